/*
 * Remembers the package_id from the last "/jumping" link intent and, on the next card list update,
 * posts a CardUpdateEvent with the old cards whose appInfoId matches it, then forgets the id. A
 * single shared instance is created lazily with double-checked locking.
 */
package o

import android.content.Intent
import com.easy.abroad.model.BasicAppInfoCard

class JumpingCardFilter private constructor() {

    companion object {

        @Volatile
        private var instance: JumpingCardFilter? = null

        fun getInstance(): JumpingCardFilter {
            if (instance == null) {
                synchronized(JumpingCardFilter::class) {
                    if (instance == null) instance = JumpingCardFilter()
                }
            }
            return instance!!
        }
    }

    private val ids = arrayListOf<String>()

    fun update(oldCards: List<BasicAppInfoCard>?, newCards: List<BasicAppInfoCard>) {
        // The id is cleared only when at least one card exists in either list, e.g. null old and
        // three new cards gives size 3: no event, id cleared.
        val size = (oldCards?.size ?: 0) + newCards.size
        if (ids.isNotEmpty() && size > 0) {
            oldCards?.let { oc ->
                oc.filter { card ->
                    ids.filter { "${card.appInfoId}" == it }.isNotEmpty()
                }.takeIf { it.isNotEmpty() }?.let {
                    AppEvents.getInstance().post(CardUpdateEvent(it))
                }
            }
            ids.clear()
        }
    }

    fun recordJump(intent: Intent) {
        // Clearing first means at most one id is held, and an intent without that path leaves
        // none.
        ids.clear()
        intent.data?.takeIf { "/jumping" == it.path }?.getQueryParameter("package_id")?.let {
            ids.add(it)
        }
    }

}
