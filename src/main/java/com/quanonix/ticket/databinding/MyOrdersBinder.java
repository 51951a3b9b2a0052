package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_my_orders: the title goes to the back header; the paid and unpaid tabs and
 * lists are reached through their ids.
 */
public class MyOrdersBinder extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header; the views from slot 2 on are found by
        // their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // Registering the include on slot 0, the root, makes mapBindings expect the
        // include_header_back layout among the root's children and put its binding, not a view, in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // Each slot number must stay below the 7 used for IncludedLayouts and mapBindings, and
        // must match the cast the constructor applies to that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amo_has_buy_bt, 2);
        sViewsWithIds.put(R.id.amo_wait_to_pay_bt, 3);
        sViewsWithIds.put(R.id.list_flipper, 4);
        sViewsWithIds.put(R.id.paid_list_view, 5);
        sViewsWithIds.put(R.id.unpaid_list_view, 6);
    }
    // views
    public final IncludeHeaderBackBinding includeHeader;
    /**
     * Used only in the constructor to clear the root's tag; callers reach the root through the
     * base class instead.
     */
    private final android.widget.LinearLayout rootLayout0;
    public final android.widget.TextView hasBuyTab;
    public final android.widget.TextView waitToPayTab;
    public final android.widget.ViewFlipper listFlipper;
    public final android.widget.ListView paidListView;
    public final android.widget.ListView unpaidListView;
    // variables
    private String title;
    /**
     * Like title, skin sets nothing in this layout directly; both go only to the header binding.
     */
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    public MyOrdersBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class no observable fields are tracked here, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Seven slots are filled in one walk: 0 with the root, 1 with the header binding, and 2 to
        // 6 with the tabs, the flipper and the two lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.hasBuyTab = (android.widget.TextView) bindings[2];
        this.waitToPayTab = (android.widget.TextView) bindings[3];
        this.listFlipper = (android.widget.ViewFlipper) bindings[4];
        this.paidListView = (android.widget.ListView) bindings[5];
        this.unpaidListView = (android.widget.ListView) bindings[6];
        // With this binding stored on the root, DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Because the invalidate bit is in every mask, the first pass sends the still-null title
        // and skin to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so all of its own views are redone on the next pass.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts here too, since this binding runs it.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 72 and 172 are accepted. Any other id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        // The bit is raised after the value is stored, so any pass that sees the bit also reads
        // the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called mid-pass
            // raises a fresh bit for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Skin skin = this.skin;
        // For example, after only setSkin the flags are 0x2: 0x2 & 0x5 is 0, so the header's title
        // is left as it was, while 0x2 & 0x6 is 2, so the skin is sent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header runs its bindings in the same pass.
        includeHeader.executePendingBindings();
    }

    public static MyOrdersBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyOrdersBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // When root is given it supplies the layout params, and attachToRoot decides whether the
        // inflated view is added to it.
        return DataBindingUtil.<MyOrdersBinder>inflate(inflater, R.layout.activity_my_orders, root, attachToRoot, bindingComponent);
    }
    public static MyOrdersBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyOrdersBinder inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are not applied; the view then passes
        // through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_my_orders, null, false), bindingComponent);
    }
    public static MyOrdersBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyOrdersBinder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a RuntimeException. So does a view that is
        // already bound, since the constructor cleared its plain tag.
        if (!"layout/activity_my_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrdersBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
