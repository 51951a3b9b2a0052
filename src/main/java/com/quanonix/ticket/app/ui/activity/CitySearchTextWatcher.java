/*
 * Drives the city search box of the card-login picker by switching between three views: the full
 * list, the filtered list and an error layout. It rebuilds searchResults from cityList on every
 * edit. The result adapter is created once, on the first non-empty match, and after that only
 * updated.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.common.util.CommonHelper;

class CitySearchTextWatcher implements TextWatcher {

    final CardLoginSelectCityActivity activity;

    CitySearchTextWatcher(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty query restores the default screen: hint and full list are shown, and the search
        // list and error layout are hidden.
        if (s.length() == 0) {
            activity.binding.layoutHint.setVisibility(View.VISIBLE);
            activity.binding.selectCityLv.setVisibility(View.VISIBLE);
            activity.binding.searchCityLv.setVisibility(View.GONE);
            activity.ifrRefreshLayout.setVisibility(View.GONE);
            return;
        }

        activity.binding.layoutHint.setVisibility(View.GONE);

        // If the city list has not loaded, the screen falls back to the same default views as an
        // empty query instead of filtering.
        if (CommonHelper.getInstance().isEmpty(activity.cityList)) {
            activity.binding.layoutHint.setVisibility(View.VISIBLE);
            activity.binding.selectCityLv.setVisibility(View.VISIBLE);
            activity.binding.searchCityLv.setVisibility(View.GONE);
            activity.ifrRefreshLayout.setVisibility(View.GONE);
        } else {
            // For example, when the filter keeps 2 of 300 cities, searchResults holds those 2 and
            // the search list shows only them.
            activity.searchResults = activity.filterCities(s, activity.cityList);

            if (!CommonHelper.getInstance().isEmpty(activity.searchResults)) {
                // The adapter, fast scroll and item listener are set up only on the first match.
                // Later matches swap the adapter's data and notify it, so the listener is attached
                // once.
                if(activity.searchResultAdapter == null) {
                    activity.searchResultAdapter = new SearchCityListAdapter(activity, activity.searchResults);
                    activity.binding.searchCityLv.setFastScrollEnabled(true);
                    activity.binding.searchCityLv.setAdapter(activity.searchResultAdapter);
                    activity.binding.searchCityLv.setOnItemClickListener(new CitySearchResultClickListener(this));
                } else {
                    activity.searchResultAdapter.setCities(activity.searchResults);
                    activity.searchResultAdapter.notifyDataSetChanged();
                }

                activity.binding.selectCityLv.setVisibility(View.GONE);
                activity.binding.searchCityLv.setVisibility(View.VISIBLE);
                activity.ifrRefreshLayout.setVisibility(View.GONE);
            } else {
                activity.binding.selectCityLv.setVisibility(View.GONE);
                activity.binding.searchCityLv.setVisibility(View.GONE);
                activity.ifrRefreshLayout.setVisibility(View.VISIBLE);
                activity.ifrErrorMessage.setText(activity.noMatchText);
                activity.ifrRefreshBt.setVisibility(View.GONE);
            }
        }
    }
}
