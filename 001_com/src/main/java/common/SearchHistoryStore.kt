package common

import com.tencent.mmkv.MMKV

/**
 * The app search history: the last 7 distinct terms, newest first, kept as a JSON list in the
 * same MMKV store and key that the search screen (SearchAppActivity) reads and writes.
 */
object SearchHistoryStore {

    private const val MAX = 7

    private val store get() = MMKV.mmkvWithID("app_search_history")

    fun getAll(): List<String> =
        JsonUtils.fromJson<List<String>>(store.decodeString("search_history", ""), JsonUtils.listType(String::class.java))
            ?: emptyList()

    /** Puts the term first; a term already stored moves to the front, the oldest beyond 7 goes. */
    fun add(keyword: String) {
        val list = getAll().toMutableList()
        list.remove(keyword)
        list.add(0, keyword)
        save(list.take(MAX))
    }

    fun remove(keyword: String) = save(getAll() - keyword)

    fun clear() = save(emptyList())

    private fun save(list: List<String>) {
        store.encode("search_history", JsonUtils.toJson(list))
    }
}
