/*
 * Binds the modify-email layout's included header to two click listeners, a Skin, a title and a
 * hint, and exposes the layout's email EditText. It observes nothing: each setter ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then forwards only the changed values to the
 * header and flushes the header's own pending bindings.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityModifyEmailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Three slots: the root RelativeLayout at 0, the included header at 1, and the EditText at 2,
     * which is found by id through sViewsWithIds.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {1},
            new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_email, 2);
    }
    // views
    public final android.widget.EditText emailEdit;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private android.view.View.OnClickListener mOnCancelClick;
    private Skin mSkin;
    private String mTitle;
    private android.view.View.OnClickListener mOnConfirmClick;
    private String mHint;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emailEdit = (android.widget.EditText) bindings[2];
        this.includeHeader = (com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone pushes all five
                // values to the header.
                mDirtyFlags = 0x20L;
        }
        // The header binding keeps its own flags and must be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setOnCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (112 == variableId) {
            setOnConfirmClick((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches the header as its icon click listener.
     */
    public void setOnCancelClick(android.view.View.OnClickListener OnCancelClick) {
        this.mOnCancelClick = OnCancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnCancelClick() {
        return mOnCancelClick;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * The title reaches the header as its bottom text, not as a title.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x8 reaches the header as its text click listener.
     */
    public void setOnConfirmClick(android.view.View.OnClickListener OnConfirmClick) {
        this.mOnConfirmClick = OnConfirmClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnConfirmClick() {
        return mOnConfirmClick;
    }
    /**
     * The hint reaches the header as its right-side text.
     */
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so setter calls made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCancelClick = mOnCancelClick;
        Skin skin = mSkin;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onConfirmClick = mOnConfirmClick;
        java.lang.String hint = mHint;

        // Each block pairs one setter bit with 0x20. For example, setHint sets 0x10, and 0x10 &
        // 0x30 is nonzero, so only setRightText runs of the five.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeHeader.setBottomText(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.includeHeader.setIconClickListener(onCancelClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeHeader.setTextClickListener(onConfirmClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeHeader.setRightText(hint);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Flushes the header at once so it shows the values just passed on.
        includeHeader.executePendingBindings();
    }
    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyEmailBinding>inflate(inflater, R.layout.activity_modify_email, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_email, null, false), bindingComponent);
    }
    public static ActivityModifyEmailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyEmailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root not tagged as this layout with a RuntimeException.
        if (!"layout/activity_modify_email_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyEmailBinding(bindingComponent, view);
    }
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding includeHeader;
}
