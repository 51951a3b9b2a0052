/*
 * Binds the header of an article detail screen to a FilmCommentContract.FilmCommentView presenter:
 * the article's title, author and spanned content, and a film block with poster, name, actors and
 * comment text. Three observed objects are chained, the presenter in slot 0, its article in slot 2
 * and the article's film in slot 1, and a change to any of them ORs a bit into mDirtyFlags.
 * executeBindings copies and clears those bits, re-reads only the presenter paths whose bits are
 * set, re-registers the article and film it finds, and writes the results into the views. A click
 * on the film block hands the article's film to the presenter's view model.
 */
package com.quanonix.ticket.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

public class ArticleDetailHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    /**
     * No view is looked up by id; all 12 views are located through their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            null;
    // views
    public final TextView actors;
    public final android.widget.LinearLayout root;
    public final ImageView poster;
    private final TextView mboundView10;
    private final View mboundView11;
    private final TextView title;
    private final TextView author;
    private final TextView content;
    private final View mboundView5;
    private final LinearLayout mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    // variables
    private FilmCommentContract.FilmCommentView mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // 0x1: presenter, 0x2: article film, 0x4: article, 0x8: presenter title, 0x10: invalidate all
    private long mDirtyFlags = -1;

    public ArticleDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: presenter (0), presenter.article.film (1) and presenter.article (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Index 0 of the 12 entries is the root LinearLayout; indexes 1 to 11 are the tagged
        // children.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS);
        this.actors = (TextView) bindings[9];
        this.actors.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.poster = (ImageView) bindings[1];
        this.poster.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.author = (TextView) bindings[3];
        this.author.setTag(null);
        this.content = (TextView) bindings[4];
        this.content.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is created, because this first pass carries bit 0x10 and
        // attaches that listener to mboundView6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10; every mask in executeBindings (0x19, 0x17, 0x15,
                // 0x10) includes it, so a full refresh reaches every view and re-attaches the
                // click listener.
                mDirtyFlags = 0x10L;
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
            case 182 :
                setPresenter((FilmCommentContract.FilmCommentView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Moves slot 0 to the new presenter, sets bit 0x1 and notifies property 182. The article and
     * film slots follow the new presenter only once the next executeBindings re-registers them.
     */
    public void setPresenter(FilmCommentContract.FilmCommentView presenter) {
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public FilmCommentContract.FilmCommentView getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((FilmCommentContract.FilmCommentView) object, fieldId);
            case 1 :
                return onChangePresenterFilm((FilmSimpleVo) object, fieldId);
            case 2 :
                return onChangePresenterArticle((ArticleInfoExVo) object, fieldId);
        }
        return false;
    }
    /**
     * A full change (id 0) marks 0x1, property 11 marks the article bit 0x4 and property 78 the
     * title bit 0x8; other ids return false. Example: a change to 78 alone sets 0x8, which only
     * the 0x19 mask matches (0x8 & 0x17 and 0x8 & 0x15 are 0), so only the poster view is
     * reloaded.
     */
    private boolean onChangePresenter(FilmCommentContract.FilmCommentView Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 78: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any full change on the film sets 0x2, which only the 0x17 mask matches.
     */
    private boolean onChangePresenterFilm(FilmSimpleVo PresenterFilm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A full change on the article sets 0x4, the same bit as the presenter's property 11, so both
     * refresh the article text and the film block.
     */
    private boolean onChangePresenterArticle(ArticleInfoExVo PresenterArticle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PresenterFilmComment = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo presenterArticle = null;
        java.lang.String PresenterFilmPoster = null;
        int PresenterFilmViewVISIBLEViewGONE = 0;
        boolean presenterFilmJavaLangObjectNull = false;
        java.lang.String PresenterArticleAuthor = null;
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo presenterFilm = null;
        android.text.Spanned PresenterArticleSpannedContent = null;
        java.lang.String PresenterFilmActors = null;
        java.lang.String PresenterTitle = null;
        java.lang.String PresenterArticleTitle = null;
        com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter = mPresenter;
        java.lang.String PresenterFilmFilmName = null;
        // 0x1f covers all five bits above; if none is set, nothing below is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is the presenter, title and full-refresh bits.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (presenter != null) {
                                // read presenter.title
                                PresenterTitle = presenter.getTitle();
                        }
                }
                // 0x17 is the presenter, film, article and full-refresh bits. The article is
                // re-read here even when only the film changed, because the film is reached
                // through it.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (presenter != null) {
                                // read presenter.article
                                presenterArticle = presenter.getArticleInfo();
                        }
                    // Observes the article now in use in slot 2, so its later changes route to
                    // onChangePresenterArticle; a different article takes over that slot.
                    updateRegistration(2, presenterArticle);


                        // Article text is re-read only for the presenter, article or full-refresh
                        // bit; a film-only change skips it, since 0x2 & 0x15 is 0.
                        if ((dirtyFlags & 0x15L) != 0) {

                                if (presenterArticle != null) {
                                        // read presenter.article.title
                                        PresenterArticleTitle = presenterArticle.getTitle();
                                        // read presenter.article.author
                                        PresenterArticleAuthor = presenterArticle.getAuthor();
                                        // read presenter.article.spannedContent
                                        PresenterArticleSpannedContent = presenterArticle.getSpannedContent();
                                }

                        }

                        if (presenterArticle != null) {
                                // read presenter.article.film
                                presenterFilm = presenterArticle.getFilm();
                        }
                    // Observes the current film in slot 1 so its changes set bit 0x2.
                    updateRegistration(1, presenterFilm);


                        // read presenter.article.film == null
                        presenterFilmJavaLangObjectNull = (presenterFilm) == (null);
                    if((dirtyFlags & 0x17L) != 0) {
                        if(presenterFilmJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // With a null film the four film strings stay null.
                        if (presenterFilm != null) {
                                // read presenter.article.film.comment
                                PresenterFilmComment = presenterFilm.getComment();
                                // read presenter.article.film.poster
                                PresenterFilmPoster = presenterFilm.getPoster();
                                // read presenter.article.film.actors
                                PresenterFilmActors = presenterFilm.getActors();
                                // read presenter.article.film.filmName
                                PresenterFilmFilmName = presenterFilm.getFilmName();
                        }

                        // read presenter.article.film == null ? View.GONE : View.VISIBLE
                        PresenterFilmViewVISIBLEViewGONE = (presenterFilmJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }
        // With a null film, mboundView5, mboundView6 and mboundView11 become GONE and the film
        // texts and image receive null values; otherwise those three views become VISIBLE.
        if ((dirtyFlags & 0x17L) != 0) {

                TextViewBindingAdapter.setText(this.actors, PresenterFilmActors);
                TextViewBindingAdapter.setText(this.mboundView10, PresenterFilmComment);
                // read presenter.article.film == null ? View.GONE : View.VISIBLE
                this.mboundView11.setVisibility(PresenterFilmViewVISIBLEViewGONE);
                // read presenter.article.film == null ? View.GONE : View.VISIBLE
                this.mboundView5.setVisibility(PresenterFilmViewVISIBLEViewGONE);
                // read presenter.article.film == null ? View.GONE : View.VISIBLE
                this.mboundView6.setVisibility(PresenterFilmViewVISIBLEViewGONE);
                // The default article drawable serves as both placeholders for the film image.
                BindingAdapters.setImgUrlWithPlaceholders(this.mboundView7, PresenterFilmPoster, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
                TextViewBindingAdapter.setText(this.mboundView8, PresenterFilmFilmName);
        }
        // Runs for bits 0x1, 0x8 or 0x10 and passes to the poster view's image loader the value
        // presenter.getTitle returned, with the default article drawable as both placeholders.
        if ((dirtyFlags & 0x19L) != 0) {

                BindingAdapters.setImgUrlWithPlaceholders(this.poster, PresenterTitle, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
        }
        // With a null presenter or article, the title, author and content views receive null
        // values.
        if ((dirtyFlags & 0x15L) != 0) {

                TextViewBindingAdapter.setText(this.title, PresenterArticleTitle);
                TextViewBindingAdapter.setText(this.author, PresenterArticleAuthor);
                BindingAdapters.setSpannedText(this.content, PresenterArticleSpannedContent);
        }
        // Only a full refresh attaches the listener, always the same mCallback1 instance, so
        // setting a new presenter does not re-attach it.
        if ((dirtyFlags & 0x10L) != 0) {

                this.mboundView6.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter = mPresenter;
        // presenter.viewModel
        com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentViewModel presenterViewModel = null;
        // presenter.article
        com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo presenterArticle = null;
        // presenter.article.film
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo presenterArticleFilm = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.viewModel != null
        boolean presenterViewModelJavaLangObjectNull = false;
        // presenter.article != null
        boolean presenterArticleJavaLangObjectNull = false;

        // mPresenter is read once into a local. The presenter, its view model and its article are
        // checked for null in turn, and if any is null the click does nothing. The article is
        // fetched from the presenter at click time, not taken from the last binding pass, and its
        // film is passed to bindFilm as read, which may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenterViewModel = presenter.getViewModel();

                presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                if (presenterViewModelJavaLangObjectNull) {

                    presenterArticle = presenter.getArticleInfo();

                        presenterArticleJavaLangObjectNull = (presenterArticle) != (null);
                        if (presenterArticleJavaLangObjectNull) {

                            presenterArticleFilm = presenterArticle.getFilm();

                            presenterViewModel.bindFilm(presenterArticleFilm);
                        }
                }
        }
    }

    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return (ArticleDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.article_detail_header, root, attachToRoot, bindingComponent);
    }
    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.article_detail_header, null, false), bindingComponent);
    }
    public static ArticleDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view fails here with its actual
        // tag in the message.
        if (!"layout/article_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleDetailHeaderBinding(bindingComponent, view);
    }
}
