/*
 * Binds the point-history screen layout to a PointHistoryViewModel and a Skin. The view model's
 * item layout and orders list feed the ListView adapter, its titleBar drives the included header,
 * and its emptyState drives the included failure/refresh view. Setters and observable-change
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and pushes only the affected values into the views and nested bindings. Clicks on the
 * header's left control, the failure view and list rows return through numbered callbacks and are
 * forwarded to the current view model, doing nothing while it is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.home.PointHistoryViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

import java.util.List;

public class ActivityPointHistoryBinding extends ViewDataBinding implements OnClickListener.Listener, OnItemClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final android.widget.TextView emptyView;
    private final FailRefreshBinding mboundView11;
    private final IncludeHeaderCommonMvvm2Binding mboundView2;
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.ListView mboundView4;
    private Skin mSkin;
    private PointHistoryViewModel mViewModel;
    // bits: 1 viewModel, 2 titleBar, 4 emptyState, 8 skin, 16 listeners
    private long mDirtyFlags;
    /**
     * Created once in the constructor with source ids 2, 1 and 3; the id picks the branch in the
     * callback methods below, and the listeners are handed out only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback57;
    private final AdapterView.OnItemClickListener mCallback60;

    static {
        // Five views are mapped: the two included layouts sit inside the view at index 0 and land
        // at indices 2 and 3, while the view with id empty lands at index 4.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{2, 3}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 4);
    }

    public ActivityPointHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observation slots; slots 0, 1 and 2 hold the view model, its
        // titleBar and its emptyState, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // The returned array follows the index order: 0 root LinearLayout, 1 ListView, 2 and 3 the
        // included header and failure bindings, 4 the empty TextView.
        Object[] objArr = mapBindings(bindingComponent, root, 5, ActivityPointHistoryBinding.sIncludes, ActivityPointHistoryBinding.sViewsWithIds);
        this.emptyView = (TextView) objArr[4];
        this.mboundView11 = (FailRefreshBinding) objArr[3];
        this.mboundView2 = (IncludeHeaderCommonMvvm2Binding) objArr[2];
        this.mboundView3 = (LinearLayout) objArr[0];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ListView) objArr[1];
        this.mboundView4.setTag(null);
        setRootTag(root);
        this.mCallback58 = new OnClickListener(this, 2);
        this.mCallback57 = new OnClickListener(this, 1);
        this.mCallback60 = new OnItemClickListener(this, 3);
        // Replaces the initial -1 with 16 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and change callbacks use; the nested
        // bindings are checked after it is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        } else if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, yet every mask tested in executeBindings (17, 19, 21, 23, 24)
            // contains 16, so this alone forces a full rebind; for example 16 & 21 = 16 pushes the
            // failure view's model.
            this.mDirtyFlags = 16;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        this.mboundView2.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, telling the caller the variable does not belong to
        // this layout.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return variableSet;
            case 182:
                setViewModel((PointHistoryViewModel) variable);
                return variableSet;
            default:
                return false;
        }
    }

    /**
     * The skin is not registered for observation, so changes inside a Skin reach the header only
     * when this setter runs again; bit 8, tested by mask 24, is enough to push it.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setViewModel(PointHistoryViewModel ViewModel) {
        // Registering before storing moves observation slot 0 to the new model, so its field-0
        // changes arrive in onChangeViewModel and set bit 1 again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public PointHistoryViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PointHistoryViewModel) object, fieldId);
            case 1:
                return onChangeViewModelSenior((DiscoveryItemViewModel) object, fieldId);
            case 2:
                return onChangeViewModelVeteran((PageState) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PointHistoryViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other property id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSenior(DiscoveryItemViewModel ViewModelSenior, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVeteran(PageState ViewModelVeteran, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ItemView itemBinding = null;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PageState ViewModelVeteran = null;
        Skin skin = this.mSkin;
        PointHistoryViewModel ViewModel = this.mViewModel;
        DiscoveryItemViewModel ViewModelSenior = null;
        List list = null;
        // 23 combines bits 1, 2, 4 and 16: the model's members are read only when the model, one
        // of its observed children, or a full rebind is pending.
        if ((23 & dirtyFlags) != 0) {
            if ((17 & dirtyFlags) != 0 && ViewModel != null) {
                itemBinding = ViewModel.itemBinding;
                list = ViewModel.orders;
            }
            // Re-registering slot 1 on each model or titleBar change keeps observation on the
            // current titleBar; with a null model the slot is registered with null.
            if ((19 & dirtyFlags) != 0) {
                ViewModelSenior = ViewModel != null ? ViewModel.titleBar : null;
                updateRegistration(1, ViewModelSenior);
            }
            if ((21 & dirtyFlags) != 0) {
                ViewModelVeteran = ViewModel != null ? ViewModel.emptyState : null;
                updateRegistration(2, ViewModelVeteran);
            }
        }
        // Mask 19 (1|2|16) means a new model, a changed titleBar or a full rebind all push the
        // header presenter, which may be null.
        if ((19 & dirtyFlags) != 0) {
            this.mboundView2.setPresenter(ViewModelSenior);
        }
        // The callbacks are fixed for the binding's lifetime, so they are attached only on a full
        // rebind.
        if ((16 & dirtyFlags) != 0) {
            this.mboundView2.setLeftListener(this.mCallback57);
            this.mboundView11.setClickListener(this.mCallback58);
            this.mboundView4.setOnItemClickListener(this.mCallback60);
        }
        if ((24 & dirtyFlags) != 0) {
            this.mboundView2.setSkin(skin);
        }
        if ((21 & dirtyFlags) != 0) {
            this.mboundView11.setViewModel(ViewModelVeteran);
        }
        // With a null view model both itemBinding and list stay null and are still passed to the
        // adapter helper; the factory, item-id and enabled arguments are always null.
        if ((17 & dirtyFlags) != 0) {
            BindingCollectionAdapters.setAdapter(this.mboundView4, BindingCollectionAdapters.toItemViewArg(itemBinding), list,
                    (BindingAdapterViewFactory) null, (ItemView) null,
                    (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        // Nested bindings are flushed here so the header and failure view show the values just set
        // in this same pass.
        this.mboundView2.executePendingBindings();
        this.mboundView11.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull8 = true;
        PointHistoryViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotNull8 = false;
                }
                if (viewModelNotNull8) {
                    viewModel.refresh();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotNull8 = false;
                }
                if (viewModelNotNull8) {
                    viewModel.loadOrders();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        PointHistoryViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.openOrderDetail(callbackArg_2);
        }
    }

    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPointHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_point_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating without a parent and then binding goes through bind, so the root view's tag check
     * applies here too.
     */
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_point_history, null, false), bindingComponent);
    }

    public static ActivityPointHistoryBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointHistoryBinding bind(View root, DataBindingComponent bindingComponent) {
        // The tag check ensures root was inflated from activity_point_history; any other tag,
        // including null, throws.
        if ("layout/activity_point_history_0".equals(root.getTag())) {
            return new ActivityPointHistoryBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
