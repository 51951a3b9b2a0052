/*
 * Binds the coupon screen layout to a CouponPresenter2 view model, a skin, a coupon count and a
 * header text. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. The view model's observable fields are registered under local slots 0 to 6, so
 * onFieldChange can route each change to a handler that sets one dirty bit. Skin changes recolor
 * the included header, the icon text and the submit button, while icon and button clicks call back
 * into the view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.mvvm.binding.model.ActivityParams;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.CouponPresenter2;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.widget.CancelEditTextView;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Both click listeners created in the constructor, with ids 1 and 2, arrive at
 * _internalCallbackOnClick through this listener interface.
 */
public class CouponLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Records that the root at index 0 includes the header layout, whose binding is placed in slot
     * 4 of the mapped array.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * The voucher edit view is located by its id rather than by a binding tag, and lands in slot
     * 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView couponList;
    private Integer couponCount;
    private String couponText;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final LinearLayout root;
    /**
     * Bit set of pending changes: 0x1 to 0x40 are the view model's observables, 0x80 the count,
     * 0x100 the skin, 0x200 the coupon text and 0x400 a full rebind; executeBindings adds 0x800 to
     * 0x4000 to a local copy to choose the color branch. Guarded by synchronized(this).
     */
    private long mDirtyFlags;
    private final IconfontTextView iconText;
    private final Button submitButton;
    public final CancelEditTextView voucherEdit;
    private final IncludeMvvmHeaderTwoTextBinding includeHeader;
    private CouponPresenter2 viewModel;
    private Skin skin;

    static {
        INCLUDES = new IncludedLayouts(6);
        CouponLayoutBinding.INCLUDES.setIncludes(0, new String[] { "include_mvvm_header_two_text" }, new int[] { 4 }, new int[] { R.layout.include_mvvm_header_two_text });
        sViewsWithIds = new SparseIntArray();
        CouponLayoutBinding.sViewsWithIds.put(R.id.cl_vou_edittext, 5);
    }

    public CouponLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 7 is the number of observable slots, matching slots 0 through 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1L;
        // Fills a 6-slot array with the root (0), the tagged views (1 to 3), the included header
        // binding (4) and the id-mapped edit view (5).
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, CouponLayoutBinding.INCLUDES, CouponLayoutBinding.sViewsWithIds);
        this.couponList = (RecyclerView)mapBindings[3];
        // The tag only served to find the view during mapping, so it is cleared afterwards; the
        // same holds for the other cleared tags.
        this.couponList.setTag(null);
        this.voucherEdit = (CancelEditTextView)mapBindings[5];
        this.includeHeader = (IncludeMvvmHeaderTwoTextBinding)mapBindings[4];
        this.root = (LinearLayout)mapBindings[0];
        this.root.setTag(null);
        this.iconText = (IconfontTextView)mapBindings[1];
        this.iconText.setTag(null);
        this.submitButton = (Button)mapBindings[2];
        this.submitButton.setTag(null);
        // Stores this binding on the root so the binding can be looked up from the view.
        this.setRootTag(root);
        // These ids are what _internalCallbackOnClick switches on: callback1 goes on the icon text
        // and callback2 on the submit button.
        this.callback2 = new OnClickListener(this, 2);
        this.callback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is the full-rebind bit, and every mask that executeBindings tests
            // against the stored flags contains it, so each block runs on the next pass.
            this.mDirtyFlags = 1024;
        }
        // The header is invalidated as well, because executeBindings ends by flushing the header's
        // bindings.
        this.includeHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts, since the header is bound in the same
        // pass.
        return this.includeHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 172: {
                this.setSkin((Skin)o);
                break;
            }
            case 72: {
                this.setCouponText((String)o);
                break;
            }
            case 36: {
                this.setCouponCount((Integer)o);
                break;
            }
            case 182: {
                this.setViewModel((CouponPresenter2)o);
                break;
            }
        }
        return b;
    }

    public void setCouponCount(final Integer couponCount) {
        this.couponCount = couponCount;
        synchronized (this) {
            // 0x80 marks the span count; executeBindings binds a null count as 0.
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Integer getCouponCount() {
        return this.couponCount;
    }

    public void setSkin(final Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setCouponText(final String couponText) {
        this.couponText = couponText;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getCouponText() {
        return this.couponText;
    }

    public void setViewModel(final CouponPresenter2 viewModel) {
        // Registers the presenter itself in slot 5, so its own change notifications reach
        // onChangeViewModel; passing null drops the previous registration.
        this.updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Every view-model block in executeBindings tests a mask that contains 0x20, so all of
            // them rerun against the new presenter.
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(182);
        super.requestRebind();
    }

    public CouponPresenter2 getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            case 0: {
                b = this.onChangeViewModelLoading((ObservableBoolean)o, n2);
                break;
            }
            case 1: {
                b = this.onChangeViewModelItem((ObservableField<ActivityParams>)o, n2);
                break;
            }
            case 2: {
                b = this.onChangeViewModelMessage((ObservableField<String>)o, n2);
                break;
            }
            case 3: {
                b = this.onChangeViewModelTitle((ObservableField<String>)o, n2);
                break;
            }
            case 4: {
                b = this.onChangeViewModelCoupons((ObservableField<ObservableListHolder<CouponVo>>)o, n2);
                break;
            }
            case 5: {
                b = this.onChangeViewModel((CouponPresenter2)o, n2);
                break;
            }
            case 6: {
                b = this.onChangeViewModelPageInfo((ObservableField<ActivityResult>)o, n2);
                break;
            }
        }
        return b;
    }

    /**
     * Only property id 0, the whole-value notification, marks bit 0x1; any other id returns false
     * and triggers no rebind. The six handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelLoading(final ObservableBoolean observableBoolean, final int n) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                    b = true;
                }
            }
        }
        return b;
    }

    private boolean onChangeViewModelItem(final ObservableField<ActivityParams> observableField, final int n) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * Slot 2 holds the view model's toastMessage field, whose value executeBindings passes to
     * showLoading.
     */
    private boolean onChangeViewModelMessage(final ObservableField<String> observableField, final int n) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * Slot 3 holds the view model's errorMessage field, so bit 0x8 drives the showToast call.
     */
    private boolean onChangeViewModelTitle(final ObservableField<String> observableField, final int n) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                    b = true;
                }
            }
        }
        return b;
    }

    private boolean onChangeViewModelCoupons(final ObservableField<ObservableListHolder<CouponVo>> observableField, final int n) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                    b = true;
                }
            }
        }
        return b;
    }

    private boolean onChangeViewModel(final CouponPresenter2 couponPresenter2, final int n) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                    b = true;
                }
            }
        }
        return b;
    }

    private boolean onChangeViewModelPageInfo(final ObservableField<ActivityResult> observableField, final int n) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                    b = true;
                }
            }
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer couponCount = this.couponCount;
        String value2 = null;
        SkinBase skinBase = null;
        final Skin skin = this.skin;
        boolean b7 = false;
        final String couponText = this.couponText;
        final CouponPresenter2 viewModel = this.viewModel;
        SkinBase skinBase2 = null;
        boolean b3;
        // 0x500 means the skin changed or a full rebind is due; a null skin leaves both selector
        // modules null.
        if ((mDirtyFlags & 0x500L) != 0x0L) {
            if (skin != null) {
                skinBase = skin.getSkinBtnBuyColorSelectorModule();
                skinBase2 = skin.getSkinBtnDefaultSelectorModule();
            }
            b3 = (skin == null);
            if ((mDirtyFlags & 0x500L) != 0x0L) {
                if (b3) {
                    // These bits are set only on the local copy to pick the color branch below:
                    // 0x1000 for no skin, 0x800 for a skin whose theme color must be read.
                    mDirtyFlags |= 0x1000L;
                }
                else {
                    mDirtyFlags |= 0x800L;
                }
            }
        }
        else {
            skinBase = null;
            skinBase2 = null;
            b3 = false;
        }
        ActivityResult value;
        ActivityParams activityParams;
        ObservableListHolder<CouponVo> observableList;
        String value4;
        // 0x47F covers the full rebind and every view-model bit. When none is set, the values
        // default to null or false, but no view receives them, because each use tests its own
        // mask.
        if ((0x47FL & mDirtyFlags) != 0x0L) {
            if ((0x425L & mDirtyFlags) != 0x0L) {
                ObservableBoolean loading;
                ObservableField<String> observableField2;
                if (viewModel != null) {
                    loading = viewModel.loading;
                    observableField2 = viewModel.toastMessage;
                }
                else {
                    observableField2 = null;
                    loading = null;
                }
                // Both slots are re-registered so the listeners follow the current view model's
                // fields; a null field unregisters its slot.
                this.updateRegistration(0, loading);
                this.updateRegistration(2, observableField2);
                if (loading != null) {
                    b7 = loading.get();
                }
                if (observableField2 != null) {
                    value2 = observableField2.get();
                }
            }
            if ((0x422L & mDirtyFlags) != 0x0L) {
                ObservableField<ActivityParams> item;
                if (viewModel != null) {
                    item = viewModel.navigateRequest;
                }
                else {
                    item = null;
                }
                // A navigateRequest value read here is handed to gotoNextActivity on the root
                // further down.
                this.updateRegistration(1, item);
                if (item != null) {
                    activityParams = item.get();
                }
                else {
                    activityParams = null;
                }
            }
            else {
                activityParams = null;
            }
            if ((0x428L & mDirtyFlags) != 0x0L) {
                ObservableField<String> errorMessage;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                }
                else {
                    errorMessage = null;
                }
                this.updateRegistration(3, errorMessage);
                if (errorMessage != null) {
                    value4 = errorMessage.get();
                }
                else {
                    value4 = null;
                }
            }
            else {
                value4 = null;
            }
            if ((0x430L & mDirtyFlags) != 0x0L) {
                ObservableField<ObservableListHolder<CouponVo>> observableField;
                if (viewModel != null) {
                    observableField = viewModel.couponAdapter;
                }
                else {
                    observableField = null;
                }
                // Slot 4 tracks the couponAdapter field, so replacing the holder marks 0x10 and
                // rebinds the list items.
                this.updateRegistration(4, observableField);
                if (observableField != null) {
                    observableList = observableField.get();
                }
                else {
                    observableList = null;
                }
            }
            else {
                observableList = null;
            }
            if ((0x460L & mDirtyFlags) != 0x0L) {
                ObservableField<ActivityResult> pageInfo;
                if (viewModel != null) {
                    pageInfo = viewModel.activityResult;
                }
                else {
                    pageInfo = null;
                }
                this.updateRegistration(6, pageInfo);
                if (pageInfo != null) {
                    value = pageInfo.get();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
        }
        else {
            value4 = null;
            observableList = null;
            value = null;
            activityParams = null;
            b7 = false;
            value2 = null;
        }
        Integer n4;
        boolean b2;
        // This block can only pass for a non-null skin, because 0x800 was set above only in that
        // case; b2 then records that the skin gives no theme color.
        if ((mDirtyFlags & 0x800L) != 0x0L) {
            if (skin != null) {
                n4 = skin.getSkinThemeColor();
            }
            else {
                n4 = null;
            }
            b2 = (n4 == null);
        }
        else {
            b2 = false;
            n4 = null;
        }
        // the icon falls back to the theme color resource when the skin gives no color
        if ((mDirtyFlags & 0x500L) != 0x0L) {
            if (b3) {
                b2 = true;
            }
            if ((mDirtyFlags & 0x500L) != 0x0L) {
                if (b2) {
                    mDirtyFlags |= 0x4000L;
                }
                else {
                    mDirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            b2 = false;
        }
        // With 0x2000 set, the theme color is read from the skin again; otherwise n4, which may be
        // null, is kept and not used because b2 is true.
        final Integer skinThemeColor = (mDirtyFlags & 0x2000L) != 0x0L && skin != null ? skin.getSkinThemeColor() : n4;
        // Example: a skin with theme color 0xFF3366CC sets 0x800, n4 is non-null, b2 is false and
        // 0x2000 is set, so the icon gets that integer. A null skin makes b3 and b2 true and sets
        // 0x4000, so the icon gets the resource color.
        final int color = (mDirtyFlags & 0x500L) != 0x0L
                ? b2 ? DynamicUtil.getColorFromResource(this.getRoot(), R.color.skinThemeColor)
                : skinThemeColor.intValue() : 0;
        if ((0x480L & mDirtyFlags) != 0x0L) {
            // An unset count (the screen leaves it unset for biz type 0, as after a recreation)
            // binds as 0, as the data-binding compiler's safeUnbox does.
            RecyclerBindingAdapter.setSpanCount(this.couponList, couponCount != null ? couponCount.intValue() : 0);
        }
        if ((0x430L & mDirtyFlags) != 0x0L) {
            // The holder is passed as read, so it is null when the view model or its couponAdapter
            // field is null.
            RecyclerBindingAdapter.setItems(this.couponList, observableList);
        }
        if ((0x600L & mDirtyFlags) != 0x0L) {
            // 0x600 covers a changed coupon text or a full rebind.
            this.includeHeader.setBottomText(couponText);
        }
        // The header receives the same presenter whenever the view model is replaced or everything
        // is rebound.
        if ((0x420L & mDirtyFlags) != 0x0L) {
            this.includeHeader.setViewModel(viewModel);
        }
        if ((mDirtyFlags & 0x500L) != 0x0L) {
            this.includeHeader.setSkin(skin);
            this.iconText.setTextColor(color);
            // The button background comes from the default selector module and its text color from
            // the buy-color module; both arguments are null when there is no skin.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((View)this.submitButton, skinBase2);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.submitButton, skinBase);
        }
        if ((0x460L & mDirtyFlags) != 0x0L) {
            // Runs when the activityResult field, the view model or everything changed; the value
            // may be null.
            BindingAdapters.backToFrontActivity(this.root, value);
        }
        if ((0x422L & mDirtyFlags) != 0x0L) {
            BindingAdapters.gotoNextActivity(this.root, activityParams);
        }
        if ((0x428L & mDirtyFlags) != 0x0L) {
            // The text comes from errorMessage and may be null when the view model or the field is
            // null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showToast(this.root, value4);
        }
        if ((0x425L & mDirtyFlags) != 0x0L) {
            // The loading state and the toastMessage text are applied together whenever either of
            // them or the view model changes.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showLoading(this.root, b7, value2);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((0x400L & mDirtyFlags) != 0x0L) {
            this.iconText.setOnClickListener(this.callback1);
            this.submitButton.setOnClickListener(this.callback2);
        }
        // Flushes the header's pending bindings in this same pass, so the header and the body
        // update together.
        this.includeHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final CouponPresenter2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.launchCouponSelection();
                }
                break;
            }
            case 2: {
                final CouponPresenter2 viewModel = this.viewModel;
                if (viewModel != null && this.voucherEdit != null) {
                    this.voucherEdit.getEditText();
                    // Passes whatever the edit view's getEditText returns to queryCoupon.
                    viewModel.queryCoupon(this.voucherEdit.getEditText());
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    public static CouponLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaches it to viewGroup when b is true and returns the
     * binding for that layout.
     */
    public static CouponLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (CouponLayoutBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_coupon_layout, viewGroup, b, dataBindingComponent);
    }

    public static CouponLayoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CouponLayoutBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(layoutInflater.inflate(R.layout.activity_coupon_layout, null, false), dataBindingComponent);
    }

    public static CouponLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponLayoutBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root tag must name this layout; any other tag, including null, makes the method
        // throw.
        if ("layout/activity_coupon_layout_0".equals(view.getTag())) {
            return new CouponLayoutBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
