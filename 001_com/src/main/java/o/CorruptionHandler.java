/*
 * Supplies a database corruption callback that takes no action, so nothing here deletes or
 * recreates the damaged file.
 */
package o;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class CorruptionHandler implements DatabaseErrorHandler
{
    @Override
    public final void onCorruption(final SQLiteDatabase sqLiteDatabase) {
        // corruption is ignored
    }
}
