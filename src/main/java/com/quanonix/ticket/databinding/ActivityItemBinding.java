/*
 * Binds an ActivitySimpleVo to a list row of two TextViews and forwards taps on the row to an
 * AdapterItemListener along with the row's position. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only the views they cover. Only the activity is observed, through local field
 * slot 0. The presenter and position feed no view and are read by the click callback when the tap
 * happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

public class ActivityItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private ActivitySimpleVo activity;
    private final View.OnClickListener clickListener1;
    private final TextView activityTagText;
    // bit 0: activity, bit 1: presenter, bit 2: position, bit 3: one-time bindings
    private long mDirtyFlags = -1L;
    private AdapterItemListener presenter;
    private final TextView activityName;
    private Integer position;

    public ActivityItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local field slots; only slot 0, holding the activity, is
        // ever registered.
        super(bindingComponent, root, 1);
        // mapBindings returns the 3 tagged views by binding index, matching the casts below: 0 the
        // root LinearLayout, 1 the tag text, 2 the name text.
        Object[] mapObj = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) mapObj[0];
        this.rootLayout.setTag(null);
        this.activityTagText = (TextView) mapObj[1];
        this.activityTagText.setTag(null);
        this.activityName = (TextView) mapObj[2];
        this.activityName.setTag(null);
        setRootTag(root);
        // Callback id 1 leads back to _internalCallbackOnClick. The listener is attached only on a
        // pass that carries bit 3.
        this.clickListener1 = new OnClickListener(this, 1);
        // Must come after every view field is assigned, because the first executeBindings pass
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 3. That is enough because the text mask 9
            // includes bit 3, and bit 3 also attaches the click listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed. This includes the initial -1, which exists before
            // the constructor's invalidateAll runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by variable id: 4 goes to setPosition, 5 to setActivity and 118 to setPresenter.
     * Any other id returns false so the caller knows this row has no such variable. A value of the
     * wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, Object vmVar) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setPosition((Integer) vmVar);
                break;
            case 5:
                setActivity((ActivitySimpleVo) vmVar);
                break;
            case 118:
                setPresenter((AdapterItemListener) vmVar);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(ActivitySimpleVo vmVar) {
        // Moves the slot 0 listener onto the new object, so its later change notifications arrive
        // through onFieldChange.
        updateRegistration(0, vmVar);
        this.activity = vmVar;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public ActivitySimpleVo getActivity() {
        return this.activity;
    }

    public void setPresenter(AdapterItemListener vmVar) {
        // Marks bit 1 only. No view reads the presenter, so the new value matters only at the next
        // click.
        this.presenter = vmVar;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.notifyPropertyChanged(118);
        super.requestRebind();
    }

    public AdapterItemListener getPresenter() {
        return this.presenter;
    }

    public void setPosition(Integer vMInt) {
        // Marks bit 2 only. The position is consumed at click time and never drawn.
        this.position = vMInt;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    /**
     * Only slot 0 is registered, so any other slot id returns false and causes no rebind.
     */
    protected boolean onFieldChange(int mLocalFieldId, Object object, int type) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeActivity((ActivitySimpleVo) object, type);
            default:
                return false;
        }
    }

    /**
     * Type 0 is the whole-object notification and marks bit 0 so both texts are reread. A change
     * reported for any single property id returns false and leaves the views as they are.
     */
    private boolean onChangeActivity(ActivitySimpleVo activityVo, int type) {
        switch (type) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setter that runs during this pass leaves
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String activityNameV;
        String tagText = null;
        ActivitySimpleVo currentActivity = this.activity;
        AdapterItemListener currentPresenter = this.presenter;
        Integer currentPosition = this.position;
        // Mask 9 is bit 0 (activity changed) or bit 3 (full pass).
        if ((9 & dirtyFlags) != 0) {
            String tag;
            if (currentActivity != null) {
                activityNameV = currentActivity.getActivityName();
                tag = currentActivity.getTag();
                tagText = currentActivity.getShortActivityTag();
            } else {
                tag = null;
                activityNameV = null;
            }
            // String concatenation turns nulls into text. A short tag "A" with tag "B" gives "A |
            // B", and a null activity gives "null | null".
            tagText = tagText + " | " + tag;
        } else {
            // Without bit 0 or bit 3 the texts below are not rewritten, so this null is never
            // shown.
            activityNameV = null;
        }
        if ((8 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.activityTagText, tagText);
            TextViewBindingAdapter.setText(this.activityName, activityNameV);
        }
    }

    /**
     * Reads presenter and position at tap time, so the latest values set are the ones used. With
     * no presenter the tap does nothing, and a null position is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int _internal_callback_id_1, View _internal_callback_arg_2) {
        Integer currentPosition = this.position;
        AdapterItemListener currentPresenter = this.presenter;
        boolean currentPresenterNotNull = currentPresenter != null;
        if (currentPresenterNotNull) {
            currentPresenter.onItemClick(currentPosition);
        }
    }

    public static ActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recycle_item_activity and returns its binding, optionally
        // attaching it to the given parent.
        return (ActivityItemBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_activity, root, attachToRoot, bindingComponent);
    }

    public static ActivityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the result through bind.
        return bind(inflater.inflate(R.layout.recycle_item_activity, null, false), bindingComponent);
    }

    public static ActivityItemBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityItemBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag. Any other tag, including null,
        // throws with the tag found in the message.
        if ("layout/recycle_item_activity_0".equals(root.getTag())) {
            return new ActivityItemBinding(bindingComponent, root);
        }
        throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(root.getTag()).toString());
    }
}
