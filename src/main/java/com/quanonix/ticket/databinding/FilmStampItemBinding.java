/*
 * Binds one film list row. A FilmSimpleVo, a Skin and a FilmActionHandler arrive through setters
 * or setVariable; each setter ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later reads the model and pushes text, images, marks and visibilities into the
 * views taken in the constructor. The film model and the first two items of its activity list are
 * observed, so their property changes come back through onFieldChange, set narrower bits, and only
 * the matching views are refreshed. mDirtyFlags is shared between callers and the rebind pass and
 * is read or written only under the instance lock. A click on the film info area reaches
 * _internalCallbackOnClick, which passes the current model to the handler.
 */
package com.quanonix.ticket.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;

public class FilmStampItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two views that are found by id rather than by tag at slots 13 and 14 of the array
     * that mapBindings fills, where the constructor picks them up.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 13);
        sViewsWithIds.put(R.id.layout_film_info, 14);
    }

    /**
     * Starts with every bit set. Each low bit marks part of the bindings as stale: 0x1 the film
     * model, 0x2 and 0x4 its first and second activity, 0x8 the handler, 0x10 the skin, 0x40, 0x80
     * and 0x100 the rating, buy text and buy visibility properties, and 0x200 a full refresh;
     * higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public final android.widget.TextView comingDateText;
    public final android.widget.LinearLayout filmInfoLayout;
    public final android.widget.LinearLayout contentLayout;
    public final com.quanonix.ticket.app.ui.widget.StampImageView posterImage;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView buyBtnText;
    private final android.widget.TextView buyBtnAltText;
    private final com.quanonix.ticket.app.ui.widget.MarkView markView1;
    private final com.quanonix.ticket.app.ui.widget.MarkView markView2;
    private final android.widget.TextView ratingText;
    public final com.quanonix.ticket.app.ui.widget.StampImageView stampImage;
    public final android.widget.TextView actorsText;
    public final android.widget.TextView commentText;
    public final android.widget.TextView directorText;
    public final com.quanonix.ticket.app.ui.widget.TitleMarkView titleMarkView;
    private final android.view.View.OnClickListener mCallback3;

    private com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo filmVo;
    private com.quanonix.ticket.app.base.Skin skin;
    private com.quanonix.ticket.app.ui.callback.FilmActionHandler filmHandler;

    public FilmStampItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observed objects, matching local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's 15 views into an array indexed by binding position, so each cast
        // below depends on that index matching the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.comingDateText = (android.widget.TextView) bindings[1];
        // Each setTag(null) clears the tag that mapBindings used to locate the view once the view
        // has been taken.
        this.comingDateText.setTag(null);
        this.filmInfoLayout = (android.widget.LinearLayout) bindings[10];
        this.filmInfoLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[14];
        this.posterImage = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2];
        // Unlike the other bound views, the poster's tag is replaced by the film image transition
        // name string instead of being cleared.
        this.posterImage.setTag(root.getResources().getString(R.string.film_image_transition_name));
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyBtnText = (android.widget.TextView) bindings[11];
        this.buyBtnText.setTag(null);
        this.buyBtnAltText = (android.widget.TextView) bindings[12];
        this.buyBtnAltText.setTag(null);
        this.markView1 = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[7];
        this.markView1.setTag(null);
        this.markView2 = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[8];
        this.markView2.setTag(null);
        this.ratingText = (android.widget.TextView) bindings[9];
        this.ratingText.setTag(null);

        // stampImage and contentLayout come from sViewsWithIds, so they have no tag to clear, and
        // executeBindings never writes to them.
        this.stampImage = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[13];
        this.actorsText = (android.widget.TextView) bindings[6];
        this.actorsText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[4];
        this.commentText.setTag(null);
        this.directorText = (android.widget.TextView) bindings[5];
        this.directorText.setTag(null);
        this.titleMarkView = (com.quanonix.ticket.app.ui.widget.TitleMarkView) bindings[3];
        this.titleMarkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback3 above sends clicks back to _internalCallbackOnClick with source id 1;
        // invalidateAll then marks everything stale so the first pass fills every view and
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x200 is enough for a full pass, because every mask tested against
                // the incoming flags in executeBindings contains 0x200; the other masks test bits
                // that the pass itself derives.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a field change, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id matches the id its setter passes to notifyPropertyChanged, e.g. 79 for
        // setFilmVo; an unknown id returns false so the caller can tell the variable does not
        // belong to this layout.
        switch(variableId) {
            default:
                variableSet = false;
                break;
            case 1 :
                break;
            case 79 :
                setFilmVo((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) variable);
                break;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 22 :
                setFilmHandler((com.quanonix.ticket.app.ui.callback.FilmActionHandler) variable);
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }

    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    public void setFilmHandler(com.quanonix.ticket.app.ui.callback.FilmActionHandler filmHandler) {
        // executeBindings never reads the handler; _internalCallbackOnClick reads this field at
        // click time, so a new handler takes effect on the next click even though bit 0x8
        // refreshes no view.
        this.filmHandler = filmHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.ui.callback.FilmActionHandler getFilmHandler() {
        return this.filmHandler;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // Bit 0x10 makes executeBindings fetch both selector modules again and restyle the buy
        // button.
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return this.skin;
    }
    public void setFilmVo(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo filmVo) {
        // Registering before storing moves observation from the old model to the new one, so later
        // changes on the old model stop reaching onFieldChange.
        updateRegistration(0, filmVo);
        this.filmVo = filmVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo getFilmVo() {
        return this.filmVo;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the film model, 1 and 2 the
        // activities at list positions 0 and 1. Returning true tells the caller a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilmVo((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
            case 1 :
                return onChangeFilmVoActivity0((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
            case 2 :
                return onChangeFilmVoActivity1((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilmVo(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo FilmVo, int fieldId) {
        // Field id 0 marks the whole model stale with 0x1, while each other handled id sets only
        // the bit whose section rereads that one property; e.g. id 147 sets 0x40, which refreshes
        // only the rating text.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 147 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 19 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 20 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFilmVoActivity0(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo FilmVoActivity0, int fieldId) {
        // Only field id 0 is acted on; it sets 0x2, which refreshes just markView1's two texts.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFilmVoActivity1(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo FilmVoActivity1, int fieldId) {
        // Same as above for the second activity, whose bit 0x4 refreshes only markView2.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start at null, 0 or false. With a null model every text is cleared, both
        // marks and the director are hidden, the comment shows, and the main buy text is visible
        // while the alternate one is hidden.
        java.lang.String activity0ShortTag = null;
        com.quanonix.ticket.app.ui.callback.FilmActionHandler filmHandler = this.filmHandler;
        com.quanonix.ticket.common.skin.SkinBase skinBtnBuyColorSelectorModule = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        int buyBtnAltTextVisibility = 0;
        java.lang.String filmVoBuyBtnText = null;
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo filmVo = this.filmVo;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo> filmVoActivities = null;
        com.quanonix.ticket.common.skin.SkinBase skinBtnDefaultSelectorModule = null;
        java.lang.String filmVoComingDate = null;
        java.lang.String filmVoFilmName = null;
        java.lang.String filmVoPoster = null;
        java.lang.String filmVoDirector = null;
        java.lang.String filmVoVersionTag = null;
        java.lang.String filmVoActors = null;
        java.lang.String filmVoComment = null;
        int filmVoActivityCount = 0;
        boolean filmVoIsComing = false;
        int markView1Visibility = 0;
        int markView2Visibility = 0;
        int commentVisibility = 0;
        int actorsMaxLines = 0;
        int directorVisibility = 0;
        java.lang.String filmVoActivity0Tag = null;
        java.lang.String activity1ShortTag = null;
        java.lang.String filmVoActivity1Tag = null;
        android.text.Spanned filmVoRatingOrLikeNumber = null;
        boolean getBuyBtnVisibility = false;
        boolean filmVoIsPreSell = false;
        boolean use_skin_base = false;
        boolean use_filmVo_ShowOffSaleBuyBtnFlag = false;
        int buyBtnTextVisibility = 0;
        boolean filmVoComingDateHeader = false;
        int comingDateVisibility = 0;

        // A null skin leaves both modules null, and they are still passed to the adapters further
        // down.
        if ((dirtyFlags & 0x210L) != 0) {
            if (skin != null) {
                skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
            }
        }
        // 0x3c7 combines every bit that needs a model read: 0x1, 0x2, 0x4, 0x40, 0x80, 0x100 and
        // 0x200.
        if ((dirtyFlags & 0x3c7L) != 0) {
            // Only a new model or a full refresh rereads the basic film properties; a single
            // property change skips this block.
            if ((dirtyFlags & 0x201L) != 0) {
                if (filmVo != null) {
                    // read filmVo.comingDate
                    filmVoComingDate = filmVo.getComingDate();
                    // read filmVo.filmName
                    filmVoFilmName = filmVo.getFilmName();
                    // read filmVo.poster
                    filmVoPoster = filmVo.getPoster();
                    // read filmVo.activityCount
                    filmVoActivityCount = filmVo.getActivityCount();
                    // read filmVo.director
                    filmVoDirector = filmVo.getDirector();
                    // read filmVo.versionTag
                    filmVoVersionTag = filmVo.getVersionTag();
                    // read filmVo.isComing
                    filmVoIsComing = filmVo.isComing();
                    // read filmVo.actors
                    filmVoActors = filmVo.getActors();
                    // read filmVo.comment
                    filmVoComment = filmVo.getComment();
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    // These high bits exist only in the local copy and steer later steps; e.g.
                    // 0x80000, set for a coming film, causes the coming-date header flag to be
                    // read further down.
                    if (filmVoIsComing) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }

                // read filmVo.activityCount > 1
                boolean activityCountAboveOne = filmVoActivityCount > 1;
                // read filmVo.activityCount > 0
                boolean activityCountAboveZero = filmVoActivityCount > 0;
                // A coming film hides the comment, shows the director and allows two lines of
                // actors; any other film reverses this and allows one line.
                commentVisibility = filmVoIsComing ? android.view.View.GONE : android.view.View.VISIBLE;
                actorsMaxLines = filmVoIsComing ? 2 : 1;
                directorVisibility = filmVoIsComing ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (activityCountAboveOne) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (activityCountAboveZero) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: activityCount 1 shows markView1 and hides markView2, 2 or more shows
                // both, and 0 or less hides both.
                markView2Visibility = activityCountAboveOne ? android.view.View.VISIBLE : android.view.View.GONE;
                markView1Visibility = activityCountAboveZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (filmVo != null) {
                    // read filmVo.buyBtnText
                    filmVoBuyBtnText = filmVo.getBuyBtnText();
                }
            }
            // 0x207 holds for a new model or a change on either activity, so the list is fetched
            // once and shared by the two lookups below.
            if ((dirtyFlags & 0x207L) != 0) {

                if (filmVo != null) {
                    // read filmVo.activities
                    filmVoActivities = filmVo.getActivities();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo filmVoActivity0 = null;
                    if (filmVoActivities != null) {
                        // read filmVo.activities[0]
                        filmVoActivity0 = getFromList(filmVoActivities, 0);
                    }
                    // Registering again on every such pass keeps slot 1 observing whatever object
                    // currently sits at position 0 of the list.
                    updateRegistration(1, filmVoActivity0);
                    if (filmVoActivity0 != null) {
                        activity0ShortTag = filmVoActivity0.getShortActivityTag();
                        filmVoActivity0Tag = filmVoActivity0.getTag();
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo filmVoActivity1 = null;
                    if (filmVoActivities != null) {
                        // read filmVo.activities[1]
                        filmVoActivity1 = getFromList(filmVoActivities, 1);
                    }
                    updateRegistration(2, filmVoActivity1);
                    if (filmVoActivity1 != null) {
                        filmVoActivity1Tag = filmVoActivity1.getTag();
                        activity1ShortTag = filmVoActivity1.getShortActivityTag();
                    }
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (filmVo != null) {
                    // read filmVo.ratingOrLikeNumber
                    filmVoRatingOrLikeNumber = filmVo.getRatingOrLikeNumber();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                // Any nonzero getBuyBtnVisibility value counts as true here.
                if (filmVo != null) {
                    // read filmVo.buyBtnVisibility
                    getBuyBtnVisibility = filmVo.getBuyBtnVisibility() != 0;
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(getBuyBtnVisibility) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags|= 0x10000L;
                    }

                }
            }
        }
        // 0x400 and 0x10000 are set above only when the visibility value is zero, so isPreSell is
        // read only when it can still change the buttons.
        if((dirtyFlags & 0x10400L) != 0) {
            if(filmVo != null) {
                // read filmVo.isPreSell
                filmVoIsPreSell = filmVo.isPreSell();
            }
            if ((dirtyFlags & 0x400L) != 0)  {
                if (filmVoIsPreSell) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // True when the buy visibility value is nonzero or the film is on presale.
            use_skin_base = getBuyBtnVisibility ? true : filmVoIsPreSell;
            if ((dirtyFlags & 0x301L) != 0) {
                if (use_skin_base) {
                    dirtyFlags = dirtyFlags | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L;
                }
            }
        }
        // These bits are set only when the film is not on presale or use_skin_base is false, i.e.
        // when the result still depends on isComing. isComing is read again here because a pass
        // started only by bit 0x100 skipped the block that read it first.
        if((dirtyFlags & 0x110000000L) != 0) {
            if (filmVo != null) {
                filmVoIsComing = filmVo.isComing();
            }
            if((dirtyFlags & 0x201L) != 0) {
                if (filmVoIsComing) {
                    dirtyFlags |= 0x80000L | 0x2000000L | 0x8000000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x1000000L | 0x4000000L | 0x40000000L;

                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // With a zero visibility value, the alternate text is hidden only for a film that is
            // neither on presale nor coming.
            use_filmVo_ShowOffSaleBuyBtnFlag = !filmVoIsPreSell ? !filmVoIsComing : false;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The main buy text shows only when the visibility value is zero and the film is
            // neither on presale nor coming; a presale or coming film hides it.
            boolean use_skin_base1 = use_skin_base ? true : filmVoIsComing;
            buyBtnTextVisibility = use_skin_base1 ? android.view.View.GONE : android.view.View.VISIBLE;

            if ((dirtyFlags & 0x301L) != 0) {
                if (use_skin_base1) {
                    dirtyFlags = dirtyFlags | 0x800000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000L;
                }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            if (getBuyBtnVisibility) {
                use_filmVo_ShowOffSaleBuyBtnFlag = true;
            }
            // Traced with the step above: with value 0, a presale or coming film shows only the
            // alternate text, and any other film shows only the main text; with a nonzero value
            // both are hidden.
            buyBtnAltTextVisibility = use_filmVo_ShowOffSaleBuyBtnFlag ? android.view.View.GONE : android.view.View.VISIBLE;

            if ((dirtyFlags & 0x301L) != 0) {
                if (use_filmVo_ShowOffSaleBuyBtnFlag) {
                    dirtyFlags = dirtyFlags | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L;
                }
            }
        }

        // 0x80000 is set only for a coming film, so other films never read the header flag.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (filmVo != null) {
                // read filmVo.isComingDateHeader
                filmVoComingDateHeader = filmVo.isComingDateHeader();
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // the date header only shows for coming films
            if (!filmVoIsComing) {
                filmVoComingDateHeader = false;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if(filmVoComingDateHeader) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Example: a coming film whose isComingDateHeader is true shows the date; every other
            // combination hides it.
            comingDateVisibility = filmVoComingDateHeader ? android.view.View.VISIBLE : android.view.View.GONE;

        }


        if ((dirtyFlags & 0x201L) != 0) {
            // Every view under 0x201 is written together after a new model or a full refresh,
            // whether or not its value changed.
            TextViewBindingAdapter.setText(this.comingDateText, filmVoComingDate);
            this.comingDateText.setVisibility(comingDateVisibility);
            // The same default drawable is passed for both placeholder arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.posterImage, filmVoPoster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSuperVisibility(this.markView1, markView1Visibility);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSuperVisibility(this.markView2, markView2Visibility);
            this.actorsText.setMaxLines(actorsMaxLines);

            TextViewBindingAdapter.setText(this.actorsText, filmVoActors);
            TextViewBindingAdapter.setText(this.commentText, filmVoComment);
            this.commentText.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.directorText, filmVoDirector);
            this.directorText.setVisibility(directorVisibility);

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setTitleMark(this.titleMarkView, 1, filmVoFilmName, filmVoVersionTag);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is attached only on a full refresh, because mCallback3 is fixed at
            // construction.
            this.filmInfoLayout.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.buyBtnText, filmVoBuyBtnText);
            // Both buy texts show the same string; only their visibility differs.
            TextViewBindingAdapter.setText(this.buyBtnAltText, filmVoBuyBtnText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((android.view.View) this.buyBtnText, skinBtnDefaultSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.buyBtnText, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSuperVisibility((android.view.View) this.buyBtnText, buyBtnTextVisibility);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSuperVisibility((android.view.View) this.buyBtnAltText, buyBtnAltTextVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // markView1 shows the short tag and the full tag of activity 0; both are null when the
            // model or its activity list is null.
            this.markView1.setMarkText1(activity0ShortTag);
            this.markView1.setMarkText2(filmVoActivity0Tag);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.markView2.setMarkText1(activity1ShortTag);
            this.markView2.setMarkText2(filmVoActivity1Tag);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSpannedText(this.ratingText, filmVoRatingOrLikeNumber);
        }
    }
    /**
     * sourceId is not checked because this binding has a single listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filmVo
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo filmVo = this.filmVo;
        // filmHandler
        com.quanonix.ticket.app.ui.callback.FilmActionHandler filmHandler = this.filmHandler;
        // filmHandler != null
        boolean guidelineModifier0 = filmHandler != null;


        // Without a handler the click does nothing; the model is passed on as is and may be null.
        if(guidelineModifier0) {



            filmHandler.onFilmClick(filmVo);
        }
    }
    public static FilmStampItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; this overload follows the inflater's rules for root
        // and attachToRoot.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmStampItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FilmStampItemBinding)android.databinding.DataBindingUtil.<FilmStampItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_film_stamp_view_mvvm, root, attachToRoot, bindingComponent);
    }
    public static FilmStampItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmStampItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root through bind, which runs the tag
        // check below.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_film_stamp_view_mvvm, null, false), bindingComponent);
    }
    public static FilmStampItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmStampItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must name this exact layout; a view from any other layout is
        // rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/listitem_film_stamp_view_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmStampItemBinding(bindingComponent, view);
    }
}
