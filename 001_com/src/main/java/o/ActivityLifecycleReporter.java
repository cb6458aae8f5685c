package o;

import common.LogUtils;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Sends every lifecycle step except save-instance-state as event 1006. object_id is the activity's
 * hashCode, so steps of one instance can be matched. Failures are logged and never thrown into the
 * lifecycle.
 */
class ActivityLifecycleReporter implements Application.ActivityLifecycleCallbacks {
    // Reports the lifecycle step as event 1006 when that event is enabled.
    private void dispatchLifecycle(Activity activity, String methodName) {
        try {
            if (WebViewZygote.getInstance().isEventEnabled(1006)) {
                Bundle bundle = new Bundle();
                bundle.putString("class_name", activity.getClass().getName());
                bundle.putString("method_name", methodName);
                bundle.putString("object_id", String.valueOf(activity.hashCode()));
                SearchRecentSuggestions.dispatchEvent(1006, bundle);
            }
        } catch (Exception e) {
            LogUtils.error("dispatch activity lifecycle exception : " + e.getMessage());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        dispatchLifecycle(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchLifecycle(activity, "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchLifecycle(activity, "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLifecycle(activity, "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchLifecycle(activity, "onStop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchLifecycle(activity, "onDestroy");
    }
}
