/*
 * Binds the article-tab layout to a presenter and a skin, feeding values read from the presenter
 * into a comment list and into two included sub-bindings: a header and a fail/refresh panel.
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes just the views whose masks
 * overlap them. The presenter, its drawable view model and its page state are watched in
 * observable slots 0, 1 and 2, so their property changes come back through onFieldChange. Clicks
 * from the header and the fail panel return through _internalCallbackOnClick and are forwarded to
 * the presenter's view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;

public class ArticleTabBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Four binding slots: index 0 is the root layout, 1 the comment list, and 2 and 3 the included
     * header and fail-refresh layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Registers both includes under the root (index 0), so mapBindings puts the header binding
        // in slot 2 and the fail-refresh binding in slot 3.
        INCLUDES.setIncludes(0, 
            new java.lang.String[] {"include_header_common_mvvm", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // No view is looked up by resource id here; every slot comes from a binding tag or an
        // include.
        VIEWS_WITH_IDS = null;
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.CommentListView commentList;
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding headerBinding;
    private final android.widget.LinearLayout contentLayout;
    private final com.quanonix.ticket.databinding.FailRefreshBinding failRefreshBinding;
    // variables
    private com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter;
    private com.quanonix.ticket.app.base.Skin skin;
    // bit set of bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ArticleTabBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observable slots that updateRegistration uses below.
        super(bindingComponent, root, 3);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root,
            4, INCLUDES, VIEWS_WITH_IDS);
        this.commentList = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[1];
        // Clearing the layout-assigned tags marks these views as already claimed by this binding.
        this.commentList.setTag(null);
        this.headerBinding = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding) bindings[2];
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.failRefreshBinding = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[3];
        setRootTag(root);
        // The ids 2 and 1 are what _internalCallbackOnClick switches on to tell the fail-panel
        // click from the header click.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run every branch, including the one that installs the
        // click listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 is inside every mask tested in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each included binding, so a dirty
            // child also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown variable id returns false, so the caller learns the variable is not part of
        // this layout.
        switch(variableId) {
            case 182 :
                setPresenter((com.quanonix.ticket.app.presenter.contract.AdContract.AdView) variable);
                return true;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter) {
        // Moves observation in slot 0 to the new presenter, so its later property changes reach
        // onChangePresenter.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 is in every presenter-derived mask (0x83, 0xb1, 0x81, 0x85, 0xc1), so a new
            // presenter refreshes all of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.contract.AdContract.AdView getPresenter() {
        return presenter;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // The skin is not observed; only bit 0x8 is raised, and executeBindings uses it just to
        // pass the skin to the header.
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 presenter, 1 drawable view
        // model, 2 page state.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.contract.AdContract.AdView) object, fieldId);
            case 1 :
                return onChangeListItem((com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel) object, fieldId);
            case 2 :
                return onChangeFailState((com.quanonix.ticket.app.presenter.home.PageState) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.contract.AdContract.AdView Presenter, int fieldId) {
        // fieldId 0 means the whole presenter changed, so every presenter-derived value is redone.
        // The specific ids narrow the work: for example, id 146 sets 0x40, which only mask 0xc1
        // (the refreshing flag) covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id leaves the bits untouched and returns false, so no rebind is
        // requested for it.
        return false;
    }
    private boolean onChangeListItem(com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel ListItem, int fieldId) {
        // Only a whole-object change of the drawable view model is tracked; its bit 0x2 falls in
        // mask 0x83, which re-sends it to the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailState(com.quanonix.ticket.app.presenter.home.PageState FailState, int fieldId) {
        // Same for the page state: bit 0x4 falls in mask 0x85, which re-sends it to the fail
        // panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // These defaults stay null or false when the presenter or view model is null, and they are
        // still passed on to the views below.
        java.util.List slideItems = null;
        com.quanonix.ticket.app.presenter.home.PageState pageState = null;
        boolean isRefreshing = false;
        me.tatarka.bindingcollectionadapter.ItemView itemBinding = null;
        com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel ListItem = null;
        com.quanonix.ticket.app.ui.widget.CommentListView.LoadListener commentListener = null;

        // 0xf7 is every bit except the skin's 0x8, so a skin-only change skips all presenter
        // reads.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {

                    if (presenter != null) {
                        // read presenter.drawableViewModel
                        ListItem = presenter.getDrawableViewModel();
                    }
                    // Runs even when ListItem is null, which drops observation of the previous
                    // view model in slot 1.
                    updateRegistration(1, ListItem);
            }
            // Example: a change to presenter property 88 gives dirtyFlags 0x10, and 0x10 & 0xb1 is
            // non-zero, so only this read and the matching setAdapter run.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (presenter != null) {
                        // read presenter.slideItems
                        slideItems = presenter.getSlideItems();
                        // read presenter.itemBinding
                        itemBinding = presenter.getItemBinding();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    if (presenter != null) {
                        // read presenter.viewModel
                        com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel viewModel = presenter.getViewModel();


                        if (viewModel != null) {
                            // read presenter.viewModel.commentListener
                            commentListener = viewModel.getCommentListener();
                        }
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (presenter != null) {
                        // read presenter.itemViewSelector
                        pageState = presenter.getItemViewSelector();
                    }
                    // Points slot 2 at the current page state, or at nothing, so that state's
                    // changes raise bit 0x4.
                    updateRegistration(2, pageState);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (presenter != null) {
                        // read presenter.isRefreshing
                        isRefreshing = presenter.isRefreshing();
                    }
            }
        }
        // View updates happen after all reads, each guarded by the same mask as the value it uses.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setPullEnabled(this.commentList, isRefreshing);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setLoadMoreListener(this.commentList, commentListener);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // Supplies only the item binding and the items; every other adapter option is passed
            // as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemBinding), slideItems, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.headerBinding.setPresenter(ListItem);
        }
        // The listener objects never change, so they are installed only on full invalidation, not
        // on each presenter change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.headerBinding.setRightClickListener(mCallback1);
            this.failRefreshBinding.setClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.failRefreshBinding.setViewModel(pageState);
        }
        // The child bindings apply the new values in this same pass rather than waiting for their
        // own scheduled rebind.
        headerBinding.executePendingBindings();
        failRefreshBinding.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1:
            {
                // presenter
                com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;

                boolean booleanpresentersNonNullpresenterViewModelNonNull = false;
                // presenter != null
                booleanpresentersNonNullpresenterViewModelNonNull = (presenter) != (null);
                // A null presenter or a null view model makes the click do nothing.
                if (booleanpresentersNonNullpresenterViewModelNonNull) {
                    // presenter.viewModel
                    com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel presenterViewModel = presenter.getViewModel();
                    // presenter.viewModel != null
                    booleanpresentersNonNullpresenterViewModelNonNull = (presenterViewModel) != (null);
                    if (booleanpresentersNonNullpresenterViewModelNonNull) {
                        // presenter.viewModel.onClick()
                        presenterViewModel.onClick();
                    }
                }
                break;
            }
            // Id 2 is the fail-refresh panel's listener; it asks the view model to refresh.
            case 2:
            {
                // presenter
                com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;

                boolean booleanpresentersNonNullpresenterViewModelNonNull = false;
                // presenter != null
                booleanpresentersNonNullpresenterViewModelNonNull = (presenter) != (null);
                if (booleanpresentersNonNullpresenterViewModelNonNull) {
                    // presenter.viewModel
                    com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel presenterViewModel = presenter.getViewModel();
                    // presenter.viewModel != null
                    booleanpresentersNonNullpresenterViewModelNonNull = (presenterViewModel) != (null);
                    if (booleanpresentersNonNullpresenterViewModelNonNull) {
                        // presenter.viewModel.onRefresh()
                        presenterViewModel.onRefresh();
                    }
                }
                break;
            }
        }
    }


    /**
     * Inflates the data binded layout.
     */
    public static ArticleTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ArticleTabBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.fragment_article_tab, root, attachToRoot, bindingComponent);
    }
    public static ArticleTabBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params on the root element are not resolved against
        // any container.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_article_tab, null, false), bindingComponent);
    }
    public static ArticleTabBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails at once with a
        // RuntimeException.
        if (!"layout/fragment_article_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabBinding(bindingComponent, view);
    }
}
