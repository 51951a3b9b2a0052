// Stands in for Picasso 2.5.2's Target (see Picasso: the real jar lacks a name the code calls):
// receives the bitmap itself instead of a view, on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Target {

    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    void onBitmapFailed(Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
