package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No order among these callbacks is declared here. onResult may receive null.
 */
public interface LifecycleCallback {
    void onStart();

    void onItemSelected(int selectedItemNum);

    void onStop();

    void onBind(int totalItemNum, @NonNull Object binding);

    void onResume();

    void onVisibilityChanged(boolean Visibility);

    void onPause();

    void onResult(@Nullable Boolean Result);
}
