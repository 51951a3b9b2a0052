/*
 * Binds one film row of a list layout to a FilmSimpleVo, plus a presenter for clicks and a Skin
 * for button styling. Each setter or observed field change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, reads only the film, activity and
 * skin values whose bits are set, and pushes text, images, marks and visibility to the views. The
 * film and its first two activities are watched through observation slots 0 to 2. A tap on the
 * click layout forwards the current film to the presenter.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.callback.FilmActionHandler;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class ListitemFilmMvvmBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, filled in the static block, so mapBindings
     * can find them by id and place them at slots 15 to 17.
     */
    private static final SparseIntArray sViewsWithIds;
    private FilmActionHandler mPresenter;
    private Skin mSkin;
    private FilmSimpleVo mFilm;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 512, the
     * full-refresh bit. Bits 1, 2 and 4 mark changes to the film, first activity and second
     * activity. Bits 8 and 16 mark presenter and skin. Bits 64, 128 and 256 mark individual film
     * fields.
     */
    private long mDirtyFlags = -1L;
    public final ImageView posterImage;
    public final LinearLayout filmClickLayout;
    public final LinearLayout layoutFilmInfo;
    public final RelativeLayout filmImageLayout;
    public final IconfontTextView classifyIcon;
    private final LinearLayout rootLayout;
    private final LinearLayout dateHeaderLayout;
    private final MarkView activityMark;
    private final TextView ratingText;
    private final TextView buyButton;
    private final TextView comingDateText;
    private final TextView commentText;
    private final TextView actorsText;
    private final TextView showDateText;
    private final MarkView filmMark;
    public final TextView buyHintText;
    public final TextView directorText;
    public final TitleMarkView filmTitleMark;
    /**
     * One listener created for the whole binding, with source id 1; its clicks come back through
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;

    public ListitemFilmMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observation slots: slot 0 for the film, 1 for the first activity
        // and 2 for the second, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 18 views of the layout into an array indexed by their binding position.
        // Index 0 is the root, 1 to 14 are the views with bound values, and 15 to 17 are the
        // id-only views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.posterImage = (ImageView)bindings[3];
        // Clearing the tag removes the layout tag that was used to locate this view during
        // mapping.
        this.posterImage.setTag(null);
        this.filmClickLayout = (LinearLayout)bindings[12];
        this.filmClickLayout.setTag(null);
        this.layoutFilmInfo = (LinearLayout)bindings[17];
        this.filmImageLayout = (RelativeLayout)bindings[15];
        this.classifyIcon = (IconfontTextView)bindings[16];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.dateHeaderLayout = (LinearLayout)bindings[1];
        this.dateHeaderLayout.setTag(null);
        this.activityMark = (MarkView)bindings[10];
        this.activityMark.setTag(null);
        this.ratingText = (TextView)bindings[11];
        this.ratingText.setTag(null);
        this.buyButton = (TextView)bindings[13];
        this.buyButton.setTag(null);
        this.comingDateText = (TextView)bindings[2];
        this.comingDateText.setTag(null);
        this.commentText = (TextView)bindings[5];
        this.commentText.setTag(null);
        this.actorsText = (TextView)bindings[6];
        this.actorsText.setTag(null);
        this.showDateText = (TextView)bindings[8];
        this.showDateText.setTag(null);
        this.filmMark = (MarkView)bindings[9];
        this.filmMark.setTag(null);
        this.buyHintText = (TextView)bindings[14];
        this.buyHintText.setTag(null);
        this.directorText = (TextView)bindings[7];
        this.directorText.setTag(null);
        this.filmTitleMark = (TitleMarkView)bindings[4];
        this.filmTitleMark.setTag(null);
        this.setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Runs last so that the first frame binds every view, including attaching the click
        // listener, which only happens on the full-refresh bit.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings; that method resets the flags
        // to 0 under the same lock.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 1:
                break;
            case 22:
                this.setPresenter((FilmActionHandler)variable);
                break;
            case 79:
                this.setFilm((FilmSimpleVo)variable);
                break;
            case 172:
                this.setSkin((Skin)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void setPresenter(FilmActionHandler Presenter) {
        // Sets bit 8. No mask in executeBindings contains bit 8, because the presenter is read
        // only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    public FilmActionHandler getPresenter() {
        return this.mPresenter;
    }

    public void setSkin(Skin Skin) {
        // Sets bit 16. Mask 528 (512 | 16) makes the next pass fetch both selector modules and
        // restyle the buy button.
        this.mSkin = Skin;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setFilm(FilmSimpleVo Film) {
        // Moves observation slot 0 to the new film, so later property changes in it arrive through
        // onFieldChange. A null film simply leaves the slot empty.
        this.updateRegistration(0, Film);
        this.mFilm = Film;
        synchronized(this) {
            // Bit 1 is part of every film-derived mask (513, 515, 517, 519, 577, 641, 769), so a
            // new film refreshes all film views.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public FilmSimpleVo getFilm() {
        return this.mFilm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onFilmChange((FilmSimpleVo)object, fieldId);
            case 1:
                return this.onActivityChange((ActivitySimpleVo)object, fieldId);
            case 2:
                return this.onSecondActivityChange((ActivitySimpleVo)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFilmChange(FilmSimpleVo Film, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 1, which redraws everything
        // film-based. Ids 147, 19 and 20 set the narrower bits 64, 128 and 256. Those bits drive
        // only the rating text (mask 577), the button texts (mask 641) and the buy visibility
        // logic (mask 769).
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            case 19:
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                    return true;
                }
            case 20:
                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                    return true;
                }
            case 147:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onActivityChange(ActivitySimpleVo Activity, int fieldId) {
        // Any whole-object change in the first activity sets bit 2. Mask 515 then refreshes only
        // filmMark's two texts.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onSecondActivityChange(ActivitySimpleVo Activity, int fieldId) {
        // Same as above for the second activity: bit 4 feeds mask 517, which refreshes
        // activityMark's texts.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A setter that runs during this pass therefore
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String firstShortActivityTag = null;
        FilmActionHandler presenter = this.mPresenter;
        Skin skin = this.mSkin;
        String buyBtnText = null;
        FilmSimpleVo film = this.mFilm;
        int commentVisibility = 0;
        SkinBase skinBtnBuyColorSelectorModule;
        SkinBase skinBtnDefaultSelectorModule;

        // 528 is 512 | 16. With a null skin, both modules stay null and are still passed to the
        // skin adapters below.
        if((dirtyFlags & 528L) != 0L && skin != null) {
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
        } else {
            skinBtnBuyColorSelectorModule = null;
            skinBtnDefaultSelectorModule = null;
        }

        String secondShortActivityTag;
        String comingDate;
        String director;
        String versionTag;
        int secondMarkVisibility;
        String firstTag;
        int infoVisibility;
        String formatedShowDate;
        boolean infoShown;
        int firstMarkVisibility;
        Spanned ratingOrLikeNumber;
        String filmName;
        boolean buyBtnVisible;
        String poster;
        String comment;
        String secondTag;
        String actors;
        int directorVisibility;
        boolean coming;

        // 967 is the OR of 512, 256, 128, 64, 4, 2 and 1, meaning any film or activity change.
        // When none of these bits is set, all film-derived locals get defaults and are not
        // applied.
        if((dirtyFlags & 967L) != 0L) {
            if((dirtyFlags & 513L) != 0L) {
                int activityCount;
                if(film != null) {
                    comingDate = film.getComingDate();
                    filmName = film.getFilmName();
                    poster = film.getPoster();
                    activityCount = film.getActivityCount();
                    director = film.getDirector();
                    versionTag = film.getVersionTag();
                    coming = film.isComing();
                    infoVisibility = film.getInfoVisibility();
                    actors = film.getActors();
                    comment = film.getComment();
                    formatedShowDate = film.getFormatedShowDate();
                } else {
                    infoVisibility = 0;
                    activityCount = 0;
                    comingDate = null;
                    filmName = null;
                    actors = null;
                    comment = null;
                    poster = null;
                    director = null;
                    formatedShowDate = null;
                    versionTag = null;
                    coming = false;
                }

                if((dirtyFlags & 513L) != 0L) {
                    if(coming) {
                        // Branch choices are recorded as high bits in the local dirtyFlags copy so
                        // later steps of this pass know which path was taken. Bit 131072, set only
                        // when coming, later gates the date-header lookup.
                        dirtyFlags = 2147483648L | (dirtyFlags | 131072L | 536870912L);
                    } else {
                        dirtyFlags = 1073741824L | (dirtyFlags | 65536L | 268435456L);
                    }
                }

                // Example: activityCount 1 gives hasActivity true and hasSecondActivity false.
                boolean hasSecondActivity = activityCount > 1;
                boolean hasActivity = activityCount > 0;
                if(coming) {
                    // Director is VISIBLE (0) for coming films and GONE (8) otherwise.
                    directorVisibility = 0;
                } else {
                    directorVisibility = 8;
                }

                infoShown = infoVisibility == 0;
                if((dirtyFlags & 513L) != 0L) {
                    if(hasSecondActivity) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                if((dirtyFlags & 513L) != 0L) {
                    if(hasActivity) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }

                if((dirtyFlags & 513L) != 0L) {
                    if(infoShown) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                if(hasSecondActivity) {
                    secondMarkVisibility = 0;
                } else {
                    secondMarkVisibility = 8;
                }

                // With zero activities the first mark becomes INVISIBLE (4), so it keeps its
                // space. The second mark becomes GONE (8) below two activities. For activityCount
                // 1, the first mark is VISIBLE and the second is GONE.
                firstMarkVisibility = hasActivity ? 0 : 4;
            } else {
                comingDate = null;
                filmName = null;
                poster = null;
                director = null;
                versionTag = null;
                coming = false;
                secondMarkVisibility = 0;
                firstMarkVisibility = 0;
                infoVisibility = 0;
                actors = null;
                comment = null;
                formatedShowDate = null;
                infoShown = false;
                directorVisibility = 0;
            }

            // 641 is 512 | 128 | 1, so field id 19 alone refreshes the button text without
            // recomputing the other film values.
            if((dirtyFlags & 641L) != 0L && film != null) {
                buyBtnText = film.getBuyBtnText();
            }

            if((dirtyFlags & 519L) != 0L) {
                List<ActivitySimpleVo> activities;
                if(film != null) {
                    activities = film.getActivities();
                } else {
                    activities = null;
                }

                if((dirtyFlags & 515L) != 0L) {
                    ActivitySimpleVo firstActivity;
                    if(activities != null) {
                        // Index 0 feeds filmMark and index 1 feeds activityMark. Each is fetched
                        // only when its mask (515 or 517) is set.
                        firstActivity = getFromList(activities, 0);
                    } else {
                        firstActivity = null;
                    }

                    // Re-registers slot 1 to whichever activity is now first. Changes inside that
                    // activity then set bit 2, and a null activity leaves the slot unobserved.
                    this.updateRegistration(1, firstActivity);
                    if(firstActivity != null) {
                        firstShortActivityTag = firstActivity.getShortActivityTag();
                        firstTag = firstActivity.getTag();
                    } else {
                        firstTag = null;
                    }
                } else {
                    firstTag = null;
                }

                if((dirtyFlags & 517L) != 0L) {
                    ActivitySimpleVo secondActivity;
                    if(activities != null) {
                        secondActivity = getFromList(activities, 1);
                    } else {
                        secondActivity = null;
                    }

                    // Same as above for slot 2 and bit 4.
                    this.updateRegistration(2, secondActivity);
                    if(secondActivity != null) {
                        secondTag = secondActivity.getTag();
                        secondShortActivityTag = secondActivity.getShortActivityTag();
                    } else {
                        secondShortActivityTag = null;
                        secondTag = null;
                    }
                } else {
                    secondShortActivityTag = null;
                    secondTag = null;
                }
            } else {
                firstTag = null;
                secondShortActivityTag = null;
                secondTag = null;
                firstShortActivityTag = null;
            }

            // 577 is 512 | 64, so field id 147 alone refreshes the rating text.
            if((dirtyFlags & 577L) != 0L && film != null) {
                ratingOrLikeNumber = film.getRatingOrLikeNumber();
            } else {
                ratingOrLikeNumber = null;
            }

            if((dirtyFlags & 769L) != 0L) {
                // True when getBuyBtnVisibility() returns a nonzero value; a null film counts as
                // 0. Bits 1024 and 16384, set on the false path, later gate the preSell lookup
                // (mask 17408).
                buyBtnVisible = (film != null ? film.getBuyBtnVisibility() : 0) != 0;
                if((dirtyFlags & 769L) != 0L) {
                    if(buyBtnVisible) {
                        dirtyFlags = 2048L | dirtyFlags | 32768L;
                    } else {
                        dirtyFlags = 1024L | dirtyFlags | 16384L;
                    }
                }
            } else {
                buyBtnVisible = false;
            }
        } else {
            infoVisibility = 0;
            directorVisibility = 0;
            infoShown = false;
            coming = false;
            firstTag = null;
            actors = null;
            comment = null;
            firstShortActivityTag = null;
            comingDate = null;
            poster = null;
            buyBtnVisible = false;
            filmName = null;
            versionTag = null;
            buyBtnText = null;
            firstMarkVisibility = 0;
            secondTag = null;
            formatedShowDate = null;
            secondShortActivityTag = null;
            director = null;
            secondMarkVisibility = 0;
            ratingOrLikeNumber = null;
        }

        boolean preSell;
        if((dirtyFlags & 17408L) != 0L) {
            if(film != null) {
                preSell = film.isPreSell();
            } else {
                preSell = false;
            }

            if((dirtyFlags & 1024L) != 0L) {
                if(preSell) {
                    dirtyFlags = 134217728L | dirtyFlags;
                } else {
                    dirtyFlags = 67108864L | dirtyFlags;
                }
            }
        } else {
            preSell = false;
        }

        // When infoVisibility is 0 the layout uses it unchanged. Any other value turns it into
        // INVISIBLE (4), never GONE. Example: infoVisibility 8 gives 4.
        int clickLayoutVisibility = (dirtyFlags & 513L) != 0L ? (infoShown ? infoVisibility : 4) : 0;
        boolean buyOrPreSell;
        // buyOrPreSell is true when the buy-visibility value is nonzero or the film is pre-sell.
        // Its false path sets bit 4294967296, which helps gate the coming re-read below.
        if((dirtyFlags & 769L) != 0L) {
            if(buyBtnVisible) {
                buyOrPreSell = true;
            } else {
                buyOrPreSell = preSell;
            }

            if((dirtyFlags & 769L) != 0L) {
                if(buyOrPreSell) {
                    dirtyFlags = 8589934592L | dirtyFlags;
                } else {
                    dirtyFlags = 4294967296L | dirtyFlags;
                }
            }
        } else {
            buyOrPreSell = false;
        }

        // 4362076160 is 4294967296 | 67108864, the bits set when buyOrPreSell and preSell were
        // false. In that case coming is re-read from the film, because the 967 block may have left
        // it false.
        if((dirtyFlags & 4362076160L) != 0L) {
            if(film != null) {
                coming = film.isComing();
            }

            if((dirtyFlags & 513L) != 0L) {
                if(coming) {
                    dirtyFlags = dirtyFlags | 131072L | 536870912L | 2147483648L;
                } else {
                    dirtyFlags = dirtyFlags | 65536L | 268435456L | 1073741824L;
                }
            }
        }

        // The hint starts hidden only when the buy value was 0 (bit 1024) and the film is neither
        // pre-sell nor coming. A nonzero buy value hides it below as well.
        boolean hideBuyHint = (dirtyFlags & 1024L) != 0L && !preSell && !coming;
        int buyButtonVisibility;
        if((dirtyFlags & 769L) != 0L) {
            boolean hideBuyButton;
            if(buyOrPreSell) {
                hideBuyButton = true;
            } else {
                hideBuyButton = coming;
            }

            if((dirtyFlags & 769L) != 0L) {
                if(hideBuyButton) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }

            // The button shows (0) only when the buy value is 0, the film is not pre-sell and it
            // is not coming; otherwise it is GONE (8). Example: buy value 0 with preSell true
            // gives a hidden button and a visible hint.
            buyButtonVisibility = hideBuyButton ? 8 : 0;
        } else {
            buyButtonVisibility = 0;
        }

        int buyHintVisibility;
        if((dirtyFlags & 769L) != 0L) {
            if(buyBtnVisible) {
                hideBuyHint = true;
            }

            if((dirtyFlags & 769L) != 0L) {
                if(hideBuyHint) {
                    dirtyFlags = 8192L | dirtyFlags;
                } else {
                    dirtyFlags = 4096L | dirtyFlags;
                }
            }

            // Taken together with the button rule, a buy value of 0 shows exactly one of button or
            // hint, and a nonzero value hides both.
            buyHintVisibility = hideBuyHint ? 8 : 0;
        } else {
            buyHintVisibility = 0;
        }

        if((dirtyFlags & 513L) != 0L) {
            // Coming films always hide the comment (GONE); other films follow infoVisibility.
            commentVisibility = coming ? 8 : infoVisibility;
        }

        boolean comingDateHeader;
        // The header flag is read only when bit 131072 was set, which happens only for coming
        // films.
        if((dirtyFlags & 131072L) != 0L && film != null) {
            comingDateHeader = film.isComingDateHeader();
        } else {
            comingDateHeader = false;
        }

        int dateHeaderVisibility;
        if((dirtyFlags & 513L) != 0L) {
            if(!coming) {
                comingDateHeader = false;
            }

            if((dirtyFlags & 513L) != 0L) {
                if(comingDateHeader) {
                    dirtyFlags = 524288L | dirtyFlags;
                } else {
                    dirtyFlags = 262144L | dirtyFlags;
                }
            }

            // The date header is VISIBLE only for a coming film whose isComingDateHeader() is
            // true; in every other case it is GONE.
            dateHeaderVisibility = comingDateHeader ? 0 : 8;
        } else {
            dateHeaderVisibility = 0;
        }

        // All film-level views are written together under mask 513, even if only one of their
        // values changed.
        if((dirtyFlags & 513L) != 0L) {
            // The same default drawable is passed for both placeholder slots, and poster may be
            // null.
            BindingAdapters.setImgUrlWithPlaceholders(this.posterImage, poster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            this.filmClickLayout.setVisibility(clickLayoutVisibility);
            this.dateHeaderLayout.setVisibility(dateHeaderVisibility);
            BindingAdapters.setSuperVisibility(this.activityMark, secondMarkVisibility);
            TextViewBindingAdapter.setText(this.comingDateText, comingDate);
            TextViewBindingAdapter.setText(this.commentText, comment);
            this.commentText.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.actorsText, actors);
            this.actorsText.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.showDateText, formatedShowDate);
            BindingAdapters.setSuperVisibility(this.filmMark, firstMarkVisibility);
            TextViewBindingAdapter.setText(this.directorText, director);
            this.directorText.setVisibility(directorVisibility);
            // The title mark receives the film name and version tag with the constant 1 as given.
            BindingAdapters.setTitleMark(this.filmTitleMark, 1, filmName, versionTag);
        }

        if((dirtyFlags & 512L) != 0L) {
            // Attached only on a full refresh, since the listener never changes after
            // construction.
            this.filmClickLayout.setOnClickListener(this.clickListener);
        }

        if((dirtyFlags & 517L) != 0L) {
            // Runs on mask 517, so a change in the second activity alone updates this mark without
            // touching filmMark.
            this.activityMark.setMarkText1(secondShortActivityTag);
            this.activityMark.setMarkText2(secondTag);
        }

        if((dirtyFlags & 577L) != 0L) {
            BindingAdapters.setSpannedText(this.ratingText, ratingOrLikeNumber);
        }

        if((dirtyFlags & 641L) != 0L) {
            // Both the button and the hint show the same text; only their visibility decides which
            // one the user sees.
            TextViewBindingAdapter.setText(this.buyButton, buyBtnText);
            TextViewBindingAdapter.setText(this.buyHintText, buyBtnText);
        }

        if((dirtyFlags & 528L) != 0L) {
            // Background and text color come from two different skin modules. Both are null when
            // no skin is set.
            BindingAdapters.setSkinBg((View)this.buyButton, skinBtnDefaultSelectorModule);
            BindingAdapters.setSkinTextColor(this.buyButton, skinBtnBuyColorSelectorModule);
        }

        if((dirtyFlags & 769L) != 0L) {
            // Uses setSuperVisibility, not setVisibility, with the values worked out above.
            BindingAdapters.setSuperVisibility((View)this.buyButton, buyButtonVisibility);
            BindingAdapters.setSuperVisibility((View)this.buyHintText, buyHintVisibility);
        }

        if((dirtyFlags & 515L) != 0L) {
            this.filmMark.setMarkText1(firstShortActivityTag);
            this.filmMark.setMarkText2(firstTag);
        }

    }

    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates the layout and
        // returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemFilmMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_film_mvvm, root, attachToRoot, bindingComponent);
    }

    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so bind's root-tag check applies here.
        return bind(inflater.inflate(R.layout.listitem_film_mvvm, (ViewGroup)null, false), bindingComponent);
    }

    public static ListitemFilmMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemFilmMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag; any other view, including one from a
        // different layout, throws a RuntimeException that includes the tag it found.
        if(!"layout/listitem_film_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ListitemFilmMvvmBinding(bindingComponent, view);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FilmSimpleVo mFilm = this.mFilm;
        FilmActionHandler mPresenter = this.mPresenter;
        boolean hasPresenter;
        if(mPresenter != null) {
            hasPresenter = true;
        } else {
            hasPresenter = false;
        }

        if(hasPresenter) {
            // Passes the current film, which may be null if none was set. With no presenter, the
            // tap does nothing.
            mPresenter.onFilmClick(mFilm);
        }

    }

    static {
        // Ids 15 to 17 match the array indices read in the constructor for the image layout, the
        // classify icon and the info layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lf_rl_film_image, 15);
        sViewsWithIds.put(R.id.lf_tv_film_classify_icon, 16);
        sViewsWithIds.put(R.id.layout_film_info, 17);
    }
}
