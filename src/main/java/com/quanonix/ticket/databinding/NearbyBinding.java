/*
 * Binds the nearby-places screen: a LinearLayout with an included header, an included
 * fail-and-retry view, an empty-state TextView and a list, all fed from a NearbyPoiPresenter plus
 * a Skin. Besides the two setters, it observes three objects in slots 0 to 2: the presenter, the
 * presenter's title bar model and its loading state. Their change callbacks set dirty bits through
 * onFieldChange. executeBindings reads presenter data selected by those bits, moves the slot 1 and
 * 2 registrations to the current child objects, and pushes results into the header, fail view and
 * list. Three click callbacks built in the constructor route back into the presenter by callback
 * id.
 */
package com.quanonix.ticket.databinding;

/**
 * The two Listener interfaces let the callback objects built in the constructor forward clicks to
 * the _internalCallback methods together with their callback id.
 */
public class NearbyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 presenter, 0x2 header view model, 0x4 loading state, 0x8 skin, 0x10 presenter.hasMore, 0x20 everything
    private long mDirtyFlags = -1;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter mPresenter;
    private final android.widget.LinearLayout mRoot;
    private final android.view.View.OnClickListener mRetryClickListener;
    private final android.view.View.OnClickListener mNavClickListener;
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mIncludeHeader;
    private final com.quanonix.ticket.databinding.FailRefreshBinding mIncludeFailRefresh;
    private final android.widget.AdapterView.OnItemClickListener mItemClickListener;
    public final android.widget.TextView emptyText;
    public final com.quanonix.ticket.app.ui.widget.CommentListView list;
    static {
        // Five slots: root at 0, list at 1, header binding at 2, fail-refresh binding at 3, empty
        // TextView at 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.empty, 4);
    }
    public NearbyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.mIncludeHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIncludeFailRefresh = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[3];
        this.list = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[1];
        // The list's tag is cleared because it is driven by expressions rather than looked up by
        // id.
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        mRetryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mNavClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the everything bit so the first pass installs the listeners and pushes every value.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mIncludeHeader.invalidateAll();
        // Both included bindings are invalidated so their own values are re-applied too.
        mIncludeFailRefresh.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 172 is the skin and 182 the presenter, the same ids their setters notify; any other
        // id returns false.
        switch(variableId) {
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 182 :
                setPresenter((com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter Presenter) {
        // Moves observation in slot 0 to the new presenter, dropping the old one; passing null
        // leaves slot 0 unregistered.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter getPresenter() {
        return mPresenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 presenter, 1 title bar model, 2
        // loading state.
        switch (localFieldId) {
            case 0 :
                return onPresenterChange((com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter) object, fieldId);
            case 1 :
                return onHeaderChange((com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel) object, fieldId);
            case 2 :
                return onEmptyChange((com.quanonix.ticket.app.presenter.home.PageState) object, fieldId);
        }
        return false;
    }
    private boolean onPresenterChange(com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter Presenter, int fieldId) {
        // Field id 0 reports a change of the whole object, so bit 0x1 makes the next pass re-read
        // everything derived from the presenter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    private boolean onHeaderChange(com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel HeaderViewModel, int fieldId) {
        // Only a whole-object change of the title bar model matters; bit 0x2 re-reads getTitleBar
        // and hands it to the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onEmptyChange(com.quanonix.ticket.app.presenter.home.PageState EmptyViewModel, int fieldId) {
        // A whole-object change of the loading state sets 0x4, which re-reads getLoadingState and
        // pushes it to the fail view.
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
            // Snapshot and clear under the lock so callbacks arriving during the pass mark the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null or false, so with no presenter the header, fail view and list receive
        // nulls and pulling is disabled.
        java.util.List presenterPoiItems = null;
        com.quanonix.ticket.app.ui.widget.CommentListView.LoadListener presenterRefreshListenerRoot = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean layoutPullEnabledPresenterHasMore = false;
        me.tatarka.bindingcollectionadapter.ItemView presenterItemBinding = null;
        com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel headerViewModel = null;
        com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = mPresenter;
        com.quanonix.ticket.app.presenter.home.PageState emptyViewModel = null;

        // 0x21: a new or wholly changed presenter, or full invalidation.
        if ((dirtyFlags & 0x21L) != 0) {

                if (presenter != null) {
                    presenterItemBinding = presenter.itemBinding;
                    presenterRefreshListenerRoot = presenter.refreshListener;
                    presenterPoiItems = presenter.poiItems;
                }
        }
        // 0x23: presenter, title bar model or full invalidation; the registration afterwards keeps
        // slot 1 on whatever title bar is current, and a null unregisters it.
        if ((dirtyFlags & 0x23L) != 0) {

                if (presenter != null) {
                    headerViewModel = presenter.getTitleBar();
                }
                updateRegistration(1, headerViewModel);
        }
        // Same pattern for the loading state in slot 2, so its changes keep reaching onEmptyChange
        // after the presenter returns a new object.
        if ((dirtyFlags & 0x25L) != 0) {

                if (presenter != null) {
                    emptyViewModel = presenter.getLoadingState();
                }
                updateRegistration(2, emptyViewModel);
        }
        // 0x31 adds the hasMore bit, so a hasMore change alone re-reads it without rebuilding the
        // adapter.
        if ((dirtyFlags & 0x31L) != 0) {

                if (presenter != null) {
                    layoutPullEnabledPresenterHasMore = presenter.hasMore();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                mIncludeHeader.setPresenter(headerViewModel);
        }
        // Only full invalidation installs the fixed listeners; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
                mIncludeHeader.setLeftListener(mNavClickListener);
                mIncludeFailRefresh.setClickListener(mRetryClickListener);
                list.setOnItemClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                mIncludeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                mIncludeFailRefresh.setViewModel(emptyViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Pull is enabled on the list only while the presenter reports more data.
                com.quanonix.ticket.app.ui.binding.BindingAdapters.setPullEnabled(list, layoutPullEnabledPresenterHasMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                com.quanonix.ticket.app.ui.binding.BindingAdapters.setLoadMoreListener(list, presenterRefreshListenerRoot);
                // The adapter is rebuilt from the presenter's item binding and item list; the
                // remaining four adapter options are passed as null.
                me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenterItemBinding), presenterPoiItems,  (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null,  (me.tatarka.bindingcollectionadapter.ItemView) null,  (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null,  (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // batch finished
        mIncludeHeader.executePendingBindings();
        // Flushes the included bindings after their values were set above, so header and fail view
        // update in the same pass.
        mIncludeFailRefresh.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemClick(int callbackId, android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
        // callback #3
        com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // arg2 is the clicked position, handed to openPoiDetail; the click is ignored while no
        // presenter is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.openPoiDetail(arg2);
        }

    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        switch(callbackId) {
            // Callback 2 is the fail view's retry listener; it asks the presenter to search again.
            case 2: {
                com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.searchPois();
                }
                break;
            }
            case 1: {
                com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = mPresenter;

                // Callback 1 is the header's left listener; it finishes the screen.
                if (presenter != null) {
                    presenter.finishActivity();

                }
                break;
            }
        }
    }
    public static NearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_nearby, optionally attaches it to root, and returns
        // the binding it creates for that layout.
        return (NearbyBinding)android.databinding.DataBindingUtil.<NearbyBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_nearby, root, attachToRoot, bindingComponent);
    }
    public static NearbyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_nearby, null, false), bindingComponent);
    }
    public static NearbyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag belongs to a different layout; the exception names the tag
        // actually found.
        if (!"layout/activity_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyBinding(bindingComponent, view);
    }
}
