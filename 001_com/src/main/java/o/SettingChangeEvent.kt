package o

import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * Every flag is nullable; null means the value was never set.
 */
data class SettingChangeEvent(
    @Nullable
    var showBanner: Boolean? = null,
    @Nullable
    var showUninstallApp: Boolean? = null,
    @Nullable
    var showAppRecommend: Boolean? = null,
    @Nullable
    var showServiceApp: Boolean? = null,
) {
    @NonNull
    override fun toString(): String {
        // The output is labelled ThirdAppEvent, not TransitionRes, so logs show that name.
        return "ThirdAppEvent(showBanner=$showBanner, showUninstallApp=$showUninstallApp, " +
                "showAppRecommend=$showAppRecommend, showServiceApp=$showServiceApp)"
    }
}
