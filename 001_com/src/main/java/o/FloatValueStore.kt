package o

object FloatValueStore {
    /**
     * This is one process-wide map and it is not synchronized.
     */
    private val values = mutableMapOf<String, Float>()

    fun putValue(key: String, value: Float) {
        values[key] = value
    }

    fun removeValue(key: String) {
        values.remove(key)
    }

    fun getValue(key: String): Float {
        // A missing key reads as 0.0f, the same as a stored zero.
        return values[key] ?: 0.0f
    }
}
