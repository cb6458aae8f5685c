/*
 * Shows a type 1 tip with its default text, because no text of its own is passed.
 */
package checker

import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.model.BasicAppInfoCard

/**
 * 使用默认文字展示类型为1的提示
 */
suspend fun showDefaultTip(
    activity: AppCompatActivity,
    card: BasicAppInfoCard,
    s: String
) {
    AppLaunchHelper.showTip(activity, card, s, type = 1)
}
