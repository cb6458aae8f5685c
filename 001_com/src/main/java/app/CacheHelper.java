/*
 * Static facade that forwards every typed put and get to a Cache instance. Each value type has
 * overloads without a Cache argument and overloads that take one. The overloads without a Cache
 * resolve a target through getDefaultMode and then call the overload that does take one. The
 * overloads with a Cache call the matching Cache method directly. The only shared state is the
 * defaultMode field: setDefaultMode writes it, and getDefaultMode reads it on every call, falling
 * back to Cache.getInstance() while it is null.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Holds only static members. Keys, values, default values and expiry counts pass through
 * unchanged, so any checks or storage rules are those of Cache.
 */
public final class CacheHelper {
    /**
     * Affects only calls made after it returns. Passing null restores the fallback to
     * Cache.getInstance(), and overloads given their own Cache ignore this setting.
     */
    public static void setDefaultMode(@Nullable Cache baseMode) {
        defaultMode = baseMode;
    }

    /**
     * Resolves the cache at call time, then reaches mode.putBytes(key, value) through the overload
     * taking a Cache. Every other setter without a Cache argument follows this same two-step path.
     */
    public static void setBytes(@NonNull String key, @Nullable byte[] value) {
        setBytes(key, value, getDefaultMode());
    }

    /**
     * Forwards expireDurationInSecond untouched; no range check happens here, so zero or negative
     * durations reach Cache as given.
     */
    public static void setBytes(@NonNull String key, @Nullable byte[] value, int expireDurationInSecond) {
        setBytes(key, value, expireDurationInSecond, getDefaultMode());
    }

    /**
     * Returns whatever mode.getBytes(key) yields on the resolved cache, including its result for a
     * key that is absent.
     */
    public static byte[] getBytes(@NonNull String key) {
        return getBytes(key, getDefaultMode());
    }

    /**
     * defaultValue is not examined here; mode.getBytes(key, defaultValue) decides when to return
     * it.
     */
    public static byte[] getBytes(@NonNull String key, @Nullable byte[] defaultValue) {
        return getBytes(key, defaultValue, getDefaultMode());
    }

    public static void setString(@NonNull String key, @Nullable String value) {
        setString(key, value, getDefaultMode());
    }

    /**
     * Expiring variant; the duration reaches mode.putString unchanged.
     */
    public static void setString(@NonNull String key, @Nullable String value, int expireDurationInSecond) {
        setString(key, value, expireDurationInSecond, getDefaultMode());
    }

    /**
     * Reads from whichever cache getDefaultMode resolves at this moment.
     */
    public static String getString(@NonNull String key) {
        return getString(key, getDefaultMode());
    }

    /**
     * Fallback handling is left to mode.getString(key, defaultValue).
     */
    public static String getString(@NonNull String key, @Nullable String defaultValue) {
        return getString(key, defaultValue, getDefaultMode());
    }

    /**
     * Ends in mode.putJSONObject; the helper name setJson differs from the Cache method it calls.
     */
    public static void setJson(@NonNull String key, @Nullable JSONObject value) {
        setJson(key, value, getDefaultMode());
    }

    public static void setJson(@NonNull String key, @Nullable JSONObject value, int expireDurationInSecond) {
        setJson(key, value, expireDurationInSecond, getDefaultMode());
    }

    /**
     * Returns mode.getJSONObject(key) from the resolved default cache.
     */
    public static JSONObject getJson(@NonNull String key) {
        return getJson(key, getDefaultMode());
    }

    public static JSONObject getJson(@NonNull String key, @Nullable JSONObject defaultValue) {
        return getJson(key, defaultValue, getDefaultMode());
    }

    /**
     * JSONArray counterpart of setJson, ending in mode.putJSONArray.
     */
    public static void setJsonArray(@NonNull String key, @Nullable JSONArray value) {
        setJsonArray(key, value, getDefaultMode());
    }

    public static void setJsonArray(@NonNull String key, @Nullable JSONArray value, int expireDurationInSecond) {
        setJsonArray(key, value, expireDurationInSecond, getDefaultMode());
    }

    /**
     * Returns mode.getJSONArray(key) from the resolved default cache.
     */
    public static JSONArray getJsonArray(@NonNull String key) {
        return getJsonArray(key, getDefaultMode());
    }

    public static JSONArray getJsonArray(@NonNull String key, @Nullable JSONArray defaultValue) {
        return getJsonArray(key, defaultValue, getDefaultMode());
    }

    /**
     * The Bitmap reference is handed on to mode.putBitmap without any change here.
     */
    public static void setBitmap(@NonNull String key, @Nullable Bitmap value) {
        setBitmap(key, value, getDefaultMode());
    }

    public static void setBitmap(@NonNull String key, @Nullable Bitmap value, int expireDurationInSecond) {
        setBitmap(key, value, expireDurationInSecond, getDefaultMode());
    }

    /**
     * Returns mode.getBitmap(key) from the resolved default cache.
     */
    public static Bitmap getBitmap(@NonNull String key) {
        return getBitmap(key, getDefaultMode());
    }

    public static Bitmap getBitmap(@NonNull String key, @Nullable Bitmap defaultValue) {
        return getBitmap(key, defaultValue, getDefaultMode());
    }

    /**
     * Drawable setter ending in mode.putDrawable on the resolved cache.
     */
    public static void setDrawable(@NonNull String key, @Nullable Drawable value) {
        setDrawable(key, value, getDefaultMode());
    }

    public static void setDrawable(@NonNull String key, @Nullable Drawable value, int expireDurationInSecond) {
        setDrawable(key, value, expireDurationInSecond, getDefaultMode());
    }

    public static Drawable getDrawable(@NonNull String key) {
        return getDrawable(key, getDefaultMode());
    }

    public static Drawable getDrawable(@NonNull String key, @Nullable Drawable defaultValue) {
        return getDrawable(key, defaultValue, getDefaultMode());
    }

    /**
     * Parcelable setter ending in mode.putParcelable on the resolved cache.
     */
    public static void setParcelable(@NonNull String key, @Nullable Parcelable value) {
        setParcelable(key, value, getDefaultMode());
    }

    public static void setParcelable(@NonNull String key, @Nullable Parcelable value, int expireDurationInSecond) {
        setParcelable(key, value, expireDurationInSecond, getDefaultMode());
    }

    /**
     * Reads a stored Parcelable, not a creator, through mode.getParcelable. The creator argument
     * is forwarded so that Cache can build the value of type T.
     */
    public static <T> T getCreator(@NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        return getCreator(key, creator, getDefaultMode());
    }

    public static <T> T getCreator(@NonNull String key, @NonNull Parcelable.Creator<T> creator, @Nullable T defaultValue) {
        return getCreator(key, creator, defaultValue, getDefaultMode());
    }

    /**
     * Serializable setter ending in mode.putSerializable on the resolved cache.
     */
    public static void setSerializable(@NonNull String key, @Nullable Serializable value) {
        setSerializable(key, value, getDefaultMode());
    }

    public static void setSerializable(@NonNull String key, @Nullable Serializable value, int expireDurationInSecond) {
        setSerializable(key, value, expireDurationInSecond, getDefaultMode());
    }

    /**
     * Result comes from mode.getObject and is typed only as Object, so any cast is left to the
     * caller.
     */
    public static Object getObject(@NonNull String key) {
        return getObject(key, getDefaultMode());
    }

    public static Object getObject(@NonNull String key, @Nullable Object defaultValue) {
        return getObject(key, defaultValue, getDefaultMode());
    }

    /**
     * Takes no key and returns mode.getLong(), so the value depends only on which Cache
     * getDefaultMode picks.
     */
    public static long getLong() {
        return getLong(getDefaultMode());
    }

    /**
     * Keyless like getLong; returns mode.getInt() from the resolved cache.
     */
    public static int getInt() {
        return getInt(getDefaultMode());
    }

    /**
     * Keyed check forwarded to mode.isEnabled(key).
     */
    public static boolean isEnabled(@NonNull String key) {
        return isEnabled(key, getDefaultMode());
    }

    /**
     * Keyless check forwarded to mode.isEnabled(); it is not tied to any entry, unlike the keyed
     * overload.
     */
    public static boolean isEnabled() {
        return isEnabled(getDefaultMode());
    }

    /**
     * First of the overloads that take a Cache. These never read defaultMode and call the named
     * method on mode directly, so a null mode throws a NullPointerException here.
     */
    public static void setBytes(@NonNull String key, @Nullable byte[] value, @NonNull Cache mode) {
        mode.putBytes(key, value);
    }

    /**
     * Expiry is passed to mode.putBytes as the third argument.
     */
    public static void setBytes(@NonNull String key, @Nullable byte[] value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putBytes(key, value, expireDurationInSecond);
    }

    public static byte[] getBytes(@NonNull String key, @NonNull Cache mode) {
        return mode.getBytes(key);
    }

    public static byte[] getBytes(@NonNull String key, @Nullable byte[] defaultValue, @NonNull Cache mode) {
        return mode.getBytes(key, defaultValue);
    }

    public static void setString(@NonNull String key, @Nullable String value, @NonNull Cache mode) {
        mode.putString(key, value);
    }

    public static void setString(@NonNull String key, @Nullable String value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putString(key, value, expireDurationInSecond);
    }

    public static String getString(@NonNull String key, @NonNull Cache mode) {
        return mode.getString(key);
    }

    /**
     * The defaultValue goes straight to Cache, and Cache decides when it applies.
     */
    public static String getString(@NonNull String key, @Nullable String defaultValue, @NonNull Cache mode) {
        return mode.getString(key, defaultValue);
    }

    public static void setJson(@NonNull String key, @Nullable JSONObject value, @NonNull Cache mode) {
        mode.putJSONObject(key, value);
    }

    /**
     * Expiring JSONObject write through mode.putJSONObject.
     */
    public static void setJson(@NonNull String key, @Nullable JSONObject value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putJSONObject(key, value, expireDurationInSecond);
    }

    public static JSONObject getJson(@NonNull String key, @NonNull Cache mode) {
        return mode.getJSONObject(key);
    }

    public static JSONObject getJson(@NonNull String key, @Nullable JSONObject defaultValue, @NonNull Cache mode) {
        return mode.getJSONObject(key, defaultValue);
    }

    public static void setJsonArray(@NonNull String key, @Nullable JSONArray value, @NonNull Cache mode) {
        mode.putJSONArray(key, value);
    }

    public static void setJsonArray(@NonNull String key, @Nullable JSONArray value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putJSONArray(key, value, expireDurationInSecond);
    }

    public static JSONArray getJsonArray(@NonNull String key, @NonNull Cache mode) {
        return mode.getJSONArray(key);
    }

    public static JSONArray getJsonArray(@NonNull String key, @Nullable JSONArray defaultValue, @NonNull Cache mode) {
        return mode.getJSONArray(key, defaultValue);
    }

    public static void setBitmap(@NonNull String key, @Nullable Bitmap value, @NonNull Cache mode) {
        mode.putBitmap(key, value);
    }

    public static void setBitmap(@NonNull String key, @Nullable Bitmap value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putBitmap(key, value, expireDurationInSecond);
    }

    public static Bitmap getBitmap(@NonNull String key, @NonNull Cache mode) {
        return mode.getBitmap(key);
    }

    public static Bitmap getBitmap(@NonNull String key, @Nullable Bitmap defaultValue, @NonNull Cache mode) {
        return mode.getBitmap(key, defaultValue);
    }

    public static void setDrawable(@NonNull String key, @Nullable Drawable value, @NonNull Cache mode) {
        mode.putDrawable(key, value);
    }

    public static void setDrawable(@NonNull String key, @Nullable Drawable value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putDrawable(key, value, expireDurationInSecond);
    }

    public static Drawable getDrawable(@NonNull String key, @NonNull Cache mode) {
        return mode.getDrawable(key);
    }

    public static Drawable getDrawable(@NonNull String key, @Nullable Drawable defaultValue, @NonNull Cache mode) {
        return mode.getDrawable(key, defaultValue);
    }

    public static void setParcelable(@NonNull String key, @Nullable Parcelable value, @NonNull Cache mode) {
        mode.putParcelable(key, value);
    }

    public static void setParcelable(@NonNull String key, @Nullable Parcelable value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putParcelable(key, value, expireDurationInSecond);
    }

    /**
     * The Cache method used is getParcelable, and creator is forwarded unchanged.
     */
    public static <T> T getCreator(@NonNull String key, @NonNull Parcelable.Creator<T> creator, @NonNull Cache mode) {
        return mode.getParcelable(key, creator);
    }

    public static <T> T getCreator(@NonNull String key, @NonNull Parcelable.Creator<T> creator, @Nullable T defaultValue, @NonNull Cache mode) {
        return mode.getParcelable(key, creator, defaultValue);
    }

    public static void setSerializable(@NonNull String key, @Nullable Serializable value, @NonNull Cache mode) {
        mode.putSerializable(key, value);
    }

    public static void setSerializable(@NonNull String key, @Nullable Serializable value, int expireDurationInSecond, @NonNull Cache mode) {
        mode.putSerializable(key, value, expireDurationInSecond);
    }

    /**
     * Returns mode.getObject(key) untyped.
     */
    public static Object getObject(@NonNull String key, @NonNull Cache mode) {
        return mode.getObject(key);
    }

    public static Object getObject(@NonNull String key, @Nullable Object defaultValue, @NonNull Cache mode) {
        return mode.getObject(key, defaultValue);
    }

    /**
     * Uses no key; reads mode.getLong() from the given cache.
     */
    public static long getLong(@NonNull Cache mode) {
        return mode.getLong();
    }

    public static int getInt(@NonNull Cache mode) {
        return mode.getInt();
    }

    /**
     * Delegates the keyed check to the given cache.
     */
    public static boolean isEnabled(@NonNull String key, @NonNull Cache mode) {
        return mode.isEnabled(key);
    }

    public static boolean isEnabled(@NonNull Cache mode) {
        return mode.isEnabled();
    }

    /**
     * Stays null until setDefaultMode receives a Cache. While it is null, getDefaultMode does not
     * store the substitute Cache.getInstance(), so that call repeats on every use.
     */
    @Nullable
    private static Cache defaultMode;

    /**
     * Resolves the cache used by every overload that lacks a Cache argument.
     */
    @NonNull
    private static Cache getDefaultMode() {
        // Example: with defaultMode null, setString(k, v) runs Cache.getInstance().putString(k,
        // v). After setDefaultMode(c), the same call runs c.putString(k, v).
        return (defaultMode == null) ? Cache.getInstance() :
            defaultMode;
    }
}
