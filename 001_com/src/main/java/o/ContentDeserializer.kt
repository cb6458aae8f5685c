/*
 * Turns an HTTP response into T by trying optional hooks in a fixed order (stream, reader, bytes,
 * string) and returning the first non-null result; implementers override at least one.
 */
package o

import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

interface ContentDeserializer<out T> : ResponseDeserializer<T> {
    @Throws(RequestError::class)
    override fun deserialize(response: HttpResponse): T {
        // use closes the stream once every attempt has finished, whichever hook returns.
        val stream = response.body.toStream()
        stream.use {
            return fromStream(stream)
                ?: fromReader(InputStreamReader(stream, Charsets.UTF_8))
                ?: run {
                    // The stream may be consumed already, so the body is rebuilt on top of it before reading the bytes.
                    attachStream(response, stream)
                    fromBytes(response.data)
                        ?: fromString(String(response.data, Charsets.UTF_8))
                        ?: throw RequestError.wrap(IllegalStateException("One of deserialize(ByteArray) or deserialize(InputStream) or deserialize(Reader) or deserialize(String) must be implemented"))
                }
        }
    }

    /**
     * Each default returns null, which moves deserialize on to the next hook.
     */
    fun fromStream(stream: InputStream): T? = null
    fun fromString(string: String): T? = null
    fun fromBytes(bytes: ByteArray): T? = null
    fun fromReader(reader: Reader): T? = null

    private fun attachStream(response: HttpResponse, stream: InputStream): HttpResponse {
        val length = response.body.length
        // The length supplier is null when the body length is unknown.
        response.body = ResponseBody.from({ stream }, length?.toLong()?.let { value -> { value } })
        return response
    }
}
