/*
 * Wraps the GSY standard video player for ad playback, adding a mute toggle icon and turning off
 * drag gestures and double taps. Each constructor looks up the content layout, the click surface
 * and the horn icon from the layout given by getLayoutId. It then wires the icon to flip the mute
 * flag held by the shared GSYVideoManager. hideHorn carries the caller's visibility choice into
 * onPrepared, which shows the icon after preparing unless it was hidden; onAutoCompletion hides it
 * when playback ends.
 */
package com.easy.abroad.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.easy.abroad.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager

class AdVideoView : StandardGSYVideoPlayer {
    /**
     * True after setHornIsVisible(false); onPrepared reads it so that preparing a video does not
     * bring back a horn the caller hid.
     */
    private var hideHorn = false
    private var constraint: ConstraintLayout? = null
    private var ivHorn: ImageView? = null
    private var surfaceClickView: View? = null

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {
        constraint = findViewById(R.id.constraint_content)
        surfaceClickView = findViewById(R.id.surface_click)
        ivHorn = findViewById(R.id.iv_horn)
        // Mute is one flag on the shared GSYVideoManager, so this toggle affects every player
        // using that manager, not only this view; the icon is swapped to match the new state.
        ivHorn?.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute()) {
                GSYVideoManager.instance().setNeedMute(false)
                ivHorn?.setImageResource(R.drawable.ic_horn_publish)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                ivHorn?.setImageResource(R.drawable.ic_horn_mute)
            }
        }
    }

    constructor(context: Context?) : super(context) {
        constraint = findViewById(R.id.constraint_content)
        surfaceClickView = findViewById(R.id.surface_click)

        ivHorn = findViewById(R.id.iv_horn)
        ivHorn?.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute()) {
                GSYVideoManager.instance().setNeedMute(false)
                ivHorn?.setImageResource(R.drawable.ic_horn_publish)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                ivHorn?.setImageResource(R.drawable.ic_horn_mute)
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        constraint = findViewById(R.id.constraint_content)
        surfaceClickView = findViewById(R.id.surface_click)

        ivHorn = findViewById(R.id.iv_horn)
        ivHorn?.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute()) {
                GSYVideoManager.instance().setNeedMute(false)
                ivHorn?.setImageResource(R.drawable.ic_horn_publish)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                ivHorn?.setImageResource(R.drawable.ic_horn_mute)
            }
        }
    }

    /**
     * 设置静音/扬声器图标宽度
     *
     * @param width 宽度(像素)
     */
    fun setHornWidth(width: Int) {
        // One value sets both sides, so the icon stays square; for example, 48 gives a 48 by 48
        // pixel icon.
        ivHorn?.let {
            it.layoutParams.apply {
                this.width = width
                this.height = width
            }
        }
    }

    /**
     * 设置静音/扬声器图标位置
     *
     * @param gravity 位置
     * @param padding 边距，默认8dp
     */
    fun setHornGravity(gravity: Int, padding: Int = resources.getDimensionPixelOffset(R.dimen.dp_8)) {
        // Only 0 is special and pins the icon to the top left; any other value pins it to the
        // bottom right. With the default padding, gravity 0 puts the icon 8dp from the parent's
        // left and top edges.
        when (gravity) {
            0 -> {
                ivHorn?.let {
                    ConstraintSet().apply {
                        clone(constraint)
                        // Right and bottom links are dropped before left and top are set, so the
                        // icon is not held to opposite sides at once.
                        clear(R.id.iv_horn, ConstraintSet.RIGHT)
                        clear(R.id.iv_horn, ConstraintSet.BOTTOM)

                        connect(R.id.iv_horn, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, padding)
                        connect(R.id.iv_horn, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, padding)
                    }.applyTo(constraint)
                }
            }
            else -> {
                ivHorn?.let {
                    ConstraintSet().apply {
                        clone(constraint)
                        clear(R.id.iv_horn)

                        connect(R.id.iv_horn, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, padding)
                        connect(R.id.iv_horn, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, padding)
                    }.applyTo(constraint)
                }
            }
        }
    }

    fun setHornIsVisible(isVisible: Boolean) {
        hideHorn = !isVisible
        ivHorn?.let {
            it.isVisible = isVisible
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_empty_control_video
    }

    fun getVideoRootView(): View? {
        return surfaceClickView
    }

    /**
     * 禁止拖动调节进度、音量和亮度
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The base call runs first and may set these gesture flags from the drag distances;
        // forcing them false afterwards means a drag never seeks or changes volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    /**
     * Empty body, so a double tap on the surface starts no action from this class.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    override fun onAutoCompletion() {
        ivHorn?.let {
            it.isVisible = false
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        if(!hideHorn) {
            ivHorn?.let {
                it.isVisible = true
            }
        }
    }
}
