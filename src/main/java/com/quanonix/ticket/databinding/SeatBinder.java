/*
 * Wires the seat-selection screen to its views. The film name is its one text value and is shown
 * as the back header's title, next to a skin. The constructor maps seventeen views in one walk:
 * the show details, the section rows and buttons, the seat table, thumbnail and counters, plus the
 * header binding. All of them are stored in final fields, then everything is marked dirty.
 * setFilmName and setSkin each raise a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock and forwards the changed values to the header.
 * The static inflate and bind methods create instances, and bind first checks that the root's tag
 * names this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_seat: the film name goes to the back header as its title; the show details,
 * the section buttons and the seat map are reached through their ids.
 */
public class SeatBinder extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header; the views from slot 2 on are found by
        // their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 0 is the root that contains the include, so mapBindings looks there for
        // include_header_back and stores its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // Slots 2 to 17 must stay below the 18 given to IncludedLayouts and mapBindings, and each
        // must match the constructor's cast, from TextView and Button through FrameLayout, the
        // seat table and ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cinema_name_text, 2);
        sViewsWithIds.put(R.id.hall_name_text, 3);
        sViewsWithIds.put(R.id.date_time_text, 4);
        sViewsWithIds.put(R.id.language_text, 5);
        sViewsWithIds.put(R.id.section_row, 6);
        sViewsWithIds.put(R.id.as_bt_section_first, 7);
        sViewsWithIds.put(R.id.as_bt_section_last, 8);
        sViewsWithIds.put(R.id.extra_section_row, 9);
        sViewsWithIds.put(R.id.as_bt_section_addition1, 10);
        sViewsWithIds.put(R.id.as_bt_section_addition2, 11);
        sViewsWithIds.put(R.id.section_fourth_btn, 12);
        sViewsWithIds.put(R.id.seat_container, 13);
        sViewsWithIds.put(R.id.seat_table, 14);
        sViewsWithIds.put(R.id.seat_thumbnail, 15);
        sViewsWithIds.put(R.id.seat_tip, 16);
        sViewsWithIds.put(R.id.selected_count_text, 17);
    }
    // views
    public final IncludeHeaderBackBinding includeHeader;
    /**
     * Used only to clear the root's tag in the constructor.
     */
    private final android.widget.LinearLayout rootLayout0;
    public final android.widget.TextView cinemaNameText;
    public final android.widget.TextView hallNameText;
    public final android.widget.TextView dateTimeText;
    public final android.widget.TextView languageText;
    public final android.widget.LinearLayout sectionRow;
    public final android.widget.Button sectionFirstBtn;
    public final android.widget.Button sectionLastBtn;
    public final android.widget.LinearLayout extraSectionRow;
    public final android.widget.Button sectionSecondBtn;
    public final android.widget.Button sectionThirdBtn;
    public final android.widget.Button sectionFourthBtn;
    public final android.widget.FrameLayout seatContainer;
    public final com.prisaro.movie.seat.SeatTable seatTable;
    public final android.widget.ImageView seatThumbnail;
    public final android.widget.TextView seatTip;
    public final android.widget.TextView selectedCountText;
    // variables
    private String filmName;
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    public SeatBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Eighteen slots are filled: 0 the root, 1 the header binding, 2 to 17 the views keyed by
        // id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.cinemaNameText = (android.widget.TextView) bindings[2];
        this.hallNameText = (android.widget.TextView) bindings[3];
        this.dateTimeText = (android.widget.TextView) bindings[4];
        this.languageText = (android.widget.TextView) bindings[5];
        this.sectionRow = (android.widget.LinearLayout) bindings[6];
        this.sectionFirstBtn = (android.widget.Button) bindings[7];
        this.sectionLastBtn = (android.widget.Button) bindings[8];
        this.extraSectionRow = (android.widget.LinearLayout) bindings[9];
        this.sectionSecondBtn = (android.widget.Button) bindings[10];
        this.sectionThirdBtn = (android.widget.Button) bindings[11];
        this.sectionFourthBtn = (android.widget.Button) bindings[12];
        this.seatContainer = (android.widget.FrameLayout) bindings[13];
        // The seat table is only looked up and exposed here; this binding sets nothing on it.
        this.seatTable = (com.prisaro.movie.seat.SeatTable) bindings[14];
        this.seatThumbnail = (android.widget.ImageView) bindings[15];
        this.seatTip = (android.widget.TextView) bindings[16];
        this.selectedCountText = (android.widget.TextView) bindings[17];
        // Putting this binding on the root lets DataBindingUtil look it up from the view later.
        setRootTag(root);
        // The invalidate bit is in both masks, so the first pass sends the still-null film name
        // and skin to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its views are redone in the next pass.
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
        // Id 72 sets the film name here, and 172 sets the skin. Any other id returns false
        // untouched, and a value of the wrong type throws ClassCastException at the cast.
        if (72 == variableId) {
            setFilmName((String) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
        // Writing the field before raising bit 0x1 under the lock means a pass that sees the bit
        // also sees the new name.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getFilmName() {
        return this.filmName;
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
            // Reading and zeroing the flags together keeps a change made mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filmName = this.filmName;
        Skin skin = this.skin;
        // Example: after setFilmName alone the flags are 0x1. Then 0x1 & 0x5 is 1, so the header's
        // title becomes the film name, while 0x1 & 0x6 is 0, so the header keeps its skin.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeHeader.setTitle(filmName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header runs its bindings in the same pass.
        includeHeader.executePendingBindings();
    }

    public static SeatBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SeatBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // When root is given it provides layout params, and attachToRoot controls whether the view
        // is added to it.
        return DataBindingUtil.<SeatBinder>inflate(inflater, R.layout.activity_seat, root, attachToRoot, bindingComponent);
    }
    public static SeatBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SeatBinder inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root's layout_ attributes are dropped; the view then passes
        // the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_seat, null, false), bindingComponent);
    }
    public static SeatBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SeatBinder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_seat gets through. A view already bound has had its
        // plain tag cleared and fails with a RuntimeException.
        if (!"layout/activity_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SeatBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): filmName
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
