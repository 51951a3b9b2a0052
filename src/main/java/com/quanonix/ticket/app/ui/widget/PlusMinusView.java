package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * A count between a minus and a plus button, e.g. of a snack in the order. The count shown stays
 * within MIN_NUMBER..MAX_NUMBER: a button that would leave the range is disabled. The owner of the
 * count handles the clicks and sets the new number.
 */
public class PlusMinusView extends LinearLayout {

    public static final int MIN_NUMBER = 0;
    public static final int MAX_NUMBER = 99;

    private final TextView minusBt;
    private final TextView numberView;
    private final TextView plusBt;
    private int number;
    /** Set by the owner: false keeps minus off even above the minimum. */
    private boolean minusEnabled = true;

    public PlusMinusView(Context context) {
        this(context, null);
    }

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = dp(28);
        minusBt = newButton(context, "−");
        addView(minusBt, new LayoutParams(size, size));
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        numberView.setTextColor(getResources().getColor(R.color.main_text));
        addView(numberView, new LayoutParams(dp(36), size));
        plusBt = newButton(context, "+");
        addView(plusBt, new LayoutParams(size, size));
        setNumber(MIN_NUMBER);
    }

    private TextView newButton(Context context, String sign) {
        TextView button = new TextView(context);
        button.setText(sign);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setTextColor(getResources().getColor(R.color.skinThemeColor));
        GradientDrawable frame = new GradientDrawable();
        frame.setShape(GradientDrawable.OVAL);
        frame.setColor(0);
        frame.setStroke(Math.max(1, dp(1)), getResources().getColor(R.color.skinThemeColor));
        button.setBackground(frame);
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnMinusBtClick(View.OnClickListener listener) {
        minusBt.setOnClickListener(listener);
        updateButtons();
    }

    public void setOnPlusBtClick(View.OnClickListener listener) {
        plusBt.setOnClickListener(listener);
        updateButtons();
    }

    /** Shows number, brought into MIN_NUMBER..MAX_NUMBER. */
    public void setNumber(int number) {
        this.number = Math.max(MIN_NUMBER, Math.min(MAX_NUMBER, number));
        numberView.setText(String.valueOf(this.number));
        updateButtons();
    }

    public int getNumber() {
        return number;
    }

    public void setMinusBtEnable(boolean enabled) {
        this.minusEnabled = enabled;
        updateButtons();
    }

    private void updateButtons() {
        // setOnClickListener makes a view clickable again, so the state is put back after it.
        setButtonEnabled(minusBt, minusEnabled && number > MIN_NUMBER);
        setButtonEnabled(plusBt, number < MAX_NUMBER);
    }

    private static void setButtonEnabled(TextView button, boolean enabled) {
        button.setEnabled(enabled);
        button.setClickable(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }
}
