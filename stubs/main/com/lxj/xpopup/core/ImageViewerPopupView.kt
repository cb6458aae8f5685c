/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): a full-screen popup showing one
 * picture, which the caller's viewerLoader loads into a PhotoView. A tap on the picture closes it.
 */
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.ImageLoader
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.photoview.PhotoView

open class ImageViewerPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    var viewerLoader: ImageLoader? = null

    @JvmField
    var longPressListener: OnImageViewerLongPressListener? = null

    protected var srcView: ImageView? = null
    protected val urls: MutableList<Any> = ArrayList()
    protected var position = 0

    protected val photoView = PhotoView(context)
    protected val progressBar = ProgressBar(context)

    fun setSingleSrcView(srcView: ImageView?, url: Any?): ImageViewerPopupView {
        urls.clear()
        url?.let { urls.add(it) }
        this.srcView = srcView
        position = 0
        return this
    }

    fun setSrcView(srcView: ImageView?, position: Int): ImageViewerPopupView {
        this.srcView = srcView
        this.position = position
        return this
    }

    fun setImageUrls(list: List<Any>): ImageViewerPopupView {
        urls.clear()
        urls.addAll(list)
        return this
    }

    fun setXPopupImageLoader(loader: ImageLoader?): ImageViewerPopupView {
        viewerLoader = loader
        return this
    }

    override fun addInnerContent() {
        val frame = FrameLayout(context)
        frame.setBackgroundColor(Color.BLACK)
        frame.addView(photoView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        frame.addView(progressBar, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(frame, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        popupImplView = frame
        photoView.setOnClickListener { dismiss() }
        srcView?.drawable?.let { photoView.setImageDrawable(it) }
    }

    override fun onCreate() {
        super.onCreate()
        val model = urls.getOrNull(position) ?: return
        val loader = viewerLoader ?: return
        val shown = loader.loadImage(position, model, this, photoView, progressBar)
        if (shown != null && shown !== photoView) {
            val frame = popupImplView as FrameLayout
            frame.removeView(photoView)
            (shown.parent as? ViewGroup)?.removeView(shown)
            frame.addView(shown, 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            shown.setOnClickListener { dismiss() }
        }
        if (progressBar.visibility == View.VISIBLE && photoView.drawable != null) progressBar.visibility = View.GONE
    }
}
