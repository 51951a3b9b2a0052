/*
 * Wraps the platform Gallery and converts its listeners. The two setters take
 * EcoGalleryAdapterView listeners and wrap them in bridge objects, which the Gallery then calls.
 * Each bridge passes the gallery itself on as the parent, typed as EcoGalleryAdapterView. The
 * warning is suppressed because Gallery is deprecated.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

/**
 * Horizontal gallery that keeps the selected item in the centre and snaps to an item after a
 * fling; it tells EcoGalleryAdapterView listeners of clicks and selection.
 */
@SuppressWarnings("deprecation")
public class EcoGallery extends Gallery implements EcoGalleryAdapterView<SpinnerAdapter> {

    public EcoGallery(Context context) {
        super(context);
    }

    public EcoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcoGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The inner call resolves to the platform setter because the bridge is an
     * AdapterView.OnItemClickListener. A null argument clears the listener, and each call makes a
     * new bridge.
     */
    public void setOnItemClickListener(EcoGalleryAdapterView.OnItemClickListener listener) {
        setOnItemClickListener(listener == null ? null : new ItemClickBridge(this, listener));
    }

    /**
     * Same conversion for selection: a null argument clears the listener, and anything else is
     * wrapped in a new bridge.
     */
    public void setOnItemSelectedListener(EcoGalleryAdapterView.OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener == null ? null : new ItemSelectedBridge(this, listener));
    }

    /**
     * A static class, so it holds the gallery as an explicit field rather than as an outer
     * instance.
     */
    private static class ItemClickBridge implements AdapterView.OnItemClickListener {
        final EcoGallery gallery;
        final EcoGalleryAdapterView.OnItemClickListener listener;

        ItemClickBridge(EcoGallery gallery, EcoGalleryAdapterView.OnItemClickListener listener) {
            this.gallery = gallery;
            this.listener = listener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Drops the platform's parent argument and passes the gallery, so the listener sees it
            // through the EcoGalleryAdapterView type.
            listener.onItemClick(gallery, view, position, id);
        }
    }

    private static class ItemSelectedBridge implements AdapterView.OnItemSelectedListener {
        final EcoGallery gallery;
        final EcoGalleryAdapterView.OnItemSelectedListener listener;

        ItemSelectedBridge(EcoGallery gallery, EcoGalleryAdapterView.OnItemSelectedListener listener) {
            this.gallery = gallery;
            this.listener = listener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            listener.onItemSelected(gallery, view, position, id);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Forwarded as well, so the listener also hears when the selection is lost.
            listener.onNothingSelected(gallery);
        }
    }
}
