/*
 * Wraps a CityMo for display, reading code, alphabet and first letter straight from it.
 * getCityName swaps in resource strings for a missing city and for a name that equals the
 * taiwan_province string.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class CityVo {
    private CityMo city;
    public boolean hot = false;
    public boolean marked = false;

    public CityVo() {
    }

    public CityVo(CityMo cityMo) {
        city = cityMo;
    }

    public String getCityCode() {
        return city.cityCode;
    }

    public String getCityName() {
        // With the no-arg constructor city is null; only this getter handles that, returning the
        // location_fail string, while the other getters throw.
        if (city == null) {
            return TicketBaseApplication.getAppString(R.string.location_fail);
        }
        if (TicketBaseApplication.getAppString(R.string.taiwan_province).equals(city.cityName)) {
            return TicketBaseApplication.getAppString(R.string.taiwan);
        }
        return city.cityName;
    }

    public String getAlphabet() {
        return city.alphabet;
    }

    public String getFirstLetter() {
        return city.firstLetter;
    }
}
