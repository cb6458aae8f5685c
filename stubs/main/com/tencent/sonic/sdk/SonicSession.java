/*
 * Part of the VasSonic stand-in (see SonicEngine.java): one page. At creation it reads the cached
 * copy (cache interceptors, then its cache file) and fetches the page over the app's connection on
 * its own thread, asking only for a newer copy than the cache file; a fetched page replaces the
 * cache file. Once the client is ready the page is shown in the WebView (a newer page after the
 * cached one has finished loading); with no page at all the WebView loads the URL itself.
 */
package com.tencent.sonic.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SonicSession {

    private static final String TAG = "SonicSession";

    private final SonicEngine engine;
    private final String url;
    private final SonicSessionConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SonicSessionClient sessionClient;
    private long cacheTime;

    // Main thread only, except latestPage, which WebView requests read from their own thread.
    private volatile String latestPage;
    private String shownPage;
    private boolean clientReady;
    private boolean pageFinished;
    private boolean fetchDone;
    private boolean destroyed;

    SonicSession(SonicEngine engine, String url, SonicSessionConfig config) {
        this.engine = engine;
        this.url = url;
        this.config = config;
    }

    public String getUrl() {
        return url;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) return false;
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    void start() {
        new Thread(this::fetch, TAG).start();
    }

    private void fetch() {
        String cached = config.cacheInterceptor != null ? config.cacheInterceptor.findCacheData(this) : readCacheFile();
        if (cached != null) mainHandler.post(() -> onPage(cached));
        String page = null;
        Intent request = new Intent();
        if (cacheTime > 0) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            request.putExtra("If-Modified-Since", format.format(new Date(cacheTime)));
        }
        SonicSessionConnection connection = config.connectionInterceptor != null
                ? config.connectionInterceptor.getConnection(this, request) : null;
        if (connection != null) {
            try {
                int code = connection.connect();
                if (code == HttpURLConnection.HTTP_OK) {
                    page = read(connection.getResponseStream());
                    Files.write(cacheFile().toPath(), page.getBytes(StandardCharsets.UTF_8));
                } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    page = cached;
                }
            } catch (IOException e) {
                Log.w(TAG, "fetch " + url + ": " + e);
            } finally {
                connection.disconnect();
            }
        }
        String result = page;
        mainHandler.post(() -> onFetched(result));
    }

    private void onFetched(String page) {
        fetchDone = true;
        if (page != null) {
            onPage(page);
        } else if (latestPage == null && clientReady && config.supportLocalServer) {
            sessionClient.loadUrl(url);
        }
    }

    private void onPage(String page) {
        if (destroyed) return;
        latestPage = page;
        if (clientReady && config.supportLocalServer && (shownPage == null || pageFinished)) show(page);
    }

    private void show(String page) {
        if (page.equals(shownPage)) return;
        shownPage = page;
        pageFinished = false;
        sessionClient.loadDataWithBaseUrl(url, page, "text/html", "utf-8", url);
    }

    void onClientReady() {
        if (destroyed || clientReady) return;
        clientReady = true;
        if (!config.supportLocalServer) {
            sessionClient.loadUrl(url);
        } else if (latestPage != null) {
            show(latestPage);
        } else if (fetchDone) {
            sessionClient.loadUrl(url);
        }
    }

    void onClientPageFinish(String finishedUrl) {
        if (destroyed || !url.equals(finishedUrl)) return;
        pageFinished = true;
        if (config.supportLocalServer && latestPage != null) show(latestPage);
    }

    Object onClientRequestResource(String requestUrl) {
        String page = latestPage;
        if (destroyed || page == null || !url.equals(requestUrl)) return null;
        return engine.getRuntime().createWebResourceResponse("text/html", "utf-8",
                new ByteArrayInputStream(page.getBytes(StandardCharsets.UTF_8)));
    }

    /** The page kept by an earlier session for this URL, or null. */
    String readCacheFile() {
        File file = cacheFile();
        if (!file.isFile()) return null;
        try {
            String page = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            cacheTime = file.lastModified();
            return page;
        } catch (IOException e) {
            return null;
        }
    }

    private File cacheFile() {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(engine.getRuntime().getCacheDir(), name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
