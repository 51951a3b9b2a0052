/*
 * Turns a tapped position into a page number, so a paged list can be handed to anything that
 * expects the plain item listener.
 */
package com.quanonix.mvvm.adapter.paging;

/**
 * An item listener of a paged list: the position of a tapped item is the page to load.
 */
public interface AdapterItemListener extends com.quanonix.mvvm.adapter.listener.AdapterItemListener {

    void onLoadPage(int page);

    @Override
    default void onItemClick(int position) {
        onLoadPage(position);
    }
}
