/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): the image view the image viewer shows
 * pictures in. Zoom gestures are not provided; setZoomable only records the wish.
 */
package com.lxj.xpopup.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var isZoomable: Boolean = true
        private set

    fun setZoomable(zoomable: Boolean) {
        isZoomable = zoomable
    }

    private val suppMatrix = Matrix()
    private var matrixChangeListener: OnMatrixChangedListener? = null

    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) {
        matrixChangeListener = listener
    }

    /** Copies the extra (zoom/pan) matrix applied on top of the picture's own fit into [matrix]. */
    fun getSuppMatrix(matrix: Matrix) {
        matrix.set(suppMatrix)
    }

    /** Sets the extra matrix and tells the listener the rectangle the picture now fills. */
    fun setSuppMatrix(matrix: Matrix): Boolean {
        suppMatrix.set(matrix)
        val picture = drawable ?: return true
        val rect = RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat())
        suppMatrix.mapRect(rect)
        matrixChangeListener?.onMatrixChanged(rect)
        return true
    }
}
