/*
 * Binds the phone-edit screen, whose bound values all go to an included two-button header: title,
 * left and right texts, left and right click listeners, and skin. The phone EditText, the clear
 * icon and the history list are only mapped and exposed as fields for calling code. Each setter
 * sets one bit in mDirtyFlags and requests a rebind; executeBindings clears the bits, forwards
 * only the changed values to the header, and then runs the header's bindings. No observables are
 * involved, so no change listeners are registered.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ModifyPhoneBinding extends ViewDataBinding {
    /**
     * Five mapped slots: 0 is the root, 1 the included header, and 2 to 4 the ids put in
     * sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final EditText editPhoneNum;
    public final ListView listviewHistory;
    private Skin mSkin;
    private View.OnClickListener mHeaderListener;
    private String mHint;
    private String mPhoneText;
    private String mTitle;
    private View.OnClickListener mClearListener;
    private final IncludeHeaderTwoTextButtonBinding includeHeader;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final IconfontTextView txClean;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_two_text_button"}, new int[]{1}, new int[]{R.layout.include_header_two_text_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone_num, 2);
        sViewsWithIds.put(R.id.tx_clean, 3);
        sViewsWithIds.put(R.id.listview_history, 4);
    }

    public ModifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because every value arrives through a plain setter.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editPhoneNum = (EditText) bindings[2];
        this.listviewHistory = (ListView) bindings[4];
        this.includeHeader = (IncludeHeaderTwoTextButtonBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate the root during mapping, so it is reset to null.
        this.mboundView0.setTag((Object) null);
        this.txClean = (IconfontTextView) bindings[3];
        // Stores this binding on the root so that DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is the full-refresh bit and is part of every mask in executeBindings.
            this.mDirtyFlags = 64;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has bits set or the header still has queued updates.
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.includeHeader.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Here id 72 goes to setTitle and 156 to setHint. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        switch (variableId) {
            case 72:
                setTitle((String) variable);
                break;
            case 84:
                setPhoneText((String) variable);
                break;
            case 109:
                setHeaderListener((View.OnClickListener) variable);
                break;
            case 112:
                setClearListener((View.OnClickListener) variable);
                break;
            case 156:
                setHint((String) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Setter bits: phone text 1, header listener 2, skin 4, title 8, clear listener 16, hint 32.
     * Each setter stores the value, sets its bit under the lock, notifies and requests a rebind.
     */
    public void setPhoneText(String PhoneText) {
        this.mPhoneText = PhoneText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public String getPhoneText() {
        return this.mPhoneText;
    }

    public void setHeaderListener(View.OnClickListener HeaderListener) {
        this.mHeaderListener = HeaderListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getHeaderListener() {
        return this.mHeaderListener;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setClearListener(View.OnClickListener ClearListener) {
        this.mClearListener = ClearListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public View.OnClickListener getClearListener() {
        return this.mClearListener;
    }

    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public String getHint() {
        return this.mHint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered with updateRegistration, so there is no field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a change made during this pass schedule
        // its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String phoneText = this.mPhoneText;
        View.OnClickListener headerListener = this.mHeaderListener;
        Skin Skin = this.mSkin;
        String Title = this.mTitle;
        View.OnClickListener ClearListener = this.mClearListener;
        String Hint = this.mHint;
        // Each mask is 64 plus one setter bit. Example: after setHint alone, the flags are 32, so
        // only mask 96 matches and only the header's right text is updated.
        if ((dirtyFlags & 72) != 0) {
            this.includeHeader.setTitle(Title);
        }
        if ((dirtyFlags & 66) != 0) {
            this.includeHeader.setLeftClickListener(headerListener);
        }
        if ((dirtyFlags & 80) != 0) {
            this.includeHeader.setRightClickListener(ClearListener);
        }
        if ((dirtyFlags & 96) != 0) {
            // The hint fills the header's right text and the phone text its left text; the clear
            // listener serves the right button and the header listener the left.
            this.includeHeader.setRightText(Hint);
        }
        if ((dirtyFlags & 65) != 0) {
            this.includeHeader.setLeftText(phoneText);
        }
        if ((dirtyFlags & 68) != 0) {
            this.includeHeader.setSkin(Skin);
        }
        // Runs the header's queued updates now, so they land in the same pass.
        this.includeHeader.executePendingBindings();
    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through its layout
        // registry.
        return (ModifyPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_modify_phone, (ViewGroup) null, false), bindingComponent);
    }

    public static ModifyPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_modify_phone is accepted; any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if ("layout/activity_modify_phone_0".equals(view.getTag())) {
            return new ModifyPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
