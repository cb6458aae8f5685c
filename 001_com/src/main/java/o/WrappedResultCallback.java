package o;

import androidx.annotation.NonNull;

/**
 * Receives a completed Result, which implementations may assume is non-null.
 */
public interface WrappedResultCallback<T> {
    void onResult(@NonNull Result<T> result);
}
