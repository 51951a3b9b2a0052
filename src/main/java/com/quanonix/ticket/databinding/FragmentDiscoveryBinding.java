/*
 * Binds the discovery screen's layout to a DiscoveryViewModel and to four plain values (count,
 * total, page, skin), so the screen's lists, title rows, header, empty layout, refresh spinner,
 * toasts and loading display follow the view model's observable fields. Setters and change
 * callbacks set bits in one dirty mask; executeBindings takes that mask, re-reads only the view
 * model fields whose bits are set, pushes them into the views and then flushes the five included
 * bindings. Clicks on the header, the three title rows and the retry include are routed by source
 * id back to the view model current at click time. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.DiscoveryViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout;

public class FragmentDiscoveryBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes which included layouts sit under which parent view index: the retry include goes
     * under index 2, the three title rows under index 3 and the header under index 0, each stored
     * at its own slot of the 15-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps the scroll view's resource id to slot 14, because that view is found by id rather than
     * by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    // variables
    private Integer mCount;
    /**
     * The only variable that is registered for change notifications (local id 10); count, total,
     * page and skin are read only when their setters run.
     */
    private DiscoveryViewModel mPresenter;
    private Integer mTotal;
    private Integer mPage;
    private Skin mSkin;

    /**
     * Bits 0x1 to 0x8000 match local field ids 0 to 15 in onFieldChange, 0x10000 to 0x80000 are
     * count, total, skin and page, 0x100000 is the page state's empty property and 0x200000 means
     * rebind everything. Higher bits are set only on the local copy inside executeBindings. The
     * initial -1 is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public final ScrollView scrollView;
    public final RecyclerView recyclerViewArticles;
    public final RecyclerView recyclerViewMemberCards;
    public final RecyclerView recyclerViewGoods;
    /**
     * Included title rows for the articles, member cards and goods lists; executeBindings gives
     * them text, a click listener and a visibility flag.
     */
    public final DiscoveryListTitleItemBinding articlesTitleItem;
    public final DiscoveryListTitleItemBinding memberCardsTitleItem;
    public final DiscoveryListTitleItemBinding goodsTitleItem;
    /**
     * Included header and retry bindings stay private; this class alone feeds them skin, click
     * listeners and the page state.
     */
    private final IncludeHeaderDiscoveryBinding headerItem;
    private final LinearLayout rootLayout;
    private final RelativeLayout contentLayout;
    private final FailRefreshBinding refreshLayoutItem;
    private final LinearLayout emptyLayout;
    public final ScrollChildSwipeRefreshLayout refreshLayout;
    public final View articlesDivider;
    public final View cardsDivider;
    // listeners
    private final View.OnClickListener mPresenterLoadDiscoveryAndroidViewViewOnClickListener;
    /**
     * Each listener is an OnClickListener carrying a fixed source id (1 to 5) that
     * _internalCallbackOnClick switches on, so no listener holds a view model reference that could
     * go stale.
     */
    private final View.OnClickListener mPresenterViewAllGoodsAndroidViewViewOnClickListener;
    private final View.OnClickListener mPresenterViewAllCardsAndroidViewViewOnClickListener;
    private final View.OnClickListener mPresenterViewAllArticlesAndroidViewViewOnClickListener;
    private final View.OnClickListener mPresenterSelectCinemaAndroidViewViewOnClickListener;

    static {
        // The include's binding goes to slot 13 and its parent is slot 2, the content layout.
        sIncludes.setIncludes(2, new String[] {"include_mvvm_faill_refresh"}, new int[] {13},
                new int[] {R.layout.include_mvvm_faill_refresh});
        // One layout file is included three times under slot 3 (the empty layout), as slots 10, 11
        // and 12, one per list section.
        sIncludes.setIncludes(3,
                new String[] {"discovery_list_title_item", "discovery_list_title_item", "discovery_list_title_item"},
                new int[] {10, 11, 12},
                new int[] {R.layout.discovery_list_title_item, R.layout.discovery_list_title_item,
                R.layout.discovery_list_title_item});
        sIncludes.setIncludes(0, new String[] {"include_header_discovery"}, new int[] {9},
                new int[] {R.layout.include_header_discovery});
        sViewsWithIds = new SparseIntArray();
        // Slot 14 has no binding tag, so the scroll view is located through this id map.
        sViewsWithIds.put(R.id.bssv_discovery, 14);
    }

    public FragmentDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // The count 16 is the number of observable local field ids (0 to 15) that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 16);
        // Walks the inflated hierarchy and fills a 15-slot array with the views and include
        // bindings at the indices declared in the static block; the casts below depend on those
        // indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[14];
        this.recyclerViewArticles = (RecyclerView) bindings[4];
        // Clears the lookup tag that mapBindings used to find the view, so it is not left on the
        // view.
        this.recyclerViewArticles.setTag(null);
        this.recyclerViewMemberCards = (RecyclerView) bindings[6];
        this.recyclerViewMemberCards.setTag(null);
        this.recyclerViewGoods = (RecyclerView) bindings[8];
        this.recyclerViewGoods.setTag(null);
        this.articlesTitleItem = (DiscoveryListTitleItemBinding) bindings[10];
        this.memberCardsTitleItem = (DiscoveryListTitleItemBinding) bindings[11];
        this.goodsTitleItem = (DiscoveryListTitleItemBinding) bindings[12];
        this.headerItem = (IncludeHeaderDiscoveryBinding) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.refreshLayoutItem = (FailRefreshBinding) bindings[13];
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.refreshLayout = (ScrollChildSwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.articlesDivider = (View) bindings[5];
        this.articlesDivider.setTag(null);
        this.cardsDivider = (View) bindings[7];
        this.cardsDivider.setTag(null);
        // Marks the root view as owned by this binding so the binding can later be recovered from
        // that view.
        setRootTag(root);
        // listeners
        mPresenterLoadDiscoveryAndroidViewViewOnClickListener = new OnClickListener(this, 5);
        // Ids here must match the cases in _internalCallbackOnClick: 1 header, 2 articles title, 3
        // member cards title, 4 goods title, 5 retry include.
        mPresenterViewAllGoodsAndroidViewViewOnClickListener = new OnClickListener(this, 4);
        mPresenterViewAllCardsAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        mPresenterViewAllArticlesAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mPresenterSelectCinemaAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // Forces a first full bind so that the constant texts and listeners (bit 0x200000) are
        // applied before the screen is shown.
        invalidateAll();
    }

    /**
     * Marks every binding of this layout and of its five includes as stale and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200000 is part of every mask tested in
                // executeBindings, so this single bit makes every branch run.
                mDirtyFlags = 0x200000L;
        }
        // Included bindings track their own dirty state, so they must be invalidated one by one as
        // well.
        headerItem.invalidateAll();
        articlesTitleItem.invalidateAll();
        memberCardsTitleItem.invalidateAll();
        goodsTitleItem.invalidateAll();
        refreshLayoutItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if any of the five included
     * bindings still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters use, so a bit set on another thread
            // is either seen here or set after this check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (articlesTitleItem.hasPendingBindings()) {
            return true;
        }
        if (memberCardsTitleItem.hasPendingBindings()) {
            return true;
        }
        if (goodsTitleItem.hasPendingBindings()) {
            return true;
        }
        if (refreshLayoutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its binding id to the matching setter; an id not used by this layout
     * returns false so the caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 12 :
                setTotal((Integer) variable);
                return true;
            case 23 :
                setCount((Integer) variable);
                return true;
            case 65 :
                setPage((Integer) variable);
                return true;
            case 172 :
                setSkin((Skin) variable);
                return true;
            case 182 :
                setPresenter((DiscoveryViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value, marks bit 0x10000 and notifies observers under id 23; executeBindings
     * later feeds it to the member cards list through setNumber.
     */
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Only bit 0x10000 is set, so the next pass runs just the masks that contain it, here
            // 0x210000.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it at once, so several setter calls in a
        // row are applied in one pass.
        super.requestRebind();
    }
    public Integer getCount() {
        return mCount;
    }
    /**
     * Same pattern as setCount with bit 0x20000; the value reaches the articles list through
     * setNumber.
     */
    public void setTotal(Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public Integer getTotal() {
        return mTotal;
    }
    /**
     * Bit 0x40000 reaches only the header's setSkin in executeBindings.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x80000; the value is passed to the goods list through setNumber.
     */
    public void setPage(Integer Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public Integer getPage() {
        return mPage;
    }
    public void setPresenter(DiscoveryViewModel Presenter) {
        // Moves the change listener at local id 10 to the new view model, so a property change on
        // it arrives in onChangePresenter.
        updateRegistration(10, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Every view model-derived mask in executeBindings contains 0x400, so a new view model
            // makes every one of its fields be read again and re-registered.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public DiscoveryViewModel getPresenter() {
        return mPresenter;
    }

    /**
     * Dispatches a change from an observed object by the local id it was registered under; a true
     * result makes the library schedule a rebind, while false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeState((PageState) object, fieldId);
            case 2 :
                return onChangeCityName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeArticlesTitleItem((DiscoveryListTitleItemBinding) object, fieldId);
            case 4 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToastMessage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHasCards((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeArticleAdapter((ObservableField<ObservableListHolder<ArticleVo>>) object, fieldId);
            case 8 :
                return onChangeGoodsTitleItem((DiscoveryListTitleItemBinding) object, fieldId);
            case 9 :
                return onChangeHasArticles((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresenter((DiscoveryViewModel) object, fieldId);
            case 11 :
                return onChangeGoodAdapter((ObservableField<ObservableListHolder<GoodVo>>) object, fieldId);
            case 12 :
                return onChangeCardAdapter((ObservableField<ObservableListHolder<MemberCardVo>>) object, fieldId);
            case 13 :
                return onChangeHasGoods((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeMemberCardsTitleItem((DiscoveryListTitleItemBinding) object, fieldId);
            case 15 :
                return onChangeStateFlags((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed; any other id is ignored and returns false, so
     * no rebind follows.
     */
    private boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Unlike the other handlers, this one also reacts to a single property of the page state, not
     * only to a change of the whole object.
     */
    private boolean onChangeState(PageState State, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x2, which is in both 0x200402 and 0x300402, so the retry
            // include gets the state again and the empty layout visibility is recomputed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // the state's "empty" property
            case 152: {
                // 0x100000 appears only in mask 0x300402, so this change recomputes the empty
                // layout visibility without passing the state to the retry include again.
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCityName(ObservableField<String> CityName, int fieldId) {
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
    /**
     * The bits set for the three title-row includes (0x8, 0x100, 0x4000) are not part of any mask
     * tested in executeBindings.
     */
    private boolean onChangeArticlesTitleItem(DiscoveryListTitleItemBinding ArticlesTitleItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToastMessage(ObservableField<String> ToastMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHasCards(ObservableBoolean HasCards, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArticleAdapter(ObservableField<ObservableListHolder<ArticleVo>> ArticleAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGoodsTitleItem(DiscoveryListTitleItemBinding GoodsTitleItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHasArticles(ObservableBoolean HasArticles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires for a whole-object change notified by the view model itself and sets the same bit
     * 0x400 as setPresenter.
     */
    private boolean onChangePresenter(DiscoveryViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGoodAdapter(ObservableField<ObservableListHolder<GoodVo>> GoodAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardAdapter(ObservableField<ObservableListHolder<MemberCardVo>> CardAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHasGoods(ObservableBoolean HasGoods, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberCardsTitleItem(DiscoveryListTitleItemBinding MemberCardsTitleItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 drives setStateFlags on all three lists at once.
     */
    private boolean onChangeStateFlags(ObservableInt StateFlags, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes to the views, checking one mask for each group of views that share
     * inputs, and ends by flushing the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock means any change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied into locals once, so a setter running during the pass cannot change a
        // value halfway through.
        Integer count = mCount;
        ObservableBoolean presenterRefreshing = null;
        Integer total = mTotal;
        Skin skin = mSkin;
        ObservableField<String> presenterCityName = null;
        boolean presenterStateIsNull = false;
        boolean presenterRefreshingGet = false;
        Integer page = mPage;
        DiscoveryViewModel presenter = mPresenter;
        boolean presenterLoadingGet = false;
        boolean presenterHasCardsGet;
        ObservableListHolder presenterGoodAdapterGet;
        boolean presenterHasArticlesGet;
        int cardsVisibility;
        boolean presenterHasGoodsGet;
        int presenterStateFlagsGet;
        int goodsVisibility;
        ObservableListHolder presenterArticleAdapterGet;
        int articlesVisibility;
        String presenterToastMessageGet;
        ObservableListHolder presenterCardAdapterGet;
        PageState presenterState;
        String presenterCityNameGet;
        // This mask covers the full-rebind bit, the view model bit, the state's empty property and
        // every view model field id except the three title-row ids; if none is set, no view model
        // field is read.
        if ((dirtyFlags & 0x30bef7L) != 0L) {
            // Refreshing and city name are read together because showLoading takes both; a null
            // view model leaves both locals null, and passing null to updateRegistration drops the
            // old listeners.
            if ((dirtyFlags & 0x200405L) != 0L) {
                if (presenter != null) {
                    // read presenter.refreshing and presenter.cityName
                    presenterRefreshing = presenter.refreshing;
                    presenterCityName = presenter.cityName;
                }
                // Registration happens on every pass through this branch, so replacing an
                // observable on the view model moves the listener to the new object.
                updateRegistration(0, presenterRefreshing);
                updateRegistration(2, presenterCityName);
                if (presenterRefreshing != null) {
                    presenterRefreshingGet = presenterRefreshing.get();
                }
                if (presenterCityName != null) {
                    presenterCityNameGet = presenterCityName.get();
                } else {
                    presenterCityNameGet = null;
                }
            } else {
                presenterCityNameGet = null;
            }
            // The state is re-read when the view model, the state object or its empty property
            // changed; 0x300402 is the only mask that includes the empty-property bit.
            if ((dirtyFlags & 0x300402L) != 0L) {
                if (presenter != null) {
                    presenterState = presenter.emptyState;
                } else {
                    presenterState = null;
                }
                // The null check picks one of two branch bits: 0x1000000 when a state exists,
                // which later allows its empty property to be read, and 0x2000000 when it is null.
                updateRegistration(1, presenterState);
                presenterStateIsNull = presenterState == null;
                if ((dirtyFlags & 0x300402L) != 0L) {
                    if (presenterStateIsNull) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                presenterState = null;
            }
            // Loading is kept apart from refreshing because it drives the swipe layout's spinner,
            // not showLoading.
            if ((dirtyFlags & 0x200410L) != 0L) {
                ObservableBoolean presenterLoading;
                if (presenter != null) {
                    presenterLoading = presenter.loading;
                } else {
                    presenterLoading = null;
                }
                updateRegistration(4, presenterLoading);
                if (presenterLoading != null) {
                    presenterLoadingGet = presenterLoading.get();
                }
            }
            if ((dirtyFlags & 0x200420L) != 0L) {
                ObservableField<String> presenterToastMessage;
                if (presenter != null) {
                    presenterToastMessage = presenter.toastMessage;
                } else {
                    presenterToastMessage = null;
                }
                updateRegistration(5, presenterToastMessage);
                if (presenterToastMessage != null) {
                    presenterToastMessageGet = presenterToastMessage.get();
                } else {
                    presenterToastMessageGet = null;
                }
            } else {
                presenterToastMessageGet = null;
            }
            // The flag gives both the list's visibility and the title row's boolean flag; when the
            // observable is null it counts as false, so the section becomes GONE.
            if ((dirtyFlags & 0x200440L) != 0L) {
                ObservableBoolean presenterHasCards;
                if (presenter != null) {
                    presenterHasCards = presenter.hasCards;
                } else {
                    presenterHasCards = null;
                }
                updateRegistration(6, presenterHasCards);
                if (presenterHasCards != null) {
                    presenterHasCardsGet = presenterHasCards.get();
                } else {
                    presenterHasCardsGet = false;
                }
                if ((dirtyFlags & 0x200440L) != 0L) {
                    if (presenterHasCardsGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read presenter.hasCards ? View.VISIBLE : View.GONE
                cardsVisibility = presenterHasCardsGet ? View.VISIBLE : View.GONE;
            } else {
                // Defaults in else branches are never applied, because each view is updated only
                // under the same mask that computes its value.
                presenterHasCardsGet = false;
                cardsVisibility = 0;
            }
            if ((dirtyFlags & 0x200480L) != 0L) {
                ObservableField<ObservableListHolder<ArticleVo>> presenterArticleAdapter;
                if (presenter != null) {
                    presenterArticleAdapter = presenter.articleAdapter;
                } else {
                    presenterArticleAdapter = null;
                }
                updateRegistration(7, presenterArticleAdapter);
                if (presenterArticleAdapter != null) {
                    presenterArticleAdapterGet = presenterArticleAdapter.get();
                } else {
                    presenterArticleAdapterGet = null;
                }
            } else {
                presenterArticleAdapterGet = null;
            }
            // Example: hasArticles true gives VISIBLE for the articles list and divider and true
            // for the title row; false gives GONE and false.
            if ((dirtyFlags & 0x200600L) != 0L) {
                ObservableBoolean presenterHasArticles;
                if (presenter != null) {
                    presenterHasArticles = presenter.hasArticles;
                } else {
                    presenterHasArticles = null;
                }
                updateRegistration(9, presenterHasArticles);
                if (presenterHasArticles != null) {
                    presenterHasArticlesGet = presenterHasArticles.get();
                } else {
                    presenterHasArticlesGet = false;
                }
                if ((dirtyFlags & 0x200600L) != 0L) {
                    if (presenterHasArticlesGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // read presenter.hasArticles ? View.VISIBLE : View.GONE
                articlesVisibility = presenterHasArticlesGet ? View.VISIBLE : View.GONE;
            } else {
                articlesVisibility = 0;
                presenterHasArticlesGet = false;
            }
            if ((dirtyFlags & 0x200c00L) != 0L) {
                ObservableField<ObservableListHolder<GoodVo>> presenterGoodAdapter;
                if (presenter != null) {
                    presenterGoodAdapter = presenter.goodAdapter;
                } else {
                    presenterGoodAdapter = null;
                }
                updateRegistration(11, presenterGoodAdapter);
                if (presenterGoodAdapter != null) {
                    presenterGoodAdapterGet = presenterGoodAdapter.get();
                } else {
                    presenterGoodAdapterGet = null;
                }
            } else {
                presenterGoodAdapterGet = null;
            }
            if ((dirtyFlags & 0x201400L) != 0L) {
                ObservableField<ObservableListHolder<MemberCardVo>> presenterCardAdapter;
                if (presenter != null) {
                    presenterCardAdapter = presenter.cardAdapter;
                } else {
                    presenterCardAdapter = null;
                }
                updateRegistration(12, presenterCardAdapter);
                if (presenterCardAdapter != null) {
                    presenterCardAdapterGet = presenterCardAdapter.get();
                } else {
                    presenterCardAdapterGet = null;
                }
            } else {
                presenterCardAdapterGet = null;
            }
            // Goods has no divider, so only the list and its title row follow this flag.
            if ((dirtyFlags & 0x202400L) != 0L) {
                ObservableBoolean presenterHasGoods;
                if (presenter != null) {
                    presenterHasGoods = presenter.hasGoods;
                } else {
                    presenterHasGoods = null;
                }
                updateRegistration(13, presenterHasGoods);
                if (presenterHasGoods != null) {
                    presenterHasGoodsGet = presenterHasGoods.get();
                } else {
                    presenterHasGoodsGet = false;
                }
                if ((dirtyFlags & 0x202400L) != 0L) {
                    if (presenterHasGoodsGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // read presenter.hasGoods ? View.VISIBLE : View.GONE
                goodsVisibility = presenterHasGoodsGet ? View.VISIBLE : View.GONE;
            } else {
                goodsVisibility = 0;
                presenterHasGoodsGet = false;
            }
            // One state-flags value is shared by all three lists; a null observable gives 0.
            if ((dirtyFlags & 0x208400L) != 0L) {
                ObservableInt presenterStateFlags;
                if (presenter != null) {
                    presenterStateFlags = presenter.stateFlags;
                } else {
                    presenterStateFlags = null;
                }
                updateRegistration(15, presenterStateFlags);
                if (presenterStateFlags != null) {
                    presenterStateFlagsGet = presenterStateFlags.get();
                } else {
                    presenterStateFlagsGet = 0;
                }
            } else {
                presenterStateFlagsGet = 0;
            }
        } else {
            // With none of the view model bits set, nothing later in the method reads these
            // defaults, since every view model-derived update is guarded by a mask that is also
            // clear.
            articlesVisibility = 0;
            presenterToastMessageGet = null;
            goodsVisibility = 0;
            presenterLoadingGet = false;
            presenterHasCardsGet = false;
            presenterGoodAdapterGet = null;
            presenterHasArticlesGet = false;
            presenterStateIsNull = false;
            presenterHasGoodsGet = false;
            presenterRefreshingGet = false;
            cardsVisibility = 0;
            presenterCardAdapterGet = null;
            presenterStateFlagsGet = 0;
            presenterState = null;
            presenterArticleAdapterGet = null;
            presenterCityNameGet = null;
        }
        // read presenter.state == null || presenter.state.empty
        boolean presenterStateEmpty = (dirtyFlags & 0x1000000L) != 0L && presenterState != null ? presenterState.empty : false;
        // Example: a state with empty false leaves presenterStateEmpty false and the empty layout
        // VISIBLE; a null state is forced to true below, which makes the layout GONE.
        int emptyLayoutVisibility;
        if ((dirtyFlags & 0x300402L) != 0L) {
            // A missing state counts as empty, because its empty property cannot be read.
            if (presenterStateIsNull) {
                presenterStateEmpty = true;
            }
            if ((dirtyFlags & 0x300402L) != 0L) {
                if (presenterStateEmpty) {
                    dirtyFlags = 0x800000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x400000L | dirtyFlags;
                }
            }
            // The visibility is worked out only under mask 0x300402; outside it the placeholder 0
            // is never applied.
            emptyLayoutVisibility = presenterStateEmpty ? View.GONE : View.VISIBLE;
        } else {
            emptyLayoutVisibility = 0;
        }
        // Each list gets its own number: articles take total (bit 0x20000), member cards take
        // count (0x10000) and goods take page (0x80000).
        if ((dirtyFlags & 0x220000L) != 0L) {
            RecyclerBindingAdapter.setNumber(this.recyclerViewArticles, total.intValue());
        }
        if ((dirtyFlags & 0x200480L) != 0L) {
            RecyclerBindingAdapter.setItems(this.recyclerViewArticles, presenterArticleAdapterGet);
        }
        // Any change of the state-flags observable or of the view model pushes the same value to
        // all three lists.
        if ((dirtyFlags & 0x208400L) != 0L) {
            RecyclerBindingAdapter.setStateFlags(this.recyclerViewArticles, presenterStateFlagsGet);
            RecyclerBindingAdapter.setStateFlags(this.recyclerViewMemberCards, presenterStateFlagsGet);
            RecyclerBindingAdapter.setStateFlags(this.recyclerViewGoods, presenterStateFlagsGet);
        }
        // The list, the title row and the divider of the articles section are switched together,
        // so the section is hidden or shown as a whole.
        if ((dirtyFlags & 0x200600L) != 0L) {
            this.recyclerViewArticles.setVisibility(articlesVisibility);
            this.articlesTitleItem.setVisible(presenterHasArticlesGet);
            this.articlesDivider.setVisibility(articlesVisibility);
        }
        if ((dirtyFlags & 0x210000L) != 0L) {
            RecyclerBindingAdapter.setNumber(this.recyclerViewMemberCards, count.intValue());
        }
        if ((dirtyFlags & 0x201400L) != 0L) {
            RecyclerBindingAdapter.setItems(this.recyclerViewMemberCards, presenterCardAdapterGet);
        }
        if ((dirtyFlags & 0x200440L) != 0L) {
            this.recyclerViewMemberCards.setVisibility(cardsVisibility);
            this.memberCardsTitleItem.setVisible(presenterHasCardsGet);
            this.cardsDivider.setVisibility(cardsVisibility);
        }
        if ((dirtyFlags & 0x280000L) != 0L) {
            RecyclerBindingAdapter.setNumber(this.recyclerViewGoods, page.intValue());
        }
        if ((dirtyFlags & 0x200c00L) != 0L) {
            RecyclerBindingAdapter.setItems(this.recyclerViewGoods, presenterGoodAdapterGet);
        }
        if ((dirtyFlags & 0x202400L) != 0L) {
            this.recyclerViewGoods.setVisibility(goodsVisibility);
            this.goodsTitleItem.setVisible(presenterHasGoodsGet);
        }
        // Titles and click listeners do not depend on any variable, so they are set only on a full
        // rebind (bit 0x200000 alone).
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.articlesTitleItem.setText(getRoot().getResources()
                    .getString(R.string.articles_title));
            this.articlesTitleItem.setListener(mPresenterViewAllArticlesAndroidViewViewOnClickListener);
            this.memberCardsTitleItem.setText(getRoot().getResources()
                    .getString(R.string.card_hot_sale_title));
            this.memberCardsTitleItem.setListener(mPresenterViewAllCardsAndroidViewViewOnClickListener);
            this.goodsTitleItem.setText(getRoot().getResources()
                    .getString(R.string.goods_title));
            this.goodsTitleItem.setListener(mPresenterViewAllGoodsAndroidViewViewOnClickListener);
            this.headerItem.setClickListener(mPresenterSelectCinemaAndroidViewViewOnClickListener);
            this.refreshLayoutItem.setClickListener(mPresenterLoadDiscoveryAndroidViewViewOnClickListener);
        }
        // The header is the only view that uses the skin.
        if ((dirtyFlags & 0x240000L) != 0L) {
            this.headerItem.setSkin(skin);
        }
        if ((dirtyFlags & 0x200420L) != 0L) {
            BindingAdapters.showToast(this.rootLayout, presenterToastMessageGet);
        }
        // Runs when the refreshing flag, the city name or the view model changes, and always
        // passes both values together.
        if ((dirtyFlags & 0x200405L) != 0L) {
            BindingAdapters.showLoading(this.rootLayout, presenterRefreshingGet, presenterCityNameGet);
        }
        // The retry include receives the state object itself, possibly null; changes to its empty
        // property alone do not reach this call.
        if ((dirtyFlags & 0x200402L) != 0L) {
            this.refreshLayoutItem.setViewModel(presenterState);
        }
        // Mask 0x300402 also covers changes to the state's empty property, so the empty layout
        // reacts to them.
        if ((dirtyFlags & 0x300402L) != 0L) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        // The swipe layout's spinner follows the loading flag, not the refreshing flag passed to
        // showLoading.
        if ((dirtyFlags & 0x200410L) != 0L) {
            BindingAdapters.setRefreshing(this.refreshLayout, presenterLoadingGet);
        }
        // Values were just given to the includes, so flushing them here shows the whole screen in
        // one consistent pass.
        headerItem.executePendingBindings();
        articlesTitleItem.executePendingBindings();
        memberCardsTitleItem.executePendingBindings();
        goodsTitleItem.executePendingBindings();
        refreshLayoutItem.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id comes from the listener that fired, as assigned in the constructor.
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so a view model set after binding is the
                // one called; with no view model the click does nothing.
                DiscoveryViewModel Presenter = mPresenter;
                if (Presenter != null) {
                    Presenter.selectCinema();
                }
                break;
            }
            case 2: {
                DiscoveryViewModel Presenter = mPresenter;
                if (Presenter != null) {
                    Presenter.viewAllArticles();
                }
                break;
            }
            case 3: {
                DiscoveryViewModel Presenter = mPresenter;
                if (Presenter != null) {
                    Presenter.viewAllCards();
                }
                break;
            }
            case 4: {
                DiscoveryViewModel Presenter = mPresenter;
                if (Presenter != null) {
                    // Clicking the goods title row calls purchaseGood on the view model.
                    Presenter.purchaseGood();
                }
                break;
            }
            case 5: {
                DiscoveryViewModel Presenter = mPresenter;
                if (Presenter != null) {
                    // The retry include's click reloads with false as the argument.
                    Presenter.loadDiscovery(false);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Inflates the layout under an optional parent using the default binding component.
     */
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil, which builds the binding for this layout; the cast
     * relies on the layout resolving to this class.
     */
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDiscoveryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then binds through bind, which checks the root view's tag.
     */
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a view with no tag, raises a
        // RuntimeException instead of being bound to the wrong views.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
}
