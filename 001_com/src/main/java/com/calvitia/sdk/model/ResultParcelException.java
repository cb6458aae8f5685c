package com.calvitia.sdk.model;

/**
 * A failure that already knows its result: ResultParcel.failure(e) hands back that result with its
 * own code and message.
 */
public class ResultParcelException extends RuntimeException {
    private final ResultParcel result;

    public ResultParcelException(ResultParcel result) {
        super(result == null ? null : result.getMessage());
        this.result = result;
    }

    public ResultParcel getResult() {
        return result;
    }
}
