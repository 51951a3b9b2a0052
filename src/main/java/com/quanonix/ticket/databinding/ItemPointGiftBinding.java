/*
 * Fills one gift list item (an image, name, description, points text and sold-out label) from a
 * single observable GiftVo. setGift registers the gift in observation slot 0. Besides direct
 * setting, a change notice from the gift with field id 0 marks bit 1 through onFieldChange and
 * onChangeGift. executeBindings reads all five gift values together and rewrites every view
 * whenever the gift or a full rebind is pending.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ItemPointGiftBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private GiftVo gift;
    /**
     * Bit 1 marks the gift as changed and bit 2 a full rebind. Bits 4 and 8 are only set on
     * executeBindings' local copy.
     */
    private long dirtyFlags;
    public final ImageView thumbnailImage;
    private final RelativeLayout container;
    private final TextView descText;
    private final TextView pointsText;
    private final TextView soldOutText;
    public final TextView nameText;

    public ItemPointGiftBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setGift for the gift.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Six tagged views: container 0, thumbnail 1, name 2, description 3, points 4, sold-out
        // label 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.thumbnailImage = (ImageView)bindings[1];
        this.thumbnailImage.setTag((Object)null);
        this.container = (RelativeLayout)bindings[0];
        this.container.setTag((Object)null);
        this.descText = (TextView)bindings[3];
        this.descText.setTag((Object)null);
        this.pointsText = (TextView)bindings[4];
        this.pointsText.setTag((Object)null);
        this.soldOutText = (TextView)bindings[5];
        this.soldOutText.setTag((Object)null);
        this.nameText = (TextView)bindings[2];
        this.nameText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only generated id 79 is known, and it goes to setGift after a cast. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 79:
                this.setGift((GiftVo)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Registration comes first so the binding follows the new gift's notices, then bit 1 schedules
     * a full re-read. Null is allowed; the next pass then writes null texts and hides the sold-out
     * label.
     */
    public void setGift(GiftVo gift) {
        this.updateRegistration(0, gift);
        this.gift = gift;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public GiftVo getGift() {
        return this.gift;
    }

    /**
     * Slot 0 is the only observed slot, so events from any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeGift((GiftVo)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the gift dirty and returns true. A notice for any other field id
     * returns false and changes nothing here, so the views keep their old values until the gift is
     * set again or a full rebind runs.
     */
    private boolean onChangeGift(GiftVo gift, int fieldId) {
        boolean result = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    break;
                }
            default:
                result = false;
        }

        return result;
    }

    /**
     * Takes and clears the change bits under the lock so a gift set during this pass is bound on
     * the next one.
     */
    @Override
    protected void executeBindings() {
        Spanned giftPoints;
        String giftThumbnailImg;
        String giftDesc;
        String giftName;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int soldOutTextVISIBLEGONE = 0;
        GiftVo gift = this.gift;
        giftPoints = null;
        giftThumbnailImg = null;
        giftDesc = null;
        giftName = null;
        boolean giftIsSoldOut = false;
        // Mask 3 is true for a changed gift or a full rebind. With a null gift every value stays
        // null and giftIsSoldOut stays false.
        if((dirtyFlags & 3L) != 0L) {
            if(gift != null) {
                giftThumbnailImg = gift.getThumbnailImg();
                giftDesc = gift.getDesc();
                giftName = gift.getName();
                giftPoints = gift.getFormatedPoints();
                giftIsSoldOut = gift.isSoldOut();
            }

            if((dirtyFlags & 3L) != 0L) {
                if(giftIsSoldOut) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // A sold-out gift gives 0 (View.VISIBLE) for the label. A gift that is not sold out,
            // or a null gift, gives 8 (View.GONE).
            soldOutTextVISIBLEGONE = giftIsSoldOut?0:8;
        }

        if((dirtyFlags & 3L) != 0L) {
            // The same gift_default drawable goes in both placeholder arguments, looked up from
            // resources on each pass.
            BindingAdapters.setImgUrlWithPlaceholders(this.thumbnailImage, giftThumbnailImg, this.getDrawableFromResource(R.drawable.gift_default), this.getDrawableFromResource(R.drawable.gift_default));
            TextViewBindingAdapter.setText(this.descText, giftDesc);
            // Points arrive as Spanned from getFormatedPoints, so they go through the spanned-text
            // adapter rather than TextViewBindingAdapter.
            BindingAdapters.setSpannedText(this.pointsText, giftPoints);
            this.soldOutText.setVisibility(soldOutTextVISIBLEGONE);
            TextViewBindingAdapter.setText(this.nameText, giftName);
        }

    }

    public static ItemPointGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPointGiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_point_gift, root, attachToRoot, bindingComponent);
    }

    public static ItemPointGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind so the root tag is checked.
     */
    public static ItemPointGiftBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_point_gift, null, false), bindingComponent);
    }

    public static ItemPointGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException naming the tag unless the root carries the item_point_gift layout
     * tag.
     */
    public static ItemPointGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/item_point_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemPointGiftBinding(bindingComponent, view);
        }
    }
}
