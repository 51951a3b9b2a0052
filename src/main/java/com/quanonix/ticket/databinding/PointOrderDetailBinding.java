/*
 * Binds the point order detail screen to a GiftOrderViewModel. It reads the view model's order
 * (image, name, points, coupon code, description, notice) and its order id and date texts into
 * nine views. It hands the view model's title bar and loading state to two included layouts and
 * routes their clicks back to the view model. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots those bits and refreshes only
 * the views whose inputs changed. Four observable slots follow the order, the view model, the
 * title bar and the loading state, and each is re-pointed at the current object during a binding
 * pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.GiftOrderViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;

public class PointOrderDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven bound entries: the views sit at indices 0 to 8 and the two included layouts at 9 and
    // 10, both nested under the root at index 0.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"include_header_common_mvvm2","include_mvvm_faill_refresh"},
        new int[] {9,10},
        new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
    sViewsWithIds = null;
  }
  // views
  private final IncludeHeaderCommonMvvm2Binding headerInclude;
  private final com.quanonix.ticket.databinding.FailRefreshBinding refreshInclude;
  private final android.widget.LinearLayout container;
  private final android.widget.ImageView coverImage;
  private final android.widget.TextView nameText;
  private final android.widget.TextView pointsText;
  private final android.widget.TextView couponCodeText;
  private final android.widget.TextView descriptionText;
  private final android.widget.TextView noticeText;
  private final android.widget.TextView infoText;
  private final android.widget.TextView hintText;
  // variables
  private Skin skin;
  private GiftOrderViewModel viewModel;
  /**
   * Pending updates, guarded by this: 0x1 order contents, 0x2 view model, 0x4 title bar, 0x8
   * loading state, 0x10 skin, 0x20 order id text, 0x40 order date text, 0x80 full refresh.
   * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
   * 0x80.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private final android.view.View.OnClickListener firstClickListener;
  private final android.view.View.OnClickListener secondClickListener;

  public PointOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 4 is the number of observable slots; the local field ids 0 to 3 used in
    // updateRegistration and onFieldChange must stay below it.
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.headerInclude = (IncludeHeaderCommonMvvm2Binding) bindings[9];
    this.container = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared once mapBindings has located the view.
    this.container.setTag(null);
    this.refreshInclude = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[10];
    this.coverImage = (android.widget.ImageView) bindings[1];
    this.coverImage.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.pointsText = (android.widget.TextView) bindings[3];
    this.pointsText.setTag(null);
    this.couponCodeText = (android.widget.TextView) bindings[4];
    this.couponCodeText.setTag(null);
    this.descriptionText = (android.widget.TextView) bindings[5];
    this.descriptionText.setTag(null);
    this.noticeText = (android.widget.TextView) bindings[6];
    this.noticeText.setTag(null);
    this.infoText = (android.widget.TextView) bindings[7];
    this.infoText.setTag(null);
    this.hintText = (android.widget.TextView) bindings[8];
    this.hintText.setTag(null);
    setRootTag(root);
    // listeners
    this.firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    // Marks a full refresh so the first executeBindings fills every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 alone passes every mask in executeBindings, so all reads
        // and view updates run.
        mDirtyFlags = 0x80L;
    }
    // The includes keep their own dirty state, so they must be invalidated separately before the
    // rebind is scheduled.
    headerInclude.invalidateAll();
    refreshInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if this binding or either include still has dirty bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (refreshInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        // 172 routes to the skin and 182 to the view model; any other id returns false so the
        // caller knows this layout does not use that variable.
        case 172 :
            setSkin((Skin) variable);
            return true;
        case 182 :
            setViewModel((GiftOrderViewModel) variable);
            return true;
    }
    return false;
  }

  public void setSkin(Skin Skin) {
    this.skin = Skin;
    synchronized(this) {
        // Only bit 0x10 changes, and it lies outside mask 0xef, so a skin change skips every view
        // model read and reaches only headerInclude.setSkin through mask 0x90.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }
  public Skin getSkin() {
    return skin;
  }
  public void setViewModel(GiftOrderViewModel ViewModel) {
    // Slot 1 is registered before the field is stored, so later property changes on this view
    // model arrive in onChangeViewModel; a new view model takes over the slot.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 is in every view model mask (0xc2, 0x83, 0xa2, 0x86, 0x8a), so a new view model
        // re-reads all its values.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  public GiftOrderViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the slot the object was registered under; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeGiftOrder((GiftOrderVo) object, fieldId);
      case 1 :
        return onChangeViewModel((GiftOrderViewModel) object, fieldId);
      case 2 :
        return onChangeHeaderPresenter((DiscoveryItemViewModel) object, fieldId);
      case 3 :
        return onChangeRefreshPresenter((PageState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGiftOrder(GiftOrderVo GiftOrder, int fieldId) {
    switch (fieldId) {
      // Field id 0 counts as a change to the whole order and sets bit 0x1, so all six order values
      // are read again.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModel(GiftOrderViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      // Each listed property id maps to the narrowest bit: 43 sets 0x40, tested only by the date
      // text block; 132 sets 0x1 and re-reads the order; 133 sets 0x20, tested only by the order
      // id block. Other ids return false.
      case 43 :
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      case 132 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      case 133 :
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeHeaderPresenter(DiscoveryItemViewModel HeaderPresenter, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeRefreshPresenter(PageState RefreshPresenter, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock, so a change that arrives during the pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String ViewModelOrderDateText = null;
    android.text.Spanned ViewModelOrderFormatedPoints = null;
    com.quanonix.ticket.app.base.Skin Skin = skin;
    java.lang.String ViewModelOrderCouponCode = null;
    java.lang.String ViewModelOrderDescription = null;
    com.quanonix.ticket.app.presenter.vModel.GiftOrderVo ViewModelOrder = null;
    java.lang.String ViewModelOrderNotice = null;
    java.lang.String ViewModelOrderImg = null;
    java.lang.String ViewModelOrderName = null;
    com.quanonix.ticket.app.presenter.home.GiftOrderViewModel ViewModel = viewModel;
    com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel HeaderPresenter = null;
    java.lang.String ViewModelOrderIdText = null;
    com.quanonix.ticket.app.presenter.home.PageState RefreshPresenter = null;

    // Mask 0xef is every bit except the skin bit, so the view model reads run only when something
    // other than the skin changed.
    if ((dirtyFlags & 0xefL) != 0) {



        // Example: a property change with id 43 leaves dirtyFlags at 0x40, and 0x40 & 0xc2 is the
        // only view model mask that passes, so only hintText is updated.
        if (((dirtyFlags & 0xc2L) != 0)) {

                if (ViewModel != null) {
                    // read ViewModel.orderDateText
                    ViewModelOrderDateText = ViewModel.getOrderDateText();
                }
        }
        if (((dirtyFlags & 0x83L) != 0)) {

                if (ViewModel != null) {
                    // read ViewModel.order
                    ViewModelOrder = ViewModel.order;
                }
                // Slot 0 is re-pointed at the order just read, which is null when the view model
                // or its order is absent; changes inside that order then reach onChangeGiftOrder.
                updateRegistration(0, ViewModelOrder);
                // With a null order the six locals stay null and the views below receive null
                // values.
                if (ViewModelOrder != null) {
                    // read ViewModel.order.formatedPoints
                    ViewModelOrderFormatedPoints = ViewModelOrder.getFormatedPoints();
                    // read ViewModel.order.couponCode
                    ViewModelOrderCouponCode = ViewModelOrder.getCouponCode();
                    // read ViewModel.order.description
                    ViewModelOrderDescription = ViewModelOrder.getDescription();
                    // read ViewModel.order.notice
                    ViewModelOrderNotice = ViewModelOrder.getNotice();
                    // read ViewModel.order.img
                    ViewModelOrderImg = ViewModelOrder.getImg();
                    // read ViewModel.order.name
                    ViewModelOrderName = ViewModelOrder.getName();
                }
        }
        if (((dirtyFlags & 0xa2L) != 0)) {

                if (ViewModel != null) {
                    // read ViewModel.orderIdText
                    ViewModelOrderIdText = ViewModel.getOrderIdText();
                }
        }
        if (((dirtyFlags & 0x86L) != 0)) {

                if (ViewModel != null) {
                    // read ViewModel.titleBar
                    HeaderPresenter = ViewModel.titleBar;
                }
                // The title bar is re-registered in slot 2 here, and the loading state in slot 3
                // below; their own changes set bits 0x4 and 0x8.
                updateRegistration(2, HeaderPresenter);
        }
        if (((dirtyFlags & 0x8aL) != 0)) {

                if (ViewModel != null) {
                    // read ViewModel.loadingState
                    RefreshPresenter = ViewModel.loadingState;
                }
                updateRegistration(3, RefreshPresenter);
        }
    }
    // setPresenter runs whenever the view model or the title bar changed, even when the title bar
    // object is the same one.
    if ((dirtyFlags & 0x86L) != 0) {

        this.headerInclude.setPresenter(HeaderPresenter);
    }
    // Listeners are attached only on a full refresh because they are final and never change.
    if ((dirtyFlags & 0x80L) != 0) {

        this.headerInclude.setLeftListener(this.firstClickListener);
        this.refreshInclude.setClickListener(this.secondClickListener);
    }
    if ((dirtyFlags & 0x90L) != 0) {

        this.headerInclude.setSkin(Skin);
    }
    if ((dirtyFlags & 0x8aL) != 0) {

        this.refreshInclude.setViewModel(RefreshPresenter);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // The same default_article_img drawable is passed for both drawable arguments.
        com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.coverImage, ViewModelOrderImg, getDrawableFromResource(com.quanonix.ticket.R.drawable.default_article_img), getDrawableFromResource(com.quanonix.ticket.R.drawable.default_article_img));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewModelOrderName);
        com.quanonix.ticket.app.ui.binding.BindingAdapters.setSpannedText(this.pointsText, ViewModelOrderFormatedPoints);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeText, ViewModelOrderCouponCode);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, ViewModelOrderDescription);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, ViewModelOrderNotice);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, ViewModelOrderIdText);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, ViewModelOrderDateText);
    }
    // Flushing the includes applies the presenter, skin, listeners and loading state just pushed
    // into them within the same pass.
    headerInclude.executePendingBindings();
    refreshInclude.executePendingBindings();
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId 1 comes from the header's left listener and 2 from the refresh include's click
    // listener.
    switch(sourceId) {
        case 1: {
            // The field is copied once into a final local, so the null check and the call see the
            // same object even if setViewModel runs meanwhile; with no view model the click is
            // ignored.
            final com.quanonix.ticket.app.presenter.home.GiftOrderViewModel ViewModel = viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {





                ViewModel.finishActivity();
            }
            break;
        }
        case 2: {
            final com.quanonix.ticket.app.presenter.home.GiftOrderViewModel ViewModel = viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {





                ViewModel.loadOrder();
            }
            break;
        }
    }
  }
  public static PointOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates through DataBindingUtil with the given parent and attach flag; the overloads without
   * a component use the default one.
   */
  public static PointOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (PointOrderDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_point_order_detail, root, attachToRoot, bindingComponent);
  }
  public static PointOrderDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PointOrderDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and then lets bind check the root tag.
    return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_point_order_detail, null, false), bindingComponent);
  }
  public static PointOrderDetailBinding bind(android.view.View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PointOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other view, including one with no tag, throws
    // instead of binding the wrong views.
    if (!"layout/activity_point_order_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PointOrderDetailBinding(bindingComponent, view);
  }
}
