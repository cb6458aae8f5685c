package core

import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * The video-ad playback service that ad views share. prepare(muted) readies the shared player for
 * an ad (splash ads play muted); clearProxy() drops it when the ad view goes away and stops what
 * it was playing.
 */
object AdServiceManager {
    private var proxy: Proxy? = null

    fun proxy(): Proxy? {
        if (proxy == null) proxy = Proxy()
        return proxy
    }

    fun clearProxy() {
        if (proxy != null) GSYVideoManager.releaseAllVideos()
        proxy = null
    }

    class Proxy {
        fun prepare(muted: Boolean) {
            GSYVideoManager.instance().setNeedMute(muted)
        }
    }
}
