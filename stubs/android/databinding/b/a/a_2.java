/* Stands in for the data-binding click callback under the name the bindings use (android.databinding.b.a.a_2; library not served). */
package android.databinding.b.a;

import android.view.View;

/**
 * A click listener that hands the click, with its source id, to the binding that made it.
 */
public final class a_2 implements View.OnClickListener {
    final a_3 mListener;
    final int mSourceId;

    public a_2(a_3 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.凤凰佳影(mSourceId, callbackArg_0);
    }

    public interface a_3 {
        void 凤凰佳影(int sourceId, View callbackArg_0);
    }
}
