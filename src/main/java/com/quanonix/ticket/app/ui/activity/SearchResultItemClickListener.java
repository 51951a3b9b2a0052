/*
 * Saves the tapped search result as the chosen city. It reaches the screen through the owning text
 * watcher and reads the row from filteredCities by position.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.common.util.CommonHelper;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
  final SearchTextWatcher watcher;

  SearchResultItemClickListener(SearchTextWatcher target) {
    this.watcher = target;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    // Results with a blank code are ignored; unlike taps on the full list, no containsCity check
    // is made here.
    if(!CommonHelper.getInstance().isEmpty(((CityVo)this.watcher.activity.filteredCities.get(position)).getCityCode())) {
      this.watcher.activity.saveCityAndExit(((CityVo)this.watcher.activity.filteredCities.get(position)).getCityName(), ((CityVo)this.watcher.activity.filteredCities.get(position)).getCityCode());
    }

  }
}
