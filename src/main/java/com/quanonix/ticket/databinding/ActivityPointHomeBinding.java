/*
 * Binds a home screen layout to a CinemaHomeViewModel and an optional Skin, keeping the views and
 * two included layout bindings found by mapBindings. Setters and onFieldChange only set bits in a
 * shared dirty mask and request a rebind. executeBindings later takes and clears that mask under
 * the object's lock, reads only the model fields whose bits are set, and pushes them to the
 * banner, texts, list, divider and included bindings. Clicks and item clicks come back through
 * numbered callback ids and call model methods, each guarded by a null check on the current model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.CinemaHomeViewModel;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

/**
 * Serves as the target of the four generated listeners built in the constructor, so each event
 * arrives here with the id it was created with and is dispatched by the two callback methods near
 * the end.
 */
public class ActivityPointHomeBinding extends ViewDataBinding implements OnClickListener.Listener, OnItemClickListener.Listener
{

  /**
   * Describes which binding slots are filled by included layouts rather than plain views; filled
   * in the static block.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEW_IDS;
  public final BannerView bannerView;
  private final FailRefreshBinding failRefresh;
  private final IconfontTextView leftIcon;
  private CinemaHomeViewModel viewModel;
  private final View.OnClickListener onClickListenerThree;
  private final View divider;
  /**
   * Pending-work bits, guarded by synchronized(this): 0x1 model replaced or fully changed, 0x2
   * title bar, 0x4 empty state, 0x8 cached cinema, 0x10 skin, 0x20/0x40/0x80/0x100 model fields
   * 101, 9, 16 and 70, 0x200 full rebind; higher bits are set and read only inside
   * executeBindings.
   */
  private long mDirtyFlags;
  private final View.OnClickListener onClickListenerTwo;
  private final IncludeHeaderCommonMvvm2Binding headerCommon;
  private final LinearLayout rootLayout;
  private final View.OnClickListener onClickListenerOne;
  private final IconfontTextView rightIcon;
  private final ListView listView;
  private final TextView nameText;
  private final TextView subtitleText;
  private final AdapterView.OnItemClickListener onItemClickListener;
  private Skin skin;


  public ActivityPointHomeBinding(DataBindingComponent component, View root){ 
  
    // The 4 is the number of observable local fields, ids 0 to 3, used by updateRegistration and
    // onFieldChange.
    super (component, root, 4);
    mDirtyFlags = -1L;
    // Ten binding slots are mapped; slots 8 and 9 come back as included bindings as declared in
    // INCLUDES, the rest as views.
    Object[] objects = mapBindings(component, root, 10, INCLUDES, VIEW_IDS);

    bannerView = (BannerView)objects[5];
    // Clears the layout tag that mapBindings used to locate the view, so it no longer reads as a
    // binding marker.
    bannerView.setTag(null);
    headerCommon = (IncludeHeaderCommonMvvm2Binding)objects[8];

    rootLayout = (LinearLayout)objects[0];
    rootLayout.setTag(null);
    failRefresh = (FailRefreshBinding)objects[9];

    leftIcon = (IconfontTextView)objects[1];
    leftIcon.setTag(null);

    nameText = (TextView)objects[2];
    nameText.setTag(null);

    rightIcon = (IconfontTextView)objects[3];
    rightIcon.setTag(null);

    subtitleText = (TextView)objects[4];
    subtitleText.setTag(null);

    divider = (View)objects[6];
    divider.setTag(null);

    listView = (ListView)objects[7];
    listView.setTag(null);

    // Attaches this binding to the root so it can later be found from the view.
    setRootTag(root);

    // Ids 1 to 4 must match the cases in _internalCallbackOnClick and the single item-click
    // handler below.
    onItemClickListener = new OnItemClickListener(this, 4);
    onClickListenerThree = new OnClickListener(this, 3);
    onClickListenerTwo = new OnClickListener(this, 2);
    onClickListenerOne = new OnClickListener(this, 1);

    // Schedules the first full bind; the -1 set above is overwritten there.
    invalidateAll();
  }

  @Override
  public void invalidateAll(){
    synchronized (this) {
      // Assigns rather than ORs 0x200; every mask tested in executeBindings contains 0x200, so the
      // next pass refreshes all views and listeners.
      mDirtyFlags = 512L;
    }
    // Children are invalidated too, because their values are pushed from this binding and they
    // must re-apply them.
    headerCommon.invalidateAll();
    failRefresh.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings(){
    synchronized (this) {
      if (mDirtyFlags != 0L){
         return true;
      }
    }
    // Pending work in either included layout also counts, since executeBindings flushes them as
    // part of this binding.
    if (headerCommon.hasPendingBindings() || failRefresh.hasPendingBindings()){
       return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable){
    // Unknown ids return false so the caller can tell the variable does not belong to this layout;
    // a value of the wrong type throws ClassCastException from the cast.
    switch(variableId){
      case 172:
        setSkin((Skin)variable);
        return true;
      case 182:
        setViewModel((CinemaHomeViewModel)variable);
        return true;
    }
    return false;
  }

  public void setSkin(Skin Skin){
    this.skin = Skin;
    synchronized (this) {
      // Only 0x10 is set, so the next pass touches just the skin-dependent header and icon colors.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  public Skin getSkin(){
    return skin;
  }

  public void setViewModel(CinemaHomeViewModel viewModel){
    // Registering as local field 0 before storing makes the model's change notices reach
    // onFieldChange; a new model replaces the previous registration.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  public CinemaHomeViewModel getViewModel(){
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
    // Local ids follow the updateRegistration calls: 0 model, 1 title bar, 2 empty state, 3 cached
    // cinema; true tells the caller a rebind is needed.
    switch (localFieldId){
      case 0 :
        return onChangeViewModel((CinemaHomeViewModel) object, fieldId);
      case 1 :
        return onChangeExpert((DiscoveryItemViewModel) object, fieldId);
      case 2 :
        return onChangeTeacher((PageState) object, fieldId);
      case 3 :
        return onChangeCinema((CinemaVo) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(CinemaHomeViewModel ViewModel, int fieldId){
    // Field 0 marks the whole model changed and sets 0x1, which every model mask contains; the
    // other field ids set narrower bits so only their views refresh.
    switch (fieldId){
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 16: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 70: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
      case 101: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 9: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeExpert(DiscoveryItemViewModel ExpertViewModel, int fieldId){
    // Only a whole-object change notice is handled; any other field id returns false and causes no
    // rebind.
    switch (fieldId){
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTeacher(PageState EmptyViewModel, int fieldId){
    switch (fieldId){
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeCinema(CinemaVo CinemaModel, int fieldId){
    switch (fieldId){
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings(){
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; changes arriving during this pass set fresh bits and
    // trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Skin skin = this.skin;
    int bannerVisibility = 0;
    CinemaHomeViewModel viewModel = this.viewModel;
    PageState viewModelEmptyState = null;
    boolean skinIsNull = false;

    // When skin bits are dirty, records whether skin is null by adding 0x800 or 0x400 to the local
    // copy; 0x400 later gates reading the theme color.
    if ((dirtyFlags & 0x210L) != 0) {
      skinIsNull = skin == null;
      if((dirtyFlags & 0x210L) != 0) {
          if(skinIsNull){
              dirtyFlags |= 0x800L;
          }else{
              dirtyFlags |= 0x400L;
          }
      }
    }
    int dividerVisibility;
    DiscoveryItemViewModel viewModelTitleBar;
    me.tatarka.bindingcollectionadapter.ItemView viewModelCinemaItemBinding;
    String viewModelCityName;
    BannerView.BannerListener bannerViewBannerClickListener;
    String viewModelCachedCinemaCinemaName;
    List viewModelGifts;
    List<AdVo> bannerViewAds;
    // 0x3ef covers every model-related bit but not the skin bit 0x10; when none is set, the else
    // branch clears all locals and the model is not read.
    if ((dirtyFlags & 0x3efL) != 0) {
      // Item binding and gifts feed the list adapter; with a null model both stay null.
      if ((dirtyFlags & 0x201L) != 0 && viewModel != null) {
          // read viewModel.cinemaItemBinding
          viewModelCinemaItemBinding = viewModel.cinemaItemBinding;
          // read viewModel.gifts
          viewModelGifts = viewModel.gifts;
      } else {
          viewModelCinemaItemBinding = null;
          viewModelGifts = null;
      }
      if ((dirtyFlags & 0x2c1L) != 0 && viewModel != null) {
          // read viewModel.bannerClickListener
          bannerViewBannerClickListener = viewModel.bannerClickListener;
          // read viewModel.ads
          bannerViewAds = viewModel.ads;
      } else {
          bannerViewBannerClickListener = null;
          bannerViewAds = null;
      }
      // For example, with hasAds true the banner gets 0 (View.VISIBLE) and the divider 8
      // (View.GONE); a null model counts as having no ads, so the divider shows.
      if ((dirtyFlags & 0x301L) != 0) {
          boolean viewModelHasAds;
          if (viewModel != null) {
              // read viewModel.hasAds
              viewModelHasAds = viewModel.hasAds;
          } else {
              viewModelHasAds = false;
          }
          if ((dirtyFlags & 0x301L) != 0) {
              if (viewModelHasAds) {
                  dirtyFlags |= 0x2000L | 0x20000L;
              } else {
                  dirtyFlags |= 0x1000L | 0x10000L;
              }
          }
          // banner shown only when there are ads, divider otherwise
          bannerVisibility = viewModelHasAds ? 0x0 : 0x8;
          dividerVisibility = viewModelHasAds ? 0x8 : 0x0;
      } else {
          dividerVisibility = 0;
      }
      if ((dirtyFlags & 0x203L) != 0) {
          if (viewModel != null) {
              // read viewModel.titleBar
              viewModelTitleBar = viewModel.titleBar;
          } else {
              viewModelTitleBar = null;
          }
          // Re-registers the current title bar as local field 1 so its own change notices mark
          // 0x2; a null value ends that observation.
          updateRegistration(1, viewModelTitleBar);
      } else {
          viewModelTitleBar = null;
      }
      if ((dirtyFlags & 0x205L) != 0) {
          if (viewModel != null) {
              // read viewModel.emptyState
              viewModelEmptyState = viewModel.emptyState;
          } else {
              viewModelEmptyState = null;
          }
          // Same pattern for the empty state as local field 2, which drives the fail-refresh
          // include.
          updateRegistration(2, viewModelEmptyState);
      }
      if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
          // read viewModel.cityName
          viewModelCityName = viewModel.getCityName();
      } else {
          viewModelCityName = null;
      }
      if ((dirtyFlags & 0x209L) != 0) {
          CinemaVo viewModelCachedCinema;
          if (viewModel != null) {
              // read viewModel.cachedCinema
              viewModelCachedCinema = viewModel.cachedCinema;
          } else {
              viewModelCachedCinema = null;
          }
          // Cached cinema is observed as local field 3; a null cinema leaves the name null.
          updateRegistration(3, viewModelCachedCinema);
          if (viewModelCachedCinema != null) {
              viewModelCachedCinemaCinemaName = viewModelCachedCinema.getName();
          } else {
              viewModelCachedCinemaCinemaName = null;
          }
      } else {
          viewModelCachedCinemaCinemaName = null;
      }
    } else {
      dividerVisibility = 0;
      bannerVisibility = 0;
      bannerViewBannerClickListener = null;
      viewModelCinemaItemBinding = null;
      bannerViewAds = null;
      viewModelCachedCinemaCinemaName = null;
      viewModelEmptyState = null;
      viewModelGifts = null;
      viewModelTitleBar = null;
      viewModelCityName = null;
    }
    Integer skinSkinThemeColor;
    boolean skinThemeColorIsNull;
    // 0x400 was added above only for a non-null skin, so the theme color is read only then.
    if ((dirtyFlags & 0x400L) != 0) {
      if (skin != null) {
          // read skin.skinThemeColor
          skinSkinThemeColor = skin.getSkinThemeColor();
      } else {
          skinSkinThemeColor = null;
      }
      skinThemeColorIsNull = skinSkinThemeColor == null;
    } else {
      skinThemeColorIsNull = false;
      skinSkinThemeColor = null;
    }
    // Example: skin dirty, skin non-null but its color null; 0x400 is set, the read gives null,
    // skinThemeColorIsNull becomes true, 0x8000 is set and the color comes from the resource
    // below.
    if ((dirtyFlags & 0x210L) != 0) {
      // skin == null || skin.skinThemeColor == null
      if (skinIsNull) {
          skinThemeColorIsNull = true;
      }
      if ((dirtyFlags & 0x210L) != 0) {
          if (skinThemeColorIsNull) {
              dirtyFlags |= 0x8000L;
          } else {
              dirtyFlags |= 0x4000L;
          }
      }
    } else {
      skinThemeColorIsNull = false;
    }
    // When the color was found non-null (0x4000) it is read again from the skin just before use.
    if ((dirtyFlags & 0x4000L) != 0 && skin != null) {
      skinSkinThemeColor = skin.getSkinThemeColor();
    }
    int themeColor;
    if ((dirtyFlags & 0x210L) != 0) {
      // falls back to the theme color resource when the skin gives none
      if (skinThemeColorIsNull) {
          // Falls back to the R.color.skinThemeColor resource resolved through the root view.
          themeColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
      } else {
          // Unboxing happens only on this branch, which is reached only when the color was found
          // non-null.
          themeColor = skinSkinThemeColor;
      }
    } else {
      themeColor = 0;
    }
    if ((dirtyFlags & 0x301L) != 0) {
        // Banner and divider visibility are set together, so exactly one of them shows for a given
        // hasAds value.
        this.bannerView.setVisibility(bannerVisibility);
        divider.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x2c1L) != 0) {
        // Banner contents and click listener are refreshed together whenever the model or field 9
        // or 16 changes.
        BindingAdapters.setBanners(bannerView, bannerViewAds, bannerViewBannerClickListener);
    }
    if ((dirtyFlags & 0x203L) != 0) {
        headerCommon.setPresenter(viewModelTitleBar);
    }
    // The four listeners are final, so they are attached only on a full rebind, not on every
    // change.
    if ((dirtyFlags & 0x200L) != 0) {
        headerCommon.setLeftListener(this.onClickListenerOne);
        headerCommon.setRightListener(this.onClickListenerTwo);
        failRefresh.setClickListener(this.onClickListenerThree);
        listView.setOnItemClickListener(this.onItemClickListener);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        // The same theme color tints both header icons, and the skin itself goes to the header
        // include.
        headerCommon.setSkin(skin);
        leftIcon.setTextColor(themeColor);
        rightIcon.setTextColor(themeColor);
    }
    if ((dirtyFlags & 0x205L) != 0) {
        failRefresh.setViewModel(viewModelEmptyState);
    }
    if ((dirtyFlags & 0x209L) != 0) {
        TextViewBindingAdapter.setText(nameText, viewModelCachedCinemaCinemaName);
    }
    if ((dirtyFlags & 0x221L) != 0) {
        TextViewBindingAdapter.setText(subtitleText, viewModelCityName);
    }
    if ((dirtyFlags & 0x201L) != 0) {
        // Builds the list adapter from the model's item binding and gifts list, leaving the
        // optional factory, item, id and enabled arguments null.
        me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(listView,
                me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelCinemaItemBinding), viewModelGifts,
                (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
    }
    // Children are flushed last, so values set on them in this pass take effect in the same frame.
    headerCommon.executePendingBindings();
    failRefresh.executePendingBindings();
  }

  /**
   * The position argument, named String here, is handed to openGiftDetail; the callback id is not
   * checked because only one item listener exists.
   */
  @Override
  public final void _internalCallbackOnItemClick(int callbackId,AdapterView hole,View universal,int String,long down){
    CinemaHomeViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.openGiftDetail(String);
    }
  }

    @Override
    public final void _internalCallbackOnClick(int _内心Id,View 我讨厌笨蛋){
        // Id 1 is the header left listener, 2 the header right listener and 3 the fail-refresh
        // click; the model is re-read on each click so a replaced or cleared model is respected.
        switch(_内心Id){
            case 1: {
        CinemaHomeViewModel viewModel = getViewModel();
        boolean viewModelJavaLangObjectNull = (viewModel) == (null);
        // viewModel != null ? viewModel.finishActivity : null
        if (!viewModelJavaLangObjectNull) {
            viewModel.finishActivity();
        }
        break;
    }
            case 2: {
        CinemaHomeViewModel viewModel = getViewModel();
        boolean viewModelJavaLangObjectNull = (viewModel) == (null);
        // viewModel != null ? viewModel.navigateToPage : null
        if (!viewModelJavaLangObjectNull) {
            viewModel.navigateToPage();
        }
        break;
    }
            case 3: {
        CinemaHomeViewModel viewModel = getViewModel();
        boolean viewModelJavaLangObjectNull = (viewModel) == (null);
        // viewModel != null ? viewModel.refreshAll : null
        if (!viewModelJavaLangObjectNull) {
            viewModel.refreshAll();
        }
        break;
    }
        }
    }
  /**
   * halt is passed as the attach-to-parent flag of DataBindingUtil.inflate.
   */
  public static ActivityPointHomeBinding inflate(LayoutInflater inflater, ViewGroup group, boolean halt){
    return inflate(inflater, group, halt, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointHomeBinding inflate(LayoutInflater inflater, ViewGroup group, boolean halt, DataBindingComponent component){
    return (ActivityPointHomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_point_home, group, halt, component);
  }

  public static ActivityPointHomeBinding inflate(LayoutInflater inflater){
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointHomeBinding inflate(LayoutInflater inflater, DataBindingComponent component){
    // Inflates with no parent and then goes through bind, so the tag check below applies.
    return bind(inflater.inflate(R.layout.activity_point_home, null, false), component);
  }

  public static ActivityPointHomeBinding bind(View view){
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointHomeBinding bind(View view, DataBindingComponent component){
    // The root must carry this layout's tag; any other view, or one with no tag, is rejected with
    // a RuntimeException.
    if (!"layout/activity_point_home_0".equals(view.getTag())){
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPointHomeBinding(component, view);
  }

  static {
    INCLUDES =  new ViewDataBinding.IncludedLayouts(10);

  // Declares that the root, slot 0, contains the header and fail-refresh includes, bound into
  // slots 8 and 9 with their layout ids.
  INCLUDES.setIncludes(0,new String[]{"include_header_common_mvvm2","include_mvvm_faill_refresh"},new int[]{8,9},new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});

    // No views are looked up by id alone; all bound views come from the tagged slots.
    VIEW_IDS = null;

  }

}
