package o

import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

class AppLimitPopupCallback internal constructor(
    private val card: BasicAppInfoCard,
    private val state: Ref.ObjectRef<String>
) : PopupCallback {
    override fun onShow(basePopupView: BasePopupView?) {
        super.onShow(basePopupView)
        CardEventTracker.trackEvent(card, "A25070") { map, data ->
            map["pkgName"] = data.packageName
            // A null clickAction or url is logged as "", so the map never holds null.
            map["url"] = data.clickAction?.url ?: ""
        }
    }

    /**
     * The shared state ref goes to the dismiss event, so the event sees what the confirm or refuse
     * handlers wrote, not a copy made at show time.
     */
    override fun onDismiss(basePopupView: BasePopupView?) {
        super.onDismiss(basePopupView)
        CardEventTracker.trackEvent(card, "A25072", ActivityStateSetter(state))
    }
}
