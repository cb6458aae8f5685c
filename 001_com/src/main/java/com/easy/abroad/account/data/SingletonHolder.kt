/*
 * Lazily builds and caches one T from either a one-argument or a no-argument factory, whichever
 * constructor supplied. Both with overloads share the cached instance under double-checked
 * locking, so after one successful factory call every later call returns that instance and ignores
 * its argument.
 */
package com.easy.abroad.account.data

open class SingletonHolder<out T, in A> {
    private lateinit var constructorEmpty: () -> T
    private lateinit var constructor1: (A) -> T

    /**
     * Volatile lets the unlocked first read see an instance published by another thread under the
     * lock.
     */
    @Volatile
    private var instance: T? = null

    constructor(constructor: (A) -> T) {
        this.constructor1 = constructor
    }

    constructor(constructor: () -> T) {
        this.constructorEmpty = constructor
    }

    /**
     * 双重检查加锁，实例只创建一次
     */
    fun with(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                instance = constructor1(arg)
                instance!!
            }
        }
    }

    fun with(): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                instance = constructorEmpty()
                instance!!
            }
        }
    }

}
