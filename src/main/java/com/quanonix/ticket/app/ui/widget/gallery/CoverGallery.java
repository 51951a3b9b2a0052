/*
 * Scales and fades each child by its distance from the gallery's centre through static
 * transformations, which the platform applies when the child is drawn. Distance is measured in
 * child widths and capped at 1.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;

/**
 * Gallery of covers: the centred cover shows at full size and full opacity, and the others shrink
 * and fade the farther they are from the centre.
 */
public class CoverGallery extends EcoGallery {

    /** Size and opacity of a cover one cover-width or more away from the centre. */
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public CoverGallery(Context context) {
        this(context, null);
    }

    public CoverGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int width = child.getWidth();
        // A width of 0 means the child is not laid out yet; returning false draws it
        // untransformed.
        if (width == 0) {
            return false;
        }
        float galleryCenter = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + getPaddingLeft();
        float childCenter = child.getLeft() + width / 2f;
        // For example, a 200 px cover whose centre is 100 px off the gallery's centre has distance
        // 0.5, giving scale 0.925 and alpha 0.8.
        float distance = Math.min(1f, Math.abs(childCenter - galleryCenter) / width);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // Scaling about the child's own centre makes it shrink in place rather than toward its
        // corner.
        t.getMatrix().setScale(scale, scale, width / 2f, child.getHeight() / 2f);
        return true;
    }
}
