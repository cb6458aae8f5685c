package o;

/**
 * Remove-only counterpart of StringCallback. The string is non-null.
 */
public interface StringListener {
    void onRemove(@NonNull2 String str);
}
