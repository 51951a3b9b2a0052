// Stand-in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch): a small
// replacement that answers from the place list (PlaceList). An address is found by the longest
// run of characters it shares with a place's name or address; a point by the nearest place within
// the query's radius. Answers come on the main thread, after the call returns, with code 0.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {

    /** AMap's own coordinates. */
    public static final String AMAP = "autonavi";

    /** Shorter shared runs do not count as a match. */
    private static final int MIN_MATCH = 2;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored here, unlike AMap's geocoder, which needs it to reach its web
     * service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GeocodeResult result = new GeocodeResult(find(query));
                if (listener != null) {
                    listener.onGeocodeSearched(result, 0);
                }
            }
        });
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PoiItem nearest = null;
                double nearestDistance = query.getRadius();
                for (PoiItem place : PlaceList.load()) {
                    double distance = PlaceList.distance(query.getPoint(), place.getLatLonPoint());
                    if (distance <= nearestDistance) {
                        nearest = place;
                        nearestDistance = distance;
                    }
                }
                // AMap answers a point with its street address wherever it lies; here the answer
                // is the address of the nearest listed place within the radius, else no address at
                // all.
                RegeocodeResult result = new RegeocodeResult(
                        nearest == null ? null : new RegeocodeAddress(nearest.getSnippet()));
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 0);
                }
            }
        });
    }

    static List<GeocodeAddress> find(GeocodeQuery query) {
        String words = query.getLocationName() == null ? "" : query.getLocationName();
        String city = query.getCity();
        final List<PoiItem> matches = new ArrayList<PoiItem>();
        final List<Integer> scores = new ArrayList<Integer>();
        for (PoiItem place : PlaceList.load()) {
            if (city != null && city.length() > 0 && !city.equals(place.getCityName())
                    && !city.equals(place.getCityCode()) && !place.getAdCode().startsWith(PlaceList.prefix(city))) {
                continue;
            }
            int score = Math.max(sharedRun(words, place.getTitle()), sharedRun(words, place.getSnippet()));
            if (score >= MIN_MATCH) {
                matches.add(place);
                scores.add(score);
            }
        }
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < matches.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return scores.get(b) - scores.get(a);
            }
        });
        List<GeocodeAddress> addresses = new ArrayList<GeocodeAddress>();
        for (int i : order) {
            PoiItem place = matches.get(i);
            addresses.add(new GeocodeAddress(place.getSnippet(), place.getLatLonPoint()));
        }
        return addresses;
    }

    /** The length of the longest run of characters that both texts hold. */
    static int sharedRun(String a, String b) {
        int best = 0;
        int[] previous = new int[b.length() + 1];
        for (int i = 1; i <= a.length(); i++) {
            int[] current = new int[b.length() + 1];
            for (int j = 1; j <= b.length(); j++) {
                if (a.charAt(i - 1) == b.charAt(j - 1)) {
                    current[j] = previous[j - 1] + 1;
                    best = Math.max(best, current[j]);
                }
            }
            previous = current;
        }
        return best;
    }
}
