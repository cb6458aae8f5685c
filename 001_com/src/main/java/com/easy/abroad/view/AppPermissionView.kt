/*
 * A frame layout that inflates the app-permission layout into itself through view binding and
 * exposes that binding so callers can reach its child views.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.easy.abroad.databinding.ViewAppPermissionBinding

class AppPermissionView(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    val mBinding: ViewAppPermissionBinding

    init {
        mBinding =
            ViewAppPermissionBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
