package core

/**
 * MMKV keys of the app page (desk) layout that the server's launch-page config sets: the chosen
 * display type (2 = the default grid) and whether that config is switched on.
 */
object LaunchPageKeys {

    @JvmStatic
    fun typeKey(): String = "app_page_config_type"

    @JvmStatic
    fun enabledKey(): String = "app_page_config_enabled"
}
