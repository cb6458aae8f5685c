package common

import app.trackEvent as sendEvent
import app.trackWithData as sendWithData
import com.easy.abroad.model.BasicAppInfoCard

/**
 * Event tracking front end for the callers' many names (track, report, onEvent …). Every call ends
 * in app/EventReporter.kt: trackEvent for an id alone, trackWithData when parameters come along.
 * The param builders below return the one-entry maps the two-argument forms take.
 */
object EventTracker {

    // ---- (eventId) ----
    @JvmStatic fun track(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun report(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun trackEvent(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun onEvent(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun trackCode(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun reportClick(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun reportSimpleEvent(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun record(eventId: String) = sendEvent(eventId, eventId)
    @JvmStatic fun trackEventId(eventId: String) = sendEvent(eventId, eventId)

    // ---- (eventId, params) ----
    @JvmStatic fun track(eventId: String, params: Map<String, String>) = withParams(eventId, params)
    @JvmStatic fun trackWithParams(eventId: String, params: Map<String, String>) = withParams(eventId, params)
    @JvmStatic fun trackError(eventId: String, params: Map<String, String>) = withParams(eventId, params)
    @JvmStatic fun trackEventWithParams(eventId: String, params: Map<String, String>) = withParams(eventId, params)
    @JvmStatic fun reportEvent(eventId: String, params: Map<String, String>) = withParams(eventId, params)
    @JvmStatic fun reportWithParams(eventId: String, params: Map<String, String>) = withParams(eventId, params)
    @JvmStatic fun recordError(eventId: String, params: Map<String, String>) = withParams(eventId, params)
    @JvmStatic fun onEventWithExtra(eventId: String, params: Map<String, String>) = withParams(eventId, params)

    // ---- (target, eventId) ----
    @JvmStatic fun <T> track(target: T, eventId: String) = sendEvent(target, eventId)
    @JvmStatic fun <T> report(target: T, eventId: String) = sendEvent(target, eventId)
    @JvmStatic fun <T> trackEvent(target: T, eventId: String) = sendEvent(target, eventId)
    @JvmStatic fun <T> onEvent(target: T, eventId: String) = sendEvent(target, eventId)
    @JvmStatic fun <T> trackClick(target: T, eventId: String) = sendEvent(target, eventId)
    @JvmStatic fun <T> trackPage(target: T, eventId: String) = sendEvent(target, eventId)

    // ---- (target, eventId, filler) ----
    @JvmStatic fun <T> track(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)
    @JvmStatic fun <T> report(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)
    @JvmStatic fun <T> trackEvent(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)
    @JvmStatic fun <T> trackWithParams(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)
    @JvmStatic fun <T> trackCard(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)
    @JvmStatic fun <T> reportEvent(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)
    @JvmStatic fun <T> dtApp(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)
    @JvmStatic fun <T> trackWithData(target: T, eventId: String, init: (MutableMap<String, String>, T) -> Unit) =
        sendWithData(target, eventId, init)

    // ---- (target, eventId) { map receiver } ----
    @JvmStatic fun <T> track(target: T, eventId: String, block: MutableMap<String, String>.() -> Unit) =
        sendWithData(target, eventId) { map, _ -> map.block() }
    @JvmStatic fun <T> report(target: T, eventId: String, block: MutableMap<String, String>.() -> Unit) =
        sendWithData(target, eventId) { map, _ -> map.block() }
    @JvmStatic fun <T> trackWithParams(target: T, eventId: String, block: MutableMap<String, String>.() -> Unit) =
        sendWithData(target, eventId) { map, _ -> map.block() }

    // ---- param builders ----
    @JvmStatic fun param(key: String, value: String): Map<String, String> = mapOf(key to value)
    @JvmStatic fun messageParams(msg: String?): Map<String, String> = mapOf("errorMessage" to (msg ?: ""))
    @JvmStatic fun buildMessageParams(msg: String?) = messageParams(msg)
    @JvmStatic fun buildMsgParams(msg: String?) = messageParams(msg)
    @JvmStatic fun buildParams(msg: String?) = messageParams(msg)
    @JvmStatic fun errorParams(msg: String?) = messageParams(msg)
    @JvmStatic fun sanitize(msg: String?) = messageParams(msg)
    @JvmStatic fun format(msg: String?) = messageParams(msg)
    @JvmStatic fun reasonParams(reason: Any?): Map<String, String> = mapOf("failReason" to reason.toString())
    @JvmStatic fun paramsOf(keyword: String?): Map<String, String> = mapOf("searchKey" to (keyword ?: ""))
    @JvmStatic fun packageParams(packageName: String?): Map<String, String> = mapOf("pkgName" to (packageName ?: ""))
    @JvmStatic fun packageExtra(packageName: String?) = packageParams(packageName)
    @JvmStatic fun cardParams(card: BasicAppInfoCard?): Map<String, String> = packageParams(card?.packageName)
    @JvmStatic fun cardExtra(card: BasicAppInfoCard?) = cardParams(card)
    @JvmStatic fun appParams(card: BasicAppInfoCard?) = cardParams(card)
    @JvmStatic fun buildAppParams(card: BasicAppInfoCard?) = cardParams(card)

    private fun withParams(eventId: String, params: Map<String, String>) =
        sendWithData(eventId, eventId) { map, _ -> map.putAll(params) }
}

// ---- the same calls as extensions on the tracked object ----

fun <T> T.track(eventId: String) = sendEvent(this, eventId)
fun <T> T.track(eventId: String, init: (MutableMap<String, String>, T) -> Unit) = sendWithData(this, eventId, init)
fun <T> T.trackEvent(eventId: String) = sendEvent(this, eventId)
fun <T> T.trackEvent(eventId: String, init: (MutableMap<String, String>, T) -> Unit) = sendWithData(this, eventId, init)
fun <T> T.logEvent(eventId: String, init: (MutableMap<String, String>, T) -> Unit) = sendWithData(this, eventId, init)
fun <T> T.logPageEvent(eventId: String) = sendEvent(this, eventId)
fun <T> T.log(eventId: String, init: (MutableMap<String, String>, T) -> Unit) = sendWithData(this, eventId, init)

/** Debug logging from anywhere: the message with its arguments appended, through LogUtils. */
fun Any?.log(msg: String, vararg args: Any?) = LogUtils.d(msg as Any, *args)
