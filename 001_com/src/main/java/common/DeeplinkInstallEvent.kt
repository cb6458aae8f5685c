package common

import com.easy.abroad.model.BasicAppInfoCard

/** Posted on the EventBus with apps to install at once (a deep link, or a plugin an app needs). */
class DeeplinkInstallEvent(private val cards: List<BasicAppInfoCard>) {
    fun cards(): List<BasicAppInfoCard> = cards
}
