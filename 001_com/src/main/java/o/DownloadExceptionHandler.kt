/*
 * Coroutine exception handler for one download task. It prints the stack trace, then reports two
 * events through AppDownloader.INSTANCE, and finally marks the task's package as failed.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

class DownloadExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val application: DownloadTasks.Task
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        val exceptionRef = Ref.ObjectRef<String>()
        val msg = exception.message
        val stack = exception.stackTraceToString()

        // The report text holds a fixed position marker, the message and the full stack trace, and
        // the filler later passes it through TextLimiter.limit with 2048.
        exceptionRef.element = "position = 8\n" +
                "Throwable msg = ${msg}\n" +
                "throwable.printStackTrace() = $stack"

        val d = AppDownloader.INSTANCE


        d.reportEvent(
            "A22120",
            HandlerExceptionParamsFiller(application,exceptionRef)
        )

        d.reportEvent(
            "A61002",
            ErrorMessageParamsFiller(application,exception)
        )

        // The task must be a CardTask here, and a null message is passed on as an empty string.
        AppDownloader.onDownloadFailed(d, (application as CardTask).card().packageName, exception.message?: "")
    }
}
