/*
 * Lets the user pick a city for card login while device location runs at the same time. onCreate
 * inflates the layout, binds the error views, gets a CityService, starts location through
 * LocationHelper, loads the city list through a callback and posts a 12 second timeout. A location
 * fix, a failed fix and the timeout all report through applyLocation, which records the text and
 * code and writes them into the list's first entry once a list exists. Choosing a city ends in
 * saveCityAndFinish, which stores the choice and the last fix in preferences and finishes with
 * RESULT_OK. onDestroy drops pending handler work, releases location and cancels city requests
 * tagged with hashCode.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.support.LocationHelper;
import com.quanonix.ticket.app.presenter.vModel.CityListVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vModel.LocationCityVo;
import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.biz.service.impl.CityServiceConfig;
import com.quanonix.ticket.common.callbackDiscreteness.SafeHandler;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.SelectCityBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CardLoginSelectCityActivity extends TicketActivity<SelectCityBinding> implements
        AMapLocationListener {
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    ViewGroup ifrRefreshLayout;

    /**
     * Entry 0 is the located entry, cast to LocationCityVo in applyLocation, and filterCities
     * skips it when searching.
     */
    List<CityVo> cityList = null;
    List<CityVo> searchResults = null;
    CityListVo viewModel;
    LocationHelper presenter;
    SearchCityListAdapter searchResultAdapter;
    private Handler handler;
    private SelectCityListAdapter cityListAdapter;
    String noCityListText, noMatchText, loadingText;
    private CityService cityService;
    /**
     * Derived from the fix's adCode in onLocationChanged and saved by saveCityAndFinish.
     */
    private String cityCode;
    /**
     * Set only on a valid fix; while it is null, the timeout task and saveCityAndFinish treat
     * location as unavailable.
     */
    private AMapLocation location;
    private String skipSource;
    private String locationFailText, locatingText;
    // The located entry's text and code as last applied, written again into a list loaded later.
    String locatedName, locatedCode;

    TextWatcher searchTextWatcher = new CitySearchTextWatcher(this);
    private CityTimeoutTask timeoutTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The service is looked up by the names of its interface class and its config class.
        cityService = (CityService) ShawshankServiceManager.getSafeShawshankService(
                CityService.class.getName(), CityServiceConfig
                .class.getName());
        // Carries the delayed timeout task, which onDestroy removes.
        handler = new SafeHandler<>(this);
        presenter = new LocationHelper(this);
        //一切就绪开始定位!
        presenter.requestLocation();
        timeoutTask = new CityTimeoutTask(this);
        // The strings must be loaded before any path reaches applyLocation with locationFailText.
        readSkipSourceAndLoadTexts();
        // initViews makes cityList and searchResults non-null before any city callback can arrive.
        initViews();
        // The city list loads in parallel with location; applyLocation keeps what it is given and
        // the loaded list takes it.
        loadCities();

        startLocationTimeout();

    }

    private void readSkipSourceAndLoadTexts() {
        Intent intent = getIntent();
        this.skipSource = intent.getStringExtra("skipSource");
        loadingText = getResources().getString(R.string.loading_city_list);
        noCityListText = getResources().getString(R.string.no_found_city_list);
        noMatchText = getResources().getString(R.string.no_found_match_city);
        locationFailText = getResources().getString(R.string.location_fail);
        locatingText = getResources().getString(R.string.location_ing);
        // The located entry reads as "locating" until a fix or a failure replaces it.
        locatedName = locatingText;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return new CardLoginExitClickListener(this);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        // Sends the same request again that onCreate sent.
        loadCities();
    }

    private void releasePresenter() {
        if (presenter != null) {
            // Setting the field to null afterwards means a later call, for example from onDestroy
            // after the timeout, releases nothing twice.
            presenter.release();
        }
        presenter = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            Double geoLat = location.getLatitude();
            Double geoLng = location.getLongitude();
            // A missing city, city code, latitude or longitude each count as a failed fix. The
            // fail text is shown with a null code and this.location is left unchanged.
            if (CommonHelper.getInstance().isEmpty3(location.getCity()) ||
                    CommonHelper.getInstance().isEmpty3(location.getCityCode()) ||
                    CommonHelper.getInstance().isEmpty3(geoLat) ||
                    CommonHelper.getInstance().isEmpty3(geoLng)) {
                applyLocation(locationFailText, null);
                return;
            }

            String adCode = location.getAdCode();
            this.location = location;
            // The last two characters of adCode are replaced with "00", so "110105" becomes
            // "110100"; adCode needs at least two characters.
            cityCode = adCode.substring(0, adCode.length() - 2) + "00";
            applyLocation(location.getCity(), cityCode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //关闭软键盘
        CommonHelper.getInstance().hideSoftInput(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogHelper.getInstance().dismissLoading();
        // Clearing the handler drops the pending timeout task, and the presenter is released, so
        // location stops once the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        releasePresenter();
        // City requests are tagged with hashCode in loadCities, so this same value cancels them.
        cityService.cancel(hashCode());
    }

    private void initViews() {
        binding.setTitle(getString(R.string.select_city));
        binding.editSearch.addTextChangedListener(searchTextWatcher);
        cityList = new ArrayList<CityVo>();
        searchResults = new ArrayList<CityVo>();
    }

    /**
     * An empty or null keyword returns the given list itself, and a null or empty list gives a new
     * empty list. Otherwise the search starts at index 1, skipping the located entry, and keeps
     * entries whose name or alphabet contains the keyword, with case counting as String.contains
     * does. A list holding only the located entry yields an empty result.
     */
    public List<CityVo> filterCities(CharSequence filterKeyword, List<CityVo> cities) {
        if (filterKeyword != null && !"".equals(filterKeyword)) {
            if (cities != null && !cities.isEmpty()) {
                List<CityVo> filtered = new ArrayList<CityVo>();
                for (int i = 1; i < cities.size(); i++) {
                    CityVo cityVo = cities.get(i);

                    if (cityVo.getCityName() != null && cityVo.getCityName().contains(filterKeyword)
                            || cityVo.getAlphabet() != null && cityVo.getAlphabet().contains(filterKeyword)) {
                        filtered.add(cityVo);
                    }
                }
                return filtered;
            } else {
                cities = new ArrayList<CityVo>();
                return cities;
            }
        } else {
            return cities;
        }
    }

    private void loadCities() {
        cityService.getCities(hashCode(), new CardLoginCitiesCallback(this));
    }

    void saveCityList(CitiesMo citiesMo) {
        if (!CommonHelper.getInstance().isEmpty3(citiesMo)) {
            // Only a non-empty result is written to preferences, as JSON.
            PreferenceHelper.saveString(this,
                    "com.quanonix.data.LAST_CITY_LIST", JsonUtil.toJson(citiesMo));
        }
    }

    /**
     * Hides both lists and shows the refresh layout with the message; a null message is shown as
     * "null" because of the string concatenation.
     */
    public void showError(Throwable e, boolean forceRefresh) {
        binding.selectCityLv.setVisibility(View.GONE);
        binding.searchCityLv.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(e.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    final void updateCityList() {
        if (!CommonHelper.getInstance().isEmpty3(cityList)) {
            // The first non-empty list creates the adapter and the item click listener; later
            // calls only hand the new list to it.
            if (cityListAdapter == null) {
                cityListAdapter = new SelectCityListAdapter(this, cityList);
                binding.selectCityLv.setFastScrollEnabled(true);
                binding.selectCityLv.setAdapter(cityListAdapter);
                binding.selectCityLv.setOnItemClickListener(new CardLoginCityItemClickListener(this));
            } else {
                cityListAdapter.setCities(cityList);
                cityListAdapter.notifyDataSetChanged();
            }
            // The list is shown and the error layout hidden only when isInputEmpty returns true;
            // otherwise visibility stays as it is.
            if (!isInputEmpty()) {
                binding.selectCityLv.setVisibility(View.VISIBLE);
                binding.searchCityLv.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // An empty list shows the no-city text through showError, under the same condition.
            if (!isInputEmpty()) {
                showError(new Exception(noCityListText), false);
            }
        }
    }

    // true when the search box holds text
    private boolean isInputEmpty() {
        // Every level is checked, so a null view, a null Editable or an empty string each give
        // false.
        return !CommonHelper.getInstance().isEmpty3(binding.editSearch) &&
                !CommonHelper.getInstance().isEmpty3(binding.editSearch.getText()) &&
                !CommonHelper.getInstance().isEmpty3(binding.editSearch.getText().toString());
    }

    private void startLocationTimeout() {

        presenter.requestLocation();
        // The delay is 12000 ms, 12 seconds, and the handler drops the task in onDestroy.
        handler.postDelayed(new CityTimeoutTask(this), 12000);
    }


    /**
     * The chosen name and code are stored on every call. The four location keys get values from
     * the last valid fix, or are set to null when there has been none.
     */
    void saveCityAndFinish(String cityName, String cityCode) {
        PreferenceHelper.getInstance(this).putString(
                "cardLoginSelectCityName", cityName);
        PreferenceHelper.getInstance(this).putString(
                "cardLoginSelectCityCode", cityCode);
        if (location != null) {
            // Stores the cityCode field, set from the last valid fix in onLocationChanged.
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginCityCode", this.cityCode);
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginCityName", location.getCity());
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginLongitude", String.valueOf(location.getLongitude()).trim());
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginLatitude", String.valueOf(location.getLatitude()).trim());
        } else {
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginCityCode", null);
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginCityName", null);
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginLongitude", null);
            PreferenceHelper.getInstance(this).putString(
                    "cardLoginLatitude", null);
        }
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
    }

    static class CityTimeoutTask implements Runnable {
        /**
         * A weak reference, so a pending task does not keep a destroyed activity alive.
         */
        private final WeakReference<CardLoginSelectCityActivity> activityRef;

        public CityTimeoutTask(CardLoginSelectCityActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CardLoginSelectCityActivity activity = activityRef.get();
            // Does nothing once a valid fix has arrived. Otherwise the fail text is applied only
            // if the list has loaded, and location is released in either case.
            if (activity != null && activity.location == null) {
                if (!CommonHelper.getInstance().isEmpty3(activity.cityList)) {
                    activity.applyLocation(activity.locationFailText, null);
                }
                activity.releasePresenter();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the same exit animation as saveCityAndFinish but sets no result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps the text and code, and writes them into the first entry, which is cast to
     * LocationCityVo; a list whose first item is another type throws ClassCastException.
     */
    void applyLocation(String cityName, String code) {
        locatedName = cityName;
        locatedCode = code;
        // With no list yet, only the two fields change; once the list exists, updateCityList
        // refreshes the adapter with the new entry.
        if (!CommonHelper.getInstance().isEmpty3(cityList)) {
            ((LocationCityVo) cityList.get(0)).hint = cityName;
            ((LocationCityVo) cityList.get(0)).label = code;
            updateCityList();
        }
    }


}
