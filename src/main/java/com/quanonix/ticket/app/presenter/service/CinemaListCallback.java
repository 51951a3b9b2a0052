/*
 * Stores a downloaded cinema list in preferences for the download service. Only success is acted
 * on: the list is converted to CinemaVo objects and saved together with a city code. Failure,
 * cache hits and pre-execute do nothing.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CinemaListCallback implements ServiceCallback<List<CinemaMo>> {
    final FutureResourceDownloadService service;
    
    CinemaListCallback(final FutureResourceDownloadService service) {
        this.service = service;
    }
    
    @Override
    public void onFail(final int n, final int n2, final String s) {
    }
    
    @Override
    public void onHit(final boolean b, final List<CinemaMo> list) {
    }
    
    @Override
    public void onPreExecute() {
    }
    
    @Override
    public void onSuccess(final List<CinemaMo> list) {
        // A null or empty result keeps the previously saved list and its city code.
        if (list != null && list.size() > 0) {
            // The city code is copied from the current selectCityCode setting, tagging the saved
            // list with the city selected when it was stored.
            PreferenceHelper.putObject(this.service, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE", PreferenceHelper.getString(this.service, "selectCityCode"));
            PreferenceHelper.putObject(this.service, "com.quanonix.data.CURRENT_CINEMA_LIST", this.toCinemaVos(list));
        }
    }
    
    /**
     * Builds a list sized to the input, wrapping each CinemaMo in a CinemaVo in the same order. A
     * null input would throw here, which the caller avoids.
     */
    List<CinemaVo> toCinemaVos(final List<CinemaMo> list) {
        final ArrayList<CinemaVo> list2 = new ArrayList<CinemaVo>(list.size());
        final Iterator<CinemaMo> iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add(new CinemaVo(iterator.next()));
        }
        return list2;
    }
}
