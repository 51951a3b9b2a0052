/*
 * Turns a CitiesMo into the lists a city picker shows. The constructor fills cities and hotCities
 * from the model, then buildAllCities assembles allCities and records the regular city names, so
 * that call must come after both add methods. A city is kept only when isEmpty3 reports its
 * alphabet, code, name and first letter all non-empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListVo {
    private CitiesMo source;
    public List<CityVo> hotCities = new ArrayList();
    public List<CityVo> cities = new ArrayList();
    public List<String> cityNames = new ArrayList();
    public List<String> hotCityNames = new ArrayList();
    public List<CityVo> allCities = new ArrayList();

    public CityListVo(CitiesMo citiesMo) {
        source = citiesMo;
        // A null CitiesMo throws here, before any list is filled.
        addCities(citiesMo.cities);
        addHotCities(citiesMo.hotCities);
        buildAllCities();
    }

    private void addCities(List<CityMo> list) {
        if (!CommonHelper.getInstance().isEmpty3(list)) {
            for (CityMo cityMo : list) {
                if (!CommonHelper.getInstance().isEmpty3(cityMo)) {
                    CityVo cityVo = new CityVo(cityMo);
                    // Cities missing any of the four fields are dropped, so AlphabetComparator
                    // later never sees an empty alphabet.
                    if (!CommonHelper.getInstance().isEmpty3(cityVo.getAlphabet()) && !CommonHelper.getInstance().isEmpty3(cityVo.getCityCode()) && !CommonHelper.getInstance().isEmpty3(cityVo.getCityName()) && !CommonHelper.getInstance().isEmpty3(cityVo.getFirstLetter())) {
                        cities.add(cityVo);
                    }
                }
            }
        }
    }

    // Location entry first, then hot cities, then all cities sorted by alphabet
    private void buildAllCities() {
        allCities.clear();
        ListItemVo listItemVo = new LocationCityVo();
        // The leading entry is a LocationCityVo whose hint is the location_ing string and whose
        // marked flag is set.
        listItemVo.hint = TicketBaseApplication.getInstance().getText(R.string.location_ing).toString();
        listItemVo.marked = true;
        allCities.add(listItemVo);
        allCities.addAll(hotCities);
        // sortCities sorts cities in place, so the names recorded below come out in alphabetical
        // order.
        allCities.addAll(sortCities(cities));
        for (int i = 0; i < cities.size(); i++) {
            cityNames.add(cities.get(i).getCityName());
        }
    }

    private void addHotCities(List<CityMo> list) {
        if (!CommonHelper.getInstance().isEmpty3(list)) {
            for (CityMo cityMo : list) {
                if (!CommonHelper.getInstance().isEmpty3(cityMo)) {
                    CityVo cityVo = new CityVo(cityMo);
                    if (!CommonHelper.getInstance().isEmpty3(cityVo.getAlphabet()) && !CommonHelper.getInstance().isEmpty3(cityVo.getCityCode()) && !CommonHelper.getInstance().isEmpty3(cityVo.getCityName()) && !CommonHelper.getInstance().isEmpty3(cityVo.getFirstLetter())) {
                        hotCities.add(cityVo);
                        // Hot city names keep the model order; they are not sorted.
                        hotCityNames.add(cityVo.getCityName());
                        // The same object sits in hotCities and in allCities, so its hot flag is
                        // visible from both lists.
                        cityVo.hot = true;
                    }
                }
            }
        }
    }

    public List<CityVo> sortCities(List<CityVo> list) {
        // Sorts the passed list itself and returns it, so the caller's list is reordered.
        Collections.sort(list, new AlphabetComparator());
        return list;
    }
}
