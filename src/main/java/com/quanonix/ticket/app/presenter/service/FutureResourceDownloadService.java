/*
 * Runs background downloads chosen by a task name in the intent's "extra" string: launch
 * advertisements, the order about to begin, the cinema list for the selected city, or the skin.
 * Each request goes through a service obtained from ShawshankServiceManager, with this object's
 * hash code as the tag and a callback object as the receiver. The callbacks write results to
 * preferences, replace the application's skin, or broadcast through sendOrderAboutBegin, so each
 * keeps a reference to this service. IntentService handles the intents one at a time on its worker
 * thread.
 */
package com.quanonix.ticket.app.presenter.service;

import android.app.IntentService;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.biz.service.impl.SkinServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

public class FutureResourceDownloadService extends IntentService {
    /**
     * onHandleIntent compares the extra against string literals with these same values, so
     * changing a constant alone does not change dispatch.
     */
    public static final String ABOUT_BEGIN_ORDER_TASK = "APP_GET_ABOUT_BEGIN_ORDER";
    public static final String BANNER_TASK = "APP_BANNER";
    public static final String CINEMAS_TASK = "DOWNLOAD_CINEMAS";
    public static final String EXTRA_KEY = "extra";
    public static final String LAUNCH_ADVERT_TASK = "APP_LAUNCH_ADVERT";
    public static final String SERVICE_ACTION = "com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER";
    public static final String SKIN_TASK = "DOWNLOAD_SKIN";
    /**
     * Services and callbacks are created once per service instance in the constructor and reused
     * for every intent.
     */
    ActivityService advertisementService;
    ServiceCallback<List<AdvertisementMo>> advertisementCallback;
    ServiceCallback<List<CinemaMo>> cinemaListCallback;
    CinemaService cinemaService;
    ServiceCallback<OrderAboutBeginMo> orderCallback;
    OrderService orderService;
    
    public FutureResourceDownloadService() {
        super("Future Resource Downloader");
        this.cinemaListCallback = new CinemaListCallback(this);
        this.advertisementCallback = new AdvertisementListCallback(this);
        this.orderCallback = new OrderAboutBeginCallback(this);
        this.advertisementService = (ActivityService)ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(), ActivityServiceImpl.class.getName());
        this.orderService = (OrderService)ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
        this.cinemaService = (CinemaService)ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getCanonicalName());
    }
    
    /**
     * With no saved SkinVO the requested id is "default". A saved, valid, non-default skin is set
     * on the application before the request is sent. SkinLoadCallback then decides from the answer
     * whether a new package must be downloaded.
     */
    public void downloadSkin() {
        final SkinService skinService = (SkinService)ShawshankServiceManager.getSafeShawshankService(SkinService.class.getName(), SkinServiceImpl.class.getName());
        final SkinVO skinVO = PreferenceHelper.getObject(TicketApplication.getInstance(), "com.quanonix.data.SKIN_VO", SkinVO.class);
        String id;
        if (skinVO == null) {
            id = "default";
        }
        else {
            id = skinVO.getId();
        }
        if (skinVO != null && skinVO.isValid() && !"default".equalsIgnoreCase(id)) {
            final Skin skin = new Skin();
            skin.init(TicketApplication.getInstance());
            TicketApplication.getInstance().skin = skin;
        }
        skinService.getSkin(this.hashCode(), skinService.createSkinRequest(id), new SkinLoadCallback(this, id));
    }
    
    /**
     * Tag the callbacks use when logging.
     */
    public String getLogTag() {
        return FutureResourceDownloadService.class.getSimpleName();
    }
    
    @Override
    protected void onHandleIntent(final Intent intent) {
        // A missing extra equals none of the literals, so such an intent does nothing.
        final String stringExtra = intent.getStringExtra("extra");
        final String string = PreferenceHelper.getPreferences(this.getApplicationContext()).getString("selectCityCode");
        if ("APP_LAUNCH_ADVERT".equals(stringExtra)) {
            // The advertisement and cinema tasks need a selected city code and are skipped
            // silently without one. The order and skin tasks do not read the code.
            if (string != null) {
                this.advertisementService.getAdvertisementList(this.hashCode(), string, "APP_LAUNCH_ADVERT", this.advertisementCallback);
            }
            return;
        }
        if ("APP_GET_ABOUT_BEGIN_ORDER".equals(stringExtra)) {
            this.orderService.getOrderAboutBegin(this.hashCode(), new OrderAboutBeginRequestMo(), this.orderCallback);
            return;
        }
        if ("DOWNLOAD_CINEMAS".equals(stringExtra)) {
            if (string != null) {
                // Besides the city code, the request carries the stored login longitude and
                // latitude read from preferences.
                this.cinemaService.getCinemaListEx(this.hashCode(), new CinemaListRequestMo(string, PreferenceHelper.getPreferences(this).getString("cardLoginLongitude"), PreferenceHelper.getPreferences(this).getString("cardLoginLatitude")), this.cinemaListCallback);
            }
            return;
        }
        if ("DOWNLOAD_SKIN".equals(stringExtra)) {
            this.downloadSkin();
        }
    }
    
    /**
     * Broadcasts the order on the app's RECEIVER action, and setPackage limits delivery to this
     * app's own package. OrderAboutBeginCallback calls this only when the order has a confirmation
     * id.
     */
    public void sendOrderAboutBegin(final OrderAboutBeginMo orderAboutBeginMo) {
        final Intent intent = new Intent("com.quanonix.ticket.app.RECEIVER");
        intent.putExtra("OrderAboutBeginMo", orderAboutBeginMo);
        intent.setPackage(this.getPackageName());
        this.sendBroadcast(intent);
    }
}
