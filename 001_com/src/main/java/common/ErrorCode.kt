package common

/** Why a web page was closed, as reported with its load result. */
enum class ErrorCode(val message: String) {
    /** The page itself asked to be closed. */
    _1001("H5页面请求关闭"),

    /** The user left the page (back or the title bar's back). */
    _1002("用户关闭页面");
}
