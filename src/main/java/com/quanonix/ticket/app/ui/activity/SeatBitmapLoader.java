/*
 * RxJava mapping function that turns an image URL into a square bitmap, sized by the height_40
 * dimension and loaded synchronously through Picasso.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.ImageLoader2;

import java.io.IOException;
import rx.functions.Func1;

class SeatBitmapLoader implements Func1 {
    final SeatActivity activity;

    SeatBitmapLoader(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object url) {
        return loadBitmap((String) url);
    }

    public Bitmap loadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            float size = TicketApplication.getInstance().getResources().getDimension(R.dimen.height_40);
            // Picasso's get() blocks, so this must not run on the main thread. The float size is
            // truncated, so 40.5f becomes 40 px. On IOException the trace is printed and null is
            // returned.
            bitmap = ImageLoader2.getInstance().getPicasso().load(url).resize((int) size, (int) size).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
