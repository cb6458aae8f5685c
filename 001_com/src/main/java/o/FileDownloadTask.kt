package o

import androidx.annotation.NonNull

/**
 * The local file is cacheDir plus the last path segment, slash included. A path without a slash
 * throws.
 */
class FileDownloadTask(
    @NonNull
    val id: String,
    @NonNull
    name: String,
    @NonNull
    path: String,
    description: String,
) : DeviceAdminReceiver.Application(
    path, DragEvent.onTransact().getCacheDir().getAbsolutePath() + "/" + path.substring(path.lastIndexOf("/")), 0L, 0L, 0, null, name, description, null
)
