/* Stands in for binding-collection-adapter's item view argument (me.tatarka.bindingcollectionadapter, not served), under the name the code uses. */
package me.tatarka.bindingcollectionadapter;

/**
 * The item view an adapter lays its items out with, as a binding hands it over.
 */
public class k<T> {
    final j itemView;

    k(j itemView) {
        this.itemView = itemView;
    }
}
