/*
 * Makes random identifiers. randomHash MD5-hashes the text of a fresh random UUID into 32
 * lowercase hex characters, and the fixed-length variants cut slices out of that string.
 * randomUuid returns a UUID with its dashes removed, and randomDigits builds a string of decimal
 * digits from java.util.Random.
 */
package core;

import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public class RandomIds {

    /**
     * Masking each byte with 255 gives 0 to 255, and single hex digits are padded. For example,
     * byte -1 becomes "ff" and byte 10 becomes "0a", so the 16-byte digest yields 32 characters.
     * If MD5 is unavailable, the input comes back unhashed.
     */
    private static String md5Hex(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                int value = b & 255;
                String hex = Integer.toHexString(value);
                if (hex.length() == 1) {
                    hex = "0" + Integer.toHexString(value);
                }
                stringBuilder.append(hex);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Bounds outside the 32-character hash, such as (30, 40), make substring throw, and the whole
     * hash is returned instead.
     */
    public static String randomHash(int start, int end) {
        String hash = randomHash();
        try {
            return hash.substring(start, end);
        } catch (Exception unused) {
            return hash;
        }
    }

    /**
     * Takes characters 8 through 23 of the hash.
     */
    public static String randomHash16() {
        String hash = randomHash();
        try {
            return hash.substring(8, 8 + 16);
        } catch (Exception unused) {
            return hash;
        }
    }

    /**
     * Takes characters 12 through 19 of the hash.
     */
    public static String randomHash8() {
        String hash = randomHash();
        try {
            return hash.substring(12, 12 + 8);
        } catch (Exception unused) {
            return hash;
        }
    }

    public static String randomHash() {
        return md5Hex(UUID.randomUUID().toString());
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A zero or negative count gives "". Leading zeros can occur, since each position is drawn
     * from 0 to 9.
     */
    public static String randomDigits(int i) {
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder("");
        for (int j = 0; j < i; j++) {
            stringBuilder.append(random.nextInt(10));
        }
        return stringBuilder.toString();
    }
}
