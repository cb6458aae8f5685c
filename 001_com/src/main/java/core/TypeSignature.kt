/*
 * Pools reusable keys that pair a class with argument classes and compare by content, so equal
 * signatures hash alike. obtain takes a free instance from a shared linked list or builds a new
 * one, and recycle clears an instance and pushes it back. Both steps lock on the class object, so
 * the pool can be used from several threads.
 */
package core

import java.util.Objects

class TypeSignature private constructor(var clazz: Class<*>?, var args: Array<out Class<*>>) {
    // Link to the next free instance while this one sits in the pool
    private var next: TypeSignature? = null

    /**
     * Only markInUse sets this flag and nothing clears it, so a marked instance can never be
     * recycled.
     */
    private var inUse: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (null == other || TypeSignature::class.java != other.javaClass) {
            return false
        }

        val that = other as TypeSignature
        // Arrays are compared element by element here, because == on arrays compares references.
        return clazz == that.clazz && args.contentEquals( that.args)
    }

    override fun hashCode(): Int {
        var result = Objects.hash(clazz)
        result = 31 * result + args.contentHashCode()
        return result
    }

    fun markInUse() {
        inUse = true
    }

    fun recycle() {
        if (inUse) {
            throw IllegalStateException("$this is in use, can't recycle")
        }

        clazz = null
        args = arrayOf()
        synchronized(TypeSignature::class.java) {
            // When ten instances are already pooled, this one is simply not kept.
            if (poolSize < MAX_POOL_SIZE) {
                next = pool
                pool = this
                poolSize++
            }
        }
    }

    companion object {
        private var pool: TypeSignature? = null
        private var poolSize = 0
        private const val MAX_POOL_SIZE = 10

        // Reuses a pooled instance when one is available
        fun obtain(c: Class<*>?, vararg cs: Class<*>): TypeSignature {
            synchronized(TypeSignature::class.java) {
                val e = pool

                e?.let {
                    pool = e.next
                    e.next = null
                    poolSize--
                    e.clazz = c
                    e.args = cs
                    return e
                }
            }
            return TypeSignature(c, cs)
        }
    }
}
