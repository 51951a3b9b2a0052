/* Stands in for binding-collection-adapter's adapter factory (me.tatarka.bindingcollectionadapter, not served), under the name the code uses. */
package me.tatarka.bindingcollectionadapter.b;

import android.widget.AdapterView;

import me.tatarka.bindingcollectionadapter.h;
import me.tatarka.bindingcollectionadapter.k;

/**
 * Makes the adapter that an AdapterView binds its items through.
 */
public interface a_2 {
    <T> h<T> 凤凰佳影(AdapterView adapterView, k<T> arg);
}
