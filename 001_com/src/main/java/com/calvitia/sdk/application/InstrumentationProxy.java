/*
 * Wraps an existing Instrumentation and forwards each overridden callback to it unchanged, so
 * installing the wrapper changes no activity or application lifecycle behaviour by itself. The
 * execStartActivity overloads are hidden framework methods, so they are reached through
 * findMethod, which searches the wrapped object's class hierarchy by reflection on every call.
 * Each of them unwraps InvocationTargetException, so callers see the exception the wrapped
 * instrumentation actually threw. The two @Override variants use sneakyThrow to rethrow checked
 * throwables from signatures that declare none. The wrapped instance is fixed at construction and
 * is exposed through getBaseInstrumentation.
 */
package com.calvitia.sdk.application;

import common.LogUtils;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import internal.HookedInstrumentation;

public class InstrumentationProxy extends Instrumentation implements HookedInstrumentation {
    /**
     * The instrumentation every call is forwarded to; being final, it is fixed for the proxy's
     * lifetime.
     */
    private final Instrumentation baseInstrumentation;

    public InstrumentationProxy(Instrumentation base) {
        // Stored without a check, so a null base only fails, with a NullPointerException, on the
        // first forwarded call.
        baseInstrumentation = base;
    }

    public Instrumentation getBaseInstrumentation() {
        // Returns the exact object passed to the constructor.
        return baseInstrumentation;
    }

    /**
     * From here to getUiAutomation each override passes its arguments straight to
     * baseInstrumentation and returns its result, adding no logic of its own.
     */
    @Override
    public void callApplicationOnCreate(Application app) {
        baseInstrumentation.callApplicationOnCreate(app);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        baseInstrumentation.callActivityOnCreate(activity, bundle);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle, PersistableBundle persistentState) {
        baseInstrumentation.callActivityOnCreate(activity, bundle, persistentState);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        baseInstrumentation.callActivityOnStart(activity);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        baseInstrumentation.callActivityOnResume(activity);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        baseInstrumentation.callActivityOnPause(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        baseInstrumentation.callActivityOnStop(activity);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        baseInstrumentation.callActivityOnDestroy(activity);
    }

    @Override
    public Application newApplication(ClassLoader cpl, String className, Context ctx) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Application creation, including class loading through cpl, is left entirely to the
        // wrapped instrumentation, and its checked exceptions propagate as declared.
        return baseInstrumentation.newApplication(cpl, className, ctx);
    }

    @Override
    public boolean onException(Object obj, Throwable e) {
        // The wrapped instance alone decides whether an exception counts as handled.
        return baseInstrumentation.onException(obj, e);
    }

    @Override
    public void onCreate(Bundle arguments) {
        // The instrumentation's own lifecycle, from onCreate through onDestroy, also runs on the
        // wrapped instance.
        baseInstrumentation.onCreate(arguments);
    }

    @Override
    public void start() {
        baseInstrumentation.start();
    }

    @Override
    public void onStart() {
        baseInstrumentation.onStart();
    }

    @Override
    public void sendStatus(int resultCode, Bundle results) {
        baseInstrumentation.sendStatus(resultCode, results);
    }

    @Override
    public void finish(int resultCode, Bundle results) {
        baseInstrumentation.finish(resultCode, results);
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        baseInstrumentation.setAutomaticPerformanceSnapshots();
    }

    @Override
    public void startPerformanceSnapshot() {
        baseInstrumentation.startPerformanceSnapshot();
    }

    @Override
    public void endPerformanceSnapshot() {
        baseInstrumentation.endPerformanceSnapshot();
    }

    @Override
    public void onDestroy() {
        baseInstrumentation.onDestroy();
    }

    @Override
    public Context getContext() {
        // Context queries return the wrapped instance's contexts, so the proxy and its base share
        // them.
        return baseInstrumentation.getContext();
    }

    @Override
    public ComponentName getComponentName() {
        return baseInstrumentation.getComponentName();
    }

    @Override
    public Context getTargetContext() {
        return baseInstrumentation.getTargetContext();
    }

    @Override
    public boolean isProfiling() {
        return baseInstrumentation.isProfiling();
    }

    @Override
    public void startProfiling() {
        baseInstrumentation.startProfiling();
    }

    @Override
    public void stopProfiling() {
        baseInstrumentation.stopProfiling();
    }

    @Override
    public void setInTouchMode(boolean inTouch) {
        baseInstrumentation.setInTouchMode(inTouch);
    }

    @Override
    public void waitForIdle(Runnable recipient) {
        baseInstrumentation.waitForIdle(recipient);
    }

    @Override
    public void waitForIdleSync() {
        baseInstrumentation.waitForIdleSync();
    }

    @Override
    public void runOnMainSync(Runnable runner) {
        baseInstrumentation.runOnMainSync(runner);
    }

    @Override
    public Activity startActivitySync(Intent intent) {
        return baseInstrumentation.startActivitySync(intent);
    }

    @Override
    public void addMonitor(ActivityMonitor monitor) {
        // Monitors are kept by the wrapped instance, so checkMonitorHit, waitForMonitor and
        // removeMonitor below operate on the same monitors added through the proxy.
        baseInstrumentation.addMonitor(monitor);
    }

    @Override
    public ActivityMonitor addMonitor(IntentFilter filter, ActivityResult result, boolean block) {
        return baseInstrumentation.addMonitor(filter, result, block);
    }

    @Override
    public ActivityMonitor addMonitor(String cls, ActivityResult result, boolean block) {
        return baseInstrumentation.addMonitor(cls, result, block);
    }

    @Override
    public boolean checkMonitorHit(ActivityMonitor monitor, int minHits) {
        return baseInstrumentation.checkMonitorHit(monitor, minHits);
    }

    @Override
    public Activity waitForMonitor(ActivityMonitor monitor) {
        return baseInstrumentation.waitForMonitor(monitor);
    }

    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor monitor, long timeOut) {
        return baseInstrumentation.waitForMonitorWithTimeout(monitor, timeOut);
    }

    @Override
    public void removeMonitor(ActivityMonitor monitor) {
        baseInstrumentation.removeMonitor(monitor);
    }

    @Override
    public boolean invokeMenuActionSync(Activity targetActivity, int id, int flag) {
        return baseInstrumentation.invokeMenuActionSync(targetActivity, id, flag);
    }

    @Override
    public boolean invokeContextMenuAction(Activity targetActivity, int id, int flag) {
        return baseInstrumentation.invokeContextMenuAction(targetActivity, id, flag);
    }

    @Override
    public void sendStringSync(String text) {
        baseInstrumentation.sendStringSync(text);
    }

    @Override
    public void sendKeySync(KeyEvent event) {
        baseInstrumentation.sendKeySync(event);
    }

    @Override
    public void sendKeyDownUpSync(int key) {
        baseInstrumentation.sendKeyDownUpSync(key);
    }

    @Override
    public void sendCharacterSync(int keyCode) {
        baseInstrumentation.sendCharacterSync(keyCode);
    }

    @Override
    public void sendPointerSync(MotionEvent event) {
        baseInstrumentation.sendPointerSync(event);
    }

    @Override
    public void sendTrackballEventSync(MotionEvent event) {
        baseInstrumentation.sendTrackballEventSync(event);
    }

    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance) throws InstantiationException, IllegalAccessException {
        // Both newActivity forms leave construction to the wrapped instance, so its handling of
        // the class, class loader and intent applies unchanged.
        return baseInstrumentation.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return baseInstrumentation.newActivity(cl, className, intent);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        baseInstrumentation.callActivityOnRestoreInstanceState(activity, savedInstanceState);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        baseInstrumentation.callActivityOnRestoreInstanceState(activity, savedInstanceState, persistentState);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle savedInstanceState) {
        baseInstrumentation.callActivityOnPostCreate(activity, savedInstanceState);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        baseInstrumentation.callActivityOnPostCreate(activity, savedInstanceState, persistentState);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        baseInstrumentation.callActivityOnNewIntent(activity, intent);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        baseInstrumentation.callActivityOnRestart(activity);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        baseInstrumentation.callActivityOnSaveInstanceState(activity, outState);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState, PersistableBundle outPersistentState) {
        baseInstrumentation.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        baseInstrumentation.callActivityOnUserLeaving(activity);
    }

    @Override
    public Bundle getAllocCounts() {
        return baseInstrumentation.getAllocCounts();
    }

    @Override
    public Bundle getBinderCounts() {
        return baseInstrumentation.getBinderCounts();
    }

    @Override
    public void callActivityOnPictureInPictureRequested(Activity activity) {
        baseInstrumentation.callActivityOnPictureInPictureRequested(activity);
    }

    @Override
    public UiAutomation getUiAutomation() {
        return baseInstrumentation.getUiAutomation();
    }

    /**
     * @see Instrumentation#execStartActivity(Context, IBinder, IBinder, Activity, Intent, int, Bundle)
     */
    @Override
    public Instrumentation.ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, Activity target,
            Intent intent, int requestCode, Bundle options) {
        try {
            // Looks the hidden method up on the wrapped object by exact parameter types;
            // getDeclaredMethod matches types exactly, so this Activity overload is never confused
            // with the String or Fragment ones.
            Method execStartActivity = findMethod(baseInstrumentation,
                    "execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Activity.class,
                    Intent.class, int.class, Bundle.class);
            // Arguments pass through in their original order, and the returned ActivityResult,
            // which may be null, is handed back as is.
            return (ActivityResult) execStartActivity.invoke(baseInstrumentation, who, contextThread, token, target, intent, requestCode, options);
        } catch (InvocationTargetException ite) {
            // An InvocationTargetException wraps what the target threw; its cause is rethrown
            // unchanged, and only a wrapper with no cause yields null.
            if (ite.getCause() != null) {
                throw sneakyThrow(ite.getCause());
            }
            return null;
        } catch (Exception e) {
            // Anything else, such as NoSuchMethodException when no class declares the method, or
            // IllegalAccessException, is logged and then rethrown unchecked.
            LogUtils.logException(e);
            throw sneakyThrow(e);
        }
    }

    /**
     * @see Instrumentation#execStartActivity(Context, IBinder, IBinder, String, Intent, int, Bundle)
     */
    @Override
    public Instrumentation.ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, String target,
            Intent intent, int requestCode, Bundle options) {
        try {
            Method execStartActivity = findMethod(baseInstrumentation,
                    "execStartActivity",
                    Context.class, IBinder.class, IBinder.class, String.class,
                    Intent.class, int.class, Bundle.class);
            // The target here is a String rather than an Activity, and the lookup uses
            // String.class to match it exactly.
            return (ActivityResult) execStartActivity.invoke(baseInstrumentation, who, contextThread, token, target, intent, requestCode, options);
        } catch (InvocationTargetException ite) {
            if (ite.getCause() != null) {
                throw sneakyThrow(ite.getCause());
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Only reflective failures are caught here, without logging; a ClassCastException from
            // the result cast leaves the method directly.
            throw sneakyThrow(e);
        }
    }

    /**
     * Not an override: this form and the ones below declare throws Throwable, so unwrapped causes
     * and lookup failures propagate as they are, without sneakyThrow.
     */
    public Instrumentation.ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, Fragment target,
            Intent intent, int requestCode) throws Throwable {
        try {
            // Needs the six-parameter Fragment signature; if no class in the hierarchy declares
            // it, the NoSuchMethodException from findMethod leaves this method unchanged.
            Method execStartActivity = findMethod(baseInstrumentation,
                    "execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Fragment.class,
                    Intent.class, int.class);
            return (ActivityResult) execStartActivity.invoke(baseInstrumentation, who, contextThread, token, target, intent, requestCode);
        } catch (InvocationTargetException ite) {
            if (ite.getCause() != null) {
                throw ite.getCause();
            }
            return null;
        }
    }

    /**
     * Six-argument Activity form without options; unlike the Fragment forms, it logs failures
     * other than invocation errors before rethrowing them.
     */
    public Instrumentation.ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, Activity target,
            Intent intent, int requestCode) throws Throwable {
        try {
            Method execStartActivity = findMethod(baseInstrumentation,
                    "execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Activity.class,
                    Intent.class, int.class);
            return (ActivityResult) execStartActivity.invoke(baseInstrumentation, who, contextThread, token, target, intent, requestCode);
        } catch (InvocationTargetException ite) {
            if (ite.getCause() != null) {
                throw ite.getCause();
            }
            return null;
        } catch (Exception e) {
            LogUtils.logException(e);
            // Rethrowing e keeps its original type, which the throws Throwable clause permits.
            throw e;
        }
    }

    /**
     * Fragment form with options; the same unwrapping rule applies, and lookup failures propagate
     * without logging.
     */
    public Instrumentation.ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, Fragment target,
            Intent intent, int requestCode, Bundle options) throws Throwable {
        try {
            Method execStartActivity = findMethod(baseInstrumentation,
                    "execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Fragment.class,
                    Intent.class, int.class, Bundle.class);
            return (ActivityResult) execStartActivity.invoke(baseInstrumentation, who, contextThread, token, target, intent, requestCode, options);
        } catch (InvocationTargetException ite) {
            if (ite.getCause() != null) {
                throw ite.getCause();
            }
            return null;
        }
    }

    /**
     * Adds a UserHandle as the eighth parameter, matched exactly during lookup, so it resolves
     * only where that eight-parameter signature is declared.
     */
    public Instrumentation.ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, Activity target,
            Intent intent, int requestCode, Bundle options, UserHandle user) throws Throwable {
        try {
            Method execStartActivity = findMethod(baseInstrumentation,
                    "execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Activity.class,
                    Intent.class, int.class, Bundle.class, UserHandle.class);
            return (ActivityResult) execStartActivity.invoke(baseInstrumentation, who, contextThread, token, target, intent, requestCode, options, user);
        } catch (InvocationTargetException ite) {
            if (ite.getCause() != null) {
                throw ite.getCause();
            }
            return null;
        }
    }

    /**
     * get method.
     */
    private static Method findMethod(Object origin, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        // Walks from the runtime class of origin up through its superclasses until one declares
        // the method, so a subclass override wins over the Instrumentation version; a base that is
        // a plain Instrumentation subclass with no execStartActivity of its own resolves on
        // Instrumentation itself.
        for (Class<?> cls = origin.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                // getDeclaredMethod sees private and hidden members but not inherited ones, which
                // is why the loop climbs the hierarchy itself.
                Method method = cls.getDeclaredMethod(methodName, parameterTypes);

                // Opens access so the later invoke succeeds on non-public methods; nothing is
                // cached, so the lookup and this step repeat on every call.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }

                return method;
            } catch (NoSuchMethodException e) {
                // ignore and search next
            }
        }

        // Reached once Object has been checked without a match; the message names the method, its
        // parameter types and the class the search started from.
        throw new NoSuchMethodException("Method "
                + methodName + " with parameters " + Arrays.asList(parameterTypes)
                + " not found in " + origin.getClass());
    }

    // Lets a checked throwable from the wrapped instrumentation leave an override that cannot
    // declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so no cast
        // happens at run time and the original throwable leaves as is. The method never returns;
        // its return type exists so callers can write throw sneakyThrow(...) and pass the
        // compiler's definite-return check.
        throw (T) thrown;
    }
}
