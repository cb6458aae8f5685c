package internal;

import java.io.File;

import common.LogUtils;
import dalvik.system.DexFile;

/**
 * Compiles an installed APK of the virtual space ahead of time: the runtime optimizes the APK's
 * dex code into the oat file given, so the app starts without doing it.
 */
public final class Dex2OatRunner {
    private Dex2OatRunner() {
    }

    @SuppressWarnings("deprecation")
    public static void dex2oat(String referrer, String packageName, String apkPath, String oatPath) throws Exception {
        File oat = new File(oatPath);
        File parent = oat.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        DexFile dex = DexFile.loadDex(apkPath, oatPath, 0);
        dex.close();
        LogUtils.debug("dex2oat [" + referrer + "/" + packageName + "] -> " + oatPath + ", " + oat.exists());
    }
}
