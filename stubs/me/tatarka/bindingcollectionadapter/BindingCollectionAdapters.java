/* Stands in for me.tatarka.bindingcollectionadapter.BindingCollectionAdapters of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter;

import android.widget.AdapterView;

import java.util.List;

/**
 * The binding adapters that put a list of items into an AdapterView, under their readable names.
 */
public class BindingCollectionAdapters {

    public static <T> void setAdapter(AdapterView adapterView, k<T> arg, List<T> items,
            me.tatarka.bindingcollectionadapter.b.a_2 factory, j dropDownItemView,
            h.a_2<T> itemIds, h.b<T> itemIsEnabled) {
        e.凤凰佳影(adapterView, arg, items, factory, dropDownItemView, itemIds, itemIsEnabled);
    }

    public static <T> k<T> toItemViewArg(j itemView) {
        return e.凤凰佳影(itemView);
    }
}
