/*
 * Backs the cinema list screen with bound data: a title bar showing the selected city, an
 * observable list of CinemaVo, a list visibility value, and an AMap map with one marker per
 * locatable cinema. setCinemas replaces the list, recomputes visibility, redraws the markers and
 * then notifies the bindings. bindMapView must run before setCinemas because refreshMarkers
 * dereferences mapView.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract;
import com.quanonix.ticket.app.presenter.contract.DrawableContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.preference.PreferenceHelper;

import java.util.List;

public class CinemaListViewModel extends BaseObservable implements CinemaListContract.CinemaListView {

    /**
     * Zoom used when the camera is moved to the first locatable cinema.
     */
    float zoomLevel=12f;

    List<CinemaVo> cinemas=new ObservableArrayList<>();
    me.tatarka.bindingcollectionadapter.ItemView itemBinding=me.tatarka.bindingcollectionadapter.ItemView.of(182, R.layout.new_cinema_list_item);
    /**
     * Holds View.VISIBLE (0) or View.GONE (8); setCinemas writes the raw numbers.
     */
    int listVisibility=View.VISIBLE;
    DrawableContract.DrawableViewModel titleViewModel;
    CinemaListContract.CinemaListViewModel presenter;
    MapView mapView;
    ListView listView;
    PageState emptyStateView;
    Activity activity;

    /**
     * The title text is the stored selectCityName followed by a down-arrow icon string; refresh
     * rebuilds the same text after the city changes.
     */
    public CinemaListViewModel(Activity activity) {

        this.activity = activity;

        titleViewModel=new DiscoveryItemViewModel(
                View.VISIBLE,
                TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                View.VISIBLE,
                PreferenceHelper.getPreference(TicketApplication.getInstance(),"selectCityName")+" "+TicketApplication.getResString(R.string.iconf_xiangxiajiantou),
                TicketApplication.getResString(R.string.flag_title_cinema_flag));
    }

    @Override
    public DrawableContract.DrawableViewModel getDrawableViewModel() {
        return titleViewModel;
    }

    @Override
    public void setViewModel(CinemaListContract.CinemaListViewModel viewModel) {
        this.presenter = viewModel;
    }

    @Override
    public CinemaListContract.CinemaListViewModel getViewModel() {
        return this.presenter;
    }

    @Override
    public void setCinemas(List<CinemaVo> cinemas) {
        // Clearing first means a null or empty argument leaves the list empty and hides it.
        this.cinemas.clear();
        if (cinemas != null && cinemas.size() > 0) {
            this.listVisibility = 0;
            this.cinemas.addAll(cinemas);
        } else {
            this.listVisibility = 8;
        }

        // Markers are redrawn from the new list before the bindings are notified, so the map and
        // list stay in step.
        this.refreshMarkers();
        this.notifyPropertyChanged(92);
        this.notifyPropertyChanged(89);
    }

    void refreshMarkers() {

        // The map is cleared even for an empty list, so an empty result leaves a map with no
        // markers.
        this.mapView.getMap().clear();
        if (this.cinemas != null && this.cinemas.size() > 0) {
            AMap amap = this.mapView.getMap();
            LatLng firstPoint = null;

            for (CinemaVo cinemaVo : this.cinemas) {

                LatLng latLng = this.toLatLng(cinemaVo);
                // firstPoint stays null while toLatLng returns null, so it ends up as the first
                // non-null point; for example, if the first cinema's coordinates fail to parse,
                // the second cinema's point centers the camera.
                if (firstPoint == null) {
                    firstPoint = latLng;
                }

                if (latLng != null) {
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(latLng).title(cinemaVo.getName()).snippet(cinemaVo.getDistance()).visible(true);
                    amap.addMarker(marker);
                }
            }

            if (firstPoint != null) {
                amap.animateCamera(CameraUpdateFactory.newLatLngZoom(firstPoint, this.zoomLevel));
            }

        }
    }

    /**
     * Returns null when either coordinate string is null or not a number, because the exception is
     * caught. Such cinemas get no marker.
     */
    LatLng toLatLng(CinemaVo cinemaVo) {
        LatLng latLng;
        try {
            double latitude = Double.parseDouble(cinemaVo.getLatitude());
            double longitude = Double.parseDouble(cinemaVo.getLongitude());
            latLng = new LatLng(latitude, longitude);
        } catch (Exception e) {
            e.printStackTrace();
            latLng = null;
        }

        return latLng;
    }

    @Override
    public List<CinemaVo> getCinemas() {
        return cinemas;
    }

    @Override
    public void refresh() {
        titleViewModel.setText(PreferenceHelper.getPreference(TicketApplication.getInstance(),"selectCityName")+" "+TicketApplication.getResString(R.string.iconf_xiangxiajiantou));
    }

    @Override
    public void bindListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void bindMapView(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Created lazily, once, with the no-cinema-found title; later calls return the same instance.
     */
    @Override
    public PageState getItemViewSelector() {
        if (emptyStateView == null) {
            emptyStateView = new PageState();
            emptyStateView.setTitle(TicketApplication.getResString(R.string.no_found_cinema_list));
        }
        return emptyStateView;
    }

    /**
     * Both getters return listVisibility, so the value is a View visibility constant, not a string
     * resource id.
     */
    @Override
    public int getEmptyTextId() {
        return listVisibility;
    }

    @Override
    public int getErrorTextId() {
        return listVisibility;
    }

    @Override
    public me.tatarka.bindingcollectionadapter.ItemView getItemBinding() {
        return this.itemBinding;
    }
}
