/*
 * Reuses argument holders through a singly linked free list kept in the companion and guarded by
 * one lock. obtain pops the head and installs new arguments, or allocates a holder when the list
 * is empty. recycle clears the data and pushes the holder back while fewer than ten are pooled. A
 * holder must not be used after recycle, since a later obtain can hand it out again with other
 * arguments.
 */
package util

/** Holder for an argument array that is recycled through a small shared pool. */
class PooledArgs private constructor(
    var data: Array<out Any?>?
) {
    companion object Pool {
        /**
         * Caps the free list at ten holders; a recycle that finds ten already pooled lets the
         * holder drop.
         */
        private const val MAX_POOL_SIZE: Int = 0xA
        private var head: PooledArgs? = null
        private var poolSize: Int = 0
        private val poolLock: Any = Any()

        /** Takes a holder from the pool, or creates a new one when the pool is empty. */
        fun obtain(vararg elements: Any?): PooledArgs {
            synchronized(poolLock) {
                if (head != null) {
                    val obj = head!!
                    head = obj.next
                    obj.next = null
                    obj.data = elements
                    poolSize--
                    return obj
                }
            }
            return PooledArgs(elements)
        }
    }
    private var next: PooledArgs? = null

    fun recycle() {
        this.data = null
        synchronized(poolLock) {
            val size = poolSize
            if (MAX_POOL_SIZE > size) {
                this.next = head
                head = this
                poolSize = size + 1
            }
        }
    }

    /**
     * Holders are equal when their arrays match element by element, and two null arrays count as
     * equal. hashCode uses the same contents, so the two agree.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other != null && PooledArgs::class.java == other.javaClass) {
                other as PooledArgs
                this.data.contentEquals(other.data)
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {
        return this.data.contentHashCode()
    }
}
