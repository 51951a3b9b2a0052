/*
 * Binds one film gallery item layout to a CinemaFilmVo: a poster image, a censor-rating label and
 * an activity badge. setFilmVo stores the object, registers for its property changes and sets
 * dirty bit 0, while invalidateAll sets bit 1 for a full rebind. Either bit schedules
 * executeBindings. That method snapshots and clears the flags under the object lock, reads the
 * film values, and pushes the poster URL, the label's text, colour and visibility, and the badge
 * visibility to the views. Instances come from the inflate overloads or from bind on a view whose
 * tag names this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class GalleryItemFilmShowBinding extends ViewDataBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * the four views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ImageView posterView;
    public final IconfontTextView censorRatingView;
    private final ImageView activityView;
    private final RelativeLayout rootLayout;
    private CinemaFilmVo filmVo;
    // bit 0: filmVo changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    public GalleryItemFilmShowBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setFilmVo fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The returned array has four entries, indexed by binding tag: 0 is the root layout, 1 the
        // poster, 2 the activity badge and 3 the censor-rating label.
        Object[] mapBindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.posterView = (ImageView) mapBindings[1];
        this.posterView.setTag(null);
        this.censorRatingView = (IconfontTextView) mapBindings[3];
        this.censorRatingView.setTag(null);
        this.rootLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.activityView = (ImageView) mapBindings[2];
        this.activityView.setTag(null);
        setRootTag(root);
        // Starts with a full-rebind bit, so the first pass writes every view even if no film has
        // been set yet.
        invalidateAll();
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GalleryItemFilmShowBinding) DataBindingUtil.inflate(inflater, R.layout.gallery_item_film_show, root, attachToRoot, bindingComponent);
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is passed to bind, which then requires the root's
        // layout tag.
        return bind(inflater.inflate(R.layout.gallery_item_film_show, null, false), bindingComponent);
    }

    public static GalleryItemFilmShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string is accepted; a view from any other layout
        // ends in a RuntimeException.
        if ("layout/gallery_item_film_show_0".equals(view.getTag())) {
            return new GalleryItemFilmShowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing it drops any pending single-field bits, because the
            // full rebind covers them.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 56 is the only variable id this layout accepts; any other id returns false so the
            // caller can see it does not belong here.
            case 56:
                setFilmVo((CinemaFilmVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFilmVo(CinemaFilmVo FilmVo) {
        // This replaces any earlier registration in slot 0, so changes on the new object reach
        // onFieldChange and those on the previous one stop doing so.
        updateRegistration(0, FilmVo);
        this.filmVo = FilmVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public CinemaFilmVo getFilmVo() {
        return this.filmVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilmVo((CinemaFilmVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilmVo(CinemaFilmVo FilmVo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on; it sets bit 0 so the next pass rereads every value from
            // the object. Other ids are ignored and return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        int activityVisibility = 0;
        long dirtyFlags = 0;
        // Reading and clearing under the same lock lets a setter that runs during binding set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int censorRatingTextColor = 0;
        CinemaFilmVo vo = this.filmVo;
        boolean hasActivity = false;
        String poster = null;
        int censorRatingText = 0;
        boolean censorRatingJavaLangObjectNull = false;
        String filmCensorRating = null;
        int censorRatingVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // With a null film, every value keeps its default: no activity, a null poster URL and
            // a null rating, so both the badge and the label end up hidden.
            if (vo != null) {
                censorRatingTextColor = vo.getFilmCensorRatingTextColor();
                censorRatingText = vo.getFilmCensorRatingText();
                hasActivity = vo.isHasActivity();
                poster = vo.getPoster();
                filmCensorRating = vo.getFilmCensorRating();
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasActivity) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, hasActivity true shows the
            // badge and false removes it from layout.
            activityVisibility = hasActivity ? 0 : 8;
            // Only a null rating hides the label; any non-null string, even an empty one, leaves
            // it visible.
            if (filmCensorRating == null) {
                censorRatingJavaLangObjectNull = true;
            } else {
                censorRatingJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (censorRatingJavaLangObjectNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (censorRatingJavaLangObjectNull) {
                censorRatingVisibility = 8;
            } else {
                censorRatingVisibility = 0;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.posterView.setTag(poster);
            // image_default2 is passed for both placeholder arguments.
            BindingAdapters.setImgUrlWithPlaceholders(this.posterView, poster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            this.censorRatingView.setVisibility(censorRatingVisibility);
            // The value is an int, so the TextView overload that takes a string resource id is the
            // one used.
            this.censorRatingView.setText(censorRatingText);
            this.censorRatingView.setTextColor(censorRatingTextColor);
            this.activityView.setVisibility(activityVisibility);
        }
    }
}
