/*
 * Binds the select-privilege layout to a CheckoutViewModel and eight plain variables (skin,
 * divider, four item layouts, subtitle), keeping four RecyclerViews, several section visibilities,
 * the header texts and three included layouts in step with the view model's observable fields.
 * Setters and observable callbacks only record change bits in two long words and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes just the values whose masks
 * are hit, pushes them to the views, and then flushes the included bindings. Observables are
 * attached through updateRegistration slots 0 to 23, whose numbers are the localFieldId values
 * onFieldChange switches on. Clicks go through five numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.mvvm.binding.model.ActivityParams;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.CheckoutViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.skin.SkinBase;

/**
 * Each plain variable and each observable slot owns one bit in mDirtyFlags, and bit 34
 * (0x400000000) stands for a full rebind and is part of every view mask, so invalidateAll
 * refreshes everything. Besides change bits, executeBindings also ORs branch-choice bits into its
 * local copy of the flags; a few of those are tested again further down to decide whether a second
 * value must be fetched, so the order of the blocks in that method matters.
 */
public class SelectPrivilegeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the three included layouts: which parent slot hosts each include, the include's
     * layout name, which binding slot receives its child binding, and the layout resource to
     * inflate.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 22 binding slots, the same count the constructor passes to mapBindings; slots
        // 18 to 20 receive the include bindings and slot 21 is the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include hosted inside slot 2 (layoutOnline) has its child binding placed in slot 19,
        // which the constructor stores as includeFailRefreshB.
        sIncludes.setIncludes(2, 
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {19},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // The include hosted inside slot 10 (layoutMemberCard) fills slot 20, stored as
        // includeFailRefreshA; the same layout is used for both fail-refresh includes.
        sIncludes.setIncludes(10, 
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {20},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // The header include sits directly in the root view (slot 0, layoutPay) and fills slot 18,
        // stored as includeHeader.
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {18},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        // Views located by resource id instead of by binding tag; its only entry puts the view
        // with that id in slot 21, which becomes layoutRoot and never receives bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.apl_pos_buy_message_layout, 21);
    }
    // views
    public final android.widget.Button btnConfirm;
    /**
     * Public views can be reached by callers; the private ones below are written only by
     * executeBindings.
     */
    public final android.widget.LinearLayout layoutRoot;
    public final android.support.v7.widget.RecyclerView recyclerCoupons;
    public final android.support.v7.widget.RecyclerView recyclerPrivileges;
    public final android.support.v7.widget.RecyclerView recyclerMembers;
    public final android.support.v7.widget.RecyclerView recyclerOnline;
    /**
     * Included child bindings. invalidateAll, hasPendingBindings and executeBindings each forward
     * to all three, so adding another include means touching every one of those methods.
     */
    private final com.quanonix.ticket.databinding.FailRefreshBinding includeFailRefreshA;
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding includeHeader;
    private final com.quanonix.ticket.databinding.FailRefreshBinding includeFailRefreshB;
    private final android.widget.LinearLayout layoutPay;
    private final android.widget.TextView textAction;
    private final android.widget.LinearLayout layoutCoupon;
    private final android.widget.LinearLayout layoutMemberCard;
    private final android.widget.ProgressBar progressBarSecondary;
    private final android.widget.ProgressBar progressLoading;
    private final android.widget.TextView textCount;
    private final android.widget.LinearLayout layoutOnline;
    private final android.widget.TextView textEmpty;
    private final android.widget.LinearLayout layoutEmptyState;
    private final android.widget.TextView textHint;
    private final android.widget.TextView textTitle;
    private final android.widget.LinearLayout layoutBottom;
    // variables
    private java.lang.Integer mMemberCardItemLayout;
    /**
     * Bit 29 (0x20000000); the value is written as the header's bottom text under mask
     * 0x420000000.
     */
    private java.lang.String subtitle;
    /**
     * Bit 30 (0x40000000); item layout for recyclerCoupons. memberCardItemLayout above uses bit 28
     * and feeds recyclerPrivileges.
     */
    private java.lang.Integer mCouponItemLayout;
    /**
     * Bit 24 (0x1000000); drives the confirm button background, the header skin, the action text
     * color and, together with mDivider, the dividers of all four lists.
     */
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Bit 31 (0x80000000); item layout for recyclerOnline.
     */
    private java.lang.Integer mPrivilegeItemLayout;
    /**
     * Bit 26 (0x4000000); a change re-applies setDivider on all four lists along with the current
     * skin.
     */
    private java.lang.Integer mDivider;
    /**
     * Bit 5 (0x20), and also observable slot 5. Nearly every view-model mask contains 0x20, so
     * replacing or notifying the view model re-reads and re-registers each of its fields.
     */
    private com.quanonix.ticket.app.presenter.home.CheckoutViewModel mViewModel;
    /**
     * Bit 25 (0x2000000); item layout for recyclerMembers.
     */
    private java.lang.Integer mOnlineCouponItemLayout;
    // dirty bits; the second word holds the flags beyond the first 64
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. executeBindings ORs in 1L when canBindCard is true, 2L when couponsLoaded
     * is false and 4L when it is true; only 2L is read back, to fetch priceLoading. Both words
     * start at -1 but the constructor's invalidateAll replaces them before any binding pass.
     */
    private long mDirtyFlags_1 = -1L;
    // listeners
    private final android.view.View.OnClickListener mOnClickTitle;
    private final android.view.View.OnClickListener mOnClickPay;
    private final android.view.View.OnClickListener mOnClickOnline;
    private final android.view.View.OnClickListener mOnClickRefresh;
    private final android.view.View.OnClickListener mOnClickBack;

    /**
     * Maps the inflated tree into 22 slots and declares 24 observable slots to the base class,
     * matching localFieldId 0 to 23 in onFieldChange. Every cast relies on the slot numbers the
     * layout and the static block agree on; a mismatch fails here with ClassCastException.
     */
    public SelectPrivilegeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 24);
        // Walks the view tree once and returns an array indexed by slot, with include slots
        // holding child bindings rather than views.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[17];
        // Clears the tag used to identify the view during mapping, so the view's tag is free for
        // other use.
        this.btnConfirm.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[21];
        this.recyclerCoupons = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerCoupons.setTag(null);
        this.recyclerPrivileges = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recyclerPrivileges.setTag(null);
        this.recyclerMembers = (android.support.v7.widget.RecyclerView) bindings[13];
        this.recyclerMembers.setTag(null);
        this.recyclerOnline = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerOnline.setTag(null);
        this.includeFailRefreshA = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[20];
        this.includeHeader = (com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) bindings[18];
        this.includeFailRefreshB = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[19];
        this.layoutPay = (android.widget.LinearLayout) bindings[0];
        this.layoutPay.setTag(null);
        this.textAction = (android.widget.TextView) bindings[3];
        this.textAction.setTag(null);
        this.layoutCoupon = (android.widget.LinearLayout) bindings[12];
        this.layoutCoupon.setTag(null);
        this.layoutMemberCard = (android.widget.LinearLayout) bindings[10];
        this.layoutMemberCard.setTag(null);
        this.progressBarSecondary = (android.widget.ProgressBar) bindings[6];
        this.progressBarSecondary.setTag(null);
        this.progressLoading = (android.widget.ProgressBar) bindings[14];
        this.progressLoading.setTag(null);
        this.textCount = (android.widget.TextView) bindings[15];
        this.textCount.setTag(null);
        this.layoutOnline = (android.widget.LinearLayout) bindings[2];
        this.layoutOnline.setTag(null);
        this.textEmpty = (android.widget.TextView) bindings[16];
        this.textEmpty.setTag(null);
        this.layoutEmptyState = (android.widget.LinearLayout) bindings[4];
        this.layoutEmptyState.setTag(null);
        this.textHint = (android.widget.TextView) bindings[7];
        this.textHint.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[11];
        this.textTitle.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[8];
        this.layoutBottom.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can later retrieve it from the
        // view.
        setRootTag(root);
        // listeners
        mOnClickTitle = new android.databinding.generated.callback.OnClickListener(this, 4);
        mOnClickPay = new android.databinding.generated.callback.OnClickListener(this, 3);
        mOnClickOnline = new android.databinding.generated.callback.OnClickListener(this, 5);
        mOnClickRefresh = new android.databinding.generated.callback.OnClickListener(this, 2);
        mOnClickBack = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass computes every value, registers every
        // observable and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
                mDirtyFlags_1 = 0L;
        }
        // Include invalidation happens outside this binding's lock because each include guards its
        // own flags.
        includeHeader.invalidateAll();
        includeFailRefreshB.invalidateAll();
        includeFailRefreshA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFailRefreshB.hasPendingBindings()) {
            return true;
        }
        if (includeFailRefreshA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
                setCouponItemLayout((java.lang.Integer) variable);
                break;
            case 51 :
                break;
            case 72 :
                setSubtitle((java.lang.String) variable);
                break;
            case 127 :
                setOnlineCouponItemLayout((java.lang.Integer) variable);
                break;
            case 135 :
                setMemberCardItemLayout((java.lang.Integer) variable);
                break;
            case 142 :
                setPrivilegeItemLayout((java.lang.Integer) variable);
                break;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 173 :
                setDivider((java.lang.Integer) variable);
                break;
            case 182 :
                setViewModel((com.quanonix.ticket.app.presenter.home.CheckoutViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderMessage(String orderMessage) {

        // not used, ignore
    }
    public String getPlaceholder() {
        return null;
    }
    /**
     * Stores the value before raising bit 24, so a pass that sees the bit also sees the new skin.
     * Then notifies observers of this binding with id 172 and schedules a rebind. The other plain
     * setters follow the same order with their own bit and id.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 25; only the item layout of recyclerMembers depends on it, through mask 0x402000000.
     */
    public void setOnlineCouponItemLayout(java.lang.Integer onlineCouponItemLayout) {
        this.mOnlineCouponItemLayout = onlineCouponItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public java.lang.Integer getOnlineCouponItemLayout() {
        return mOnlineCouponItemLayout;
    }
    /**
     * Registers the new model in slot 5 before storing it, so whole-object change notifications
     * reach onChangeViewModel. Bit 0x20 then makes the next pass read each observable field of the
     * model and re-register it in its slot, which replaces the registrations pointing at a
     * previous model. Passing null leaves the views with default values on the next pass.
     */
    public void setViewModel(com.quanonix.ticket.app.presenter.home.CheckoutViewModel viewModel) {
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.CheckoutViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Bit 26; mask 0x405000000 re-applies dividers on all four lists whenever this or the skin
     * changes, always passing both values.
     */
    public void setDivider(java.lang.Integer divider) {
        this.mDivider = divider;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public java.lang.Integer getDivider() {
        return mDivider;
    }
    /**
     * Bit 28; sets the item layout of recyclerPrivileges through mask 0x410000000.
     */
    public void setMemberCardItemLayout(java.lang.Integer memberCardItemLayout) {
        this.mMemberCardItemLayout = memberCardItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public java.lang.Integer getMemberCardItemLayout() {
        return mMemberCardItemLayout;
    }
    /**
     * Bit 29; the header's bottom text is updated through mask 0x420000000.
     */
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getSubtitle() {
        return subtitle;
    }
    /**
     * Bit 30; sets the item layout of recyclerCoupons through mask 0x440000000.
     */
    public void setCouponItemLayout(java.lang.Integer couponItemLayout) {
        this.mCouponItemLayout = couponItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public java.lang.Integer getCouponItemLayout() {
        return mCouponItemLayout;
    }
    /**
     * Bit 31; sets the item layout of recyclerOnline through mask 0x480000000.
     */
    public void setPrivilegeItemLayout(java.lang.Integer privilegeItemLayout) {
        this.mPrivilegeItemLayout = privilegeItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public java.lang.Integer getPrivilegeItemLayout() {
        return mPrivilegeItemLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlineCouponStateGet((PageState) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineCouponEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelToastMessage((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelCouponEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOnlineCouponState((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModel((CheckoutViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelOnlineCoupons((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelPrivileges((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelOnlineCouponNotice((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelRefreshCount((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCouponState((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelCouponLoading((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelActivityResult((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelCouponStateGet((PageState) object, fieldId);
            case 14 :
                return onChangeViewModelPayInfoGet((PayInfoVo) object, fieldId);
            case 15 :
                return onChangeViewModelOnlineCouponLoading((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelCouponRefreshListener((ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelShowBindNow((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelOnlineCouponRefreshListener((ObservableField) object, fieldId);
            case 19 :
                return onChangeViewModelUiEvent((ObservableField) object, fieldId);
            case 20 :
                return onChangeViewModelCoupons((ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelActivityParams((ObservableField) object, fieldId);
            case 22 :
                return onChangeViewModelPayInfo((ObservableField) object, fieldId);
            case 23 :
                return onChangeViewModelMemberCards((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * The PageState held by viewModel.ticketItem is registered in slot 0 each time that field is
     * read. Both bit 0 and bit 32 lie inside mask 0x500000031, which sets layoutCoupon visibility.
     */
    private boolean onChangeViewModelOnlineCouponStateGet(PageState onlineCouponState, int fieldId) {
        // Field id 0 means the object as a whole changed. Id 152 is the "empty" property and has
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.onlineCouponFlag. This and the remaining single-bit handlers accept only
     * fieldId 0, the id an observable value sends when it is set; any other id returns false.
     */
    private boolean onChangeViewModelOnlineCouponEmpty(ObservableBoolean onlineCouponEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToastMessage(ObservableField<String> toastMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponEmpty(ObservableBoolean couponEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponState(ObservableField<PageState> onlineCouponState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: a whole-object notification on the view model sets the same bit as setViewModel,
     * forcing every field to be read again; notifications for individual properties are ignored
     * here.
     */
    private boolean onChangeViewModel(CheckoutViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCoupons(ObservableField<ObservableListHolder<OnlineCouponVo>> onlineCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivileges(ObservableField<ObservableListHolder<PrivilegeVo>> privileges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponNotice(ObservableField<String> onlineCouponNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshCount(ObservableInt refreshCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponState(ObservableField<PageState> couponState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponLoading(ObservableBoolean couponLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityResult(ObservableField<ActivityResult> activityResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the PageState held by viewModel.privilegeItem. Its property 152 sets bit 33, which
     * reaches layoutEmptyState visibility through mask 0x600002420 without the holding field
     * changing.
     */
    private boolean onChangeViewModelCouponStateGet(PageState couponState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds the PayInfoVo object itself, so a whole-object notification on it re-evaluates
     * the three canUse checks through mask 0x400404020 even when the payInfo field still holds the
     * same instance.
     */
    private boolean onChangeViewModelPayInfoGet(PayInfoVo payInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponLoading(ObservableBoolean onlineCouponLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponRefreshListener(ObservableField<View.OnClickListener> couponRefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBindNow(ObservableBoolean showBindNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineCouponRefreshListener(ObservableField<View.OnClickListener> onlineCouponRefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiEvent(ObservableField<Object> uiEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupons(ObservableField<ObservableListHolder<CouponVo>> coupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityParams(ObservableField<ActivityParams> activityParams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayInfo(ObservableField<PayInfoVo> payInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCards(ObservableField<ObservableListHolder<MemberCardVo>> memberCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Plain variables are read once into locals after the snapshot; a setter that runs during
        // this pass has already raised its bit again, so the next pass applies its value.
        Skin skin = mSkin;
        boolean onlineCouponEmpty = false;
        Integer onlineCouponItemLayout = mOnlineCouponItemLayout;
        int onlineCouponEmptyVisibility = 0;
        CheckoutViewModel viewModel = mViewModel;
        int couponEmptyVisibility = 0;
        String toastMessage = null;
        Integer divider = mDivider;
        ObservableBoolean couponLoadingField = null;
        PageState couponState = null;
        Integer memberCardItemLayout = mMemberCardItemLayout;
        String headerTitle = subtitle;
        Integer couponItemLayout = mCouponItemLayout;
        ObservableBoolean onlineCouponLoadingField = null;
        SkinBase nextSelector = null;
        boolean couponEmpty = false;
        Integer privilegeItemLayout = mPrivilegeItemLayout;
        int skinIsNull;
        // The second test implies the first, so skin values are resolved only when bit 24 or the
        // full-rebind bit is set. A non-null skin records 0x800000000 so its theme color is read
        // further down; a null skin records 0x1000000000 and later forces the default color.
        if ((dirtyFlags & 0x405000000L) != 0 && (dirtyFlags & 0x401000000L) != 0) {
            if (skin != null) {
                nextSelector = skin.getSkinBtNextSelectorModule();
            }
            if (skin == null) {
                skinIsNull = 1;
            } else {
                skinIsNull = 0;
            }
            if ((dirtyFlags & 0x401000000L) != 0) {
                if (skinIsNull != 0) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            nextSelector = null;
            skinIsNull = 0;
        }
        ActivityResult activityResult;
        int onlineCouponSectionVisibility;
        int refreshCount;
        int couponSectionVisibility;
        int onlineCouponLoadingVisibility;
        View.OnClickListener couponRefreshListener;
        int couponLoadingVisibility;
        ObservableListHolder privileges;
        int couponStateVisibility;
        int pointCardSectionVisibility;
        PageState onlineCouponState;
        ObservableListHolder coupons;
        View.OnClickListener onlineCouponRefreshListener;
        ActivityParams activityParams;
        Object uiEvent;
        ObservableListHolder memberCards;
        String rightText;
        ObservableListHolder onlineCoupons;
        int onlineCouponStateVisibility;
        String onlineCouponNotice;
        boolean onlineCouponLoading;
        boolean couponLoading;
        // Mask 0x700ffffffL covers the 24 observable bits (0..23), the two PageState "empty" bits
        // (32, 33) and the full-rebind bit (34). When none are set, every view-model-derived value
        // takes the defaults in the else branch.
        if ((dirtyFlags & 0x700ffffffL) != 0) {
            // Covers slot 1 (onlineCouponFlag), slot 15 (refreshFlag), the view model and the full
            // rebind. Re-registering slot 1 on every read keeps the binding attached to whichever
            // field object the current model holds, or detaches it when the model is null.
            if ((dirtyFlags & 0x400008022L) != 0) {
                ObservableBoolean onlineCouponEmptyField;
                if (viewModel != null) {
                    onlineCouponEmptyField = viewModel.onlineCouponFlag;
                } else {
                    onlineCouponEmptyField = null;
                }
                updateRegistration(1, onlineCouponEmptyField);
                if (onlineCouponEmptyField != null) {
                    onlineCouponEmpty = onlineCouponEmptyField.get();
                }
                // A false onlineCouponEmpty records 0x2000000000, which makes refreshFlag be
                // fetched further down even when its own block did not run, because the online
                // list's visibility needs both values.
                if ((dirtyFlags & 0x400008022L) != 0) {
                    if (onlineCouponEmpty) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000022L) != 0) {
                    int onlineCouponNotEmpty;
                    if (!onlineCouponEmpty) {
                        onlineCouponNotEmpty = 1;
                    } else {
                        onlineCouponNotEmpty = 0;
                    }
                    if ((dirtyFlags & 0x400000022L) != 0) {
                        if (onlineCouponNotEmpty != 0) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                    // textCount is shown (0, View.VISIBLE) only while onlineCouponFlag is true;
                    // false gives 8 (View.GONE). A null view model reads as false, hiding it.
                    onlineCouponEmptyVisibility = onlineCouponNotEmpty != 0 ? 8 : 0;
                }
            }
            // Slot 2, viewModel.summary; the string is later handed to showToast on layoutPay, and
            // a null field yields null.
            if ((dirtyFlags & 0x400000024L) != 0) {
                ObservableField<String> toastMessageField;
                if (viewModel != null) {
                    toastMessageField = viewModel.summary;
                } else {
                    toastMessageField = null;
                }
                updateRegistration(2, toastMessageField);
                if (toastMessageField != null) {
                    toastMessage = toastMessageField.get();
                }
            }
            // Slot 3, viewModel.couponsLoaded. Besides textHint, its value decides through the
            // second flag word whether priceLoading has to be fetched before recyclerCoupons
            // visibility can be computed.
            if ((dirtyFlags & 0x400000828L) != 0) {
                ObservableBoolean couponEmptyField;
                if (viewModel != null) {
                    couponEmptyField = viewModel.couponsLoaded;
                } else {
                    couponEmptyField = null;
                }
                updateRegistration(3, couponEmptyField);
                if (couponEmptyField != null) {
                    couponEmpty = couponEmptyField.get();
                }
                if ((dirtyFlags & 0x400000828L) != 0) {
                    if (couponEmpty) {
                        dirtyFlags_1 |= 4L;
                    } else {
                        dirtyFlags_1 |= 2L;
                    }
                }
                if ((dirtyFlags & 0x400000028L) != 0) {
                    int couponNotEmpty;
                    if (!couponEmpty) {
                        couponNotEmpty = 1;
                    } else {
                        couponNotEmpty = 0;
                    }
                    if ((dirtyFlags & 0x400000028L) != 0) {
                        if (couponNotEmpty != 0) {
                            dirtyFlags |= 0x4000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    // textHint follows the same rule as textCount: shown only while couponsLoaded
                    // is true, hidden when it is false or unavailable.
                    couponEmptyVisibility = couponNotEmpty != 0 ? 8 : 0;
                }
            }
            // The mask includes bit 32, the PageState's own empty property, so a change to that
            // property alone re-runs this block without ticketItem being replaced.
            if ((dirtyFlags & 0x500000031L) != 0) {
                ObservableField<PageState> onlineCouponStateField;
                if (viewModel != null) {
                    onlineCouponStateField = viewModel.ticketItem;
                } else {
                    onlineCouponStateField = null;
                }
                updateRegistration(4, onlineCouponStateField);
                if (onlineCouponStateField != null) {
                    onlineCouponState = onlineCouponStateField.get();
                } else {
                    onlineCouponState = null;
                }
                // The PageState object itself is registered on slot 0 as well as its holder field
                // on slot 4. A change to its "empty" property (id 152) then sets bit 0x100000000
                // without the holder being replaced.
                updateRegistration(0, onlineCouponState);
                int onlineCouponContentVisible;
                // A null state counts as "content visible", so the section shows (0) until a
                // PageState says it is empty. The section is hidden (8) only when state.empty is
                // true.
                if (onlineCouponState != null ? !onlineCouponState.empty : true) {
                    onlineCouponContentVisible = 1;
                } else {
                    onlineCouponContentVisible = 0;
                }
                if ((dirtyFlags & 0x500000031L) != 0) {
                    if (onlineCouponContentVisible != 0) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                onlineCouponStateVisibility = onlineCouponContentVisible != 0 ? 0 : 8;
            } else {
                onlineCouponState = null;
                onlineCouponStateVisibility = 0;
            }
            // Slot 6, onlineCouponList; its holder becomes the items of recyclerMembers, and null
            // is passed on when the field or model is missing.
            if ((dirtyFlags & 0x400000060L) != 0) {
                ObservableField<ObservableListHolder<OnlineCouponVo>> onlineCouponsField;
                if (viewModel != null) {
                    onlineCouponsField = viewModel.onlineCouponList;
                } else {
                    onlineCouponsField = null;
                }
                updateRegistration(6, onlineCouponsField);
                if (onlineCouponsField != null) {
                    onlineCoupons = onlineCouponsField.get();
                } else {
                    onlineCoupons = null;
                }
            } else {
                onlineCoupons = null;
            }
            // Slot 7, privilegeList; its holder becomes the items of recyclerOnline.
            if ((dirtyFlags & 0x4000000a0L) != 0) {
                ObservableField<ObservableListHolder<PrivilegeVo>> privilegesField;
                if (viewModel != null) {
                    privilegesField = viewModel.privilegeList;
                } else {
                    privilegesField = null;
                }
                updateRegistration(7, privilegesField);
                if (privilegesField != null) {
                    privileges = privilegesField.get();
                } else {
                    privileges = null;
                }
            } else {
                privileges = null;
            }
            // Slot 8, totalPrice. Every hyphen is removed before display, so "-12.5" is shown as
            // "12.5"; a null field or value leaves textEmpty with null text.
            if ((dirtyFlags & 0x400000120L) != 0) {
                ObservableField<String> onlineCouponNoticeField;
                if (viewModel != null) {
                    onlineCouponNoticeField = viewModel.totalPrice;
                } else {
                    onlineCouponNoticeField = null;
                }
                updateRegistration(8, onlineCouponNoticeField);
                String rawNotice;
                if (onlineCouponNoticeField != null) {
                    rawNotice = onlineCouponNoticeField.get();
                } else {
                    rawNotice = null;
                }
                if (rawNotice != null) {
                    onlineCouponNotice = rawNotice.replace("-", "");
                } else {
                    onlineCouponNotice = null;
                }
            } else {
                onlineCouponNotice = null;
            }
            // Slot 9, minSeatCount; the same count is passed to setRefreshCount on all four lists,
            // and a missing field or model yields 0.
            if ((dirtyFlags & 0x400000220L) != 0) {
                ObservableInt refreshCountField;
                if (viewModel != null) {
                    refreshCountField = viewModel.minSeatCount;
                } else {
                    refreshCountField = null;
                }
                updateRegistration(9, refreshCountField);
                if (refreshCountField != null) {
                    refreshCount = refreshCountField.get();
                } else {
                    refreshCount = 0;
                }
            } else {
                refreshCount = 0;
            }
            // Slot 10 holds the field and slot 13 the PageState inside it, mirroring slots 4 and 0
            // on the online side. Bit 33 in the mask is that PageState's empty property.
            if ((dirtyFlags & 0x600002420L) != 0) {
                ObservableField<PageState> couponStateField;
                if (viewModel != null) {
                    couponStateField = viewModel.privilegeItem;
                } else {
                    couponStateField = null;
                }
                updateRegistration(10, couponStateField);
                if (couponStateField != null) {
                    couponState = couponStateField.get();
                } else {
                    couponState = null;
                }
                updateRegistration(13, couponState);
                int couponContentVisible;
                // The coupon section uses the same rule: a null couponState or one that is not
                // empty keeps the layout visible, and empty == true hides it.
                if (couponState != null ? !couponState.empty : true) {
                    couponContentVisible = 1;
                } else {
                    couponContentVisible = 0;
                }
                if ((dirtyFlags & 0x600002420L) != 0) {
                    if (couponContentVisible != 0) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                couponStateVisibility = couponContentVisible != 0 ? 0 : 8;
            } else {
                couponStateVisibility = 0;
            }
            // Slot 11, priceLoading; progressBarSecondary is visible (0) only while it is true,
            // otherwise gone (8).
            if ((dirtyFlags & 0x400000820L) != 0) {
                if (viewModel != null) {
                    couponLoadingField = viewModel.priceLoading;
                } else {
                    couponLoadingField = null;
                }
                updateRegistration(11, couponLoadingField);
                if (couponLoadingField != null) {
                    couponLoading = couponLoadingField.get();
                } else {
                    couponLoading = false;
                }
                if ((dirtyFlags & 0x400000820L) != 0) {
                    if (couponLoading) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                couponLoadingVisibility = couponLoading ? 0 : 8;
            } else {
                couponLoading = false;
                couponLoadingVisibility = 0;
            }
            // Slot 12, activityResult; later passed to bindActivityResult on layoutPay.
            if ((dirtyFlags & 0x400001020L) != 0) {
                ObservableField<ActivityResult> activityResultField;
                if (viewModel != null) {
                    activityResultField = viewModel.activityResult;
                } else {
                    activityResultField = null;
                }
                updateRegistration(12, activityResultField);
                if (activityResultField != null) {
                    activityResult = activityResultField.get();
                } else {
                    activityResult = null;
                }
            } else {
                activityResult = null;
            }
            // Slot 15, refreshFlag; progressLoading is visible only while it is true, and it also
            // takes part in recyclerMembers visibility.
            if ((dirtyFlags & 0x400008020L) != 0) {
                if (viewModel != null) {
                    onlineCouponLoadingField = viewModel.refreshFlag;
                } else {
                    onlineCouponLoadingField = null;
                }
                updateRegistration(15, onlineCouponLoadingField);
                if (onlineCouponLoadingField != null) {
                    onlineCouponLoading = onlineCouponLoadingField.get();
                } else {
                    onlineCouponLoading = false;
                }
                if ((dirtyFlags & 0x400008020L) != 0) {
                    if (onlineCouponLoading) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                onlineCouponLoadingVisibility = onlineCouponLoading ? 0 : 8;
            } else {
                onlineCouponLoading = false;
                onlineCouponLoadingVisibility = 0;
            }
            // Slot 16, couponClickListener; the listener is handed to includeFailRefreshB.
            if ((dirtyFlags & 0x400010020L) != 0) {
                ObservableField<View.OnClickListener> couponRefreshListenerField;
                if (viewModel != null) {
                    couponRefreshListenerField = viewModel.couponClickListener;
                } else {
                    couponRefreshListenerField = null;
                }
                updateRegistration(16, couponRefreshListenerField);
                if (couponRefreshListenerField != null) {
                    couponRefreshListener = couponRefreshListenerField.get();
                } else {
                    couponRefreshListener = null;
                }
            } else {
                couponRefreshListener = null;
            }
            // Slot 17, canBindCard. True yields the bind_now string resource as the header's right
            // text; false yields an empty string, clearing any text shown before.
            if ((dirtyFlags & 0x400020020L) != 0) {
                ObservableBoolean showBindNowField;
                if (viewModel != null) {
                    showBindNowField = viewModel.canBindCard;
                } else {
                    showBindNowField = null;
                }
                updateRegistration(17, showBindNowField);
                boolean showBindNow;
                if (showBindNowField != null) {
                    showBindNow = showBindNowField.get();
                } else {
                    showBindNow = false;
                }
                if ((dirtyFlags & 0x400020020L) != 0) {
                    if (showBindNow) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                rightText = showBindNow ? getRoot().getResources().getString(R.string.bind_now) : "";
            } else {
                rightText = null;
            }
            // Slot 18, onlineCouponClickListener; the listener is handed to includeFailRefreshA.
            if ((dirtyFlags & 0x400040020L) != 0) {
                ObservableField<View.OnClickListener> onlineCouponRefreshListenerField;
                if (viewModel != null) {
                    onlineCouponRefreshListenerField = viewModel.onlineCouponClickListener;
                } else {
                    onlineCouponRefreshListenerField = null;
                }
                updateRegistration(18, onlineCouponRefreshListenerField);
                if (onlineCouponRefreshListenerField != null) {
                    onlineCouponRefreshListener = onlineCouponRefreshListenerField.get();
                } else {
                    onlineCouponRefreshListener = null;
                }
            } else {
                onlineCouponRefreshListener = null;
            }
            // Slot 19, emptyState; its value is passed to showDialog on layoutPay.
            if ((dirtyFlags & 0x400080020L) != 0) {
                ObservableField<Object> uiEventField;
                if (viewModel != null) {
                    uiEventField = viewModel.emptyState;
                } else {
                    uiEventField = null;
                }
                updateRegistration(19, uiEventField);
                if (uiEventField != null) {
                    uiEvent = uiEventField.get();
                } else {
                    uiEvent = null;
                }
            } else {
                uiEvent = null;
            }
            // Slot 20, couponList; its holder becomes the items of recyclerCoupons.
            if ((dirtyFlags & 0x400100020L) != 0) {
                ObservableField<ObservableListHolder<CouponVo>> couponsField;
                if (viewModel != null) {
                    couponsField = viewModel.couponList;
                } else {
                    couponsField = null;
                }
                updateRegistration(20, couponsField);
                if (couponsField != null) {
                    coupons = couponsField.get();
                } else {
                    coupons = null;
                }
            } else {
                coupons = null;
            }
            // Slot 21, navigationEvent; passed to bindActivityParams on layoutPay.
            if ((dirtyFlags & 0x400200020L) != 0) {
                ObservableField<ActivityParams> activityParamsField;
                if (viewModel != null) {
                    activityParamsField = viewModel.navigationEvent;
                } else {
                    activityParamsField = null;
                }
                updateRegistration(21, activityParamsField);
                if (activityParamsField != null) {
                    activityParams = activityParamsField.get();
                } else {
                    activityParams = null;
                }
            } else {
                activityParams = null;
            }
            // Slot 22 holds the field and slot 14 the PayInfoVo inside it, so both replacing the
            // object and notifying it re-run these checks. A null payInfo counts all three checks
            // as false.
            if ((dirtyFlags & 0x400404020L) != 0) {
                ObservableField<PayInfoVo> payInfoField;
                if (viewModel != null) {
                    payInfoField = viewModel.payInfo;
                } else {
                    payInfoField = null;
                }
                updateRegistration(22, payInfoField);
                PayInfoVo payInfo;
                if (payInfoField != null) {
                    payInfo = payInfoField.get();
                } else {
                    payInfo = null;
                }
                updateRegistration(14, payInfo);
                boolean canUseOnlineCoupon;
                boolean canUsePointCanUseCard;
                boolean canUseVou;
                if (payInfo != null) {
                    canUseVou = payInfo.canUseVou();
                    canUseOnlineCoupon = payInfo.canUseOnlineCoupon();
                    canUsePointCanUseCard = payInfo.canUsePointCanUseCard();
                } else {
                    canUsePointCanUseCard = false;
                    canUseOnlineCoupon = false;
                    canUseVou = false;
                }
                if ((dirtyFlags & 0x400404020L) != 0) {
                    if (canUseVou) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x400404020L) != 0) {
                    if (canUseOnlineCoupon) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x400404020L) != 0) {
                    if (canUsePointCanUseCard) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // canUseVou drives layoutOnline, canUseOnlineCoupon drives layoutMemberCard and
                // canUsePointCanUseCard drives layoutBottom; each is 0 when allowed and 8
                // otherwise. Example: a null payInfo hides all three sections.
                if (canUseVou) {
                    couponSectionVisibility = 0;
                } else {
                    couponSectionVisibility = 8;
                }
                if (canUseOnlineCoupon) {
                    onlineCouponSectionVisibility = 0;
                } else {
                    onlineCouponSectionVisibility = 8;
                }
                pointCardSectionVisibility = canUsePointCanUseCard ? 0 : 8;
            } else {
                pointCardSectionVisibility = 0;
                couponSectionVisibility = 0;
                onlineCouponSectionVisibility = 0;
            }
            // Slot 23, memberCardList; its holder becomes the items of recyclerPrivileges.
            if ((dirtyFlags & 0x400800020L) != 0) {
                ObservableField<ObservableListHolder<MemberCardVo>> memberCardsField;
                if (viewModel != null) {
                    memberCardsField = viewModel.memberCardList;
                } else {
                    memberCardsField = null;
                }
                updateRegistration(23, memberCardsField);
                if (memberCardsField != null) {
                    memberCards = memberCardsField.get();
                } else {
                    memberCards = null;
                }
            } else {
                memberCards = null;
            }
        } else {
            // Reached only when no view-model bit and no full-rebind bit is set. These defaults
            // are never written to views, because each view update that uses them requires one of
            // those bits.
            rightText = null;
            onlineCoupons = null;
            activityParams = null;
            uiEvent = null;
            memberCards = null;
            couponEmpty = false;
            coupons = null;
            onlineCouponLoading = false;
            pointCardSectionVisibility = 0;
            privileges = null;
            couponStateVisibility = 0;
            toastMessage = null;
            couponEmptyVisibility = 0;
            onlineCouponLoadingVisibility = 0;
            onlineCouponEmptyVisibility = 0;
            couponRefreshListener = null;
            activityResult = null;
            onlineCouponSectionVisibility = 0;
            couponLoading = false;
            refreshCount = 0;
            onlineCouponEmpty = false;
            couponSectionVisibility = 0;
            onlineCouponState = null;
            onlineCouponStateVisibility = 0;
            onlineCouponNotice = null;
            onlineCouponRefreshListener = null;
            couponLoadingVisibility = 0;
        }
        Integer skinThemeColor;
        int useDefaultColor;
        // Entered only after a non-null skin was seen above; a null theme color from it selects
        // the default resource color.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            useDefaultColor = skinThemeColor == null ? 1 : 0;
        } else {
            useDefaultColor = 0;
            skinThemeColor = null;
        }
        // Value 2L in the second word means couponsLoaded was false, so priceLoading is fetched
        // and registered here even if its own block was skipped; recyclerCoupons visibility needs
        // both.
        if ((dirtyFlags_1 & 2L) != 0) {
            if (viewModel != null) {
                couponLoadingField = viewModel.priceLoading;
            }
            updateRegistration(11, couponLoadingField);
            if (couponLoadingField != null) {
                couponLoading = couponLoadingField.get();
            }
            if ((dirtyFlags & 0x400000820L) != 0) {
                if (couponLoading) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // Same pattern for the online list: a false onlineCouponFlag means refreshFlag must be
        // known before recyclerMembers visibility is set.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModel != null) {
                onlineCouponLoadingField = viewModel.refreshFlag;
            }
            updateRegistration(15, onlineCouponLoadingField);
            if (onlineCouponLoadingField != null) {
                onlineCouponLoading = onlineCouponLoadingField.get();
            }
            if ((dirtyFlags & 0x400008020L) != 0) {
                if (onlineCouponLoading) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // Merges both default cases: a null skin, or a skin with no theme color, both use the
        // default. When a theme color exists, 0x800000000000000 is recorded so it is read again
        // from the skin below.
        if ((dirtyFlags & 0x401000000L) != 0) {
            if (skinIsNull != 0) {
                useDefaultColor = 1;
            }
            if ((dirtyFlags & 0x401000000L) != 0) {
                if (useDefaultColor != 0) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        } else {
            useDefaultColor = 0;
        }
        int onlineCouponListVisibility;
        // recyclerMembers is hidden (8) when onlineCouponFlag is true or refreshFlag is true, and
        // shown only when both are false. Example: flag false and refreshFlag true gives 8; both
        // false gives 0; flag true gives 8 whatever refreshFlag holds.
        if ((dirtyFlags & 0x400008022L) != 0) {
            if (onlineCouponEmpty) {
                onlineCouponLoading = true;
            }
            if ((dirtyFlags & 0x400008022L) != 0) {
                if (onlineCouponLoading) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            onlineCouponListVisibility = onlineCouponLoading ? 8 : 0;
        } else {
            onlineCouponListVisibility = 0;
        }
        int couponListVisibility;
        // recyclerCoupons uses the same rule with couponsLoaded and priceLoading: couponsLoaded
        // true forces couponLoading true and hides the list, otherwise priceLoading decides.
        if ((dirtyFlags & 0x400000828L) != 0) {
            if (couponEmpty) {
                couponLoading = true;
            }
            if ((dirtyFlags & 0x400000828L) != 0) {
                if (couponLoading) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            couponListVisibility = couponLoading ? 8 : 0;
        } else {
            couponListVisibility = 0;
        }
        // Final action text color: the skinThemeColor resource when useDefaultColor is 1,
        // otherwise the skin's theme color unboxed. Without bit 24 or a full rebind the value is
        // 0, and it is not applied.
        Integer themeColor = (dirtyFlags & 0x800000000000000L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        int actionTextColor = (dirtyFlags & 0x401000000L) != 0
                ? useDefaultColor != 0 ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : themeColor.intValue() : 0;
        // Listeners are attached only on a full rebind; they look up the view model at click time,
        // so replacing the model never needs them to be re-attached.
        if ((dirtyFlags & 0x400000000L) != 0) {
            this.btnConfirm.setOnClickListener(mOnClickOnline);
            this.includeHeader.setIconClickListener(mOnClickBack);
            this.includeHeader.setTextClickListener(mOnClickRefresh);
            this.textTitle.setOnClickListener(mOnClickTitle);
            this.textAction.setOnClickListener(mOnClickPay);
        }
        // A skin change restyles the confirm button, the header include and the action text color
        // together.
        if ((dirtyFlags & 0x401000000L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg(this.btnConfirm, nextSelector);
            this.includeHeader.setSkin(skin);
            this.textAction.setTextColor(actionTextColor);
        }
        if ((dirtyFlags & 0x400000828L) != 0) {
            this.recyclerCoupons.setVisibility(couponListVisibility);
        }
        // Each item layout is unboxed with intValue(), so all four item-layout variables need a
        // value before a pass that carries their bit or the full-rebind bit.
        if ((dirtyFlags & 0x440000000L) != 0) {
            RecyclerBindingAdapter.setItemLayout(this.recyclerCoupons, couponItemLayout.intValue());
        }
        if ((dirtyFlags & 0x400100020L) != 0) {
            RecyclerBindingAdapter.setItems(this.recyclerCoupons, coupons);
        }
        // One refresh count, minSeatCount, drives all four lists.
        if ((dirtyFlags & 0x400000220L) != 0) {
            RecyclerBindingAdapter.setRefreshCount(this.recyclerCoupons, refreshCount);
            RecyclerBindingAdapter.setRefreshCount(this.recyclerPrivileges, refreshCount);
            RecyclerBindingAdapter.setRefreshCount(this.recyclerMembers, refreshCount);
            RecyclerBindingAdapter.setRefreshCount(this.recyclerOnline, refreshCount);
        }
        if ((dirtyFlags & 0x405000000L) != 0) {
            RecyclerBindingAdapter.setDivider(this.recyclerCoupons, divider, skin);
            RecyclerBindingAdapter.setDivider(this.recyclerPrivileges, divider, skin);
            RecyclerBindingAdapter.setDivider(this.recyclerMembers, divider, skin);
            RecyclerBindingAdapter.setDivider(this.recyclerOnline, divider, skin);
        }
        // recyclerPrivileges takes memberCardItemLayout and memberCardList; further down,
        // recyclerMembers takes the online coupon layout and list, and recyclerOnline takes
        // privilegeItemLayout and privilegeList.
        if ((dirtyFlags & 0x410000000L) != 0) {
            RecyclerBindingAdapter.setItemLayout(this.recyclerPrivileges, memberCardItemLayout.intValue());
        }
        if ((dirtyFlags & 0x400800020L) != 0) {
            RecyclerBindingAdapter.setItems(this.recyclerPrivileges, memberCards);
        }
        if ((dirtyFlags & 0x400008022L) != 0) {
            this.recyclerMembers.setVisibility(onlineCouponListVisibility);
        }
        if ((dirtyFlags & 0x402000000L) != 0) {
            RecyclerBindingAdapter.setItemLayout(this.recyclerMembers, onlineCouponItemLayout.intValue());
        }
        if ((dirtyFlags & 0x400000060L) != 0) {
            RecyclerBindingAdapter.setItems(this.recyclerMembers, onlineCoupons);
        }
        if ((dirtyFlags & 0x480000000L) != 0) {
            RecyclerBindingAdapter.setItemLayout(this.recyclerOnline, privilegeItemLayout.intValue());
        }
        if ((dirtyFlags & 0x4000000a0L) != 0) {
            RecyclerBindingAdapter.setItems(this.recyclerOnline, privileges);
        }
        if ((dirtyFlags & 0x420000000L) != 0) {
            this.includeHeader.setBottomText(headerTitle);
        }
        if ((dirtyFlags & 0x400020020L) != 0) {
            this.includeHeader.setRightText(rightText);
        }
        // Navigation, dialog, activity result and toast values are all delivered through
        // layoutPay, each only when its own slot or the view model changed.
        if ((dirtyFlags & 0x400200020L) != 0) {
            BindingAdapters.bindActivityParams(this.layoutPay, activityParams);
        }
        if ((dirtyFlags & 0x400080020L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showDialog(this.layoutPay, uiEvent);
        }
        if ((dirtyFlags & 0x400001020L) != 0) {
            BindingAdapters.bindActivityResult(this.layoutPay, activityResult);
        }
        if ((dirtyFlags & 0x400000024L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showToast(this.layoutPay, toastMessage);
        }
        // Writes the three payInfo-based visibilities computed from the canUse checks.
        if ((dirtyFlags & 0x400404020L) != 0) {
            this.layoutMemberCard.setVisibility(onlineCouponSectionVisibility);
            this.layoutOnline.setVisibility(couponSectionVisibility);
            this.layoutBottom.setVisibility(pointCardSectionVisibility);
        }
        if ((dirtyFlags & 0x400040020L) != 0) {
            this.includeFailRefreshA.setClickListener(onlineCouponRefreshListener);
        }
        // This mask lacks bit 32, so a change to the PageState's empty property alone updates
        // layoutCoupon visibility just below but does not pass the state to includeFailRefreshA
        // again.
        if ((dirtyFlags & 0x400000031L) != 0) {
            this.includeFailRefreshA.setViewModel(onlineCouponState);
        }
        if ((dirtyFlags & 0x500000031L) != 0) {
            this.layoutCoupon.setVisibility(onlineCouponStateVisibility);
        }
        if ((dirtyFlags & 0x400008020L) != 0) {
            this.progressLoading.setVisibility(onlineCouponLoadingVisibility);
        }
        if ((dirtyFlags & 0x400000022L) != 0) {
            this.textCount.setVisibility(onlineCouponEmptyVisibility);
        }
        if ((dirtyFlags & 0x400000120L) != 0) {
            TextViewBindingAdapter.setText(this.textEmpty, onlineCouponNotice);
        }
        if ((dirtyFlags & 0x400010020L) != 0) {
            this.includeFailRefreshB.setClickListener(couponRefreshListener);
        }
        // Likewise this mask lacks bit 33, so only replacing privilegeItem, the view model or a
        // full rebind re-passes couponState to includeFailRefreshB.
        if ((dirtyFlags & 0x400002420L) != 0) {
            this.includeFailRefreshB.setViewModel(couponState);
        }
        if ((dirtyFlags & 0x600002420L) != 0) {
            this.layoutEmptyState.setVisibility(couponStateVisibility);
        }
        if ((dirtyFlags & 0x400000820L) != 0) {
            this.progressBarSecondary.setVisibility(couponLoadingVisibility);
        }
        if ((dirtyFlags & 0x400000028L) != 0) {
            this.textHint.setVisibility(couponEmptyVisibility);
        }
        // Includes are flushed last so the values just set on them (skin, texts, listeners,
        // states) are bound in this same pass.
        includeHeader.executePendingBindings();
        includeFailRefreshB.executePendingBindings();
        includeFailRefreshA.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                CheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                CheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // A click on the header's text runs the view model's onStart again.
                    viewModel.onStart();
                }
                break;
            }
            case 3: {
                CheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCouponPicker();
                }
                break;
            }
            case 4: {
                CheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openOnlineCouponPicker();
                }
                break;
            }
            case 5: {
                CheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitCoupons();

                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
     * meaning.
     */
    public static SelectPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding registered for this layout id; the cast assumes it
        // is this class.
        return (SelectPrivilegeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_privilege, root, attachToRoot, bindingComponent);
    }

    public static SelectPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container layout params apply, then binds the new root.
     */
    public static SelectPrivilegeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_privilege, null, false), bindingComponent);
    }

    public static SelectPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Checks by tag that the view is the root of this layout before building the binding; any
     * other view, including one with no tag, throws RuntimeException.
     */
    public static SelectPrivilegeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectPrivilegeBinding(bindingComponent, view);
    }
}
