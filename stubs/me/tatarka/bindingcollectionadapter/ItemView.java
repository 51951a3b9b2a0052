/* Stands in for me.tatarka.bindingcollectionadapter.ItemView of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter;

/**
 * The layout of a list item and the binding variable its item is set to.
 */
public class ItemView extends j {

    ItemView(int bindingVariable, int layoutRes) {
        super(bindingVariable, layoutRes);
    }

    public static ItemView of(int bindingVariable, int layoutRes) {
        return new ItemView(bindingVariable, layoutRes);
    }
}
