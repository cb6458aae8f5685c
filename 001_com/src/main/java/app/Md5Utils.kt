/*
 * Computes MD5 digests as 32-character lowercase hex strings, either over a file read in 8 KB
 * chunks or over a string's bytes. Both return null when MD5 is unavailable. The file variant also
 * returns null when the file cannot be opened. It wraps read failures in a RuntimeException and
 * closes the opened stream in its finally block.
 */
package app

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    /**
     * 计算文件的md5
     */
    @JvmStatic
    fun md5File(file: File): String? {
        val digest: MessageDigest
        digest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }
        val fis: InputStream
        fis = try {
            FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        val buffer = ByteArray(8192)
        var len: Int
        try {
            // read returns -1 at end of stream, and the > 0 test also stops the loop on a
            // zero-byte read.
            while (fis.read(buffer).also { len = it } > 0) {
                digest.update(buffer, 0, len)
            }
            val bigInt = BigInteger(1, digest.digest())
            // BigInteger drops leading zero digits, so the hex is left-padded with spaces to 32
            // columns and the spaces become zeros. A digest starting with byte 0x0a gives 31
            // digits, restored to 32 by one leading 0.
            return String.format("%32s", bigInt.toString(16)).replace(' ', '0')
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                fis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun md5(text: String): String? {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
            return null
        }
        // Kotlin's toByteArray encodes as UTF-8, so the digest reflects that encoding.
        digest.update(text.toByteArray())
        val bigInt = BigInteger(1, digest.digest())
        return String.format("%32s", bigInt.toString(16)).replace(' ', '0')
    }
}
