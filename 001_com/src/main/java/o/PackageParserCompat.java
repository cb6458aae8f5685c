package o;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Each method picks the reflected binding for the running SDK level, checked newest first, so a
 * device uses the first branch whose threshold it meets.
 */
public class PackageParserCompat {
    private static final int ZERO = 0;
    /**
     * State object passed to the generate*Info calls on level 17 and up. It can be null, and the
     * branches for level 16 and below never pass it.
     */
    private static final Object instance = createDefaultInstance();

    public static Object createDefaultInstance() {
        // The default user state check runs before the SDK check, so where it is supported it wins
        // on every level.
        if (PrintAttributes.supportsDefaultUserState()) {
            return Formatter.DEFAULT.get();
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return SpannableStringBuilder.ctor.newInstance();
        }
        return null;
    }

    /**
     * The file path is used only below level 21. Newer parsers are built without a path and get
     * the file in parsePackage instead.
     */
    public static PackageParser createParser(File file) {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.ctor.newInstance();
        }
        if (Build.VERSION.SDK_INT >= 22) {
            return PrecomputedText.ctor.newInstance();
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return SpanSet.ctor.newInstance();
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return Selection.ctor.newInstance(file.getAbsolutePath());
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return PackedObjectVector.ctor.newInstance(file.getAbsolutePath());
        }
        return PackedIntVector.ctor.newInstance(file.getAbsolutePath());
    }

    /**
     * Levels 21 and up take (file, flags). The older branches take (file, null, a new
     * DisplayMetrics, flags). Flags are boxed for the reflective call.
     */
    public static PackageParser.Package parsePackage(PackageParser packageParser, File file, int flags) throws Exception {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.parsePackage.invokeWithException(packageParser, file, Integer.valueOf(flags));
        }
        if (Build.VERSION.SDK_INT >= 22) {
            return PrecomputedText.parsePackage.invokeWithException(packageParser, file, Integer.valueOf(flags));
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return SpanSet.parsePackage.invokeWithException(packageParser, file, Integer.valueOf(flags));
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return Selection.parsePackage.invokeWithException(packageParser, file, null, new DisplayMetrics(), Integer.valueOf(flags));
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return PackedObjectVector.parsePackage.invokeWithException(packageParser, file, null, new DisplayMetrics(), Integer.valueOf(flags));
        }
        return PackedIntVector.parsePackage.invokeWithException(packageParser, file, null, new DisplayMetrics(), Integer.valueOf(flags));
    }

    /**
     * The return type is Object because the parsed result comes from different bindings by level.
     * Below 21 the call takes the canonical path string instead of the File, and a null file or
     * null path returns null.
     */
    public static Object parsePackageLite(File file, int flags) throws Throwable {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.parsePackageLite.invokeWithException(file, Integer.valueOf(flags));
        }
        if (Build.VERSION.SDK_INT >= 22) {
            return PrecomputedText.parsePackageLite.invokeWithException(file, Integer.valueOf(flags));
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return SpanSet.parsePackageLite.invokeWithException(file, Integer.valueOf(flags));
        }
        if (file == null || file.getCanonicalPath() == null) {
            return null;
        }
        return Selection.parsePackageLite.invokeWithException(file.getCanonicalPath(), Integer.valueOf(flags));
    }

    /**
     * From level 17 up this passes the shared state and a trailing 0. Level 16 passes false and 1
     * instead of the state. Levels below 16 take only the component and flags.
     */
    public static ServiceInfo generateServiceInfo(PackageParser.Service service, int flags) {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.generateServiceInfo.invoke(service, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 22) {
            return PrecomputedText.generateServiceInfo.invoke(service, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return SpanSet.generateServiceInfo.invoke(service, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return SpannedString.generateServiceInfo.invoke(service, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return PackedObjectVector.generateServiceInfo.invoke(service, Integer.valueOf(flags), false, 1, 0);
        }
        return PackedIntVector.generateServiceInfo.invoke(service, Integer.valueOf(flags));
    }

    /**
     * Same level split as generateServiceInfo, without the trailing 0.
     */
    public static ApplicationInfo generateApplicationInfo(PackageParser.Package pkg, int flags) {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.generateApplicationInfo.invoke(pkg, Integer.valueOf(flags), instance);
        }
        if (Build.VERSION.SDK_INT >= 22) {
            return PrecomputedText.generateApplicationInfo.invoke(pkg, Integer.valueOf(flags), instance);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return SpanSet.generateApplicationInfo.invoke(pkg, Integer.valueOf(flags), instance);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return SpannedString.generateApplicationInfo.invoke(pkg, Integer.valueOf(flags), instance);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return PackedObjectVector.generateApplicationInfo.invoke(pkg, Integer.valueOf(flags), false, 1);
        }
        return PackedIntVector.generateApplicationInfo.invoke(pkg, Integer.valueOf(flags));
    }

    public static ActivityInfo generateActivityInfo(PackageParser.Activity activity, int flags) {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.generateActivityInfo.invoke(activity, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 22) {
            return PrecomputedText.generateActivityInfo.invoke(activity, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return SpanSet.generateActivityInfo.invoke(activity, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return SpannedString.generateActivityInfo.invoke(activity, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return PackedObjectVector.generateActivityInfo.invoke(activity, Integer.valueOf(flags), false, 1, 0);
        }
        return PackedIntVector.generateActivityInfo.invoke(activity, Integer.valueOf(flags));
    }

    public static ProviderInfo generateProviderInfo(PackageParser.Provider provider, int flags) {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.generateProviderInfo.invoke(provider, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 22) {
            return PrecomputedText.generateProviderInfo.invoke(provider, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return SpanSet.generateProviderInfo.invoke(provider, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            return SpannedString.generateProviderInfo.invoke(provider, Integer.valueOf(flags), instance, 0);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return PackedObjectVector.generateProviderInfo.invoke(provider, Integer.valueOf(flags), false, 1, 0);
        }
        return PackedIntVector.generateProviderInfo.invoke(provider, Integer.valueOf(flags));
    }

    /**
     * Only levels 16 and up pass the trailing null, and only 17 and up add the shared state.
     */
    public static PackageInfo generatePackageInfo(PackageParser.Package pkg, int[] gids, int flags, long firstInstallTime, long lastUpdateTime) {
        if (Build.VERSION.SDK_INT >= 23) {
            return SpannedString.generatePackageInfo.invoke(pkg, gids, Integer.valueOf(flags), Long.valueOf(firstInstallTime), Long.valueOf(lastUpdateTime), null, instance);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // On 21 and 22 the level-22 binding is used when it resolved, otherwise the level-21
            // one, so an unresolved method falls back instead of failing.
            StaticMethodRef<PackageInfo> generatePackageInfo = PrecomputedText.generatePackageInfo;
            if (generatePackageInfo != null) {
                return generatePackageInfo.invoke(pkg, gids, Integer.valueOf(flags), Long.valueOf(firstInstallTime), Long.valueOf(lastUpdateTime), null, instance);
            }
            return SpanSet.generatePackageInfo.invoke(pkg, gids, Integer.valueOf(flags), Long.valueOf(firstInstallTime), Long.valueOf(lastUpdateTime), null, instance);
        } else if (Build.VERSION.SDK_INT >= 17) {
            return SpannedString.generatePackageInfo.invoke(pkg, gids, Integer.valueOf(flags), Long.valueOf(firstInstallTime), Long.valueOf(lastUpdateTime), null, instance);
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                return PackedObjectVector.generatePackageInfo.invoke(pkg, gids, Integer.valueOf(flags), Long.valueOf(firstInstallTime), Long.valueOf(lastUpdateTime), null);
            }
            return PackedIntVector.generatePackageInfo.invoke(pkg, gids, Integer.valueOf(flags), Long.valueOf(firstInstallTime), Long.valueOf(lastUpdateTime));
        }
    }

    /**
     * When static collection is supported it takes precedence over every SDK level and gets only
     * the package and a fixed true. Level 24 also drops the parser instance.
     */
    public static void collectCertificates(PackageParser packageParser, PackageParser.Package pkg, int flags) throws Exception {
        if (PrintAttributes.supportsStaticCollectCertificates()) {
            SpannableString.collectCertificates.invokeWithException(pkg, true);
        } else if (Build.VERSION.SDK_INT >= 24) {
            SpanWatcher.collectCertificates.invokeWithException(pkg, Integer.valueOf(flags));
        } else if (Build.VERSION.SDK_INT >= 23) {
            SpannedString.collectCertificates.invokeWithException(packageParser, pkg, Integer.valueOf(flags));
        } else if (Build.VERSION.SDK_INT >= 22) {
            PrecomputedText.collectCertificates.invokeWithException(packageParser, pkg, Integer.valueOf(flags));
        } else if (Build.VERSION.SDK_INT >= 21) {
            SpanSet.collectCertificates.invokeWithException(packageParser, pkg, Integer.valueOf(flags));
        } else if (Build.VERSION.SDK_INT >= 17) {
            SpannedString.collectCertificates.invokeWithException(packageParser, pkg, Integer.valueOf(flags));
        } else if (Build.VERSION.SDK_INT >= 16) {
            PackedObjectVector.collectCertificates.invokeWithException(packageParser, pkg, Integer.valueOf(flags));
        } else {
            PackedIntVector.collectCertificates.invoke(packageParser, pkg, Integer.valueOf(flags));
        }
    }

    /**
     * State 0 defers to the component's own enabled flag. States 2, 3 and 4 mean disabled. Any
     * other value, such as 1, means enabled.
     */
    public static boolean isComponentEnabled(ComponentInfo componentInfo, int flags, int userId) {
        int state = RenderNodeAnimatorSetHelper.forUser(userId).getComponentState(new ComponentName(componentInfo.packageName, componentInfo.name));
        if (state == 0) {
            // For this one package, state 0 also writes enabled = true into the caller's
            // ComponentInfo, so the change outlives this call.
            if (componentInfo.packageName.equals("com.facebook.katana")) {
                componentInfo.enabled = true;
                return true;
            }
            return componentInfo.enabled;
        } else if (state == 2) {
            return false;
        } else {
            if (state == 4) {
                return false;
            }
            return state != 3;
        }
    }
}
