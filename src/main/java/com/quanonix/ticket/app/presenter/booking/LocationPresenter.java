/*
 * Requests the device location whenever the screen resumes and starts a 12-second timer that runs
 * LocationTimeoutAction. A fix is used only when longitude, latitude, city name, city code and a
 * city-level ad code are all present. Those values are then saved to preferences and the location
 * helper is released. If the derived city code differs from the saved selected city and appears in
 * the cached city list, the activity view is finished and the tab presenter destroyed. bindShell,
 * bindActivity and bindTabPresenter must run before onResume, because the callback uses view,
 * activity and tabView.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.app.presenter.contract.ActivityContract.ActivityView;
import com.quanonix.ticket.app.presenter.contract.ActivityContract.ActivityViewModel;
import com.quanonix.ticket.app.presenter.navigation.TabPresenter;
import com.quanonix.ticket.app.presenter.support.LocationHelper;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocationPresenter implements AMapLocationListener, ActivityViewModel {

    ActivityView view;
    TabPresenter tabView;
    Activity activity;
    AMapLocation location;

    LocationHelper locationHelper;

    @Override
    public void bindShell(ActivityView view) {
        this.view = view;
    }

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void bindTabPresenter(TabPresenter tabPresenter) {
        this.tabView = tabPresenter;
    }

    @Override
    public void onResume() {
        // Releasing any earlier helper first means a repeated resume never leaves two location
        // requests running.
        onClose();
        locationHelper = new LocationHelper(this);
        locationHelper.requestLocation();
        // The timer fires after 12 seconds even if a fix already arrived. Its subscription is not
        // kept, so onClose does not stop it.
        Observable.timer(12L, TimeUnit.SECONDS, Schedulers.newThread()).subscribe(new LocationTimeoutAction(this));
    }

    @Override
    public void onClose() {
        if (locationHelper != null) locationHelper.release();
        locationHelper = null;
    }

    @Override
    public void onDestroy() {
        onClose();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }

        // The raw location is kept even when the checks below reject it.
        this.location = location;

        Double longitude = null;
        Double latitude = null;
        String cityName = null;
        String cityCode = null;

        Double tempLongitude = location.getLongitude();
        Double tempLatitude = location.getLatitude();
        String tempCityName = location.getCity();
        String tempCityCode = location.getCityCode();
        // An ad code shorter than two characters gives a null adCode, which fails the check below.
        // For example, 123456 becomes 123400.
        String tempAdCode = location.getAdCode();
        // city-level code: last two digits of the district code replaced by "00"
        String adCode = tempAdCode != null && tempAdCode.length() >= 2
                ? tempAdCode.substring(0, tempAdCode.length() - 2) + "00"
                : null;

        CommonHelper commonHelper = CommonHelper.getInstance();
        // Only values that isEmpty3 does not reject are copied over; the rest stay null.
        if (!commonHelper.isEmpty3(tempLongitude)) longitude = tempLongitude;
        if (!commonHelper.isEmpty3(tempLatitude)) latitude = tempLatitude;
        if (!commonHelper.isEmpty3(tempCityName)) cityName = tempCityName;
        if (!commonHelper.isEmpty3(tempCityCode)) cityCode = tempCityCode;

        // If any value is missing, the whole fix is ignored, and the helper keeps running for a
        // later callback.
        if (
                commonHelper.isEmpty3(longitude) ||
                        commonHelper.isEmpty3(latitude) ||
                        commonHelper.isEmpty3(cityName) ||
                        commonHelper.isEmpty3(cityCode) ||
                        commonHelper.isEmpty3(adCode)
                ) return;

        // The "cityCode" key gets the derived adCode. The provider's own city code is only checked
        // for presence, not stored.
        PreferenceHelper.putString(activity, "cityCode", adCode);
        PreferenceHelper.putString(activity, "cityName", cityName);
        PreferenceHelper.putDouble(activity, "longitude", longitude);
        PreferenceHelper.putDouble(activity, "latitude", latitude);
        // Once a complete fix is saved, the helper is released so no further updates arrive.
        onClose();
        // The check is a no-op when the city matches the selected one or is not a known city.
        // equals on a null stored value is simply false.
        if (!adCode.equals(PreferenceHelper.getString(activity, "selectCityCode")) && isCityInList(adCode)) {
            view.finish();
            tabView.onDestroy();
        }
    }

    /**
     * Returns true only if the city list cached under the given preference key exists, is
     * non-empty and has an entry with exactly this city code.
     */
    boolean isCityInList(final String cityCode) {
        CitiesMo citiesMo = PreferenceHelper.getObject(activity, "com.quanonix.data.LAST_CITY_LIST", CitiesMo.class);
        CommonHelper commonHelper = CommonHelper.getInstance();
        if (commonHelper.isEmpty3(citiesMo) || commonHelper.isEmpty3(citiesMo.cities)) return false;

        for (CityMo cityMo : citiesMo.cities) {
            if (cityCode.equals(cityMo.cityCode)) return true;
        }
        return false;
    }

}
