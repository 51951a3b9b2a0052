/*
 * Sets only the left offset of each item view and leaves the other sides of outRect as
 * RecyclerView passed them.
 */
package com.quanonix.ticket.app.ui.widget.itemDecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of the given size between the items of a horizontal list: each item but the first
 * is set off from the one before it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0, the first item, gets no gap. A view that no longer has an adapter position
        // returns -1 and gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
