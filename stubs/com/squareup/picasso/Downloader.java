// Stands in for Picasso 2.5.2's Downloader (see Picasso: the real jar lacks a name the code
// calls): fetches the bytes behind a URL.
package com.squareup.picasso;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Downloader {

    Response load(Uri uri, int networkPolicy) throws IOException;

    class Response {
        final InputStream stream;

        public Response(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getInputStream() {
            return stream;
        }
    }
}
