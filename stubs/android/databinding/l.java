/* Stands in for the data-binding runtime library's resource helper, under the name the bindings call it by (android.databinding.l; library not served). */
package android.databinding;

import android.view.View;

public class l {

    /** The color of the given resource id, from the resources of the view's context. */
    public static int 凤凰佳影(View root, int resourceId) {
        return root.getContext().getColor(resourceId);
    }
}
