/* Stands in for android.databinding.ObservableField of the data-binding runtime library (not served). */
package android.databinding;

import java.io.Serializable;

/**
 * Holds one value and tells its observers when a different value is set.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
