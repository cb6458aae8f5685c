/*
 * Singleton filename filter that hands each accept decision to a lambda held in
 * VirtualPackageManager.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class PackageFileFilter implements FilenameFilter {
    /**
     * The private constructor means this is the only instance the class creates.
     */
    public static final PackageFileFilter INSTANCE = new PackageFileFilter();
    private static int stateA = 1;
    private static int stateB;

    static {
        stateA = (stateB + 49) % 128;
    }

    private PackageFileFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        stateB = (stateA + 13) % 128;
        // The directory and name are passed on unchanged, and the lambda's verdict is the return
        // value.
        boolean accepted = VirtualPackageManager.$r8$lambda$Wkv1C5BiT6rSdr_cSzEm24L6w34(file, str);
        if (stateB % 2 != 0) {
            int hashCode = ((Object) null).hashCode();
        }
        stateB = (stateA + 21) % 128;
        if (!(stateB % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
        return accepted;
    }
}
