/*
 * Binds one film comment item. Text, visibility, rating, background and like-state colours come
 * from a FilmCommentVo, and the colours of the like count and icons come from a Skin. Two click
 * listeners pass the current item position to the reply and like adapters. Each setter stores its
 * variable, sets its dirty bit and requests a rebind. The comment object is also registered as
 * observed field 0, so notifications about it set bits through onChangeFilmComment.
 * executeBindings snapshots and clears the bits, recomputes only the values whose inputs changed,
 * and then writes them to the views. The click callbacks read the adapter and position fields at
 * click time.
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
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CommentMvvmItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Only the member header, in slot 16, is found by id; slots 0 to 15 are filled from
        // binding tags, which is why those views have their tags cleared below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_member_header, 16);
    }
    // views
    public final CircleImageView avatar;
    /**
     * Slot 7; it is shown only when the comment's owner flag is true, and clicking it calls
     * replyAdapter.
     */
    public final LinearLayout headerLayout;
    /**
     * Slot 9; clicking it calls likeAdapter, not replyAdapter.
     */
    public final LinearLayout replyLayout;
    public final LinearLayout bottomLayout;
    public final TextView subCountText;
    public final TextView likeCountText;
    private final LinearLayout footerLayout;
    private final LinearLayout firstSubLayout;
    private final View divider;
    private final View dividerBottom;
    public final RatingBar ratingBar;
    public final TextView contentText;
    public final TextView timeText;
    public final IconfontTextView replyIcon;
    public final IconfontTextView commentIcon;
    /**
     * Holds the like icon, whose text resource and colour follow filmComment.likeStatus.
     */
    public final IconfontTextView includes;
    public final TextView nickname;
    // variables
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener likeAdapter;
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener replyAdapter;
    private FilmCommentVo filmComment;
    /**
     * Can be null; it is passed unchanged to onItemClick and is never read by executeBindings.
     */
    private Integer position;
    private Skin skin;
    // listeners
    private final View.OnClickListener replyClickListener;
    /**
     * Callback source id 1, attached to headerLayout; _internalCallbackOnClick routes it to
     * replyAdapter.
     */
    private final android.view.View.OnClickListener headerClickListener;

    public CommentMvvmItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-field slot, used for filmComment through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // An array of 17 slots covers indices 0 to 16, as used by the field assignments below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, INCLUDES, viewsWithIds);
        this.avatar = (CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.headerLayout = (LinearLayout) bindings[7];
        this.headerLayout.setTag(null);
        this.replyLayout = (LinearLayout) bindings[9];
        this.replyLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[16];
        this.subCountText = (TextView) bindings[13];
        this.subCountText.setTag(null);
        this.likeCountText = (TextView) bindings[11];
        this.likeCountText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.firstSubLayout = (LinearLayout) bindings[1];
        this.firstSubLayout.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.dividerBottom = (View) bindings[15];
        this.dividerBottom.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.replyIcon = (IconfontTextView) bindings[12];
        this.replyIcon.setTag(null);
        this.commentIcon = (IconfontTextView) bindings[8];
        this.commentIcon.setTag(null);
        this.includes = (IconfontTextView) bindings[10];
        this.includes.setTag(null);
        this.nickname = (TextView) bindings[3];
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        replyClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so one pass after construction writes every view, and listeners are attached
                // only under this bit.
                mDirtyFlags = 0x80L;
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
        // Each known id is forwarded to its typed setter, which casts the value; a value of the
        // wrong type for a known id throws ClassCastException. Unknown ids return false.
        switch(variableId) {
            case 172 :
                setSkin((Skin) variable);
                break;
            case 80 :
                setPosition((Integer) variable);
                break;
            case 120 :
                setLikeAdapter((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
                break;
            case 30 :
                setFilmComment((FilmCommentVo) variable);
                break;
            case 119 :
                setReplyAdapter((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }            return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            // Skin uses bit 0x2, which only the 0x82 mask (skin text colours) tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a position change triggers a pass that
            // rewrites no views; the new value matters only when a click is handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    public void setLikeAdapter(com.quanonix.mvvm.adapter.listener.AdapterItemListener likeAdapter) {
        this.likeAdapter = likeAdapter;
        synchronized(this) {
            // Bit 0x8, like the replyAdapter bit 0x10, is tested by no mask; the adapter is read
            // only inside the click callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.AdapterItemListener getLikeAdapter() {
        return likeAdapter;
    }

    public void setFilmComment(FilmCommentVo filmComment) {
        // Moves the observer registration for slot 0 from any previous comment object to this one,
        // so later property notifications arrive in onFieldChange.
        updateRegistration(0, filmComment);
        this.filmComment = filmComment;
        synchronized(this) {
            // Bit 0x1 is in every comment-related mask (0xe1, 0xc1, 0xa1, 0x81), so a new comment
            // object refreshes all values derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public FilmCommentVo getFilmComment() {
        return filmComment;
    }

    public void setReplyAdapter(com.quanonix.mvvm.adapter.listener.AdapterItemListener replyAdapter) {
        this.replyAdapter = replyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.AdapterItemListener getReplyAdapter() {
        return replyAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observed field; any other slot falls through and
                // reports no change.
                return onChangeFilmComment((FilmCommentVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilmComment(FilmCommentVo object, int fieldId) {
        // Field id 0 signals that every property changed, so it is treated like a new comment
        // object and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            // Following the flag mapping, 86 sets the likeCount bit 0x40 and 87 sets the
            // likeStatus bit 0x20. Any other property id returns false, so no rebind is requested
            // for it.
            case 86 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            case 87 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter or notification arriving during
            // this pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.AdapterItemListener likeAdapter = this.likeAdapter;
        java.lang.String subCountTextJavaLangStringSubcommentCountFilmCommentSubcommentCount = null;
        int subCountTextVISIBLESubCountTextGONE = 0;
        int firstSubLayout2GONEFirstSubLayout2VISIBLE = 0;
        com.quanonix.ticket.app.presenter.vModel.FilmCommentVo filmComment = this.filmComment;
        java.lang.String headerImageUrlFilmCommentHeaderImageUrl = null;
        int divider2VISIBLEDIVider2GONE = 0;
        java.lang.String contentFilmCommentContent = null;
        int layoutHeaderLayout2VISIBLEHeaderLayout2GONE = 0;
        int footerLayoutBackgroundColor = 0;
        int rateIntValueFilmCommentRateInt = 0;
        com.quanonix.mvvm.adapter.listener.AdapterItemListener replyAdapter = this.replyAdapter;
        java.lang.String showTimeFilmCommentShowTime = null;
        java.lang.String showNameFilmCommentShowName = null;
        java.lang.String likeCountTextJavaLangStringLikeCountFilmCommentLikeCount = null;
        int likeCountTextColor = 0;
        int likeIconTextColor = 0;
        java.lang.String likeIconSubIf_likeStatus_String_iconf_yizanhd_String_iconf_zanhd = null;
        boolean filmCommentOwner = false;
        boolean filmCommentFristSubComment = false;
        boolean filmCommentSubComment = false;
        boolean filmCommentLikeStatus = false;
        com.quanonix.ticket.common.skin.SkinBase skinTvCommentSelector = null;

        // 0x82 covers the skin bit and the full-rebind bit; with a null skin the selector stays
        // null and is still passed to the adapters.
        if ((dirtyFlags & 0x82L) != 0) {

                if (skin != null) {
                    // read skin.skinTvCommentSelector
                    skinTvCommentSelector = skin.getSkinTvCommentSelector();
                }
        }
        // 0xe1 covers the comment object, its likeStatus and likeCount bits, and the full-rebind
        // bit; the nested checks below narrow this down further.
        if ((dirtyFlags & 0xe1L) != 0) {

            // The like count is re-read for a new object, a likeCount notification or a full
            // rebind, but not for a likeStatus-only change.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (filmComment != null) {
                    // read filmComment.likeCount
                    likeCountTextJavaLangStringLikeCountFilmCommentLikeCount = filmComment.getLikeCount();
                }
            }
            // Name, avatar, content, rating, time and the three flags are re-read only for a new
            // object or a full rebind; a likeStatus or likeCount notification alone leaves these
            // views untouched.
            if ((dirtyFlags & 0x81L) != 0) {

                // With a null comment, strings stay null, the rating stays 0 and all three flags
                // stay false. That hides the header and the first-sub layout, shows the bottom
                // divider, sub-count, rating and reply icon, and gives a white background.
                if (filmComment != null) {
                    // read filmComment.owner
                    filmCommentOwner = filmComment.isOwner();
                    // read filmComment.fristSubComment
                    filmCommentFristSubComment = filmComment.isFristSubComment();
                    // read filmComment.showName
                    showNameFilmCommentShowName = filmComment.getShowName();
                    // read filmComment.subCommentCount
                    subCountTextJavaLangStringSubcommentCountFilmCommentSubcommentCount = filmComment.getsubCommentCount();
                    // read filmComment.headerImageUrl
                    headerImageUrlFilmCommentHeaderImageUrl = filmComment.getHeaderImageUrl();
                    // read filmComment.content
                    contentFilmCommentContent = filmComment.getContent();
                    // read filmComment.subComment
                    filmCommentSubComment = filmComment.isSubComment();
                    // read filmComment.rateIntValue
                    rateIntValueFilmCommentRateInt = filmComment.getRateIntValue();
                    // read filmComment.showTime
                    showTimeFilmCommentShowTime = filmComment.getShowTime();
                }
                // These branch bits go only into the local copy of the flags, and no later check
                // tests them, so they do not change which views are written.
                if ((dirtyFlags & 0x81L) != 0) {
                    if(filmCommentOwner) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if(filmCommentFristSubComment) {
                            dirtyFlags |= 0x20000L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if(filmCommentSubComment) {
                            dirtyFlags |= 0x8000L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x400000L;
                    }
                }


                // read filmComment.owner ? View.VISIBLE : View.GONE
                layoutHeaderLayout2VISIBLEHeaderLayout2GONE = ((filmCommentOwner) ? (0) : (8));
                // read filmComment.fristSubComment ? View.VISIBLE : View.GONE
                firstSubLayout2GONEFirstSubLayout2VISIBLE = ((filmCommentFristSubComment) ? (0) : (8));
                // read filmComment.fristSubComment ? View.GONE : View.VISIBLE
                divider2VISIBLEDIVider2GONE = ((filmCommentFristSubComment) ? (8) : (0));
                // read filmComment.subComment ? View.GONE : View.VISIBLE
                subCountTextVISIBLESubCountTextGONE = ((filmCommentSubComment) ? (8) : (0));
                // read filmComment.subComment ? @color/global_bg : @color/white
                footerLayoutBackgroundColor = ((filmCommentSubComment) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.global_bg)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.white)));
            }
            // 0xa1 covers a new object, a likeStatus notification or a full rebind, so toggling
            // the like updates the colours and icon without re-reading the other fields.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (filmComment != null) {
                    // read filmComment.likeStatus
                    filmCommentLikeStatus = filmComment.getLikeStatus();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    // Like the owner and sub-comment bits above, these are set only in the local
                    // flags and are not tested afterwards.
                    if(filmCommentLikeStatus) {
                            dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                    }
                }


                    // read filmComment.likeStatus ? @color/skinThemeColor : @color/t2
                    likeCountTextColor = ((filmCommentLikeStatus) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.t2)));
                    // read filmComment.likeStatus ? @string/iconf_yizanhd : @string/iconf_zanhd
                    likeIconSubIf_likeStatus_String_iconf_yizanhd_String_iconf_zanhd = ((filmCommentLikeStatus) ? (getRoot().getResources().getString(R.string.iconf_yizanhd)) : (getRoot().getResources().getString(R.string.iconf_zanhd)));
                    // read filmComment.likeStatus ? @color/skinThemeColor : @color/bt_next_enable
                    likeIconTextColor = ((filmCommentLikeStatus) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.bt_next_enable)));
            }
        }
        // Every value used here was computed under the same 0x81 condition above, so none of these
        // views receives a default value left over from a skipped branch.
        if ((dirtyFlags & 0x81L) != 0) {

            // The avatar URL may be null, and it is passed to setUserHeadImage unchanged.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setUserHeadImage(this.avatar, headerImageUrlFilmCommentHeaderImageUrl);
            this.headerLayout.setVisibility(layoutHeaderLayout2VISIBLEHeaderLayout2GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subCountText, subCountTextJavaLangStringSubcommentCountFilmCommentSubcommentCount);
            this.subCountText.setVisibility(subCountTextVISIBLESubCountTextGONE);
            // The colour int is wrapped in a drawable, because the background adapter takes a
            // drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.footerLayout, android.databinding.adapters.Converters.convertColorToDrawable(footerLayoutBackgroundColor));
            this.firstSubLayout.setVisibility(firstSubLayout2GONEFirstSubLayout2VISIBLE);
            // The top divider shares firstSubLayout's visibility, while dividerBottom takes the
            // opposite value.
            this.divider.setVisibility(firstSubLayout2GONEFirstSubLayout2VISIBLE);
            this.dividerBottom.setVisibility(divider2VISIBLEDIVider2GONE);
            this.ratingBar.setProgress(rateIntValueFilmCommentRateInt);
            // The rating bar and reply icon reuse subCountText's visibility, so all three
            // disappear together on sub-comments.
            this.ratingBar.setVisibility(subCountTextVISIBLESubCountTextGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentFilmCommentContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, showTimeFilmCommentShowTime);
            this.replyIcon.setVisibility(subCountTextVISIBLESubCountTextGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, showNameFilmCommentShowName);
        }
        // Listeners are attached only on a full rebind; because they are final fields, attaching
        // them once is enough for the life of the binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.headerLayout.setOnClickListener(headerClickListener);
            this.replyLayout.setOnClickListener(replyClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A likeCount notification (bit 0x40) rewrites only this text, not the colours or the
            // icon.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCountTextJavaLangStringLikeCountFilmCommentLikeCount);
        }
        // This block runs before the skin block below, so in a pass where both masks match,
        // setSkinTextColor is applied to likeCountText and includes after these like-state
        // colours.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.likeCountText.setTextColor(likeCountTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.includes, likeIconSubIf_likeStatus_String_iconf_yizanhd_String_iconf_zanhd);
            this.includes.setTextColor(likeIconTextColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.likeCountText, skinTvCommentSelector);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.commentIcon, skinTvCommentSelector);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.includes, skinTvCommentSelector);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (headerLayout) calls replyAdapter, and source 2 (replyLayout) calls
        // likeAdapter. When the chosen adapter is null the click is ignored, and the position is
        // passed as the field holds it at click time, possibly null.
        switch(sourceId) {
            case 1: {
                // position
                java.lang.Integer position = this.position;
                // replyAdapter != null
                boolean replyAdapterJavaLangObjectNull = false;
                // replyAdapter
                com.quanonix.mvvm.adapter.listener.AdapterItemListener replyAdapter = this.replyAdapter;

                replyAdapterJavaLangObjectNull = (replyAdapter) != (null);
                if (replyAdapterJavaLangObjectNull) {

                    // onItemClick receives only the position, not the clicked view or the comment
                    // object.
                    replyAdapter.onItemClick(position);
                }
                break;
            }
            case 2: {
                // likeAdapter != null
                boolean likeAdapterJavaLangObjectNull = false;
                // position
                java.lang.Integer position = this.position;
                // likeAdapter
                com.quanonix.mvvm.adapter.listener.AdapterItemListener likeAdapter = this.likeAdapter;

                likeAdapterJavaLangObjectNull = (likeAdapter) != (null);
                if (likeAdapterJavaLangObjectNull) {

                    likeAdapter.onItemClick(position);
                }
                break;
            }
        }
    }

    public static CommentMvvmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommentMvvmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast on the assumption that listitem_comment_mvvm maps to this binding
        // class.
        return (CommentMvvmItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_comment_mvvm, root, attachToRoot, bindingComponent);
    }

    public static CommentMvvmItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommentMvvmItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then routed through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.listitem_comment_mvvm, null, false), bindingComponent);
    }

    public static CommentMvvmItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommentMvvmItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout marker throws, including an untagged view,
        // whose tag is null.
        if (!"layout/listitem_comment_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentMvvmItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filmComment
        flag 1 (0x2L): skin
        flag 2 (0x4L): position
        flag 3 (0x8L): likeAdapter
        flag 4 (0x10L): replyAdapter
        flag 5 (0x20L): filmComment.likeStatus
        flag 6 (0x40L): filmComment.likeCount
        flag 7 (0x80L): null
        flag 8 (0x100L): !filmComment.likeStatus
        flag 9 (0x200L): filmComment.likeStatus
        flag 10 (0x400L): !filmComment.likeStatus
        flag 11 (0x800L): filmComment.likeStatus
        flag 12 (0x1000L): !filmComment.likeStatus
        flag 13 (0x2000L): filmComment.likeStatus
        flag 14 (0x4000L): !filmComment.subComment
        flag 15 (0x8000L): filmComment.subComment
        flag 16 (0x10000L): !filmComment.fristSubComment
        flag 17 (0x20000L): filmComment.fristSubComment
        flag 18 (0x40000L): !filmComment.fristSubComment
        flag 19 (0x80000L): filmComment.fristSubComment
        flag 20 (0x100000L): !filmComment.owner
        flag 21 (0x200000L): filmComment.owner
        flag 22 (0x400000L): !filmComment.subComment
        flag 23 (0x800000L): filmComment.subComment
    flag mapping end*/
}
