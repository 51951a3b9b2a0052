/*
 * Binds a web page screen whose header comes from an included layout with its own binding. The
 * screen holds two variables, a WebPagePresenter and a Skin, and forwards both to the header
 * binding rather than to views of its own; the web view and progress bar are only exposed as
 * fields. Invalidation and pending-binding checks reach into the header, and each pass ends by
 * running the header's pending bindings so both layouts update together. Only the presenter is
 * observed, and only its whole-object change (field 0) marks it dirty.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class FragmentActivityBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside slot 0: the header layout goes into slot 1 of the four.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_activity"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view and progress bar are found by id and land in slots 2 and 3.
        sViewsWithIds.put(com.quanonix.ticket.R.id.fa_bridge_webview, 2);
        sViewsWithIds.put(com.quanonix.ticket.R.id.fa_progress, 3);
    }
    public final com.github.lzyzsd.jsbridge.BridgeWebView webView;
    public final android.widget.ProgressBar progressBar;
    private final com.quanonix.ticket.databinding.HeaderActivityBinding includedHeader;
    private final android.widget.RelativeLayout root;
    private com.quanonix.ticket.app.presenter.home.WebPagePresenter mViewModel;
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Bits: 0x1 presenter, 0x2 skin, 0x4 full rebind; -1 keeps everything pending until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.webView = (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        // Slot 1 holds the header's binding object, not a view, because it was mapped as an
        // include.
        this.includedHeader = (com.quanonix.ticket.databinding.HeaderActivityBinding) bindings[1];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascading the invalidation means the header is redrawn in full along with this binding.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can hold pending work of its own, for example after its setters were called
        // directly.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 182 selects the presenter here, id 172 the skin; any other id returns false.
            if (182 == variableId) {
                setViewModel((com.quanonix.ticket.app.presenter.home.WebPagePresenter) variable);
            }
            else if (172 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.home.WebPagePresenter ViewModel) {
        // Registers the presenter as observed object 0, which onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.WebPagePresenter getViewModel() {
        return mViewModel;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // Skin is stored without registration, so changes inside a Skin object reach the header
        // only through another setSkin call.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.home.WebPagePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.home.WebPagePresenter ViewModel, int fieldId) {
        // Any other property notification from the presenter returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.home.WebPagePresenter viewModel = mViewModel;
        // Example: setSkin alone leaves flags 0x2; 0x2 & 0x6 is nonzero so the skin is pushed,
        // while 0x2 & 0x5 is zero so the presenter is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includedHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.includedHeader.setPresenter(viewModel);
        }
        // Runs on every pass so header changes, including those set just above, apply now instead
        // of waiting for the header's own scheduled rebind.
        includedHeader.executePendingBindings();
    }
    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent, so layout params come from root even
        // when attachToRoot is false.
        return android.databinding.DataBindingUtil.<FragmentActivityBinding>inflate(inflater, com.quanonix.ticket.R.layout.fragment_activity, root, attachToRoot, bindingComponent);
    }
    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_activity, null, false), bindingComponent);
    }
    public static FragmentActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's, including views with no tag.
        if (!"layout/fragment_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityBinding(bindingComponent, view);
    }
}
