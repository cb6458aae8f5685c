package internal;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import o.HostEnvironment;

/**
 * The two layouts of the virtual space: getLayout keeps everything inside the host's own folders;
 * getSdcardLayout puts the external data and OBB folders on the shared sdcard, where the apps
 * would keep them outside the space.
 */
public final class StorageLayouts {
    private StorageLayouts() {
    }

    private static File root() {
        return new File(HostEnvironment.getContext().getDataDir(), "virtual");
    }

    public static StorageLayout getLayout(String referrer) {
        Context context = HostEnvironment.getContext();
        File external = context.getExternalFilesDir(null);
        File externalRoot = external == null ? new File(root(), "external")
                : new File(external.getParentFile(), "virtual");
        return new StorageLayout(root(), externalRoot);
    }

    public static StorageLayout getSdcardLayout(String referrer) {
        return new StorageLayout(root(), Environment.getExternalStorageDirectory());
    }
}
