/*
 * Stores analytics events in a local SQLite table so they can be read back newest first and
 * deleted by id. EventCache is a thin front that checks UploadSettings before reads and deletes,
 * and it hands everything to the nested EventDbHelper, which owns the table, its schema upgrades
 * and the row cap. Saving serializes each event's params into an EventParams protobuf, encodes it
 * with the configured PayloadEncoder and records the encoder's version in date_version. Reading
 * uses that version to pick the matching decoder, or falls back to the older text column for rows
 * below version 2. Both paths need UploadSettings to hold a config.
 */
package o;

import common.LogUtils;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.galtator.analysis.model.EventData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Guards reads and deletes with UploadSettings.isUploadEnabled and passes all work to a single
 * EventDbHelper; saving and isEmpty are not guarded.
 */
public final class EventCache implements EventRepository
{
    public final EventDbHelper dbHelper;
    
    public EventCache(final Context context, final String s) {
        // an absolute database path needs its folder to exist
        if (s.startsWith(File.separator)) {
            final File parentFile = new File(s).getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        // SQLiteOpenHelper resolves a relative name into the app's database folder and opens the
        // database lazily, on the first read or write.
        this.dbHelper = new EventDbHelper(context, s, new CorruptionHandler());
    }
    
    @Override
    public final long count() {
        return 0L;
    }
    
    @Override
    public final EventData getCachedEvent() {
        EventData event;
        // When uploads are disabled the read is refused: an IllegalStateException is logged, not
        // thrown, and null is returned.
        if (UploadSettings.getInstance().isUploadEnabled()) {
            event = this.dbHelper.getCachedEvent();
        }
        else {
            LogUtils.e(new IllegalStateException());
            event = null;
        }
        return event;
    }
    
    @Override
    public final void deleteEvents(final List<String> list) {
        if (UploadSettings.getInstance().isUploadEnabled()) {
            this.dbHelper.deleteEvents(list);
            return;
        }
        // When uploads are disabled this is a logged no-op, so the rows stay stored.
        LogUtils.e(new IllegalStateException());
    }
    
    @Override
    public final List<EventData> getEvents(final int n) {
        List<EventData> list;
        if (UploadSettings.getInstance().isUploadEnabled()) {
            list = this.dbHelper.getEvents(n);
        }
        else {
            LogUtils.e(new IllegalStateException());
            // Returns an empty list rather than null, which matches the helper's own empty
            // results.
            list = new ArrayList<EventData>();
        }
        return list;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.dbHelper.isEmpty();
    }
    
    @Override
    public final boolean saveEvents(final List<EventData> list) {
        return this.dbHelper.saveEvents(list);
    }
    
    /**
     * Owns the event table at schema version 3 and runs the actual SQL; most methods catch
     * failures, log them and fall back to empty results, null, 0 or false.
     */
    public static final class EventDbHelper extends SQLiteOpenHelper implements EventRepository
    {
        /**
         * Row cap that deleteOldest enforces after every save; the constructor sets it to 200000.
         */
        public int maxCount;
        
        @Override
        public final EventData getCachedEvent() {
            // Fetches only the newest row by date_time; the result is null when the table is
            // empty, no config is set or the read failed.
            final List<EventData> events = this.getEvents(1);
            final EventData value;
            if (events.size() == 1) {
                value = events.get(0);
            }
            else {
                if (events.size() > 1) {
                    LogUtils.w(new StringBuilder("getCache error: ").append(events.size()).toString());
                }
                value = null;
            }
            return value;
        }
        
        @Override
        public final void deleteEvents(final List<String> list) {
            // Null or empty lists are ignored, so an empty IN () clause is never built.
            if (list != null && !list.isEmpty()) {
                final SQLiteDatabase writableDatabase = this.getWritableDatabase();
                writableDatabase.beginTransaction();
                final StringBuilder append;
                try {
                    append = new StringBuilder().append("(");
                    int n = 0;
                    while (n < list.size()) {
                        // Each id is quoted and escaped, so ids ["3", "7"] build the clause
                        // ('3','7').
                        append.append(DatabaseUtils.sqlEscapeString(String.valueOf(list.get(n))));
                        if (n < list.size() - 1) {
                            append.append(",");
                        }
                        ++n;
                    }
                    writableDatabase.execSQL("DELETE FROM event WHERE id IN " + append.append(")"));
                    LogUtils.i("delete cache success");
                }
                catch (Exception ex) {
                    LogUtils.e(ex);
                }
                finally {
                    writableDatabase.setTransactionSuccessful();
                    writableDatabase.endTransaction();
                }
            }
        }
        
        @Override
        public final List<EventData> getEvents(final int n) {
            ArrayList<EventData> list = null;
            try {
                // Decoding needs the configured decoders, so nothing is read without a config.
                final UploadConfig config = UploadSettings.getInstance().getConfig();
                if (config == null) {
                    return new ArrayList<EventData>();
                }
                // An empty column array selects every column; rows come newest first, at most n of
                // them.
                final Cursor query = this.getReadableDatabase().query("event", new String[0], null, null, null, null, "date_time DESC", String.valueOf(n));
                list = new ArrayList<EventData>(query.getCount());
                while (query.moveToNext()) {
                    final EventData eventData = new EventData();
                    try {
                        // date_version defaults to -1 when the column is missing, which sends the
                        // row down the legacy text path below.
                        int int1 = -1;
                        final int columnIndex = query.getColumnIndex("date_version");
                        if (columnIndex >= 0) {
                            int1 = query.getInt(columnIndex);
                        }
                        final int columnIndex2 = query.getColumnIndex("id");
                        if (columnIndex2 >= 0) {
                            eventData.setId(String.valueOf(query.getInt(columnIndex2)));
                        }
                        final int columnIndex3 = query.getColumnIndex("app_version_code");
                        if (columnIndex3 >= 0) {
                            eventData.setAppVersionCode(query.getInt(columnIndex3));
                        }
                        final int columnIndex4 = query.getColumnIndex("app_channel");
                        if (columnIndex4 >= 0) {
                            eventData.setAppChannel(query.getString(columnIndex4));
                        }
                        final int columnIndex5 = query.getColumnIndex("app_version_name");
                        if (columnIndex5 >= 0) {
                            eventData.setAppVersionName(query.getString(columnIndex5));
                        }
                        final int columnIndex6 = query.getColumnIndex("date_time");
                        if (columnIndex6 >= 0) {
                            eventData.setDateTime(query.getLong(columnIndex6));
                        }
                        final int columnIndex7 = query.getColumnIndex("event_id");
                        if (columnIndex7 >= 0) {
                            eventData.setEventId(query.getString(columnIndex7));
                        }
                        final int columnIndex8 = query.getColumnIndex("event_uid");
                        if (columnIndex8 >= 0) {
                            eventData.setEventUid(query.getString(columnIndex8));
                        }
                        if (int1 >= 2) {
                            // newer rows keep their params encoded in byte_data
                            final int columnIndex9 = query.getColumnIndex("byte_data");
                            if (columnIndex9 >= 0) {
                                final byte[] blob = query.getBlob(columnIndex9);
                                if (blob.length > 0) {
                                    // The decoder is looked up by the row's date_version, so a row
                                    // is read with the counterpart of the encoder that wrote it;
                                    // for example, a version 2 row uses the decoder stored under
                                    // 2.
                                    eventData.setParams(EventProto.EventParams.parseFrom(config.getDecoders().get(int1).decode(blob)).getParamsMap());
                                }
                                else {
                                    LogUtils.w("find new empty content");
                                }
                            }
                        }
                        else {
                            final int columnIndex9 = query.getColumnIndex("data");
                            if (columnIndex9 >= 0) {
                                final String s2 = query.getString(columnIndex9);
                                if (!TextUtils.isEmpty(s2)) {
                                    // Older rows keep the serialized EventParams as text, which is
                                    // turned back into bytes as UTF-8 before parsing.
                                    eventData.setParams(EventProto.EventParams.parseFrom(ByteString.copyFromUtf8(s2)).getParamsMap());
                                }
                                else {
                                    LogUtils.w("find empty content");
                                }
                            }
                        }
                    }
                    catch (Exception ex2) {
                        LogUtils.e(ex2);
                    }
                    list.add(eventData);
                }
                query.close();
            }
            catch (Exception ex4) {
                // If the query itself fails, list may be null or only partly filled, and a null
                // list becomes an empty one below.
                LogUtils.e(ex4);
            }
            return list == null ? new ArrayList<EventData>() : list;
        }
        
        @Override
        public final boolean saveEvents(final List<EventData> list) {
            if (list == null) {
                return false;
            }
            final UploadConfig config = UploadSettings.getInstance().getConfig();
            if (config == null) {
                LogUtils.w("put cache error config is null");
                return false;
            }
            final PayloadEncoder encoder = config.getEncoder();
            LogUtils.i("put cache: " + list.size());
            final SQLiteDatabase writableDatabase = this.getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                for (final EventData eventData : list) {
                    // Events with a null or empty event id are skipped; event_id is NOT NULL in
                    // the schema.
                    if (TextUtils.isEmpty(eventData.getEventId())) {
                        continue;
                    }
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    for (final Map.Entry<String, String> entry : eventData.getParams().entrySet()) {
                        final String s = entry.getKey();
                        final Object value = entry.getValue();
                        // Entries with a null key or value are dropped, and the rest are stored as
                        // strings via toString.
                        if (s != null && value != null) {
                            hashMap.put(s, value.toString());
                        }
                    }
                    final EventProto.EventParams.Builder builder = EventProto.EventParams.newBuilder();
                    builder.putAllParams(hashMap);
                    // data is set to "", which meets its NOT NULL constraint; the params go into
                    // byte_data, encoded by the current encoder, whose version is stored in
                    // date_version for later decoding.
                    writableDatabase.execSQL("INSERT INTO event (data, byte_data, date_time, event_id, event_uid, app_channel, app_version_code, app_version_name, date_version) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { "", encoder.encode(builder.build().toByteArray()), eventData.getDateTime(), eventData.getEventId(), eventData.getEventUid(), eventData.getAppChannel(), eventData.getAppVersionCode(), eventData.getAppVersionName(), encoder.getVersion() });
                }
                // Reached only when every insert succeeded; any exception skips it, so
                // endTransaction rolls back the whole batch and the method returns false.
                writableDatabase.setTransactionSuccessful();
            }
            catch (Exception ex) {
                LogUtils.log(6, "save to cache failed ", ex);
                return false;
            }
            finally {
                writableDatabase.endTransaction();
                // The trim runs after every save attempt, including failed ones and empty lists,
                // outside the insert transaction.
                this.deleteOldest(this.maxCount);
            }
            return true;
        }
        
        // keeps only the newest n rows
        public final void deleteOldest(final int n) {
            // LIMIT n, 2147483647 skips the n newest rows and deletes all older ones; with n =
            // 200000 and 200005 rows, the 5 oldest by date_time are removed.
            this.getWritableDatabase().compileStatement("DELETE FROM event WHERE id IN (    SELECT id    FROM event    ORDER BY date_time DESC    LIMIT " + n + ", 2147483647)").execute();
        }
        
        @Override
        public final long count() {
            try {
                // Any error, including a database that cannot be opened, is logged and reported as
                // a count of 0.
                final Cursor rawQuery = this.getReadableDatabase().rawQuery("SELECT COUNT(*) AS size FROM event", null);
                rawQuery.moveToFirst();
                final long long1 = rawQuery.getLong(rawQuery.getColumnIndex("size"));
                rawQuery.close();
                return long1;
            }
            catch (Exception ex) {
                LogUtils.e(ex);
                return 0L;
            }
        }
        
        @Override
        public final boolean isEmpty() {
            try {
                // count already returns 0 on failure, so a broken database reads as empty.
                return this.count() <= 0L;
            }
            catch (Exception ex) {
                LogUtils.e(ex);
                return true;
            }
        }
        
        @Override
        public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
            // id INTEGER PRIMARY KEY aliases the rowid, so SQLite assigns it on insert; saveEvents
            // leaves it out.
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS event(id INTEGER PRIMARY KEY, data TEXT NOT NULL, byte_data BLOB, event_id TEXT NOT NULL, event_uid TEXT, date_version INTEGER NOT NULL, app_version_code INTEGER NOT NULL, app_version_name TEXT NOT NULL, app_channel TEXT, date_time INTEGER NOT NULL)");
        }
        
        @Override
        public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int n, final int newVersion) {
            // The steps are cumulative: from version 1 both columns are added, from version 2 only
            // event_uid, so every upgrade reaches the version 3 schema that onCreate builds.
            if (n <= 1) {
                sqLiteDatabase.execSQL("ALTER TABLE event ADD COLUMN byte_data BLOB");
            }
            if (n <= 2) {
                sqLiteDatabase.execSQL("ALTER TABLE event ADD COLUMN event_uid Text");
            }
            sqLiteDatabase.setVersion(newVersion);
        }
        
        public EventDbHelper(final Context context, final String s, final DatabaseErrorHandler databaseErrorHandler) {
            // Version 3 makes older databases go through onUpgrade; no cursor factory is used, and
            // corruption goes to the given handler.
            super(context, s, null, 3, databaseErrorHandler);
            this.maxCount = 200000;
        }
    }
}
