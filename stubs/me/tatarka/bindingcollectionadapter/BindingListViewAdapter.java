/* Stands in for me.tatarka.bindingcollectionadapter.BindingListViewAdapter of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter;

/**
 * The list adapter, under its readable name.
 */
public class BindingListViewAdapter<T> extends h<T> {

    public BindingListViewAdapter(k<T> arg) {
        super(arg);
    }

    public interface ItemIds<T> extends a_2<T> {
    }

    public interface ItemIsEnabled<T> extends b<T> {
    }
}
