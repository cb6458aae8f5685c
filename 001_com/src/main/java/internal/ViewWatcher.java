package internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import o.SoftInputAdjuster;

/**
 * Watches the layout of a virtual app's activity: a fullscreen window that asks to be resized for
 * the soft keyboard is not resized by the system, so once its content is set an SoftInputAdjuster
 * fits the content to what the keyboard leaves visible. An activity with no package (no
 * ActivityInfo) is left alone.
 */
public final class ViewWatcher {
    private ViewWatcher() {
    }

    public static void register(Activity activity, String packageName) {
        if (packageName == null) {
            return;
        }
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity created, Bundle savedInstanceState) {
                created.unregisterActivityLifecycleCallbacks(this);
                WindowManager.LayoutParams attrs = created.getWindow().getAttributes();
                View decor = created.getWindow().peekDecorView();
                boolean fullscreen = (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
                boolean resize = (attrs.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                        == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                if (decor != null && fullscreen && resize) {
                    new SoftInputAdjuster(decor);
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        });
    }
}
