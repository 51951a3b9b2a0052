/* Stands in for me.tatarka.bindingcollectionadapter.ItemViewArg of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter;

/**
 * The item view an adapter lays its items out with, as a binding hands it over.
 */
public class ItemViewArg<T> {
    final ItemView itemView;

    ItemViewArg(ItemView itemView) {
        this.itemView = itemView;
    }
}
