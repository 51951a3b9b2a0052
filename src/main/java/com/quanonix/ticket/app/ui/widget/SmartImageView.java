/*
 * Ties the view's measured height to its width by a ratio. The image is centre-cropped to fill
 * that box, so its own proportions do not change the size.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width by a ratio (height = width * ratio); with no ratio set
 * it measures like a plain ImageView.
 */
public class SmartImageView extends ImageView {

    private float ratio;

    public SmartImageView(Context context) {
        this(context, null);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Calls requestLayout rather than invalidate, because the ratio changes the measured size
        // and only onMeasure reads it.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero is the default, and zero or any negative ratio falls back to normal measuring.
        if (ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Takes the offered width whatever its mode and ignores the height spec. For example, 360
        // px at ratio 0.5 measures 360 by 180, and the int cast drops any fraction.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width * ratio));
    }
}
