/*
 * Resolves a color resource id through the root view's context, so the result follows that
 * context's theme and configuration.
 */
package android.databinding;

import android.view.View;

/**
 * Resource lookups that the bindings make at bind time.
 */
public class DynamicUtil {

    /** The color of the given resource id, from the resources of the root's context. */
    public static int getColorFromResource(View root, int resourceId) {
        return root.getContext().getColor(resourceId);
    }
}
