/*
 * Shows one cinema, passed in as a serialized CinemaVo, on an AMap 2D map. onCreate reads the
 * cinema and starts the map view. initMap then adds a blue and a red marker and creates the
 * GeocodeSearch and ProgressDialog that locateCinema uses, so initMap must run first. locateCinema
 * either searches by the cinema's address or reverse-searches its stored coordinates. The
 * asynchronous answer lands in onGeocodeSearched or onRegeocodeSearched, which close the spinner,
 * move the camera, place the matching marker and toast the address; each lifecycle call is
 * forwarded to the map view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.LatLngConverter;
import com.quanonix.ticket.databinding.CinemaMapBinding;

/**
 * 影院地图
 */
public class CinemaMapActivity extends TicketActivity<CinemaMapBinding>
        implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Cinema read from the "selectCinema" extra; it stays null when the intent carries no extras.
     */
    private CinemaVo cinema;


    /**
     * Created in initMap with this activity as listener, so both kinds of search answer come back
     * to the two callbacks below.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Created in initMap and set back to null in onDestroy if it was showing; showProgress needs
     * it to be non-null.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Zoom used by both camera moves after a search.
     */
    private final float zoomLevel = 15;

    /**
     * Coordinates parsed from the cinema, kept in a field because onRegeocodeSearched centres the
     * map on them rather than on a point from the result.
     */
    private LatLonPoint latLonPoint;

    private String addressInfo;


    /**
     * Fetched once from the map view; initMap adds both markers to it.
     */
    private AMap map;
    /**
     * Blue marker, moved by the answer to an address search.
     */
    private Marker addressMarker;
    /**
     * Red marker, moved by the answer to a reverse search from the cinema's own coordinates.
     */
    private Marker pointMarker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_map);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // btn_header_left is the screen's back: the header's own arrow gives it its place.
        findViewById(R.id.ihb_bt_back).setVisibility(View.INVISIBLE);

        // 获取参数
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A value under this key that is not a CinemaVo makes this cast throw
            // ClassCastException.
            cinema = (CinemaVo) extras.getSerializable("selectCinema");
        }

        //创建地图视图
        binding.cinemaMapView.onCreate(savedInstanceState);

        //设置地图
        initMap();

        //设置坐标
        locateCinema();
    }

    //设置坐标
    private void locateCinema(){

        // The label is set before the early return, so it appears even when no cinema was passed.
        binding.setCinemaPosition(getResources().getString(R.string.cinema_location));

        if (CommonHelper.getInstance().isEmpty3(cinema)){
            return;
        }

        // 设置地址
        binding.cinemaPositionText.setText(cinema.getAddress());

        // 设置坐标
        if ( CommonHelper.getInstance().isEmpty3(cinema.getLatitude())
                || CommonHelper.getInstance().isEmpty3(cinema.getLongitude())){
            //如果数据接口没有经纬度信息，通过地址搜索地址
            if ( !CommonHelper.getInstance().isEmpty3(cinema.getAddress()) ){
                // Coordinates missing but an address present: search by address, answered in
                // onGeocodeSearched.
                geocodeAddress(cinema.getAddress());
            }else{
                // Neither coordinates nor address: only a toast, with no search and no spinner.
                CommonHelper.getInstance().showToast(CinemaMapActivity.this,
                        getResources().getString(R.string.unavailable_address));
            }

        }else{
            try {
                // Latitude goes first, e.g. "31.2" and "121.4" give the point (31.2, 121.4); a
                // value Double.parseDouble cannot read throws NumberFormatException, which the
                // empty catch swallows, so no search starts and no marker moves.
                latLonPoint = new LatLonPoint(Double.parseDouble(cinema.getLatitude()),
                        Double.parseDouble(cinema.getLongitude()));

                // 逆转 获取精确地址
                reverseGeocode(latLonPoint);
            }catch (Exception ex){

            }
        }
    }


    /**
     * Shows the spinner, then starts an asynchronous search for the name with no city given; the
     * answer arrives in onGeocodeSearched.
     */
    public void geocodeAddress(String locationName) {
        showProgress();
        GeocodeQuery query = new GeocodeQuery(locationName, null);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    public void reverseGeocode(LatLonPoint latLonPoint) {
        showProgress();
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // The answer arrives in onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Precondition: initMap has created progressDialog. The dialog is cancelable, so the user can
     * close it with back while the search keeps running, and its callback still calls
     * dismissProgress.
     */
    public void showProgress() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getResources().getString(R.string.get_address_ing));
        progressDialog.show();
    }

    public void dismissProgress() {
        // The null check covers the dialog cleared in onDestroy.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The map view must receive each activity lifecycle call, here and in the three methods
        // below.
        binding.cinemaMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.cinemaMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores map state in outState; onCreate hands the same bundle back to the map view's
        // onCreate.
        binding.cinemaMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.cinemaMapView.onDestroy();

        // 进度条
        if (progressDialog != null && progressDialog.isShowing()){
            // Only a dialog still on screen is dismissed and cleared, so its window is not left
            // attached to the destroyed activity.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The null check adds the markers only the first time; the search client and dialog below
        // are recreated on every call.
        if (map == null) {
            map = binding.cinemaMapView.getMap();
            // Anchor (0.5, 0.5) centres each marker icon on its position.
            addressMarker = map.addMarker(new MarkerOptions()
                    .anchor(0.5f,0.5f)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));

            pointMarker = map.addMarker(new MarkerOptions()
                    .anchor(0.5f,0.5f)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        dismissProgress();
        // rCode 0 counts as success; 27 and 32 show the error_network and error_key strings, and
        // any other code is appended to error_other, e.g. rCode 1 shows that text followed by "1".
        if (rCode == 0) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first match is used, even when the search returns several.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLngConverter.toLatLng(address.getLatLonPoint()), zoomLevel));
                addressMarker.setPosition(LatLngConverter.toLatLng(address.getLatLonPoint()));
                // Builds two lines: latlon_value, a colon and the point's string form, then
                // address_description, a colon and the formatted address.
                addressInfo = getResources().getString(R.string.latlon_value) + ":" + address.getLatLonPoint()
                        + "\n" + getResources().getString(R.string.address_description) + ":"
                        + address.getFormatAddress();
                CommonHelper.getInstance().showToast(CinemaMapActivity.this, addressInfo);
            } else {
                CommonHelper.getInstance().showToast(CinemaMapActivity.this, getResources().getString(R.string.no_result));
            }
        } else if (rCode == 27) {
            CommonHelper.getInstance().showToast(CinemaMapActivity.this, getResources().getString(R.string.error_network));
        } else if (rCode == 32) {
            CommonHelper.getInstance().showToast(CinemaMapActivity.this, getResources().getString(R.string.error_key));
        } else {
            CommonHelper.getInstance().showToast(CinemaMapActivity.this, getString(R.string.error_other) + rCode);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        dismissProgress();
        if (rCode == 0) {
            // A result without a formatted address is reported as no result.
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // The nearby string is appended directly after the formatted address, with no
                // separator.
                addressInfo = result.getRegeocodeAddress().getFormatAddress()
                        + getResources().getString(R.string.nearby);
                // Uses the point parsed in locateCinema, so the camera and red marker go to the
                // cinema's stored coordinates, not to anything in the result.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLngConverter.toLatLng(latLonPoint), zoomLevel));
                pointMarker.setPosition(LatLngConverter.toLatLng(latLonPoint));
                CommonHelper.getInstance().showToast(CinemaMapActivity.this, addressInfo);
            } else {
                CommonHelper.getInstance().showToast(CinemaMapActivity.this, getResources().getString(R.string.no_result));
            }
        } else if (rCode == 27) {
            CommonHelper.getInstance().showToast(CinemaMapActivity.this, getResources().getString(R.string.error_network));
        } else if (rCode == 32) {
            CommonHelper.getInstance().showToast(CinemaMapActivity.this, getResources().getString(R.string.error_key));
        } else {
            CommonHelper.getInstance().showToast(CinemaMapActivity.this, getString(R.string.error_other) + rCode);
        }
    }


    @OnClick(R.id.btn_header_left)
    public void onClickBackBtn() {
        // Calls the parent's onBackPressed directly, so an onBackPressed override added to this
        // class would not run for this button.
        super.onBackPressed();
    }

}
