/*
 * Binds the film comment screen's layout to six values: a skin, two strings and three click
 * listeners. Each setter stores its value, ORs one bit into dirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the changed
 * values into the included header binding. The icon button gets one fixed listener, and its clicks
 * go to whatever deleteClickHandler is set when the click happens. The static inflate and bind
 * factories create instances, and they require the root view to carry this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class FilmCommentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Declares ten binding slots; the header include belongs to the layout in slot 0, and its
     * binding is placed in slot 2.
     */
    private static final IncludedLayouts INCLUDES =
        new IncludedLayouts(10);
    /**
     * Maps view ids to binding slots 3 through 9; slots 0 and 1 hold the root and icon views,
     * which are found by tag instead.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS =
        new SparseIntArray();
    static {
        INCLUDES.setIncludes(0,
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {2},
            new int[] {R.layout.include_mvvm_header_width_right_text});
        SPARSE_VIEW_IDS.put(R.id.layout_rating_info, 3);
        SPARSE_VIEW_IDS.put(R.id.tv_rating, 4);
        SPARSE_VIEW_IDS.put(R.id.tv_evaluate, 5);
        SPARSE_VIEW_IDS.put(R.id.rb_film_comment_rating, 6);
        SPARSE_VIEW_IDS.put(R.id.layout_comment, 7);
        SPARSE_VIEW_IDS.put(R.id.tv_film_comment, 8);
        SPARSE_VIEW_IDS.put(R.id.afc_ll_delete_bar, 9);
    }

    public final LinearLayout deleteBar;
    public final RatingBar ratingBar;
    public final TextView evaluateText;
    public final EditText filmCommentInput;
    public final IconfontTextView iconButton;
    private final IncludeMvvmHeaderWidthRightTextBinding includedHeader;
    private final RelativeLayout rootLayout;
    public final LinearLayout commentLayout;
    public final LinearLayout ratingInfoLayout;
    public final TextView ratingText;
    // variables
    private Skin skin;
    private String commentText;
    private String ratingLabel;
    private View.OnClickListener deleteClickHandler;
    private View.OnClickListener clickHandler;
    private View.OnClickListener secondaryClickHandler;
    // listeners
    private final View.OnClickListener iconClickListener;
    /**
     * Bits for values not yet pushed to views: 0x1 clickHandler, 0x2 skin, 0x4 commentText, 0x8
     * secondaryClickHandler, 0x10 ratingLabel, 0x20 deleteClickHandler, 0x40 full rebind. Reads
     * and writes happen while holding this instance's monitor.
     */
    private long dirtyFlags = -1;
    public FilmCommentBinding(android.databinding.DataBindingComponent bindingComponent, View bindingComponentView) {
        super(bindingComponent, bindingComponentView, 0);
        // Fills the ten slots from the inflated tree; the casts below depend on the slot numbers
        // set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, bindingComponentView, 10, INCLUDES, SPARSE_VIEW_IDS);
        this.deleteBar = (LinearLayout) bindings[9];
        this.commentLayout = (LinearLayout) bindings[7];
        this.ratingInfoLayout = (LinearLayout) bindings[3];
        this.includedHeader = (IncludeMvvmHeaderWidthRightTextBinding) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag from the root view once it has been mapped; the icon view is treated the
        // same way below.
        this.rootLayout.setTag(null);
        this.ratingBar = (RatingBar) bindings[6];
        this.evaluateText = (TextView) bindings[5];
        this.filmCommentInput = (EditText) bindings[8];
        this.iconButton = (IconfontTextView) bindings[1];
        this.iconButton.setTag(null);
        this.ratingText = (TextView) bindings[4];
        setRootTag(bindingComponentView);
        // listeners
        iconClickListener = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds all header values and the icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; every mask in executeBindings includes 0x40, so all
            // header values and the icon listener are applied again.
            dirtyFlags = 0x40L;
        }
        // The header binding keeps its own dirty state, so it has to be invalidated separately.
        includedHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own bits are
        // clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends a variable id to its typed setter; an id not listed returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 72 :
                setCommentText((String) variable);
                break;
            case 109 :
                setClickHandler((android.view.View.OnClickListener) variable);
                break;
            case 112 :
                setSecondaryClickHandler((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 115 :
                setDeleteClickHandler((android.view.View.OnClickListener) variable);
                break;
            case 156 :
                setRatingLabel((String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is written outside the lock, and only the dirty bit is synchronized. Setting
        // an equal value again still marks it dirty and causes a rebind.
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable uses for this value, then schedules
        // a binding pass.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setCommentText(String commentText) {
        this.commentText = commentText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getCommentText() {
        return commentText;
    }
    public void setSecondaryClickHandler(View.OnClickListener secondaryClickHandler) {
        this.secondaryClickHandler = secondaryClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getSecondaryClickHandler() {
        return secondaryClickHandler;
    }
    public void setRatingLabel(String ratingLabel) {
        this.ratingLabel = ratingLabel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRatingLabel() {
        return ratingLabel;
    }
    public void setDeleteClickHandler(View.OnClickListener deleteClickHandler) {
        this.deleteClickHandler = deleteClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public View.OnClickListener getDeleteClickHandler() {
        return deleteClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during this pass sets new
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value is read into a local once and used for the whole pass.
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String commentText = this.commentText;
        android.view.View.OnClickListener secondaryClickHandler = this.secondaryClickHandler;
        java.lang.String ratingLabel = this.ratingLabel;
        android.view.View.OnClickListener deleteClickHandler = this.deleteClickHandler;

        // Example: after only setCommentText the bits are 0x4, so only this block runs; the other
        // header values and the icon listener stay as they are.
        if ((dirtyFlags & 0x44L) != 0) {

            this.includedHeader.setBottomText(commentText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.includedHeader.setIconClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.includedHeader.setTextClickListener(secondaryClickHandler);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includedHeader.setRightText(ratingLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.includedHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The icon listener never changes, so it is set only on a full rebind (0x40). Changing
            // deleteClickHandler needs no view update because the callback reads the field when
            // the click happens.
            this.iconButton.setOnClickListener(iconClickListener);
        }
        // Pushes the header values just set through to its views within this same pass.
        this.includedHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View sourceView) {
        // deleteClickHandler != null
        boolean deleteClickHandlerJavaLangObjectNull = false;
        // deleteClickHandler
        android.view.View.OnClickListener deleteClickHandler = this.deleteClickHandler;



        // callbackId is not checked, because id 1 is the only callback this binding creates; when
        // no delete handler is set, the click is ignored.
        deleteClickHandlerJavaLangObjectNull = (deleteClickHandler) != (null);
        if (deleteClickHandlerJavaLangObjectNull) {


            deleteClickHandler.onClick(sourceView);
        }
    }
    public static FilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that inflates
        // activity_film_comment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FilmCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_film_comment, root, attachToRoot, bindingComponent);
    }
    public static FilmCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FilmCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then passes the new root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_film_comment, null, false), bindingComponent);
    }
    public static FilmCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilmCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact string; any other tag, including no tag at
        // all, ends in the exception below.
        if ("layout/activity_film_comment_0".equals(view.getTag())) {
            return new FilmCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
