/*
 * Keeps one MMKV instance per ID, opened on first request and returned as SharedPreferences, and
 * defines store IDs and keys.
 */
package o

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object MmkvStore {
    private val instances = mutableMapOf<String, MMKV>()

    fun getPrefs(id: String): SharedPreferences {
        return instances.getOrPut(id) {
            MMKV.mmkvWithID(id)
        }
    }

    const val ENCODED_STORE_ID = "aHR0cF9jYWNoZQ=="
    const val MARK = "mark"
    const val CLONE_CONFIG = "clone_config"
    const val APP_LIST = "APP_LIST"
}
