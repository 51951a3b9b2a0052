/*
 * Binds the pay-success screen layout. It finds the layout's views once, holds four variables
 * (skin, title, subtitle and click listener) and pushes them into the included header binding.
 * Each setter stores its value, sets one bit in dirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and calls only the header setters
 * whose own bit, or the all bit 16, is set. The other views are public fields that callers fill in
 * directly, and the static inflate and bind methods refuse a root view whose tag does not name
 * this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityPaySuccessBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final TextView cinemaName;
    public final LinearLayout filmDetailLayout;
    public final TextView filmName;
    public final TextView good;
    public final Button payDetailBt;
    public final IconfontTextView payResultIcon;
    public final TextView payResultTips;
    public final TextView payTipMessage;
    public final TextView seat;
    public final TextView showTimeVersion;
    private View.OnClickListener clickListener;
    // Bits of variables waiting to be rebound: 1 skin, 2 title, 4 click listener, 8 subtitle, 16 all
    private long dirtyFlags = -1L;
    /**
     * Binding of the included header layout; every variable held by this class ends up in one of
     * its setters.
     */
    private final IncludeMvvmHeaderWidthRightTextBinding includedHeader;
    private final LinearLayout root;
    private String subParam;
    private Skin skin;
    private String title;

    static {
        // Slot 0, the root, contains one included layout whose binding is stored in slot 1, and 12
        // is the total number of slots that mapBindings fills.
        includes = new IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        // Maps layout view ids to slots 2 to 11, which the constructor reads back with matching
        // casts.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.aps_pay_result_icon, 2);
        viewIds.put(R.id.aps_pay_result_tips, 3);
        viewIds.put(R.id.aps_pay_tip_message, 4);
        viewIds.put(R.id.aps_film_detail_layout, 5);
        viewIds.put(R.id.aps_film_name, 6);
        viewIds.put(R.id.aps_cinema_name, 7);
        viewIds.put(R.id.aps_show_time_version, 8);
        viewIds.put(R.id.aps_seat, 9);
        viewIds.put(R.id.aps_good, 10);
        viewIds.put(R.id.aps_pay_detail_bt, 11);
    }

    /**
     * Passing 0 to super registers no observable fields, which is why onFieldChange has nothing to
     * do. mapBindings returns one array slot per indexed view, so every cast index below must
     * agree with the static block.
     */
    public ActivityPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewIds);
        this.cinemaName = (TextView) bindings[7];
        this.filmDetailLayout = (LinearLayout) bindings[5];
        this.filmName = (TextView) bindings[6];
        this.good = (TextView) bindings[10];
        this.payDetailBt = (Button) bindings[11];
        this.payResultIcon = (IconfontTextView) bindings[2];
        this.payResultTips = (TextView) bindings[3];
        this.payTipMessage = (TextView) bindings[4];
        this.seat = (TextView) bindings[9];
        this.showTimeVersion = (TextView) bindings[8];
        this.includedHeader = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links the root view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the all bit so that the first executeBindings pushes every variable into the
        // header, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the starting -1 and any single pending bits collapse to
            // 16, which every mask in executeBindings includes.
            this.dirtyFlags = 16;
        }
        // The header keeps its own pending state apart from dirtyFlags, so it has to be
        // invalidated separately.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Header work counts as pending here because executeBindings always flushes the header.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids this layout does not declare return false, so the caller can tell the variable was
        // not accepted. A value of the wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case 72:
                setTitle((String) variable);
                return true;
            case 109:
                setClickListener((View.OnClickListener) variable);
                return true;
            case 156:
                setSubtitle((String) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * All four setters follow the same order: store the field, set its bit under the lock, notify
     * listeners of the variable id, then request a rebind that later runs executeBindings.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * The title is shown through the header's bottom text rather than through a title setter.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The shared click listener variable, id 109 (TicketConstants.VARIABLE_ID_109) as in the other
     * bindings and in TicketActivity's setVariable call; it is bound to the header's right text.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * The value is kept in subParam and reaches the screen as the header's right text.
     */
    public void setSubtitle(String subtitle) {
        this.subParam = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.subParam;
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter running after this
        // point marks its bit again and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skinValue = this.skin;
        String titleValue = this.title;
        View.OnClickListener clickListenerValue = this.clickListener;
        String subtitleValue = this.subParam;
        // Each mask is one variable bit plus the all bit 16. For example, 18 = 2 (title) + 16, so
        // after only setTitle just setBottomText runs, while after invalidateAll all four header
        // setters run.
        if ((dirtyFlags & 18) != 0) {
            this.includedHeader.setBottomText(titleValue);
        }
        if ((dirtyFlags & 17) != 0) {
            this.includedHeader.setSkin(skinValue);
        }
        if ((dirtyFlags & 20) != 0) {
            this.includedHeader.setTextClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 24) != 0) {
            this.includedHeader.setRightText(subtitleValue);
        }
        // This runs on every pass, so changes made directly on the header binding are applied at
        // the same time.
        this.includedHeader.executePendingBindings();
    }

    /**
     * Overloads without a component argument fall back to DataBindingUtil's default component.
     */
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind so that the layout tag is still checked.
     */
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }

    public static ActivityPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check, and an exception is thrown instead
        // of a binding being created.
        if ("layout/activity_pay_success_0".equals(view.getTag())) {
            return new ActivityPaySuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
