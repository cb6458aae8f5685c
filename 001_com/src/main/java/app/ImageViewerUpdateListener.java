/*
 * Callback receiving an image viewer popup and an int on each update.
 */
package app;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerUpdateListener {
    void onUpdate(@NonNull final ImageViewerPopupView p0, final int p1);
}
