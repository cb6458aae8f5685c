package o

/**
 * Every flag is nullable; null means the value was never set.
 */
data class TransitionRes(
    @Nullable2
    var showBanner: Boolean? = null,
    @Nullable2
    var showUninstallApp: Boolean? = null,
    @Nullable2
    var showAppRecommend: Boolean? = null,
    @Nullable2
    var showServiceApp: Boolean? = null,
) {
    @NonNull2
    override fun toString(): String {
        // The output is labelled ThirdAppEvent, not TransitionRes, so logs show that name.
        return "ThirdAppEvent(showBanner=$showBanner, showUninstallApp=$showUninstallApp, " +
                "showAppRecommend=$showAppRecommend, showServiceApp=$showServiceApp)"
    }
}
