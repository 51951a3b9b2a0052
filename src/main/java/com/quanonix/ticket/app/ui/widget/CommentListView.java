/*
 * A ListView that lets the user drag a footer upward past the last row and, on release far enough,
 * asks a LoadListener to load more. onTouchEvent grows or shrinks the footer's bottom margin while
 * the last row is visible; on release it may call startLoading, then resetFooter animates the
 * margin back to zero through the Scroller, which computeScroll applies frame by frame. The view
 * registers itself as its own scroll listener to track the item count and forwards each callback
 * to the listener given to setOnScrollListener. Callers should call finishLoading once loading
 * completes. Between touch down and up or cancel it also stops an optional parent ScrollView from
 * intercepting touches.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * 影评列表View
 */

public class CommentListView extends ListView implements OnScrollListener {

    /**
     * Scroller duration in milliseconds for animating the footer margin back to zero.
     */
    private final static int SCROLL_DURATION = 400;

    /**
     * Finger travel is divided by this before it changes the margin, so an 18px drag upward adds
     * 10px.
     */
    private final static float PULL_RATIO = 1.8f;

    /**
     * Margin in pixels that must be strictly exceeded: 51 arms loading, 50 does not.
     */
    private final static int TRIGGER_OFFSET = 50;

    private final static int STATE_IDLE = 0;

    private final static int STATE_READY = 1;

    /**
     * Drives the margin reset animation; its current value is read in computeScroll.
     */
    private Scroller scroller;

    /**
     * Client listener; it only receives callbacks forwarded by this view, which is the listener
     * actually registered with the superclass.
     */
    private OnScrollListener scrollListener;

    private LoadListener loadListener;

    private XListViewFooter footer;

    /**
     * -1 means no gesture is being tracked; the next touch event stores its raw Y first.
     */
    private float lastTouchY = -1;

    /**
     * Cached from onScroll so touch handling can test whether the last row, the footer added in
     * setAdapter, is on screen.
     */
    private int totalItemCount;

    private boolean pullLoadEnabled;

    /**
     * True from startLoading until finishLoading or setPullLoadEnable(true); blocks a second
     * trigger and freezes the footer state during drags.
     */
    private boolean loading;

    /**
     * Ensures the footer is added once even if setAdapter is called repeatedly.
     */
    private boolean footerAdded = false;

    private int scrollingToReset;

    public ScrollView parentScrollView;


    public static interface LoadListener {
        /**
         * Called when more comments should be loaded; call {@code finishLoading} when loading is completed
         */
        public void onLoadMore();
    }


    public static interface ParentScrollListener extends OnScrollListener {
        void onParentScroll(View view);
    }


    public CommentListView(Context context) {
        super(context);
        initScroller(context);
    }


    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }


    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller(context);
    }


    /**
     * Shared by all constructors.
     */
    private void initScroller(Context context) {
        this.scroller = new Scroller(context, new DecelerateInterpolator());
        // Uses super directly, because the overridden setOnScrollListener only stores the client
        // listener; without this, onScroll would never update totalItemCount.
        super.setOnScrollListener(this);
        this.footer = new XListViewFooter(context);
    }


    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is attached before the adapter is handed to the superclass.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footer);
        }
        super.setAdapter(adapter);
    }


    /**
     * Enable or disable pull to load feature
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        // When disabled, the footer is hidden and loses its click handler; when enabled, any
        // pending load flag is cleared and the footer is shown in state 0 with a
        // FooterClickListener bound to this view.
        if (!pullLoadEnabled) {
            footer.hide();
            footer.setOnClickListener(null);
        } else {
            loading = false;
            footer.show();
            footer.setState(0);
            footer.setOnClickListener(new FooterClickListener(
                    this));
        }
    }


    /**
     * finish load more
     */
    public void finishLoading() {
        // Does nothing unless a load is in progress, so repeated calls are harmless.
        if (loading) {
            loading = false;
            footer.setState(0);
        }
    }


    private void notifyParentScroll() {
        // Only a listener that also implements ParentScrollListener gets this extra callback.
        if (scrollListener instanceof ParentScrollListener) {
            ((ParentScrollListener) scrollListener).onParentScroll(this);
        }
    }


    /**
     * A positive delta grows the margin; e.g. margin 40 plus 15 gives 55, above 50, so state 1.
     * The state changes only while enabled and not loading, but the margin is always applied.
     */
    private void updateFooterMargin(float delta) {
        int newMargin = footer.getBottomMargin() + (int) delta;
        if (pullLoadEnabled && !loading) {
            if (newMargin > TRIGGER_OFFSET) {
                footer.setState(1);
            } else {
                footer.setState(0);
            }
        }

        footer.setBottomMargin(newMargin);
    }


    private void resetFooter() {
        int bottomMargin = footer.getBottomMargin();
        // A margin of zero or less needs no animation; e.g. margin 80 scrolls from 80 to 0 over
        // 400ms, and invalidate makes computeScroll start stepping it.
        if (bottomMargin > 0) {
            scrollingToReset = 1;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin,
                    SCROLL_DURATION);
            invalidate();
        }
    }


    final void startLoading() {
        // The flag is set before the callback, so a listener that calls finishLoading
        // synchronously still resets the footer to state 0.
        loading = true;
        footer.setState(2);
        if (loadListener != null) {
            loadListener.onLoadMore();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastTouchY == -1) {
            lastTouchY = ev.getRawY();
        }

        // Raw Y is in screen coordinates, so the delta is unaffected by the list's own scrolling;
        // it is negative when the finger moves up.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - lastTouchY;
                lastTouchY = ev.getRawY();
                // Applies only while the last row is visible, and either the footer is already
                // stretched or the finger moves up; moving down while stretched shrinks the margin
                // back.
                if (getLastVisiblePosition() == totalItemCount - 1 &&
                        (footer.getBottomMargin() > 0 || deltaY < 0)) {
                    updateFooterMargin(-deltaY / PULL_RATIO);
                }
                break;
            // Up, cancel and any other action end the gesture.
            default:
                lastTouchY = -1;
                if (getLastVisiblePosition() == totalItemCount - 1) {
                    // Loading starts only if enabled, stretched past 50px and not already loading;
                    // the reset runs either way so the footer always springs back.
                    if (pullLoadEnabled && footer.getBottomMargin() > TRIGGER_OFFSET && !loading) {
                        startLoading();
                    }
                    resetFooter();
                }
                break;
        }

        // The event always reaches ListView as well, so normal scrolling continues during the
        // drag.
        return super.onTouchEvent(ev);
    }


    @Override
    public void computeScroll() {
        // While the animation runs, each frame copies the Scroller's Y into the margin, requests
        // another frame and notifies a ParentScrollListener.
        if (scroller.computeScrollOffset()) {
            footer.setBottomMargin(scroller.getCurrY());
            postInvalidate();
            notifyParentScroll();
        }
        super.computeScroll();
    }


    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stored; registering it with the superclass would replace this view's own listener.
        scrollListener = l;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Stored before forwarding so touch handling sees the latest count.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem,
                    visibleItemCount, totalItemCount);
        }
    }


    public void setCommentListViewListener(LoadListener l) {
        loadListener = l;
    }


    /**
     * 获取父级View
     *
     * @return 父级View
     */
    public ScrollView getParentScrollView() {
        return parentScrollView;
    }


    /**
     * 设置父级View
     *
     * @param parentScrollView 父级View
     */
    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // From the first touch until release or cancel, the parent ScrollView is told not to
        // intercept, so vertical drags go to this list.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Disallow ScrollView to intercept touch events.

                setParentScrollAble(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Allow ScrollView to intercept touch events.

                setParentScrollAble(true);
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


    /**
     * flag true lets the parent intercept again; without a parent ScrollView this does nothing.
     */
    private void setParentScrollAble(boolean flag) {

        if (parentScrollView != null) {

            parentScrollView.requestDisallowInterceptTouchEvent(!flag);

        }

    }

}
