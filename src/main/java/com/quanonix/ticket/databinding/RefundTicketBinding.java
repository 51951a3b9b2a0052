/*
 * Binds the refund-ticket layout: it maps the root, an included back-header layout and a content
 * text view, and passes three variables (a click listener, a skin and a title) on to the included
 * header binding. Each setter records a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock, pushes only the changed values into the header,
 * and then runs the header's own pending bindings. The static inflate and bind methods are the
 * entry points, and bind rejects any view whose tag does not match this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class RefundTicketBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, index 1 is the included header
        // declared under slot 0, and index 2 is the content text view, found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding includedHeader;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView contentText;
    // variables
    private View.OnClickListener clickListener;
    private Skin skin;
    private String title;

    // Bits of variables waiting to be rebound; 0x8 marks a full invalidation
    private long mDirtyFlags = -1;

    public RefundTicketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the slots described by sIncludes and sViewsWithIds, so the casts below
        // rely on slot 1 holding the header binding and slot 2 holding the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includedHeader = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes all three variables into
        // the header, even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included header is invalidated as well, so its own views are rebound along with this
        // binding.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, because executeBindings ends
        // by running the header's bindings.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout; each setter passes the same id tested here to notifyPropertyChanged.
        if (109 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener; the other setters use 0x2 for the skin and 0x4 for the
            // title.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor registers zero of them, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the
            // rebind sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        String title = this.title;
        // 0xc means title (0x4) or full invalidation (0x8). For example, after only setTitle the
        // flags are 0x4: this branch runs, while 0x4 & 0x9 and 0x4 & 0xa are both zero, so the
        // listener and skin are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includedHeader.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedHeader.setSkin(skin);
        }
        // Runs the header's bindings now so that the values set above reach its views in the same
        // pass.
        includedHeader.executePendingBindings();
    }

    public static RefundTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RefundTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RefundTicketBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_refund_ticket, root, attachToRoot, bindingComponent);
    }
    public static RefundTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RefundTicketBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_refund_ticket, null, false), bindingComponent);
    }
    public static RefundTicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RefundTicketBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag also fails equals, so any view not inflated from this layout
        // throws here.
        if (!"layout/activity_refund_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefundTicketBinding(bindingComponent, view);
    }
}
