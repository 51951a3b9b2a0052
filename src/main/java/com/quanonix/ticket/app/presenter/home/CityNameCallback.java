/*
 * Delivers the account key string to CinemaHomeViewModel as its cityName and raises a binding
 * change. An empty or null value, a failure, or a false cache flag all leave the previous name on
 * screen.
 */
package com.quanonix.ticket.app.presenter.home;

import android.text.TextUtils;

import com.quanonix.ticket.common.shawshank.ServiceCallback;

class CityNameCallback implements ServiceCallback<String> {
  final CinemaHomeViewModel presenter;

  CityNameCallback(CinemaHomeViewModel cinemaHomePresenter) {
    this.presenter = cinemaHomePresenter;
  }

  @Override
  public void onPreExecute() {

  }

  @Override
  public void onHit(boolean b, String cityName) {
    if (b) {
      onSuccess(cityName);
    }
  }

  @Override
  public void onSuccess(String cityName) {
    if (TextUtils.isEmpty(cityName) == false) {
      presenter.cityName = cityName;
      presenter.notifyPropertyChanged(101);
    }
  }

  @Override
  public void onFail(int i, int i1, String s) {

  }

}
