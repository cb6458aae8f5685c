package o;

import common.AppProcess;
import android.content.res.AssetManager;
import android.util.Log;

import com.calvitia.sdk.EngineFacade;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetCopyUtils {
  private static final String TAG = "FileReadUtils";

  /**
   * Copies an asset into the shared_prefs folder under the path that EngineFacade returns,
   * replacing any file with the same name. The method always returns null, and failures are only
   * logged.
   */
  public static String copyAsset(String assetName, String targetName) {
    InputStream open = null;
    FileOutputStream fileOutputStream = null;
    try {
      AssetManager assetManager = AppProcess.context().getResources().getAssets();
      open = assetManager.open(assetName);
      File path = EngineFacade.getService().getPackageDir("mark.via.gp", "data");
      File hostPreference = new File(path, "shared_prefs");
      Log.d(TAG, "getFromAssets: host path:" + hostPreference.getAbsolutePath());

      File file = new File(hostPreference, targetName);
      // The results of delete and mkdirs are not checked, so a failure there surfaces as an
      // exception from FileOutputStream.
      if (file.exists()) {
        file.delete();
      }
      if (!hostPreference.exists()) {
        hostPreference.mkdirs();
      }
      fileOutputStream = new FileOutputStream(file);
      int le;
      byte[] buffer = new byte[1024];
      while ((le = open.read(buffer)) != -1) {
        fileOutputStream.write(buffer, 0, le);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    } finally {
      // Both streams are closed in finally so they are released after a failure as well. Output is
      // flushed before closing.
      if (fileOutputStream != null) {
        try {
          fileOutputStream.flush();
          fileOutputStream.close();
        } catch (IOException e) {
          Log.e(TAG, "getFromAssets: flush error" + e.getMessage(), e);
        }
      }
      if (open != null) {
        try {
          open.close();
        } catch (IOException exception) {
          Log.e(TAG, "getFromAssets: close error:" + exception.getMessage(), exception);
        }
      }

    }
    return null;


  }
}
