/*
 * Sends requests through Shawshank's asyncRequest and the Mcop client to an HttpServer on
 * loopback, then checks what the server received and what a recording ServiceCallback heard. setUp
 * starts the server on a free port, sets up ShawshankSDK, and points the Mcop instance's base URL
 * at the /gw/ context, so each test only queues replies and sends. The handler records the method,
 * query and form parameters of each request. send and waitFor then run the Robolectric main looper
 * until the callback has a result or login was asked for. Tests cover GET and POST parameter
 * placement, business failure, session expiry with login and resend, the cache, and a dead server.
 */
package com.quanonix.ticket.common.shawshank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankCacheProperty;
import com.prisaro.movie.shawshank.ShawshankLoginListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKDebugCallback;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A request goes through Shawshank and the mcop client to an HTTP server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {

    /**
     * The first test shows API_NAME and VERSION arriving as the api and v query parameters, and
     * mobile and count arriving as plain data parameters. The session test sets NEED_LOGIN before
     * it expects a sid and a login call.
     */
    public static class EchoRequest extends BaseRequest {
        public String API_NAME = "ykse.test.echo";
        public String VERSION = "1.0";
        public boolean NEED_LOGIN = false;
        public String mobile;
        public int count;
    }

    /**
     * The model filled from data.bizValue in the server's JSON, with keys matched to these field
     * names.
     */
    public static class EchoMo {
        public String name;
        public int count;
    }

    /**
     * Handed to ShawshankAsyncRequest as the response class, so a reply is parsed with EchoMo as
     * its bizValue type.
     */
    public static class EchoResponse extends BaseResponseEx<EchoMo> {
    }

    /** What the callback heard, in order. */
    static class RecordingCallback implements ServiceCallback<EchoMo> {
        /**
         * Each callback method appends one tag, so a test can compare the whole sequence at once
         * as a string such as [pre, success].
         */
        final List<String> events = new ArrayList<>();
        EchoMo value;
        String message;

        @Override
        public void onPreExecute() {
            events.add("pre");
        }

        @Override
        public void onHit(boolean fromCache, EchoMo o) {
            // onHit and onSuccess both store the model, so value is set whether the reply came
            // from the cache or from the network.
            value = o;
            events.add("hit " + fromCache);
        }

        @Override
        public void onSuccess(EchoMo o) {
            value = o;
            events.add("success");
        }

        @Override
        public void onFail(int resultCode, int returnCode, String message) {
            this.message = message;
            // Both codes go into the tag: a reply with bizCode 2001 is recorded as fail 1 2001,
            // and a stopped server as fail 1 -1.
            events.add("fail " + resultCode + " " + returnCode);
        }
    }

    private HttpServer server;
    /** Replies the server gives, one a request; the last one repeats. */
    private final LinkedList<String> replies = new LinkedList<>();
    /** Query and form parameters of each request the server got, and its method. */
    private final List<Map<String, String>> queries = new ArrayList<>();
    private final List<Map<String, String>> forms = new ArrayList<>();
    private final List<String> methods = new ArrayList<>();
    private ShawshankLoginListener loginListener;
    private RecordingCallback callback = new RecordingCallback();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which setUp reads back from getAddress to build
        // the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gw/", exchange -> {
            // The handler runs on the server's thread while the test reads these lists from its
            // own thread; the lock keeps the three adds of one request together.
            synchronized (this) {
                methods.add(exchange.getRequestMethod());
                queries.add(parse(exchange.getRequestURI().getRawQuery()));
                // The body is read even for GET, so forms always gains an entry (an empty map when
                // there is no body) and index i in methods, queries and forms is always the same
                // request.
                forms.add(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            // While more than one reply is queued, each request takes the head; the last reply is
            // never removed and answers every later request.
            byte[] body = (replies.size() > 1 ? replies.removeFirst() : replies.getFirst()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The length given is the UTF-8 byte count, not the string length, because the replies
            // contain non-ASCII text.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        Context context = RuntimeEnvironment.getApplication();
        // This login callback never logs in itself. It only keeps the listener, so a test can see
        // that login was asked for and can later finish it with onLoginSuccess.
        ShawshankSDK.init(context, "ttid1", new NoDebug(), new ShawshankSDKLoginCallback() {
            @Override
            public void login(boolean forceLogin, ShawshankLoginListener listener) {
                loginListener = listener;
            }

            @Override
            public boolean isSessionValid() {
                return false;
            }
        }, FastJsonConverter.getInstance(), null);
        Mcop mcop = Mcop.instance(context, "ttid1");
        // There is no scheme, only host, port and the /gw/ path the handler listens on.
        mcop.setOuterBaseUrl("127.0.0.1:" + server.getAddress().getPort() + "/gw/");
        mcop.setAppVersion("1.0.0");
        mcop.setSecurityAppKey("key1");
        // Logging out drops any session the Mcop instance still holds, so requests start without
        // one; the first test expects no sid parameter.
        mcop.logout();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void requestReachesServerAndModelReachesCallback() {
        replies.add("{\"ret\":[\"SUCCESS::调用成功\"],\"data\":{\"bizCode\":0,\"bizValue\":{\"name\":\"张三\",\"count\":3}}}");
        EchoRequest request = new EchoRequest();
        request.mobile = "138 0000";
        request.count = 3;

        send(request);

        Map<String, String> query = queries.get(0);
        assertEquals("GET", methods.get(0));
        assertEquals("ykse.test.echo", query.get("api"));
        assertEquals("1.0", query.get("v"));
        assertEquals("ttid1", query.get("ttid"));
        assertEquals("138 0000", query.get("mobile"));
        assertEquals("3", query.get("count"));
        // No sid is sent because setUp logged out and this test registers no session.
        assertEquals(null, query.get("sid"));
        assertEquals("[pre, success]", callback.events.toString());
        assertEquals("张三", callback.value.name);
        assertEquals(3, callback.value.count);
    }

    @Test
    public void postSendsDataParametersInTheBody() {
        replies.add("{\"ret\":[\"SUCCESS::调用成功\"],\"data\":{\"bizCode\":0,\"bizValue\":{\"name\":\"a\"}}}");
        EchoRequest request = new EchoRequest();
        request.mobile = "138";
        // Built here rather than in send so the method can be switched to POST first.
        ShawshankAsyncRequest<EchoResponse> asyncRequest = new ShawshankAsyncRequest<>(request, EchoResponse.class, true, 1, callback);
        asyncRequest.method = MethodEnum.POST;

        send(asyncRequest);

        assertEquals("POST", methods.get(0));
        assertEquals("ykse.test.echo", queries.get(0).get("api"));
        // With POST the data parameters move into the form body, while api stays in the query
        // string.
        assertEquals(null, queries.get(0).get("mobile"));
        assertEquals("138", forms.get(0).get("mobile"));
        assertEquals("[pre, success]", callback.events.toString());
    }

    @Test
    public void businessFailureReachesFailurePathWithItsMessage() {
        replies.add("{\"ret\":[\"SUCCESS::调用成功\"],\"data\":{\"bizCode\":2001,\"bizAlertMsg\":\"密码错误\"}}");

        send(new EchoRequest());

        // ret is SUCCESS but bizCode is not 0, so the callback takes the failure path with
        // resultCode 1, the bizCode as returnCode and the bizAlertMsg text as the message.
        assertEquals("[pre, fail 1 2001]", callback.events.toString());
        assertEquals("密码错误", callback.message);
    }

    @Test
    public void invalidSessionReachesLoginAndIsSentAgainAfterIt() {
        replies.add("{\"ret\":[\"FAIL_SYS_SESSION_EXPIRED::session expired\"],\"data\":{}}");
        replies.add("{\"ret\":[\"SUCCESS::调用成功\"],\"data\":{\"bizCode\":0,\"bizValue\":{\"name\":\"b\"}}}");
        // The registered session makes the first request carry sid1, and the expired-session reply
        // is what leads to the login call.
        Mcop.instance(RuntimeEnvironment.getApplication()).registerSessionInfo("sid1", "tid1");
        EchoRequest request = new EchoRequest();
        request.NEED_LOGIN = true;

        send(request);

        assertEquals("sid1", queries.get(0).get("sid"));
        assertNotNull(loginListener);
        // Only pre so far, because the request waits on login instead of failing.
        assertEquals("[pre]", callback.events.toString());

        // Finishing login sends the request again, asynchronously; the second queued reply answers
        // it, so the server ends with two requests.
        loginListener.onLoginSuccess();
        waitFor(() -> callback.value != null);
        assertEquals(2, queries.size());
        assertEquals("b", callback.value.name);
    }

    @Test
    public void cachedReplyServesTheNextRequestWithoutNetwork() {
        replies.add("{\"ret\":[\"SUCCESS::调用成功\"],\"data\":{\"bizCode\":0,\"bizValue\":{\"name\":\"c\"}}}");
        RecordingCallback first = callback;
        sendCached(first);
        waitFor(() -> first.events.contains("success"));
        RecordingCallback second = new RecordingCallback();
        sendCached(second);
        waitFor(() -> second.events.contains("hit true"));

        // The first request went to the network, and its callback heard hit false before success.
        // The second was answered from the cache, so the server still counts one request.
        assertEquals("[pre, hit false, success]", first.events.toString());
        assertEquals(1, queries.size());
        assertEquals("c", second.value.name);
    }

    private void sendCached(RecordingCallback callback) {
        ShawshankAsyncRequest<EchoResponse> asyncRequest = new ShawshankAsyncRequest<>(new EchoRequest(), EchoResponse.class, true, 1, callback);
        // Both requests use the cache key echo, which is what lets the second find the first one's
        // reply.
        asyncRequest.setShawshankCacheProperty(new ShawshankCacheProperty("echo", 60000, false, false, true));
        new Shawshank().asyncRequest(asyncRequest);
    }

    @Test
    public void networkFailureReachesFailurePath() {
        // With the server stopped before sending, the connection fails, which the callback should
        // report as fail 1 -1 with the default failure message.
        server.stop(0);

        send(new EchoRequest());

        assertEquals("[pre, fail 1 -1]", callback.events.toString());
        assertEquals(ShawshankResponse.getDefaultFailMessage(), callback.message);
    }

    private void send(EchoRequest request) {
        send(new ShawshankAsyncRequest<>(request, EchoResponse.class, true, 1, callback));
    }

    private void send(ShawshankAsyncRequest<EchoResponse> request) {
        new Shawshank().asyncRequest(request);
        // Returns once the callback heard something after pre (a success or a failure), or once
        // login was requested, because a session failure stops at pre.
        waitFor(() -> callback.events.size() > 1 || loginListener != null);
    }

    /** Runs the main looper until the condition holds. */
    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Callbacks are posted to the main looper, which Robolectric does not run by itself.
            // idle runs whatever is queued, and the sleep gives the network thread time to post
            // more; after ten seconds the error lists the events heard.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no result: " + callback.events);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        // A null query (a GET with no parameters) or an empty body gives an empty map.
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                // Names and values are URL-decoded as UTF-8, so a=1&b=x%20y gives a→1 and b→x y.
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo copies until the end of the stream, so the whole request body is read before
        // the reply is sent.
        in.transferTo(out);
        return out.toByteArray();
    }

    /**
     * A debug callback whose methods do nothing, except that the mock query always returns false.
     */
    private static class NoDebug implements ShawshankSDKDebugCallback {
        @Override
        public void setApiVersion(Object request) {
        }

        @Override
        public boolean queryMtopMockByKey(McopRequest request, ShawshankResponse result) {
            return false;
        }

        @Override
        public void saveOrUpdateMtopMockItem(McopRequest request, ShawshankResponse result) {
        }

        @Override
        public void sendExceptionToDebug(ShawshankResponse result) {
        }
    }
}
