package app

/**
 * Whether the last location fix was in mainland China: true or false once a fix has been stored,
 * null before.
 */
object RegionCache {

    @Volatile
    private var inChina: Boolean? = null

    fun setInChina(value: Boolean) {
        inChina = value
    }

    fun isDomestic(): Boolean? = inChina
}
