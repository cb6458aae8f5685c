package com.easy.abroad.response;

import o.abf;
import o.abi;

/**
 * Like BaseResponse but carries no data.
 */
final public class CommonResponse {

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @abf
    public final String getMsg() {
        return msg;
    }

    public final void setMsg(@abf String msg) {
        this.msg = msg;
    }

    /**
     * Code defaults to 0, which equals SUCCEED, so an unset code counts as success.
     */
    public final boolean isSucceed() {
        return code == Code.SUCCEED;
    }

    private int code;
    @abf
    private String msg;

    @abi
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    public interface Code {
        @abi
        Companion companion = Companion.INSTANCE;

        final class Companion {

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            public static final int SUCCEED = 0;

        }

        /**
         * Copies Companion.SUCCEED, so both names read as 0.
         */
        int SUCCEED = Companion.SUCCEED;
    }

}
