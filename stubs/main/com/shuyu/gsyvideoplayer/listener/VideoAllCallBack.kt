/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (the GSY video player is not served): the events a
 * player reports to its owner. Only those the app listens to are here.
 */
package com.shuyu.gsyvideoplayer.listener

interface VideoAllCallBack {
    fun onPrepared(url: String?, vararg objects: Any?)
    fun onPlayError(url: String?, vararg objects: Any?)
    fun onAutoComplete(url: String?, vararg objects: Any?)
}
