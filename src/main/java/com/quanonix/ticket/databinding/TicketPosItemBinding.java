/*
 * Holds the views of a ticket order row and applies a Skin to one of them. setSkin stores the
 * skin, sets dirty bit 0x1 and schedules a bind. executeBindings then passes two of the skin's
 * selector modules to app binding adapters that style filmNameTv's background and text color. The
 * other views are exposed as public fields that no expression binds, so callers fill them
 * themselves. The skin is not observed: changes inside a Skin that is already set are picked up
 * only when setSkin is called again or the binding is invalidated.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.skin.SkinBase;

public class TicketPosItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Fifteen views are reached by id and fill slots 2 to 16 of the bindings array; only the root
     * and filmNameTv (slot 1) are found without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ltp_icon, 2);
        sViewsWithIds.put(R.id.ltp_mix_layout, 3);
        sViewsWithIds.put(R.id.ltp_film_name_ticketcount_tv, 4);
        sViewsWithIds.put(R.id.ltp_film_time_tv, 5);
        sViewsWithIds.put(R.id.ltp_cinema_hall_tv, 6);
        sViewsWithIds.put(R.id.ltp_has_pos_tv, 7);
        sViewsWithIds.put(R.id.ltp_ll_count_down_time, 8);
        sViewsWithIds.put(R.id.ltp_ttv_count_down_timer, 9);
        sViewsWithIds.put(R.id.ltp_pos_layout, 10);
        sViewsWithIds.put(R.id.ltp_pos_tv, 11);
        sViewsWithIds.put(R.id.ltp_goods_cinema_name_tv, 12);
        sViewsWithIds.put(R.id.ltp_goods_price_tv, 13);
        sViewsWithIds.put(R.id.ltp_status_layout, 14);
        sViewsWithIds.put(R.id.ltp_mix_price_tv, 15);
        sViewsWithIds.put(R.id.ltp_order_status_tv, 16);
    }
    // views
    public final android.widget.TextView cinemaHallTv;
    public final android.widget.TextView filmNameTicketCountTv;
    public final android.widget.TextView filmNameTv;
    public final android.widget.TextView filmTimeTv;
    public final android.widget.TextView goodsCinemaNameTv;
    public final android.widget.TextView goodsPriceTv;
    public final android.widget.TextView hasPosTv;
    public final com.quanonix.ticket.common.widget.IconfontTextView icon;
    public final LinearLayout countDownLayout;
    public final LinearLayout mixLayout;
    public final android.widget.TextView mixPriceTv;
    public final android.widget.TextView orderStatusTv;
    public final LinearLayout posLayout;
    public final android.widget.TextView posTv;
    public final LinearLayout statusLayout;
    public final com.quanonix.ticket.common.widget.TimerTextView countDownTimer;
    private final LinearLayout rootLayout;
    // variables
    private Skin skin;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TicketPosItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed-field slots: the skin is held by plain reference.
        super(bindingComponent, root, 0);
        // 17 slots: one for the root, one for filmNameTv and fifteen for the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.filmNameTv = (android.widget.TextView) bindings[1];
        // Only filmNameTv and the root have binding tags to clear; the id-mapped views are cast
        // and stored as they are.
        this.filmNameTv.setTag(null);
        this.cinemaHallTv = (android.widget.TextView) bindings[6];
        this.filmNameTicketCountTv = (android.widget.TextView) bindings[4];
        this.filmTimeTv = (android.widget.TextView) bindings[5];
        this.goodsCinemaNameTv = (android.widget.TextView) bindings[12];
        this.goodsPriceTv = (android.widget.TextView) bindings[13];
        this.hasPosTv = (android.widget.TextView) bindings[7];
        this.icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[2];
        this.countDownLayout = (LinearLayout) bindings[8];
        this.mixLayout = (LinearLayout) bindings[3];
        this.mixPriceTv = (android.widget.TextView) bindings[15];
        this.orderStatusTv = (android.widget.TextView) bindings[16];
        this.posLayout = (LinearLayout) bindings[10];
        this.posTv = (android.widget.TextView) bindings[11];
        this.statusLayout = (LinearLayout) bindings[14];
        this.countDownTimer = (com.quanonix.ticket.common.widget.TimerTextView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 means the skin was replaced and 0x2 means full refresh;
            // executeBindings tests 0x3 for either.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 172 is the id setSkin reports through notifyPropertyChanged; any other id returns
            // false.
            case 172 :
                setSkin((Skin) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // OR keeps a pending 0x2, giving 0x3 when both are set, which is still handled in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing was registered for field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setSkin that runs during this pass is handled by
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SkinBase skinBtnBuyColorSelectorModule = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        SkinBase skinBtnDefaultSelectorModule = null;
        // Organize Data Values
        if ((dirtyFlags & 0x3L) != 0) {
            // A null skin leaves both modules null, and those nulls are still handed to the
            // adapters below.
            if (skin != null) {
                // Both modules are read fresh on each pass, so a full refresh picks up whatever
                // the skin returns at that time.
                skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
            }
        }
        // Call Setters
        if ((dirtyFlags & 0x3L) != 0) {
            // The background comes from the default selector module and the text color from the
            // buy color module; both target filmNameTv.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((android.view.View) this.filmNameTv, skinBtnDefaultSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.filmNameTv, skinBtnBuyColorSelectorModule);
        }
    }
    public static TicketPosItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TicketPosItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TicketPosItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.listitem_ticket_pos, root, attachToRoot, bindingComponent);
    }
    public static TicketPosItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TicketPosItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then binds through the tag check.
        return bind(inflater.inflate(R.layout.listitem_ticket_pos, null, false), bindingComponent);
    }
    public static TicketPosItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TicketPosItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before any view is cast.
        if (!"layout/listitem_ticket_pos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketPosItemBinding(bindingComponent, view);
    }
}
