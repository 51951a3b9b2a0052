/*
 * RxJava action that receives a loaded bitmap and gives it to the seat table as the sold-seat
 * image; the cast throws if the emitted item is not a Bitmap.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;

import com.quanonix.ticket.databinding.SeatBinder;
import rx.functions.Action1;

class SeatSoldBitmapCallback implements Action1 {
    final SeatActivity activity;

    SeatSoldBitmapCallback(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object bitmap) {
        applyBitmap((Bitmap) bitmap);
    }

    public void applyBitmap(Bitmap bitmap) {
        ((SeatBinder) this.activity.binding).seatTable.setSeatSoldBitmap(bitmap);
    }
}
