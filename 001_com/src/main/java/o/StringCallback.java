package o;

/**
 * Both callbacks receive a non-null string.
 */
public interface StringCallback {
    void onAdd(@NonNull2 String str);

    void onRemove(@NonNull2 String str);
}
