/*
 * Binds one film comment to a list row: it checks the root view's tag, looks up the child views
 * once, and renders a FilmCommentVo as an avatar image, nickname, rating, time label and content
 * text. A comment set through setComment or setVariable, or a change reported by the observed
 * comment through onFieldChange, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then copies and clears those bits and, if the comment or full-refresh bit is
 * set, pushes all five values into the views.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

public class ArticleCommentItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    /**
     * Views found by id rather than by binding tag; layout_member_header lands at index 6 of the
     * bindings array, beside the tagged views at indexes 0 to 5.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.layout_member_header, 6);
    }
    // views
    public final ImageView headerImage;
    public final LinearLayout layoutMemberHeader;
    private final LinearLayout mboundView0;
    private final TextView nickname;
    private final RatingBar ratingBar;
    private final TextView time;
    public final TextView content;
    // variables
    private FilmCommentVo mComment;

    /**
     * Bit 0x1 marks the comment as changed and 0x4 requests a full refresh; the starting value of
     * -1 is replaced by invalidateAll in the constructor, so the first pass runs with 0x4 alone.
     */
    private long mDirtyFlags = -1;

    public ArticleCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding watches; the comment occupies slot
        // 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Resolves the 7 views of the layout into an array indexed by their binding position, so
        // each field below is a cast of one entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.layoutMemberHeader = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.time = (TextView) bindings[5];
        this.time.setTag(null);
        this.content = (TextView) bindings[4];
        this.content.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before a comment exists, so the views start out with null
        // texts, a rating of 0 and a null image URL passed to the avatar loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits collapse into the single full-refresh bit
        // 0x4, which the mask in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            case 79 :
                setComment((FilmCommentVo) variable);
                break;
            case 90 :
                // click listener variable is accepted but not bound
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    /**
     * Moves observation slot 0 to the new comment, sets bit 0x1, notifies listeners of property 79
     * and schedules a rebind; the views change only when executeBindings runs.
     */
    public void setComment(FilmCommentVo comment) {
        updateRegistration(0, comment);
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public FilmCommentVo getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((FilmCommentVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a full change (field id 0) marks the comment dirty; other property ids return false and
     * leave the views as they are.
     */
    private boolean onChangeComment(FilmCommentVo Comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while the views
        // are being filled sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ratingvalue = 0f;
        java.lang.String commentContent = null;
        java.lang.String nicknamecommentNickname = null;
        java.lang.String headerImageVoString = null;
        java.lang.String commentCreateTimeLabel = null;
        FilmCommentVo comment = mComment;
        // 0x5 is the comment bit 0x1 plus the full-refresh bit 0x4; after invalidateAll the flags
        // are 0x4, and 0x4 & 0x5 is nonzero, so all five values are read. With a null comment the
        // locals keep null strings and 0f.
        if ((dirtyFlags & 0x5L) != 0) {

                if (comment != null) {
                    // read comment.rating
                    ratingvalue = comment.getRating();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.nickname
                    nicknamecommentNickname = comment.getNickname();
                    // read comment.headerImageUrl
                    headerImageVoString = comment.getHeaderImageUrl();
                    // read comment.createTimeLabel
                    commentCreateTimeLabel = comment.getCreateTimeLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The same drawable is given for both placeholder arguments of the avatar loader.
                BindingAdapters.setImgUrlWithPlaceholders(this.headerImage, headerImageVoString, getDrawableFromResource(R.drawable.comment_touxiang), getDrawableFromResource(R.drawable.comment_touxiang));
                TextViewBindingAdapter.setText(this.nickname, nicknamecommentNickname);
                RatingBarBindingAdapter.setRating(this.ratingBar, ratingvalue);
                TextViewBindingAdapter.setText(this.time, commentCreateTimeLabel);
                TextViewBindingAdapter.setText(this.content, commentContent);
        }
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.article_comment_item, root, attachToRoot, bindingComponent);
    }
    public static ArticleCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.article_comment_item, null, false), bindingComponent);
    }
    public static ArticleCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from any other layout fails here
        // with its actual tag in the message.
        if (!"layout/article_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleCommentItemBinding(bindingComponent, view);
    }
}
