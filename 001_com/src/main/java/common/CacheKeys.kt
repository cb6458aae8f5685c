/*
 * Collects the string keys used to read and write MMKV-stored values, plus builders that derive
 * per-version, per-package, per-region or per-id keys by appending a suffix to a fixed prefix.
 * Callers pass the resulting string to an MMKV instance. appListCacheKeyOf reads the selected
 * region from MmkvStore when no id is given, so its result depends on what that store holds. The
 * companion also owns one lazily created MMKV instance that is shared by all callers.
 */
package common

import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

interface CacheKeys {
    companion object {
        const val appOnStartKey = "app_on_start"
        const val userFirstUseTimeKey = "user_first_use_time"
        const val phoneCodeKey = "+86"
        const val gpTipsKey = "gp_tips"
        const val localSpCacheKey = "local_sp_cache"
        const val gpAccountCacheKey = "gp_account_cache"
        const val v51Key = "v_51"
        const val isSkipScoreKey = "is_skip_score"
        const val msgCodeTimeKey = "msg_code_time"
        const val switchAppRecommendKey = "switch_app_recommend"
        const val switchAppWifiUpgradeKey = "switch_app_wifi_upgrade"
        const val openLogCollectKey = "open_log_collect"
        const val originGoogleListKey = "origin_google_list"
        const val scoreSwitchKey = "SCORE_SWITCH"
        const val countryListCacheKey = "country_list_cache"
        const val questionNaireUrlKey = "question_naire_url"
        const val pushDeviceInfoKey = "push_device_info"
        const val regionListKey = "region_list"
        const val regionSwitchingGuideKey = "region_switching_guide"
        const val discoverUnreadKey = "discover_unread"
        const val appGalleryReferrerKey = "app_gallery_referrer_key"
        const val curUserCountryCodeKey = "cur_user_country_code"
        const val bannerIsVisibleKey = "banner_isvisible18080"
        const val installedAppSequenceKey = "installed_app_sequence"
        const val commonProblemUrlKey = "common_problem_url"
        const val userActiveStatisticsKey = "user_active_statistics"
        const val wechatCustomerServiceUrlKey = "wechat_customer_service_url"
        const val deviceUniqueIdKey = "device_unique_id"
        const val virtualDeviceInfoKey = "virtual_deviceinfo"
        const val deviceOaidKey = "device_oaid"
        const val differInstallTimeKey = "differ_install_time"
        const val homeNewsTabListKey = "home_newstab_list_cachev_51"
        const val homeNewsListKey = "home_news_list_cachev_51"
        const val shouldAutoDownloadKey = "should_auto_download_2_light_house"
        const val homeBannerListKey = "home_banner_list_cachev_51"
        const val hwPushTokenKey = "hw_push_token"
        const val appIsShowKey = "APP_ISSHOW"
        const val appKeepLiveKey = "APP_KEEP_LIVE"
        const val isFeedbackedKey = "isfeedbacked"
        const val appUseCountKey = "app_use_count"
        const val appRecommendCacheKey = "app_recommend_cache"
        const val enableKeepAliveServiceKey =
            "enable_keep_alive_service"
        const val extraComponentsKey = "extra_components_18080"
        const val isFirstStartedLoginActivityKey =
            "is_first_started_login_activity"
        const val locationAndNetworkKey = "Location_and_network"
        const val appBackgroundStartTimeKey = "APP_BACKGROUND_START_TIME"
        const val sdkFileMoveKey = "sdk_file_move"
        const val selectRegionTips18080Key = "select_region_tips18080"
        const val showToastIsLessAndroid9Key = "showToastIsLessAndroid9"
        const val gpAppListCacheKey = "gp_app_list_cache"
        const val appConfigCacheKey = "app_config_cache"
        const val ignoreUpdateVersionKey = "ignore_update_version_prefix"
        const val originKey = "mark"
        const val installedAppListKey = "danger_list"
        /**
         * Outside this companion, the private prefixes are reachable only through the builder
         * functions below, and each builder fixes its key's layout.
         */
        private const val appIgnoreCleanSettingsPrefix =
            "app_ignore_clean_settings_prefix"
        private const val appIgnoreNotifySettingsPrefix = "app_ignore_notify_settings_prefix"
        private const val deniedPermissionPrefix = "denied_permission_prefix"
        private const val serviceListPrefix = "service_list_cachev_51"
        private const val appListCachePrefix = "app_list_cache_prefixv_51"
        private const val localHotAppListCachePrefix = "LOCAL_HOT_app_list_cache_prefix"
        const val isShowingFaqInAppKey = "is_showing_faq_in_app"
        const val isStartedAppRecommendedActivityKey =
            "is_started_app_recommended_activity"
        const val isNeverShowAgainKey = "IS_NEVER_SHOW_AGAIN"
        const val agreeStartProtocolKey = "agree_start_protocol"
        const val feedbackUnreadKey = "feedback_unread"
        const val loginExceptionKey = "login_exception"
        const val idMultiProcessKey = "id_multi_process"
        private const val showedAppOpenNotifyDialogPrefix = "showed_app_open_notify_dialog_prefix"
        const val showUninstallAppKey = "show_uninstall_app"
        /**
         * The lazy delegate builds the instance on first access and synchronizes by default, so
         * concurrent first reads get one object. Every later read returns that same MMKV instance.
         */
        val deviceInfoMmk: MMKV by lazy {
            MMKV.mmkvWithID("AppProcess", 2)
        }

        //以"_"依次拼接在前缀之后
        @JvmStatic
        fun joinKeyOf(vararg prefixAndKey: String): String {
            // Starts from the denied-permission prefix whatever the arguments are. For example,
            // joinKeyOf("android.permission.CAMERA") gives
            // "denied_permission_prefix_android.permission.CAMERA", and with no arguments the bare
            // prefix comes back.
            var key = deniedPermissionPrefix
            for (part in prefixAndKey) {
                key = key + "_" + part
            }
            return key
        }

        /**
         * serviceKeyOf(3) gives "service_list_cachev_51_3", so each version number gets its own
         * cache entry.
         */
        @JvmStatic
        fun serviceKeyOf(version: Int): String {
            return "${serviceListPrefix}_$version"
        }

        //默认使用当前选择的地区ID
        @JvmStatic
        fun appListCacheKeyOf(countryId: Int? = MmkvStore.selectedRegionId()): String {
            // No separator is inserted: countryId 17 yields "app_list_cache_prefixv_5117", and an
            // explicit null yields the prefix followed by the text null. The default argument
            // calls MmkvStore on each call made without an argument, so changing the stored region
            // changes the key.
            return "$appListCachePrefix$countryId"
        }

        @JvmStatic
        fun appOnStartKeyOf(versionLongToString: String): String {
            return "${appOnStartKey}_$versionLongToString"
        }

        @JvmStatic
        fun homeBannerKeyOf(i: Int): String {
            return "${homeBannerListKey}_$i"
        }

        /**
         * homeNewsKeyOf(2, "en") gives "home_news_list_cachev_51_2_en", keeping a separate entry
         * per index and language.
         */
        @JvmStatic
        fun homeNewsKeyOf(i: Int, lang: String): String {
            return "${homeNewsListKey}_${i}_$lang"
        }

        @JvmStatic
        fun homeNewsTabKeyOf(i: Int): String {
            return "${homeNewsTabListKey}_$i"
        }

        fun ignoreUpdateVersionKeyOf(versionCode: Long): String {
            return "${ignoreUpdateVersionKey}_$versionCode"
        }

        /**
         * Keyed by package name, so each app keeps its own flag, e.g.
         * "app_ignore_clean_settings_prefix_pkg.a".
         */
        fun appIgnoreCleanSettingsKeyOf(packageName: String): String {
            return "${appIgnoreCleanSettingsPrefix}_$packageName"
        }

        fun appIgnoreNotifySettingsKeyOf(packageName: String): String {
            return "${appIgnoreNotifySettingsPrefix}_$packageName"
        }

        fun showedAppOpenNotifyDialogKeyOf(packageName: String): String {
            return "${showedAppOpenNotifyDialogPrefix}_$packageName"
        }

        fun feedbackUnreadKeyOf(id: String): String {
            return "${feedbackUnreadKey}_$id"
        }

        fun isFeedbackedKeyOf(id: String): String {
            return "${isFeedbackedKey}_$id"
        }

        /**
         * Unlike appListCacheKeyOf, this builder puts an underscore before the id: 17 gives
         * "LOCAL_HOT_app_list_cache_prefix_17".
         */
        fun localHotAppListCacheKeyOf(countryId: Int): String {
            return "${localHotAppListCachePrefix}_$countryId"
        }

        /**
         * Puts the DomesticSim text directly in front of the key with no separator, so
         * domesticSimKeyOf("Flag") gives "DomesticSimFlag".
         */
        fun domesticSimKeyOf(key: String): String {
            return "DomesticSim$key"
        }
    }
}
