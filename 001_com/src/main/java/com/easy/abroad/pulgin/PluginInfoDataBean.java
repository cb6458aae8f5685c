/*
 * Describes one plugin and moves it between components as a Parcelable. It holds a type, an
 * uninstall flag, a download URL, a version, a file MD5, a process scope list, an authorities
 * string and a package name. writeToParcel, the Parcel constructor and readFromParcel all use one
 * field order, so a change to any of the three must be copied into the other two. readFromParcel
 * refills an existing instance in place from that same layout instead of creating a new one.
 */
package com.easy.abroad.pulgin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PluginInfoDataBean implements Parcelable {
    private int pluginType;
    private boolean isUninstall;
    private String downloadUrl;
    private String versionName;
    /**
     * Kept as int and sent with writeInt, unlike PackageMeta.versionCode, which is a long.
     */
    private int versionCode;
    private String fileMd5;
    /**
     * May be null; writeStringList writes a null list as null, and createStringArrayList then
     * restores null, otherwise a new ArrayList.
     */
    private List<String> processScopeLists;
    private String authorities;
    private String packageName;

    /**
     * Stores the list reference as passed, so later changes to the caller's list show through
     * getProcessScopeLists.
     */
    public PluginInfoDataBean(int pluginType, boolean isUninstall, String downloadUrl, String versionName, int versionCode, String fileMd5, List<String> processScopeLists, String authorities, String packageName) {
        this.pluginType = pluginType;
        this.isUninstall = isUninstall;
        this.downloadUrl = downloadUrl;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.fileMd5 = fileMd5;
        this.processScopeLists = processScopeLists;
        this.authorities = authorities;
        this.packageName = packageName;
    }

    protected PluginInfoDataBean(Parcel in) {
        pluginType = in.readInt();
        // The flag is sent as one byte, 1 for true; any non-zero byte reads back as true.
        isUninstall = in.readByte() != 0;
        downloadUrl = in.readString();
        versionName = in.readString();
        versionCode = in.readInt();
        fileMd5 = in.readString();
        processScopeLists = in.createStringArrayList();
        authorities = in.readString();
        packageName = in.readString();
    }

    public static final Creator<PluginInfoDataBean> CREATOR = new Creator<PluginInfoDataBean>() {
        @Override
        public PluginInfoDataBean createFromParcel(Parcel in) {
            return new PluginInfoDataBean(in);
        }

        @Override
        public PluginInfoDataBean[] newArray(int size) {
            return new PluginInfoDataBean[size];
        }
    };

    /**
     * Overwrites every field of this object from the parcel in the same order as the Parcel
     * constructor. The parcel must be positioned at data that writeToParcel wrote, or every later
     * field is read misaligned.
     */
    public void readFromParcel(Parcel source) {
        pluginType = source.readInt();
        isUninstall = source.readByte() != 0;
        downloadUrl = source.readString();
        versionName = source.readString();
        versionCode = source.readInt();
        fileMd5 = source.readString();
        processScopeLists = source.createStringArrayList();
        authorities = source.readString();
        packageName = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pluginType);
        dest.writeByte((byte) (isUninstall ? 1 : 0));
        dest.writeString(downloadUrl);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeString(fileMd5);
        dest.writeStringList(processScopeLists);
        dest.writeString(authorities);
        dest.writeString(packageName);
    }

    public int getPluginType() {
        return pluginType;
    }

    public void setPluginType(int pluginType) {
        this.pluginType = pluginType;
    }

    public boolean isUninstall() {
        return isUninstall;
    }

    public void setUninstall(boolean uninstall) {
        isUninstall = uninstall;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this bean.
     */
    public List<String> getProcessScopeLists() {
        return processScopeLists;
    }

    public void setProcessScopeLists(List<String> processScopeLists) {
        this.processScopeLists = processScopeLists;
    }

    public String getAuthorities() {
        return authorities;
    }

    public void setAuthorities(String authorities) {
        this.authorities = authorities;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null' and looks
        // the same as the text null.
        return "PluginInfoDataBean{" +
                "pluginType=" + pluginType +
                ", isUnInstall=" + isUninstall +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", fileMd5='" + fileMd5 + '\'' +
                ", processScopeLists=" + processScopeLists +
                ", authorities='" + authorities + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }


}
