/*
 * Backs a home screen that lists gifts for the current cinema. It restores that cinema, then loads
 * banner ads and the gift list for it, plus the city name shown in the header; each request's
 * callback writes back into this view model's fields and raises binding changes. When no cinema
 * can be restored, it opens the cinema picker for a result. onActivityResult stores the pick and
 * sets cityPicked, so the next onResume reloads everything instead of only the city name. Every
 * request is tagged with hashCode(), which lets onStop cancel all three services together.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.MyPointIntentBuilder;
import com.quanonix.ticket.app.presenter.util.CinemaPresenter;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.GiftOrderService;
import com.quanonix.ticket.biz.service.impl.GiftOrderServiceApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CinemaHomeViewModel extends ActivityViewModel {
    public CinemaVo currentCinema;
    @Bindable
    public List<AdVo> ads;
    public PageState emptyState = new PageState();
    String cityName = "---";
    /**
     * Set by onActivityResult for any result code. It stops loadData from restoring the cinema
     * again or reopening the picker, and it is cleared once requests are sent.
     */
    private boolean cityPicked = false;
    private final int requestCodeCity = 1;
    // 79: data-binding variable id of the list item
    public ItemView cinemaItemBinding = ItemView.of(79, R.layout.item_point_gift);
    public List<GiftVo> gifts = new ObservableArrayList<>();
    @Bindable
    public boolean hasAds = false;

    @Bindable
    public BannerView.BannerListener bannerClickListener = new BannerClickListener2(this);
    public DiscoveryItemViewModel titleBar = new DiscoveryItemViewModel(0,
        TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), 0,
        TicketBaseApplication.getResString(R.string.point_history), TicketBaseApplication.getResString(R.string.point_home));
    /**
     * Read from preferences at construction and replaced by the picked cinema in onActivityResult;
     * currentCinema is restored separately inside loadData.
     */
    public CinemaVo cachedCinema;
    GiftOrderService cinemaService;
    ActivityService advertisementService;
    AccountService cityNameService;

    public CinemaHomeViewModel(Activity activity) {
        super(activity);

        cachedCinema = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        cinemaService = (GiftOrderService) ShawshankServiceManager.getSafeShawshankService(GiftOrderService.class.getName(), GiftOrderServiceApi.class.getName());
        advertisementService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(), com.quanonix.ticket.biz.service.impl.ActivityServiceImpl.class.getName());
        cityNameService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), com.quanonix.ticket.biz.service.impl.AccountServiceImpl.class.getName());
    }

    @Bindable public String getCityName() {
        // A null city name reads as the same placeholder the field starts with.
        return cityName == null ? "---" : cityName;
    }

    public void loadData() {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.advertType = "APP_BANNER";
        request.cityCode = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode");
        // After a pick, currentCinema already holds the cinema restored in onActivityResult, so it
        // is not restored twice.
        if (!cityPicked) {
            currentCinema = CinemaPresenter.getInstance().restoreCurrentCinema(currentCinema, true);
        }

        if (currentCinema != null) {
            request.cinemaLinkId = currentCinema.getCinemaLinkId();
            advertisementService.getAdvertisements(hashCode(), request, new AdvertisementCallback(this));
            cinemaService.getGiftList(hashCode(), cinemaService.buildGiftListRequest(currentCinema.getCinemaLinkId()), new GiftListCallback(this));
            // Cleared only when requests go out; if the cinema is still null after a pick, neither
            // branch runs and the flag stays set for the next onResume.
            cityPicked = false;
        } else if (!cityPicked) {
            // Saves the current city code under a second key before the picker opens.
            PreferenceHelper.putString(TicketApplication.getInstance(), "cardLoginSelectCityCode", PreferenceHelper.getString(TicketApplication.getInstance(), "selectCityCode"));
            ComponentFactory.createSelectCinemaActivity().goForResult(activity, requestCodeCity);
        }
    }

    public void refreshAll() {
        loadCityName();
        loadData();
    }

    public void loadCityName() {
        cityNameService.getAccountKey(hashCode(), new CityNameCallback(this));
    }

    public void navigateToPage() {
        ComponentFactory.createPointHistoryActivity().go(activity);
    }

    public void openGiftDetail(int i) {
        GiftVo gift = gifts.get(i);

        // The header text in cityName, as set by CityNameCallback, is what goes into setMyPoint.
        ComponentFactory.createGiftDetailActivity().params(MyPointIntentBuilder.newInstance().setId(gift.getId()).setMyPoint(cityName)).go(activity);
    }

    @Override public void onResume() {
        // A pick triggers a full reload; otherwise only the city name is refreshed and ads and
        // gifts stay as they are.
        if (cityPicked) {
            refreshAll();
        } else {
            loadCityName();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this model's picker request stores the city and restores the
        // cinema, but cityPicked is set for every result, including a cancel.
        if (requestCode == requestCodeCity && resultCode == Activity.RESULT_OK) {
            PreferenceHelper.putString(TicketApplication.getInstance(), "com.quanonix.data.LAST_CITY", PreferenceHelper.getString(TicketApplication.getInstance(), "selectCityCode"));
            currentCinema = CinemaPresenter.getInstance().restoreCurrentCinema(currentCinema, true);
            // The header shows the cinema picked.
            cachedCinema = currentCinema;
            // notifyChange rebinds every property rather than a single id, which covers the
            // header's cachedCinema.
            notifyChange();
        }
        cityPicked = true;
    }

    @Override
    public void onStop() {
        // Each request here was sent with this same hashCode tag, so one cancel call per service
        // targets this model's pending calls.
        int tag = hashCode();
        advertisementService.cancel(tag);
        cinemaService.cancel(tag);
        cityNameService.cancel(tag);
        DialogHelper.getInstance().dismissAll();
    }
}
