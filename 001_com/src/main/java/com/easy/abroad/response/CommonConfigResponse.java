/*
 * Holds remote settings for process management as lists of label/value DictConfig pairs. Gson maps
 * each list from the snake_case JSON key named in the constants through SerializedName. Only the
 * kill config has a fallback: its getter swaps a null or empty list for a CopyOnWriteArrayList of
 * nine defaults and keeps it in the field. The other list getters return whatever was parsed,
 * which may be null.
 */
package com.easy.abroad.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonConfigResponse {

    public static final String APP_PACKAGE_WHITE_LIST = "app_package_white_list";
    public static final String APP_PROCESS_KILL_CONFIG = "app_process_kill_config";
    public static final String APP_PROCESS_TIME_OFFSET = "app_process_time_offset";
    public static final String APP_PROCESS_MEMORY_OFFSET = "app_process_memory_offset";
    public static final String APP_PROCESS_MANAGER_ENABLE = "app_process_manager_enable";
    public static final String APP_KEEP_ALIVE_AND_MEMORY_LEVEL = "app_keep_alive_and_memory_level";


    /**
     * Starts as true, so if the key is missing and the object comes from its constructor, the
     * value stays true. It is a boxed Boolean, so a caller that unboxes it must allow for null.
     */
    @SerializedName("app_process_manager_enable")
    private Boolean appProcessManagerEnable = true;

    @SerializedName(APP_PROCESS_KILL_CONFIG)
    private List<DictConfig> appProcessKillConfig;
    @SerializedName(APP_PROCESS_MEMORY_OFFSET)
    private List<DictConfig> appProcessMemoryOffset;
    @SerializedName(APP_PACKAGE_WHITE_LIST)
    private List<DictConfig> appPackageWhiteList;

    @SerializedName(APP_PROCESS_TIME_OFFSET)
    private List<DictConfig> appProcessTimeOffset;

    @SerializedName(APP_KEEP_ALIVE_AND_MEMORY_LEVEL)
    private List<DictConfig> appProcessKeepAliveLevelConfig;

    public List<DictConfig> getAppProcessKillConfig() {
        // Null and empty lists are both replaced. The defaults are strings, for example loop
        // interval 10, background kill delay 180, low battery level 20 and kill main process delay
        // 3600. The new list is stored, so later calls return that same list.
        if (appProcessKillConfig == null || appProcessKillConfig.isEmpty()) {
            appProcessKillConfig = new CopyOnWriteArrayList<>();
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_LOOP_INTERVAL_TIME, "10"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_KILL_PROCESS_INTERVAL_TIME, "30"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_BACKGROUND_KILL_DELAY, "180"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_LOW_BATTERY_LEVEL, "20"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_NEW_APP_KILL_DELAY, "10"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_KILL_MAIN_PROCESS_DELAY, "3600"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_PROCESS_BACKGROUND_LONG_TIME, "1800"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_SCREEN_OFF_KILL_DELAY, "180"));
            appProcessKillConfig.add(new DictConfig(DictConfig.KEY_PROCESS_BACKGROUND_TIME, "180"));
        }
        return appProcessKillConfig;
    }

    /**
     * Reads the same field as getAppProcessManagerEnable; both return the boxed value, which is
     * null after setAppProcessManagerEnable(null).
     */
    public Boolean isAppProcessManagerEnable() {
        return appProcessManagerEnable;
    }

    public void setAppProcessManagerEnable(Boolean appProcessManagerEnable) {
        this.appProcessManagerEnable = appProcessManagerEnable;
    }

    public Boolean getAppProcessManagerEnable() {
        return appProcessManagerEnable;
    }

    /**
     * No default here: returns null when the key was absent from the parsed JSON.
     */
    public List<DictConfig> getAppProcessTimeOffset() {

        return appProcessTimeOffset;
    }

    public void setAppProcessTimeOffset(List<DictConfig> appProcessTimeOffset) {
        this.appProcessTimeOffset = appProcessTimeOffset;
    }

    /**
     * Like the time offset, this has no fallback and returns null when the key is absent.
     */
    public List<DictConfig> getAppProcessMemoryOffset() {

        return appProcessMemoryOffset;
    }

    public void setAppProcessMemoryOffset(List<DictConfig> appProcessMemoryOffset) {
        this.appProcessMemoryOffset = appProcessMemoryOffset;
    }

    public void setAppProcessKillConfig(List<DictConfig> appProcessKillConfig) {
        this.appProcessKillConfig = appProcessKillConfig;
    }

    public List<DictConfig> getAppPackageWhiteList() {
        return appPackageWhiteList;
    }

    public void setAppPackageWhiteList(List<DictConfig> appPackageWhiteList) {
        this.appPackageWhiteList = appPackageWhiteList;
    }

    /**
     * Filled from the app_keep_alive_and_memory_level key; returns null when that key is absent.
     */
    public List<DictConfig> getAppProcessKeepAliveLevelConfig() {
        return appProcessKeepAliveLevelConfig;
    }

    public void setAppProcessKeepAliveLevelConfig(List<DictConfig> appProcessKeepAliveLevelConfig) {
        this.appProcessKeepAliveLevelConfig = appProcessKeepAliveLevelConfig;
    }

    /**
     * One label/value pair. The label matches one of the KEY_ constants and dictValue is a string
     * that callers parse themselves; value is a separate untyped slot set only through setValue.
     */
    public static class DictConfig {

        public static final String KEY_LOOP_INTERVAL_TIME = "loop_interval_time";
        public static final String KEY_KILL_PROCESS_INTERVAL_TIME = "kill_process_interval_time";
        public static final String KEY_BACKGROUND_KILL_DELAY = "background_kill_delay";
        public static final String KEY_LOW_BATTERY_LEVEL = "low_battery_level";
        public static final String KEY_NEW_APP_KILL_DELAY = "new_app_kill_delay";
        public static final String KEY_KILL_MAIN_PROCESS_DELAY = "kill_main_process_delay";
        public static final String KEY_PROCESS_BACKGROUND_LONG_TIME = "process_background_long_time";
        public static final String KEY_SCREEN_OFF_KILL_DELAY = "screen_off_kill_delay";
        public static final String KEY_PROCESS_BACKGROUND_TIME = "process_background_time";

        private String dictLabel;
        private String dictValue;
        private Object value;


        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        /**
         * Leaves all three fields null; gives reflection-based parsers such as Gson a no-argument
         * constructor.
         */
        public DictConfig() {
        }

        /**
         * value stays null; only label and string value are set.
         */
        public DictConfig(String dictLabel, String dictValue) {
            this.dictLabel = dictLabel;
            this.dictValue = dictValue;
        }
    }
}
