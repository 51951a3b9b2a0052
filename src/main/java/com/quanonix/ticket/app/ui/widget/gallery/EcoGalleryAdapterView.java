/*
 * Declares no methods of its own. Its nested listener types receive it as the parent, and
 * EcoGallery bridges the platform's listeners into them.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.view.View;
import android.widget.Adapter;

/**
 * An adapter view of the gallery family, as its listeners see it: they are told which view and
 * which adapter position was clicked or selected.
 */
public interface EcoGalleryAdapterView<T extends Adapter> {

    interface OnItemClickListener {
        void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
    }

    interface OnItemSelectedListener {
        void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(EcoGalleryAdapterView<?> parent);
    }
}
