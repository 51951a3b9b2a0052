// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch): a small replacement
// that answers from the place list (PlaceList). A place is found when its name or address holds
// the keyword, its type code falls under the query's type (050000 takes every 05xxxx), it lies in
// the query's city (city adcode, city code or name; "" for everywhere) and, with a bound, within
// the bound's radius, nearest first. Pages count from 0. Answers come on the main thread, after
// the call returns, with code 0.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a centre, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored here, unlike AMap's search, which needs it to reach its web service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PoiResult result = new PoiResult(search());
                if (listener != null) {
                    listener.onPoiSearched(result, 0);
                }
            }
        });
    }

    ArrayList<PoiItem> search() {
        List<PoiItem> found = new ArrayList<PoiItem>();
        for (PoiItem place : PlaceList.load()) {
            if (!isEmpty(query.keyword) && !place.getTitle().contains(query.keyword)
                    && !place.getSnippet().contains(query.keyword)) {
                continue;
            }
            if (!isEmpty(query.type) && !place.getTypeCode().startsWith(PlaceList.prefix(query.type))) {
                continue;
            }
            if (!isEmpty(query.city) && !place.getAdCode().startsWith(PlaceList.prefix(query.city))
                    && !query.city.equals(place.getCityCode()) && !query.city.equals(place.getCityName())) {
                continue;
            }
            if (bound != null) {
                double distance = PlaceList.distance(bound.center, place.getLatLonPoint());
                if (distance > bound.radius) {
                    continue;
                }
                place.setDistance((int) Math.round(distance));
            }
            found.add(place);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        return new ArrayList<PoiItem>(found.subList(from, to));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
