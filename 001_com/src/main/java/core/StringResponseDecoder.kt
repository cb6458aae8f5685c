/*
 * Turns an HTTP response body into a String using the given charset, UTF-8 by default.
 */
package core

import java.nio.charset.Charset

class StringResponseDecoder(private val charset: Charset = Charsets.UTF_8) : ResponseDeserializer {

    override fun deserialize(response: HttpResponse): Any = decode(response)

    fun decode(response: HttpResponse) = String(response.bodyBytes(), charset)
}
