package core

import common.CacheKeys

/**
 * Key-value keys kept per user id: whether the user has feedback on record, and how many feedback
 * replies are still unread.
 */
object UserKeys {
    @JvmStatic
    fun feedbackKey(userId: String): String = CacheKeys.isFeedbackedKey + "_" + userId

    @JvmStatic
    fun feedbackCountKey(userId: String): String = CacheKeys.feedbackUnreadKey + "_" + userId
}
