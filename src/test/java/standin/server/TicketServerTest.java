/*
 * Runs the app's own services (login, schedules, seat map, seat locking, orders and member card)
 * against a TicketServer started once for the class, and checks the server's rules as the app sees
 * them. The test application's Gateway reads the port from the system property named by
 * TicketServer.PORT_PROPERTY, so the server has to be started at BeforeClass, before any
 * application is built. Every service call gets an Outcome, whose await runs the main looper until
 * onSuccess or onFail has run, so asynchronous calls read as sequential steps. One server handles
 * every test, so each test looks up the seats that are free at that moment.
 */
package standin.server;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.biz.service.impl.ScheduleListService;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.AppConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.LoginResultListener;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.prisaro.movie.seat.model.SeatMo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in's rules, seen through the app's own services against a server started for
 * the class; the app's gateway points at it through the ticket.server.port setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketServerTest.App.class)
public class TicketServerTest {

    /**
     * PASSWORD is the one the server accepts, as wrongPasswordIsRefused shows. It also opens the
     * member card and is typed into the pay dialog.
     */
    static final String CINEMA = "1001", MOBILE = "13800000000", PASSWORD = "123456", CARD = "8800000001";

    final SeatServiceImpl seatService = new SeatServiceImpl();
    final OrderApi orderService = new OrderApi();
    final MemberCardApi cardService = new MemberCardApi();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks for any free port.
        TicketServer.start(0);
    }

    /**
     * The password dialog's factory outlives the application of one test and keeps the skin an
     * earlier test's application downloaded; this test's application has none yet.
     */
    @org.junit.Before
    public void freshSkinCache() throws ReflectiveOperationException {
        java.lang.reflect.Field skin = com.quanonix.ticket.common.pay.PasswordDialogFactory.class.getDeclaredField("skinTheme");
        skin.setAccessible(true);
        skin.set(com.quanonix.ticket.common.pay.PasswordDialogFactory.getInstance(), null);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Test
    public void wrongPasswordIsRefused() {
        // The wrong password comes back through onFail, with the server's BIZ_BAD_PASSWORD as
        // bizCode.
        Outcome<Void> wrong = login("654321");
        assertEquals(Integer.valueOf(TicketServer.BIZ_BAD_PASSWORD), wrong.bizCode);

        // A successful login leaves bizCode null, since only onFail sets it.
        assertNull(login(PASSWORD).bizCode);
        assertTrue(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void seatLockedByOneOrderCannotBeLockedByAnother() {
        login(PASSWORD);
        ScheduleMo schedule = firstSchedule();
        List<String> free = freeSeats(schedule);

        Outcome<LockSeatsMo> first = new Outcome<>();
        // Locking one free seat succeeds and returns a lock order id.
        seatService.lockSeats(1, CINEMA, schedule.scheduleId, free.get(0), schedule.scheduleKey, first);
        assertNotNull(first.await().value.lockOrderId);

        Outcome<LockSeatsMo> second = new Outcome<>();
        // Seat ids are joined with |. The second lock asks for the seat already locked plus
        // another free one, and fails with BIZ_FAIL.
        seatService.lockSeats(1, CINEMA, schedule.scheduleId, free.get(0) + "|" + free.get(1), schedule.scheduleKey, second);
        assertEquals(Integer.valueOf(TicketServer.BIZ_FAIL), second.await().bizCode);
        // The failed lock takes nothing: the first seat stays taken and the second is still free.
        assertFalse(freeSeats(schedule).contains(free.get(0)));
        assertTrue(freeSeats(schedule).contains(free.get(1)));
    }

    @Test
    public void createdOrderIsListedAndItsDetailReadBack() {
        login(PASSWORD);
        ScheduleMo schedule = firstSchedule();
        String seat = freeSeats(schedule).get(0);
        LockSeatsMo lock = lock(schedule, seat);

        Outcome<OrderResultMo> created = new Outcome<>();
        // An order with no privilege and the schedule's displayPrice as both prices, for the seat
        // locked just above.
        CreateTicketOrderRequestMo request = new CreateTicketOrderRequestMo("NONE", CINEMA, schedule.scheduleId, schedule.scheduleKey,
                lock.lockOrderId, new String[]{seat}, "1", "ALIPAY", null, null, null, null, schedule.displayPrice, schedule.displayPrice,
                MOBILE, null, null, null, null, "TICKET", false, null);
        orderService.createTicketOrder(1, activity(), request, schedule.displayPrice, created);
        String orderId = created.await().value.orderId;

        Outcome<OrderListMo> unpaid = new Outcome<>();
        orderService.getUnpaidOrders(1, unpaid);
        List<String> ids = new ArrayList<>();
        // Collects the ids of all unpaid orders, because other tests on the same server may have
        // left orders too.
        for (OrderMo o : unpaid.await().value.orders) {
            ids.add(o.orderId);
        }
        assertTrue(ids.contains(orderId));

        Outcome<OrderMo> detail = new Outcome<>();
        orderService.getOrderDetail(1, orderId, "TICKET", detail);
        // An unpaid order reads wait_pay and has one ticket. The totals are compared as
        // BigDecimal, whose equals also compares scale, so 30 and 30.00 would not match.
        assertEquals("wait_pay", detail.await().value.orderStatus);
        assertEquals(1, detail.value.ticketInfo.ticketCount);
        assertEquals(new BigDecimal(schedule.displayPrice), new BigDecimal(detail.value.totalAmount));
    }

    @Test
    public void memberCardBalancePaysAndGoesDown() {
        login(PASSWORD);
        ScheduleMo schedule = firstSchedule();
        String seat = freeSeats(schedule).get(0);
        LockSeatsMo lock = lock(schedule, seat);
        MemberCardMo before = card();

        Outcome<PayInfoMo> payInfo = new Outcome<>();
        orderService.getPayInfo(1, new GetPayInfoRequestMo(CINEMA, schedule.scheduleId, schedule.scheduleKey, seat, null), payInfo);
        // The first privilege in the pay info must be the member card; its privilegeTotalPrice is
        // the amount the card should be charged.
        PrivilegeMo privilege = payInfo.await().value.privileges.get(0);
        assertEquals(CARD, privilege.cardInfo.cardNumber);

        Outcome<OrderResultMo> paid = new Outcome<>();
        CreateTicketOrderRequestMo request = new CreateTicketOrderRequestMo(privilege.privilegeId, CINEMA, schedule.scheduleId, schedule.scheduleKey,
                lock.lockOrderId, new String[]{seat}, null, "CARD", before, CARD, null, null, privilege.privilegeTotalPrice, privilege.privilegeTotalPrice,
                MOBILE, null, null, null, CINEMA, "TICKET", false, null);
        orderService.createTicketOrder(1, activity(), request, privilege.privilegeTotalPrice, paid);
        // Creating the card order first reports orderSuccessNotPayYet and leaves the password
        // dialog open.
        assertTrue(paid.await().value.orderSuccessNotPayYet);

        // Typing the password into the latest dialog and pressing ensure finishes the payment,
        // which calls the same Outcome a second time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.impl_password)).setText(PASSWORD);
        dialog.findViewById(R.id.impl_ensure).performClick();
        // done is reset so await waits for that second callback instead of returning at once.
        paid.done = false;
        assertFalse(paid.await().value.orderSuccessNotPayYet);

        // The drop in balance must equal the charged price exactly: for example, 100.00 minus
        // 70.00 gives 30.00 against a price of 30.00.
        BigDecimal spent = new BigDecimal(before.balance).subtract(new BigDecimal(card().balance));
        assertEquals(new BigDecimal(privilege.privilegeTotalPrice), spent);
    }

    /**
     * Adapts LoginResultListener to an Outcome and blocks in await, so the caller sees the login
     * as finished when this returns.
     */
    Outcome<Void> login(String password) {
        Outcome<Void> outcome = new Outcome<>();
        AccountManager.getInstance().login(MOBILE, password, AccountManager.LOGIN_TYPE_MOBILE, CINEMA, "86", new LoginResultListener() {
            @Override
            public void onSuccess() {
                outcome.onSuccess(null);
            }

            @Override
            public void onFail(int code, int bizcode, String bizMessage) {
                outcome.onFail(code, bizcode, bizMessage);
            }
        });
        return outcome.await();
    }

    ScheduleMo firstSchedule() {
        Outcome<ScheduleListMo> schedules = new Outcome<>();
        // Takes the first schedule of the first date of the first film the server lists for the
        // cinema.
        new ScheduleListService().querySchedules(1, new ScheduleListRequestMo(CINEMA), schedules);
        CinemaFilmMo film = schedules.await().value.films.get(0);
        return film.dates.get(0).schedules.get(0);
    }

    List<String> freeSeats(ScheduleMo schedule) {
        Outcome<SeatMapMo> map = new Outcome<>();
        seatService.getSeatMap(1, CINEMA, schedule.hallId, schedule.scheduleId, schedule.scheduleKey, map);
        List<String> free = new ArrayList<>();
        for (SeatMo seat : map.await().value.sections.get(0).seats) {
            // Only the first section is read, and only seats with status 1 and flag 0 count as
            // free to lock.
            if (seat.status == 1 && seat.flag == 0) {
                free.add(seat.seatId);
            }
        }
        return free;
    }

    LockSeatsMo lock(ScheduleMo schedule, String seat) {
        Outcome<LockSeatsMo> lock = new Outcome<>();
        seatService.lockSeats(1, CINEMA, schedule.scheduleId, seat, schedule.scheduleKey, lock);
        return lock.await().value;
    }

    MemberCardMo card() {
        Outcome<MemberCardMo> card = new Outcome<>();
        cardService.getMemberCard(1, CINEMA, CARD, PASSWORD, card);
        return card.await().value;
    }

    /**
     * createTicketOrder takes an Activity; a newly set-up one serves each call.
     */
    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The framework started as the app's application starts it, with the gateway at the server
     * (TicketApplication, which does the same, is not in the build yet).
     */
    public static class App extends TicketBaseApplication<Object> {
        /**
         * The Gateway config is handed to init when the application object is built, so the API
         * URL is set before any service runs.
         */
        public App() {
            init(this, new Gateway());
        }

        @Override
        public void initConfig(AppConfig config) {
        }
    }

    static class Gateway extends AppConfig {
        Gateway() {
            apiUrl = "http://127.0.0.1:" + System.getProperty(TicketServer.PORT_PROPERTY) + "/";
            channelCode = "test@android";
            securityAppKey = "test";
        }
    }

    /** A service callback whose outcome the test waits for while the main looper runs. */
    static class Outcome<T> extends OrderCallback<T, List<MemberCardMo>> {
        /**
         * value is set only by onSuccess and bizCode only by onFail, so a test tells the two apart
         * by which one is non-null; done marks that either has run.
         */
        T value;
        Integer bizCode;
        boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onFail(int resultCode, int returnCode, String returnMessage, List<MemberCardMo> data) {
            // Only returnCode is kept, for comparison with the server's BIZ constants; the message
            // and the data are dropped.
            bizCode = returnCode;
            done = true;
        }

        Outcome<T> await() {
            // For up to twenty seconds, idle runs callbacks posted to the main looper, and the
            // short sleep lets the network thread deliver.
            long end = System.currentTimeMillis() + 20000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // On a timeout the test fails here. Returning this lets calls chain as await().value.
            assertTrue("no answer from the server", done);
            return this;
        }
    }
}
