/*
 * Presents a result either as a SIM guide, when it is a DomesticSimGuide, or as a text tip.
 */
package checker

import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.DomesticSimGuide

/**
 * 根据结果展示SIM引导或文字提示
 */
suspend fun showSimGuideOrTip(
    value: Any,
    activity: AppCompatActivity,
    card: BasicAppInfoCard,
    s: String
) {
    if (value is DomesticSimGuide) {
        AppLaunchHelper.showSimGuide(activity, card, s, value)
    } else {
        // Any other value is shown as a tip built from its toString text.
        AppLaunchHelper.showTip(activity, card, s, value.toString())
    }
}
