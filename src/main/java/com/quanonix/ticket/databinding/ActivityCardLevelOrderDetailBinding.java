/*
 * Binds the card level order detail screen. It copies text from the presenter's current order
 * detail value object into six text views, shows or hides two tip layouts from two observable
 * booleans, skins the left button and the included header, and wires both buttons to presenter
 * actions. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and refreshes just the views whose inputs changed, so
 * a change made while a pass runs is left for the next pass. The included header binding receives
 * skin, title and presenter and is flushed at the end of every pass.
 */
package com.quanonix.ticket.databinding;

public class ActivityCardLevelOrderDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots. The root in slot 0 contains the include_mvvm_header_back layout,
        // which fills slot 11 and becomes includeHeader.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {11},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_back});
        // Views that have an id but no bound expression are found by id and placed in slots 12 to
        // 15. They follow the tagged views in slots 0 to 10 and the include in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.aclod_tv_order_detail, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tablelay_order_detail, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.textView5, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aclod_bottom_times, 15);
    }
    // views
    public final android.widget.TextView tvOrderId;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvCreateTime;
    public final android.widget.LinearLayout layoutSuccessTips;
    public final android.widget.LinearLayout layoutFailTips;
    public final com.quanonix.ticket.common.widget.TimerTextView timerText;
    public final android.widget.Button btnLeft;
    public final android.widget.Button btnRight;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvWarningInfo;
    public final android.widget.TextView tvLevelName;
    public final android.widget.TextView tvOrderTime;
    public final android.widget.LinearLayout layoutRoot;
    public final com.quanonix.ticket.databinding.MvvmHeaderBackBinding includeHeader;
    public final android.widget.TableLayout tableOrderDetail;
    public final android.widget.TextView tvTextView5;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel mPresenter;
    private String mTitle;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityCardLevelOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 6 is the number of observable slots, matching localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // mapBindings returns the views indexed by slot, so each cast below must match the slot
        // its view was given.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.tvOrderId = (android.widget.TextView) bindings[3];
        // Only views located through binding tags (slots 0 to 10) have their tag cleared here. The
        // id-mapped views in slots 12 to 15 and the include are left as they are.
        this.tvOrderId.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.layoutSuccessTips = (android.widget.LinearLayout) bindings[8];
        this.layoutSuccessTips.setTag(null);
        this.layoutFailTips = (android.widget.LinearLayout) bindings[7];
        this.layoutFailTips.setTag(null);
        this.timerText = (com.quanonix.ticket.common.widget.TimerTextView) bindings[15];
        this.btnLeft = (android.widget.Button) bindings[10];
        this.btnLeft.setTag(null);
        this.btnRight = (android.widget.Button) bindings[9];
        this.btnRight.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[12];
        this.tvWarningInfo = (android.widget.TextView) bindings[6];
        this.tvWarningInfo.setTag(null);
        this.tvLevelName = (android.widget.TextView) bindings[1];
        this.tvLevelName.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[2];
        this.tvOrderTime.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.includeHeader = (com.quanonix.ticket.databinding.MvvmHeaderBackBinding) bindings[11];
        this.tableOrderDetail = (android.widget.TableLayout) bindings[13];
        this.tvTextView5 = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the buttons get their listeners
        // and the views get values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. That is harmless because
                // 0x100 is in every mask in executeBindings, so a full pass covers them.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the include both count. The include is only asked
            // when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails at the cast.
        if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (182 == variableId) {
            setPresenter((com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x40 only reaches the 0x140 blocks: the left button background and the header
            // skin.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel Presenter) {
        // Slot 3 now observes the given presenter, so its own changes mark bit 0x8 through
        // onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in the 0x10e, 0x118, 0x128 and 0x108 masks, so a new presenter refreshes
            // the text, both tip layouts and the header view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel getPresenter() {
        return mPresenter;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x80 only reaches the 0x180 block, which sets the header text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow what was registered: 1 is the orderDetail field, 2 its value, 3 the
        // presenter, 4 isCountingDown and 5 isWaitLevel, with 0 handled for the included header.
        // Each handler reacts only to fieldId 0. It returns true once it has marked its bit, which
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.quanonix.ticket.databinding.MvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangePresenterVo((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo>) object, fieldId);
            case 2 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo) object, fieldId);
            case 3 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel) object, fieldId);
            case 4 :
                return onChangeFailFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSuccessFlag((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.quanonix.ticket.databinding.MvvmHeaderBackBinding IncludeHeader, int fieldId) {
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
    private boolean onChangePresenterVo(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo> PresenterVo, int fieldId) {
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
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo Vo, int fieldId) {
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
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel Presenter, int fieldId) {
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
    /**
     * Slot 4 holds presenter.isCountingDown, so this bit 0x10 drives layoutFailTips visibility.
     */
    private boolean onChangeFailFlag(android.databinding.ObservableBoolean FailFlag, int fieldId) {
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
    /**
     * Slot 5 holds presenter.isWaitLevel, so this bit 0x20 drives layoutSuccessTips visibility.
     */
    private boolean onChangeSuccessFlag(android.databinding.ObservableBoolean SuccessFlag, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving during the pass sets a bit in
            // the cleared field and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin Skin = mSkin;
        java.lang.String Title = mTitle;
        com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel Presenter = mPresenter;
        com.quanonix.ticket.common.skin.SkinBase SkinBtNextSelectorModule = null;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo> PresenterOrderDetail = null;
        com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo PresenterOrderDetailGet = null;
        java.lang.String PresenterOrderDetailPrice = null;
        java.lang.String PresenterOrderDetailCreateTime = null;
        java.lang.String PresenterOrderDetailOrderId = null;
        java.lang.String PresenterOrderDetailWarningInfo = null;
        java.lang.String PresenterOrderDetailOrderTimeInfo = null;
        java.lang.String PresenterOrderDetailLevelName = null;
        android.databinding.ObservableBoolean PresenterIsCountingDown = null;
        boolean PresenterIsCountingDownBoolean = false;
        int PresenterIsCountingDownBooleanVisibleGone = 0;
        android.databinding.ObservableBoolean PresenterIsWaitLevel = null;
        boolean PresenterIsWaitLevelBoolean = false;
        int PresenterIsWaitLevelBooleanVisibleGone = 0;

        // Mask 0x140 means skin changed or a full rebind. A null skin leaves the selector null,
        // and that null is passed to setSkinBg as is.
        if ((dirtyFlags & 0x140L) != 0) {

                if (Skin != null) {
                    // read skin.skinBtNextSelectorModule
                    SkinBtNextSelectorModule = Skin.getSkinBtNextSelectorModule();
                }
        }
        // Mask 0x10e covers presenter, orderDetail field, its value or a full rebind. Example: if
        // only the value object changes (0x4), this block re-reads the six getters and the text
        // block below runs, while the skin and tip blocks are skipped.
        if ((dirtyFlags & 0x10eL) != 0) {

                if (Presenter != null) {
                    // read presenter.orderDetail
                    PresenterOrderDetail = Presenter.orderDetail;
                }
            // Each link of the chain is registered again on every pass. That way slot 1 tracks the
            // current presenter's field and slot 2 its current value after either is replaced.
            updateRegistration(1, PresenterOrderDetail);


                if (PresenterOrderDetail != null) {
                    // read presenter.orderDetail.get()
                    PresenterOrderDetailGet = PresenterOrderDetail.get();
                }
            updateRegistration(2, PresenterOrderDetailGet);


                // A null presenter, field or value leaves all six strings null, and the text views
                // are then given null text.
                if (PresenterOrderDetailGet != null) {
                    // read presenter.orderDetail.get().price
                    PresenterOrderDetailPrice = PresenterOrderDetailGet.getPrice();
                    // read presenter.orderDetail.get().createTime
                    PresenterOrderDetailCreateTime = PresenterOrderDetailGet.getCreateTime();
                    // read presenter.orderDetail.get().orderId
                    PresenterOrderDetailOrderId = PresenterOrderDetailGet.getOrderId();
                    // read presenter.orderDetail.get().warningInfo
                    PresenterOrderDetailWarningInfo = PresenterOrderDetailGet.getWarningInfo();
                    // read presenter.orderDetail.get().orderTimeInfo
                    PresenterOrderDetailOrderTimeInfo = PresenterOrderDetailGet.getOrderTimeInfo();
                    // read presenter.orderDetail.get().levelName
                    PresenterOrderDetailLevelName = PresenterOrderDetailGet.getLevelName();
                }
        }
        // Mask 0x118 covers presenter, isCountingDown or a full rebind. A missing presenter or
        // flag reads as false, which makes the fail tips GONE.
        if ((dirtyFlags & 0x118L) != 0) {



                if (Presenter != null) {
                    // read presenter.isCountingDown
                    PresenterIsCountingDown = Presenter.isCountingDown;
                }
            updateRegistration(4, PresenterIsCountingDown);


                if (PresenterIsCountingDown != null) {
                    // read presenter.isCountingDown.get()
                    PresenterIsCountingDownBoolean = PresenterIsCountingDown.get();
                }
            if((dirtyFlags & 0x118L) != 0) {
                if(PresenterIsCountingDownBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read presenter.isCountingDown.get() ? View.VISIBLE : View.GONE
                PresenterIsCountingDownBooleanVisibleGone = ((PresenterIsCountingDownBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x128 covers presenter, isWaitLevel or a full rebind. The same false-when-missing
        // rule applies, and the result feeds layoutSuccessTips.
        if ((dirtyFlags & 0x128L) != 0) {



                if (Presenter != null) {
                    // read presenter.isWaitLevel
                    PresenterIsWaitLevel = Presenter.isWaitLevel;
                }
            updateRegistration(5, PresenterIsWaitLevel);


                if (PresenterIsWaitLevel != null) {
                    // read presenter.isWaitLevel.get()
                    PresenterIsWaitLevelBoolean = PresenterIsWaitLevel.get();
                }


                // read presenter.isWaitLevel.get() ? View.VISIBLE : View.GONE
                PresenterIsWaitLevelBooleanVisibleGone = ((PresenterIsWaitLevelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x128L) != 0) {
                if(PresenterIsWaitLevelBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10eL) != 0) {

            // This block uses the same mask as the read block, so it only runs with freshly read
            // strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, PresenterOrderDetailOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, PresenterOrderDetailPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, PresenterOrderDetailCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarningInfo, PresenterOrderDetailWarningInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, PresenterOrderDetailLevelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, PresenterOrderDetailOrderTimeInfo);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // The success tips follow presenter.isWaitLevel: VISIBLE when true, GONE when false or
            // missing.
            this.layoutSuccessTips.setVisibility(PresenterIsWaitLevelBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // The fail tips follow presenter.isCountingDown.
            this.layoutFailTips.setVisibility(PresenterIsCountingDownBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners are attached only on a full rebind. They never need replacing because
            // they look up mPresenter when clicked.
            this.btnLeft.setOnClickListener(mCallback5);
            this.btnRight.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Only the left button gets the skin background. The right button is not touched here.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((android.view.View) this.btnLeft, SkinBtNextSelectorModule);
            this.includeHeader.setSkin(Skin);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeHeader.setText(Title);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The header receives the same presenter object as its view model.
            this.includeHeader.setViewModel(Presenter);
        }
        // Called on every pass, so values just handed to the header are applied together with this
        // layout's changes.
        this.includeHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback: 2 for btnLeft and 1 for btnRight. Either click
        // does nothing when no presenter is set.
        switch(sourceId) {
            case 2: {
                // presenter
                com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel Presenter = mPresenter;
                // presenter !=null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    // The left button calls pay().
                    Presenter.pay();
                }
                break;
            }
            case 1: {
                // presenter
                com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel Presenter = mPresenter;
                // presenter !=null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    // The right button calls cancelOrder().
                    Presenter.cancelOrder();
                }
                break;
            }
        }
    }

    public static ActivityCardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's id, so parent handling follows root
        // and attachToRoot.
        return (ActivityCardLevelOrderDetailBinding)android.databinding.DataBindingUtil.<ActivityCardLevelOrderDetailBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_card_level_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root's tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_card_level_order_detail, null, false), bindingComponent);
    }

    public static ActivityCardLevelOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardLevelOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a null one, throws, so bind
        // only wraps views inflated from this layout.
        if (!"layout/activity_card_level_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardLevelOrderDetailBinding(bindingComponent, view);
    }
}
