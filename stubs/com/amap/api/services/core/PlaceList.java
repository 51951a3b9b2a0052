// Part of the AMap stand-in (no such class in AMap): the small place list in
// com/amap/api/services/places.json that the location, geocoder and POI search stand-ins answer
// from, and the distance between two points.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {

    private static final String FILE = "/com/amap/api/services/places.json";
    private static final double EARTH_RADIUS = 6371000;

    /** Every place in the list, each a new item, in the file's order. */
    public static List<PoiItem> load() {
        try (InputStream in = PlaceList.class.getResourceAsStream(FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            List<PoiItem> places = new ArrayList<PoiItem>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject place = array.getJSONObject(i);
                PoiItem item = new PoiItem(place.getString("id"),
                        new LatLonPoint(place.getDouble("lat"), place.getDouble("lng")),
                        place.getString("name"), place.getString("address"));
                item.typeCode = place.getString("type");
                item.typeDes = place.getString("typeDes");
                item.tel = place.getString("tel");
                item.cityName = place.getString("city");
                item.cityCode = place.getString("cityCode");
                item.adCode = place.getString("adCode");
                places.add(item);
            }
            return places;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
    }

    /** Metres between two points on the earth's surface. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    /** A code with its trailing "00" pairs dropped: "440100" gives "4401", "050000" gives "05". */
    public static String prefix(String code) {
        String prefix = code;
        while (prefix.length() >= 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return prefix;
    }
}
