package http

import com.github.kittinunf.fuel.core.FuelManager as RequestManager
import com.github.kittinunf.fuel.core.RequestFactory

/**
 * Every Convenience call is forwarded to RequestManager.instance.
 */
object Http :
        RequestFactory.Convenience by RequestManager.instance
{
    // Stays false until set, so debugLog prints nothing by default.
    var isEnabled = false

    // Prints the message only while logging is enabled; the message is built lazily.
    fun debugLog(block: () -> String) {
        if(isEnabled) println(block())
    }

    fun reset(): RequestManager {
        return RequestManager.instance.reset()
    }
}
