/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served): the one shared player state. It keeps
 * the mute setting and the players that started, and stops them all on release.
 */
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoManager private constructor() {
    private var needMute = false
    internal val players = mutableSetOf<StandardGSYVideoPlayer>()

    fun isNeedMute(): Boolean = needMute

    fun setNeedMute(needMute: Boolean) {
        this.needMute = needMute
    }

    companion object {
        private val manager = GSYVideoManager()

        @JvmStatic
        fun instance(): GSYVideoManager = manager

        /** Stops every player that is playing. */
        @JvmStatic
        fun releaseAllVideos() {
            manager.players.toList().forEach { it.onVideoPause() }
            manager.players.clear()
        }
    }
}
