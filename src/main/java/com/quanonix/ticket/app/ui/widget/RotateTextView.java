/*
 * Draws the text turned about the view's centre by the angle setDegrees stores. Only the drawing
 * turns: measuring, layout and touch areas stay those of the unturned TextView.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn turned about its centre by a number of degrees, as on a corner ribbon.
 */
public class RotateTextView extends TextView {

    private int degrees;

    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Negative turns counter-clockwise: -45 runs the text up to the right. */
    public void setDegrees(int degrees) {
        this.degrees = degrees;
        // Redraws at once, because onDraw is the only place that reads the angle.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save and restore pair keeps the rotation from reaching whatever the canvas draws
        // after this view.
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
