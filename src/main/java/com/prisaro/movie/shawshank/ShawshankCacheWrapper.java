/*
 * Keeps a reply's data object and the device time it was saved in one file per cache key, and on
 * reading judges whether that entry is still within the request's cacheTime. getCache and
 * saveCache share only the directory and the file naming of getFile, so an entry saved under a key
 * is read back under the same key. Neither method throws. A failed read becomes CACHE_ERROR, and a
 * failed save is only logged.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Keeps the data object of successful replies in files under the app's cache directory, one file
 * a cache key, with the time it was kept.
 */
public class ShawshankCacheWrapper {

    private static final String TAG = ShawshankCacheWrapper.class.getSimpleName();
    private static final String KEY_TIME = "time";
    private static final String KEY_DATA = "data";

    /**
     * The directory is made only on the first save; until then getCache finds no file and answers
     * NO_CACHE.
     */
    private final File dir;

    public ShawshankCacheWrapper(Context context) {
        dir = new File(context.getCacheDir(), "shawshank");
    }

    /**
     * resultCode is RESULT_CODE_CACHED (with response holding the kept data), CACHE_EXPIRED when it
     * is older than the property's cacheTime, NO_CACHE or CACHE_ERROR.
     */
    public ShawshankResponse getCache(ShawshankRequest request) {
        ShawshankCacheProperty property = request.shawshankCacheProperty;
        ShawshankResponse result = new ShawshankResponse();
        File file = getFile(property.cacheKey);
        if (!file.exists()) {
            result.resultCode = ShawshankResponse.RESULT_CODE_NO_CACHE;
            return result;
        }
        try {
            // The whole file is one JSON object holding the save time and the data; an unreadable
            // or non-JSON file goes to CACHE_ERROR.
            JSONObject entry = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            McopResponse response = new McopResponse(McopResponse.SUCCESS, "");
            response.setDataJsonObject(entry.getJSONObject(KEY_DATA));
            // response is set before the age check, so an expired entry still carries its data,
            // and a later failure can leave it set beside CACHE_ERROR.
            result.response = response;
            // Example: cacheTime 60000, saved at 1000; read at 50000 the age is 49000, so fresh;
            // read at 70000 it is 69000, so expired. Both ends use the device clock.
            boolean fresh = System.currentTimeMillis() - entry.getLong(KEY_TIME) <= property.cacheTime;
            result.resultCode = fresh ? ShawshankResponse.RESULT_CODE_CACHED : ShawshankResponse.RESULT_CODE_CACHE_EXPIRED;
        } catch (Exception e) {
            ShawshankLog.e(TAG, "read cache " + property.cacheKey + ": " + e);
            result.resultCode = ShawshankResponse.RESULT_CODE_CACHE_ERROR;
        }
        return result;
    }

    public void saveCache(ShawshankRequest request, ShawshankResponse result) {
        try {
            JSONObject entry = new JSONObject();
            // The device clock at save time, against which getCache later measures the age.
            entry.put(KEY_TIME, System.currentTimeMillis());
            entry.put(KEY_DATA, result.response.getDataJsonObject());
            // Needed before the first write, since Files.write does not create missing
            // directories; its result is not checked because a failed write lands in the catch
            // anyway.
            dir.mkdirs();
            Files.write(getFile(request.shawshankCacheProperty.cacheKey).toPath(),
                    entry.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            ShawshankLog.e(TAG, "save cache " + request.shawshankCacheProperty.cacheKey + ": " + e);
        }
    }

    private File getFile(String cacheKey) {
        // Named by SecurityUtils.getMd5 of the key rather than the key itself, so both reading and
        // saving must go through here.
        return new File(dir, SecurityUtils.getMd5(cacheKey));
    }
}
