package o;

import androidx.annotation.Nullable;

/**
 * A callback to the result
 * @param <R> The type of the result to expect
 */
@FunctionalInterface
public interface ResultCallback<R> {
    /**
     * The callback
     * @param result The result of the operation
     */
    void accept(@Nullable R result);
}
