/*
 * Reaches ApplicationInfo's sharedLibraryInfos field through a field ref bound by
 * MirrorBinder.init, and wraps reads and writes in null-guarded helpers.
 */
package o;

import android.content.pm.ApplicationInfo;

import java.util.List;

public class ApplicationInfoMirror {
    public static Class<?> TYPE = MirrorBinder.init(ApplicationInfoMirror.class, ApplicationInfo.class);
    @ParamTypes(int.class)
    public static FieldRef<List<Object>> sharedLibraryInfos;

    /**
     * Returns null, and setSharedLibraryInfos does nothing, whenever the field ref itself is null.
     */
    public static List getSharedLibraryInfos(ApplicationInfo obj) {
        if (sharedLibraryInfos != null) {
            return sharedLibraryInfos.get(obj);
        }
        return null;
    }

    public static void setSharedLibraryInfos(ApplicationInfo obj, List list) {
        if (sharedLibraryInfos != null) {
            sharedLibraryInfos.set(obj, list);
        }
    }
}
