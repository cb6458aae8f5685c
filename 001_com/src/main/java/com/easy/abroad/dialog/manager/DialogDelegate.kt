/*
 * Wraps a buffered shared flow of dialog events and attaches itself as a lifecycle observer to the
 * activity or fragment it is built with.
 */
package com.easy.abroad.dialog.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import common.DialogEvent
import kotlinx.coroutines.flow.MutableSharedFlow

class DialogDelegate : LifecycleEventObserver {
    // No replay; up to 10 emitted events are buffered
    private val dialogEvents = MutableSharedFlow<DialogEvent>(extraBufferCapacity = 10)

    /**
     * emit suspends only while a collector lags and all 10 buffer slots are full; with no
     * collector the event is dropped, since nothing is replayed.
     */
    suspend fun sendEvent(event: DialogEvent) {
        dialogEvents.emit(event)
    }

    /**
     * Registration happens at construction, so each instance observes just one owner's lifecycle.
     */
    constructor(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(this)
    }

    constructor(fragment: Fragment) {
        fragment.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
