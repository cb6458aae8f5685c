package o

/**
 * Storage keys of the desk style: the chosen desk type (1 pages of apps, 2 plain) and the
 * wallpaper picked in DeskStyleSettingActivity (its thumbnail and the full-size image that the desk
 * shows behind its pages).
 */
object DeskKeys {
    @JvmStatic
    fun keyDeskType(): String = "desk_type"

    @JvmStatic
    fun keyDeskResource(): String = "desk_resource"

    @JvmStatic
    fun keyDeskBigResource(): String = "desk_big_resource"
}
