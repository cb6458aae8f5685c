package common

/**
 * Checks the login that downloading needs and tells the caller what to do: 1 not logged in (log
 * in), 3 logged in without a phone number (bind one), 4 logged in.
 */
object LoginGuard {

    fun requireLogin(onResult: (Int) -> Unit) = ClickFloatChecker.checkClickFloat(onResult)
}
