/*
 * Item click handler that passes only the tapped position to the item screen's presenter through
 * onFlagSelected; the row view and id are dropped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectItemItemClickListener implements AdapterView.OnItemClickListener {
  final SelectItemActivity activity;

  SelectItemItemClickListener(SelectItemActivity target) {
    this.activity = target;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
    this.activity.presenter.onFlagSelected(pos);
  }
}
