/*
 * Binds a cinema header layout of five views to four variables: a skin, a cinema model and two
 * click listeners. Setters and observable change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. The cinema's special-offer ObservableField is registered again on each
 * cinema pass, so setting its value refreshes the tag cloud without a new cinema. Container and
 * icon clicks come back through two callback source ids and go to whichever listener field is held
 * at click time.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * Implements the click-callback Listener so both wrapper listeners report into
 * _internalCallbackOnClick, which picks the target listener by source id.
 */
public class CinemaInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // runtime variables
    private Skin skin;
    /**
     * Observed under local field id 1, set in setCinema; its special-offer field is observed
     * separately under local field id 0.
     */
    private CinemaVo cinema;
    /**
     * Read when the container is clicked, not when views are bound, so replacing it needs no view
     * update.
     */
    private android.view.View.OnClickListener clickListener;
    /**
     * Target of icon clicks (callback source id 2), not of container clicks.
     */
    private android.view.View.OnClickListener offerClickListener;

    public final com.quanonix.ticket.common.widget.IconfontTextView iconTextView;

    /**
     * Wrapper with source id 2; installed on iconTextView only when bit 0x20 is present.
     */
    private final View.OnClickListener iconClickListener;
    private final android.widget.LinearLayout containerLayout;
    /**
     * Wrapper with source id 1, forwarding container clicks to clickListener.
     */
    private final View.OnClickListener containerClickListener;
    private final android.widget.TextView nameText;
    private final android.widget.TextView addressText;
    public final com.quanonix.ticket.app.ui.widget.TagCloudView tagCloudView;

    static {
        // With no included layouts and no id-only views, mapBindings finds all five views through
        // their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 special-offer field, 0x2 cinema, 0x4 clickListener, 0x8 skin, 0x10
     * offerClickListener, 0x20 full rebind. Higher bits such as 0x40 and 0x400 are only set on the
     * local copy inside executeBindings. The all-ones start value is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CinemaInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Array order: 0 container, 1 name, 2 address, 3 tag cloud, 4 icon; each view's tag is
        // cleared once it has been located.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconTextView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[4];
        this.iconTextView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.tagCloudView = (com.quanonix.ticket.app.ui.widget.TagCloudView) bindings[3];
        this.tagCloudView.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 alone rather than ORing; every mask guarding a view write in
     * executeBindings includes 0x20, so the next pass rewrites all views and installs both click
     * wrappers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, including bits set after a rebind was requested but before
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id, leaving all
     * state unchanged; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (27 == variableId) {
                setCinema((CinemaVo) variable);
            }
            else if (108 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (172 == variableId) {
                setSkin((Skin) variable);
            }
            else if (122 == variableId) {
                setOfferClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks tested in executeBindings, so the rebind writes no view; the
     * new listener takes effect because the callback reads this field on every click.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Marks 0x8, which together with 0x20 forms the 0x28 mask that recomputes the icon text color.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Registers the new cinema under local field id 1 before storing it, so its later change
     * notifications reach onChangeCinema.
     */
    public void setCinema(CinemaVo Cinema) {
        updateRegistration(1, Cinema);
        this.cinema = Cinema;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public CinemaVo getCinema() {
        return cinema;
    }
    /**
     * Like setClickListener, bit 0x10 is in no tested mask; icon clicks pick up the new listener
     * at click time.
     */
    public void setOfferClickListener(android.view.View.OnClickListener OfferClickListener) {
        this.offerClickListener = OfferClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOfferClickListener() {
        return offerClickListener;
    }

    /**
     * Local id 0 is the special-offer ObservableField registered in executeBindings and id 1 the
     * cinema; returning true asks the base class for a rebind, false ignores the notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialOffer((android.databinding.ObservableField<CinemaSpecialOfferListVo>) object, fieldId);
            case 1 :
                return onChangeCinema((CinemaVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x1, which re-runs the 0x23 block and rewrites tag-cloud visibility
     * and tags; other field ids are ignored.
     */
    private boolean onChangeSpecialOffer(android.databinding.ObservableField<CinemaSpecialOfferListVo> CinemaSpecialOfferListVo, int fieldId) {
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
     * Field id 0 marks 0x2 so name, address, container visibility and the offer registration are
     * recomputed; notifications for any other field id are ignored.
     */
    private boolean onChangeCinema(CinemaVo Cinema, int fieldId) {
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
     * Swaps the shared flags for zero under the lock and works on a local copy, so notifications
     * arriving during the pass set fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cinemaAddress = null;
        java.lang.String cinemaName = null;
        int cinemaVisibility = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        CinemaVo cinema = this.cinema;
        android.view.View.OnClickListener offerClickListener = this.offerClickListener;
        boolean skinJavaLangObjectNull = false;
        // Records whether the skin is null; a non-null skin adds local bit 0x40, which gates
        // reading its theme color below.
        if ((dirtyFlags & 0x28L) != 0) {
            skinJavaLangObjectNull = skin == null;
            if ((dirtyFlags & 0x28L) != 0) {
                if (skinJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        CinemaSpecialOfferListVo cinemaSpecialOffer;
        int cinemaSpecialOfferVisibil;
        // Entered for offer, cinema or full rebinds; name, address and container visibility are
        // only computed under 0x22, so an offer-only change leaves those views as they were.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (cinema != null) {
                    // read cinema.getAddress()
                    cinemaAddress = cinema.getAddress();
                    // read cinema.getName()
                    cinemaName = cinema.getName();
                }
                boolean cinemaJavaLangObjectNull = cinema == null;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (cinemaJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A null cinema hides the whole container with GONE and leaves name and address
                // null.
                cinemaVisibility = cinemaJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }

            // Registering the current cinema's offer field under local id 0 is what lets setting
            // that field's value reach onChangeSpecialOffer.
            android.databinding.ObservableField<CinemaSpecialOfferListVo> cinemaSpecialOfferCinemaSpecia = cinema != null ? cinema.getCinemaSpecialOfferListVo() : null;
            updateRegistration(0, cinemaSpecialOfferCinemaSpecia);
            cinemaSpecialOffer = cinemaSpecialOfferCinemaSpecia != null ? cinemaSpecialOfferCinemaSpecia.get() : null;

            boolean cinemaSpecialOfferJavaLangObjectNull = (cinemaSpecialOffer) == (null);
            if ((dirtyFlags & 0x23L) != 0) {
                    if (cinemaSpecialOfferJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }

            // Example: no cinema, or a cinema whose offer field holds null, gives GONE; any offer
            // list gives VISIBLE.
            cinemaSpecialOfferVisibil = cinemaSpecialOfferJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        else {
            cinemaAddress = null;
            cinemaSpecialOffer = null;
            cinemaName = null;
            cinemaVisibility = 0;
            cinemaSpecialOfferVisibil = 0;
        }
        java.lang.Integer colorSkin;
        boolean colorSkinJavaLangObjectNull;
        // The theme color is only read when the skin is non-null, flagged by local bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                colorSkin = skin.getSkinThemeColor();
            }
            else {
                colorSkin = null;
            }
            colorSkinJavaLangObjectNull = (colorSkin) == (null);
        }
        else {
            colorSkinJavaLangObjectNull = false;
            colorSkin = null;
        }
        // A null skin counts as a null color, so both cases take the resource fallback below.
        if ((dirtyFlags & 0x28L) != 0) {
            if (skinJavaLangObjectNull) {
                colorSkinJavaLangObjectNull = true;
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(colorSkinJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            colorSkinJavaLangObjectNull = false;
        }
        // Example: a skin whose getSkinThemeColor returns 0xFFFF0000 sets local bit 0x400 and the
        // icon uses that value; a null skin or null color makes colorSkinInt the
        // R.color.skinThemeColor resource resolved from the root view.
        java.lang.Integer skinThemeColor = (dirtyFlags & 0x400L) != 0 && skin != null ? skin.getSkinThemeColor() : colorSkin;
        int colorSkinInt = (dirtyFlags & 0x28L) != 0
                ? colorSkinJavaLangObjectNull ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : skinThemeColor.intValue() : 0;
        // The wrappers never change, so they are installed only on a full rebind; the listener
        // fields they forward to are read on each click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconTextView.setOnClickListener(iconClickListener);
            this.containerLayout.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.iconTextView.setTextColor(colorSkinInt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.containerLayout.setVisibility(cinemaVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, cinemaAddress);
        }
        // setTags receives the offer list, which is null whenever the tag cloud is being set to
        // GONE.
        if ((dirtyFlags & 0x23L) != 0) {
            this.tagCloudView.setVisibility(cinemaSpecialOfferVisibil);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setTags(this.tagCloudView, cinemaSpecialOffer);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the container wrapper and goes to clickListener; source id 2 is the icon
        // wrapper and goes to offerClickListener. A click does nothing while the matching listener
        // is null, and other ids are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener androidViewViewOnClickListenerCin = clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObj = (androidViewViewOnClickListenerCin) != (null);


                // clickListener != null
                if (clickListenerJavaLangObj) {


                    androidViewViewOnClickListenerCin.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // offerClickListener
                android.view.View.OnClickListener offerClickListener1 = offerClickListener;
                // offerClickListener != null
                boolean offerClickListener2 = (offerClickListener1) != (null);


                // offerClickListener != null
                if (offerClickListener2) {


                    offerClickListener1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; see the four-argument overload.
     */
    public static CinemaInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, optionally attaching it, and returns the
     * binding, cast to this class.
     */
    public static CinemaInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CinemaInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_cinema_info, root, attachToRoot, bindingComponent);
    }
    public static CinemaInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then validates the root tag through bind.
     */
    public static CinemaInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_cinema_info, null, false), bindingComponent);
    }
    public static CinemaInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries this layout's root tag, so a view inflated from another
     * layout is never bound here.
     */
    public static CinemaInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_mvvm_cinema_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CinemaInfoBinding(bindingComponent, view);
    }
}
