/*
 * Shows the fragment, first waiting one second if the shared delayed flag is set.
 */
package com.easy.abroad.fragments

import kotlin.jvm.internal.Ref

class ShowAfterDelay(
    private val delayed: Ref.BooleanRef,
    private val fragment: ThirdAppFragment
) {
    suspend fun delay() {
        // The flag is read only once, on entry, so a change made during the wait has no effect.
        if (delayed.element) {
            kotlinx.coroutines.delay(1000)
        }
        fragment.show(true)
    }
}
