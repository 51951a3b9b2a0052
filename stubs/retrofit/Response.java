// Stands in for Retrofit 2 beta's Response: the status, headers and converted body of a reply.
package retrofit;

import com.squareup.okhttp.Headers;

public class Response<T> {

    private final int code;
    private final Headers headers;
    private final T body;

    Response(int code, Headers headers, T body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public Headers headers() {
        return headers;
    }

    /**
     * The converted body of a 2xx reply, null for any other.
     */
    public T body() {
        return body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", body=" + body + "}";
    }
}
