/*
 * Lists points of interest near the current cinema, either in one category chosen by the launching
 * intent or, with none chosen, a default category shown under a header. Each onResume restarts an
 * asynchronous AMap PoiSearch from page 0 around the cinema's coordinates, and onPoiSearched,
 * registered as its listener, fills the observable poiItems list. When no cinema can be found,
 * searchPois opens another screen for result with request code 1; needsReload, set in
 * onActivityResult, keeps the next search from restoring the cinema again or reopening that
 * screen. onStop detaches the pending search and closes dialogs.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.args.PoiInfoIntentBuilder;
import com.quanonix.ticket.app.presenter.args.SelectedTypeHolder;
import com.quanonix.ticket.app.presenter.args.SelectedTypeIntentBuilder;
import com.quanonix.ticket.app.presenter.util.CinemaPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.PoiVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class NearbyPoiPresenter extends ActivityViewModel implements PoiSearch.OnPoiSearchListener {

    DiscoveryItemViewModel titleBar;
    public List<PoiVo> poiItems;
    public me.tatarka.bindingcollectionadapter.ItemView itemBinding;
    PageState loadingState;
    public CommentListView.LoadListener refreshListener;
    public SelectedTypeHolder categoryParams;
    public CinemaVo cinema;

    String categoryTitle;
    String cityCode;
    PoiSearch poiSearch;
    PoiSearch.Query query;

    int pageNum;
    int pageIndex;// 当前页码
    private final int firstPage = 1;// 起始页
    int pageSize = 100;// 每页条目数
    /**
     * False until onActivityResult runs; while true, searchPois uses the cinema as it stands and
     * never relaunches the request-1 screen.
     */
    private boolean needsReload;

    String restaurantTypeCode = "050000";// 高德的餐饮类型id
    String shoppingTypeCode = "060000"; //高德的购物类型id
    String hotelTypeCode = "100000"; //高德的酒店类型id

    public NearbyPoiPresenter(Activity activity) {
        super(activity);
        needsReload = false;
        poiItems = new ObservableArrayList<>();
        itemBinding = me.tatarka.bindingcollectionadapter.ItemView.of(79, R.layout.list_item_poi);
        loadingState = new PageState();
        refreshListener = new PoiRefreshListener(this);
        categoryTitle = TicketApplication.getResString(R.string.surrounding);
        categoryParams = SelectedTypeIntentBuilder.extractFromIntent(activity.getIntent());
        cinema = PreferenceHelper.getObject(TicketBaseApplication.getInstance(),
                "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        cityCode = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode");
        // An empty or unknown type keeps the default surrounding title; only the three codes below
        // pick a specific title.
        if (!TextUtils.isEmpty(categoryParams.selectedType)) {
            if (restaurantTypeCode.equals(categoryParams.selectedType)) {
                categoryTitle = TicketApplication.getResString(R.string.nearby_restaurant);
            } else if (shoppingTypeCode.equals(categoryParams.selectedType)) {
                categoryTitle = TicketApplication.getResString(R.string.nearby_shopping);
            } else if (hotelTypeCode.equals(categoryParams.selectedType)) {
                categoryTitle = TicketApplication.getResString(R.string.nearby_hotel);
            }
        }
        titleBar = new DiscoveryItemViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, categoryTitle);
    }


    /**
     * The search runs each time the screen shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Starting over at page 0 means each return to the screen replaces the list and shows the
        // loading dialog again.
        pageIndex = 0;
        searchPois();
    }


    public void searchPois() {
        if(!needsReload){
            // After returning from the request-1 screen, onActivityResult runs before onResume, so
            // this restore is skipped for that search and the cinema as set there is used.
            cinema = CinemaPresenter.getInstance().restoreCurrentCinema(cinema, true);
        }
        if (cinema != null) {// 附近的数据要求必须存在当前影院信息
            if (pageIndex == 0) {
                // The loading dialog appears only for the first page; later pages load without it,
                // and onPoiSearched dismisses it.
                DialogHelper.getInstance().showLoading(activity, "", false);
            }
            String currentType = restaurantTypeCode;// 默认是查询餐饮数据，如果有输入则根据给的参数查询
            if (!TextUtils.isEmpty(categoryParams.selectedType)) {
                currentType = categoryParams.selectedType;
            }
            query = new PoiSearch.Query("", currentType, cityCode);// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
            query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
            query.setPageNum(pageIndex);// 设置查询的页码
            poiSearch = new PoiSearch(activity, query);
            if (getLocation() != null) {
                // When the cinema lacks a latitude or longitude the search has no bound and covers
                // only the query's city.
                poiSearch.setBound(new PoiSearch.SearchBound(getLocation(), 2000));//设置周边搜索的中心点以及半径
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            // Cleared once a search is issued, so later searches restore the cinema again.
            needsReload = false;
        } else if(!needsReload) {
            // Before opening the request-1 screen, the selected city code is copied to another
            // preference key.
            PreferenceHelper.putString(TicketApplication.getInstance(), "cardLoginSelectCityCode", PreferenceHelper.getString(TicketApplication.getInstance(), "selectCityCode"));
            ComponentFactory.createDuActivity()
            .goForResult(activity, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cinema is restored only when the screen returns RESULT_OK, but needsReload is set
        // for any result, including other request codes or a cancel.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            PreferenceHelper.putString(TicketApplication.getInstance(),
                    "com.quanonix.data.LAST_CITY",
                    PreferenceHelper.getString(TicketApplication.getInstance(), "selectCityCode"));
            cinema = CinemaPresenter.getInstance().restoreCurrentCinema(cinema, true);
            notifyChange();// the header shows the cinema picked
        }
        needsReload = true;
    }


    LatLonPoint getLocation() {
        LatLonPoint location = null;
        // Both coordinates must be present; an unparseable one becomes -1 through
        // getDoubleForString rather than failing, e.g. "abc" yields a latitude of -1.
        if (cinema != null && cinema.getLatitude() != null && cinema.getLongitude() != null) {
            double lat = getDoubleForString(cinema.getLatitude());
            double lng = getDoubleForString(cinema.getLongitude());
            location = new LatLonPoint(lat, lng);
        }
        return location;
    }

    double getDoubleForString(String number) {
        // Returns -1 for any parse failure, null included, since the exceptions from parseDouble
        // are caught.
        double dnum = -1;
        try {
            dnum = Double.parseDouble(number);
        } catch (Exception e) {
        }
        return dnum;
    }

    /**
     * 高德地图poi搜索回调
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {

        DialogHelper.getInstance().dismissLoading();

        // 获取到poi搜索结果
        List<PoiItem> poiItemList = result == null ? null : result.getPois();
        // A null result or an empty page leaves the list and pageIndex unchanged.
        if (poiItemList != null && poiItemList.size() > 0) {
            // Without a category every result replaces the list; with one, only page 0 replaces it
            // and later pages append.
            if (TextUtils.isEmpty(categoryParams.selectedType) || pageIndex == 0) {
                poiItems.clear();
            }
            // pageIndex now counts the pages received and is the page number the next searchPois
            // asks for, e.g. 1 after the first page.
            pageIndex++;
            for (PoiItem item : poiItemList) {
                poiItems.add(new PoiVo(item));
            }
        }
        // Sent on every callback, including those with no results.
        notifyPropertyChanged(146);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {

    }

    public void loadCinemas() {
        ComponentFactory.createAqActivity().params(CinemaIntentBuilder.newInstance().setSelectCinema(cinema)).go(activity);
    }

    public void loadRestaurants() {
        // Each category button opens the createHzActivity screen with its type code as the
        // selected type.
        ComponentFactory.createHzActivity().params(SelectedTypeIntentBuilder.newBuilder().setSelectedType(restaurantTypeCode)).go(activity);
    }

    public void loadShopping() {
        ComponentFactory.createHzActivity().params(SelectedTypeIntentBuilder.newBuilder().setSelectedType(shoppingTypeCode)).go(activity);
    }

    public void loadHotels() {
        ComponentFactory.createHzActivity().params(SelectedTypeIntentBuilder.newBuilder().setSelectedType(hotelTypeCode)).go(activity);
    }

    public DiscoveryItemViewModel getTitleBar() {
        return titleBar;
    }

    public PageState getLoadingState() {
        return loadingState;
    }

    @Bindable
    public boolean hasMore() {
        // More pages are offered only for a chosen category, and only while pageIndex is below
        // pageNum.
        return !TextUtils.isEmpty(categoryParams.selectedType) && pageIndex < pageNum;
    }

    public void openPoiDetail(int position) {
        if (TextUtils.isEmpty(categoryParams.selectedType)) {// 未选择类型时列表带有头部，位置需减去头部
            if (position == 0) {// 点击头部不响应
                return;
            }
            position--;
        }
        // Example: with no category, tapping position 3 opens poiItems index 2; with a category
        // the position is used as is.
        PoiVo poiVo = poiItems.get(position);
        ComponentFactory.createIaActivity().params(PoiInfoIntentBuilder.newBuilder()
        .setPoiAddr(poiVo.getAddress())
        .setPoiDist(poiVo.getDistance())
        .setPoiName(poiVo.getName())
        .setPics(poiVo.getPics())
        .setTitle(TicketApplication.getResString(R.string.nearby_detail_title))
        .setPoiDes(poiVo.getDescription())
        .setPoiStars(poiVo.getStars())
        .setPoiTel(poiVo.getTel()))
        .go(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        DialogHelper.getInstance().dismissAll();
        if (poiSearch != null) {
            // With the listener cleared, onPoiSearched is no longer registered for a search still
            // in flight when the screen stops.
            poiSearch.setOnPoiSearchListener(null);
            poiSearch = null;
        }
    }
}
