/*
 * Glide bitmap transformation that scales a bitmap to cover a target size, centres it horizontally
 * and aligns it vertically by position. transform takes a pooled bitmap of the target size,
 * computes one cover scale and draws the source into a rectangle that may reach past the edges,
 * which the canvas clips. The disk cache key, equals and hashCode all combine the target size and
 * position, and the key and hash also mix in Build.ID.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max

/**
 * A [BitmapTransformation] that resizes the supplied bitmap to the specified width/height
 * and chooses where to position the resized bitmap vertically.
 */
class CropTransformation @JvmOverloads constructor(
    private var targetWidth: Int,
    private var targetHeight: Int,
    private val position: Position = Position.CENTER
) : BitmapTransformation() {
    enum class Position {
        TOP, CENTER, BOTTOM
    }

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(
            (android.os.Build.ID + targetWidth + targetHeight + position).toByteArray(Key.CHARSET)
        )
    }

    override fun transform(
        pool: BitmapPool,
        bitmap: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // A zero target dimension falls back to the source bitmap's own width or height.
        targetWidth = if (targetWidth == 0) bitmap.width else targetWidth
        targetHeight = if (targetHeight == 0) bitmap.height else targetHeight
        var config = bitmap.config
        if (config == null) {
            config = Bitmap.Config.ARGB_8888
        }
        val result = pool[targetWidth, targetHeight, config]
        result.setHasAlpha(true)
        // The larger of the two ratios is used so both sides reach the target. For example,
        // 200x100 into 100x100 gives max(0.5, 1.0) = 1.0, a scaled size of 200x100 and left = (100
        // - 200) / 2 = -50.
        val scale = max(
            targetWidth / bitmap.width.toFloat(),
            targetHeight / bitmap.height.toFloat()
        )
        val scaledWidth = scale * bitmap.width
        val scaledHeight = scale * bitmap.height
        val left = (targetWidth - scaledWidth) / 2
        val top = offsetFor(scaledHeight)
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        copyDensity(bitmap, result)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, null, targetRect, null)
        return result
    }

    private fun copyDensity(
        source: Bitmap,
        result: Bitmap
    ) {
        result.density = source.density
    }

    /**
     * The vertical offset is 0 for TOP, half the overflow for CENTER and the whole overflow for
     * BOTTOM. A target of 100 with a scaled height of 300 gives 0, -100 or -200.
     */
    private fun offsetFor(scaledHeight: Float) = when (position) {
        Position.TOP -> 0f
        Position.CENTER -> (targetHeight - scaledHeight) / 2f
        Position.BOTTOM -> targetHeight - scaledHeight
    }

    override fun equals(other: Any?): Boolean = when (other) {
        null -> false
        is CropTransformation -> other.targetWidth == targetWidth
            && other.targetHeight == targetHeight
            && other.position == position
        else -> false
    }

    override fun hashCode(): Int {
        var code = android.os.Build.ID.hashCode() + targetWidth * 100000 + targetHeight * 1000
        code += (position.ordinal * 10)
        return code
    }
}
