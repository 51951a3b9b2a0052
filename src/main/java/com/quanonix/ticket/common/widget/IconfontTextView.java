/*
 * Every instance sets one shared Typeface, which is created from the app's assets when the first
 * instance is built and then kept in a static field.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose glyphs come from the icon font in assets/iconfont.ttf, so its text is icon codes.
 */
public class IconfontTextView extends TextView {

    /** Loaded once per process and shared by every icon view. */
    private static Typeface iconfont;

    public IconfontTextView(Context context) {
        this(context, null);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconfontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor no font is loaded and the default typeface stays.
        if (!isInEditMode()) {
            setTypeface(getIconfont(context));
        }
    }

    /**
     * Synchronized so that views built on different threads still create the font only once.
     */
    private static synchronized Typeface getIconfont(Context context) {
        if (iconfont == null) {
            iconfont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "iconfont.ttf");
        }
        return iconfont;
    }
}
