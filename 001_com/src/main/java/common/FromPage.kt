package common

/**
 * The page a ClickAction was opened from (ClickAction.fromPage). UNKOWN is not above 0, so the
 * router falls back to the action's own urlFromPage.
 */
enum class FromPage(val value: Int) {
    UNKOWN(0)
}
