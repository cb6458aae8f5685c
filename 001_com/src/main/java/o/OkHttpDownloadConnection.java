package o;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Wraps a single OkHttp call; execute must run before the response code or body can be read.
 */
public class OkHttpDownloadConnection implements FileDownloadConnection {
    private final Request.Builder requestBuilder;
    private Request request;
    private Response response;
    final OkHttpClient client;

    OkHttpDownloadConnection(Request.Builder requestBuilder, OkHttpClient client) {
        this.requestBuilder = requestBuilder;
        this.client = client;
    }

    public OkHttpDownloadConnection(String url, OkHttpClient client) {
        this(new Request.Builder().url(url), client);
    }

    @Override
    public void addHeader(String name, String value) {
        this.requestBuilder.addHeader(name, value);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (this.response == null) {
            throw new IOException("Please invoke #execute first!");
        } else {
            ResponseBody body = this.response.body();
            if (body == null) {
                throw new IOException("No body found on response!");
            } else {
                return body.byteStream();
            }
        }
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // Building here fixes the request, so headers added afterwards are not sent by execute.
        if (this.request == null) {
            this.request = this.requestBuilder.build();
        }

        return this.request.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        // Before execute these return null rather than throwing, unlike getInputStream and
        // getResponseCode.
        return this.response == null ? null : this.response.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return this.response == null ? null : this.response.header(name);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Sets the method with a null body, which OkHttp rejects for methods that require one;
        // always returns true.
        this.requestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        if (this.request == null) {
            this.request = this.requestBuilder.build();
        }

        this.response = this.client.newCall(this.request).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Throws IllegalStateException here, while getInputStream throws IOException for the same
        // case.
        if (this.response == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        } else {
            return this.response.code();
        }
    }

    @Override
    public void ending() {
        // Clearing the request makes the next execute rebuild it from the builder.
        this.response = null;
        this.request = null;
    }

    @Override
    public boolean dispatchAddResumeOffset(String key, long value) {
        // Offsets are not supported; this always returns false.
        return false;
    }

    public static class Activity implements FileDownloadHelper.ConnectionCreator {
        private OkHttpClient client;
        private OkHttpClient.Builder clientBuilder;

        public Activity() {
        }

        public Activity(OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
        }

        /**
         * Configure this before the first createConnection, which builds the client and discards
         * this builder.
         */
        public OkHttpClient.Builder getClientBuilder() {
            if (this.clientBuilder == null) {
                this.clientBuilder = new OkHttpClient.Builder();
            }

            return this.clientBuilder;
        }

        /**
         * The client is built once and shared; the lock is on the class, so it spans all
         * instances.
         */
        @Override
        public FileDownloadConnection create(String url) throws IOException {
            if (this.client == null) {
                synchronized(Activity.class) {
                    if (this.client == null) {
                        OkHttpClient.Builder builder = this.clientBuilder;
                        this.client = builder != null ? builder.build() : new OkHttpClient();
                        this.clientBuilder = null;
                    }
                }
            }

            // Every connection from this factory reuses the same client.
            return new OkHttpDownloadConnection(url, this.client);
        }
    }
}
