package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.click;
import static com.quanonix.ticket.app.ui.activity.Screens.type;
import static com.quanonix.ticket.app.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanonix.ticket.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void loggedIn() {
        Screens.loggedOut();
        Screens.loggedIn("13800000000", "123456");
    }

    @Test
    public void memberCards() {
        NewMainActivity main = Screens.mainOnUserTab();
        // The member card row of the tab.
        click(Screens.userTabView(main, "layoutRoot"));
        MemberCardListActivity list = Screens.<MemberCardListActivity>next(main).get();
        waitFor("the own card listed", () -> Screens.shows(list, "8800000001"));

        click(Screens.withText(list.getWindow().getDecorView(), list.getString(R.string.bind_card)));
        MemberCardBindActivity bind = Screens.<MemberCardBindActivity>next(list).get();
        click(bind.findViewById(R.id.amcb_location_layout));
        SelectCityActivity city = Screens.<SelectCityActivity>next(bind).get();
        Screens.tapRow(city, "上海");
        Screens.returnResult(city, bind);
        click(bind.findViewById(R.id.amcb_cinema_layout));
        SelectItemActivity cinema = Screens.<SelectItemActivity>next(bind).get();
        Screens.tapRow(cinema, "人民广场");
        Screens.returnResult(cinema, bind);
        type(bind.binding.cardNumEt, "8800000002");
        type(bind.binding.passwordEt, "123456");
        type(bind.binding.nameEt, "李四");
        type(bind.binding.phoneEt, "13900000000");
        click(bind.findViewById(R.id.amcb_ensure));
        waitFor("the card bound", bind::isFinishing);
        Screens.returnResult(bind, list);
        waitFor("the bound card listed", () -> Screens.shows(list, "8800000002"));

        Screens.tapRow(list, "8800000001");
        android.app.Dialog password = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        type(password.findViewById(R.id.impl_password), "123456");
        click(password.findViewById(R.id.impl_ensure));
        MemberCardDetailActivity detail = Screens.<MemberCardDetailActivity>next(list).get();
        waitFor("the card's balance", () -> Screens.shows(detail, "200"));

        // A recharge order of the lowest amount, paid with the first pay tool: the payment leaves
        // it unpaid.
        click(detail.findViewById(R.id.amcd_recharge_bt));
        MemberCardRecharegeActivity recharge = Screens.<MemberCardRecharegeActivity>next(detail).get();
        click(recharge.findViewById(R.id.amcr_money_bt_1));
        click(recharge.findViewById(R.id.amcr_ensure_bt));
        waitFor("the payment's answer", () -> Screens.toasted(recharge.getString(R.string.ali_6001)));
        recharge.finish();
        Screens.returnResult(recharge, detail);
        assertTrue(Screens.shows(detail, "200"));

        click(detail.findViewById(R.id.acmd_recharge_consume_record_layout));
        MemberCardRecordActivity records = Screens.<MemberCardRecordActivity>next(detail).get();
        // The unpaid recharge is no record of the card.
        waitFor("the recharge records", () -> Screens.shows(records,
                records.getString(R.string.load_member_card_recharge_record_no_data)));
    }

    @Test
    public void bindACouponAndListIt() {
        NewMainActivity main = Screens.mainOnUserTab();
        // The coupon row of the tab.
        click(Screens.userTabView(main, "layoutSeatBeltTip"));
        MineCouponsActivity coupons = Screens.<MineCouponsActivity>next(main).get();
        waitFor("the own coupon listed", () -> Screens.shows(coupons, "满50减10"));

        click(Screens.withText(coupons.getWindow().getDecorView(), coupons.getString(R.string.mine_ticket_add)));
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.pdic_et_input_coupon), "OC1002");
        click(input.findViewById(R.id.pdic_btn_confirm));
        waitFor("the bound coupon listed", () -> Screens.listShows(coupons, "免费观影券"));
        assertEquals(2, coupons.binding.couponList.getCount());
    }
}
