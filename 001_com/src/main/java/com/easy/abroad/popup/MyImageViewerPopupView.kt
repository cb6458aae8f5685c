package com.easy.abroad.popup

import android.content.Context
import android.widget.ImageView
import app.ImageLoader
import com.lxj.xpopup.core.ImageViewerPopupView

/** The full-screen picture viewer of the web screens: one picture from a URL, loaded by the given loader. */
class MyImageViewerPopupView(context: Context) : ImageViewerPopupView(context) {

    fun setSrcView(srcView: ImageView?, url: Any?): MyImageViewerPopupView {
        setSingleSrcView(srcView, url)
        return this
    }

    fun setImageLoader(loader: ImageLoader?): MyImageViewerPopupView {
        setXPopupImageLoader(loader)
        return this
    }
}
