/*
 * Connects the coupon screen layout to a presenter and a few plain values, and pushes them into
 * the list, the title, the bottom bar and two included layouts. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits in one step and updates only the views whose masks intersect them. Observables
 * reached through the presenter are registered again on each pass, so swapping the presenter moves
 * listening to the new objects. Clicks in the included refresh layout go back to the presenter's
 * onRefresh, and the constructor forces one full pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.ticket.R;

/**
 * Implements the click Listener so the single OnClickListener created in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class MineCouponsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. Root slot 0 holds two included layouts that land in slots 4
        // and 5, and the two views registered by id below take slots 6 and 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
            new int[] {4, 5},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_ensure_back, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.amc_tv_tips, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amc_bun_get, 7);
    }
    // views
    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tipsText;
    public final android.widget.ListView couponList;
    public final com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding headerBinding;
    private final android.widget.RelativeLayout container;
    private final com.quanonix.ticket.databinding.FailRefreshBinding refreshBinding;
    private final android.widget.LinearLayout bottomLayout;
    // variables
    private com.quanonix.ticket.app.presenter.home.CouponPresenter coupon;
    private java.lang.String couponRule;
    private java.lang.Integer couponIndex;
    private java.lang.String couponCode;
    private java.lang.Integer couponCount;
    private com.quanonix.ticket.app.base.Skin skin;
    // listeners
    private final android.view.View.OnClickListener mAndroidViewViewOnClickListener;

    /**
     * The three-argument super call reserves five local observable ids, 0 to 4, which match the
     * cases handled in onFieldChange.
     */
    public MineCouponsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        // mapBindings walks the inflated tree once and returns the views and included bindings
        // indexed by the slot numbers from the static tables, so each cast below depends on those
        // indices.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.Button) bindings[7];
        this.titleText = (android.widget.TextView) bindings[3];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other uses.
        this.titleText.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[6];
        this.couponList = (android.widget.ListView) bindings[2];
        this.couponList.setTag(null);
        this.headerBinding = (com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) bindings[4];
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.refreshBinding = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[5];
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the invalidate-all bit only, so the first
        // executeBindings writes every view from the current variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is part of every mask in executeBindings
                // and already forces each update.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags, so they have to be invalidated separately or
        // they would keep stale values.
        headerBinding.invalidateAll();
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit set, or if either included binding
        // still has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids not listed fall through to false, which lets a caller pass one variable to several
        // bindings and see which one accepted it.
        boolean variableSet = true;
        if (182 == variableId) {
            setCoupon((com.quanonix.ticket.app.presenter.home.CouponPresenter) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (173 == variableId) {
            setCouponIndex((Integer) variable);
        }
        else if (50 == variableId) {
            setCouponCode((String) variable);
        }
        else if (42 == variableId) {
            setCouponCount((Integer) variable);
        }
        else if (72 == variableId) {
            setCouponRule((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(com.quanonix.ticket.app.presenter.home.CouponPresenter Coupon) {
        // Registers the presenter under local id 1. Any previous presenter is unregistered, so
        // only the current one can trigger onChangeCoupon.
        updateRegistration(1, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            // Bit 0x2 is part of the masks for the adapter, loading and view-state reads, so a new
            // presenter causes all three to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.CouponPresenter getCoupon() {
        return coupon;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // Bit 0x80 reaches both the item-skin update (mask 0xa80) and the header skin (mask
            // 0x880).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setCouponIndex(Integer CouponIndex) {
        this.couponIndex = CouponIndex;
        synchronized(this) {
            // Bit 0x200 only appears in mask 0xa80, so a new index re-applies the item skin
            // together with the current skin.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public Integer getCouponIndex() {
        return couponIndex;
    }

    public void setCouponCode(String CouponCode) {
        this.couponCode = CouponCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCount(Integer CouponCount) {
        this.couponCount = CouponCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponRule(String CouponRule) {
        this.couponRule = CouponRule;
        synchronized(this) {
            // Bit 0x100 only drives the header's secondary text, through mask 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getCouponRule() {
        return couponRule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id back to the observable registered under it. Returning false for an
        // unknown id tells the framework that nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponList((android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>>) object, fieldId);
            case 1 :
                return onChangeCoupon((com.quanonix.ticket.app.presenter.home.CouponPresenter) object, fieldId);
            case 2 :
                return onChangeLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewState((com.quanonix.ticket.app.presenter.home.PageState) object, fieldId);
            case 4 :
                return onChangeHeader((com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponList(android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>> CouponList, int fieldId) {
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
    private boolean onChangeCoupon(com.quanonix.ticket.app.presenter.home.CouponPresenter Coupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(android.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewState(com.quanonix.ticket.app.presenter.home.PageState ViewState, int fieldId) {
        // Field 0 means the whole object changed and marks the view state bit 0x8. Field 152 marks
        // only 0x400, and both of them fall inside mask 0xc0a, which drives the bottom bar and the
        // refresh view model.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter that runs during this
        // pass then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponCode = this.couponCode;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>> couponListGet = null;
        android.databinding.ObservableBoolean loadingGet = null;
        boolean loadingGetGet = false;
        java.lang.Integer couponCount = this.couponCount;
        int emptyViewVisibility = 0;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo> couponListGetGet = null;
        int couponListVisibility = 0;
        java.lang.String couponRule = this.couponRule;
        com.quanonix.ticket.app.presenter.home.CouponPresenter coupon = this.coupon;
        com.quanonix.ticket.app.presenter.home.PageState viewStateEmpty = null;
        java.lang.Integer couponIndex = this.couponIndex;

        // 0xc0f is the union of invalidate-all, 0x400, 0x8, 0x4, 0x2 and 0x1. It gates every read
        // that goes through the presenter.
        if (((dirtyFlags & 0xc0fL) != 0)) {

            // 0x803 is invalidate-all, presenter or list changed. Example: setCoupon sets 0x2, 0x2
            // & 0x803 is non-zero, and the adapter field is read again.
            if (((dirtyFlags & 0x803L) != 0)) {

                    if (coupon != null) {
                        // read coupon.adapter
                        couponListGet = coupon.adapter;
                    }
                    // Runs even when the value is null, so a presenter without an adapter
                    // unregisters the observable that was watched before.
                    updateRegistration(0, couponListGet);


                    if (couponListGet != null) {
                        // read coupon.couponList.get()
                        couponListGetGet = couponListGet.get();
                    }
            }
            // 0x806 covers invalidate-all, presenter and the loading observable registered under
            // local id 2.
            if (((dirtyFlags & 0x806L) != 0)) {

                    if (coupon != null) {
                        // read coupon.isEmpty
                        loadingGet = coupon.isEmpty;
                    }
                    // Registering under id 2 lets a later set on this boolean mark bit 0x4 through
                    // onChangeLoading without any new setter call.
                    updateRegistration(2, loadingGet);


                    if (loadingGet != null) {
                        // read coupon.loading.get()
                        loadingGetGet = loadingGet.get();
                    }
                if((dirtyFlags & 0x806L) != 0) {
                    if(loadingGetGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // A true value from the boolean read above shows the title view and false removes
                // it from layout. With no presenter the value stays false, so the title is GONE.
                couponListVisibility = loadingGetGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0xc0aL) != 0)) {

                    if (coupon != null) {
                        // read coupon.loadingState
                        viewStateEmpty = coupon.loadingState;

                    }
                    // Registered even when null for the same reason as the adapter registration
                    // above.
                    updateRegistration(3, viewStateEmpty);



                    // read coupon.viewState.empty
                    boolean viewStateEmpty_empty = false;
                    // A missing page state counts as not empty, which leaves the bottom bar
                    // VISIBLE.
                    if (viewStateEmpty != null) {
                        viewStateEmpty_empty = viewStateEmpty.empty;
                    }
                if((dirtyFlags & 0xc0aL) != 0) {
                    if(viewStateEmpty_empty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Inverts the flag: an empty page state hides the bottom bar (GONE) and any other
                // state shows it.
                emptyViewVisibility = viewStateEmpty_empty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // couponCount is unboxed here whenever bit 0x40 is set or on a full invalidate
            // (0x800), which the constructor always triggers. A null count is passed as 0.
            RecyclerBindingAdapter.setSelectedIndex(this.couponList, couponCount != null ? couponCount.intValue() : 0);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // Runs on mask 0x803, so the list items are reset when the adapter observable fires,
            // when the presenter is replaced, or on a full pass, and null is passed through when
            // no adapter was found.
            RecyclerBindingAdapter.setItems(this.couponList, couponListGetGet);
        }
        // Receives both couponIndex and skin because either of them changing (0x200, 0x80) can
        // change how items are styled. Either one may be null.
        if ((dirtyFlags & 0xa80L) != 0) {

            RecyclerBindingAdapter.setItemSkin(this.couponList, couponIndex, skin);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The rule string goes to the included header as secondary text and the code string as
            // its main text below, each under its own bit.
            this.headerBinding.setSecondaryText(couponRule);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            this.titleText.setVisibility(couponListVisibility);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.headerBinding.setText(couponCode);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {

            this.bottomLayout.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The listener object never changes, so it is set only on a full pass (0x800) and not
            // on every update.
            this.refreshBinding.setClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The header receives the whole presenter, so it is refreshed on presenter replacement
            // (0x2) as well as on a full pass.
            this.headerBinding.setViewModel(coupon);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // Mask 0x80a skips 0x400, so a change that only marks the empty field does not hand
            // the page state to the refresh layout again.
            this.refreshBinding.setViewModel(viewStateEmpty);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        // Flushes the included bindings now, so their views reflect the values set above in the
        // same pass instead of on a later frame.
        headerBinding.executePendingBindings();
        refreshBinding.executePendingBindings();
    }
    /**
     * Reads the presenter once into a local, then calls onRefresh on it. When no presenter is set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // coupon != null
        boolean couponJavaLangObjectNull = false;
        // coupon
        com.quanonix.ticket.app.presenter.home.CouponPresenter coupon = this.coupon;



        couponJavaLangObjectNull = (coupon) != (null);
        if (couponJavaLangObjectNull) {
            coupon.onRefresh();

        }
    }

    /**
     * Goes through DataBindingUtil with the layout id so the view is inflated and bound in one
     * call, attaching it to root only when attachToRoot is true.
     */
    public static MineCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MineCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_coupons, root, attachToRoot, bindingComponent);
    }

    public static MineCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from the root element
        // are not resolved against a container.
        return bind(inflater.inflate(R.layout.activity_mine_coupons, null, false), bindingComponent);
    }

    public static MineCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout. Any other view, including one with
        // no tag, throws before any casts in the constructor can fail.
        if (!"layout/activity_mine_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCouponsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: coupon.couponList
        0x2L: coupon
        0x4L: coupon.loading
        0x8L: coupon.viewState
        0x10L: headerBinding
        0x20L: couponCode
        0x40L: couponCount
        0x80L: skin
        0x100L: couponRule
        0x200L: couponIndex
        0x400L: coupon.viewState.empty
        0x800L: invalidate all
        0x1000L / 0x2000L: coupon.loading false / true
        0x4000L / 0x8000L: coupon.viewState.empty false / true
    */
}
