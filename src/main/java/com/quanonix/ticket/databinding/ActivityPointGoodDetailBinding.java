/*
 * Binds the gift exchange detail layout to a GiftExchangeViewModel and a Skin: it pushes gift
 * details, button state, dialog content and page loading state into the views, and sends three
 * clicks back to the view model. Setters and observable callbacks record work by OR-ing bits into
 * mDirtyFlags and requesting a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and updates only the views whose mask overlaps the snapshot. Five observables are
 * tracked in local slots 0–4 through updateRegistration, and onFieldChange routes each change by
 * slot to its onChange method. Both included layouts are flushed at the end of every pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.GiftExchangeViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

public class ActivityPointGoodDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutBuyTicket;
    private final Button btnExchange;
    private final LinearLayout rootLayout;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private final FailRefreshBinding includeFailRefresh;
    private final ImageView imgGift;
    private final TextView tvName;
    private final TextView tvPoints;
    private final TextView tvInventory;
    private final TextView tvDesc;
    private final TextView tvNotice;
    private final View.OnClickListener headerLeftCallback;
    private final View.OnClickListener exchangeButtonCallback;
    private final View.OnClickListener refreshCallback;
    private Skin mSkin;
    // Bit set of pending changes; 0x200 requests a full rebind.
    private long mDirtyFlags;
    private GiftExchangeViewModel mViewModel;

    static {
        // There are 11 binding slots; slot 0, the root, hosts the two included layouts, which fill
        // slots 8 and 9.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{8, 9}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // layout_buy_ticket gets slot 10 only so it can be exposed as a field; no data is bound to
        // it.
        sViewsWithIds.put(R.id.layout_buy_ticket, 10);
    }

    public ActivityPointGoodDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of local observable slots, matching registrations 0 to 4 in
        // executeBindings and setViewModel.
        super(bindingComponent, root, 5);
        mDirtyFlags = -1;
        // The indices read from this array must match the slot numbers set up in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutBuyTicket = (LinearLayout) bindings[10];
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeFailRefresh = (FailRefreshBinding) bindings[9];
        this.imgGift = (ImageView) bindings[1];
        this.imgGift.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPoints = (TextView) bindings[3];
        this.tvPoints.setTag(null);
        this.tvInventory = (TextView) bindings[4];
        this.tvInventory.setTag(null);
        this.tvDesc = (TextView) bindings[5];
        this.tvDesc.setTag(null);
        this.tvNotice = (TextView) bindings[6];
        this.tvNotice.setTag(null);
        this.btnExchange = (Button) bindings[7];
        this.btnExchange.setTag(null);
        setRootTag(root);
        // The source ids 1, 3 and 2 are what _internalCallbackOnClick switches on to pick the view
        // model action.
        this.headerLeftCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.exchangeButtonCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.refreshCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The -1 set above is replaced here by the full-rebind bit 512, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    /**
     * The gift is observed in slot 0; only field id 0, a whole-object change, marks bit 1, which
     * refreshes every gift text and the image.
     */
    private boolean onChangeGift(GiftVo giftVo, int i2) {
        switch (i2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDialogContent(ObservableField<Object> observableField, int i2) {
        switch (i2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(DiscoveryItemViewModel discoveryItemViewModel, int i2) {
        switch (i2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each view model field id maps to its own bit so that only the views depending on it refresh:
     * 136 sets 64 (background), 60 sets 1 (gift views), 44 sets 128 (button text) and 137 sets 256
     * (enabled state). For example, a change with field id 44 sets 128, and in executeBindings
     * only mask 644 (512+128+4) matches, so only the button text is reapplied.
     */
    private boolean onChangeViewModel(GiftExchangeViewModel giftExchangeViewModel, int i2) {
        switch (i2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 136:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 60:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 137:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLoadingState(PageState pageState, int i2) {
        switch (i2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    public static ActivityPointGoodDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointGoodDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is the marker the layout writes on its root; any other view makes this throw
        // instead of binding to the wrong tree.
        if ("layout/activity_point_good_detail_0".equals(view.getTag())) {
            return new ActivityPointGoodDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and the result is bound with the
        // given component.
        return bind(inflater.inflate(R.layout.activity_point_good_detail, null, false), bindingComponent);
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPointGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_point_good_detail, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        boolean buttonEnabled = false;
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so changes arriving during this
        // pass build up a fresh set for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GiftExchangeViewModel viewModel = this.mViewModel;
        String gifImg = null;
        String buttonText = null;
        Drawable buttonBackground = null;
        Object dialogContentValue = null;
        GiftVo gift = null;
        PageState actionModel = null;
        DiscoveryItemViewModel stockModel = null;
        String gifDesc = null;
        Spanned formatedPoints = null;
        String gifName = null;
        String formatedInventoryLabel = null;
        String notice = null;
        SkinBase skinSkinBtNextSelectorModule = null;
        boolean hasEnoughPoints = false;
        Skin skin = this.mSkin;
        // 544 is 512 plus the skin bit 32; a null skin leaves the selector module null.
        if ((544 & dirtyFlags) != 0 && skin != null) {
            skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // 991 is the union of every bit derived from the view model, so a change to the skin alone
        // skips all these getter calls.
        if ((991 & dirtyFlags) != 0) {
            // 772 is 512, 256 or 4. Local bits 2048 and 1024 record which way hasEnoughPoints
            // went; they exist only in this local copy, and only 2048 is read further down.
            if ((772 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    hasEnoughPoints = viewModel.hasEnoughPoints();
                }
                if ((772 & dirtyFlags) != 0) {
                    if (hasEnoughPoints) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }
            if ((517 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    gift = viewModel.gift;
                }
                // Re-registering on each pass keeps slot 0 pointed at whatever gift the view model
                // holds right now.
                updateRegistration(0, gift);
                if (gift != null) {
                    gifDesc = gift.getDesc();
                    formatedPoints = gift.getFormatedPoints();
                    gifImg = gift.getImg();
                    formatedInventoryLabel = gift.getFormatedInventoryLabel();
                    gifName = gift.getName();
                    notice = gift.getNotice();
                }
            }
            if ((518 & dirtyFlags) != 0) {
                ObservableField<Object> dialogContent = viewModel != null ? viewModel.dialogContent : null;
                // The dialog content field is observed in slot 1, so setting a new value marks bit
                // 2 and the dialog block runs again.
                updateRegistration(1, dialogContent);
                if (dialogContent != null) {
                    dialogContentValue = dialogContent.get();
                }
            }
            if ((644 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    buttonText = viewModel.getButtonText();
                }
            }
            if ((524 & dirtyFlags) != 0) {
                // 524 is 512, the title bar bit 8, or the view model bit 4; the title bar is
                // observed in slot 3 and passed on to the header.
                stockModel = viewModel != null ? viewModel.titleBar : null;
                updateRegistration(3, stockModel);
            }
            if ((580 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    buttonBackground = viewModel.getButtonBackground();
                }
            }
            if ((532 & dirtyFlags) != 0) {
                // The loading state is observed in slot 4 and handed to the fail-refresh include.
                actionModel = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(4, actionModel);
            }
        }
        // isInStock is asked only when points are sufficient. Enough points but out of stock gives
        // a disabled button. Too few points set 1024 instead, so stock is never checked and the
        // button stays false. A null view model also leaves it false.
        if ((2048 & dirtyFlags) != 0) {
            if (viewModel != null) {
                buttonEnabled = viewModel.isInStock();
            }
        }
        if ((772 & dirtyFlags) != 0) {
            if (!hasEnoughPoints) {
                buttonEnabled = false;
            }
        }
        if ((524 & dirtyFlags) != 0) {
            this.includeHeader.setPresenter(stockModel);
        }
        // The three click listeners are attached only on a full rebind, since the callback objects
        // are created once in the constructor.
        if ((512 & dirtyFlags) != 0) {
            this.includeHeader.setLeftListener(this.headerLeftCallback);
            this.includeFailRefresh.setClickListener(this.refreshCallback);
            this.btnExchange.setOnClickListener(this.exchangeButtonCallback);
        }
        if ((544 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(skin);
            BindingAdapters.setSkinBg(this.btnExchange, skinSkinBtNextSelectorModule);
        }
        if ((518 & dirtyFlags) != 0) {
            // The dialog is re-evaluated whenever its content or the whole view model changes.
            BindingAdapters.showDialog(this.rootLayout, dialogContentValue);
        }
        if ((532 & dirtyFlags) != 0) {
            this.includeFailRefresh.setViewModel(actionModel);
        }
        if ((517 & dirtyFlags) != 0) {
            // default_article_img is passed as both drawable arguments.
            BindingAdapters.setImgUrlWithPlaceholders(this.imgGift, gifImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.tvName, gifName);
            BindingAdapters.setSpannedText(this.tvPoints, formatedPoints);
            TextViewBindingAdapter.setText(this.tvInventory, formatedInventoryLabel);
            TextViewBindingAdapter.setText(this.tvDesc, gifDesc);
            TextViewBindingAdapter.setText(this.tvNotice, notice);
        }
        if ((580 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.btnExchange, buttonBackground);
        }
        if ((644 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnExchange, buttonText);
        }
        if ((772 & dirtyFlags) != 0) {
            this.btnExchange.setEnabled(buttonEnabled);
        }
        // The includes run their own pending bindings in this same pass, so header and refresh
        // views stay in step with this layout.
        this.includeHeader.executePendingBindings();
        this.includeFailRefresh.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if this binding has dirty bits or if either include still has
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings() || this.includeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 512 alone satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 512;
        }
        this.includeHeader.invalidateAll();
        this.includeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        boolean viewModelNotNull = true;
        GiftExchangeViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.finishActivity();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.exchangeGift();
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.showConfirmDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGift((GiftVo) object, fieldId);
            case 1:
                return onChangeDialogContent((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModel((GiftExchangeViewModel) object, fieldId);
            case 3:
                return onChangeTitleBar((DiscoveryItemViewModel) object, fieldId);
            case 4:
                return onChangeLoadingState((PageState) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 182:
                setViewModel((GiftExchangeViewModel) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public GiftExchangeViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setSkin(Skin Skin) {
        // Bit 32 feeds mask 544, which reapplies the skin to the header and the exchange button
        // background.
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public void setViewModel(GiftExchangeViewModel ViewModel) {
        // Registering in slot 2 makes later property changes on the view model reach
        // onChangeViewModel. Bit 4 then reruns every block that depends on the view model, which
        // is everything except the skin and the listeners.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
}
