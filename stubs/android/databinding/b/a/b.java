/* Stands in for the data-binding item-click callback under the name the bindings use (android.databinding.b.a.b; library not served). */
package android.databinding.b.a;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item click listener that hands the click, with its source id, to the binding that made it.
 */
public final class b implements AdapterView.OnItemClickListener {
    final a_2 mListener;
    final int mSourceId;

    public b(a_2 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(AdapterView<?> callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        mListener.凤凰佳影(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface a_2 {
        void 凤凰佳影(int sourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }
}
