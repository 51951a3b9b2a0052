/*
 * Hosts a bridge web view that loads a link and a title passed in the starting intent. onCreate
 * binds views, sets up the web view helper, captures the current payment callback and order ID,
 * and then loads the URL. The toolbar back button and the hardware back key both open a confirm
 * dialog instead of leaving the page. notifyPayCancelled reports a cancelled payment to the
 * captured callback.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.impl.CTBCPay;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class WebViewNewActivity extends TicketBaseActivity {


    public static final String TAG = WebViewNewActivity.class.getSimpleName();

    @Bind(R.id.ihb_bt_back)
    IconfontTextView ihbBtBack;

    @Bind(R.id.ihb_tv_name)
    TextView ihbTvName;
    @Bind(R.id.ihb_line)
    View ihbLine;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.fa_progress)
    ProgressBar faProgress;
    @Bind(R.id.fa_bridge_webview)
    BridgeWebView faBridgeWebview;


    String orderId;
    private SimpleBridgeWebViewUtil webViewUtil;
    PayCallback payCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_new);
        ButterKnife.bind(this);

        // Must run before loadUrlFromIntent, which calls into the webViewUtil created here.
        initWebView();

        // 获取当前支付结果回调接口实现
        payCallback = CTBCPay.getCallBack();
        // Read once here; notifyPayCancelled stays silent while it is null or blank.
        orderId = getIntent().getStringExtra("orderId");

        loadUrlFromIntent(savedInstanceState, getIntent());
    }


    private void loadUrlFromIntent(Bundle savedInstanceState, Intent myIntent) {

        String linkUrl = myIntent.getStringExtra("webviewLinkUrl");

        // With an empty link nothing loads, and the title stays as the layout set it.
        if (!StringUtils2.isEmpty(linkUrl)) {
            setTitleText(myIntent.getStringExtra("webviewTitle"));
            webViewUtil.loadUrl(linkUrl);
        }
    }

    private void initWebView() {


        webViewUtil = new SimpleBridgeWebViewUtil(this);
        webViewUtil.init(faBridgeWebview);
        webViewUtil.setFaProgress(faProgress);

        // Gives the helper a client built on this activity and on the helper's own web view.
        webViewUtil.setWebViewClient(new WebViewNewClient(this, webViewUtil.getmWebView()));

    }


    private void setTitleText(String title) {
        // A null or blank title falls back to the app name.
        if (!StringUtils2.isBlank(title)) {
            ihbTvName.setText(title);
        } else {
            ihbTvName.setText(getText(R.string.app_name));
        }
    }

    @OnClick(R.id.ihb_bt_back)
    public void onClickBack() {
        showBackConfirmDialog();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming the down press keeps the back key from closing the page directly; the dialog
        // decides instead.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showBackConfirmDialog();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only shows the confirm dialog; leaving the page and reporting cancellation are left to the
     * dialog listener.
     */
    public void showBackConfirmDialog() {

        DialogHelper.getInstance()
                .showActionDialog(this,
                        getString(R.string.back_will_cancel_tips),
                        getString(R.string.ensure),
                        getString(R.string.cancel),
                        new WebViewDialogListener(this))
                .show();

    }

    public void notifyPayCancelled() {
        // 通知支付结果
        if (payCallback != null && !StringUtils2.isBlank(orderId)) {
            // -1 is the result code sent for cancellation, along with the localized cancel
            // message.
            payCallback.notifyResult(-1, TicketBaseApplication.getResString(R.string.pay_cancel));
        }
    }


}
