/*
 * Drives a two-tab film list screen, hot and coming, requesting films and banner ads through
 * Shawshank services and pushing results into the FFilmListVInterface view. Requests are tagged
 * with hashCode() so onHidden can cancel them, and replies arrive in FilmListCallback,
 * FilmListCallback2 and FilmBannerCallback, which write back into the package-visible fields
 * hotFilmList, banners and firstLoad. currentTab decides which request a refresh issues and which
 * stored list a tab switch shows, while the pending flags force a fresh request on the next
 * switch. initArguments must run before any request, since it obtains the services the request
 * methods use.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.logic.loader.ActionLoader;
import com.quanonix.ticket.app.presenter.args.ExitBuilder;
import com.quanonix.ticket.app.presenter.args.FilmQueryBuilder;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.args.StartMainBuilder;
import com.quanonix.ticket.app.presenter.util.AdNavigator;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailRouter;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.BannerListMo;
import com.quanonix.ticket.biz.model.FilmSimpleListMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.FilmListRequestMo;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class FilmListPresenter extends com.quanonix.ticket.app.presenter.fragment.BaseFilmListPresenter {
    /**
     * viewMode toggles between these two in showNetworkError when not in preview mode.
     */
    private static final int MODE_LIST = 0x1;

    private static final int MODE_SECOND = 0x2;

    /**
     * These values match the category argument of showFilmList; FilmListCallback passes 1, which
     * is TAB_HOT.
     */
    private static final int TAB_HOT = 0x1;

    private static final int TAB_COMING = 0x2;

    private int currentTab = TAB_HOT;
    /**
     * Both strings are loaded in initArguments; loadingText is read by FilmListCallback and
     * emptyText becomes the message of each empty-state Exception.
     */
    String loadingText;
    String emptyText;

    private int viewMode = MODE_LIST;

    private FilmService filmService;

    private ActivityService advertService;

    private String cityCode;

    /**
     * Last hot list from a successful network reply, set by FilmListCallback; null after a
     * failure, which showError treats as no data.
     */
    List<FilmSimpleMo> hotFilmList;

    /**
     * Read by showProgress; null makes the coming tab show its empty state.
     */
    List<FilmSimpleMo> commingFilmList;

    /**
     * AdVo list built by showBanners; null until the first banner reply or after a failed one.
     */
    List<AdVo> banners;

    private BannerListMo bannerList;

    private FilmSimpleListMo filmSimpleList;

    /**
     * When set, the next switch to the matching tab issues a new request instead of redrawing the
     * stored list.
     */
    private boolean pendingHotLoad = false;

    private boolean pendingComingLoad = false;

    private FilmListVo hotFilmVo;
    private FilmListVo commingFilmVo;

    boolean firstLoad = true;// 首次刷新时加载皮肤

    /**
     * Callbacks are created once with this presenter and reused for every request, so replies
     * update this instance's fields.
     */
    ServiceCallback bannerCallback = new FilmBannerCallback(this);

    ServiceCallback hotFilmCallback = new FilmListCallback(this);

    ServiceCallback commingFilmCallback = new FilmListCallback2(this);

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void bindView(FFilmListVInterface presenterView, Bundle intent) {
        super.bindView(presenterView, intent);
    }

    @Override
    protected void initArguments(Bundle intent) {
        super.initArguments(intent);
        super.initPresenter(ActionLoader.LOGIC_NAME);

        // Services are obtained here, before loadData, because refresh, hideLoading, showEmpty and
        // onHidden all call them.
        filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(),
                FilmServiceImpl.class.getName());

        advertService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(),
                ActivityServiceImpl.class.getName());

        loadingText = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_film_list);
        emptyText = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_film_list);

        if (isViewAttached()) {
            getView().initListener();
        }

        // loadData itself sends no request; it only prepares the view for currentTab.
        loadData();

    }

    @Override
    public void restoreState(Bundle intent) {

    }

    public void setPendingComingLoad(boolean pendingComingLoad) {
        this.pendingComingLoad = pendingComingLoad;
    }

    public void setPendingHotLoad(boolean pendingHotLoad) {
        this.pendingHotLoad = pendingHotLoad;
    }

    @Override
    protected void loadData() {
        if (isViewAttached()) {
            getView().initView();
            if (currentTab == TAB_HOT) {
                getView().switchToHotFilm();
            } else if (currentTab == TAB_COMING) {
                getView().switchToCommingFilm();
            }
        }
    }

    @Override
    public void showLoading() {
        // Reloads only the current tab: hot goes through refresh, coming through hideLoading, and
        // the matching pending flag is cleared because a request is now under way.
        if (isViewAttached()) {
            getView().refreshView();
            if (currentTab == TAB_HOT) {
                pendingHotLoad = false;
                refresh();
            } else if (currentTab == TAB_COMING) {
                pendingComingLoad = false;
                hideLoading();
            }
        }
    }

    @Override
    public void clearFilms() {
        showLoading();
        // Banner ads are requested only while none have been received or after a failure left
        // banners null.
        if (banners == null) {
            showEmpty();
        }
    }

    @Override
    public boolean hasMore() {
        // True only when at least one banner exists; an empty reply also gives false.
        return banners != null && !banners.isEmpty();
    }

    @Override
    public void refresh() {
        // Both film requests use the LARGE variant for the cityCode set through setCityCode.
        FilmListRequestMo request = new FilmListRequestMo(cityCode, "LARGE");

        filmService.getHotFilms(hashCode(), request, hotFilmCallback);
    }

    @Override
    protected void hideLoading() {
        FilmListRequestMo request = new FilmListRequestMo(cityCode, "LARGE");

        // Only the coming-film request marks NEED_LOGIN, and only for a logged-in user.
        if (AccountManager.getInstance().isLoggedIn()) {
            request.getFilmListRequest().NEED_LOGIN = true;
        }
        filmService.getSoonFilms(hashCode(), request, commingFilmCallback);
    }

    @Override
    public void showEmpty() {
        GetAdvertisementsRequest getAdvertisementsRequest = new GetAdvertisementsRequest();
        getAdvertisementsRequest.advertType = "APP_BANNER";
        getAdvertisementsRequest.cityCode = cityCode;
        // The stored cinema, when present, narrows the ads by its link id; otherwise only city and
        // type are sent.
        CinemaVo cinema = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO",
                CinemaVo.class);

        if (cinema != null) {
            getAdvertisementsRequest.cinemaLinkId = cinema.getCinemaLinkId();
        }

        advertService.getAdvertisements(hashCode(), getAdvertisementsRequest, bannerCallback);
    }

    void showBanners(List<AdvertisementMo> advertisements) {
        // banners is replaced with a fresh list even for a null or empty reply, so hasMore then
        // returns false and clearFilms stops re-requesting because banners is no longer null.
        banners = new ArrayList<AdVo>();
        if (advertisements != null && advertisements.size() > 0) {
            for (AdvertisementMo advertisement : advertisements) {
                AdVo bannerVo = new AdVo(advertisement);
                banners.add(bannerVo);
            }
        }

        if (CommonHelper.getInstance().isEmpty(banners)) {
            getView().showNoBannerData();
        } else {
            ((FFilmListVInterface) getView()).setBannerListData(banners);
            getView().showBannerList();
        }
    }

    final synchronized void showFilmList(List<FilmSimpleMo> films, int category, boolean load) {
        // category picks the tab, and a value other than TAB_HOT or TAB_COMING does nothing; load
        // false redraws the views without pushing new data, as done on tab switches.
        if (category == TAB_HOT) {
            hotFilmVo = new FilmListVo(films, "filmTypeHot");
            // The empty state covers both a missing view object and a list with no entries; the
            // gallery or nine-grid placeholder follows the debug and test flags, gallery taking
            // priority when both are Y.
            if (CommonHelper.getInstance().isEmpty(hotFilmVo)
                    || CommonHelper.getInstance().isEmpty(hotFilmVo.getFilmList())) {
                getView().showNoFilmData(new Exception(emptyText), false);
                if (isRefreshable()) {
                    getView().showNoFilmGalleryData();
                } else if (isLoading()) {
                    getView().showNoFilmNineRGData();
                }
            } else {
                getView().showHotFilmList();
                if (isRefreshable()) {
                    getView().showHotFilmGallery();
                    // The total count is refreshed only in the gallery layout.
                    getView().refreshFilmTotalNum(hotFilmVo);
                } else if (isLoading()) {
                    getView().showHotFilmNineRG();
                }
                if (load) {
                    getView().setHotFilmData(hotFilmVo);
                }
            }
        } else if (category == TAB_COMING) {
            commingFilmVo = new FilmListVo(films, "filmTypeComing");
            if (CommonHelper.getInstance().isEmpty(commingFilmVo)
                    || CommonHelper.getInstance().isEmpty(commingFilmVo.getFilmList())) {
                getView().showNoFilmData(new Exception(emptyText), false);
                if (isRefreshable()) {
                    getView().showNoFilmGalleryData();
                } else if (isLoading()) {
                    getView().showNoFilmNineRGData();
                }
            } else {
                getView().showCommingFilmList();
                if (isRefreshable()) {
                    getView().showCommingFilmGallery();
                    getView().refreshFilmTotalNum(commingFilmVo);
                } else if (isLoading()) {
                    getView().showCommingFilmNineRG();
                }

                if (load) {
                    getView().setCommingFilmData(commingFilmVo);
                }
            }
        }
    }

    @Override
    public boolean isRefreshable() {
        // True only when the app config's debugFlag is exactly Y; this selects the gallery layouts
        // throughout.
        return "Y".equals(AppConfig.getInstance(TicketBaseApplication.getInstance()).debugFlag);
    }

    @Override
    public boolean isLoading() {
        // Same check on testFlag, selecting the nine-grid layouts when debugFlag is not Y.
        return "Y".equals(AppConfig.getInstance(TicketBaseApplication.getInstance()).testFlag);
    }

    @Override
    public void setRequestCode(int position) {
        // position indexes the banners list built by showBanners; the ad's click handling is left
        // to AdNavigator.
        AdVo adVo = banners.get(position);
        AdNavigator.handleAdClick(adVo, activity);
    }

    private boolean isHotItemInvalid(int position){
        // Checks in order: no view object, no list, or an empty entry at position each count as
        // invalid.
        return CommonHelper.getInstance().isEmpty(hotFilmVo)
                || CommonHelper.getInstance().isEmpty(hotFilmVo.getFilmList())
                || CommonHelper.getInstance().isEmpty(hotFilmVo.getFilmList().get(position));
    }
    private boolean isComingItemInvalid(int position){
        return CommonHelper.getInstance().isEmpty(commingFilmVo)
                || CommonHelper.getInstance().isEmpty(commingFilmVo.getFilmList())
                || CommonHelper.getInstance().isEmpty(commingFilmVo.getFilmList().get(position));
    }
    @Override
    public synchronized void onItemClick(int position) {
        // film stays null when the current tab has no valid entry, and showFilm then does nothing.
        FilmSimpleVo film = null;
        if (currentTab == TAB_HOT) {
            if(!isHotItemInvalid(position))film = hotFilmVo.getFilmList().get(position);
        } else if (currentTab == TAB_COMING) {
            if(!isComingItemInvalid(position))film = commingFilmVo.getFilmList().get(position);
        }
        showFilm(film);
    }

    @Override
    public synchronized void showFilm(FilmSimpleVo film) {
        if (isViewAttached()) {
            CinemaVo currentCinema;
            // In environment 1 a cinema is picked only when the cached cinema list belongs to the
            // selected city and holds exactly one cinema; for example two cached cinemas give
            // null. Other environments use the stored single cinema.
            if (AppConstants.config.getEnvironment() == 1) {
                List<CinemaVo> list = null;
                String keyCurrentCity = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE");
                String currentCity = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode");
                if (currentCity != null && currentCity.equals(keyCurrentCity)) {
                    list = (List<CinemaVo>) PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST",
                            new CinemaListTypeToken(this).getType());
                }
                if (list != null && list.size() == 1) {
                    currentCinema = list.get(0);
                } else {
                    currentCinema = null;
                }
            } else {
                currentCinema = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO",
                        CinemaVo.class);
            }

            if (film != null) {
                // A coming film that is not on pre-sale is liked instead of opened; any other film
                // opens its schedule when a cinema is known, or its cinema list otherwise.
                if (film.isComing() && !film.isPreSell()) {
                    likeFilm(film);
                } else {
                    FilmQueryBuilder mo = FilmQueryBuilder.newBuilder().setFilm(film).setFilmId(film.getFilmId()).setCinema(currentCinema);
                    if (currentCinema != null) {
                        ComponentFactory.toFilmSchedule().params(mo).go(getView().getActivity());
                    } else {
                        ComponentFactory.toFilmCinemas().params(mo).go(getView().getActivity());
                    }
                }
            }
        }
    }

    void likeFilm(final FilmSimpleVo film) {
        // A film already marked wanted only gets a toast; no request is sent again.
        if (film.isWantToSee()) {
            CommonHelper.getInstance().showToast(TicketBaseApplication.getInstance(),
                    TicketApplication.getResString(R.string.wanted_see));
        } else {
            // The film is marked wanted locally before the request is sent; the reply goes to
            // UnwantedCouponCallback with this film.
            film.updateAsWanted();
            FilmClickLikeRequest likeMo = new FilmClickLikeRequest();
            likeMo.like = 1;
            likeMo.targetType = "FILM";
            likeMo.targetId = film.getFilmId();

            CommentService commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(),
                    FilmCommentServiceImpl.class.getName());

            commentService.clickLikeFilmComment(hashCode(), likeMo, new UnwantedCouponCallback(this, film));
        }
    }

    @Override
    public void showError() {
        if (isViewAttached()) {
            // Switches from the coming tab to the hot tab and does nothing when already on hot. A
            // pending load wins over the stored list; a null hotFilmList shows the empty state;
            // otherwise the stored list is redrawn without pushing data.
            if (currentTab == TAB_COMING) {
                getView().switchToHotFilm();
                currentTab = TAB_HOT;
                if (pendingHotLoad) {
                    pendingHotLoad = false;
                    refresh();
                } else if (hotFilmList == null) {
                    if (isRefreshable()) {
                        getView().showNoFilmGalleryData();
                    } else if (isLoading()) {
                        getView().showNoFilmNineRGData();
                    }
                    getView().showNoData(new Exception(emptyText), false);
                } else {
                    showFilmList(hotFilmList, TAB_HOT, false);
                }
            }
        }
    }

    @Override
    public void showProgress() {
        if (isViewAttached()) {
            // Mirror of showError from hot to coming, using pendingComingLoad, commingFilmList and
            // hideLoading.
            if (currentTab == TAB_HOT) {
                getView().switchToCommingFilm();
                currentTab = TAB_COMING;
                if (pendingComingLoad) {
                    pendingComingLoad = false;
                    hideLoading();
                } else if (commingFilmList == null) {
                    if (isRefreshable()) {
                        getView().showNoFilmGalleryData();
                    } else if (isLoading()) {
                        getView().showNoFilmNineRGData();
                    }
                    getView().showNoData(new Exception(emptyText), false);
                } else {
                    showFilmList(commingFilmList, TAB_COMING, false);
                }
            }
        }
    }

    @Override
    public void hideProgress() {
        // Requires a host activity; environment 2 opens cinema selection, others city selection,
        // both for request code 0x7b.
        if (activity != null && isViewAttached()) {
            if (AppConstants.config.getEnvironment() == 2) {
                ComponentFactory.toCinemaSelect().params(
                        StartMainBuilder.newBuilder().setStartMainWhenBack(false)).goForResult((Activity) activity, 0x7b);
            } else {
                ComponentFactory.toCitySelect().params(ExitBuilder.newBuilder().setJustFinish(true)).goForResult((Activity) activity, 0x7b);
            }
        }
    }

    @Override
    public void showNetworkError() {
        if (isViewAttached()) {
            // In preview mode opens order selection with the stored cinema; otherwise flips
            // between list and second show mode on each call.
            if (AppConstants.config.isPreviewMode()) {
                CinemaVo cinema = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO",
                        CinemaVo.class);

                ComponentFactory.toOrderSelection().params(OrderSelectionBridge.create().setCinema(cinema)).go(activity);

            } else {
                if (viewMode == MODE_LIST) {
                    viewMode = MODE_SECOND;
                    getView().switchToSecondShowMode();

                } else if (viewMode == MODE_SECOND) {
                    viewMode = MODE_LIST;
                    getView().switchToListMode();
                }
            }
        }
    }

    @Override
    public void onViewClick(View v, int position) {
        // Views the hot list only; invalid positions are ignored.
        if (isViewAttached() && !isHotItemInvalid(position)) {
            FilmSimpleVo film = hotFilmVo.getFilmList().get(position);
            showFilm(film, v);
        }
    }

    void showFilm(final FilmSimpleVo film, View v) {
        FilmDetailRouter mo = ComponentFactory.toFilmDetail().
                params(FilmQueryBuilder.newBuilder().setFilm(film));
        // The shared-element transition is set only on normal devices; the detail screen is
        // started for result with code 0x2800 in both cases.
        if (CommonHelper.getInstance().isNormalDevice()) {
            ((FilmDetailRouter) mo.transitionView(v)).transitionName(TicketApplication.getResString(R.string.film_image_transition_name));
        }
        mo.goForResult(getView().getActivity(), 0x2800);
    }

    @Override
    public void onItemLongClick(View v, int position) {
        // Long clicks open detail for the coming list, with the same transition handling as
        // onViewClick.
        if (isViewAttached() && !isComingItemInvalid(position)) {
            FilmSimpleVo film = commingFilmVo.getFilmList().get(position);
            showFilm(film, v);
        }
    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        // Hiding cancels the film and advert requests tagged with this presenter's hashCode;
        // showing again issues nothing here.
        if (hidden) {
            filmService.cancel(hashCode());
            advertService.cancel(hashCode());
        }
    }
}
