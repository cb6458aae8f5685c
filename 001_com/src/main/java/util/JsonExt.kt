/*
 * Gives org.json objects, arrays, strings and tokeners readers that return null instead of
 * throwing, plus Float-typed readers. Each OrNull reader wraps the plain getter in a catch of any
 * Exception. A missing key, an out-of-range index, a value the getter rejects or malformed text
 * therefore all come back as null. The Float readers call the Double readers and narrow the
 * result. The array helpers walk indices from zero to length minus one and pass the array and the
 * index to the caller's lambda.
 */
package util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

@Suppress("NOTHING_TO_INLINE")
@Throws(JSONException::class)
inline fun String.parseJsonObject() = JSONObject(this)

@Suppress("NOTHING_TO_INLINE")
inline fun String.parseJsonObjectOrNull(): JSONObject? = try {
    JSONObject(this)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.keySet(): Set<String> {
    val keys = keys()
    val result = mutableSetOf<String>()
    while (keys.hasNext()) {
        result.add(keys.next())
    }
    return result
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.keyList(): List<String> {
    val keys = keys()
    val result = mutableListOf<String>()
    while (keys.hasNext()) {
        result.add(keys.next())
    }
    return result
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getAnyOrNull(key: String?) = try {
    // A null key returns null at once, without calling the getter.
    if (key != null) get(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getStringOrNull(key: String?) = try {
    if (key != null) getString(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getIntOrNull(key: String?) = try {
    if (key != null) getInt(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getBooleanOrNull(key: String?) = try {
    if (key != null) getBoolean(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getDoubleOrNull(key: String?) = try {
    if (key != null) getDouble(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getLongOrNull(key: String?) = try {
    if (key != null) getLong(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getJsonArrayOrNull(key: String?) = try {
    if (key != null) getJSONArray(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getJsonObjectOrNull(key: String?) = try {
    if (key != null) getJSONObject(key) else null
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.getFloatOrNull(key: String?): Float? = getDoubleOrNull(key)?.toFloat()

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.optFloat(key: String?): Float = optDouble(key).toFloat()

@Suppress("NOTHING_TO_INLINE")
inline fun JSONObject.optFloat(key: String?, defaultValue: Float): Float = optDouble(key, defaultValue.toDouble()).toFloat()


@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getAnyOrNull(index: Int) = try {
    get(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getStringOrNull(index: Int) = try {
    getString(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getIntOrNull(index: Int) = try {
    getInt(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getBooleanOrNull(index: Int) = try {
    getBoolean(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getDoubleOrNull(index: Int) = try {
    getDouble(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getLongOrNull(index: Int) = try {
    getLong(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getJsonArrayOrNull(index: Int) = try {
    getJSONArray(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getJsonObjectOrNull(index: Int) = try {
    getJSONObject(index)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.getFloatOrNull(index: Int): Float? = getDoubleOrNull(index)?.toFloat()

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.optFloat(index: Int): Float = optDouble(index).toFloat()

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.optFloat(index: Int, defaultValue: Float): Float = optDouble(index, defaultValue.toDouble()).toFloat()

@Suppress("NOTHING_TO_INLINE")
@Throws(JSONException::class)
inline fun String.parseJsonArray() = JSONArray(this)

@Suppress("NOTHING_TO_INLINE")
inline fun String.parseJsonArrayOrNull(): JSONArray? = try {
    JSONArray(this)
} catch (e: Exception) {
    null
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T> JSONArray.mapElements(transform: (JSONArray, Int) -> T): List<T> {
    val result = mutableListOf<T>()
    for (position in 0 until length()) {
        val n = transform(this, position) ?: continue
        result += n
    }
    return result
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline fun <reified T> JSONArray.mapElementsArray(transform: (JSONArray, Int) -> T): Array<T?> {
    return Array(length()) { n -> transform(this, n) }
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONArray.forEachElement(action: (JSONArray, position: Int) -> Unit) {
    for (position in 0 until length()) {
        action(this, position)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun JSONTokener.nextValueOrNull() = try {
    nextValue()
} catch (e: Exception) {
    null
}
