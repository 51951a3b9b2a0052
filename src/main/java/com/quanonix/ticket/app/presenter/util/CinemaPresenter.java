/*
 * Singleton helper for cinema lists. groupByDistrict flattens cinemas into one display list with
 * header flags, and restoreCurrentCinema chooses the selected cinema from preferences. The restore
 * path reads and writes several preference keys and may replace the stored selection with the only
 * cinema saved for the current city.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class CinemaPresenter {

    private static class SingletonHolder{
        private static CinemaPresenter INSTANCE = new CinemaPresenter();
    }

    public static CinemaPresenter getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private CinemaPresenter(){

    }

    /**
     * Output order is favorites first, then districts in first-seen order, then cinemas with no
     * district, and the first cinema of each block gets showDistrict true. Example: favorite F
     * plus A(East), B(West), C(East), D(no district) gives F, A, C, B, D, with F, A, B and D
     * flagged. The input objects themselves are changed.
     */
    public List<CinemaVo> groupByDistrict(List<CinemaVo> cinemaVoList){
        LinkedHashMap<String, List<CinemaVo>> groupedData = new LinkedHashMap<>();
        List<CinemaVo> groupedCinemas = new ArrayList<>();

        List<CinemaVo> favorite = new ArrayList<>();
        List<CinemaVo> notDefined = new ArrayList<>();
        for (CinemaVo cinema : cinemaVoList){
            // Reset first so flags left by an earlier call on the same objects don't leave stale
            // headers.
            cinema.showDistrict = false;
            if (cinema.isFavorite()){
                favorite.add(cinema);
                continue;
            }
            String key;
            if (CommonHelper.getInstance().isEmpty(cinema.getDistrict())) {
                notDefined.add(cinema);
                continue;
            } else {
                key = cinema.getDistrict();
            }

            List<CinemaVo> cinemas = groupedData.get(key);
            if (cinemas == null){
                cinemas = new ArrayList<>();
                cinemas.add(cinema);
                groupedData.put(key, cinemas);
            } else {
                cinemas.add(cinema);
            }
        }

        if (!CommonHelper.getInstance().isEmpty(favorite)){
            CinemaVo header = favorite.get(0);
            header.showDistrict = true;
            groupedCinemas.addAll(favorite);
        }

        if (!CommonHelper.getInstance().isEmpty(notDefined)){
            CinemaVo header = notDefined.get(0);
            header.showDistrict = true;
            // Put in after the loop so the empty key comes last in the LinkedHashMap's insertion
            // order.
            groupedData.put("", notDefined);
        }

        Collection<List<CinemaVo>> orderedLists = groupedData.values();
        for (List<CinemaVo> values : orderedLists){
            if (CommonHelper.getInstance().isEmpty(values)){
                continue;
            }
            CinemaVo header = values.get(0);
            header.showDistrict = true;
            groupedCinemas.addAll(values);
        }

        return groupedCinemas;
    }


    /**
     * Restore current cinemaVo from local-store.
     * @param originalCinema origin cinemaVo object.
     * @param forceRestore force reset cinemaVo object.
     * @return cinemaVo
     */
    public CinemaVo restoreCurrentCinema(CinemaVo originalCinema, boolean forceRestore){
        CinemaVo currentCinema = originalCinema;
        if (originalCinema == null || forceRestore){
            String savedCurrentCinema = PreferenceHelper.get(TicketApplication.getInstance(), "com.quanonix.data.CINEMA_VO");
            currentCinema = JsonUtil.fromJson(savedCurrentCinema, CinemaVo.class);
        }
        String lastCity = PreferenceHelper.get(TicketApplication.getInstance(), "com.quanonix.data.LAST_CITY");
        String currentCity = PreferenceHelper.get(TicketApplication.getInstance(), "selectCityCode");
        // A city change since the last save throws away any cinema, including one passed in; a
        // missing last city keeps it.
        if (lastCity != null && !lastCity.equals(currentCity)){
            currentCinema = null;
        }
        String cinemaListCity = PreferenceHelper.get(TicketApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE");
        // Falls back to the cached cinema list only when that list was saved for the currently
        // selected city.
        if (currentCinema == null && cinemaListCity != null && cinemaListCity.equals(currentCity)){
            Type localType=new CinemaListType(this).getType();
            List<CinemaVo> savedCinemas =(List<CinemaVo>) PreferenceHelper.getObject(TicketApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST", localType);
            // Picks a cinema automatically only when the city has exactly one. It is stored as the
            // new selection, with the current city saved as last city, so the next call for that
            // city keeps it.
            if (savedCinemas != null && savedCinemas.size() == 1 && cinemaListCity.equals(currentCity)){
                CinemaVo single = savedCinemas.get(0);
                single.changeLoadedToFalse = true;
                PreferenceHelper.set(TicketApplication.getInstance(), "com.quanonix.data.LAST_CITY", currentCity);
                PreferenceHelper.set(TicketApplication.getInstance(), "com.quanonix.data.CINEMA_VO", single);
                currentCinema = single;
            }
        }
        return currentCinema;
    }
}
