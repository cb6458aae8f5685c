package core

/** What the Mine page does once a login it started has succeeded. */
enum class MinePendingAction {
    MINE_LOGIN,
    MINE_COLLECTION,
    MINE_FEEDBACK
}
