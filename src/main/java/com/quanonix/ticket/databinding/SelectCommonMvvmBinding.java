/*
 * Binds a selection screen layout with a tip text, a grid and an included header, driven by an
 * IndustryInterestViewModel and four plain variables. Unlike the plain variables, the presenter
 * and its tipText field are observed: they are registered at local ids 2 and 1, so their change
 * callbacks set dirty bits through onFieldChange. executeBindings reads the changed parts of the
 * presenter, registers tipText again, and then writes the tip text, the grid's span count and
 * items, and the header's values. Setters and setVariable all meet in executeBindings through the
 * bits of mDirtyFlags.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.IndustryInterestViewModel;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;

import android.databinding.adapters.TextViewBindingAdapter;

public class SelectCommonMvvmBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: the root is at 0, the tip text and grid at 1 and 2, and the header
        // include at 3. The tips container at 4 is the only view found by its id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_ensure_back"},
            new int[] {3},
            new int[] {R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_select_top_tips, 4);
    }
    // views
    public final android.widget.LinearLayout layoutSelectTopTips;
    public final android.widget.RelativeLayout rootLayout;
    public final com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding mboundView0;
    public final android.widget.GridView gridView;
    public final android.widget.TextView tvTips;
    // variables
    private Integer mTextColor;
    private Skin mSkin;
    private String mTitle;
    private String mHint;
    private IndustryInterestViewModel mPresenter;

    public SelectCommonMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 3 as the number of observed slots, matching the local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the tags are cleared on the root, the grid and the tip text, which are
        // the views this class writes to. The tips container keeps its tag.
        this.rootLayout.setTag(null);
        this.gridView = (android.widget.GridView) bindings[2];
        this.gridView.setTag(null);
        this.layoutSelectTopTips = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) bindings[3];
        this.tvTips = (android.widget.TextView) bindings[1];
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 7 (0x80) is part of every mask in executeBindings, so this one bit makes the next pass
     * recompute and write every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80l;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 31 :
                setTextColor((Integer) variable);
                return true;
            case 172 :
                setSkin((Skin) variable);
                return true;
            case 51 :
                setTitle((String) variable);
                return true;
            case 72 :
                setHint((String) variable);
                return true;
            case 182 :
                setPresenter((IndustryInterestViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 3 (0x8), which executeBindings tests with mask 0x88 before it writes the grid's
     * span count.
     */
    public void setTextColor(Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public Integer getTextColor() {
        return mTextColor;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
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
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }
    /**
     * Registers the new presenter at local id 2 before storing it, so its later change callbacks
     * reach onChangePresenter. Bit 2 (0x4) then marks the tip text, the grid items and the
     * header's view model for the next pass.
     */
    public void setPresenter(IndustryInterestViewModel Presenter) {
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public IndustryInterestViewModel getPresenter() {
        return mPresenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView0((com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangePresenterTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenter((IndustryInterestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView0(com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding mboundView0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterTitle(android.databinding.ObservableField<java.lang.String> PresenterTitle, int fieldId) {
        // Field id 0 is the catch-all change id, so any whole-value change of tipText sets bit 1
        // (0x2), and the next pass rereads its value.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(IndustryInterestViewModel Presenter, int fieldId) {
        // Only the catch-all id 0 dirties the presenter. A change reported for a specific property
        // id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textColor = mTextColor;
        Skin skin = mSkin;
        java.lang.String title = mTitle;
        java.lang.String hint = mHint;
        com.quanonix.ticket.app.presenter.home.IndustryInterestViewModel presenter = mPresenter;
        android.databinding.ObservableField<java.lang.String> presenterTitle = null;
        java.lang.String presenterTitle_get = null;
        com.quanonix.mvvm.adapter.binding.ObservableListHolder<SelectParamVo> presenterInterestAdapter = null;

        // Mask 0x86 covers tipText (0x2), presenter (0x4) and invalidate all (0x80). A new
        // presenter means its tipText must be found and observed, and a tipText change alone means
        // its value must be read again.
        if ((dirtyFlags & 0x86l) != 0) {



                if (presenter != null) {
                    // read presenter.tipText
                    presenterTitle = presenter.tipText;
                }
                // Registering again at local id 1 on each such pass moves the observer from an old
                // presenter's tipText to the current one. With a null presenter, null is
                // registered and the tip text stays null.
                updateRegistration(1, presenterTitle);


                if (presenterTitle != null) {
                    // read presenter.tipText.get()
                    presenterTitle_get = presenterTitle.get();
                }
        }
        // The item holder is read again only when the presenter itself changes, because no
        // registration watches the interestAdapter field.
        if ((dirtyFlags & 0x84l) != 0) {



                if (presenter != null) {
                    // read presenter.interestAdapter
                    presenterInterestAdapter = presenter.interestAdapter;
                }
        }
        // For example, setTextColor(3) alone sets 0x8, so 0x8 & 0x88 is nonzero and only this
        // block and the masks containing 0x8 do any work.
        if ((dirtyFlags & 0x88l) != 0) {

            // textColor is set on the grid as the span count (the item layout); while it is unset
            // it binds as 0, as the data-binding compiler's safeUnbox does.
            com.quanonix.mvvm.adapter.RecyclerBindingAdapter.setSpanCount(this.gridView, textColor != null ? textColor.intValue() : 0);
        }
        // The grid items and the header's view model both depend only on the presenter, so a null
        // presenter passes null to both.
        if ((dirtyFlags & 0x84l) != 0) {

            com.quanonix.mvvm.adapter.RecyclerBindingAdapter.setAdapterItems(this.gridView, presenterInterestAdapter);
            this.mboundView0.setViewModel(presenter);
        }
        // The title goes to the header's main text, and the hint goes to its secondary text.
        if ((dirtyFlags & 0xa0l) != 0) {

            this.mboundView0.setText(title);
        }
        if ((dirtyFlags & 0xc0l) != 0) {

            this.mboundView0.setSecondaryText(hint);
        }
        if ((dirtyFlags & 0x90l) != 0) {

            this.mboundView0.setSkin(skin);
        }
        // Uses the same mask as the read above, so presenterTitle_get always holds the value read
        // in this pass whenever it is written to tvTips.
        if ((dirtyFlags & 0x86l) != 0) {

            TextViewBindingAdapter.setText(this.tvTips, presenterTitle_get);
        }
        // Runs the header's pending bindings now, so the header's views match this pass.
        this.mboundView0.executePendingBindings();
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectCommonMvvmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_common_mvvm, root, attachToRoot, bindingComponent);
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_common_mvvm, null, false), bindingComponent);
    }

    public static SelectCommonMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCommonMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted. Any other tag, including null,
        // throws.
        if (!"layout/activity_select_common_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCommonMvvmBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): mboundView0
        flag 1 (0x2l): presenter.tipText
        flag 2 (0x4l): presenter
        flag 3 (0x8l): textColor
        flag 4 (0x10l): skin
        flag 5 (0x20l): title
        flag 6 (0x40l): hint
        flag 7 (0x80l): invalidate all
    flag mapping end*/
}
