/*
 * Auto scroll is a flag plus one delayed post on a main-looper handler. Start and stop set the
 * flag and reset the post, touches and window attachment cancel or re-arm the post, and scrollStep
 * is the page move, guarded against a missing or one-page adapter. Each re-arm removes the pending
 * post before posting, so these methods never leave two posts queued.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that turns to the next page every three seconds while auto scroll is on; a finger on
 * the pager holds it.
 */
public class AutoScrollViewPage extends ViewPager {

    /**
     * On the main looper, so the posted work runs on the UI thread, where the pager may be
     * changed.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private final AutoScrollRunnable runnable = new AutoScrollRunnable(this);
    private boolean autoScroll;

    public AutoScrollViewPage(Context context) {
        super(context);
    }

    public AutoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Cleared first so that repeated starts keep a single pending post and each start restarts
        // the full three-second wait.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 3000);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(runnable);
    }

    /** Turns one page on; the last page of a pager that does not loop goes back to the first. */
    void scrollStep() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        // Example: with 5 pages and page 4 showing, next is 5, which is out of range, so page 0 is
        // shown without animation. Any move that stays in range animates.
        int next = getCurrentItem() + 1;
        if (next >= adapter.getCount()) {
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // A finger down cancels the pending turn so the page does not change under the
                // finger. Move events change nothing.
                handler.removeCallbacks(runnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(runnable);
                // Lifting or cancelling starts a full three-second wait again. The event always
                // goes on to the pager afterwards, so swiping works as usual.
                handler.postDelayed(runnable, 3000);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScroll is left as it is, so onAttachedToWindow can re-arm the post when the view
        // comes back.
        handler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 3000);
        }
    }
}
