/*
 * Posts a Runnable on a View for the next animation frame on API 16 and later, and otherwise after
 * a fixed 16 ms delay.
 */
package app;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

class ViewPoster
{
    private static final int FRAME_INTERVAL_MS = 16;
    
    public static void post(final View view, final Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postOnAnimationCompat(view, runnable);
        }
        else {
            view.postDelayed(runnable, 16L);
        }
    }
    
    @TargetApi(16)
    private static void postOnAnimationCompat(final View view, final Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
