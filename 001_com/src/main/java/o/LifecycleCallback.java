package o;

/**
 * No order among these callbacks is declared here. onResult may receive null.
 */
public interface LifecycleCallback {
    void onStart();

    void onItemSelected(int selectedItemNum);

    void onStop();

    void onBind(int totalItemNum, @NonNull2 Object binding);

    void onResume();

    void onVisibilityChanged(boolean Visibility);

    void onPause();

    void onResult(@Nullable2 Boolean Result);
}
