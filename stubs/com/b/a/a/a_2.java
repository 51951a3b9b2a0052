// Stand-in for the MVP library's presenter base under the hidden name com.b.a.a.a_2: it holds the
// attached view weakly, so a presenter never keeps a finished screen alive.
package com.b.a.a;

import java.lang.ref.WeakReference;

public class a_2<V extends c> {

    private WeakReference<V> viewRef;

    /** Attaches the view. */
    public void 凤凰佳影(V view) {
        viewRef = new WeakReference<V>(view);
    }

    public void attachView(V view) {
        凤凰佳影(view);
    }

    /** attachView under the name the article screen calls. */
    public void setView(V view) {
        凤凰佳影(view);
    }

    /** The attached view, or null once detached or collected. */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * Detaches the view; the screen calls it when it goes away, telling whether it only goes
     * away for a rotation.
     */
    public void cancelLoading(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /** cancelLoading under the name the coupon and card-cinema screens call when they go away. */
    public void setActive(boolean retainInstance) {
        cancelLoading(retainInstance);
    }
}
