/*
 * Receives the bitmap produced by BlurBitmapFunc on the main thread and passes it, with 15, to
 * RainView.show.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.ui.widget.RainView;

import rx.functions.Action1;

class BlurBitmapAction implements Action1 {

    final FilmListCallback callback;

    BlurBitmapAction(FilmListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object bitmap) {
        blurBackground((Bitmap) bitmap);
    }

    public void blurBackground(Bitmap bitmap) {
        // A null bitmap means the load failed, so nothing is shown.
        if (bitmap != null) {
            RainView.show(bitmap, 15);
        }
    }
}
