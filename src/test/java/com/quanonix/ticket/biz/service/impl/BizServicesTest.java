/*
 * Fetches the biz layer's FilmService, SeatService and RegisterService through
 * ShawshankServiceManager, as callers do, and points Mcop at an HttpServer on loopback. The server
 * logs each request's decoded query, then answers by the api parameter with the reply a test put
 * in replies. Each call reports to a Result, and await idles the main looper until that Result has
 * an outcome. setUp must run ShawshankManager's init and Mcop's setup before any service call.
 * tearDown stops the server.
 */
package com.quanonix.ticket.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.requestMo.FilmListRequestMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.RegisterService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Services of the biz layer, fetched as their callers fetch them, against an HTTP server on
 * loopback that answers each API with a canned reply.
 */
@RunWith(RobolectricTestRunner.class)
public class BizServicesTest {

    /**
     * Records which callback ended the call. A null outcome means none has yet, and await polls
     * for exactly that.
     */
    static class Result<T> implements ServiceCallback<T> {
        T value;
        /**
         * Either "success", or "fail <returnCode> <message>" for the failure path.
         */
        String outcome;

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onHit(boolean fromCache, T t) {
        }

        @Override
        public void onSuccess(T t) {
            value = t;
            outcome = "success";
        }

        @Override
        public void onFail(int resultCode, int returnCode, String message) {
            outcome = "fail " + returnCode + " " + message;
        }
    }

    private HttpServer server;
    /**
     * Maps an api name to the data JSON for its reply; an api without an entry gets "data":null.
     */
    private final Map<String, String> replies = new HashMap<>();
    /**
     * Each request's decoded query, in arrival order. It is written from the server's thread,
     * hence the lock.
     */
    private final List<Map<String, String>> queries = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request under /gw/ is answered here, with the api query parameter choosing the
        // reply.
        server.createContext("/gw/", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            synchronized (queries) {
                queries.add(query);
            }
            // Every reply carries a success ret entry, so a failure in a test can only come from
            // the bizCode inside data.
            byte[] body = ("{\"ret\":[\"SUCCESS::调用成功\"],\"data\":" + replies.get(query.get("api")) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent, so the client reads a fixed-length reply.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        ShawshankManager.getInstance().init(context, "key1");
        Mcop mcop = Mcop.instance(context, "ttid1");
        // The base URL is given without a scheme, as host, port and path.
        mcop.setOuterBaseUrl("127.0.0.1:" + server.getAddress().getPort() + "/gw/");
        // Logging out clears any session left from an earlier test, so only a test that registers
        // one sends a sid.
        mcop.logout();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void filmListsAreReadAndTheSoonListAsksForItsOwnApi() {
        replies.put("ykse.film.getHotFilms", "{\"bizCode\":0,\"bizValue\":[{\"filmId\":\"f1\",\"filmName\":\"热映\"}]}");
        replies.put("ykse.film.getSoonFilms", "{\"bizCode\":0,\"bizValue\":[{\"filmId\":\"f2\"},{\"filmId\":\"f3\"}]}");
        // The service is fetched by interface name and implementation name, as the app's callers
        // fetch it.
        FilmService films = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
        FilmListRequestMo request = new FilmListRequestMo("310100", "LARGE");

        Result<List<FilmSimpleMo>> hot = new Result<>();
        films.getHotFilms(1, request, hot);
        await(hot);
        Result<List<FilmSimpleMo>> soon = new Result<>();
        films.getSoonFilms(1, request, soon);
        await(soon);

        assertEquals("success", hot.outcome);
        // queries follows call order because await finishes each call before the next starts:
        // index 0 is the hot list and index 1 the soon list.
        assertEquals("310100", queries.get(0).get("cityCode"));
        assertEquals("热映", hot.value.get(0).filmName);
        assertEquals("ykse.film.getSoonFilms", queries.get(1).get("api"));
        assertEquals(2, soon.value.size());
    }

    @Test
    public void lockingSeatsSendsTheSessionAndReturnsTheLock() {
        replies.put("ykse.seat.lockSeats", "{\"bizCode\":0,\"bizValue\":{\"lockOrderId\":\"L1\",\"expireIn\":900000}}");
        // The session registered here must appear as sid in the lock request's query.
        Mcop.instance(RuntimeEnvironment.getApplication()).registerSessionInfo("sid1", "tid1");
        SeatService seats = (SeatService) ShawshankServiceManager.getSafeShawshankService(SeatService.class.getName(), SeatServiceImpl.class.getName());

        Result<LockSeatsMo> lock = new Result<>();
        // The seat ids joined by '|' must reach the server unchanged, as the seatIds parameter.
        seats.lockSeats(1, "c1", "s1", "1_1|1_2", "k1", lock);
        await(lock);

        assertEquals("success", lock.outcome);
        Map<String, String> query = queries.get(0);
        assertEquals("sid1", query.get("sid"));
        assertEquals("1_1|1_2", query.get("seatIds"));
        assertEquals("k1", query.get("scheduleKey"));
        assertEquals("L1", lock.value.lockOrderId);
        assertEquals(900000, lock.value.expireIn);
    }

    @Test
    public void refusedRegistrationReachesTheFailurePathWithTheServersMessage() {
        // A nonzero bizCode with an alert message must be turned into onFail, even though ret
        // reports success.
        replies.put("ykse.account.register", "{\"bizCode\":2002,\"bizAlertMsg\":\"验证码错误\"}");
        RegisterService register = (RegisterService) ShawshankServiceManager.getSafeShawshankService(RegisterService.class.getName(), RegisterServiceImpl.class.getName());

        Result<BaseMo> result = new Result<>();
        register.register(1, new RegisterRequestMo("13800000000", "0000", "secret", "86"), result);
        await(result);

        assertEquals("0000", queries.get(0).get("code"));
        // The outcome carries bizCode 2002 as the return code and the server's alert message.
        assertEquals("fail 2002 验证码错误", result.outcome);
    }

    /** Runs the main looper until the call has an outcome. */
    private static void await(Result<?> result) {
        // A 10 s wall-clock limit applies. Replies arrive on another thread while callbacks may be
        // posted to the main looper, so the looper is idled every 10 ms until an outcome is set.
        long end = System.currentTimeMillis() + 10000;
        while (result.outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (result.outcome == null) {
            throw new AssertionError("no outcome");
        }
    }

    /**
     * Splits the raw query on '&', cuts each pair at its first '=' and URL-decodes both sides. For
     * example, "api=a&code=0000" gives {api=a, code=0000}. A repeated key keeps its last value,
     * and a null query gives an empty map.
     */
    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
