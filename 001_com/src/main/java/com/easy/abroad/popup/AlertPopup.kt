/*
 * Shows a configurable centred alert with an optional title, icon, image, left button and "don't
 * show again" checkbox, plus a right button. Constructor values are applied in setupViews when the
 * popup is created. The chainable setters store click listeners that are read only at click time,
 * so they can be attached before or after showing. Either button saves the ignore state when the
 * box is checked, then runs its listener, then dismisses.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupAlertBinding
import com.lxj.xpopup.core.CenterPopupView
import o.loadImage
import util.saveIgnoreState

class AlertPopup(
    context: Context,
    val title: String? = null,
    val content: CharSequence,
    val picUrl: String? = null,
    val leftText: String? = null,
    val rightText: String? = null,
    val leftVisible: Boolean = true,
    private val iconResId: Int? = null,
    val ignoreType: Int? = null,
    @RawRes val placeholder: Int? = null,
    val listener: View.OnClickListener? = null
) : CenterPopupView(context) {

    /**
     * Lazy and asserts popupImplView non-null, so setImage and setContentGtavity depend on that
     * view already existing.
     */
    private val binding by lazy {
        PopupAlertBinding.bind(this@AlertPopup.popupImplView!!)
    }
    private var leftClickListener: View.OnClickListener? = null
    private var imageClickListener: View.OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        title?.let {
            binding.tvTitle.text = it
            binding.tvTitle.visibility     = View.VISIBLE
        }
        iconResId?.let {
            binding.ivIcon.setImageResource(it)
            binding.ivIcon.visibility = View.VISIBLE
        }
        binding.tvContent.text = content
        binding.tvLeft.visibility = if (leftVisible) View.VISIBLE else View.GONE
        leftText?.let { binding.tvLeft.text = it }
        rightText?.let { binding.tvRight.text = it }
        // The checkbox appears only when ignoreType is given, and the padding choice below depends
        // on that.
        ignoreType?.let { binding.cbCheck.visibility = View.VISIBLE }
        // A visible checkbox gets 10dp of bottom padding under the content, otherwise 16dp.
        if (binding.cbCheck.visibility == View.VISIBLE) {
            binding.tvContent.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.dp_10)
            )
        } else {
            binding.tvContent.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.dp_16)
            )
        }
        // Applies picUrl through the same path as a later setImage call, so a later call replaces
        // this image.
        setImage(picUrl)
        binding.tvLeft.setOnClickListener {
            // The ignore state is saved before the listener runs, so the listener can already see
            // it stored.
            if (binding.cbCheck.isChecked) {
                ignoreType?.let { saveIgnoreState(it, true) }
            }
            leftClickListener?.onClick(binding.tvLeft)
            dismiss()
        }
        binding.tvRight.setOnClickListener {
            if (binding.cbCheck.isChecked) {
                ignoreType?.let { saveIgnoreState(it, true) }
            }
            listener?.onClick(binding.tvRight)
            dismiss()
        }
        binding.tipsImage.setOnClickListener {
            imageClickListener?.onClick(it)
        }
    }

    override fun getMaxWidth() = 0

    override fun getImplLayoutId() = R.layout.popup_alert

    fun setContentGtavity(gravity: Int) {
        binding.tvContent.gravity = gravity
    }

    fun setLeftClickListener(clickListener: View.OnClickListener): AlertPopup {
        leftClickListener = clickListener
        return this
    }

    /**
     * A non-empty url wins over resId. A resId of 0 or the default -1 hides the image. A null
     * imageListener leaves any earlier image listener in place.
     */
    fun setImage(
        url: String? = null,
        @DrawableRes resId: Int = -1,
        imageListener: View.OnClickListener? = null
    ): AlertPopup {
        if (!url.isNullOrEmpty()) {
            binding.tipsImage.visibility = View.VISIBLE
            binding.tipsImage.loadImage(url, placeholder)
        } else if (resId > 0) {
            binding.tipsImage.visibility = View.VISIBLE
            binding.tipsImage.setImageResource(resId)
        } else {
            binding.tipsImage.visibility = View.GONE
        }

        imageListener?.let { setImageClickListener(it) }
        return this
    }

    fun setImageClickListener(clickListener: View.OnClickListener): AlertPopup {
        imageClickListener = clickListener
        return this
    }

    /**
     * A null argument falls back to the default, so passing null gives a shadow and a light theme.
     */
    fun showPopup(hasShadowBg: Boolean? = true, isDarkTheme: Boolean? = false): AlertPopup {
        XPopup.Builder(context)
            .hasShadowBg(hasShadowBg ?: true)
            .isDarkTheme(isDarkTheme ?: false)
            .asCustom(this)
            .show()
        return this
    }


}
