/*
 * Binds one favourable-offer list row to a PrivilegeVo, a Skin, an item amount and two click
 * handlers, keeping eleven views in step with them. Each setter and each observed field change
 * sets one bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose bit masks overlap them. Seven
 * observable slots track the privilege object and six of its ObservableField members, so edits
 * inside a shown privilege reach the row without a new setPrivilege call. Clicks on the row and on
 * its arrow icon come back through _internalCallbackOnClick, which hands the current amount to the
 * matching handler; static inflate and bind methods create instances, and bind checks the root
 * view's tag first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Bit map of dirtyFlags used throughout: 0x1, 0x2 and 0x4 for privilegeTag1 to privilegeTag3, 0x8
 * for the privilege itself, 0x10 paytoolOnly, 0x20 pointDiscountPrice, 0x40 discountPrice, 0x80
 * arrowHandler, 0x100 skin, 0x200 amount, 0x400 itemHandler and 0x800 a full rebind; higher bits
 * are set only inside executeBindings to record which branch of a choice was taken.
 */
public class RecycleItemFavourableBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Both are handed to mapBindings as null, so nothing beyond the eleven tagged views is mapped.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private PrivilegeVo privilege;
    private AdapterItemListener arrowHandler;
    private AdapterItemListener itemHandler;
    private Skin skin;
    private Integer amount;
    /**
     * Guarded by synchronized(this) at every read and write; the constructor's invalidateAll call
     * overwrites this start value with 0x800.
     */
    private long dirtyFlags = -1;
    private final LinearLayout itemLayout;
    private final TextView tagView;
    private final TextView paytoolView;
    private final LinearLayout tagLayout;
    private final TextView privilegeTag1View;
    private final TextView privilegeTag2View;
    private final TextView privilegeTag3View;
    private final IconfontTextView arrowIcon;
    private final LinearLayout priceLayout;
    private final TextView discountPriceView;
    private final TextView pointDiscountView;
    /**
     * Created once in the constructor with source ids 2 and 1; they are attached to the views only
     * in a pass that carries the full-rebind bit 0x800.
     */
    private final android.view.View.OnClickListener arrowClickListener;
    private final android.view.View.OnClickListener itemClickListener;

    public RecycleItemFavourableBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 handled in
        // onFieldChange and the slots passed to updateRegistration in this class.
        super(bindingComponent, root, 7);
        // mapBindings returns the 11 tagged views of the layout by index; each cast below must
        // match the view type at that index or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        // Clearing each tag leaves the view free for other tag use once its binding index has been
        // read.
        this.itemLayout.setTag(null);
        this.tagView = (TextView) bindings[1];
        this.tagView.setTag(null);
        this.paytoolView = (TextView) bindings[10];
        this.paytoolView.setTag(null);
        this.tagLayout = (LinearLayout) bindings[2];
        this.tagLayout.setTag(null);
        this.privilegeTag1View = (TextView) bindings[3];
        this.privilegeTag1View.setTag(null);
        this.privilegeTag2View = (TextView) bindings[4];
        this.privilegeTag2View.setTag(null);
        this.privilegeTag3View = (TextView) bindings[5];
        this.privilegeTag3View.setTag(null);
        this.arrowIcon = (IconfontTextView) bindings[6];
        this.arrowIcon.setTag(null);
        this.priceLayout = (LinearLayout) bindings[7];
        this.priceLayout.setTag(null);
        this.discountPriceView = (TextView) bindings[8];
        this.discountPriceView.setTag(null);
        this.pointDiscountView = (TextView) bindings[9];
        this.pointDiscountView.setTag(null);
        // Marks the root view so DataBindingUtil can later find this binding from it.
        setRootTag(root);
        // listeners
        this.arrowClickListener = new OnClickListener(this, 2);
        this.itemClickListener = new OnClickListener(this, 1);
        // Schedules the first complete bind; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 marks a full rebind
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit such as 0x200 for amount that changes
            // no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this class does not handle, telling the caller the variable was
        // not taken; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
        
            case 141 :
                setArrowHandler((AdapterItemListener) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 143 :
                setAmount((Integer) variable);
                break;
            case 140 :
                setPrivilege((PrivilegeVo) variable);
                break;
            case 118 :
                setItemHandler((AdapterItemListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The handler is drawn into no view and is read only when the arrow is clicked, so bit 0x80
     * triggers a rebind pass that updates nothing by itself: 0x80 overlaps none of 0x900, 0x87f or
     * 0x800.
     */
    public void setArrowHandler(AdapterItemListener ArrowHandler) {
        this.arrowHandler = ArrowHandler;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public AdapterItemListener getArrowHandler() {
        return this.arrowHandler;
    }

    /**
     * A new skin marks 0x100, which falls inside mask 0x900, so only the row background and arrow
     * colour are recomputed; flags of 0x100 skip every privilege branch because 0x100 & 0x87f is
     * 0.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * The amount appears in no view; it is read at click time and passed to whichever handler
     * fires.
     */
    public void setAmount(Integer Amount) {
        this.amount = Amount;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public Integer getAmount() {
        return this.amount;
    }

    /**
     * Registration comes before the assignment so slot 3 observes the new object; later
     * whole-object notifications from it arrive in onChangePrivilege and set the same 0x8 bit as
     * this setter.
     */
    public void setPrivilege(PrivilegeVo Privilege) {
        updateRegistration(3, Privilege);
        this.privilege = Privilege;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public PrivilegeVo getPrivilege() {
        return this.privilege;
    }

    /**
     * Like the arrow handler, this one is read only in the row click callback, not during binding.
     */
    public void setItemHandler(AdapterItemListener ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public AdapterItemListener getItemHandler() {
        return this.itemHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldSet;
        switch (localFieldId) {
            case 0 :
                fieldSet = onChangePrivilegeTag1((ObservableField<String>) object, fieldId);
                break;
            case 1 :
                fieldSet = onChangePrivilegeTag2((ObservableField<String>) object, fieldId);
                break;
            case 2 :
                fieldSet = onChangePrivilegeTag3((ObservableField<String>) object, fieldId);
                break;
            case 3 :
                fieldSet = onChangePrivilege((PrivilegeVo) object, fieldId);
                break;
            case 4 :
                fieldSet = onChangePaytoolOnly((ObservableField<String>) object, fieldId);
                break;
            case 5 :
                fieldSet = onChangePointDiscountPrice((ObservableField<String>) object, fieldId);
                break;
            case 6 :
                fieldSet = onChangeDiscountPrice((ObservableField<String>) object, fieldId);
                break;
            default :
                fieldSet = false;
                break;
        }
        return fieldSet;
    }

    /**
     * Only fieldId 0 marks the row dirty; any other id returns false and leaves dirtyFlags as they
     * are. The six handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangePrivilegeTag1(ObservableField<String> PrivilegeTag1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            
        }
        return false;
    }
    private boolean onChangePrivilegeTag2(ObservableField<String> PrivilegeTag2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            
        }
        return false;
    }
    private boolean onChangePrivilegeTag3(ObservableField<String> PrivilegeTag3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            
        }
        return false;
    }
    /**
     * Shares bit 0x8 with setPrivilege, so a change notified by the privilege object recomputes
     * exactly what assigning a new one would.
     */
    private boolean onChangePrivilege(PrivilegeVo Privilege, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            
        }
        return false;
    }
    private boolean onChangePaytoolOnly(ObservableField<String> PaytoolOnly, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            
        }
        return false;
    }
    private boolean onChangePointDiscountPrice(ObservableField<String> PointDiscountPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            
        }
        return false;
    }
    private boolean onChangeDiscountPrice(ObservableField<String> DiscountPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that a change arriving while views
        // are being updated sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int privilegePrivilegeTag2ViewVISIBLEViewGONE = 0;
        AdapterItemListener arrowHandler = this.arrowHandler;
        android.databinding.ObservableField<String> privilegePrivilegeTag1 = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.Integer amount = this.amount;
        SkinBase skinBgCircleCornerPrivilegeSelectorModule = null;
        int privilegePrivilegeTag3ViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.presenter.vModel.PrivilegeVo privilege = this.privilege;
        AdapterItemListener itemHandler = this.itemHandler;
        java.lang.String privilegePrivilegeTag3Get = null;
        int privilegePrivilegeTag1ViewInvisible = 0;
        boolean skinNull = false;
        android.databinding.ObservableField<String> privilegePrivilegeTag2 = null;
        android.databinding.ObservableField<String> privilegePrivilegeTag3 = null;
        android.databinding.ObservableField<String> privilegePaytoolOnly = null;
        android.databinding.ObservableField<String> privilegePointDiscountPrice = null;
        android.databinding.ObservableField<String> privilegeDiscountPrice = null;
        java.lang.String privilegePrivilegeTag1Get = null;
        java.lang.String privilegePrivilegeTag2Get = null;
        java.lang.String privilegePaytoolOnlyGet = null;
        java.lang.String privilegePointDiscountPriceGet = null;
        java.lang.String privilegeDiscountPriceGet = null;
        boolean privilegeSelected = false;
        boolean privilegeNotUsePrivilege = false;
        int privilegeNotUsePrivilegeViewVISIBLEViewGONE = 0;
        int privilegeNotUsePrivilegeViewGONEViewVISIBLE = 0;
        java.lang.Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        boolean skinNullOrSkinThemeColorNull = false;
        int skinThemeColorColorSkinThemeColorColor = 0;

        // Mask 0x900 means a full rebind or a new skin.
        if ((dirtyFlags & 0x900L) != 0) {
                if (skin != null) {
                    // read skin.skinBgCircleCornerPrivilegeSelectorModule
                    skinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
                }
            skinNull = (skin) == (null);
            // Records a null skin in bit 0x8000 or a present one in 0x4000; only 0x4000 is tested
            // later, to decide whether the theme colour is read.
            if((dirtyFlags & 0x900L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0x87f covers a full rebind plus bits 0x1 to 0x40, the privilege and its six
        // observed fields; a change to the skin, the handlers or the amount alone skips this whole
        // block.
        if ((dirtyFlags & 0x87fL) != 0) {

                // Mask 0x809 is full rebind, new privilege or tag1 change. For example, flags 0x2
                // from a tag2 change give 0x2 & 0x809 = 0, so tag1 is left alone while the 0x80a
                // branch below runs.
                if ((dirtyFlags & 0x809L) != 0) {
                        if (privilege != null) {
                            // read privilege.privilegeTag1
                            privilegePrivilegeTag1 = privilege.privilegeTag1;
                        }
                        // Moves slot 0's observation to whatever field the current privilege
                        // holds, so replacing the privilege redirects tag1 callbacks to the new
                        // object's field; a null privilege leaves the field and its text null
                        // before the emptiness check.
                        updateRegistration(0, privilegePrivilegeTag1);


                        if (privilegePrivilegeTag1 != null) {
                            // read privilege.privilegeTag1.get()
                            privilegePrivilegeTag1Get = privilegePrivilegeTag1.get();
                        }
                        // read !CommonHelper.getInstance().isEmpty(privilege.privilegeTag1.get())
                        boolean privilegeTag1NotEmpty = !CommonHelper.getInstance().isEmpty(privilegePrivilegeTag1Get);
                    // Bits 0x2000000 and 0x1000000 only record which way the emptiness test went;
                    // an empty tag1 is made INVISIBLE, so its slot still takes room in the tag
                    // row.
                    if((dirtyFlags & 0x809L) != 0) {
                        if(privilegeTag1NotEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read privilegeTag1 not empty ? View.VISIBLE : View.INVISIBLE
                    privilegePrivilegeTag1ViewInvisible = ((privilegeTag1NotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // Unlike tag1, tag2 and tag3 become GONE when empty and give up their space. Mask
                // 0x80a is full rebind, new privilege or a tag2 change.
                if ((dirtyFlags & 0x80aL) != 0) {

                        if (privilege != null) {
                            // read privilege.privilegeTag2
                            privilegePrivilegeTag2 = privilege.privilegeTag2;
                        }
                        updateRegistration(1, privilegePrivilegeTag2);


                        if (privilegePrivilegeTag2 != null) {
                            // read privilege.privilegeTag2.get()
                            privilegePrivilegeTag2Get = privilegePrivilegeTag2.get();
                        }
                        // read !CommonHelper.getInstance().isEmpty(privilege.privilegeTag2.get())
                        boolean privilegeTag2NotEmpty = !CommonHelper.getInstance().isEmpty(privilegePrivilegeTag2Get);
                    if((dirtyFlags & 0x80aL) != 0) {
                        if(privilegeTag2NotEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read privilegeTag2 not empty ? View.VISIBLE : View.GONE
                    privilegePrivilegeTag2ViewVISIBLEViewGONE = ((privilegeTag2NotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x80c is full rebind, new privilege or a tag3 change, registered in slot 2.
                if ((dirtyFlags & 0x80cL) != 0) {

                        if (privilege != null) {
                            // read privilege.privilegeTag3
                            privilegePrivilegeTag3 = privilege.privilegeTag3;
                        }
                        updateRegistration(2, privilegePrivilegeTag3);


                        if (privilegePrivilegeTag3 != null) {
                            // read privilege.privilegeTag3.get()
                            privilegePrivilegeTag3Get = privilegePrivilegeTag3.get();
                        }
                        // read !CommonHelper.getInstance().isEmpty(privilege.privilegeTag3.get())
                        boolean privilegeTag3NotEmpty = !CommonHelper.getInstance().isEmpty(privilegePrivilegeTag3Get);
                    if((dirtyFlags & 0x80cL) != 0) {
                        if(privilegeTag3NotEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read privilegeTag3 not empty ? View.VISIBLE : View.GONE
                    privilegePrivilegeTag3ViewVISIBLEViewGONE = ((privilegeTag3NotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x818 is full rebind, new privilege or a paytoolOnly change; only its text
                // is read, and no visibility depends on it.
                if ((dirtyFlags & 0x818L) != 0) {

                        if (privilege != null) {
                            // read privilege.paytoolOnly
                            privilegePaytoolOnly = privilege.paytoolOnly;
                        }
                        updateRegistration(4, privilegePaytoolOnly);


                        if (privilegePaytoolOnly != null) {
                            // read privilege.paytoolOnly.get()
                            privilegePaytoolOnlyGet = privilegePaytoolOnly.get();
                        }
                }
                // Mask 0x808 is only full rebind or privilege change, because selected and
                // notUsePrivilege are plain booleans with no observable slot; editing them in
                // place shows only after the privilege is set again or notifies a change. A null
                // privilege leaves both false.
                if ((dirtyFlags & 0x808L) != 0) {

                        if (privilege != null) {
                            // read privilege.selected
                            privilegeSelected = privilege.selected;
                            // read privilege.notUsePrivilege
                            privilegeNotUsePrivilege = privilege.notUsePrivilege;
                        }
                    if((dirtyFlags & 0x808L) != 0) {
                        if(privilegeNotUsePrivilege) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read !privilege.notUsePrivilege
                    boolean notPrivilegeNotUsePrivilege = !privilegeNotUsePrivilege;
                    // read privilege.notUsePrivilege ? View.VISIBLE : View.GONE
                    privilegeNotUsePrivilegeViewVISIBLEViewGONE = privilegeNotUsePrivilege ? View.VISIBLE : View.GONE;
                    // notUsePrivilege true shows tagView while the pay-tool text, tag row and
                    // price layout go; false gives the reverse, so exactly one of the two groups
                    // is visible.
                    if((dirtyFlags & 0x808L) != 0) {
                        if(notPrivilegeNotUsePrivilege) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read !privilege.notUsePrivilege ? View.VISIBLE : View.GONE
                    privilegeNotUsePrivilegeViewGONEViewVISIBLE = notPrivilegeNotUsePrivilege ? View.VISIBLE : View.GONE;
                }
                // Mask 0x828 is full rebind, new privilege or a pointDiscountPrice change, watched
                // in slot 5.
                if ((dirtyFlags & 0x828L) != 0) {

                        if (privilege != null) {
                            // read privilege.pointDiscountPrice
                            privilegePointDiscountPrice = privilege.pointDiscountPrice;
                        }
                        updateRegistration(5, privilegePointDiscountPrice);


                        if (privilegePointDiscountPrice != null) {
                            // read privilege.pointDiscountPrice.get()
                            privilegePointDiscountPriceGet = privilegePointDiscountPrice.get();
                        }
                }
                // Mask 0x848 is full rebind, new privilege or a discountPrice change, watched in
                // slot 6.
                if ((dirtyFlags & 0x848L) != 0) {

                        if (privilege != null) {
                            // read privilege.discountPrice
                            privilegeDiscountPrice = privilege.discountPrice;
                        }
                        updateRegistration(6, privilegeDiscountPrice);


                        if (privilegeDiscountPrice != null) {
                            // read privilege.discountPrice.get()
                            privilegeDiscountPriceGet = privilegeDiscountPrice.get();
                        }
                }
        }

        // Bit 0x4000 is set above only when the skin is non-null, so getSkinThemeColor is not
        // called on a null skin here.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    skinThemeColor = skin.getSkinThemeColor();
                }


                    // read (skin.getSkinThemeColor()) == (null)
                    skinThemeColorNull = (skinThemeColor) == (null);
        }

        // Merges both missing-colour cases; bit 0x40000 marks that a usable theme colour exists
        // and 0x80000 that it does not.
        if ((dirtyFlags & 0x900L) != 0) {

                    // read (skin) == (null) || (skin.getSkinThemeColor()) == (null)
                    skinNullOrSkinThemeColorNull = skinNull || skinThemeColorNull;
                if((dirtyFlags & 0x900L) != 0) {
                    if(skinNullOrSkinThemeColorNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // the theme color is read from the skin again once it is known to be set
        java.lang.Integer skinThemeColorValue = ((dirtyFlags & 0x40000L) != 0 && skin != null) ? skin.getSkinThemeColor() : skinThemeColor;
        // With no skin or no theme colour the arrow takes the R.color.skinThemeColor resource,
        // otherwise the skin's colour; intValue is reached only in the second case, where 0x40000
        // is set and skinThemeColorValue was read from the non-null skin.
        if ((dirtyFlags & 0x900L) != 0) {

                    // read no theme color ? R.color.skinThemeColor : skin.getSkinThemeColor()
                    skinThemeColorColorSkinThemeColorColor = ((skinNullOrSkinThemeColorNull) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (skinThemeColorValue.intValue()));
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are attached only on a full rebind because the two listener objects never
            // change; the handlers they reach are looked up at click time.
            this.itemLayout.setOnClickListener(itemClickListener);
            this.arrowIcon.setOnClickListener(arrowClickListener);
        }
        // The background comes from the skin's selector module, left null when the skin is null,
        // and the arrow colour from the value chosen above.
        if ((dirtyFlags & 0x900L) != 0) {
            // api target 11

                    com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg(itemLayout, skinBgCircleCornerPrivilegeSelectorModule);
                    arrowIcon.setTextColor(skinThemeColorColorSkinThemeColorColor);
        }
        // Selected state and the notUsePrivilege visibility switch are applied together, all keyed
        // on the privilege bit.
        if ((dirtyFlags & 0x808L) != 0) {
            // api target 11

                    BindingAdapters.setSelected(itemLayout, Boolean.valueOf(privilegeSelected));
                    tagView.setVisibility(privilegeNotUsePrivilegeViewVISIBLEViewGONE);
                    paytoolView.setVisibility(privilegeNotUsePrivilegeViewGONEViewVISIBLE);
                    tagLayout.setVisibility(privilegeNotUsePrivilegeViewGONEViewVISIBLE);
                    priceLayout.setVisibility(privilegeNotUsePrivilegeViewGONEViewVISIBLE);
        }
        // The pay-tool text is set even while notUsePrivilege hides it, so it is already current
        // when the view becomes visible.
        if ((dirtyFlags & 0x818L) != 0) {
            // api target 11

                    android.databinding.adapters.TextViewBindingAdapter.setText(paytoolView, privilegePaytoolOnlyGet);
        }
        // Text and visibility come from the same read, so an emptied tag is hidden in the same
        // pass that clears its text.
        if ((dirtyFlags & 0x809L) != 0) {
            // api target 11

                    android.databinding.adapters.TextViewBindingAdapter.setText(privilegeTag1View, privilegePrivilegeTag1Get);
                    privilegeTag1View.setVisibility(privilegePrivilegeTag1ViewInvisible);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            // api target 11

                    android.databinding.adapters.TextViewBindingAdapter.setText(privilegeTag2View, privilegePrivilegeTag2Get);
                    privilegeTag2View.setVisibility(privilegePrivilegeTag2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            // api target 11

                    android.databinding.adapters.TextViewBindingAdapter.setText(privilegeTag3View, privilegePrivilegeTag3Get);
                    privilegeTag3View.setVisibility(privilegePrivilegeTag3ViewVISIBLEViewGONE);
        }
        // Each price view updates on its own bit; a discountPrice change (0x40) gives 0x40 & 0x828
        // = 0, so the point-discount text is left untouched.
        if ((dirtyFlags & 0x848L) != 0) {
            // api target 11

                    android.databinding.adapters.TextViewBindingAdapter.setText(discountPriceView, privilegeDiscountPriceGet);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            // api target 11

                    android.databinding.adapters.TextViewBindingAdapter.setText(pointDiscountView, privilegePointDiscountPriceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId)
        {
            case 1: {
                // localize variables for thread safety
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;
                // amount
                java.lang.Integer amount = this.amount;
                // itemHandler
                AdapterItemListener itemHandler = this.itemHandler;


                // The handler is copied to a local first, so the null check and the call use the
                // same object even if a setter runs in between.
                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {


                    // A null handler makes the click do nothing; a null amount is passed on
                    // unchanged.
                    itemHandler.onItemClick(amount);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // arrowHandler
                AdapterItemListener arrowHandler = this.arrowHandler;
                // arrowHandler != null
                boolean arrowHandlerJavaLangObjectNull = false;
                // amount
                java.lang.Integer amount = this.amount;



                // Same steps as the row click; both paths pass the same amount, so a receiver
                // tells them apart only by which handler was called.
                arrowHandlerJavaLangObjectNull = (arrowHandler) != (null);
                if (arrowHandlerJavaLangObjectNull) {

                    arrowHandler.onItemClick(amount);

                }
                break;
            }
        }
    }
    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the parent supplies the layout parameters and attachToRoot decides
        // whether the new view is added to it.
        return (RecycleItemFavourableBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_favourable, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and handed to bind, which performs the
        // tag check.
        return bind(inflater.inflate(R.layout.recycle_item_favourable, null, false), bindingComponent);
    }
    public static RecycleItemFavourableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemFavourableBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout this binding was built for; any other view, or one without
        // that tag, is rejected with a RuntimeException before any view lookup.
        if (!"layout/recycle_item_favourable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemFavourableBinding(bindingComponent, view);
    }
}
