package common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson helpers under the names the callers use. A null or empty string, or text Gson cannot read,
 * gives null (or an empty collection for the list and map readers).
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun encode(value: Any?): String = toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, cls) }.getOrNull()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson<T>(json, type) }.getOrNull()

    @JvmStatic
    fun <T> parseJson(json: String?, type: Type): T? = fromJson(json, type)

    @JvmStatic
    fun <T> parse(json: String?, cls: Class<T>): T? = fromJson(json, cls)

    /** The type of a List whose elements have the given class (or type). */
    @JvmStatic
    fun listType(element: Type): Type = TypeToken.getParameterized(List::class.java, element).type

    @JvmStatic
    fun listTypeOf(element: Type): Type = listType(element)

    @JvmStatic
    fun getListType(element: Type): Type = listType(element)

    @JvmStatic
    fun <T> fromJsonList(json: String?, cls: Class<T>): MutableList<T> =
        fromJson<MutableList<T>>(json, listType(cls)) ?: mutableListOf()

    /** Reads a JSON object as a map from its keys to values of the given class. */
    @JvmStatic
    fun <V> parseMap(json: String?, cls: Class<V>): MutableMap<String, V> =
        fromJson<MutableMap<String, V>>(json, TypeToken.getParameterized(Map::class.java, String::class.java, cls).type)
            ?: mutableMapOf()

    @JvmStatic
    fun <V> toMap(json: String?, cls: Class<V>): MutableMap<String, V> = parseMap(json, cls)
}

fun Any?.toJson(): String = JsonUtils.toJson(this)

fun <V> String?.asMutableMap(cls: Class<V>): MutableMap<String, V> = JsonUtils.parseMap(this, cls)

fun <T> fromJson(json: String?, cls: Class<T>): T? = JsonUtils.fromJson(json, cls)
