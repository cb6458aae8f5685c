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
import common.capture
import common.dpoint
import common.logMessage
import common.setOnClick
import kotlin.math.abs

class GuidePopup(context: Context) : FullScreenPopupView(context) {
    private var popupCallback: PopupListener? = null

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
        binding.tvFirstContent.setOnClick {
            clickListener?.onClick(it)
        }
        binding.tvSecondContent.setOnClick {
            clickListener?.onClick(it)
        }
    }

    private fun getLocationOnScreen(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Throws ClassCastException unless the view's parent supplies MarginLayoutParams.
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
        // Deferred until resumed so the anchor is laid out and both its snapshot and screen
        // position are valid.
        lifecycleScope.launchWhenResumed {
            // Show a snapshot of the anchor view at its on-screen position
            binding.ivAnchor.setImageBitmap(anchor.capture())
            val location = getLocationOnScreen(anchor)
            // Margins are shifted back by the padding so the snapshot's content sits exactly over
            // the anchor, e.g. an anchor at (100, 300) with padding 8 gives margins (92, 292).
            // This lines up only when the parent starts at the screen origin.
            setViewMargins(
                binding.ivAnchor, location[0] - paddingLeft, location[1] - paddingTop, 0, 0
            )
            binding.ivAnchor.setPadding(
                paddingLeft, paddingTop, paddingRight, paddingBottom
            )
            binding.ivTopArrow.isVisible = yTop
            binding.ivBottomArrow.isVisible = !yTop
            binding.topGroup.isVisible = yTop
            binding.bottomGroup.isVisible = !yTop
            binding.tvFirstContent.text = content
            binding.tvSecondContent.text = content
            binding.tvFirstTitle.text = title
            binding.tvSecondTitle.text = title
            // x offsets the visible arrow horizontally; the 4dp margin keeps a gap on the side
            // facing its card.
            if (yTop) {
                setViewMargins(
                    binding.ivTopArrow, x, 0, 0, 4f.dpoint
                )
            } else {
                setViewMargins(
                    binding.ivBottomArrow, x, 4f.dpoint, 0, 0
                )
            }
            binding.firstSwipeHint.isVisible = swipeable
            binding.secondSwipeHint.isVisible = swipeable
        }
    }

    fun showGuide(info: PopupListener? = null): GuidePopup {
        // Stored so a swipe can report to the same callback.
        this.popupCallback = info
        XPopup.Builder(context)
            .isDarkTheme(false)
            .hasShadowBg(false)
            .animationDuration(0)
            .setPopupCallback(info)
            .asCustom(this)
            .show()
        return this
    }

    private var downX = 0f
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!swipeable) {
            super.onTouchEvent(event)
        } else when (event.action) {
            // Returning true on down is what makes move events arrive here.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val offset = event.x - downX
                // The threshold is 200 pixels in either direction; only a rightward swipe triggers
                // onShowStart.
                if (abs(offset) > 200) {
                    logMessage("onTouchEvent: $offset")
                    if (offset > 0) {
                        popupCallback?.onShowStart()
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
