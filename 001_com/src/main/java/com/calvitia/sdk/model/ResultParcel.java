/*
 * Packages the outcome of an operation as an int code, a message and an optional Bundle, and
 * passes it through Parcel. Results come from the static factories: succeed, failure with an
 * explicit code, or failure from a Throwable, which maps known exception types to codes. getKey
 * turns a code back into the lowercase name of the matching static int constant, found by
 * reflection. Parcel writing and both readers share one field order: code, message, Bundle.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageManager;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.security.InvalidParameterException;
import java.util.Set;
import java.util.concurrent.TimeoutException;

/**
 * 接口结果实体类
 */
public final class ResultParcel implements Parcelable {
    /**
     * Zero means success and -1 unknown. The failure codes after CODE_PARAMS_INVALID are chained,
     * each one more than the one before, so they run from 10001 to 10013 (CODE_TIMEOUT is 10002,
     * CODE_DATABASE_OPERATION_ERROR is 10013). Inserting a constant in the middle of the chain
     * renumbers every later code.
     */
    public static final int CODE_SUCCEED = 0;
    /**
     * 未知的错误
     */
    public static final int CODE_UNKNOWN = -1;
    /**
     * 入参无效
     */
    public static final int CODE_PARAMS_INVALID = 10001;
    /**
     * 超时
     */
    public static final int CODE_TIMEOUT = CODE_PARAMS_INVALID + 1;
    /**
     * 文件不存在
     */
    public static final int CODE_FILE_NOT_EXIST = CODE_TIMEOUT + 1;
    /**
     * 包未找到
     */
    public static final int CODE_PACKAGE_NOT_FOUND = CODE_FILE_NOT_EXIST + 1;
    /**
     * 未连接服务
     */
    public static final int CODE_NOT_CONNECTED = CODE_PACKAGE_NOT_FOUND + 1;
    /**
     * 重复请求
     */
    public static final int CODE_REPEAT_REQUEST = CODE_NOT_CONNECTED + 1;
    /**
     * 存储空间不足
     */
    public static final int CODE_STORAGE_LOW = CODE_REPEAT_REQUEST + 1;
    /**
     * 创建失败，当前设备对该架构apk的不支持
     */
    public static final int CODE_DEVICE_ARCH_NOT_SUPPORTED = CODE_STORAGE_LOW + 1;
    /**
     * 黑名单限制
     */
    public static final int CODE_BLACK_LIST_LIMIT = CODE_DEVICE_ARCH_NOT_SUPPORTED + 1;
    /**
     * 白名单限制
     */
    public static final int CODE_WHITE_LIST_LIMIT = CODE_BLACK_LIST_LIMIT + 1;
    /**
     * 安装失败 已有高版本包存在
     */
    public static final int CODE_PACKAGE_CANT_DOWNGRADE = CODE_WHITE_LIST_LIMIT + 1;
    /**
     * 安装阻止
     */
    public static final int CODE_INSTALL_BLOCKED = CODE_PACKAGE_CANT_DOWNGRADE + 1;

    /**
     * 数据库操作异常
     */
    public static final int CODE_DATABASE_OPERATION_ERROR = CODE_INSTALL_BLOCKED + 1;

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel in) {
            return new ResultParcel(in);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    private int code;
    private String message;
    private Bundle data;

    /**
     * Private, so outside the class instances come only from the factory methods or from a Parcel.
     */
    private ResultParcel(int code, String message, Bundle data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }


    /**
     * 是否成功
     */
    public boolean isSucceed() {
        return code == CODE_SUCCEED;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Bundle getData() {
        return data;
    }


    /**
     * 根据code获取对应常量的key
     */
    public String getKey(Object value) {
        // Scans the declared static int fields, so the CREATOR field and the instance field code
        // are passed over. For value 10002 it returns "code_timeout", and for a number that
        // matches no constant, such as 42, it returns "42". A value whose toString() is not an
        // integer makes parseInt throw; that exception is swallowed and the method returns null,
        // the same as for a null value.
        if (value != null) {
            try {
                for (Field field : ResultParcel.class.getDeclaredFields()) {
                    if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                        if (field.getInt(null) == Integer.parseInt(value.toString())) {
                            return field.getName().toLowerCase();
                        }
                    }
                }
                return String.valueOf(value);
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static ResultParcel succeed(Bundle data) {
        // Success always carries the code 0 and the message "succeed", with the given Bundle,
        // which may be null.
        return new ResultParcel(CODE_SUCCEED, "succeed", data);
    }

    public static ResultParcel succeed() {
        return succeed(null);
    }

    public static ResultParcel failure(int code, String message, Bundle data) {
        return new ResultParcel(code, message, data);
    }

    /**
     * An exception that is already a ResultParcelException is unwrapped to the result it carries.
     * Otherwise the first matching instanceof check picks the code, so the order of the checks
     * decides which code wins when one type extends another. Types that match none keep
     * CODE_UNKNOWN, and data is null.
     */
    public static ResultParcel failure(Throwable e) {
        if (e instanceof ResultParcelException) {
            return ((ResultParcelException) e).getResult();
        }
        int code = CODE_UNKNOWN;
        // A null throwable, or one without a message, gives an empty message rather than null; a
        // null throwable matches no instanceof check and so yields CODE_UNKNOWN.
        String msg = e == null || e.getMessage() == null ? "" : e.getMessage();
        if (e instanceof ConnectException) {
            code = CODE_NOT_CONNECTED;
        } else if (e instanceof TimeoutException) {
            code = CODE_TIMEOUT;
        } else if (e instanceof InvalidParameterException) {
            code = CODE_PARAMS_INVALID;
        } else if (e instanceof FileNotFoundException) {
            code = CODE_FILE_NOT_EXIST;
        } else if (e instanceof PackageManager.NameNotFoundException) {
            code = CODE_PACKAGE_NOT_FOUND;
        } else if (e instanceof SQLException) {
            code = CODE_DATABASE_OPERATION_ERROR;
        }
        return new ResultParcel(code, msg, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: int code, string message, Bundle. Both readers follow it and then call
     * readFromParcelV2 for the Bundle.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeBundle(data);
    }

    public void readFromParcel(Parcel parcel) {
        code = parcel.readInt();
        message = parcel.readString();
        readFromParcelV2(parcel);
    }

    protected ResultParcel(Parcel in) {
        code = in.readInt();
        message = in.readString();
        readFromParcelV2(in);
    }

    /**
     * Any exception while reading the Bundle is swallowed, leaving data as it was: null for a
     * newly built instance, or the old Bundle when re-reading in place.
     */
    private void readFromParcelV2(Parcel parcel) {
        try {
            data = parcel.readBundle();
        } catch (Exception e) {

        }
    }

    @Override
    public String toString() {
        // Lists only the Bundle's values, joined by ", " inside brackets, without their keys; when
        // data is null, or reading it throws, the builder stays null and the output shows
        // "data=null".
        StringBuilder builder = null;
        try {
            if (data != null) {
                builder = new StringBuilder("[");
                Set<String> keys = data.keySet();
                int index = 0;
                for (String key : keys) {
                    builder.append(data.get(key));
                    if (index != keys.size() - 1) {
                        builder.append(", ");
                    }
                    index++;
                }
                builder.append("]");
            }
        } catch (Exception e) {
        }
        return "ResultParcel{" +
                "code=" + code +
                ", message=" + message +
                ", data=" + builder +
                '}';
    }
}
