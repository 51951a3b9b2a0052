package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

import java.util.List;

/**
 * A row of framed hall type tags (IMAX, 4D, ...), one per string.
 */
public class HallTypeView extends LinearLayout {

    public HallTypeView(Context context) {
        this(context, null);
    }

    public HallTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Replaces the tags; null or empty leaves the row empty. */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        int color = getResources().getColor(R.color.skinThemeColor);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (String tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            tagView.setSingleLine(true);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tagView.setTextColor(color);
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(3 * dp, 0, 3 * dp, 0);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(0);
            frame.setCornerRadius(2 * dp);
            frame.setStroke(Math.max(1, dp / 2), color);
            tagView.setBackground(frame);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (getChildCount() > 0) {
                params.leftMargin = 4 * dp;
            }
            addView(tagView, params);
        }
    }
}
