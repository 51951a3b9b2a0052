/* Stands in for android.databinding.ObservableInt of the data-binding runtime library (not served). */
package android.databinding;

import java.io.Serializable;

/**
 * An int that tells its observers when it changes.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    /**
     * Unlike the library class, this stub is not Parcelable.
     */
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
