/*
 * Binds a header row for one goods group. A GoodGroup supplies the title and subtitle texts, and
 * whether its items list is null decides if a separator line and a spacer are shown. The presenter
 * is held only for the icon click, which hands the current item to the presenter's loadGoodsList.
 * Setters record bits in mDirtyFlags and request a rebind; executeBindings consumes the bits,
 * updates the item views, and attaches the click listener only on a full invalidation. Nothing
 * inside the item is observed, so edits to its fields appear only after setItem or invalidateAll.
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
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectedGoodSummaryGroupBinding extends ViewDataBinding implements Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final IconfontTextView mIcon;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final Space mSpace;
    private final RelativeLayout mContainer;
    private final View mLine;
    // variables
    private com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter mPresenter;
    private com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GoodGroup mItem;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 item, 0x2 presenter, 0x4 full invalidation. The all-ones start value is reset by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectedGoodSummaryGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: no object is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Finds 6 views by index: 0 container, 1 icon, 2 subtitle, 3 title, 4 space, 5 line. The
        // title and subtitle indices are the reverse of their field order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mIcon = (IconfontTextView) bindings[1];
        this.mIcon.setTag(null);
        this.mContainer = (RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLine = (View) bindings[5];
        this.mLine.setTag(null);
        this.mTitle = (TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mSubtitle = (TextView) bindings[2];
        this.mSubtitle.setTag(null);
        this.mSpace = (Space) bindings[4];
        this.mSpace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static SelectedGoodSummaryGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGoodSummaryGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectedGoodSummaryGroupBinding)DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_group, root, attachToRoot, bindingComponent);
    }
    public static SelectedGoodSummaryGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGoodSummaryGroupBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.selected_good_summary_group, null, false), bindingComponent);
    }
    public static SelectedGoodSummaryGroupBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGoodSummaryGroupBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's marker is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/selected_good_summary_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedGoodSummaryGroupBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; the masks 0x5 and 0x4 in executeBindings both include it, so
                // every view is refreshed on the next pass.
                mDirtyFlags = 0x4l;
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
     * Maps id 79 to the item and 67 to the presenter; other ids return false, and a value of the
     * wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 79 :
            setItem((com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GoodGroup) variable);
            break;
        case 67 :
            setPresenter((com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GoodGroup item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GoodGroup getItem() {
        return mItem;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x2 is in no mask, so a new presenter updates no view; the click
            // callback reads mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits from setters running during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemItemsNullViewGONEViewVISIBLE = 0;
        java.lang.String itemGroupSubtitle = null;
        List itemItems = null;
        com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GoodGroup item = mItem;
        com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenter = mPresenter;
        java.lang.String itemGroupName = null;
        boolean itemItemsNull = false;

        // Mask 0x5 is the item bit or the full-invalidation bit; presenter changes alone skip all
        // of this.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the name, subtitle and items all stay null, so the title and
                // subtitle are cleared and itemItemsNull becomes true.
                if (item != null) {
                    // read item.groupSubtitle
                    itemGroupSubtitle = item.groupSubtitle;
                    // read item.groupName
                    itemGroupName = item.groupName;
                    // read item.items
                    itemItems = item.items;
                }


                // read item.items == null
                itemItemsNull = (itemItems) == (null);
            // Records which branch of the null test was taken as an extra bit in the local copy
            // only: 0x10 for a null list, 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemItemsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.items == null ? View.VISIBLE : View.GONE
                itemItemsNullViewGONEViewVISIBLE = ((itemItemsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The click listener is attached only on a full invalidation, such as the first
                // pass after construction.
                this.mIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The line and the spacer always share the same visibility value.
                this.mLine.setVisibility(itemItemsNullViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mTitle, itemGroupName);
                TextViewBindingAdapter.setText(this.mSubtitle, itemGroupSubtitle);
                this.mSpace.setVisibility(itemItemsNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GoodGroup item = null;
        // presenter
        com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenter = null;

        // The item is read at click time, so the presenter receives whatever item is bound then,
        // which may be null.
        item = mItem;
        presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a tap on the icon does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.loadGoodsList(item);
        }
    }
}
