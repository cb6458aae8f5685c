/*
 * Static stream, file and hashing helpers built around one chunked copy loop: copy moves data in 1
 * MiB chunks, and the byte, string, file and asset readers all route through it. Methods whose
 * names or try blocks say so close the stream passed in, while copy and readBytes leave closing to
 * the caller. Checksums use CRC32, and digests use whatever MessageDigest the caller supplies.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.zip.CRC32;

public class IOUtils {

    private static final String TAG = "IOUtils";

    public static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024 * 1024];
        int length;
        // The loop stops on any read returning 0 or less, not only on end of stream (-1).
        while ((length = input.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
    }

    public static void copy(File source, File destination) throws IOException {
        // Both streams close even when copying throws; the destination file is created or
        // truncated.
        try (
                FileInputStream input = new FileInputStream(source);
                FileOutputStream output = new FileOutputStream(destination)
        ) {
            copy(input, output);
        }
    }

    public static void copyAsset(Context context, String name, File destination) throws IOException {
        try (
                InputStream input = context.getAssets().open(name);
                FileOutputStream output = new FileOutputStream(destination)
        ) {
            copy(input, output);
        }
    }

    public static void deleteRecursively(File file) {
        // Children are deleted first because a directory can only be deleted once it is empty.
        // listFiles returns null on an I/O error, which simply skips the children, and a failed
        // delete is ignored.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    public static long checksum(File file) throws IOException {
        // The stream is closed by checksum(InputStream).
        return checksum(new FileInputStream(file));
    }

    public static long checksum(byte[] data) throws IOException {
        return checksum(new ByteArrayInputStream(data));
    }

    public static long checksum(InputStream inputStream) throws IOException {
        // Closes the caller's stream when done; the 32-bit CRC comes back as a non-negative long.
        try (inputStream) {
            CRC32 crc32 = new CRC32();
            byte[] byteArray = new byte[1024 * 1024];
            int read;
            while ((read = inputStream.read(byteArray)) > 0) {
                crc32.update(byteArray, 0, read);
            }
            return crc32.getValue();
        }
    }

    public static Thread readAsync(StringBuilder builder, InputStream inputStream) {
        // The caller should join the returned thread before reading builder, since StringBuilder
        // has no synchronization.
        Thread thread = new Thread(() -> readInto(inputStream, builder));
        thread.start();
        return thread;
    }

    private static void readInto(InputStream inputStream, StringBuilder builder) {
        try {
            char[] buffer = new char[1024];
            // Decodes with the platform default charset; read errors are logged through Log.wtf,
            // not thrown.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            int read;
            while ((read = reader.read(buffer)) > 0) {
                builder.append(buffer, 0, read);
            }
            reader.close();
        } catch (Exception exception) {
            Log.wtf(TAG, exception);
        }
    }

    public static byte[] readBytesAndClose(final InputStream inputStream) throws IOException {
        try (inputStream) {
            return readBytes(inputStream);
        }
    }

    public static String readString(final InputStream inputStream, final Charset charset) throws IOException {
        return new String(readBytesAndClose(inputStream), charset);
    }

    /**
     * Leaves the stream open; readBytesAndClose is the variant that closes it.
     */
    public static byte[] readBytes(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        copy(inputStream, bout);
        return bout.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and close failures are only logged as warnings.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception exception) {
            Log.w(TAG, String.format("Unable to close %s", closeable.getClass().getCanonicalName()), exception);
        }
    }

    public static byte[] digestStream(InputStream inputStream, MessageDigest messageDigest) throws IOException {
        try (DigestInputStream digestInputStream = new DigestInputStream(inputStream, messageDigest)) {
            byte[] buffer = new byte[65536 /* 64 kb */];
            while (digestInputStream.read(buffer) > 0) ;
            // digest() also resets messageDigest, so the same instance can be reused afterwards.
            return messageDigest.digest();
        }
    }

    public static byte[] digestString(String input, MessageDigest messageDigest) throws IOException {
        // Hashes the UTF-8 bytes of input.
        return digestStream(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), messageDigest);
    }

    public static byte[] readFileBytes(File file) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            return readBytesAndClose(fileInputStream);
        }
    }
}
