/*
 * Fills a film list row from a single FilmSimpleVo: poster, title mark, date heading, two tag
 * rows, text lines, rating and buy-button label. setVo registers the object as observed in slot 0,
 * so its property notifications arrive in onFieldChange, which turns them into dirty bits; setVo
 * itself marks the whole object dirty. executeBindings reads the vo getters only for the bits that
 * are set and pushes the values into the views. Most views form one group, while the rating and
 * the button label can each be refreshed alone. A null vo binds null texts and hides the date
 * heading and both tag rows.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class FilmItemBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are listed, so all seventeen slots are found through the layout's tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout dateTitleLayout;
    private final android.widget.LinearLayout tag1Layout;
    private final com.quanonix.ticket.app.ui.widget.MarkView act1Mark;
    private final android.widget.TextView act1Name;
    private final android.view.View divider2;
    private final android.widget.LinearLayout tag2Layout;
    private final com.quanonix.ticket.app.ui.widget.MarkView act2Mark;
    private final android.widget.TextView act2Name;
    private final android.widget.TextView comingDate;
    private final android.widget.ImageView poster;
    private final com.quanonix.ticket.app.ui.widget.TitleMarkView titleMark;
    private final android.widget.TextView middleLine;
    private final android.widget.TextView lastLine;
    private final android.widget.TextView ratingView;
    private final android.widget.TextView buyButton;
    private final android.view.View divider1;
    private com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo mVo;
    /**
     * Bits: 0x1 vo replaced or wholly changed, 0x2 property 147 of vo, 0x4 property 19 of vo, 0x8
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    public FilmItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, the one setVo registers as slot 0.
        super(bindingComponent, root, 1);
        // Slot numbers follow layout order: the root is 0, the date heading 1, and the tag rows'
        // views 10 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateTitleLayout = (android.widget.LinearLayout) bindings[1];
        this.dateTitleLayout.setTag(null);
        this.tag1Layout = (android.widget.LinearLayout) bindings[10];
        this.tag1Layout.setTag(null);
        this.act1Mark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[11];
        this.act1Mark.setTag(null);
        this.act1Name = (android.widget.TextView) bindings[12];
        this.act1Name.setTag(null);
        this.divider2 = (android.view.View) bindings[13];
        this.divider2.setTag(null);
        this.tag2Layout = (android.widget.LinearLayout) bindings[14];
        this.tag2Layout.setTag(null);
        this.act2Mark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[15];
        this.act2Mark.setTag(null);
        this.act2Name = (android.widget.TextView) bindings[16];
        this.act2Name.setTag(null);
        this.comingDate = (android.widget.TextView) bindings[2];
        this.comingDate.setTag(null);
        this.poster = (android.widget.ImageView) bindings[3];
        this.poster.setTag(null);
        this.titleMark = (com.quanonix.ticket.app.ui.widget.TitleMarkView) bindings[4];
        this.titleMark.setTag(null);
        this.middleLine = (android.widget.TextView) bindings[5];
        this.middleLine.setTag(null);
        this.lastLine = (android.widget.TextView) bindings[6];
        this.lastLine.setTag(null);
        this.ratingView = (android.widget.TextView) bindings[7];
        this.ratingView.setTag(null);
        this.buyButton = (android.widget.TextView) bindings[8];
        this.buyButton.setTag(null);
        this.divider1 = (android.view.View) bindings[9];
        this.divider1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask used in executeBindings (0xf, 0x9, 0xb, 0xd), so
                // the next pass redraws everything.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 182 is accepted; any other id leaves the binding unchanged and returns
            // false.
            if (182 == variableId) {
                setVo((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Vo) {
        // Registering before storing moves observation from the old vo to the new one; a null Vo
        // just drops the old registration.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 lies in masks 0x9, 0xb and 0xd, so a new vo refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Vo, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole object changed, so it is handled exactly like a new vo.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 19 sets 0x4, which only the 0xd mask tests, so just the buy-button label is
            // read again.
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 147 sets 0x2, which only the 0xb mask tests, so just the rating is read again.
            // Example: flags 0x2 give 0x2 & 0x9 = 0 and 0x2 & 0xd = 0, leaving every other view
            // untouched.
            case 147: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other property ids return false, so no rebind is requested for them.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set by a notification during the pass survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMiddleLine = null;
        java.lang.String vmMaxVersion = null;
        java.lang.String vmAct1Mark1 = null;
        int vmTag2ShowViewVISIBLEViewGONE = 0;
        java.lang.String vmPoster = null;
        java.lang.String vmAct1Mark2 = null;
        java.lang.String vmAct2Name = null;
        java.lang.String vmComingDate = null;
        android.text.Spanned vmRating = null;
        java.lang.String vmAct1Name = null;
        // mVo is read once so the whole pass works from one reference even if setVo is called
        // meanwhile.
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo vo = mVo;
        int vmTag1ShowViewVISIBLEViewGONE = 0;
        int vmDateTitleShowViewVISIBLEViewGONE = 0;
        java.lang.String vmAct2Mark1 = null;
        java.lang.String buyBtnText = null;
        java.lang.String vmLastLine = null;
        java.lang.String vmAct2Mark2 = null;
        java.lang.String vmFilmName = null;

        // 0xf covers all four bits; when none is set nothing is read from vo.
        if ((dirtyFlags & 0xfL) != 0) {
            // The main group: only a new vo, a whole-object change or a full rebind re-reads these
            // getters.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean vmDateTitleShow = false;
                boolean vmTag1Show = false;
                boolean vmTag2Show = false;
                // With a null vo the strings stay null and the three show flags stay false, which
                // turns into View.GONE below.
                if (vo != null) {
                    vmMiddleLine = vo.getMiddleLine();
                    vmMaxVersion = vo.getMaxVersion();
                    vmTag1Show = vo.isTag1Show();
                    vmAct1Mark1 = vo.getAct1Mark1();
                    vmTag2Show = vo.isTag2Show();
                    vmPoster = vo.getPoster();
                    vmAct1Mark2 = vo.getAct1Mark2();
                    vmAct2Name = vo.getAct2Name();
                    vmComingDate = vo.getComingDate();
                    vmAct1Name = vo.getAct1Name();
                    vmAct2Mark1 = vo.getAct2Mark1();
                    vmLastLine = vo.getLastLine();
                    vmDateTitleShow = vo.isDateTitleShow();
                    vmAct2Mark2 = vo.getAct2Mark2();
                    vmFilmName = vo.getFilmName();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (vmTag1Show) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (vmTag2Show) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (vmDateTitleShow) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read vo.tag1Show ? View.VISIBLE : View.GONE
                vmTag1ShowViewVISIBLEViewGONE = vmTag1Show ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vo.tag2Show ? View.VISIBLE : View.GONE
                vmTag2ShowViewVISIBLEViewGONE = vmTag2Show ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vo.dateTitleShow ? View.VISIBLE : View.GONE
                vmDateTitleShowViewVISIBLEViewGONE = vmDateTitleShow ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Rating is read for 0x1, 0x2 or 0x8; a null vo leaves it null, and that null is still
            // handed to setSpannedText.
            if ((dirtyFlags & 0xbL) != 0 && vo != null) {
                vmRating = vo.getRatingOrLikeNumber();
            }
            // Button label is read for 0x1, 0x4 or 0x8; a null vo leaves it null.
            if ((dirtyFlags & 0xdL) != 0 && vo != null) {
                buyBtnText = vo.getBuyBtnText();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Worked case: isDateTitleShow() false gives View.GONE, so the heading takes no space
            // in the row.
            this.dateTitleLayout.setVisibility(vmDateTitleShowViewVISIBLEViewGONE);
            this.tag1Layout.setVisibility(vmTag1ShowViewVISIBLEViewGONE);
            this.act1Mark.setMarkText1(vmAct1Mark1);
            this.act1Mark.setMarkText2(vmAct1Mark2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.act1Name, vmAct1Name);
            // divider2 hides and shows with the second tag row, just as divider1 below follows the
            // first.
            this.divider2.setVisibility(vmTag2ShowViewVISIBLEViewGONE);
            this.tag2Layout.setVisibility(vmTag2ShowViewVISIBLEViewGONE);
            this.act2Mark.setMarkText1(vmAct2Mark1);
            this.act2Mark.setMarkText2(vmAct2Mark2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.act2Name, vmAct2Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comingDate, vmComingDate);
            // The same default drawable is passed for both placeholder arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.poster, vmPoster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            // The constant 1 is passed through to setTitleMark together with the film name and
            // version text.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setTitleMark(this.titleMark, 1, vmFilmName, vmMaxVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleLine, vmMiddleLine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastLine, vmLastLine);
            this.divider1.setVisibility(vmTag1ShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for a new vo, property 147 or a full rebind, independent of the main group.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSpannedText(this.ratingView, vmRating);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a new vo, property 19 or a full rebind, independent of the main group.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, buyBtnText);
        }
    }


    public static FilmItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent, so layout params come from root even
        // when attachToRoot is false.
        return android.databinding.DataBindingUtil.<FilmItemBinding>inflate(inflater, R.layout.film_item, root, attachToRoot, bindingComponent);
    }
    public static FilmItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result.
        return bind(inflater.inflate(R.layout.film_item, null, false), bindingComponent);
    }
    public static FilmItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's, including views with no tag.
        if (!"layout/film_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmItemBinding(bindingComponent, view);
    }
}
