package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.click;
import static com.quanonix.ticket.app.ui.activity.Screens.type;
import static com.quanonix.ticket.app.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.server.TicketServer;

/**
 * What a member does with cards, coupons and points on the screens, against the server stand-in:
 * list, bind and recharge member cards and read their records, bind and list coupons, read the
 * points and exchange them, see the card level and buy one.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Before
    public void loggedIn() throws Exception {
        BrowseJobsTest.reopenClickDebounce();
        Screens.loggedOut();
        Screens.loggedIn("13800000000", "123456");
        // The city kept from an earlier start: Shanghai, whose cinemas sell cards.
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "310100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
    }

    @After
    public void requestsAnswered() {
        Screens.settle();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void bindACouponAndListIt() {
        NewMainActivity main = Screens.mainOnUserTab();
        MineCouponsActivity coupons = meRow(main, R.string.online_coupon);
        waitFor("the own coupon listed", () -> Screens.shows(coupons, "满50减10"));
        // An unused coupon's row has no blank state line; the screen no blank tip.
        assertFalse(Screens.texts(coupons.getWindow().getDecorView()).contains(""));
        // It is usable: its name is not greyed.
        assertEquals(coupons.getResources().getColor(R.color.main_text), ((android.widget.TextView) Screens.withText(coupons.getWindow().getDecorView(), "满50减10")).getCurrentTextColor());
        assertTrue(Screens.shows(coupons, coupons.getString(R.string.mine_ticket)));
        assertFalse(Screens.shows(coupons, coupons.getString(R.string.get_coupon)));
        // One ticket row: the texts on the coloured left part, then the notch and the ¥ price beside it, each the row's height.
        View body = (View) Screens.withText(coupons.getWindow().getDecorView(), "满50减10").getParent();
        android.view.ViewGroup row = (android.view.ViewGroup) body.getParent();
        assertTrue(body.getBackground() != null && row.getChildCount() == 3 && Screens.texts(row.getChildAt(2)).contains("¥10"));
        for (int i = 1; i < 3; i++) {
            assertTrue(row.getChildAt(i).getLeft() >= row.getChildAt(i - 1).getRight() && row.getChildAt(i).getWidth() > 0 && row.getChildAt(i - 1).getHeight() == row.getHeight());
        }
        int listed = coupons.binding.couponList.getCount();

        click(Screens.withText(coupons.getWindow().getDecorView(), coupons.getString(R.string.mine_ticket_add)));
        Dialog input = ShadowDialog.getLatestDialog();
        // Its scan control reads 扫码 and opens the scanner, whose code lands in the field.
        Jobs.tap(input.getWindow().getDecorView(), "扫码");
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = org.robolectric.Shadows.shadowOf(coupons).getNextStartedActivityForResult();
        assertEquals(com.quanonix.ticket.common.barcode.BarCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(coupons).receiveResult(scan.intent, Activity.RESULT_OK, new android.content.Intent().putExtra("KEY_BAR_CODE_RESULT", "OC1002"));
        assertEquals("OC1002", ((android.widget.TextView) input.findViewById(R.id.pdic_et_input_coupon)).getText().toString());
        click(input.findViewById(R.id.pdic_btn_confirm));
        waitFor("the bound coupon listed", () -> Screens.listShows(coupons, "免费观影券"));
        assertEquals(listed + 1, coupons.binding.couponList.getCount());
        // A goods coupon too (purple): on every row's pale left picture the name, date and rule read at 4.5:1 or more.
        click(Screens.withText(coupons.getWindow().getDecorView(), coupons.getString(R.string.mine_ticket_add)));
        Dialog again = ShadowDialog.getLatestDialog();
        type(again.findViewById(R.id.pdic_et_input_coupon), "OC2001");
        click(again.findViewById(R.id.pdic_btn_confirm));
        waitFor("the goods coupon listed", () -> Screens.listShows(coupons, "卖品5元券"));
        for (int i = 0; i < coupons.binding.couponList.getChildCount(); i++) {
            android.view.ViewGroup texts = (android.view.ViewGroup) ((android.view.ViewGroup) coupons.binding.couponList.getChildAt(i)).getChildAt(0);
            int paper = ((android.graphics.drawable.BitmapDrawable) texts.getBackground()).getBitmap().getPixel(36, 36);
            for (int j = 0; j < texts.getChildCount(); j++) {
                assertTrue(android.support.v4.graphics.ColorUtils.calculateContrast(((android.widget.TextView) texts.getChildAt(j)).getCurrentTextColor(), paper) >= 4.5);
            }
        }
    }

    @Test
    public void memberCardListedWrongPasswordRefusedDetailAndRecordsShown() {
        NewMainActivity main = Screens.mainOnUserTab();
        // A ticket paid with the card (after the main screen, whose reminder of a coming show is
        // not this job's).
        OrdersAndCardsTest.ticketOrder(true);
        MemberCardListActivity list = meRow(main, R.string.my_member_card);
        // The card row ends in its arrow glyph.
        waitFor("the card listed", () -> Screens.shows(list, Jobs.CARD));
        assertFalse(Screens.texts(list.getWindow().getDecorView()).contains(""));
        assertTrue(Screens.shows(list, list.getString(R.string.iconf_xiangyoujiantou)));
        Screens.tapRow(list, Jobs.CARD);
        cardPassword("000000");
        waitFor("the wrong password refused", () -> Screens.toasted("会员卡密码错误"));
        Screens.tapRow(list, Jobs.CARD);
        cardPassword(Jobs.PASSWORD);
        MemberCardDetailActivity detail = Screens.<MemberCardDetailActivity>next(list).get();
        waitFor("the card's number and status", () -> Screens.shows(detail, "-" + Jobs.CARD)
                && Screens.shows(detail, detail.getString(R.string.card_status_A)));
        // Its type and its labelled balance.
        assertEquals(detail.getString(R.string.tv_card_type_v), detail.binding.cardTypeText.getText().toString());
        assertEquals(detail.getString(R.string.balance), detail.binding.balanceLabel.getText().toString());
        // The holder, phone, expiry and points after their labels; no blank line.
        for (String labelled : new String[]{"姓名 张三", "手机号 13800000000", "有效期 2030-12-31", "积分 120"}) {
            assertTrue(labelled, Screens.shows(detail, labelled));
        }
        assertFalse(Screens.texts(detail.getWindow().getDecorView()).contains(""));

        // Both record tabs: no recharge yet; the paid ticket among the consumptions, in yuan.
        click(Screens.withText(detail.getWindow().getDecorView(), detail.getString(R.string.member_card_record)));
        MemberCardRecordActivity records = Screens.<MemberCardRecordActivity>next(detail).get();
        waitFor("the recharge tab", () -> Screens.shows(records, records.getString(R.string.load_member_card_recharge_record_no_data)));
        // The chosen tab shows as chosen, the other not.
        android.widget.TextView recharges = records.findViewById(R.id.amcr_recharge_bt), consumptions = records.findViewById(R.id.amcr_consumption_bt);
        int chosen = recharges.getCurrentTextColor();
        assertTrue(chosen != consumptions.getCurrentTextColor());
        click(records.findViewById(R.id.amcr_consumption_bt));
        assertTrue(chosen == consumptions.getCurrentTextColor() && chosen != recharges.getCurrentTextColor());
        waitFor("the ticket's consumption", () -> Screens.listShows(records, "消费 -40.50"));
    }

    @Test
    public void memberCardDetailRecreatedStillShowsItsCard() {
        MemberCardListActivity list = meRow(Screens.mainOnUserTab(), R.string.my_member_card);
        waitFor("the card listed", () -> Screens.shows(list, Jobs.CARD));
        Screens.tapRow(list, Jobs.CARD);
        cardPassword(Jobs.PASSWORD);
        // Turned, for example: the screen comes back from its saved state.
        MemberCardDetailActivity detail = Screens.<MemberCardDetailActivity>next(list).recreate().get();
        assertTrue(Screens.shows(detail, "-" + Jobs.CARD));
    }

    /** The recharge screen of the seed card, as the "me" tab's recharge row reaches it. */
    private static MemberCardRecharegeActivity rechargeScreen() {
        NewMainActivity main = Screens.mainOnUserTab();
        MemberCardListActivity list = meRow(main, R.string.member_card_recharge);
        Screens.tapRow(list, Jobs.CARD);
        cardPassword(Jobs.PASSWORD);
        MemberCardDetailActivity detail = Screens.<MemberCardDetailActivity>next(list).get();
        click(Screens.withText(detail.getWindow().getDecorView(), detail.getString(R.string.recharge_now)));
        MemberCardRecharegeActivity recharge = Screens.<MemberCardRecharegeActivity>next(detail).get();
        return recharge;
    }

    @Test
    public void memberCardRechargedFromTheRechargeCentreStaysUnpaid() {
        MemberCardRecharegeActivity recharge = rechargeScreen();
        waitFor("the amounts", () -> Screens.withText(recharge.getWindow().getDecorView(), "100元") != null);
        click(Screens.withText(recharge.getWindow().getDecorView(), "100元"));
        click(Screens.withText(recharge.getWindow().getDecorView(), recharge.getString(R.string.ensure)));
        waitFor("the payment's outcome", () -> Screens.toasted(recharge.getString(R.string.ali_6001)));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void rechargeAmountTakesADigitBeforeItsDecimals() {
        MemberCardRecharegeActivity recharge = rechargeScreen();
        // Two decimals are full, but a digit typed before the point is no decimal: it is kept.
        type(recharge.binding.amountEdit, "12.34");
        recharge.binding.amountEdit.getText().insert(0, "5");
        assertEquals("512.34", recharge.binding.amountEdit.getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void memberCardBoundAndListed() {
        NewMainActivity main = Screens.mainOnUserTab();
        MemberCardListActivity list = meRow(main, R.string.my_member_card);
        // The button is the list's footer: scrolled to, as a tall card row may push it off screen.
        android.widget.ListView cards = list.binding.memberCardList;
        waitFor("the bind button", () -> {
            cards.setSelection(cards.getCount() - 1);
            return Screens.withText(list.getWindow().getDecorView(), list.getString(R.string.bind_card)) != null;
        });
        click(Screens.withText(list.getWindow().getDecorView(), list.getString(R.string.bind_card)));
        MemberCardBindActivity bind = Screens.<MemberCardBindActivity>next(list).get();
        click(Screens.withText(bind.getWindow().getDecorView(), bind.getString(R.string.cinema)));
        Activity cinemas = Screens.next(bind).get();
        Screens.tapRow(cinemas, "星河影城（人民广场店）");
        // A row's check mark stands beside its name, not on a line of its own under it.
        assertTrue(((SelectItemActivity) cinemas).binding.listView.getChildAt(0).findViewById(R.id.ln_icon).getLeft() > 0);
        Screens.returnResult(cinemas, bind);
        // The cinema lets one apply, and the app allows it: the apply link shows.
        assertTrue(Screens.shows(bind, "立即申请"));

        type(bind.findViewById(R.id.card_num_et), "8800000002");
        type(bind.findViewById(R.id.password_et), "123456");
        type(bind.findViewById(R.id.name_et), "李四");
        type(bind.findViewById(R.id.phone_et), "13900000000");
        click(Screens.withText(bind.getWindow().getDecorView(), bind.getString(R.string.bind_now)));
        waitFor("the bind", bind::isFinishing);
        Screens.returnResult(bind, list);
        waitFor("the bound card listed", () -> Screens.listShows(list, "8800000002"));

        // A card on sale, from the discovery tab: its introduction's header reads the name, the
        // type and the opening price, each whole inside it and off its edge; its privileges say
        // what they are, per slot.
        list.finish();
        Screens.returnResult(list, main);
        click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.discovery)));
        Activity shops = Screens.next(main).get();
        Screens.tapRow(shops, "星河影城（人民广场店）");
        Screens.returnResult(shops, main);
        waitFor("the cards on sale", () -> Screens.shows(main, main.getString(R.string.card_hot_sale_title)));
        click(Screens.withText((View) Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.card_hot_sale_title)).getParent(),
                main.getString(R.string.discovery_more)));
        Activity onSale = Screens.next(main).get();
        Screens.tapRow(onSale, "购票8折，卖品9折");
        MemberCardIntroActivity intro = Screens.<MemberCardIntroActivity>next(onSale).get();
        waitFor("the card's privileges", () -> Screens.shows(intro, intro.getString(R.string.card_buy_right)));
        View header = intro.binding.headerContainer;
        for (android.widget.TextView line : new android.widget.TextView[]{intro.binding.gradeText, intro.binding.gradeTypeText, intro.binding.createAmountText}) {
            int[] at = new int[2], box = new int[2];
            line.getLocationInWindow(at);
            header.getLocationInWindow(box);
            String text = line.getText().toString();
            assertTrue(text + " reads whole in the header", line.getHeight() >= line.getLayout().getHeight() + line.getTotalPaddingTop() + line.getTotalPaddingBottom()
                    && at[1] >= box[1] && at[1] + line.getHeight() <= box[1] + header.getHeight());
            assertTrue(text + " off the header's edge", at[0] + line.getTotalPaddingLeft() + line.getLayout().getLineLeft(0) > box[0]);
        }
        assertEquals("星河影城（人民广场店）钻石卡 储值卡 ¥530", intro.binding.gradeText.getText() + " " + intro.binding.gradeTypeText.getText() + " " + intro.binding.createAmountText.getText());
        android.view.ViewGroup rights = intro.binding.rightsContainer;
        assertEquals(java.util.Arrays.asList(intro.getString(R.string.card_buy_right), "购票8折", intro.getString(R.string.card_goods_right), "卖品9折"), Screens.texts(rights));
        assertTrue(rights.getChildAt(1).getTop() >= rights.getChildAt(0).getBottom() && rights.getChildAt(1).getWidth() == rights.getWidth());
    }

    @Test
    public void cardLevelBoughtAsFarAsBillingLetsAndItsOrderShownInYuan() throws IOException {
        NewMainActivity main = Screens.mainOnUserTab();
        // A silver member: every level with goods is offered, the own one too.
        BuyLevelActivity buy = meRow(main, R.string.buy_level);
        View screen = buy.getWindow().getDecorView();
        waitFor("the levels", () -> Screens.shows(buy, "白银会员") && Screens.shows(buy, "黄金会员"));
        click(Screens.withText(screen, "黄金会员"));
        // The valid date's check mark.
        click(Screens.withText(buy.binding.listLevelOptionalTime, buy.getString(R.string.iconf_round)));
        // The total after its label.
        assertEquals("总价 ￥49", String.join(" ", Screens.texts((View) Screens.withText(screen, buy.getString(R.string.order_total_price)).getParent())));
        // The notice: most of the screen wide (it took the close glyph's width), and says the notice.
        click(Screens.withText(screen, buy.getString(R.string.purchase_notice)));
        assertTrue(Screens.dialogShows("有效期内不支持退款"));
        assertTrue(ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth() > screen.getWidth() * 3 / 4);
        Screens.clickInDialog(buy.getString(R.string.have_read_purchase_notice));
        // The content's button, below the header of the same label.
        click(Screens.withText((View) buy.binding.gridLevelForSale.getParent(), buy.getString(R.string.buy_level)));
        waitFor("the pay tools", () -> Screens.dialogShows("支付宝"));
        Screens.clickInDialog(buy.getString(R.string.ensure));
        waitFor("the payment's outcome", () -> Screens.toasted(buy.getString(R.string.ali_6001)));
        buy.onBackPressed();
        Screens.returnResult(buy, main);

        // The level the me tab shows opens the level page; its 等级详情 the level detail page, its
        // 我的订单 the level orders.
        waitFor("the level", () -> Screens.withText(main.getWindow().getDecorView(), "V1") != null);
        click(Screens.withText(main.getWindow().getDecorView(), "V1"));
        MineCardLevelActivity level = Screens.<MineCardLevelActivity>next(main).get();
        waitFor("the next level", () -> Screens.shows(level, "V2"));
        // The privilege rows say what the privilege is.
        assertTrue(Screens.shows(level, "每月一张5元观影券") && Screens.shows(level, "优先选座，每月两张10元观影券"));
        // The growth bar between the levels, its glyph after it.
        android.widget.ProgressBar growth = level.binding.progressBar;
        assertTrue(growth.isShown() && !growth.isIndeterminate() && growth.getWidth() > 0 && growth.getHeight() > 0);
        assertEquals(level.getString(R.string.iconf_viphd), level.binding.iconfontRight.getText().toString());
        // The current level's glyph shows; no blank line.
        assertEquals(level.getString(R.string.iconf_viphd), ((android.widget.TextView) level.findViewById(R.id.amcl_iconf_cur_level)).getText().toString());
        assertFalse(Screens.texts(level.getWindow().getDecorView()).contains(""));
        // One row: the current level's glyph beside it, each level number after its V (V1, V2).
        View levels = (View) level.binding.curLevelText.getParent();
        String glyph = level.getString(R.string.iconf_viphd);
        assertTrue(levels.isShown());
        assertEquals(glyph + "V1" + glyph + "V2", String.join("", Screens.texts(levels)));
        click(Screens.withText(level.getWindow().getDecorView(), level.getString(R.string.star_card_level_detail)));
        Activity page = Screens.next(level).get();
        assertTrue(Screens.shows(page, level.getString(R.string.star_card_level_detail)));
        page.finish();
        Screens.returnResult(page, level);
        click(Screens.withText(level.getWindow().getDecorView(), level.getString(R.string.my_orders)));
        ActivityLevelOrders orders = Screens.<ActivityLevelOrders>next(level).get();
        waitFor("the order in yuan", () -> Screens.listShows(orders, "￥49"));
        Screens.tapRow(orders, "黄金会员");
        CardLevelOrderDetailActivity detail = Screens.<CardLevelOrderDetailActivity>next(orders).get();
        waitFor("the order's detail in yuan", () -> Screens.shows(detail, "￥49"));
        // Its term and expiry; 去支付 goes to payment (unpaid), 取消订单 closes the order.
        assertTrue(Screens.shows(detail, "365天") && !Screens.shows(detail, detail.getString(R.string.unknow)));
        // The number, date and price after their labels, the notice; no blank line.
        assertTrue(OrdersAndCardsTest.labelled(detail.binding.tvOrderId).startsWith("订单号 LV"));
        assertTrue(OrdersAndCardsTest.labelled(detail.binding.tvCreateTime).startsWith("下单时间 "));
        assertEquals("总价 ￥49", OrdersAndCardsTest.labelled(detail.binding.tvPrice));
        assertTrue(Screens.shows(detail, "有效期内不支持退款"));
        assertFalse(Screens.texts(detail.getWindow().getDecorView()).contains(""));
        ShadowToast.reset();
        click(Screens.withText(detail.getWindow().getDecorView(), detail.getString(R.string.activity_card_level_order_detail_pay)));
        waitFor("the payment's outcome", () -> Screens.toasted(detail.getString(R.string.ali_6001)));
        click(Screens.withText(detail.getWindow().getDecorView(), detail.getString(R.string.cancel_order)));
        waitFor("the order cancelled", detail::isFinishing);

        // Opened again, the orders list: the cancelled order's row is greyed, as every level order
        // short of LEVEL_SUCCESS, with no blank line, and its detail offers neither button.
        Screens.returnResult(detail, orders);
        orders.onBackPressed();
        Screens.returnResult(orders, level);
        click(Screens.withText(level.getWindow().getDecorView(), level.getString(R.string.my_orders)));
        ActivityLevelOrders again = Screens.<ActivityLevelOrders>next(level).get();
        waitFor("the cancelled order", () -> Screens.listShows(again, "黄金会员"));
        android.view.View row = again.binding.listView.getChildAt(0);
        assertFalse(Screens.texts(row).contains(""));
        assertEquals(again.getResources().getColor(R.color.bt_next_enable), ((com.quanonix.ticket.databinding.TicketPosItemBinding) row.getTag()).filmNameTicketCountTv.getCurrentTextColor());
        Screens.tapRow(again, "黄金会员");
        CardLevelOrderDetailActivity closed = Screens.<CardLevelOrderDetailActivity>next(again).get();
        waitFor("the cancelled order's detail", () -> Screens.shows(closed, "365天"));
        assertFalse(Screens.shows(closed, closed.getString(R.string.cancel_order)));
        assertFalse(Screens.shows(closed, closed.getString(R.string.activity_card_level_order_detail_pay)));
        assertFalse(Screens.texts(closed.getWindow().getDecorView()).contains(""));

        // The level fails to load (the server gone): its container hides, with the glyphs and levels in it.
        TicketServer.stop();
        try {
            click(Screens.withText(main.getWindow().getDecorView(), "V1"));
            MineCardLevelActivity failed = Screens.<MineCardLevelActivity>next(main).get();
            waitFor("the failure", () -> Screens.shows(failed, "请刷新重试"));
            assertFalse(Screens.shows(failed, glyph) || Screens.shows(failed, failed.getString(R.string.mine_level_v)));
        } finally {
            TicketServer.start(Integer.getInteger(TicketServer.PORT_PROPERTY));
        }
    }

    @Test
    public void pointsExchangedForAGiftLowerThePointsAndShowInTheHistory() {
        NewMainActivity main = Screens.mainOnUserTab();
        MinePointsActivity points = meRow(main, R.string.point);
        waitFor("the points' history", () -> Screens.listShows(points, "新用户注册赠送积分"));
        int before = Integer.parseInt(points.binding.pointsText.getText().toString());
        // The points before their unit; the rules name what is bought and the unit.
        assertEquals(before + " 积分", OrdersAndCardsTest.labelled(points.binding.pointsText));
        assertTrue(Screens.shows(points, "购票每消费1元得1积分") && Screens.shows(points, "卖品每消费1次得5积分"));

        // The points mall asks for a cinema first.
        click(Screens.withText(points.getWindow().getDecorView(), points.getString(R.string.point_home)));
        Activity mall = Screens.next(points).get();
        Activity cinemas = Screens.next(mall).get();
        Screens.tapRow(cinemas, "星河影城（人民广场店）");
        Screens.returnResult(cinemas, mall);
        // The header names the cinema picked.
        assertTrue(Screens.shows(mall, "星河影城（人民广场店）"));
        Screens.tapRow(mall, "10元观影券");
        Activity gift = Screens.next(mall).get();
        waitFor("the gift's detail", () -> Screens.shows(gift, "兑换后30天内有效"));
        assertTrue(Screens.shows(gift, "已兑换12 / 剩余100"));
        click(Screens.withText(gift.getWindow().getDecorView(), gift.getString(R.string.point_consume_now)));
        Screens.clickInDialog(gift.getString(R.string.ensure));

        // Exchanged: the mall shows the points left; the exchange history lists the order.
        Activity status = Screens.next(gift).get();
        assertTrue(Screens.shows(status, status.getString(R.string.point_consume_success)));
        click(Screens.withText(status.getWindow().getDecorView(), status.getString(R.string.point_home_label)));
        Activity home = Screens.next(status).get();
        waitFor("the points lowered", () -> Screens.shows(home, String.valueOf(before - 200)));
        // The header: the cinema after its glyph, the points after theirs and their label; the
        // sold-out gift says so.
        View header = (View) Screens.withText(home.getWindow().getDecorView(), String.valueOf(before - 200)).getParent();
        assertEquals("★ 积分 " + (before - 200), String.join(" ", Screens.texts(header)));
        View cinema = (View) Screens.withText(home.getWindow().getDecorView(), "星河影城（人民广场店）").getParent();
        assertEquals("◎ 星河影城（人民广场店）", String.join(" ", Screens.texts(cinema)));
        waitFor("the sold-out gift", () -> Screens.listShows(home, "库存不足"));

        // A second exchange: the gift's counts follow it.
        Screens.tapRow(home, "10元观影券");
        Activity again = Screens.next(home).get();
        waitFor("the counts after the exchange", () -> Screens.shows(again, "已兑换13 / 剩余99"));
        click(Screens.withText(again.getWindow().getDecorView(), again.getString(R.string.point_consume_now)));
        Screens.clickInDialog(again.getString(R.string.ensure));
        Activity exchanged = Screens.next(again).get();
        click(Screens.withText(exchanged.getWindow().getDecorView(), exchanged.getString(R.string.point_history)));
        Activity history = Screens.next(exchanged).get();
        waitFor("the exchanges", () -> Screens.listShows(history, "10元观影券"));
        // Each row ends in its arrow glyph.
        assertFalse(Screens.texts(history.getWindow().getDecorView()).contains(""));
        Screens.tapRow(history, "10元观影券");
        Activity order = Screens.next(history).get();
        waitFor("the order", () -> Screens.shows(order, "订单号：GO"));

        // The points' history: both exchanges in this month under one month line, no blank line.
        MinePointsActivity later = meRow(main, R.string.point);
        android.widget.ListView rows = later.binding.listView;
        waitFor("both exchanges", () -> rows.getCount() >= 3);
        for (int i = 0; i < rows.getCount(); i++) {
            assertFalse(Screens.texts(rows.getAdapter().getView(i, null, rows)).contains(""));
        }
    }

    @Test
    public void aGiftDetailThatFailedToLoadLoadsAgainOnRetryWithoutAnExchange() throws IOException {
        NewMainActivity main = Screens.mainOnUserTab();
        MinePointsActivity points = meRow(main, R.string.point);
        waitFor("the points' history", () -> Screens.listShows(points, "新用户注册赠送积分"));
        click(Screens.withText(points.getWindow().getDecorView(), points.getString(R.string.point_home)));
        Activity mall = Screens.next(points).get();
        Activity cinemas = Screens.next(mall).get();
        Screens.tapRow(cinemas, "星河影城（人民广场店）");
        Screens.returnResult(cinemas, mall);
        waitFor("the gifts", () -> Screens.listShows(mall, "10元观影券"));

        // The gift's detail fails to load (the server gone): the failure panel offers a reload.
        String reload = mall.getString(R.string.include_mvvm_faill_refresh_reload);
        Activity gift;
        TicketServer.stop();
        try {
            Screens.tapRow(mall, "10元观影券");
            gift = Screens.next(mall).get();
            waitFor("the failure panel", () -> Screens.shows(gift, reload));
            assertFalse(Screens.shows(gift, "兑换后30天内有效"));
        } finally {
            // Back as seeded: no gift exchanged yet.
            TicketServer.start(Integer.getInteger(TicketServer.PORT_PROPERTY));
        }

        // The reload loads the detail again; it neither asks to exchange nor exchanges.
        click(Screens.withText(gift.getWindow().getDecorView(), reload));
        waitFor("the gift's detail", () -> Screens.shows(gift, "兑换后30天内有效"));
        Screens.settle();
        assertTrue(Screens.shows(gift, "已兑换12 / 剩余100"));
        assertFalse(Screens.shows(gift, reload));
        assertFalse(Screens.dialogShows("积分兑换"));
        assertEquals(null, org.robolectric.Shadows.shadowOf(gift).getNextStartedActivity());
        assertFalse(gift.isFinishing());
    }

    /** Taps the me tab's row of the label, once shown, and opens the screen it starts. */
    private static <T extends Activity> T meRow(NewMainActivity main, int label) {
        View tab = main.getWindow().getDecorView();
        waitFor("the row " + main.getString(label), () -> Screens.withText(tab, main.getString(label)) != null);
        click(Screens.withText(tab, main.getString(label)));
        return Screens.<T>next(main).get();
    }

    /** Types the card's password into the password dialog shown and confirms it. */
    private static void cardPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.impl_password), password);
        click(dialog.findViewById(R.id.impl_ensure));
    }
}
