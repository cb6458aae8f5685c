/*
 * Produces a per-install device identifier, normally a 32-character lowercase hex MD5 string, kept
 * in a static field and persisted in a file named after the package in the app's files folder.
 * getDeviceId first reads that file, then tries an MD5 of the Android ID, then an MD5 of a random
 * UUID, and finally a compact UUID string. The chosen candidate is written only if the file is
 * still empty after the LockedFile lock is taken, so concurrent callers end up with the first
 * stored value. getDeviceIdByFile reads the file's first line, and md5 formats the digest.
 */
package o;

import common.LogUtils;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class DeviceIdProvider
{
    /**
     * In-process cache filled by getDeviceId; once it is set, later calls return it without
     * touching the file.
     */
    public static String cachedDeviceId;
    
    public static String getDeviceId(final Context context) {
        final String cached = DeviceIdProvider.cachedDeviceId;
        if (cached != null) {
            return cached;
        }
        // A value already stored in the file takes precedence over every generated candidate.
        String md5 = getDeviceIdByFile(context);
        if (TextUtils.isEmpty(md5)) {
            final String androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            // skip a known invalid android id
            if (androidId != null && !androidId.isEmpty() && !"9774d56d682e549c".equals(androidId)) {
                md5 = md5(androidId);
            }
        }
        // md5 returns null when MD5 is unavailable, and isEmpty treats that the same as a missing
        // id.
        if (TextUtils.isEmpty(md5)) {
            md5 = md5(UUID.randomUUID().toString());
        }
        if (TextUtils.isEmpty(md5)) {
            // Last resort when md5 keeps failing: a UUID string from UuidUtil, used as it is.
            md5 = UuidUtil.toCompactString(UUID.randomUUID());
        }
        // replace control and non-ASCII characters with '0'
        try {
            // String.replace keeps the length, so the loop bound stays valid while each bad
            // character is replaced everywhere at once; a tab is kept.
            for (int i = 0, length = md5.length(); i < length; ++i) {
                final char char1 = md5.charAt(i);
                if (char1 <= '\u001f' && char1 != '\t' || char1 >= '\u007f') {
                    md5 = md5.replace(char1, '0');
                }
            }
        }
        catch (Exception ex) {
            LogUtils.e(ex);
        }
        BufferedWriter bufferedWriter = null;
        LockedFile locked = null;
        try {
            // The id file is created empty if absent, so that it can be opened and locked before
            // anything is written.
            final File file = new File(context.getFilesDir(), context.getPackageName());
            if (!file.exists()) {
                file.createNewFile();
            }
            final LockedFile open = LockedFile.open(file.getAbsolutePath());
            open.lock();
            locked = open;
            // Re-read under the lock, so that an id stored in the meantime by another caller is
            // kept and the fresh candidate is discarded.
            final String stored = getDeviceIdByFile(context);
            if (TextUtils.isEmpty(stored)) {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                bufferedWriter.write(md5);
                bufferedWriter.flush();
            }
            else {
                md5 = stored;
            }
        }
        catch (IOException ex2) {
            LogUtils.e(ex2);
        }
        finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                }
                catch (IOException ex3) {
                    LogUtils.e(ex3);
                }
            }
            if (locked != null) {
                try {
                    locked.unlock();
                }
                catch (Exception ex4) {
                    LogUtils.e(ex4);
                }
            }
        }
        // Cached even when the write failed with an IOException.
        DeviceIdProvider.cachedDeviceId = md5;
        return md5;
    }
    
    /**
     * Returns the file's first line, "" when the file is absent or unreadable, and null when the
     * file is empty because readLine finds no line.
     */
    public static String getDeviceIdByFile(final Context context) {
        final File file = new File(context.getFilesDir(), context.getPackageName());
        if (!file.exists()) {
            return "";
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            return bufferedReader.readLine();
        }
        catch (Exception ex) {
            LogUtils.e(ex);
            return "";
        }
        finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                }
                catch (IOException ex2) {
                    LogUtils.e(ex2);
                }
            }
        }
    }
    
    public static String md5(final String s) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(s.getBytes());
            // The digest is read as a positive BigInteger and left-padded to 32 hex digits; a
            // digest whose first byte is 0x0a prints 31 digits, so one '0' is prepended. getBytes
            // uses the platform default charset.
            return String.format("%32s", new BigInteger(1, instance.digest()).toString(16)).replace(' ', '0');
        }
        catch (NoSuchAlgorithmException ex) {
            LogUtils.e(ex);
            return null;
        }
    }
}
