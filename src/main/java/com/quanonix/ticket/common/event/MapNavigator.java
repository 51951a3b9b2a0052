/*
 * Opens navigation to a latitude/longitude in an installed map app through an Android intent. It
 * checks one app package first, then a second, and does nothing if neither is installed. Any
 * exception while building or starting the intent shows a toast asking the user to install one.
 * The single instance sits in a holder class.
 */
package com.quanonix.ticket.common.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.util.CommonHelper;

/**
 * 地图导航
 */
public class MapNavigator {
    private MapNavigator() {
    }

    /**
     * The holder's static field is set when the holder class is first initialized, so the instance
     * is built once, on first use.
     */
    public static MapNavigator getInstance() {
        return MapNavigatorHolder.instance;
    }

    /**
     * 调起导航
     *
     * @param context
     * @param latitude  纬度
     * @param longitude 经度
     * @param address   地址
     */
    public void navigate(Context context, double latitude, double longitude, String address) {
        try {
            // 首先查看高德的支持
            if (CommonHelper.getInstance().isPackageInstalled(context, "com.autonavi.minimap")) {
                Intent intent = new Intent();
                // Coordinates are concatenated with Java's default double formatting, e.g. 39.9
                // gives "39.9"; the address is not used in this branch.
                intent.setData(Uri.parse("androidamap://navi?"
                        + "sourceApplication="
                        + context.getPackageName()
                        + "&lat=" + latitude
                        + "&lon=" + longitude
                        + "&dev=0"
                        + "&style=2"
                ));
                context.startActivity(intent);
                // 查看百度的支持
            } else if (CommonHelper.getInstance().isPackageInstalled(context, "com.baidu.BaiduMap")) {
                // Parses an intent: URI whose fragment names the scheme and target package; the
                // address is appended unencoded as the destination name.
                Intent intent = Intent.parseUri("intent://map/direction?"
                        + "destination=latlng:" + latitude + "," + longitude + "|name:" + address
                        + "&mode=driving"
                        + "&src=exampleapp.#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Reached for any exception, e.g. a malformed URI from parseUri or no activity able to
            // handle the intent.
            CommonHelper.getInstance().showToast(context,
                    context.getString(AppResources.StringRes.install_gaode_baidu));
        }
    }

    public static class MapNavigatorHolder {
        public static MapNavigator instance = new MapNavigator();
    }
}
