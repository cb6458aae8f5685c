/*
 * Keeps a persisted set of app ids the user marked as not interested, and drops matching cards
 * from lists. Ids are stored as decimal strings in one MMKV string set. Adding and filtering run
 * under one shared lock.
 */
package util

import android.util.Log
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV

object NotInterestedManager {

    private const val TAG = "NotInterestedManger"

    private const val KEY_APP_IDS = "PRE_SAVE_APP_ID"

    private val lock = arrayOf(1)

    // Asked for each time, so the ids are read from the store as it is open now.
    private val mmkv: MMKV get() = MMKV.mmkvWithID(TAG)

    fun addAppId(appId: Int) {
        // Read, add and write-back happen under the lock; without it, two concurrent adds could
        // each write a set missing the other's id.
        synchronized(lock) {
            Log.d(TAG, "addAppId: appId: $appId")
            // When nothing is stored yet the read gives null, so the first add starts from an
            // empty set.
            val hashSet = mmkv.decodeStringSet(KEY_APP_IDS, null) ?: HashSet()
            hashSet.add(appId.toString())
            mmkv.encode(KEY_APP_IDS, hashSet)
        }
    }

    /**
     * Null means no id has ever been stored; this read does not take the lock.
     */
    fun getAppIds(): MutableSet<String>? {
        return mmkv.decodeStringSet(KEY_APP_IDS, null)
    }

    fun filterNotInterested(list: ArrayList<BasicAppInfoCard>): ArrayList<BasicAppInfoCard> {
        synchronized(lock) {
            Log.d(TAG, "listIsNotInterest:  " + list.size)
            val hashSet: Set<String>? = mmkv.decodeStringSet(KEY_APP_IDS, null)
            if (hashSet != null) {
                // Keep only cards whose app id was not marked as not interested
                var filteredList = ArrayList<BasicAppInfoCard>()
                for (cardInfo in list) {
                    // Ids are compared as strings. With {"7"} stored and cards 5 and 7 passed in,
                    // only card 5 is returned.
                    if (!hashSet.contains(cardInfo.appInfoId.toString())) {
                        filteredList.add(cardInfo)
                    } else {
                        Log.d(TAG, "listIsNotInterest: not add : " + cardInfo.appInfoId)
                    }
                }
                Log.d(TAG, "listIsNotInterest: size : " + filteredList.size)
                return filteredList
            }
            // When nothing is stored, the caller gets back the same list instance, not a copy.
            return list
        }
    }

}
