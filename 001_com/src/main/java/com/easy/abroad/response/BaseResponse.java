/*
 * Generic envelope for a server reply: an int code, an optional payload of type T and an optional
 * message. isSucceed compares the code with Code.SUCCEED, which is 0, so an instance whose code
 * was never set also reports success.
 */
package com.easy.abroad.response;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 基本请求响应类
 */
public class BaseResponse<T> {

    @Nullable
    public final T getData() {
        return data;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getMsg() {
        return msg;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    public final boolean isSucceed() {
        return code == Code.SUCCEED;
    }

    private int code;
    @Nullable
    private T data;
    @Nullable
    private String msg;

    /**
     * Takes null as well, so getData can return null even on a succeeded reply.
     */
    public final void setData(T value) {
        data = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * The values live in Companion and are re-exported as interface constants, so Code.SUCCEED and
     * Code.Companion.SUCCEED are equal: 0 for success, 1001 and 1002 for the two errors.
     */
    public interface Code {
        @NonNull
        Companion companion = Companion.INSTANCE;

        final class Companion {

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            public static final int SUCCEED = 0;
            public static final int ERROR_ACCOUNT_INVALID = 1001;
            public static final int ERROR_SEARCH_TERM_EXCEPTION = 1002;

        }


        int SUCCEED = Companion.SUCCEED;
        int ERROR_ACCOUNT_INVALID = Companion.ERROR_ACCOUNT_INVALID;
        int ERROR_SEARCH_TERM_EXCEPTION = Companion.ERROR_SEARCH_TERM_EXCEPTION;
    }

}
