/*
 * Extends MutableLiveData so that, unless isSticky is set, an observer added through observe does
 * not receive the value held when it subscribes. After normal registration, reflection finds the
 * wrapper LiveData keeps for that observer and copies the LiveData's version counter into the
 * wrapper's last-seen version, so only later updates count as new.
 */
package com.easy.abroad.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Objects

open class NoStickMutableLiveData<T> : MutableLiveData<T> {

    // When false, a newly added observer does not receive the value set before it subscribed
    var isSticky: Boolean = false

    constructor() : super()

    constructor(isSticky: Boolean) : super() {
        this.isSticky = isSticky
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // A destroyed owner is never registered, so without this check the wrapper lookup would
        // find nothing and throw.
        if (!isSticky && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            alignObserverVersion(observer)
        }
    }

    private fun <T> alignObserverVersion(observer: Observer<in T>) {
        //获取observer
        val liveDataClass = LiveData::class.java
        val field = liveDataClass.getDeclaredField("mObservers")
        field.isAccessible = true
        val mObserversObject = field[this]
        val mObserversClass: Class<*> = mObserversObject.javaClass
        val get = mObserversClass.getDeclaredMethod("get", Any::class.java)
        get.isAccessible = true
        // A found entry's value is the wrapper; a miss leaves null, which requireNonNull turns
        // into an exception.
        val observerWrapperEntry = get.invoke(mObserversObject, observer)
        val observerWrapper: Any = Objects.requireNonNull<Any>(
            if (observerWrapperEntry is Map.Entry<*, *>) observerWrapperEntry.value else null,
            "observerWrapper is null"
        )
        // The last-seen version field is declared one class up from the concrete wrapper.
        val superclass = observerWrapper.javaClass.superclass
        val mLastVersionField = superclass.getDeclaredField("mLastVersion")
        mLastVersionField.isAccessible = true
        //获取LiveData的mVersion
        val mVersionField = liveDataClass.getDeclaredField("mVersion")
        mVersionField.isAccessible = true
        val value = mVersionField[this]
        //将observer的mLastVersion设为LiveData的mVersion
        mLastVersionField[observerWrapper] = value
    }
}
