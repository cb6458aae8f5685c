/*
 * Declares reflection mirrors for the IBackupManager interface and its Stub class, each setting
 * its TYPE from MirrorBinder.init with the named class.
 */
package core;

import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class BackupManagerMirror {
    public static Class<?> TYPE = MirrorBinder.init(BackupManagerMirror.class, "android.app.backup.IBackupManager");

    public static class BackupManagerRef {
        /**
         * asInterface refers to the Stub's static method that takes an IBinder and returns an
         * IInterface.
         */
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(BackupManagerRef.class,
                "android.app.backup.IBackupManager$Stub");
    }
}
