/*
 * Drives the order list and the member card screens end to end under Robolectric, against a
 * TicketServer started once for the whole class. Each test logs in through Jobs, and ticketOrder
 * places ticket orders directly through the app's own services before any screen opens, so the
 * lists and reminders have something to show. Screens then opens the main screen from the launcher
 * and follows each screen it starts, while await and Screens.waitFor run the main looper until the
 * server's answers arrive. The static helpers find an order's row by its id, open its detail and
 * read the intents screens start. requestsAnswered drains pending requests after every test, so no
 * late answer runs into the next one.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Jobs.CARD;
import static com.quanonix.ticket.app.ui.activity.Jobs.CINEMA;
import static com.quanonix.ticket.app.ui.activity.Jobs.MOBILE;
import static com.quanonix.ticket.app.ui.activity.Jobs.PASSWORD;
import static com.quanonix.ticket.app.ui.activity.Jobs.await;
import static com.quanonix.ticket.app.ui.activity.Screens.open;
import static com.quanonix.ticket.app.ui.activity.Jobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.biz.service.impl.ScheduleListService;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.factory.ComponentFactory;
import com.prisaro.movie.seat.model.SeatMo;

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

import java.io.IOException;

import standin.server.TicketServer;

/**
 * The order list and the member card screens, against the server stand-in, as the user goes
 * through them after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndCardsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // Runs before any test's login needs it and is stopped only once, in stopServer, after the
        // last test.
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @After
    public void requestsAnswered() {
        // Each test ends with no request running and none queued, whatever its assertions did.
        Screens.settle();
    }

    @Test
    public void unpaidOrderIsCancelledAndPaidTicketRefundedFromTheOrderList() {
        // Both orders are placed before the main screen opens, so the list and the reminder for
        // the paid show see them on their first load.
        Jobs.login();
        String unpaid = ticketOrder(false);
        String paid = ticketOrder(true);

        // The list, from the me tab of the main screen, opens on the bought tab; the unpaid tab
        // lists the order waiting for payment.
        NewMainActivity main = Screens.mainOnUserTab();
        // The paid show's reminder keeps its 关闭 on this small screen: one touch closes it.
        Screens.waitFor("the reminder", () -> Screens.dialogShows("稍后取票"));
        // touch sends a real down and up at the button's centre, so it fails when the dialog's
        // layout leaves 关闭 no width or height, which performClick would not notice.
        Screens.touch(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭"));
        assertFalse(Screens.dialogShows("稍后取票"));
        Screens.click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.my_orders)));
        // next waits for the main screen to start the order list, opens it, and pauses and stops
        // the main screen behind it.
        ActivityController<MyOrdersActivity> list = Screens.next(main);
        list.get().findViewById(R.id.amo_wait_to_pay_bt).performClick();
        // The unpaid row reads its pay action and no blank line; its ticket lines stand in the
        // ticket block it shows.
        ListView unpaidList = list.get().binding.unpaidListView;
        // Both conditions are needed: the adapter must hold the order, and at least one row view
        // must be laid out, because getChildAt below reads an on-screen view rather than the
        // adapter's item.
        await("the unpaid row", () -> position(unpaidList, unpaid) >= 0 && unpaidList.getChildCount() > 0);
        // Child views are counted from the first visible position, so the adapter position is
        // shifted by it; with the order at position 3 and position 2 first visible, child 1 is its
        // row.
        View row = unpaidList.getChildAt(position(unpaidList, unpaid) - unpaidList.getFirstVisiblePosition());
        // The row must show the pay-now text, and no visible TextView in it may hold empty text.
        assertTrue(Screens.texts(row).contains(main.getString(R.string.pay_now)) && !Screens.texts(row).contains(""));
        // A positive height shows that the ticket block was given room in the layout, not merely
        // inflated.
        assertTrue(row.findViewById(R.id.ltp_mix_layout).getHeight() > 0);
        MyOrderDetailActivity detail = openRow(unpaidList, unpaid);
        await("the cancel button", () -> detail.binding.cancelButton.getVisibility() == View.VISIBLE);
        detail.binding.cancelButton.performClick();
        // Cancelling starts the list screen again rather than going back to the old one, so the
        // started intent is read and must name MyOrdersActivity.
        Intent back = awaitStarted("the way back to the list");
        assertEquals(MyOrdersActivity.class.getName(), back.getComponent().getClassName());

        // Back in the list, the cancelled order waits no more; the paid one is refunded from its detail.
        list = open(back);
        MyOrdersActivity orders = list.get();
        // The bought tab's list shows first; its answer would hide the unpaid tab's empty answer.
        await("the bought list", () -> position(orders.binding.paidListView, paid) >= 0);
        orders.findViewById(R.id.amo_wait_to_pay_bt).performClick();
        // A visible refreshLayout marks the unpaid tab's answer as handled; errorMessageTv then
        // holds the no-orders text, because the only unpaid order was cancelled above.
        await("the unpaid list", () -> orders.refreshLayout.getVisibility() == View.VISIBLE);
        assertEquals(orders.getString(R.string.no_orders), orders.errorMessageTv.getText().toString());
        // Switching back to the bought tab makes paidListView the shown list again before openRow
        // searches it.
        orders.findViewById(R.id.amo_has_buy_bt).performClick();
        MyOrderDetailActivity paidDetail = openRow(orders.binding.paidListView, paid);
        // The header's right text stays empty until the detail has loaded, so a non-empty text
        // marks the refund action as ready to tap.
        await("the refund action", () -> paidDetail.ihwrtRightTv.getText().length() > 0);
        paidDetail.ihwrtRightTv.performClick();
        // The refund first asks for confirmation; only the tap on ok sends it, and the status text
        // changes once the server answers.
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), paidDetail.getString(R.string.ok));
        await("the refunded state", () -> paidDetail.binding.statusText.getText().toString()
                .equals(paidDetail.getString(R.string.status_refund_success)));
    }

    /** A reminder put off with 稍后取票 shows again at the next start of the main screen. */
    @Test
    public void theReminderPutOffShowsAgainAtTheNextStart() {
        Jobs.login();
        // One paid order gives the main screen a show to remind the user of.
        ticketOrder(true);
        Screens.mainOnUserTab();
        Screens.waitFor("the reminder", () -> Screens.dialogShows("稍后取票"));
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "稍后取票");
        assertFalse(Screens.dialogShows("稍后取票"));
        // A second launch builds a new main screen through StartApp; the reminder must appear
        // again, since 稍后取票 only put it off.
        Screens.mainOnUserTab();
        Screens.waitFor("the reminder again", () -> Screens.dialogShows("稍后取票"));
    }

    @Test
    public void memberCardIntroducedAndAppliedForFromTheDiscoveryTabGoesToPayment() {
        // Resets the account manager so that it is bound to this test's application before the
        // login.
        Screens.loggedOut();
        Jobs.login();
        // The city kept from an earlier start: Shanghai, whose cinemas sell cards.
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "310100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
        NewMainActivity main = Screens.main();
        // The discovery tab asks for a cinema, then offers its cards, their price in yuan; the
        // header's switch picks another cinema.
        Screens.click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.discovery)));
        // The discovery tab starts a cinema picker; tapping a row finishes it, and returnResult
        // hands the choice back to the main screen.
        Activity cinemas = Screens.next(main).get();
        Screens.tapRow(cinemas, "星河影城（徐家汇店）");
        Screens.returnResult(cinemas, main);
        // Both the card's text and its price must show, proving that the first cinema's cards have
        // loaded.
        Screens.waitFor("the cards on sale", () -> Screens.shows(main, "购票95折") && Screens.shows(main, "¥55"));
        // Their 更多 lists them as the row does: the price in yuan and the action labelled.
        View cardsTitle = (View) Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.card_hot_sale_title)).getParent();
        Screens.click(Screens.withText(cardsTitle, main.getString(R.string.discovery_more)));
        Activity more = Screens.next(main).get();
        Screens.waitFor("the hot cards", () -> Screens.listShows(more, "¥55") && Screens.listShows(more, main.getString(R.string.discovery_card_introduction_buy_now)));
        // The list is finished by hand, because returnResult refuses a screen that is not
        // finishing.
        more.finish();
        Screens.returnResult(more, main);
        // The header's location switch opens the picker again; the second cinema sells a different
        // card, recognised by its own text.
        Screens.click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.iconf_location)));
        cinemas = Screens.next(main).get();
        Screens.tapRow(cinemas, "星河影城（人民广场店）");
        Screens.returnResult(cinemas, main);
        Screens.waitFor("the cards on sale", () -> Screens.withText(main.getWindow().getDecorView(), "购票9折，卖品95折") != null);
        Screens.click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.discovery_card_introduction_buy_now)));
        MemberCardIntroActivity intro = Screens.<MemberCardIntroActivity>next(main).get();
        await("the card's introduction", () -> Screens.shows(intro, "上海适用影院"));
        // The header on its card's background.
        assertEquals(R.drawable.member_card_gold_2, shadowOf(intro.binding.headerContainer.getBackground()).getCreatedFromResId());
        // The protocol line and the buy button take room, however long the card's text.
        assertTrue(intro.findViewById(R.id.ll_protocol).getHeight() > 0 && intro.findViewById(R.id.btn_buy_now).getHeight() > 0);

        // Every cinema the card is good for.
        Screens.click(Screens.withText(intro.getWindow().getDecorView(), "全部1家"));
        CardSupportCinemaListActivity supported = Screens.<CardSupportCinemaListActivity>next(intro).get();
        assertTrue(Screens.shows(supported, "上海市黄浦区西藏中路100号5楼"));
        // onBackPressed finishes the list, which returnResult needs before it resumes the
        // introduction.
        supported.onBackPressed();
        Screens.returnResult(supported, intro);

        // Buying asks to agree to the card's protocol first, then opens the application.
        String buy = intro.getString(R.string.discovery_card_introduction_buy_now);
        Screens.click(Screens.withText(intro.getWindow().getDecorView(), buy));
        // The first tap on buy only shows the protocol dialog; after 同意, the same button is
        // clicked again and starts the application screen.
        assertTrue(Screens.dialogShows("《星河影城（人民广场店）会员卡章程》"));
        Screens.clickInDialog("同意");
        Screens.click(Screens.withText(intro.getWindow().getDecorView(), buy));
        MemberCardApplyActivity apply = Screens.<MemberCardApplyActivity>next(intro).get();
        assertTrue(Screens.shows(apply, "金卡"));
        // Each amount after its label.
        assertEquals("最低充值额 ¥100", labelled(apply.binding.minAmountView));
        assertEquals("开卡费 ¥10", labelled(apply.binding.cardCostView));
        assertEquals("会员费 ¥0", labelled(apply.binding.membershipFeeView));
        Screens.type(apply.binding.memberNameView, "张三");
        Screens.type(apply.binding.idCardView, "310101199001011234");
        Screens.type(apply.binding.phoneView, MOBILE);
        Screens.type(apply.binding.passwordView, "802613");
        Screens.type(apply.binding.confirmPasswordView, "802613");
        // Submitting the filled form starts the confirm-order screen that next reads below.
        Screens.click(Screens.withText(apply.getWindow().getDecorView(), "立即申请"));

        // The order to confirm: the grade's fees and first charge, paid with the tool chosen.
        MemberCardConfirmOrderActivity confirm = Screens.<MemberCardConfirmOrderActivity>next(apply).get();
        // 110 matches the minimum charge plus the two fees on the form: 100 + 10 + 0.
        assertEquals("总价 ¥110", labelled(confirm.binding.discountTv));
        assertEquals("有效期 3年", labelled(confirm.binding.cardNameTv));
        assertEquals("最低充值额 ¥100", labelled(confirm.binding.payAmountTv));
        assertEquals("开卡费 ¥10", labelled(confirm.binding.originalPriceTv));
        assertEquals(confirm.getString(R.string.tv_card_type_v), confirm.binding.cardTypeTv.getText().toString());
        // tapRow waits for the payment list to show the Alipay row before choosing it.
        Screens.tapRow(confirm, "支付宝");
        Screens.click(Screens.withText(confirm.getWindow().getDecorView(), confirm.getString(R.string.ensure)));

        // The order is placed and handed to Alipay, which comes back unpaid: the user is told and
        // stays to pay again.
        await("the payment's outcome", () -> Screens.toasted(confirm.getString(R.string.ali_6001)));
        // The screen must stay open after the unpaid answer, so the user can pay again from it.
        assertFalse(confirm.isFinishing());
    }

    /** The label and the value of the value's row, as shown. */
    static String labelled(android.widget.TextView value) {
        // Reading from the parent brings the label and its value sibling in layout order; texts
        // skips children that are not visible.
        return String.join(" ", Screens.texts((View) value.getParent()));
    }

    /** Waits for the order's row in the list, taps it and opens the detail screen it starts. */
    static MyOrderDetailActivity openRow(ListView listView, String orderId) {
        // openRow only works on a list whose adapter holds OrderVo items, since position casts
        // each item.
        await("order " + orderId + " in the list", () -> position(listView, orderId) >= 0);
        int row = position(listView, orderId);
        // getView builds a new view for the position, so the row can be clicked even when scrolled
        // off screen; the position also serves as the item id.
        listView.performItemClick(listView.getAdapter().getView(row, null, listView), row, row);
        Intent intent = awaitStarted("the order detail");
        // The detail is known by its orderId extra, so a tap on the wrong row fails here.
        assertEquals(orderId, intent.getStringExtra("orderId"));
        return Screens.<MyOrderDetailActivity>open(intent).get();
    }

    static int position(ListView listView, String orderId) {
        // With no adapter yet set the loop does not run, so an unloaded list gives -1, as does an
        // id absent from every item.
        for (int i = 0; listView.getAdapter() != null && i < listView.getAdapter().getCount(); i++) {
            if (orderId.equals(((OrderVo) listView.getAdapter().getItem(i)).getOrderId())) {
                return i;
            }
        }
        return -1;
    }

    static Intent awaitStarted(String what) {
        // A one-element array lets the lambda keep the intent, since a local it captures must be
        // effectively final.
        Intent[] next = new Intent[1];
        // started() is polled once per waitFor round until it returns an intent.
        await(what, () -> (next[0] = started()) != null);
        return next[0];
    }

    /**
     * A ticket order for a free seat of tomorrow's first show, through the app's services; paid
     * with the member card (its password asked in the app's dialog) or left to pay by Alipay.
     */
    static String ticketOrder(boolean payByCard) {
        Jobs.Answer<ScheduleListMo> schedules = new Jobs.Answer<>();
        // Answer collects the callback's result, read later through get().
        new ScheduleListService().querySchedules(1, new ScheduleListRequestMo(CINEMA), schedules);
        CinemaFilmMo film = schedules.get().films.get(0);
        // The last date listed for the first film is used, and its first schedule chosen.
        ScheduleMo show = film.dates.get(film.dates.size() - 1).schedules.get(0);
        Jobs.Answer<SeatMapMo> map = new Jobs.Answer<>();
        SeatServiceImpl seats = new SeatServiceImpl();
        seats.getSeatMap(1, CINEMA, show.hallId, show.scheduleId, show.scheduleKey, map);
        String seat = null;
        // Only the first seat with status 1 and flag 0 is kept, since seat is no longer null after
        // it; if no seat matches, seat stays null.
        for (SeatMo s : map.get().sections.get(0).seats) {
            if (seat == null && s.status == 1 && s.flag == 0) {
                seat = s.seatId;
            }
        }
        Jobs.Answer<LockSeatsMo> lock = new Jobs.Answer<>();
        // The lock's lockOrderId is what the order request below refers to.
        seats.lockSeats(1, CINEMA, show.scheduleId, seat, show.scheduleKey, lock);
        // Card orders name the card, the cinema and the CARD pay type; other orders pay by ALIPAY
        // with 1 in the field after it and no card.
        CreateTicketOrderRequestMo request = new CreateTicketOrderRequestMo(payByCard ? "CARD-" + CARD : "NONE", CINEMA,
                show.scheduleId, show.scheduleKey, lock.get().lockOrderId, new String[]{seat}, payByCard ? "CARD" : "ALIPAY",
                payByCard ? null : "1", null, payByCard ? CARD : null, null, null, show.displayPrice, show.displayPrice,
                MOBILE, null, null, null, payByCard ? CINEMA : null, "TICKET", false, null);
        Jobs.Answer<OrderResultMo> order = new Jobs.Answer<>();
        // createTicketOrder needs an Activity, and a bare one set up through Robolectric serves;
        // the card's password dialog shows on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new OrderApi().createTicketOrder(1, activity, request, show.displayPrice, order);
        String orderId = order.get().orderId;
        if (payByCard) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.impl_password)).setText(PASSWORD);
            // done is cleared so that get() reads the second answer, the one after ensure, rather
            // than the first.
            order.done = false;
            dialog.findViewById(R.id.impl_ensure).performClick();
            // After the password is accepted the order must not be left waiting for payment.
            assertFalse(order.get().orderSuccessNotPayYet);
        }
        assertTrue(orderId != null);
        return orderId;
    }
}
