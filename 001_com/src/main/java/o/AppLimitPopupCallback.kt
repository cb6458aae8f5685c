/*
 * Listens to a popup's show and dismiss events for one app card and sends tracking events; the
 * dismiss event reads a state reference shared with whoever created this listener.
 */
package o

import common.PopupListener
import common.EventTracker
import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

class AppLimitPopupCallback internal constructor(
    private val card: BasicAppInfoCard,
    private val state: Ref.ObjectRef<String>
) : PopupListener {
    override fun onShown(basePopupView: BasePopupView?) {
        super.onShow(basePopupView)
        EventTracker.trackEvent(card, "A25070") { map, data ->
            map["pkgName"] = data.packageName
            // A missing click action or URL is recorded as an empty string.
            map["url"] = data.clickAction?.url ?: ""
        }
    }

    override fun onDismissed(basePopupView: BasePopupView?) {
        super.onDismiss(basePopupView)
        EventTracker.trackEvent(card, "A25072", ActivityStateSetter(state))
    }
}
