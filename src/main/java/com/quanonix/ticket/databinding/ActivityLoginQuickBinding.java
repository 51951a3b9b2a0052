/*
 * Binds the quick-login layout to a LoginPresenter, a Skin and a header text string, and keeps the
 * views and the presenter fields in step in both directions. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose masks match. The presenter's verifyCode,
 * countryZone, verifyButtonText and phone fields are re-registered on each relevant pass, while
 * four inverse listeners copy view text back into those same fields. Clicks on the country zone
 * row, the verify button and the submit button go by source id to presenter actions, and the
 * included header is given skin, text and presenter, then flushed.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.LoginPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

/**
 * Implements the click callback listener so that the three OnClickListener instances built in the
 * constructor can call _internalCallbackOnClick with their source id.
 */
public class ActivityLoginQuickBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener buttonTextandroidTextAttrChanged;
    public final Button verifyCodeButton;
    public final RelativeLayout contentLayout;
    public final LinearLayout countryZoneLayout;
    public final MvvmHeaderBackBinding header;
    public final LinearLayout phoneNumContainer;
    public final EditText phoneEdit;
    public final EditText verifyCodeEdit;
    public final TextView countryZoneText;
    private InverseBindingListener titleTextandroidTextAttrChanged;
    /**
     * Package-private so the inverse listeners in this package can read the current presenter each
     * time text changes.
     */
    LoginPresenter viewModel;

    private String password;
    private Skin skin;
    // Bits 0-5: header, verifyCode, countryZone, verifyButtonText, phone, viewModel;
    // bit 6: skin, bit 7: password, bit 8: full rebind
    private long mDirtyFlags;
    public final Button submitButton;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener verifyCodeClickListener;
    private final View.OnClickListener countryZoneClickListener;
    private InverseBindingListener passwordandroidTextAttrChanged;
    private InverseBindingListener phoneandroidTextAttrChanged;

    static {
        // Nine binding indices in all: index 0 is the root, which holds one include of the header
        // layout, mapped to index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{7},
                new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        // The phone container has an id but no bound expression, so it is looked up into index 8
        // and is never updated here.
        sViewsWithIds.put(R.id.phone_num_container, 8);
    }

    public ActivityLoginQuickBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, 0 to 5, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 6);
        // The inverse listeners exist from here on but are attached to views only on the first
        // full rebind in executeBindings.
        this.buttonTextandroidTextAttrChanged = new ButtonTextListener(this);
        this.phoneandroidTextAttrChanged = new PhoneTextListener(this);
        this.passwordandroidTextAttrChanged = new PasswordTextListener(this);
        this.titleTextandroidTextAttrChanged = new TitleTextListener(this);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the single full-rebind bit 256.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentLayout = (RelativeLayout) bindings[0];
        // Bound views have their tags cleared once mapped; phoneNumContainer and the header root
        // are left as they are.
        this.contentLayout.setTag(null);
        this.verifyCodeButton = (Button) bindings[5];
        this.verifyCodeButton.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.phoneEdit = (EditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.verifyCodeEdit = (EditText) bindings[4];
        this.verifyCodeEdit.setTag(null);
        this.countryZoneLayout = (LinearLayout) bindings[1];
        this.countryZoneLayout.setTag(null);
        this.header = (MvvmHeaderBackBinding) bindings[7];
        this.phoneNumContainer = (LinearLayout) bindings[8];
        this.countryZoneText = (TextView) bindings[2];
        this.countryZoneText.setTag(null);
        setRootTag(root);
        // Source ids 3, 2 and 1 are the cases that _internalCallbackOnClick switches on.
        this.submitClickListener = new OnClickListener(this, 3);
        this.verifyCodeClickListener = new OnClickListener(this, 2);
        this.countryZoneClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil maps activity_login_quick to this class.
        return (ActivityLoginQuickBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_quick, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds directly, so the root must still carry the tag
        // that bind checks.
        return bind(inflater.inflate(R.layout.activity_login_quick, null, false), bindingComponent);
    }

    public static ActivityLoginQuickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginQuickBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, or one with no tag,
        // throws.
        if ("layout/activity_login_quick_0".equals(view.getTag())) {
            return new ActivityLoginQuickBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 256 alone makes every masked block in
            // executeBindings run, since each mask includes 256.
            this.mDirtyFlags = 256;
        }
        // The header is a separate binding with its own flags, so it has to be invalidated as
        // well.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding or the included header has any dirty bit.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 72:
                setPassword((String) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            case 182:
                setViewModel((LoginPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 64 drives only the skin block (mask 320). The Skin itself is not observed, so changes
     * inside it need another setSkin call.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Bit 128 drives only the header text block (mask 384); this string goes to the header, not
     * into any edit box.
     */
    public void setPassword(String Password) {
        this.password = Password;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getPassword() {
        return this.password;
    }

    public void setViewModel(LoginPresenter ViewModel) {
        // Registering in slot 5 sends presenter notifications to onChangeViewModel; passing null
        // drops any earlier registration.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every presenter mask (290, 292, 296, 304, 288), so a new presenter
            // refreshes all four fields and the header's presenter.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public LoginPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((MvvmHeaderBackBinding) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelAgreement((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModel((LoginPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * No mask in executeBindings tests bit 1; it only makes hasPendingBindings report true, and
     * the header's own pass runs at the end of every executeBindings anyway.
     */
    private boolean onChangeHeader(MvvmHeaderBackBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 holds verifyCode, so bit 2 refreshes verifyCodeEdit through mask 290.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2 holds countryZone, so bit 4 refreshes countryZoneText through mask 292.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 is where executeBindings registers verifyButtonText, so bit 8 refreshes the verify
     * button's text through mask 296.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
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
     * Slot 4 holds the presenter's phone field, so bit 16 refreshes phoneEdit through mask 304.
     */
    private boolean onChangeViewModelAgreement(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 32 and refreshes everything derived from the presenter; other
     * property ids return false and are ignored.
     */
    private boolean onChangeViewModel(LoginPresenter object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so a change that arrives mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each value local starts as null but is applied only under the same mask that filled it,
        // so an unrelated pass never writes null into a view.
        String viewModelPasswordGet = null;
        SkinBase skinCircleCornerObtainVerificationCodeModule = null;
        String password = this.password;
        Skin skin = this.skin;
        String viewModelPhoneGet = null;
        String viewModelTitleGet = null;
        SkinBase skinBtNextSelectorModule = null;
        String viewModelAgreementGet = null;
        LoginPresenter loginPresenter = this.viewModel;
        // 320 is skin bit 64 or full bit 256. With a null skin both modules stay null and are
        // passed on as null.
        if ((dirtyFlags & 320) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            if (skin != null) {
                skinCircleCornerObtainVerificationCodeModule = skin.getSkinCircleCornerObtainVerificationCodeModule();
            }
        }
        // 318 covers bits 2, 4, 8, 16, 32 and 256. For example, a phone edit sets bit 16: masks
        // 318 and 304 match but 290, 292 and 296 do not, so only phone is read again.
        if ((dirtyFlags & 318) != 0) {
            ObservableField<String> viewModelPhone = null;
            if ((dirtyFlags & 290) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (loginPresenter != null) {
                    viewModelPassword = loginPresenter.verifyCode;
                }
                // Re-registering on each read moves the listener when the presenter holds a
                // different field object, and unregisters it when there is none.
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 292) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (loginPresenter != null) {
                    viewModelTitle = loginPresenter.countryZone;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 296) != 0) {
                ObservableField<String> viewModelAgreement = null;
                if (loginPresenter != null) {
                    viewModelAgreement = loginPresenter.verifyButtonText;
                }
                updateRegistration(3, viewModelAgreement);
                if (viewModelAgreement != null) {
                    viewModelAgreementGet = viewModelAgreement.get();
                }
            }
            if ((dirtyFlags & 304) != 0) {
                if (loginPresenter != null) {
                    viewModelPhone = loginPresenter.phone;
                }
                updateRegistration(4, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 296) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeButton, viewModelAgreementGet);
        }
        // Click listeners and text watchers are attached only on a full rebind. They read the
        // presenter when fired, so a later presenter swap needs no reattaching.
        if ((dirtyFlags & 256) != 0) {
            this.verifyCodeButton.setOnClickListener(this.verifyCodeClickListener);
            // With this watcher, any change to the button's text, including one pushed from the
            // presenter, is copied back into verifyButtonText by ButtonTextListener.
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeButton, null, null, null, this.buttonTextandroidTextAttrChanged);
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, null, null, null, this.passwordandroidTextAttrChanged);
            this.countryZoneLayout.setOnClickListener(this.countryZoneClickListener);
            TextViewBindingAdapter.setTextWatcher(this.countryZoneText, null, null, null, this.titleTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 320) != 0) {
            BindingAdapters.setSkinBg((View) this.verifyCodeButton, skinCircleCornerObtainVerificationCodeModule);
            BindingAdapters.setSkinBg((View) this.submitButton, skinBtNextSelectorModule);
            // The header binding receives the whole Skin, not the modules picked out above.
            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 304) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 290) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 384) != 0) {
            this.header.setText(password);
        }
        if ((dirtyFlags & 288) != 0) {
            this.header.setViewModel(loginPresenter);
        }
        if ((dirtyFlags & 292) != 0) {
            TextViewBindingAdapter.setText(this.countryZoneText, viewModelTitleGet);
        }
        // Always flushes the header, so that what it was given above takes effect in this same
        // pass.
        this.header.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        LoginPresenter viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.chooseCountryZone();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.sendVerifyCode();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.submitVerifyCodeLogin();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
