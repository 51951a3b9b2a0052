/*
 * Wraps the inflated discovery_card_introduction layout so that its header container, grade texts,
 * rights and cinema containers, instruction, amount, icon and message views are reachable as
 * fields. Only two values, title and skin, are bound, and both go to the included back header. A
 * setter stores its value, sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings swaps the bits for zero and forwards each value whose own bit, or the
 * invalidate-all bit 0x4, is set, then runs the header's pending work. The root must carry this
 * layout's tag, and construction ends by marking everything dirty.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds discovery_card_introduction: the card level name goes to the back header; the rights,
 * cinemas, instructions and the protocol line are reached through their ids.
 */
public class DiscoveryCardIntroductionBinder extends android.databinding.ViewDataBinding  {

    /**
     * Eleven slots: the root at 0, the header include at 1, and nine views found by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header; the views from slot 2 on are found by
        // their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.grade_text, 3);
        sViewsWithIds.put(R.id.grade_type_text, 4);
        sViewsWithIds.put(R.id.rights_container, 5);
        sViewsWithIds.put(R.id.cinemas_container, 6);
        sViewsWithIds.put(R.id.instruction_text, 7);
        sViewsWithIds.put(R.id.create_amount_text, 8);
        sViewsWithIds.put(R.id.icon_text, 9);
        // Slot 10 is the last of the eleven slots, so adding a view means raising both the size
        // above and the count passed to mapBindings.
        sViewsWithIds.put(R.id.message_text, 10);
    }
    // views
    public final IncludeHeaderBackBinding includeHeader;
    private final android.widget.LinearLayout rootLayout0;
    public final android.widget.LinearLayout headerContainer;
    public final android.widget.TextView gradeText;
    public final android.widget.TextView gradeTypeText;
    public final android.widget.LinearLayout rightsContainer;
    public final android.widget.LinearLayout cinemasContainer;
    public final android.widget.TextView instructionText;
    public final android.widget.TextView createAmountText;
    /**
     * The icon view has the app's IconfontTextView type, so the layout must declare that same
     * class under icon_text or the cast in the constructor fails.
     */
    public final com.quanonix.ticket.common.widget.IconfontTextView iconText;
    public final android.widget.TextView messageText;
    // variables
    private String title;
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills the slots in one walk of the tree, and each cast assumes the layout's
     * declared type. The 0 passed to super means there are no observed local fields, consistent
     * with onFieldChange returning false.
     */
    public DiscoveryCardIntroductionBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[2];
        this.gradeText = (android.widget.TextView) bindings[3];
        this.gradeTypeText = (android.widget.TextView) bindings[4];
        this.rightsContainer = (android.widget.LinearLayout) bindings[5];
        this.cinemasContainer = (android.widget.LinearLayout) bindings[6];
        this.instructionText = (android.widget.TextView) bindings[7];
        this.createAmountText = (android.widget.TextView) bindings[8];
        this.iconText = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.messageText = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so the header receives both
        // values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x4L;
        }
        // The header's own bindings are invalidated too, so it redraws everything it binds rather
        // than only the forwarded values.
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending on either this binding or the header, because this binding's pass is
     * what runs the header's bindings.
     */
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

    /**
     * Routes a numeric id to its setter, using the ids each setter passes to
     * notifyPropertyChanged. Unknown ids return false with nothing changed, and a value of the
     * wrong type throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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

    /**
     * Stores the title and sets bit 0x1 under the lock shared with executeBindings. The header
     * shows the change only after the next pass.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    /**
     * Same pattern with bit 0x2 for the skin.
     */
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
        // Reading and zeroing the flags in one locked step means a setter that runs mid-pass
        // leaves a new bit, which gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Skin skin = this.skin;
        // Example: after setTitle and setSkin the bits are 0x3, and both 0x3 & 0x5 and 0x3 & 0x6
        // are nonzero, so both values are forwarded. With only the invalidate bit 0x4 set, both
        // masks match too.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header runs its bindings in the same pass.
        includeHeader.executePendingBindings();
    }

    public static DiscoveryCardIntroductionBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the given component; attachToRoot decides whether the layout is added to the parent.
     */
    public static DiscoveryCardIntroductionBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DiscoveryCardIntroductionBinder>inflate(inflater, R.layout.discovery_card_introduction, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryCardIntroductionBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then passes the result through bind, so the tag check is not
     * skipped.
     */
    public static DiscoveryCardIntroductionBinder inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.discovery_card_introduction, null, false), bindingComponent);
    }
    public static DiscoveryCardIntroductionBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardIntroductionBinder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not this layout's root fails here, and so does a root bound before, since
        // the constructor sets its tag to null.
        if (!"layout/discovery_card_introduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryCardIntroductionBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
