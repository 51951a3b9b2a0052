/* Stands in for android.databinding.adapters.ImageViewBindingAdapter of the data-binding adapters library (not served). */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The binding adapters of ImageView that the layouts use: the drawable shown.
 */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
