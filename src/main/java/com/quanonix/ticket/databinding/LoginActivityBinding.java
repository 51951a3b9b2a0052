/*
 * Ties the login screen's views to a LoginPresenter, a Skin and a title string, and keeps them in
 * step through a bit set of dirty flags. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits, reads
 * only the presenter fields whose bits are set, and pushes their values into the views and the
 * included header binding. Three inverse listeners copy text typed into the phone, password and
 * captcha fields back into the presenter, and six numbered click callbacks route taps to presenter
 * methods. Instances come from the static inflate and bind methods, and bind requires the layout's
 * root tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.ticket.R;

public class LoginActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * sIncludes is sized for 17 bound views, indices 0 to 16 of the array that mapBindings
     * returns; the root at index 0 contains the header layout, whose binding lands at index 14.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"view_login_header_default_mvvm"},
            new int[] {14}, new int[] {R.layout.view_login_header_default_mvvm});
        // Views found by resource id rather than by binding tag get indices 15 and 16 here, which
        // is why phoneNumContainer and countryZoneText get no setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_num_container, 15);
        sViewsWithIds.put(R.id.tx_selected_country_zone, 16);
    }
    public final android.widget.Button nextButton;
    public final android.widget.LinearLayout cardLayout;
    public final android.widget.LinearLayout mobileLayout;
    public final android.widget.EditText phoneNumEdit;
    public final android.widget.EditText passwordEdit;
    public final android.widget.EditText captchaEdit;
    public final android.widget.TextView helpText;
    public final android.widget.LinearLayout loginTypeLayout;
    public final com.quanonix.ticket.databinding.LoginHeaderDefaultBinding headerBinding;
    /**
     * Always returns null; nothing in this class stores an empty hint.
     */
    public String getEmptyHint() {
        return null;
    }
    /**
     * Sets bit 0x400, which executeBindings tests through the mask 0x2400 to restyle the next
     * button, the help and sign-up text colours and the header's skin; 172 is the id used for skin
     * both here and in setVariable.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    /**
     * Has an empty body and stores nothing; setTitle is the method that records the title.
     */
    public void onTitleSet(String MyTitle) {
    }
    /**
     * Sets bit 0x800; on the next pass executeBindings forwards the title to the header as its
     * subtitle under the mask 0x2800.
     */
    public void setTitle(String MyTitle) {
        this.title = MyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    /**
     * updateRegistration with local id 6 makes the binding observe the presenter itself, so its
     * notifications arrive in onFieldChange case 6. Bit 0x40 is part of every per-field mask in
     * executeBindings (0x2041, 0x2042, 0x2044, 0x2048, 0x2050, 0x2060, 0x20c0, 0x2240), so a new
     * presenter makes the next pass re-read all of its fields.
     */
    public void setViewModel(com.quanonix.ticket.app.presenter.home.LoginPresenter ViewModel) {
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.LoginPresenter getViewModel() {
        return viewModel;
    }
    /**
     * Each inverse listener holds this binding and reads binding.viewModel at the moment the text
     * changes, so it keeps working after setViewModel swaps the presenter.
     */
    private android.databinding.InverseBindingListener phoneNumInverseListener = new PhoneNumberInverseListener(this);
    public final android.widget.LinearLayout cardLoginLayout;
    public final android.widget.LinearLayout phoneNumContainer;
    public final android.widget.TextView signUpText;
    public final android.widget.TextView countryZoneText;
    private android.databinding.InverseBindingListener passwordInverseListener = new PasswordInverseListener(this);
    private android.databinding.InverseBindingListener captchaInverseListener = new CaptchaInverseListener(this);
    public final android.widget.TextView hintText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout mobileLoginLayout;
    /**
     * Package-private so that the inverse listeners in this package can read the current presenter
     * directly.
     */
    com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel;
    public final android.widget.TextView buttonText;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    private String title;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000
     * straight away; a value of 0 means nothing is waiting to be bound.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener signUpClickListener;
    private final android.view.View.OnClickListener helpClickListener;
    private final android.view.View.OnClickListener nextClickListener;
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View.OnClickListener mobileClickListener;
    private final android.view.View.OnClickListener loginTypeClickListener;
    /**
     * The 10 passed to the superclass is the number of observable slots, matching local field ids
     * 0 to 9 handled in onFieldChange.
     */
    public LoginActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        // mapBindings returns the 17 views in index order; each cast below depends on the layout
        // putting that view type at that index, and a mismatch fails with a ClassCastException.
        final Object[] os = mapBindings(bindingComponent, root, 17,
            sIncludes, sViewsWithIds);
        // setTag(null) clears the binding tag that mapBindings used to locate each view.
        this.nextButton = ((android.widget.Button) os[11]);
        this.nextButton.setTag(null);
        this.cardLayout = ((android.widget.LinearLayout) os[7]);
        this.cardLayout.setTag(null);
        this.mobileLayout = ((android.widget.LinearLayout) os[5]);
        this.mobileLayout.setTag(null);
        this.phoneNumEdit = ((android.widget.EditText) os[9]);
        this.phoneNumEdit.setTag(null);
        this.passwordEdit = ((android.widget.EditText) os[10]);
        this.passwordEdit.setTag(null);
        this.captchaEdit = ((android.widget.EditText) os[3]);
        this.captchaEdit.setTag(null);
        this.helpText = ((android.widget.TextView) os[12]);
        this.helpText.setTag(null);
        this.loginTypeLayout = ((android.widget.LinearLayout) os[2]);
        this.loginTypeLayout.setTag(null);
        // The header is an included binding, not a View, so there is no tag to clear.
        this.headerBinding = ((com.quanonix.ticket.databinding.LoginHeaderDefaultBinding) os[14]);
        this.rootLayout = ((android.widget.RelativeLayout) os[0]);
        this.rootLayout.setTag(null);
        this.mobileLoginLayout = ((android.widget.LinearLayout) os[1]);
        this.mobileLoginLayout.setTag(null);
        this.cardLoginLayout = ((android.widget.LinearLayout) os[4]);
        this.cardLoginLayout.setTag(null);
        this.phoneNumContainer = ((android.widget.LinearLayout) os[15]);
        this.signUpText = ((android.widget.TextView) os[13]);
        this.signUpText.setTag(null);
        this.countryZoneText = ((android.widget.TextView) os[16]);
        this.hintText = ((android.widget.TextView) os[6]);
        this.hintText.setTag(null);
        this.buttonText = ((android.widget.TextView) os[8]);
        this.buttonText.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        signUpClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        helpClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        nextClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        cardClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mobileClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        loginTypeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after every final view field and listener is assigned, since it touches
        // headerBinding and schedules executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets only 0x2000, a bit that every mask in executeBindings includes, so the next pass
        // rebinds everything; listeners and text watchers are attached only under this bit.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work for this binding too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        case 172 :
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
            return true;
        case 72 :
            
            return true;
        case 51 :
            setTitle((String) variable);
            return true;
        case 182 :
            setViewModel((com.quanonix.ticket.app.presenter.home.LoginPresenter) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoginTypeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInputTypeChanged((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onButtonTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onHeaderTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCaptchaChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPhoneNumChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChanged((com.quanonix.ticket.app.presenter.home.LoginPresenter) object, fieldId);
            case 7 :
                return onMaxLengthChanged((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onHeaderBindingChanged((com.quanonix.ticket.databinding.LoginHeaderDefaultBinding) object, fieldId);
            case 9 :
                return onPasswordChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.loginType, which decides between the card and mobile layouts.
     */
    private boolean onLoginTypeChanged(android.databinding.ObservableField<java.lang.String> LoginType, int fieldId) {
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
    /**
     * Slot 1 holds viewModel.mobileMaxLength, whose value becomes passwordEdit's input type.
     */
    private boolean onInputTypeChanged(android.databinding.ObservableInt InputType, int fieldId) {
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
    private boolean onButtonTextChanged(android.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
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
    /**
     * Slot 3 holds viewModel.cityName, which is shown in hintText.
     */
    private boolean onHeaderTextChanged(android.databinding.ObservableField<java.lang.String> HeaderText, int fieldId) {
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
     * Slot 4 holds viewModel.phone, the value shown in and written back from captchaEdit.
     */
    private boolean onCaptchaChanged(android.databinding.ObservableField<java.lang.String> Captcha, int fieldId) {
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
     * Slot 5 holds viewModel.cardNumber, which is shown in phoneNumEdit.
     */
    private boolean onPhoneNumChanged(android.databinding.ObservableField<java.lang.String> PhoneNum, int fieldId) {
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
    /**
     * Reached when the presenter itself notifies; bit 0x40 makes the next pass re-read every
     * presenter field.
     */
    private boolean onViewModelChanged(com.quanonix.ticket.app.presenter.home.LoginPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMaxLengthChanged(android.databinding.ObservableInt MaxLength, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is in none of the masks tested in executeBindings; header updates are applied by
     * the executePendingBindings call at the end of every pass.
     */
    private boolean onHeaderBindingChanged(com.quanonix.ticket.databinding.LoginHeaderDefaultBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.password.
     */
    private boolean onPasswordChanged(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;
        com.quanonix.ticket.common.skin.SkinBase skinSkinBtNextSelector = null;
        com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
        boolean skinJavaLangObjectNull = false;
        int viewModelInputTypeGet = 0;
        java.lang.String viewModelPhoneNumGet = null;
        int cardLoginLayoutVisibility = 0;
        int viewModelMaxLengthGet = 0;
        java.lang.String viewModelPasswordGet = null;
        int mobileLoginLayoutVisibility = 0;
        java.lang.String viewModelCaptchaGet = null;
        java.lang.String viewModelHeaderTextGet = null;
        java.lang.String viewModelButtonTextGet = null;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorJavaLangObjectNull = false;
        int skinThemeColorValue = 0;

        // The mask 0x2400 is the skin bit 0x400 or a full rebind; afterwards bit 0x4000 means the
        // skin is non-null and 0x8000 means it is null.
        if ((dirtyFlags & 0x2400L) != 0) {
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinSkinBtNextSelector = skin.getSkinBtNextSelectorModule();
            }
            // read skin == null
            skinJavaLangObjectNull = (skin) == (null);
            if ((dirtyFlags & 0x2400L) != 0) {
                if (skinJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x22ff covers bits 0x1 to 0x80, the password bit 0x200 and a full rebind; header, skin
        // and title bits are handled elsewhere.
        if ((dirtyFlags & 0x22ffL) != 0) {
            if ((dirtyFlags & 0x2041L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelLoginType = null;
                java.lang.String viewModelLoginTypeGet = null;
                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                }
                // Registering slot 0 on every read, or clearing it when the field is null, keeps
                // the observed field the same as the one just read, so a presenter swap also moves
                // the observation.
                updateRegistration(0, viewModelLoginType);
                if (viewModelLoginType != null) {
                    // read viewModel.loginType.get()
                    viewModelLoginTypeGet = viewModelLoginType.get();
                }
                // read "CARD".equals(viewModel.loginType.get())
                boolean viewModelLoginTypeEqualsCARD = "CARD".equals(viewModelLoginTypeGet);
                // read "MOBILE".equals(viewModel.loginType.get())
                boolean viewModelLoginTypeEqualsMOBILE = "MOBILE".equals(viewModelLoginTypeGet);
                if ((dirtyFlags & 0x2041L) != 0) {
                    if (viewModelLoginTypeEqualsCARD) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                    if (viewModelLoginTypeEqualsMOBILE) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Only the exact strings "CARD" and "MOBILE" show a layout: "CARD" shows
                // cardLoginLayout and hides mobileLoginLayout, while a null login type leaves both
                // GONE.
                cardLoginLayoutVisibility = (viewModelLoginTypeEqualsCARD) ? android.view.View.VISIBLE : android.view.View.GONE;
                mobileLoginLayoutVisibility = (viewModelLoginTypeEqualsMOBILE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                android.databinding.ObservableInt viewModelInputType = null;
                if (viewModel != null) {
                    // read viewModel.mobileMaxLength
                    viewModelInputType = viewModel.mobileMaxLength;
                }
                // If the presenter or mobileMaxLength is null, the input type stays 0.
                updateRegistration(1, viewModelInputType);
                if (viewModelInputType != null) {
                    // read viewModel.mobileMaxLength.get()
                    viewModelInputTypeGet = viewModelInputType.get();
                }
            }
            // cinemaName, observed in slot 2, supplies buttonText.
            if ((dirtyFlags & 0x2044L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.cinemaName
                    viewModelButtonText = viewModel.cinemaName;
                }
                updateRegistration(2, viewModelButtonText);
                if (viewModelButtonText != null) {
                    // read viewModel.cinemaName.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            // cityName, observed in slot 3, supplies hintText.
            if ((dirtyFlags & 0x2048L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelHeaderText = viewModel.cityName;
                }
                updateRegistration(3, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    // read viewModel.cityName.get()
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
            }
            // captchaEdit is fed from viewModel.phone, the same field that CaptchaInverseListener
            // writes.
            if ((dirtyFlags & 0x2050L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelCaptcha = viewModel.phone;
                }
                updateRegistration(4, viewModelCaptcha);
                if (viewModelCaptcha != null) {
                    // read viewModel.phone.get()
                    viewModelCaptchaGet = viewModelCaptcha.get();
                }
            }
            // cardNumber, observed in slot 5, fills phoneNumEdit, and PhoneNumberInverseListener
            // writes edits back into it.
            if ((dirtyFlags & 0x2060L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelPhoneNum = viewModel.cardNumber;
                }
                updateRegistration(5, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    // read viewModel.cardNumber.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            // cardMaxLength, observed in slot 7, stays 0 if the presenter or the field is null.
            if ((dirtyFlags & 0x20c0L) != 0) {
                android.databinding.ObservableInt viewModelMaxLength = null;
                if (viewModel != null) {
                    // read viewModel.cardMaxLength
                    viewModelMaxLength = viewModel.cardMaxLength;
                }
                updateRegistration(7, viewModelMaxLength);
                if (viewModelMaxLength != null) {
                    // read viewModel.cardMaxLength.get()
                    viewModelMaxLengthGet = viewModelMaxLength.get();
                }
            }
            // password, observed in slot 9, is written back by PasswordInverseListener.
            if ((dirtyFlags & 0x2240L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(9, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Bit 0x4000 is set only when the skin is non-null, so the theme colour is read here
        // without a null skin.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            // read skin.skinThemeColor == null
            skinSkinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
        }
        // Folds both null cases into one flag: with no skin the colour counts as null. Bit
        // 0x100000 then means a colour is present and 0x200000 that the resource default is used.
        if ((dirtyFlags & 0x2400L) != 0) {
            // read skin == null ? true : skin.skinThemeColor == null
            if (skinJavaLangObjectNull) {
                skinSkinThemeColorJavaLangObjectNull = true;
            }
            if ((dirtyFlags & 0x2400L) != 0) {
                if (skinSkinThemeColorJavaLangObjectNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            // Without a skin change or full rebind the colour is not needed, because the
            // skin-dependent views are left alone below.
            skinSkinThemeColorJavaLangObjectNull = false;
        }
        // Reads the colour again for the non-null branch so that intValue() below has a value.
        if ((dirtyFlags & 0x100000L) != 0 && skin != null) {
            // read skin.skinThemeColor
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        // With a null skin the flag is true and the colour comes from R.color.skinThemeColor; with
        // a skin whose getSkinThemeColor returns a non-null Integer, that Integer's intValue() is
        // used.
        if ((dirtyFlags & 0x2400L) != 0) {
            // read (skin == null || skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
            skinThemeColorValue = ((skinSkinThemeColorJavaLangObjectNull) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (skinSkinThemeColor.intValue()));
        }
        // Listeners and text watchers are attached only on a full rebind, which after construction
        // happens only through invalidateAll; ordinary field changes never reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {
            // dispatch OnClick(android.view.View)
            this.nextButton.setOnClickListener(this.nextClickListener);
            // dispatch OnClick(android.view.View)
            this.cardLayout.setOnClickListener(this.cardClickListener);
            // dispatch OnClick(android.view.View)
            this.mobileLayout.setOnClickListener(this.mobileClickListener);
            // The watcher calls the inverse listener after each edit, which writes the text into
            // the presenter; the setText calls below carry presenter values the other way into the
            // same fields.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, phoneNumInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, passwordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.captchaEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, captchaInverseListener);
            // dispatch OnClick(android.view.View)
            this.helpText.setOnClickListener(this.helpClickListener);
            // dispatch OnClick(android.view.View)
            this.loginTypeLayout.setOnClickListener(this.loginTypeClickListener);
            // dispatch OnClick(android.view.View)
            this.signUpText.setOnClickListener(this.signUpClickListener);
        }
        // All skin-dependent views update together under the skin or full-rebind bits.
        if ((dirtyFlags & 0x2400L) != 0) {
            // setSkinBg receives a null selector when the skin is null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((View) this.nextButton, skinSkinBtNextSelector);
            this.helpText.setTextColor(skinThemeColorValue);
            this.headerBinding.setSkin(skin);
            this.signUpText.setTextColor(skinThemeColorValue);
        }
        if ((dirtyFlags & 0x2060L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumEdit, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            // TextView.setInputType exists from API level 3 onward, hence the version guard.
            if (getBuildSdkInt() >= 3) {
                this.passwordEdit.setInputType(viewModelInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
            // passwordEdit's maximum length comes from cardMaxLength, while its input type comes
            // from mobileMaxLength.
            TextViewBindingAdapter.setMaxLength(this.passwordEdit, viewModelMaxLengthGet);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x2050L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value just written back by the captcha listener does not loop.
            TextViewBindingAdapter.setText(this.captchaEdit, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.headerBinding.setSubtitle(title);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // Passes the presenter on to the header whenever the presenter changes.
            this.headerBinding.setPresenter(viewModel);
        }
        // Both visibilities come from the single loginType read earlier in this pass.
        if ((dirtyFlags & 0x2041L) != 0) {
            this.mobileLoginLayout.setVisibility(mobileLoginLayoutVisibility);
            this.cardLoginLayout.setVisibility(cardLoginLayoutVisibility);
        }
        if ((dirtyFlags & 0x2048L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, viewModelButtonTextGet);
        }
        // Runs on every pass, so the header values set above take effect right away instead of
        // waiting for the header's own rebind.
        headerBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // A tap on loginTypeLayout calls chooseCountryZone.
                    viewModel.chooseCountryZone();
                }
                break;
            }
            case 2: {
                // viewModel
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.chooseCity();
                }
                break;
            }
            case 3: {
                // viewModel
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.chooseCinema();
                }
                break;
            }
            case 4: {
                // viewModel
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // nextButton calls submitCardLogin whatever the current login type is.
                    viewModel.submitCardLogin();
                }
                break;
            }
            case 5: {
                // viewModel
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.chooseRegion();
                }
                break;
            }
            case 6: {
                // viewModel
                com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.chooseCinemaList();

                }
                break;
            }
        }
    }
    /**
     * The variants taking a root pass it to DataBindingUtil; those without inflate with no parent
     * and go through bind, which checks the root tag.
     */
    public static LoginActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LoginActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login_default, root, attachToRoot, bindingComponent);
    }
    public static LoginActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login_default, null, false), bindingComponent);
    }
    public static LoginActivityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other view, including one with a null tag, makes bind throw a RuntimeException.
        if (!"layout/activity_login_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityBinding(bindingComponent, view);
    }
}
