/*
 * Writes a Bitmap to a file, choosing the compression format from the file's extension and
 * returning whether the file exists once the stream is closed. The one-argument form passes
 * quality 100.
 */
package util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

fun Bitmap.saveBitmap(file: File): Boolean = saveBitmap(file, 100)

fun Bitmap.saveBitmap(file: File, quality: Int): Boolean {
    // The format follows the file extension; unknown extensions fall back to PNG.
    val fmt = try {
        // For example, "photo.jpg" gives "JPG", which maps to JPEG, while "a.webp" gives "WEBP"
        // and is resolved by valueOf.
        val format = file.extension.uppercase(Locale.getDefault())
        if ("JPG" == format)  Bitmap.CompressFormat.JPEG
        else Bitmap.CompressFormat.valueOf(format)
    } catch (ignore: Exception) {
        Bitmap.CompressFormat.PNG
    }
    return try {
        val fos = FileOutputStream(file)
        fos.use {
            this.compress(fmt, quality, fos)
            fos.flush()
            fos.close()
        }
        // Only IOException is caught here, and the Boolean returned by compress does not affect
        // the result.
        file.exists()
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}
