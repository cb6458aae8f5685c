/*
 * Carries the state of one package-installer session as a Parcelable, so it can cross Binder and
 * be rebuilt through CREATOR. toSessionInfo copies it into the platform
 * PackageInstaller.SessionInfo through reflective mirror handles. The Parcel constructor and
 * writeToParcel must handle the fields in the same order and width. The reserved field is neither
 * parcelled nor copied by toSessionInfo.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import mirror.PackageInstallerMirror;

public class SessionInfo implements Parcelable {

    /**
     * Sentinel meaning no parent session; both constructors start parentSessionId from it.
     */
    public static final int NO_ID = -1;

    /**
     * 本类中未使用的字段
     */
    public int reserved;

    /**
     * 此次会话关联的id
     */
    public int sessionId;

    /**
     * 当前会话安装来源
     */
    public String installerPackageName;

    /**
     * 当前会话的base.apk路径
     */
    public String resolvedBaseCodePath;

    /**
     * 当前会话的安装进度
     */
    public float progress;

    /**
     * 当前会话是否已封存
     */
    public boolean sealed;

    /**
     * 当前会话是否还处于启用阶段
     */
    public boolean active;

    /**
     * 当前会话的模式
     */
    public int mode;

    /**
     * 安装原因
     */
    public int installReason;

    /**
     * 当前会话父id
     */
    public int parentSessionId;

    /**
     * 当前会话大小
     */
    public long sizeBytes;

    /**
     * 当前会话安装的包名
     */
    public String appPackageName;

    /**
     * 当前会话安装应用的icon
     */
    public Bitmap appIcon;

    /**
     * 当前会话安装应用的名称
     */
    public CharSequence appLabel;

    /**
     * 是否为多包同时安装
     */
    public boolean isMultiPackage;

    /**
     * 是否处于Staged阶段
     */
    public boolean isStaged;

    /**
     * 当前会话是否已完成提交
     */
    public boolean isCommitted;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering or resizing any one
     * read shifts every later field into the wrong member.
     */
    protected SessionInfo(Parcel in) {
        // Replaced by the parcelled value below, so an unparcelled object always carries whatever
        // the writer had, including a written -1.
        parentSessionId = NO_ID;
        sessionId = in.readInt();
        installerPackageName = in.readString();
        resolvedBaseCodePath = in.readString();
        progress = in.readFloat();
        // sealed and active travel as one byte each and any nonzero byte counts as true, while the
        // last three flags travel as full ints and only 1 counts as true.
        sealed = in.readByte() != 0;
        active = in.readByte() != 0;
        mode = in.readInt();
        installReason = in.readInt();
        parentSessionId = in.readInt();
        sizeBytes = in.readLong();
        appPackageName = in.readString();
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        // Comes back as a plain String, so after a round trip appLabel is a String and any text
        // styling the original CharSequence had is lost.
        appLabel = in.readString();
        isMultiPackage = in.readInt() == 1;
        isStaged = in.readInt() == 1;
        isCommitted = in.readInt() == 1;
    }

    public SessionInfo() {
        parentSessionId = NO_ID;
    }

    /**
     * Creates an empty framework SessionInfo through the mirror constructor and sets each field
     * reflectively; reserved is not copied.
     */
    public PackageInstaller.SessionInfo toSessionInfo() {
        final PackageInstaller.SessionInfo sessionInfo = PackageInstallerMirror.SessionInfoMirror.ctor.newInstance();
        PackageInstallerMirror.SessionInfoMirror.sessionId.set(sessionInfo, sessionId);
        PackageInstallerMirror.SessionInfoMirror.installerPackageName.set(sessionInfo,installerPackageName);
        PackageInstallerMirror.SessionInfoMirror.resolvedBaseCodePath.set(sessionInfo,resolvedBaseCodePath);
        PackageInstallerMirror.SessionInfoMirror.progress.set(sessionInfo,progress);
        PackageInstallerMirror.SessionInfoMirror.sealed.set(sessionInfo,sealed);
        PackageInstallerMirror.SessionInfoMirror.active.set(sessionInfo,active);
        PackageInstallerMirror.SessionInfoMirror.mode.set(sessionInfo,mode);
        PackageInstallerMirror.SessionInfoMirror.sizeBytes.set(sessionInfo,sizeBytes);
        PackageInstallerMirror.SessionInfoMirror.appPackageName.set(sessionInfo,appPackageName);
        PackageInstallerMirror.SessionInfoMirror.appIcon.set(sessionInfo,appIcon);
        PackageInstallerMirror.SessionInfoMirror.appLabel.set(sessionInfo,appLabel);
        // These five fields are set only when their mirror handle is non-null; otherwise the
        // returned object keeps its default for that field.
        if (PackageInstallerMirror.SessionInfoMirror.installReason != null){
            PackageInstallerMirror.SessionInfoMirror.installReason.set(sessionInfo,installReason);
        }
        if (PackageInstallerMirror.SessionInfoMirror.parentSessionId != null){
            PackageInstallerMirror.SessionInfoMirror.parentSessionId.set(sessionInfo,parentSessionId);
        }
        if (PackageInstallerMirror.SessionInfoMirror.isStaged != null){
            PackageInstallerMirror.SessionInfoMirror.isStaged.set(sessionInfo,isStaged);
        }
        if (PackageInstallerMirror.SessionInfoMirror.isMultiPackage != null){
            PackageInstallerMirror.SessionInfoMirror.isMultiPackage.set(sessionInfo,isMultiPackage);
        }
        if (PackageInstallerMirror.SessionInfoMirror.isCommitted != null){
            PackageInstallerMirror.SessionInfoMirror.isCommitted.set(sessionInfo,isCommitted);
        }
        return sessionInfo;
    }

    /**
     * Delegates unparcelling to SessionInfoCreator, which calls the Parcel constructor.
     */
    public static final Creator<SessionInfo> CREATOR = new SessionInfoCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sessionId);
        dest.writeString(installerPackageName);
        dest.writeString(resolvedBaseCodePath);
        dest.writeFloat(progress);
        // Must stay a single byte to match readByte in the Parcel constructor; an int here would
        // misalign every following read.
        dest.writeByte(sealed ? (byte) 1 : (byte) 0);
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeInt(mode);
        // installReason and parentSessionId are always written, even though toSessionInfo may skip
        // copying them.
        dest.writeInt(installReason);
        dest.writeInt(parentSessionId);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        // 读取端总会读取该字符串，为空时也需写入占位
        dest.writeString(appLabel != null ? appLabel.toString() : null);
        // Written as a full int of 1 or 0, which the reader compares with 1.
        dest.writeInt(isMultiPackage ? 1 : 0);
        dest.writeInt(isStaged ? 1 : 0);
        dest.writeInt(isCommitted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
