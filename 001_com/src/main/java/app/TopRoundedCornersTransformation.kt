/*
 * A Glide transformation that redraws the source through a shader clipped to a path whose top
 * corners are rounded by radius, leaving the bottom corners square. The output keeps the source's
 * size, not outWidth and outHeight. equals, hashCode and updateDiskCacheKey depend only on radius,
 * so instances with the same radius share cache entries.
 */
package app

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantLock

class TopRoundedCornersTransformation(radius: Float) : BitmapTransformation() {

    companion object {
        private const val ID = "TopRoundedCornersTransformation"
    }

    /**
     * Build.MODEL values for which drawing is serialized through lock.
     */
    private val models = hashSetOf<String>(
        "XT1085", "XT1092", "XT1093", "XT1094", "XT1095", "XT1096",
        "XT1097", "XT1098", "XT1031", "XT1028", "XT937C", "XT1032", "XT1008",
        "XT1033", "XT1035", "XT1034", "XT939G", "XT1039", "XT1040", "XT1042",
        "XT1045", "XT1063", "XT1064", "XT1068", "XT1069", "XT1072", "XT1077",
        "XT1078", "XT1079"
    )

    // 对于上边的型号，我们有更多的要求，那就是不能有多个线程同时绘制
    private val lock = if (models.contains(Build.MODEL)) ReentrantLock() else null

    private val radius: Float = radius

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // A pooled bitmap may hold old pixels, which the CLEAR draw below wipes before the path is
        // drawn.
        val bitmap: Bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        val path = Path()
        val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // addRoundRect takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // radius 8 gives 8,8,8,8 and then four zeros.
        val radiusF: Float = radius
        // 只有上方两个角是圆角
        path.addRoundRect(
            rect,
            floatArrayOf(
                radiusF,
                radiusF, radiusF, radiusF, 0F, 0F, 0F, 0F
            ),
            Path.Direction.CW
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // On other models lock is null and threads draw concurrently; unlock sits in finally so a
        // failing draw never leaves it held.
        lock?.lock()
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.drawPath(path, paint)
        } finally {
            lock?.unlock()
        }
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return (other is TopRoundedCornersTransformation
                && other.radius == radius)
    }

    override fun hashCode(): Int {
        // The radius is scaled by 10 before truncation, so 2.5 gives 25 plus the constant, and
        // radii closer than 0.1 can share a hash.
        return (radius * 10).toInt() - 356132209
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray())
    }
}
