/*
 * Turns JSON text into a model with fastjson through one shared instance, and never lets a parse
 * error escape.
 */
package com.prisaro.movie.shawshank.convert;

import com.alibaba.fastjson.JSON;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class FastJsonConverter implements JsonConverter {

    private static final String TAG = FastJsonConverter.class.getSimpleName();

    /**
     * Created eagerly with the class; it holds no state, so sharing it is harmless.
     */
    private static final FastJsonConverter instance = new FastJsonConverter();

    public static FastJsonConverter getInstance() {
        return instance;
    }

    @Override
    public <T> T parseJson(String json, Class<T> classOfT) {
        try {
            return JSON.parseObject(json, classOfT);
        } catch (Exception e) {
            ShawshankLog.e(TAG, "parse " + classOfT + ": " + e);
            return null;
        }
    }
}
