package o;

import common.LogUtils;
import android.os.Build;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryHelperCompat {
    private final Object handle;

    public NativeLibraryHelperCompat(File file) {
        // extractNativeLibs is forced to true on the handle after creation.
        this.handle = FeatureFlagUtils.StateListAnimator.create.invoke(file);
        Object handleObject = this.handle;
        if (handleObject == null) {
            LogUtils.error("create handle error " + file, new NullPointerException());
        }
        FeatureFlagUtils.StateListAnimator.extractNativeLibs.set(handleObject, true);
    }

    public int copyNativeBinaries(File file, String abi) throws Exception {
        return FeatureFlagUtils.copyNativeBinaries.invokeWithException(this.handle, file, abi).intValue();
    }

    /**
     * The 32-bit set is copied before the 64-bit set. Results -113 and -114 do not stop the copy.
     * Any other negative result is returned at once. Success returns 1, and any exception returns
     * -110.
     */
    public int copyNativeLibraries(File file) {
        try {
            if (Build.SUPPORTED_32_BIT_ABIS.length > 0) {
                int copyResult32 = copyNativeBinariesForAbi(file, Build.SUPPORTED_32_BIT_ABIS, true, false);
                if (copyResult32 < 0 && copyResult32 != -114 && copyResult32 != -113) {
                    LogUtils.warn("Failure copying 32 bit native libraries; copyRet=" + copyResult32);
                    return copyResult32;
                }
            }
            if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                int copyResult64 = copyNativeBinariesForAbi(file, Build.SUPPORTED_64_BIT_ABIS, true, false);
                if (copyResult64 < 0 && copyResult64 != -114 && copyResult64 != -113) {
                    LogUtils.warn("Failure copying 64 bit native libraries; copyRet=" + copyResult64);
                    return copyResult64;
                }
            }
            return 1;
        } catch (Exception e) {
            LogUtils.error("Copying native libraries failed", e);
            return -110;
        }
    }

    private int copyNativeBinariesForAbi(File file, String[] abis, boolean flag, boolean extraFlag) throws Exception {
        // The level-30 binding takes one extra boolean argument.
        if (Build.VERSION.SDK_INT >= 30) {
            return NativeLibraryHelperRef.copyNativeBinariesForSupportedAbi.invokeWithException(this.handle, file, abis, Boolean.valueOf(flag), Boolean.valueOf(extraFlag)).intValue();
        }
        return FeatureFlagUtils.copyNativeBinariesForSupportedAbi.invokeWithException(this.handle, file, abis, Boolean.valueOf(flag)).intValue();
    }

    /**
     * Only the listed names count. Any other ABI string is neither 32- nor 64-bit.
     */
    public static boolean is64BitAbi(String abi) {
        return "arm64-v8a".equals(abi) || "x86_64".equals(abi) || "mips64".equals(abi);
    }

    public static boolean is32BitAbi(String abi) {
        return "armeabi".equals(abi) || "armeabi-v7a".equals(abi) || "mips".equals(abi) || "x86".equals(abi);
    }

    public static boolean isSupportedAbi(String abi) {
        return is32BitAbi(abi) || is64BitAbi(abi);
    }

    /**
     * Returns the first entry in the order of abis that the set contains, or null when there is
     * none.
     */
    public static String findFirstSupportedAbi(String[] abis, Set<String> set) {
        for (String abi : abis) {
            if (set.contains(abi)) {
                return abi;
            }
        }
        return null;
    }

    public static boolean hasAny64BitAbi(Set<String> set) {
        for (String abi : set) {
            if (is64BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAny32BitAbi(Set<String> set) {
        for (String abi : set) {
            if (is32BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a directory, this returns the union over the .apk files directly inside it, without
     * recursing. An unlistable directory gives an empty set.
     */
    public static Set<String> getAbisFromPath(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            HashSet hashSet = new HashSet();
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File apkFile : listFiles) {
                    if (apkFile.isFile() && apkFile.getName().endsWith(".apk")) {
                        hashSet.addAll(getAbisFromApk(apkFile.getAbsolutePath()));
                    }
                }
            }
            return hashSet;
        }
        return getAbisFromApk(path);
    }

    // Collects the ABI folder names of the .so entries under lib/ in the archive.
    private static Set<String> getAbisFromApk(String path) {
        try (ZipFile zipFile = new ZipFile(path)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            HashSet<String> hashSet = new HashSet<>();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                // Entries with "../" are skipped. "lib/arm64-v8a/libx.so" yields "arm64-v8a", and
                // "lib/x86/sub/liby.so" yields "x86/sub" because the cut ends at the last slash.
                if (!name.contains("../") && name.startsWith("lib/") && !entry.isDirectory() && name.endsWith(".so") && name.indexOf("/") < name.lastIndexOf("/")) {
                    hashSet.add(name.substring(name.indexOf("/") + 1, name.lastIndexOf("/")));
                }
            }
            return hashSet;
        } catch (Exception e) {
            // An unreadable archive is logged and gives an empty set.
            LogUtils.error(e);
            return Collections.emptySet();
        }
    }
}
