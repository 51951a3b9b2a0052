/*
 * Hosts a bridge WebView that shows a URL taken from the launching intent, with a WebViewPresenter
 * as both the view model and the activity callbacks. onCreate sets the content, creates the
 * presenter, then wires a SimpleBridgeWebViewUtil to the layout's WebView, progress bar and title
 * listener before loading the URL. Resume and pause are forwarded to the WebView. On destroy the
 * WebView is destroyed and open dialogs are dismissed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.UrlIntentBuilder;
import com.quanonix.ticket.app.presenter.args.UrlParams;
import com.quanonix.ticket.app.presenter.home.WebViewPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.databinding.ActivityWebviewNewBinding;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * Mvvm 版本的web方法
 */
public class NewWebViewActivity extends TicketActivity<ActivityWebviewNewBinding>{
    // Helper for WebView
    SimpleBridgeWebViewUtil webViewUtil;
    // Presenter
    WebViewPresenter webPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so it already exists when the base class
        // runs.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_webview_new);
        super.onCreate(savedInstanceState);
        // The presenter must exist before initWebView, which passes the configured helper to
        // webPresenter.init.
        webPresenter = new WebViewPresenter();
        webPresenter.setActivity(this);
        initWebView();
        binding.setViewModel(webPresenter);
        // 从Intent中获取参数
        UrlParams params = UrlIntentBuilder.parseIntent(getIntent());
        // 设置标题
        setTitle(params.title);
        // 加载URL
        webPresenter.loadUrl(params.url);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    protected void initWebView() {
        webViewUtil = new SimpleBridgeWebViewUtil(this);
        webViewUtil.setFaProgress(binding.progressBar);
        webViewUtil.setOnTitleChangeCallBack(new NewWebViewTitleChangeListener(this));
        webViewUtil.init(binding.bridgeWebView);
        webPresenter.init(webViewUtil);
    }

    public void setTitle(String title){
        // A null or empty title falls back to the app name, so the header is never blank.
        if (!StringUtils2.isEmpty(title))
            binding.setUrl(title);
        else
            binding.setUrl(getResources().getString(R.string.app_name));
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return webPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After super, the result is also handed to the presenter, then the request code, result
        // code and data are logged.
        webPresenter.onActivityResult(requestCode,resultCode,data);
        Logger.info("ActivityFragment", "onActivityResult-->" + "resultCode=" + resultCode + ",requestCode=" + requestCode + ",data=" + data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This assumes webViewUtil is still set; it is nulled only in onDestroy.
        webViewUtil.getmWebView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webViewUtil.getmWebView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks let onDestroy run even if the WebView helper was never set up.
        if (webViewUtil != null && webViewUtil.getmWebView() != null) {
            // cancelPendingInputEvents exists only from API 19 (KitKat), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webViewUtil.getmWebView().cancelPendingInputEvents();
            }
            webViewUtil.getmWebView().destroy();
            webViewUtil = null;
        }
        DialogHelper.getInstance().dismissAll();
    }
}
