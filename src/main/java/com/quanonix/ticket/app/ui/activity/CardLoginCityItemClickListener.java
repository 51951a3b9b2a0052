/*
 * Handles a tap in the full city list by reading the row at the tapped position from
 * activity.cityList. It passes that row's name and code to saveCityAndFinish.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.common.util.CommonHelper;

class CardLoginCityItemClickListener implements AdapterView.OnItemClickListener{

    final CardLoginSelectCityActivity activity;

    CardLoginCityItemClickListener(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with an empty city code are ignored. The position must line up with cityList, which
        // the adapter is expected to display in the same order.
        if (!CommonHelper.getInstance().isEmpty(activity.cityList.get(position).getCityCode())) {
            activity.saveCityAndFinish(activity.cityList.get(position).getCityName(),
                    activity.cityList.get(position).getCityCode());
        }
    }
}
