/*
 * Handles the city-list request for the card-login city picker. A loading dialog opens before the
 * call. A result is saved and wrapped in a CityListVo, whose allCities becomes the activity's
 * cityList, and any failure shows an error. Every path ends with the loading dialog dismissed.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class CardLoginCitiesCallback implements ServiceCallback<CitiesMo> {
    final CardLoginSelectCityActivity activity;

    CardLoginCitiesCallback(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(activity, activity.loadingText, Boolean.valueOf(false));
    }

    /**
     * On success the list is saved before the view model and city list are rebuilt, then the
     * located city as last applied is written into it and the list is redrawn; the dialog closes
     * either way.
     */
    @Override
    public void onHit(boolean result, CitiesMo data) {
        if (result) {
            activity.saveCityList(data);
            activity.viewModel = new CityListVo(data);
            activity.cityList = activity.viewModel.allCities;
            // cityList has to be replaced before this call, so the located city is applied to the
            // freshly built list rather than a stale one.
            activity.applyLocation(activity.locatedName, activity.locatedCode);
        }
        DialogHelper.getInstance().dismissLoading();
    }

    /**
     * Runs the same steps as a hit with result true, without checking a flag.
     */
    @Override
    public void onSuccess(CitiesMo data) {
        activity.saveCityList(data);
        activity.viewModel = new CityListVo(data);
        activity.cityList = activity.viewModel.allCities;
        activity.applyLocation(activity.locatedName, activity.locatedCode);
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int provider, int code, String message) {
        // The dialog closes before any toast or error view appears, so neither is covered by the
        // loading overlay.
        DialogHelper.getInstance().dismissLoading();
        // The server message is toasted only when it is non-empty. The generic no-city-list text
        // is always passed to showError, with false as its second argument.
        if (!CommonHelper.getInstance().isEmpty(message)) {
            CommonHelper.getInstance().showToast(activity, message);
        }
        activity.showError(new Exception(activity.noCityListText), false);
    }
}
