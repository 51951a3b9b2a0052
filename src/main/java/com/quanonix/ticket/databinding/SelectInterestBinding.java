/*
 * Binds the select-interest screen. It maps the inflated tree to the grid, the tips container and
 * the tip text fields. It also passes five variables to an included header that has a right-side
 * text: back and right click listeners, skin, title and right text. No variable is observed: each
 * setter sets one bit of mDirtyFlags and schedules a rebind. executeBindings forwards only the
 * changed values to the header and then flushes the header. Instances come from the static inflate
 * and bind methods.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectInterestBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: the root is at 0, the header include at 1, and the three views
        // found by id at 2 to 4. The constructor casts each of them into a field.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {1},
            new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_interest_tips, 2);
        sViewsWithIds.put(R.id.tv_select_tip, 3);
        sViewsWithIds.put(R.id.gridview_interests, 4);
    }
    // views
    public final android.widget.GridView gridViewInterests;
    public final android.widget.LinearLayout layoutInterestTips;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * This header binding is private, so callers change it only through the five variables of this
     * class.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding mboundView01;
    public final android.widget.TextView tvSelectTip;
    // variables
    private android.view.View.OnClickListener mBackClickListener;
    private Skin mSkin;
    private String mTitle;
    private android.view.View.OnClickListener mRightClickListener;
    private String mRightText;

    public SelectInterestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes zero observed slots, since no variable here is watched for inner changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gridViewInterests = (android.widget.GridView) bindings[4];
        this.layoutInterestTips = (android.widget.LinearLayout) bindings[2];
        this.mboundView01 = (com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's layout marker tag after mapping. bind required that tag to be present
        // before it called this constructor.
        this.rootLayout.setTag(null);
        this.tvSelectTip = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 5 (0x20) is in every mask of executeBindings, so this one assignment forces all five
     * header setters on the next pass. The header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20l;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 109 :
                setBackClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 172 :
                setSkin((Skin) variable);
                return true;
            case 72 :
                setTitle((String) variable);
                return true;
            case 112 :
                setRightClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 156 :
                setRightText((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the listener, then sets bit 0 (0x1), notifies observers with id 109 and schedules a
     * rebind. The header receives it only in executeBindings.
     */
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * Bit 3 (0x8) for the right listener is tested with mask 0x28, so only the header's text click
     * listener is refreshed for this change.
     */
    public void setRightClickListener(android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }
    /**
     * Bit 4 (0x10) for the right text is tested with mask 0x30. A null value is passed on to the
     * header unchanged.
     */
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        Skin skin = mSkin;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;
        java.lang.String rightText = mRightText;
        if ((dirtyFlags & 0x21l) != 0) {
            // The back listener becomes the header's icon click listener, the right listener
            // becomes its text click listener, and the title becomes its bottom text.
            this.mboundView01.setIconClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x24l) != 0) {
            this.mboundView01.setBottomText(title);
        }
        if ((dirtyFlags & 0x22l) != 0) {
            this.mboundView01.setSkin(skin);
        }
        if ((dirtyFlags & 0x28l) != 0) {
            this.mboundView01.setTextClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x30l) != 0) {
            this.mboundView01.setRightText(rightText);
        }
        // Flushes the header now, so its views reflect these values within the same pass.
        this.mboundView01.executePendingBindings();
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class for the layout and can attach the view to root.
        // The root-less overloads inflate a detached view and go through bind.
        return (SelectInterestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_interest, root, attachToRoot, bindingComponent);
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_interest, null, false), bindingComponent);
    }

    public static SelectInterestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectInterestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker. A null or different tag throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_select_interest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectInterestBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): backClickListener
        flag 1 (0x2l): skin
        flag 2 (0x4l): title
        flag 3 (0x8l): rightClickListener
        flag 4 (0x10l): rightText
        flag 5 (0x20l): invalidate all
    flag mapping end*/
}
