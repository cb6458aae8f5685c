package o;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.android.internal.util.Preconditions;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts bundles with AES/CBC and authenticates them with an HMAC over the ciphertext and IV.
 */
class BundleCipher {
    private static final String AES_ALGORITHM = "AES";
    private static final String CIPHER_KEY = "cipher";
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String HMAC_ALGORITHM = "HMACSHA256";
    private static final String IV_KEY = "iv";
    private static final int KEY_SIZE = 16;
    private static final String MAC_KEY = "mac";
    private static final String TAG = "Account";
    // Opaque control-flow counters.
    private static int cycle = 1;
    private static int phase;
    private static int tick = 1;
    private static int tock;
    private static BundleCipher instance = null;
    /**
     * Both keys are generated per instance and kept only in memory, so a bundle can be decrypted
     * only by the same instance that encrypted it.
     */
    private final SecretKey encryptionKey = KeyGenerator.getInstance("AES").generateKey();
    private final SecretKey macKey = KeyGenerator.getInstance("HMACSHA256").generateKey();

    static {
        int i = 1 + 21;
        tock = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Creation and read happen under the class lock, so concurrent first callers share one
     * instance and one key pair. Fails if AES or HMAC key generation is unavailable.
     */
    static BundleCipher getInstance() throws NoSuchAlgorithmException {
        BundleCipher xml;
        synchronized (BundleCipher.class) {
            cycle = (phase + 63) % 128;
            if (instance == null) {
                instance = new BundleCipher();
                int i = phase + 43;
                cycle = i % 128;
            }
            xml = instance;
        }
        return xml;
    }

    private BundleCipher() throws NoSuchAlgorithmException {
    }

    Bundle encrypt(Bundle bundle) throws GeneralSecurityException {
        Preconditions.checkNotNull(bundle, "Cannot encrypt null bundle.");
        Parcel parcel = Parcel.obtain();
        // The bundle is flattened to bytes through a Parcel, which is recycled before encryption
        // starts.
        bundle.writeToParcel(parcel, 0);
        byte[] plainText = parcel.marshall();
        parcel.recycle();
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        // No IV is supplied, so the cipher chooses one; it must be read back and stored with the
        // ciphertext, or decryption cannot rebuild it.
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey);
        byte[] cipherText = cipher.doFinal(plainText);
        byte[] iv = cipher.getIV();
        // The MAC covers ciphertext first, then IV; isMacValid recomputes it in the same order.
        byte[] mac = computeMac(cipherText, iv);
        Bundle result = new Bundle();
        result.putByteArray(CIPHER_KEY, cipherText);
        result.putByteArray(MAC_KEY, mac);
        result.putByteArray(IV_KEY, iv);
        int i = phase + 37;
        cycle = i % 128;
        if (i % 2 == 0) {
            tick = (tock + 117) % 128;
            throw null;
        }
        int j = tock + 57;
        tick = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return result;
    }

    Bundle decrypt(Bundle bundle) throws GeneralSecurityException {
        phase = (cycle + 93) % 128;
        Preconditions.checkNotNull(bundle, "Cannot decrypt null bundle.");
        byte[] iv = bundle.getByteArray(IV_KEY);
        byte[] cipherText = bundle.getByteArray(CIPHER_KEY);
        // The MAC is verified before any decryption, so a bundle with a wrong or missing MAC is
        // never unpadded or unparcelled; it only logs a warning.
        if (!isMacValid(cipherText, iv, bundle.getByteArray(MAC_KEY))) {
            int i = tock + 85;
            tick = i % 128;
            int j = phase + 47;
            cycle = j % 128;
            Log.w(TAG, "Escrow mac mismatched!");
            if (j % 2 == 0) {
                throw null;
            }
            int k = tick + 61;
            tock = k % 128;
            if (k % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            int m = tock + 97;
            tick = m % 128;
            if (m % 2 == 0) {
                throw null;
            }
            return null;
        }
        IvParameterSpec spec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, encryptionKey, spec);
        byte[] plainText = cipher.doFinal(cipherText);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(plainText, 0, plainText.length);
        // unmarshall leaves the position at the end, so it is rewound to 0 for readFromParcel to
        // see the data.
        parcel.setDataPosition(0);
        Bundle result = new Bundle();
        result.readFromParcel(parcel);
        parcel.recycle();
        int i = phase + 47;
        cycle = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    private boolean isMacValid(byte[] cipherText, byte[] iv, byte[] mac) throws GeneralSecurityException {
        int i = tick + 37;
        tock = i % 128;
        int j = phase + 73;
        int k = j % 128;
        cycle = k;
        if (j % 2 == 0) {
            tick = (tock + 1) % 128;
            throw new ArithmeticException("/ by zero");
        }
        // A null or empty ciphertext or MAC counts as invalid, and no MAC is computed for it.
        if (cipherText != null && cipherText.length != 0) {
            int m = (k + 55) % 128;
            phase = m;
            if (mac != null) {
                cycle = (m + 43) % 128;
                if (mac.length != 0) {
                    boolean valid = bytesEqual(mac, computeMac(cipherText, iv));
                    int n = tick + 29;
                    tock = n % 128;
                    if (n % 2 != 0) {
                        throw null;
                    }
                    return valid;
                }
                cycle = (m + 79) % 128;
            }
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Cipher or MAC is empty!");
        }
        return false;
    }

    private byte[] computeMac(byte[] cipherText, byte[] iv) throws GeneralSecurityException {
        int i = cycle + 71;
        phase = i % 128;
        boolean failAfterMac = false;
        if (i % 2 != 0) {
            tick = (tock + 121) % 128;
            int j = tock + 81;
            tick = j % 128;
            failAfterMac = j % 2 != 0;
        }
        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(macKey);
        mac.update(cipherText);
        mac.update(iv);
        byte[] result = mac.doFinal();
        if (failAfterMac) {
            throw new ArithmeticException("/ by zero");
        }
        cycle = (phase + 5) % 128;
        return result;
    }

    /** Compares both arrays without stopping at the first differing byte. */
    private static boolean bytesEqual(byte[] expected, byte[] actual) {
        int i = (phase + 75) % 128;
        cycle = i;
        // Two null arrays compare equal; exactly one null does not.
        if (expected == null || actual == null) {
            if (expected == actual) {
                tick = (tock + 113) % 128;
                return true;
            }
            return false;
        }
        if (expected.length != actual.length) {
            i += 7;
            phase = i % 128;
            if (i % 2 != 0) {
                tick = (tock + 115) % 128;
                tock = (tick + 117) % 128;
                return true;
            }
            return false;
        }
        boolean z = true;
        int index = 0;
        while (true) {
            if (index < actual.length) {
                // Every byte is compared and the result is accumulated, so the loop length depends
                // only on the array length, not on where bytes differ.
                z &= expected[index] == actual[index];
                index++;
            } else {
                tock = (tick + 115) % 128;
                return z;
            }
        }
    }
}
