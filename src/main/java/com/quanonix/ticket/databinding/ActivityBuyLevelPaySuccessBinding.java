/*
 * Binds a layout containing a status icon, a status text, a confirm button and an included
 * back-header to a CardDetailViewModel, a Skin, a title string and a back click listener. Each
 * setter and each observable change ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears that mask, reads only the view model fields whose bits are
 * set, re-registers them as observables, and pushes their values to the views and to the included
 * header binding. The full-invalidate bit 0x1000 is part of every mask, so the first pass after
 * construction applies everything, including the confirm button's click wrapper, which calls back
 * into _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.CardDetailViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the data binding OnClickListener.Listener so that the click wrapper created in the
 * constructor calls back into this binding with its source id.
 */
@SuppressWarnings("unchecked")
public class ActivityBuyLevelPaySuccessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Declares one include inside root view index 0: the include_header_back layout, whose binding
     * is stored at bindings index 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to bindings indexes 5 through 9,
     * and the constructor casts those indexes to the matching fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{4}, new int[]{R.layout.include_header_back});sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.tablelay_pay_info, 6);
        sViewsWithIds.put(R.id.ablps_tv_product_name, 7);
        sViewsWithIds.put(R.id.ablps_tv_valid_date, 8);
        sViewsWithIds.put(R.id.ablps_tv_payment_amount, 9);
    }

    /**
     * Public view references are taken from the bindings array in the constructor, so each one
     * depends on the index order declared in the static block.
     */
    public final Button btnConfirm;
    public final IncludeHeaderBackBinding includeHeaderBack;
    public final IconfontTextView mIconStatus;
    public final TextView tvPaymentAmount;
    public final TextView tvProductName;
    public final TextView tvStatus;
    public final TextView tvValidDate;
    /**
     * These are the four bindable variables; each setter stores one and marks its own bit: 0x200
     * for the listener, 0x400 for the skin, 0x800 for the title and 0x80 for the view model.
     */
    private View.OnClickListener mBackClickListener;
    private Skin mSkin;
    private String mTitle;
    private CardDetailViewModel mViewModel;
    /**
     * Pending-change bitmask, guarded by synchronized(this). Bits 0x1 to 0x40 stand for the view
     * model's content, isLoading, cardTitle, leftLabel, rightLabel, visible and checked, 0x80 for
     * the view model itself, 0x100 for the included header, 0x200 to 0x800 for the plain
     * variables, and 0x1000 for a full invalidate. It starts with every bit set, but the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    public final View dividerLine;
    /**
     * Click wrapper with source id 1, created once and attached to btnConfirm only on a
     * full-invalidate pass.
     */
    private final View.OnClickListener mPayClickListener;
    public final RelativeLayout rootLayout;
    public final TableLayout tablePayInfo;

    public ActivityBuyLevelPaySuccessBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 9 is the number of local observable slots, ids 0 to 8, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 9);
        // Maps the 10 views, indexes 0 to 9, and binds the include; every cast below relies on the
        // index order set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.tvPaymentAmount = (TextView) bindings[9];
        this.tvProductName = (TextView) bindings[7];
        this.tvValidDate = (TextView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared only on the views that receive values in executeBindings, and
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.btnConfirm = (Button) bindings[3];
        this.btnConfirm.setTag(null);
        this.dividerLine = (View) bindings[5];
        this.includeHeaderBack = (IncludeHeaderBackBinding) bindings[4];
        this.tablePayInfo = (TableLayout) bindings[6];
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.mIconStatus = (IconfontTextView) bindings[1];
        this.mIconStatus.setTag(null);
        setRootTag(root);
        this.mPayClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This must run after every field is assigned, because it calls into includeHeaderBack and
        // schedules executeBindings, which uses all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced, not ORed, because 0x1000 on its own is enough: every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x1000L;
        }
        // Also invalidates the included header so that it re-applies its own values.
        includeHeaderBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included header also counts as pending, since executeBindings ends
        // by flushing that binding.
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter; the ids match those that each setter passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing, and a value of the
        // wrong type throws ClassCastException from the cast.
        switch (variableId) {
            case 72:
                setTitle((String) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            case 182:
                setViewModel((CardDetailViewModel) variable);
                break;
            case 109:
                setBackClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBackClickListener(final View.OnClickListener backClickListener) {
        this.mBackClickListener = backClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property observers of this binding that the variable changed, then schedules a
        // pass in which the 0x1200 mask hands the listener to the header.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    /**
     * Example: setSkin(s) sets 0x400. In executeBindings, 0x400 & 0x1400 is non-zero, so the
     * skin's button selector module is read, applied to btnConfirm, and s is passed to the header.
     * Meanwhile 0x400 & 0x10ff is 0, so every view model read is skipped.
     */
    public void setSkin(final Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    /**
     * Only the 0x1800 mask tests this bit, so a new title is forwarded to
     * includeHeaderBack.setTitle and touches nothing else.
     */
    public void setTitle(final String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(final CardDetailViewModel viewModel) {
        // Registers the new view model at local id 7 so its property changes reach
        // onChangeViewModel; updateRegistration replaces whatever object held that slot before.
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in all five view model masks (0x1081, 0x10c6, 0x1088, 0x1090 and 0x10a0), so
            // a new view model re-reads every observable field and re-registers each one at ids 0
            // to 6.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public CardDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches on the local id used in updateRegistration: 0 content, 1 isLoading, 2
        // cardTitle, 3 leftLabel, 4 rightLabel, 5 visible, 6 checked, 7 the view model and 8 the
        // header. Returning true marks the change as handled so the framework schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((ObservableField<Object>) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModel((CardDetailViewModel) object, fieldId);
            case 8:
                return onChangeIncludeHeader((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole object, forces the full re-read through 0x80;
     * notifications for a single property id return false and are ignored.
     */
    private boolean onChangeViewModel(final CardDetailViewModel ViewModel, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIncludeHeader(final IncludeHeaderBackBinding IncludeHeaderBinding, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0, which an ObservableField or ObservableBoolean
     * reports when its value is set. The bit it marks picks the block that reruns; for example,
     * 0x1 for content feeds only the 0x1081 block and showDialog.
     */
    private boolean onChangeViewModelData(final ObservableField<Object> ViewModeldata, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reruns the 0x10a0 block, which recomputes the colour of both status views.
     */
    private boolean onChangeViewModelEnabled(final ObservableBoolean ViewModelenabled, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * 0x2, 0x4 and 0x40 share the 0x10c6 block, so a change to any of isLoading, cardTitle or
     * checked re-reads all three and calls showLoadingCancelable with the current set.
     */
    private boolean onChangeViewModelFlag(final ObservableBoolean ViewModelflag, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(final ObservableField<String> ViewModelname, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * 0x10 (rightLabel) drives the icon text, while 0x8 in onChangeViewModelDate below (leftLabel)
     * drives the status text.
     */
    private boolean onChangeViewModelAmount(final ObservableField<String> ViewModelamount, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(final ObservableField<String> ViewModeldate, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(final ObservableBoolean ViewModelchecked, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        // The variables are copied to locals once, so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        final View.OnClickListener backClickListener = mBackClickListener;
        final Skin skin = mSkin;
        Object viewModelDataGet = null;
        final String title = mTitle;
        final CardDetailViewModel viewModel = mViewModel;
        SkinBase skinSkinBtNextSelectorModule = null;
        boolean viewModelFlagGet = false;
        String viewModelDateGet = null;
        String viewModelAmountGet = null;
        int viewModelEnabledColor = 0;
        boolean viewModelCheckedGet = false;

        // The skin module is read only when the skin or a full invalidate is pending; with a null
        // skin the module stays null, and null is what setSkinBg receives.
        if ((dirtyFlags & 0x1400L) != 0 && skin != null) {
            // read skin.getSkinBtNextSelectorModule()
            skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // 0x10ff covers every view model bit plus 0x1000. Each inner block tests its own field bit
        // together with 0x80 and 0x1000, so a single field change reads only that field.
        if ((dirtyFlags & 0x10ffL) != 0) {
            if ((dirtyFlags & 0x1081L) != 0) {
                ObservableField<Object> viewModelData = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelData = viewModel.content;
                }
                // Registration runs even when the field is null, so switching to a null view model
                // detaches the listener from the previous content field.
                updateRegistration(0, viewModelData);
                if (viewModelData != null) {
                    // read viewModel.content.get()
                    viewModelDataGet = viewModelData.get();
                }
            }
            if ((dirtyFlags & 0x10c6L) != 0) {
                ObservableBoolean viewModelFlag = null;
                ObservableField<String> viewModelName = null;
                ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelFlag = viewModel.isLoading;
                    // read viewModel.cardTitle
                    viewModelName = viewModel.cardTitle;
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // All three are re-registered together because they share one mask; with a null
                // view model they register null and keep their defaults of false, null and false.
                updateRegistration(1, viewModelFlag);
                updateRegistration(2, viewModelName);
                updateRegistration(6, viewModelChecked);
                if (viewModelFlag != null) {
                    // read viewModel.isLoading.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
                if (viewModelName != null) {
                    // read viewModel.cardTitle.get()
                    viewModelNameGet = viewModelName.get();
                }
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                ObservableField<String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.leftLabel
                    viewModelDate = viewModel.leftLabel;
                }
                updateRegistration(3, viewModelDate);
                if (viewModelDate != null) {
                    // read viewModel.leftLabel.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x1090L) != 0) {
                ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.rightLabel
                    viewModelAmount = viewModel.rightLabel;
                }
                updateRegistration(4, viewModelAmount);
                if (viewModelAmount != null) {
                    // read viewModel.rightLabel.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            // A null view model or a null visible field leaves viewModelEnabledGet false, which
            // selects status_red. Example: visible.get() returning true picks status_green, which
            // the 0x10a0 step below applies to both tvStatus and mIconStatus.
            if ((dirtyFlags & 0x10a0L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                boolean viewModelEnabledGet = false;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelEnabled = viewModel.visible;
                }
                updateRegistration(5, viewModelEnabled);
                if (viewModelEnabled != null) {
                    // read viewModel.visible.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if ((dirtyFlags & 0x10a0L) != 0) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.visible.get() ? @color/status_green : @color/status_red
                viewModelEnabledColor = viewModelEnabledGet
                        ? DynamicUtil.getColorFromResource(getRoot(), R.color.status_green)
                        : DynamicUtil.getColorFromResource(getRoot(), R.color.status_red);
            }
        }
        // Writes use the same masks as the reads above, so each view is written only when the
        // value it shows was read in this pass.
        if ((dirtyFlags & 0x1081L) != 0) {
            // Passes the content value, or null when the view model or its content field is null.
            BindingAdapters.showDialog(this.rootLayout, viewModelDataGet);
        }
        if ((dirtyFlags & 0x10c6L) != 0) {
            BindingAdapters.showLoadingCancelable(this.rootLayout, viewModelFlagGet, viewModelNameGet, viewModelCheckedGet);
        }
        // Only the full-invalidate bit attaches the listener, so it is set on the first pass after
        // construction and after any later invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnConfirm.setOnClickListener(mPayClickListener);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The button background and the header skin change in the same step, driven by the
            // same 0x1400 mask.
            BindingAdapters.setSkinBg((View) this.btnConfirm, skinSkinBtNextSelectorModule);
            this.includeHeaderBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.includeHeaderBack.setTitle(title);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.includeHeaderBack.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            // tvStatus shows the leftLabel text, and mIconStatus (at 0x1090) shows the rightLabel
            // text; both share the colour derived from visible.
            TextViewBindingAdapter.setText(this.tvStatus, viewModelDateGet);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {
            this.tvStatus.setTextColor(viewModelEnabledColor);
            this.mIconStatus.setTextColor(viewModelEnabledColor);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            TextViewBindingAdapter.setText(this.mIconStatus, viewModelAmountGet);
        }
        // Flushes the included header now, so the skin, title and listener handed to it above are
        // applied in this same pass rather than waiting for its own scheduled rebind.
        includeHeaderBack.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Reached from mPayClickListener (source id 1). The listener field is read at click time,
        // so a later setBackClickListener takes effect without a rebind, and a click while it is
        // null does nothing.
        final View.OnClickListener callback = mBackClickListener;
        final boolean boolean1 = callback != null;
        if (boolean1) {
            callback.onClick(view);
        }
    }

    /**
     * The overloads without a DataBindingComponent use the default component; those taking a
     * parent go through DataBindingUtil.inflate, while the parentless ones inflate with no parent
     * and then call bind.
     */
    public static ActivityBuyLevelPaySuccessBinding inflate(final LayoutInflater inflater, final ViewGroup root,
        final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyLevelPaySuccessBinding inflate(final LayoutInflater inflater, final ViewGroup root,
        final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ActivityBuyLevelPaySuccessBinding) DataBindingUtil.inflate(inflater,
            R.layout.activity_buy_level_pay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityBuyLevelPaySuccessBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyLevelPaySuccessBinding inflate(final LayoutInflater inflater,
        final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_buy_level_pay_success, null, false), bindingComponent);
    }

    public static ActivityBuyLevelPaySuccessBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyLevelPaySuccessBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root marker string; any other view
        // throws RuntimeException before the constructor runs.
        if (!"layout/activity_buy_level_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyLevelPaySuccessBinding(bindingComponent, view);
    }
}
