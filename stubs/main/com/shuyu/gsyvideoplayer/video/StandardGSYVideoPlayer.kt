/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the GSY player and its native decoders are
 * not served). It is a frame that shows the layout getLayoutId() names and keeps the play state;
 * no video can be decoded here, so starting playback reports a play error to the callback, which
 * lets the owner fall back as it does when a video fails.
 */
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

open class StandardGSYVideoPlayer : FrameLayout {
    protected var mChangePosition = false
    protected var mChangeVolume = false
    protected var mBrightness = false
    private var callBack: VideoAllCallBack? = null
    private var url: String? = null
    var isPlaying = false
        private set

    constructor(context: Context?, fullFlag: Boolean?) : super(context!!) { init() }
    constructor(context: Context?) : super(context!!) { init() }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) { init() }

    private fun init() {
        val id = getLayoutId()
        if (id != 0) View.inflate(context, id, this)
    }

    open fun getLayoutId(): Int = 0

    fun setVideoAllCallBack(callBack: VideoAllCallBack?) {
        this.callBack = callBack
    }

    fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        this.url = url
        return !url.isNullOrEmpty()
    }

    fun startPlayLogic() {
        GSYVideoManager.instance().players.add(this)
        // nothing can be decoded here: the start fails as a broken video would
        post { callBack?.onPlayError(url) }
    }

    fun onVideoPause() {
        isPlaying = false
    }

    fun onVideoResume() {
        isPlaying = false
    }

    open fun onPrepared() {
        callBack?.onPrepared(url)
    }

    open fun onAutoCompletion() {
        isPlaying = false
        callBack?.onAutoComplete(url)
    }

    open fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {}

    open fun touchDoubleUp(e: MotionEvent?) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GSYVideoManager.instance().players.remove(this)
    }
}
