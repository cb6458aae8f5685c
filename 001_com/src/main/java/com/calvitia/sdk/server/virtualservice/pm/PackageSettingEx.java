/*
 * Holds install metadata for one package and a per-user state map keyed by user id, and converts
 * both to and from JSON. toJSONObject writes the scalar fields, a "userState" object whose keys
 * are user ids as decimal strings, and an optional "environment" object. readFromJSONObject reads
 * them back and builds a fresh map only when "userState" is present. Lookups for users without an
 * entry fall back to one shared default state. The setters instead create and store a new state
 * for that user, so they never write into the shared default.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.JSONModel;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSettingEx implements JSONModel {
    public static final int VERSION = 1;
    /**
     * Every caller of getUserState for a user without an entry gets this same instance, so
     * changing its fields would change the answer for all such users.
     */
    static final PackageUserStateEx DEFAULT_USER_STATE;
    static {
        DEFAULT_USER_STATE = new PackageUserStateEx();
    }
    public int appId;
    public String name;
    public int versionCode;
    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public String installerPackage;
    public long timeStamp;
    public long firstInstallTime;
    public long lastUpdateTime;
    /**
     * Entries appear only through getOrCreateUserState or when a "userState" object is read.
     */
    private SparseArray<PackageUserStateEx> userState = new SparseArray<>();
    private EnvironmentInfo environment;

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.putOpt("appId", appId);
        obj.putOpt("name", name);
        obj.putOpt("primaryCpuAbiString", primaryCpuAbiString);
        obj.putOpt("secondaryCpuAbiString", secondaryCpuAbiString);
        obj.putOpt("installerPackage", installerPackage);
        obj.putOpt("timeStamp", timeStamp);
        obj.putOpt("firstInstallTime", firstInstallTime);
        obj.putOpt("lastUpdateTime", lastUpdateTime);
        obj.putOpt("versionCode", versionCode);
        if (userState != null) {
            JSONObject userStateArray = new JSONObject();
            // User 10 becomes key "10"; a null state is passed to JSONObject.put as null, which
            // stores no key for that user.
            for (int i =0;i<userState.size();i++) {
                PackageUserStateEx pus = userState.valueAt(i);
                int userId = userState.keyAt(i);
                JSONObject pusObj = null;
                if (pus != null) {
                    pusObj = pus.toJSONObject();
                }
                userStateArray.put(String.valueOf(userId), pusObj);
            }
            obj.putOpt("userState", userStateArray);
        }
        if (environment != null) {
            obj.putOpt("environment", environment.toJSONObject());
        }
        return obj;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            appId = jsonObject.optInt("appId");
            name = jsonObject.optString("name");
            // Unlike name, which optString turns into an empty string when absent, these three go
            // through getStringOrNull.
            primaryCpuAbiString = JSONModel.getStringOrNull(jsonObject, "primaryCpuAbiString");
            secondaryCpuAbiString = JSONModel.getStringOrNull(jsonObject, "secondaryCpuAbiString");
            installerPackage = JSONModel.getStringOrNull(jsonObject, "installerPackage");
            timeStamp = jsonObject.optLong("timeStamp");
            firstInstallTime = jsonObject.optLong("firstInstallTime");
            lastUpdateTime = jsonObject.optLong("lastUpdateTime");
            versionCode = jsonObject.optInt("versionCode");
            JSONObject userStateArray = jsonObject.optJSONObject("userState");
            // Without a "userState" key the current map is kept rather than cleared.
            if (userStateArray != null) {
                userState = new SparseArray<>();
                Iterator<String> iterator = userStateArray.keys();
                while(iterator.hasNext()) {
                    String userKey = iterator.next();
                    JSONObject item = userStateArray.optJSONObject(userKey);
                    // Values that are not JSON objects are skipped without error.
                    if (item != null) {
                        PackageUserStateEx pus = new PackageUserStateEx();
                        pus.readFromJSONObject(item);
                        // A non-numeric key makes Integer.parseInt throw NumberFormatException,
                        // which is not a JSONException and leaves the fields read so far already
                        // overwritten.
                        userState.put(Integer.parseInt(userKey), pus);
                    }
                }
            }
            JSONObject env = jsonObject.optJSONObject("environment");
            // As with userState, a missing "environment" leaves the current one in place.
            if (env != null) {
                environment = new EnvironmentInfo();
                environment.readFromJSONObject(env);
            }
        }
    }

    /**
     * Unlike getOrCreateUserState, this never inserts into the map.
     */
    public PackageUserStateEx getUserState(int userId) {
        PackageUserStateEx item = userState.get(userId);
        if (item == null) {
            item = DEFAULT_USER_STATE;
        }
        return item;
    }

    private PackageUserStateEx getOrCreateUserState(int userId) {
        PackageUserStateEx item = userState.get(userId);
        if (item == null) {
            item = new PackageUserStateEx();
            userState.put(userId, item);
        }
        return item;
    }

    /**
     * Creates the user's entry if needed, then overwrites all three flags together.
     */
    public void setUserState(int userId, boolean notLaunched, boolean hidden, boolean installed) {
        PackageUserStateEx pus = getOrCreateUserState(userId);
        pus.notLaunched = notLaunched;
        pus.hidden = hidden;
        pus.installed = installed;
    }

    public void setInstalled(boolean installed, int userId) {
        getOrCreateUserState(userId).installed = installed;
    }

    /**
     * A user with no entry reports whatever installed value the shared default holds.
     */
    public boolean isInstalled(int userId) {
        return getUserState(userId).installed;
    }

    // Only an environment with a data app directory is handed out.
    public EnvironmentInfo getEnvironment() {
        // A stored environment with an empty dataAppDir is kept but reported as null, so
        // setEnvironment followed by this call can still return null.
        if (environment != null && !TextUtils.isEmpty(environment.dataAppDir)) {
            return environment;
        }
        return null;
    }

    public void setEnvironment(EnvironmentInfo environmentInfo) {
        this.environment = environmentInfo;
    }

    @Override
    public String toString() {
        // Only appId, name and versionCode appear here; the other fields and user states are left
        // out.
        return "PackageSettingEx{" +
                "appId=" + appId +
                ", name=" + name +
                ", versionCode=" + versionCode +
                '}';
    }
}
