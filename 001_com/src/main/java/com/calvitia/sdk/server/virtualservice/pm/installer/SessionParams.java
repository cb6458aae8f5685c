/*
 * Holds the settings of a platform PackageInstaller.SessionParams in plain public fields, so they
 * can cross a Parcel and be turned back into a platform object. fromSessionParams reads the
 * platform object's hidden fields through SessionParamsMirror accessors, and toSessionParams
 * writes them into a new platform object. The Parcel constructor and writeToParcel move the same
 * fields in one fixed order. Below API 23 only the Legacy accessor group is used, so volumeUuid
 * and every later field keep their defaults. Optional fields are handled only when their mirror
 * field is non-null or SdkCompat.hasPermissionStates() is true, and these checks must answer alike
 * on the writing and the reading side or the Parcel stream falls out of step.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import o.ReflectionHelper;
import reflect.SdkCompat;
import reflect.SessionParamsMirror;

public class SessionParams implements Parcelable {

    public static final int INSTALL_REQUEST_DOWNGRADE = 128;
    public static final int MODE_FULL_INSTALL = 1;
    public static final int MODE_INHERIT_EXISTING = 2;
    /**
     * Also written to sessionMode at the start of the Parcel constructor, before the real value is
     * read over it.
     */
    public static final int MODE_INVALID = -1;
    public static final int INSTALL_DONT_KILL_APP = 4096;
    public int sessionMode;
    public int installFlags;
    /**
     * The defaults of 1 here and -1 for sizeBytes and appIconLastModified last only for objects
     * built with the int constructor, because the Parcel constructor and fromSessionParams
     * overwrite all three.
     */
    public int installLocation = 1;
    public long sizeBytes = (-1);
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;
    public long appIconLastModified = -1;
    public Uri originatingUri;
    public Uri referrerUri;
    public String abiOverride;
    public String volumeUuid;
    public String[] grantedRuntimePermissions;
    public boolean isMultiPackage;
    public boolean isStaged;
    public DataLoaderParams dataLoaderParams;
    /**
     * Only one of grantedRuntimePermissions and permissionStates is copied to or from the platform
     * object: permissionStates is used only when the mirror has no grantedRuntimePermissions
     * field.
     */
    public ArrayMap<String, Integer> permissionStates;
    public static final Creator<SessionParams> CREATOR;
    static {
        // Unparcelling goes through readParams, which calls the Parcel constructor, and newArray
        // through newParamsArray, which returns an array of nulls of the requested size.
        CREATOR = new Parcelable.Creator<SessionParams>() {
            @Override
            public SessionParams createFromParcel(Parcel source) {
                return readParams(source);
            }

            @Override
            public SessionParams[] newArray(int size) {
                return newParamsArray(size);
            }

            public SessionParams readParams(Parcel parcel) {
                return new SessionParams(parcel);
            }

            public SessionParams[] newParamsArray(int newParamsArray) {
                return new SessionParams[newParamsArray];
            }
        };
    }
    /**
     * Reads must follow the exact order and the same gating checks as writeToParcel, since a
     * Parcel carries no field names. A skipped or extra read shifts every later value.
     */
    public SessionParams(Parcel in) {
        sessionMode = -1;
        sessionMode = in.readInt();
        installFlags = in.readInt();
        installLocation = in.readInt();
        sizeBytes = in.readLong();
        appPackageName = in.readString();
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        appLabel = in.readString();
        appIconLastModified = in.readLong();
        originatingUri = in.readParcelable(Uri.class.getClassLoader());
        referrerUri = in.readParcelable(Uri.class.getClassLoader());
        abiOverride = in.readString();
        volumeUuid = in.readString();
        // Present only when the mirror finds the field. The writer uses the same check, so both
        // sides agree on whether the array is in the stream.
        if (SessionParamsMirror.Api23.grantedRuntimePermissions != null) {
            grantedRuntimePermissions = in.createStringArray();
        }
        // Booleans travel as ints, so only 1 reads as true and any other value reads as false.
        isMultiPackage = in.readInt() == 1;
        isStaged = in.readInt() == 1;
        if (SessionParamsMirror.DataLoader.dataLoaderParams != null) {
            // The stream holds the DataLoaderParamsParcel from getData(), not the DataLoaderParams
            // itself. When it is null, dataLoaderParams stays null.
            Parcelable loaderParams = in.readParcelable(DataLoaderParamsParcel.class.getClassLoader());
            if (loaderParams != null) {
                // Rebuilds the wrapper by reflectively calling a DataLoaderParams constructor that
                // takes the parcel.
                dataLoaderParams = (DataLoaderParams) ReflectionHelper.newInstance(DataLoaderParams.class, (DataLoaderParamsParcel) loaderParams);
            }
        }
        // Read last, matching the final writeMap. Keys must be String and values Integer for this
        // typed readMap.
        if (SdkCompat.hasPermissionStates()) {
            permissionStates = new ArrayMap<>();
            in.readMap(permissionStates, null, String.class, Integer.class);
        }
    }
    /**
     * Leaves the other fields at their declared defaults. fromSessionParams uses it, passing the
     * mode read from the platform object.
     */
    public SessionParams(int mode) {
        sessionMode = mode;
    }
    /**
     * Builds a platform object with the stored mode and then sets each hidden field by reflection,
     * since the public API cannot set most of these fields.
     */
    public PackageInstaller.SessionParams toSessionParams() {
        // The Legacy accessor group covers only the fields up to abiOverride. volumeUuid,
        // permissions, multi-package, staged and data loader values are dropped on these versions.
        if (Build.VERSION.SDK_INT < 23) {
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(sessionMode);
            SessionParamsMirror.Legacy.installFlags.set(sessionParams, installFlags);
            SessionParamsMirror.Legacy.installLocation.set(sessionParams, installLocation);
            SessionParamsMirror.Legacy.sizeBytes.set(sessionParams, sizeBytes);
            SessionParamsMirror.Legacy.appPackageName.set(sessionParams, appPackageName);
            SessionParamsMirror.Legacy.appIcon.set(sessionParams, appIcon);
            SessionParamsMirror.Legacy.appLabel.set(sessionParams, appLabel);
            SessionParamsMirror.Legacy.appIconLastModified.set(sessionParams, appIconLastModified);
            SessionParamsMirror.Legacy.originatingUri.set(sessionParams, originatingUri);
            SessionParamsMirror.Legacy.referrerUri.set(sessionParams, referrerUri);
            SessionParamsMirror.Legacy.abiOverride.set(sessionParams, abiOverride);
            return sessionParams;
        }
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(sessionMode);
        SessionParamsMirror.Api23.installFlags.set(sessionParams, installFlags);
        SessionParamsMirror.Api23.installLocation.set(sessionParams, installLocation);
        SessionParamsMirror.Api23.sizeBytes.set(sessionParams, sizeBytes);
        SessionParamsMirror.Api23.appPackageName.set(sessionParams, appPackageName);
        SessionParamsMirror.Api23.appIcon.set(sessionParams, appIcon);
        SessionParamsMirror.Api23.appLabel.set(sessionParams, appLabel);
        SessionParamsMirror.Api23.appIconLastModified.set(sessionParams, appIconLastModified);
        SessionParamsMirror.Api23.originatingUri.set(sessionParams, originatingUri);
        SessionParamsMirror.Api23.referrerUri.set(sessionParams, referrerUri);
        SessionParamsMirror.Api23.abiOverride.set(sessionParams, abiOverride);
        SessionParamsMirror.Api23.volumeUuid.set(sessionParams, volumeUuid);
        // An else-if: when the grantedRuntimePermissions mirror exists, permissionStates is never
        // applied, even if it was read from a Parcel.
        if (SessionParamsMirror.Api23.grantedRuntimePermissions != null) {
            SessionParamsMirror.Api23.grantedRuntimePermissions.set(sessionParams, grantedRuntimePermissions);
        } else if (SdkCompat.hasPermissionStates()) {
            // Sets the hidden field by its string name, not through a mirror. If the name does not
            // match the platform class, that failure happens inside ReflectionHelper.
            ReflectionHelper.setObjectField(sessionParams, "mPermissionStates", permissionStates);
        }
        // Each optional field below is set only when its mirror field was found, so on platforms
        // without it the platform default stays.
        if (SessionParamsMirror.Api23.isMultiPackage != null) {
            SessionParamsMirror.Api23.isMultiPackage.set(sessionParams, isMultiPackage);
        }
        if (SessionParamsMirror.Staged.isStaged != null) {
            SessionParamsMirror.Staged.isStaged.set(sessionParams, isStaged);
        }
        if (SessionParamsMirror.DataLoader.dataLoaderParams != null) {
            SessionParamsMirror.DataLoader.dataLoaderParams.set(sessionParams, dataLoaderParams);
        }
        return sessionParams;
    }
    /**
     * The reverse of toSessionParams. It uses the same API 23 split and the same gating, so a
     * round trip keeps exactly the fields that toSessionParams would write back.
     */
    public static SessionParams fromSessionParams(PackageInstaller.SessionParams sessionParams) {
        if (Build.VERSION.SDK_INT < 23) {
            SessionParams sessionParams2 = new SessionParams(SessionParamsMirror.Legacy.mode.get(sessionParams));
            sessionParams2.installFlags = SessionParamsMirror.Legacy.installFlags.get(sessionParams);
            sessionParams2.installLocation = SessionParamsMirror.Legacy.installLocation.get(sessionParams);
            sessionParams2.sizeBytes = SessionParamsMirror.Legacy.sizeBytes.get(sessionParams);
            sessionParams2.appPackageName = SessionParamsMirror.Legacy.appPackageName.get(sessionParams);
            sessionParams2.appIcon = SessionParamsMirror.Legacy.appIcon.get(sessionParams);
            sessionParams2.appLabel = SessionParamsMirror.Legacy.appLabel.get(sessionParams);
            sessionParams2.appIconLastModified = SessionParamsMirror.Legacy.appIconLastModified.get(sessionParams);
            sessionParams2.originatingUri = SessionParamsMirror.Legacy.originatingUri.get(sessionParams);
            sessionParams2.referrerUri = SessionParamsMirror.Legacy.referrerUri.get(sessionParams);
            sessionParams2.abiOverride = SessionParamsMirror.Legacy.abiOverride.get(sessionParams);
            return sessionParams2;
        }
        // The mode is taken from the hidden field and given to the int constructor, then every
        // other field is copied over its default.
        SessionParams sessionParams2 = new SessionParams(SessionParamsMirror.Api23.mode.get(sessionParams));
        sessionParams2.installFlags = SessionParamsMirror.Api23.installFlags.get(sessionParams);
        sessionParams2.installLocation = SessionParamsMirror.Api23.installLocation.get(sessionParams);
        sessionParams2.sizeBytes = SessionParamsMirror.Api23.sizeBytes.get(sessionParams);
        sessionParams2.appPackageName = SessionParamsMirror.Api23.appPackageName.get(sessionParams);
        sessionParams2.appIcon = SessionParamsMirror.Api23.appIcon.get(sessionParams);
        sessionParams2.appLabel = SessionParamsMirror.Api23.appLabel.get(sessionParams);
        sessionParams2.appIconLastModified = SessionParamsMirror.Api23.appIconLastModified.get(sessionParams);
        sessionParams2.originatingUri = SessionParamsMirror.Api23.originatingUri.get(sessionParams);
        sessionParams2.referrerUri = SessionParamsMirror.Api23.referrerUri.get(sessionParams);
        sessionParams2.abiOverride = SessionParamsMirror.Api23.abiOverride.get(sessionParams);
        sessionParams2.volumeUuid = SessionParamsMirror.Api23.volumeUuid.get(sessionParams);
        if (SessionParamsMirror.Api23.grantedRuntimePermissions != null) {
            sessionParams2.grantedRuntimePermissions = (String[]) SessionParamsMirror.Api23.grantedRuntimePermissions.get(sessionParams);
        } else if (SdkCompat.hasPermissionStates()) {
            // Read by field name, like the write in toSessionParams. Only reached when the
            // grantedRuntimePermissions mirror is absent.
            sessionParams2.permissionStates = (ArrayMap) ReflectionHelper.getObjectField(sessionParams, "mPermissionStates");
        }
        if (SessionParamsMirror.Api23.isMultiPackage != null) {
            // The mirror returns a boxed Boolean, which is unboxed here.
            sessionParams2.isMultiPackage = SessionParamsMirror.Api23.isMultiPackage.get(sessionParams).booleanValue();
        }
        if (SessionParamsMirror.Staged.isStaged != null) {
            sessionParams2.isStaged = SessionParamsMirror.Staged.isStaged.get(sessionParams).booleanValue();
        }
        if (SessionParamsMirror.DataLoader.dataLoaderParams != null) {
            sessionParams2.dataLoaderParams = SessionParamsMirror.DataLoader.dataLoaderParams.get(sessionParams);
        }
        return sessionParams2;
    }
    @Override
    public int describeContents() {
        // 0 because no field is written as a file descriptor.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the wire format, and the Parcel constructor must read in the same
        // order.
        dest.writeInt(sessionMode);
        dest.writeInt(installFlags);
        dest.writeInt(installLocation);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        dest.writeString(appLabel);
        dest.writeLong(appIconLastModified);
        dest.writeParcelable(originatingUri, flags);
        dest.writeParcelable(referrerUri, flags);
        dest.writeString(abiOverride);
        dest.writeString(volumeUuid);
        // This gate must match the one in the Parcel constructor, or the later ints are read from
        // the wrong place.
        if (SessionParamsMirror.Api23.grantedRuntimePermissions != null) {
            dest.writeStringArray(grantedRuntimePermissions);
        }
        dest.writeInt(isMultiPackage ? 1 : 0);
        dest.writeInt(isStaged ? 1 : 0);
        if (SessionParamsMirror.DataLoader.dataLoaderParams != null) {
            // Writes the inner parcel, or null when there are no params. The constructor rebuilds
            // the wrapper from that parcel.
            dest.writeParcelable(dataLoaderParams != null ? dataLoaderParams.getData() : null, flags);
        }
        // When permission states are not supported the map is left out, matching the reader, which
        // then does not try to read it.
        if (!SdkCompat.hasPermissionStates()) {
            return;
        }
        dest.writeMap(permissionStates);
    }
}
