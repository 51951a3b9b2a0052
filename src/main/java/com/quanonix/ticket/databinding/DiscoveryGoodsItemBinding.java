/*
 * Binds a GoodVo to a discovery row made of an image, a name-and-price text and an included
 * empty-state binding, and forwards taps on the row to an AdapterItemListener with the row's
 * position. Setters mark bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock, shows or hides the image depending on whether the goods id is null and passes a
 * matching size to the empty-state binding, then flushes that binding. invalidateAll and
 * hasPendingBindings also reach into the included binding, so the two are refreshed and queried
 * together.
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
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class DiscoveryGoodsItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Filled in the static block at the end of the class.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView goodsImage;
    private final LinearLayout goodsLayout;
    private final EmptyDiscoveryItemBinding emptyView;
    private Integer position;
    private final TextView goodsNamePrice;
    private AdapterItemListener presenter;
    private GoodVo goods;

    private final View.OnClickListener clickListener1;
    // bit 0: goods, bit 1: presenter, bit 2: position, bit 3: one-time bindings
    private long mDirtyFlags = -1L;

    public DiscoveryGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 the layout, 1 the image, 2 the text, and 3 the included empty-state
        // binding. mapBindings builds that binding from sIncludes, which is why slot 3 is cast to
        // a binding rather than a View.
        Object[] arr = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.goodsImage = (ImageView) arr[1];
        this.goodsImage.setTag(null);
        this.goodsLayout = (LinearLayout) arr[0];
        this.goodsLayout.setTag(null);
        // Slot 3 holds a binding, so no tag is cleared for it here.
        this.emptyView = (EmptyDiscoveryItemBinding) arr[3];
        this.goodsNamePrice = (TextView) arr[2];
        this.goodsNamePrice.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidating the included binding as well means its title, image and size are all
        // rebound on the next pass.
        this.emptyView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row too.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object vmVar) {
        boolean z = true;
        switch (variableId) {
            case 61:
                setGoods((GoodVo) vmVar);
                break;
            case 117:
                setPresenter((AdapterItemListener) vmVar);
                break;
            case 63:
                setPosition((Integer) vmVar);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setPresenter(AdapterItemListener vmVar) {
        // Only bit 1 is set. The presenter affects clicks only and no view depends on it.
        this.presenter = vmVar;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(117);
        super.requestRebind();
    }

    public AdapterItemListener getPresenter() {
        return this.presenter;
    }

    public void setGoods(GoodVo vmVar) {
        // Re-registers slot 0 on the new goods so its change notifications reach onFieldChange.
        updateRegistration(0, vmVar);
        this.goods = vmVar;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(61);
        super.requestRebind();
    }

    public GoodVo getGoods() {
        return this.goods;
    }

    public void setPosition(Integer vmInt) {
        // Bit 2 is set but no view reads it; the value is only used when the row is tapped.
        this.position = vmInt;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(63);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                z = onChangeGoods((GoodVo) object, fieldId);
                break;
        }
        return z;
    }

    /**
     * Type 0 marks bit 0 so the image, text and empty state are recomputed. Any single-property id
     * returns false and causes no rebind.
     */
    private boolean onChangeGoods(GoodVo GoodVo, int fieldId) {
        boolean z = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            default:
                z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        boolean goodsIsNonNull = false;
        boolean goodsIdIsNull = false;
        Spanned goodsNamePriceValue = null;
        String picUrl = null;
        long localDirtyFlags;
        // Flags are taken and cleared atomically, so bits set by a setter mid-pass survive for the
        // following pass.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdapterItemListener currentPresenter = this.presenter;
        String goodsId = null;
        int goodsIDIsNullShowEmpty = 0;
        int goodsIdNotNullShowList = 0;
        GoodVo currentGoods = this.goods;
        Integer currentPosition = this.position;
        // Mask 9 is bit 0 (goods changed) or bit 3 (full pass).
        if ((localDirtyFlags & 9L) != 0) {
            if (currentGoods != null) {
                goodsId = currentGoods.getGoodsId();
                goodsNamePriceValue = currentGoods.getShowNameAndPrice();
                picUrl = currentGoods.getPicUrl();
            }
            // A null goods leaves goodsId null, so it is handled the same as a goods without an
            // id.
            goodsIdIsNull = goodsId == null;
            goodsIsNonNull = goodsId != null;
            if ((localDirtyFlags & 9L) != 0) {
                localDirtyFlags |= goodsIdIsNull ? 128L : 64L;
            }
            if ((localDirtyFlags & 9L) != 0) {
                localDirtyFlags |= goodsIsNonNull ? 32L : 16L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. A non-null id gives the image 0 and the
            // empty-state size 8. A null id gives the image 8 and the size 0.
            goodsIDIsNullShowEmpty = goodsIdIsNull ? 0 : 8;
            goodsIdNotNullShowList = goodsIsNonNull ? 0 : 8;
        }
        if ((localDirtyFlags & 9L) != 0) {
            this.goodsImage.setVisibility(goodsIdNotNullShowList);
            // The same default_good drawable fills both placeholder arguments. For a null goods,
            // picUrl is null and the image is hidden anyway.
            BindingAdapters.setImgUrlWithPlaceholders(this.goodsImage, picUrl, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            this.emptyView.setSize(Integer.valueOf(goodsIDIsNullShowEmpty));
            TextViewBindingAdapter.setText(this.goodsNamePrice, goodsNamePriceValue);
        }
        // The click listener, empty-state title and empty-state image do not depend on the goods,
        // so they are set only on a full pass.
        if ((8L & localDirtyFlags) != 0) {
            this.goodsLayout.setOnClickListener(this.clickListener1);
            this.emptyView.setTitle(getRoot().getResources().getString(R.string.wait_more_goods));
            this.emptyView.setImage(getDrawableFromResource(R.drawable.default_empty_good));
        }
        // Runs on every pass so that values handed to the included binding above take effect now,
        // not on its own later rebind.
        this.emptyView.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        AdapterItemListener vmVar = this.presenter;
        Integer vmInt = this.position;
        boolean vmVarNotNull = vmVar != null;
        if (vmVarNotNull) {
            vmVar.onItemClick(vmInt);
        }
    }

    public static DiscoveryGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean flag) {
        return inflate(inflater, root, flag, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean flag, DataBindingComponent component) {
        // Inflates recycle_discovery_goods_item through DataBindingUtil, optionally attaching it
        // to the parent.
        return (DiscoveryGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_goods_item, root, flag, component);
    }

    public static DiscoveryGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryGoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates detached and then checks the result through bind.
        return bind(inflater.inflate(R.layout.recycle_discovery_goods_item, null, false), component);
    }

    public static DiscoveryGoodsItemBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryGoodsItemBinding bind(View root, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, or none, throws
        // with the tag shown in the message.
        if ("layout/recycle_discovery_goods_item_0".equals(root.getTag())) {
            return new DiscoveryGoodsItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    static {
        // Sized for four binding slots. View slot 0 includes include_empty_discovery_item, and
        // that inclusion's binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sViewsWithIds = null;
        sIncludes.setIncludes(0, new String[]{"include_empty_discovery_item"}, new int[]{3}, new int[]{R.layout.include_empty_discovery_item});
    }
}
