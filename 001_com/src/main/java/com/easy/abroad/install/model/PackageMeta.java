/*
 * Holds a summary of one installed package (name, label, version, icon URI, split and system
 * flags, install and update times) and carries it across processes as a Parcelable. fromPackage
 * queries PackageManager for both ApplicationInfo and PackageInfo and passes the results through
 * the Builder. The Builder fills one instance in place and returns that same instance from build.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, so a new
 * field has to go in at the same position in both.
 */
package com.easy.abroad.install.model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;


public class PackageMeta implements Parcelable {
    public String packageName;
    public String appName;
    /**
     * Stored as long so the full 64-bit code from getLongVersionCode fits; before API 28 it holds
     * the int versionCode widened.
     */
    public long versionCode;
    public String versionName;
    /**
     * Null when the app declares no icon; otherwise an android.resource URI built by
     * Builder.setIcon(int), or any URI passed to setIcon(Uri).
     */
    public Uri icon;
    public boolean hasSplits;
    public boolean systemApp;
    public long firstInstallTime;
    public long lastUpdateTime;

    /**
     * Leaves every other field at its Java default (0, false, null); the Builder calls it with a
     * placeholder label.
     */
    public PackageMeta(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    private PackageMeta(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        // Booleans travel as ints, 1 for true and 0 for false, matching writeToParcel; any value
        // other than 1 reads back as false.
        hasSplits = in.readInt() == 1;
        systemApp = in.readInt() == 1;
        versionCode = in.readLong();
        versionName = in.readString();
        // Uri's class loader is passed so the nested Parcelable can be re-created; a null icon
        // written by writeParcelable reads back as null.
        icon = in.readParcelable(Uri.class.getClassLoader());
        firstInstallTime = in.readLong();
        lastUpdateTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeInt(hasSplits ? 1 : 0);
        dest.writeInt(systemApp ? 1 : 0);
        dest.writeLong(versionCode);
        dest.writeString(versionName);
        dest.writeParcelable(icon, 0);
        dest.writeLong(firstInstallTime);
        dest.writeLong(lastUpdateTime);
    }

    public static final Parcelable.Creator<PackageMeta> CREATOR = new Parcelable.Creator<PackageMeta>() {
        @Override
        public PackageMeta createFromParcel(Parcel in) {
            return new PackageMeta(in);
        }

        @Override
        public PackageMeta[] newArray(int size) {
            return new PackageMeta[size];
        }
    };

    @Nullable
    public static PackageMeta fromPackage(Context context, String packageName) {
        try {
            PackageManager manager = context.getPackageManager();
            // Two lookups are needed because label, flags, split dirs and icon come from
            // ApplicationInfo, while version and install times come from PackageInfo. Either call
            // throws NameNotFoundException for a package that is not installed, and that becomes a
            // null return.
            ApplicationInfo applicationInfo = manager.getApplicationInfo(packageName, 0);
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            // Splits count only when splitPublicSourceDirs is non-null and non-empty. From API 28
            // the version code comes from getLongVersionCode, which includes the major bits;
            // earlier releases have only the int field.
            return new PackageMeta.Builder(applicationInfo.packageName)
                    .setAppName(applicationInfo.loadLabel(manager).toString())
                    .setHasSplits(applicationInfo.splitPublicSourceDirs != null && applicationInfo.splitPublicSourceDirs.length > 0)
                    .setSystemApp((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                    .setVersionCode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode)
                    .setVersionName(packageInfo.versionName)
                    .setIcon(applicationInfo.icon)
                    .setFirstInstallTime(packageInfo.firstInstallTime)
                    .setLastUpdateTime(packageInfo.lastUpdateTime)
                    .build();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Mutates one PackageMeta created in the constructor. build returns that same object, so
     * setters called after build still change it, and repeated builds return one shared instance.
     */
    public static class Builder {
        private PackageMeta meta;

        public Builder(String pkgName) {
            // "?" stays as the label until setAppName replaces it.
            this.meta = new PackageMeta(pkgName, "?");
        }

        public PackageMeta.Builder setAppName(String appName) {
            meta.appName = appName;
            return this;
        }

        public PackageMeta.Builder setHasSplits(boolean hasSplits) {
            meta.hasSplits = hasSplits;
            return this;
        }

        public PackageMeta.Builder setSystemApp(boolean systemApp) {
            meta.systemApp = systemApp;
            return this;
        }

        public PackageMeta.Builder setVersionCode(long versionCode) {
            meta.versionCode = versionCode;
            return this;
        }

        public PackageMeta.Builder setVersionName(String versionName) {
            meta.versionName = versionName;
            return this;
        }

        public PackageMeta.Builder setIcon(int iconResId) {
            if (iconResId == 0) {
                meta.icon = null;
            } else {
                meta.icon = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(meta.packageName).path(String.valueOf(iconResId)).build();
            }
            return this;
        }

        public PackageMeta.Builder setIcon(Uri icon) {
            meta.icon = icon;
            return this;
        }

        public PackageMeta.Builder setFirstInstallTime(long time) {
            meta.firstInstallTime = time;
            return this;
        }

        public PackageMeta.Builder setLastUpdateTime(long time) {
            meta.lastUpdateTime = time;
            return this;
        }

        public PackageMeta build() {
            return meta;
        }
    }
}
