/*
 * Checks that ImageLoader2 fetches an image from a local HttpServer into an ImageView, and that a
 * failed load replaces the placeholder with the error drawable. setUp encodes a blank 6 by 4 PNG
 * once and serves it only at /poster.png, so other paths get the server's not-found reply. The
 * load runs off the main thread and its result is posted back, so each test runs the main looper
 * in waitForDrawableOtherThan until the view's drawable changes.
 */
package com.quanonix.ticket.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.quanonix.ticket.common.base.AppConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/**
 * ImageLoader2 puts an image served over HTTP on loopback into a view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ImageLoader2Test.TestApplication.class)
public class ImageLoader2Test {

    /** The app's base class, set up without the network client and push it starts. */
    public static class TestApplication extends TicketBaseApplication<Object> {
        @Override
        public void onCreate() {
            // Only the base init runs here, with a default AppConfig; super.onCreate is not
            // called.
            init(this, new AppConfig());
        }

        @Override
        public void initConfig(AppConfig config) {
        }
    }

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 6 by 4 size is what the first test reads back from the decoded bitmap.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] bytes = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster.png", exchange -> {
            // The PNG bytes and their length are fixed in setUp, so every request gets the same
            // reply.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void servedImageArrivesInView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader2.getInstance().builder().load(base + "/poster.png").into(view);

        // The view starts with no drawable because no placeholder was given, so any non-null
        // drawable is the result.
        Drawable drawable = waitForDrawableOtherThan(view, null);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        assertEquals(6, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
    }

    @Test
    public void missingImageShowsErrorDrawable() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Drawable loading = new ColorDrawable(0xFF00FF00);
        Drawable error = new ColorDrawable(0xFFFF0000);
        ImageLoader2.getInstance().builder().load(base + "/missing.png").placeholder(loading).error(error).into(view);
        // into sets the placeholder at once, before the background load finishes.
        assertSame(loading, view.getDrawable());

        assertSame(error, waitForDrawableOtherThan(view, loading));
    }

    /** Runs the main looper until the background load has put another drawable in the view. */
    private static Drawable waitForDrawableOtherThan(ImageView view, Drawable before) {
        // The loop runs for at most five seconds. If it times out, the old drawable is still set
        // and the assertion below fails instead of returning it.
        long deadline = System.currentTimeMillis() + 5000;
        while (view.getDrawable() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("nothing delivered", view.getDrawable() != before);
        return view.getDrawable();
    }
}
