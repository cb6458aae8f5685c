/*
 * Full-screen onboarding overlay that highlights one anchor view by drawing a bitmap snapshot of
 * it at the anchor's screen position, with a tip box and pointer triangle above or below it.
 * Callers use showGuide(anchor, ...) once per step: it stores the mask and text-margin settings,
 * rebinds the content through setGuide and bindPopup, and shows the popup only if it is not yet
 * shown. Binding runs in a coroutine that waits until the popup's lifecycle is resumed. When
 * swiping is enabled, onTouchEvent turns a long horizontal drag into a dismiss, and a rightward
 * drag also triggers a skip.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.blankj.utilcode.util.ImageUtils
import common.ClickHelper
import common.LogUtils
import util.GuidePopupCallback
import util.dpToPx
import kotlin.math.abs

class GuidePopup(context: Context) : FullScreenPopupView(context) {
    private var popupCallback: PopupListener? = null

    /**
     * setGuide sets these before binding; swipeable also decides whether onTouchEvent handles
     * drags itself.
     */
    private var anchorView: View? = null
    private var swipeable = false
    private var clickListener: OnClickListener? = null

    private val binding by lazy {
        PopupGuideBinding.bind(popupImplView!!)
    }

    fun setlistener(listener: OnClickListener) {
        this.clickListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        ClickHelper.setOnClick(binding.tvNext) {
            clickListener?.onClick(it)
        }
        ClickHelper.setOnClick(binding.tvNext2) {
            clickListener?.onClick(it)
        }
    }

    private fun getLocationOnScreen(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        view.layoutParams = layoutParams
    }

    fun setGuide(
        anchor: View,
        title: String,
        content: String,
        x: Int,
        yTop: Boolean,
        paddingLeft: Int = 0,
        paddingTop: Int = 0,
        paddingRight: Int = 0,
        paddingBottom: Int = 0,
        swipeable: Boolean = false
    ) {
        anchorView = anchor
        this.swipeable = swipeable
        bindPopup(title, content, x, yTop, paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    private fun bindPopup(
        title: String,
        content: String,
        x: Int,
        yTop: Boolean,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int,
        paddingBottom: Int
    ) {
        val anchor = anchorView ?: return
        // The snapshot and the on-screen location are read only when the coroutine runs, so they
        // reflect the anchor at that moment, not at the time of the call.
        lifecycleScope.launchWhenResumed {
            // Show a snapshot of the anchor view at its on-screen position
            binding.imageGuide.setImageBitmap(ImageUtils.view2Bitmap(anchor))
            val location = getLocationOnScreen(anchor)
            // The margins are shifted back by the padding, and the image is then padded by the
            // same amounts. For example, an anchor at (100, 300) with padding 8 gives margins (92,
            // 292), and the 8-pixel padding puts the bitmap back at (100, 300).
            setViewMargins(
                binding.imageGuide, location[0] - paddingLeft, location[1] - paddingTop, 0, 0
            )
            binding.imageGuide.setPadding(
                paddingLeft, paddingTop, paddingRight, paddingBottom
            )
            binding.ivTriangleTop.isVisible = yTop
            binding.ivTriangleBottom.isVisible = !yTop
            binding.clTipsTop.isVisible = yTop
            binding.clTipsBottom.isVisible = !yTop
            binding.tvNext.text = content
            binding.tvNext2.text = content
            binding.guileTitleTop.text = title
            binding.guileTitleBottom.text = title
            // textMargins holds start, end and bottom, in that order; the top margin is always 0.
            setViewMargins(binding.guileTitleTop, textMargins[0], 0, textMargins[1], textMargins[2])
            setViewMargins(binding.guileTitleBottom, textMargins[0], 0, textMargins[1], textMargins[2])
            // x is the triangle's left margin. The 4 dp margin keeps a gap between the triangle
            // and the tip box on whichever side the tip sits.
            if (yTop) {
                setViewMargins(
                    binding.ivTriangleTop, x, 0, 0, 4f.dpToPx()
                )
            } else {
                setViewMargins(
                    binding.ivTriangleBottom, x, 4f.dpToPx(), 0, 0
                )
            }
            binding.imageGuideSliding.isVisible = swipeable
            binding.tvGuideSliding.isVisible = swipeable
        }
    }

    fun setCallback(callback: GuidePopupCallback): GuidePopup {
        this.popupCallback = callback
        return this
    }

    /**
     * Shows one guide step: text over the "next" button, the highlighted anchor below the tip
     * (isTop) or above it. The first call shows the popup; later calls rebind the shown one.
     */
    fun showGuide(
        anchor: View,
        text: String,
        button: String,
        x: Int,
        needMask: Boolean = false,
        highlightPadding: Int = 0,
        textMarginStart: Int = 0,
        textMarginEnd: Int = 0,
        textMarginBottom: Int = 0,
        isTop: Boolean = false
    ): GuidePopup {
        this.needMask = needMask
        this.textMargins = intArrayOf(textMarginStart, textMarginEnd, textMarginBottom)
        // text becomes the title and button becomes the text on the "next" views. highlightPadding
        // is used on all four sides, and isTop is passed both as yTop and as swipeable, so only
        // top-placed steps react to swipes.
        setGuide(anchor, text, button, x, isTop, highlightPadding, highlightPadding,
            highlightPadding, highlightPadding, isTop)
        // On later steps, the popup that is already shown is just rebound. The first show uses the
        // callback stored by setCallback.
        return if (isShow) this else showGuide(popupCallback)
    }

    /**
     * needMask is read only when showGuide(info) builds the popup, so changing it while the popup
     * is shown does not change the shadow.
     */
    private var needMask = false
    private var textMargins = IntArray(3)

    fun showGuide(info: PopupListener? = null): GuidePopup {
        // This replaces any callback from setCallback; passing null means no onSkip is ever
        // delivered.
        this.popupCallback = info
        XPopup.Builder(context)
            .isDarkTheme(false)
            .hasShadowBg(needMask)
            .animationDuration(0)
            .setPopupCallback(info)
            .asCustom(this)
            .show()
        return this
    }

    private var downX = 0f
    private var swiped = false
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!swipeable) {
            super.onTouchEvent(event)
        } else when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                swiped = false
                // Returning true on the down event keeps the following move events coming to this
                // view.
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val offset = event.x - downX
                // The threshold is 200 pixels in either direction; only a rightward swipe reports a
                // skip.
                if (!swiped && abs(offset) > 200) {
                    swiped = true
                    LogUtils.d("onTouchEvent: $offset")
                    // The as? cast skips onSkip when the stored listener is not a
                    // GuidePopupCallback.
                    if (offset > 0) {
                        (popupCallback as? GuidePopupCallback)?.onSkip()
                    }
                    dismiss()
                }
                super.onTouchEvent(event)
            }

            else -> super.onTouchEvent(event)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide
    }
}
