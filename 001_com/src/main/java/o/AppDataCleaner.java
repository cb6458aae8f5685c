package o;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import java.io.File;

/**
 * - 刪除指定的文件夾
 *
 */
public final class AppDataCleaner {

    private AppDataCleaner() {
        // Throwing also blocks instantiation by reflection, not just direct calls.
        throw new java.lang.UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 刪除緩存資料夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteCacheDir() {
        return FileUtils.deleteAllInDir(Utils.getApp().getCacheDir());
    }

    /**
     * 刪除檔案夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteFilesDir() {
        return FileUtils.deleteAllInDir(Utils.getApp().getFilesDir());
    }

    /**
     * 刪除資料庫資料夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteDatabases() {
        // databases and shared_prefs are siblings of the files dir, so they are resolved from its
        // parent.
        return FileUtils.deleteAllInDir(new File(Utils.getApp().getFilesDir().getParent(), "databases"));
    }

    /**
     * 刪除指定資料庫
     *
     * @param name 資料庫名稱
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteDatabase(String name) {
        // Context removes the named database and its companion files, and returns false if it did
        // not exist.
        return Utils.getApp().deleteDatabase(name);
    }

    /**
     * 刪除shared_prefs檔案夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteSharedPrefs() {
        return FileUtils.deleteAllInDir(new File(Utils.getApp().getFilesDir().getParent(), "shared_prefs"));
    }

    /**
     * 刪除外部緩存檔案夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteExternalCache() {
        // Returns false without deleting when external storage is not mounted, since the external
        // cache dir can then be null.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && FileUtils.deleteAllInDir(Utils.getApp().getExternalCacheDir());
    }

    /**
     * 刪除指定目錄
     *
     * @param dirPath 目錄路徑
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteDir(String dirPath) {
        return FileUtils.deleteAllInDir(FileUtils.getFileByPath(dirPath));
    }


//////////////////////////////////////////////////////////////////////////
// other utils methods
//////////////////////////////////////////////////////////////////////////

    /**
     * 清除應用資料(僅支持API19以上)
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void clearAppData() {
        ((ActivityManager) Utils.getApp()
                .getSystemService(Context.ACTIVITY_SERVICE))
                .clearApplicationUserData();
    }
}
