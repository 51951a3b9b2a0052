/*
 * Runs on an io thread in the first-load chain of FilmListCallback, turning the emitted value into
 * a Bitmap for BlurBitmapAction.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.util.ImageLoader;

import rx.functions.Func1;

class BlurBitmapFunc implements Func1 {

    final FilmListCallback callback;
    final Skin skin;

    BlurBitmapFunc(FilmListCallback callback, Skin skin) {
        this.callback = callback;
        this.skin = skin;
    }

    @Override
    public Object call(Object url) {
        return loadBlurBitmap((String) url);
    }

    /**
     * The url argument is not read; the image comes from the skin's falling address, then a
     * one-second pause follows.
     */
    public Bitmap loadBlurBitmap(String url) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageLoader.loadBitmap(skin.falling);
            Thread.sleep(1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }
}
