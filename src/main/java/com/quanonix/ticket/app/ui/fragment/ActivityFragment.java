/*
 * Hosts a web page in a fragment. The layout holds a web view and a progress bar, a bridge web
 * view helper wraps them, and WebPagePresenter loads the URL and handles tab entry and activity
 * results.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.home.WebPagePresenter;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.databinding.FragmentActivityBinding;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * 活动主界面
 */

public class ActivityFragment extends com.quanonix.ticket.app.base.BaseFragment<FragmentActivityBinding> {

    WebPagePresenter presenter;
    SimpleBridgeWebViewUtil webViewUtil;

    @Override
    protected void onPreCreateView() {

        // The layout is inflated with no parent and then bound, so the binding's root starts
        // detached.
        binding = FragmentActivityBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.fragment_activity,null));
    }

    @Override
    protected void initViews() {
         presenter = new WebPagePresenter(getActivity());
    }

    protected void initWebView(){
        webViewUtil = new SimpleBridgeWebViewUtil(getActivity());
        webViewUtil.setFaProgress(binding.progressBar);

        webViewUtil.init(binding.webView);
    }
    @Override
    protected void initData() {
        // initWebView creates webViewUtil, so it must run before bindWebView hands it to the
        // presenter; the presenter itself comes from initViews.
        initWebView();
        presenter.bindWebView(webViewUtil);
        presenter.initUrl();
        binding.setViewModel(presenter);
    }

    public void onTabChoosed() {
        presenter.onEnter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode,resultCode,data);
        // The result is logged after the presenter has handled it.
        Logger.info("ActivityFragment","onActivityResult-->resultCode="+resultCode+",requestCode="+requestCode+",data="+data);
    }
}
