package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileOutputStream

/** The drawable drawn into a bitmap of its own size; null when it has no size to draw at. */
fun Drawable.asBitmap(): Bitmap? =
    if (intrinsicWidth > 0 && intrinsicHeight > 0) toBitmap() else null

/** Writes the bitmap as a PNG, replacing the file; false when it could not be written. */
fun Bitmap.saveToFile(file: File): Boolean =
    try {
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        false
    }
