/*
 * Sets up a guest activity's recents-screen entry and its window from the activity's own manifest
 * and theme data. applyTaskDescription reads the activity's ActivityInfo by reflection and gets a
 * label and icon through loadLabel and loadIcon. Those helpers use the activity's own values
 * unless isSharedTaskAffinity finds that its task affinity equals the package's, and otherwise
 * fall back to the application's values. applyWindowTheme sets the referrer to the activity's own
 * package and applies the theme's wallpaper-background and fullscreen attributes. Each step
 * catches and reports its own failure, so activity setup goes on.
 */
package o;

import core.CrashReporter;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

public final class ActivityDecorator {
    private ActivityDecorator() {
    }

    public static void applyTaskDescription(Activity instance) {
        try {
            Context base = instance.getBaseContext();
            // TaskDescription and setTaskDescription need API 21, so older devices return with
            // nothing changed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            Intent intent = instance.getIntent();
            ApplicationInfo info = base.getApplicationInfo();
            PackageManager packageManager = instance.getPackageManager();
            instance.getComponentName();

            // The ActivityInfo is read from the activity's field through the mirror and may be
            // null; the label and icon helpers then use only the application's values.
            ActivityInfo activityInfo = ActivityMirror.mActivityInfo.get(instance);

            String label = loadLabel(activityInfo, info, packageManager);
            Drawable icon = loadIcon(activityInfo, info, packageManager);
            if (intent != null) {
                // Only the task's root activity sets a description, and only when it has a
                // non-empty label or an icon; a null intent skips this step.
                if (instance.isTaskRoot()
                        && (!TextUtils.isEmpty(label) || icon != null)) {
                    // A null icon, or one the helper can't convert, gives a null bitmap, so the
                    // description carries only the label.
                    ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(label, BitmapUtils.toBitmapOrNull(icon));
                    instance.setTaskDescription(taskDescription);
                }
            }
        } catch (Throwable e) {
            CrashReporter.error(e);
        }
    }

    private static Drawable loadIcon(ActivityInfo activityInfo, ApplicationInfo info, PackageManager pm) {
        try {
            Drawable iconDrawable = null;

            if (activityInfo != null) {
                // If the activity's affinity matches its package's affinity, its own icon is
                // skipped and the application icon is used; a null activity icon falls through the
                // same way.
                boolean sharedTaskAffinity = isSharedTaskAffinity(activityInfo);
                if (!sharedTaskAffinity) {
                    iconDrawable = activityInfo.loadIcon(pm);
                }
            }
            if (iconDrawable == null) {
                iconDrawable = info.loadIcon(pm);
            }
            return iconDrawable;
        } catch (Exception e) {
            CrashReporter.error(e);
            return null;
        }
    }

    private static String loadLabel(ActivityInfo activityInfo, ApplicationInfo info, PackageManager pm) {
        try {
            String label = null;
            if (activityInfo != null) {
                boolean sharedTaskAffinity = isSharedTaskAffinity(activityInfo);
                if (!sharedTaskAffinity) {
                    label = activityInfo.loadLabel(pm).toString();
                }
            }
            // A null or empty activity label also falls back to the application label.
            if (TextUtils.isEmpty(label)) {
                label = info.loadLabel(pm).toString();
            }
            return label;
        } catch (Exception e) {
            CrashReporter.error(e);
            return null;
        }
    }

    /**
     * Returns true only when the activity has a non-empty affinity equal to the affinity in its
     * package's ApplicationInfo from AppInfoClient. A null activity, missing app info or any
     * exception gives false.
     */
    public static boolean isSharedTaskAffinity(ActivityInfo activityInfo) {
        try {
            if (activityInfo == null) {
                return false;
            }
            String affinity = activityInfo.taskAffinity;
            ApplicationInfo info = AppInfoClient.get().getApplicationInfo(activityInfo.packageName, 0);
            if (info == null) {
                return false;
            }
            String appAffinity = info.taskAffinity;
            return !TextUtils.isEmpty(affinity) && affinity.equals(appAffinity);
        } catch (Exception e) {
            CrashReporter.warn(e);
            return false;
        }
    }

    public static void applyWindowTheme(Activity instance) {
        try {
            // Sets mReferrer to the activity's own package name; a failure here is reported and
            // does not stop the theme step.
            ReflectionHelper.setObjectField(instance, "mReferrer", instance.getPackageName());
        } catch (Throwable e) {
            CrashReporter.error(e);
        }
        try {
            // Reads the theme's Window attributes with a default of false, so a theme without them
            // changes nothing; the array is recycled after both reads.
            TypedArray typedArray = instance.obtainStyledAttributes(InternalR.Styleable.Window.get());
            if (typedArray != null) {
                if (typedArray.getBoolean(InternalR.Styleable.Window_windowShowWallpaper.get(), false)) {
                    instance.getWindow().setBackgroundDrawable(WallpaperManager.getInstance(instance).getDrawable());
                }
                if (typedArray.getBoolean(InternalR.Styleable.Window_windowFullscreen.get(), false)) {
                    instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                typedArray.recycle();
            }
        } catch (Throwable e) {
            CrashReporter.error(e);
        }
    }
}
