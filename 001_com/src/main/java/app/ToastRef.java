/*
 * Reflective handle to Toast's static sService binder interface, bound through MirrorBinder.init.
 */
package app;

import android.os.IInterface;
import android.widget.Toast;
import o.MirrorBinder;
import o.StaticFieldRef;

public class ToastRef {

    public static Class<?> TYPE = MirrorBinder.init(ToastRef.class, Toast.class);

    public static StaticFieldRef<IInterface> sService;

}
