package app

/**
 * What a list screen's refresh layout should do after a load; carried by RefreshPageState.
 */
enum class RefreshStatus {
    FINISH_REFRESH,
    FINISH_LOAD_MORE,
    NO_MORE_DATA,
    ERR_RESET_REFRESH,
    ERROR
}
