// Stands in for Picasso 2.5.2's PicassoDrawable (see Picasso: the real jar lacks a name the code
// calls): the loaded bitmap, fading in over the view's placeholder unless noFade was asked.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

final class PicassoDrawable extends BitmapDrawable {

    private static final float FADE_DURATION = 200f;

    private Drawable placeholder;
    private long startTime;
    private boolean animating;
    private int alpha = 0xFF;

    /**
     * Fades whenever the caller asks, unlike Picasso, which also skips the fade for images served
     * from its memory cache.
     */
    static void setBitmap(ImageView target, Context context, Bitmap bitmap, boolean fade) {
        Drawable placeholder = target.getDrawable();
        if (placeholder instanceof AnimationDrawable) {
            ((AnimationDrawable) placeholder).stop();
        }
        target.setImageDrawable(new PicassoDrawable(context, bitmap, placeholder, fade));
    }

    private PicassoDrawable(Context context, Bitmap bitmap, Drawable placeholder, boolean fade) {
        super(context.getResources(), bitmap);
        if (fade) {
            this.placeholder = placeholder;
            this.animating = true;
            this.startTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * Draws no debug indicator, unlike Picasso, whose drawable marks the image's source when
     * indicators are enabled.
     */
    @Override
    public void draw(Canvas canvas) {
        float normalized = animating ? (SystemClock.uptimeMillis() - startTime) / FADE_DURATION : 1f;
        if (normalized >= 1f) {
            animating = false;
            placeholder = null;
            super.draw(canvas);
            return;
        }
        if (placeholder != null) {
            placeholder.draw(canvas);
        }
        super.setAlpha((int) (alpha * normalized));
        super.draw(canvas);
        super.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }
}
