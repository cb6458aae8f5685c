/*
 * Hands control from the splash step to SplashActivity.navigateNext on the caller's coroutine.
 */
package com.easy.abroad

import kotlinx.coroutines.CoroutineScope

internal class SplashNavigateTask(
    private val activity: SplashActivity,
) {
    suspend fun run(scope: CoroutineScope) {
        activity.navigateNext()
    }

}
