/*
 * Lets a vertical scroll view take a drag from its children only when the drag is not mainly
 * sideways. It also forwards every scroll position change to an optional public listener. The
 * point recorded on ACTION_DOWN is the origin that each later move is measured from.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that takes a gesture from its children only when it moves more up or down than
 * sideways, so sideways scrolling children inside it keep theirs. Tells scrollListener of each
 * scroll position change.
 */
public class InterceptedScrollView extends ScrollView {

    public OnScrollChangedListener scrollListener;

    private final int touchSlop;
    private float downX;
    private float downY;

    public InterceptedScrollView(Context context) {
        this(context, null);
    }

    public InterceptedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 16 px, dx 20 and dy 5 return false, so the child keeps the
                // gesture. dx 10, or any dy at or above dx, falls through to ScrollView's own
                // decision.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // scrollListener may be null, and callers set the public field directly.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int left, int top, int oldLeft, int oldTop);
    }
}
