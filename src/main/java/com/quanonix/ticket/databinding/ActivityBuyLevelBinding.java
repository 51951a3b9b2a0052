/*
 * Binds the buy-level screen's views to a CardLevelPresenter, a Skin and a title string, and sends
 * three view clicks back to the presenter. Setters and observable changes OR bits into dirtyFlags
 * and then request a rebind. executeBindings later takes those bits and clears them under the
 * lock, then pushes only the affected values into the views and into the included header binding.
 * Bit 256 is the full-refresh bit set by invalidateAll, so the first pass wires the click
 * listeners and the text watcher and fills every view. Presenter fields are watched through
 * numbered registration slots, and onFieldChange turns their change callbacks back into dirty
 * bits.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.CardLevelPresenter;
import com.quanonix.ticket.app.ui.widget.ScrollGridView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityBuyLevelBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Nine views are mapped in total, and the header layout is included as binding index 6 of the
     * root, as set up in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Maps the two list view ids to binding indexes 7 and 8, so mapBindings finds them even though
     * no binding expression touches them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three click dispatchers are built once in the constructor with source ids 1, 2 and 3.
     * Each one routes into _internalCallbackOnClick, which reads viewModel at click time, so
     * replacing the presenter needs no re-wiring.
     */
    private final View.OnClickListener checkClick;
    private final IconfontTextView checkIcon;
    private final View.OnClickListener descClick;
    private final TextView subtitle;
    public final TextView titleView;
    /**
     * Read by executeBindings and by the click callback, and may be null. When it is null,
     * presenter-backed views get null or false values and clicks do nothing.
     */
    CardLevelPresenter viewModel;
    private final View.OnClickListener purchaseClick;
    public final MvvmHeaderBackBinding header;
    public final ScrollGridView gridLevelForSale;
    public final ScrollListView listLevelOptionalTime;
    public final LinearLayout root;
    final TextView descView;
    private final Button purchaseButton;
    private Skin skin;
    private String title;
    /**
     * Passed to descView as its after-text-changed listener on the first binding pass.
     */
    private InverseBindingListener viewModelListener = new ContentChangeListener(this);
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 256.
     */
    private long dirtyFlags = -1;

    public ActivityBuyLevelBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 reserves observable slots 0 to 5, which are the cases onFieldChange switches on.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Mapped views have their tags cleared, and setRootTag below then attaches this binding to
        // the root view.
        this.root.setTag(null);
        this.gridLevelForSale = (ScrollGridView) bindings[7];
        this.listLevelOptionalTime = (ScrollListView) bindings[8];
        this.checkIcon = (IconfontTextView) bindings[2];
        this.checkIcon.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        this.descView = (TextView) bindings[4];
        this.descView.setTag(null);
        this.purchaseButton = (Button) bindings[5];
        this.purchaseButton.setTag(null);
        this.header = (MvvmHeaderBackBinding) bindings[6];
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // These source ids must match the case labels in _internalCallbackOnClick, or clicks reach
        // the wrong presenter method.
        this.purchaseClick = new OnClickListener(this, 3);
        this.descClick = new OnClickListener(this, 2);
        this.checkClick = new OnClickListener(this, 1);
        // Makes the first executeBindings run with bit 256, and that pass is what installs these
        // listeners.
        invalidateAll();
    }

    static {
        // The root (slot 0) hosts one include: binding index 6, inflated from
        // include_mvvm_header_back.
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{6}, new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridview_level_for_sale, 7);
        sViewsWithIds.put(R.id.listview_level_optional_time, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because every mask tested in executeBindings contains 256,
            // so this one bit refreshes everything.
            this.dirtyFlags = 256;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, because executeBindings ends by flushing the
        // header.
        return this.header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        switch (variableId) {
            case 72:
                setTitle((String) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            case 182:
                setViewModel((CardLevelPresenter) variable);
                break;
            default:
                isVariableSet = false;
                break;
        }
        return isVariableSet;
    }

    /**
     * Bit 64 drives the purchase button background and the header skin (mask 320 = 256 | 64).
     */
    public void setSkin(Skin skin2) {
        this.skin = skin2;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Bit 128 drives only the header text (mask 384 = 256 | 128).
     */
    public void setTitle(String title2) {
        this.title = title2;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    public void setViewModel(CardLevelPresenter viewModel2) {
        // Moves the slot 4 observer from the previous presenter to this one, or drops it when the
        // argument is null, so whole-object notifications land in onChangeViewModel.
        updateRegistration(4, viewModel2);
        this.viewModel = viewModel2;
        synchronized (this) {
            // Bit 16 is part of every presenter mask (272, 274, 276, 280, 304), so a new presenter
            // makes the next pass re-read all of its fields.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    public CardLevelPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((MvvmHeaderBackBinding) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelDesc((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModel((CardLevelPresenter) object, fieldId);
            case 5:
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(MvvmHeaderBackBinding Header, int fieldId) {
        // Only field id 0, a whole-object change, marks the header dirty; any other property id
        // returns false and sets nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Bit 2 refreshes titleView from selectedLevelDesc (mask 274).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        // Bit 4 refreshes descView from totalPrice (mask 276).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        // Bit 8 recomputes the check icon's glyph and color (mask 280).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CardLevelPresenter ViewModel, int fieldId) {
        // A change to a single presenter field arrives through that field's own slot, not here.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIcon(ObservableField<ActivityResult> ViewModelIcon, int fieldId) {
        // Bit 32 re-runs backToFrontActivity with the current ActivityResult (mask 304).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String viewModelDescGet = null;
        long dirtyFlags2 = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin2 = this.skin;
        String title2 = this.title;
        CardLevelPresenter viewModel2 = this.viewModel;
        ActivityResult viewModelIconGet = null;
        String viewModelTitleGet = null;
        String viewModelTotalPriceGet = null;
        int viewModelCheckedGetJavaLangB = 0;
        SkinBase skinBasegetSkinBtNextSelectorModule = null;
        // Mask 320 means a skin change or a full refresh. With a null skin the selector stays null
        // and is still passed to setSkinBg.
        if ((dirtyFlags2 & 320) != 0 && skin2 != null) {
            skinBasegetSkinBtNextSelectorModule = skin2.getSkinBtNextSelectorModule();
        }
        // Bits 1 to 32 mark the view model's observables, 64/128 skin and title, 256 the first binding.
        if ((dirtyFlags2 & 318) != 0) {
            // Mask 274 = 256 | 16 | 2: a full refresh, a new presenter, or a selectedLevelDesc
            // change. Re-registering slot 1 each time keeps the observer on the current
            // presenter's field, and a null presenter unregisters it.
            if ((dirtyFlags2 & 274) != 0) {
                ObservableField<String> viewModelTitleObservableFieldJavaLangStringobject = null;
                if (viewModel2 != null) {
                    viewModelTitleObservableFieldJavaLangStringobject = viewModel2.selectedLevelDesc;
                }
                updateRegistration(1, viewModelTitleObservableFieldJavaLangStringobject);
                if (viewModelTitleObservableFieldJavaLangStringobject != null) {
                    viewModelTitleGet = viewModelTitleObservableFieldJavaLangStringobject.get();
                }
            }
            // Mask 276 swaps bit 2 for bit 4, which is totalPrice, observed in slot 2.
            if ((dirtyFlags2 & 276) != 0) {
                ObservableField<String> viewModelTotalPriceObservableFieldJavaLangStringobject = null;
                if (viewModel2 != null) {
                    viewModelTotalPriceObservableFieldJavaLangStringobject = viewModel2.totalPrice;
                }
                updateRegistration(2, viewModelTotalPriceObservableFieldJavaLangStringobject);
                if (viewModelTotalPriceObservableFieldJavaLangStringobject != null) {
                    viewModelTotalPriceGet = viewModelTotalPriceObservableFieldJavaLangStringobject.get();
                }
            }
            // Mask 280 uses bit 8 for agreedToNotice in slot 3. A null presenter or null field
            // counts as unchecked.
            if ((dirtyFlags2 & 280) != 0) {
                ObservableBoolean viewModelCheckedObservableBooleanobject = null;
                if (viewModel2 != null) {
                    viewModelCheckedObservableBooleanobject = viewModel2.agreedToNotice;
                }
                updateRegistration(3, viewModelCheckedObservableBooleanobject);
                boolean viewModelCheckedGet = false;
                if (viewModelCheckedObservableBooleanobject != null) {
                    viewModelCheckedGet = viewModelCheckedObservableBooleanobject.get();
                }
                if ((dirtyFlags2 & 280) != 0) {
                    if (viewModelCheckedGet) {
                        dirtyFlags2 |= 1024;
                    } else {
                        dirtyFlags2 |= 512;
                    }
                }
                if ((dirtyFlags2 & 280) != 0) {
                    if (viewModelCheckedGet) {
                        dirtyFlags2 |= 4096;
                    } else {
                        dirtyFlags2 |= 2048;
                    }
                }
                // Checked picks the iconf_trash_color resource and unchecked picks t2. The glyph
                // string just below is chosen by the same flag.
                if (viewModelCheckedGet)
                    viewModelCheckedGetJavaLangB = DynamicUtil.getColorFromResource(getRoot(), R.color.iconf_trash_color);
                else
                    viewModelCheckedGetJavaLangB = DynamicUtil.getColorFromResource(getRoot(), R.color.t2);
                viewModelDescGet = getRoot().getResources().getString(viewModelCheckedGet ? R.string.iconf_fangxinggouxuankuang : R.string.iconf_fangxinggouxuankuangkong);
            }
            // Mask 304 uses bit 32 for activityResult in slot 5. A null value is still passed on
            // to backToFrontActivity.
            if ((dirtyFlags2 & 304) != 0) {
                ObservableField<ActivityResult> viewModelIconObservableFieldActivityResultobject = null;
                if (viewModel2 != null) {
                    viewModelIconObservableFieldActivityResultobject = viewModel2.activityResult;
                }
                updateRegistration(5, viewModelIconObservableFieldActivityResultobject);
                if (viewModelIconObservableFieldActivityResultobject != null) {
                    viewModelIconGet = viewModelIconObservableFieldActivityResultobject.get();
                }
            }
        }
        if ((dirtyFlags2 & 304) != 0) {
            BindingAdapters.backToFrontActivity(this.root, viewModelIconGet);
        }
        // Listeners and the text watcher are attached only on the full-refresh pass, since they
        // never change after that.
        if ((dirtyFlags2 & 256) != 0) {
            this.checkIcon.setOnClickListener(this.checkClick);
            this.subtitle.setOnClickListener(this.descClick);
            TextViewBindingAdapter.setTextWatcher(this.descView, null, null, null, this.viewModelListener);
            this.purchaseButton.setOnClickListener(this.purchaseClick);
        }
        // The glyph text and color computed in the 280 block are applied together, so they never
        // disagree.
        if ((dirtyFlags2 & 280) != 0) {
            TextViewBindingAdapter.setText(this.checkIcon, viewModelDescGet);
            this.checkIcon.setTextColor(viewModelCheckedGetJavaLangB);
        }
        if ((dirtyFlags2 & 276) != 0) {
            TextViewBindingAdapter.setText(this.descView, viewModelTotalPriceGet);
        }
        // A skin change reaches both the purchase button background and the header.
        if ((dirtyFlags2 & 320) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((View) this.purchaseButton, skinBasegetSkinBtNextSelectorModule);
            this.header.setSkin(skin2);
        }
        // The title string goes to the header; titleView shows selectedLevelDesc instead.
        if ((dirtyFlags2 & 384) != 0) {
            this.header.setText(title2);
        }
        // The header gets the same presenter whenever bit 16 or 256 is set.
        if ((dirtyFlags2 & 272) != 0) {
            this.header.setViewModel(viewModel2);
        }
        if ((dirtyFlags2 & 274) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // Runs the header's pending bindings now, so the header updates in the same pass as this
        // layout.
        this.header.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                CardLevelPresenter cardLevelPresenter = this.viewModel;
                if (cardLevelPresenter != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    cardLevelPresenter.toggleAgreement();
                    return;
                }
                return;
            case 2:
                CardLevelPresenter cardLevelPresenter2 = this.viewModel;
                if (cardLevelPresenter2 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    cardLevelPresenter2.showPurchaseNotice();
                    return;
                }
                return;
            case 3:
                CardLevelPresenter cardLevelPresenter3 = this.viewModel;
                if (cardLevelPresenter3 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    cardLevelPresenter3.confirmPurchase();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBuyLevelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_level, root, attachToRoot, bindingComponent);
    }

    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_buy_level, null, false), bindingComponent);
    }

    public static ActivityBuyLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view, including one with a null tag,
        // raises a RuntimeException that names the tag it found.
        if ("layout/activity_buy_level_0".equals(view.getTag())) {
            return new ActivityBuyLevelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
