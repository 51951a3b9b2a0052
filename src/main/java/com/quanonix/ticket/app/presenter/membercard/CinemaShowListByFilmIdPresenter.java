/*
 * Loads the cinemas that show one film in one city, split by show date, and drives a view with a
 * date strip and the cinemas of the chosen date grouped by district. The setters for city,
 * coordinates and film must run before initArguments, which ends by calling loadData. The request
 * is tagged with this presenter's hashCode(), the same tag onCancelState cancels with. The
 * per-date lists live in cinemaListVo, with selectedDateIndex pointing into them and cinemaVoList
 * holding the grouped cinemas of that date; clicks then open the schedule, seat or cinema search
 * screens through Bundles or the component factory.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.args.FilmQueryBuilder;
import com.quanonix.ticket.app.presenter.logic.loader.ActionLoader;
import com.quanonix.ticket.app.presenter.util.CinemaPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListByFilmIdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.requestMo.CinemasByFilmRequest;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.callback.LoginListener;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CinemaShowListByFilmIdPresenter extends com.quanonix.ticket.app.presenter.base.CinemaShowListByFilmIdPresenter {
    /**
     * Per-date model built by buildCinemaListVo; its dateList, dateTagList and cinemaVoLists are
     * read by index with selectedDateIndex.
     */
    private CinemaListByFilmIdVo cinemaListVo;
    /**
     * Index of the chosen date; reset to 0 on each new list and moved by onItemClick.
     */
    private int                  selectedDateIndex = 0;
    /**
     * Cinemas of the chosen date after groupByDistrict; null when any part of the loaded data is
     * empty.
     */
    private List<CinemaVo>       cinemaVoList;
    private LoginListener        loginCallback;
    private List<String> dateTagList;
    private CinemaService cinemaService;
    private String        cityId;
    private String        longitude;
    /**
     * Cinemas of all dates for the search screen, filled by showLoading only while empty, so it
     * keeps the set from the first time it is built.
     */
    private ArrayList     selectedCinemas   = new ArrayList();
    private FilmSimpleVo filmSimpleVo;
    private String latitude;
    String noCinemaTip;
    String loadingCinemaTip;

    /**
     * Binds the view through the base class under the ActionLoader logic name.
     */
    public void attachView(ACinemaShowListByFilmIdVInterface aCinemaShowListByFilmIdVInterface, Bundle bundle) {
        super.bindView(aCinemaShowListByFilmIdVInterface, bundle, ActionLoader.LOGIC_NAME);
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setFilmSimpleVo(FilmSimpleVo filmSimpleVo) {
        this.filmSimpleVo = filmSimpleVo;
    }

    @Override
    protected void initArguments(Bundle parameters) {
        super.initArguments(parameters);
        cinemaService = (CinemaService)ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        // Both tips are read from resources here, so loadData and the list handlers must not run
        // before this method.
        noCinemaTip = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_cinema_list);
        loadingCinemaTip = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_cinema_list);
        // View setup and the login listener happen only with an attached view, but loadData runs
        // either way.
        if (isAttached()) {
            getView().initView();
            initLoginCallback();
        }
        loadData();
    }

    @Override
    public void hideLoading() {
        // Tells the view whether an account is logged in; a null current account counts as logged
        // out.
        if (AccountManager.getInstance().getCurrentAccount() == null) {
            getView().isLogin(false);

        } else {
            getView().isLogin(true);

        }
    }

    @Override
    public void showEmpty() {
        // Registers loginCallback and asks AccountManager to fetch a session id; loginCallback
        // stays null if initArguments ran without an attached view.
        AccountManager.getInstance().addLoginListenerAndFetchSid(true, loginCallback);
    }

    private void initLoginCallback() {
        loginCallback = new LoginStateCallback(this);
    }

    public void updateLoginState() {
        if (AccountManager.getInstance().getCurrentAccount() == null) {
            getView().isLogin(false);

        } else {
            getView().isLogin(true);

        }
    }

    @Override
    public void loadData() {
        // Film, film id and city are required; longitude and latitude may be absent and are passed
        // through unchanged. Missing required data shows the no-cinema tip as a load error instead
        // of making a request.
        if (CommonHelper.getInstance().isEmpty(filmSimpleVo) || CommonHelper.getInstance().isEmpty(filmSimpleVo.getFilmId()) || CommonHelper.getInstance().isEmpty(cityId)) {
            getView().showLoadError(new Exception(this.noCinemaTip), false);

        } else {
            CinemasByFilmRequest cinemasByfilmRequest = new CinemasByFilmRequest(cityId, filmSimpleVo.getFilmId(), longitude, latitude);
            // hashCode() tags the request so onCancelState can cancel it later.
            cinemaService.getCinemasByFilmId(hashCode(), cinemasByfilmRequest, new CinemaListCallback(this));
        }

    }

    @Override
    public void updateView(Object... args) {
        if (isAttached()) {
            goToSeat(args);
        }

    }

    private void goToSeat(Object... args) {
        // args must hold the CinemaVo at index 0 and the ScheduleVo at index 1.
        CinemaVo cinemaVo = (CinemaVo)args[0];
        ScheduleVo scheduleVo = (ScheduleVo)args[1];
        if (isAttached() && !CommonHelper.getInstance().isEmpty(args) && !CommonHelper.getInstance().isEmpty(filmSimpleVo) && !CommonHelper.getInstance().isEmpty(filmSimpleVo.getFilmName()) && !CommonHelper.getInstance().isEmpty(filmSimpleVo.getFilmId()) && !CommonHelper.getInstance().isEmpty(cinemaVo) && !CommonHelper.getInstance().isEmpty(scheduleVo)) {
            // A more-schedule entry opens the schedule screen for this film, cinema and the
            // selected date instead of a seat screen.
            if (scheduleVo.isMoreSchedule()) {
                ComponentFactory.createLsActivity().params(FilmQueryBuilder.newBuilder().setFilmId(filmSimpleVo.getFilmId()).setCinema(cinemaVo).setDate(cinemaListVo.dateList.get(selectedDateIndex))).go(getView().getActivity());

            } else if ( !CommonHelper.getInstance().isEmpty(scheduleVo.getShowTime()) &&  !CommonHelper.getInstance().isEmpty(cinemaVo.getBeforeSoldTime()) &&  !DateUtils.isExpiringWithin(scheduleVo.getShowTime(), cinemaVo.getBeforeSoldTime()) &&  !DateUtils.isExpired(scheduleVo.getShowTime())) {
                // Reached only when both times are present and DateUtils reports the show neither
                // expired nor expiring within the cinema's beforeSoldTime.
                Bundle bundle = new Bundle();
                // Carries the SeatActivity class name for the view's pageSkip.
                bundle.putString("skipClassName", SeatActivity.class.getName());
                // Spannable text is cleared on both objects before they are stored as Serializable
                // extras.
                cinemaVo.clearSpannableString();
                bundle.putSerializable("selectCinema", cinemaVo);
                // The schedule gets the film name and id here because it is handed over without
                // the FilmSimpleVo.
                scheduleVo.setFilmName(filmSimpleVo.getFilmName());
                scheduleVo.setFilmId(filmSimpleVo.getFilmId());
                scheduleVo.clearSpannableString();
                bundle.putSerializable("schudele", scheduleVo);
                getView().pageSkip(bundle);
            }
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void restoreState(Bundle bundle) {
    }

    @Override
    public void onItemClick(int position) {
        // position is a date index; clicks before the lists are loaded are ignored.
        if (!isAttached() ||  CommonHelper.getInstance().isEmpty(cinemaListVo) || CommonHelper.getInstance().isEmpty(cinemaListVo.cinemaVoLists)) {
            return;
        }


        selectedDateIndex = position;
        // Throws if position is outside the loaded date range, since get is not guarded.
        cinemaVoList = CinemaPresenter.getInstance().groupByDistrict(cinemaListVo.cinemaVoLists.get(selectedDateIndex));
        // An empty date shows the no-cinema tip but still leaves selectedDateIndex moved to it.
        if ( CommonHelper.getInstance().isEmpty(cinemaVoList)) {
            getView().showNoCinemaListData(new Exception(this.noCinemaTip), false);
        } else {
            getView().selectShowDateHSVItem(position);
            ((ACinemaShowListByFilmIdVInterface)getView()).setCinemaData(CinemaPresenter.getInstance().groupByDistrict(cinemaVoList));
            getView().showCinemaList();
        }
    }

    private void buildCinemaListVo(List<DateCinemasMo> cinemasFilmDateList) {
        cinemaListVo = new CinemaListByFilmIdVo(cinemasFilmDateList);
        // Every new load starts on the first date.
        selectedDateIndex = 0;
        dateTagList = cinemaListVo.dateTagList;
        // Any empty part leaves cinemaVoList null, which handleDateList turns into the no-cinema
        // view.
        if (CommonHelper.getInstance().isEmpty(cinemaListVo) || CommonHelper.getInstance().isEmpty(cinemaListVo.cinemaVoLists) || CommonHelper.getInstance().isEmpty(dateTagList)) {
            cinemaVoList = null;

        } else {
            cinemaVoList = CinemaPresenter.getInstance().groupByDistrict(cinemaListVo.cinemaVoLists.get(selectedDateIndex));
        }
    }

    void handleDateList(List<DateCinemasMo> cinemasFilmDateList) {
        if (isAttached()) {
            // Only the first date's grouped list decides whether the date strip and list appear or
            // the no-cinema view is shown.
            buildCinemaListVo(cinemasFilmDateList);
            if (CommonHelper.getInstance().isEmpty(cinemaVoList)) {
                getView().showNoCinemaListData(new Exception(this.noCinemaTip), false);
            } else {
                ((ACinemaShowListByFilmIdVInterface)getView()).initShowDateHSV(dateTagList);
                getView().showDateList();
                getView().selectShowDateHSVItem(selectedDateIndex);
                ((ACinemaShowListByFilmIdVInterface)getView()).setCinemaData(CinemaPresenter.getInstance().groupByDistrict(cinemaVoList));
                getView().showCinemaList();
            }
        }
    }

    @Override
    public void selectDay(int position) {
        // Here position indexes cinemaVoList, not the date list; hasNoCinemaAt rejects a null list
        // or a null entry but not an out-of-range position.
        if (isAttached() &&  !hasNoCinemaAt(position) && !CommonHelper.getInstance().isEmpty(filmSimpleVo) && !CommonHelper.getInstance().isEmpty(filmSimpleVo.getFilmId())) {
            if (CommonHelper.getInstance().isEmpty(cinemaListVo) || CommonHelper.getInstance().isEmpty(cinemaListVo.dateList) || CommonHelper.getInstance().isEmpty(cinemaListVo.dateList.get(selectedDateIndex))) {
                return;
            }

            cinemaVoList.get(position).clearSpannableString();
            // Opens the schedule screen for the clicked cinema on the currently selected date.
            ComponentFactory.createLsActivity().params(FilmQueryBuilder.newBuilder().setFilmId(filmSimpleVo.getFilmId()).setCinema(cinemaVoList.get(position)).setDate(cinemaListVo.dateList.get(selectedDateIndex))).go(getView().getActivity());
        }
    }

    private boolean hasNoCinemaAt(int position) {
        return  CommonHelper.getInstance().isEmpty(cinemaVoList) ||  CommonHelper.getInstance().isEmpty(cinemaVoList.get(position));
    }

    @Override
    public void showLoading() {
        if (isAttached()) {

            // collect the cinemas of all dates once, without duplicates
            if ( CommonHelper.getInstance().isEmpty(selectedCinemas) && !CommonHelper.getInstance().isEmpty(cinemaListVo) && !CommonHelper.getInstance().isEmpty(cinemaListVo.cinemaVoLists)) {
                // Keyed by cinemaLinkId, so a cinema on several dates is kept once and the entry
                // from the later date wins; for dates {A,B} and {B,C} the result holds A, B and C,
                // with B taken from the second date.
                HashMap cinemaMap = new HashMap();
                for (int i = 0; i < cinemaListVo.cinemaVoLists.size(); i++) {
                    List<CinemaVo> tempVos = cinemaListVo.cinemaVoLists.get(i);
                    if ( CommonHelper.getInstance().isEmpty(tempVos)) {

                    } else {
                        for (int j = 0; j < tempVos.size(); j++) {
                            CinemaVo tempVo = tempVos.get(j);
                            // Entries without a link id cannot be keyed and are left out.
                            if ( CommonHelper.getInstance().isEmpty(tempVo) || CommonHelper.getInstance().isEmpty(tempVo.getCinemaLinkId())) {
                                continue;
                            }

                            tempVo.clearSpannableString();
                            cinemaMap.put(tempVo.getCinemaLinkId(), tempVo);
                        }
                    }
                }

                // HashMap gives no order, so the search list does not follow the order of the date
                // lists.
                selectedCinemas = new ArrayList(cinemaMap.values());
            }

            // Opens the search screen even when nothing was collected, passing the empty list.
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", SearchCinemaActivity.class.getName());
            bundle.putSerializable("cinemaVoList", selectedCinemas);
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void onCancelState(boolean isCancel) {
        super.onCancelState(isCancel);
        // Only a real cancel drops the pending requests tagged with this presenter's hashCode().
        if (isCancel) {
            cinemaService.cancel(hashCode());
        }
    }
}
