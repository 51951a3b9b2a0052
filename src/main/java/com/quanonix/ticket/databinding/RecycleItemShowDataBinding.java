/*
 * Binds one row of a date list: a DateSchedulesVo supplies the date text and a selected flag.
 * Those values drive a text view's text and selection and the bottom divider of the enclosing
 * DividerLinearLayout. Setters store a variable, OR a bit into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The item is also observed, so a change notification from it marks it dirty again. Clicks on the
 * date view go through one callback that reads the current handler and position at click time and
 * passes the position to the handler.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnClickListener.Listener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;

public class RecycleItemShowDataBinding extends ViewDataBinding implements Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final DividerLinearLayout mDivider;
    private final TextView mDateView;
    // variables
    private Integer mPosition;
    private DateSchedulesVo mItem;
    private AdapterItemListener mHandler;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 item, 0x2 handler, 0x8 position, 0x10 full invalidation. The all-ones start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecycleItemShowDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed field slots; slot 0 holds the item registered by
        // setItem.
        super(bindingComponent, root, 1);
        // Finds the 2 bound views by index: 0 is the root divider layout, 1 is the date text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mDivider = (DividerLinearLayout) bindings[0];
        this.mDivider.setTag(null);
        this.mDateView = (TextView) bindings[1];
        this.mDateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills the text and selection and
        // attaches the click listener.
        invalidateAll();
    }

    public static RecycleItemShowDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemShowDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecycleItemShowDataBinding)DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_data, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemShowDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemShowDataBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_show_data, null, false), bindingComponent);
    }
    public static RecycleItemShowDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemShowDataBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's marker tag; any other view, or one with no tag,
        // fails here with a RuntimeException.
        if (!"layout/recycle_item_show_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemShowDataBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but both masks in executeBindings (0x11 and 0x10) include it,
                // so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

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
     * Dispatches a variable by numeric id to the matching typed setter; a value of the wrong type
     * fails in the cast, and unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 160 :
            setItem((DateSchedulesVo) variable);
            break;
        case 139 :
            setPosition((Integer) variable);
            break;
        case 172 :
            // accepted, but nothing is bound to it
            break;
        case 124 :
            setHandler((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
    }
    public Skin getSkin() {
        return null;
    }

    public void setHandler(AdapterItemListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x2 is in none of the executeBindings masks, so a new handler
            // changes no view; the click callback reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public AdapterItemListener getHandler() {
        return mHandler;
    }

    public void setItem(DateSchedulesVo Item) {
        // Registers the item in observed slot 0, so its change notifications arrive through
        // onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DateSchedulesVo getItem() {
        return mItem;
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the handler, the position bit 0x8 drives no view update; the position is only
            // read when the date view is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((DateSchedulesVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the item bit and returns true, which causes a rebind; any other field
     * id returns false and leaves the views as they are.
     */
    private boolean onChangeItem(DateSchedulesVo Item, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by setters while this pass runs
            // stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemSelected = null;
        java.lang.String itemDateTag = null;
        AdapterItemListener Handler = mHandler;
        DateSchedulesVo item = mItem;
        Integer position = mPosition;

        // Mask 0x11 means the item bit or the full-invalidation bit. With a null item, both values
        // stay null and are still applied to the views below.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                    // read item.dateTag
                    itemDateTag = item.getDateTag();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.mDivider.setDividerBottom(itemSelected);
                TextViewBindingAdapter.setText(this.mDateView, itemDateTag);
                com.quanonix.mvvm.binding.BindingAdapters.setSelected(this.mDateView, itemSelected);
        }
        // The listener is attached only on a full invalidation such as the first pass; a later
        // setItem alone (dirty 0x1) skips this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mDateView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.quanonix.mvvm.adapter.listener.AdapterItemListener handler = null;

        position = mPosition;
        handler = mHandler;

        // With no handler, a click does nothing. The position is passed as stored and may be null
        // if setPosition was never called.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(position);
        }
    }
}
