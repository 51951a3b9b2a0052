package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Jobs.MOBILE;
import static com.quanonix.ticket.app.ui.activity.Jobs.await;
import static com.quanonix.ticket.app.ui.activity.Screens.click;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.umeng.message.UmengMessageIntentReceiverService;

import org.junit.After;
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
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.server.TicketServer;

/**
 * The app's guide, its web pages, a push message and the update check, against the server
 * stand-in, each reached from the launcher.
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

    @After
    public void requestsAnswered() {
        Screens.settle();
    }

    @Test
    public void guideDotsMarkThePageShown() {
        // A first start: the launcher, its location allowed, opens the guide; the page shown is the dot drawn apart.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.app.Activity welcome = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        AppGuideActivity guide = Screens.<AppGuideActivity>next(welcome).get();
        android.view.ViewGroup dots = guide.findViewById(R.id.llayout);
        assertTrue(look(dots, 0) != look(dots, 1) && look(dots, 1) == look(dots, 2));
        // The first page's placeholder stands apart from both dot colours.
        int page = ((android.graphics.drawable.ColorDrawable) ((android.view.ViewGroup) guide.findViewById(R.id.ScrollLayout)).getChildAt(0).getBackground()).getColor();
        assertTrue(page != look(dots, 0) && page != look(dots, 1));
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.ScrollLayout)).setCurrentItem(1);
        assertTrue(look(dots, 1) != look(dots, 0) && look(dots, 0) == look(dots, 2));
    }

    /** The colour a guide dot draws in now. */
    private static int look(android.view.ViewGroup dots, int dot) {
        return ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) dots.getChildAt(dot))
                .getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void bannerOpensAWebPageThatAsksTheAppForTheLoginOverTheBridgeAndIsAnswered() throws Exception {
        Jobs.login();
        NewMainActivity main = Screens.main();
        // The films tab's banner: its first page is the server's web advert.
        click(BrowseJobsTest.bannerPage(main, 0));
        NewWebViewActivity screen = Screens.<NewWebViewActivity>next(main).get();
        WebView webView = screen.binding.bridgeWebView;
        ShadowWebView web = shadowOf(webView);
        String page = web.getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://127.0.0.1:" + port + "/app/"));
        HttpURLConnection get = (HttpURLConnection) new URL(page).openConnection();
        try (InputStream in = get.getInputStream()) {
            assertTrue(get.getContentType().startsWith("text/html"));
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html>"));
        }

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

    /**
     * A push of an order shows a notification whose tap opens that order. A second push, while the
     * order list the first one opened is still there, reaches that list as its new intent (the
     * push's intent is single-top and clears to the list when it stands below the main screen the
     * push reached; Robolectric keeps no task, so the test hands it over) and opens the second
     * order, not the first again; nor again when the list is recreated.
     */
    @Test
    public void pushOfAnOrderShowsANotificationWhoseTapOpensThatOrder() {
        Jobs.login();
        String orderId = OrdersAndCardsTest.ticketOrder(false);
        String second = OrdersAndCardsTest.ticketOrder(false);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putString("selectCityCode", "310100");
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putString("selectCityName", "上海");
        ActivityController<NewMainActivity> main = Screens.mainScreen();

        // Its tap opens the main screen, already open, which goes on to the order list, which
        // opens the order.
        main.newIntent(tapPush(orderId));
        ActivityController<MyOrdersActivity> orders = Screens.open(OrdersAndCardsTest.awaitStarted("the order list"));
        Intent detail = OrdersAndCardsTest.awaitStarted("the order detail");
        MyOrderDetailActivity screen = Screens.<MyOrderDetailActivity>open(detail).get();
        await("the order's detail", () -> screen.orderNumTv.getText().toString().contains(orderId));

        main.newIntent(tapPush(second));
        Intent list = OrdersAndCardsTest.awaitStarted("the order list again");
        assertEquals(MyOrdersActivity.class.getName(), list.getComponent().getClassName());
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        orders.pause().newIntent(list).resume();
        assertEquals(second, OrdersAndCardsTest.awaitStarted("the second order's detail").getStringExtra("orderId"));

        // The list turned (recreated) keeps to itself: the push's order is not opened again.
        orders.recreate();
        assertNull(Jobs.started());
    }

    /**
     * A push of the order arrives at the push service and shows as a notification; its tap starts
     * the main screen, whose intent this returns.
     */
    private static Intent tapPush(String orderId) {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), UmengMessageIntentReceiverService.class)
                .putExtra("title", "订单提醒").putExtra("text", "您的订单待支付").putExtra("after_open", "go_custom")
                .putExtra("custom", "{\"pushType\":\"2\",\"inputOrderId\":\"" + orderId + "\",\"inputOrderType\":\"TICKET\"}");
        Robolectric.buildService(UmengMessageIntentReceiverService.class, push).create().startCommand(0, 1);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("订单提醒", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("您的订单待支付", shadowOf(shown.get(0)).getContentText().toString());
        Jobs.started();
        try {
            shown.get(0).contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Intent opened = OrdersAndCardsTest.awaitStarted("the screen the push opens");
        assertEquals(NewMainActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    public void updateCheckFindsNoUpdateAndTheAppGoesOn() {
        NewMainActivity main = Screens.mainOnUserTab();
        click(withText(main.getWindow().getDecorView(), main.getString(R.string.setting)));
        SettingActivity settings = Screens.<SettingActivity>next(main).get();
        Dialog before = ShadowDialog.getLatestDialog();
        click(withText(settings.getWindow().getDecorView(), settings.getString(R.string.check_update)));
        await("the check", () -> true);

        // Nothing to confirm or download: no dialog, no screen; the settings go on answering.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(Jobs.started());
        assertFalse(settings.isFinishing());
        click(withText(settings.getWindow().getDecorView(), settings.getString(R.string.clean_cache)));
        assertTrue(Jobs.texts(ShadowToast.getLatestToast().getView()).contains(settings.getString(R.string.clean_cache_success)));
    }
}
