/*
 * Picasso callback for prefetching one advertisement image. On success it stores true in
 * preferences under the image URL as key. An error writes nothing, so that key appears only for
 * images fetched without error.
 */
package com.quanonix.ticket.app.presenter.service;

import com.squareup.picasso.Callback;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;

class AdvertisementImageCallback implements Callback {
    final AdvertisementMo advertisement;
    final AdvertisementListCallback parent;
    
    AdvertisementImageCallback(final AdvertisementListCallback parent, final AdvertisementMo advertisement) {
        this.parent = parent;
        this.advertisement = advertisement;
    }
    
    @Override
    public void onError() {
    }
    
    @Override
    public void onSuccess() {
        PreferenceHelper.putObject(this.parent.service.getApplication(), this.advertisement.imgUrl, true);
    }
}
