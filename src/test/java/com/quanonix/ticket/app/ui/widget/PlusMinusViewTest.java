/*
 * Checks PlusMinusView, whose three children are a minus button, a number label and a plus button,
 * hosted in a real activity. setNumber clamps to MIN_NUMBER..MAX_NUMBER and enables each button by
 * those bounds. Taps are sent as real touch events, so only enabled buttons reach the owner's
 * listeners, which log into clicks.
 */
package com.quanonix.ticket.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlusMinusViewTest {

    private PlusMinusView view;
    private View minus;
    private TextView number;
    private View plus;
    /** The buttons the owner's click listeners were told of, in order. */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        // Attached to a window, so a tap on a button is a click as on a device.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PlusMinusView(activity);
        activity.setContentView(view);
        // Runs the main-thread work queued by setContentView, so layout is done and the buttons
        // have a size before they are tapped.
        ShadowLooper.idleMainLooper();
        // The children are found by position: 0 is minus, 1 is the number and 2 is plus.
        minus = view.getChildAt(0);
        number = (TextView) view.getChildAt(1);
        plus = view.getChildAt(2);
        view.setOnMinusBtClick(v -> clicks.add("minus"));
        view.setOnPlusBtClick(v -> clicks.add("plus"));
    }

    @Test
    public void countStaysWithinItsBounds() {
        // -3 is clamped up to MIN_NUMBER and shown as "0", with minus disabled.
        view.setNumber(-3);
        assertEquals(PlusMinusView.MIN_NUMBER, view.getNumber());
        assertEquals("0", number.getText().toString());
        assertFalse(minus.isEnabled());
        assertTrue(plus.isEnabled());

        // 150 is clamped down to MAX_NUMBER and shown as "99", with plus disabled.
        view.setNumber(150);
        assertEquals(PlusMinusView.MAX_NUMBER, view.getNumber());
        assertEquals("99", number.getText().toString());
        assertTrue(minus.isEnabled());
        assertFalse(plus.isEnabled());

        // The owner can keep minus off above the minimum, and a new number does not turn it on.
        view.setMinusBtEnable(false);
        view.setNumber(5);
        assertFalse(minus.isEnabled());
    }

    @Test
    public void aTapAtABoundDoesNotReachTheOwner() {
        view.setNumber(0);
        tap(minus);
        tap(plus);
        view.setNumber(99);
        tap(plus);
        tap(minus);
        // At 0 only plus gets through, and at 99 only minus does; the taps on the disabled buttons
        // never reach a listener.
        assertEquals(Arrays.asList("plus", "minus"), clicks);
    }

    private static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at the button's centre, so it falls inside the button's bounds.
        float x = button.getWidth() / 2f;
        float y = button.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event follows the down 10 ms later at the same point, which makes a short tap.
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        button.dispatchTouchEvent(down);
        button.dispatchTouchEvent(up);
        // The events go back to the MotionEvent pool once they are dispatched.
        down.recycle();
        up.recycle();
        // A view posts its click on ACTION_UP, so the looper is idled to run the posted click
        // before the asserts.
        ShadowLooper.idleMainLooper();
    }
}
