/*
 * Maps one Retrofit reply, or its failure, to a McopResponse with a ret code, a message and a data
 * object. A missing or non-2xx reply becomes ANDROID_SYS_NETWORK_ERROR, and any exception while
 * reading the header or body becomes ANDROID_SYS_JSONDATA_PARSE_ERROR. On the way it stores the
 * server clock offset in XState, which every request shares. The business fields inside data are
 * left for the caller to read.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.xstate.XState;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit.Response;

/**
 * Turns the gateway's HTTP reply into a McopResponse. The wire format, which a server must follow:
 *
 * <h3>Request</h3>
 * One gateway URL for every API: the base URL given to Mcop.setOuterBaseUrl (AppConfig.apiUrl),
 * for example "127.0.0.1:8080/gw/"; without a scheme "http://" is put in front ("https://" for a
 * request marked needHttps), a URL with a scheme is taken as it is. The parameters are
 * UTF-8 URL-encoded.
 * <ul>
 * <li>GET (the default): every parameter below in the query string.</li>
 * <li>POST (a request whose method is MethodEnum.POST): the system parameters in the query
 * string, the data parameters as an application/x-www-form-urlencoded body.</li>
 * </ul>
 * System parameters:
 * <ul>
 * <li>api: the request's API_NAME, for example "ykse.account.register"</li>
 * <li>v: the request's VERSION, for example "1.0"</li>
 * <li>t: the client's time, milliseconds since 1970</li>
 * <li>ttid: the channel code the app was started with</li>
 * <li>appKey: the app key given to Mcop.setSecurityAppKey</li>
 * <li>appVersion: the app's version name</li>
 * <li>sid: the session id that the last login registered (Mcop.registerSessionInfo); sent only
 * when the request's NEED_LOGIN is true and a session is registered</li>
 * </ul>
 * Data parameters: every other public field of the request object whose value is not null, under
 * its field name; strings as they are, numbers and booleans as text, any other value (a list, a
 * model) as JSON text. A data parameter wins over a system parameter of the same name.
 *
 * <h3>Reply</h3>
 * HTTP 200 with a UTF-8 JSON object (api and v are optional):
 * <pre>
 * {"api": "ykse.account.register", "v": "1.0",
 *  "ret": ["SUCCESS::调用成功"],
 *  "data": {"bizCode": 0, "bizAlertMsg": "", "bizValue": {...}}}
 * </pre>
 * ret: an array whose first entry is "CODE::message". The codes:
 * <ul>
 * <li>SUCCESS: the API ran; its outcome is in data.</li>
 * <li>FAIL_SYS_SESSION_EXPIRED: the API needs a login and the sid is missing, unknown or expired;
 * the app logs in again (ShawshankSDKLoginCallback) and, once logged in, sends the request
 * again.</li>
 * <li>FAIL_SYS_SERVICE_NOT_EXIST: no API of that name and version.</li>
 * <li>FAIL_SYS_REQUEST_EXPIRED: the request's t is too far from the server's clock.</li>
 * <li>any other FAIL_SYS_... code, for example FAIL_SYS_INTERNAL_ERROR: a system error.</li>
 * </ul>
 * Every code but SUCCESS (and the session code, when a login follows) reaches the caller's
 * failure path with the app's default failure message; the ret message is only logged.
 * The client sets two codes of its own that no server sends: ANDROID_SYS_NETWORK_ERROR (no
 * reply: no connection, a timeout, or an HTTP status other than 2xx) and
 * ANDROID_SYS_JSONDATA_PARSE_ERROR (the body is not such a JSON object).
 * <p>
 * data, with SUCCESS:
 * <ul>
 * <li>bizCode: 0 for success, any other number for a business failure (a wrong password, a seat
 * already taken...); it must be present, a missing bizCode counts as failure. On failure the
 * caller's failure path gets the bizCode as its return code, with bizAlertMsg.</li>
 * <li>bizAlertMsg: the message to show the user.</li>
 * <li>bizValue: the value, shaped as the bizValue field of the request's response class (a
 * CitiesMo object for GetCitiesResponse, say); the whole data object is parsed into that
 * response class.</li>
 * <li>resultData: optional, JSON text or object with the details of a failed order.</li>
 * </ul>
 * The reply's HTTP Date header sets the app's server clock (ServerTime).
 */
public class McopNetworkResultParser {

    private static final String TAG = "mcopsdk.McopNetworkResultParser";

    /**
     * Returns a McopResponse on every path, so callers test its ret code instead of catching
     * exceptions.
     */
    public static McopResponse parseNetworkRlt(Response<ResponseBody> response, Throwable error, McopProxy mcopProxy) {
        if (response == null || !response.isSuccess()) {
            // The message prefers the HTTP status, for example "HTTP 503", then the thrown error's
            // message, then "no response" when both are null.
            String message = response != null ? "HTTP " + response.code() : error != null ? error.getMessage() : "no response";
            return new McopResponse(McopResponse.ANDROID_SYS_NETWORK_ERROR, message);
        }
        try {
            // The clock is updated before the body is read, so even a reply whose body cannot be
            // parsed moves the offset.
            String date = response.headers().get("Date");
            if (date != null) {
                // The offset is server time minus device time: a Date of 10:00:05 GMT read at
                // device time 10:00:00 GMT stores 5000. A Date that does not match this pattern
                // throws here, and the whole reply is then reported as a parse error.
                XState.setTimeOffset(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(date).getTime()
                        - System.currentTimeMillis());
            }
            // The body can be read only once and must be a JSON object; a JSON array or plain text
            // throws into the catch below.
            JSONObject json = new JSONObject(response.body().string());
            // A missing ret array, or an empty one with no index 0, throws and becomes a parse
            // error.
            JSONArray ret = json.getJSONArray("ret");
            String first = ret.getString(0);
            // Splits at the first "::" only: "FAIL_SYS_INTERNAL_ERROR::busy" gives code
            // "FAIL_SYS_INTERNAL_ERROR" and message "busy", and "a::b::c" gives "a" and "b::c".
            // Text without "::" becomes the whole code, with an empty message.
            int split = first.indexOf("::");
            McopResponse mcopResponse = split < 0 ? new McopResponse(first, "")
                    : new McopResponse(first.substring(0, split), first.substring(split + 2));
            // optJSONObject leaves data null when it is absent or not an object, so readers of
            // getDataJsonObject must handle null.
            mcopResponse.setDataJsonObject(json.optJSONObject("data"));
            return mcopResponse;
        } catch (Exception e) {
            McopSdkLog.e(TAG, "parse error: ", e);
            // String.valueOf keeps the message non-null and turns a null exception message into
            // the text "null".
            return new McopResponse(McopResponse.ANDROID_SYS_JSONDATA_PARSE_ERROR, String.valueOf(e.getMessage()));
        }
    }
}
