/*
 * A Glide bitmap transformation that, for images taller than the target aspect ratio, keeps only
 * the bottom rows so that the result matches that ratio. Its disk cache key, equals and hashCode
 * depend only on the two target sizes, so Glide treats instances with equal sizes as the same
 * transformation.
 */
package core

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class BottomCropTransformation(private val targetWidth: Int, private val targetHeight: Int) :
    BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key holds the class ID and the target sizes.
        messageDigest.update(ID_BYTES)
        // Two 4-byte ints fill the 8-byte buffer, written big-endian.
        messageDigest.update(ByteBuffer.allocate(8).putInt(targetWidth).putInt(targetHeight).array())
    }

    public override fun transform(
        pool: BitmapPool, toTransform: Bitmap,
        outWidth: Int, outHeight: Int
    ): Bitmap {

        val inputWidth = toTransform.width
        var inputHeight = toTransform.height
        val targetAspectRatio = targetWidth.toFloat() / targetHeight
        var y = 0
        // Only taller inputs are cropped. With a target of 100x50 (ratio 2.0) and an input of
        // 400x400, the needed height is 200, so y is 200 and the bottom 200 rows are kept; wider
        // inputs keep their full size.
        if (inputWidth.toFloat() / inputHeight.toFloat() < targetAspectRatio) {
            val targetHeight = inputWidth / targetAspectRatio
            y = (inputHeight - targetHeight).toInt()
            if (y > 0) {
                inputHeight = targetHeight.toInt()
            } else {
                y = 0
            }
        }
        val bitmap: Bitmap = Bitmap.createBitmap(toTransform, 0, y, inputWidth, inputHeight)

        val reuse = BitmapResource.obtain(bitmap, pool)
        // Falls back to the uncropped input when no resource is obtained.
        return reuse?.get() ?: toTransform
    }

    /**
     * Instances with the same target sizes compare equal, which matches the cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is BottomCropTransformation &&
            other.targetWidth == targetWidth && other.targetHeight == targetHeight
    }

    override fun hashCode(): Int {
        return 31 * (31 * 1178620130 + targetWidth) + targetHeight
    }

    companion object {
        private const val ID = "com.example.app.BottomCropTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
