/*
 * Forwards each ContentProvider call made on a proxy uri to a real provider inside the virtual
 * environment. resolveTarget reads a user id, a target authority and a URL-safe Base64 target uri
 * from the path. It looks the authority up through VirtualPackageManager and returns a
 * TargetProviderInfo. acquireClient turns that info into a ContentProviderClient through
 * ActivityManagerProxy and a reflected constructor. Each operation then calls the client with the
 * decoded target uri and releases the client in a finally block. Each operation also returns a
 * fallback value when resolution, acquisition or the remote call fails. Static sequence fields are
 * shared by all methods and decide several branches.
 */
package com.calvitia.sdk.server.proxy;

import core.CrashReporter;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

import internal.ClientConstructors;
import internal.LegacyClientConstructors;
import internal.SdkSwitch;
import o.ActivityManagerProxy;
import o.ConstructorRef;

/**
 * A proxy ContentProvider implementation that forwards calls to the target provider
 * resolved from the request uri.
 */
public class ContentProviderProxy extends ContentProvider {

    /**
     * Static sequence counters read and rewritten by nearly every method of this class, including
     * the nested type's static block. Their values choose between alternative branches, so the
     * order in which proxy calls arrive affects which branch runs.
     */
    private static int seqA = 1;
    private static int seqB;
    private static int seqC;
    private static int seqD;

    static {
        int i = 35;
        seqD = i % 128;
    }

    /**
     * Result of resolveTarget: the virtual user to act as, the resolved provider's metadata, and
     * the decoded uri understood by that provider. It is handed to acquireClient and used for the
     * forwarded call.
     */
    protected class TargetProviderInfo {

        private static int seqE = 1;
        private static int seqF;
        private static int seqG = 1;
        private static int seqH;
        /**
         * Virtual user id parsed from the first path segment; it is never -1 here, because
         * resolveTarget returns null for that value.
         */
        int userId;
        /**
         * Provider metadata returned by VirtualPackageManager; resolveTarget only builds this
         * object when it is non-null and enabled.
         */
        ProviderInfo info;
        /**
         * Decoded target uri, not the incoming proxy uri; every forwarded call passes this value
         * to the client.
         */
        Uri uri;

        static {
            int i = 110;
            seqH = i % 128;
        }

        TargetProviderInfo(int userId, ProviderInfo info, Uri uri) {
            this.userId = userId;
            this.info = info;
            this.uri = uri;
        }

        @Override
        public String toString() {
            // Builds a readable dump of all three fields, useful in log output.
            StringBuilder sbAppend = new StringBuilder().append("TargetProviderInfo{userId=").append(this.userId).append(", info=").append(this.info).append(", uri=").append(this.uri).append("}");
            seqF = (seqE + 95) % 128;
            int i = seqH + 1;
            seqG = i % 128;
            if (i % 2 != 0) {
                return sbAppend.toString();
            }
            int i2 = 44 / 0;
            return sbAppend.toString();
        }
    }

    /**
     * Resolves the target provider info from the given content uri.
     * The path starts with the user id and the target authority; the rest after the
     * authority is the URL-safe Base64 encoded target uri.
     *
     * @param uri The content uri which points to the target provider.
     * @return The target provider info, or null if not recognized.
     */
    protected TargetProviderInfo resolveTarget(Uri uri) {
        // When the SDK switch is off, no lookup happens and the outcome depends only on the shared
        // counters.
        if (!SdkSwitch.isEnabled()) {
            int i = seqD + 69;
            seqB = i % 128;
            int counter = seqC;
            boolean reachable;
            if (i % 2 != 0) {
                int i2 = counter - 74;
                seqA = i2 >> 22556;
                reachable = i2 >> 2 != 0;
            } else {
                int i3 = counter + 73;
                seqA = i3 % 128;
                reachable = i3 % 2 != 0;
            }
            if (reachable) {
                counter += 111;
                seqA = counter % 128;
                if (counter % 2 != 0) {
                    int i4 = seqD + 15;
                    seqB = i4 % 128;
                    return null;
                }
            }
            throw new NullPointerException();
        }
        List<String> segments = uri.getPathSegments();
        if (segments != null) {
            seqA = (seqC + 33) % 128;
            if (segments.size() >= 3) {
                int userId;
                try {
                    // A non-numeric first segment is logged and mapped to -1, which is then
                    // rejected the same way as a literal "-1".
                    userId = Integer.parseInt(segments.get(0));
                } catch (NumberFormatException e) {
                    CrashReporter.logException(e);
                    userId = -1;
                }
                if (userId == -1) {
                    return null;
                }
                String authority = segments.get(1);
                VirtualPackageManager packageResolver = VirtualPackageManager.get();
                // The flags argument 0 is passed unchanged. The user id scopes the lookup, so the
                // same authority can resolve differently for different virtual users.
                ProviderInfo info = packageResolver.resolveContentProvider(authority, 0, userId);
                if (info != null) {
                    seqA = (seqC + 71) % 128;
                    if (info.enabled) {
                        String fullUri = uri.toString();
                        String afterHost = fullUri.substring(authority.length() + fullUri.indexOf(authority, 1) + 1);
                        // Flag 8 is Base64.URL_SAFE, so '-' and '_' stand for '+' and '/'. A
                        // malformed tail makes Base64.decode throw IllegalArgumentException, which
                        // this method does not catch.
                        String decodedUri = new String(Base64.decode(afterHost, 8), StandardCharsets.UTF_8);
                        return new TargetProviderInfo(userId, info, Uri.parse(decodedUri));
                    }
                }
                int i = seqA + 85;
                seqC = i % 128;
                if (i % 2 == 0) {
                    int i2 = seqD + 27;
                    seqB = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw new NullPointerException();
                    }
                    return null;
                }
                throw new NullPointerException();
            }
        }
        int i3 = seqC + 17;
        seqA = i3 % 128;
        if (i3 % 2 != 0) {
            return null;
        }
        throw new NullPointerException();
    }

    /**
     * Returns a client that the caller owns and must release, or null. Each public operation below
     * releases the client in a finally block after a single call.
     */
    private ContentProviderClient acquireClient(TargetProviderInfo targetInfo) {
        int i = seqB + 93;
        seqD = i % 128;
        IInterface iClient;
        try {
            // Any failure while asking the activity manager proxy for the provider's binder is
            // logged and turned into null, so callers only need a null check.
            iClient = ActivityManagerProxy.getInst().acquireProviderClient(targetInfo.userId, targetInfo.info);
        } catch (Exception e) {
            CrashReporter.logException(e);
            return null;
        }
        if (iClient == null) {
            return null;
        }
        int i3 = seqD + 93;
        seqB = i3 % 128;
        int i5 = seqA + 65;
        seqC = i5 % 128;
        boolean useStableConstructor;
        if (i5 % 2 != 0) {
            int i6 = seqB + 39;
            seqD = i6 % 128;
            useStableConstructor = Build.VERSION.SDK_INT > 45;
        } else {
            useStableConstructor = Build.VERSION.SDK_INT > 15;
        }
        // The reflected constructor is chosen by comparing SDK_INT against a threshold. One form
        // takes the resolver, the binder and Boolean.TRUE; the legacy form takes only the resolver
        // and the binder.
        ContentProviderClient acquiredClient;
        if (useStableConstructor) {
            try {
                ConstructorRef<ContentProviderClient> ctor = ClientConstructors.ctor;
                // Reflection failures of either constructor are logged and yield null rather than
                // propagating.
                acquiredClient = ctor.newInstance(getContext().getContentResolver(), iClient, Boolean.TRUE);
            } catch (Exception e) {
                CrashReporter.logException(e);
                return null;
            }
            int i8 = seqA + 75;
            seqC = i8 % 128;
            if (i8 % 2 == 0) {
                return acquiredClient;
            }
            throw new NullPointerException();
        }
        try {
            acquiredClient = LegacyClientConstructors.ctor.newInstance(getContext().getContentResolver(), iClient);
        } catch (Exception e) {
            CrashReporter.logException(e);
            return null;
        }
        int i10 = seqB + 113;
        seqD = i10 % 128;
        if (i10 % 2 == 0) {
            throw new NullPointerException();
        }
        return acquiredClient;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int i = seqB + 19;
        seqD = i % 128;
        // A missing target or client falls through to null, which callers of query read as "no
        // result".
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo != null) {
            seqC = (seqA + 33) % 128;
            ContentProviderClient client = acquireClient(targetInfo);
            if (client != null) {
                int i5 = seqB + 119;
                seqD = i5 % 128;
                seqA = (seqC + 25) % 128;
                Cursor cursorQuery;
                try {
                    cursorQuery = client.query(targetInfo.uri, projection, selection, selectionArgs, sortOrder);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                    return null;
                } finally {
                    // The client is released before the cursor is returned. The cursor is the
                    // value produced by the remote query and is handed back as is.
                    client.release();
                }
                int i10 = seqD + 31;
                seqB = i10 % 128;
                if (i10 % 2 == 0) {
                    return cursorQuery;
                }
                int i12 = 57 / 0;
                return cursorQuery;
            }
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        int i = seqB + 117;
        seqD = i % 128;
        // When the remote call throws RemoteException, the exception is logged and control falls
        // through to the shared tail below, the same path taken when there is no target or client.
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo != null) {
            int i6 = seqB + 47;
            seqD = i6 % 128;
            ContentProviderClient client;
            if (i6 % 2 == 0) {
                seqC = (seqA << 31) / 19551;
                client = acquireClient(targetInfo);
            } else {
                seqC = (seqA + 89) % 128;
                client = acquireClient(targetInfo);
            }
            if (client == null) {
                int i7 = seqD + 13;
                seqB = i7 % 128;
            } else {
                int i9 = seqB + 7;
                seqD = i9 % 128;
                try {
                    return client.getType(targetInfo.uri);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                } finally {
                    client.release();
                }
            }
        }
        int i3 = seqC + 91;
        seqA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = seqB + 29;
            seqD = i4 % 128;
            if (i4 % 2 == 0) {
                throw new NullPointerException();
            }
            return null;
        }
        throw new NullPointerException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        seqA = (seqC + 77) % 128;
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo != null) {
            int i = seqD + 73;
            seqB = i % 128;
            int i3 = seqC + 27;
            seqA = i3 % 128;
            if (i3 % 2 == 0) {
                acquireClient(targetInfo);
                throw new NullPointerException();
            }
            // When the insert is skipped, either because there is no client or because of the
            // counter branch, any client that was acquired is still released in the else-branch
            // below. This keeps every acquired client paired with one release.
            ContentProviderClient client = acquireClient(targetInfo);
            boolean skipInsert;
            if (client != null) {
                int i5 = seqD + 115;
                seqB = i5 % 128;
                skipInsert = i5 % 2 != 0;
            } else {
                skipInsert = true;
            }
            if (!skipInsert) {
                try {
                    // On success, the uri returned by the target provider is passed straight back
                    // without being re-encoded into proxy form.
                    return client.insert(targetInfo.uri, values);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                } finally {
                    client.release();
                }
            } else if (client != null) {
                client.release();
            }
        }
        seqA = (seqC + 103) % 128;
        // Null is returned for an unresolved target, a missing client, a skipped insert or a
        // RemoteException.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo != null) {
            int i = seqD + 39;
            seqB = i % 128;
            int i3 = seqA + 69;
            seqC = i3 % 128;
            ContentProviderClient client;
            if (i3 % 2 != 0) {
                int i5 = seqB + 55;
                seqD = i5 % 128;
                if (i5 % 2 == 0) {
                    client = acquireClient(targetInfo);
                } else {
                    client = acquireClient(targetInfo);
                    int i6 = 39 / 0;
                }
            } else {
                client = acquireClient(targetInfo);
            }
            if (client != null) {
                try {
                    // The row count comes straight from the target provider; the fallback of 0 is
                    // the same value a provider returns when nothing matched.
                    int iDelete = client.delete(targetInfo.uri, selection, selectionArgs);
                    seqC = (seqA + 99) % 128;
                    return iDelete;
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                } finally {
                    client.release();
                }
            }
        }
        int i7 = seqD + 1;
        seqB = i7 % 128;
        if (i7 % 2 != 0) {
            throw new NullPointerException();
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        TargetProviderInfo targetInfo;
        ContentProviderClient client;
        int i = seqD + 1;
        seqB = i % 128;
        if (i % 2 != 0) {
            seqC = seqA % 43 - 14559;
            targetInfo = resolveTarget(uri);
        } else {
            seqC = (seqA + 119) % 128;
            targetInfo = resolveTarget(uri);
        }
        if (targetInfo != null) {
            int i4 = seqD + 97;
            seqB = i4 % 128;
            if (i4 % 2 != 0) {
                client = acquireClient(targetInfo);
                throw new NullPointerException();
            } else {
                client = acquireClient(targetInfo);
            }
            if (client != null) {
                int iUpdate;
                try {
                    // RemoteException is logged and reported as 0 rows updated. The finally block
                    // still releases the client before that return.
                    iUpdate = client.update(targetInfo.uri, values, selection, selectionArgs);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                    seqC = (seqA + 93) % 128;
                    return 0;
                } finally {
                    client.release();
                }
                seqA = (seqC + 125) % 128;
                return iUpdate;
            }
        }
        seqC = (seqA + 93) % 128;
        return 0;
    }

    @Override
    public Uri canonicalize(Uri uri) {
        seqA = (seqC + 55) % 128;
        // Null is returned at each failure point: no target, no client, or a RemoteException in
        // either branch.
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo == null) {
            return null;
        }
        ContentProviderClient client = acquireClient(targetInfo);
        if (client == null) {
            return null;
        }
        int i2 = seqB + 45;
        seqD = i2 % 128;
        int i4 = seqA + 107;
        seqC = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = seqD + 83;
            seqB = i5 % 128;
            try {
                client.canonicalize(targetInfo.uri);
            } catch (RemoteException e) {
                CrashReporter.logException(e);
                return null;
            } finally {
                client.release();
            }
            throw new NullPointerException();
        }
        int i7 = seqB + 49;
        seqD = i7 % 128;
        try {
            // The canonical uri is in the target provider's form, not wrapped back into the proxy
            // scheme.
            return client.canonicalize(targetInfo.uri);
        } catch (RemoteException e) {
            CrashReporter.logException(e);
            return null;
        } finally {
            client.release();
        }
    }

    @Override
    public Uri uncanonicalize(Uri uri) {
        int i = seqB + 121;
        seqD = i % 128;
        seqC = (seqA + 33) % 128;
        // Unlike canonicalize, the fallback here is the incoming proxy uri itself. An unresolved
        // or failing call therefore hands back its input unchanged.
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo == null) {
            int i5 = seqD + 7;
            seqB = i5 % 128;
        } else {
            seqC = (seqA + 11) % 128;
            ContentProviderClient client = acquireClient(targetInfo);
            if (client != null) {
                int i7 = seqD + 7;
                seqB = i7 % 128;
                try {
                    // A successful result is the target's uncanonicalized uri, returned without
                    // re-encoding.
                    return client.uncanonicalize(targetInfo.uri);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                } finally {
                    client.release();
                }
            }
        }
        seqA = (seqC + 5) % 128;
        return uri;
    }

    @Override
    public boolean refresh(Uri uri, Bundle args, CancellationSignal cancellationSignal) {
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo != null) {
            int i = seqD + 25;
            seqB = i % 128;
            ContentProviderClient client = acquireClient(targetInfo);
            if (client != null) {
                int i2 = seqB + 37;
                seqD = i2 % 128;
                try {
                    if (i2 % 2 == 0) {
                        seqC = (seqA * 104) - 20428;
                    } else {
                        seqC = (seqA + 113) % 128;
                    }
                    // The caller's args and cancellation signal are forwarded unchanged, so
                    // cancelling on the proxy side reaches the target call.
                    return client.refresh(targetInfo.uri, args, cancellationSignal);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                } finally {
                    client.release();
                }
            }
        }
        int i3 = seqA + 21;
        seqC = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = seqB + 53;
            seqD = i4 % 128;
            throw new NullPointerException();
        }
        int i5 = seqB + 85;
        seqD = i5 % 128;
        return i5 % 2 == 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int i = seqD + 81;
        seqB = i % 128;
        seqC = (seqA + 35) % 128;
        // The mode string is passed through unchanged. A FileNotFoundException from the target
        // propagates to the caller, while RemoteException is logged and handled by the tail below.
        TargetProviderInfo targetInfo = resolveTarget(uri);
        if (targetInfo != null) {
            int i4 = seqD + 53;
            seqB = i4 % 128;
            ContentProviderClient client = acquireClient(targetInfo);
            if (client != null) {
                seqC = (seqA + 81) % 128;
                try {
                    return client.openFile(targetInfo.uri, mode);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                } finally {
                    client.release();
                }
            }
        }
        int i7 = seqC + 15;
        seqA = i7 % 128;
        if (i7 % 2 != 0) {
            return null;
        }
        int i9 = seqB + 9;
        seqD = i9 % 128;
        int i10 = 9 / 0;
        return null;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal cancellationSignal) throws FileNotFoundException {
        TargetProviderInfo targetInfo2 = resolveTarget(uri);
        if (targetInfo2 != null) {
            seqA = (seqC + 53) % 128;
            ContentProviderClient client = acquireClient(targetInfo2);
            if (client != null) {
                int i2 = seqC + 95;
                seqA = i2 % 128;
                boolean z = false;
                if (i2 % 2 == 0) {
                    int i3 = seqD + 41;
                    seqB = i3 % 128;
                    z = i3 % 2 == 0;
                }
                boolean useTypedAssetFile;
                if (!z) {
                    int i4 = seqD + 99;
                    seqB = i4 % 128;
                    // ContentProviderClient.openTypedAssetFile exists from API 29. Older levels
                    // use openTypedAssetFileDescriptor, which takes the same arguments.
                    useTypedAssetFile = Build.VERSION.SDK_INT >= 29;
                } else {
                    useTypedAssetFile = Build.VERSION.SDK_INT >= 46;
                }
                try {
                    if (useTypedAssetFile) {
                        return client.openTypedAssetFile(targetInfo2.uri, mimeTypeFilter, opts, cancellationSignal);
                    }
                    return client.openTypedAssetFileDescriptor(targetInfo2.uri, mimeTypeFilter, opts, cancellationSignal);
                } catch (RemoteException e) {
                    CrashReporter.logException(e);
                } finally {
                    client.release();
                }
            }
        }
        // When no target, client or remote result is available, the base ContentProvider
        // implementation handles the proxy uri itself instead of returning null.
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts, cancellationSignal);
    }

    @Override
    public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        int i = seqD + 87;
        seqB = i % 128;
        boolean z;
        if (i % 2 != 0) {
            int i2 = seqA / 107;
            seqC = i2 % 31561;
            z = i2 + 2 == 0;
        } else {
            int i3 = seqA + 23;
            seqC = i3 % 128;
            z = i3 % 2 == 0;
        }
        if (!z) {
            int i4 = seqD + 47;
            seqB = i4 % 128;
        }
        if (z) {
            TargetProviderInfo targetInfo = resolveTarget(uri);
            if (targetInfo != null) {
                seqC = (seqA + 53) % 128;
                ContentProviderClient client = acquireClient(targetInfo);
                if (client != null) {
                    String[] streamTypes;
                    try {
                        // The MIME filter is forwarded unchanged. A RemoteException is logged and
                        // reported as null, the same value used for a missing target or client.
                        streamTypes = client.getStreamTypes(targetInfo.uri, mimeTypeFilter);
                    } catch (RemoteException e) {
                        CrashReporter.logException(e);
                        return null;
                    } finally {
                        client.release();
                    }
                    int i5 = seqC + 31;
                    seqA = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = seqB + 19;
                        seqD = i6 % 128;
                        return streamTypes;
                    }
                    throw new NullPointerException();
                }
            }
            return null;
        }
        resolveTarget(uri);
        throw new NullPointerException();
    }

    @Override
    public boolean onCreate() {
        int i = seqB + 93;
        seqD = i % 128;
        boolean created;
        if (i % 2 != 0) {
            int counter = seqC;
            seqA = (counter + 65) % 128;
            int i3 = counter + 45;
            seqA = i3 % 128;
            created = i3 % 2 != 0;
        } else {
            int counter = seqC;
            seqA = (counter >> 105) * 9387;
            int i2 = counter + 102;
            seqA = i2 + 16008;
            created = i2 >> 2 != 0;
        }
        if (created) {
            return true;
        }
        int i5 = seqB + 119;
        seqD = i5 % 128;
        throw new NullPointerException();
    }
}
