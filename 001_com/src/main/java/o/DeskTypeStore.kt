package o

/** The desk type in use by this process (1 pages of apps, 2 plain), as last chosen. */
object DeskTypeStore {
    @Volatile
    var deskType: Int = 1
        private set

    @JvmStatic
    fun setDeskType(type: Int) {
        deskType = type
    }
}
