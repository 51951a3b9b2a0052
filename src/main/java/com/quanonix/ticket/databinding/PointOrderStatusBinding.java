/*
 * Binds the point consumption status screen to a PointConsumeViewModel. Its title, consume info
 * name, description and status text fill four text views, the skin styles the header and the
 * action button, and the header's title bar comes from the view model. Changes only set bits in
 * mDirtyFlags; executeBindings later snapshots them and updates just the affected views. Two
 * observable slots follow the view model and its title bar, and three click listeners send header
 * and button clicks back to the view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.PointConsumeViewModel;

public class PointOrderStatusBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven bound entries: the root at index 0, five views at 1 to 5, and the included header at
    // 6.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"include_header_common_mvvm2"},
        new int[] {6},
        new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
    sViewsWithIds = null;
  }
  // views
  private final IncludeHeaderCommonMvvm2Binding headerInclude;
  private final android.widget.LinearLayout container;
  private final android.widget.TextView titleText;
  private final android.widget.TextView subtitleText;
  private final android.widget.TextView priceText;
  private final android.widget.TextView orderNoText;
  private final android.widget.Button actionButton;
  // variables
  private Skin skin;
  private PointConsumeViewModel viewModel;
  /**
   * Pending updates, guarded by this: 0x1 view model, 0x2 title bar, 0x4 skin, 0x8 full refresh.
   * -1 marks everything dirty until invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private final android.view.View.OnClickListener firstClickListener;
  private final android.view.View.OnClickListener secondClickListener;
  private final android.view.View.OnClickListener thirdClickListener;

  public PointOrderStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Two observable slots: 0 for the view model and 1 for its title bar, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.headerInclude = (IncludeHeaderCommonMvvm2Binding) bindings[6];
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.priceText = (android.widget.TextView) bindings[3];
    this.priceText.setTag(null);
    this.orderNoText = (android.widget.TextView) bindings[4];
    this.orderNoText.setTag(null);
    this.actionButton = (android.widget.Button) bindings[5];
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    this.secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    this.firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.thirdClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone satisfies every mask in executeBindings, so a full refresh reruns all reads
        // and attaches the listeners.
        mDirtyFlags = 0x8L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also pending while the header include still has its own dirty bits.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case 172 :
            setSkin((Skin) variable);
            return true;
        case 182 :
            setViewModel((PointConsumeViewModel) variable);
            return true;
    }
    return false;
  }

  public void setSkin(Skin Skin) {
    this.skin = Skin;
    synchronized(this) {
        // Bit 0x4 only passes mask 0xc, so a skin change re-reads the button selector and restyles
        // the header and button without touching the view model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }
  public Skin getSkin() {
    return skin;
  }
  public void setViewModel(PointConsumeViewModel ViewModel) {
    // Slot 0 is registered on the new view model before it is stored, so its property changes
    // reach onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  public PointConsumeViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PointConsumeViewModel) object, fieldId);
      case 1 :
        return onChangeHeaderPresenter((DiscoveryItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PointConsumeViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Only field id 0 is handled: it sets 0x1, which re-reads all four texts and the title bar;
      // other field ids return false.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeHeaderPresenter(DiscoveryItemViewModel HeaderPresenter, int fieldId) {
    switch (fieldId) {
      case 0 :
        // A title bar change sets 0x2, which re-reads the title bar and calls setPresenter again
        // but leaves the texts alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot-and-clear under the lock means bits set during this pass survive for the next
        // one.
        mDirtyFlags = 0;
    }
    android.text.Spanned ViewModelDescription = null;
    com.quanonix.ticket.app.base.Skin Skin = skin;
    java.lang.String ViewModelConsumeInfoName = null;
    java.lang.String ViewModelTitleText = null;
    java.lang.String ViewModelStatusText = null;
    com.quanonix.ticket.common.skin.SkinBase SkinSkinBtNextSelectorModule = null;
    com.quanonix.ticket.app.presenter.args.CouponParams ViewModelConsumeInfo = null;
    com.quanonix.ticket.app.presenter.home.PointConsumeViewModel ViewModel = viewModel;
    com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel HeaderPresenter = null;

    if ((dirtyFlags & 0xcL) != 0) {


            // With a null skin the selector stays null and is still passed to setSkinBg.
            if (Skin != null) {
                // read Skin.skinBtNextSelectorModule
                SkinSkinBtNextSelectorModule = Skin.getSkinBtNextSelectorModule();
            }
    }
    // Example: a title bar notification leaves 0x2; 0x2 & 0xb passes, so titleBar is read, but 0x2
    // & 0x9 is zero, so the four texts are not read.
    if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.consumeInfo
                        ViewModelConsumeInfo = ViewModel.consumeInfo;
                        // read ViewModel.statusText
                        ViewModelStatusText = ViewModel.statusText;
                        // read ViewModel.description
                        ViewModelDescription = ViewModel.getDescription();
                        // read ViewModel.titleText
                        ViewModelTitleText = ViewModel.titleText;
                    }


                    // subtitleText gets null when the view model or its consumeInfo is missing.
                    if (ViewModelConsumeInfo != null) {
                        // read ViewModel.consumeInfo.name
                        ViewModelConsumeInfoName = ViewModelConsumeInfo.name;
                    }
            }

            if (ViewModel != null) {
                // read ViewModel.titleBar
                HeaderPresenter = ViewModel.titleBar;
            }
            // Slot 1 follows the title bar just read, so that object's changes arrive as
            // onChangeHeaderPresenter.
            updateRegistration(1, HeaderPresenter);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.headerInclude.setPresenter(HeaderPresenter);
    }
    // The three listeners are final, so they are attached only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {

        this.headerInclude.setLeftListener(this.firstClickListener);
        this.headerInclude.setRightListener(this.secondClickListener);
        this.actionButton.setOnClickListener(this.thirdClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.headerInclude.setSkin(Skin);
        // The button background follows the skin's selector whenever the skin changes or a full
        // refresh runs.
        com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg(this.actionButton, SkinSkinBtNextSelectorModule);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelConsumeInfoName);
        com.quanonix.ticket.app.ui.binding.BindingAdapters.setSpannedText(this.priceText, ViewModelDescription);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, ViewModelStatusText);
    }
    // Flushes the header include so the presenter, skin and listeners set above take effect in
    // this pass.
    headerInclude.executePendingBindings();
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Ids 1 and 2 are the header's left and right listeners and both call openHomeClearTop; id 3
    // is the action button.
    switch(sourceId) {
        case 1: {
            // The field is read once into a local, so the null check and the call see the same
            // object; with no view model the click does nothing.
            final com.quanonix.ticket.app.presenter.home.PointConsumeViewModel ViewModel = viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {





                ViewModel.openHomeClearTop();
            }
            break;
        }
        case 2: {
            final com.quanonix.ticket.app.presenter.home.PointConsumeViewModel ViewModel = viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {





                ViewModel.openHomeClearTop();
            }
            break;
        }
        case 3: {
            final com.quanonix.ticket.app.presenter.home.PointConsumeViewModel ViewModel = viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {





                ViewModel.navigateToPage();
            }
            break;
        }
    }
  }
  public static PointOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PointOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil with the given parent and attach flag; the overloads
    // without a component use the default one.
    return (PointOrderStatusBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_point_order_status, root, attachToRoot, bindingComponent);
  }
  public static PointOrderStatusBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PointOrderStatusBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then bind validates the root tag.
    return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_point_order_status, null, false), bindingComponent);
  }
  public static PointOrderStatusBinding bind(android.view.View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PointOrderStatusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root without this layout's tag throws a RuntimeException rather than binding the wrong
    // views.
    if (!"layout/activity_point_order_status_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PointOrderStatusBinding(bindingComponent, view);
  }
}
