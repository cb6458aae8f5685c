/*
 * Callback interface for level, orientation and progress updates, where progress carries a
 * position, a fractional offset and a pixel offset.
 */
package app;

import androidx.annotation.NonNull;

public interface ProgressCallback {
    void setLevel(int level);

    void setOrientation(int orientation);

    void setProgress(int position, float offset, int offsetPixels);

    /* Empty default implementations for implementers that do not need every callback. */
    final class DefaultImpls {
        /**
         * Each static method takes the callback as its first argument and does nothing, so callers
         * can delegate unneeded callbacks here.
         */
        public static void setProgress(@NonNull ProgressCallback progressCallback, int position, float offset, int offsetPixels) {
        }

        public static void setLevel(@NonNull ProgressCallback progressCallback, int level) {
        }

        public static void setOrientation(@NonNull ProgressCallback progressCallback, int orientation) {
        }
    }
}
