package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Jobs.MOBILE;
import static com.quanonix.ticket.app.ui.activity.Jobs.await;
import static com.quanonix.ticket.app.ui.activity.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.args.UrlIntentBuilder;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.factory.ComponentFactory;
import com.umeng.message.UmengMessageIntentReceiverService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.lang.reflect.Method;

import standin.server.TicketServer;

/**
 * The app's web pages, a push message and the update check, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPushUpdateTest {

    static int port;

    @BeforeClass
    public static void startServer() throws IOException {
        port = TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Test
    public void webPageAsksTheAppForTheLoginOverTheBridgeAndIsAnswered() throws Exception {
        Jobs.login();
        String page = "http://127.0.0.1:" + port + "/h5/activity.html";
        NewWebViewActivity screen = Screens.<NewWebViewActivity>open(ComponentFactory.createNewWebViewLauncher()
                .params(UrlIntentBuilder.newInstance().setUrl(page).setTitle("会员日"))
                .prepare(RuntimeEnvironment.getApplication())).get();
        WebView webView = screen.binding.bridgeWebView;
        ShadowWebView web = shadowOf(webView);
        assertEquals(page, web.getLastLoadedUrl());

        // The page finishes loading: the bridge goes into it, then the page calls the app's
        // handler by name, as the bridge's script does, with a callback of its own.
        web.getWebViewClient().onPageFinished(webView, page);
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:") && web.getLastLoadedUrl().contains("WebViewJavascriptBridge"));
        Object bridge = web.getJavascriptInterface("JsBridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "GetDataFromApp", "{\"action\":1}", "cb_1");

        await("the app's answer", () -> web.getLastLoadedUrl().contains("_handleResponse"));
        String answer = web.getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleResponse(\"cb_1\","));
        assertTrue(answer, answer.contains("\\\"code\\\":1") && answer.contains(MOBILE));
    }

    @Test
    public void tappedPushOfAnOrderOpensThatOrder() {
        Jobs.login();
        String orderId = OrdersAndCardsTest.ticketOrder(false);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putString("selectCityCode", "310100");
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putString("selectCityName", "上海");
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        Jobs.started();

        // The push arrives and is tapped: the push service hands it to the app's handler.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), UmengMessageIntentReceiverService.class)
                .putExtra("title", "订单提醒").putExtra("text", "您的订单待支付").putExtra("after_open", "go_custom")
                .putExtra("custom", "{\"pushType\":\"2\",\"inputOrderId\":\"" + orderId + "\",\"inputOrderType\":\"TICKET\"}");
        Robolectric.buildService(UmengMessageIntentReceiverService.class, push).create().startCommand(0, 1);
        Intent opened = OrdersAndCardsTest.awaitStarted("the screen the push opens");
        assertEquals(NewMainActivity.class.getName(), opened.getComponent().getClassName());

        // The main screen, already open, gets it and goes on to the order list, which opens the order.
        main.newIntent(opened);
        Screens.open(OrdersAndCardsTest.awaitStarted("the order list"));
        Intent detail = OrdersAndCardsTest.awaitStarted("the order detail");
        MyOrderDetailActivity screen = Screens.<MyOrderDetailActivity>open(detail).get();
        await("the order's detail", () -> screen.orderNumTv.getText().toString().contains(orderId));
    }

    @Test
    public void updateCheckFindsNoUpdateAndTheAppGoesOn() {
        SettingActivity settings = Screens.<SettingActivity>open(ComponentFactory.createSettingActivityRouter()
                .prepare(RuntimeEnvironment.getApplication())).get();
        settings.findViewById(R.id.as_update_layout).performClick();
        await("the check", () -> true);

        // Nothing to confirm or download: no dialog, no screen; the settings go on answering.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(Jobs.started());
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.as_clean_cache_layout).performClick();
        assertTrue(Jobs.texts(ShadowToast.getLatestToast().getView()).contains(settings.getString(R.string.clean_cache_success)));
    }
}
