package o;

import common.LogUtils;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.PluginList.ActionBar;
import app.PluginList.Activity;
import app.PluginList.Application;
import app.PluginList.PendingIntent;
import app.PluginList.StateListAnimator;
import app.PluginList.TaskDescription;

import java.lang.reflect.Field;

class ProviderDatabaseHelper extends SQLiteOpenHelper {

    private static int write = 1;
    private static int read;
    private static final int EIGHT = 8;
    private static final int SEVEN = 7;
    private static final int SIX = 6;
    private static final int FIVE = 5;
    private static final int FOUR = 4;
    private static final int THREE = 3;
    private static final int TWO = 2;
    private static final int ONE = 1;

    public ProviderDatabaseHelper(Context context) {
        // Schema version 8; onUpgrade has one step for each version below this.
        super(context, "data.db", null, EIGHT);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        read = (write + 41) % 128;
        sqLiteDatabase.beginTransaction();
        try {
            createTable(sqLiteDatabase, "packages", TaskDescription.class);
            createTable(sqLiteDatabase, "permissions", ActionBar.class);
            createTable(sqLiteDatabase, "user", Application.class);
            createTable(sqLiteDatabase, "keystore", PendingIntent.class);
            // Without this mark, endTransaction rolls back every table created above.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            // A failure is logged and not rethrown, so opening continues without the tables.
            LogUtils.printError(e);
        } finally {
            sqLiteDatabase.endTransaction();
        }
        write = (read + 25) % 128;
        if ((write % 2 == 0 ? 'L' : 'I') != 'L') {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Builds the CREATE TABLE statement from the column fields declared on the table class.
    private void createTable(SQLiteDatabase sqLiteDatabase, String str, Class<? extends StateListAnimator> cls) throws IllegalAccessException {
        // IF NOT EXISTS makes a repeat call from onUpgrade harmless when the table is already
        // there.
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sb.append(str);
        sb.append("(id INTEGER primary key autoincrement, ");
        for (Field field : cls.getFields()) {
            read = (write + 89) % 128;
            if ((read % 2 != 0 ? 22 : 'U') == 'U') {
                Class<?> type = field.getType();
                if (Activity.class == type) {
                    write = (read + 99) % 128;
                    // Static fields are read, so no instance is needed; null fields add no column.
                    Activity activity = (Activity) field.get(null);
                    if (activity != null) {
                        read = (write + 67) % 128;
                        sb.append(activity.onTransact);
                        sb.append(", ");
                    }
                }
            } else {
                field.getType();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // The timestamp columns close the list, so the comma after the last field column stays
        // valid.
        sb.append("create_at");
        sb.append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ");
        sb.append("update_at");
        sb.append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        String sb2 = sb.toString();
        LogUtils.printDebug("database create if not exists table [" + str + "] -> " + sb2);
        sqLiteDatabase.execSQL(sb2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
        read = (write + 11) % 128;
        char c = read % 2 == 0 ? '(' : ':';
        try {
            if (c != '(') {
                Object[] args = new Object[3];
                args[0] = i;
                args[1] = i2;
                LogUtils.printDebug("database upgrade: %d -> %d", args);
                if (i < 2) {
                    sqLiteDatabase.execSQL("ALTER TABLE packages ADD COLUMN " + TaskDescription.setDefaultImpl.onTransact);
                }
            } else {
                LogUtils.printDebug("database upgrade: %d -> %d", Integer.valueOf(i), Integer.valueOf(i2));
                if (i < 2) {
                    sqLiteDatabase.execSQL("ALTER TABLE packages ADD COLUMN " + TaskDescription.setDefaultImpl.onTransact);
                }
            }
            if (i < 3) {
                sqLiteDatabase.execSQL("ALTER TABLE packages ADD COLUMN " + TaskDescription.ResultReceiver.onTransact);
                read = (write + 37) % 128;
            }
            if (i < FOUR) {
                sqLiteDatabase.execSQL("ALTER TABLE packages ADD COLUMN " + TaskDescription.write.onTransact);
            }
            if (i < FIVE) {
                createTable(sqLiteDatabase, "permissions", ActionBar.class);
            }
            if (i < SIX) {
                sqLiteDatabase.execSQL("ALTER TABLE packages ADD COLUMN " + TaskDescription.viewModels$default.onTransact);
                sqLiteDatabase.execSQL("ALTER TABLE packages ADD COLUMN " + TaskDescription.asBinder.onTransact);
            }
            if (i < SEVEN) {
                read = (write + 55) % 128;
                if ((read % 2 != 0 ? 'S' : 30) == 30) {
                    createTable(sqLiteDatabase, "user", Application.class);
                } else {
                    createTable(sqLiteDatabase, "user", Application.class);
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            if (i < EIGHT) {
                createTable(sqLiteDatabase, "keystore", PendingIntent.class);
            }
        } catch (Exception e) {
            LogUtils.printWarning("database upgrade failure: %d -> %d", Integer.valueOf(i), Integer.valueOf(i2));
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        read = (write + 7) % 128;
        try {
            super.onDowngrade(sQLiteDatabase, i, i2);
        } catch (Exception e) {
            LogUtils.printWarning(e);
        }
        write = (read + 87) % 128;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        write = (read + 107) % 128;
        super.onOpen(db);
        try {
            if (db.isReadOnly()) {
                return;
            }
            db.execSQL("PRAGMA foreign_keys=ON;");
        } catch (Exception e) {
            LogUtils.printWarning(e);
            return;
        }
        read = (write + 27) % 128;
    }
}
