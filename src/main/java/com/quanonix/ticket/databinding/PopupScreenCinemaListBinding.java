/*
 * Fills two ListViews from a CinemaFilterViewModel: the first gets districtNames with
 * districtItemBinding, and the second gets cinemaList with cinemaItemBinding. setViewModel and
 * setCinemaPresenter each record their value and one bit, and executeBindings rebuilds both
 * adapters whenever the view model or a full invalidate is pending. The presenter is never read
 * during binding; a click wrapper calls back with its source id, and whatever presenter is held at
 * that moment receives the clicked position.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.CinemaListPresenter;
import com.quanonix.ticket.app.presenter.home.CinemaFilterViewModel;

import java.util.List;

/**
 * Binding for the cinema/hall popup with two ListViews. A dirty-bit mask decides which parts
 * executeBindings reapplies, and item clicks are routed back through _internalCallbackOnItemClick by source id.
 */
@SuppressWarnings("unchecked")
public class PopupScreenCinemaListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no include and no id-only view; all three mapped
        // views receive binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ListView cinemaListView;
    public final ListView hallListView;
    /**
     * Read only by the item click callback, at click time, and never in executeBindings.
     */
    private CinemaListPresenter mCinemaPresenter;
    private CinemaFilterViewModel mViewModel;
    // 0x1: viewModel, 0x2: cinemaPresenter, 0x4: listeners not yet attached
    private long mDirtyFlags = -1L;
    /**
     * Both click wrappers are created once in the constructor and attached only when the 0x4 bit
     * is set.
     */
    private final AdapterView.OnItemClickListener cinemaItemClickListener;
    private final AdapterView.OnItemClickListener hallItemClickListener;
    private final LinearLayout mainLayout;

    public PopupScreenCinemaListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero local observable slots: nothing is ever registered with updateRegistration, so no
        // field change reaches onFieldChange.
        super(bindingComponent, root, 0);
        // Maps 3 views by index, 0 for the root layout and 1 and 2 for the lists; the casts below
        // rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.cinemaListView = (ListView) bindings[1];
        this.cinemaListView.setTag(null);
        this.hallListView = (ListView) bindings[2];
        this.hallListView.setTag(null);
        setRootTag(root);
        // The source ids 2 and 1 given here are the values the switch in _internalCallbackOnItemClick matches. Changing
        // one without the other sends clicks to the wrong presenter method.
        this.hallItemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 2);
        this.cinemaItemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 1);
        // Runs last, after both wrappers exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x4, which both the adapter mask 0x5 and the listener mask
            // 0x4 include, so a full pass redoes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding, so this mask alone decides.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id other than 131 or 68 returns false and changes nothing; a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 131:
                setViewModel((CinemaFilterViewModel) variable);
                break;
            case 68:
                setCinemaPresenter((CinemaListPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(final CinemaFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 appears only in mask 0x5, so a new view model rebuilds both adapters but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public CinemaFilterViewModel getViewModel() {
        return mViewModel;
    }

    public void setCinemaPresenter(final CinemaListPresenter cinemaPresenter) {
        this.mCinemaPresenter = cinemaPresenter;
        synchronized (this) {
            // Bit 0x2 is in no mask tested by executeBindings; a new presenter takes effect on the
            // next click because the callback reads the field at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public CinemaListPresenter getCinemaPresenter() {
        return mCinemaPresenter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, since with no registrations there is no observable field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called during this pass sets
        // a fresh bit for the next one.
        long dirtyFlags = 0;
        me.tatarka.bindingcollectionadapter.ItemView districtItemBinding;
        me.tatarka.bindingcollectionadapter.ItemView cinemaItemBinding;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CinemaFilterViewModel viewModel = mViewModel;
        List districtNames = null;
        districtItemBinding = null;
        cinemaItemBinding = null;
        final CinemaListPresenter cinemaPresenter = mCinemaPresenter;
        List cinemaNames = null;

        // A null view model leaves both lists and both item views null, and those nulls are passed
        // on to setAdapter.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.districtItemBinding
                districtItemBinding = viewModel.districtItemBinding;
                // read viewModel.districtNames
                districtNames = viewModel.districtNames;
                // read viewModel.cinemaList
                cinemaNames = viewModel.cinemaList;
                // read viewModel.cinemaItemBinding
                cinemaItemBinding = viewModel.cinemaItemBinding;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the item view and the list come from the view model; the factory, extra item
            // view, item ids and enabled-check arguments are all passed as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.cinemaListView,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(districtItemBinding), districtNames,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.hallListView,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(cinemaItemBinding), cinemaNames,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The wrappers never change, so they need setting only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cinemaListView.setOnItemClickListener(this.cinemaItemClickListener);
            this.hallListView.setOnItemClickListener(this.hallItemClickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnItemClick(final int sourceId, final AdapterView adapterView, View view, int position, long id) {
        final CinemaListPresenter presenter;
        // Clicks with any other source id, or while no presenter is set, do nothing. Example:
        // tapping row 3 of hallListView arrives as sourceId 2 with position 3 and calls
        // applyFilter(3), while the same tap in cinemaListView calls setListType(3).
        switch (sourceId) {
            case 1:
                presenter = mCinemaPresenter;
                final boolean boolean1 = presenter != null;
                if (boolean1) {
                    presenter.setListType(position);
                }
                break;
            case 2:
                presenter = mCinemaPresenter;
                final boolean boolean2 = presenter != null;
                if (boolean2) {
                    presenter.applyFilter(position);

                }
                break;
        }
    }

    /**
     * The overloads without a DataBindingComponent use the default component; those taking a
     * parent use DataBindingUtil.inflate, while the parentless ones inflate with no parent and
     * call bind.
     */
    public static PopupScreenCinemaListBinding inflate(final LayoutInflater inflater, final ViewGroup root,
        final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupScreenCinemaListBinding inflate(final LayoutInflater inflater, final ViewGroup root,
        final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (PopupScreenCinemaListBinding) DataBindingUtil.inflate(inflater, R.layout.popup_screen_cinema_list,
            root, attachToRoot, bindingComponent);
    }

    public static PopupScreenCinemaListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupScreenCinemaListBinding inflate(final LayoutInflater inflater,
        final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_screen_cinema_list, null, false), bindingComponent);
    }

    public static PopupScreenCinemaListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupScreenCinemaListBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's root marker string and throws
        // RuntimeException for any other view.
        if (!"layout/popup_screen_cinema_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupScreenCinemaListBinding(bindingComponent, view);
    }
}
