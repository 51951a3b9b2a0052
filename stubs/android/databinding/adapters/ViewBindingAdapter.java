/* Stands in for android.databinding.adapters.ViewBindingAdapter of the data-binding adapters library (not served). */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The binding adapters of View that the layouts use: the background.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        // The library calls setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }
}
