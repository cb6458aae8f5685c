/*
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served): a VideoAllCallBack whose methods do
 * nothing, so listeners override only what they need.
 */
package com.shuyu.gsyvideoplayer.listener

open class GSYSampleCallBack : VideoAllCallBack {
    override fun onPrepared(url: String?, vararg objects: Any?) {}
    override fun onPlayError(url: String?, vararg objects: Any?) {}
    override fun onAutoComplete(url: String?, vararg objects: Any?) {}
}
