package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * What ServerProvider hands each of its calls to: the engine server's side of the provider that
 * processes reach the server through.
 */
public interface ServerProviderDelegate {
    boolean onCreate(ContentProvider provider);

    Bundle call(String method, String arg, Bundle extras);

    String getType(ContentProvider provider, Uri uri);

    Cursor query(ContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs,
                 String sortOrder);

    Uri insert(ContentProvider provider, Uri uri, ContentValues values);

    int update(ContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs);

    int delete(ContentProvider provider, Uri uri, String selection, String[] selectionArgs);
}
