/*
 * Fills the optional-food popup from a good: its image, name and price, and the confirm button's
 * text, enabled state, text color and skinned background. setGood registers the good for
 * observation, so its property changes set dirty bits through onGoodChanged. executeBindings then
 * recomputes and applies only the pieces whose bits are set. Two click proxies route back into
 * _internalCallbackOnClick, which calls the presenter with the current good.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Implementing Listener lets each click proxy call _internalCallbackOnClick with its own source
 * id.
 */
public class PopupChooseOptionalFoodBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. Only selection_list is looked up by id, at index 6; the other
        // bound views are found through their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selection_list, 6);
    }
    // views
    public final android.widget.ImageView closeIcon;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView foodImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceText;
    private final android.widget.Button confirmButton;
    /**
     * Public and never bound here, so callers fill the list themselves.
     */
    public final android.widget.ExpandableListView selectionList;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    private com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenter;
    private com.quanonix.ticket.app.presenter.vModel.GoodVo good;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PopupChooseOptionalFoodBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Slot 0 is the only observed field, and it holds the good.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.closeIcon = (android.widget.ImageView) bindings[5];
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.foodImage = (android.widget.ImageView) bindings[1];
        this.foodImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[4];
        this.confirmButton.setTag(null);
        this.selectionList = (android.widget.ExpandableListView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every good and skin mask includes 0x20, so the next pass reapplies all of them
                // and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout lacks that variable.
        if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (67 == variableId) {
            setPresenter((com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter) variable);
        }
        else if (61 == variableId) {
            setGood((com.quanonix.ticket.app.presenter.vModel.GoodVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return this.skin;
    }
    public void setPresenter(com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter getPresenter() {
        return this.presenter;
    }
    public void setGood(com.quanonix.ticket.app.presenter.vModel.GoodVo Good) {
        // Moves observation slot 0 onto the new good, so changes reported by the previous good no
        // longer mark this binding dirty.
        updateRegistration(0, Good);
        this.good = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.GoodVo getGood() {
        return this.good;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodChanged((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means all properties changed, so the same bit 0x1 is set as when the good is
     * replaced.
     */
    private boolean onGoodChanged(com.quanonix.ticket.app.presenter.vModel.GoodVo value, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 10 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 167 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
                default:
                    return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that setters or observers set during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        boolean allOptionalSelected = false;
        com.quanonix.ticket.common.skin.SkinBase skinBtNextSelectorModuleValue = null;
        com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenter = this.presenter;
        int confirmTextColor = 0;
        com.quanonix.ticket.app.presenter.vModel.GoodVo good = this.good;
        java.lang.String goodPriceLabel = null;
        java.lang.String goodPicUrl = null;
        java.lang.String goodName = null;
        java.lang.String goodSelectionDescription = null;

        // The mask 0x22 is the skin bit plus full refresh.
        if ((dirtyFlags & 0x22) != 0) {


                // A null skin leaves the module null, and null is what setSkinBg receives.
                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModuleValue = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x39 is the union of the three good-related masks, so this block is skipped when no
        // good-related bit is set.
        if ((dirtyFlags & 0x39) != 0) {


                if ((dirtyFlags & 0x29) != 0) {

                    // With a null good, allOptionalSelected stays false. The button is then
                    // disabled and gets the bt_next_enable color.
                    if (good != null) {
                        // read good.allOptionalSelected
                        allOptionalSelected = good.isAllOptionalSelected();
                    }
                    if((dirtyFlags & 0x29) != 0) {
                        if(allOptionalSelected) {
                                dirtyFlags |= 0x80L;
                        } else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read allOptionalSelected ? @color/white : @color/bt_next_enable
                        confirmTextColor = ((allOptionalSelected) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.white)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.bt_next_enable)));
                }
            if ((dirtyFlags & 0x21) != 0) {


                    // With a null good, all three values stay null and are passed on as null.
                    if (good != null) {
                        // read good.priceLabel
                        goodPriceLabel = good.getPriceLabel();
                        // read good.picUrl
                        goodPicUrl = good.getPicUrl();
                        // read good.name
                        goodName = good.getName();
                    }
            }
            if ((dirtyFlags & 0x31) != 0) {


                    if (good != null) {
                        // read good.selectionDescription
                        goodSelectionDescription = good.getSelectionDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x20) != 0) {

            // The callbacks are final objects, so attaching them once on a full refresh is enough.
            this.closeIcon.setOnClickListener(mCallback3);
            this.confirmButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21) != 0) {

            // The same default_good drawable is passed for both placeholder arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.foodImage, goodPicUrl, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodPriceLabel);
        }
        if ((dirtyFlags & 0x29) != 0) {

            this.confirmButton.setTextColor(confirmTextColor);
            // The button can be pressed only while allOptionalSelected is true, so confirmOptional
            // is reachable only after every option is chosen.
            this.confirmButton.setEnabled(allOptionalSelected);
        }
        if ((dirtyFlags & 0x31) != 0) {

            // The confirm button shows the good's selection description, not a fixed label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, goodSelectionDescription);
        }
        if ((dirtyFlags & 0x22) != 0) {

            // Gated by 0x22, so a skin change restyles only the button background.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((android.view.View) this.confirmButton, skinBtNextSelectorModuleValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from the confirm button and calls confirmOptional; id 2 comes from the close
        // icon and calls clearOptional. The fields are read at click time, so the latest presenter
        // and good are used. A click with no presenter does nothing, and a null good is passed on
        // as is.
        switch(sourceId) {
            case 1: {
                final com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenterObj = presenter;

                final com.quanonix.ticket.app.presenter.vModel.GoodVo goodObj = good;

                boolean presenterPresent = (presenterObj) != (null);



                if(presenterPresent) {
                    presenterObj.confirmOptional(goodObj);
                }
                break;
            }
            case 2: {
                final com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenterObj = presenter;

                final com.quanonix.ticket.app.presenter.vModel.GoodVo goodObj = good;

                boolean presenterPresent = (presenterObj) != (null);



                if(presenterPresent) {
                    presenterObj.clearOptional(goodObj);
                }
                break;
            }
        }
    }
    public static PopupChooseOptionalFoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupChooseOptionalFoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupChooseOptionalFoodBinding>inflate(inflater, com.quanonix.ticket.R.layout.popup_choose_optional_food, root, attachToRoot, bindingComponent);
    }
    public static PopupChooseOptionalFoodBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupChooseOptionalFoodBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.popup_choose_optional_food, null, false), bindingComponent);
    }
    public static PopupChooseOptionalFoodBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupChooseOptionalFoodBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views that lack this root tag are rejected with a RuntimeException before their children
        // are mapped.
        if (!"layout/popup_choose_optional_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupChooseOptionalFoodBinding(bindingComponent, view);
    }
}
