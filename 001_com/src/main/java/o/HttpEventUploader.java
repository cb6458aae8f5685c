/*
 * Sends a batch of events as one HTTP POST through OkHttp and maps the outcome to an UploadResult:
 * code 1 for a successful response, code 2 for any other status or any exception. The body and
 * content type come from the UploadRequest, the target URL is chosen on each call from the
 * tracker's realtime flag, and the request's headers are sent along with an appId header.
 */
package o;

import common.LogUtils;
import android.util.Log;

import com.galtator.analysis.model.EventData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpEventUploader implements Uploader {

    public OkHttpClient client;

    public HttpEventUploader() {
        // If building the client throws, the error is only logged and client stays null; upload
        // then fails inside its try block and returns code 2.
        try {
            client = new OkHttpClient.Builder()
                    .callTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public final UploadResult upload(CacheConfig config, UploadRequest request) {
        List<EventData> events = request.getEvents();
        try {
            byte[] body = request.getBody();
            RequestBody requestBody = RequestBody.create(MediaType.get(request.getContentType()), body);
            Request.Builder builder = new Request.Builder()
                    .url(EventTracker.getInstance().isRealtime() ? config.url : config.backupUrl)
                    .post(requestBody);
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    builder.header(h.getKey(), h.getValue());
                }
            }
            // This is set after the request's own headers, and header() replaces a header of the
            // same name, so the tracker's appId always wins.
            builder.header("appId", EventTracker.getInstance().getAppId());
            // 执行请求
            try (Response response = client.newCall(builder.build()).execute()) {
                if (response.isSuccessful()) {
                    LogUtils.info("upload success " + events.size() + " " + System.currentTimeMillis());
                    return new UploadResult(1);
                } else {
                    LogUtils.warn("upload exception, http code:" + response.code());
                    return new UploadResult(2);
                }
            }
        } catch (Exception e) {
            LogUtils.log(Log.ERROR, "upload error", e);
            return new UploadResult(2);
        }
    }
}
