/*
 * Data binding for the order detail layout. mapBindings fills twelve slots: the root, the included
 * header binding and ten views found by id, which callers use directly. Four variables are pushed
 * into the header: title, refund text, click listener and skin. Each setter stores its value, sets
 * its dirty bit under the lock and requests a rebind. executeBindings then takes and clears the
 * bits, calls only the header setters whose bits are set, and runs the header's bindings in the
 * same pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_my_order_detail: the title, the refund action text and its click listener go to
 * the header with a right text; a null refund text hides the action.
 */
public class ActivityMyOrderDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Shared by every instance: these tables record where the header include sits and which ids
     * map to which slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header; the views from slot 2 on are found by
        // their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // Includes under slot 0: the include_mvvm_header_width_right_text tag fills slot 1 with
        // that layout's binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {1},
            new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 are only looked up by id. The countdown timer and the status icon among
        // them are plain view references that this binding never updates.
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.pay_layout, 4);
        sViewsWithIds.put(R.id.amod_cancel_order_bt, 5);
        sViewsWithIds.put(R.id.count_down_timer, 6);
        sViewsWithIds.put(R.id.status_container, 7);
        sViewsWithIds.put(R.id.status_icon_layout, 8);
        sViewsWithIds.put(R.id.status_icon, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.status_desc_text, 11);
    }
    // views
    public final IncludeMvvmHeaderWidthRightTextBinding includeHeader;
    private final android.widget.LinearLayout rootLayout0;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout payLayout;
    public final android.widget.Button cancelButton;
    public final com.quanonix.ticket.common.widget.TimerTextView countDownTimer;
    public final android.widget.LinearLayout statusContainer;
    public final android.widget.LinearLayout statusIconLayout;
    public final com.quanonix.ticket.common.widget.IconfontTextView statusIcon;
    public final android.widget.TextView statusText;
    public final android.widget.TextView statusDescText;
    // variables
    private String title;
    private String refundText;
    private View.OnClickListener clickListener;
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    public ActivityMyOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the inflated view tree once and fills the 12 slots according to the two tables
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout = (android.widget.LinearLayout) bindings[3];
        this.payLayout = (android.widget.LinearLayout) bindings[4];
        this.cancelButton = (android.widget.Button) bindings[5];
        this.countDownTimer = (com.quanonix.ticket.common.widget.TimerTextView) bindings[6];
        this.statusContainer = (android.widget.LinearLayout) bindings[7];
        this.statusIconLayout = (android.widget.LinearLayout) bindings[8];
        this.statusIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.statusText = (android.widget.TextView) bindings[10];
        this.statusDescText = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Schedules the first bind, so the header receives all four variables, as null if they
        // were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x10L;
        }
        // The header is marked fully dirty as well; its bindings run from executeBindings below.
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
        // These are the same ids the four setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false and changes
        // nothing.
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (156 == variableId) {
            setRefundText((String) variable);
        }
        else if (109 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        synchronized(this) {
            // The value is stored, then bit 0x1 is set. Because requestRebind is used, several
            // setters called before one frame share a single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setRefundText(String refundText) {
        this.refundText = refundText;
        synchronized(this) {
            // Bit 0x2; the new refund text reaches the header on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRefundText() {
        return this.refundText;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4; the listener is handed to the header as it is, and null is passed along
            // too.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // Bit 0x8; the skin is handed to the header as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during binding
            // sets a new bit for the next pass and its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String refundText = this.refundText;
        View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        // Each mask is one variable's bit plus 0x10. Example: setRefundText and setClickListener
        // before one frame leave the flags at 0x6, so only the right-text and listener calls run
        // and title and skin are untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            // The title goes to the header's setBottomText, not to a setter named after the title.
            this.includeHeader.setBottomText(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The refund text becomes the header's right text.
            this.includeHeader.setRightText(refundText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is attached to the header's right text.
            this.includeHeader.setTextClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header runs its bindings in the same pass.
        includeHeader.executePendingBindings();
    }

    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_my_order_detail into the given parent; the tag check in bind then
        // builds the binding.
        return DataBindingUtil.<ActivityMyOrderDetailBinding>inflate(inflater, R.layout.activity_my_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bound through the tag check.
        return bind(inflater.inflate(R.layout.activity_my_order_detail, null, false), bindingComponent);
    }
    public static ActivityMyOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from. A view from any other layout
        // throws here, before any of the twelve slots is cast.
        if (!"layout/activity_my_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): refundText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): skin
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
