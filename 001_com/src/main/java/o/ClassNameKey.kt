package o

import java.util.Objects

/**
 * Pooled pair of a class and a name; use [Activity.obtain] to get one and [release] to return it.
 */
class ClassNameKey private constructor(
    private var clazz: Class<*>?,
    private var name: String?
) {
    /**
     * Links pooled instances into a singly linked free list whose head is pool.
     */
    private var next: ClassNameKey? = null
    private var inUse = false

    fun getClazz(): Class<*>? {
        return clazz
    }

    fun setClazz(clazz: Class<*>?) {
        this.clazz = clazz
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun markInUse() {
        inUse = true
    }

    fun release() {
        // Nothing shown clears inUse, so an instance passed to markInUse can never be released
        // back to the pool.
        if (inUse) throw IllegalStateException("$this is in use, can't recycle")
        clazz = null
        name = null
        // Both the pool and poolSize are shared with obtain, and both functions lock the same
        // class object.
        synchronized(ClassNameKey::class.java) {
            // Once 10 instances are held, further released ones are dropped and left to the
            // garbage collector.
            if (poolSize < MAX_POOL_SIZE) {
                next = pool
                pool = this
                poolSize++
            }
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ClassNameKey
        // Equality is by value, so two distinct pooled instances holding the same class and name
        // compare equal.
        return clazz == that.clazz && name == that.name
    }

    override fun hashCode(): Int {
        return Objects.hash(clazz, name)
    }

    companion object Activity {

        private const val MAX_POOL_SIZE = 10
        private var pool: ClassNameKey? = null
        private var poolSize = 0
        fun obtain(clazz: Class<*>?, name: String?): ClassNameKey {
            synchronized(ClassNameKey::class.java) {
                if (pool != null) {
                    val m = pool
                    pool = m!!.next
                    m.next = null
                    poolSize--
                    m.setClazz(clazz)
                    m.setName(name)
                    return m
                }
            }
            return ClassNameKey(clazz, name)
        }
    }
}
