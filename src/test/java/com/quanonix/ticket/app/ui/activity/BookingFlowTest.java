package com.quanonix.ticket.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.SeatTaps;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.LoginResultListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.TicketServer;

/**
 * The booking jobs, screen by screen as the app joins them, against the server stand-in: a film of
 * the main screen's list, its detail, the shows of the film, the seat map, the order, the payment,
 * the ticket code and the order list. The app starts from the launcher (Screens.main), and the
 * seed member logs in through the account manager first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingFlowTest {

    static final String MOBILE = "13800000000", PASSWORD = "123456", CINEMA = "1001", CARD = "8800000001";
    static final String FILM = "长河落日", SHOW_DAY = "明天", SHOW_TIME = "14:00";
    static final String UNPAID = "您有未支付的订单，是否继续支付？";

    @BeforeClass
    public static void startServer() throws Exception {
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Before
    public void logIn() {
        boolean[] done = new boolean[2];
        AccountManager.getInstance().login(MOBILE, PASSWORD, AccountManager.LOGIN_TYPE_MOBILE, CINEMA, "86", new LoginResultListener() {
            @Override
            public void onSuccess() {
                done[0] = done[1] = true;
            }

            @Override
            public void onFail(int code, int bizCode, String message) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        assertTrue("the login was refused", done[1]);
    }

    @After
    public void requestsAnswered() {
        Screens.settle();
    }

    @Test
    public void filmDetailShowsStillsAndComments() throws Exception {
        FilmDetailActivity detail = filmDetail();

        assertTrue(texts(detail).contains(FILM));
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.layout_film_stills)).getChildCount());
        assertEquals("剧照（3）", ((TextView) detail.findViewById(R.id.tv_stgimgs_number)).getText().toString());
        assertTrue(texts(detail).contains("摄影太美了，值得二刷。"));

        // The trailer the server serves plays on the trailer screen (the device's player knows it).
        String trailer = "http://127.0.0.1:" + System.getProperty("ticket.server.port") + "/video/F001.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(trailer), new ShadowMediaPlayer.MediaInfo(1000, 0));
        detail.findViewById(R.id.ifdhi_play).performClick();
        FilmTrailerActivity player = next(detail);
        waitFor(() -> player.findViewById(R.id.aft_progressbar).getVisibility() == View.GONE);
    }

    @Test
    public void aShowOfTheFilmOpensItsSeatMap() throws Exception {
        SeatActivity seats = seatMap(showtimes(filmDetail()));

        assertTrue(texts(seats).contains("星河影城（人民广场店）"));
        assertTrue(texts(seats).contains("2号厅"));
        assertTrue(String.join(" ", texts(seats)).contains(SHOW_TIME));
        // On this xhdpi screen a chosen seat's green picture fills its 40 dp cell (it filled a quarter), its white label inside.
        SeatTable table = seats.findViewById(R.id.seat_table);
        android.graphics.RectF cell = SeatTaps.cell(table, SeatTaps.seat(table, chooseSeat(seats)));
        Bitmap shot = Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888);
        table.draw(new Canvas(shot));
        int green = android.graphics.BitmapFactory.decodeResource(table.getResources(), R.drawable.seat_selected).getPixel(0, 0), white = 0;
        for (int y = (int) cell.top + 2; y < cell.bottom - 2; y++) {
            for (int x = (int) cell.left + 2; x < cell.right - 2; x++) {
                assertEquals(255, Color.alpha(shot.getPixel(x, y)));
                white += shot.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(white > 0 && shot.getPixel((int) cell.right - 3, (int) cell.bottom - 3) == green);
    }

    /** The cinemas showing the film say how far each is from where the phone was located. */
    @Test
    public void theFilmsCinemasShowTheirDistance() throws Exception {
        SelectCinemaShowActivtiy shows = showtimes(filmDetail());
        assertTrue(texts(shows).stream().anyMatch(text -> text.matches("[0-9.]+km")));
    }

    /**
     * The chosen seat is locked: the next seat map of the show draws it sold, with the sold-seat
     * image of the app's skin (the seat map loads it through rx.Observable).
     */
    @Test
    public void aChosenSeatIsLockedAndShowsSoldOnTheNextSeatMap() throws Exception {
        SelectCinemaShowActivtiy shows = showtimes(filmDetail());
        SeatActivity seats = seatMap(shows);
        String seatId = chooseSeat(seats);
        lockSeats(seats);

        SeatTable table = seatMap(shows).findViewById(R.id.seat_table);
        assertEquals(0, SeatTaps.seat(table, seatId).getStatus());
        int skinColour = Color.parseColor("#1E88E5");
        waitFor(() -> pixel(table, SeatTaps.centre(table, SeatTaps.seat(table, seatId))) == skinColour);
    }

    /**
     * The order with a package from the concessions and a personal invoice, the member card's
     * discount offered on the discount screen, paid with the card and its password: the card pays
     * the order's total.
     */
    @Test
    public void theOrderIsPaidWithTheMemberCard() throws Exception {
        ConfirmOrderActivity order = confirmOrder(SHOW_TIME);
        assertTrue(texts(order).contains("¥76.6"));
        assertTrue(texts(order).contains("单品0份/套餐1份"));
        // The arrows, the refund glyph and the total's label show something, no blank band.
        for (int id : new int[]{R.id.right_arrow, R.id.aco_right_arrow, R.id.aco_refund_icon, R.id.aco_show_detail_arrow_image, R.id.aco_total_text_tv, R.id.aco_invoice_right_arrow}) {
            assertTrue(((TextView) order.findViewById(id)).length() > 0);
        }
        // The ticket and goods amounts follow their labels.
        List<String> shown = texts(order);
        assertEquals("¥45", shown.get(shown.indexOf("影票") + 1));
        assertEquals("¥38", shown.get(shown.indexOf("卖品") + 2));
        // The phone field's › stands on the field's line.
        assertTrue(besides(order.findViewById(R.id.right_arrow), order.binding.remarkEdit));
        // No notice for this order, no blank notice line; a touch on the arrow opens the pay
        // details, opaque over a dim that covers the order; a touch on the dim closes them.
        assertFalse(order.findViewById(R.id.ibntkl_buy_attention_detail_tv).isShown());
        Screens.touch(order.binding.showDetailArrow);
        waitFor(() -> texts(order).contains("支付明细"));
        detailsOverDim(order.binding.popPayDetailDialog.getContentView(), order.binding.darkView);
        // The ticket line says what its price is (¥45 at the gold card's 9折); the package lists its
        // price (¥38 at 95折) and count, its parts their counts.
        assertEquals("金卡优惠 ¥40.5x1", String.join(" ", texts(order.findViewById(R.id.ppdd_ticket_list))));
        assertEquals(List.of("双人套餐 ¥36.1x1 爆米花（大） x1 可乐（中） x1"), goodsInDetails(order.findViewById(R.id.ppdd_good_list)));
        Screens.touch(order.binding.darkView);
        waitFor(() -> !texts(order).contains("支付明细"));
        // One touch on the phone field opens the phone screen, whose 取消 closes it.
        Screens.touch(order.binding.remarkEdit);
        ModifyPhoneActivity phone = next(order);
        tap(phone, "取消");
        back(phone, order);
        addInvoice(order);
        order.findViewById(R.id.aco_select_fav_layout).performClick();
        Activity discounts = next(order);
        waitFor(() -> texts(discounts).contains("金卡优惠"));
        discounts.onBackPressed();
        long before = cardBalance();

        PaySuccessActivity paid = payWithCard(order);

        assertTrue(texts(paid).contains("支付成功"));
        assertTrue(texts(paid).contains(FILM) && paid.findViewById(R.id.aps_seat).isShown());
        // The order holds a package: the line under the seat says so (it was blank).
        assertEquals("含卖品", ((TextView) paid.findViewById(R.id.aps_good)).getText().toString());
        assertEquals(7660, before - cardBalance());
    }

    /**
     * The paid order's detail shows its ticket code, its codes dialog the same code; the next start
     * reaches the main screen with the coming show's reminder, and the order list lists the order.
     */
    @Test
    public void thePaidOrderShowsItsTicketCodeAndIsListed() throws Exception {
        PaySuccessActivity paid = payWithCard(confirmOrder(SHOW_TIME));
        tap(paid, "查看订单");
        MyOrderDetailActivity detail = next(paid);
        // The label shows before the order's answer fills in its code.
        waitFor(() -> texts(detail).contains("取票码：")
                && texts(detail).get(texts(detail).indexOf("取票码：") + 1).replace(" ", "").matches("[0-9]{8}"));
        String code = texts(detail).get(texts(detail).indexOf("取票码：") + 1).replace(" ", "");
        // The ticket lists its package, and no empty goods block follows.
        assertTrue(texts(detail).contains("双人套餐"));
        assertFalse(detail.findViewById(R.id.goods_info_container).isShown());
        // The notice under its title; no blank rows for the fee, the goods messages and the service
        // phone, which the detail never fills.
        assertTrue(texts(detail).contains(detail.getString(R.string.purchase_notice)));
        for (int id : new int[]{R.id.amod_order_fee, R.id.amod_pos_message_count_tv, R.id.amod_custom_phone_layout}) {
            assertFalse(detail.findViewById(id).isShown());
        }

        tap(detail, "查看取票详情");
        Dialog codes = dialogShowing("取票码");
        List<String> shown = texts(codes.getWindow().getDecorView());
        assertEquals(code, shown.get(shown.indexOf("取票码") + 1).replace(" ", ""));
        // The dialog is wide enough to show the QR code whole.
        View qr = codes.findViewById(R.id.iv_decode);
        Rect seen = new Rect();
        assertTrue(qr.getGlobalVisibleRect(seen) && seen.width() == qr.getWidth());
        // The order code screen opens from its builder.
        com.quanonix.ticket.factory.ComponentFactory.createShowOrderCodeRouter().launch(detail);
        assertTrue(next(detail) instanceof ShowOrderCodeActivity);

        // The next start, with a paid ticket for a coming show: the main screen shows its reminder.
        NewMainActivity main = Screens.mainOnUserTab();
        waitFor(() -> dialogShows(FILM));
        assertTrue(String.join(" ", texts(dialogShowing(FILM).getWindow().getDecorView())).contains("电影马上开始了"));
        tap(dialogShowing(FILM).getWindow().getDecorView(), "关闭");
        Screens.click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.my_orders)));
        MyOrdersActivity orders = next(main);
        waitFor(() -> String.join(" ", texts(orders)).contains(FILM));
    }

    /**
     * An order with a coupon picked on the discount screen, where the coupon shows without
     * scrolling, and Alipay answering unpaid; a second order of the run, counting down as the first
     * did, and WeChat (not on the phone) leaving it unpaid too.
     */
    @Test
    public void aCouponOrderAndASecondOrderAreLeftUnpaidByAlipayAndWeChat() throws Exception {
        ConfirmOrderActivity order = confirmOrder(SHOW_TIME);
        order.findViewById(R.id.aco_select_fav_layout).performClick();
        Activity discounts = next(order);
        waitFor(() -> texts(discounts).contains("不使用优惠券"));
        Rect seen = new Rect();
        assertTrue(find(discounts.getWindow().getDecorView(), View.NO_ID, "影票券").getGlobalVisibleRect(seen));
        assertTrue(seen.bottom <= discounts.getWindow().getDecorView().getHeight());
        // The goods voucher says what it takes off.
        assertTrue(texts(discounts).contains("-¥10"));
        // The voucher is outlined once picked.
        View voucher = Screens.withText(discounts.getWindow().getDecorView(), "影票券");
        assertTrue(voucher.getBackground() != null && voucher.getBackground().getCurrent() == null);
        tap(discounts, "影票券");
        assertNotNull(Screens.withText(discounts.getWindow().getDecorView(), "影票券").getBackground().getCurrent());
        // The last line tells its amount is a deduction.
        assertEquals("¥20", texts(discounts).get(texts(discounts).indexOf("抵扣") + 1));
        tap(discounts, "确定");
        back(discounts, order);
        waitFor(() -> texts(order).contains("抵扣  -¥20"));
        leftUnpaid(order, "支付宝", "支付已取消");

        // Two of a goods: the order counts both, as the goods screen did.
        ConfirmOrderActivity second = confirmOrder("20:00", 2);
        assertTrue(texts(second).contains("单品2份/套餐0份"));
        TextView left = second.findViewById(R.id.times);
        String first = left.getText().toString();
        waitFor(() -> !left.getText().toString().equals(first));
        leftUnpaid(second, "微信支付", "请先安装微信");
    }

    /** The seat lock running out on the order: 我知道了 takes the user back to choose seats again. */
    @Test
    public void theSeatLockRunningOutLeadsBackToTheSeats() throws Exception {
        ConfirmOrderActivity order = confirmOrder(SHOW_TIME, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        tapInDialog("我知道了");
        Intent seats = nextScreen(order);
        assertNotNull("no screen started", seats);
        assertEquals(SeatActivity.class.getName(), seats.getComponent().getClassName());
    }

    /** Pays the order with the tool, which answers unpaid: its detail waits for the payment, offering no refund. */
    static void leftUnpaid(ConfirmOrderActivity order, String tool, String told) throws Exception {
        order.findViewById(R.id.aco_ensure_bt_ex).performClick();
        waitFor(() -> dialogShows(tool));
        tapInDialog(tool);
        tapInDialog("确定");
        waitFor(() -> nextScreen(order) != null);
        assertEquals(told, toast());
        MyOrderDetailActivity detail = next(order);
        waitFor(() -> texts(detail).contains("去支付"));
        assertTrue(String.join(" ", texts(detail)).contains("内完成支付"));
        assertFalse(texts(detail).contains("退票"));
    }

    /**
     * A ticket-only order (no goods row) left unpaid with the member card, its
     * password dialog closed: the next seat map asks about it, and its detail pays it with the card
     * to the success screen, whose 查看订单 goes back to the detail, now with the ticket code; the
     * next start's reminder of it can be closed.
     */
    @Test
    public void anUnpaidCardOrderIsPaidLaterFromItsDetail() throws Exception {
        ConfirmOrderActivity order = confirmOrder(SHOW_TIME, 0);
        assertFalse(String.join(" ", texts(order)).contains("null"));
        order.findViewById(R.id.aco_ensure_bt_ex).performClick();
        waitFor(() -> dialogShows("会员卡支付"));
        tapInDialog("确定");
        waitFor(() -> dialogShows("请输入会员卡密码"));
        tapInDialog("←");

        SelectCinemaShowActivtiy shows = showtimes(filmDetail());
        click(shows, R.id.layout_schedule_content, SHOW_TIME);
        SeatActivity seats = next(shows);
        closeShowDialogs();
        waitFor(() -> dialogShows(UNPAID));
        tapInDialog("立即支付");
        MyOrderDetailActivity detail = Screens.<MyOrderDetailActivity>next(seats).get();
        waitFor(() -> texts(detail).contains("去支付"));
        assertFalse(texts(detail).contains("退票"));
        tap(detail, "去支付");
        waitFor(() -> dialogShows("请输入会员卡密码"));
        ((EditText) dialogShowing("请输入会员卡密码").findViewById(R.id.impl_password)).setText(PASSWORD);
        tapInDialog("确认");
        PaySuccessActivity paid = Screens.<PaySuccessActivity>next(detail).get();
        assertTrue(texts(paid).contains("支付成功"));
        // Back on the detail, the code the payment brought shows, and no pick-up code row.
        tap(paid, "查看订单");
        Screens.returnResult(paid, detail);
        waitFor(() -> texts(detail).contains("取票码："));
        assertFalse(texts(detail).contains("取货码"));

        // The next start's reminder of the order shows its buttons: it can be closed and marked done.
        Screens.mainOnUserTab();
        waitFor(() -> dialogShows(FILM));
        View reminder = dialogShowing(FILM).getWindow().getDecorView();
        Rect seen = new Rect();
        assertTrue(find(reminder, View.NO_ID, "稍后取票").getGlobalVisibleRect(seen));
        assertTrue(find(reminder, View.NO_ID, "关闭").getGlobalVisibleRect(seen));
        tap(reminder, "关闭");
        assertFalse(dialogShows(FILM));
    }

    // ---------------------------------------------------------------- the screens, in order

    /** The main screen's film list, then the detail of the film tapped there. */
    static FilmDetailActivity filmDetail() throws Exception {
        Activity main = mainScreen();
        AdapterView<?> films = main.findViewById(R.id.listview_hot_film);
        waitFor(() -> texts(films).contains(FILM));
        clickRow(films, FILM);
        FilmDetailActivity detail = next(main);
        waitFor(() -> texts(detail).contains("写影评") && detail.findViewById(R.id.layout_film_detail_content_info).isShown());
        return detail;
    }

    /** The detail's buy button: the cinemas showing the film, with their shows of the day chosen. */
    static SelectCinemaShowActivtiy showtimes(FilmDetailActivity detail) throws Exception {
        detail.findViewById(R.id.tv_buy_ticket).performClick();
        SelectCinemaShowActivtiy shows = next(detail);
        waitFor(() -> texts(shows).contains(SHOW_DAY));
        tap(shows, SHOW_DAY);
        waitFor(() -> texts(shows).contains(SHOW_TIME));
        return shows;
    }

    /** The seat map of the show tapped, its cinema's notice closed. */
    static SeatActivity seatMap(SelectCinemaShowActivtiy shows) throws Exception {
        return seatMap(shows, SHOW_TIME);
    }

    static SeatActivity seatMap(SelectCinemaShowActivtiy shows, String time) throws Exception {
        click(shows, R.id.layout_schedule_content, time);
        SeatActivity seats = next(shows);
        closeShowDialogs();
        SeatTable table = seats.findViewById(R.id.seat_table);
        waitFor(() -> SeatTaps.firstSeat(table, 1) != null);
        // An order an earlier job left unpaid: the seat map asks about it, and the user drops it.
        if (dialogShows(UNPAID)) {
            tapInDialog("取消订单");
            waitFor(() -> !dialogShows(UNPAID));
        }
        return seats;
    }

    /**
     * The seat map of the show at the time tomorrow: a seat chosen and locked, a package added on
     * the concessions, the order screen with its prices and the phone number typed in.
     */
    static ConfirmOrderActivity confirmOrder(String time) throws Exception {
        return confirmOrder(time, 1);
    }

    /** The same, the first goods added that many times or the concessions passed by. */
    static ConfirmOrderActivity confirmOrder(String time, int goodsCount) throws Exception {
        SeatActivity seats = seatMap(showtimes(filmDetail()), time);
        chooseSeat(seats);
        NewGoodListActivity goods = lockSeats(seats);
        waitFor(() -> texts(goods).contains("+"));
        if (goodsCount > 0) {
            for (int i = 0; i < goodsCount; i++) {
                tap(goods, "+");
                if (dialogShows("可选2份，已选0份")) {
                    choosePackage();
                }
            }
            tap(goods, "选好了，继续");
        } else {
            tap(goods, "不需要卖品，继续");
        }
        ConfirmOrderActivity order = next(goods);
        waitFor(() -> String.join(" ", texts(order)).contains("抵扣"));
        order.binding.remarkEdit.setText(MOBILE);
        return order;
    }

    /**
     * The package's chooser, opened by its +: the ○ of each part's row ticked, then confirmed. The
     * rows are the ones its list makes: the chooser's height is fixed once per run, from the first
     * test's screen, and may leave the list no room here.
     */
    static void choosePackage() {
        Dialog chooser = dialogShowing("可选2份，已选0份");
        android.widget.ExpandableListView parts = chooser.findViewById(R.id.selection_list);
        Button confirm = (Button) Screens.withText(chooser.getWindow().getDecorView(), "可选2份，已选0份");
        // Its confirm is outlined, its label grey and readable, until every part is picked, then
        // filled with the theme's colour.
        assertEquals(chooser.getContext().getColor(R.color.bt_next_enable), confirm.getCurrentTextColor());
        assertEquals(chooser.getContext().getColor(R.color.white), fill(confirm));
        for (int i = 0; i < parts.getExpandableListAdapter().getGroupCount(); i++) {
            View row = parts.getExpandableListAdapter().getChildView(i, 0, true, null, parts);
            idle();
            Screens.click(Screens.withText(row, "○"));
        }
        assertEquals(((com.quanonix.ticket.app.base.Skin) com.quanonix.ticket.common.base.TicketBaseApplication.getInstance().skin).getSkinThemeColor().intValue(), fill(confirm));
        tap(chooser.getWindow().getDecorView(), "已选2份");
    }

    static int fill(Button button) {
        return ((android.graphics.drawable.GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** A personal invoice to a mobile barcode, through the invoice screen. */
    static void addInvoice(Activity order) throws Exception {
        tap(order, "请填写发票信息");
        InvoiceEditActivity invoice = next(order);
        tap(invoice, "个人");
        invoice.binding.codeInput.setText("/ABC1234");
        tap(invoice, "确定");
        back(invoice, order);
        assertTrue(texts(order).contains("个人-手机条码(/ABC1234)"));
    }

    /** Confirms the order with the member card the pay sheet offers, and its password. */
    static PaySuccessActivity payWithCard(ConfirmOrderActivity order) throws Exception {
        order.findViewById(R.id.aco_ensure_bt_ex).performClick();
        waitFor(() -> dialogShows("会员卡支付"));
        // The pay sheet takes DialogHelper's height, the screen's less 25 dp: at a small screen's
        // 445 px, its list still leaves 确定 its height.
        View sheet = (View) dialogShowing("会员卡支付").findViewById(R.id.pptfl_list).getParent();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(sheet.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(445, View.MeasureSpec.EXACTLY));
        assertTrue(sheet.findViewById(R.id.pptfl_ensure_bt).getMeasuredHeight() > 0);
        sheet.requestLayout();
        tapInDialog("确定");
        waitFor(() -> dialogShows("请输入会员卡密码"));
        ((EditText) dialogShowing("请输入会员卡密码").findViewById(R.id.impl_password)).setText(PASSWORD);
        tapInDialog("确认");
        waitFor(() -> nextScreen(order) != null);
        return next(order);
    }

    /** The balance of the seed card, in fen, as the server holds it. */
    static long cardBalance() {
        MemberCardMo[] card = new MemberCardMo[1];
        new MemberCardApi().getMemberCard(1, CINEMA, CARD, PASSWORD, new OrderCallback<MemberCardMo, Object>() {
            @Override
            public void onSuccess(MemberCardMo mo) {
                card[0] = mo;
            }

            @Override
            public void onFail(int resultCode, int returnCode, String returnMessage, Object data) {
                throw new AssertionError(returnMessage);
            }
        });
        waitFor(() -> card[0] != null);
        return Long.parseLong(card[0].balance);
    }

    /** The seat map tells the show is not today, and shows the cinema's notice where it has one. */
    static void closeShowDialogs() {
        waitFor(() -> dialogShows("我知道了"));
        if (dialogShows("不再提示")) {
            tapInDialog("取消");
        }
        tapInDialog("我知道了");
    }

    /** Taps the first free seat of the map; its id. */
    static String chooseSeat(SeatActivity seats) {
        SeatTable table = seats.findViewById(R.id.seat_table);
        FlagSeatMo seat = SeatTaps.firstSeat(table, 1);
        SeatTaps.tap(table, seat);
        idle();
        assertTrue(texts(seats).contains("已选1个座位"));
        return seat.seatMo.seatId;
    }

    /** Confirms the seats chosen: the server locks them and the app goes on to the concessions. */
    static NewGoodListActivity lockSeats(SeatActivity seats) throws Exception {
        // The bar of 确认选座 shows below the seat map, not squeezed to 0 px at the screen's foot.
        Rect seen = new Rect();
        assertTrue(find(seats.getWindow().getDecorView(), View.NO_ID, "确认选座").getGlobalVisibleRect(seen) && seen.height() > 0);
        tap(seats, "确认选座");
        waitFor(() -> nextScreen(seats) != null);
        return next(seats);
    }

    /** Whether the first view's middle stands within the second's height where the window shows them: one line. */
    static boolean besides(View view, View line) {
        int[] at = new int[2], to = new int[2];
        view.getLocationInWindow(at);
        line.getLocationInWindow(to);
        int middle = at[1] + view.getHeight() / 2;
        return view.isShown() && line.isShown() && middle > to[1] && middle < to[1] + line.getHeight();
    }

    /** The pay details open: an opaque panel, over a shown dim that covers the screen under the header. */
    static void detailsOverDim(View panel, View dim) {
        assertTrue("the pay details show through", panel.getBackground() != null && panel.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
        waitFor(() -> dim.isShown() && dim.getHeight() > dim.getRootView().getHeight() / 2);
    }

    /** The pay details' goods, a row each: its name and price on one line, its parts' lines, all whole within the list. */
    static List<String> goodsInDetails(android.widget.ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue(besides(find(row, View.NO_ID, texts(row).get(1)), find(row, View.NO_ID, texts(row).get(0))));
            assertTrue(row.getBottom() <= list.getHeight());
            rows.add(String.join(" ", texts(row)));
        }
        assertEquals(list.getCount(), rows.size());
        return rows;
    }

    /** The colour the view shows at the point. */
    static int pixel(View view, PointF point) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) point.x, (int) point.y);
    }

    // ---------------------------------------------------------------- the app and its screens

    /** The main screen, reached from the launcher as a later start does: the city chosen before kept. */
    static Activity mainScreen() {
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "310100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
        return Screens.main();
    }

    /** The next screen the activity started, past the system's permission screen. */
    static Intent nextScreen(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** Opens the screen the activity started, with the intent the app built. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = nextScreen(from);
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen finished: its result goes back to the screen that started it, which shows again. */
    static void back(Activity finished, Activity to) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Runs the app's clock and lets the server's answers come in until the state shows (10 s at most). */
    static void waitFor(BooleanSupplier shown) {
        long end = System.currentTimeMillis() + 10000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- a user's taps

    /** Taps the row of the list that shows the text. */
    static void clickRow(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                int position = list.getPositionForView(row);
                assertTrue(list.performItemClick(row, position, list.getItemIdAtPosition(position)));
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** Taps the text where the screen shows it: the nearest clickable view that holds it. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = find(root, View.NO_ID, text);
        assertNotNull("no view shows " + text + ": " + texts(root), view);
        while (!view.hasOnClickListeners()) {
            assertTrue(text + " is not clickable", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    /** Clicks the view of that id which shows the text. */
    static void click(Activity activity, int id, String text) {
        View view = find(activity.getWindow().getDecorView(), id, text);
        assertNotNull("no view shows " + text, view);
        assertTrue(view.performClick());
    }

    /** The shown view of the id (any text view for NO_ID) whose texts hold the text. */
    static View find(View view, int id, String text) {
        if ((id == View.NO_ID ? view instanceof TextView : view.getId() == id) && view.isShown() && texts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog on screen, the one opened last first, that shows the text; null when none does. */
    static Dialog dialogShowing(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** The text of the toast shown last (the app's toasts carry their own view). */
    static String toast() {
        return String.join(" ", texts(ShadowToast.getLatestToast().getView()));
    }

    static boolean dialogShows(String text) {
        return dialogShowing(text) != null;
    }

    /** Taps the text in the dialog that shows it. */
    static void tapInDialog(String text) {
        tap(dialogShowing(text).getWindow().getDecorView(), text);
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts the view and its children show, icon-font glyphs left out. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replaceAll("[\\uE000-\\uF8FF]", "").trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
