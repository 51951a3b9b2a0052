/*
 * Runs the launch screen: it registers the app's service implementations, shows a full-screen
 * welcome image, starts background downloads and stores a login key. Each resume queues a delayed
 * runnable. When checkAdsAndProceed runs, it either shows cached launch adverts in a pager with
 * dots and a countdown or moves straight on. goToNextScreen opens the first-use guide or city
 * selection when no city is stored, otherwise the main screen, and then finishes this activity.
 * The handler and the notification service are released in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTouch;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.umeng.analytics.MobclickAgent;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.AdsListAdapter;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.BannerService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.PasswordResetService;
import com.quanonix.ticket.biz.service.RegisterService;
import com.quanonix.ticket.biz.service.ScheduleServiceBase;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.BannerServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.CityServiceConfig;
import com.quanonix.ticket.biz.service.impl.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.biz.service.impl.GoodsServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.biz.service.impl.PasswordResetApi;
import com.quanonix.ticket.biz.service.impl.RegisterServiceImpl;
import com.quanonix.ticket.biz.service.impl.ScheduleListService;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.callbackDiscreteness.SafeHandler;
import com.quanonix.ticket.common.login.service.AbstractLoginService;
import com.quanonix.ticket.common.login.service.LoginServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.ActivityHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends TicketBaseActivity {


    @Bind(R.id.iv_welcome_page)
    ImageView ivWelcomePage;
    @Bind(R.id.vp_ads)
    ViewPager vpAds;

    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.layout_skip)
    LinearLayout layoutSkip;
    @Bind(R.id.layout_dots)
    LinearLayout layoutDots;

    /**
     * Looked up by interface name, with ActivityServiceImpl also named, after registerServices has
     * registered it; onDestroy calls cancel on it.
     */
    private ActivityService notificationService;

    /**
     * Used to size the welcome image; it must be set before setWelcomeImage runs.
     */
    private Point screenSize;
    private Handler handler;


    /**
     * Set when the user taps skip or touches the ad pager; nothing in this class ever clears it.
     */
    boolean skipRequested;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        // Registration must come first, because the lookup just below fetches one of these
        // services.
        registerServices();

        notificationService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(
                ActivityService.class.getName(), ActivityServiceImpl.class.getName());

        // The screen size and the handler are created before setWelcomeImage and before the
        // onResume post, both of which rely on them.
        screenSize = CommonHelper.getInstance().getScreenSize(this);
        handler = new SafeHandler<>(this);
        setWelcomeImage();
        // This starts two background download jobs, one for launch adverts and one for the skin.
        startResourceDownloads();
        saveLoginKey();
    }

    private void setWelcomeImage() {

        // Loads the bundled welcome image at the full screen size, center-cropped so it fills the
        // view without distortion.
        ImageLoader2.getInstance().builder()
                .load(R.mipmap.app_welcome_page)
                .size(screenSize.x, screenSize.y)
                .centerCrop()
                .into(ivWelcomePage);

    }

    public void startResourceDownloads() {
        // Both intents share one action and differ only in the extra; setPackage keeps them
        // resolving to a service inside this app.
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER")
                .putExtra("extra", "APP_LAUNCH_ADVERT")
                .setPackage(getPackageName()));
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER")
                .putExtra("extra", "DOWNLOAD_SKIN")
                .setPackage(getPackageName()));
    }

    /**
     * Maps each service interface name to its implementation class name in
     * ShawshankServiceManager, sixteen pairs in all, each with the flag true. This runs again on
     * every onCreate of this screen.
     */
    private void registerServices() {

        ShawshankServiceManager.registerShawshankService(AbstractLoginService.class.getName(),
                LoginServiceImpl.class.getName(),
                true);

        ShawshankServiceManager.registerShawshankService(ActivityService.class.getName(),
                ActivityServiceImpl.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(BannerService.class.getName(),
                BannerServiceImpl.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(CinemaService.class.getName(),
                CinemaServiceImpl.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(CommentService.class.getName(),
                FilmCommentServiceImpl.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(FilmService.class.getName(),
                FilmServiceImpl.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(GoodsService.class.getName(),
                GoodsServiceImpl.class.getName(),
                true);

        ShawshankServiceManager.registerShawshankService(CityService.class.getName(),
                CityServiceConfig.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(MemberCardService.class.getName(),
                MemberCardApi.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(OrderService.class.getName(),
                OrderApi.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(PasswordResetService.class.getName(),
                PasswordResetApi.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(RegisterService.class.getName(),
                RegisterServiceImpl.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(ScheduleServiceBase.class.getName(),
                ScheduleListService.class.getName(),
                true);
        ShawshankServiceManager.registerShawshankService(SeatService.class.getName(),
                SeatServiceImpl.class.getName(),
                true);

        ShawshankServiceManager.registerShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName(),
                true);

        ShawshankServiceManager.registerShawshankService(VerifyCodeService.class.getName(),
                VerifyCodeServiceImpl.class.getName(),
                true);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each resume queues a WelcomeJumpRunnable to run 3000 ms later; onDestroy removes any
        // that have not run yet.
        handler.postDelayed(new WelcomeJumpRunnable(this), 3000L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 is the only one handled: when isGranted accepts the results, the advert
        // check runs; otherwise the user is sent to the app settings.
        switch (requestCode) {
            case 100: {
                if (ActivityHelper.getInstance((Context) this).isGranted(grantResults)) {
                    checkAdsAndProceed();
                } else {
                    ActivityHelper.getInstance((Context) this).goToSettings(this);
                }
            }
        }
    }



    /**
     * Copies the configured app secret into preferences under the key LoginKey on each launch.
     */
    public void saveLoginKey() {
        //保存LoginKey
        String loginKey = AppConstants.config.getAppSecret();
        PreferenceHelper.getInstance(getApplicationContext())
                .putString("LoginKey", loginKey);
    }

    /**
     * Shows adverts only when the stored advert list parses to at least one entry, a city is
     * already chosen and every advert image is cached; in every other case it calls
     * goToNextScreen. For example, a list of three adverts with one image not yet cached shows
     * none of them.
     */
    final void checkAdsAndProceed() {
        boolean directProceed = true;
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(TicketBaseApplication.getInstance());
        String advertisements = preferenceHelper.getString("advertisementImageUrls");
        // An empty or missing preference skips parsing and proceeds directly.
        if (!TextUtils.isEmpty(advertisements)) {
            List<AdvertisementMo> adVos = (List<AdvertisementMo>) JsonUtil.fromJson(advertisements, new AdvertisementListType(this).getType());
            // needsCitySelection is checked here so that first-use launches, which go on to city
            // setup, never wait on adverts.
            if (adVos != null && adVos.size() > 0 && !needsCitySelection()) {
                boolean adImageDownloaded = true;
                for (AdvertisementMo advertisementMo : adVos) {
                    if (!PreferenceHelper.isImageCached(getApplicationContext(), advertisementMo.imgUrl)) {
                        adImageDownloaded = false;
                        break;
                    }
                }
                if (adImageDownloaded) {
                    showAds(adVos);
                    directProceed = false;
                }
            }
        }
        if (directProceed) {
            goToNextScreen();
        }
    }

    private void showAds(List<AdvertisementMo> adVoList) {

        // Shows three seconds per advert plus one; for example, two adverts display 7.
        tvSecond.setText("" + ((adVoList.size() * 3) + 1));
        // addDots must run before selectDot(0), which reads child 0 of the dot layout.
        addDots(adVoList.size());
        selectDot(0);
        AdsListAdapter adapter = new AdsListAdapter(toAdVos(adVoList), LayoutInflater.from(this));
        layoutSkip.setVisibility(View.VISIBLE);
        vpAds.setVisibility(View.VISIBLE);
        vpAds.setAdapter(adapter);

        CountDownTimer timer = createCountdown(adVoList.size());
        timer.start();

    }

    /**
     * Wraps each model in an AdVo for the adapter, keeping the original order; the list is
     * presized to the input count.
     */
    List<AdVo> toAdVos(List<AdvertisementMo> adVoList) {
        List<AdVo> adVos = new ArrayList<>(adVoList.size());
        for (AdvertisementMo adVo : adVoList) {
            adVos.add(new AdVo(adVo));
        }
        return adVos;
    }

    /**
     * Marks the current page by leaving its dot as the only disabled child; an index beyond the
     * added dots makes getChildAt return null.
     */
    private void selectDot(int index) {
        layoutDots.setVisibility(View.VISIBLE);
        for (int i = 0; i < layoutDots.getChildCount(); i++) {
            layoutDots.getChildAt(i).setEnabled(true);
        }
        layoutDots.getChildAt(index).setEnabled(false);
    }

    /**
     * Appends one dot view per advert without clearing existing children, so the dot count matches
     * the adverts only on the first call.
     */
    private void addDots(int number) {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < number; i++) {
            // Inflated with a null parent, so the layout parameters on the dot layout's root are
            // not applied when it is added.
            layoutDots.addView(inflater.inflate(R.layout.guide_round_image_view, null));
        }
    }

    @OnClick(R.id.layout_skip)
    public void skipAds(View view) {
        skipRequested = true;
        goToNextScreen();
    }

    final void goToNextScreen() {
        Intent intent = new Intent();
        // On first use (no stored city, or no stored cinema in forward type 2) the user goes to
        // the guide when AppConfig enables it, and otherwise straight to city selection.
        if (needsCitySelection()) {
            String forwardTarget;
            intent.putExtra("skipSource", "firstUse");
            // 启用app引导
            if ("Y".equals(AppConfig.getInstance(this).enabledFlag)) {
                intent.setClass(this, AppGuideActivity.class);
            } else {
                intent.setClass(this, SelectCityActivity.class);
            }
            // Forward type 1 asks for MAIN as the target after setup; any other type asks for
            // SELECT_CINEMA.
            if (AppConstants.config.getForwardType() == 1) {
                forwardTarget = ForwardTarget.MAIN.name();
            } else {
                forwardTarget = ForwardTarget.SELECT_CINEMA.name();
            }
            intent.putExtra("type", "firstUse");
            intent.putExtra("forwardTarget", forwardTarget);
        } else {
            intent.setClass(this, NewMainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the welcome screen, so back does not return to it.
        finish();
    }

    /**
     * Returns true when the stored city name or code is empty by isEmpty3; in forward type 2 it is
     * also true when no CinemaVo is cached. For example, type 2 with a valid city but no cached
     * cinema returns true.
     */
    boolean needsCitySelection() {

        PreferenceHelper pref = PreferenceHelper.getInstance(this);
        String cityName = pref.getString("selectCityName");
        String cityCode = pref.getString("selectCityCode");
        boolean isCityEmpty = CommonHelper.getInstance().isEmpty3(cityName)
                || CommonHelper.getInstance().isEmpty3(cityCode);

        boolean needsCitySelection = isCityEmpty;
        if (AppConstants.config.getForwardType() == 2) {
            CinemaVo vo = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
            needsCitySelection = isCityEmpty || (vo == null);
        }
        return needsCitySelection;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so a queued jump cannot start
        // another screen after this one is gone.
        handler.removeCallbacksAndMessages(null);
        // Passes this activity's hashCode as the id to cancel.
        notificationService.cancel(hashCode());
    }

    @OnPageChange(R.id.vp_ads)
    public void onPageSelected(int position) {
        selectDot(position);
    }

    @OnTouch(R.id.vp_ads)
    public boolean onTouchAds(View v, MotionEvent event) {
        // Any touch counts as a skip request and hides the countdown text; returning false leaves
        // the event to the pager, so swiping still works.
        skipRequested = true;
        tvSecond.setVisibility(View.GONE);
        return false;
    }

    CountDownTimer createCountdown(int numberOfAds) {
        // 广告轮播页面播放结束后停留的时间
        int delay = 200;
        // The total length is 3000 ms per advert plus the 200 ms tail, ticking every second; for
        // example, two adverts give 6200 ms.
        long counter = (1000 * 3) * numberOfAds + delay;
        return new WelcomeCountDownTimer(this, counter, 1000L);
    }


}
