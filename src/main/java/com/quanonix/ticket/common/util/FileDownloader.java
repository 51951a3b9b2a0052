/*
 * Fetches a URL over HTTP into a named file under the app's files directory. download starts a new
 * thread that runs save, deletes the file when save fails, then posts the outcome to the main
 * thread's Handler. Each call is independent, and two calls with the same file name write the same
 * file.
 */
package com.quanonix.ticket.common.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into the app's files directory on a background thread and reports on the main
 * thread.
 */
public class FileDownloader {

    public interface Callback {
        /**
         * @param path    the file's path
         * @param success false when the download failed; the file is then removed
         */
        void onDownloadFinished(String path, boolean success);
    }

    public static void download(final String fileName, final String url, final Callback callback) {
        // The same file name always maps to the same file, and an existing file is overwritten.
        final File file = new File(AppInfo.getFilesDirPath(), fileName);
        // Built on the main looper so the callback always runs on the main thread, whichever
        // thread calls download.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean success = save(url, file);
                if (!success) {
                    // Removes any partly written file, so a failed download leaves nothing behind.
                    file.delete();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The path is passed even on failure; success tells whether the file
                        // exists.
                        callback.onDownloadFinished(file.getAbsolutePath(), success);
                    }
                });
            }
        }).start();
    }

    private static boolean save(String url, File file) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 counts as failure before the file is opened, so no file is
            // created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                // Copies in 8192-byte chunks until read returns -1 at end of stream.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
                in.close();
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early return for a bad status.
                connection.disconnect();
            }
        }
    }
}
