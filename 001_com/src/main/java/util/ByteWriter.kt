/*
 * Abstract closeable sink that writes a byte range, can move to an absolute position, and flushes
 * on request.
 */
package util

import java.io.Closeable
import java.io.IOException

abstract class ByteWriter : Closeable {
   @Throws(IOException::class)
   abstract fun write(bytes: ByteArray, offset: Int = 0, length: Int = bytes.size)

   @Throws(IOException::class)
   abstract fun seek(position: Long)

   @Throws(IOException::class)
   abstract fun flush()
}
