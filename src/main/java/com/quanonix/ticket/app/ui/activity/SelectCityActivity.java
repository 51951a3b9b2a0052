/*
 * Shows a city picker: a city list fetched through cityService, a search box whose text filters
 * it, and a located-city entry kept at index 0 of cityList. onCreate reads the launch data, binds
 * views, requests the location and the cities, and posts a DefaultCityTask that marks location as
 * failed after 12 seconds if none came. onLocationChanged and that task both go through
 * updateLocatedCity. saveCityAndExit stores the chosen city and last location in preferences,
 * starts two downloads and may open the next screen before finishing. onDestroy drops the delayed
 * task, releases the location helper and calls cityService.cancel with the hashCode used for
 * requests.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.ExitData;
import com.quanonix.ticket.app.presenter.args.ExitBuilder;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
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
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.SelectCityBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends TicketActivity<SelectCityBinding> implements AMapLocationListener {


    LocationHelper cityPresenter;
    private SelectCityListAdapter cityAdapter;
    private String locatingText;
    private String locationFailText;
    /**
     * City code from the last complete location with its last two characters replaced by "00";
     * saveCityAndExit stores it as "cityCode".
     */
    private String cityCode;
    /**
     * Stays null until a location with city, code and both coordinates arrives; DefaultCityTask
     * and saveCityAndExit branch on it.
     */
    private AMapLocation lastLocation = null;

    ExitData launchParams;
    /**
     * Left null when the launch data names no valid ForwardTarget; both exit paths then open
     * NewMainActivity.
     */
    ForwardTarget forwardTarget;
    private CityService cityService;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    @Bind(R.id.searchCityLv)
    ListView searchCityLv;

    String loadingText;
    SearchCityListAdapter searchAdapter;
    String noCityListText;
    String noMatchCityText;
    List<CityVo> cityList = null;
    /**
     * Read only by containsCity here; it is a separate list from cityList.
     */
    CityListVo cityListModel;
    List<CityVo> filteredCities = null;
    TextWatcher searchWatcher = new SearchTextWatcher(this);

    private ServiceCallback<CitiesMo> cityCallback = new CityLoadCallback(this);
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchParams = ExitBuilder.intentToData(getIntent());
        try {
            // valueOf throws for a null or unknown name, which leaves forwardTarget null.
            forwardTarget = ForwardTarget.valueOf(launchParams.forwardTarget);
        } catch (Exception e) {
            // default use NewMainActivity
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        // Runs after setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        cityService = (CityService) ShawshankServiceManager.getSafeShawshankService(CityService.class.getName(), CityServiceConfig.class.getName());
        // Created before startLocating, which posts the delayed task on it.
        handler = new SafeHandler<>(this);

        cityPresenter = new LocationHelper(this);
        cityPresenter.requestLocation();

        refreshTask = new DefaultCityTask(this);

        // Runs before the requests start, since it also sets locatedName to the locating text
        // before any location can arrive.
        loadStatusTexts();

        initViews();
        // initViews has already created the empty lists; the result goes to cityCallback.
        requestCities();
        startLocating();
    }

    /**
     * Loads the status strings used for loading, empty, no-match and location messages.
     */
    private void loadStatusTexts(){
        loadingText = getResources().getString(R.string.loading_city_list);
        noCityListText = getResources().getString(R.string.no_found_city_list);
        noMatchCityText = getResources().getString(R.string.no_found_match_city);
        locationFailText = getResources().getString(R.string.location_fail);
        locatingText = getResources().getString(R.string.location_ing);
        locatedName = locatingText;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return new ConfirmClickListener(this);
    }

    final void showNoSelectCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.no_select_city_title))
                .setMessage(getResources().getString(R.string.no_select_city_content))
                .setPositiveButton(getResources().getString(R.string.i_know), new DialogCancelListener(this)).create().show();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        requestCities();
    }

    /**
     * Only releases the location helper; onDestroy and DefaultCityTask both call it.
     */
    private void loadCityData() {
        cityPresenter.release();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Double geoLat = aMapLocation.getLatitude();
            Double geoLng = aMapLocation.getLongitude();
            // A location missing its city, city code or either coordinate under the isEmpty3 check
            // is shown as failed with no code and leaves lastLocation unchanged.
            if (CommonHelper.getInstance().isEmpty3(aMapLocation.getCity()) ||
                    CommonHelper.getInstance().isEmpty3(aMapLocation.getCityCode()) ||
                    CommonHelper.getInstance().isEmpty3(geoLat) ||
                    CommonHelper.getInstance().isEmpty3(geoLng)) {
                updateLocatedCity(locationFailText, null);
            } else {
                String cityCodeStr = aMapLocation.getAdCode();
                lastLocation = aMapLocation;
                // Replaces the last two characters of the adCode with "00"; for example "330106"
                // becomes "330100".
                cityCode = cityCodeStr.substring(0, cityCodeStr.length() - 2) + "00";
                updateLocatedCity(aMapLocation.getCity(), cityCode);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Removing all callbacks cancels a pending DefaultCityTask, and the location helper is
        // released, once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        loadCityData();
        // Passes the same hashCode that requestCities gives getCities.
        cityService.cancel(hashCode());
    }

    private void initViews() {
        // searchWatcher receives every edit of the search box.
        binding.editSearch.addTextChangedListener(this.searchWatcher);

        binding.setTitle(getString(R.string.select_city));
        binding.setBackClickListener(new BackClickListener(this));

        // 城市列表初始化
        this.cityList = new ArrayList<>();
        this.filteredCities = new ArrayList<>();
    }

    /**
     * Returns the given list itself when the text is empty, a new empty list when there is text
     * but no cities, and otherwise a new list of matches.
     */
    public List<CityVo> filterCities(CharSequence constraint, List<CityVo> cities) {
        List<CityVo> filterCities = cities;
        if (!TextUtils.isEmpty(constraint)) {
            if (cities != null && !cities.isEmpty()) {
                filterCities = new ArrayList<>();
                // Starts at index 1, so entry 0, the located-city entry, never appears in the
                // result.
                for (int i = 1; i < cities.size(); i++) {
                    CityVo one_city = cities.get(i);
                    // For text "be", a city whose alphabet is "beijing" matches because "BEIJING"
                    // contains "BE"; the name match is case-sensitive.
                    String constraintCaps = constraint.toString().toUpperCase();
                    // The city name is matched against the raw text and the alphabet, upper-cased,
                    // against the upper-cased text. A city is skipped only when neither matches.
                    if ((one_city.getCityName() == null || !one_city.getCityName().contains(constraint)) && (one_city.getAlphabet() == null || !one_city.getAlphabet().toUpperCase().contains(constraintCaps))) {
                        continue;
                    }
                    // A city whose code is already in the result is dropped; a city whose code
                    // fails isEmpty3 is added only while the result is still empty, because only
                    // then does the inner loop find no entry.
                    boolean hasContains = false;
                    for (int j = 0; j < filterCities.size(); j++) {
                        CityVo filterCity = filterCities.get(j);
                        if ((CommonHelper.getInstance().isEmpty3(one_city.getCityCode()) || one_city.getCityCode().equals(filterCity.getCityCode()))) {
                            hasContains = true;
                            break;
                        }
                    }
                    if (!hasContains) {
                        filterCities.add(one_city);
                    }
                }
            } else {
                filterCities = new ArrayList<>();
            }
        }
        return filterCities;
    }

    /**
     * 请求城市列表
     */
    private void requestCities() {
        // onClickRefreshBtn calls this again to retry after an error.
        cityService.getCities(this.hashCode(), cityCallback);
    }

    void saveCityList(CitiesMo citiesMo) {
        // Nothing is written when isEmpty3 reports the model empty.
        if (!CommonHelper.getInstance().isEmpty3(citiesMo)) {
            PreferenceHelper.putStringPreference(this, "com.quanonix.data.LAST_CITY_LIST", JsonUtil.toJson(citiesMo));
        }
    }

    public void showError(Throwable error, boolean stop) {
        // Hides both lists and shows the refresh area; the + "" turns a null message into the text
        // "null".
        binding.selectCityLv.setVisibility(View.GONE);
        searchCityLv.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(error.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    final void showCityList() {
        // With no cities, the error shows only when no search text is typed, so search results
        // stay on screen while searching.
        if (CommonHelper.getInstance().isEmpty3(cityList)) {
            if (!hasSearchText()) { // 非搜索状态显示自定义的错误语句
                showError(new Exception(noCityListText), false);
            }
        } else {
            // The adapter and item listener are created once; later calls put the new data into
            // the same adapter.
            if (cityAdapter == null) {
                cityAdapter = new SelectCityListAdapter(this, cityList);
                binding.selectCityLv.setFastScrollEnabled(true);
                binding.selectCityLv.setAdapter(cityAdapter);
                binding.selectCityLv.setOnItemClickListener(new CityItemClickListener(this));
            } else {
                cityAdapter.setCities(cityList);
                cityAdapter.notifyDataSetChanged();
            }

            // While search text is present the visible views are left as they are.
            if (!hasSearchText()) {
                binding.selectCityLv.setVisibility(View.VISIBLE);
                searchCityLv.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compares cityCode with each city in cityListModel.cities; a null code or a missing model or
     * list returns false.
     */
    boolean containsCity(String cityCode) {
        if (cityCode != null && this.cityListModel != null && this.cityListModel.cities != null) {
            for (CityVo cityVo : this.cityListModel.cities) {
                if (cityCode.equals(cityVo.getCityCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the search field exists and its text passes all three isEmpty3 checks.
     */
    private boolean hasSearchText() {
        return !CommonHelper.getInstance().isEmpty3(binding.editSearch) &&
                !CommonHelper.getInstance().isEmpty3(binding.editSearch.getText()) &&
                !CommonHelper.getInstance().isEmpty3(binding.editSearch.getText().toString());
    }

    private void startLocating() {
        cityPresenter.requestLocation();
        // If no complete location has come within 12000 ms, the posted task shows the failure text
        // and releases the location helper.
        handler.postDelayed(new DefaultCityTask(this), 12000);
    }

    void saveCityAndExit(String one_city_name, String one_city_code) {
        PreferenceHelper.getPreferences(this).putString("selectCityName", one_city_name);
        PreferenceHelper.getPreferences(this).putString("selectCityCode", one_city_code);
        // Both intents target this package's own service, once with APP_LAUNCH_ADVERT and once
        // with DOWNLOAD_CINEMAS as the extra.
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra", "APP_LAUNCH_ADVERT").setPackage(getPackageName()));
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra", "DOWNLOAD_CINEMAS").setPackage(getPackageName()));
        if (lastLocation != null) {
            //成功获取定位之后客户端需要保存cityCode cityName longitude latitude
            PreferenceHelper.getPreferences(this).putString("cityCode", cityCode);
            PreferenceHelper.getPreferences(this).putString("cityName", lastLocation.getCity());
            PreferenceHelper.getPreferences(this).putString("longitude", String.valueOf(lastLocation.getLongitude()).trim());
            PreferenceHelper.getPreferences(this).putString("latitude", String.valueOf(lastLocation.getLatitude()).trim());
        } else {
            PreferenceHelper.getPreferences(this).putString("cityCode", null);
            PreferenceHelper.getPreferences(this).putString("cityName", null);
            PreferenceHelper.getPreferences(this).putString("longitude", null);
            PreferenceHelper.getPreferences(this).putString("latitude", null);
        }
        // A next screen opens only when the launch data has a type and justFinish is false;
        // otherwise the activity just finishes.
        if (launchParams.type != null) {
            // 如果是在APP已启动的情况下，选城之后，不调起其他页面
            if (!launchParams.justFinish) {
                Intent intent = new Intent();
                if (forwardTarget != null) {
                    intent.setClass(SelectCityActivity.this, forwardTarget.getTarget());
                    if (AppConstants.config.getStartMode() == 2) {
                        intent.putExtra("startMainWhenBack", true);
                    }
                } else {
                    intent.setClass(SelectCityActivity.this, NewMainActivity.class);
                }
                startActivity(intent);
            }
        }
        setResult(RESULT_OK);
        this.finish();
        // Called right after finish so the exit uses these animations instead of the default
        // transition.
        overridePendingTransition(R.anim.alpha_show_half_second,R.anim.translate_out_from_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the next screen only when the launch type and the saved selectCityName and
        // selectCityCode are all present and justFinish is false; it then always sets RESULT_OK,
        // finishes and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String selectCityName = PreferenceHelper.getPreferences(this).getString("selectCityName");
            String selectCityCode = PreferenceHelper.getPreferences(this).getString("selectCityCode");
            if (!CommonHelper.getInstance().isEmpty3(launchParams.type) && !CommonHelper.getInstance().isEmpty3(selectCityName) && !CommonHelper.getInstance().isEmpty3(selectCityCode)) {
                if (!launchParams.justFinish) {
                    Intent intent = new Intent();
                    if (forwardTarget != null) {
                        intent.setClass(SelectCityActivity.this, forwardTarget.getTarget());
                    } else {
                        intent.setClass(SelectCityActivity.this, NewMainActivity.class);
                    }
                    startActivity(intent);
                }
            }
            setResult(RESULT_OK);
            this.finish();
            overridePendingTransition(R.anim.alpha_show_half_second,R.anim.translate_out_from_bottom);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private DefaultCityTask refreshTask;
    // The located entry's text and code as last given, written again into a list loaded later.
    String locatedName, locatedCode;
    void updateLocatedCity(String cityName, String cityCode) {
        // Entry 0 must be a LocationCityVo or the casts throw. The located city is kept, so a list
        // loaded later takes it.
        locatedName = cityName;
        locatedCode = cityCode;
        if (!CommonHelper.getInstance().isEmpty3(cityList)) {
            ((LocationCityVo) cityList.get(0)).hint = cityName;
            ((LocationCityVo) cityList.get(0)).label = cityCode;
            // Redraws the list so the new hint and label show.
            showCityList();
        }
    }

    /**
     * Shows the location-failed entry when no location has arrived in time.
     */
    static class DefaultCityTask implements Runnable {
        /**
         * Weak, so a pending task does not keep a destroyed activity reachable.
         */
        private final WeakReference<SelectCityActivity> activityRef;

        public DefaultCityTask(SelectCityActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            SelectCityActivity activity = activityRef.get();
            // Does nothing once the activity is gone or a complete location has arrived.
            if (activity != null && activity.lastLocation == null) {
                // With no list yet, locatedName keeps its earlier value and only the location
                // helper is released.
                if (!CommonHelper.getInstance().isEmpty3(activity.cityList)) {
                    activity.updateLocatedCity(activity.locationFailText, null);
                }
                activity.loadCityData();
            }
        }
    }
}
