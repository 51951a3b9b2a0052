/*
 * Binds one goods list row to a GoodVo and a GoodsOrderPresenter: an image, a privilege marker,
 * the name, two price labels and a PlusMinusView counter. setVo registers for the vo's property
 * changes, so a change to one property sets only its own dirty bit and refreshes only the views
 * that depend on it. executeBindings snapshots and clears the flags and then updates views group
 * by group, each group chosen by its own bit mask. The counter's minus and plus buttons call back
 * into _internalCallbackOnClick, which forwards the click to the presenter together with the
 * current vo.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;

/**
 * Implementing this listener lets the two callback objects built in the constructor route their
 * clicks here by source id.
 */
public class GoodsItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final PlusMinusView plusMinusView;
    public final ImageView picView;
    public final TextView originalPriceView;
    public final TextView priceView;
    /**
     * Callback id 2 is attached as the plus click and id 1 as the minus click; both are created
     * once per binding.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final RelativeLayout rootLayout;
    private final View privilegeView;
    private final TextView nameView;
    private GoodsOrderPresenter mListener;
    private GoodVo mVo;
    // bit 0: vo, bit 1: listener, bits 2-3: vo property changes, bit 4: full rebind
    private long mDirtyFlags = -1;

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, used by setVo for the GoodVo.
        super(bindingComponent, root, 1);
        // There are seven mapped views: 0 root, 1 picture, 2 privilege marker, 3 name, 4 price, 5
        // original price and 6 the counter.
        Object[] mapBindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.plusMinusView = (PlusMinusView) mapBindings[6];
        this.plusMinusView.setTag(null);
        this.picView = (ImageView) mapBindings[1];
        this.picView.setTag(null);
        this.rootLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.privilegeView = (View) mapBindings[2];
        this.privilegeView.setTag(null);
        this.nameView = (TextView) mapBindings[3];
        this.nameView.setTag(null);
        this.originalPriceView = (TextView) mapBindings[5];
        this.originalPriceView.setTag(null);
        this.priceView = (TextView) mapBindings[4];
        this.priceView.setTag(null);
        setRootTag(root);
        // The callbacks read mListener and mVo only at click time, so swapping either later takes
        // effect without reattaching them.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item, root, attachToRoot, bindingComponent);
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.goods_item, null, false), bindingComponent);
    }

    public static GoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/goods_item_0".equals(view.getTag())) {
            return new GoodsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the only bit that reattaches the click callbacks, and it is included in
            // every view group's mask.
            this.mDirtyFlags = 16;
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
            // 61 sets the vo and 67 the listener; any other id returns false.
            case 61:
                setVo((GoodVo) variable);
                return true;
            case 67:
                setListener((GoodsOrderPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setListener(GoodsOrderPresenter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 is in none of the masks read by executeBindings, so a listener change updates
            // no view; clicks pick up the new listener directly.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public GoodsOrderPresenter getListener() {
        return this.mListener;
    }

    public void setVo(GoodVo Vo) {
        // Registers the new vo in slot 0, replacing any previous one, so its property changes
        // reach onChangeVo.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public GoodVo getVo() {
        return this.mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVo((GoodVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVo(GoodVo Vo, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 for a full refresh of the vo's views. 161 sets bit 8, which
            // refreshes only the minus-enabled state, and 166 sets bit 4, which refreshes only the
            // counter number.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 161:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 166:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean vo_hasPrivillege = false;
        boolean vo_isLastInGroup = false;
        boolean voSelectCountInt0Boolean1Boolean0 = false;
        String vo_picUrl = null;
        Spanned vo_formatedName = null;
        String vo_priceLabel = null;
        int voSelectionCountLabel = 0;
        String vo_originalPriceLabel = null;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // set new bits and request another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsOrderPresenter listener = this.mListener;
        GoodVo vo = this.mVo;
        // 29 is 16|8|4|1, meaning a full rebind or any vo-related change.
        if ((dirtyFlags & 29) != 0) {
            // 17 is 16|1, a full rebind or a new vo; only then are the picture, name, price labels
            // and group position reread.
            if ((dirtyFlags & 17) != 0) {
                if (vo != null) {
                    vo_isLastInGroup = vo.isLastInGroup();
                    vo_picUrl = vo.getPicUrl();
                    vo_formatedName = vo.getFormatedName();
                    vo_priceLabel = vo.getPriceLabel();
                    vo_originalPriceLabel = vo.getOriginalPriceLabel();
                }
                if ((dirtyFlags & 17) != 0) {
                    // The last-in-group branch sets bit 64 or 32; bit 32, meaning not last, is
                    // what later allows hasPrivillege to be read.
                    if (vo_isLastInGroup) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            }
            // 25 is 16|8|1. A null vo or a count of 0 gives false, disabling minus; a count of 3
            // gives true.
            if ((dirtyFlags & 25) != 0) {
                boolean hasSelection;
                if (vo != null) {
                    hasSelection = vo.getSelectCount() > 0;
                } else {
                    hasSelection = false;
                }
                if ((dirtyFlags & 25) != 0) {
                    if (hasSelection) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                voSelectCountInt0Boolean1Boolean0 = hasSelection;
            }
            // 21 is 16|4|1; the counter label is read only for those changes and stays 0 when the
            // vo is null.
            if ((dirtyFlags & 21) != 0 && vo != null) {
                voSelectionCountLabel = vo.getSelectionCountLabel();
            }
        }
        // hasPrivillege is read only when this pass found the item is not last in its group.
        if ((dirtyFlags & 32) != 0 && vo != null) {
            vo_hasPrivillege = vo.isHasPrivillege();
        }
        int privilegeVisibility = 0;
        if ((dirtyFlags & 17) != 0) {
            // Being last in the group forces the flag true, so the marker is hidden whatever
            // isHasPrivillege returns.
            if (vo_isLastInGroup) {
                vo_hasPrivillege = true;
            }
            if ((dirtyFlags & 17) != 0) {
                if (vo_hasPrivillege) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. A row that is not last and has no privilege
            // shows the marker; a row that is last, or has a privilege, hides it.
            if (vo_hasPrivillege) {
                privilegeVisibility = 8;
            } else {
                privilegeVisibility = 0;
            }
        }
        if ((dirtyFlags & 21) != 0) {
            BindingAdapters.setNumber(this.plusMinusView, voSelectionCountLabel);
        }
        // The click callbacks are attached only on a full rebind, which the constructor guarantees
        // happens at least once.
        if ((dirtyFlags & 16) != 0) {
            BindingAdapters.setMinusClick(this.plusMinusView, this.mCallback1);
            BindingAdapters.setPlusClick(this.plusMinusView, this.mCallback2);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setMinusEnabled(this.plusMinusView, voSelectCountInt0Boolean1Boolean0);
        }
        if ((dirtyFlags & 17) != 0) {
            // default_good is passed for both placeholder arguments.
            BindingAdapters.setImgUrlWithPlaceholders(this.picView, vo_picUrl, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            this.privilegeView.setVisibility(privilegeVisibility);
            BindingAdapters.setSpannedText(this.nameView, vo_formatedName);
            TextViewBindingAdapter.setText(this.originalPriceView, vo_originalPriceLabel);
            TextViewBindingAdapter.setText(this.priceView, vo_priceLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1, the minus button, calls onDeselectGood and source 2, the plus button, calls
        // onSelectGood. Both pass the current vo even if it is null, and a click is dropped when
        // no listener is set.
        boolean listenerNotNull = true;
        GoodsOrderPresenter listener;
        GoodVo vo;
        switch (sourceId) {
            case 1:
                listener = this.mListener;
                vo = this.mVo;
                if (listener == null) {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    listener.onDeselectGood(vo);
                    return;
                }
                return;
            case 2:
                listener = this.mListener;
                vo = this.mVo;
                if (listener == null) {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    listener.onSelectGood(vo);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
