/*
 * Binds the activity_login_user_phone layout to four variables and to three ObservableFields of
 * the presenter. The variables are skin, phoneNum, code and a LoginPresenter, and the fields are
 * countryZone, password and phone. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots those bits and updates just the views whose
 * masks they touch, also forwarding skin, phoneNum, code and the presenter to the included header
 * binding. Edits in etPhone, etCode and tvAction flow back through the three watcher objects, and
 * four click callbacks route by id to presenter methods.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class LoginUserPhoneBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots. Slot 0, the root, contains one include of
        // include_mvvm_header_ensure_back, whose binding lands in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{8}, new int[]{R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // The only view found by id rather than by binding tag, and no data is bound to it in
        // executeBindings.
        sViewsWithIds.put(R.id.phone_num_container, 9);
    }


        /**
         * Created in field initialisers, before the view fields are assigned. Each watcher reads
         * this binding's views only later, from its onChange.
         */
        private android.databinding.InverseBindingListener phoneWatcher = new PhoneTextWatcher(this);
        private android.databinding.InverseBindingListener codeWatcher = new CodeTextWatcher(this);
        private android.databinding.InverseBindingListener actionWatcher = new ActionTextWatcher(this);

    // views
    
    public final android.widget.Button btnLogin;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etCode;
    public final android.widget.TextView tvAgreement;
    public final android.widget.LinearLayout llContainer;

    public final com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding headerInclude;
    public final android.widget.LinearLayout phoneNumContainer;
    public final android.widget.TextView tvGetCode;
    public final android.widget.TextView tvAction;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    private java.lang.String phoneNum;
    private java.lang.String code;
    /**
     * Package-private so the watcher classes can read the current presenter directly at change
     * time.
     */
    com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Bit meanings are listed in the flag mapping at the end. The constructor's invalidateAll
     * overwrites the initial -1 with 0x100.
     */
    private long mDirtyFlags = -1L;


    private final android.widget.RelativeLayout rootLayout;

    public LoginUserPhoneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five observable slots, 0 to 4, matching the cases of onFieldChange.
        super(bindingComponent, root, 5);
        // Slots 1 to 7 come from tagged views, slot 8 from the include and slot 9 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.btnLogin = (android.widget.Button) bindings[5];
        // Each tagged view's tag is cleared once mapBindings has located it.
        this.btnLogin.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[4];
        this.etPhone.setTag(null);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etCode.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[7];
        this.tvAgreement.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        // The include's own binding object. It is driven through its setters in executeBindings
        // rather than through view references.
        this.headerInclude = (com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) bindings[8];
        this.phoneNumContainer = (android.widget.LinearLayout) bindings[9];
        this.tvGetCode = (android.widget.TextView) bindings[6];
        this.tvGetCode.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[2];
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The second argument is the id handed back to _internalCallbackOnClick: 1 for
        // llContainer, 2 for btnLogin, 3 for tvGetCode and 4 for tvAgreement, as attached in the
        // 0x100 block of executeBindings.
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called last, after every field and callback exists, because it schedules a pass that
        // uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x100 bit is set. Every variable's mask in executeBindings includes 0x100,
            // so a full pass refreshes every bound view and attaches the listeners.
            mDirtyFlags = 256L;
        }
        // The header is invalidated too, so it also rebinds fully when executeBindings flushes it
        // at the end.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work counts as pending here because executeBindings flushes the header as part of
        // this binding's pass.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id is cast to its variable's type, so a value of the wrong type throws
        // ClassCastException. Unknown ids return false.
        switch (variableId) {
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            case 51 :
                setPhoneNum((java.lang.String) variable);
                return true;
            case 72 :
                setCode((java.lang.String) variable);
                return true;
            case 182 :
                setViewModel((com.quanonix.ticket.app.presenter.home.LoginPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Every setter uses the same order: store the value, set its bit under the lock, notify
     * listeners of that property id, then schedule a rebind.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setPhoneNum(java.lang.String phoneNum) {
        this.phoneNum = phoneNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public java.lang.String getPhoneNum() {
        return phoneNum;
    }
    public void setCode(java.lang.String code) {
        this.code = code;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getCode() {
        return code;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel) {
        // Moves observable slot 3 from the old presenter to the new one, or clears it for null,
        // before the field is replaced.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.LoginPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 1 is countryZone, 2 is password,
        // 3 is the presenter and 4 is phone, while slot 0 expects the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeActionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCodeHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.home.LoginPresenter) object, fieldId);
            case 4 :
                return onChangePhoneHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding Header, int fieldId) {
        switch (fieldId) {
            // As in the other onChange methods, only fieldId 0, a whole-object change, marks the
            // slot dirty and returns true to request a rebind. Any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeActionText(android.databinding.ObservableField<java.lang.String> actionText, int fieldId) {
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
    private boolean onChangeCodeHint(android.databinding.ObservableField<java.lang.String> codeHint, int fieldId) {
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
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.home.LoginPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            // A property-specific notification from the presenter is ignored. Only a whole-object
            // change sets 0x8, which re-reads all three presenter fields.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneHint(android.databinding.ObservableField<java.lang.String> phoneHint, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so changes reported while this pass runs set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionTextGet = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String phoneNum = this.phoneNum;
        boolean skinIsNull = false;
        java.lang.String codeGet = this.code;
        java.lang.String codeHintGet = null;
        boolean skinGetSkinThemeColorJavaLangObjectNull = false;
        int skinThemeColorGetColorCompat = 0;
        com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
        java.lang.String phoneHintGet = null;
        com.quanonix.ticket.common.skin.SkinBase skinBtNextSelector = null;
        java.lang.Integer skinThemeColor = null;
        android.databinding.ObservableField<java.lang.String> codeHint = null;
        android.databinding.ObservableField<java.lang.String> phoneHint = null;
        android.databinding.ObservableField<java.lang.String> actionText = null;

        // 0x120 is skin (0x20) or all (0x100), so a new skin or a full pass recomputes the button
        // background and the theme colour.
        if ((dirtyFlags & 0x120L) != 0) {



                if (skin != null) {
                    // read skin.getSkinBtNextSelectorModule()
                    skinBtNextSelector = skin.getSkinBtNextSelectorModule();
                }


                // read skin == null
                skinIsNull = (skin) == (null);
                if((dirtyFlags & 0x120L) != 0) {
                    if(skinIsNull) {
                            // 0x400 and 0x200 exist only in this local snapshot. They record
                            // whether skin is null so that later blocks can branch on it.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x10a is all, viewModel or actionText. countryZone is re-read when the presenter, the
        // field's value or everything has changed.
        if ((dirtyFlags & 0x10aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryZone
                    actionText = viewModel.countryZone;
                }
            // Re-registers slot 1 each time, moving the observer to the current presenter's field
            // or dropping it when either is null.
            updateRegistration(1, actionText);


                if (actionText != null) {
                    // read viewModel.countryZone.get()
                    actionTextGet = actionText.get();
                }
        }
        // 0x10c is all, viewModel or codeHint, which holds viewModel.password.
        if ((dirtyFlags & 0x10cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    codeHint = viewModel.password;
                }
            updateRegistration(2, codeHint);


                if (codeHint != null) {
                    // read viewModel.password.get()
                    codeHintGet = codeHint.get();
                }
        }
        // 0x118 is all, phoneHint or viewModel, and phoneHint holds viewModel.phone.
        if ((dirtyFlags & 0x118L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    phoneHint = viewModel.phone;
                }
            updateRegistration(4, phoneHint);


                if (phoneHint != null) {
                    // read viewModel.phone.get()
                    phoneHintGet = phoneHint.get();
                }
        }
        // Reached only when skin was non-null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    skinThemeColor = skin.getSkinThemeColor();
                }
                // read skin.getSkinThemeColor() == null
                skinGetSkinThemeColorJavaLangObjectNull = (skinThemeColor) == (null);
        }
        // Folds both null cases into one flag. A null skin forces it true, a skin with a null
        // colour has already set it, and 0x1000 or 0x800 records the outcome.
        if ((dirtyFlags & 0x120L) != 0) {



                if(skinIsNull) {
                    skinGetSkinThemeColorJavaLangObjectNull = true;
                }
                if((dirtyFlags & 0x120L) != 0) {
                    if(skinGetSkinThemeColorJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        else {
                // Without a skin or full change the colour is not used, since the final 0x120
                // block is skipped as well.
                skinGetSkinThemeColorJavaLangObjectNull = false;
        }
        // 0x800 is set only for a non-null skin with a non-null colour, so the value read here can
        // be unboxed below.
        if ((dirtyFlags & 0x800L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    skinThemeColor = skin.getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {



                // Example: a null skin, or a skin whose getSkinThemeColor() returns null, takes
                // the resource colour. A skin returning a colour uses its int value, which cannot
                // be null in this branch.
                if(skinGetSkinThemeColorJavaLangObjectNull) {
                    // no skin color: fall back to @color/skinThemeColor
                    skinThemeColorGetColorCompat = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
                }
                else {
                    skinThemeColorGetColorCompat = skinThemeColor.intValue();
                }
        }

        // Click listeners and text watchers are attached only on a full pass, not on ordinary
        // variable changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLogin.setOnClickListener(mCallback20);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            this.tvAgreement.setOnClickListener(mCallback22);
            this.llContainer.setOnClickListener(mCallback19);
            this.tvGetCode.setOnClickListener(mCallback21);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAction, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actionWatcher);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // skinBtNextSelector stays null when skin is null, and that null is passed on to
            // setSkinBg.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((android.view.View) this.btnLogin, skinBtNextSelector);
            this.tvAgreement.setTextColor(skinThemeColorGetColorCompat);
            // The same skin object is forwarded to the header, including null.
            this.headerInclude.setSkin(skin);
            this.tvGetCode.setTextColor(skinThemeColorGetColorCompat);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches. So a value that just came from the etPhone watcher is not written back and
            // fired again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, phoneHintGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, codeHintGet);
        }
        // 0x140 is phoneNum or all. For example, setPhoneNum sets only 0x40, so only this block
        // and the header flush run.
        if ((dirtyFlags & 0x140L) != 0) {

            this.headerInclude.setText(phoneNum);
        }
        // 0x180 is code or all, and the header receives the code as its secondary text.
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerInclude.setSecondaryText(codeGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.headerInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, actionTextGet);
        }
        // Flushes the header in the same pass, so the values set on it above appear together with
        // this layout's own updates.
        headerInclude.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View view) {
        // viewModel is read when the click happens, so the current presenter handles it. With no
        // presenter the click does nothing.
        switch(__internalId) {
            case 1: {
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModelEvent = viewModel;

                if ((viewModelEvent) != (null)) {
                    viewModelEvent.chooseCountryZone();
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModelEvent = viewModel;

                if ((viewModelEvent) != (null)) {
                    viewModelEvent.submitMobileLogin();
                }
                break;
            }
            case 3: {
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModelEvent = viewModel;

                if ((viewModelEvent) != (null)) {
                    viewModelEvent.chooseVerifyType();
                }
                break;
            }
            case 4: {
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModelEvent = viewModel;

                if ((viewModelEvent) != (null)) {
                    viewModelEvent.chooseRegion();
                }
                break;
            }
        }
    }

    public static com.quanonix.ticket.databinding.LoginUserPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates activity_login_user_phone and returns the
     * binding created for it.
     */
    public static com.quanonix.ticket.databinding.LoginUserPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.quanonix.ticket.databinding.LoginUserPhoneBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_login_user_phone, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.databinding.LoginUserPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.LoginUserPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and not attached, and then runs the tag check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_login_user_phone, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.databinding.LoginUserPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.LoginUserPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, so a mismatched view never reaches the
        // casts in the constructor.
        if (!"layout/activity_login_user_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.LoginUserPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): actionText
        flag 2 (0x4L): codeHint
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): phoneHint
        flag 5 (0x20L): skin
        flag 6 (0x40L): phoneNum
        flag 7 (0x80L): code
        flag 8 (0x100L): all
        flag 9 (0x200L): skin != null
        flag 10 (0x400L): skin == null
        flag 11 (0x800L): skin.getSkinThemeColor() != null
        flag 12 (0x1000L): color from @color/skinThemeColor
    flag mapping end*/
}
