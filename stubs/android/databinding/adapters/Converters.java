/* Stands in for android.databinding.adapters.Converters of the data-binding adapters library (not served). */
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * The conversions that the bindings apply where a layout gives a color for a drawable.
 */
public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
