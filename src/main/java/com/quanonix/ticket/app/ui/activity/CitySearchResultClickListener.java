/*
 * Handles taps in the search-result list. It reaches the activity through the watcher and reads
 * the row from activity.searchResults at the tapped position.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.common.util.CommonHelper;

class CitySearchResultClickListener implements AdapterView.OnItemClickListener {

    final CitySearchTextWatcher watcher;

    CitySearchResultClickListener(CitySearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // searchResults is replaced on each text change, so position indexes the latest filter
        // result. Rows with an empty city code are ignored.
        if (!CommonHelper.getInstance().isEmpty(watcher.activity.searchResults.get(position).getCityCode())) {
            watcher.activity.saveCityAndFinish(watcher.activity.searchResults.get(position)
                            .getCityName(),
                    watcher.activity.searchResults.get(position).getCityCode());
        }
    }
}
