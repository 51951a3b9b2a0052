/*
 * start fixes a deadline on the uptime clock. update then shows the time left and reposts itself
 * on the view's queue at each whole second until the time reaches zero, and then calls the
 * listener. A deadline of 0 means idle. reset, detach, attach and start all remove the pending
 * tick first, so only one tick is ever queued.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a time down second by second and shows it as mm:ss inside a hint text ("剩余%1$s"); tells
 * its listener once when the time is up.
 */
public class TimerTextView extends TextView {

    private static final long TICK = 1000L;

    private int timerHint;
    private int timeColor;
    private boolean hasTimeColor;
    private TimeoutListener timeoutListener;
    /** Uptime at which the count reaches zero; 0 while not counting. */
    private long deadline;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** String resource with one %1$s for the time left; 0 shows the time alone. */
    public void setTimerHint(int resId) {
        this.timerHint = resId;
    }

    public void setTimeColor(int color) {
        this.timeColor = color;
        this.hasTimeColor = true;
    }

    public void setOnTimeoutListener(TimeoutListener listener) {
        this.timeoutListener = listener;
    }

    /**
     * Starts counting down from millisLeft; a start while counting replaces the running count.
     * Zero or less times out straight away.
     */
    public void start(long millisLeft) {
        removeCallbacks(tick);
        // uptimeMillis does not advance during deep sleep, so the countdown pauses while the
        // device sleeps.
        deadline = SystemClock.uptimeMillis() + Math.max(0, millisLeft);
        update();
    }

    /** Stops the count and forgets the listener, so a recycled view starts clean. */
    public void reset() {
        removeCallbacks(tick);
        deadline = 0;
        timeoutListener = null;
    }

    private void update() {
        if (deadline == 0) {
            return;
        }
        long left = deadline - SystemClock.uptimeMillis();
        if (left <= 0) {
            // The deadline is cleared before the listener runs, so the listener may call start
            // again, and a later update or attach does not time out a second time.
            deadline = 0;
            show(0);
            if (timeoutListener != null) {
                timeoutListener.onTimeout();
            }
            return;
        }
        show(left);
        // The next tick falls on the next whole second left.
        long delay = left % TICK;
        // Example: 59 200 ms left gives a delay of 200, so the next tick lands at 59 000 and shows
        // 00:59. Exactly 59 000 ms left gives 0, which waits a full second. The delay is
        // recomputed from the clock each time, so late ticks do not add up.
        postDelayed(tick, delay == 0 ? TICK : delay);
    }

    private void show(long millisLeft) {
        // Rounded up, so 59.2 s left reads 01:00 until the next whole second.
        long seconds = (millisLeft + TICK - 1) / TICK;
        // Minutes are not capped at 59 or at two digits: 6 000 s shows as 100:00.
        String time = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        String text = timerHint != 0 ? getContext().getString(timerHint, time) : time;
        if (!hasTimeColor) {
            setText(text);
            return;
        }
        SpannableString span = new SpannableString(text);
        // The colour span covers the first place where the time text occurs in the full text.
        int start = text.indexOf(time);
        span.setSpan(new ForegroundColorSpan(timeColor), start, start + time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending tick is dropped; the deadline stays so that onAttachedToWindow can
        // resume the count.
        removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A list row scrolled back into view picks the count up where the clock is now.
        if (deadline != 0) {
            removeCallbacks(tick);
            // If the deadline passed while the view was detached, this update times out at once
            // and calls the listener.
            update();
        }
    }

    public interface TimeoutListener {
        void onTimeout();
    }
}
