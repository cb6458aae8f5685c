package o;

import androidx.annotation.NonNull;

/**
 * Receives a completed Result, which implementations may assume is non-null.
 */
public interface ResultCallback2<T> {
    void onResult(@NonNull Result<T> result);
}
