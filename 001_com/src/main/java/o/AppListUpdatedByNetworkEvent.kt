package o

import com.easy.abroad.model.BasicAppInfoCard

/**
 * Immutable event value holding a list of app info cards.
 */
data class AppListUpdatedByNetworkEvent(val appList: List<BasicAppInfoCard>)
