/*
 * Holds two uninstall options, whether to keep user data and whether to keep dependencies.
 * Instances are built through the nested Builder or re-filled in place from a JSONObject, and
 * toJSONObject writes both flags back under the same keys.
 */
package com.calvitia.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UnInstallConfig implements JSONModel {
    private boolean keepUserData;
    private boolean keepDependencies;

    public UnInstallConfig(Builder builder) {
        keepUserData = builder.keepUserData;
        keepDependencies = builder.keepDependencies;
    }

    public boolean isKeepUserData() {
        return keepUserData;
    }

    public boolean isKeepDependencies() {
        return keepDependencies;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        // optBoolean without a default yields false for a missing or non-boolean key.
        this.keepUserData = jsonObject.optBoolean("keepUserData");
        this.keepDependencies = jsonObject.optBoolean("keepDependencies");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject out = new JSONObject();
        out.putOpt("keepUserData", keepUserData);
        out.putOpt("keepDependencies", keepDependencies);
        return out;
    }

    public static final class Builder {
        private boolean keepUserData;
        private boolean keepDependencies;

        public Builder() {
        }

        public Builder setKeepUserData(boolean keepUserData) {
            this.keepUserData = keepUserData;
            return this;
        }

        /**
         * Private, so only code inside UnInstallConfig can call it. Through the public Builder
         * methods keepDependencies stays false; it becomes true only when read from JSON.
         */
        private Builder setKeepDependencies(boolean keepDependencies) {
            this.keepDependencies = keepDependencies;
            return this;
        }

        public UnInstallConfig build() {
            return new UnInstallConfig(this);
        }
    }
}
