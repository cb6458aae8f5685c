/*
 * Glide transformation that redraws a bitmap in grayscale at its own size. A pooled bitmap with
 * the source's size and config (ARGB_8888 when the config is null) receives the source's density
 * and is drawn through a zero-saturation color matrix. All instances are equal, share one hash and
 * write the same versioned ID into the disk cache key, so changing VERSION changes that key.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 常见灰度转换。
 */
class GrayscaleTransformation : BitmapTransformation() {
    override fun equals(other: Any?): Boolean {
        return other is GrayscaleTransformation
    }

    override fun hashCode(): Int {
        return 2103709603
    }

    override fun toString(): String {
        return "GrayscaleTransformation()"
    }

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(ID.toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        var config = bitmap.config
        if (config == null) {
            config = Bitmap.Config.ARGB_8888
        }
        val toTransform = pool[width, height, config]
        // Copying the density keeps the result displayed at the same scale as the source.
        copyDensity(bitmap, toTransform)
        val canvas = Canvas(toTransform)
        val matrix = ColorMatrix()
        // Saturation 0 makes every RGB output channel the same weighted sum of the input channels.
        matrix.setSaturation(0f)
        // Index 18 is the alpha-to-alpha entry (row 3, column 3 of the 4x5 matrix: 3*5+3); at 1
        // every output alpha stays as it was.
        matrix.array[18] = 1f
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return toTransform
    }

    private fun copyDensity(
        source: Bitmap,
        result: Bitmap
    ) {
        result.density = source.density
    }

    companion object {
        private const val VERSION = 2
        private const val ID = "com.easy.abroad.transform.GrayscaleTransformation.$VERSION"
    }
}
