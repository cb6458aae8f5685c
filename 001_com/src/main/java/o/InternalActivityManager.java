package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activities this process has created, found again by their token. It follows the
 * application's activity lifecycle from its first use, for the tokens that the current
 * ActivityThread no longer (or never) lists.
 */
public final class InternalActivityManager implements Application.ActivityLifecycleCallbacks {
    private static InternalActivityManager instance;

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static InternalActivityManager getInst() {
        synchronized (InternalActivityManager.class) {
            if (instance == null) {
                instance = new InternalActivityManager();
                Context context = HostEnvironment.getContext();
                if (context instanceof Application) {
                    ((Application) context).registerActivityLifecycleCallbacks(instance);
                }
            }
        }
        return instance;
    }

    public Activity findActivityByToken(IBinder token) {
        if (token == null) {
            return null;
        }
        synchronized (activities) {
            for (WeakReference<Activity> ref : activities) {
                Activity activity = ref.get();
                if (activity != null && token == activity.getActivityToken()) {
                    return activity;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity tracked = iterator.next().get();
                if (tracked == null || tracked == activity) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
