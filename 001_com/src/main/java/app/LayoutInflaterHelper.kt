/*
 * Inflates a layout resource with the parent's context and layout params, without attaching the
 * view to the parent.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun inflateLayout(parent: ViewGroup, @LayoutRes resourceId: Int): View {
    return LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
}
