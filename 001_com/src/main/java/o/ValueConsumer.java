package o;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface ValueConsumer<R> {
    /**
     * With a single method, any lambda taking one value can implement it.
     */
    void call(@NonNull R value);
}
