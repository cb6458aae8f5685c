/*
 * Hashes a string with a named MessageDigest algorithm and returns lowercase hex. MD5 gives 32
 * characters. An unknown algorithm or a null input is caught and yields an empty string.
 */
package o;

import java.security.MessageDigest;

public class HashUtils {

    public static String md5(String str) {
        return hash(str, "MD5");
    }

    public static String hash(String str, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // Uses the platform default charset, so non-ASCII input can hash differently on
            // devices with other defaults.
            digest.update(str.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
