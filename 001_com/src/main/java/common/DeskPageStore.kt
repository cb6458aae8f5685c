package common

import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV

/**
 * The desk's saved page layout: which cards stand on which page, in their order. The desk and its
 * drag keep it up to date, and the next load lays the cards out the same way.
 */
object DeskPageStore {
    private const val PAGES_KEY = "desk_pages"

    /** A page holds at most this many cards. */
    private const val PAGE_SIZE = 20

    fun isPageFull(page: List<BasicAppInfoCard>): Boolean = page.size >= PAGE_SIZE

    /** The card with this package, its page and its position on that page; null when on no page. */
    fun findCard(pages: List<List<BasicAppInfoCard>>, packageName: String?): Triple<BasicAppInfoCard, Int, Int>? {
        pages.forEachIndexed { page, cards ->
            val index = cards.indexOfFirst { it.packageName == packageName }
            if (index >= 0) return Triple(cards[index], page, index)
        }
        return null
    }

    fun savePages(pages: List<List<BasicAppInfoCard>>) {
        MMKV.defaultMMKV().encode(PAGES_KEY, JsonUtils.toJson(pages))
    }

    /** The saved pages, or null when none were saved. */
    fun loadPages(): ArrayList<ArrayList<BasicAppInfoCard>>? {
        val type = JsonUtils.listType(JsonUtils.listType(BasicAppInfoCard::class.java))
        val pages: List<List<BasicAppInfoCard>> =
            JsonUtils.fromJson(MMKV.defaultMMKV().decodeString(PAGES_KEY), type) ?: return null
        return ArrayList(pages.map { ArrayList(it) })
    }

    /** Takes the package's card out of the saved layout. */
    fun remove(packageName: String) {
        val pages = loadPages() ?: return
        if (pages.any { page -> page.removeAll { it.packageName == packageName } }) savePages(pages)
    }
}
