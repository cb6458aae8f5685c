/*
 * Sends crash data to the server through one shared OkHttp client. uploadProto posts a serialized
 * protobuf message to a given URL, and uploadFiles posts a crash's log files as a multipart form
 * to the log upload URL. Both block on the calling thread and pass their request to execute.
 * execute turns every outcome, exceptions included, into a CrashReportResult instead of throwing.
 * A call succeeds only when the HTTP status is successful and the UploadResponse decoded from the
 * body carries code 200.
 */
package o;

import common.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class CrashReportUploader {

    private static final OkHttpClient client;

    static {
        // Built once per class load and shared by all uploads. The pool keeps up to 2 idle
        // connections alive for 35 seconds.
        client = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(2, 35, TimeUnit.SECONDS))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(createLoggingInterceptor())
                .build();

    }

    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.log("okhttp.OkHttpClient", message);
            }
        });
        // BODY level logs headers and full request and response bodies, so uploaded file contents
        // also pass through LogUtils.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }


    public static CrashReportResult uploadProto(String url, MessageLite request) {
        // The whole message is serialized into memory before the request is built.
        byte[] body = request.toByteArray();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-protobuf"), body);
        Request request01 = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        return execute(request01);
    }

    public static CrashReportResult uploadFiles(String crashId, File logcatFile, File customFile) {
        MediaType mediaType = MediaType.parse("application/octet-stream");
        // OkHttp reads a file body only when the request is written. A body for a missing file is
        // therefore harmless as long as its part is left out below.
        RequestBody requestLogcatFile = RequestBody.create(mediaType, logcatFile);
        RequestBody requestCustomFile = RequestBody.create(mediaType, customFile);
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        // The crash id is always sent, so when neither file exists the form carries only the id.
        bodyBuilder.addFormDataPart("crashId", crashId);
        if (logcatFile.exists()) {
            bodyBuilder.addFormDataPart("logcatFile", logcatFile.getName(), requestLogcatFile);
        }
        if (customFile.exists()) {
            bodyBuilder.addFormDataPart("customLogFile", customFile.getName(), requestCustomFile);
        }

        Request request = new Request.Builder()
                .url(ApiUrls.getLogUploadUrl())
                .post(bodyBuilder.build())
                .build();
        return execute(request);
    }

    private static CrashReportResult execute(Request request) {
        int code;
        String msg;
        try {
            LogUtils.d("doRequest : " + request.url());
            Response response = (client.newCall(request).execute());

            // isSuccessful means a 2xx status. A 500, for example, returns code 500 with type
            // Http. The response is closed here because its body is never read on this path.
            if (!response.isSuccessful()) {
                LogUtils.d("doRequest : http not Successful, statusCode: " + response.code() + " " + response.message());
                response.close();
                return new CrashReportResult(response.code(), response.message(), false, CrashReportResult.ErrorType.Http);
            }

            if (response.body() == null) {
                LogUtils.d("doRequest : response.body() == null");
                return new CrashReportResult(-1, "", false, CrashReportResult.ErrorType.EmptyBody);
            }

            // Reads the entire body into memory before decoding.
            byte[] dataBytes = response.body().bytes();
            if (dataBytes.length == 0) {
                LogUtils.d("doRequest : dataBytes.length == 0");
                return new CrashReportResult(-1, "", false, CrashReportResult.ErrorType.EmptyBody);
            }

            // 反序列化ProtoBuff
            CrashReportApi.UploadResponse protoBufResp = CrashReportApi.UploadResponse.parseFrom(dataBytes);

            if (protoBufResp == null) {
                LogUtils.d("doRequest : protoBufResp == null");
                return new CrashReportResult(-1, "", false, CrashReportResult.ErrorType.EmptyBody);
            }

            code = protoBufResp.getCode();
            msg = protoBufResp.getMsg();
            LogUtils.d("doRequest : CrashReportApi.Response -- code: " + code + ", msg: " + msg);
            // This is the code inside the protobuf body, not the HTTP status. An HTTP 200 whose
            // body holds code 500 gives success false with type ApiAbnormal.
            if (code == 200) {
                return new CrashReportResult(code, msg, true, null);
            } else {
                return new CrashReportResult(code, msg, false, CrashReportResult.ErrorType.ApiAbnormal);
            }
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException extends IOException, so this catch must come first
            // for decode failures to be classed as DataParse rather than Network.
            msg = "InvalidProtocolBufferException" + e.getMessage();
            LogUtils.e(msg);
            return new CrashReportResult(-1, e.getMessage(), false, CrashReportResult.ErrorType.DataParse);
        } catch (IOException e) {
            msg = "IOException " + e.getMessage();
            LogUtils.e(msg);
            return new CrashReportResult(-1, e.getMessage(), false, CrashReportResult.ErrorType.Network);
        } catch (Exception e) {
            // Any other exception becomes Unknown. Its message may be null.
            LogUtils.e(e);
            return new CrashReportResult(-1, e.getMessage(), false, CrashReportResult.ErrorType.Unknown);
        }
    }

}
