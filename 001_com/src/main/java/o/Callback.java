package o;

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
public final class Callback {

    private Callback() {
        // Throwing also blocks instantiation by reflection, not just direct calls.
        throw new java.lang.UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 刪除緩存資料夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteCacheDir() {
        return Menu.deleteDir(DragEvent.getContext().getCacheDir());
    }

    /**
     * 刪除檔案夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteFilesDir() {
        return Menu.deleteDir(DragEvent.getContext().getFilesDir());
    }

    /**
     * 刪除資料庫資料夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteDatabases() {
        // databases and shared_prefs are siblings of the files dir, so they are resolved from its
        // parent.
        return Menu.deleteDir(new File(DragEvent.getContext().getFilesDir().getParent(), "databases"));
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
        return DragEvent.getContext().deleteDatabase(name);
    }

    /**
     * 刪除shared_prefs檔案夾
     *
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteSharedPrefs() {
        return Menu.deleteDir(new File(DragEvent.getContext().getFilesDir().getParent(), "shared_prefs"));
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
                && Menu.deleteDir(DragEvent.getContext().getExternalCacheDir());
    }

    /**
     * 刪除指定目錄
     *
     * @param dirPath 目錄路徑
     * @return {@code true}: 刪除成功<br>{@code false}: 刪除失敗
     */
    public static boolean deleteDir(String dirPath) {
        return Menu.deleteDir(Menu.getFileByPath(dirPath));
    }


//////////////////////////////////////////////////////////////////////////
// other utils methods
//////////////////////////////////////////////////////////////////////////

    /**
     * 清除應用資料(僅支持API19以上)
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void clearAppData() {
        ((ActivityManager) DragEvent.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE))
                .clearApplicationUserData();
    }
}
