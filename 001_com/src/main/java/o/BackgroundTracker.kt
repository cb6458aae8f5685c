package o

/**
 * When the host went to the background (System.currentTimeMillis), 0 while it is shown or once
 * the background kill has run.
 */
object BackgroundTracker {
    @Volatile
    private var time = 0L

    fun getBackgroundTime() = time

    fun setBackgroundTime(time: Long) {
        this.time = time
    }
}
