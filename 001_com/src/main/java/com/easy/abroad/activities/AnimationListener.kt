/*
 * Logs the start, end and cancel of the PAG loading animation under the WebView tag, the start
 * with milliseconds since WebViewOnlineActivity.pageStartTime; repeat and per-frame updates do
 * nothing.
 */
package com.easy.abroad.activities

import common.LogUtils.d as printLog

import org.libpag.PAGImageView

class AnimationListener : PAGImageView.PAGImageViewListener {

    override fun onAnimationStart(v: PAGImageView?) {
        printLog("WebView", "开始加载动画完成 开始播放动画 duration： ${System.currentTimeMillis() - WebViewOnlineActivity.pageStartTime}")
    }

    override fun onAnimationEnd(v: PAGImageView?) {
        printLog("WebView", "结束播放动画")
    }

    override fun onAnimationCancel(v: PAGImageView?) {
        printLog("WebView", "取消播放动画")
    }

    override fun onAnimationRepeat(v: PAGImageView?) {
        // 循环事件，动画重头开始播放
    }

    override fun onAnimationUpdate(v: PAGImageView?) {
        // 每帧更新事件
    }
}
