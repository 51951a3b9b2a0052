/*
 * Holds two observable lists for a cinema filter screen, district names and cinemas, each paired
 * with an ItemView that binds its rows to a layout; the setters refill the lists in place.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaItemVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CinemaFilterViewModel {
    public List<String> districtNames = new ObservableArrayList<>();
    /**
     * Binding id and layout are used by the list view that renders districtNames.
     */
    public final ItemView districtItemBinding = ItemView.of(129, R.layout.listitem_screen_cinema1);

    public List<CinemaItemVo> cinemaList = new ObservableArrayList<>();
    public final ItemView cinemaItemBinding = ItemView.of(130, R.layout.listitem_screen_cinema2);

    public void setDistricts(List<String> districts) {
        if (districts != null) {
            // This clears and refills the observable list in place, so views bound earlier are
            // notified.
            this.districtNames.clear();
            this.districtNames.addAll(districts);
        } else {
            List<String> districts2 = new ArrayList<>();
            districts2.add(TicketBaseApplication.getResString(R.string.district));
            districts2.add(TicketBaseApplication.getResString(R.string.characteristic_movie_hall));
            this.districtNames.clear();
            this.districtNames.addAll(districts2);
        }
    }

    /**
     * Same in-place refill as setDistricts, but with no default entries for null.
     */
    public void setCinemas(List<CinemaItemVo> cinemas) {
        cinemaList.clear();
        cinemaList.addAll(cinemas);
    }
}
