/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), the key-value store whose native library does
 * not load on the JVM. Only the members this project calls. Each store ID keeps its values in a
 * file under <files dir>/mmkv/<ID>, rewritten on every change, so values outlast app restarts.
 * The files dir is taken from initialize(Context) when called, else from the running Application;
 * without either the values live in memory only. MULTI_PROCESS_MODE is accepted and treated as
 * single-process.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static File rootDir;
    private static Context boundApp;

    private final String id;
    private final Map<String, Object> values;

    private MMKV(String id) {
        this.id = id;
        this.values = load(id);
    }

    public static String initialize(Context context) {
        synchronized (instances) {
            Context app = context.getApplicationContext();
            boundApp = app != null ? app : context;
            rootDir = new File(boundApp.getFilesDir(), "mmkv");
            instances.clear();
            return rootDir.getAbsolutePath();
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        synchronized (instances) {
            Context app = currentApplication();
            if (app != null && app != boundApp) {
                // a new process (or a new test's Application): read the stores from its files dir
                boundApp = app;
                rootDir = new File(app.getFilesDir(), "mmkv");
                instances.clear();
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---- writing ----

    public boolean encode(String key, boolean value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, long value) { return put(key, value); }

    public boolean encode(String key, float value) { return put(key, value); }

    public boolean encode(String key, double value) { return put(key, value); }

    public boolean encode(String key, String value) { return put(key, value); }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean encode(String key, byte[] value) { return put(key, value); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public MMKV putString(String key, String value) { put(key, value); return this; }

    public MMKV putInt(String key, int value) { put(key, value); return this; }

    public MMKV putLong(String key, long value) { put(key, value); return this; }

    public MMKV putBoolean(String key, boolean value) { put(key, value); return this; }

    public void removeValueForKey(String key) { put(key, null); }

    public MMKV remove(String key) { put(key, null); return this; }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            save();
        }
    }

    // ---- reading ----

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).longValue() != 0;
        return defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        if (!(v instanceof byte[]) || tClass == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = (byte[]) v;
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Object creator = tClass.getField("CREATOR").get(null);
            @SuppressWarnings("unchecked")
            T result = ((Parcelable.Creator<T>) creator).createFromParcel(parcel);
            return result;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public String getString(String key, String defValue) { return decodeString(key, defValue); }

    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }

    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }

    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }

    public boolean containsKey(String key) {
        synchronized (values) {
            return values.containsKey(key);
        }
    }

    public String[] allKeys() {
        synchronized (values) {
            return values.keySet().toArray(new String[0]);
        }
    }

    // ---- storage ----

    private Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    private boolean put(String key, Object value) {
        if (key == null) return false;
        synchronized (values) {
            if (value == null) values.remove(key);
            else values.put(key, value);
            return save();
        }
    }

    private static File fileFor(String id) {
        synchronized (instances) {
            return rootDir == null ? null : new File(rootDir, id.replace('/', '_'));
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load(String id) {
        File file = fileFor(id);
        if (file != null && file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (Map<String, Object>) in.readObject();
            } catch (Exception ignored) {
                // unreadable file: start empty, as a new store
            }
        }
        return new HashMap<>();
    }

    private boolean save() {
        File file = fileFor(id);
        if (file == null) return true;
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject((Serializable) new HashMap<>(values));
        } catch (Exception e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
