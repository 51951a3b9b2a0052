/*
 * Receives the Palette result for one load begun by BackgroundColorCache. It recycles the private
 * bitmap copy, lowers the owner's pending count, picks the swatch color, saves it under the url
 * and hands a gradient to the optional callback.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.quanonix.ticket.common.logging.Logger;

class BackgroundColorCallback implements Palette.PaletteAsyncListener {
    final BackgroundColorCache owner;
    final Bitmap bitmap;
    final String url;
    final BackgroundColorCache.LoadCallback callback;
    final int alpha;

    BackgroundColorCallback(BackgroundColorCache owner, Bitmap bitmap, String url, BackgroundColorCache.LoadCallback callback, int alpha) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.url = url;
        this.callback = callback;
        this.alpha = alpha;
    }

    @Override
    public void onGenerated(Palette palette) {
        bitmap.recycle();
        owner.pendingCount--;
        Logger.debug(BackgroundColorCache.TAG, "onGenerated url=" + url);

        if (palette == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        final int color = BackgroundColorCache.getSwatchColor(palette);
        // Zero is Color.TRANSPARENT, which getSwatchColor returns when no usable swatch exists, so
        // nothing is saved.
        if (color == 0) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        owner.saveColor(url, color);

        if (callback != null)
            callback.onSuccess(BackgroundColorCache.createGradient(alpha, color));
    }
}
