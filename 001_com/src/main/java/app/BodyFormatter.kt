package app

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.GzipSource
import java.io.StringReader
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.Locale
import javax.xml.parsers.SAXParserFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.sax.SAXSource
import javax.xml.transform.stream.StreamResult
import org.xml.sax.InputSource
import kotlin.text.Charsets.UTF_8

private val delimiters by lazy {
    charArrayOf(',', '\n', ' ', '>', ']', '.', '。', '，', '}')
}

internal fun padTo1024(text: String): String {
    return if (text.length >= 1024) {
        text
    } else {
        val sb = StringBuilder(text)
        for (i in 0..<1024 - text.length) sb.append("━")
        sb.toString()
    }
}

internal fun MediaType.isTextual(): Boolean {
    return hasTextSubtype()
            || hasPlainSubtype()
            || hasJsonSubtype()
            || isFormEncoded()
            || hasHtmlSubtype()
            || hasXmlSubtype()
}

internal fun MediaType.hasTextSubtype(): Boolean {
    return subtype.lowercase(Locale.ROOT).contains("text")
}

internal fun MediaType.hasPlainSubtype(): Boolean {
    return subtype.lowercase(Locale.ROOT).contains("plain")
}

internal fun MediaType.hasJsonSubtype(): Boolean {
    return subtype.lowercase(Locale.ROOT).contains("json")
}

internal fun MediaType.hasXmlSubtype(): Boolean {
    return subtype.lowercase(Locale.ROOT).contains("xml")
}

internal fun MediaType.hasHtmlSubtype(): Boolean {
    return subtype.lowercase(Locale.ROOT).contains("html")
}

internal fun MediaType.isFormEncoded(): Boolean {
    return subtype.lowercase(Locale.ROOT).contains("x-www-form-urlencoded")
}

internal fun MediaType.isFileType(): Boolean {
    return type.lowercase(Locale.ROOT) == "file"
}

internal fun MediaType.isAudioOrVideo(): Boolean {
    return type.lowercase(Locale.ROOT) == "audio" || type.lowercase(Locale.ROOT) == "video"
}

internal fun MediaType.hasZipSubtype(): Boolean {
    return subtype.lowercase(Locale.ROOT).contains("zip")
}

internal fun MediaType.isBinary(): Boolean {
    return isFileType() || isAudioOrVideo() || hasZipSubtype()
}

internal fun RequestBody.bodyToString(): String {
    val contentType = contentType()
    val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readString(charset)
}

internal fun ResponseBody.bodyToString(unzip: Boolean): String {
    source().apply {
        // Buffer the entire body.
        request(Long.MAX_VALUE)
        val buffer = buffer
        var bufferToRead = buffer
        if (unzip) {
            bufferToRead = Buffer()
            GzipSource(buffer.peek()).use { bufferToRead.writeAll(it) }
        }
        val charset: Charset = contentType()?.charset(UTF_8) ?: UTF_8
        return bufferToRead.peek().readString(charset)
    }
}

internal fun RequestBody.bodyToChunks(
    deWrap: Boolean = true,
    chunkSize: Int = 1024
): List<String> {
    val stringBody = bodyToString()
    return splitMessage(stringBody, deWrap, contentType(), chunkSize)
}

internal fun ResponseBody.bodyToChunks(
    unzip: Boolean,
    deWrap: Boolean = true,
    chunkSize: Int = 1024
): List<String> {
    val stringBody = bodyToString(unzip)
    return splitMessage(stringBody, deWrap, contentType(), chunkSize)
}

/**
 * Splits a message into chunks, optionally formatting JSON and XML content type on the fly.
 *
 * @param message The message string to be processed.
 * @param isDeWrapped Whether to attempt formatting the message as JSON or XML.
 * @param contentType The content type of the message, or null if unknown.
 * @param chunkSize The size of each chunk. Default is 1024.
 *
 * @return A list of message chunks.
 */
internal fun splitMessage(
    message: String,
    isDeWrapped: Boolean,
    contentType: MediaType?,
    chunkSize: Int = 1024
): List<String> {
    if (message.isEmpty()) {
        return listOf("[Empty]")
    }

    if (!isDeWrapped) return splitByLength(message, chunkSize)

    return try {
        when {
            contentType == null -> when {
                message.looksLikeJson() -> message.jsonLines()
                else -> splitByLength(message, chunkSize)
            }

            contentType.hasJsonSubtype() || message.looksLikeJson() -> message.jsonLines()
            contentType.hasXmlSubtype() && message.startsWith("<") && message.endsWith(">") -> {
                message.xmlLines().ifEmpty { splitByLength(message, chunkSize) }
            }

            else -> splitByLength(message, chunkSize)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        splitByLength(message, chunkSize)
    }
}

/**
 * Splits a string into a sequence of substrings, each not exceeding the specified maximum length.
 * It attempts to end each part on a delimiter found in its last 30 characters.
 *
 * @param str The input string to be split.
 * @param maxLength The maximum length of each part.
 * @return [List] of string parts.
 */
private fun splitByLength(str: String?, maxLength: Int = 1024): List<String> {
    if (str.isNullOrEmpty()) return listOf()
    if (str.length <= maxLength) return listOf(str)

    val parts = mutableListOf<String>()
    var startIndex = 0
    var isRunning = true

    while (isRunning) {
        var endIndex = startIndex + maxLength
        if (endIndex > str.length) {
            // If beyond the string length, capture the rest of the string.
            parts.add(str.substring(startIndex, str.length))
            isRunning = false
        } else {
            // Extract substring and find a suitable ending point.
            var part = str.substring(startIndex, endIndex)
            val index = part.substring(part.length - 30).lastIndexOfAny(delimiters)
            if (index >= 0) {
                endIndex -= 30 // Backtrack to compensate for the shorter substring.
                endIndex += index + 1
                part = str.substring(startIndex, endIndex)
            }
            parts.add(part)
            startIndex = endIndex
        }
    }

    return parts
}

/**
 * Formats a JSON object string into readable lines.
 *
 * @receiver JSON string to be formatted.
 * @return Lines of the formatted JSON.
 */
internal fun String.jsonLines(): List<String> {
    val jsonElement = JsonParser.parseString(this).asJsonObject
    return GsonBuilder().setPrettyPrinting().create().toJson(jsonElement).reader().readLines()
}

/**
 * Formats an XML string into readable lines.
 *
 * @receiver XML string to be formatted.
 * @return Lines of the formatted XML, or an empty list if it could not be transformed.
 */
internal fun String.xmlLines(): List<String> {
    return if (isEmpty()) listOf("[Empty]") else try {
        StringReader(this).run {
            // External entities and DTDs are read as empty, never fetched from files or the network.
            val reader = SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser().xmlReader
            reader.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val src = SAXSource(reader, InputSource(this))
            val sw = StringWriter()
            val result = StreamResult(sw)

            TransformerFactory.newInstance().newTransformer().apply {
                setOutputProperty(OutputKeys.INDENT, "yes")
                setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")

                transform(src, result)
            }

            result.writer.toString().replaceFirst(">".toRegex(), ">\n").reader().readLines()
        }
    } catch (e: TransformerException) {
        e.printStackTrace()
        listOf()
    }
}

internal fun String.looksLikeJson(): Boolean {
    return trim().let {
        it.startsWith("{") && it.endsWith("}") || it.startsWith("[") && it.endsWith("]")
    }
}
