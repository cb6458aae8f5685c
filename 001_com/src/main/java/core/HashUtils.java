/*
 * Hashes a byte array with a named MessageDigest algorithm and returns Base64 text, throwing
 * NoSuchAlgorithmException for unknown algorithm names.
 */
package core;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    // URL-safe Base64 without line breaks
    public static String digest(String algorithm, byte[] raw) throws NoSuchAlgorithmException {
        return Base64.encodeToString(MessageDigest.getInstance(algorithm).digest(raw), 10);
    }
}
