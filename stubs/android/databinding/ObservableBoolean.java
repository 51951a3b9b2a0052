/* Stands in for android.databinding.ObservableBoolean of the data-binding runtime library (not served). */
package android.databinding;

import java.io.Serializable;

/**
 * A boolean that tells its observers when it changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    /**
     * Unlike the library class, this stub is not Parcelable.
     */
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
