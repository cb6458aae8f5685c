package core;

/**
 * Mirror of the hidden IBackupManager interface, loaded by name.
 */
public class BackupManagerMirror {
    public static Class<?> TYPE = MirrorLoader.load(BackupManagerMirror.class, "android.app.backup.IBackupManager");

    public static class BackupManagerRef {
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
        public static Class<?> TYPE = MirrorLoader.load(BackupManagerRef.class,
                "android.app.backup.IBackupManager$Stub");
    }
}
