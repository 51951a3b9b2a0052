/*
 * Static binding helper that copies a bound boolean into a view's selected state.
 */
package com.quanonix.mvvm.binding;

import android.view.View;

/**
 * Binding adapters of plain views.
 */
public class ViewBindingAdapters {

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
