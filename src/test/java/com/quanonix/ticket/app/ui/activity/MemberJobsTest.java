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
