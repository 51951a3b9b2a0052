// Stands in for Retrofit 2 beta's GsonConverterFactory: reads reply bodies as JSON with Gson.
package retrofit;

import com.google.gson.Gson;
import com.squareup.okhttp.ResponseBody;

import java.lang.reflect.Type;

public class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> fromResponseBody(final Type type) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) {
                // Buffers the whole body as a string; Retrofit's converter streams its characters.
                return gson.fromJson(value.string(), type);
            }
        };
    }
}
