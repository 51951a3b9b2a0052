/*
 * Locates the device through LocationHelper and stores the detected city code, name and
 * coordinates in preferences. When that city differs from the selected one and appears in the
 * cached city list, it offers to switch. startLocating replaces any running locator and schedules
 * TimeoutAction to stop it after 12 seconds; a complete fix stops it earlier. The dialog's confirm
 * button copies cityCode and cityName into the selectCityCode and selectCityName keys and notifies
 * ListenerRegistry, while cancel only closes the dialog.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.navigation.TabPresenter;
import com.quanonix.ticket.app.presenter.support.LocationHelper;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.event.ListenerRegistry;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.mvvm.ActivityViewModel;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CityLocationPresenter extends ActivityViewModel implements AMapLocationListener {

    LocationHelper locator;
    AMapLocation lastLocation;
    TabPresenter listener;
    /**
     * Set on the first prompt and never cleared here, so each presenter shows the switch dialog at
     * most once.
     */
    boolean switchDialogShown;

    public CityLocationPresenter(Activity activity) {
        super(activity);
    }

    public void showSwitchCityDialog() {
        if (!switchDialogShown) {
            switchDialogShown = true;
            String cityName = PreferenceHelper.getPreference(activity, "cityName");
            String tips = TicketBaseApplication.getResString(R.string.switch_city_tips, cityName);
            String to = TicketBaseApplication.getResString(R.string.switch_city_to, cityName);
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.switch_city)
                    .setMessage(tips)
                    .setPositiveButton(to, new ConfirmClickListener2(this))
                    .setNegativeButton(R.string.cancel, new CancelClickListener(this))
                    .create();
            // The dialog cannot be dismissed by touching outside it or by pressing back, so the
            // user must choose one of the two buttons.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }

    /**
     * Copies the detected city into the selected-city keys only when both its code and its name
     * are non-empty. Listeners are notified only after both keys are written.
     */
    void saveSelectedCity() {
        String cityName = PreferenceHelper.getPreference(activity, "cityName");
        String cityCode = PreferenceHelper.getPreference(activity, "cityCode");
        CommonHelper commonHelper = CommonHelper.getInstance();
        if (!commonHelper.isEmpty3(cityCode) && !commonHelper.isEmpty3(cityName)) {
            PreferenceHelper.setPreference(activity, "selectCityCode", cityCode);
            PreferenceHelper.setPreference(activity, "selectCityName", cityName);
            ListenerRegistry.getInstance().notifyShow();
        }
    }

    public void setListener(TabPresenter listener) {
        this.listener = listener;
    }

    public TabPresenter getListener() {
        return this.listener;
    }

    public void startLocating() {
        // Releasing the previous locator first keeps a single LocationHelper active at a time.
        this.stopLocating();
        this.locator = new LocationHelper(this);
        this.locator.requestLocation();
        // stop locating after 12 seconds if no usable location arrived
        Observable.timer(12L, TimeUnit.SECONDS, Schedulers.newThread())
                .subscribe(new TimeoutAction(this));
    }

    /**
     * Can be called repeatedly; with no locator it just leaves the field null.
     */
    public void stopLocating() {
        if (this.locator != null) {
            this.locator.release();
        }

        this.locator = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null and incomplete fixes are ignored without stopping the locator, so it keeps locating
        // until a fix with every field set arrives or the timeout fires.
        if (amapLocation != null) {
            this.lastLocation = amapLocation;
            Double geoLat = Double.valueOf(amapLocation.getLatitude());
            Double geoLng = Double.valueOf(amapLocation.getLongitude());
            CommonHelper commonHelper = CommonHelper.getInstance();
            String city = amapLocation.getCity();
            String areaCode = amapLocation.getCityCode();
            String cityCode = amapLocation.getAdCode();
            // A code shorter than two characters cannot be trimmed, so it is dropped. For example,
            // adcode "110105" becomes "110100".
            if (cityCode == null || cityCode.length() < 2) {
                return;
            }
            // city-level code: the district adcode with its last two digits set to "00"
            cityCode = cityCode.substring(0, cityCode.length() - 2) + "00";
            if (!commonHelper.isEmpty3(geoLat) && !commonHelper.isEmpty3(geoLng) && !commonHelper.isEmpty3(city) && !commonHelper.isEmpty3(areaCode) && !commonHelper.isEmpty3(cityCode)) {
                PreferenceHelper.setPreference(this.activity, "cityCode", cityCode);
                PreferenceHelper.setPreference(this.activity, "cityName", city);
                PreferenceHelper.setPreference(this.activity, "longitude", geoLng);
                PreferenceHelper.setPreference(this.activity, "latitude", geoLat);
                // Locating stops only after a complete fix has been saved.
                this.stopLocating();
                String selectedCity = PreferenceHelper.getPreference(this.activity, "selectCityCode");
                // The prompt needs a detected city that differs from the selected one and is
                // present in the cached list. The listener must be set before such a fix arrives,
                // because onDestroy is called on it right after the dialog is shown.
                if (!cityCode.equals(selectedCity) && this.isCityInList(cityCode)) {
                    this.showSwitchCityDialog();
                    this.listener.onDestroy();
                }

            }
        }
    }

    /**
     * Scans the cached CitiesMo linearly and returns true on the first entry whose cityCode
     * matches. It returns false when the cache or its city list is empty, or when nothing matches.
     */
    boolean isCityInList(String cityCode) {
        CitiesMo city = PreferenceHelper.getPreference(this.activity, "com.quanonix.data.LAST_CITY_LIST", CitiesMo.class);
        CommonHelper commonHelper = CommonHelper.getInstance();
        if (!commonHelper.isEmpty3(city) && !commonHelper.isEmpty3(city.cities)) {
            Iterator<CityMo> iterator = city.cities.iterator();

            CityMo cityMo;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                cityMo = iterator.next();
            } while (!cityCode.equals(cityMo.cityCode));

            return true;
        } else {
            return false;
        }
    }
}
