/*
 * Binds one selectable goods row. Each row shows a GoodItem's name, a divider that is shown or
 * gone by item.showDivider, and an icon whose glyph string and colour come from two resource pairs
 * picked by item.isChecked(). setItem registers the item for change notifications and sets a dirty
 * bit, and onChangeItem turns notified fields into more bits. executeBindings then reads the item
 * once and updates only the views whose bits are set. A tap on the content row or on the icon goes
 * through _internalCallbackOnClick, which passes the item to its category's uncheckOthers.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class OptionalGoodsSelectionItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup: mapBindings fills all five slots from views carrying binding tags, which the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView textView;
    private final com.quanonix.ticket.common.widget.IconfontTextView iconView;
    private final android.view.View divider;
    // variables
    private com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem item;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Wraps source id 1 and is attached to contentLayout.
     */
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public OptionalGoodsSelectionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable slot; slot 0 tracks the current item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.iconView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.iconView.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // Listeners are built here but attached only in a pass that carries bit 0x4, i.e. after
        // invalidateAll.
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x5 and 0x7 masks as well, so a full invalidation attaches
            // the listeners and refreshes every view in one pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 79 is item; any other id returns false without touching state.
            case 79:
                setItem((com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem Item) {
        // Moves observation in slot 0 to the new item, so notifications from a previously set item
        // stop reaching onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 triggers the name, divider and icon updates; notifyPropertyChanged informs
        // listeners on this binding, and requestRebind schedules the pass.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem Item, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole item changed, so bit 0x1 redoes every item-driven view.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 164 sets only 0x2, which passes the 0x7 mask but not 0x5. Example: pending
            // bits 0x2 give 0x2&0x5 = 0, skipping the name and divider, while 0x2&0x7 = 2
            // refreshes the icon text and colour.
            case 164: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; changes during the pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        int dividerVISIBLEJavaLangObjectNullVISIBLEGONE = 0;
        java.lang.String javaLangStringIsChecked0ResourcesGetString1R2StringIconfRoundcheckfillJavaLangStringIsChecked0ResourcesGetString2R2StringIconfRound = null;
        java.lang.String itemName = null;
        int javaLangStringIsCheckedJavaLangObjectRootGetResourcesGetColor0R1ColorBluJavaLangStringIsCheckedJavaLangObjectRootGetResourcesGetColor1R1ColorBtErrorPress = 0;
        boolean itemShowDivider = false;
        boolean itemIsChecked = false;
        // Reads the field once so every view in this pass comes from the same item even if setItem
        // runs concurrently.
        com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the name stays null and showDivider stays false, so the text
                // is cleared and the divider is GONE.
                if (item != null) {
                    // read item.showDivider
                    itemShowDivider = item.showDivider;
                    // read item.name
                    itemName = item.name;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.showDivider) ? (View.VISIBLE) : (View.GONE)
                dividerVISIBLEJavaLangObjectNullVISIBLEGONE = ((itemShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read item
                // read item.isChecked()
                itemIsChecked = false;
                // A null item leaves itemIsChecked false, giving the iconf_round glyph and the
                // bt_error_press colour.
                if (item != null) {
                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsChecked) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (item.isChecked()) ? (@color/blue) : (@color/bt_error_press)
                javaLangStringIsCheckedJavaLangObjectRootGetResourcesGetColor0R1ColorBluJavaLangStringIsCheckedJavaLangObjectRootGetResourcesGetColor1R1ColorBtErrorPress = ((itemIsChecked) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.quanonix.ticket.R.color.blue)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.quanonix.ticket.R.color.bt_error_press)));
                // read (item.isChecked()) ? (@string/iconf_roundcheckfill) : (@string/iconf_round)
                javaLangStringIsChecked0ResourcesGetString1R2StringIconfRoundcheckfillJavaLangStringIsChecked0ResourcesGetString2R2StringIconfRound = ((itemIsChecked) ? (getRoot().getResources().getString(com.quanonix.ticket.R.string.iconf_roundcheckfill)) : (getRoot().getResources().getString(com.quanonix.ticket.R.string.iconf_round)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners read this.item only when clicked, so they are attached once and need no
            // update when the item changes.
            this.contentLayout.setOnClickListener(mCallback9);
            this.iconView.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
            this.divider.setVisibility(dividerVISIBLEJavaLangObjectNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both icon updates share the 0x7 mask, so the glyph and its colour always change
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, javaLangStringIsChecked0ResourcesGetString1R2StringIconfRoundcheckfillJavaLangStringIsChecked0ResourcesGetString2R2StringIconfRound);
            this.iconView.setTextColor(javaLangStringIsCheckedJavaLangObjectRootGetResourcesGetColor0R1ColorBluJavaLangStringIsCheckedJavaLangObjectRootGetResourcesGetColor1R1ColorBtErrorPress);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener wrappers built in the constructor: 1 is the
        // content row, 2 the icon.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem item = this.item;
                // item.category != null
                boolean itemCategoryJavaLangObjectNull = false;
                // item.category
                com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2 itemCategory = null;



                // The item and its category are both checked for null; a tap with either missing
                // does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    itemCategory = item.category;

                    itemCategoryJavaLangObjectNull = (itemCategory) != (null);
                    if (itemCategoryJavaLangObjectNull) {


                        itemCategory.uncheckOthers(item);
                    }
                }
                break;
            }
            // Same path as case 1, so tapping the icon has the same effect as tapping the row.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodItem item = this.item;
                // item.category != null
                boolean itemCategoryJavaLangObjectNull = false;
                // item.category
                com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2 itemCategory = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    itemCategory = item.category;

                    itemCategoryJavaLangObjectNull = (itemCategory) != (null);
                    if (itemCategoryJavaLangObjectNull) {


                        itemCategory.uncheckOthers(item);
                    }
                }
                break;
            }
        }
    }
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<OptionalGoodsSelectionItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.optional_goods_selection_item, root, attachToRoot, component);
    }
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates without a parent, then binds through the tag-checking overload.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.optional_goods_selection_item, null, false), component);
    }
    public static OptionalGoodsSelectionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsSelectionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        // Only a root tagged for optional_goods_selection_item passes; any other view throws with
        // its actual tag in the message.
        if (!"layout/optional_goods_selection_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionalGoodsSelectionItemBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item property 164
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.showDivider false
        flag 4 (0x10L): item.showDivider true
        flag 5 (0x20L), flag 7 (0x80L): item.isChecked() false
        flag 6 (0x40L), flag 8 (0x100L): item.isChecked() true
    flag mapping end*/
}
