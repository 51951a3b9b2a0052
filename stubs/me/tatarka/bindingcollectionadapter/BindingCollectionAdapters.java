/* Stands in for me.tatarka.bindingcollectionadapter.BindingCollectionAdapters of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter;

import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * The binding adapters that put a list of items into an AdapterView.
 */
public class BindingCollectionAdapters {

    /**
     * Gives the AdapterView an adapter over the items, made by factory (a plain one when null),
     * or hands the items to the adapter it already has.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg<T> arg, List<T> items,
            BindingAdapterViewFactory factory, ItemView dropDownItemView,
            BindingListViewAdapter.ItemIds<T> itemIds, BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        Adapter current = adapterView.getAdapter();
        if (current instanceof android.widget.HeaderViewListAdapter) {
            current = ((android.widget.HeaderViewListAdapter) current).getWrappedAdapter();
        }
        BindingListViewAdapter<T> adapter = (BindingListViewAdapter<T>) current;
        if (adapter == null) {
            adapter = factory == null ? new BindingListViewAdapter<T>(arg) : factory.createAdapter(adapterView, arg);
            adapter.setDropDownItemView(dropDownItemView);
            adapter.setItemIds(itemIds);
            adapter.setItemIsEnabled(itemIsEnabled);
            adapter.setItems(items);
            adapterView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return new ItemViewArg<>(itemView);
    }
}
