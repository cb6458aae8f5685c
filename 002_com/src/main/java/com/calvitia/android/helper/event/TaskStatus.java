/*
 * Task outcome statuses, each with a fixed integer code readable through the field or getCode.
 */
package com.calvitia.android.helper.event;

public enum TaskStatus {
    TASK_SUCCESS(200),//成功
    TASK_FAILURE(-100),//失败
    TASK_CANCEL(100),//取消
    TASK_COMPLETE(101),//完成
    TASK_UNKOWN(102);//未知

    public final int code;

    TaskStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Returns a new array on each call, so a caller may change it freely.
     */
    public static final TaskStatus[] allStatuses() {
        return new TaskStatus[]{TASK_SUCCESS, TASK_FAILURE, TASK_CANCEL, TASK_COMPLETE, TASK_UNKOWN};
    }
}
