/* Stands in for me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory of binding-collection-adapter (not served). */
package me.tatarka.bindingcollectionadapter.factories;

/**
 * The adapter factory, under its readable name.
 */
public interface BindingAdapterViewFactory extends me.tatarka.bindingcollectionadapter.b.a_2 {
}
