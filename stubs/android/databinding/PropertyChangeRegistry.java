/* Stands in for android.databinding.PropertyChangeRegistry of the data-binding runtime library (not served). */
package android.databinding;

/**
 * Calls {@link Observable.OnPropertyChangedCallback#onPropertyChanged} on each registered callback.
 */
public class PropertyChangeRegistry extends
        CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                        int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    /**
     * Unlike the library class, this stub has no notifyChange(Observable, int) shorthand for
     * notifyCallbacks.
     */
    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }
}
