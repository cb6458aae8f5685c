/*
 * Reply envelope with only a code and an optional message, no payload. isSucceed treats code 0 as
 * success, and 0 is also the value before any code is set. toString prints the name BaseResponse,
 * so log lines from this type look the same as those from BaseResponse.
 */
package com.easy.abroad.response;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

final public class CommonResponse {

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
    private String msg;

    @NonNull
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Companion holds the value and the interface constant re-exports it, so Code.SUCCEED equals
     * Code.Companion.SUCCEED.
     */
    public interface Code {
        @NonNull
        Companion companion = Companion.INSTANCE;

        final class Companion {

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            public static final int SUCCEED = 0;

        }

        int SUCCEED = Companion.SUCCEED;
    }

}
