/*
 * Binds a screen with a map view, a cinema list and two included layouts to a presenter and a
 * skin. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads just the presenter properties whose bits are set,
 * and pushes them into the views and included bindings. The presenter, its drawable view model and
 * its item-view selector are observed in slots 0, 1 and 2, so their change events feed the same
 * flags. Clicks on the header buttons, the second include and list items reach the presenter's
 * view model through numbered callbacks.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract;
import com.quanonix.ticket.app.presenter.contract.DrawableContract;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public class SelectCinemaActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {
    /**
     * Five binding slots. The root at index 0 includes two layouts, placed in slots 3 and 4, which
     * the constructor casts to the two included bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{3, 4}, new int[]{com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    public final com.amap.api.maps2d.MapView mapMapView;
    public final android.widget.ListView selectCinemaListView;
    private CinemaListContract.CinemaListView mPresenter;
    private Skin mSkin;

    /**
     * Bit meanings: 0x1 presenter replaced or wholly changed, 0x2 presenter field 73 or the header
     * model itself, 0x4 the item-view selector changed, 0x8 skin, 0x10, 0x20 and 0x40 single
     * presenter fields, 0x80 full invalidation. The starting value -1 sets all bits, but the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1;
    private final android.widget.AdapterView.OnItemClickListener mCallback16;
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView3;
    private final com.quanonix.ticket.databinding.FailRefreshBinding mboundView4;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public SelectCinemaActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots used by updateRegistration: 0 presenter, 1 drawable
        // view model, 2 item-view selector.
        super(bindingComponent, root, 3);
        // The index order is fixed by the layout: 0 root LinearLayout, 1 map, 2 list, 3 and 4 the
        // included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.selectCinemaListView = (android.widget.ListView) bindings[2];
        // The view was tagged so mapBindings could find it. The tag is cleared once the view is
        // mapped.
        this.selectCinemaListView.setTag(null);
        this.mapMapView = (com.amap.api.maps2d.MapView) bindings[1];
        this.mapMapView.setTag(null);
        this.mboundView3 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[4];
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback16 = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        this.mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The full-invalidation bit makes the first executeBindings wire all listeners and read
        // every presenter property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x80 is in every mask executeBindings tests, so any other
            // bit would be redundant.
            mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated on its own.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or either include still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 172 selects the skin and 182 the presenter. Any other id returns false to tell the
        // caller the variable was not handled here.
        if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (182 == variableId) {
            setPresenter((CinemaListContract.CinemaListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Sets only 0x8. That bit is outside 0xf7, so a skin-only change re-applies the skin
            // to the header without any presenter reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(CinemaListContract.CinemaListView Presenter) {
        // Re-points observation slot 0 at the new presenter, so its property changes arrive
        // through onFieldChange case 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 is in every presenter-related mask, so a new presenter re-reads all of its
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public CinemaListContract.CinemaListView getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot number given to updateRegistration to its handler. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CinemaListContract.CinemaListView) object, fieldId);
            case 1 :
                return onChangeHeader((DrawableContract.DrawableViewModel) object, fieldId);
            case 2 :
                return onChangeRefresh((PageState) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; it sets 0x1, which re-reads everything. Each
     * numbered field sets one bit tested by one mask: 92 sets 0x10 (emptyTextId), 89 sets 0x20
     * (errorTextId), 73 sets 0x2 (drawableViewModel), 28 sets 0x40 (itemBinding and cinemas).
     * Other fields return false and trigger nothing.
     */
    private boolean onChangePresenter(CinemaListContract.CinemaListView PresenterObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A header model change sets 0x2. That re-runs the 0x83 block, which fetches drawableViewModel
     * again and hands it to the header include.
     */
    private boolean onChangeHeader(DrawableContract.DrawableViewModel HeaderObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the observed PageState sets 0x4. That fetches the item-view selector from the
     * presenter again and passes it to the second include.
     */
    private boolean onChangeRefresh(PageState RefreshObject, int fieldId) {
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
            // The bits are taken and cleared under the lock. A change arriving during the binding
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<CinemaVo> cinemasPresenterCinemas = null;
        me.tatarka.bindingcollectionadapter.ItemView itemBindingPresenterItemBinding = null;
        int errorTextIdPresenterErrorTextId = 0;
        int emptyTextIdPresenterEmptyTextId = 0;
        Skin Skin = mSkin;
        DrawableContract.DrawableViewModel headerPresenterDrawableViewModel = null;
        com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListView presenter = mPresenter;
        PageState refreshItemViewSelector = null;

        // 0xf7 covers every bit except the skin's 0x8. If the presenter is null, the locals keep
        // their defaults of 0 or null.
        if ((dirtyFlags & 0xf7) != 0) {
                // Example: a change to presenter field 92 leaves dirtyFlags at 0x10. Since 0x10 &
                // 0x91 is non-zero, only emptyTextId is read and only the map view below is
                // updated.
                if ((dirtyFlags & 0x91) != 0 && presenter != null) {
                    // read presenter.emptyTextId
                    emptyTextIdPresenterEmptyTextId = presenter.getEmptyTextId();
                }
                if ((dirtyFlags & 0xc1) != 0 && presenter != null) {
                    // read presenter.itemBinding
                    itemBindingPresenterItemBinding = presenter.getItemBinding();
                    // read presenter.cinemas
                    cinemasPresenterCinemas = presenter.getCinemas();
                }
                if ((dirtyFlags & 0x83) != 0) {
                    if (presenter != null) {
                        // read presenter.drawableViewModel
                        headerPresenterDrawableViewModel = presenter.getDrawableViewModel();
                    }
                    // Runs even when presenter is null, so slot 1 always follows the current
                    // header model and drops the previous one.
                    updateRegistration(1, headerPresenterDrawableViewModel);
                }
                if ((dirtyFlags & 0xa1) != 0 && presenter != null) {
                    // read presenter.errorTextId
                    errorTextIdPresenterErrorTextId = presenter.getErrorTextId();
                }
                if ((dirtyFlags & 0x85) != 0) {
                    if (presenter != null) {
                        // read presenter.itemViewSelector
                        refreshItemViewSelector = presenter.getItemViewSelector();
                    }
                    // As with slot 1, slot 2 is moved to the current selector, so a PageState
                    // change reaches onChangeRefresh.
                    updateRegistration(2, refreshItemViewSelector);
                }
        }
        if ((dirtyFlags & 0xa1) != 0) {

            this.selectCinemaListView.setVisibility(errorTextIdPresenterErrorTextId);
        }
        // The callbacks are final fields, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x80) != 0) {

            this.selectCinemaListView.setOnItemClickListener(mCallback16);
            this.mboundView3.setLeftListener(mCallback14);
            this.mboundView3.setRightListener(mCallback13);
            this.mboundView4.setClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            // Rebuilds the list adapter from the presenter's item binding and cinemas. The null
            // arguments leave the factory, item IDs and enabled checks at the library's defaults.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.selectCinemaListView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemBindingPresenterItemBinding), cinemasPresenterCinemas, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x91) != 0) {

            this.mapMapView.setVisibility(emptyTextIdPresenterEmptyTextId);
        }
        if ((dirtyFlags & 0x83) != 0) {

            this.mboundView3.setPresenter(headerPresenterDrawableViewModel);
        }
        if ((dirtyFlags & 0x88) != 0) {

            this.mboundView3.setSkin(Skin);
        }
        if ((dirtyFlags & 0x85) != 0) {

            this.mboundView4.setViewModel(refreshItemViewSelector);
        }
        // Flushes both includes now, so their views match this pass before it returns.
        mboundView3.executePendingBindings();
        mboundView4.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Each branch reads mPresenter once, then its view model. If either is null, the click
        // does nothing.
        switch(callbackId) {
            // Id 1 is mCallback14, the header's left listener.
            case 1: {
                // localize variables for thread safety
                CinemaListContract.CinemaListView presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = (presenter) != (null);



                if (PresenterJavaLangObjectNull) {


                    CinemaListContract.CinemaListViewModel viewModel = presenter.getViewModel();
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {

                        viewModel.onRefresh();
                    }
                }
                break;
            }
            // Id 2 is mCallback13, the header's right listener.
            case 2: {
                // localize variables for thread safety
                CinemaListContract.CinemaListView presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = (presenter) != (null);



                if (PresenterJavaLangObjectNull) {


                    CinemaListContract.CinemaListViewModel viewModel = presenter.getViewModel();
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {

                        viewModel.onLoadMore();
                    }
                }
                break;
            }
            // Id 4 is mCallback15, the click listener of the second include.
            case 4: {
                // localize variables for thread safety
                CinemaListContract.CinemaListView presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = (presenter) != (null);



                if (PresenterJavaLangObjectNull) {


                    CinemaListContract.CinemaListViewModel viewModel = presenter.getViewModel();
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {

                        viewModel.onStart();
                    }
                }
                break;
            }
        }
    }
    /**
     * Only id 3 (mCallback16 on the list) arrives here. The clicked position callbackArg_2 indexes
     * presenter.getCinemas() as read at click time, not the list bound in the last pass. Nothing
     * happens if presenter, view model or list is null.
     */
    @Override
    public final void _internalCallbackOnItemClick(int callbackId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // presenter
        CinemaListContract.CinemaListView presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // viewModel
        CinemaListContract.CinemaListViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // presenter.cinemas
        java.util.List<CinemaVo> presenterCinemasJavaUtilListNull = null;
        // presenter.cinemas != null
        boolean presenterCinemasJavaUtilListNullJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            viewModel = presenter.getViewModel();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                presenterCinemasJavaUtilListNull = presenter.getCinemas();

                presenterCinemasJavaUtilListNullJavaLangObjectNull = (presenterCinemasJavaUtilListNull) != (null);
                if (presenterCinemasJavaUtilListNullJavaLangObjectNull) {


                    // Example: a click at position 2 passes the third CinemaVo of the current list
                    // to selectCinema.
                    viewModel.selectCinema(getFromList(presenterCinemasJavaUtilListNull, callbackArg_2));
                }
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static SelectCinemaActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding itself.
        return (SelectCinemaActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_select_cinema_mvvm, root, attachToRoot, bindingComponent);
    }
    public static SelectCinemaActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, inflates a detached view and binds it through bind's tag check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_cinema_mvvm, null, false), bindingComponent);
    }
    public static SelectCinemaActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/activity_select_cinema_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCinemaActivityBinding(bindingComponent, view);
    }
}
