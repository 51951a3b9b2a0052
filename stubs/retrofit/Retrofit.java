// Stands in for Retrofit 2 beta's Retrofit: create() implements a service interface from its
// annotations (@GET, @POST, @FormUrlEncoded, @Url, @QueryMap, @FieldMap) with
// java.lang.reflect.Proxy, and each Call does its HTTP through java.net.HttpURLConnection.
package retrofit;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;
import retrofit.http.Url;

public class Retrofit {

    private final String baseUrl;
    private final OkHttpClient client;
    private final List<Converter.Factory> converterFactories;

    private Retrofit(String baseUrl, OkHttpClient client, List<Converter.Factory> converterFactories) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converterFactories = converterFactories;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Every method, even toString or equals, returns a new HttpCall here,
                        // unlike Retrofit, which runs Object's own methods directly.
                        return new HttpCall<Object>(method, args);
                    }
                });
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void appendEntries(StringBuilder sb, Map<?, ?> map, boolean encoded) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String key = String.valueOf(entry.getKey());
            String value = String.valueOf(entry.getValue());
            sb.append(encoded ? key : encode(key)).append('=').append(encoded ? value : encode(value));
        }
    }

    private class HttpCall<T> implements Call<T> {

        private final Method method;
        private final Object[] args;

        HttpCall(Method method, Object[] args) {
            this.method = method;
            this.args = args;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Response<T> execute() throws IOException {
            // Any method lacking @POST is sent as GET, and parameters with other annotations such
            // as @Query or @Path are ignored, unlike Retrofit.
            String httpMethod = method.isAnnotationPresent(POST.class) ? "POST" : "GET";
            String relativeUrl = httpMethod.equals("POST") ? method.getAnnotation(POST.class).value()
                    : method.getAnnotation(GET.class).value();
            StringBuilder query = new StringBuilder();
            StringBuilder form = new StringBuilder();
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            for (int i = 0; i < parameterAnnotations.length; i++) {
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof Url) {
                        relativeUrl = (String) args[i];
                    } else if (annotation instanceof QueryMap) {
                        appendEntries(query, (Map<?, ?>) args[i], ((QueryMap) annotation).encoded());
                    } else if (annotation instanceof FieldMap) {
                        appendEntries(form, (Map<?, ?>) args[i], ((FieldMap) annotation).encoded());
                    }
                }
            }
            String url = relativeUrl.isEmpty() ? baseUrl : new URL(new URL(baseUrl), relativeUrl).toString();
            if (query.length() > 0) {
                url += (url.indexOf('?') < 0 ? "?" : "&") + query;
            }

            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Only the client's timeouts are used; Retrofit sends calls through the
                // OkHttpClient itself.
                connection.setConnectTimeout(client.getConnectTimeout());
                connection.setReadTimeout(client.getReadTimeout());
                connection.setRequestMethod(httpMethod);
                if (method.isAnnotationPresent(FormUrlEncoded.class)) {
                    byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    connection.setFixedLengthStreamingMode(body.length);
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
                int code = connection.getResponseCode();
                Headers headers = new Headers(connection.getHeaderFields());
                // A failed status keeps no error body, unlike Retrofit, whose Response offers it
                // as errorBody.
                if (code < 200 || code >= 300) {
                    return new Response<T>(code, headers, null);
                }
                ResponseBody body = new ResponseBody(readAll(connection.getInputStream()));
                Type returnType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                if (returnType == ResponseBody.class) {
                    return new Response<T>(code, headers, (T) body);
                }
                // Only the first converter factory is asked, unlike Retrofit, which tries each in
                // turn until one handles the type.
                return new Response<T>(code, headers, (T) converterFactories.get(0).fromResponseBody(returnType).convert(body));
            } finally {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static class Builder {

        private String baseUrl;
        private OkHttpClient client;
        private List<Converter.Factory> converterFactories = new ArrayList<Converter.Factory>();

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Retrofit build() {
            // A null base URL is not rejected here, unlike Retrofit's build, which throws.
            return new Retrofit(baseUrl, client != null ? client : new OkHttpClient(), converterFactories);
        }
    }
}
