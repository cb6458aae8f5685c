/*
 * Reads the status and navigation bar heights from the platform's "android" dimen resources and
 * reads a float resource value, returning 0 instead of throwing on failure. It also checks whether
 * the configuration is landscape.
 */
@file:JvmName("ResourceUtils")

package o

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AnyRes

fun statusBarHeight(resources: Resources): Int {
    try {
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
        // NotFoundException, which is caught so the result is 0.
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    } catch (e: Resources.NotFoundException) {
        // 资源不存在时返回 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

fun navigationBarHeight(resources: Resources): Int {
    try {
        val resourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    } catch (e: Resources.NotFoundException) {
        // 资源不存在时返回 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

fun getFloatValue(resources: Resources, @AnyRes id: Int): Float {
    try {
        val resourceId = id
        val typedValue = TypedValue()
        // With resolveRefs set to true, references are followed to the final value before it is
        // read as a float.
        resources.getValue(resourceId, typedValue, true)
        return typedValue.getFloat()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0F
}

fun isLandscape(resources: Resources): Boolean {
    return (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation)
}
