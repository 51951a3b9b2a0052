/*
 * Exercises the shared CountdownTimer. init or create sets one end time; start binds a TextView or
 * CountDownItem together with a CountdownCallback; and the main looper's clock drives the ticks.
 * When time runs out, the callback fires and the static instance is cleared, so the next create
 * makes a new timer. tearDown releases any instance still left, so tests never share one.
 */
package com.quanonix.ticket.app.ui.widget.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

    /** How often the bound callback was told the time is up. */
    private int finished;
    /**
     * Each end-of-time call adds one, so a count of 1 proves the end was reported exactly once.
     */
    private final CountdownCallback callback = () -> finished++;

    @After
    public void tearDown() {
        if (CountdownTimer.instance != null) {
            CountdownTimer.instance.release();
        }
    }

    @Test
    public void countsDownOnTheBoundLabelThenEndsAndCallsBack() {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        // With 65 000 ms left, the label shows 1 minute 5 seconds as soon as it is bound.
        CountdownTimer.init(65_000);
        CountdownTimer timer = CountdownTimer.instance;
        timer.start(label, callback, 65_000);
        assertEquals("1分5秒", label.getText().toString());

        // Advancing 10 s of looper time leaves 55 s, shown as 0 minutes 55 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("0分55秒", label.getText().toString());
        assertEquals(0, finished);

        // 60 more seconds passes the 65 s end, so the callback has run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(1, finished);
        // The shared timer is gone, so the next lock gets a new one.
        assertNull(CountdownTimer.instance);
        CountdownTimer.create(1_000);
        assertNotSame(timer, CountdownTimer.instance);
    }

    @Test
    public void oneTimerIsSharedAndAViewModelPicksUpTheTimeLeft() {
        // 900 000 ms is 15 minutes.
        CountdownTimer.init(900_000);
        CountdownTimer first = CountdownTimer.instance;
        // A second start while one runs is ignored: the first end time stands.
        CountdownTimer.create(5_000);
        assertSame(first, CountdownTimer.instance);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        CountDownItem item = new CountDownItem();
        // start without a duration binds the item to the running timer. After 30 s of the 15
        // minutes, that gives 14 minutes 30 seconds.
        first.start(item, callback);
        assertEquals("14分30秒", item.formatCountDownString());
    }
}
