/*
 * Shows a cinema list with a map by joining a view-side presenter, SelectCinemaViewModel, to a
 * data-side presenter, CinemaSelectPresenter. initViews creates the view side and binds its list
 * and map views. initListeners creates the data side. initObservers links the two in both
 * directions and starts the first refresh, so it needs both to exist already. The MapView's
 * lifecycle methods are forwarded by hand from the matching activity callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListView;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel;
import com.quanonix.ticket.app.presenter.booking.CinemaSelectPresenter;
import com.quanonix.ticket.app.presenter.args.StartMainBuilder;
import com.quanonix.ticket.app.presenter.viewmodel.SelectCinemaViewModel;
import com.quanonix.ticket.databinding.SelectCinemaActivityBinding;

/**
 * 影院选择Activity
 */

public class NewSelectCinemaActivity extends BaseActivityMVVM<SelectCinemaActivityBinding> {

    CinemaListView cinemaPresenter;
    CinemaListViewModel cinemaDataPresenter;

    public static final int SELECT_CINEMA_REQUEST = 1;
    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_cinema_mvvm);
    }

    @Override
    protected void initViews() {
        cinemaPresenter = new SelectCinemaViewModel(this);
        cinemaPresenter.bindListView(binding.selectCinemaListView);
        cinemaPresenter.bindMapView(binding.mapMapView);
    }

    @Override
    protected void initListeners() {
        cinemaDataPresenter = new CinemaSelectPresenter(this);
        // The startMainWhenBack flag read from the launching intent is passed to the data
        // presenter through setRefreshing.
        cinemaDataPresenter.setRefreshing(StartMainBuilder.intentToData(getIntent()).startMainWhenBack);
    }

    @Override
    protected void initObservers() {
        cinemaPresenter.setViewModel(cinemaDataPresenter);
        // The link goes both ways, view to data and data to view, before refresh() runs, so the
        // first data load has a view to update.
        cinemaDataPresenter.bindView(cinemaPresenter);
        cinemaDataPresenter.refresh();
        binding.setPresenter(cinemaPresenter);
        // savedState comes from the base class; the MapView needs its own onCreate before the
        // onResume and onPause forwarded below.
        binding.mapMapView.onCreate(savedState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        cinemaDataPresenter.onActivityResult(requestCode,resultCode,data);
    }

    //--------(生命周期回调)

    @Override
    public void onResume() {
        super.onResume();
        binding.mapMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapMapView.onDestroy();
        // The data presenter gets onRetry() after the map view is destroyed.
        cinemaDataPresenter.onRetry();
    }
}
