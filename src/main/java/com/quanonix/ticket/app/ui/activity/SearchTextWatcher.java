/*
 * Switches the select-city screen between the full list, the search results and a message panel as
 * the search text changes, all inside afterTextChanged. Each edit re-filters the screen's cityList
 * into filteredCities. The search adapter and its item listener are created on the first match and
 * reused afterwards.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.SelectCityBinding;

class SearchTextWatcher implements TextWatcher {
  final SelectCityActivity activity;

  SearchTextWatcher(SelectCityActivity target) {
    this.activity = target;
  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Clearing the text restores the full list and its hint, or shows the no-list error when no
    // cities are loaded. 0 is View.VISIBLE and 8 is View.GONE.
    if(s.length() == 0) {
      if(!CommonHelper.getInstance().isEmpty(this.activity.cityList)) {
        ((SelectCityBinding)this.activity.binding).layoutHint.setVisibility(0);
        ((SelectCityBinding)this.activity.binding).selectCityLv.setVisibility(0);
        this.activity.searchCityLv.setVisibility(8);
        this.activity.ifrRefreshLayout.setVisibility(8);
      } else {
        this.activity.showError(new Exception(this.activity.noCityListText), false);
      }
    } else {
      ((SelectCityBinding)this.activity.binding).layoutHint.setVisibility(8);
      // With no city list there is nothing to filter, so the full list view stays shown.
      if(!CommonHelper.getInstance().isEmpty(this.activity.cityList)) {
        this.activity.filteredCities = this.activity.filterCities(s, this.activity.cityList);
        if(!CommonHelper.getInstance().isEmpty(this.activity.filteredCities)) {
          // The item listener is attached once. Later searches only swap the adapter's data, so
          // the listener must read filteredCities at tap time, which it does.
          if(this.activity.searchAdapter == null) {
            this.activity.searchAdapter = new SearchCityListAdapter(this.activity, this.activity.filteredCities);
            this.activity.searchCityLv.setFastScrollEnabled(true);
            this.activity.searchCityLv.setAdapter(this.activity.searchAdapter);
            this.activity.searchCityLv.setOnItemClickListener(new SearchResultItemClickListener(this));
          } else {
            this.activity.searchAdapter.setCities(this.activity.filteredCities);
            this.activity.searchAdapter.notifyDataSetChanged();
          }

          ((SelectCityBinding)this.activity.binding).selectCityLv.setVisibility(8);
          this.activity.searchCityLv.setVisibility(0);
          this.activity.ifrRefreshLayout.setVisibility(8);
        } else {
          ((SelectCityBinding)this.activity.binding).selectCityLv.setVisibility(8);
          // With no match, the refresh panel is reused as a message with its retry button hidden.
          this.activity.searchCityLv.setVisibility(8);
          this.activity.ifrRefreshLayout.setVisibility(0);
          this.activity.ifrErrorMessage.setText(this.activity.noMatchCityText);
          this.activity.ifrRefreshBt.setVisibility(8);
        }
      } else {
        ((SelectCityBinding)this.activity.binding).layoutHint.setVisibility(0);
        ((SelectCityBinding)this.activity.binding).selectCityLv.setVisibility(0);
        this.activity.searchCityLv.setVisibility(8);
        this.activity.ifrRefreshLayout.setVisibility(8);
      }
    }

  }
}
