/*
 * When invoked, switches a China default locale to Hong Kong through fixDefaultLocale.
 */
package o

import android.app.Application

/**
 * 修复地图类问题
 * @property info AndroidLocaleHacks
 */
internal class MapsLocaleHandler(private val info: AndroidLocaleHacks) : (Application) -> Unit {
    override fun invoke(application: Application) {
        info.fixDefaultLocale()
    }
}
