/*
 * Each call runs one GET on a new thread, reads the whole body into memory as UTF-8 text and posts
 * the outcome to the main looper. As a result, onSucceed and onFail always run on the UI thread.
 * Calls are independent and may overlap.
 */
package com.app.zhua35gy1uha.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * Fetches a URL off the main thread and answers on the main looper: the body to onSucceed, or any
 * failure (an error status included) to onFail.
 */
public abstract class HttpCallback {
    /**
     * Stored for subclasses; get never reads it.
     */
    public final int kind;

    public HttpCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onSucceed(Object o);

    public abstract void onFail(Exception e);

    public final void get(String url) {
        // Created on the calling thread but bound to the main looper, so get may be called from
        // any thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setHostnameVerifier(new TrustAllHostnameVerifier());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // try-with-resources closes the stream, and the finally block disconnects even
                // when a read fails partway.
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // Reads in chunks of 8192 bytes until read returns -1.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                // Decoding only after every byte has arrived keeps a multi-byte character that
                // spans two chunks intact.
                String text = body.toString(StandardCharsets.UTF_8.name());
                main.post(() -> onSucceed(text));
            } catch (Exception e) {
                main.post(() -> onFail(e));
            }
        }).start();
    }
}
