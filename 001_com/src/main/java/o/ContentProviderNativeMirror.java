package o;

import android.os.IBinder;
import android.os.IInterface;

/** Handle on android.content.ContentProviderNative's asInterface (binder to IContentProvider). */
public class ContentProviderNativeMirror {
    public static Class<?> TYPE = MirrorBinder.init(ContentProviderNativeMirror.class, "android.content.ContentProviderNative");

    @ParamTypes(IBinder.class)
    public static StaticMethodRef<IInterface> asInterface;
}
