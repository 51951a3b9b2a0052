/*
 * Binds the comment list-item layout to an optional Skin, so the nickname, action and two icon
 * text views take their text colours from the skin's selectors. The constructor maps the inflated
 * view tree into an array once, keeps the views it needs as fields, and calls invalidateAll so
 * that a first binding pass is scheduled. setSkin stores the skin, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock and applies
 * the colours. The static inflate and bind methods are the only ways shown to create an instance,
 * and bind checks the root view's tag first.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CommentItemBinding extends android.databinding.ViewDataBinding {
    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: slots 5 to 11 are found by id, while slots
        // 0 to 4 are filled from the views' binding tags, which is why only those views have their
        // tag cleared in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ic_member_avatar, 5);
        viewsWithIds.put(R.id.layout_member_header, 6);
        viewsWithIds.put(R.id.tv_nickname, 7);
        viewsWithIds.put(R.id.rb_film_rating, 8);
        viewsWithIds.put(R.id.tv_content, 9);
        viewsWithIds.put(R.id.tv_create_time, 10);
        viewsWithIds.put(R.id.ll_icon_like, 11);
    }
    // views
    public final CircleImageView memberAvatar;
    public final LinearLayout memberHeader;
    public final TextView nameText;
    public final TextView actionText;
    public final LinearLayout likeLayout;
    /**
     * Slot 0 is the layout's root LinearLayout; it is kept private because callers reach it
     * through getRoot.
     */
    private final LinearLayout root;
    public final RatingBar ratingBar;
    public final TextView content;
    public final TextView createTime;
    public final IconfontTextView iconFirst;
    public final IconfontTextView iconSecond;
    public final TextView nickname;
    // variables
    private Skin skin;

    public CommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 12 covers slots 0 to 11, one for each view in the maps above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.memberAvatar = (CircleImageView) bindings[5];
        this.memberHeader = (LinearLayout) bindings[6];
        this.nameText = (TextView) bindings[4];
        // Each view found by its binding tag has that tag cleared once it is mapped, so it holds
        // no stale marker.
        this.nameText.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        this.likeLayout = (LinearLayout) bindings[11];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.ratingBar = (RatingBar) bindings[8];
        this.content = (TextView) bindings[9];
        this.createTime = (TextView) bindings[10];
        this.iconFirst = (IconfontTextView) bindings[3];
        this.iconFirst.setTag(null);
        this.iconSecond = (IconfontTextView) bindings[1];
        this.iconSecond.setTag(null);
        this.nickname = (TextView) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs after every final view field is assigned, because the scheduled executeBindings
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-rebind bit 0x2 replaces any earlier bits, and the
                // 0x3 mask in executeBindings covers both it and the skin bit, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings or observed fields, any set dirty bit is the only reason a
            // binding can be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 172 is the same id setSkin reports through notifyPropertyChanged; any other id
            // returns false, telling the caller this layout has no such variable.
            case 172 :
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }            return variableSet;
    }

    public void setSkin(Skin skin) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new skin.
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding object learn that the skin changed, separately from the
        // view update.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no local field id can arrive here
        // and the method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.common.skin.SkinBase skinTvCommentSelector = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.ticket.common.skin.SkinBase skinBtnSelectCommonTextSelectorModule = null;

        // 0x3 matches either the skin bit 0x1 from setSkin or the full-rebind bit 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null skin both selectors stay null and are still passed to the adapters
                // below.
                if (skin != null) {
                    // read skin.skinTvCommentSelector
                    skinTvCommentSelector = skin.getSkinTvCommentSelector();
                    // read skin.skinBtnSelectCommonTextSelectorModule
                    skinBtnSelectCommonTextSelectorModule = skin.getSkinBtnSelectCommonTextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and action texts share the module selector, while the two icon views share the
            // comment selector.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.nameText, skinBtnSelectCommonTextSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.actionText, skinBtnSelectCommonTextSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.iconFirst, skinTvCommentSelector);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.iconSecond, skinTvCommentSelector);
        }
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast on the assumption that listitem_comment maps to this binding class.
        return (CommentItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_comment, root, attachToRoot, bindingComponent);
    }

    public static CommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then routed through bind so the root tag is
        // checked like any other view.
        return bind(inflater.inflate(R.layout.listitem_comment, null, false), bindingComponent);
    }

    public static CommentItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout marker throws, including an untagged view,
        // whose tag is null; the message shows the tag that was found.
        if (!"layout/listitem_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/
}
