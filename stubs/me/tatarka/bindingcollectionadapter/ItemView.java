/* Stands in for me.tatarka.bindingcollectionadapter.ItemView of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter;

/**
 * The layout of a list item and the binding variable its item is set to.
 */
public class ItemView {
    int bindingVariable;
    int layoutRes;

    ItemView(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
    }

    public static ItemView of(int bindingVariable, int layoutRes) {
        return new ItemView(bindingVariable, layoutRes);
    }
}
