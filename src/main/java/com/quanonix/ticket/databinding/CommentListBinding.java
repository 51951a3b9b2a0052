/*
 * Connects the comment list screen's layout to a scroll view, a comment list view and an included
 * header binding, and passes five bound values into that header. Setters store a value and set
 * dirty bit 1 (click listener), 2 (skin), 4 (primary text), 8 (secondary click listener) or 16
 * (secondary text); bit 32 means refresh all. executeBindings takes and clears the bits under the
 * instance lock and updates only the header properties whose bits are set, then flushes the
 * header. The scroll and list views are only exposed, never written here.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class CommentListBinding extends ViewDataBinding {
    /**
     * Four binding slots: 0 is the root, 1 the header include, and 2 and 3 the views listed in
     * viewsWithIds.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;
    public final ScrollView scrollView;
    public final CommentListView commentListView;
    private OnClickListener mClickListener;
    private Skin mSkin;
    private String mPrimaryText;
    private OnClickListener mSecondaryClickListener;
    private String mSecondaryText;
    private final IncludeMvvmHeaderWidthRightTextBinding headerBinding;
    private final RelativeLayout rootLayout;
    /**
     * Bits 1 to 16 mark one setter each, and 32 is the full refresh. Each mask below includes 32,
     * so one full refresh writes all five header properties.
     */
    private long mDirtyFlags;

    static {
        // Slot 1 must be include_mvvm_header_width_right_text, because the constructor casts it to
        // IncludeMvvmHeaderWidthRightTextBinding.
        includes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1}, new int[]{R.layout.include_mvvm_header_width_right_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.amod_scroll_view, 2);
        viewsWithIds.put(R.id.listview_comment, 3);
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Replaced by 32 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.scrollView = (ScrollView) bindings[2];
        this.commentListView = (CommentListView) bindings[3];
        this.headerBinding = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the scroll and list views keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are folded into one full refresh.
            this.mDirtyFlags = 32;
        }
        // The header has its own dirty state and must be invalidated separately.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts here even when this binding's own flags are 0.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Same id table as the cinema detail binding: 72 primary text, 109 click listener, 112
        // secondary click listener, 156 secondary text, 172 skin. Unknown ids return false, and a
        // value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 72:
                setPrimaryText((String) variable);
                return true;
            case 109:
                setClickListener((OnClickListener) variable);
                return true;
            case 112:
                setSecondaryClickListener((OnClickListener) variable);
                return true;
            case 156:
                setSecondaryText((String) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickListener(OnClickListener ClickListener) {
        // Storing the value before setting the bit means a rebind that sees the bit also reads the
        // new value; each setter uses this order.
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getPrimaryText() {
        return this.mPrimaryText;
    }

    public void setSecondaryClickListener(OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public OnClickListener getSecondaryClickListener() {
        return this.mSecondaryClickListener;
    }

    public void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public String getSecondaryText() {
        return this.mSecondaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so the setters are the only source of dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock: a setter that runs later in this pass leaves its bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener ClickListener = this.mClickListener;
        Skin Skin = this.mSkin;
        String PrimaryText = this.mPrimaryText;
        OnClickListener SecondaryClickListener = this.mSecondaryClickListener;
        String SecondaryText = this.mSecondaryText;
        // Mask 33 is listener bit 1 plus bit 32; the click listener becomes the header's icon
        // listener. Example: setSecondaryText alone sets 16, so only the 48 block runs.
        if ((33 & dirtyFlags) != 0) {
            this.headerBinding.setIconClickListener(ClickListener);
        }
        if ((36 & dirtyFlags) != 0) {
            // Unlike the cinema detail binding, there is no icon color work here; the skin goes
            // straight to the header under mask 34.
            this.headerBinding.setBottomText(PrimaryText);
        }
        if ((34 & dirtyFlags) != 0) {
            this.headerBinding.setSkin(Skin);
        }
        if ((40 & dirtyFlags) != 0) {
            // Mask 40: the secondary listener becomes the header's text listener. Mask 48: the
            // secondary text becomes its right text.
            this.headerBinding.setTextClickListener(SecondaryClickListener);
        }
        if ((48 & dirtyFlags) != 0) {
            this.headerBinding.setRightText(SecondaryText);
        }
        // Flushes the header in the same pass so its views match the values just set.
        this.headerBinding.executePendingBindings();
    }

    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_comment_list and returns its binding, cast to this
        // class.
        return (CommentListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }

    public static CommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_comment_list, null, false), bindingComponent);
    }

    public static CommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in the RuntimeException below.
        if ("layout/activity_comment_list_0".equals(view.getTag())) {
            return new CommentListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
