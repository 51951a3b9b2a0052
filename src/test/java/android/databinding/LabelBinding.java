package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A binding written as the data-binding compiler writes one, over listitem_screen_cinema1: the
 * label shows the text field of its view model.
 */
public class LabelBinding extends ViewDataBinding {

    /** The view model: one observable text. */
    public static class Label {
        public final ObservableField<String> text = new ObservableField<>();
    }

    private final LinearLayout rootLayout;
    public final TextView labelText;
    private Label mLabel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the layout and binds it; the app's R is not in the build yet, so the id is looked up. */
    public static LabelBinding inflate(LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        int layout = context.getResources().getIdentifier("listitem_screen_cinema1", "layout", context.getPackageName());
        View view = inflater.inflate(layout, null, false);
        if (!"layout/listitem_screen_cinema1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LabelBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setLabel((Label) variable);
            return true;
        }
        return false;
    }

    public void setLabel(Label label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Label label = mLabel;
        String text = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field = label != null ? label.text : null;
            updateRegistration(0, field);
            if (field != null) {
                text = field.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }
    }
}
