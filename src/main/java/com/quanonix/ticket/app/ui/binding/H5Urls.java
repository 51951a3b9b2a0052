/*
 * Builds H5 page addresses on the configured fallback server, in the form base + /app/ + appId +
 * page path + ?wapid= + appId. It also packs app, city and stored cinema data into an encoded data
 * parameter for those pages. Every value is read from AppConfig and preferences at call time, so
 * nothing is cached between calls.
 */
package com.quanonix.ticket.app.ui.binding;

import android.util.Base64;

import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class H5Urls {
    public static final String ACTIVITY_PATH = "/activity/index";

    // 判断是否为活动的h5链接地址
    public static boolean isActivityUrl(String url) {
        // Matches the path anywhere in the URL, and gives false for null or empty input.
        return !StringUtils2.isEmpty(url) && url.contains(ACTIVITY_PATH);
    }

    /**
     * Example: with fallbackUrl B and appId 7, this returns B/app/7/activity/index?wapid=7.
     */
    public static String getActivityUrl() {
        AppConfig appConfig = AppConfig.getInstance(TicketBaseApplication.getInstance().getApplicationContext());
        return appConfig.fallbackUrl + "/app/" + appConfig.getAppId() +
                ACTIVITY_PATH +
                "?wapid=" + appConfig.getAppId();
    }

    public static String getLevelDetailUrl() {
        AppConfig appConfig = AppConfig.getInstance(TicketBaseApplication.getInstance().getApplicationContext());
        return appConfig.fallbackUrl + "/app/" + appConfig.getAppId() +
                "/user/level/leveldetail" +
                "?wapid=" + appConfig.getAppId();
    }

    /**
     * url must hold at least three comma-separated fields, or indexing throws
     * ArrayIndexOutOfBoundsException. Field 0 is the activity view id handed to encodeData and
     * field 2 is the page path. Example: v,x,/p gives base/app/<appId>/p?wapid=<appId>&data=
     * followed by the encoding of v.
     */
    public static String getH5UrlWithData(String url){
        String dataList[] = url.split(",");
        AppConfig appConfig = AppConfig.getInstance(TicketBaseApplication.getInstance());
        String h5ServerUrl = appConfig.fallbackUrl;
        String wapId = appConfig.getAppId();
        String temp_url = "/app/" + wapId + dataList[2];
        String data = "&data=" + encodeData(dataList[0]);
        String newUrl = h5ServerUrl + temp_url + "?wapid=" + appConfig.getAppId() + data;
        return newUrl;
    }

    /**
     * Collects app key, client version, selected city and, when non-empty, the activity view id.
     * It returns null when no cinema is stored. Otherwise the cinema fields are added, and the
     * object is turned to JSON, URL-encoded as UTF-8, then Base64-encoded without line breaks; the
     * result is an empty string only if that encoding throws.
     */
    public static String encodeData(String activityViewId) {
        DataToH5Vo vo = new DataToH5Vo();
        AppConfig appConfig = AppConfig.getInstance(TicketBaseApplication.getInstance());
        String appSecret = appConfig.getAppSecret();
        vo.setKey(appSecret);
        vo.setClient("Android-V" + AppInfo.getVersionName());
        String locationId = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityCode");
        String locationName = PreferenceHelper.getString(TicketBaseApplication.getInstance(), "selectCityName");
        vo.setLocationid(locationId);
        vo.setLocationname(locationName);
        if (!StringUtils2.isEmpty(activityViewId)) {
            vo.setActivityViewId(activityViewId);
        }
        CinemaVo cinemaVo = PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        String data = null;
        if (cinemaVo != null) {
            vo.setCinemaid(cinemaVo.getCinemaLinkId());
            vo.setCinemaname(cinemaVo.getName());
            // The goods flag is the letter Y or N, taken from isGoodable.
            vo.setGoods(cinemaVo.isGoodable() ? "Y" : "N");
            data = "";
            try {
                String encodeResult = URLEncoder.encode(JsonUtil.toJson(vo), "UTF-8");
                data = Base64.encodeToString(encodeResult.getBytes(), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return data;
    }
}
