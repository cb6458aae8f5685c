package app

/**
 * Outcome of a page load, carried by PageState: loaded, failed, or failed with the server's own
 * message.
 */
enum class PageStatus {
    COMPLETE,
    ERROR,
    CUSTOM_ERR
}
