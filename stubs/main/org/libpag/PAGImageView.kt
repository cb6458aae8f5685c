/*
 * Stand-in for libpag's PAGImageView (the PAG animation library is not served and needs its native
 * renderer). It shows no animation; it keeps the play state, repeat count and listeners, and tells
 * the listeners when play starts and when it is paused (cancelled).
 */
package org.libpag

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PAGImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    interface PAGImageViewListener {
        fun onAnimationStart(v: PAGImageView?)
        fun onAnimationEnd(v: PAGImageView?)
        fun onAnimationCancel(v: PAGImageView?)
        fun onAnimationRepeat(v: PAGImageView?)
        fun onAnimationUpdate(v: PAGImageView?)
    }

    private val listeners = mutableListOf<PAGImageViewListener>()
    private var composition: PAGFile? = null
    private var repeatCount = 1
    private var playing = false

    fun addListener(listener: PAGImageViewListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: PAGImageViewListener) {
        listeners.remove(listener)
    }

    fun setComposition(file: PAGFile?) {
        composition = file
    }

    fun setRepeatCount(count: Int) {
        repeatCount = count
    }

    fun isPlaying() = playing

    fun play() {
        if (playing) return
        playing = true
        listeners.toList().forEach { it.onAnimationStart(this) }
    }

    fun pause() {
        if (!playing) return
        playing = false
        listeners.toList().forEach { it.onAnimationCancel(this) }
    }
}
