/*
 * Contract through which a bound list reports the position of the item that was tapped.
 */
package com.quanonix.mvvm.adapter.listener;

/**
 * Hears a tap on the item at a position of a bound list.
 */
public interface AdapterItemListener {
    void onItemClick(int position);
}
