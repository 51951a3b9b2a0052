/*
 * Binds the modify-username screen: a root RelativeLayout holding an EditText and an included
 * header whose bottom text, right text, two click listeners and skin come from five settable
 * values. Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bit mask under the lock and pushes into the header binding only the
 * values whose bit, or the 0x20 everything bit, is set. It then flushes the header's own pending
 * work, so one pass updates both bindings.
 */
package com.quanonix.ticket.databinding;

public class ModifyUsernameBinding extends android.databinding.ViewDataBinding {
    /**
     * sIncludes tells mapBindings which slot receives an included layout's binding; sViewsWithIds
     * maps plain view ids to slots for views located only by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 okClickListener, 0x2 skin, 0x4 title, 0x8 cancelClickListener, 0x10 subtitle, 0x20 everything
    private long mDirtyFlags = -1;
    private android.view.View.OnClickListener mOkClickListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mCancelClickListener;
    private java.lang.String mSubtitle;
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding mIncludeHeader;
    private final android.widget.RelativeLayout mRoot;
    public final android.widget.EditText editUserName;
    static {
        // Sized for the three slots the constructor reads: root at 0, header binding at 1,
        // EditText at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root layout; the header include lands in bindings[1], which the
        // constructor casts to IncludeMvvmHeaderWidthRightTextBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The EditText carries no expressions, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(com.quanonix.ticket.R.id.edit_user_name, 2);
    }
    public ModifyUsernameBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument is the count of observable slots; it is 0 because nothing here is
        // registered for change callbacks, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Walks the tagged view tree once and fills a 3-element array according to sIncludes and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editUserName = (android.widget.EditText) bindings[2];
        this.mIncludeHeader = (com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view so later lookups of the root find it.
        setRootTag(root);
        // Sets the everything bit so the first pass pushes all five values into the header,
        // including nulls.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well so its own bindings are re-applied on the next pass.
        mIncludeHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this mask is non-zero or the included header still has
        // unapplied changes.
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each case id matches the id the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false, and a value of the wrong type fails its cast with a
        // ClassCastException.
        switch(variableId) {
            case 72 :
                setTitle((java.lang.String) variable);
                break;
            case 109 :
                setOkClickListener((android.view.View.OnClickListener) variable);
                break;
            case 112 :
                setCancelClickListener((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 156 :
                setSubtitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setOkClickListener(android.view.View.OnClickListener OkClickListener) {
        this.mOkClickListener = OkClickListener;
        // The lock guards only mDirtyFlags; executeBindings reads and clears it under the same
        // lock so a bit set here is never lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // Only schedules a pass, so several setters called in a row are applied together.
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOkClickListener() {
        return mOkClickListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCancelClickListener() {
        return mCancelClickListener;
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, no field change can reach this method with anything
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter called while the pass runs sets bits for
            // the following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener okClickListener = mOkClickListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        java.lang.String subtitle = mSubtitle;

        // Each test combines one value bit with 0x20; for example after only setTitle the mask is
        // 0x4, so just the bottom text is pushed, while after invalidateAll the mask 0x20 passes
        // all five tests.
        if ((dirtyFlags & 0x24L) != 0) {
                // The title becomes the header's bottom text and, below, the subtitle becomes its
                // right text.
                mIncludeHeader.setBottomText(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                mIncludeHeader.setIconClickListener(okClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                mIncludeHeader.setTextClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                mIncludeHeader.setRightText(subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                mIncludeHeader.setSkin(skin);
        }
        // batch finished
        mIncludeHeader.executePendingBindings();
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_modify_username, optionally attaches it to root, and
        // returns the binding it creates for that layout.
        return (ModifyUsernameBinding)android.databinding.DataBindingUtil.<ModifyUsernameBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_modify_username, root, attachToRoot, bindingComponent);
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyUsernameBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_modify_username, null, false), bindingComponent);
    }
    public static ModifyUsernameBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyUsernameBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; the exception names the tag actually
        // found.
        if (!"layout/activity_modify_username_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyUsernameBinding(bindingComponent, view);
    }
}
