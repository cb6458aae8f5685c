package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import o.MirrorBinder;
import o.KeyStoreCertificateSource;
import o.KeyStoreConfigSource;
import o.PinSet;

public class ShortcutInfoMirror {
    /**
     * Each KeyStoreCertificateSource or KeyStoreConfigSource is matched to the ShortcutInfo member of the same name. Its type
     * parameter is the value type.
     */
    public static Class<?> TYPE = MirrorBinder.init(ShortcutInfoMirror.class, ShortcutInfo.class.getName());
    public static KeyStoreConfigSource<Intent[]> getIntents;
    public static KeyStoreCertificateSource<ComponentName> mActivity;
    public static KeyStoreCertificateSource<Icon> mIcon;
    public static KeyStoreCertificateSource<Intent[]> mIntents;
    public static KeyStoreCertificateSource<String> mPackageName;
    /**
     * setIntents is looked up with a single Intent[] parameter.
     */
    @PinSet(Intent[].class)
    public static KeyStoreConfigSource<Void> setIntents;
}
