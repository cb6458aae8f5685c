package o;

import java.io.File;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

/**
 * Settings bundle whose fields are final and stored exactly as passed, without null checks.
 */
class FileCacheConfig {
    public final File dir;
    public final FileNameGenerator nameResolver;
    public final FileNotFoundHandler fileNotFoundHandler;
    public final InvalidObjectHandler invalidObjectHandler;
    public final SourceReader reader;
    public final HostnameVerifier hostnameVerifier;
    public final TrustManager[] trustManagers;

    FileCacheConfig(File dir, FileNameGenerator nameResolver, FileNotFoundHandler fileNotFoundHandler, InvalidObjectHandler invalidObjectHandler, SourceReader reader, HostnameVerifier hostnameVerifier, TrustManager[] trustManagers) {
        this.dir = dir;
        this.nameResolver = nameResolver;
        this.fileNotFoundHandler = fileNotFoundHandler;
        this.invalidObjectHandler = invalidObjectHandler;
        this.reader = reader;
        this.hostnameVerifier = hostnameVerifier;
        this.trustManagers = trustManagers;
    }

    /**
     * Files always land directly in dir, under the name nameResolver.generate returns.
     */
    File resolve(String fileName) {
        return new File(dir, nameResolver.generate(fileName));
    }
}
