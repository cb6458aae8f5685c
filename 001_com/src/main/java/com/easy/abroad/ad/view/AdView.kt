/*
 * Base view for ads: show records the entity in curAd, then routes type 1 to showHWAd and type 2
 * to showCustomAd, and reports any other type through onAdListener.onErr. Subclasses supply those
 * two methods and destroy, and receive lifecycle events as a LifecycleEventObserver.
 */
package com.easy.abroad.ad.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleEventObserver
import com.easy.abroad.ad.AdEntity

abstract class AdView : ConstraintLayout, LifecycleEventObserver {
    var onAdListener: OnAdListener? = null
    var curAd: AdEntity? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    protected fun show(adEntity: AdEntity) {
        // Set before dispatch, so curAd holds the entity even when its type is rejected.
        curAd = adEntity
        when (adEntity.type) {
            1 -> showHWAd()

            2 -> showCustomAd(adEntity)
            else -> {
                onAdListener?.onErr("广告类型不可识别")
            }
        }
    }

    protected abstract fun showHWAd()
    protected abstract fun showCustomAd(adEntity: AdEntity)

    abstract fun destroy()

    /**
     * 广告状态监听
     */
    interface OnAdListener {
        /**
         * 广告开始展示
         */
        fun onShow(adEntity: AdEntity?)

        /**
         * 广告结束展示
         */
        fun onFinish(adEntity: AdEntity?)
        fun onClick(adEntity: AdEntity?)
        fun onErr(msg: String)
    }
}
