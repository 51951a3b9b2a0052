/*
 * Drives a web view that shows the cinema-specific activity page and links it to native screens.
 * bindWebView must run first: it registers the JS bridge handlers, including shareInformation, and
 * installs a client that keeps isRootPage in step with the loaded url. The page url is rebuilt
 * from the cinema stored in preferences whenever its link id changes, either on entering the tab
 * or after the cinema picker returns. onActivityResult also answers the share callback left by
 * ShareBridgeHandler.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.WebViewBridgePresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.binding.H5Urls;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.share.ShareHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class WebPagePresenter extends ActivityViewModel {
    /**
     * Request code shared by selectCinema and onActivityResult to recognise the picker's result.
     */
    public static final int REQUEST_SELECT_CINEMA = 1001;

    static final String TAG = WebPagePresenter.class.getSimpleName();

    private WebViewBridgePresenter webPageHelper;

    boolean isCurrentTag = false;

    private SimpleBridgeWebViewUtil webViewUtil; // WebView工具类

    public ObservableField<String> cinemaName = new ObservableField<>();

    /**
     * Link id of the cinema whose page was last requested; onCinemaChanged reloads only when the
     * stored id differs from it.
     */
    private String cinemaLinkId = "";
    public ObservableBoolean isRootPage = new ObservableBoolean(true);
    private String activityPageUrl = "";

    private Context context;
    DataBaseVo<LoginMo> shareResult = new DataBaseVo<>();
    CallBackFunction pendingCallback;

    public WebPagePresenter(Activity activity) {
        super(activity);

        context = TicketApplication.getInstance().getBaseContext();
        isCurrentTag = false;
    }

    public void initUrl() {
        activityPageUrl = buildActivityUrl(false);
        Logger.info(TAG, "onInitUrl-->activityPageUrl=" + activityPageUrl);
        // buildActivityUrl returns an empty string when no cinema is stored, and in that case
        // nothing is loaded.
        if (!StringUtils2.isEmpty(activityPageUrl)) {
            isRootPage.set(true);
            loadUrl(activityPageUrl);
        }
    }

    public void onEnter() {
        isCurrentTag = true;
        onCinemaChanged();

        clearCacheOnLogout();
    }

    public void clearCacheOnLogout() {
        // 清除缓存
        if (PreferenceHelper.getPreferences(TicketBaseApplication.getInstance()).getBoolean("UserLogour", false)) {
            webViewUtil.getmWebView().clearCache(true);
            webViewUtil.getmWebView().clearHistory();

            // 刷新webview
            initUrl();
            // Reset UserLogout flag, avoid following clearCache.
            PreferenceHelper.getPreferences(TicketBaseApplication.getInstance()).putBoolean("UserLogour", false);
        }
    }

    public void bindWebView(SimpleBridgeWebViewUtil inWebViewUtil) {
        this.webViewUtil = inWebViewUtil;
        setupJsBridge();
        setupWebViewClient();
    }

    public void loadUrl(String url) {
        // Calls made before bindWebView are dropped, not queued.
        if (webViewUtil != null) {
            webViewUtil.loadUrl(url);
        }
    }

    public void setupWebViewClient() {
        webViewUtil.setWebViewClient(new PageWebViewClient(this, webViewUtil.getmWebView()));
    }

    /**
     * 加载JS方法
     */
    private void setupJsBridge() {
        if (webViewUtil == null) {
            return;
        }

        // Built from the activity and the bound web view; its own handlers are registered before
        // the share handler is added to the same web view.
        webPageHelper = new WebViewBridgePresenter(activity, webViewUtil);
        webPageHelper.registerHandlers();
        webPageHelper.setPageView(new LoginRefreshCallback(this));
        webViewUtil.getmWebView().registerHandler("shareInformation", new ShareBridgeHandler(this));
    }

    public void selectCinema() {
        activity.startActivityForResult(new Intent(activity, NewSelectCinemaActivity.class), REQUEST_SELECT_CINEMA);
    }

    @Override
    public void finishActivity() {
        if (webViewUtil != null) {
            // Back navigation stays inside the web history while any is left; at its start, only
            // isRootPage is set and the activity is not finished here.
            if (webViewUtil.getmWebView().canGoBack()) {
                webViewUtil.getmWebView().goBack();
                return;
            }
            else {
                isRootPage.set(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_CINEMA && resultCode == Activity.RESULT_OK) {
            onCinemaChanged();
        }

        // Only the share request code is checked, not the result code, so the page gets the stored
        // result, with code 1, whenever the share screen returns; clearing the field makes the
        // reply happen once.
        if (pendingCallback != null && requestCode == ShareHelper.REQUEST_CODE) {
            pendingCallback.onCallBack(JsonUtil.toJson(shareResult));
            pendingCallback = null;
        }
    }

    public void onCinemaChanged() {
        CinemaVo cinemaVo = PreferenceHelper.getObject(context, "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        // Example: if stored id B is already loaded, nothing happens; after a switch to C, C is
        // stored and the url is rebuilt and loaded.
        if (cinemaVo != null && !cinemaVo.getCinemaLinkId().equals(cinemaLinkId)) {
            cinemaLinkId = cinemaVo.getCinemaLinkId();
            initUrl();
        }
    }

    /**
     * 加载的活动html url
     * @param selectCinemaWhenNull   true, 如编码数据为空,则进行影院选择.
     *                              false , 不进行选择
     * @return 活动页url, 进行影院选择时为空串
     */
    public String buildActivityUrl(boolean selectCinemaWhenNull) {
        activityPageUrl = "";
        StringBuilder urlStringBuilder = new StringBuilder().append(H5Urls.getActivityUrl());
        CinemaVo cinemaVo =  PreferenceHelper.getObject(context, "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        // A missing stored cinema yields an empty url, matching the null check in
        // onCinemaChanged.
        if (cinemaVo == null) {
            return "";
        }
        // Updates the bound cinema name as a side effect of building the url.
        cinemaName.set(cinemaVo.getShortName());
        String encodeActivity = H5Urls.encodeData("");
        // The picker opens only when encoding yields null and the caller asked for it; initUrl
        // passes false, so from there the url is always built once a cinema is stored.
        if (encodeActivity == null && selectCinemaWhenNull) {// 编码数据为空，进行影院选择
            selectCinema();
        } else {
            // Example: with activity url U and encoded value E, the result is U&data=E.
            urlStringBuilder.append("&data="+encodeActivity);
            return urlStringBuilder.toString();
        }

        return "";
    }
}
