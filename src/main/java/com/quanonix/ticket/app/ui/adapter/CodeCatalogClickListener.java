/*
 * Click handler that calls the adapter's showCodeViews with the holder of the row it was created
 * for.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

class CodeCatalogClickListener implements View.OnClickListener {
    final CodesPageAdapter adapter;
    final CodesPageAdapter.ViewHolder holder;

    CodeCatalogClickListener(CodesPageAdapter adapter, CodesPageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.showCodeViews(holder);
    }
}
