/*
 * Shows an ad popup with an image and a close button whose clicks call optional callbacks. showAd
 * and setCloseVisible return the popup for chaining and defer their view changes until its
 * lifecycle is resumed, when the binding from createContentView exists.
 */
package com.easy.abroad.popup.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.easy.abroad.R
import com.easy.abroad.databinding.PopupHomeAdsBinding
import com.easy.abroad.popup.base.BaseCenterPopupView

import o.loadImageWithOptions

/**
 * @des 首页广告 弹窗
 */
class HomeAdsPop(context: Context) : BaseCenterPopupView(context) {
    lateinit var binding: PopupHomeAdsBinding
    /**
     * Callbacks are optional: the click listeners check isInitialized, so an unset one is skipped.
     */
    lateinit var onClose : ()->Unit
    lateinit var onImage : ()->Unit

    override fun createContentView(): View {
        // Not attached here; addInnerContent adds the returned root itself.
        binding = PopupHomeAdsBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.btnClose.setOnClickListener { if (::onClose.isInitialized) onClose.invoke() }
        binding.ivImage.setOnClickListener { if (::onImage.isInitialized) onImage.invoke() }
    }

    /**
     * Replaces the base class's screen-fraction width with 0.
     */
    override fun getMaxWidth(): Int = 0

    fun showAd(visible:Boolean = true, url:String = ""):HomeAdsPop{
        lifecycleScope.launchWhenResumed{
            // With visible false nothing changes, and an empty url shows the image without loading
            // one.
            if (visible){
                binding.ivImage.visibility = View.VISIBLE
                if (url.isNotEmpty()){
                    binding.ivImage.loadImageWithOptions(context, url, null, R.drawable.bg_hh_003_r8)
                }
            }
        }
        return this
    }

    fun setCloseVisible(visible:Boolean = true):HomeAdsPop{
        lifecycleScope.launchWhenResumed{
            binding.btnClose.visibility = if (visible) View.VISIBLE else View.GONE
        }
        return this
    }
}
