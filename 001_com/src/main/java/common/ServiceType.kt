package common

/** How a service, banner or article link opens: in the web screen, as an article, or as a deep link. */
enum class ServiceType(val value: String) {
    web("web"),
    news("news"),
    deeplink("deeplink")
}
