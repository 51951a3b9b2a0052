/*
 * Drives a cinema list screen: it asks one service for banners and another for the cinemas of a
 * city, turns the replies into view models and hands them to the view, and turns taps into page
 * jumps. The city and coordinates must be set through the setters before loadData or loadBanners
 * runs, since both read them. Replies come back through callback objects such as BannerCallback,
 * which call the package-level showBanners and showCinemas only while a view is attached. Each
 * request is tagged with this presenter's hashCode, which onFinish later uses to cancel them. Row
 * taps index shownCinemas, the list the view sets, not the cached grouped list.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.logic.loader.ActionLoader;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.base.A3CinemalistPresenter;
import com.quanonix.ticket.app.presenter.util.CinemaPresenter;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.BannerListVo;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaItemVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.filter.CinemaDistrictFilter;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.BannerService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.BannerServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CinemaListPresenter extends A3CinemalistPresenter {

    /**
     * Used as the message of the exception shown both when no city is set and when the cinema
     * reply is empty.
     */
    String noCinemaTip;
    String loadingTip;
    private CinemaService cinemaService;
    private BannerService bannerService;
    private List<CinemaVo> cinemaVos;
    /** The cinemas the list shows: all of them or a filter's; a row's position indexes this list. */
    private List<CinemaVo> shownCinemas;
    private CinemaListVoEx cinemaListVo;
    private BannerListVo bannerListVo;
    private List<CinemaMo> cinemaList;
    /**
     * An empty cityCode makes loadData show the no-cinema error instead of sending a request.
     */
    private String cityCode;
    private String longitude;
    private String latitude;
    public void setShownCinemas(List<CinemaVo> shownCinemas) {
        this.shownCinemas = shownCinemas;
    }
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    /**
     * One instance serves every loadBanners call; it holds this presenter so it can check
     * attachment and forward results.
     */
    ServiceCallback bannerCallback = new BannerCallback(this);
    @Override
    public void bindView(FCinemaListVInterface view, Bundle savedInstanceState) {
        super.bindView(view, savedInstanceState);
    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // Runs after super.initArguments, so the base setup is done before the presenter logic is
        // chosen by ActionLoader.LOGIC_NAME.
        super.initPresenter(ActionLoader.LOGIC_NAME);

        noCinemaTip = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_cinema_list);
        loadingTip = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_cinema_list);

        // Services are fetched here, so loadData, loadBanners and onFinish rely on initArguments
        // having run first.
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        bannerService = (BannerService) ShawshankServiceManager.getSafeShawshankService(BannerService.class.getName(),BannerServiceImpl.class.getName());

        if (isViewAttached()) {
            getView().initListener();
        }


    }

    @Override
    public void loadBanners() {
        // hashCode() is the request id that bannerService.cancel uses in onFinish.
        bannerService.getBanners(hashCode(), cityCode, bannerCallback);
    }

    /**
     * Does not check isViewAttached itself; the callbacks check before calling it.
     */
    void showBanners(List<BannerMo> bannerList) {
        bannerListVo = new BannerListVo(bannerList);
        // Both the wrapper and its list must be non-empty; an empty or missing banner list shows
        // the no-banner state.
        if (!CommonHelper.getInstance().isEmpty(bannerListVo)&&
                !CommonHelper.getInstance().isEmpty(bannerListVo.getBannerList())) {
            ((FCinemaListVInterface) getView()).setBannerListData(bannerListVo.getBannerList());
            getView().showBannerList();
        } else {
            getView().showNoBannerData();
        }

    }

    @Override
    public void onItemClick(int pos) {
        List<BannerVo> bannerList = bannerListVo.getBannerList();
        // Positions outside the current banner list are ignored rather than throwing.
        if (bannerList == null || pos < 0 || pos >= bannerList.size()) {
            return;
        }
        String linkUrl = bannerList.get(pos).getLinkUrl();
        // startsWith("http") also matches "https" links, which open in a web view; any other
        // value, null included, goes to the article detail page as is.
        if (linkUrl != null && linkUrl.startsWith("http")) {
            getView().goToWebView(bannerList.get(pos).getLinkUrl());
        } else {
            getView().goToArticleDetailView(linkUrl);
        }
    }

    @Override
    public void loadData() {
        getView().initView();
        // Request carries the city plus the optional coordinates set earlier; the reply is handled
        // by a new CinemaListCallback each call.
        if(!CommonHelper.getInstance().isEmpty(cityCode)){
            CinemaListRequestMo cinemaListRequestMo = new CinemaListRequestMo(cityCode, longitude,latitude);
            cinemaService.getCinemaListEx(hashCode(),cinemaListRequestMo, new CinemaListCallback(this));
        }else{
            getView().showError(new Exception(noCinemaTip), false);
        }
    }

    private void cacheCinemas(List<CinemaMo> list) {
        cinemaList = list;
        cinemaListVo = new CinemaListVoEx(list);
        // cinemaVos holds the district-grouped list, not the raw server order; the search page
        // gets it whole. setRequestCode and selectCinema index the list shown (shownCinemas).
        cinemaVos = CinemaPresenter.getInstance().groupByDistrict(cinemaListVo.getCinemaVos());
    }

    /**
     * Caches first, so the emptiness check and the data sent to the view both use the freshly
     * grouped cinemaVos.
     */
    void showCinemas(List<CinemaMo> cinemaList) {
        cacheCinemas(cinemaList);
        if (CommonHelper.getInstance().isEmpty(cinemaVos)) {
            getView().showNoCinemaListData(new Exception(noCinemaTip), false);
        } else {
            // The same grouped list is passed to both setters on the view.
            getView().showCinemaList();
            ((FCinemaListVInterface) getView()).setCinemaData(cinemaVos);
            ((FCinemaListVInterface) getView()).setCinemaVoList(cinemaVos);
        }

    }

    /**
     * requestId is a row's position in the list shown, all cinemas or a filter's.
     */
    @Override
    public void setRequestCode(int requestId) {
            if (isViewAttached()) {
                Bundle bundle = new Bundle();
                CinemaVo cinemaVo = shownCinemas.get(requestId);
                bundle.putSerializable("selectCinema", cinemaVo);
                bundle.putString("skipClassName", SelectFilmShowActivity.class.getName());
                getView().pageSkip(bundle);
        }
    }

    @Override
    public void selectCinema(int pos) {
        if (isViewAttached()) {
            // Opens the next page with the shown cinema at pos, so pos must fall within
            // shownCinemas.
            ComponentFactory.createIeActivity()
                    .params(new OrderSelectionBridge()
                            .setCinema(shownCinemas.get(pos)))
                    .go(activity);
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            // The view reads skipClassName to choose the page; here it is the city picker.
            bundle.putString("skipClassName", SelectCityActivity.class.getName());
            getView().pageSkip(bundle);
        }
    }

    @Override
    public void showLoading() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            // Sends the whole grouped list, not the filtered shownCinemas, so search covers every
            // cinema of the city.
            bundle.putSerializable("cinemaVoList", (ArrayList<CinemaVo>) cinemaVos);
            bundle.putString("skipClassName", SearchCinemaActivity.class.getName());
            getView().pageSkip(bundle);
        }
    }



    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onFinish(boolean result) {
        super.onFinish(result);
        // Requests are cancelled only when result is true; both use the hashCode id they were sent
        // with.
        if (result) {
            cinemaService.cancel(hashCode());
            bannerService.cancel(hashCode());
        }
    }

    /**
     * Tallies cinemas per district and per special hall tag for the filter panel; ALL_DISTRICT is
     * counted once per cinema, so its count equals mos.size().
     */
    public void countFilters(List<CinemaMo> mos){
        HashMap<String, Integer> distMap = new HashMap<>();
        HashMap<String, Integer> featMap = new HashMap<>();

        for (CinemaMo mo : mos) {
            countItem(distMap, CinemaDistrictFilter.ALL_DISTRICT);
            // A missing or empty district is counted under NO_REGION, so the district counts
            // besides ALL_DISTRICT add up to the total.
            if (!StringUtils2.isEmpty(mo.district)) {
                countItem(distMap, mo.district);
            } else {
                countItem(distMap, CinemaDistrictFilter.NO_REGION);
            }
            if (!StringUtils2.isEmpty(mo.specialHallTags)) {
                // The pattern is "\\|", a literal pipe, so "IMAX|4DX" counts one for IMAX and one
                // for 4DX; a duplicated tag within one cinema counts twice.
                String[] spec = mo.specialHallTags.split("\\" + "|");
                for (String s : spec) {
                    countItem(featMap, s);
                }
            }
        }

        showScreenData(distMap, featMap);
    }


    public void countItem(Map<String,Integer> filterMap, String key){
        Integer integer = filterMap.get(key);
        // A missing key or a stored zero starts at 1; otherwise the count goes up by one, e.g. 2
        // becomes 3.
        if (integer == null || integer == 0) {
            filterMap.put(key, new Integer(1));
        } else {
            filterMap.put(key, integer + 1);
        }
    }


    public void showScreenData(Map<String,Integer> distMap,Map<String,Integer> featMap){
        List<CinemaItemVo> cinemaDistricts = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>();
        keys.addAll(distMap.keySet());
        // Keys sort in natural String order, so filter entries appear alphabetically, not by
        // count.
        Collections.sort(keys);
        for(String key: keys){
            cinemaDistricts.add(new CinemaItemVo(key, distMap.get(key)));
        }

        List<CinemaItemVo> cinemaFuncs = new ArrayList<>();
        // The key list is reused for features after clearing, so district keys do not leak into
        // cinemaFuncs.
        keys.clear();
        keys.addAll(featMap.keySet());
        Collections.sort(keys);
        for(String key:keys){
            cinemaFuncs.add(new CinemaItemVo(key,featMap.get(key)));
        }
        ((FCinemaListVInterface) getView()).setScreenData(cinemaDistricts, cinemaFuncs);
    }


}
