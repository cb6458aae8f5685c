/*
 * Encrypts or decrypts a byte array with AES in CBC mode with PKCS5 padding under the given key,
 * rethrowing any failure as a RuntimeException.
 */
package o;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil
{
    /**
     * n is a Cipher mode such as Cipher.ENCRYPT_MODE; array2 holds the raw key bytes, which AES
     * accepts only at 16, 24 or 32 bytes.
     */
    public static byte[] crypt(final int n, final byte[] array, final byte[] array2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(array2, "AES");
            final Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // all-zero IV
            instance.init(n, secretKeySpec, new IvParameterSpec(new byte[instance.getBlockSize()]));
            return instance.doFinal(array);
        }
        catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
}
