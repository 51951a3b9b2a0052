package com.quanonix.ticket.app.ui.widget.countdown;

import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountdownTimer extends CountDownTimer {

    /** Countdown duration in milliseconds. */
    public static final long DURATION_MILLIS = 900000L;

    /** Tick interval in milliseconds. */
    public static final long TICK_INTERVAL = 1000L;
    /**
     * One timer is shared by the whole process. lastTickMillis keeps the last remaining time for
     * whichever target binds next.
     */
    public static CountdownTimer instance;
    public static long lastTickMillis;

    /** TextView that we are updating with a timer. */
    private WeakReference<TextView> textViewRef;
    private WeakReference<CountdownCallback> callbackRef;

    private CountDownItem viewModel;

    public static void create(long deadlineMillis) {
        init(deadlineMillis);
    }

    public static void  init(long deadlineMillis) {
        if (instance == null) {
            // A start that is not positive gives a one-second timer that finishes almost at once.
            // While an instance exists, further calls are ignored.
            if (deadlineMillis > 0) {
                instance = new CountdownTimer(deadlineMillis, TICK_INTERVAL);
            } else {
                instance = new CountdownTimer(TICK_INTERVAL, TICK_INTERVAL);
            }
            instance.start();
        }
    }

    public void start(CountDownItem viewModel, CountdownCallback callback) {
        // Binding a view model drops any bound TextView. Replaying lastTickMillis shows the
        // current remaining time straight away.
        callbackRef = null;
        callbackRef = new WeakReference<>(callback);
        this.viewModel = viewModel;
        textViewRef = null;
        onTick(lastTickMillis);
    }

    public void start(TextView textView, CountdownCallback callback, long deadlineMillis) {
        textViewRef = null;
        textViewRef = new WeakReference<>(textView);
        callbackRef = null;
        callbackRef = new WeakReference<>(callback);
        viewModel = null;
        // Shows deadlineMillis directly rather than the last tick.
        if (deadlineMillis > 0) {
            onTick(deadlineMillis);
        } else {
            onTick(TICK_INTERVAL);
        }
    }

    public void release() {
        cancel();
        instance = null;
        textViewRef = null;
        callbackRef = null;
        viewModel = null;
    }

    /**
     * @param millisInFuture The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    private CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        // The shared instance is cleared whether or not a callback is still alive to be told.
        instance = null;
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textViewRef != null && textViewRef.get() != null) {
            textViewRef.get().setText(formatTime(millisUntilFinished));
        }
        if (viewModel != null) {
            viewModel.setTime(formatTime(millisUntilFinished));
        }

        // Recorded even when no target is bound, so a later bind can catch up.
        lastTickMillis = millisUntilFinished;
    }

    public static String formatTime(long millisUntilFinished) {
        // Minutes and seconds within the hour: 900000 gives "15分0秒" and 65500 gives "1分5秒". Whole
        // hours are dropped.
        return millisUntilFinished % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS + "分" + millisUntilFinished % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS + "秒";
    }
}
