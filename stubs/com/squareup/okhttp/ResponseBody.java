// Stands in for OkHttp 2's ResponseBody: the bytes of one HTTP reply.
package com.squareup.okhttp;

import java.nio.charset.StandardCharsets;

public class ResponseBody {

    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }

    /**
     * The body as UTF-8 text.
     */
    public String string() {
        // Always UTF-8 here; OkHttp takes the charset from Content-Type.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
