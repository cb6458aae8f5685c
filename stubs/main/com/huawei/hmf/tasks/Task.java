/*
 * Plain stand-in for HMS's Task (com.huawei.hmf.tasks): the already finished result of a location
 * call.
 */
package com.huawei.hmf.tasks;

public class Task<T> {

    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
