package common

/**
 * Which login step a member-only switch needs before it may change: 1 not logged in (one-tap login
 * first), 3 logged in without a bound phone (bind a phone first), 4 ready.
 */
object ClickFloatChecker {
    const val NEED_LOGIN = 1
    const val NEED_PHONE = 3
    const val READY = 4

    @JvmStatic
    fun checkClickFloat(callback: (Int) -> Unit) {
        callback(
            when {
                !AccountStore.isLoggedIn() -> NEED_LOGIN
                AccountStore.phoneNum().isEmpty() -> NEED_PHONE
                else -> READY
            }
        )
    }
}
