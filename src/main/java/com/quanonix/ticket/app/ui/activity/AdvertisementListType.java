/*
 * A Gson TypeToken subclass that captures the generic type ArrayList<AdvertisementMo>, so a JSON
 * array can be parsed into a list of advertisement objects.
 */
package com.quanonix.ticket.app.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.model.AdvertisementMo;

import java.util.ArrayList;

class AdvertisementListType extends TypeToken<ArrayList<AdvertisementMo>> {
  final WelcomeActivity activity;

  AdvertisementListType(WelcomeActivity activity) {
    this.activity = activity;
  }
}
