/*
 * Holds the settings for one package as plain values: fully qualified class names of delegate and
 * interceptor implementations, a map from content-provider authorities to interceptor class names,
 * and four boolean flags. Instances are put together through the nested Builder, which turns Class
 * arguments into name strings, and can also be filled from a JSONObject or rebuilt from a Parcel.
 * The JSON and Parcel paths each have a writer and a reader that must list the fields in the same
 * order and under the same keys, or a round trip will mix up values. Every construction path
 * leaves the provider map non-null, which writeToParcel relies on when it calls size().
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import core.ActivityCallbackDelegate;
import core.AppServiceDelegate;
import core.ApplicationLifecycleDelegate;
import core.ContentProviderInterceptor;
import core.IntentInterceptor;
import core.NotificationInterceptor;
import core.TraceInterface;
import o.CallHandler;
import o.EnvInfoProcessor;
import util.JsonExtras;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用配置
 */
public class PackageConfiguration implements Parcelable, JSONModel {
    /**
     * Built from an empty Builder, so every class name is null, all four flags are false and the
     * provider map is empty. It is one shared instance and its getter returns the live map, so
     * code that puts entries into that map changes the default for every caller.
     */
    public static final PackageConfiguration DEFAULT_CONFIG = new Builder().build();

    /**
     * Rebuilds instances by handing the Parcel to the protected constructor, which reads fields in
     * the order writeToParcel wrote them.
     */
    public static final Creator<PackageConfiguration> CREATOR = new Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel in) {
            return new PackageConfiguration(in);
        }

        @Override
        public PackageConfiguration[] newArray(int size) {
            return new PackageConfiguration[size];
        }
    };
    /**
     * {@link ApplicationLifecycleDelegate}
     */
    private String applicationLifecycleDelegateClassName;
    /**
     * {@link AppServiceDelegate}
     */
    private String appServiceDelegateClassName;
    /**
     * 应用是否允许生成快捷方式
     */
    private boolean allowCreateShortcut;
    /**
     * 应用是否允许生成桌面快捷入口
     */
    private boolean allowCreateDynamicShortcut;
    /**
     * {@link IntentInterceptor}
     */
    private String intentInterceptorClassName;
    /**
     * {@link NotificationInterceptor}
     */
    private String notificationInterceptorClassName;
    /**
     * {@link ContentProviderInterceptor} key: authorities
     */
    private Map<String, String> providerInterceptorClassNames;

    /**
     * {@link EventInterceptor}
     */
    private String eventInterceptorClassName;
    /**
     * {@link TraceInterface}
     */
    private String traceInterfaceClassName;
    /**
     * {@link DeviceEnvOverrider}
     */
    private String deviceEnvOverriderClassName;
    /**
     * {@link ActivityCallbackDelegate}
     */
    private String activityCallbackDelegateClassName;
    /**
     * 是否开启插件ANR
     */
    private boolean enableTraceAnr;
    /**
     * 是否开启插件的原生Crash
     */
    private boolean enableTraceNativeCrash;

    /**
     * Takes the Builder's map by reference rather than copying it, so a
     * registerContentProviderIntercept call on the same Builder after build() also shows up in
     * this configuration. The Builder's map field is final and initialised, so the empty-map
     * fallback does not trigger from this Builder.
     */
    private PackageConfiguration(Builder builder) {
        applicationLifecycleDelegateClassName = builder.applicationLifecycleDelegateClassName;
        appServiceDelegateClassName = builder.appServiceDelegateClassName;
        providerInterceptorClassNames = builder.providerInterceptorClassNames == null ? new LinkedHashMap<String, String>() : builder.providerInterceptorClassNames;
        intentInterceptorClassName = builder.intentInterceptorClassName;
        allowCreateShortcut = builder.allowCreateShortcut;
        allowCreateDynamicShortcut = builder.allowCreateDynamicShortcut;
        notificationInterceptorClassName = builder.notificationInterceptorClassName;
        eventInterceptorClassName = builder.eventInterceptorClassName;
        enableTraceAnr = builder.enableTraceAnr;
        enableTraceNativeCrash = builder.enableTraceNativeCrash;
        deviceEnvOverriderClassName = builder.deviceEnvOverriderClassName;
        traceInterfaceClassName = builder.traceInterfaceClassName;
        activityCallbackDelegateClassName = builder.activityCallbackDelegateClassName;
    }


    /**
     * Starts a Builder pre-filled from this instance; the provider map is copied with putAll, so
     * edits to the new Builder leave this configuration unchanged.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }


    public String getApplicationLifecycleDelegateClassName() {
        return applicationLifecycleDelegateClassName;
    }

    public String getAppServiceDelegateClassName() {
        return appServiceDelegateClassName;
    }

    public String getIntentInterceptorClassName() {
        return intentInterceptorClassName;
    }

    public boolean isAllowCreateShortcut() {
        return allowCreateShortcut;
    }

    public boolean isAllowCreateDynamicShortcut() {
        return allowCreateDynamicShortcut;
    }

    /**
     * Returns the internal map itself, not a copy; its iteration order is insertion order when the
     * map came from the Builder, but not after readFromParcel.
     */
    public Map<String, String> getProviderInterceptorClassNames() {
        return providerInterceptorClassNames;
    }

    public String getNotificationInterceptorClassName() {
        return notificationInterceptorClassName;
    }

    public String getEventInterceptorClassName() {
        return eventInterceptorClassName;
    }

    public boolean isEnableTraceAnr() {
        return enableTraceAnr;
    }

    public boolean isEnableTraceNativeCrash() {
        return enableTraceNativeCrash;
    }

    public String getDeviceEnvOverriderClassName() {
        return deviceEnvOverriderClassName;
    }

    public String getTraceInterfaceClassName() {
        return traceInterfaceClassName;
    }

    public String getActivityCallbackDelegateClassName() {
        return activityCallbackDelegateClassName;
    }

    /**
     * Overwrites every field in place. org.json's optString yields an empty string for a missing
     * key, so absent class names become "" here, never null. The two shortcut flags default to
     * true when missing, while a fresh Builder leaves them false; the two trace flags default to
     * false.
     */
    @Override
    public void readFromJSONObject(JSONObject in) throws JSONException {
        applicationLifecycleDelegateClassName = in.optString("applicationLifecycleDelegateClassName");
        appServiceDelegateClassName = in.optString("appServiceDelegateClassName");
        intentInterceptorClassName = in.optString("intentInterceptorClassName");
        allowCreateShortcut = in.optBoolean("allowCreateShortcut", true);
        allowCreateDynamicShortcut = in.optBoolean("allowCreateDynamicShortcut", true);
        notificationInterceptorClassName = in.optString("notificationInterceptorClassName");
        // optJSONObject returns null when the key is missing or not an object; whatever
        // JsonExtras.convert returns, a null result is replaced by an empty LinkedHashMap, which
        // keeps the provider map non-null.
        Map<String, String> interceptors = JsonExtras.convert(in.optJSONObject("providerInterceptorClassNames"));
        providerInterceptorClassNames = interceptors == null ? new LinkedHashMap<>() : interceptors;
        eventInterceptorClassName = in.optString("eventInterceptorClassName");
        enableTraceAnr = in.optBoolean("enableTraceAnr", false);
        enableTraceNativeCrash = in.optBoolean("enableTraceNativeCrash", false);
        deviceEnvOverriderClassName = in.optString("deviceEnvOverriderClassName");
        traceInterfaceClassName = in.optString("traceInterfaceClassName");
        activityCallbackDelegateClassName = in.optString("activityCallbackDelegateClassName");
    }

    /**
     * putOpt skips null values, so class names never set through the Builder are left out of the
     * output. Read back by readFromJSONObject they come out as "" rather than null; for example a
     * null intentInterceptorClassName gives no key, then "". The four booleans are always written.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject out = new JSONObject();
        out.putOpt("applicationLifecycleDelegateClassName", applicationLifecycleDelegateClassName);
        out.putOpt("appServiceDelegateClassName", appServiceDelegateClassName);
        out.putOpt("intentInterceptorClassName", intentInterceptorClassName);
        out.putOpt("allowCreateShortcut", allowCreateShortcut);
        out.putOpt("allowCreateDynamicShortcut", allowCreateDynamicShortcut);
        out.putOpt("notificationInterceptorClassName", notificationInterceptorClassName);
        // If JsonExtras.convert returns null for the map, putOpt leaves the key out, and
        // readFromJSONObject then falls back to an empty map.
        out.putOpt("providerInterceptorClassNames", JsonExtras.convert(providerInterceptorClassNames));
        out.putOpt("eventInterceptorClassName", eventInterceptorClassName);
        out.putOpt("enableTraceAnr", enableTraceAnr);
        out.putOpt("enableTraceNativeCrash", enableTraceNativeCrash);
        out.putOpt("deviceEnvOverriderClassName", deviceEnvOverriderClassName);
        out.putOpt("traceInterfaceClassName", traceInterfaceClassName);
        out.putOpt("activityCallbackDelegateClassName", activityCallbackDelegateClassName);
        return out;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The wire layout is two strings, two flag bytes, an int count followed by that many key/value
     * string pairs, three strings, two flag bytes and three strings. readFromParcel and the Parcel
     * constructor read back the same sequence, so a field added, removed or moved here must be
     * changed in both of them too.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(applicationLifecycleDelegateClassName);
        parcel.writeString(appServiceDelegateClassName);
        // Each flag is stored as one byte, 1 or 0; the readers treat any nonzero byte as true.
        parcel.writeByte((byte) (allowCreateShortcut ? 1 : 0));
        parcel.writeByte((byte) (allowCreateDynamicShortcut ? 1 : 0));
        // The count tells the reader how many pairs follow; with two registered authorities this
        // writes the int 2 and then four strings: key, value, key, value.
        parcel.writeInt(providerInterceptorClassNames.size());
        for (Map.Entry<String, String> entry : providerInterceptorClassNames.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeString(intentInterceptorClassName);
        parcel.writeString(notificationInterceptorClassName);
        parcel.writeString(eventInterceptorClassName);
        parcel.writeByte((byte) (enableTraceAnr ? 1 : 0));
        parcel.writeByte((byte) (enableTraceNativeCrash ? 1 : 0));
        parcel.writeString(deviceEnvOverriderClassName);
        parcel.writeString(traceInterfaceClassName);
        parcel.writeString(activityCallbackDelegateClassName);
    }

    /**
     * Re-reads an existing instance in place, in the exact order of writeToParcel. The map is
     * rebuilt as a HashMap sized to the count, so after a round trip its iteration order need not
     * match the order in which authorities were registered.
     */
    public void readFromParcel(Parcel parcel) {
        applicationLifecycleDelegateClassName = parcel.readString();
        appServiceDelegateClassName = parcel.readString();
        allowCreateShortcut = parcel.readByte() != 0;
        allowCreateDynamicShortcut = parcel.readByte() != 0;
        int mapSize = parcel.readInt();
        providerInterceptorClassNames = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            providerInterceptorClassNames.put(key, value);
        }
        intentInterceptorClassName = parcel.readString();
        notificationInterceptorClassName = parcel.readString();
        eventInterceptorClassName = parcel.readString();
        enableTraceAnr = parcel.readByte() != 0;
        enableTraceNativeCrash = parcel.readByte() != 0;
        deviceEnvOverriderClassName = parcel.readString();
        traceInterfaceClassName = parcel.readString();
        activityCallbackDelegateClassName = parcel.readString();
    }

    /**
     * Same read sequence as readFromParcel, used by CREATOR; all three parcel methods must stay in
     * step.
     */
    protected PackageConfiguration(Parcel in) {
        applicationLifecycleDelegateClassName = in.readString();
        appServiceDelegateClassName = in.readString();
        allowCreateShortcut = in.readByte() != 0;
        allowCreateDynamicShortcut = in.readByte() != 0;
        int mapSize = in.readInt();
        providerInterceptorClassNames = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            providerInterceptorClassNames.put(key, value);
        }
        intentInterceptorClassName = in.readString();
        notificationInterceptorClassName = in.readString();
        eventInterceptorClassName = in.readString();
        enableTraceAnr = in.readByte() != 0;
        enableTraceNativeCrash = in.readByte() != 0;
        deviceEnvOverriderClassName = in.readString();
        traceInterfaceClassName = in.readString();
        activityCallbackDelegateClassName = in.readString();
    }

    /**
     * Mutable, chainable collector of configuration values. The provider map is a LinkedHashMap,
     * so entries keep registration order, and registering the same authorities string again
     * replaces its class name while keeping its position.
     */
    public static final class Builder {

        private String applicationLifecycleDelegateClassName;
        private String appServiceDelegateClassName;
        private final Map<String, String> providerInterceptorClassNames = new LinkedHashMap<>();
        private String intentInterceptorClassName;
        private boolean allowCreateShortcut;
        private boolean allowCreateDynamicShortcut;
        private String notificationInterceptorClassName;
        private String eventInterceptorClassName;
        private boolean enableTraceAnr;
        private boolean enableTraceNativeCrash;
        private String deviceEnvOverriderClassName;
        private String traceInterfaceClassName;
        private String activityCallbackDelegateClassName;

        public Builder() {
        }

        /**
         * Copies every field from an existing configuration; the map entries are copied into this
         * Builder's own map, not shared.
         */
        public Builder(PackageConfiguration config) {
            applicationLifecycleDelegateClassName = config.applicationLifecycleDelegateClassName;
            appServiceDelegateClassName = config.appServiceDelegateClassName;
            providerInterceptorClassNames.putAll(config.providerInterceptorClassNames);
            intentInterceptorClassName = config.intentInterceptorClassName;
            allowCreateShortcut = config.allowCreateShortcut;
            allowCreateDynamicShortcut = config.allowCreateDynamicShortcut;
            notificationInterceptorClassName = config.notificationInterceptorClassName;
            eventInterceptorClassName = config.eventInterceptorClassName;
            enableTraceAnr = config.enableTraceAnr;
            enableTraceNativeCrash = config.enableTraceNativeCrash;
            deviceEnvOverriderClassName = config.deviceEnvOverriderClassName;
            traceInterfaceClassName = config.traceInterfaceClassName;
            activityCallbackDelegateClassName = config.activityCallbackDelegateClassName;
        }

        /**
         * Like the other Class-taking setters, it ignores null, so passing null cannot clear a
         * name set earlier. It stores Class.getName(), which for a nested class uses the binary
         * form with '$' between outer and inner names.
         */
        public Builder setApplicationLifecycleDelegate(Class<? extends ApplicationLifecycleDelegate> delegate) {
            if (delegate != null) {
                this.applicationLifecycleDelegateClassName = delegate.getName();
            }
            return this;
        }

        public Builder setAppServiceDelegate(Class<? extends AppServiceDelegate> delegate) {
            if (delegate != null) {
                this.appServiceDelegateClassName = delegate.getName();
            }
            return this;
        }

        public Builder setIntentInterceptor(Class<? extends IntentInterceptor> interceptor) {
            if (interceptor != null) {
                this.intentInterceptorClassName = interceptor.getName();
            }
            return this;
        }

        public Builder setNotificationInterceptor(Class<? extends NotificationInterceptor> interceptor) {
            if (interceptor != null) {
                this.notificationInterceptorClassName = interceptor.getName();
            }
            return this;
        }

        @Deprecated
        public Builder registerContentProviderIntercept(String authorities, Class<? extends ContentProviderInterceptor> interceptor) {
            if (authorities != null && interceptor != null) {
                this.providerInterceptorClassNames.put(authorities, interceptor.getName());
            }
            return this;
        }

        /**
         * The boolean setters assign unconditionally; unlike the class-name setters they have no
         * skip case.
         */
        public Builder setAllowCreateShortcut(boolean allowCreateShortcut) {
            this.allowCreateShortcut = allowCreateShortcut;
            return this;
        }

        public Builder setAllowCreateDynamicShortcut(boolean allowCreateDynamicShortcut) {
            this.allowCreateDynamicShortcut = allowCreateDynamicShortcut;
            return this;
        }

        /**
         * Stores the name of a CallHandler subtype under the event interceptor slot, which
         * toJSONObject writes as eventInterceptorClassName.
         */
        public Builder setEventInterceptor(Class<? extends CallHandler> interceptor) {
            if (interceptor != null) {
                this.eventInterceptorClassName = interceptor.getName();
            }
            return this;
        }

        public Builder setEnableTraceAnr(boolean enableTraceAnr) {
            this.enableTraceAnr = enableTraceAnr;
            return this;
        }

        public Builder setEnableTraceNativeCrash(boolean enableTraceNativeCrash) {
            this.enableTraceNativeCrash = enableTraceNativeCrash;
            return this;
        }

        /**
         * Stores the name of an EnvInfoProcessor subtype in the device-environment override slot.
         */
        public Builder setDeviceEnvOverriderClassName(Class<? extends EnvInfoProcessor> envOverriderClassName) {
            if (envOverriderClassName != null) {
                this.deviceEnvOverriderClassName = envOverriderClassName.getName();
            }
            return this;
        }

        public Builder setTraceInterfaceClassName(Class<? extends TraceInterface> traceInterfaceClassName) {
            if (traceInterfaceClassName != null) {
                this.traceInterfaceClassName = traceInterfaceClassName.getName();
            }
            return this;
        }

        public Builder setActivityCallbackDelegate(Class<? extends ActivityCallbackDelegate> activityCallbackDelegateClassName) {
            if (activityCallbackDelegateClassName != null) {
                this.activityCallbackDelegateClassName = activityCallbackDelegateClassName.getName();
            }
            return this;
        }

        /**
         * The built configuration shares this Builder's provider map (see the private
         * constructor), so reusing the Builder after build() affects earlier results.
         */
        public PackageConfiguration build() {
            return new PackageConfiguration(this);
        }
    }


}
