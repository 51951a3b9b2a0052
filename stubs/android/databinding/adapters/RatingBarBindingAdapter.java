/* Stands in for android.databinding.adapters.RatingBarBindingAdapter of the data-binding adapters library (not served). */
package android.databinding.adapters;

import android.widget.RatingBar;

/**
 * The binding adapters of RatingBar that the layouts use: the rating.
 */
public class RatingBarBindingAdapter {

    /** Sets the rating unless it is already shown. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
