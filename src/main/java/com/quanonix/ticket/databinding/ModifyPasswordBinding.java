/*
 * Keeps the change-password screen (three EditText fields, a submit button and an included back
 * header) in step with a ChangePasswordViewModel, a Skin, a hint string and a click handler.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views they cover. The
 * three field callbacks write edits from the EditTexts back into the view model, and
 * executeBindings pushes view-model values into the fields, so data flows both ways. A submit
 * click calls the view model's submit.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.quanonix.ticket.app.presenter.home.ChangePasswordViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

public class ModifyPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Ten slots, the same count that mapBindings fills; slot 5 holds the header binding inflated
     * from include_header_back.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    /**
     * Maps the views that carry no binding expression to slots 6 to 9, so that mapBindings still
     * hands them back.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The inverse listeners for the confirm, new and old password fields, in that order. They are
     * built once in the constructor and attached during a full executeBindings pass.
     */
    private InverseBindingListener mFirstCallback;
    private InverseBindingListener mSecondCallback;
    private InverseBindingListener mThirdCallback;
    public final Button submitButton;
    public final EditText etEnsureNewPassword;
    public final EditText etNewPassword;
    public final EditText etOldPassword;
    private final RelativeLayout mboundView0;
    public final LinearLayout phoneNumContainer;
    public final TextView tvEnsureNewPassword;
    public final TextView tvNewPassword;
    public final TextView tvOldPassword;
    private View.OnClickListener mHandler;
    private Skin mSkin;
    private String mHint;
    /**
     * Package-private so that the field callbacks can read whichever view model is current when an
     * edit arrives.
     */
    ChangePasswordViewModel mViewModel;
    private final IncludeHeaderBackBinding includeHeader;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /**
     * Forwards submit-button clicks to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{5}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_password, 6);
        sViewsWithIds.put(R.id.phone_num_container, 7);
        sViewsWithIds.put(R.id.tv_new_password, 8);
        sViewsWithIds.put(R.id.tv_ensure_new_password, 9);
    }

    public ModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots used by updateRegistration: 0 is hintResId, 1
        // confirmPassword, 2 newPassword, 3 oldPassword and 4 the view model itself.
        super(bindingComponent, root, 5);
        this.mFirstCallback = new FirstFieldCallback(this);
        this.mSecondCallback = new SecondFieldCallback(this);
        this.mThirdCallback = new ThirdFieldCallback(this);
        // Slot 0 is the root, slots 1 to 4 the views with bound attributes, slot 5 the included
        // header, and slots 6 to 9 the ids from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[4];
        // The tag only served to locate this view during mapping, so it is reset to null.
        this.submitButton.setTag((Object) null);
        this.etEnsureNewPassword = (EditText) bindings[3];
        this.etEnsureNewPassword.setTag((Object) null);
        this.etNewPassword = (EditText) bindings[2];
        this.etNewPassword.setTag((Object) null);
        this.etOldPassword = (EditText) bindings[1];
        this.etOldPassword.setTag((Object) null);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.phoneNumContainer = (LinearLayout) bindings[7];
        this.tvEnsureNewPassword = (TextView) bindings[9];
        this.tvNewPassword = (TextView) bindings[8];
        this.tvOldPassword = (TextView) bindings[6];
        // Stores this binding on the root so that DataBindingUtil can later find it from the view.
        setRootTag(root);
        this.mClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass; until then no view would show the bound values or have
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 replaces any pending bits. Every mask tested in executeBindings includes
            // 256, so the next pass refreshes all views and attaches the listeners.
            this.mDirtyFlags = 256;
        }
        // The included header keeps its own dirty flags, so it must be invalidated separately.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has bits set or the header still has queued updates.
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.includeHeader.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter. An unknown id returns false, which
        // tells the caller that the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException.
        switch (variableId) {
            case 72:
                setHint((String) variable);
                break;
            case 109:
                setHandler((View.OnClickListener) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            case 182:
                setViewModel((ChangePasswordViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies observers and
     * requests a rebind. The bits are 32 for the handler, 64 for the skin and 128 for the hint.
     */
    public void setHandler(View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getHandler() {
        return this.mHandler;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getHint() {
        return this.mHint;
    }

    public void setViewModel(ChangePasswordViewModel ViewModel) {
        // Registering in slot 4 before storing moves the property listener from any previous view
        // model to this one, or drops it when the argument is null. Later notifications from the
        // view model then reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public ChangePasswordViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInt((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelField1((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelField2((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelField3((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModel((ChangePasswordViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelInt(ObservableInt ViewModelHintResId, int fieldId) {
        // Only fieldId 0, which means the whole observable changed, marks a bit. Any other id
        // returns false and triggers no rebind; the three ObservableField handlers below behave
        // the same way.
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

    private boolean onChangeViewModelField1(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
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

    private boolean onChangeViewModelField2(ObservableField<String> ViewModelNewPassword, int fieldId) {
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

    private boolean onChangeViewModelField3(ObservableField<String> ViewModelOldPassword, int fieldId) {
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

    private boolean onChangeViewModel(ChangePasswordViewModel ViewModel, int fieldId) {
        // A notification from the view model sets the same bit 16 as setViewModel, so every value
        // derived from the view model is read again.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int hintResIdViewModelHintResId = 0;
        String oldPasswordViewModelOldPassword = null;
        int maxLengthViewModel = 0;
        String newPasswordViewModelNewPassword = null;
        String confirmPasswordViewModelConfirmPassword = null;
        View.OnClickListener Handler = this.mHandler;
        Skin Skin = this.mSkin;
        String Hint = this.mHint;
        ChangePasswordViewModel ViewModel = this.mViewModel;
        SkinBase skinBtNextSelectorSkin = null;
        // 320 is 256 plus 64, so the skin is refreshed on a full pass or after setSkin. A null
        // skin leaves the selector null.
        if ((dirtyFlags & 320) != 0) {
            if (!(Skin == null)) {
                skinBtNextSelectorSkin = Skin.getSkinBtNextSelectorModule();
            }
        }
        // 287 covers bit 256, the view model (16) and the four observables (1, 2, 4, 8); each
        // inner test narrows to one observable. Example: if only confirmPassword changed, the
        // flags are 2, so only the 274 branch reads it and only etEnsureNewPassword gets new text.
        if ((dirtyFlags & 287) != 0) {
            if ((dirtyFlags & 273) != 0) {
                ObservableInt hintResIdViewModelHintResId2;
                if (ViewModel != null) {
                    hintResIdViewModelHintResId2 = ViewModel.hintResId;
                } else {
                    hintResIdViewModelHintResId2 = null;
                }
                // Registering again on each pass keeps slot 0 on the current hintResId object, and
                // clears the slot when there is no view model; in that case the value stays 0.
                updateRegistration(0, hintResIdViewModelHintResId2);
                if (hintResIdViewModelHintResId2 != null) {
                    hintResIdViewModelHintResId = hintResIdViewModelHintResId2.get();
                }
            }
            if ((dirtyFlags & 272) != 0) {
                if (!(ViewModel == null)) {
                    // maxLength is a plain field, not an observable, so it is refreshed only by a
                    // full pass or by a view-model set or notification. Without a view model, 0 is
                    // passed.
                    maxLengthViewModel = ViewModel.maxLength;
                }
            }
            if ((dirtyFlags & 274) != 0) {
                ObservableField<String> ViewModelConfirmPassword;
                if (ViewModel != null) {
                    ViewModelConfirmPassword = ViewModel.confirmPassword;
                } else {
                    ViewModelConfirmPassword = null;
                }
                // Re-registers slot 1 on the current confirmPassword object; the two branches
                // below do the same for slots 2 and 3.
                updateRegistration(1, ViewModelConfirmPassword);
                if (ViewModelConfirmPassword != null) {
                    confirmPasswordViewModelConfirmPassword = ViewModelConfirmPassword.get();
                } else {
                    confirmPasswordViewModelConfirmPassword = null;
                }
            }
            if ((dirtyFlags & 276) != 0) {
                ObservableField<String> ViewModelNewPassword;
                if (ViewModel != null) {
                    ViewModelNewPassword = ViewModel.newPassword;
                } else {
                    ViewModelNewPassword = null;
                }
                updateRegistration(2, ViewModelNewPassword);
                if (ViewModelNewPassword != null) {
                    newPasswordViewModelNewPassword = ViewModelNewPassword.get();
                } else {
                    newPasswordViewModelNewPassword = null;
                }
            }
            if ((dirtyFlags & 280) != 0) {
                ObservableField<String> ViewModelOldPassword;
                if (ViewModel != null) {
                    ViewModelOldPassword = ViewModel.oldPassword;
                } else {
                    ViewModelOldPassword = null;
                }
                updateRegistration(3, ViewModelOldPassword);
                if (ViewModelOldPassword != null) {
                    oldPasswordViewModelOldPassword = ViewModelOldPassword.get();
                } else {
                    oldPasswordViewModelOldPassword = null;
                }
            }
        }
        if ((dirtyFlags & 256) != 0) {
            // These run on bit 256 alone because the listeners depend on no variable. The watchers
            // call the three field callbacks, which write typed text back into the view model.
            this.submitButton.setOnClickListener(this.mClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etEnsureNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mFirstCallback);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mSecondCallback);
            TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mThirdCallback);
        }
        if ((dirtyFlags & 320) != 0) {
            BindingAdapters.setSkinBg((View) this.submitButton, skinBtNextSelectorSkin);
            this.includeHeader.setSkin(Skin);
        }
        if ((dirtyFlags & 272) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etEnsureNewPassword, maxLengthViewModel);
            TextViewBindingAdapter.setMaxLength(this.etNewPassword, maxLengthViewModel);
            TextViewBindingAdapter.setMaxLength(this.etOldPassword, maxLengthViewModel);
        }
        if ((dirtyFlags & 274) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a value a callback has just written back does not go round through the watcher
            // again.
            TextViewBindingAdapter.setText(this.etEnsureNewPassword, confirmPasswordViewModelConfirmPassword);
        }
        if ((dirtyFlags & 273) != 0) {
            // The integer read from hintResId becomes the input type of all three fields, subject
            // to the build SDK check.
            if (getBuildSdkInt() >= 3) {
                this.etEnsureNewPassword.setInputType(hintResIdViewModelHintResId);
                this.etNewPassword.setInputType(hintResIdViewModelHintResId);
                this.etOldPassword.setInputType(hintResIdViewModelHintResId);
            }
        }
        if ((dirtyFlags & 276) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, newPasswordViewModelNewPassword);
        }
        if ((dirtyFlags & 280) != 0) {
            TextViewBindingAdapter.setText(this.etOldPassword, oldPasswordViewModelOldPassword);
        }
        // 384 is 256 plus 128: the hint string becomes the header's title.
        if ((dirtyFlags & 384) != 0) {
            this.includeHeader.setTitle(Hint);
        }
        // 288 is 256 plus 32: the handler becomes the header's click listener.
        if ((dirtyFlags & 288) != 0) {
            this.includeHeader.setClickListener(Handler);
        }
        // Runs the header's queued updates now, so its skin, title and listener change in the same
        // pass as this screen.
        this.includeHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The source id and view are ignored; when no view model is bound, the click does nothing.
        ChangePasswordViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = !(viewModel == null);
        if (viewModelNotNull) {
            viewModel.submit();
        }
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through its layout
        // registry.
        return (ModifyPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_modify_password, (ViewGroup) null, false), bindingComponent);
    }

    public static ModifyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // This tag marks a root inflated from activity_modify_password. Any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if ("layout/activity_modify_password_0".equals(view.getTag())) {
            return new ModifyPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
