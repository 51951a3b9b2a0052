/*
 * Wraps the inflated activity_member_card_apply layout, exposing its choice rows, fee and date
 * texts, the applicant inputs and the apply button as fields, and binding two values (title and
 * skin) into the included back header. The fields named with Button for location, cinema and type
 * hold LinearLayouts with the _layout ids, and applyButton holds the view with id mca_ensure. A
 * setter stores its value, sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings swaps the bits for zero and forwards what is marked, with 0x4 standing for
 * everything. Only a root tagged for this layout is accepted, and construction ends by marking
 * everything dirty.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_member_card_apply: the title goes to the back header; the choices, the fees and
 * the applicant inputs are reached through their ids.
 */
public class MemberCardApplyBinder extends android.databinding.ViewDataBinding  {

    /**
     * Eighteen slots: the root, the header include at slot 1, and sixteen views found by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header; the views from slot 2 on are found by
        // their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mca_location_layout, 2);
        sViewsWithIds.put(R.id.location_view, 3);
        sViewsWithIds.put(R.id.mca_cinema_layout, 4);
        sViewsWithIds.put(R.id.cinema_view, 5);
        sViewsWithIds.put(R.id.mca_type_layout, 6);
        sViewsWithIds.put(R.id.type_view, 7);
        sViewsWithIds.put(R.id.membership_fee_view, 8);
        sViewsWithIds.put(R.id.card_cost_view, 9);
        sViewsWithIds.put(R.id.valid_date_view, 10);
        sViewsWithIds.put(R.id.min_amount_view, 11);
        sViewsWithIds.put(R.id.member_name_view, 12);
        sViewsWithIds.put(R.id.id_card_view, 13);
        sViewsWithIds.put(R.id.phone_view, 14);
        sViewsWithIds.put(R.id.password_view, 15);
        sViewsWithIds.put(R.id.confirm_password_view, 16);
        // Slot 17 is the last slot, so the size of 18 above and the count passed to mapBindings
        // must change together.
        sViewsWithIds.put(R.id.mca_ensure, 17);
    }
    // views
    public final IncludeHeaderBackBinding includeHeader;
    private final android.widget.LinearLayout rootLayout0;
    /**
     * A LinearLayout row under mca_location_layout, despite the Button in its name; cinemaButton
     * and typeButton are rows of the same kind.
     */
    public final android.widget.LinearLayout locationButton;
    public final android.widget.TextView locationView;
    public final android.widget.LinearLayout cinemaButton;
    public final android.widget.TextView cinemaView;
    public final android.widget.LinearLayout typeButton;
    public final android.widget.TextView typeView;
    public final android.widget.TextView membershipFeeView;
    public final android.widget.TextView cardCostView;
    public final android.widget.TextView validDateView;
    public final android.widget.TextView minAmountView;
    public final android.widget.EditText memberNameView;
    public final android.widget.EditText idCardView;
    public final android.widget.EditText phoneView;
    public final android.widget.EditText passwordView;
    public final android.widget.EditText confirmPasswordView;
    /**
     * Holds the Button found under the id mca_ensure.
     */
    public final android.widget.Button applyButton;
    // variables
    private String title;
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills all eighteen slots in one walk, and each cast assumes the type declared in
     * the layout. The 0 passed to super means no local fields are observed.
     */
    public MemberCardApplyBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.locationButton = (android.widget.LinearLayout) bindings[2];
        this.locationView = (android.widget.TextView) bindings[3];
        this.cinemaButton = (android.widget.LinearLayout) bindings[4];
        this.cinemaView = (android.widget.TextView) bindings[5];
        this.typeButton = (android.widget.LinearLayout) bindings[6];
        this.typeView = (android.widget.TextView) bindings[7];
        this.membershipFeeView = (android.widget.TextView) bindings[8];
        this.cardCostView = (android.widget.TextView) bindings[9];
        this.validDateView = (android.widget.TextView) bindings[10];
        this.minAmountView = (android.widget.TextView) bindings[11];
        this.memberNameView = (android.widget.EditText) bindings[12];
        this.idCardView = (android.widget.EditText) bindings[13];
        this.phoneView = (android.widget.EditText) bindings[14];
        this.passwordView = (android.widget.EditText) bindings[15];
        this.confirmPasswordView = (android.widget.EditText) bindings[16];
        this.applyButton = (android.widget.Button) bindings[17];
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so the header gets both values
        // even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header's own bindings too, so everything it shows is rebound and not
        // only the forwarded values.
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Also true when only the header has work left, because this binding's pass is what runs the
     * header's bindings.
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
     * Maps numeric ids to the two setters, using the same ids the setters report through
     * notifyPropertyChanged. Any other id returns false and leaves everything as it was, and a
     * value of the wrong type throws in the cast.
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
     * Stores the title and sets bit 0x1 under the lock that executeBindings also holds while
     * swapping flags. The header shows the title after the next pass.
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

    /**
     * Nothing observable is registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together, so a setter that runs during the pass leaves a
        // new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Skin skin = this.skin;
        // Example: the starting -1 is replaced by 0x4 in the constructor, and 0x4 matches both 0x5
        // and 0x6, so the first pass forwards both values. Later, setTitle alone gives 0x1, which
        // matches only 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header runs its bindings in the same pass.
        includeHeader.executePendingBindings();
    }

    public static MemberCardApplyBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the given component; when attachToRoot is true the layout is added to the parent.
     */
    public static MemberCardApplyBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MemberCardApplyBinder>inflate(inflater, R.layout.activity_member_card_apply, root, attachToRoot, bindingComponent);
    }
    public static MemberCardApplyBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check runs on this path as
     * well.
     */
    public static MemberCardApplyBinder inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_member_card_apply, null, false), bindingComponent);
    }
    public static MemberCardApplyBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardApplyBinder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag fails with a RuntimeException showing the tag it
        // had, as does a root bound once already, because the constructor clears its tag.
        if (!"layout/activity_member_card_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardApplyBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
