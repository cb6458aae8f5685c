package app;

/**
 * Implementers can forward any callback they ignore to the matching DefaultImpls method, which
 * does nothing.
 */
public interface ProgressCallback {
    void setLevel(int level);

    void setOrientation(int orientation);

    void setProgress(int position, float offset, int offsetPixels);

    /* Empty default implementations for implementers that do not need every callback. */
    final class DefaultImpls {
        public static void setProgress(@NonNull2 ProgressCallback progressCallback, int position, float offset, int offsetPixels) {
        }

        public static void setLevel(@NonNull2 ProgressCallback progressCallback, int level) {
        }

        public static void setOrientation(@NonNull2 ProgressCallback progressCallback, int orientation) {
        }
    }
}
