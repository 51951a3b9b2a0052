/*
 * Binds the invoice edit screen's views to an InvoiceViewModel held in mPresenter, plus a separate
 * title string, in both directions. Changes reported by the model's ObservableFields reach
 * onFieldChange, which only sets bits in mDirtyFlags; requestRebind then leads to executeBindings,
 * which takes those bits and pushes only the affected values into views and into the included
 * toolbar binding. User input flows back two ways: click listeners route through
 * _internalCallbackOnClick to the model's change and confirm methods, and text watchers write
 * edited text back into four of its fields. The static inflate and bind methods build the object
 * from the activity_invoice_edit layout.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

/**
 * Implements the click-listener callback interface so that every clickable view shares one
 * dispatch method, keyed by a small integer source id.
 */
public class ActivityInvoiceEditBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the one included layout: slot 19 of the 22-entry view array holds the
     * include_mvvm_header_back binding, attached under the root at index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots for views that have an id but no binding tag: the radio group
     * goes to slot 20 and a text view to slot 21.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {19},
            new int[] { com.quanonix.ticket.R.layout.include_mvvm_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.rg_select_problem, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.textView, 21);
    }
    // views
    public final android.widget.EditText codeInput;
    /**
     * codeInput, loveCode, phone and uniformNumber are two-way. Each receives model text in
     * executeBindings and writes edits back through its own InverseBindingListener further down.
     */
    public final android.widget.EditText loveCode;
    public final android.widget.EditText phone;
    public final android.widget.EditText uniformNumber;
    /**
     * layoutCompany is the root view at slot 0 and gets no value. The visibility of
     * layoutLoveCode, layoutPhone and layoutTax follows the model's invoiceType.
     */
    public final android.widget.LinearLayout layoutCompany;
    public final android.widget.LinearLayout layoutLoveCode;
    public final android.widget.LinearLayout layoutPhone;
    public final android.widget.LinearLayout layoutTax;
    /**
     * Shows presenter.tipsText.
     */
    public final android.widget.TextView leftTitle;
    /**
     * A click calls confirm on the model (source id 7).
     */
    public final android.widget.Button mBtnOk;
    /**
     * mLl1 and mLl3 are clickable rows that set accountType to MOBILE and MOICA.
     */
    private final android.widget.LinearLayout mLl1;
    private final android.widget.LinearLayout mLl3;
    /**
     * Hidden only when invoiceType equals the empty string; a null type leaves it visible.
     */
    private final android.view.View mView2;
    /**
     * A nested binding with its own dirty state. This class forwards the title and model to it and
     * flushes it at the end of every pass.
     */
    public final com.quanonix.ticket.databinding.MvvmHeaderBackBinding toolbarLayout;
    /**
     * title and user show an icon string and colour picked from accountType: title for MOICA, user
     * for MOBILE.
     */
    public final com.quanonix.ticket.common.widget.IconfontTextView title;
    public final com.quanonix.ticket.common.widget.IconfontTextView user;
    /**
     * These four radio buttons get a checked state from invoiceType and send a new type when
     * clicked.
     */
    public final android.widget.RadioButton ykUserCompany;
    public final android.widget.RadioButton ykUserIndividual;
    public final android.widget.RadioButton yominPayNone;
    public final android.widget.RadioButton yominPayUser;
    /**
     * radioGroup and textView are plain lookups that receive no bound values.
     */
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.TextView textView;
    // variables
    private String mTitle;
    /**
     * Read without the lock by the click dispatch and the text watchers. Every reader checks it
     * for null, so a binding with no model ignores clicks and edits.
     */
    com.quanonix.ticket.app.presenter.home.InvoiceViewModel mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Each of these listeners carries a fixed source id. The ids are given in the constructor.
     */
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback163;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback164;
    // values
    private long mDirtyFlags = -1L;

    /**
     * Takes an already inflated root, pulls views out of it by slot and wires listeners. The 10
     * passed to super is the number of observable slots, matching local field ids 0 to 9 in
     * onFieldChange. bind checks the root's tag before calling this.
     */
    public ActivityInvoiceEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        // Returns a 22-entry array indexed by slot, covering tagged views, the include at 19 and
        // the id-only views at 20 and 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.codeInput = (android.widget.EditText) bindings[16];
        // Each view located by its binding tag has that tag cleared once captured. radioGroup,
        // textView and toolbarLayout were found another way and are left alone.
        this.codeInput.setTag(null);
        this.loveCode = (android.widget.EditText) bindings[7];
        this.loveCode.setTag(null);
        this.phone = (android.widget.EditText) bindings[10];
        this.phone.setTag(null);
        this.uniformNumber = (android.widget.EditText) bindings[9];
        this.uniformNumber.setTag(null);
        this.layoutCompany = (android.widget.LinearLayout) bindings[0];
        this.layoutCompany.setTag(null);
        this.layoutLoveCode = (android.widget.LinearLayout) bindings[8];
        this.layoutLoveCode.setTag(null);
        this.layoutPhone = (android.widget.LinearLayout) bindings[11];
        this.layoutPhone.setTag(null);
        this.layoutTax = (android.widget.LinearLayout) bindings[6];
        this.layoutTax.setTag(null);
        this.leftTitle = (android.widget.TextView) bindings[17];
        this.leftTitle.setTag(null);
        this.mBtnOk = (android.widget.Button) bindings[18];
        this.mBtnOk.setTag(null);
        this.mLl1 = (android.widget.LinearLayout) bindings[12];
        this.mLl1.setTag(null);
        this.mLl3 = (android.widget.LinearLayout) bindings[14];
        this.mLl3.setTag(null);
        this.mView2 = (android.view.View) bindings[5];
        this.mView2.setTag(null);
        // Slot 19 holds the nested binding built for the include declared in sIncludes, not a
        // plain view.
        this.toolbarLayout = (com.quanonix.ticket.databinding.MvvmHeaderBackBinding) bindings[19];
        this.title = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[15];
        this.title.setTag(null);
        this.user = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[13];
        this.user.setTag(null);
        this.ykUserCompany = (android.widget.RadioButton) bindings[3];
        this.ykUserCompany.setTag(null);
        this.ykUserIndividual = (android.widget.RadioButton) bindings[4];
        this.ykUserIndividual.setTag(null);
        this.yominPayNone = (android.widget.RadioButton) bindings[1];
        this.yominPayNone.setTag(null);
        this.yominPayUser = (android.widget.RadioButton) bindings[2];
        this.yominPayUser.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[20];
        this.textView = (android.widget.TextView) bindings[21];
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback169 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Source ids passed here reach _internalCallbackOnClick: 1 yominPayNone, 2 yominPayUser, 3
        // ykUserCompany, 4 ykUserIndividual, 5 mLl1, 6 mLl3, 7 mBtnOk, as attached in
        // executeBindings.
        mCallback166 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback168 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback167 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback163 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback165 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback164 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. It comes after the listeners are created, because the
        // full pass attaches them to the views.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it in. Every block in executeBindings tests 0x800, so the
     * next pass rebinds everything and attaches listeners. The toolbar binding keeps its own
     * flags, so it is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any local bit is set or if the included toolbar still has pending bindings,
     * so nested changes count as pending here too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 72 goes to setTitle and 182 to setPresenter, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
     * A value of the wrong type for either id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 72 :
                setTitle((String) variable);
                return true;
            case 182 :
                setPresenter((com.quanonix.ticket.app.presenter.home.InvoiceViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the toolbar title and marks bit 0x400. Only the 0xc00 block in executeBindings
     * depends on it, so a new title updates the toolbar text and nothing else.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * Swaps the model. updateRegistration on slot 5 stops observing the old model and observes the
     * new one; null just drops the listener. Bit 0x20 is part of every model mask (for example
     * 0x828 & 0x20 is non-zero), so the next pass re-reads all fields and re-registers each one on
     * the new model.
     */
    public void setPresenter(com.quanonix.ticket.app.presenter.home.InvoiceViewModel Presenter) {
        updateRegistration(5, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.InvoiceViewModel getPresenter() {
        return mPresenter;
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateRegistration (5 for the model; 1 to 4 and 6 to 9 for its fields) and picks which bit
     * to mark. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.quanonix.ticket.databinding.MvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangePresenterTipsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterInvoiceType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePresenterAccountType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterCodeHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.home.InvoiceViewModel) object, fieldId);
            case 6 :
                return onChangePresenterTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePresenterCodeInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePresenterLoveCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePresenterUniformNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper marks its own bit only for fieldId 0, the id an observable reports when
     * the whole object changed. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeToolbarLayout(com.quanonix.ticket.databinding.MvvmHeaderBackBinding ToolbarLayout, int fieldId) {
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
     * Bit 0x2: tipsText changed, so leftTitle is rebound through mask 0x822.
     */
    private boolean onChangePresenterTipsText(android.databinding.ObservableField<java.lang.String> PresenterTipsText, int fieldId) {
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
    /**
     * Bit 0x4: invoiceType changed. Mask 0x824 then recomputes three layouts' visibility, mView2
     * and four radio buttons.
     */
    private boolean onChangePresenterInvoiceType(android.databinding.ObservableField<java.lang.String> PresenterInvoiceType, int fieldId) {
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
     * Bit 0x8: accountType changed. Mask 0x828 refreshes the icon text and colour on title and
     * user.
     */
    private boolean onChangePresenterAccountType(android.databinding.ObservableField<java.lang.String> PresenterAccountType, int fieldId) {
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
     * Bit 0x10: codeHint changed, so only codeInput's hint is reset (mask 0x830).
     */
    private boolean onChangePresenterCodeHint(android.databinding.ObservableField<java.lang.String> PresenterCodeHint, int fieldId) {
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
     * Bit 0x20 is set both here, when the model object itself notifies, and in setPresenter. It
     * forces every model-derived value to be re-read.
     */
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.home.InvoiceViewModel Presenter, int fieldId) {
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
     * Bit 0x40: presenter.title changed, which rebinds the phone field's text through mask 0x860.
     */
    private boolean onChangePresenterTitle(android.databinding.ObservableField<java.lang.String> PresenterTitle, int fieldId) {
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
    /**
     * Bit 0x80: codeInput's model text changed (mask 0x8a0).
     */
    private boolean onChangePresenterCodeInput(android.databinding.ObservableField<java.lang.String> PresenterCodeInput, int fieldId) {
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
     * Bit 0x100: loveCode's model text changed (mask 0x920).
     */
    private boolean onChangePresenterLoveCode(android.databinding.ObservableField<java.lang.String> PresenterLoveCode, int fieldId) {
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
     * Bit 0x200: uniformNumber's model text changed (mask 0xa20).
     */
    private boolean onChangePresenterUniformNumber(android.databinding.ObservableField<java.lang.String> PresenterUniformNumber, int fieldId) {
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

    /**
     * Applies one pass: takes and clears the dirty bits under the lock, reads each model value
     * whose mask overlaps them, then writes only the matching views. Bits set by a change that
     * lands mid-pass stay in mDirtyFlags for the next pass. Example: only loveCode changed, so the
     * flags are 0x100. Since 0x100 & 0xbfe is non-zero, the read section runs, but inside it only
     * the 0x920 read matches, and only loveCode's text is set.
     */
    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 toolbar, 0x2 tipsText, 0x4 invoiceType, 0x8 accountType, 0x10 codeHint,
        // 0x20 the model itself, 0x40 presenter.title, 0x80 codeInput, 0x100 loveCode, 0x200
        // uniformNumber, 0x400 mTitle, 0x800 full rebind. mDirtyFlags starts at -1 (all bits)
        // until the constructor's invalidateAll sets it to 0x800.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTipsText = null;
        // The model and title are read once into locals, so the whole pass works from the same
        // references.
        com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
        java.lang.String presenterCodeHintGet = null;
        java.lang.String title = mTitle;
        boolean presenterInvoiceTypeEqualsPERSONALINVOICE = false;
        boolean presenterInvoiceTypeEqualsCOMPANYINVOICE = false;
        boolean presenterInvoiceTypeEqualsGIFTINVOICE = false;
        boolean presenterInvoiceTypeEquals = false;
        int presenterInvoiceTypeEqualsViewGONEViewVISIBLE = 0;
        int presenterInvoiceTypeEqualsCOMPANYINVOICEViewVISIBLEViewGONE = 0;
        int presenterInvoiceTypeEqualsGIFTINVOICEViewVISIBLEViewGONE = 0;
        int presenterInvoiceTypeEqualsPERSONALINVOICEViewVISIBLEViewGONE = 0;
        java.lang.String presenterTitle = null;
        java.lang.String presenterCodeInput = null;
        java.lang.String presenterLoveCode = null;
        java.lang.String presenterUniformNumber = null;
        java.lang.String presenterInvoiceType = null;
        java.lang.String presenterAccountType = null;
        boolean presenterAccountTypeEqualsMOICA = false;
        boolean presenterAccountTypeEqualsMOBILE = false;
        int presenterAccountTypeEqualsMOICAColorSelectColorNormal = 0;
        int presenterAccountTypeEqualsMOBILEColorSelectColorNormal = 0;
        java.lang.String presenterAccountTypeEqualsMOICAIconfWanchengIconfRound = null;
        java.lang.String presenterAccountTypeEqualsMOBILEIconfWanchengIconfRound = null;

        // 0xbfe covers bits 0x2 to 0x200 plus 0x800, every input that needs a model read. A change
        // to only mTitle (0x400) or the toolbar (0x1) skips all model reads.
        if ((dirtyFlags & 0xbfeL) != 0) {
                // Each read block follows one pattern: take the field from the model if there is
                // one, re-register it under its slot so later set calls reach onFieldChange, then
                // get its value. Registering null when the model is null drops any listener left
                // from a previous model.
                if ((dirtyFlags & 0x822L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterTipsTextField = null;
                        if (presenter != null) {
                            // read presenter.tipsText
                            presenterTipsTextField = presenter.tipsText;
                        }
                        updateRegistration(1, presenterTipsTextField);
                        if (presenterTipsTextField != null) {
                            presenterTipsText = presenterTipsTextField.get();
                        }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterInvoiceTypeField = null;
                        if (presenter != null) {
                            // read presenter.invoiceType
                            presenterInvoiceTypeField = presenter.invoiceType;
                        }
                        updateRegistration(2, presenterInvoiceTypeField);
                        if (presenterInvoiceTypeField != null) {
                            presenterInvoiceType = presenterInvoiceTypeField.get();
                        }

                        // The constants sit on the left of equals, so a null invoiceType gives
                        // false for all four tests instead of throwing. With null, layoutLoveCode,
                        // layoutPhone and layoutTax end up GONE and mView2 VISIBLE.
                        presenterInvoiceTypeEquals = "".equals(presenterInvoiceType);
                        presenterInvoiceTypeEqualsCOMPANYINVOICE = "COMPANY_INVOICE".equals(presenterInvoiceType);
                        presenterInvoiceTypeEqualsGIFTINVOICE = "GIFT_INVOICE".equals(presenterInvoiceType);
                        presenterInvoiceTypeEqualsPERSONALINVOICE = "PERSONAL_INVOICE".equals(presenterInvoiceType);
                    // These branches add bits only to the local copy of the flags, recording which
                    // side each comparison took; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x824L) != 0) {
                        if(presenterInvoiceTypeEquals) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x824L) != 0) {
                        if(presenterInvoiceTypeEqualsCOMPANYINVOICE) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x824L) != 0) {
                        if(presenterInvoiceTypeEqualsGIFTINVOICE) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x824L) != 0) {
                        if(presenterInvoiceTypeEqualsPERSONALINVOICE) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read "".equals(presenter.invoiceType) ? View.GONE : View.VISIBLE
                        presenterInvoiceTypeEqualsViewGONEViewVISIBLE = (presenterInvoiceTypeEquals) ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read "COMPANY_INVOICE".equals(presenter.invoiceType) ? View.VISIBLE : View.GONE
                        presenterInvoiceTypeEqualsCOMPANYINVOICEViewVISIBLEViewGONE = (presenterInvoiceTypeEqualsCOMPANYINVOICE) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read "GIFT_INVOICE".equals(presenter.invoiceType) ? View.VISIBLE : View.GONE
                        presenterInvoiceTypeEqualsGIFTINVOICEViewVISIBLEViewGONE = (presenterInvoiceTypeEqualsGIFTINVOICE) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read "PERSONAL_INVOICE".equals(presenter.invoiceType) ? View.VISIBLE : View.GONE
                        presenterInvoiceTypeEqualsPERSONALINVOICEViewVISIBLEViewGONE = (presenterInvoiceTypeEqualsPERSONALINVOICE) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x828L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterAccountTypeField = null;
                        if (presenter != null) {
                            // read presenter.accountType
                            presenterAccountTypeField = presenter.accountType;
                        }
                        updateRegistration(3, presenterAccountTypeField);
                        if (presenterAccountTypeField != null) {
                            presenterAccountType = presenterAccountTypeField.get();
                        }

                        // A null or unknown accountType makes both tests false, so both icons show
                        // iconf_round in the normal colour.
                        presenterAccountTypeEqualsMOICA = "MOICA".equals(presenterAccountType);
                        presenterAccountTypeEqualsMOBILE = "MOBILE".equals(presenterAccountType);
                    if((dirtyFlags & 0x828L) != 0) {
                        if(presenterAccountTypeEqualsMOICA) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x828L) != 0) {
                        if(presenterAccountTypeEqualsMOBILE) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // read "MOICA".equals(presenter.accountType) ? @color/icon_check_status_select : @color/icon_check_status_normal
                        presenterAccountTypeEqualsMOICAColorSelectColorNormal = ((presenterAccountTypeEqualsMOICA) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.icon_check_status_select)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.icon_check_status_normal)));
                        // read "MOICA".equals(presenter.accountType) ? @string/iconf_wancheng : @string/iconf_round
                        presenterAccountTypeEqualsMOICAIconfWanchengIconfRound = ((presenterAccountTypeEqualsMOICA) ? (getRoot().getResources().getString(R.string.iconf_wancheng)) : (getRoot().getResources().getString(R.string.iconf_round)));
                        // read "MOBILE".equals(presenter.accountType) ? @string/iconf_wancheng : @string/iconf_round
                        presenterAccountTypeEqualsMOBILEIconfWanchengIconfRound = ((presenterAccountTypeEqualsMOBILE) ? (getRoot().getResources().getString(R.string.iconf_wancheng)) : (getRoot().getResources().getString(R.string.iconf_round)));
                        // read "MOBILE".equals(presenter.accountType) ? @color/icon_check_status_select : @color/icon_check_status_normal
                        presenterAccountTypeEqualsMOBILEColorSelectColorNormal = ((presenterAccountTypeEqualsMOBILE) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.icon_check_status_select)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.icon_check_status_normal)));
                }
                // Feeds only codeInput's hint.
                if ((dirtyFlags & 0x830L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterCodeHint = null;
                        if (presenter != null) {
                            // read presenter.codeHint
                            presenterCodeHint = presenter.codeHint;
                        }
                        updateRegistration(4, presenterCodeHint);
                        if (presenterCodeHint != null) {
                            presenterCodeHintGet = presenterCodeHint.get();
                        }
                }
                // presenter.title feeds the phone field's text; the toolbar's text comes from
                // mTitle instead.
                if ((dirtyFlags & 0x860L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterTitleField = null;
                        if (presenter != null) {
                            // read presenter.title
                            presenterTitleField = presenter.title;
                        }
                        updateRegistration(6, presenterTitleField);
                        if (presenterTitleField != null) {
                            presenterTitle = presenterTitleField.get();
                        }
                }
                if ((dirtyFlags & 0x8a0L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterCodeInputField = null;
                        if (presenter != null) {
                            // read presenter.codeInput
                            presenterCodeInputField = presenter.codeInput;
                        }
                        updateRegistration(7, presenterCodeInputField);
                        if (presenterCodeInputField != null) {
                            presenterCodeInput = presenterCodeInputField.get();
                        }
                }
                if ((dirtyFlags & 0x920L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterLoveCodeField = null;
                        if (presenter != null) {
                            // read presenter.loveCode
                            presenterLoveCodeField = presenter.loveCode;
                        }
                        updateRegistration(8, presenterLoveCodeField);
                        if (presenterLoveCodeField != null) {
                            presenterLoveCode = presenterLoveCodeField.get();
                        }
                }
                if ((dirtyFlags & 0xa20L) != 0) {
                        android.databinding.ObservableField<java.lang.String> presenterUniformNumberField = null;
                        if (presenter != null) {
                            // read presenter.uniformNumber
                            presenterUniformNumberField = presenter.uniformNumber;
                        }
                        updateRegistration(9, presenterUniformNumberField);
                        if (presenterUniformNumberField != null) {
                            presenterUniformNumber = presenterUniformNumberField.get();
                        }
                }
        }
        // The write phase tests the same masks as the reads, so a view is touched only when a
        // value it shows could have changed.
        if ((dirtyFlags & 0x830L) != 0) {
            this.codeInput.setHint(presenterCodeHintGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops an endless loop when a watcher writes the same text into the model and
            // the model notifies back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, presenterCodeInput);
        }
        // Listeners and text watchers depend on no value, so they are attached only when 0x800 is
        // set: after construction and after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            // The last argument is the InverseBindingListener that copies edited text back into
            // the model field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loveCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, loveCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniformNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, uniformNumberandroidTextAttrChanged);

            // The callbacks map to the source ids given in the constructor, for example mLl1 gets
            // id 5 (MOBILE) and mLl3 gets id 6 (MOICA).
            this.mBtnOk.setOnClickListener(mCallback169);
            this.mLl1.setOnClickListener(mCallback167);
            this.mLl3.setOnClickListener(mCallback168);
            this.ykUserCompany.setOnClickListener(mCallback165);
            this.ykUserIndividual.setOnClickListener(mCallback166);
            this.yominPayNone.setOnClickListener(mCallback163);
            this.yominPayUser.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loveCode, presenterLoveCode);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            // The phone field shows presenter.title, and its watcher writes edits back to that
            // same field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, presenterTitle);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.uniformNumber, presenterUniformNumber);
        }
        // invoiceType picks the layout. For example, "GIFT_INVOICE" shows layoutTax, hides
        // layoutLoveCode and layoutPhone, shows mView2, and checks only yominPayUser.
        if ((dirtyFlags & 0x824L) != 0) {
            this.layoutLoveCode.setVisibility(presenterInvoiceTypeEqualsCOMPANYINVOICEViewVISIBLEViewGONE);
            this.layoutPhone.setVisibility(presenterInvoiceTypeEqualsPERSONALINVOICEViewVISIBLEViewGONE);
            this.layoutTax.setVisibility(presenterInvoiceTypeEqualsGIFTINVOICEViewVISIBLEViewGONE);
            this.mView2.setVisibility(presenterInvoiceTypeEqualsViewGONEViewVISIBLE);
            // Each radio button is checked for the type its own click sends: ykUserCompany for
            // PERSONAL_INVOICE (id 3), ykUserIndividual for COMPANY_INVOICE (id 4), yominPayNone
            // for the empty string (id 1), and yominPayUser for GIFT_INVOICE (id 2).
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ykUserCompany, presenterInvoiceTypeEqualsPERSONALINVOICE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ykUserIndividual, presenterInvoiceTypeEqualsCOMPANYINVOICE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yominPayNone, presenterInvoiceTypeEquals);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yominPayUser, presenterInvoiceTypeEqualsGIFTINVOICE);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle, presenterTipsText);
        }
        // Mask 0xc00: the toolbar text changes with mTitle or on a full pass, independent of the
        // model.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.toolbarLayout.setText(title);
        }
        // The toolbar gets the same model reference whenever the model is set or replaced.
        if ((dirtyFlags & 0x820L) != 0) {
            this.toolbarLayout.setViewModel(presenter);
        }
        // MOICA gives title the iconf_wancheng text in the select colour, and MOBILE does the same
        // for user. Whichever is not selected shows iconf_round in the normal colour.
        if ((dirtyFlags & 0x828L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, presenterAccountTypeEqualsMOICAIconfWanchengIconfRound);
            this.title.setTextColor(presenterAccountTypeEqualsMOICAColorSelectColorNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.user, presenterAccountTypeEqualsMOBILEIconfWanchengIconfRound);
            this.user.setTextColor(presenterAccountTypeEqualsMOBILEColorSelectColorNormal);
        }
        // Flushes the nested binding now, so the toolbar shows the text and model just handed to
        // it within this same pass.
        toolbarLayout.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by source id. The model is read fresh on each click, and a click with
        // no model is ignored. Ids 1 to 4 send invoiceType values, 5 and 6 send accountType
        // values, and 7 calls confirm; any other id does nothing. Views change only after the
        // model's fields notify and a later pass runs.
        switch (sourceId) {
            case 1: {
                com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.onInvoiceTypeChanged("");
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.onInvoiceTypeChanged("GIFT_INVOICE");
                }
                break;
            }
            case 3: {
                com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.onInvoiceTypeChanged("PERSONAL_INVOICE");
                }
                break;
            }
            case 4: {
                com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.onInvoiceTypeChanged("COMPANY_INVOICE");
                }
                break;
            }
            case 5: {
                com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAccountTypeChanged("MOBILE");
                }
                break;
            }
            case 6: {
                com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAccountTypeChanged("MOICA");
                }
                break;
            }
            case 7: {
                com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.confirm();
                }
                break;
            }
            default:
                break;
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Field initializers run before the constructor body, so this watcher exists by the time
        // executeBindings attaches it. It copies codeInput's text into presenter.codeInput. With
        // no model or no field, the edit is not stored. Setting the field notifies slot 7, which
        // marks 0x80 and rebinds codeInput with the same text.
        @Override
        public void onChange() {
            // Inverse of presenter.codeInput
            com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
            if (presenter != null) {
                android.databinding.ObservableField<java.lang.String> presenterCodeInput = presenter.codeInput;
                if (presenterCodeInput != null) {
                    presenterCodeInput.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput));
                }
            }
        }
    };
    /**
     * Edits in the phone field are stored in presenter.title, the same field executeBindings shows
     * in phone.
     */
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.title
            com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
            if (presenter != null) {
                android.databinding.ObservableField<java.lang.String> presenterTitle = presenter.title;
                if (presenterTitle != null) {
                    presenterTitle.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(phone));
                }
            }
        }
    };
    /**
     * Copies uniformNumber's text into presenter.uniformNumber, which then notifies slot 9.
     */
    private android.databinding.InverseBindingListener uniformNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.uniformNumber
            com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
            if (presenter != null) {
                android.databinding.ObservableField<java.lang.String> presenterUniformNumber = presenter.uniformNumber;
                if (presenterUniformNumber != null) {
                    presenterUniformNumber.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(uniformNumber));
                }
            }
        }
    };
    /**
     * Copies loveCode's text into presenter.loveCode, which then notifies slot 8.
     */
    private android.databinding.InverseBindingListener loveCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.loveCode
            com.quanonix.ticket.app.presenter.home.InvoiceViewModel presenter = mPresenter;
            if (presenter != null) {
                android.databinding.ObservableField<java.lang.String> presenterLoveCode = presenter.loveCode;
                if (presenterLoveCode != null) {
                    presenterLoveCode.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(loveCode));
                }
            }
        }
    };
    /**
     * These overloads without a component use DataBindingUtil's default DataBindingComponent.
     */
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_invoice_edit and builds this binding. attachToRoot
        // decides whether the new view is added to root.
        return android.databinding.DataBindingUtil.<ActivityInvoiceEditBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_invoice_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_invoice_edit, null, false), bindingComponent);
    }
    public static ActivityInvoiceEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals "layout/activity_invoice_edit_0". Any other tag,
     * including null, throws a RuntimeException that names the tag.
     */
    public static ActivityInvoiceEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_invoice_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceEditBinding(bindingComponent, view);
    }
}
