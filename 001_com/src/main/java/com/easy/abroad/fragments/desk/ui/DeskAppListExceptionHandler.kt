/*
 * Coroutine exception handler bound to one DeskAppListFragment: an uncaught failure shows the
 * fragment's error layout and is passed to CrashReporter. The context key comes from the
 * constructor rather than being fixed here.
 */
package com.easy.abroad.fragments.desk.ui

import core.CrashReporter
import android.view.View
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
class DeskAppListExceptionHandler constructor(
    key: CoroutineExceptionHandler.Key,
    private val fragment: DeskAppListFragment
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Changes a view, so this has to run on the main thread.
        fragment.binding.errorLayout.getContentView().visibility = View.VISIBLE
        CrashReporter.log(exception)
    }
}
