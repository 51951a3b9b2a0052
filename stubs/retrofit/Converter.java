// Stands in for Retrofit 2 beta's Converter: turns a reply body into the type a service method
// returns.
package retrofit;

import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

public interface Converter<F, T> {

    T convert(F value) throws IOException;

    abstract class Factory {
        public abstract Converter<ResponseBody, ?> fromResponseBody(Type type);
    }
}
