/*
 * Binds the film detail screen's layout to four values: a skin, a click listener and two strings,
 * all of them passed on to the included header. Each setter records one dirty bit and requests a
 * rebind. executeBindings uses those bits to forward the changed strings and the listener to the
 * header binding. On a skin change it also restyles the buy button and recolors the title and
 * price texts. Within the pass, the skin path sets extra local bits to choose between the skin's
 * theme color and a color resource. The static inflate and bind factories build instances from a
 * root view that carries this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class FilmDetailBinding extends ViewDataBinding {

    /**
     * Thirty-one slots: the header include sits in slot 7, and slots 0 to 6 are views found by
     * tag.
     */
    private static final IncludedLayouts INCLUDES =
        new IncludedLayouts(31);
    /**
     * Maps the ids of views found by id to slots 8 through 30.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS =
        new SparseIntArray();
    static {
        INCLUDES.setIncludes(0,
            new String[] {"include_header_film_detail"},
            new int[] {7},
            new int[] {R.layout.include_header_film_detail});
        SPARSE_VIEW_IDS.put(R.id.scrollview_detail, 8);
        SPARSE_VIEW_IDS.put(R.id.afd_ll_edit_want_see, 9);
        SPARSE_VIEW_IDS.put(R.id.afd_ll_want_see, 10);
        SPARSE_VIEW_IDS.put(R.id.afd_iconf_want_see, 11);
        SPARSE_VIEW_IDS.put(R.id.afd_tv_want_see, 12);
        SPARSE_VIEW_IDS.put(R.id.afd_ll_edit_film_comment, 13);
        SPARSE_VIEW_IDS.put(R.id.layout_introduction, 14);
        SPARSE_VIEW_IDS.put(R.id.tv_plot, 15);
        SPARSE_VIEW_IDS.put(R.id.line_introduction_bottom, 16);
        SPARSE_VIEW_IDS.put(R.id.layout_actor_info, 17);
        SPARSE_VIEW_IDS.put(R.id.afd_actors_count, 18);
        SPARSE_VIEW_IDS.put(R.id.tv_director, 19);
        SPARSE_VIEW_IDS.put(R.id.tv_leading_roles, 20);
        SPARSE_VIEW_IDS.put(R.id.afd_film_actor_image, 21);
        SPARSE_VIEW_IDS.put(R.id.line_actor_info_bottom, 22);
        SPARSE_VIEW_IDS.put(R.id.line_stgimgs_bottom, 23);
        SPARSE_VIEW_IDS.put(R.id.layout_comment_header, 24);
        SPARSE_VIEW_IDS.put(R.id.layout_comment, 25);
        SPARSE_VIEW_IDS.put(R.id.listview_comment, 26);
        SPARSE_VIEW_IDS.put(R.id.layout_no_comment_tips, 27);
        SPARSE_VIEW_IDS.put(R.id.tv_no_comment, 28);
        SPARSE_VIEW_IDS.put(R.id.layout_buy_ticket, 29);
        SPARSE_VIEW_IDS.put(R.id.line_above_buy_btn, 30);
    }

    public final TextView actorsCountText;
    public final RecyclerView actorImageList;
    public final IconfontTextView wantSeeIcon;
    public final LinearLayout commentLayout;
    public final LinearLayout editCommentLayout;
    public final LinearLayout editWantSeeLayout;
    public final LinearLayout wantSeeLayout;
    public final TextView wantSeeText;
    public final LinearLayout buyTicketLayout;
    public final RelativeLayout commentHeaderLayout;
    public final RelativeLayout infoLayout;
    public final RelativeLayout introductionLayout;
    public final View buyButtonTopLine;
    public final View actorInfoBottomLine;
    public final View introductionBottomLine;
    public final View stageImagesBottomLine;
    private final RelativeLayout contentLayout;
    public final CustomScrollView scrollView;
    public final Button buyButton;
    public final TextView directorText;
    public final LinearLayout headerLayout;
    private final IncludeHeaderFilmDetailBinding includedHeader;
    public final RelativeLayout rootLayout;
    public final LinearLayout noCommentLayout;
    public final TextView titleText;
    public final TextView noCommentText;
    public final ExpandableTextView plotText;
    public final LinearLayout actorInfoLayout;
    public final TextView leadingRolesText;
    public final ScrollListView commentList;
    // variables
    private Skin skin;
    private String introduction;
    private String movieName;
    private View.OnClickListener clickHandler;
    /**
     * Bits: 0x1 clickHandler, 0x2 skin, 0x4 introduction, 0x8 movieName, 0x10 full rebind. Bits
     * 0x20 to 0x100 are set only in the local copy inside executeBindings, where they record which
     * color branch was taken.
     */
    private long dirtyFlags = -1;
    public FilmDetailBinding(android.databinding.DataBindingComponent bindingComponent, View bindingComponentView) {
        super(bindingComponent, bindingComponentView, 0);
        // Fills the 31 slots; the casts below rely on the slot numbers from the static block.
        final Object[] bindings = mapBindings(bindingComponent, bindingComponentView, 31, INCLUDES, SPARSE_VIEW_IDS);
        this.actorsCountText = (TextView) bindings[18];
        this.actorImageList = (RecyclerView) bindings[21];
        this.wantSeeIcon = (IconfontTextView) bindings[11];
        this.commentLayout = (LinearLayout) bindings[25];
        this.editCommentLayout = (LinearLayout) bindings[13];
        this.editWantSeeLayout = (LinearLayout) bindings[9];
        this.wantSeeLayout = (LinearLayout) bindings[10];
        this.wantSeeText = (TextView) bindings[12];
        this.buyTicketLayout = (LinearLayout) bindings[29];
        this.commentHeaderLayout = (RelativeLayout) bindings[24];
        this.infoLayout = (RelativeLayout) bindings[3];
        // Each view found by tag (slots 0 to 6, apart from the include) has its tag cleared once
        // it has been mapped.
        this.infoLayout.setTag(null);
        this.introductionLayout = (RelativeLayout) bindings[14];
        this.buyButtonTopLine = (View) bindings[30];
        this.actorInfoBottomLine = (View) bindings[22];
        this.introductionBottomLine = (View) bindings[16];
        this.stageImagesBottomLine = (View) bindings[23];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.scrollView = (CustomScrollView) bindings[8];
        this.buyButton = (Button) bindings[6];
        this.buyButton.setTag(null);
        this.directorText = (TextView) bindings[19];
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.includedHeader = (IncludeHeaderFilmDetailBinding) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noCommentLayout = (LinearLayout) bindings[27];
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.noCommentText = (TextView) bindings[28];
        this.plotText = (ExpandableTextView) bindings[15];
        this.actorInfoLayout = (LinearLayout) bindings[17];
        this.leadingRolesText = (TextView) bindings[20];
        this.commentList = (ScrollListView) bindings[26];
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(bindingComponentView);
        // Starts with everything dirty, so the first pass colors the texts and styles the button
        // even if no skin is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a full rebind runs every branch,
            // including the skin path behind the 0x12 mask.
            dirtyFlags = 0x10L;
        }
        // The header binding tracks its own dirty state, so it is invalidated separately.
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
        // Pending work in the included header also counts as pending here.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends a variable id to its typed setter; ids not listed return false. Here id 72 sets
        // introduction, which ends up as the header's cancel text.
        switch (variableId) {
            case 109 :
                setClickHandler((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 72 :
                setIntroduction((String) variable);
                break;
            case 71 :
                setMovieName((String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        // Only the dirty bit is updated under the lock; setting an equal value again still causes
        // a rebind.
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getIntroduction() {
        return introduction;
    }
    public void setMovieName(String movieName) {
        this.movieName = movieName;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public String getMovieName() {
        return movieName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during the pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer skinThemeColor = null;
        boolean useDefaultColor = false;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String introduction = this.introduction;
        SkinBase skinBtNextSelectorModule = null;
        boolean skinNull = false;
        java.lang.String movieName = this.movieName;

        // Skin changed or full rebind: fetch the button's selector module and record in the local
        // bits whether the skin is null (0x40) or present (0x20).
        if ((dirtyFlags & 0x12L) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinNull = skin == null;
            if ((dirtyFlags & 0x12L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs only when a skin is present: reads its theme color, and a null color means the
        // resource fallback is needed.
        if ((dirtyFlags & 0x20L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            else {
                skinThemeColor = null;
            }
            useDefaultColor = skinThemeColor == null;
        }
        // the resource color is used when there is no skin or no theme color
        if ((dirtyFlags & 0x12L) != 0) {
            // With no skin, 0x20 was never set, so the fallback is forced here. The choice is
            // recorded as 0x100 for the resource color or 0x80 for the skin's color.
            if (skinNull) {
                useDefaultColor = true;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            // No skin change in this pass; useDefaultColor is not read again in that case.
            useDefaultColor = false;
        }
        // Under 0x80 the skin is present and its theme color is read again. Otherwise the earlier
        // value, possibly null, is kept, and it is unboxed below only in the 0x80 case, where the
        // first read was non-null.
        java.lang.Integer themeColor = (dirtyFlags & 0x80L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        int textColor;
        // Worked cases: with no skin, the bits gain 0x40 and 0x100, and the R.color.skinThemeColor
        // resource value is used. A skin with a null theme color gains 0x20 and then 0x100, which
        // gives the same resource. A skin with a color gains 0x20 and then 0x80, and that color is
        // used.
        if ((dirtyFlags & 0x12L) != 0) {
            if (useDefaultColor) {
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            }
            else {
                textColor = themeColor;
            }
        }
        else {
            // Satisfies Java's definite-assignment rule; 0 is never applied, because the texts are
            // recolored only under the same 0x12 mask.
            textColor = 0;
        }

        if((dirtyFlags & 0x14L) != 0) {

            // The introduction string is passed to the header's cancel-text value.
            this.includedHeader.setCancelText(introduction);
        }
        if((dirtyFlags & 0x18L) != 0) {

            this.includedHeader.setTitleText(movieName);
        }
        if((dirtyFlags & 0x11L) != 0) {

            this.includedHeader.setClickListener(clickHandler);
        }
        if((dirtyFlags & 0x12L) != 0) {

            // The button background comes from the skin's selector module; when the skin is null,
            // the adapter receives null.
            BindingAdapters.setSkinBg((View) this.buyButton, skinBtNextSelectorModule);
            // Title and price always receive the same color.
            this.titleText.setTextColor(textColor);
            this.priceText.setTextColor(textColor);
        }
        // Pushes the header values just set through to its views in this same pass.
        this.includedHeader.executePendingBindings();
    }
    /**
     * Declared here but assigned in the constructor from slot 4, like the other final view fields.
     */
    public final TextView priceText;
    public static FilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that inflates
        // activity_film_detail.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FilmDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_film_detail, root, attachToRoot, bindingComponent);
    }
    public static FilmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FilmDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then passes the new root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_film_detail, null, false), bindingComponent);
    }
    public static FilmDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilmDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact string; a view with any other tag, or none,
        // ends in the exception below.
        if ("layout/activity_film_detail_0".equals(view.getTag())) {
            return new FilmDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
