/*
 * Connects the pay-detail dialog layout to fields and forwards six variables into the included
 * two-button header binding. Each setter stores its value, sets one bit in mDirtyFlags under the
 * lock, notifies observers and asks for a rebind. executeBindings later takes and clears those
 * bits, pushes only the changed values into the header, shows or hides the header's root view, and
 * then makes the header apply its own pending work. invalidateAll marks a full refresh here and in
 * the header. The static inflate and bind methods build an instance, and bind accepts only a view
 * tagged as this layout's root.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class PopPayDetailDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen views are bound in total; slot 0, the root, includes the header layout, whose
        // binding lands at index 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_two_text_button"},
            new int[] {2},
            new int[] {R.layout.include_header_two_text_button});
        // These views have ids but no expressions, so mapBindings finds them by id and puts them
        // at indexes 3 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ppdd_scroll_view, 3);
        sViewsWithIds.put(R.id.ppdd_ticket_content_layout, 4);
        sViewsWithIds.put(R.id.ppdd_ticket_list, 5);
        sViewsWithIds.put(R.id.ppdd_fee_layout, 6);
        sViewsWithIds.put(R.id.ppdd_fee_tv, 7);
        sViewsWithIds.put(R.id.ppdd_good_content_layout, 8);
        sViewsWithIds.put(R.id.ppdd_good_list, 9);
        sViewsWithIds.put(R.id.ppdd_good_fee_layout, 10);
        sViewsWithIds.put(R.id.ppdd_good_fee_tv, 11);
        sViewsWithIds.put(R.id.ppdd_other_favourable_layout, 12);
        sViewsWithIds.put(R.id.ppdd_favourable_text, 13);
        sViewsWithIds.put(R.id.ppdd_favourable_price, 14);
    }
    // views
    public final android.widget.TextView favourablePrice;
    public final android.widget.TextView favourableText;
    public final android.widget.LinearLayout feeLayout;
    public final android.widget.TextView feeText;
    public final android.widget.LinearLayout goodContentLayout;
    public final android.widget.LinearLayout goodFeeLayout;
    public final android.widget.TextView goodFeeText;
    public final android.widget.ListView goodList;
    public final com.quanonix.ticket.databinding.IncludeHeaderTwoTextButtonBinding header;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout otherFavourableLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.LinearLayout ticketContentLayout;
    public final android.widget.ListView ticketList;
    /**
     * Sits at index 1, and its visibility follows the hidden variable.
     */
    public final android.view.View headerRoot;
    // variables
    private android.view.View.OnClickListener clickListener;
    private boolean hidden;
    private com.quanonix.ticket.app.base.Skin skin;
    private String leftText;
    private String rightText;
    private String titleText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PopPayDetailDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed field slot is used; onFieldChange treats slot 0 as the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.favourablePrice = (android.widget.TextView) bindings[14];
        this.favourableText = (android.widget.TextView) bindings[13];
        this.feeLayout = (android.widget.LinearLayout) bindings[6];
        this.feeText = (android.widget.TextView) bindings[7];
        this.goodContentLayout = (android.widget.LinearLayout) bindings[8];
        this.goodFeeLayout = (android.widget.LinearLayout) bindings[10];
        this.goodFeeText = (android.widget.TextView) bindings[11];
        this.goodList = (android.widget.ListView) bindings[9];
        this.header = (com.quanonix.ticket.databinding.IncludeHeaderTwoTextButtonBinding) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.headerRoot = (android.view.View) bindings[1];
        this.headerRoot.setTag(null);
        this.otherFavourableLayout = (android.widget.LinearLayout) bindings[12];
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.ticketContentLayout = (android.widget.LinearLayout) bindings[4];
        this.ticketList = (android.widget.ListView) bindings[5];
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces the first pass to push every variable into the header, including ones still null
        // or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so plain assignment is enough and
                // the next pass pushes all values.
                mDirtyFlags = 0x80L;
        }
        // The nested header has its own flags, so it must be told to refresh fully as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether from a variable setter or from a header change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed here return false, which tells the caller this layout has no such
        // variable. A null value for the hidden id fails when the Boolean is unboxed.
        boolean variableSet = true;
        if (109 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (47 == variableId) {
            setTitleText((String) variable);
        }
        else if (45 == variableId) {
            setLeftText((String) variable);
        }
        else if (104 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (46 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Setter calls made before the next frame only OR their bits together, so several
            // setters produce one executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return this.skin;
    }
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public String getTitleText() {
        return this.titleText;
    }
    public void setLeftText(String LeftText) {
        this.leftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public String getLeftText() {
        return this.leftText;
    }
    public void setHidden(boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public boolean isHidden() {
        return this.hidden;
    }
    public void setRightText(String RightText) {
        this.rightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public String getRightText() {
        return this.rightText;
    }
    /** The panel's outermost view, which the order screens slide in and out. */
    public android.view.View getContentView() {
        return getRoot();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.quanonix.ticket.databinding.IncludeHeaderTwoTextButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change reported for the whole header object, marks this binding dirty.
     * Returning true lets the base class schedule a rebind.
     */
    private boolean onHeaderChanged(com.quanonix.ticket.databinding.IncludeHeaderTwoTextButtonBinding value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
                default:
                    return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String titleText = this.titleText;
        java.lang.String leftText = this.leftText;
        boolean hidden = this.hidden;
        int hiddenViewGONE = 0;
        java.lang.String rightText = this.rightText;

        // The mask 0xa0 is the hidden bit 0x20 plus the full-refresh bit 0x80.
        if ((dirtyFlags & 0xa0) != 0) {
                if((dirtyFlags & 0xa0) != 0) {
                    if(hidden) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read hidden ? View.GONE : View.VISIBLE
            hiddenViewGONE = ((hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0x88 is title 0x8 plus 0x80. For example, if only setTitleText ran, the flags
        // are 0x8: the title is pushed and the skin check against 0x84 is skipped.
        if ((dirtyFlags & 0x88L) != 0) {

            this.header.setTitle(titleText);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The listener goes only to the header's left button.
            this.header.setLeftClickListener(clickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.header.setLeftText(leftText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.header.setRightText(rightText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // When hidden is true, GONE removes the header from the layout; when false, VISIBLE
            // shows it.
            this.headerRoot.setVisibility(hiddenViewGONE);
        }
        // Runs on every pass, so values forwarded above reach the header's views in this same
        // pass.
        header.executePendingBindings();
    }
    public static PopPayDetailDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopPayDetailDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopPayDetailDialogBinding>inflate(inflater, com.quanonix.ticket.R.layout.pop_pay_detail_dialog, root, attachToRoot, bindingComponent);
    }
    public static PopPayDetailDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopPayDetailDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.pop_pay_detail_dialog, null, false), bindingComponent);
    }
    public static PopPayDetailDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopPayDetailDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view is rejected with a
        // RuntimeException instead of having its children mapped to the wrong slots.
        if (!"layout/pop_pay_detail_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopPayDetailDialogBinding(bindingComponent, view);
    }
}
