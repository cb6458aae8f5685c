package reflection

import java.util.Objects

/**
 * Pooled key describing a method by declaring class, name and parameter types.
 */
class MethodSignature private constructor(
    var clazz: Class<*>?,
    var name: String?,
    var parameterTypes: Array<out Class<*>>
) {
    private var next: MethodSignature? = null
    private var inUse = false

    companion object {
        private const val MAX_POOL_SIZE = 10

        private var poolHead: MethodSignature? = null
        private var poolSize = 0

        /** Takes an instance from the pool if one is free, otherwise creates a new one. */
        fun obtain(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): MethodSignature {
            synchronized(MethodSignature::class.java) {
                // Inside run, the bare next is the popped instance's link, and this.clazz is
                // needed because the clazz parameter shadows the property.
                poolHead?.run {
                    poolHead = next
                    next = null
                    poolSize -= 1
                    this.clazz = clazz
                    this.name = name
                    this.parameterTypes = parameterTypes
                    // A non-local return from obtain with the reused instance.
                    return this
                }
            }
            return MethodSignature(clazz, name, parameterTypes)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as MethodSignature
        // Arrays compare by identity, so parameter types are compared element by element.
        return clazz == other.clazz &&
            name == other.name &&
            parameterTypes.contentEquals(other.parameterTypes)
    }

    override fun hashCode(): Int = Objects.hash(clazz, name) * 31 + parameterTypes.contentHashCode()

    /** Marks this instance as in use so it can no longer be recycled. */
    fun read() {
        inUse = true
    }

    /** Clears this instance and returns it to the pool while the pool has room. */
    fun write() {
        // Once read() has been called, error() throws IllegalStateException.
        if (inUse) {
            error("$this is in use, can't recycle")
        }
        clazz = null
        name = null
        parameterTypes = emptyArray()
        synchronized(MethodSignature::class.java) {
            // With ten instances already pooled, this one is left for garbage collection.
            if (poolSize < MAX_POOL_SIZE) {
                next = poolHead
                poolHead = this
                poolSize += 1
            }
        }
    }
}
