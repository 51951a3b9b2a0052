/* Stands in for android.databinding.adapters.CompoundButtonBindingAdapter of the data-binding adapters library (not served). */
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.widget.CompoundButton;

/**
 * The binding adapters of CompoundButton: the checked state and its change listener.
 */
public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button unless it already is, so no listener hears a non-change. */
    public static void setChecked(CompoundButton view, boolean checked) {
        // Unlike the library class, this stub carries no @BindingAdapter annotations, so nothing
        // here ties these methods to android:checked or its listener attributes.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets one listener that hands a check change to listener (may be null) and tells
     * attrChange, for a two-way binding of the checked state.
     */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
