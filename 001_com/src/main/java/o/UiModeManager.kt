package o

/**
 * The local file is cacheDir plus the last path segment, slash included. A path without a slash
 * throws.
 */
class UiModeManager(
    @NonNull2
    val id: String,
    @NonNull2
    name: String,
    @NonNull2
    path: String,
    description: String,
) : DeviceAdminReceiver.Application(
    path, DragEvent.onTransact().getCacheDir().getAbsolutePath() + "/" + path.substring(path.lastIndexOf("/")), 0L, 0L, 0, null, name, description, null
)
