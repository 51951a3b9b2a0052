/* Stands in for me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter.factories;

import android.widget.AdapterView;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * Makes the adapter that an AdapterView binds its items through.
 */
public interface BindingAdapterViewFactory {
    <T> BindingListViewAdapter<T> createAdapter(AdapterView adapterView, ItemViewArg<T> arg);
}
