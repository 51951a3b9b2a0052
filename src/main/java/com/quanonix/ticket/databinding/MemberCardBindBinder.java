/*
 * Holds the views of the member card bind screen as fields and passes two variables, title and
 * skin, down to the included back header. A caller gets an instance through inflate or bind: bind
 * checks the root tag, then the constructor fills every view slot and calls invalidateAll so the
 * first pass pushes both variables. Each setter stores its value, sets a dirty bit under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits, sends
 * only the changed values to the header and runs the header's own pass, so mDirtyFlags is the
 * state shared between setters and that pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_member_card_bind: the title goes to the back header; the card and holder inputs
 * are reached through their ids.
 */
public class MemberCardBindBinder extends android.databinding.ViewDataBinding  {

    /**
     * Built once in the static block and shared by every instance; only mapBindings in the
     * constructor reads it.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header; the views from slot 2 on are found by
        // their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three arrays run in parallel: one include name, its slot and its layout resource,
        // all nested under the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // Pairs each view id with the slot the constructor reads that view back from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_tv, 2);
        sViewsWithIds.put(R.id.cinema_tv, 3);
        sViewsWithIds.put(R.id.card_num_et, 4);
        sViewsWithIds.put(R.id.password_et, 5);
        sViewsWithIds.put(R.id.member_name_tv, 6);
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.id_card_tv, 8);
        sViewsWithIds.put(R.id.id_card_et, 9);
        sViewsWithIds.put(R.id.mobile_tv, 10);
        sViewsWithIds.put(R.id.phone_et, 11);
        sViewsWithIds.put(R.id.amcb_ensure, 12);
    }
    // views
    public final IncludeHeaderBackBinding includeHeader;
    private final android.widget.LinearLayout rootLayout0;
    public final android.widget.TextView locationTv;
    public final android.widget.TextView cinemaTv;
    public final android.widget.EditText cardNumEt;
    public final android.widget.EditText passwordEt;
    public final android.widget.TextView memberNameTv;
    public final android.widget.EditText nameEt;
    public final android.widget.TextView idCardTv;
    public final android.widget.EditText idCardEt;
    public final android.widget.TextView mobileTv;
    public final android.widget.EditText phoneEt;
    public final android.widget.Button bindBt;
    // variables
    private String title;
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * Each cast below expects the view type the layout puts in that slot, so a layout change that
     * swaps a widget type fails here with ClassCastException.
     */
    public MemberCardBindBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the highest slot, 12, plus one, and must equal the size given to IncludedLayouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.locationTv = (android.widget.TextView) bindings[2];
        this.cinemaTv = (android.widget.TextView) bindings[3];
        this.cardNumEt = (android.widget.EditText) bindings[4];
        this.passwordEt = (android.widget.EditText) bindings[5];
        this.memberNameTv = (android.widget.TextView) bindings[6];
        this.nameEt = (android.widget.EditText) bindings[7];
        this.idCardTv = (android.widget.TextView) bindings[8];
        this.idCardEt = (android.widget.EditText) bindings[9];
        this.mobileTv = (android.widget.TextView) bindings[10];
        this.phoneEt = (android.widget.EditText) bindings[11];
        this.bindBt = (android.widget.Button) bindings[12];
        setRootTag(root);
        // Queues the first pass so the header receives title and skin, both still null unless a
        // setter ran first.
        invalidateAll();
    }

    /**
     * Runs from the constructor, so the starting mDirtyFlags of -1 is replaced by 0x4L before any
     * pass; it also resets the header and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x4L;
        }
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

    /**
     * The id 72 goes to setTitle and 172 to setSkin; any other id changes nothing and returns
     * false. A value of the wrong type throws ClassCastException, while null passes the cast.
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

    public void setTitle(String title) {
        // Only the dirty bit is guarded by the lock, so executeBindings sends whichever title was
        // stored last.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; requestRebind then schedules a pass, and several
        // setter calls before it runs merge into one pass.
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
        // No observable object is watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass sets its bit for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Skin skin = this.skin;
        // 0x5L is title or invalidate-all. After setTitle alone the flags are 0x1: 0x1 & 0x5 = 0x1
        // sends the title, while 0x1 & 0x6 = 0 leaves the skin. After invalidateAll, 0x4 matches
        // both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header runs its bindings in the same pass.
        includeHeader.executePendingBindings();
    }

    public static MemberCardBindBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component; the four-argument form has DataBindingUtil
        // inflate the layout and build this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardBindBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MemberCardBindBinder>inflate(inflater, R.layout.activity_member_card_bind, root, attachToRoot, bindingComponent);
    }
    public static MemberCardBindBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardBindBinder inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_member_card_bind, null, false), bindingComponent);
    }
    public static MemberCardBindBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardBindBinder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string; a view from another layout, or one with a
        // null tag, which the literal's equals treats as unequal, throws before any slot is read.
        if (!"layout/activity_member_card_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardBindBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
