package common

import android.content.Context
import java.io.File

/** Folders of the app's own storage. */
object StoragePaths {

    /** Where downloads are kept until they are installed. */
    @JvmStatic
    fun getTempDir(context: Context): String =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "download").apply { mkdirs() }.absolutePath
}
