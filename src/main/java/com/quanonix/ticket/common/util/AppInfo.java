/*
 * Static helpers that read facts about the installed app and the device, and that keep the push
 * preference. The version, the files path and the push preference all go through the application
 * singleton. The device and subscriber ids come from the telephony service, with a fixed fallback
 * string, and getDevicePrint hashes the two together. Turning push on or off first saves the flag
 * under PUSH_SETTING and then tells the push manager, so the stored value and the live state
 * change together.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.logging.Logger;

public class AppInfo {
	public static final String PUSH_SETTING = "PushSetting";
	private static final String TAG = AppInfo.class.getSimpleName();

	public static String getVersionName() {
        Context context =TicketBaseApplication.getInstance();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG,e);
        }
        // A missing package leaves packageInfo null, and a null versionName is handled the same
        // way, so callers get an empty string rather than null.
        if(null != packageInfo&&packageInfo.versionName != null) {
            return packageInfo.versionName;
        } 
        
        return "";
	}
	
	public static String getFilesDirPath() {
		return TicketBaseApplication.getInstance()
		        .getFilesDir().getAbsolutePath();
	}
	
	public static String getDeviceId2(Context context) {
		String deviceId = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telephonyManager.getDeviceId();
			// An empty id and any exception from the telephony lookup, such as a missing
			// phone-state permission, both end in a fixed fallback string, so the result is never
			// empty.
			if (StringUtils.isEmpty(deviceId)) {
				deviceId = "D1C91C6EA9E79D5";
			}
		}catch (Exception e){
			Logger.debug("SystemService EquipmentIMSI" , e.toString());
			deviceId = "D1C91C6EA9E79D5";
        }
		return deviceId;    
	}
	
	public static String getSubscriberId2(Context context) {
		String subscriberId = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			subscriberId = telephonyManager.getSubscriberId();
			// As in getDeviceId2, an empty value or an exception yields a fixed string instead, so
			// this never returns an empty value.
			if (StringUtils.isEmpty(subscriberId)) {
				subscriberId = "D1C91C6EA9E79D50";
			}
		}catch (Exception e){
			Logger.error("SystemService EquipmentIMSI" ,e.toString());
			subscriberId = "D1C91C6EA9E79D5";
        }
		return subscriberId;    
	}
	
	/**
	 * The device's print sent with the login calls: the MD5 of the device id and the subscriber
	 * id, so it stays the same on one device and one SIM.
	 */
	public static String getDevicePrint(Context context) {
		return SecurityUtils.getMd5(getDeviceId2(context) + getSubscriberId2(context));
	}

	public static boolean isDebuggable(Context context) {
		boolean result = false;
		try {
			// Tests the FLAG_DEBUGGABLE bit of the app's flags; any exception leaves the result
			// false.
			result = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
		} catch (Exception e) {
			// Do nothing.
		}
		return result;
	}
	
	public static void setPushEnabled(boolean enable) {
		// The preference is written before the push service is changed, so isPushEnabled already
		// reports the new choice if the push call throws.
		PreferenceHelper.getInstance(TicketBaseApplication.getInstance()).putBoolean(PUSH_SETTING, enable);
		updatePushService(enable);
	}
	
	public static boolean isPushEnabled() {
		// Defaults to true, so push counts as on until the user turns it off.
		return PreferenceHelper.getInstance(TicketBaseApplication.getInstance())
				.getBoolean(PUSH_SETTING, true);
	}
	
	public static void updatePushService(boolean enabled) {
		if (enabled) {
			PushManager.getInstance().enablePush();
		} else {
			PushManager.getInstance().disablePush();
		}
	}
}
