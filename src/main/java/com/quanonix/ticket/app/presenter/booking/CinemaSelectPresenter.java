/*
 * Drives a cinema selection screen. It loads the cinema list for the city and coordinates stored
 * in preferences, hands the results to the bound view through CinemaListCallback, and closes the
 * activity when a cinema is chosen. bindView must run before onStart, because the callback and
 * onActivityResult write to the view. Requests are tagged with this object's hashCode so that
 * onRetry can cancel them. A RESULT_OK return from the city picker reloads the list for the newly
 * stored city, and returnToMain decides whether closing also opens the main activity.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.args.ExitBuilder;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.factory.ComponentFactory;

public class CinemaSelectPresenter implements CinemaListContract.CinemaListViewModel {

    /**
     * Obtained once in the constructor from ShawshankServiceManager, using the interface and
     * implementation class names.
     */
    CinemaService   cinemaService;
    Activity        activity;
    CinemaListView  cinemaListView;

    /**
     * Set through setRefreshing; when true, closing the screen launches NewMainActivity before
     * finishing.
     */
    boolean                returnToMain;

    public CinemaSelectPresenter(Activity activity) {
        this.activity = activity;
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(
                CinemaService.class.getName(), CinemaServiceImpl.class.getName());
    }

    @Override
    public void onStart() {
        loadCinemaList();
    }

    @Override
    public void bindView(CinemaListView view) {
        this.cinemaListView = view;
    }

    @Override
    public CinemaListView getView() {
        return this.cinemaListView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result from the city picker started by onLoadMore triggers a reload; a
        // cancel leaves the current list as it is.
        if (Activity.RESULT_OK == resultCode) {
            cinemaListView.refresh();
            loadCinemaList();
        }
    }

    @Override
    public void selectCinema(CinemaVo cinema) {
        // The chosen cinema is stored under the key that HomePresenter and GoAppViewHandler read
        // back.
        PreferenceHelper.put(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", cinema);
        onDestroy();
    }

    @Override
    public void onDestroy() {
        // Both branches report RESULT_OK; only the returnToMain branch attaches an empty Intent
        // and also starts the main activity.
        if (!returnToMain) {
            activity.setResult(Activity.RESULT_OK,null);
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.startActivity(new Intent(activity,NewMainActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onRefresh() {
        // Finishes with RESULT_CANCELED so the caller sees that no selection was made.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onLoadMore() {
        // onActivityResult receives request code 1 from this launch, but it checks only the result
        // code.
        ComponentFactory.createSelectCityActivity()
                .params(ExitBuilder.newBuilder()
                        .setJustFinish(true)).goForResult(activity, 1);
    }

    @Override
    public void setRefreshing(boolean returnToMain) {
        this.returnToMain = returnToMain;
    }

    @Override
    public void onRetry() {
        // Cancels by the same hashCode tag that loadCinemaList passes, so only this presenter's
        // pending requests are affected.
        cinemaService.cancel(hashCode());
    }

    @Override
    public void refresh() {
        loadCinemaList();
    }


    void loadCinemaList() {
        // The city and coordinates are read as stored strings, and the city code is also handed to
        // the callback so the cached list is tagged with it.
        String cityCode = PreferenceHelper.getString(activity, "selectCityCode");

        String longitude = PreferenceHelper.getString(activity, "longitude");
        String latitude = PreferenceHelper.getString(activity, "latitude");

        CinemaListRequestMo requestMo = new CinemaListRequestMo(cityCode, longitude, latitude);
        cinemaService.getCinemaListEx(hashCode(), requestMo, new CinemaListCallback(this, cityCode));
    }

}
