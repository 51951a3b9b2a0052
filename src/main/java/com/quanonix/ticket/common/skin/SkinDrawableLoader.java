/*
 * Rx mapping step that turns a pair of image URLs into a pair of bitmap drawables, each requested
 * from ImageLoader2 at a square size of sizeIndex by sizeIndex. The result has the two-slot shape
 * that StateBackgroundApplier consumes.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;

import com.quanonix.ticket.common.util.ImageLoader2;
import rx.functions.Func1;

class SkinDrawableLoader
implements Func1<String[], BitmapDrawable[]> {
    final SkinManager owner;
    final int sizeIndex;

    SkinDrawableLoader(SkinManager skinManager, int size) {
        this.owner = skinManager;
        this.sizeIndex = size;
    }

    @Override
    public BitmapDrawable[] call(String[] urls) {
        return this.loadDrawables(urls);
    }

    public BitmapDrawable[] loadDrawables(String[] urls) {
        // Both slots start null, so a caller can tell a partial load from a full one; only the
        // first two URLs are read.
        BitmapDrawable[] drawables = new BitmapDrawable[]{null, null};
        try {
            drawables[0] = new BitmapDrawable(ImageLoader2.getInstance().builder().url(urls[0]).size(this.sizeIndex, this.sizeIndex).build());
            drawables[1] = new BitmapDrawable(ImageLoader2.getInstance().builder().url(urls[1]).size(this.sizeIndex, this.sizeIndex).build());
            return drawables;
        }
        catch (Exception exception) {
            // a failed load leaves the remaining entries null
            return drawables;
        }
    }
}
