/*
 * Binds a failure or empty-page layout of an image, title, subtitle, retry button and container to
 * a PageState view model and a click listener. Each PageState field notification maps to its own
 * dirty bit, and executeBindings reads and applies only the fields whose bits are set, with bit
 * 0x200 forcing all of them. setViewModel registers the model under local field id 0, which is how
 * field changes arrive in onChangeViewModel. The button's wrapper listener forwards to the
 * clickListener held at click time.
 */
package com.quanonix.ticket.databinding;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.home.PageState;

/**
 * Implements the callback Listener so the retry button's wrapper reports clicks back into
 * _internalCallbackOnClick.
 */
public class FailRefreshBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // runtime variables
    private PageState viewModel;
    /**
     * Read on each click rather than bound to a view, so replacing it needs no view update.
     */
    private android.view.View.OnClickListener clickListener;

    /**
     * Wrapper with source id 1, installed on the button only when bit 0x200 is present.
     */
    private final View.OnClickListener retryClickListener;

    static {
        // With no included layouts and no id-only views, mapBindings finds all five views through
        // their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final android.widget.Button button;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout containerLayout;
    /**
     * Besides the per-field bits mapped in onChangeViewModel, 0x1 marks a new or wholly changed
     * view model, 0x2 a new clickListener and 0x200 a full rebind; bits from 0x400 up are only set
     * on the local copy in executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FailRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot: the view model under local field id 0.
        super(bindingComponent, root, 1);
        // Array order: 0 container, 1 image, 2 title, 3 subtitle, 4 button; each tag is cleared
        // once the view is located.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.textTitle.setTag(null);
        this.textSubtitle = (android.widget.TextView) bindings[3];
        this.textSubtitle.setTag(null);
        this.button = (android.widget.Button) bindings[4];
        this.button.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets only 0x200; every mask guarding a view write in executeBindings includes it, so all
     * views are rewritten and the retry wrapper is installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id; a value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (90 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (182 == variableId) {
                setViewModel((PageState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask tested in executeBindings, so the rebind writes no view; the callback
     * reads this field on each click instead.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Registers the model under local id 0 before storing it, then marks 0x1; every field mask
     * includes 0x1, so all fields are reread from the new model.
     */
    public void setViewModel(PageState ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public PageState getViewModel() {
        return viewModel;
    }

    /**
     * Only local id 0 exists; returning true asks the base class for a rebind, false ignores the
     * notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PageState) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, requesting a rebind, only for the listed ids; id 0 marks 0x1 the same way
     * replacing the model does, so every field is reread.
     */
    private boolean onChangeViewModel(PageState ViewModel, int fieldId) {
        switch (fieldId) {
            // Maps PageState field ids to dirty bits: 150 to 0x8 (loading), 151 to 0x10 (count),
            // 52 to 0x20 (title), 53 to 0x40 (hint), 54 to 0x80 (showing), 152 to 0x4 (empty), 149
            // to 0x100 (networkOk). Any unlisted id returns false.
            case 150: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 149: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the shared flags under the lock so notifications during the pass queue a
     * later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int hintVisibility = 0;
        java.lang.String title = null;
        int countImageView = 0;
        int loadingVisibility = 0;
        PageState viewModel = this.viewModel;
        int networkOkVisibility;
        java.lang.String hint;
        // 0x3fd covers every bit except 0x2, so a listener-only change skips every read of the
        // model.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x205 (model, empty or full) decides container visibility; a non-null model adds
            // local bit 0x400, which enables reading empty below.
            if ((dirtyFlags & 0x205L) != 0) {
                viewModelJavaLangObjectNull = viewModel == null;
                if ((dirtyFlags & 0x205L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                boolean networkOk = false;
                if (viewModel != null) {
                    // read PageState.networkOk
                    networkOk = viewModel.networkOk;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        if (networkOk) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                // INVISIBLE rather than GONE keeps the button's space in the layout when networkOk
                // is false.
                networkOkVisibility = networkOk ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                networkOkVisibility = 0;
            }
            if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                // read PageState.title
                title = viewModel.title;
            }
            if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                // read PageState.count
                countImageView = viewModel.count;
            }
            if ((dirtyFlags & 0x209L) != 0) {
                boolean showImage = false;
                if (viewModel != null) {
                    // read PageState.loading
                    showImage = viewModel.loading;

                }
                if ((dirtyFlags & 0x209L) != 0) {
                        if (showImage) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                // The loading flag drives the image's visibility, so the image is GONE when it is
                // false or there is no model.
                loadingVisibility = showImage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                boolean showing = false;
                if (viewModel != null) {
                    // read PageState.showing
                    showing = viewModel.showing;
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        if (showing) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                // The showing flag drives only the subtitle's visibility; its text comes from hint
                // under a separate bit.
                hintVisibility = showing ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                // read PageState.hint
                hint = viewModel.hint;
            }
            else {
                hint = null;
            }
        }
        else {
            viewModelJavaLangObjectNull = false;
            countImageView = 0;
            hint = null;
            loadingVisibility = 0;
            hintVisibility = 0;
            networkOkVisibility = 0;
            title = null;
        }
        boolean notEmpty;
        if ((dirtyFlags & 0x400L) != 0) {
            // read PageState.empty
            notEmpty = viewModel != null ? !viewModel.empty : true;
        }
        else {
            notEmpty = false;
        }
        int emptyContainerLayoutV;
        if ((dirtyFlags & 0x205L) != 0) {
            if (viewModelJavaLangObjectNull) {
                notEmpty = true;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (notEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            // Example: a model with empty true gives notEmpty false and a VISIBLE container; empty
            // false, or no model at all, gives GONE.
            emptyContainerLayoutV = notEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            emptyContainerLayoutV = 0;
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.imageView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgResource(this.imageView, countImageView);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, hint);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.textSubtitle.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The wrapper never changes, so it is installed only on a full rebind.
            this.button.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.button.setVisibility(networkOkVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.containerLayout.setVisibility(emptyContainerLayoutV);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener1 = clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObj = (clickListener1) != (null);


        // clickListener != null
        if (clickListenerJavaLangObj) {


            // sourceId is not checked because the button's wrapper is the only one; the click is
            // dropped while clickListener is null.
            clickListener1.onClick(callbackArg_0);
        }
    }

    /**
     * Uses the default binding component; see the four-argument overload.
     */
    public static FailRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FailRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, optionally attaching it, and returns the
        // binding, cast to this class.
        return (FailRefreshBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh, root, attachToRoot, bindingComponent);
    }
    public static FailRefreshBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FailRefreshBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root tag through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_faill_refresh, null, false), bindingComponent);
    }
    public static FailRefreshBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FailRefreshBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so a view from another layout is
        // never bound here.
        if (!"layout/include_mvvm_faill_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FailRefreshBinding(bindingComponent, view);
    }
}
