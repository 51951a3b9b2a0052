/*
 * Delivers cinema list results to one of three presenters, chosen by which constructor built the
 * callback. Each callback method checks the apply presenter first, then the list presenter, and
 * otherwise uses the film show presenter. Only the apply branch calls the EmptyPayCallback
 * superclass and reads its code, which onApplyCinemas compares with the current city to drop stale
 * replies. The unchecked casts assume the service delivers List<CinemaMo> for the first two
 * branches and List<DateCinemasMo> for the third.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cinema list results of three screens, told apart by the presenter it was made for:
 * the member card application (the cinemas of one city; code holds the hash of that city's code),
 * the cinema list (it persists non-empty results and refreshes the view), and the cinemas showing
 * one film (forwarded to the presenter, doing nothing once the view is detached).
 */
class CinemaListCallback<T> extends EmptyPayCallback<T> {

    final MemberCardApplyPresenter presenter;
    final CinemaListPresenter listPresenter;
    final CinemaShowListByFilmIdPresenter showPresenter;

    /**
     * The event id becomes the superclass code; MemberCardApplyPresenter passes the hash of the
     * city code at the time of the request.
     */
    CinemaListCallback(MemberCardApplyPresenter presenter, int eventId) {
        super(eventId);
        this.presenter = presenter;
        this.listPresenter = null;
        this.showPresenter = null;
    }

    /**
     * Uses the superclass's no-argument constructor; code is never read on this branch.
     */
    CinemaListCallback(CinemaListPresenter presenter) {
        this.presenter = null;
        this.listPresenter = presenter;
        this.showPresenter = null;
    }

    CinemaListCallback(CinemaShowListByFilmIdPresenter presenter) {
        this.presenter = null;
        this.listPresenter = null;
        this.showPresenter = presenter;
    }

    /**
     * Apply mode runs the superclass step before its own loading state; the other modes only open
     * a loading dialog with their presenter's tip, and only while attached.
     */
    @Override
    public void onPreExecute() {
        if (presenter != null) {
            super.onPreExecute();
            if (presenter.isViewAttached()) {
                presenter.getView().loadingCinema();
            }
        } else if (listPresenter != null) {
            if (listPresenter.isViewAttached()) {
                ((FCinemaListVInterface) listPresenter.getView()).showLoadingDialog(listPresenter.loadingTip);
            }
        } else if (showPresenter.isAttached()) {
            ((ACinemaShowListByFilmIdVInterface) showPresenter.getView()).showLoadingDialog(showPresenter.loadingCinemaTip);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onHit(boolean success, T result) {
        if (presenter != null) {
            super.onHit(success, result);
        } else if (listPresenter != null) {
            // Unlike onListCinemas, this path shows the list without saving it to preferences or
            // counting filters, and a failed hit leaves the dialog open.
            if (listPresenter.isViewAttached()&&success) {
                listPresenter.showCinemas((List<CinemaMo>) result);
                ((FCinemaListVInterface) listPresenter.getView()).cancelLoadingDialog();
            }
        } else {
            // A result with successful false is ignored here, and the loading dialog stays open for
            // onFail to close.
            if (showPresenter.isAttached() && success) {
                showPresenter.handleDateList((List<DateCinemasMo>) result);
                ((ACinemaShowListByFilmIdVInterface) showPresenter.getView()).cancelLoadingDialog();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(T result) {
        if (presenter != null) {
            onApplyCinemas((List<CinemaMo>) result);
        } else if (listPresenter != null) {
            onListCinemas((List<CinemaMo>) result);
        } else {
            onDateCinemas((List<DateCinemasMo>) result);
        }
    }

    /**
     * Runs the superclass step first. A non-empty list is cached under code even if the user has
     * changed city, so a later switch back reuses it, but it is shown only when the current city
     * still matches. Example: a request for city A finishes after the user picked B; A's hash
     * differs from B's, so the list is cached but no options appear. An empty list is neither
     * cached nor shown, and the view gets noCinemaData.
     */
    @SuppressWarnings("unchecked")
    void onApplyCinemas(List<CinemaMo> cinemas) {
        super.onSuccess((T) cinemas);
        if (!CommonHelper.getInstance().isEmpty3(cinemas)) {
            CinemaListVoEx cinemaListVoEx = new CinemaListVoEx(cinemas);
            presenter.cinemaListCache.put(code, cinemaListVoEx);
            // 只在结果仍属于当前城市时展示
            if (presenter.cityVo.getCityCode().hashCode() == code
                    ) {
                presenter.showCinemaOptions(cinemaListVoEx.getListCinemaName());
            }
        } else {
            if (presenter.isViewAttached()) {
                presenter.getView().noCinemaData();
            }
        }
    }

    /**
     * A non-empty list is saved to preferences as CinemaVo copies, together with the selected city
     * code it belongs to, and its filter counts are updated. A null or empty list skips all of
     * this but is still passed to showCinemas.
     */
    void onListCinemas(List<CinemaMo> cinemaList) {
        if (cinemaList != null && cinemaList.size() > 0) {
            PreferenceHelper.put(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE", PreferenceHelper.get(TicketBaseApplication.getInstance(), "selectCityCode"));
            PreferenceHelper.put(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST", toCinemaVos(cinemaList));
            listPresenter.countFilters(cinemaList);
        }

        // The dialog closes on empty results too.
        if (listPresenter.isViewAttached()) {
            listPresenter.showCinemas(cinemaList);
            ((FCinemaListVInterface) listPresenter.getView()).cancelLoadingDialog();
        }
    }

    /**
     * Makes one CinemaVo per CinemaMo, in the same order; the list is presized to the input size.
     */
    List<CinemaVo> toCinemaVos(List<CinemaMo> cinemaList) {
        List<CinemaVo> vos = new ArrayList<CinemaVo>(cinemaList.size());

        for (CinemaMo cinemaMo : cinemaList) {
            vos.add(new CinemaVo(cinemaMo));
        }

        return vos;
    }

    void onDateCinemas(List<DateCinemasMo> cinemasFilmDateList) {
        if (showPresenter.isAttached()) {
            // onHit and onSuccess both rebuild the list, so if both are delivered the view is
            // rebuilt twice.
            showPresenter.handleDateList(cinemasFilmDateList);
            ((ACinemaShowListByFilmIdVInterface) showPresenter.getView()).cancelLoadingDialog();
        }
    }

    /**
     * Each mode clears its loading state. Apply mode hands the message to loadingCinemaFail. The
     * other two close the dialog, show errorDes as a tip only when it is non-empty, then show an
     * error built from the presenter's noCinemaTip.
     */
    @Override
    public void onFail(int requestCode, int callVal, String errorDes) {
        if (presenter != null) {
            super.onFail(requestCode, callVal, errorDes);
            if (presenter.isViewAttached()) {
                presenter.getView().loadingCinemaFail(errorDes);
            }
        } else if (listPresenter != null) {
            if (listPresenter.isViewAttached()) {
                ((FCinemaListVInterface) listPresenter.getView()).cancelLoadingDialog();
                if (!CommonHelper.getInstance().isEmpty(errorDes)) {
                    ((FCinemaListVInterface) listPresenter.getView()).showTips(errorDes);
                }
                ((FCinemaListVInterface) listPresenter.getView()).showError(new Exception(listPresenter.noCinemaTip), false);
            }
        } else if (showPresenter.isAttached()) {
            ((ACinemaShowListByFilmIdVInterface) showPresenter.getView()).cancelLoadingDialog();
            if (!CommonHelper.getInstance().isEmpty(errorDes)) {
                ((ACinemaShowListByFilmIdVInterface) showPresenter.getView()).showTips(errorDes);
            }
            ((ACinemaShowListByFilmIdVInterface) showPresenter.getView()).showLoadError(new Exception(showPresenter.noCinemaTip), false);
        }
    }
}
