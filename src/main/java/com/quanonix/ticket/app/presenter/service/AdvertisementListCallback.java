/*
 * Receives the launch advertisement list for the download service. It saves the list as JSON in
 * preferences and starts a Picasso prefetch for each image, each with its own
 * AdvertisementImageCallback. Failure and pre-execute are ignored.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.common.util.JsonUtil;

import java.util.List;

class AdvertisementListCallback implements ServiceCallback<List<AdvertisementMo>> {
    final FutureResourceDownloadService service;
    
    AdvertisementListCallback(final FutureResourceDownloadService service) {
        this.service = service;
    }
    
    @Override
    public void onFail(final int n, final int n2, final String s) {
    }
    
    @Override
    public void onHit(final boolean b, final List<AdvertisementMo> list) {
        // A cache hit is treated like a fresh result only when the flag is true; otherwise nothing
        // happens.
        if (b) {
            this.onSuccess(list);
        }
    }
    
    @Override
    public void onPreExecute() {
    }
    
    @Override
    public void onSuccess(final List<AdvertisementMo> list) {
        // An empty list clears the stored URLs to an empty string. A null list leaves the previous
        // value untouched and fetches no images.
        if (list != null && list.size() == 0) {
            PreferenceHelper.getPreferences(this.service.getApplicationContext()).putString("advertisementImageUrls", "");
        }
        else if (list != null) {
            PreferenceHelper.getPreferences(this.service.getApplicationContext()).putString("advertisementImageUrls", JsonUtil.getInstance().toJson(list));
            for (final AdvertisementMo advertisementMo : list) {
                ImageLoader.getInstance().getPicasso().load(advertisementMo.imgUrl).fetch(new AdvertisementImageCallback(this, advertisementMo));
            }
        }
    }
}
