/* Stands in for binding-collection-adapter's item view (me.tatarka.bindingcollectionadapter, not served), under the name the code uses. */
package me.tatarka.bindingcollectionadapter;

/**
 * The layout of a list item and the binding variable its item is set to.
 */
public class j {
    int bindingVariable;
    int layoutRes;

    j(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
    }

    public static j 凤凰佳影(int bindingVariable, int layoutRes) {
        return new j(bindingVariable, layoutRes);
    }
}
