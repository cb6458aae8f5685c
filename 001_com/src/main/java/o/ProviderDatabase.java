package o;

import common.LogUtils;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build.VERSION;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderDatabase {
   private static int altCounter = 0;
   private static int opCounter = 1;
   private static ProviderDatabase instance;

   private final SQLiteDatabase database;
   private final SharedPreferences preferences;

   /**
    * The second null check inside the lock means two threads that both pass the first check still
    * build only one instance.
    */
   public static ProviderDatabase getInstance() {
      if ((instance == null ? 47 : 48) == 47) {
         synchronized (ProviderDatabase.class) {
            if ((instance == null ? 54 : 86) == 54) {
               instance = new ProviderDatabase();
            }
         }
      }
      return instance;
   }

   /**
    * Opens the writable database at construction, so HostEnvironment must already hold a context
    * before the first getInstance.
    */
   private ProviderDatabase() {
      preferences = HostEnvironment.getContext().getSharedPreferences("lite_config", 0);
      database = new ProviderDatabaseHelper(HostEnvironment.getContext()).getWritableDatabase();
   }

   /**
    * Inserts or updates the single row keyed by the package name. It throws
    * InvalidParameterException for a null pkg. It throws SQLiteException when the update touches
    * no row or the insert returns -1, since both count as "<= 0".
    */
   public void savePackage(ViewHierarchyEncoder encoder) throws Exception {
      opCounter = (altCounter + 65) % 128;
      Cursor cursor = null;

      try {
         PackageParser.Package pkg = encoder.pkg;
         if ((pkg == null ? 68 : 74) == 68) {
            throw new InvalidParameterException("save package is null");
         }

         long escapes = SystemClock.uptimeMillis();
         String name = pkg.packageName;
         // The package name is bound as an argument, not spliced into the SQL.
         String textKey = PluginList.TaskDescription.packageName + " = ?";
         String[] args = new String[]{name};
         cursor = database.query("packages", new String[]{"id"}, textKey, args, null, null, null);
         ContentValues values = buildContentValues(encoder);
         long rowId;
         // An existing row is updated in place, so this path never adds a second row for the same
         // name.
         if ((cursor.getCount() <= 0 ? 14 : 34) == 34) {
            rowId = database.update("packages", values, textKey, args);
            LogUtils.debug("ProviderDatabase update package [" + name + "] " + (SystemClock.uptimeMillis() - escapes) + "ms");
         } else {
            rowId = database.insert("packages", null, values);
            LogUtils.debug("ProviderDatabase insert package [" + name + "] " + (SystemClock.uptimeMillis() - escapes) + "ms");
         }

         if (rowId <= 0L) {
            throw new SQLiteException("save package failure");
         }
         altCounter = (opCounter + 109) % 128;
      } finally {
         if ((cursor != null ? 65 : 82) == 65) {
            cursor.close();
         }
      }
   }

   public ViewHierarchyEncoder readPackageFromCursor(Cursor cursor) {
      int counter = opCounter + 29;
      altCounter = counter % 128;
      ViewHierarchyEncoder encoder;
      if (counter % 2 != 0) {
         encoder = buildEncoderFromCursor(cursor, false);
      } else {
         encoder = buildEncoderFromCursor(cursor, true);
      }

      counter = altCounter + 83;
      opCounter = counter % 128;
      if (counter % 2 == 0) {
         int zero = 21 / 0;
      }
      return encoder;
   }

   /**
    * The packageName, uid, appPath and libraryPath columns are required, and getColumnIndexOrThrow
    * throws IllegalArgumentException if one is absent. sdkInt and settingJson are optional.
    */
   public ViewHierarchyEncoder buildEncoderFromCursor(Cursor cursor, boolean writeFile) {
      String packageName = cursor.getString(cursor.getColumnIndexOrThrow(PluginList.TaskDescription.packageName.name));
      int uid = cursor.getInt(cursor.getColumnIndexOrThrow(PluginList.TaskDescription.uid.name));
      String appPath = cursor.getString(cursor.getColumnIndexOrThrow(PluginList.TaskDescription.appPath.name));
      String libraryPath = cursor.getString(cursor.getColumnIndexOrThrow(PluginList.TaskDescription.libraryPath.name));
      ViewHierarchyEncoder encoder = new ViewHierarchyEncoder(packageName, uid, appPath, libraryPath);
      int index = cursor.getColumnIndex(PluginList.TaskDescription.sdkInt.name);
      if (index != -1) {
         encoder.sdkInt = cursor.getString(index);
      }

      // A broken or unparsable settingJson is only logged. jsonSetting stays null, so the
      // parcelled setting below can take its place.
      try {
         index = cursor.getColumnIndex(PluginList.TaskDescription.settingJson.name);
         if (index != -1) {
            int counter = opCounter + 91;
            altCounter = counter % 128;
            if (counter % 2 != 0) {
               TextUtils.isEmpty(cursor.getString(index));
               throw null;
            }
            String jsonText = cursor.getString(index);
            if (!TextUtils.isEmpty(jsonText)) {
               PackageSettingEx packageSettingEx = new PackageSettingEx();
               packageSettingEx.readFromJSONObject(new JSONObject(jsonText));
               encoder.jsonSetting = packageSettingEx;
            }
         }
      } catch (Throwable e) {
         LogUtils.error("ProviderDatabase read package setting json error [" + packageName + "], " + e.getMessage());
      }

      String sdkInt = PrintAttributes.getSdkInt();
      // Parcelled rows are read back only when the sdkInt stored with them equals the current
      // value and writeFile is set. Otherwise the encoder keeps only the plain columns and pkg
      // stays null.
      if (!TextUtils.isEmpty(encoder.sdkInt) && sdkInt.equals(encoder.sdkInt) && writeFile) {
         // Fall back to the parcelled setting when the JSON one is missing
         try {
            if (encoder.jsonSetting == null) {
               // A missing settingParcel column throws here and lands in the warn below, leaving
               // parcelSetting null.
               int parcelIndex = cursor.getColumnIndexOrThrow(PluginList.TaskDescription.settingParcel.name);
               if (parcelIndex != -1) {
                  int counter = altCounter + 69;
                  opCounter = counter % 128;
                  Parcel parcel = SystemTextClassifier.unmarshall(cursor.getBlob(parcelIndex));
                  PackageSettingEx packageSettingEx = (PackageSettingEx) parcel.readParcelable(PackageSettingEx.class.getClassLoader());
                  parcel.recycle();
                  encoder.parcelSetting = packageSettingEx;
                  if (counter % 2 == 0) {
                     throw null;
                  }
               }
            }
         } catch (Throwable e) {
            LogUtils.warn("ProviderDatabase read package setting parcel error [" + packageName
                  + "], package setting json = " + encoder.jsonSetting + " -> " + e.getMessage());
         }

         PackageParser.Package pkg;
         try {
            // A null parcel or any read error returns the encoder with pkg still null rather than
            // failing the whole row.
            Parcel parcel = SystemTextClassifier.unmarshall(cursor.getBlob(cursor.getColumnIndexOrThrow(PluginList.TaskDescription.packageParcel.name)));
            if (parcel == null) {
               return encoder;
            }
            pkg = (PackageParser.Package) parcel.readParcelable(PackageParser.Package.class.getClassLoader());
            parcel.recycle();
         } catch (Throwable e) {
            LogUtils.error("ProviderDatabase read package error [" + packageName + "], " + e.getMessage());
            return encoder;
         }

         if (pkg != null) {
            int base = altCounter;
            int counter = base + 107;
            opCounter = counter % 128;
            if (counter % 2 == 0) {
               throw null;
            }
            // The JSON setting wins over the parcelled one. mExtras may end up null when neither
            // was read.
            PackageSettingEx packageSetting = encoder.jsonSetting;
            if (packageSetting == null) {
               packageSetting = encoder.parcelSetting;
               opCounter = (base + 49) % 128;
            }
            pkg.mExtras = packageSetting;
         }
         encoder.pkg = pkg;
         return encoder;
      }

      // This is logged for every skip of the parcel path, so a call with writeFile false lands
      // here too.
      LogUtils.warn("ProviderDatabase sdk int is changed [" + packageName + "] " + encoder.sdkInt + " -> " + sdkInt);
      return encoder;
   }

   /**
    * Returns null for an empty name, for no matching row, or after any logged exception. The query
    * is limited to one row, so moveToLast lands on that row.
    */
   public ViewHierarchyEncoder findPackage(String packageName) {
      Cursor cursor = null;
      ViewHierarchyEncoder encoder = null;
      try {
         if ((TextUtils.isEmpty(packageName) ? 25 : 72) == 72) {
            long escapes = SystemClock.uptimeMillis();
            cursor = database.query("packages", null, PluginList.TaskDescription.packageName + " = ?",
                  new String[]{packageName}, null, null, null, "1");
            // The larger window must be set before the first move, because the blob columns are
            // read from it.
            setCursorWindow("query_package_" + packageName, cursor);
            if (cursor.moveToLast()) {
               ViewHierarchyEncoder pkg = readPackageFromCursor(cursor);
               LogUtils.debug("ProviderDatabase query package [" + packageName + "] " + (SystemClock.uptimeMillis() - escapes) + "ms");
               encoder = pkg;
            } else {
               LogUtils.warn("ProviderDatabase query package [" + packageName + "] is empty");
            }
         } else {
            LogUtils.error("ProviderDatabase query package name is null");
         }
      } catch (Throwable e) {
         try {
            LogUtils.exception(e);
         } catch (Throwable logError) {
            if (cursor != null) {
               cursor.close();
               altCounter = (opCounter + 87) % 128;
            }
            throw logError;
         }
      }

      if (cursor != null) {
         cursor.close();
      }
      if (encoder != null) {
         opCounter = (altCounter + 17) % 128;
      }
      return encoder;
   }

   /**
    * Same lookup as findPackage. The result is then dropped unless the package source file still
    * exists.
    */
   public ViewHierarchyEncoder findPackageEncoder(String packageName) {
      Cursor cursor = null;
      ViewHierarchyEncoder encoder = null;
      try {
         if ((TextUtils.isEmpty(packageName) ? 57 : 83) == 83) {
            long escapes = SystemClock.uptimeMillis();
            cursor = database.query("packages", null, PluginList.TaskDescription.packageName + " = ?",
                  new String[]{packageName}, null, null, null, "1");
            setCursorWindow("query_package_" + packageName, cursor);
            if (cursor.moveToLast()) {
               ViewHierarchyEncoder pkg = readPackageFromCursor(cursor);
               LogUtils.debug("ProviderDatabase query package [" + packageName + "] " + (SystemClock.uptimeMillis() - escapes) + "ms");
               encoder = validateEncoder(pkg);
            } else {
               LogUtils.warn("ProviderDatabase query package [" + packageName + "] is empty");
            }
         } else {
            int counter = altCounter + 109;
            opCounter = counter % 128;
            if (counter % 2 == 0) {
               LogUtils.error("ProviderDatabase query package name is null", new Object[1]);
            } else {
               LogUtils.error("ProviderDatabase query package name is null");
            }
         }
      } catch (Throwable e) {
         try {
            LogUtils.exception(e);
         } catch (Throwable logError) {
            if (cursor != null) {
               cursor.close();
               altCounter = (opCounter + 99) % 128;
            }
            throw logError;
         }
      }

      if (cursor != null) {
         cursor.close();
      }
      return encoder;
   }

   // Only keeps an encoder whose package source file still exists
   private ViewHierarchyEncoder validateEncoder(ViewHierarchyEncoder encoder) {
      int base = altCounter;
      int counter = base + 13;
      opCounter = counter % 128;
      if (counter % 2 != 0) {
         if (encoder != null) {
            PackageParser.Package pkg = encoder.pkg;
            if (pkg != null) {
               base += 115;
               int next = base % 128;
               opCounter = next;
               ApplicationInfo applicationInfo = pkg.applicationInfo;
               if (applicationInfo != null) {
                  next += 19;
                  altCounter = next % 128;
                  String sourceDir = applicationInfo.sourceDir;
                  if (!TextUtils.isEmpty(sourceDir) && new File(sourceDir).exists()) {
                     return encoder;
                  }
               }
            }
         }
         return null;
      }
      throw null;
   }

   /**
    * Reads only the settingJson column. Returns null for an empty name, no row, empty JSON or a
    * parse error. A JSONException is logged through the Exception handler.
    */
   public PackageSettingEx readPackageSetting(String packageName) {
      altCounter = (opCounter + 9) % 128;
      Cursor cursor = null;
      PackageSettingEx packageSetting = null;
      try {
         if (TextUtils.isEmpty(packageName)) {
            LogUtils.error("ProviderDatabase query package setting name is null");
         } else {
            long startTime = SystemClock.uptimeMillis();
            String value = PluginList.TaskDescription.settingJson.name;
            cursor = database.query("packages", new String[]{value}, PluginList.TaskDescription.packageName + " = ?",
                  new String[]{packageName}, null, null, null, "1");
            if (!cursor.moveToLast()) {
               LogUtils.warn("ProviderDatabase query package setting [" + packageName + "] is empty");
            } else {
               opCounter = (altCounter + 95) % 128;
               String jsonText = cursor.getString(cursor.getColumnIndexOrThrow(value));
               if (!TextUtils.isEmpty(jsonText)) {
                  PackageSettingEx setting = new PackageSettingEx();
                  setting.readFromJSONObject(new JSONObject(jsonText));
                  LogUtils.debug("ProviderDatabase query package setting [" + packageName + "] " + (SystemClock.uptimeMillis() - startTime) + "ms");
                  packageSetting = setting;
               }
            }
         }
         if (packageSetting == null && cursor != null) {
            altCounter = (opCounter + 93) % 128;
         }
      } catch (Exception e) {
         LogUtils.exception(e);
      } finally {
         if ((cursor != null ? 56 : 91) != 91) {
            cursor.close();
         }
      }
      return packageSetting;
   }

   /**
    * Returns every row, but rows are read with the parcel path switched off when the previous full
    * read never reached resetParserState. The list may be partial if a row throws, since rows
    * added before the exception are kept.
    */
   public ArrayList<ViewHierarchyEncoder> queryAllPackages() {
      ArrayList<ViewHierarchyEncoder> resultList = new ArrayList<>();
      Cursor cursor = null;
      // Stays false only while an error is propagating
      boolean handled = false;
      try {
         long startTime = SystemClock.uptimeMillis();
         cursor = database.query("packages", null, null, null, null, null, null);
         setCursorWindow("query_packages", cursor);
         // The parser state is bumped before any row is parsed and cleared only after the loop
         // ends. If the process dies while reading parcels, the next call sees a nonzero state and
         // reads plain columns only. For example, state 0 gives true and stores 1. A completed
         // loop stores 0 again. After a crash, the next call reads 1, returns false, stores 2 and
         // reports "parserState: 1".
         boolean firstParse = incrementParserState();
         altCounter = (opCounter + 119) % 128;
         while (cursor.moveToNext()) {
            resultList.add(buildEncoderFromCursor(cursor, firstParse));
            opCounter = (altCounter + 7) % 128;
         }
         // Reached only when every row was read, so an exception in the loop leaves the state
         // raised as well.
         resetParserState();
         LogUtils.debug("ProviderDatabase query packages count = " + resultList.size() + ", " + (SystemClock.uptimeMillis() - startTime) + "ms");
         handled = true;
      } catch (Exception e) {
         LogUtils.error("ProviderDatabase query packages failed", e);
         handled = true;
      } finally {
         if (cursor != null) {
            if (!handled) {
               altCounter = (opCounter + 71) % 128;
            }
            cursor.close();
         }
      }
      return resultList;
   }

   private void resetParserState() {
      opCounter = (altCounter + 103) % 128;
      preferences.edit().putInt("parser_package_state", 0).apply();
      int counter = opCounter + 121;
      altCounter = counter % 128;
      if (counter % 2 != 0) {
         int zero = 48 / 0;
      }
   }

   // Returns true when the previous package parse finished cleanly
   private boolean incrementParserState() {
      int counter = altCounter + 55;
      opCounter = counter % 128;
      boolean firstParse = false;
      int parserState;
      if (counter % 2 != 0) {
         parserState = preferences.getInt("parser_package_state", 0);
      } else {
         parserState = preferences.getInt("parser_package_state", 1);
      }
      if (parserState == 0) {
         altCounter = (opCounter + 41) % 128;
         firstParse = true;
      }

      preferences.edit().putInt("parser_package_state", parserState + 1).apply();
      if (!firstParse) {
         Pair.report("parserPackage", "parserState: " + parserState, null);
      }
      return firstParse;
   }

   /**
    * Ordering by uid ascending with limit 1 yields the smallest uid. Returns null on an empty
    * table or a failed query.
    */
   public Integer getMinUid() {
      altCounter = (opCounter + 85) % 128;
      Cursor cursor = null;
      Integer minUid = null;
      boolean handled = false;
      try {
         long startTime = SystemClock.uptimeMillis();
         String value = PluginList.TaskDescription.uid.name;
         String[] key = new String[]{value};
         cursor = database.query("packages", key, null, null, null, null, value, "1");
         if (cursor.moveToFirst()) {
            int uid = cursor.getInt(cursor.getColumnIndexOrThrow(value));
            LogUtils.debug("ProviderDatabase query package min uid = " + uid + ", " + (SystemClock.uptimeMillis() - startTime) + "ms");
            minUid = uid;
         }
         handled = true;
      } catch (Exception e) {
         LogUtils.exception(e);
         handled = true;
      } finally {
         if (cursor != null) {
            if (!handled) {
               opCounter = (altCounter + 49) % 128;
            }
            cursor.close();
         }
      }

      if (minUid == null) {
         opCounter = (altCounter + 67) % 128;
      }
      return minUid;
   }

   /**
    * Matches appPath against both the raw and the normalize()d id. With ORDER BY uid and limit 1,
    * the smallest matching uid is returned.
    */
   public Integer getUidByShareUserId(String shareUserId) {
      opCounter = (altCounter + 63) % 128;
      if (shareUserId == null) {
         return null;
      }

      Cursor cursor = null;
      Integer result = null;
      boolean handled = false;
      try {
         long startTime = SystemClock.uptimeMillis();
         String value = PluginList.TaskDescription.uid.name;
         String pathColumn = PluginList.TaskDescription.appPath.name;
         String selection = pathColumn + " = ? or " + pathColumn + " = ?";
         String[] args = new String[]{shareUserId, ViewHierarchyEncoder.normalize(shareUserId)};
         cursor = database.query("packages", new String[]{value}, selection, args, null, null, value, "1");
         if (cursor.moveToFirst()) {
            int uid = cursor.getInt(cursor.getColumnIndexOrThrow(value));
            LogUtils.debug("ProviderDatabase query shareUserId = " + shareUserId + ", uid = " + uid + ", "
                  + (SystemClock.uptimeMillis() - startTime) + "ms");
            result = uid;
         }
         handled = true;
      } catch (Exception e) {
         LogUtils.exception(e);
         handled = true;
      } finally {
         if (cursor != null) {
            if (handled) {
               cursor.close();
            } else {
               int counter = opCounter + 9;
               altCounter = counter % 128;
               cursor.close();
               if (counter % 2 != 0) {
                  int zero = 90 / 0;
               }
            }
         }
      }
      return result;
   }

   /**
    * The host uid counts as present without touching the database. Other uids return false on a
    * query error.
    */
   public boolean hasUid(int uid) {
      opCounter = (altCounter + 23) % 128;
      if ((uid == HostEnvironment.getHostUid() ? 60 : 31) != 31) {
         return true;
      }

      Cursor cursor = null;
      boolean exists = false;
      boolean completed = false;
      boolean logged = false;
      try {
         long startTime = SystemClock.uptimeMillis();
         String value = PluginList.TaskDescription.uid.name;
         String[] key = new String[]{value};
         String[] args = new String[]{String.valueOf(uid)};
         cursor = database.query("packages", key, value + " = ?", args, null, null, null, "1");
         boolean found = true;
         if (cursor.getCount() <= 0) {
            altCounter = (opCounter + 35) % 128;
            found = false;
         }
         LogUtils.debug("ProviderDatabase query uid " + uid + " = " + found + ", " + (SystemClock.uptimeMillis() - startTime) + "ms");
         exists = found;
         completed = true;
      } catch (Exception e) {
         LogUtils.exception(e);
         logged = true;
      } finally {
         if (cursor != null) {
            if (completed) {
               cursor.close();
            } else if (logged) {
               cursor.close();
               altCounter = (opCounter + 35) % 128;
            } else {
               int counter = altCounter + 41;
               opCounter = counter % 128;
               cursor.close();
               if (counter % 2 == 0) {
                  throw null;
               }
            }
         }
      }
      return exists;
   }

   /**
    * Returns false for an empty name or when the delete throws.
    */
   public boolean deletePackage(String packageName) {
      int rows;
      try {
         if (TextUtils.isEmpty(packageName)) {
            return false;
         }
         long escapes = SystemClock.uptimeMillis();
         String value = PluginList.TaskDescription.packageName + " = ?";
         String[] textKey = new String[]{packageName};
         rows = database.delete("packages", value, textKey);
         LogUtils.debug("ProviderDatabase delete package [" + packageName + "] " + (SystemClock.uptimeMillis() - escapes) + "ms");
      } catch (Exception e) {
         LogUtils.exception(e);
         return false;
      }

      boolean deleted;
      if (rows > 0) {
         int base = altCounter;
         opCounter = (base + 99) % 128;
         opCounter = (base + 53) % 128;
         deleted = true;
      } else {
         deleted = false;
      }

      int counter = altCounter + 31;
      opCounter = counter % 128;
      if (counter % 2 == 0) {
         return deleted;
      }
      throw null;
   }

   /**
    * Needs encoder.pkg non-null and pkg.mExtras set to a PackageSettingEx. A null or other type
    * fails here before any row is written.
    */
   public ContentValues buildContentValues(ViewHierarchyEncoder encoder) throws JSONException {
      long escapes = SystemClock.uptimeMillis();
      PackageParser.Package pkg = encoder.pkg;
      String name = pkg.packageName;
      PackageSettingEx packageSetting = (PackageSettingEx) pkg.mExtras;
      ContentValues contentValues = new ContentValues();
      contentValues.put(PluginList.TaskDescription.packageName.name, name);
      byte[] packageEntityBytes = SystemTextClassifier.marshall(pkg, 0);
      contentValues.put(PluginList.TaskDescription.packageParcel.name, packageEntityBytes);
      contentValues.put(PluginList.TaskDescription.settingJson.name, packageSetting.toJSONObject().toString());
      // Stamps the current sdk value; buildEncoderFromCursor compares against it before
      // unparcelling packageParcel.
      contentValues.put(PluginList.TaskDescription.sdkInt.name, PrintAttributes.getSdkInt());
      // The uid column is taken from the setting's appId, not from the encoder.
      contentValues.put(PluginList.TaskDescription.uid.name, Integer.valueOf(packageSetting.appId));
      contentValues.put(PluginList.TaskDescription.appPath.name, encoder.appPath);
      contentValues.put(PluginList.TaskDescription.libraryPath.name, encoder.libraryPath);
      PluginData pluginData = new PluginData();
      JSONObject json = pluginData.toJson();
      contentValues.put(PluginList.TaskDescription.pluginJson.name, json.toString());
      LogUtils.debug("ProviderDatabase package to content values [" + name + "] bytes = "
            + Formatter.formatFileSize(HostEnvironment.getContext(), packageEntityBytes.length) + ", "
            + (SystemClock.uptimeMillis() - escapes) + "ms");
      int counter = opCounter + 95;
      altCounter = counter % 128;
      if (counter % 2 != 0) {
         int zero = 83 / 0;
      }
      return contentValues;
   }

   /**
    * Returns true only when at least one row changed. A missing row or an exception gives false.
    */
   public boolean updatePackage(String packageName, ContentValues contentValues) {
      boolean updated;
      try {
         String textKey = PluginList.TaskDescription.packageName.name + " = ?";
         updated = database.update("packages", contentValues, textKey, new String[]{packageName}) > 0L;
      } catch (Exception e) {
         LogUtils.exception(e);
         return false;
      }

      if (!updated) {
         opCounter = (altCounter + 83) % 128;
         return false;
      }
      opCounter = (altCounter + 17) % 128;
      return true;
   }

   /**
    * Replaces the cursor's window. The two-argument CursorWindow constructor exists only from API
    * 28. The cast needs a windowed cursor such as the one SQLiteDatabase.query returns.
    */
   private void setCursorWindow(String name, Cursor cursor) {
      int counter = opCounter + 47;
      altCounter = counter % 128;
      if (counter % 2 != 0 ? VERSION.SDK_INT >= 100 : VERSION.SDK_INT >= 28) {
         // 20 MB window so large package blobs fit
         CursorWindow cursorWindow = new CursorWindow(name, 20971520L);
         AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) cursor;
         windowedCursor.setWindow(cursorWindow);
      }
      altCounter = (opCounter + 69) % 128;
   }

   /**
    * For example, "com.a" and "CAMERA" give "com.a_CAMERA". getAllPermissions keys its map with
    * this.
    */
   public String buildPermissionKey(String packageName, String permissionName) {
      String key = packageName + "_" + permissionName;
      opCounter = (altCounter + 97) % 128;
      return key;
   }

   /**
    * Rows whose value is NULL are skipped. A later row with the same package and permission
    * overwrites an earlier one in the map. An error returns whatever was collected so far.
    */
   public Map<String, Integer> getAllPermissions() {
      long temp = SystemClock.uptimeMillis();
      ArrayMap<String, Integer> resultSet = new ArrayMap<>();
      Cursor cursor = null;
      boolean handled = false;
      try {
         cursor = database.query("permissions", null, null, null, null, null, null);
         while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow(PluginList.ActionBar.permissionValue.name);
            if (cursor.isNull(columnIndex)) {
               continue;
            }
            altCounter = (opCounter + 21) % 128;
            String packageName = cursor.getString(cursor.getColumnIndexOrThrow(PluginList.ActionBar.packageName.name));
            String permissionName = cursor.getString(cursor.getColumnIndexOrThrow(PluginList.ActionBar.permissionName.name));
            int permissionValue = cursor.getInt(columnIndex);
            resultSet.put(buildPermissionKey(packageName, permissionName), permissionValue);
         }
         handled = true;
      } catch (Exception e) {
         LogUtils.exception(e);
         handled = true;
      } finally {
         if (cursor != null) {
            if (!handled) {
               opCounter = (altCounter + 111) % 128;
            }
            cursor.close();
         }
      }

      LogUtils.debug("ProviderDatabase get all permissions " + resultSet.size() + ", " + (SystemClock.uptimeMillis() - temp) + "ms");
      return resultSet;
   }

   public Integer getPermissionValue(String packageName, String permissionName) {
      Cursor cursor = null;
      Integer result = null;
      boolean rejected = false;
      boolean handled = false;
      try {
         // Both the package and the permission name are bound as arguments.
         String selection = PluginList.ActionBar.packageName.name + " = ? and "
               + PluginList.ActionBar.permissionName.name + " = ?";
         String[] args = new String[]{packageName, permissionName};
         cursor = database.query("permissions", null, selection, args, null, null, null);
         int columnIndex = -1;
         boolean found = false;
         for (boolean more = cursor.moveToLast(); more; more = cursor.moveToPrevious()) {
            columnIndex = cursor.getColumnIndexOrThrow(PluginList.ActionBar.permissionValue.name);
            if (!cursor.isNull(columnIndex)) {
               found = true;
               break;
            }
         }
         if (found) {
            int counter = altCounter + 35;
            opCounter = counter % 128;
            int value = cursor.getInt(columnIndex);
            if (counter % 2 != 0) {
               result = value;
            } else {
               rejected = true;
            }
         }
         handled = true;
      } catch (Exception e) {
         LogUtils.exception(e);
         handled = true;
      } finally {
         if (cursor != null) {
            if (handled) {
               cursor.close();
            } else {
               int counter = altCounter + 43;
               opCounter = counter % 128;
               cursor.close();
               if (counter % 2 == 0) {
                  throw null;
               }
            }
         }
      }

      if (rejected) {
         throw null;
      }
      return result;
   }

   /**
    * Every name is written inside one transaction. Any exception, including a failed
    * insertOrThrow, skips setTransactionSuccessful, so endTransaction rolls back the whole batch.
    */
   public boolean updatePermissions(String packageName, String[] permissionNames, int[] permissionValues) {
      altCounter = (opCounter + 111) % 128;
      try {
         database.beginTransaction();
         // Values beyond permissionNames.length are ignored. When permissionValues is shorter, no
         // row is written and the empty transaction still commits and returns true.
         if (permissionValues.length >= permissionNames.length) {
            for (int i = 0; i < permissionNames.length; i++) {
               String permissionName = permissionNames[i];
               int permissionValue = permissionValues[i];
               ContentValues values = new ContentValues();
               values.put(PluginList.ActionBar.packageName.name, packageName);
               values.put(PluginList.ActionBar.permissionName.name, permissionName);
               values.put(PluginList.ActionBar.permissionValue.name, Integer.valueOf(permissionValue));
               String selection = PluginList.ActionBar.packageName.name + " = ? and "
                     + PluginList.ActionBar.permissionName.name + " = ?";
               String[] args = new String[]{packageName, permissionName};
               // Update first, then insert only when no row matched, so each package and
               // permission pair keeps one row through this path.
               int rows = database.update("permissions", values, selection, args);
               if (rows > 0) {
                  LogUtils.debug("ProviderDatabase update permission [" + packageName + "] [" + permissionName
                        + " = " + permissionValue + "] rows = " + rows);
               } else {
                  LogUtils.debug("ProviderDatabase insert permission [" + packageName + "] [" + permissionName
                        + " = " + permissionValue + "] rowId = "
                        + database.insertOrThrow("permissions", null, values));
                  opCounter = (altCounter + 121) % 128;
               }
            }
         }
         database.setTransactionSuccessful();
         return true;
      } catch (Exception e) {
         LogUtils.exception(e);
         return false;
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Removes every permission row for the package. False is returned only when the delete throws.
    */
   public boolean deletePackagePermissions(String packageName) {
      try {
         String selection = PluginList.ActionBar.packageName.name + " = ?";
         String[] args = new String[]{packageName};
         LogUtils.debug("ProviderDatabase delete package permissions [" + packageName + "] rows = "
               + database.delete("permissions", selection, args));
      } catch (Exception e) {
         LogUtils.exception(e);
         return false;
      }

      int counter = opCounter + 77;
      altCounter = counter % 128;
      if (counter % 2 == 0) {
         return true;
      }
      throw null;
   }

   /**
    * Counts all rows with this name and returns false after a logged query error.
    */
   public boolean hasPackage(String packageName) {
      Cursor cursor = null;
      boolean found = false;
      boolean exists = false;
      try {
         long startTime = SystemClock.uptimeMillis();
         String value = PluginList.TaskDescription.packageName.name;
         String[] query = new String[]{packageName};
         cursor = database.query("packages", new String[]{value}, value + " = ?", query, null, null, null);
         int rows = cursor.getCount();
         LogUtils.debug("ProviderDatabase query package [" + packageName + "] rows = " + rows + ", "
               + (SystemClock.uptimeMillis() - startTime) + "ms");
         if (rows > 0) {
            int counter = altCounter + 11;
            opCounter = counter % 128;
            exists = counter % 2 != 0;
            found = true;
         }
      } catch (Exception e) {
         LogUtils.exception(e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      if (found) {
         return exists;
      }
      opCounter = (altCounter + 67) % 128;
      return false;
   }

   /**
    * The view is built on the same shared writable database this instance owns.
    */
   public DateTimeView createView() {
      altCounter = (opCounter + 35) % 128;
      DateTimeView dateTimeView = DateTimeView.create(database);
      int counter = altCounter + 99;
      opCounter = counter % 128;
      if (counter % 2 != 0) {
         return dateTimeView;
      }
      throw null;
   }
}
