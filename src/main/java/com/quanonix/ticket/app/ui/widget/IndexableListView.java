/*
 * Draws a SectionIndexOverlay over a ListView and passes touches to it first, keeping its own
 * fast-scroll flag in place of the list's. Enabling creates the overlay at the list's current size
 * and shows it. Disabling hides it and drops it, so a later enable makes a new one. While an
 * overlay exists, it is painted after the rows and receives adapter and size changes.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with a SectionIndexOverlay: the city list's letter column, shown while fast scroll is
 * enabled and dragged to jump between sections.
 */
public class IndexableListView extends ListView {

    /**
     * isFastScrollEnabled reports this field; ListView's own fast scroll is never switched on
     * here.
     */
    private boolean fastScrollEnabled;
    private SectionIndexOverlay overlay;

    public IndexableListView(Context context) {
        super(context);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFastScrollEnabled() {
        return fastScrollEnabled;
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
        if (enabled) {
            if (overlay == null) {
                overlay = new SectionIndexOverlay(getContext(), this);
                // A new overlay has no earlier size, so the current one is passed as both old and
                // new. Before layout both are 0 until onSizeChanged sends the real size.
                overlay.setViewBounds(getWidth(), getHeight(), getWidth(), getHeight());
            }
            overlay.show();
        } else if (overlay != null) {
            overlay.hide();
            overlay = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (overlay != null) {
            overlay.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch the overlay consumes never reaches the list, so the list does not scroll as
        // well.
        if (overlay != null && overlay.handleTouch(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (overlay != null) {
            overlay.setAdapter(adapter);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (overlay != null) {
            overlay.setViewBounds(w, h, oldw, oldh);
        }
    }
}
