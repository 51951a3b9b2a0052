/*
 * Binds the about screen. Two presenter strings go into two TextViews. The presenter's toolbar
 * object and the skin are forwarded to the included header binding. A click on the header's left
 * button calls finishActivity on the presenter. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * applies only the groups whose masks they hit. The presenter is observed in slot 0 and its
 * toolbar object in slot 1, so a change in either re-runs the matching part of the pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.AboutViewModel;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;

/**
 * Binds activity_about: a title and a summary text from an AboutViewModel, plus an included common
 * header whose left button finishes the screen. Changes are recorded as bits in mDirtyFlags and applied
 * in one pass by executeBindings.
 */
public class ActivityAboutBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root, at index 0, includes the common header layout. Its binding is stored at
        // bindings slot 3, which the constructor casts to IncludeHeaderCommonMvvm2Binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // Null because this layout has no views that need lookup by id.
        sViewsWithIds = null;
    }
    // views
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView summaryView;
    /**
     * The only click callback, with source id 1. It is handed to the header as its left listener,
     * and its clicks route back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private Skin mSkin;
    private AboutViewModel mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 for the presenter and slot 1 for its
        // toolbar object.
        super(bindingComponent, root, 2);
        // Walks the inflated tree into a 4-entry array: 0 is the root layout, 1 and 2 are the two
        // text views, and 3 is the header include binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.summaryView = (android.widget.TextView) bindings[2];
        this.summaryView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first pass also sets the header listener, which is
        // set only under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because every mask tested in executeBindings
                // contains 0x8, so that one bit already triggers a full pass.
                mDirtyFlags = 0x8L;
        }
        // The header binding is invalidated too, so it also rebinds completely on the next pass.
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
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings flushes it.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (182 == variableId) {
            setPresenter((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0xc, so a new skin is resent to the header and
            // nothing else is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(AboutViewModel Presenter) {
        // Moves observable slot 0 to the new presenter, so fieldId 0 notifications from it reach
        // onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public AboutViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 for the presenter, 1 for
        // its toolbar object.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((AboutViewModel) object, fieldId);
            case 1 :
                return onChangeStateHolder((DiscoveryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(AboutViewModel Presenter, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other field id returns false and sets no
            // bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateHolder(DiscoveryItemViewModel stateHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 appears only in mask 0xb. A toolbar change therefore re-reads
                        // presenter.toolbar and passes it to the header again, but leaves the two
                        // texts alone.
                        mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterVersionText = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String presenterCopyrightText = null;
        com.quanonix.ticket.app.presenter.home.AboutViewModel presenter = mPresenter;
        com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel stateHolder = null;

        // 0x9 means presenter or invalidate-all. With a null presenter, both strings stay null and
        // are passed to the text views as null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (presenter != null) {
                    // read presenter.versionText
                    presenterVersionText = presenter.getVersionText();
                    // read presenter.copyrightText
                    presenterCopyrightText = presenter.getCopyrightText();
                }
        }
        // 0xb adds the toolbar bit. For example, dirtyFlags 0x2 gives 0x2 & 0xb = 0x2, so the
        // toolbar object is read again.
        if ((dirtyFlags & 0xbL) != 0) {
                if (presenter != null) {
                    // read presenter.toolbar
                    stateHolder = presenter.toolbar;
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Re-registers slot 1 on the current toolbar object, or on null, so a replaced toolbar
            // object stops notifying this binding.
            updateRegistration(1, stateHolder);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // set variable value
            includeHeader.setPresenter(stateHolder);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // set listeners
            includeHeader.setLeftListener(mCallback1);
        }
        // 0xc covers skin (0x4) and invalidate-all (0x8), so a presenter change alone does not
        // resend the skin.
        if ((dirtyFlags & 0xcL) != 0) {
            // set variable value
            includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // set variable

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, presenterVersionText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, presenterCopyrightText);
        }
        // batch executePendingBindings
        includeHeader.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.quanonix.ticket.app.presenter.home.AboutViewModel presenter = mPresenter;



        // The click is ignored when no presenter is set. sourceId is not checked because 1 is the
        // only callback id here.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.finishActivity();
        }
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag is not the root of this layout and is rejected with a
        // RuntimeException.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): stateHolder
        flag 2 (0x4L): skin
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
