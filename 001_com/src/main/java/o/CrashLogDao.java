/*
 * Stores crash-log index rows in the "CrashLog" SQLite table, each tying a crash id and crash time
 * to the paths of its logcat and custom log files. One writable database is opened when the single
 * shared instance is built, and every method uses it. The insert, query, delete and count methods
 * catch and log their own exceptions. Callers therefore see false, null, an empty or partial list,
 * or 0 instead of a throw.
 */
package o;

import common.LogUtils;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CrashLogDao {

    /**
     * Shared instance; stays null until the first getInstance call builds it.
     */
    private static CrashLogDao instance;

    /**
     * Created lazily on the first call, from CrashExtras.context, which must already be set by
     * then.
     */
    public static CrashLogDao getInstance() {
        // Double-checked creation. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each building a DAO and opening
        // the database twice.
        if (instance == null) {
            synchronized (CrashDatabase.class) {
                if (instance == null) {
                    instance = new CrashLogDao(CrashExtras.context);
                }
            }
        }
        return instance;
    }

    private final SQLiteDatabase database;

    public CrashLogDao(Context context) {
        // The application context is used because this object lives in a static field. The
        // database is opened here, so an open failure throws out of the constructor and out of
        // getInstance rather than being caught like the later calls.
        database = new CrashReportDbHelper(context.getApplicationContext()).getWritableDatabase();
    }

    /**
     * Returns true only when the row was written; on any exception it logs the failure and returns
     * false.
     */
    public boolean insertRecord(final String crashId, final long crashTime, final String logcatPath, final String customLogPath) {
        try {
            ContentValues values = new ContentValues();
            values.put(CrashDbSchema.Column.CRASH_ID.columnName, crashId);
            values.put(CrashDbSchema.Column.CRASH_TIME.columnName, crashTime);
            values.put(CrashDbSchema.Column.LOGCAT_PATH.columnName, logcatPath);
            values.put(CrashDbSchema.Column.CUSTOM_LOG_PATH.columnName, customLogPath);
            // insertOrThrow throws on a constraint violation instead of returning -1, so every
            // failure reaches the catch block below.
            long rowId = database.insertOrThrow("CrashLog", null, values);
            CrashLogger.logInsert(true, "CrashLog", crashId, "rowId: " + rowId);
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
            CrashLogger.logInsert(false, "CrashLog", crashId, e.getMessage());
        }
        return false;
    }

    public CrashRecord2 getFirstRecord() {
        Cursor cursor = null;
        try {
            // Sorted ascending by the sort-key column with limit "1", so only the row with the
            // lowest sort key is read. An empty table gives null through readRecord.
            cursor = database.query("CrashLog", null, null, null, null, null, CrashDbSchema.QueryColumn.SORT_KEY.columnName + " ASC", "1");
            return readRecord(cursor);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads only the row the cursor moves to first and leaves closing the cursor to the caller. A
     * missing column makes getColumnIndexOrThrow throw IllegalArgumentException, which the query
     * methods here turn into null.
     */
    public CrashRecord2 readRecord(Cursor cursor) {
        if (cursor != null && cursor.moveToFirst()) {
            CrashRecord2 record = new CrashRecord2();
            record.setCrashId(cursor.getString(cursor.getColumnIndexOrThrow(CrashDbSchema.Column.CRASH_ID.columnName)));
            record.setCrashTime(cursor.getLong(cursor.getColumnIndexOrThrow(CrashDbSchema.Column.CRASH_TIME.columnName)));
            record.setLogcatPath(cursor.getString(cursor.getColumnIndexOrThrow(CrashDbSchema.Column.LOGCAT_PATH.columnName)));
            record.setCustomLogPath(cursor.getString(cursor.getColumnIndexOrThrow(CrashDbSchema.Column.CUSTOM_LOG_PATH.columnName)));
            return record;
        }
        return null;
    }

    public void deleteByCrashId(final String crashId) {
        try {
            // delete returns the number of rows removed, so the logged value is 0 when no row has
            // this crash id.
            int rowId = database.delete("CrashLog", CrashDbSchema.Column.CRASH_ID.columnName + " = ?", new String[]{crashId});
            LogUtils.d("CrashLogDao.deleteItemByCrashId -- rowId: " + rowId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public CrashRecord2 getRecordByCrashId(final String crashId) {
        Cursor cursor = null;
        try {
            // No ORDER BY, so if several rows share this crash id, whichever SQLite returns first
            // is read.
            cursor = database.query("CrashLog", null, CrashDbSchema.QueryColumn.CRASH_ID.columnName + " = ?", new String[]{crashId}, null, null, null, null);
            return readRecord(cursor);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<String> getCrashIds(final int limit) {
        final List<String> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The limit is passed to SQL as text. For example, a limit of 3 on a 10-row table
            // returns the three ids with the lowest sort key, and a limit of 0 returns an empty
            // list.
            cursor = database.query("CrashLog", new String[]{CrashDbSchema.QueryColumn.CRASH_ID.columnName}, null, null, null, null, CrashDbSchema.QueryColumn.SORT_KEY.columnName + " ASC", String.valueOf(limit));
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    result.add(cursor.getString(cursor.getColumnIndexOrThrow(CrashDbSchema.QueryColumn.CRASH_ID.columnName)));
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * An error also yields 0, so callers cannot tell a failed count from an empty table.
     */
    public int count() {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT COUNT(*) FROM CrashLog", null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

}
