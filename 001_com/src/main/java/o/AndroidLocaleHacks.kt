/*
 * Holds per-package locale adjustments keyed by application package name. applyLocaleFor looks up
 * the running package and runs its handler, if it has one. Each handler calls back into the same
 * instance: the maps handler replaces a mainland China default locale with Hong Kong, and the
 * Airbnb handler writes Macau into the resources' configuration. The map is built lazily on first
 * lookup, and the companion exposes one shared instance.
 */
package o

import android.app.Application
import android.content.Context
import android.os.LocaleList
import java.util.Locale

/**
 * Sets the app locale when necessary
 */
class AndroidLocaleHacks {
    /**
     * 香港Locale
     */
    val hongKongLocale = Locale("zh", "HK")

    /**
     * 澳门Locale
     */
    val macauLocale = Locale("zh", "MO")

    /**
     * 澳门LocaleList
     */
    val localeList = LocaleList(macauLocale)

    /**
     * 适配的列表
     */
    val actions by lazy {
        val map = mutableMapOf<String, (application: Application) -> Unit>()
        map["com.google.android.apps.maps"] = MapsLocaleHandler(this)
        map["com.airbnb.android"] = AirbnbLocaleHandler(this)
        map
    }

    /**
     * 修复地图类问题
     */
    fun fixDefaultLocale() {
        val localeSp = Locale.getDefault().country
        // Country "CN" and the numeric "156" both trigger the switch, so a default of zh_CN
        // becomes zh_HK while zh_TW stays unchanged.
        if (localeSp == "CN" || localeSp == "156") {
            Locale.setDefault(hongKongLocale)
        }
    }

    /**
     * 把配置信息的地区设为澳门
     * @param context Context
     */
    fun applyMacauLocale(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(macauLocale)
        configuration.setLocales(localeList)
    }

    /**
     * Fix bugs for some apps
     * @param application Application?
     */
    fun applyLocaleFor(application: Application?) {
        if (application == null) return
        // A null application or a package without a registered handler leaves the locale
        // untouched.
        if (actions[application.packageName] == null) return
        actions[application.packageName]!!.invoke(application)
    }

    companion object {
        private val instance = AndroidLocaleHacks()
        fun getInstance() = instance
    }
}
