/*
 * Binds the account screen's layout to three variables: a Skin, an AccountView presenter and an
 * AccountViewModel2. It redraws only the views whose inputs changed. Setters and observable
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits, reads only the skin and view-model data the bits call for, and
 * pushes text, images, visibility and click listeners onto the views. Clicks return through
 * _internalCallbackOnClick with a per-view id and go to whatever presenter is set at click time.
 * The static inflate and bind methods build instances, and bind rejects a view whose tag is not
 * this layout's.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

/**
 * Implements the click Listener interface so that every per-view OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentUserBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the only view located by resource id rather than by a binding tag. It lands in
        // slot 22, the last of the 23 slots the constructor requests from mapBindings.
        sViewsWithIds.put(com.quanonix.ticket.R.id.fu_layout, 22);
    }
    // views
    public final android.view.View fuLayout;
    public final android.widget.TextView tvCouponCount;
    public final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutRight;
    private final android.view.View viewSeparator;
    private final android.widget.LinearLayout layoutVan;
    private final android.widget.TextView tvLevel;
    private final android.widget.LinearLayout layoutDriver;
    private final android.widget.LinearLayout layoutSeatBeltTip;
    private final android.widget.LinearLayout layoutComment;
    private final android.widget.LinearLayout layoutStop;
    private final android.widget.LinearLayout layoutSkinEntry;
    private final android.view.View viewDivider;
    private final android.view.View viewSeatBelt;
    private final android.widget.TextView tvNickname;
    private final com.quanonix.ticket.common.widget.CircleImageView ivAvatar;
    private final android.widget.LinearLayout layoutPresenterEntry;
    private final android.widget.LinearLayout layoutCoupon;
    private final android.view.View viewBack;
    private final android.widget.TextView tvLoginTip;
    private final android.widget.LinearLayout layoutPointMall;
    private final android.widget.TextView tvPoint;
    private final android.widget.LinearLayout layoutLeft;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.logic.AccountView mPresenter;
    private com.quanonix.ticket.app.presenter.home.AccountViewModel2 mUserViewModel;
    /**
     * Bit meanings: 0x1 login flag, 0x2 extend VO, 0x4 extend field, 0x8 view model, 0x10 account
     * field, 0x20 account VO, 0x40 skin, 0x80 presenter, 0x100 full rebind. The starting value of
     * -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Which presenter call a listener reaches is fixed by the id it is built with, not by its
     * field name. For example, mCallbackSkin carries id 7, and id 7 calls openMemberCardList.
     */
    private final android.view.View.OnClickListener mCallbackSettings;
    private final android.view.View.OnClickListener mCallbackHelp;
    private final android.view.View.OnClickListener mCallbackTicketRules;
    private final android.view.View.OnClickListener mCallbackDriver;
    private final android.view.View.OnClickListener mCallbackBuyLevel;
    private final android.view.View.OnClickListener mCallbackAvatar;
    private final android.view.View.OnClickListener mCallbackLogin;
    private final android.view.View.OnClickListener mCallbackSkin;
    private final android.view.View.OnClickListener mCallbackPresenter;
    private final android.view.View.OnClickListener mCallbackSkinEntry;
    private final android.view.View.OnClickListener mCallbackComment;
    private final android.view.View.OnClickListener mCallbackGrowthDetail;

    public FragmentUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable local-field slots, ids 0 to 5, that updateRegistration
        // fills and onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        // mapBindings walks the inflated tree once and fills a 23-element array. Each field below
        // is cast from a fixed slot index, so the slot numbers must match the layout's tagged
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.fuLayout = (android.view.View) bindings[22];
        this.layoutRoot = (android.widget.LinearLayout) bindings[13];
        // Each tagged view has its tag cleared once it has been picked up from the array.
        this.layoutRoot.setTag(null);
        this.layoutLeft = (android.widget.LinearLayout) bindings[0];
        this.layoutLeft.setTag(null);
        this.layoutRight = (android.widget.LinearLayout) bindings[1];
        this.layoutRight.setTag(null);
        this.layoutSkinEntry = (android.widget.LinearLayout) bindings[10];
        this.layoutSkinEntry.setTag(null);
        this.layoutPresenterEntry = (android.widget.LinearLayout) bindings[11];
        this.layoutPresenterEntry.setTag(null);
        this.tvLoginTip = (android.widget.TextView) bindings[12];
        this.tvLoginTip.setTag(null);
        this.viewDivider = (android.view.View) bindings[14];
        this.viewDivider.setTag(null);
        this.layoutDriver = (android.widget.LinearLayout) bindings[15];
        this.layoutDriver.setTag(null);
        this.viewSeatBelt = (android.view.View) bindings[17];
        this.viewSeatBelt.setTag(null);
        this.layoutSeatBeltTip = (android.widget.LinearLayout) bindings[18];
        this.layoutSeatBeltTip.setTag(null);
        this.viewBack = (android.view.View) bindings[19];
        this.viewBack.setTag(null);
        this.ivAvatar = (com.quanonix.ticket.common.widget.CircleImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.layoutStop = (android.widget.LinearLayout) bindings[20];
        this.layoutStop.setTag(null);
        this.layoutVan = (android.widget.LinearLayout) bindings[21];
        this.layoutVan.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.layoutPointMall = (android.widget.LinearLayout) bindings[4];
        this.layoutPointMall.setTag(null);
        this.layoutCoupon = (android.widget.LinearLayout) bindings[5];
        this.layoutCoupon.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[6];
        this.tvLevel.setTag(null);
        this.viewSeparator = (android.view.View) bindings[7];
        this.viewSeparator.setTag(null);
        this.layoutComment = (android.widget.LinearLayout) bindings[8];
        this.layoutComment.setTag(null);
        this.tvPoint = (android.widget.TextView) bindings[9];
        this.tvPoint.setTag(null);
        this.tvCouponCount = (android.widget.TextView) bindings[16];
        this.tvCouponCount.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallbackSettings = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallbackHelp = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallbackTicketRules = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallbackDriver = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallbackBuyLevel = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackAvatar = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackLogin = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackSkin = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallbackPresenter = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallbackSkinEntry = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallbackComment = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallbackGrowthDetail = new android.databinding.generated.callback.OnClickListener(this, 12);
        // Sets only 0x100. Every mask tested in executeBindings includes that bit, so the first
        // pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched inside synchronized(this), so a reset here cannot interleave
        // with executeBindings copying and zeroing it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x80 alone, even though
            // no view block in executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 91 :
                setPresenter((com.quanonix.ticket.app.presenter.logic.AccountView) variable);
                break;
            case 181 :
                setUserViewModel((com.quanonix.ticket.app.presenter.home.AccountViewModel2) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // The field is assigned before the flag is raised, so the pass that follows sees the new
        // skin. Bit 0x40 only falls inside mask 0x140, so a skin change alone redraws just the
        // background of layoutRight.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(com.quanonix.ticket.app.presenter.logic.AccountView Presenter) {
        // Bit 0x80 is not part of any mask executeBindings tests. A new presenter still takes
        // effect because each click handler reads mPresenter at the moment of the click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.logic.AccountView getPresenter() {
        return mPresenter;
    }
    public void setUserViewModel(com.quanonix.ticket.app.presenter.home.AccountViewModel2 UserViewModel) {
        // Registration slot 3 routes the view model's own change notifications to onFieldChange
        // case 3. That case sets the same 0x8 bit this setter sets.
        updateRegistration(3, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x139, 0x10e and 0x138. A new view model therefore re-reads the
            // login flag, the extend data and the account data, and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.AccountViewModel2 getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, and each slot maps
        // to exactly one dirty bit. The method returns true only when a bit was set, which asks
        // for a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeExtendVo((com.quanonix.ticket.app.presenter.vModel.AccountExtendVo) object, fieldId);
            case 2 :
                return onChangeExtendField((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountExtendVo>) object, fieldId);
            case 3 :
                return onChangeUserViewModel((com.quanonix.ticket.app.presenter.home.AccountViewModel2) object, fieldId);
            case 4 :
                return onChangeAccountField((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountVo>) object, fieldId);
            case 5 :
                return onChangeAccountVo((com.quanonix.ticket.app.presenter.vModel.AccountVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginFlag(android.databinding.ObservableBoolean LoginFlag, int fieldId) {
        // Only fieldId 0, the id used for a whole-object change, marks the flag. Notifications for
        // any single named property return false and cause no redraw. The five handlers below
        // follow the same rule, each with its own bit.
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
    private boolean onChangeExtendVo(com.quanonix.ticket.app.presenter.vModel.AccountExtendVo ExtendVo, int fieldId) {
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
    private boolean onChangeExtendField(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountExtendVo> ExtendField, int fieldId) {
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
    private boolean onChangeUserViewModel(com.quanonix.ticket.app.presenter.home.AccountViewModel2 UserViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccountField(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountVo> AccountField, int fieldId) {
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
    private boolean onChangeAccountVo(com.quanonix.ticket.app.presenter.vModel.AccountVo AccountVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // even if a setter runs concurrently.
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        android.databinding.ObservableBoolean userViewModelLoginFlag = null;
        com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;
        // These defaults are what the views receive when the view model or a nested value is null.
        // For example, a null extend VO leaves every open flag false, so every view gated by those
        // flags ends up GONE.
        boolean userViewModelLoginFlagGet = false;
        int pointMallVisibility = 0;
        int onlineCouponVisibility = 0;
        int starCardVisibility = 0;
        int cinemaNearByVisibility = 0;
        int starCardOrPointMallVisibility = 0;
        java.lang.String userViewModelAccountExtendVoLevelCode = null;
        java.lang.String userViewModelAccountExtendVoCouponCount = null;
        com.quanonix.ticket.app.presenter.home.AccountViewModel2 userViewModel = mUserViewModel;
        java.lang.String skinBgMy = null;
        java.lang.String userViewModelAccountExtendVoPoint = null;
        java.lang.String userViewModelAccountExtendVoCommentTipByGrowthName = null;
        java.lang.String userViewModelAccountNickname = null;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountExtendVo> userViewModelAccountExtend = null;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountVo> userViewModelAccount = null;
        com.quanonix.ticket.app.presenter.vModel.AccountExtendVo userViewModelAccountExtendVo = null;
        java.lang.String userViewModelAccountHeadimgUrl = null;
        com.quanonix.ticket.app.presenter.vModel.AccountVo userViewModelAccountVo = null;
        boolean userViewModelAccountExtendVoOpenOnlineCoupon = false;
        boolean userViewModelAccountExtendVoOpenStarCard = false;
        boolean userViewModelAccountExtendVoOpenCinemaNearBy = false;
        boolean userViewModelAccountExtendVoOpenPointMall = false;

        // 0x140 is the skin bit 0x40 plus the full-rebind bit 0x100.
        if ((dirtyFlags & 0x140L) != 0) {



                // A null skin leaves skinBgMy null, and that null is still passed to setSkinImage
                // below.
                if (skin != null) {
                    // read skin.bg_my
                    skinBgMy = skin.bg_my;
                }
        }
        // 0x13f covers every bit tied to the view model, its nested fields or a full rebind. The
        // inner blocks narrow this further with their own masks.
        if ((dirtyFlags & 0x13fL) != 0) {


                // 0x139 is 0x100, 0x20, 0x10, 0x8 and 0x1. The account bits are included because
                // the nickname shown depends on both the login flag and the account.
                if ((dirtyFlags & 0x139L) != 0) {


                        // read userViewModel.loggedIn
                        userViewModelLoginFlag = (userViewModel != null) ? userViewModel.loggedIn : null;
                        // Re-registering slot 0 on each pass moves the observer onto whichever
                        // ObservableBoolean the current view model holds.
                        updateRegistration(0, userViewModelLoginFlag);


                        if (userViewModelLoginFlag != null) {
                            // read userViewModel.loggedIn.get()
                            userViewModelLoginFlagGet = userViewModelLoginFlag.get();
                        }
                // This records which side of the logged-in test was taken. Only the logged-in bit
                // 0x100000 is read again, to gate the nickname lookup below.
                if((dirtyFlags & 0x139L) != 0) {
                    if(userViewModelLoginFlagGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                }
                // 0x10e is full rebind, view model, extend field and extend VO. It covers every
                // value read from the extend data.
                if ((dirtyFlags & 0x10eL) != 0) {


                        // read userViewModel.accountExtend
                        userViewModelAccountExtend = (userViewModel != null) ? userViewModel.accountExtend : null;
                        // The ObservableField holder is registered in slot 2, so replacing the VO
                        // inside it marks bit 0x4.
                        updateRegistration(2, userViewModelAccountExtend);


                        if (userViewModelAccountExtend != null) {
                            // read userViewModel.accountExtend.get()
                            userViewModelAccountExtendVo = userViewModelAccountExtend.get();
                        }
                        // The VO itself is also observed, in slot 1, so a change notified by the
                        // VO marks bit 0x2 even when the holder keeps the same object.
                        updateRegistration(1, userViewModelAccountExtendVo);


                        if (userViewModelAccountExtendVo != null) {
                            // read userViewModel.accountExtend.get().getOpenOnlineCoupon()
                            userViewModelAccountExtendVoOpenOnlineCoupon = userViewModelAccountExtendVo.getOpenOnlineCoupon();
                            // read userViewModel.accountExtend.get().getPoint()
                            userViewModelAccountExtendVoPoint = userViewModelAccountExtendVo.getPoint();
                            // read userViewModel.accountExtend.get().getLevelCode()
                            userViewModelAccountExtendVoLevelCode = userViewModelAccountExtendVo.getLevelCode();
                            // read userViewModel.accountExtend.get().getOpenStarCard()
                            userViewModelAccountExtendVoOpenStarCard = userViewModelAccountExtendVo.getOpenStarCard();
                            // read userViewModel.accountExtend.get().getOpenCinemaNearBy()
                            userViewModelAccountExtendVoOpenCinemaNearBy = userViewModelAccountExtendVo.getOpenCinemaNearBy();
                            // read userViewModel.accountExtend.get().getCouponCount()
                            userViewModelAccountExtendVoCouponCount = userViewModelAccountExtendVo.getCouponCount();
                            // read userViewModel.accountExtend.get().getCommentTipByGrowthName()
                            userViewModelAccountExtendVoCommentTipByGrowthName = userViewModelAccountExtendVo.getCommentTipByGrowthName();
                            // read userViewModel.accountExtend.get().getOpenPointMall()
                            userViewModelAccountExtendVoOpenPointMall = userViewModelAccountExtendVo.getOpenPointMall();
                        }
                if((dirtyFlags & 0x10eL) != 0) {
                    if(userViewModelAccountExtendVoOpenOnlineCoupon) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x10eL) != 0) {
                    if(userViewModelAccountExtendVoOpenStarCard) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x10eL) != 0) {
                    if(userViewModelAccountExtendVoOpenCinemaNearBy) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x10eL) != 0) {
                    if(userViewModelAccountExtendVoOpenPointMall) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // Each open flag becomes VISIBLE or GONE. GONE removes the view from layout
                    // entirely rather than leaving a blank gap.
                    if(userViewModelAccountExtendVoOpenOnlineCoupon) {
                        onlineCouponVisibility = android.view.View.VISIBLE;
                    } else {
                        onlineCouponVisibility = android.view.View.GONE;
                    }
                    if(userViewModelAccountExtendVoOpenStarCard) {
                        starCardVisibility = android.view.View.VISIBLE;
                    } else {
                        starCardVisibility = android.view.View.GONE;
                    }
                    if(userViewModelAccountExtendVoOpenCinemaNearBy) {
                        cinemaNearByVisibility = android.view.View.VISIBLE;
                    } else {
                        cinemaNearByVisibility = android.view.View.GONE;
                    }
                    if(userViewModelAccountExtendVoOpenPointMall) {
                        pointMallVisibility = android.view.View.VISIBLE;
                    } else {
                        pointMallVisibility = android.view.View.GONE;
                    }
                }
                // 0x138 is full rebind, view model, account field and account VO. Only the avatar
                // URL is read in this block; the nickname is handled separately below.
                if ((dirtyFlags & 0x138L) != 0) {


                        // read userViewModel.account
                        userViewModelAccount = (userViewModel != null) ? userViewModel.account : null;
                        updateRegistration(4, userViewModelAccount);


                        if (userViewModelAccount != null) {
                            // read userViewModel.account.get()
                            userViewModelAccountVo = userViewModelAccount.get();
                        }
                        updateRegistration(5, userViewModelAccountVo);


                        if (userViewModelAccountVo != null) {
                            // read userViewModel.account.get().getHeadimgUrl()
                            userViewModelAccountHeadimgUrl = userViewModelAccountVo.getHeadimgUrl();
                        }
                }
        }

            // This overwrite happens after pointMallVisibility was already set, so only
            // layoutPointMall sees the combined value. Example: star card true and point mall
            // false gives pointMallVisibility GONE but starCardOrPointMallVisibility VISIBLE.
            if((dirtyFlags & 0x10eL) != 0) {
                    // the point mall entry also shows when the star card is open
                    if(userViewModelAccountExtendVoOpenStarCard) {
                        userViewModelAccountExtendVoOpenPointMall = true;
                    }

                if((dirtyFlags & 0x10eL) != 0) {
                    if(userViewModelAccountExtendVoOpenPointMall) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    if(userViewModelAccountExtendVoOpenPointMall) {
                        starCardOrPointMallVisibility = android.view.View.VISIBLE;
                    } else {
                        starCardOrPointMallVisibility = android.view.View.GONE;
                    }
            }
            // When only the login flag changed (bit 0x1), the 0x138 block was skipped because 0x1
            // & 0x138 is 0. That is why the account is read and registered again here, so the
            // nickname can be fetched.
            if((dirtyFlags & 0x100000L) != 0) {
                if (userViewModel != null) {
                    // read userViewModel.account
                    userViewModelAccount = userViewModel.account;
                }
                updateRegistration(4, userViewModelAccount);
                if (userViewModelAccount != null) {
                    // read userViewModel.account.get()
                    userViewModelAccountVo = userViewModelAccount.get();
                }
                updateRegistration(5, userViewModelAccountVo);
                if (userViewModelAccountVo != null) {
                    // read userViewModel.account.get().getNickname()
                    userViewModelAccountNickname = userViewModelAccountVo.getNickname();
                }
            }
                // Example: when logged out, the nickname becomes the login_now string even if the
                // account holds a real nickname. A null view model also ends up here, because the
                // flag stays false.
                if((dirtyFlags & 0x139L) != 0) {
                    if(!userViewModelLoginFlagGet) {
                        userViewModelAccountNickname = getRoot().getResources().getString(com.quanonix.ticket.R.string.login_now);
                    }
                }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // event presenter binding
            this.layoutRoot.setOnClickListener(mCallbackSkin);
            // These run only on a full rebind, so listeners are attached once and never removed.
            // The id each listener carries leads to: layoutRoot to openMemberCardList, layoutRight
            // to refreshAccount, layoutSkinEntry to openMyOrders, layoutPresenterEntry to
            // openGrowthComment, layoutDriver to openRechargeCenter, layoutSeatBeltTip to
            // openTicketRules, ivAvatar to showPersonalInfo, layoutStop to openHelp, layoutVan to
            // openSettings, layoutCoupon to openBuyLevel, and layoutComment to openPointDetail.
            this.layoutRight.setOnClickListener(mCallbackLogin);
            this.layoutSkinEntry.setOnClickListener(mCallbackSkinEntry);
            this.layoutPresenterEntry.setOnClickListener(mCallbackPresenter);
            this.layoutDriver.setOnClickListener(mCallbackDriver);
            this.layoutSeatBeltTip.setOnClickListener(mCallbackTicketRules);
            this.ivAvatar.setOnClickListener(mCallbackAvatar);
            this.layoutStop.setOnClickListener(mCallbackHelp);
            this.layoutVan.setOnClickListener(mCallbackSettings);
            this.layoutCoupon.setOnClickListener(mCallbackBuyLevel);
            this.layoutComment.setOnClickListener(mCallbackComment);
            // The level shown opens the level page (AccountView.openGrowthDetail).
            this.tvLevel.setOnClickListener(mCallbackGrowthDetail);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Applies the skin's background value to layoutRight through the project's own binding
            // adapter.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinImage(this.layoutRight, skinBgMy);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            // Views are grouped by which flag drives them. The point-mall flag drives tvLoginTip,
            // viewSeatBelt, layoutSeatBeltTip, viewSeparator and layoutComment. Online coupon
            // drives viewDivider and layoutDriver, cinema-nearby drives viewBack and layoutStop,
            // star card drives layoutCoupon, and star card or point mall drives layoutPointMall.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTip, userViewModelAccountExtendVoCommentTipByGrowthName);
            this.tvLoginTip.setVisibility(pointMallVisibility);
            this.viewDivider.setVisibility(onlineCouponVisibility);
            this.layoutDriver.setVisibility(onlineCouponVisibility);
            this.viewSeatBelt.setVisibility(pointMallVisibility);
            this.layoutSeatBeltTip.setVisibility(pointMallVisibility);
            this.viewBack.setVisibility(cinemaNearByVisibility);
            this.layoutStop.setVisibility(cinemaNearByVisibility);
            this.layoutPointMall.setVisibility(starCardOrPointMallVisibility);
            this.layoutCoupon.setVisibility(starCardVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, userViewModelAccountExtendVoLevelCode);
            this.viewSeparator.setVisibility(pointMallVisibility);
            this.layoutComment.setVisibility(pointMallVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, userViewModelAccountExtendVoPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCount, userViewModelAccountExtendVoCouponCount);
        }
        if ((dirtyFlags & 0x138L) != 0) {

            // The URL stays null when the view model, the account holder or the account is null,
            // and the adapter still receives that null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setUserHeadImage(this.ivAvatar, userViewModelAccountHeadimgUrl);
        }
        if ((dirtyFlags & 0x139L) != 0) {

            // The text is either the account nickname, read only when logged in, or the login_now
            // prompt.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userViewModelAccountNickname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor. Every case reads
        // mPresenter at click time, and a null presenter makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean businessVariablePresenterNull010 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull010 = (presenter) != (null);
                if (businessVariablePresenterNull010) {


                    presenter.refreshAccount();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean businessVariablePresenterNull020 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;
                // userViewModel != null
                boolean businessVariableUserViewModelNull02 = false;
                // userViewModel
                com.quanonix.ticket.app.presenter.home.AccountViewModel2 userViewModel = mUserViewModel;


                businessVariablePresenterNull020 = (presenter) != (null);
                if (businessVariablePresenterNull020) {






                    businessVariableUserViewModelNull02 = (userViewModel) != (null);
                    // The avatar click also needs a view model, because it passes the view model's
                    // account to the presenter. If either the presenter or the view model is null,
                    // the click is ignored.
                    if (businessVariableUserViewModelNull02) {




                        presenter.showPersonalInfo(userViewModel.getAccount());
                    }
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean businessVariablePresenterNull030 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull030 = (presenter) != (null);
                if (businessVariablePresenterNull030) {


                    presenter.openBuyLevel();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean businessVariablePresenterNull040 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull040 = (presenter) != (null);
                if (businessVariablePresenterNull040) {


                    presenter.openPointDetail();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean businessVariablePresenterNull050 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull050 = (presenter) != (null);
                if (businessVariablePresenterNull050) {


                    presenter.openMyOrders();
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean businessVariablePresenterNull060 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull060 = (presenter) != (null);
                if (businessVariablePresenterNull060) {


                    presenter.openGrowthComment();
                }
                break;
            }
            case 7: {
                // presenter != null
                boolean businessVariablePresenterNull070 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull070 = (presenter) != (null);
                if (businessVariablePresenterNull070) {


                    presenter.openMemberCardList();
                }
                break;
            }
            case 8: {
                // presenter != null
                boolean businessVariablePresenterNull080 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull080 = (presenter) != (null);
                if (businessVariablePresenterNull080) {


                    presenter.openRechargeCenter();
                }
                break;
            }
            case 9: {
                // presenter != null
                boolean businessVariablePresenterNull090 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull090 = (presenter) != (null);
                if (businessVariablePresenterNull090) {


                    presenter.openTicketRules();
                }
                break;
            }
            case 10: {
                // presenter != null
                boolean businessVariablePresenterNull0100 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull0100 = (presenter) != (null);
                if (businessVariablePresenterNull0100) {


                    presenter.openHelp();
                }
                break;
            }
            case 11: {
                // presenter != null
                boolean businessVariablePresenterNull0110 = false;
                // presenter
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;


                businessVariablePresenterNull0110 = (presenter) != (null);
                if (businessVariablePresenterNull0110) {


                    presenter.openSettings();
                }
                break;
            }
            case 12: {
                com.quanonix.ticket.app.presenter.logic.AccountView presenter = mPresenter;
                // Makes the same null check as the other cases in a shorter form. A click on
                // tvLevel does nothing until a presenter is set.
                if (presenter != null) {
                    presenter.openGrowthDetail();
                }
                break;
            }
        }
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_user under the given parent through DataBindingUtil, which produces
        // and returns the binding for it.
        return (FragmentUserBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_user, null, false), bindingComponent);
    }
    public static FragmentUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted. Any other tag, including null, throws a
        // RuntimeException whose message shows the tag that was found.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new FragmentUserBinding(bindingComponent, view);
    }
}
