/*
 * Keeps a reflective handle for ApplicationInfo: the static block passes this class and
 * ApplicationInfo to MirrorBinder.init and stores the result in TYPE.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.util.SparseArray;

public class ApplicationInfoHolder
{
    public static Class<?> TYPE;
    public static FieldRef<SparseArray<int[]>> splitDependencies;
    
    static {
        ApplicationInfoHolder.TYPE = MirrorBinder.init(ApplicationInfoHolder.class, ApplicationInfo.class);
    }
}
