package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Jobs.MOBILE;
import static com.quanonix.ticket.app.ui.activity.Jobs.await;
import static com.quanonix.ticket.app.ui.activity.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.quanonix.ticket.app.presenter.args.UrlIntentBuilder;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
}
