/*
 * One shared helper holding UI and text utilities: toasts through a single reused custom view, a
 * double back-press exit, click debouncing, permission and crop launches, list height sizing, and
 * string checks and parsing. getInstance returns one instance built through a holder class, so its
 * fields (the click counter, the toast and its text view) are shared by every caller. Most checks
 * rely on isEmpty3 for their null and empty rules, and the toast methods all end in
 * showToastMessage. The exit flow runs exitOnRepeat, then showExitWarning, then
 * CounterResetThread: a first press warns and starts a two-second reset, and a second press within
 * that time ends the process.
 */
package com.quanonix.ticket.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonHelper {
    /**
     * Eleven digits in all: a prefix from the listed groups followed by exactly eight digits.
     */
    public static final String PHONE_REGEX = "^((13[0-9])|(15[0-9])|(18[0-9])|(17[0,1]))\\d{8}$";
    /**
     * A first digit from 1 to 9, then 6 to 15 more digits, so the number is 7 to 16 digits long.
     */
    public static final String QQ_REGEX = "^[1-9]\\d{6,15}$";
	private static final String TAG = CommonHelper.class.getSimpleName();

	private CommonHelper() {
	}
	
	public static CommonHelper getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Back presses counted by exitOnRepeat; CounterResetThread sets it back to zero two seconds
	 * after each warning.
	 */
	public int clickCount = 0;
	/**
	 * 点击后退/back键  两次退出
	 */
	public void exitOnRepeat(Context mContext, String message) {
		if(null != mContext) {
			// A null context is ignored and not counted. The first press shows the warning toast;
			// a second press before the reset kills the app's own process.
			clickCount++;
			if (clickCount < 2) {
				showExitWarning(mContext, message);
			} else {
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
	}
	
	/**
	 * Static, so one timestamp is shared by every caller.
	 */
	private  static long lastClickTime;
	public boolean isDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// A click 1 to 799 ms after the last accepted click counts as a repeat and does not move
		// lastClickTime, so the window stays anchored on the accepted click. For example, clicks
		// at 0, 500 and 900 ms give false, true, false.
		if (0 < timeD && timeD < 800) {
			return true;
		}     
		lastClickTime = time;
		return false;
	}

	//是否有相机
	public boolean hasCamera(Context context) {
		return context.getPackageManager().
				hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	// 请求相机权限(for android 6.0)
	public boolean requestCameraPermission(Activity activity, int requestCode) {
		boolean isCanUse = true;
		// Below API 23 permissions are granted at install, so true comes back without asking.
		// Otherwise a missing grant sends the request and returns false, and the answer reaches
		// the activity's permission-result callback under requestCode.
		if (Build.VERSION.SDK_INT >= 23
				&&ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			isCanUse = false;
			ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}
					, requestCode);
		}
		return isCanUse;
	}

	public static void startCropActivity(Activity sourceActivity, Uri sourceUri, int req, boolean isCustomImage) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(sourceUri, "image/*");
		intent.putExtra("crop", "true");
		// The custom branch asks for a 1:1 crop scaled to a 200x200 PNG written to the custom crop
		// file. return-data is false, so the image comes back through the output file rather than
		// in the result Intent.
		if (isCustomImage) {
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("scale", true);
			intent.putExtra("return-data", false);
			intent.putExtra("output", Uri.fromFile(FileUtils.getCustomCropFile()));
			intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
			intent.putExtra("noFaceDetection", true);
		} else {
			intent.putExtra("scale", "true");
			intent.putExtra("output", Uri.fromFile(FileUtils.getCropOutputFile()));
		}
		// Launched through startActivityWithAnim, so the result arrives in the source activity's
		// onActivityResult under req, and the source is not finished.
		startActivityWithAnim(sourceActivity, intent, null, req, false);
	}

	public static void startActivityWithAnim(Activity sourceActivity, Intent intent, Bundle bundle, int requestCode_,
			boolean needFinish) {
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// Always started for a result, even when needFinish is set; the transition is overridden
		// after the start and the finish so that it applies to this launch.
		sourceActivity.startActivityForResult(intent, requestCode_);
		if (needFinish) {
			sourceActivity.finish();
		} 
		sourceActivity.overridePendingTransition(AppResources.AnimRes.push_left_in, AppResources.AnimRes.push_left_out);
	}
	
	public void showExitWarning(Context context, String message) {
		showToastMessage(TicketBaseApplication.getResString(AppResources.StringRes.exit_tip) + message);
		// Each warning starts a fresh reset thread, which zeroes clickCount after two seconds.
		new CounterResetThread(this).start();
	}

	public void setObservableText(ObservableField<String> field, String text) {
		if (field != null) {
			// Clearing to null first makes set notify observers even when text is the same object
			// as the current value, because ObservableField only notifies on a change.
			field.set(null);
			field.set(text);
		}
	}

	public void showToastWithFallback(Context context,String text,int fallbackResId){
		// Falls back to the given string resource when text is null or empty.
		if (!isEmpty3(text)) {
			showToast(context, text);
		} else {
			showToast(context, context.getString(fallbackResId));
		}
	}

	public void showToast(Context context, String text) {
		showToastMessage(text);
	}
	 /**
	  * Created once by showToastMessage and then reused, so later messages change the text of the
	  * same toast.
	  */
	 Toast toast = null;
		TextView messageView = null;
		
	 public void showToastMessage(String message) {
		 // Built lazily from the application context with the custom toast layout; messageView is
		 // that layout's android.R.id.message view, so the layout must contain it.
		 if(null == toast) {
			 toast = new Toast(TicketBaseApplication.getInstance());
			 View view = ((LayoutInflater)TicketBaseApplication.getInstance()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(AppResources.LayoutRes.toast_layout, null);
			 messageView = (TextView) view.findViewById(android.R.id.message);
			 toast.setDuration(Toast.LENGTH_SHORT); 
			 toast.setView(view); 
		 }
		 messageView.setText(message);
	     toast.show(); 
	}

	public void showToastRes(int messageRes) {
		showToastMessage(TicketBaseApplication.getResString(messageRes));
	}

	public DisplayMetrics getDisplayMetrics2(Activity context) {
		if(null == context) {
			return  null;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}
	
	public int dp2px(int dpValue,Context context) {
		final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 1.5, 5 dp gives 7.5 +
        // 0.5 = 8 px.
        return (int) (dpValue * scale + 0.5f);
	}
	
	public String  replacePlaceholders(String template,String prefix,List<String> values){
		String result = template;
		// Value i replaces every {prefix i}: template "Hi {p0} {p1}" with prefix "p" and values A
		// and B gives "Hi A B". A null or empty template, or no values, returns the template
		// unchanged.
		if(result != null&&!"".equals(result)&&values != null&&!values.isEmpty()){
			for(int i = 0; i < values.size();i++){
				result = result.replace("{"+prefix+i+"}",values.get(i));
			}
		}
		
		return  result;
	}
	
	public Set<String> splitToSet(String str,String expression){
		String[] array = split(str,expression);
		
		// Null when the input is null or empty; duplicate pieces collapse into one set entry.
		return array!=null&&array.length!=0 ? new HashSet<String>(Arrays.asList(array)) : null;
	}
	
	public String[] split(String str,String expression){
		if(str== null || str.equals("")){
			return null;
		}else{
			// expression is a regular expression, so separators such as | or . must be escaped.
			return str.split(expression);
		}
	}
	public boolean isEmpty3 (Object object) {
		boolean  result = false;
		// Among strings, only the empty String counts as empty here. Arrays of any element type,
		// List, Map and Set are judged by length or size, and any other type counts as non-empty.
		if(null == object || "".equals(object)){
			result = true;
		}else{
			Class clz = object.getClass();
			if(clz.isArray()){
				if(object instanceof Object[]){
					result = ((Object[])object).length == 0;
				}else if(object instanceof boolean[]){
					result = ((boolean[])object).length == 0;
				}else if(object instanceof byte[]){
					result = ((byte[])object).length == 0;
				}else if(object instanceof short[]){
					result = ((short[])object).length == 0;
				}else if(object instanceof char[]){
					result = ((char[])object).length == 0;
				}else if(object instanceof int[]){
					result = ((int[])object).length == 0;
				}else if(object instanceof float[]){
					result = ((float[])object).length == 0;
				}else if(object instanceof long[]){
					result = ((long[])object).length == 0;
				}else if(object instanceof double[]){
					result = ((double[])object).length == 0;
				}
			}else if((object instanceof List)){
				result = ((List<?>) object).isEmpty();
			}else if(object instanceof Map){
				result = ((Map<?, ?>) object).isEmpty();
			}else if(object instanceof Set){
				result = ((Set<?>) object).isEmpty();
			}
		}
		return  result;
	}
	
	// The names below are the ones callers use for isEmpty3.

	public boolean isEmpty(Object object) {
		return isEmpty3(object);
	}

	public boolean isNullOrEmpty(Object object) {
		return isEmpty3(object);
	}

	public boolean isListEmpty(Object object) {
		return isEmpty3(object);
	}

	public boolean isEmptyList(Object object) {
		return isEmpty3(object);
	}

	public boolean isEmptyObject(Object object) {
		return isEmpty3(object);
	}

	public void showToast(String text) {
		showToastMessage(text);
	}

	public void showMessage(Context context, String text) {
		showToast(context, text);
	}

	public DisplayMetrics getDisplayMetrics(Activity context) {
		return getDisplayMetrics2(context);
	}

	/**
	 * The zone code as the server takes it: the leading "+" dropped and the digits left-padded
	 * with zeros to four, so "+86" becomes "0086".
	 */
	public String parseCountryZone(String zone) {
		String code = zone.trim().substring(1);
		while (code.length() < 4) {
			code = "0" + code;
		}
		return code;
	}

	public boolean isValidPhone(String phone) {
		return matchesRegex(PHONE_REGEX, phone);
	}

	/**
	 * A card password is made of digits only.
	 */
	public boolean isValidPassword(String password) {
		return isAllDigits(password);
	}

	   public void hideSoftInput(Activity context){
			if(context != null && context.getCurrentFocus() != null
					&&context.getCurrentFocus().getWindowToken() != null){
				((InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(context.getCurrentFocus()
										.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
			}
			   
		   }
	
	/**
	 * Compiles the pattern on every call; matches requires the whole input to fit the pattern.
	 */
	private boolean matchesRegex(String regex, String input){
		return Pattern.compile(regex).matcher(input).matches();
	}

	public boolean isEqualString(String str1,String str2){
		return str1.equals(str2);
	}

	public boolean isConsecutiveDigits(String input){
		// Starts true, so null, empty and one-character input all pass.
		boolean result = true;

		if (input != null) {
			int inputLength = input.length();
			String forwardDigit = null;
			String backDigit = null;
			int forwardDigitInt = 0;
			int backDigitInt = 0;
			
			boolean isPlus = false;
			boolean isMinus = false;
			
				// Each neighbouring pair must differ by one, in the same direction across the
				// whole string, and any non-digit fails. "123" and "321" pass, "121" fails on the
				// change of direction and "135" on the gap. A 9/0 pair is accepted without setting
				// either direction flag, so "7890" passes.
				for (int forwardIndex = 0; forwardIndex < inputLength -1; forwardIndex++) {
					forwardDigit = input.substring(forwardIndex, forwardIndex+1);
					backDigit = input.substring(forwardIndex+1, forwardIndex+2);
					
					if (isDigits(forwardDigit)&&isDigits(backDigit)) {
						forwardDigitInt = Integer.parseInt(forwardDigit);
						backDigitInt = Integer.parseInt(backDigit);
						if((forwardDigitInt+1 == backDigitInt)||(forwardDigitInt-1 == backDigitInt)) {
							// 递增与递减不能混合出现
							if(forwardDigitInt+1 == backDigitInt){
								isPlus = true;
								if (isMinus) {
									result = false;
									break;
								}
							}else{
								isMinus = true;
								if (isPlus) {
									result = false;
									break;
								}
							}						
						} else if((forwardDigitInt == 9&&backDigitInt == 0)||
								(backDigitInt == 9&&forwardDigitInt == 0)) {  // 9 与 0 视为相邻
						} else {
						result = false;
						break;
						}
				    } else {
						result = false;
						break;
				    }
				
			}
		}
		return result;
	}
	
	public Boolean isDigits(String str){
		// True only when the string is non-empty and every character passes Character.isDigit,
		// which also accepts non-ASCII digits; the scan runs from the end.
		boolean result = false;
		if(!isEmpty3(str)){
			result = true;
			int length = str.length();
			while(--length >=0){
				if(!Character.isDigit(str.charAt(length))){
					result = false;
					break;
				}
			}
		}
		return  result;
	}

	public boolean isQqNumber(String identifyCardCode) {
		boolean result = false;
		if (identifyCardCode != null) {
			// Only 11-character input is tested, so of the 7 to 16 digits QQ_REGEX allows, only
			// 11-digit numbers not starting with 0 pass.
			switch (identifyCardCode.length()) {
			case 11:
				if (matchesRegex(QQ_REGEX,identifyCardCode)) {
					result = true;
				}
				break;
			default:
				break;
			}
		}
		return result;
	}

	// 去掉首字符，不足四位时左侧补零
	public String formatNumberSuffix(String phoneNumber) {
		String formatPhoneNumber = phoneNumber;
		// Drops the first character and pads to four digits, as parseCountryZone does: "+1" gives
		// "0001", "+852" gives "0852", and four or more remaining characters are left as they are.
		formatPhoneNumber = formatPhoneNumber.substring(1,formatPhoneNumber.length());
		switch (formatPhoneNumber.length()) {
			case 1:
				formatPhoneNumber = "000"+formatPhoneNumber;
				break;
			case 2:
				formatPhoneNumber = "00"+formatPhoneNumber;
				break;
			case 3:
				formatPhoneNumber = "0"+formatPhoneNumber;
				break;
			default:
				break;
		}
		return formatPhoneNumber;
	}
	 public boolean isEmail(String email) {
	        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
	        Pattern p = Pattern.compile(str);
	        Matcher m = p.matcher(email);
	        return m.matches();
	    }
	 
	 public String removeAll(String str1,String... strs){
		 // Each non-null entry is removed everywhere it occurs, in argument order; a null or empty
		 // strs returns a copy of str1.
		 String result = new String(str1);
		 if(!isEmpty3(strs)){
			 for(String s : strs){
				 if(s != null){
					 result = result.replace(s,"");
				 }
			 }
		 }
		 return result;
	 }
	 
	 public boolean isAllDigits(String str) {
			// The * lets the empty string pass, so isValidPassword accepts "" while null is
			// refused.
			return str != null &&Pattern.compile("^[0-9]*$").matcher(str).matches();
		}
	 
	/**
	 * Copies params1 and then params2 into a new array sized to both: [a, b] and (c) give [a, b,
	 * c].
	 */
	public Object[] concat(Object[] params1,Object... params2){
		int params1Len = params1.length;
		int totalLen = params1.length+params2.length;
		Object[] obs = new Object[totalLen];
		for(int i = 0; i < params1.length;i++){
			obs[i] = params1[i];
		}
		for(int i = params1.length; i < totalLen;i++){
			obs[i] = params2[i-params1Len];
		}
		
		return  obs;
	}
	
	public  Point getScreenSize(Activity context){
		Point size = new Point();
		size.set(context.getResources().getDisplayMetrics().widthPixels,
				context.getResources().getDisplayMetrics().heightPixels);
		return  size;
	}

	@Nullable
    public static DisplayMetrics getAppDisplayMetrics() {
        try {
            // Nullable because any failure while reading the resources is logged and turned into
            // null.
            return TicketBaseApplication.getInstance()
                    .getResources().getDisplayMetrics();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return null;
    }

	/**
	 * Holder idiom: INSTANCE is built when this class is first loaded, which happens on the first
	 * getInstance call.
	 */
	private static class InstanceHolder {
		private static CommonHelper INSTANCE = new CommonHelper();
	}
	
	int measureListViewHeight(ListView listView,boolean isExact){
		 // -1 means there is no list or no adapter; otherwise the computed height is also applied
		 // to the list's layout params.
		 int height = -1;
		  if(listView != null){
			  ListAdapter listAdapter = listView.getAdapter();  // 得到listview对象的adapter
		        if(listAdapter != null){
		        	 int len = listAdapter.getCount(); // listAdapter.getCount()返回数据项的数目  
		        	 float totalHeight = 0;  
		             for (int i = 0; i < len; i++){
		                 // Each item is inflated fresh and measured with unspecified size, so the
		                 // exact sum is the height every row asks for. Three 50 px rows with a 2
		                 // px divider give 150 + 2 × 2 = 154.
		                 View listItem = listAdapter.getView(i, null,listView);  
		                 listItem.measure(0, 0); // 计算子项View 的宽高  
		                 if(isExact){
		                	 totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度 
		                 }else{
		                	 totalHeight += listItem.getHeight();
		                 }
		             }  
	  
		             // listView.getDividerHeight()获取子项间分隔符占用的高度  
		             // params.height最后得到整个ListView完整显示需要的高度  
		             totalHeight += (listView.getDividerHeight() * (len - 1));  
		             ViewGroup.LayoutParams params = listView.getLayoutParams();  
		             params.height = (int) totalHeight;  
		             listView.setLayoutParams(params);  
		             height = params.height;
		        }
		  }
		 
		  return height;
	}

	public int setListViewHeightBasedOnChildren(ListView listView) {  
		return  measureListViewHeight(listView,true);
    }

	public int adjustListViewHeight(ListView listView){
	   return  measureListViewHeight(listView,true);
	}

	public  int  setListViewHeight(ListView listView,int height){
		// Returns the height read back from the params after they are set.
		ViewGroup.LayoutParams  layoutParams = listView.getLayoutParams();
		layoutParams.height = height;
		listView.setLayoutParams(layoutParams);

		height = layoutParams.height;
		return  height;
	}

	/***
	 *
	 * @param keysValueStr  键值对串,要求key以及value都不包含分割符<br>
	 *                      例如a=1|b=2|c=3
	 * @param itemSep   每个键值对之间分隔符|
	 * @param kvSep     键值对分隔符=
	 * @return
	 */
	public Map<String,String> parseKeyValueMap(String keysValueStr,String itemSep,String kvSep){
		Map<String,String> result = null;
		if(!isEmpty3(keysValueStr)){
			// itemSep is quoted, so it is taken literally, but kvSep is used as a regular
			// expression.
			String[] items = keysValueStr.split(Pattern.quote(itemSep));
			if(!isEmpty3(items)){
				result = new HashMap<String, String>();
				for(String item : items){
					if(!isEmpty3(item)){
						String[] kVs = item.split(kvSep);
						if(kVs.length == 2){
							result.put(kVs[0], kVs[1]);
						}else if(kVs.length > 2){
							// Pieces after the key are joined back with "=" whatever kvSep is, and
							// an item with no separator is dropped. "a=1|b=x=y|c" gives a to 1 and
							// b to x=y.
							String value = "";
							for(int i = 1; i < kVs.length; i++){
								if(isEmpty3(value)){
									value = kVs[i];
								}else{
									value += ("="+kVs[i]);
								}
							}
							
							result.put(kVs[0], value);
						}
					}
				}
			}
		}
		
		return result;
	}
	
	//所有字符都是相同的
	public boolean isAllSameChar(String input){
		// Returns false for null or empty input.
		boolean result = false;
		if (!isEmpty3(input)) {
			int inputLen = input.length();
			String toCompareDigit = input.substring(0,1);
			result = true;
			// Compares each character with the first: "aaa" gives true, "aab" gives false.
			for (int forwardIndex = 0; forwardIndex < inputLen; forwardIndex++) {
				if (!(toCompareDigit.equals(input.substring(forwardIndex, forwardIndex+1)))) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public float roundToHalfStar(float rating){
		float newRating = 0;

		// Maps a 0 to 10 score onto half stars, one point per half star: 3.2 falls in [2.5, 3.5)
		// and gives 1.5. Zero, negatives and values above 10 give 0.
		if(rating > 0 && rating < 1.5){
			newRating = (float) 0.5;
		}else if(rating >= 1.5 && rating < 2.5){
			newRating = 1;
		}else if(rating >= 2.5 && rating < 3.5){
			newRating = (float) 1.5;
		}else if(rating >= 3.5 && rating < 4.5){
			newRating = 2;
		}else if(rating >= 4.5 && rating < 5.5){
			newRating = (float) 2.5;
		}else if(rating >= 5.5 && rating < 6.5){
			newRating = 3;
		}else if(rating >= 6.5 && rating < 7.5){
			newRating = (float) 3.5;
		}else if(rating >= 7.5 && rating < 8.5){
			newRating = 4;
		}else if(rating >= 8.5 && rating < 9.5){
			newRating = (float) 4.5;
		}else if(rating >= 9.5 && rating <= 10){
			newRating = 5;
		}

		return  newRating;
	}

	public int starRatingToIndex(float rating){
		int index = 0;

		if(rating != 0){
			// Gives twice the star value for each of roundToHalfStar's outputs, so 0.5 maps to 1
			// and 5 to 10; any other value, including 0, gives 0. Exact float comparison works
			// because these halves are exact in binary.
			if(rating == 0.5){
				index = 1;
			}else if(rating == 1){
				index = 2;
			}else if(rating == 1.5){
				index = 3;
			}else if(rating == 2){
				index = 4;
			}else if(rating == 2.5){
				index = 5;
			}else if(rating == 3){
				index = 6;
			}else if(rating == 3.5){
				index = 7;
			}else if(rating == 4){
				index = 8;
			}else if(rating == 4.5){
				index = 9;
			}else if(rating == 5){
				index = 10;
			}
		}

		return  index;
	}
	
	public boolean isChinaMobile(String str){
		// Eleven characters: a 1, one character from the class, then nine digits.
		String regex = "^[1][3,4,5,8][0-9]{9}$";
		return Pattern.compile(regex).matcher(str).matches();
	}
	
	//只允许字母+数字
	public boolean isAlphanumeric(String str){
		// matches covers the whole input, so this means one or more ASCII letters or digits and
		// nothing else.
		String regex = "^[0-9a-zA-Z]+";
		return Pattern.compile(regex).matcher(str).matches();
	}

	public boolean isLetterOrChinese(String str){
		// One or more characters, each an ASCII letter or a character in the U+4E00 to U+9FA5
		// range.
		return Pattern.compile("^[a-zA-Z\\u4E00-\\u9FA5]+$").matcher(str).matches();
	}

	public InputFilter createDecimalFilter(int decimalPlaces){
		// Each call returns a new filter, which keeps at most decimalPlaces digits after the
		// point.
		return  new DecimalInputFilter(this, decimalPlaces);
	}

	public String replacePipeWithNewline(String str){
		return str.replace("|","\n");
	}

	/**
	 * 判断指定包名的应用是否安装
	 * @param context 上下文
	 * @param packageName 应用包名
	 * @return
	 */
	public  boolean isPackageInstalled(Context context, String packageName){
		boolean result = false;

		if(!isEmpty3(packageName)){
			// Scans the full installed package list; a null or empty packageName returns false
			// without asking the package manager.
			List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
			if(packageInfos != null){
				for(int index = 0; index < packageInfos.size(); index++){
					if(packageName.equals(packageInfos.get(index).packageName)){
						result = true;
						break;
					}
				}
			}
		}

		return  result;
	}

	public boolean isNormalDevice(){
    	boolean result = true;

    	// Compares the exact Build.MODEL string against the three listed models.
    	if("NX512J".equals(Build.MODEL)
				||"NX510J".equals(Build.MODEL)
				||"NX511J".equals(Build.MODEL)){
    		// 以上机型不视为正常设备
			result = false;
		}

		return  result;
	}

}
