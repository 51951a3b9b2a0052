/*
 * Keeps two cinema option lists and two filters, and narrows the cinema list shown by a
 * CinemaFragment to the entries matching the option picked at a given position. The loader, the
 * view and the two lists come in through setters, and the loader and view must be set before
 * setListType or applyFilter run, since both use them. listType, changed by setListType, picks
 * both the option list the loader holds and the filter applyFilter uses, so the position passed to
 * applyFilter indexes the list chosen by the latest setListType call.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.home.CinemaFilterViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaItemVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.filter.CinemaDistrictFilter;
import com.quanonix.ticket.app.ui.filter.HallTypeFilter;
import com.quanonix.ticket.app.ui.fragment.CinemaFragment;

import java.util.ArrayList;
import java.util.List;

public class CinemaListPresenter {

    private CinemaFilterViewModel cinemaLoader;
    /**
     * 0 selects the primary list and the district filter, and 1 the secondary list and the
     * hall-type filter. Any other value leaves the loader unchanged and makes applyFilter show an
     * empty list.
     */
    private int listType = 0;

    private List<CinemaItemVo> primaryCinemas = new ArrayList<>();
    private List<CinemaItemVo> secondaryCinemas = new ArrayList<>();

    private String cinemaNameKey = CinemaDistrictFilter.ALL_DISTRICT;
    private CinemaDistrictFilter cinemaNameFilter = new CinemaDistrictFilter();
    private String cinemaTagKey = CinemaDistrictFilter.ALL_DISTRICT;
    private HallTypeFilter cinemaTagFilter = new HallTypeFilter();

    /**
     * Reused buffer that applyFilter clears and refills, then hands to the view as this same list
     * object on each call.
     */
    private List<CinemaVo> filteredCinemas = new ArrayList<>();
    private CinemaFragment cinemaView;

    public void setListType(int type) {
        this.listType = type;
        switch (type) {
            case 0:
                cinemaLoader.setCinemas(primaryCinemas);
                break;
            case 1:
                cinemaLoader.setCinemas(secondaryCinemas);
                break;
        }
    }

    public void applyFilter(int position) {
        // Clearing first means an unknown listType or an empty source list ends with an empty
        // result.
        filteredCinemas.clear();
        switch (listType) {
            case 0:
                // position must lie within the loader's cinemaList, or get throws. The selection
                // is stored in the filter before the empty check, so it is kept even when there is
                // nothing to filter.
                cinemaNameFilter.setSelected(cinemaLoader.cinemaList.get(position).getValue());
                if (cinemaView.getCinemaList().size() <= 0) {
                    break;
                }
                for (CinemaVo cinema : cinemaView.getCinemaList()) {
                    if (cinemaNameFilter.matches(cinema)) {
                        filteredCinemas.add(cinema);
                    }
                }
                break;
            case 1:
                cinemaTagFilter.setSelected(cinemaLoader.cinemaList.get(position).getValue());
                if (cinemaView.getCinemaList().size() <= 0) {
                    break;
                }
                for (CinemaVo cinema : cinemaView.getCinemaList()) {
                    if (cinemaTagFilter.matches(cinema)) {
                        filteredCinemas.add(cinema);
                    }
                }
                break;
        }
        // Reached for every listType, including the early break on an empty source list, so the
        // view always gets the result (possibly empty) and the popup always closes.
        cinemaView.setCinemaData(filteredCinemas);
        cinemaView.dismissScreenPopup();
    }

    public void setCinemaView(CinemaFragment cinemaView) {
        this.cinemaView = cinemaView;
    }

    public void setCinemaLoader(CinemaFilterViewModel cinemaLoader) {
        this.cinemaLoader = cinemaLoader;
    }

    /**
     * Replaces both lists by reference without passing them to the loader, so the loader only sees
     * them after the next setListType call.
     */
    public void setCinemaLists(List<CinemaItemVo> cinemaItemVos, List<CinemaItemVo> keyCinemaLists) {
        this.primaryCinemas = cinemaItemVos;
        this.secondaryCinemas = keyCinemaLists;
    }
}
