// Stands in for Picasso 2.5.2's UrlConnectionDownloader (see Picasso: the real jar lacks a name
// the code calls): opens the URL with java.net.URLConnection.
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class UrlConnectionDownloader implements Downloader {

    public UrlConnectionDownloader(Context context) {
    }

    /**
     * The body of the URL (http, https or file); an HTTP status of 300 or more fails.
     */
    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        // Unlike Picasso, this stub ignores networkPolicy and sends no Cache-Control header, and
        // its constructor installs no HTTP response cache.
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            int code = http.getResponseCode();
            if (code >= 300) {
                http.disconnect();
                throw new IOException(code + " " + http.getResponseMessage() + " " + uri);
            }
        }
        return new Response(connection.getInputStream());
    }
}
