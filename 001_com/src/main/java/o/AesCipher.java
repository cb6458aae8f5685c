/*
 * Encrypts and decrypts byte arrays with AES in ECB mode and PKCS5 padding, using the raw bytes of
 * a password string as the key. Both public methods build a fresh Cipher through getCipher and
 * return null instead of throwing when anything fails.
 */
package o;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static byte[] encrypt(byte[] b, String password) {
        byte[] enCode = null;
        try {
            Cipher cipher = getCipher(Cipher.ENCRYPT_MODE, password);

            enCode = cipher.doFinal(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enCode;
    }

    public static byte[] decrypt(byte[] encode, String password) {
        byte[] decode = null;
        try {
            Cipher cipher = getCipher(Cipher.DECRYPT_MODE, password);

            decode = cipher.doFinal(encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decode;
    }

    private static Cipher getCipher(int mode, String password) throws Exception {
        // The key is the password's bytes in the platform default charset, so it must come to 16,
        // 24 or 32 bytes; any other length makes init throw, and the caller then gets null.
        SecretKeySpec seckey = new SecretKeySpec(password.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, seckey);
        return cipher;
    }

}
