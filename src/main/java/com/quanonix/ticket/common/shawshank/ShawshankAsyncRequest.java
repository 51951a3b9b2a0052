/*
 * Wraps the caller's ServiceCallback in a private listener before the SDK request is built. Each
 * SDK event then reaches the callback one to one, with every response reduced to its bizValue.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;

/**
 * A request whose result goes to a ServiceCallback: the value in the public bizValue field of the
 * parsed response on success, the result code, business code and message on failure.
 */
public class ShawshankAsyncRequest<T> extends ShawshankRequest<T> {

    public ShawshankAsyncRequest(Object request, Class<T> clz, boolean isMovieApi, int type, ServiceCallback<?> callback) {
        // The listener is created inside the super call, since no statement may run before it in a
        // constructor.
        super(request, clz, isMovieApi, type, new CallbackListener<T>(callback));
    }

    /**
     * The ServiceCallback is raw because its value type is unknown here and getValue returns
     * Object.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class CallbackListener<T> implements ShawshankListener<T> {

        private final ServiceCallback callback;

        CallbackListener(ServiceCallback<?> callback) {
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            callback.onPreExecute();
        }

        @Override
        public void hitCache(boolean hit, ShawshankResponse<T> result) {
            callback.onHit(hit, getValue(result.model));
        }

        @Override
        public void onSuccess(ShawshankResponse<T> result) {
            callback.onSuccess(getValue(result.model));
        }

        @Override
        public void onFail(ShawshankResponse<T> result) {
            // Failures pass the SDK's codes and message as they are; no value is extracted.
            callback.onFail(result.resultCode, result.returnCode, result.returnMessage);
        }

        /**
         * The response's bizValue; null without a response or for a response class that has no
         * such field.
         */
        private static Object getValue(Object response) {
            if (response == null) {
                return null;
            }
            try {
                // getField finds public fields, inherited ones included, so any BaseResponseEx
                // subclass works; for example, an AutoLoginResponse yields its LoginMo.
                return response.getClass().getField("bizValue").get(response);
            } catch (NoSuchFieldException e) {
                return null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
