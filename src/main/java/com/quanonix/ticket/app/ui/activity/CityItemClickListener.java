/*
 * Turns a tap on a row of the full city list into a saved city choice. The row's city is looked up
 * by position in the screen's cityList, so that list must match what the list view shows.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.common.util.CommonHelper;

class CityItemClickListener implements AdapterView.OnItemClickListener {
  final SelectCityActivity activity;

  CityItemClickListener(SelectCityActivity target) {
    this.activity = target;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
    String citycode = ((CityVo)this.activity.cityList.get(pos)).getCityCode();
    // A blank code, or one that the screen's containsCity check rejects, leaves the tap with no
    // effect.
    if(!CommonHelper.getInstance().isEmpty(citycode) && this.activity.containsCity(citycode)) {
      this.activity.saveCityAndExit(((CityVo)this.activity.cityList.get(pos)).getCityName(), citycode);
    }

  }
}
