/*
 * Binds the goods-list screen's views to a GoodsViewModel, a Skin and a GoodsOrderPresenter, and
 * redraws only the parts whose inputs changed. Setters and observer callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the values the set bits cover, writes them into the views, and then flushes the three
 * included bindings (header, countdown and fail-refresh). Clicks on five views go through numbered
 * callbacks into _internalCallbackOnClick, which forwards to whatever presenter is set at click
 * time. Instances come from the static inflate and bind methods, which require the root view to
 * carry this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.home.GoodsViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.countdown.CountDownItem;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityGoodsListMvvmBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Slots 0 and 1 of the 19-entry view array contain included layouts; the static block records
     * which include goes into which slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps the resource ids of views that have an id but no bound expression to their fixed slots,
     * 13 to 18, in the view array.
     */
    private static final SparseIntArray sViewsWithIds;
    private Skin skin;
    private GoodsViewModel viewModel;
    private GoodsOrderPresenter handler;
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 countdown item, 0x2 header, 0x4
     * view model replaced or wholly changed, 0x8 countdown layout, 0x10 page state, 0x20 skin,
     * 0x40 handler, 0x80 to 0x400 single view-model properties, 0x800 full rebind. Higher bits are
     * set only on the local copy in executeBindings, to record which branch a null check took.
     */
    private long dirtyFlags = -1L;
    public final View aplLineFooterBottom;
    public final RelativeLayout aplPosBuyLay;
    public final RelativeLayout summaryToggleLayout;
    public final MvvmHeaderBackBinding headerLayout;
    public final ExpandableListView aplPosListExpandableListView;
    public final TextView lockTipText;
    public final IconfontTextView summaryIconText;
    public final TimeCountBinding timeCountLayout;
    public final Button nextButton;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FailRefreshBinding mboundView12;
    private final TextView mboundView5;
    private final View mboundView8;
    private final TextView mboundView9;
    public final TextView priceText;
    public final ExpandableListView selectedGoods;
    public final LinearLayout summaryContainer;
    public final LinearLayout summaryView;
    /**
     * Each callback carries its source id, 1 to 5, which _internalCallbackOnClick switches on;
     * they are created once, so rebinding reattaches the same listener objects.
     */
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback5;

    static {
        // Slot 1, the inner RelativeLayout, includes the countdown layout at slot 11 and the
        // fail-refresh layout at slot 12; slot 0, the root, includes the header at slot 10.
        sIncludes.setIncludes(1,
                new String[]{"include_time_count_layout_mvvm", "include_mvvm_faill_refresh"}, new int[]{11, 12},
                new int[]{R.layout.include_time_count_layout_mvvm, R.layout.include_mvvm_faill_refresh});
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{10},
                new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apl_pos_list_expandableListView, 13);
        sViewsWithIds.put(R.id.apl_line_footer_bottom, 14);
        sViewsWithIds.put(R.id.apl_pos_buy_lay, 15);
        sViewsWithIds.put(R.id.summary_container, 16);
        sViewsWithIds.put(R.id.summaryView, 17);
        sViewsWithIds.put(R.id.selected_goods, 18);
    }

    public ActivityGoodsListMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Fills a 19-slot array with the tagged views, the included bindings and the id-only views
        // listed in sViewsWithIds; the casts below depend on those slot numbers staying in step
        // with the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.aplLineFooterBottom = (View) bindings[14];
        this.aplPosBuyLay = (RelativeLayout) bindings[15];
        this.summaryToggleLayout = (RelativeLayout) bindings[3];
        this.summaryToggleLayout.setTag(null);
        this.headerLayout = (MvvmHeaderBackBinding) bindings[10];
        this.aplPosListExpandableListView = (ExpandableListView) bindings[13];
        this.lockTipText = (TextView) bindings[4];
        this.lockTipText.setTag(null);
        this.summaryIconText = (IconfontTextView) bindings[7];
        this.summaryIconText.setTag(null);
        this.timeCountLayout = (TimeCountBinding) bindings[11];
        this.nextButton = (Button) bindings[2];
        this.nextButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (FailRefreshBinding) bindings[12];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.selectedGoods = (ExpandableListView) bindings[18];
        this.summaryContainer = (LinearLayout) bindings[16];
        this.summaryView = (LinearLayout) bindings[17];
        // Stores this binding on the root view so later lookups for that view find it.
        setRootTag(root);
        this.callback4 = new OnClickListener(this, 4);
        this.callback3 = new OnClickListener(this, 3);
        this.callback2 = new OnClickListener(this, 2);
        this.callback1 = new OnClickListener(this, 1);
        this.callback5 = new OnClickListener(this, 5);
        // Runs last, so every field, including the callbacks attached under bit 0x800, exists
        // before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is in every mask that executeBindings checks, so this
            // single bit rebinds every view and makes any narrower pending bits redundant.
            this.dirtyFlags = 2048L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated explicitly as
        // well.
        this.headerLayout.invalidateAll();
        this.timeCountLayout.invalidateAll();
        this.mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work can sit in a child binding even when this one is clean, so all three
        // children are checked.
        return this.headerLayout.hasPendingBindings() || this.timeCountLayout.hasPendingBindings()
                || this.mboundView12.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids not listed leave handled false; a value of the wrong type for a listed id fails its
        // cast with a ClassCastException.
        boolean handled = true;
        switch (variableId) {
            case 67:
                setHandler((GoodsOrderPresenter) value);
                break;
            case 172:
                setSkin((Skin) value);
                break;
            case 182:
                setViewModel((GoodsViewModel) value);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 0x20 feeds mask 0x820, which recomputes the header's skin, the next button's
            // background and the text color of mboundView9.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setHandler(GoodsOrderPresenter handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x40 is in no mask in executeBindings, so a new handler redraws nothing; the
            // field is read fresh on each click instead.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public GoodsOrderPresenter getHandler() {
        return this.handler;
    }

    public void setViewModel(GoodsViewModel viewModel) {
        // Moves the observer in slot 2 from the old view model to the new one, so property changes
        // of the new object reach onFieldChange case 2 and changes of the old one no longer do.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of every view-model mask, so replacing the model refreshes every
            // view that reads from it.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public GoodsViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeCountDown((CountDownItem) object, fieldId);
                break;
            case 1:
                changed = onChangeHeaderLayout((MvvmHeaderBackBinding) object, fieldId);
                break;
            case 2:
                changed = onChangeViewModel((GoodsViewModel) object, fieldId);
                break;
            case 3:
                changed = onChangeTimeCountLayout((TimeCountBinding) object, fieldId);
                break;
            case 4:
                changed = onChangeRefreshModel((PageState) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Only field id 0 sets bit 0x1, which reaches the countdown layout through mask 0x805; other
     * ids return false and cause no rebind.
     */
    private boolean onChangeCountDown(CountDownItem countDown, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x2 is covered by no mask in executeBindings, so this only leaves the binding pending;
     * the next pass then just flushes the included bindings.
     */
    private boolean onChangeHeaderLayout(MvvmHeaderBackBinding header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each listed property maps to its own bit, so only its view updates: 21 sets 0x80 for the
     * confirm text, 62 sets 0x100 for the summary, 64 sets 0x200 for the price, and 185 sets 0x400
     * for the summary icon; 0 sets 0x4, the same bit as setViewModel.
     */
    private boolean onChangeViewModel(GoodsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 21:
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            case 62:
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            case 64:
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            case 185:
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Like the header case, bit 0x8 feeds no mask, so it only forces a pass that flushes the
     * children.
     */
    private boolean onChangeTimeCountLayout(TimeCountBinding timeCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x10 makes executeBindings re-read messageModel and pass it to the fail-refresh binding
     * under mask 0x814.
     */
    private boolean onChangeRefreshModel(PageState refreshModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a change that arrives while views are being written sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Skin skin = this.skin;
        String nextText = null;
        GoodsOrderPresenter handler = this.handler;
        SkinBase nextSelectorModule = null;
        GoodsViewModel viewModel = this.viewModel;
        PageState refreshModel = null;
        boolean skinNull;
        // 0x820: skin changed or full rebind
        if ((0x820L & dirtyFlags) != 0L) {
            // Bits 0x1000 and 0x2000 record on the local copy whether the skin was present, so the
            // theme-color lookup below runs only for a non-null skin.
            if (skin != null) {
                nextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinNull = skin == null;
            if ((0x820L & dirtyFlags) != 0L) {
                if (skinNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            skinNull = false;
            nextSelectorModule = null;
        }
        String lockTip;
        int lockTipVisibility;
        int summaryIcon;
        CountDownItem countDown;
        String title;
        String summaryText;
        String price;
        // 0xf95 is the union of every view-model mask, so when only skin, handler or child bits
        // are set this block is skipped and its else branch leaves every value at null or 0.
        if ((0xf95L & dirtyFlags) != 0L) {
            // summaryIcon is a resource id later passed to setText(int); it is left at 0 when the
            // model is null or its bits are clear.
            if ((0xc04L & dirtyFlags) != 0L && viewModel != null) {
                summaryIcon = viewModel.titleResId;
            } else {
                summaryIcon = 0;
            }
            if ((0x804L & dirtyFlags) != 0L) {
                LockSeatsVo lockSeatsVo;
                if (viewModel != null) {
                    lockTip = viewModel.getSeatLabel();
                    title = viewModel.getSelectGoodHint();
                    lockSeatsVo = viewModel.lockSeats;
                } else {
                    lockTip = null;
                    title = null;
                    lockSeatsVo = null;
                }
                boolean lockSeatsNull = lockSeatsVo == null;
                if ((0x804L & dirtyFlags) != 0L) {
                    if (lockSeatsNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so lockTipText is hidden whenever the
                // model has no lockSeats, including when the model itself is null.
                lockTipVisibility = lockSeatsNull ? 8 : 0;
            } else {
                lockTipVisibility = 0;
                lockTip = null;
                title = null;
            }
            if ((0x884L & dirtyFlags) != 0L && viewModel != null) {
                nextText = viewModel.getConfirmText();
            }
            if ((0x805L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    countDown = viewModel.loadingHelper;
                } else {
                    countDown = null;
                }
                // Re-registers slot 0 on the current loadingHelper so that changes to the
                // countdown item set bit 0x1; with a null model the slot observes nothing.
                updateRegistration(0, countDown);
            } else {
                countDown = null;
            }
            if ((0x904L & dirtyFlags) != 0L && viewModel != null) {
                summaryText = viewModel.getSelectionSummary();
            } else {
                summaryText = null;
            }
            if ((0x814L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    refreshModel = viewModel.messageModel;
                } else {
                    refreshModel = null;
                }
                // Same re-registration for slot 4, so page-state changes set bit 0x10 and rebind
                // the fail-refresh layout.
                updateRegistration(4, refreshModel);
            }
            if ((0xa04L & dirtyFlags) != 0L && viewModel != null) {
                price = viewModel.getPriceText();
            } else {
                price = null;
            }
        } else {
            lockTipVisibility = 0;
            nextText = null;
            lockTip = null;
            title = null;
            refreshModel = null;
            summaryText = null;
            price = null;
            summaryIcon = 0;
            countDown = null;
        }
        Integer skinThemeColor;
        boolean themeColorNull;
        // Bit 0x1000 is set above only when the skin is non-null, so the theme color is looked up
        // only for an existing skin.
        if ((0x1000L & dirtyFlags) != 0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            themeColorNull = skinThemeColor == null;
        } else {
            themeColorNull = false;
            skinThemeColor = null;
        }
        // A null skin is treated like a null theme color, so both fall back to the resource color;
        // bits 0x10000 and 0x20000 then record which source applies. Example: a skin whose theme
        // color is null sets 0x1000, then 0x20000, and mboundView9 gets R.color.skinThemeColor.
        if ((0x820L & dirtyFlags) != 0L) {
            if (skinNull) {
                themeColorNull = true;
            }
            if ((0x820L & dirtyFlags) != 0L) {
                if (themeColorNull) {
                    dirtyFlags = 0x20000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x10000L | dirtyFlags;
                }
            }
        } else {
            themeColorNull = false;
        }
        // With bit 0x10000 set, the theme color is read again from the skin; otherwise the earlier
        // lookup's value is kept.
        Integer themeColor = (0x10000L & dirtyFlags) != 0L && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        // Falls back to the default theme color when the skin has none
        int textColor = (0x820L & dirtyFlags) != 0L
                ? themeColorNull ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : themeColor.intValue() : 0;
        // Listeners are attached only on a full rebind; they are fixed objects, so later passes
        // never need to reattach them.
        if ((0x800L & dirtyFlags) != 0L) {
            this.summaryToggleLayout.setOnClickListener(this.callback3);
            this.nextButton.setOnClickListener(this.callback2);
            this.mboundView12.setClickListener(this.callback1);
            this.mboundView8.setOnClickListener(this.callback4);
            this.mboundView9.setOnClickListener(this.callback5);
        }
        if ((0x804L & dirtyFlags) != 0L) {
            // The title and view model are pushed into the header binding, which applies them when
            // its executePendingBindings runs at the end of this method.
            this.headerLayout.setText(title);
            this.headerLayout.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.lockTipText, lockTip);
            this.lockTipText.setVisibility(lockTipVisibility);
        }
        if ((0x820L & dirtyFlags) != 0L) {
            this.headerLayout.setSkin(skin);
            // The button background follows the skin's selector module and receives null when
            // there is no skin.
            BindingAdapters.setSkinBg((View) this.nextButton, nextSelectorModule);
            this.mboundView9.setTextColor(textColor);
        }
        if ((0xc04L & dirtyFlags) != 0L) {
            this.summaryIconText.setText(summaryIcon);
        }
        if ((0x805L & dirtyFlags) != 0L) {
            // A null countDown, from a null model, is passed through to the countdown layout
            // unchanged.
            this.timeCountLayout.setItem(countDown);
        }
        if ((0x884L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nextButton, nextText);
        }
        if ((0x814L & dirtyFlags) != 0L) {
            this.mboundView12.setViewModel(refreshModel);
        }
        if ((0x904L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, summaryText);
        }
        if ((0xa04L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        // Children run after the parent so that the values just set on them are applied in this
        // pass rather than in a later one.
        this.headerLayout.executePendingBindings();
        this.timeCountLayout.executePendingBindings();
        this.mboundView12.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                GoodsOrderPresenter handler = this.handler;
                if (handler != null) {
                    handler.reloadGoods();
                }
                break;
            }
            case 2: {
                GoodsOrderPresenter handler = this.handler;
                if (handler != null) {
                    handler.goToConfirmOrder();
                }
                break;
            }
            case 3: {
                GoodsOrderPresenter handler = this.handler;
                if (handler != null) {
                    handler.checkAndProceed();

                }
                break;
            }
            case 4: {
                GoodsOrderPresenter handler = this.handler;
                if (handler != null) {
                    handler.checkAndProceed();

                }
                break;
            }
            case 5: {
                GoodsOrderPresenter handler = this.handler;
                if (handler != null) {
                    handler.checkAndProceed();

                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGoodsListMvvmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goods_list_mvvm, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the root tag check in bind
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_goods_list_mvvm, null, false), bindingComponent);
    }

    public static ActivityGoodsListMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsListMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, so a
        // binding is never built over another layout's views.
        if (!"layout/activity_goods_list_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsListMvvmBinding(bindingComponent, view);
    }
}
