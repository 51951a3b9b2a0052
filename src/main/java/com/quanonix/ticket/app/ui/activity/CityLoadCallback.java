/*
 * Drives the city-list request for the select-city screen. A loading dialog shows before the call.
 * A successful hit or a success saves the list, rebuilds the view model, replaces cityList and
 * refreshes the located city. A failure closes the dialog and shows the error view.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class CityLoadCallback implements ServiceCallback<CitiesMo> {
  final SelectCityActivity activity;

  CityLoadCallback(SelectCityActivity target) {
    this.activity = target;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(this.activity, this.activity.loadingText, Boolean.valueOf(false));
  }

  @Override
  public void onHit(boolean success, CitiesMo data) {
    // A hit with success false changes nothing, but the dialog is still closed below.
    if(success) {
      this.activity.saveCityList(data);
      this.activity.cityListModel = new CityListVo(data);
      this.activity.cityList = this.activity.cityListModel.allCities;
      // Called after cityList is replaced, so it works with the fresh list.
      this.activity.updateLocatedCity(this.activity.locatedName, this.activity.locatedCode);
    }

    DialogHelper.getInstance().dismissLoading();
  }

  @Override
  public void onSuccess(CitiesMo data) {
    this.activity.saveCityList(data);
    this.activity.cityListModel = new CityListVo(data);
    this.activity.cityList = this.activity.cityListModel.allCities;
    this.activity.updateLocatedCity(this.activity.locatedName, this.activity.locatedCode);
    DialogHelper.getInstance().dismissLoading();
  }

  @Override
  public void onFail(int errorCode, int subErrorCode, String message) {
    DialogHelper.getInstance().dismissLoading();
    if(!CommonHelper.getInstance().isEmpty(message)) {
      CommonHelper.getInstance().showToast(this.activity, message);
    }

    // The error view is shown even after a toast, and uses the screen's own no-list text rather
    // than the server message.
    this.activity.showError(new Exception(this.activity.noCityListText), false);
  }
}
