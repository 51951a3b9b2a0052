/*
 * Binds the article-list screen's layout to an ArticleListPresenter and a Skin. It forwards values
 * into a header include and a fail-refresh include, and wires a CommentListView for paging and
 * pull control. Setters and observed-field callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and pushes only the values whose bits are set.
 * Bit 0x1 is the presenter, 0x2 its title bar, 0x4 its loading state, 0x8 the skin, 0x10 presenter
 * property 146, and 0x20 a full rebind from invalidateAll. Clicks in the includes come back
 * through _internalCallbackOnClick, which calls into the current presenter.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.ArticleListPresenter;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

public class ActivityNewArticleListBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Places the header and fail-refresh include bindings in slots 2 and 3 of the mapped-view
     * array, both nested under root slot 0.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps the scroll view's resource id to slot 4 of the mapped-view array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Header left-button listener; it reports callback id 1, which _internalCallbackOnClick turns
     * into presenter.refresh().
     */
    private final View.OnClickListener mCallback112;
    /**
     * Fail-refresh click listener; it reports callback id 2, which _internalCallbackOnClick routes
     * to presenter.loadArticles().
     */
    private final View.OnClickListener mCallback111;
    /**
     * Guarded by this object's monitor; executeBindings swaps it to 0, so each bit is consumed by
     * exactly one pass.
     */
    private long mDirtyFlags;
    private ArticleListPresenter mViewModel;
    /**
     * Reused load-more adapter for the list, created on the first presenter rebind and re-pointed
     * at each new presenter.
     */
    private RetryListener mCommentListViewModelLoadRetryCommentListD;
    private Skin mSkin;
    public final ScrollView amodScrollView;
    public final CommentListView commentList;
    private final LinearLayout mboundView0;
    private final IncludeHeaderCommonMvvm2Binding mContainingBinding1;
    private final FailRefreshBinding mContainingBinding2;

    static {
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{2, 3}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amod_scroll_view, 4);
    }

    public ActivityNewArticleListBinding(final DataBindingComponent bindingComponent, final View mRoot) {
        // The 3 is the number of observable slots: 0 for the presenter, 1 for the title bar and 2
        // for the loading state, matching the onFieldChange cases.
        super(bindingComponent, mRoot, 3);
        // All bits are set until invalidateAll below replaces them with the full-rebind bit 0x20.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree and returns 5 entries: tagged views by index, include bindings
        // at 2 and 3, and the id-mapped scroll view at 4.
        final Object[] mapBindings = mapBindings(bindingComponent, mRoot, 5, ActivityNewArticleListBinding.INCLUDES, ActivityNewArticleListBinding.sViewsWithIds);
        this.amodScrollView = (ScrollView) mapBindings[4];
        (this.commentList = (CommentListView) mapBindings[1]).setTag(null);
        this.mContainingBinding1 = (IncludeHeaderCommonMvvm2Binding) mapBindings[2];
        (this.mboundView0 = (LinearLayout) mapBindings[0]).setTag(null);
        this.mContainingBinding2 = (FailRefreshBinding) mapBindings[3];
        this.setRootTag(mRoot);
        this.mCallback111 = new OnClickListener(this, 2);
        this.mCallback112 = new OnClickListener(this, 1);
        // Schedules the first pass; without it the steps that need bit 0x20 in executeBindings
        // would not run at all.
        this.invalidateAll();
    }

    public static ActivityNewArticleListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, or none, ends in a
        // RuntimeException.
        if ("layout/activity_new_article_list_0".equals(view.getTag())) {
            return new ActivityNewArticleListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityNewArticleListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached.
        return bind(layoutInflater.inflate(R.layout.activity_new_article_list, null, false), bindingComponent);
    }

    public static ActivityNewArticleListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to viewGroup when b is true, and
        // returns the binding as this type.
        return DataBindingUtil.<ActivityNewArticleListBinding>inflate(layoutInflater, R.layout.activity_new_article_list, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        final long n;
        // Reads and clears the bits in one locked step, so a setter racing with this pass re-marks
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Skin mSkin = this.mSkin;
        final ArticleListPresenter mViewModel = this.mViewModel;
        DiscoveryItemViewModel titleBar = null;
        PageState loadingState = null;
        boolean loading = false;
        RetryListener mCommentListViewModelLoadRetryCommentListD = null;
        List articleItems = null;
        me.tatarka.bindingcollectionadapter.ItemView itemBinding = null;
        // 0x37 covers every bit that needs presenter data; a skin-only change (n = 0x8) skips all
        // presenter reads here.
        if ((0x37L & n) != 0x0L) {
            // The adapter and load-more listener are rebuilt only when the presenter itself
            // changed or on a full rebind; with no presenter the items, item binding and listener
            // stay null.
            if ((0x21L & n) != 0x0L && mViewModel != null) {
                if (this.mCommentListViewModelLoadRetryCommentListD == null) {
                    this.mCommentListViewModelLoadRetryCommentListD = new RetryListener();
                }
                // The same RetryListener instance is reused and pointed at the current presenter.
                mCommentListViewModelLoadRetryCommentListD = this.mCommentListViewModelLoadRetryCommentListD.setViewModel(mViewModel);
                articleItems = mViewModel.articleItems;
                itemBinding = mViewModel.itemBinding;
            }
            if ((0x23L & n) != 0x0L) {
                if (mViewModel != null) {
                    titleBar = mViewModel.getTitleBar();
                }
                // Moves observation in slot 1 to the current title bar, dropping the previous
                // registration, so only the latest one raises 0x2.
                this.updateRegistration(1, titleBar);
            }
            if ((0x25L & n) != 0x0L) {
                if (mViewModel != null) {
                    loadingState = mViewModel.loadingState;
                }
                // Same re-registration for slot 2; a changed loading state object raises 0x4.
                this.updateRegistration(2, loadingState);
            }
            // Bit 0x10, raised when the presenter reports property 146, re-reads isLoading; with
            // no presenter the list gets false.
            if ((0x31L & n) != 0x0L && mViewModel != null) {
                loading = mViewModel.isLoading();
            }
        }
        if ((0x31L & n) != 0x0L) {
            BindingAdapters.setPullEnabled(this.commentList, loading);
        }
        if ((0x21L & n) != 0x0L) {
            BindingAdapters.setLoadMoreListener(this.commentList, mCommentListViewModelLoadRetryCommentListD);
            // Hands the presenter's item list and item binding to the list adapter; every other
            // adapter option is left null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentList,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemBinding), articleItems,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((n & 0x23L) != 0x0L) {
            this.mContainingBinding1.setPresenter(titleBar);
        }
        // click listeners are only bound on a full rebind
        if ((n & 0x20L) != 0x0L) {
            this.mContainingBinding1.setLeftListener(this.mCallback112);
            this.mContainingBinding2.setClickListener(this.mCallback111);
        }
        if ((n & 0x28L) != 0x0L) {
            // A skin change (0x8) or a full rebind restyles only the header.
            this.mContainingBinding1.setSkin(mSkin);
        }
        if ((n & 0x25L) != 0x0L) {
            // The fail-refresh include receives the loading state, which is null when no presenter
            // is set.
            this.mContainingBinding2.setViewModel(loadingState);
        }
        // Both nested bindings are flushed on every pass, even when no bit here touched them, so
        // their own pending changes apply in the same pass.
        this.mContainingBinding1.executePendingBindings();
        this.mContainingBinding2.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding still has dirty bits or either include has pending work of its
        // own.
        boolean b = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return b;
            }
        }
        if (this.mContainingBinding1.hasPendingBindings() || this.mContainingBinding2.hasPendingBindings()) {
            return b;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: earlier bits are replaced by 0x20, and every mask in
            // executeBindings contains 0x20.
            this.mDirtyFlags = 32L;
        }
        this.mContainingBinding1.invalidateAll();
        this.mContainingBinding2.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot given to updateRegistration and n2 the changed property id, passed on to
        // the slot's handler; returning true makes the base class schedule a rebind.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((ArticleListPresenter) o, n2);
            }
            case 1: {
                return this.onChangeViewModelTitleBar((DiscoveryItemViewModel) o, n2);
            }
            case 2: {
                return this.onChangeViewModelLoadingState((PageState) o, n2);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        boolean b = true;
        // n is the id given to the OnClickListener wrappers in the constructor; a click while no
        // presenter is set does nothing.
        switch (n) {
            case 2: {
                final ArticleListPresenter viewModel = this.mViewModel;
                if (viewModel == null) {
                    b = false;
                }
                if (b) {
                    viewModel.loadArticles();
                    return;
                }
                break;
            }
            case 1: {
                final ArticleListPresenter viewModel = this.mViewModel;
                if (viewModel == null) {
                    b = false;
                }
                if (b) {
                    viewModel.refresh();
                    return;
                }
                break;
            }
        }
    }

    private boolean onChangeViewModel(final ArticleListPresenter articleListPresenter, final int n) {
        // Property id 0 means the whole presenter changed and sets 0x1; id 146 sets only 0x10, so
        // just the pull-enabled state is recomputed; other ids are ignored.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 146: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
    }

    private boolean onChangeViewModelLoadingState(final PageState pageState, final int n) {
        // A whole-object change of the loading state sets 0x4, which re-pushes it to the
        // fail-refresh include.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
    }

    private boolean onChangeViewModelTitleBar(final DiscoveryItemViewModel discoveryItemViewModel, final int n) {
        // A whole-object change of the title bar sets 0x2, which re-pushes it to the header.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Ids from the BR table: 182 sets the presenter and 172 the skin; any other id returns
        // false.
        switch (n) {
            default: {
                return false;
            }
            case 182: {
                this.setViewModel((ArticleListPresenter) o);
                return true;
            }
            case 172: {
                this.setSkin((Skin) o);
                return true;
            }
        }
    }

    public void setSkin(final Skin mSkin) {
        this.mSkin = mSkin;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    public void setViewModel(final ArticleListPresenter mViewModel) {
        // Registering in slot 0 before storing the field routes the presenter's later changes to
        // onChangeViewModel.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(182);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public ArticleListPresenter getViewModel() {
        return this.mViewModel;
    }

    /**
     * Adapts the presenter to the list's load-more callback: each load-more request calls
     * loadArticles on the presenter last given to setViewModel.
     */
    public static class RetryListener implements CommentListView.LoadListener {
        private ArticleListPresenter value;

        /**
         * Returns this for a presenter and null for null, so a caller binds either a working
         * listener or none.
         */
        public RetryListener setViewModel(final ArticleListPresenter value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onLoadMore() {
            this.value.loadArticles();
        }
    }
}
