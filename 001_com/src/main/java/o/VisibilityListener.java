package o;

/**
 * Single callback carrying the new visibility as a boolean.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
