/*
 * Applies the Macau locale to the application context's resource configuration whenever invoked
 * with an Application.
 */
package o

import android.app.Application

/**
 * Airbnb 设置地区、语言
 * @property info AndroidLocaleHacks
 */
internal class AirbnbLocaleHandler(private val info: AndroidLocaleHacks) : (Application) -> Unit {
    override fun invoke(application: Application) {
        val context = application.applicationContext
        info.applyMacauLocale(context)
    }
}
