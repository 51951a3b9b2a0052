/*
 * Binds a login layout's two text fields, button and included header to a skin, a hint string, a
 * title string and a LoginPresenter. Setters and observable-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * pushes only the affected values into the views and the header binding. Text typed into the
 * fields flows back to the presenter through the two InverseBindingListener classes, and a button
 * click calls submitUserNameLogin. The static inflate and bind methods build the binding from the
 * layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

public class LoginUserNameBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button loginButton;
    public final EditText passwordInput;
    public final EditText usernameInput;
    public final MvvmHeaderEnsureBackBinding includedHeader;
    private final RelativeLayout mRoot;
    private final android.view.View.OnClickListener mCallback1;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mHint;
    private String mTitle;
    /**
     * Package-private so the inverse listeners can read the current presenter when an edit
     * arrives.
     */
    com.quanonix.ticket.app.presenter.home.LoginPresenter mViewModel;
    private InverseBindingListener usernameinputandroidTextAttrChanged = new UserNameChangeListener(this);
    private InverseBindingListener passwordinputandroidTextAttrChanged = new PasswordChangeListener(this);
    /**
     * Bits: 0x1 set by onChangeHeader, 0x2 view model, 0x4 viewModel.userName, 0x8
     * viewModel.password, 0x10 skin, 0x20 hint, 0x40 title, 0x80 full rebind; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view (index 0) includes the header layout, whose binding is stored in bindings
        // slot 4.
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{4}, new int[]{ R.layout.include_mvvm_header_ensure_back });
        sViewsWithIds = null;
    }

    public LoginUserNameBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots used with updateRegistration, matching the four
        // cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the 5 views by their layout indexes, and the casts below depend on that
        // ordering: 1 user name, 2 password, 3 button, 0 root, 4 header.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginButton = (Button) bindings[3];
        this.loginButton.setTag(null);
        this.passwordInput = (EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.usernameInput = (EditText) bindings[1];
        this.usernameInput.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.includedHeader = (MvvmHeaderEnsureBackBinding) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and writes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the specific bits, but 0x80 is in every mask
                // in executeBindings, so every branch still runs.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty bits of its own is still pending while the header has work
        // queued.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // An unrecognised id returns false, and a value of the wrong type throws
            // ClassCastException from the cast.
            if (172 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (51 == variableId) {
                setHint((String) variable);
            }
            else if (72 == variableId) {
                setTitle((String) variable);
            }
            else if (182 == variableId) {
                setViewModel((com.quanonix.ticket.app.presenter.home.LoginPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.home.LoginPresenter ViewModel) {
        // Points slot 1 at the new presenter so its change callbacks reach onChangeViewModel and
        // set 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.LoginPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; executeBindings puts
        // viewModel.userName in slot 2 and viewModel.password in slot 3, whatever the handler
        // names suggest.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((MvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.home.LoginPresenter) object, fieldId);
            case 2 :
                return onChangeViewModelHint((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(MvvmHeaderEnsureBackBinding Header, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and marks nothing dirty.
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
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.home.LoginPresenter ViewModel, int fieldId) {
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
    private boolean onChangeViewModelHint(android.databinding.ObservableField<String> ViewModelHint, int fieldId) {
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
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = null;
        // viewModel.userName
        android.databinding.ObservableField<String> viewModelUserName = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.password
        android.databinding.ObservableField<String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // mSkin.skinBtNextSelectorModule
        SkinBase mSkinSkinBtNextSelectorModule = null;
        // mHint
        java.lang.String hint = null;
        // mTitle
        java.lang.String title = null;
        // mSkin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // mHint
        hint = mHint;
        // mTitle
        title = mTitle;
        // viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0x90L) != 0) {
            if (skin != null) {
                // read mSkin.skinBtNextSelectorModule
                mSkinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // 0x8e covers a full rebind, the view model and either field, and the inner masks narrow
        // this to the user name (0x86) or the password (0x8a). For example, a password-only change
        // sets 0x8: this test passes, 0x8 & 0x86 is 0, so only the password is re-read.
        if ((dirtyFlags & 0x8eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }


                if ((dirtyFlags & 0x86L) != 0) {

                    // Runs even when the field is null, so slot 2 always tracks the current
                    // presenter's field and edits to it set 0x4.
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
                }
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }


                if ((dirtyFlags & 0x8aL) != 0) {

                    // Same as slot 2, but for the password field, whose changes set 0x8.
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
        }
        // The click listener and text watchers are attached only on a full rebind. The watchers
        // send each edit to the inverse listeners, which write it back to the presenter.
        if ((dirtyFlags & 0x80L) != 0) {

                this.loginButton.setOnClickListener(mCallback1);
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordinputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameinputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // With a null skin the module stays null and is still passed to the adapter.
            BindingAdapters.setSkinBg((View) this.loginButton, mSkinSkinBtNextSelectorModule);
            includedHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // When the presenter or its password field is null, null is written to the field.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            TextViewBindingAdapter.setText(this.usernameInput, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The hint is pushed as the header's main text and the title as its secondary text.
            includedHeader.setText(hint);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            includedHeader.setSecondaryText(title);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The header receives the same presenter, so it can watch it independently.
            includedHeader.setViewModel(viewModel);
        }
        // Runs the header's pending bindings now, so it shows the values pushed to it in this same
        // pass.
        includedHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so a concurrent setViewModel cannot null it
        // between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no presenter set, a click does nothing.
            viewModel.submitUserNameLogin();
        }
    }
    public static LoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return DataBindingUtil.<LoginUserNameBinding>inflate(inflater, R.layout.activity_login_user_name, root, attachToRoot, bindingComponent);
    }
    public static LoginUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_login_user_name, null, false), bindingComponent);
    }
    public static LoginUserNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, causes
        // a RuntimeException.
        if (!"layout/activity_login_user_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginUserNameBinding(bindingComponent, view);
    }
}
