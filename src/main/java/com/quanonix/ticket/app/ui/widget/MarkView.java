/*
 * Builds a horizontal pair of small labels in code. The first is white text on a box filled with
 * the theme colour; the second is theme-coloured text in a transparent box outlined in the same
 * colour. Both start GONE, and each setter shows its part only for non-empty text, so an empty or
 * null string hides it.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * A two-part mark: a short tag on the theme colour (text1, e.g. "惠") joined to its description
 * in a frame of the same colour (text2). An empty part is not shown.
 */
public class MarkView extends LinearLayout {

    private final TextView markText1;
    private final TextView markText2;

    public MarkView(Context context) {
        this(context, null);
    }

    public MarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int color = getResources().getColor(R.color.skinThemeColor);
        // dp truncates, so half a dp is 0 px at density 1 (0.5 becomes 0); the minimum keeps a 1
        // px outline. At xhdpi, 0.5 × 2 gives 1 px.
        int stroke = Math.max(1, dp(0.5f));

        markText1 = newPart(context, getResources().getColor(R.color.white));
        GradientDrawable filled = new GradientDrawable();
        filled.setColor(color);
        // The filled part gets the same stroke so both parts carry a border of equal width.
        filled.setStroke(stroke, color);
        markText1.setBackground(filled);
        // MATCH_PARENT height makes both parts take the full height of this layout.
        addView(markText1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        markText2 = newPart(context, color);
        GradientDrawable framed = new GradientDrawable();
        framed.setColor(0);
        framed.setStroke(stroke, color);
        markText2.setBackground(framed);
        addView(markText2, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private TextView newPart(Context context, int textColor) {
        TextView part = new TextView(context);
        part.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        part.setTextColor(textColor);
        part.setGravity(Gravity.CENTER);
        part.setSingleLine(true);
        part.setPadding(dp(3), 0, dp(3), 0);
        part.setVisibility(GONE);
        return part;
    }

    private int dp(float value) {
        // The cast truncates: dp(3) at density 1.5 is 4.5, giving 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setMarkText1(String text) {
        markText1.setText(text);
        markText1.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setMarkText2(String text) {
        markText2.setText(text);
        markText2.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
