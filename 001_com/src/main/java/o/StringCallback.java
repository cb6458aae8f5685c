package o;

import androidx.annotation.NonNull;

/**
 * Both callbacks receive a non-null string.
 */
public interface StringCallback {
    void onAdd(@NonNull String str);

    void onRemove(@NonNull String str);
}
