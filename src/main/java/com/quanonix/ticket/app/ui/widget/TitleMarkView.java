/*
 * Builds a title TextView and a mark TextView in code and lays them in one vertically centred row.
 * setType and setStyle each store a value and rebuild the look through applyLook, so they can be
 * called in any order and the latest pair wins. setTitleAndMark fills both views and hides
 * whichever one is empty.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * A title on one line followed by a framed mark, e.g. a cinema or film name and its version tag
 * ("IMAX 3D"). The title gives way (ellipsized) so the mark stays whole. Type 0 is the cinema
 * look, type 1 the film look; style 1 is light on a frame filled with the theme colour (the film
 * detail's), which reads on white as on a dark background.
 */
public class TitleMarkView extends LinearLayout {

    private final TextView titleView;
    private final TextView markView;
    /**
     * Only 1 chooses the 16 sp title; any other value gets 15 sp.
     */
    private int type;
    /**
     * Only 1 gives white text on a filled frame; any other value gives theme-coloured text and
     * stroke on an empty frame.
     */
    private int style;

    public TitleMarkView(Context context) {
        this(context, null);
    }

    public TitleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The title colour is fixed here; applyLook and style never change it.
        titleView.setTextColor(getResources().getColor(R.color.main_text));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the title take up whatever width is spare or short, while the mark keeps
        // its natural width.
        titleParams.weight = 1;
        addView(titleView, titleParams);
        markView = new TextView(context);
        markView.setSingleLine(true);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        markView.setGravity(Gravity.CENTER);
        markView.setPadding(dp(3), 0, dp(3), 0);
        LayoutParams markParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markParams.leftMargin = dp(4);
        addView(markView, markParams);
        // Runs once here so the defaults, type 0 and style 0, are applied before any setter is
        // called.
        applyLook();
    }

    /**
     * Converts and truncates. For example, 0.5 dp at density 1.5 gives 0.75, which becomes 0; that
     * is why the stroke below is held to at least 1.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setType(int type) {
        this.type = type;
        applyLook();
    }

    public void setStyle(int style) {
        this.style = style;
        applyLook();
    }

    private void applyLook() {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, type == 1 ? 16 : 15);
        int color = style == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.skinThemeColor);
        markView.setTextColor(color);
        // Each call builds a new drawable and replaces the mark's background rather than editing
        // the old one.
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(style == 1 ? getResources().getColor(R.color.skinThemeColor) : 0);
        frame.setCornerRadius(dp(2));
        frame.setStroke(Math.max(1, dp(0.5f)), color);
        markView.setBackground(frame);
    }

    /** Lays out the mark with these params in place of its own. */
    public void setMark1LayoutParams(ViewGroup.LayoutParams params) {
        // Replaces the params the constructor set, including the 4 dp left margin.
        markView.setLayoutParams(params);
    }

    /** A null or empty part is not shown. */
    public void setTitleAndMark(String title, String mark) {
        titleView.setText(title);
        // TextUtils.isEmpty is true for both null and "". GONE also frees the space, so the other
        // part keeps the whole row.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        markView.setText(mark);
        markView.setVisibility(TextUtils.isEmpty(mark) ? GONE : VISIBLE);
    }

    /** setTitleAndMark under the name the film detail calls it. */
    public void setMarkText(String title, String mark) {
        setTitleAndMark(title, mark);
    }
}
