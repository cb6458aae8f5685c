/*
 * Abstract closeable source that fills part of a byte array, returns a count, and can skip ahead.
 */
package util

import java.io.Closeable
import java.io.IOException

abstract class ByteReader : Closeable {
   @Throws(IOException::class)
   abstract fun read(bytes: ByteArray, offset: Int = 0, length: Int = bytes.size): Int

   @Throws(IOException::class)
   abstract fun skip(byteCount: Long)
}
