/*
 * Adapts OkHttp to the HttpConnection interface. Headers and method go onto a Request.Builder,
 * execute builds the request and runs it synchronously, and the response then supplies the code,
 * headers and body stream. Calls must follow that order: reading the body or code before execute
 * throws. ClientFactory lazily builds one OkHttpClient and shares it across every connection it
 * creates.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequestHelper implements HttpConnection {

    final OkHttpClient client;

    private final Request.Builder requestBuilder;

    /**
     * Built from requestBuilder on first use, then reused, so headers or a method set after
     * getRequestHeaders or execute are not included.
     */
    private Request request;

    private Response response;

    HttpRequestHelper(final Request.Builder builder, final OkHttpClient client) {
        this.requestBuilder = builder;
        this.client = client;
    }

    /**
     * @param url the url for this request
     */
    public HttpRequestHelper(final String url, final OkHttpClient client) {
        this(new Request.Builder().url(url), client);
    }

    @Override
    public void addHeader(final String headerName, final String value) {
        requestBuilder.addHeader(headerName, value);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null) throw new IOException("Please invoke #execute first!");
        final ResponseBody body = response.body();
        if (body == null) throw new IOException("No body found on response!");
        return body.byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        if (request == null) request = requestBuilder.build();
        return request.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public String getResponseHeader(String key) {
        return response == null ? null : response.header(key);
    }

    @Override
    public boolean setRequestMethod(final String method) throws ProtocolException {
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public boolean setRequestBody(final String contentType, final long contentLength) {
        // Request bodies are not supported, and false tells the caller nothing was set.
        return false;
    }

    @Override
    public void execute() throws IOException {
        if (request == null) request = requestBuilder.build();
        // Closes the previous response body before replacing it, so repeated execute calls do not
        // leak connections.
        if (response != null && response.body() != null) response.body().close();
        response = client.newCall(request).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) throw new IllegalStateException("Please invoke #execute first!");
        return response.code();
    }

    @Override
    public void release() {
        if (response != null && response.body() != null) response.body().close();
        // With request cleared, a later execute rebuilds it from the same builder, keeping every
        // header added earlier.
        request = null;
        response = null;
    }

    public static class ClientFactory implements ConnectionProvider.Factory {

        private OkHttpClient.Builder clientBuilder;

        /**
         * volatile so the unlocked check in create sees a fully built client.
         */
        private volatile OkHttpClient client;

        public ClientFactory() {
        }

        public ClientFactory(OkHttpClient.Builder builder) {
            clientBuilder = builder;
        }

        private OkHttpClient.Builder createDefaultBuilder() {
            // platform default certificate and hostname checks
            return new OkHttpClient.Builder();
        }

        @Override
        public HttpConnection create(final String url) throws IOException {
            if (client == null) {
                // Locks on the class rather than the instance, so separate factories also
                // serialize here. The builder is dropped once built, since the client never
                // changes afterwards.
                synchronized (ClientFactory.class) {
                    if (client == null) {
                        if (clientBuilder == null) {
                            clientBuilder = createDefaultBuilder();
                        }
                        client = clientBuilder.build();
                        clientBuilder = null;
                    }
                }
            }
            return new HttpRequestHelper(url, client);
        }

    }

}
