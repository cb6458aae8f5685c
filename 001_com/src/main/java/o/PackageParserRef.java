package o;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcelable.Creator;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.List;

public class PackageParserRef {
    public static Class<?> TYPE = MirrorBinder.init(PackageParserRef.class, "android.content.pm.PackageParser");
    public static class PackageRef {
        public static Class<?> TYPE = MirrorBinder.init(PackageRef.class, "android.content.pm.PackageParser$Package");
        /**
         * Typed as Object; read its contents through SigningDetailsRef.
         */
        public static FieldRef<Object> mSigningDetails;
        public static FieldRef<Integer> mVersionCode;
        public static FieldRef<String> packageName;
        public static FieldRef<Bundle> mAppMetaData;
        public static FieldRef<List> activities;
        public static FieldRef<List> receivers;
        public static FieldRef<List> providers;
        public static FieldRef<List> permissions;
        public static FieldRef<List> permissionGroups;
        public static FieldRef<List> services;
        public static FieldRef<Signature[]> mSignatures;
        public static FieldRef<String> mSharedUserId;
        public static FieldRef<List<String>> requestedPermissions;
        public static FieldRef<String> baseCodePath;
        public static FieldRef<String[]> splitCodePaths;
        public static FieldRef<String> codePath;
        /**
         * These setters take the same String or String[] shapes as the path fields named above.
         */
        @ParamTypes(String.class)
        public static MethodRef<Void> setBaseCodePath;
        @ParamTypes(String[].class)
        public static MethodRef<Void> setSplitCodePaths;
        @ParamTypes(String.class)
        public static MethodRef<Void> setCodePath;
        @ParamTypes(String.class)
        public static MethodRef<Void> setApplicationVolumeUuid;
        @ParamTypes(String.class)
        public static MethodRef<Void> setApplicationInfoCodePath;
        @ParamTypes(String.class)
        public static MethodRef<Void> setApplicationInfoResourcePath;
        @ParamTypes(String.class)
        public static MethodRef<Void> setApplicationInfoBaseCodePath;
        @ParamTypes(String.class)
        public static MethodRef<Void> setApplicationInfoBaseResourcePath;
        @ParamTypes(String[].class)
        public static MethodRef<Void> setApplicationInfoSplitCodePaths;
        @ParamTypes(String[].class)
        public static MethodRef<Void> setApplicationInfoSplitResourcePaths;
        public static FieldRef<String> volumeUuid;
        /**
         * CREATOR and writeToParcel follow the Parcelable pattern, so a Package can be written to
         * a Parcel and rebuilt from one.
         */
        public static StaticFieldRef<Creator<Object>> CREATOR;
        public static MethodRef<Void> writeToParcel;
        public static FieldRef<List<String>> protectedBroadcasts;
    }
    public static class SigningDetailsRef {
        public static Class<?> TYPE = MirrorBinder.init(SigningDetailsRef.class, "android.content.pm.PackageParser$SigningDetails");
        @ParamTypes({ Signature[].class, int.class, Signature[].class })
        public static ConstructorRef<?> ctor;
        /**
         * ctorP takes the same arguments as ctor plus a trailing int[].
         */
        @ParamTypes({ Signature[].class, int.class, Signature[].class , int[].class})
        public static ConstructorRef<?> ctorP;
        public static FieldRef<Integer> signatureSchemeVersion;
        public static FieldRef<Signature[]> signatures;
        public static MethodRef<Boolean> hasPastSigningCertificates;
        public static MethodRef<Boolean> hasSignatures;
        public static FieldRef<Signature[]> pastSigningCertificates;
        public static StaticFieldRef<Creator<Object>> CREATOR;
        public static MethodRef<Void> writeToParcel;
    }
    @ParamTypes(String.class)
    public static ConstructorRef<PackageParser> ctor;
    @ParamTypes({ File.class, String.class, DisplayMetrics.class, int.class })
    public static MethodRef<PackageParser.Package> parsePackage;
    /**
     * Parameters are named as strings rather than class literals, so the hidden nested types need
     * no compile-time reference.
     */
    @ParamTypeNames({ "android.content.pm.PackageParser$Package", "int" })
    public static StaticMethodRef<ApplicationInfo> generateApplicationInfo;
    @ParamTypeNames({ "android.content.pm.PackageParser$Activity", "int" })
    public static StaticMethodRef<ActivityInfo> generateActivityInfo;
    @ParamTypeNames({ "android.content.pm.PackageParser$Service", "int" })
    public static StaticMethodRef<ServiceInfo> generateServiceInfo;
    @ParamTypeNames({ "android.content.pm.PackageParser$Provider", "int" })
    public static StaticMethodRef<ProviderInfo> generateProviderInfo;
    /**
     * "[I" is the JVM name for int[], so the full signature is (Package, int[], int, long, long).
     */
    @ParamTypeNames({ "android.content.pm.PackageParser$Package", "[I", "int", "long", "long" })
    public static StaticMethodRef<PackageInfo> generatePackageInfo;
    /**
     * collectCertificates is an instance KeyStoreConfigSource, unlike the static generate* refs, so it needs
     * a PackageParser receiver.
     */
    @ParamTypeNames({ "android.content.pm.PackageParser$Package", "int" })
    public static MethodRef<Void> collectCertificates;
    public static class ActivityRef {
        public static Class<?> TYPE = MirrorBinder.init(ActivityRef.class, "android.content.pm.PackageParser$Activity");
        public static FieldRef<ActivityInfo> info;
    }
    /**
     * componentName, className and intents are read here. The Activity, Service and Provider refs
     * expose only info.
     */
    public static class ComponentRef {
        public static Class<?> TYPE = MirrorBinder.init(ComponentRef.class, "android.content.pm.PackageParser$Component");
        public static FieldRef<ComponentName> componentName;
        public static FieldRef<String> className;
        public static FieldRef<List<IntentFilter>> intents;
    }
    public static class ServiceRef {
        public static Class<?> TYPE = MirrorBinder.init(ServiceRef.class, "android.content.pm.PackageParser$Service");
        public static FieldRef<ServiceInfo> info;
    }
    public static class ProviderRef {
        public static Class<?> TYPE = MirrorBinder.init(ProviderRef.class, "android.content.pm.PackageParser$Provider");
        public static FieldRef<ProviderInfo> info;
    }
    public static class PermissionRef {
        public static Class<?> TYPE = MirrorBinder.init(PermissionRef.class, "android.content.pm.PackageParser$Permission");
        public static FieldRef<PermissionInfo> info;
    }
    public static class PermissionGroupRef {
        public static Class<?> TYPE = MirrorBinder.init(PermissionGroupRef.class, "android.content.pm.PackageParser$PermissionGroup");
        public static FieldRef<PermissionGroupInfo> info;
    }
}
