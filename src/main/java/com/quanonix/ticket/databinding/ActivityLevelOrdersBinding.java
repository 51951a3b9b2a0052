/*
 * Binds the orders screen. Item clicks on a list view go to the presenter. A common header
 * receives the presenter's title-bar object and the skin. A fail-refresh include receives the
 * presenter's loading-state object. Three observable slots are kept: 0 for the presenter, 1 for
 * titleBar and 2 for loadingState, and each change only sets a bit in mDirtyFlags. executeBindings
 * takes the bits under the lock, re-reads and re-registers the nested objects whose masks are hit,
 * pushes values into both includes and flushes them. The three callbacks look up mPresenter at
 * click time and do nothing when it is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.MyOrdersPresenter;
import com.quanonix.ticket.app.presenter.home.PageState;

/**
 * Implements both listener interfaces, so one instance serves the two plain click callbacks and
 * the list item callback.
 */
public class ActivityLevelOrdersBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener, OnItemClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root includes two layouts: the header at bindings index 2 and the fail-refresh
        // layout at index 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty view has no binding expression, so it is found by its id and placed at
        // bindings index 4.
        sViewsWithIds.put(com.quanonix.ticket.R.id.empty, 4);
    }
    // views
    public final android.widget.TextView emptyView;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private final android.widget.LinearLayout rootLayout;
    private final FailRefreshBinding includeFailRefresh;
    public final android.widget.ListView listView;
    /**
     * Source ids: 1 is the header left button, 2 is the fail-refresh click and 3 is a list item
     * click. The callback methods branch on these ids.
     */
    private final android.widget.AdapterView.OnItemClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private Skin mSkin;
    private MyOrdersPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityLevelOrdersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots, matching the updateRegistration indices 0 to 2.
        super(bindingComponent, root, 3);
        // Five entries: 0 is the root, 1 the list view, 2 the header include, 3 the fail-refresh
        // include and 4 the empty view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyView = (android.widget.TextView) bindings[4];
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeFailRefresh = (FailRefreshBinding) bindings[3];
        this.listView = (android.widget.ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnItemClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this single bit drives a
                // complete pass.
                mDirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        // Both includes are invalidated, because this binding's pass flushes each of them.
        includeFailRefresh.invalidateAll();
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
        // Pending work in either include counts as pending here.
        if (includeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (182 == variableId) {
            setPresenter((MyOrdersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, which resends the skin to the header and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(MyOrdersPresenter Presenter) {
        // Moves slot 0 to the new presenter, so its fieldId 0 notifications reach
        // onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 appears in both 0x13 and 0x15, so a new presenter refreshes titleBar and
            // loadingState together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public MyOrdersPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the presenter, 1 for titleBar, 2 for
        // loadingState. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((MyOrdersPresenter) object, fieldId);
            case 1 :
                return onChangeStateHolder((DiscoveryItemViewModel) object, fieldId);
            case 2 :
                return onChangeRefreshPresenter((PageState) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(MyOrdersPresenter Presenter, int fieldId) {
        switch (fieldId) {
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
                        // Bit 0x2 appears only in 0x13, so only the title-bar object is re-read
                        // and passed to the header again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshPresenter(PageState refreshPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 appears only in 0x15. A loading-state change re-reads
                        // presenter.loadingState and passes it to the fail-refresh include without
                        // touching the header.
                        mDirtyFlags |= 0x4L;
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
            // Reading and zeroing the flags under the lock means changes made during this pass set
            // bits for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.home.MyOrdersPresenter presenter = mPresenter;
        com.quanonix.ticket.app.presenter.home.PageState refreshPresenter = null;
        com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel stateHolder = null;

        // After setPresenter, dirtyFlags is 0x1. Both 0x1 & 0x13 and 0x1 & 0x15 are nonzero, so
        // both nested objects are read.
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null presenter, both nested objects stay null. Slots 1 and 2 are then
                // registered on null, and null is passed into the includes.
                if (presenter != null) {
                    // read presenter.titleBar
                    stateHolder = presenter.titleBar;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (presenter != null) {
                    // read presenter.loadingState
                    refreshPresenter = presenter.loadingState;
                }
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // Switches slot 1 to the current title-bar object, so a replaced one no longer marks
            // this binding dirty.
            updateRegistration(1, stateHolder);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Switches slot 2 to the current loading-state object, so its changes reach
            // onChangeRefreshPresenter.
            updateRegistration(2, refreshPresenter);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // set variable value
            includeHeader.setPresenter(stateHolder);
        }
        // Listeners are attached only on invalidate-all passes. They need no update when the
        // presenter changes, because each callback reads mPresenter at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            // set listeners
            includeHeader.setLeftListener(mCallback1);
            includeFailRefresh.setClickListener(mCallback2);
            this.listView.setOnItemClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // set variable value
            includeHeader.setSkin(skin);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // set variable value
            includeFailRefresh.setViewModel(refreshPresenter);
        }
        // batch executePendingBindings
        includeHeader.executePendingBindings();
        // Flushed after the header so that both includes reflect this pass before it returns.
        includeFailRefresh.executePendingBindings();
    }

    // Listener Stub Implementations
    // callback impls
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView callbackArg0, android.view.View callbackArg1, int callbackArg2, long callbackArg3) {
        // localize variables for thread safety
        // presenter
        com.quanonix.ticket.app.presenter.home.MyOrdersPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // There is only one item callback, so sourceId is not inspected.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // callbackArg2 is the clicked position passed by AdapterView's item click listener.
            presenter.onItemClick(callbackArg2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {

        // sourceId picks the action: 2, from the fail-refresh include, reloads orders; 1, from the
        // header, finishes the screen.
        switch(sourceId) {
            case  2:
            {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.MyOrdersPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.loadOrders();
                }
                break;
            }
            case  1:
            {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.MyOrdersPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.finishActivity();
                }
                break;
            }
        }
    }

    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLevelOrdersBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_level_orders, root, attachToRoot, bindingComponent);
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_level_orders, null, false), bindingComponent);
    }
    public static ActivityLevelOrdersBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag is not the root of this layout and is rejected with a
        // RuntimeException.
        if (!"layout/activity_level_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLevelOrdersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): stateHolder
        flag 2 (0x4L): refreshPresenter
        flag 3 (0x8L): skin
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
