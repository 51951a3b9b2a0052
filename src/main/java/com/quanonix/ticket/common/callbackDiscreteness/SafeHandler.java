/*
 * Handler that holds its target weakly and passes each message's what and obj to a
 * ReflectiveDispatcher built for the same target. Calling release from the owner's teardown stops
 * any later message from being dispatched.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler<T> extends Handler {
    private WeakReference<T> target;
    private ReflectiveDispatcher<T> dispatcher;

    public SafeHandler(T target) {
        this.target = new WeakReference<>(target);
        this.dispatcher = new ReflectiveDispatcher<>(target);
    }

    /**
     * Use this form to handle messages on a given Looper rather than on the constructing thread's
     * looper.
     */
    public SafeHandler(Looper looper, T target) {
        super(looper);
        this.target = new WeakReference<>(target);
        this.dispatcher = new ReflectiveDispatcher<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        // Dispatch goes through the dispatcher's own weak reference, so it is skipped once the target is released.
        WeakReference<T> ref = target;
        if (ref == null || ref.get() == null) {
            return;
        }
        dispatcher.dispatch(msg.what, msg.obj);
    }

    /**
     * Clears the reference and drops it, so handleMessage returns early for any message still
     * queued.
     */
    public void release() {
        target.clear();
        target = null;
    }
}
