/*
 * Builds a padded horizontal row in code, holding a small spinner and a hint text, inside a
 * vertical layout. setState switches between the hint and the spinner and picks the hint's
 * wording; getState returns the stored value. The row's bottom margin and height are changed
 * through the LinearLayout.LayoutParams it was added with, so a caller can stretch the footer with
 * setBottomMargin and fold it with hide and show.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * Footer of the comment list: a hint to pull or tap for more, which turns to a spinner while the
 * next comments load. Its bottom margin grows as the list is pulled past its end.
 */
public class XListViewFooter extends LinearLayout {

    /**
     * READY and NORMAL differ only in the hint text; LOADING swaps the hint for the spinner.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    private final LinearLayout contentView;
    private final ProgressBar progressBar;
    private final TextView hintView;
    /**
     * Starts as NORMAL, which matches the hint text the constructor sets.
     */
    private int state = STATE_NORMAL;

    public XListViewFooter(Context context) {
        this(context, null);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        contentView = new LinearLayout(context);
        contentView.setOrientation(HORIZONTAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        contentView.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hintView = new TextView(context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hintView.setTextColor(getResources().getColor(R.color.normal_text));
        hintView.setText(R.string.xlistview_footer_hint_normal);
        contentView.addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A MATCH_PARENT width lets the row's gravity centre its content across the footer. These
        // params are the ones the later casts to LinearLayout.LayoutParams rely on.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setState(int state) {
        // A value other than READY or LOADING is stored as given but shown the same as NORMAL.
        this.state = state;
        if (state == STATE_LOADING) {
            progressBar.setVisibility(VISIBLE);
            hintView.setVisibility(GONE);
        } else {
            progressBar.setVisibility(GONE);
            hintView.setVisibility(VISIBLE);
            hintView.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready
                    : R.string.xlistview_footer_hint_normal);
        }
    }

    public int getState() {
        return state;
    }

    public void setBottomMargin(int height) {
        // A negative height is ignored and the previous margin stays; 0 removes the margin.
        if (height < 0) {
            return;
        }
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.bottomMargin = height;
        // Setting the params again asks for a new layout; editing the object alone would not move
        // anything.
        contentView.setLayoutParams(params);
    }

    public int getBottomMargin() {
        return ((LayoutParams) contentView.getLayoutParams()).bottomMargin;
    }

    /** Folds the footer away while loading more is off. */
    public void hide() {
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        // Zeroes the height as well as hiding the row; show restores WRAP_CONTENT. Neither hide
        // nor show touches the state or the bottom margin.
        params.height = 0;
        contentView.setLayoutParams(params);
        contentView.setVisibility(View.GONE);
    }

    public void show() {
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(params);
        contentView.setVisibility(View.VISIBLE);
    }
}
