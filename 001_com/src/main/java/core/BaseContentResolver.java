/*
 * Implements the content resolver API by sending each call to a ContentProviderClient from
 * acquireClient. acquireClient splits an optional numeric user prefix off the authority and asks
 * the subclass for the provider through queryProvider and getProviderBinder. It then caches one
 * ProviderConnection per authority and user in a map shared with those connections. A cached
 * client is reused only after its binder answers a ping, and it is dropped from the map when the
 * binder dies or the ping fails. Observer and notification calls unwrap ContentObserver into
 * IContentObserver for abstract hooks. Provider failures are reported or logged and turned into
 * null, -1 or a silent return.
 */
package core;

import common.AppProcess;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseContentResolver implements ContentResolverApi {

    /**
     * Cache of clients keyed by stripped authority plus user id. Every access synchronizes on the
     * map itself, and ProviderConnection.release locks the same object, so removals from a dying
     * binder cannot race a lookup.
     */
    private final Map<ConnectionKey, ProviderConnection> connections = new HashMap<>();

    @Override
    public final Bundle call(Uri uri, String method, String arg, Bundle extras) {
        // Only the authority of the URI reaches the provider; its path and query are dropped here.
        return call(uri.getAuthority(), method, arg, extras);
    }

    @Override
    public Bundle call(String authority, String method, String arg, Bundle extras) {
        try {
            ContentProviderClient client = acquireClient(authority);
            if (client == null) {
                return null;
            }
            // The ContentProviderClient.call overload that takes an authority exists only from
            // Android 10 (Q); earlier releases only have the three-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return client.call(authority, method, arg, extras);
            } else {
                return client.call(method, arg, extras);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
            // Null covers both a missing or disabled provider and an exception thrown by the
            // provider.
            return null;
        }
    }

    @Override
    public final int delete(Uri url, String selection, String[] args) {
        try {
            ContentProviderClient client = acquireClient(url.getAuthority());
            if (client != null) {
                return client.delete(url, selection, args);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        // -1 means no client could be acquired or the call threw, which keeps it apart from a real
        // count of 0 rows.
        return -1;
    }

    @Override
    public final int delete(Uri url, Bundle args) {
        try {
            ContentProviderClient client = acquireClient(url.getAuthority());
            if (client != null) {
                return client.delete(url, args);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        return -1;
    }

    @Override
    public final Uri insert(Uri url, ContentValues values) {
        return insert(url, values, null);
    }

    @Override
    public final Uri insert(Uri url, ContentValues values, Bundle extras) {
        try {
            ContentProviderClient client = acquireClient(url.getAuthority());
            if (client != null) {
                // The insert overload that takes extras exists from Android 11 (R); on earlier
                // releases the extras are dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return client.insert(url, values, extras);
                }
                return client.insert(url, values);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                // Null means no enabled provider or a thrown exception; a returned cursor must be
                // closed by the caller.
                return client.query(uri, projection, selection, selectionArgs, sortOrder,
                        cancellationSignal);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.update(uri, values, selection, selectionArgs);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        return -1;
    }

    @Override
    public final int update(Uri url, ContentValues values, Bundle extras) {
        try {
            ContentProviderClient client = acquireClient(url.getAuthority());
            if (client != null) {
                return client.update(url, values, extras);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        return -1;
    }

    @Override
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, ContentObserver observer) {
        try {
            // Null arguments are ignored without a report.
            if (uri == null || observer == null) {
                return;
            }
            String authority = uri.getAuthority();
            // Registration is skipped when the authority, after its user prefix is parsed, names
            // no provider or a disabled one.
            if (!isProviderEnabled(authority)) {
                return;
            }

            // ContentObserverRef.getContentObserver yields the IContentObserver transport that
            // registerObserver needs. The user id passed is always the current one, even if the
            // URI carries a prefix.
            registerObserver(uri, notifyForDescendants,
                    ContentObserverRef.getContentObserver.invoke(observer),
                    UserIds.current());
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    @Override
    public final void unregisterContentObserver(ContentObserver observer) {
        try {
            // releaseContentObserver gives back the transport to unregister; any failure is only
            // reported.
            unregisterObserver(ContentObserverRef.releaseContentObserver.invoke(observer));
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver observer) {
        notifyChange(uri, observer, true);
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver observer, boolean syncToNetwork) {
        notifyChange(withoutUserId(uri), observer, syncToNetwork, getUserId(uri, UserIds.current()));
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver observer, boolean syncToNetwork, int userId) {
        try {
            // A null observer is passed on as null and does not want self notifications.
            notifyChange(uri,
                    observer != null ? ContentObserverRef.getContentObserver.invoke(observer) : null,
                    observer != null && observer.deliverSelfNotifications(),
                    syncToNetwork,
                    userId);
        } catch (Throwable e) {
            // Throwables from unwrapping the observer or from the subclass hook are reported, not
            // propagated.
            CrashReporter.report(e);
        }
    }

    @Override
    public final InputStream openInputStream(Uri uri) {

        InputStream stream = null;
        try {
            // file: URIs are opened straight from their path with no provider. Other schemes go
            // through openAssetFileDescriptor in read mode.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                stream = new FileInputStream(uri.getPath());
            } else {
                AssetFileDescriptor fd = openAssetFileDescriptor(uri, "r", null);
                stream = fd != null ? fd.createInputStream() : null;
            }
        } catch (Throwable e) {
            // Failures are only logged, and null is returned; any stream returned must be closed
            // by the caller.
            CrashReporter.log(e);
        }
        return stream;
    }

    @Override
    public final OutputStream openOutputStream(Uri uri) {
        // "w" is the same default mode the platform resolver uses.
        return openOutputStream(uri, "w");
    }

    @Override
    public final OutputStream openOutputStream(Uri uri, String mode) {

        OutputStream stream = null;
        try {
            AssetFileDescriptor fd = openAssetFileDescriptor(uri, mode, null);
            stream = fd != null ? fd.createOutputStream() : null;
        } catch (Throwable e) {
            CrashReporter.log(e);
        }
        return stream;
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String mode,
            CancellationSignal cancellationSignal) {
        return openFile(uri, mode, cancellationSignal);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String mode) {
        return openFile(uri, mode, null);
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode,
            CancellationSignal cancellationSignal) {
        AssetFileDescriptor afd = openAssetFileDescriptor(uri, mode, cancellationSignal);
        if (afd == null) {
            return null;
        }

        // A negative declared length (UNKNOWN_LENGTH) means the descriptor spans the whole file,
        // so its ParcelFileDescriptor can be handed out as is.
        if (afd.getDeclaredLength() < 0) {
            // This is a full file
            return afd.getParcelFileDescriptor();
        }

        // Only part of a file was returned; that is not supported here.
        try {
            // Closes the descriptor that will not be returned so it does not stay open; a close
            // failure is ignored because null is returned anyway.
            afd.close();
        } catch (IOException e) {
        }
        return null;
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode) {
        return openAssetFileDescriptor(uri, mode, null);
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode,
            CancellationSignal cancellationSignal) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.openAssetFile(uri, mode, cancellationSignal);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        return null;
    }

    /**
     * Resolves the authority the same way acquireClient does, so "10@media" looks up provider
     * media for user 10. It only answers whether that provider exists and is enabled.
     */
    private boolean isProviderEnabled(String authority) {
        if (TextUtils.isEmpty(authority)) {
            return false;
        }
        int userId = parseUserId(authority, UserIds.current());
        authority = stripUserId(authority);
        ProviderInfo info = queryProvider(authority, 0, userId);
        return info != null && info.enabled;
    }

    /**
     * Returns the cached client while its binder still answers a ping. Otherwise it looks the
     * provider up, takes its interface from getProviderBinder, wraps that in a new client and
     * caches it. It returns null for an empty authority, an unknown or disabled provider, or a
     * null binder.
     */
    private ContentProviderClient acquireClient(String authority) {
        if (TextUtils.isEmpty(authority)) {
            return null;
        }
        int userId = parseUserId(authority, UserIds.current());
        authority = stripUserId(authority);

        ConnectionKey key = new ConnectionKey(authority, userId);
        ProviderConnection connection;
        // The lock covers only the lookup, while the ping and provider lookup run outside it. Two
        // threads can therefore build clients for the same key at once.
        synchronized (connections) {
            connection = connections.get(key);
        }
        // isAlive removes a dead entry itself, so falling through here rebuilds the client.
        if (connection != null && connection.isAlive()) {
            return connection.client;
        }

        ProviderInfo providerInfo = queryProvider(authority, 0, userId);
        if (providerInfo == null || !providerInfo.enabled) {
            return null;
        }

        IInterface provider = getProviderBinder(0, providerInfo);
        if (provider == null) {
            return null;
        }

        // The client is built through ContentProviderClientRef.ctor around the binder from
        // getProviderBinder, not obtained from the app's resolver by authority.
        ContentProviderClient client = ContentProviderClientRef.ctor.newInstance(
                AppProcess.context().getContentResolver(),
                provider, Boolean.TRUE);

        if (client != null) {
            synchronized (connections) {
                // If another thread stored a connection for this key meanwhile, it is released
                // before being replaced, leaving one death link per key. release locks this same
                // map again, which is allowed because Java monitors are reentrant.
                ProviderConnection oldConnection = connections.get(key);
                if (oldConnection != null) {
                    oldConnection.release();
                }
                connections.put(key, new ProviderConnection(key, client, connections));
            }
        }

        return client;
    }

    // An authority may carry a user id prefix, as in "10@authority".
    private static String stripUserId(String authority) {
        if (authority == null) {
            return null;
        }
        // lastIndexOf gives -1 when there is no '@', so the substring starts at 0 and the
        // authority comes back unchanged. "10@media" gives "media".
        return authority.substring(authority.lastIndexOf('@') + 1);
    }

    /**
     * Rebuilds the URI with only the authority replaced, keeping scheme, path, query and fragment.
     */
    private static Uri withoutUserId(Uri uri) {
        if (uri == null) {
            return null;
        }
        Uri.Builder builder = uri.buildUpon();
        builder.authority(stripUserId(uri.getAuthority()));
        return builder.build();
    }

    private static int getUserId(Uri uri) {
        return getUserId(uri, UserIds.current());
    }

    private static int getUserId(Uri uri, int defaultUserId) {
        if (uri == null) {
            return defaultUserId;
        }
        String authority = uri.getAuthority();
        return parseUserId(authority, defaultUserId);
    }

    /**
     * Takes the text before the last '@' as the user id. "10@media" yields 10, and an authority
     * with no '@' yields defaultUserId.
     */
    private static int parseUserId(String authority, int defaultUserId) {
        if (authority == null) {
            return defaultUserId;
        }
        int lastAt = authority.lastIndexOf('@');
        if (lastAt == -1) {
            return defaultUserId;
        }
        String userId = authority.substring(0, lastAt);
        try {
            return Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            // A non-numeric prefix such as "x@media" falls back to the current user. Every caller
            // here passes UserIds.current() as the default, so both fallbacks give the same value.
            return UserIds.current();
        }
    }

    /**
     * Value key for the connection cache: two keys are equal when both authority and user id
     * match. hashCode XORs the authority's hash with the user id and treats a null authority as 0.
     */
    static class ConnectionKey {
        private String authority;
        private int userId;

        public ConnectionKey(String authority, int userId) {
            this.authority = authority;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey key = (ConnectionKey) obj;
            return Objects.equals(this.authority, key.authority) &&
                   this.userId == key.userId;
        }

        @Override
        public int hashCode() {
            return (authority != null ? authority.hashCode() : 0) ^ userId;
        }
    }

    /**
     * Cache entry holding one client and its key, linked to the death of the provider's binder. A
     * dying provider thus removes its own entry from the owner map.
     */
    static class ProviderConnection implements IBinder.DeathRecipient {

        public ContentProviderClient client;
        public ConnectionKey key;
        public Map<ConnectionKey, ProviderConnection> owner;

        public ProviderConnection(ConnectionKey key, ContentProviderClient client,
                Map<ConnectionKey, ProviderConnection> owner) {

            this.client = client;
            this.owner = owner;
            this.key = key;
            try {
                // The provider interface is read from the client through
                // ContentProviderClientRef.mContentProvider. If linking fails, the entry is still
                // stored and depends on isAlive pings alone.
                IInterface contentProvider = ContentProviderClientRef.mContentProvider.get(client);
                contentProvider.asBinder().linkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void binderDied() {
            release();
        }

        /**
         * Pings the binder of the client's provider; a dead connection is dropped from the cache.
         */
        public boolean isAlive() {
            // Any exception while reading the provider or pinging it counts as dead. The entry is
            // then removed, and acquireClient builds a new client.
            try {
                IInterface contentProvider = ContentProviderClientRef.mContentProvider.get(client);
                boolean isAlive = contentProvider.asBinder().pingBinder();
                if (!isAlive) {
                    release();
                }
                return isAlive;
            } catch (Exception e) {
                release();
                return false;
            }
        }

        public void release() {
            synchronized (owner) {
                // The entry leaves the map before the death link is undone, so a later lookup
                // misses it even if unlinking throws.
                owner.remove(key);
            }
            try {
                IInterface contentProvider = ContentProviderClientRef.mContentProvider.get(client);
                contentProvider.asBinder().unlinkToDeath(this, 0);
            } catch (Exception e) {
                CrashReporter.log(e);
            }
        }
    }

    /**
     * Subclass hook that receives an authority already stripped of its user prefix; flags is
     * always 0 here. A null or disabled result makes callers give up.
     */
    protected abstract ProviderInfo queryProvider(String authority, int flags, int userId);

    protected abstract void registerObserver(Uri uri, boolean notifyForDescendants,
            IContentObserver observer, int userHandle);

    protected abstract void unregisterObserver(IContentObserver observer);

    /**
     * Subclass hook whose returned interface supplies the binder that is wrapped, linked to death
     * and pinged; flags is always 0 here.
     */
    protected abstract IInterface getProviderBinder(int flags, ProviderInfo info);

    /**
     * Receives the unwrapped observer or null, plus whether that observer wants notice of its own
     * changes.
     */
    protected abstract void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId);
}
