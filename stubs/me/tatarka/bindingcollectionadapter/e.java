/* Stands in for binding-collection-adapter's binding adapters (me.tatarka.bindingcollectionadapter, not served), under the name the code uses. */
package me.tatarka.bindingcollectionadapter;

import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.List;

/**
 * The binding adapters that put a list of items into an AdapterView.
 */
public class e {

    /**
     * Gives the AdapterView an adapter over the items, made by factory (a plain one when null),
     * or hands the items to the adapter it already has.
     */
    @SuppressWarnings("unchecked")
    public static <T> void 凤凰佳影(AdapterView adapterView, k<T> arg, List<T> items,
            me.tatarka.bindingcollectionadapter.b.a_2 factory, j dropDownItemView,
            h.a_2<T> itemIds, h.b<T> itemIsEnabled) {
        Adapter current = adapterView.getAdapter();
        if (current instanceof android.widget.HeaderViewListAdapter) {
            current = ((android.widget.HeaderViewListAdapter) current).getWrappedAdapter();
        }
        h<T> adapter = (h<T>) current;
        if (adapter == null) {
            adapter = factory == null ? new h<T>(arg) : factory.凤凰佳影(adapterView, arg);
            adapter.setDropDownItemView(dropDownItemView);
            adapter.setItemIds(itemIds);
            adapter.setItemIsEnabled(itemIsEnabled);
            adapter.setItems(items);
            adapterView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    public static <T> k<T> 凤凰佳影(j itemView) {
        return new k<>(itemView);
    }
}
