/*
 * Keeps one shared list of show/hide listeners and sends show and hide events to them. Listeners
 * are held through weak references. addListener skips a listener that is already stored.
 * removeListener drops the first matching entry. notifyShow and notifyHide call every listener
 * that is still reachable. All four methods lock on the list, and an exception inside any loop is
 * caught and printed, which ends that pass early.
 */
package com.quanonix.ticket.common.event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.quanonix.ticket.common.event.listener.LifecycleListener;

public class ListenerRegistry {
    /**
     * Created lazily on the first getInstance call, under the class lock.
     */
    private static ListenerRegistry instance;

    /**
     * Weak references let listeners be collected while still registered; cleared entries are never
     * pruned, only skipped when notifying.
     */
    private ArrayList<WeakReference<LifecycleListener>> listeners =
            new ArrayList<WeakReference<LifecycleListener>>();

    public static synchronized ListenerRegistry getInstance() {
        if (null == instance) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    /**
     * add listener
     *
     * @param listener listener
     */
    public void addListener(LifecycleListener listener) {
        synchronized (listeners) {
            try {
                WeakReference<LifecycleListener> weakReference = new WeakReference<LifecycleListener>(listener);
                // The listener is added only if no stored reference already points to it.
                boolean present = false;
                for (WeakReference<LifecycleListener> ref : listeners) {
                    // Uses identity (==), not equals, so two distinct but equal listeners are both
                    // stored.
                    if (ref.get() == listener) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    listeners.add(weakReference);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * remove listener
     *
     * @param listener listener
     */
    public void removeListener(LifecycleListener listener) {
        synchronized (listeners) {
            try {
                int index;
                index = -1;
                for (int i = 0; i < listeners.size(); i++) {
                    // Because addListener prevents duplicates, removing the first identity match
                    // removes the listener completely.
                    if (listeners.get(i).get() == listener) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    listeners.remove(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void notifyShow() {
        synchronized (listeners) {
            try {
                for (WeakReference<LifecycleListener> listener : listeners) {
                    // Entries whose referent was collected return null from get() and are skipped.
                    if (null != listener && null != listener.get()) {
                        listener.get().onShow();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyHide() {
        synchronized (listeners) {
            try {
                for (WeakReference<LifecycleListener> listener : listeners) {
                    if (null != listener && null != listener.get()) {
                        listener.get().onHide();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
