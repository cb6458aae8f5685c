package o;

import androidx.annotation.NonNull;

/**
 * Remove-only counterpart of StringCallback. The string is non-null.
 */
public interface StringListener {
    void onRemove(@NonNull String str);
}
