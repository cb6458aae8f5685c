/*
 * Converts density-independent units to pixels and reads the screen width from the context's
 * display metrics.
 */
package o;

import android.content.Context;

public final class DisplayUtil {

    public static int dpToPx(Context context, double dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which is 28.
        return (int) (dp * scale + 0.5);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
