/*
 * Binds a film row: the poster, film name, formatted show time and growth label come from a
 * FilmSimpleVo, and an action button is styled from two Skin modules. setFilm registers the film
 * as observed field 0 and sets bit 0x1, setSkin only sets bit 0x2, and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock. It restyles the button when 0xa
 * matches and rewrites the poster and texts when 0x9 matches, so a skin change leaves the film
 * views alone and a film change leaves the button alone.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ToCommentFilmBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final TextView actionButton;
    private final TextView growthText;
    private final TextView showTimeText;
    private final LinearLayout rootLayout;
    private final ImageView posterImage;
    private final TextView filmNameText;
    // variables
    private Skin mSkin;
    private com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo film;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ToCommentFilmBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the slot 0 that setFilm uses.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the row layout, 1 the poster, 2 the name, 3 the show time, 4 the action
        // button and 5 the growth label.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage = (ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.filmNameText = (TextView) bindings[2];
        this.filmNameText.setTag(null);
        this.showTimeText = (TextView) bindings[3];
        this.showTimeText.setTag(null);
        this.actionButton = (TextView) bindings[4];
        this.actionButton.setTag(null);
        this.growthText = (TextView) bindings[5];
        this.growthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 matches both the 0xa and 0x9 tests, so a full refresh restyles the button
                // and rewrites every film view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 80 :
                // accepted, but nothing in this layout is bound to it
                break;
            // The skin and film ids match the ones their setters report; ids not listed return
            // false.
            case 172 :
                setSkin((Skin) variable);
                break;
            case 79 :
                setFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIntegerValue(Integer ItegerValue) {
    }
    public Integer getIntegerValue() {
        return null;
    }
    /**
     * Skin is not registered, so changes inside a Skin object show up only after setSkin or
     * invalidateAll.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
                }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setFilm(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Vo) {
        // Replaces any earlier film in slot 0 before storing it; a null film leaves the slot
        // unobserved.
        updateRegistration(0, Vo);
        this.film = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
                }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo getFilm() {
        return film;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo object, int fieldId) {
        switch (fieldId) {
            // Field id 0 redirties bit 0x1, so only the film views refresh; other field ids are
            // ignored.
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
        // Snapshot and clear under the lock, so setters that run during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.common.skin.SkinBase skinSkinBtnBuyColorSelectorModule = null;
        String filmFilmName = null;
        String filmPoster = null;
        String filmGrowthValueLabel = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        String filmFormatedShowTime = null;
        com.quanonix.ticket.common.skin.SkinBase skinSkinBtnDefaultSelectorModule = null;
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo film = this.film;

            // 0xa is the skin bit or the invalidation bit; with skin null, both modules stay null
            // and the adapters get null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (skin != null) {
                    // read skin.skinBtnBuyColorSelectorModule
                    skinSkinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                }
                if (skin != null) {
                    // read skin.skinBtnDefaultSelectorModule
                    skinSkinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
                }
            }
        // 0x9 is the film bit or the invalidation bit; a null film leaves all four values null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (film != null) {
                    // read film.filmName
                    filmFilmName = film.getFilmName();
                    // read film.poster
                    filmPoster = film.getPoster();
                    // read film.growthValueLabel
                    filmGrowthValueLabel = film.getGrowthValueLabel();
                    // read film.formatedShowTime
                    filmFormatedShowTime = film.getFormatedShowTime();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // image_default2 is passed as both placeholder arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.posterImage, filmPoster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filmNameText, filmFilmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeText, filmFormatedShowTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.growthText, filmGrowthValueLabel);
        }
            if ((dirtyFlags & 0xaL) != 0) {

                // The background and the text color come from two different skin modules applied
                // to the same button.
                com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg(this.actionButton, skinSkinBtnDefaultSelectorModule);
                com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.actionButton, skinSkinBtnBuyColorSelectorModule);
            }
    }
    /**
     * static methods
     **/

    public static ToCommentFilmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToCommentFilmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // The cast assumes item_to_comment_film maps to this binding class.
        return (ToCommentFilmBinding) DataBindingUtil.inflate(inflater, R.layout.item_to_comment_film, root, attachToRoot, bindingComponent);
    }
    public static ToCommentFilmBinding inflate(android.view.LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToCommentFilmBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflated unattached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_to_comment_film, null, false), bindingComponent);
    }
    public static ToCommentFilmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToCommentFilmBinding bind(View view, DataBindingComponent bindingComponent) {

        // view tag isn't like <layout>
        if (!"layout/item_to_comment_film_0".equals(view.getTag())) {
            // Rejects any view whose tag differs from this layout's root tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToCommentFilmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): film
        flag 1 (0x2L): skin
        flag 3 (0x8L): null
    flag mapping end*/
}
