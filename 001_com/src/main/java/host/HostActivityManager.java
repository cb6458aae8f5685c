/*
 * Wraps the system "activity" service binder as an IActivityManager and forwards calls to it,
 * picking the method signature by API level through ApiLevels and Build.VERSION.SDK_INT. One
 * lazily created instance is shared through getInstance(), and every service call goes through the
 * interface returned by getService(), cast to IActivityManager. PendingIntent builders first work
 * out a user handle or user id and prepare each Intent to leave the process, then ask the service
 * for an IIntentSender and wrap it in a PendingIntent through its reflective constructor.
 * Broadcast send, register and unregister go straight to the host Context when
 * HostEnvironment.isHosted() is false, and otherwise drive the service with the activity thread's
 * application thread and receiver dispatchers. Most public methods catch failures, pass them to
 * CrashReporter and return null, false or an empty list.
 */
package host;

import core.CrashReporter;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.ContentProviderHolder;
import android.app.IActivityManager;
import android.app.IApplicationThread;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;
import android.os.UserHandle;
import java.util.ArrayList;
import java.util.List;
import o.ReflectionHelper;
import lombok.SneakyThrows;

public class HostActivityManager extends HostSystemService {
    /**
     * Intent-sender type codes, passed as the first argument of the getIntentSender calls below;
     * several names share a value (TYPE_ACTIVITY and TYPE_ACTIVITY_NO_OPTIONS are both 2,
     * TYPE_SINGLE_ACTIVITY and TYPE_SINGLE_INTENT are both 1, TYPE_NONE and TYPE_UNSET are both
     * 0), so a comparison against one name of a pair also matches the other.
     */
    public static final int TYPE_ACTIVITY = 2;
    public static final int TYPE_ACTIVITY_NO_OPTIONS = 2;
    public static final int TYPE_ACTIVITY_RESULT = 4;
    public static final int TYPE_BROADCAST = 5;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SERVICE = 3;
    public static final int TYPE_SINGLE_ACTIVITY = 1;
    public static final int TYPE_SINGLE_INTENT = 1;
    public static final int TYPE_UNSET = 0;
    private static final String HOST_ACTIVITY_MANAGER = "HostActivityManager";
    /**
     * Set by createInstance(), either lazily from getInstance() or directly by other code in this
     * package.
     */
    private static HostActivityManager instance;

    /**
     * Turns the raw service binder into the typed interface by delegating to getActivityManager.
     */
    @Override
    public IInterface createInterface(IBinder binder) {
        return getActivityManager(binder);
    }

    /**
     * Passes the service name "activity" to the superclass; the constructor is protected, so
     * instances come from createInstance() or from subclasses.
     */
    protected HostActivityManager() {
        super("activity");
    }

    /**
     * The first call builds the instance; later calls return that same object until
     * createInstance() runs again and replaces it.
     */
    public static HostActivityManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Replaces any existing instance unconditionally, so callers holding the old object keep using
     * it while getInstance() returns the new one.
     */
    static void createInstance() {
        instance = new HostActivityManager();
    }

    /**
     * Stub.asInterface gives a local object when the binder lives in this process and a proxy
     * otherwise.
     */
    public IActivityManager getActivityManager(IBinder binder) {
        return IActivityManager.Stub.asInterface(binder);
    }

    /**
     * A RemoteException yields an empty list instead of null, so callers can iterate the result
     * directly; other exceptions are not caught here.
     */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return ((IActivityManager) getService()).getRunningAppProcesses();
        } catch (RemoteException e) {
            return new ArrayList<>();
        }
    }

    /**
     * From Q on, the service method takes an extra foregroundServiceType argument; older levels
     * drop it. Any failure is swallowed after CrashReporter.handle, so callers get no sign that
     * the service was not moved to the foreground.
     */
    public void setServiceForeground(ComponentName componentName, IBinder token, int id, Notification notification, int flags, int foregroundServiceType) {
        try {
            if (ApiLevels.isAtLeastQ()) {
                ((IActivityManager) getService()).setServiceForeground(componentName, token, id, notification, flags, foregroundServiceType);
            } else {
                ((IActivityManager) getService()).setServiceForeground(componentName, token, id, notification, flags);
            }
        } catch (Exception e) {
            CrashReporter.handle(e);
        }
    }

    /**
     * Forwards to moveActivityTaskToBack; a thrown exception returns false, the same value as a
     * refusal from the service.
     */
    public boolean moveTaskToBack(IBinder token, boolean nonRoot) {
        try {
            return ((IActivityManager) getService()).moveActivityTaskToBack(token, nonRoot);
        } catch (Exception e) {
            CrashReporter.handle(e);
            return false;
        }
    }

    /**
     * Fetches the task service from the host's ActivityManager through the hidden getTaskService
     * call, asks it for the app-task binders of callingPackage, and wraps each binder first in an
     * IAppTask proxy and then in an ActivityManager.AppTask built through its reflective
     * constructor. For example, two binders returned produce a list of two AppTask objects in the
     * same order.
     */
    public List<ActivityManager.AppTask> getAppTasks(String callingPackage) {
        ArrayList<ActivityManager.AppTask> appTasks = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) HostEnvironment.getContext().getSystemService("activity");
        List taskBinders;
        try {
            taskBinders = (List) ReflectionHelper.callMethod(ReflectionHelper.callMethod(activityManager, "getTaskService"), "getAppTasks", callingPackage);
        } catch (Exception e) {
            CrashReporter.handle(e);
            taskBinders = null;
        }
        // The task service could not be queried, so there is nothing to wrap
        if (taskBinders == null) {
            return appTasks;
        }
        // Each binder is wrapped on its own; a ClassNotFoundException for IAppTask$Stub only
        // prints the trace and leaves that entry out, while other exceptions inside the loop are
        // not caught.
        int size = taskBinders.size();
        for (int index = 0; index < size; index++) {
            try {
                appTasks.add((ActivityManager.AppTask) ReflectionHelper.newInstance(ActivityManager.AppTask.class, ReflectionHelper.callStaticMethod(Class.forName("android.app.IAppTask$Stub"), "asInterface", taskBinders.get(index))));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appTasks;
    }

    /**
     * From Q on, the service method also takes callingPackage; on older levels that argument is
     * ignored. Any Throwable is reported and null is returned, which callers cannot tell apart
     * from "no such provider".
     */
    public final ContentProviderHolder getContentProvider(IApplicationThread iApplicationThread, String callingPackage, String name, int userId, boolean stable) {
        try {
            if (ApiLevels.isAtLeastQ()) {
                return ((IActivityManager) getService()).getContentProvider(iApplicationThread, callingPackage, name, userId, stable);
            }
            return ((IActivityManager) getService()).getContentProvider(iApplicationThread, name, userId, stable);
        } catch (Throwable e) {
            CrashReporter.report(e);
            return null;
        }
    }

    /**
     * Chooses a route by API level: S and later go through HostActivityClient, Q and later through
     * HostActivityTaskManager, older levels through this service's finishActivityAffinity. The S
     * check has to stay first, or a device that passes both checks would take the Q route.
     */
    public boolean finishAffinity(IBinder token) {
        try {
            if (ApiLevels.isAtLeastS()) {
                return HostActivityClient.getInstance().finishAffinity(token);
            }
            if (ApiLevels.isAtLeastQ()) {
                return HostActivityTaskManager.getInstance().finishAffinity(token);
            }
            return ((IActivityManager) getService()).finishActivityAffinity(token);
        } catch (Exception e) {
            CrashReporter.handle(e);
            return false;
        }
    }

    /**
     * Catches Throwable, not just Exception, so errors such as a missing method on the service
     * also end in false.
     */
    public boolean finishActivity(IBinder token, int resultCode, Intent resultData, int finishTask) {
        try {
            return ((IActivityManager) getService()).finishActivity(token, resultCode, resultData, finishTask);
        } catch (Throwable e) {
            CrashReporter.handle(e);
            return false;
        }
    }

    /**
     * Same as getActivityWithOptions with no options bundle.
     */
    public PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return getActivityWithOptions(context, requestCode, intent, flags, null);
    }

    /**
     * Reads the user from the context through a reflective getUser call; when that yields null,
     * the handle is rebuilt with UserHandle.of from the context's user id. The result is passed on
     * to getActivityForUser.
     */
    public PendingIntent getActivityWithOptions(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        UserHandle userHandle;
        try {
            UserHandle contextUser = (UserHandle) ReflectionHelper.callMethod(context, "getUser");
            if (contextUser == null) {
                userHandle = (UserHandle) ReflectionHelper.callStaticMethod(UserHandle.class, "of", ReflectionHelper.callMethod(context, "getUserId"));
            } else {
                userHandle = contextUser;
            }
            return getActivityForUser(context, requestCode, intent, flags, options, userHandle);
        } catch (Throwable e) {
            CrashReporter.report(e);
            return null;
        }
    }

    /**
     * The Intent is changed in place before the service call, because the call sends it across the
     * binder. From R on, migrateExtraStreamToClipData takes the context; from API 24 on,
     * prepareToLeaveProcess does too. The sender type passed is the literal 2, the value of
     * TYPE_ACTIVITY.
     */
    public PendingIntent getActivityForUser(Context context, int requestCode, Intent intent, int flags, Bundle options, UserHandle userHandle) {
        IIntentSender intentSender;
        PendingIntent pendingIntent = null;
        try {
            String packageName = context.getPackageName();
            // A null intent or an intent with no resolvable type leaves resolvedType null, and the
            // resolved-types argument below then becomes a null array instead of a one-element
            // array.
            String resolvedType = intent != null ? intent.resolveTypeIfNeeded(context.getContentResolver()) : null;
            if (ApiLevels.isAtLeastR()) {
                ReflectionHelper.callMethod(intent, "migrateExtraStreamToClipData", context);
            } else {
                ReflectionHelper.callMethod(intent, "migrateExtraStreamToClipData");
            }
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            // R and later use getIntentSenderWithFeature, which also carries the context's
            // attribution tag; the user id in both branches comes from the handle through a
            // reflective getIdentifier call.
            if (ApiLevels.isAtLeastR()) {
                intentSender = ((IActivityManager) getService()).getIntentSenderWithFeature(2, packageName, context.getAttributionTag(), null, null, requestCode, new Intent[]{intent}, resolvedType != null ? new String[]{resolvedType} : null, flags, options, (Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier"));
            } else {
                intentSender = ((IActivityManager) getService()).getIntentSender(2, packageName, null, null, requestCode, new Intent[]{intent}, resolvedType != null ? new String[]{resolvedType} : null, flags, options, (Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier"));
            }
            // A null sender from the service yields a null PendingIntent instead of an exception.
            if (intentSender != null) {
                pendingIntent = (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSender);
            }
            return pendingIntent;
        } catch (Throwable e) {
            CrashReporter.report(e);
            return null;
        }
    }

    public PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        return getActivitiesWithOptions(context, requestCode, intents, flags, null);
    }

    /**
     * Works out the user the same way as getActivityWithOptions, reusing one variable for the
     * getUser result and the fallback.
     */
    public PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        try {
            UserHandle userHandle = (UserHandle) ReflectionHelper.callMethod(context, "getUser");
            if (userHandle == null) {
                userHandle = (UserHandle) ReflectionHelper.callStaticMethod(UserHandle.class, "of", ReflectionHelper.callMethod(context, "getUserId"));
            }
            return getActivitiesForUser(context, requestCode, intents, flags, options, userHandle);
        } catch (Throwable e) {
            CrashReporter.report(e);
            return null;
        }
    }

    /**
     * Prepares every intent in place and records its resolved type at the same index, so
     * resolvedTypes always has the same length as intents. For example, three intents where only
     * the second has a content type give {null, type, null}. An empty array sends two empty arrays
     * to the service, and a null entry throws NullPointerException, which is reported and turns
     * into a null return.
     */
    public PendingIntent getActivitiesForUser(Context context, int requestCode, Intent[] intents, int flags, Bundle options, UserHandle userHandle) {
        IIntentSender intentSender;
        PendingIntent pendingIntent = null;
        try {
            String packageName = context.getPackageName();
            String[] resolvedTypes = new String[intents.length];
            for (int index = 0; index < intents.length; index++) {
                if (ApiLevels.isAtLeastR()) {
                    ReflectionHelper.callMethod(intents[index], "migrateExtraStreamToClipData", context);
                } else {
                    ReflectionHelper.callMethod(intents[index], "migrateExtraStreamToClipData");
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    ReflectionHelper.callMethod(intents[index], "prepareToLeaveProcess", context);
                } else {
                    ReflectionHelper.callMethod(intents[index], "prepareToLeaveProcess");
                }
                resolvedTypes[index] = intents[index].resolveTypeIfNeeded(context.getContentResolver());
            }
            if (ApiLevels.isAtLeastR()) {
                intentSender = ((IActivityManager) getService()).getIntentSenderWithFeature(2, packageName, context.getAttributionTag(), null, null, requestCode, intents, resolvedTypes, flags, options, (Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier"));
            } else {
                intentSender = ((IActivityManager) getService()).getIntentSender(2, packageName, null, null, requestCode, intents, resolvedTypes, flags, options, (Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier"));
            }
            if (intentSender != null) {
                pendingIntent = (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSender);
            }
            return pendingIntent;
        } catch (Throwable e) {
            CrashReporter.report(e);
            return null;
        }
    }

    /**
     * Uses the calling process's own user handle from Process.myUserHandle().
     */
    public PendingIntent getActivityForCurrentUser(Context context, int requestCode, Intent intent, int flags) {
        return getActivityAsUser(context, requestCode, intent, flags, Process.myUserHandle());
    }

    /**
     * Unlike getActivityForUser, this path skips migrateExtraStreamToClipData and always passes
     * null options. resolveTypeIfNeeded runs before the try block, so a null intent throws
     * NullPointerException to the caller instead of being reported.
     */
    public PendingIntent getActivityAsUser(Context context, int requestCode, Intent intent, int flags, UserHandle userHandle) {
        PendingIntent pendingIntent;
        IIntentSender intentSender;
        String packageName = context.getPackageName();
        String resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            if (ApiLevels.isAtLeastR()) {
                intentSender = ((IActivityManager) getService()).getIntentSenderWithFeature(TYPE_ACTIVITY, packageName, context.getAttributionTag(), null, null, requestCode, new Intent[]{intent}, resolvedType != null ? new String[]{resolvedType} : null, flags, null, (Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier"));
            } else {
                intentSender = ((IActivityManager) getService()).getIntentSender(TYPE_ACTIVITY, packageName, null, null, requestCode, new Intent[]{intent}, resolvedType != null ? new String[]{resolvedType} : null, flags, null, (Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier"));
            }
            pendingIntent = intentSender != null ? (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSender) : null;
            return pendingIntent;
        } catch (Throwable e) {
            CrashReporter.report(e);
            return null;
        }
    }

    /**
     * Builds an activity-result sender, using TYPE_ACTIVITY_RESULT (4) as the type code.
     */
    public PendingIntent getActivityResult(Context context, int requestCode, Intent intent, int flags) {
        return getIntentSender(context, requestCode, intent, flags, TYPE_ACTIVITY_RESULT);
    }

    /**
     * The literal 5 equals TYPE_BROADCAST.
     */
    public PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return getIntentSender(context, requestCode, intent, flags, 5);
    }

    /**
     * Shared by getActivityResult and getBroadcast. It takes the user id straight from the context
     * through a reflective getUserId call, not from a UserHandle, and always sends null options.
     */
    private PendingIntent getIntentSender(Context context, int requestCode, Intent intent, int flags, int type) {
        String resolvedType;
        PendingIntent pendingIntent;
        IIntentSender intentSender;
        String packageName = context.getPackageName();
        // A null intent skips type resolution, but it still reaches the reflective
        // prepareToLeaveProcess call inside the try, and any failure there is reported and returns
        // null.
        if (intent != null) {
            resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
        } else {
            resolvedType = null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            if (ApiLevels.isAtLeastR()) {
                intentSender = ((IActivityManager) getService()).getIntentSenderWithFeature(type, packageName, context.getAttributionTag(), null, null, requestCode, new Intent[]{intent}, resolvedType != null ? new String[]{resolvedType} : null, flags, null, (Integer) ReflectionHelper.callMethod(context, "getUserId"));
            } else {
                intentSender = ((IActivityManager) getService()).getIntentSender(type, packageName, null, null, requestCode, new Intent[]{intent}, resolvedType != null ? new String[]{resolvedType} : null, flags, null, (Integer) ReflectionHelper.callMethod(context, "getUserId"));
            }
            pendingIntent = intentSender != null ? (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSender) : null;
            return pendingIntent;
        } catch (Throwable e) {
            CrashReporter.report(e);
            return null;
        }
    }

    /**
     * Wraps sendBroadcastAsUser so that any Throwable, including the checked ones it rethrows,
     * goes to CrashReporter.handle instead of reaching the caller.
     */
    public void sendBroadcast(Intent intent) {
        try {
            sendBroadcastAsUser(intent);
        } catch (Throwable e) {
            CrashReporter.handle(e);
        }
    }

    @SneakyThrows
    public void sendBroadcastAsUser(Intent intent) {
        if (!HostEnvironment.isHosted()) {
            HostEnvironment.getContext().sendBroadcast(intent);
            return;
        }
        Context context = HostEnvironment.getContext();
        String resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
        if (Build.VERSION.SDK_INT >= 24) {
            ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
        } else {
            ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
        }
        IApplicationThread iApplicationThread = (IApplicationThread) ReflectionHelper.callMethod(HostEnvironment.getActivityThread(), "getApplicationThread");
        int staticIntField = ReflectionHelper.getStaticIntField(AppOpsManager.class, "OP_NONE");
        // The three branches differ only in signature: the T form has one more null argument than
        // the S form, and before S there is no attribution tag.
        if (ApiLevels.isAtLeastT()) {
            ((IActivityManager) getService()).broadcastIntentWithFeature(iApplicationThread, context.getAttributionTag(), intent, resolvedType, null, -1, null, null, null, null, null, staticIntField, null, false, false, UserIds.myUserId());
        } else if (ApiLevels.isAtLeastS()) {
            ((IActivityManager) getService()).broadcastIntentWithFeature(iApplicationThread, context.getAttributionTag(), intent, resolvedType, null, -1, null, null, null, null, staticIntField, null, false, false, UserIds.myUserId());
        } else {
            ((IActivityManager) getService()).broadcastIntent(iApplicationThread, intent, resolvedType, null, -1, null, null, null, staticIntField, null, false, false, UserIds.myUserId());
        }
    }

    /**
     * Public entry point that catches everything; the registerReceiverInternal overloads without
     * their own catch let exceptions reach the caller.
     */
    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            return registerReceiverInternal(broadcastReceiver, intentFilter);
        } catch (Throwable e) {
            CrashReporter.handle(e);
            return null;
        }
    }

    /**
     * Registers for UserIds.myUserId() with no permission, no handler and flags 0.
     */
    public Intent registerReceiverInternal(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return registerReceiverInternal(broadcastReceiver, UserIds.myUserId(), intentFilter, null, null, 0);
    }

    /**
     * This overload catches failures itself, then forwards to registerReceiverForHandler, which
     * does not.
     */
    public Intent registerReceiverInternal(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        try {
            return registerReceiverForHandler(broadcastReceiver, intentFilter, handler);
        } catch (Throwable e) {
            CrashReporter.handle(e);
            return null;
        }
    }

    /**
     * Same defaults as the two-argument form, but dispatches on the given handler.
     */
    public Intent registerReceiverForHandler(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        return registerReceiverInternal(broadcastReceiver, UserIds.myUserId(), intentFilter, null, handler, 0);
    }

    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        try {
            return registerReceiverInternal(broadcastReceiver, intentFilter, flags);
        } catch (Throwable e) {
            CrashReporter.handle(e);
            return null;
        }
    }

    /**
     * Same defaults, with the caller's flags passed through.
     */
    public Intent registerReceiverInternal(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return registerReceiverInternal(broadcastReceiver, UserIds.myUserId(), intentFilter, null, null, flags);
    }

    /**
     * Outside a hosted environment it uses the host Context; the flags overload only exists from
     * API 26, so below that the flags are dropped. When hosted, it obtains an IIntentReceiver
     * dispatcher from the package-info object held in the base context's mPackageInfo field, and
     * registers that dispatcher with the service. The service delivers broadcasts to the
     * dispatcher, which hands them to broadcastReceiver on the chosen handler.
     */
    @SneakyThrows
    private Intent registerReceiverInternal(BroadcastReceiver broadcastReceiver, int userId, IntentFilter intentFilter, String permission, Handler handler, int flags) {
        if (!HostEnvironment.isHosted()) {
            if (Build.VERSION.SDK_INT >= 26) {
                return HostEnvironment.getContext().registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags);
            }
            return HostEnvironment.getContext().registerReceiver(broadcastReceiver, intentFilter, permission, handler);
        }
        // A null handler becomes the one from HostEnvironment.getMainHandler(), so the dispatcher
        // always has a thread to run the receiver on.
        if (handler == null) {
            handler = HostEnvironment.getMainHandler();
        }
        // unregisterReceiverInternal asks the same mPackageInfo object with this same base context
        // and receiver, so both paths must keep using the application's base context.
        Context baseContext = ((Application) HostEnvironment.getContext().getApplicationContext()).getBaseContext();
        String callerPackage = HostEnvironment.getPackageName();
        Object packageInfo = ReflectionHelper.getObjectField(baseContext, "mPackageInfo");
        ActivityThread activityThread = HostEnvironment.getActivityThread();
        Instrumentation instrumentation = (Instrumentation) ReflectionHelper.callMethod(activityThread, "getInstrumentation");
        IIntentReceiver iIntentReceiver = (IIntentReceiver) ReflectionHelper.callMethod(packageInfo, "getReceiverDispatcher", broadcastReceiver, baseContext, handler, instrumentation, true);
        IApplicationThread iApplicationThread = (IApplicationThread) ReflectionHelper.callMethod(activityThread, "getApplicationThread");
        // On T and later, while instrumentation is active and the value 4 is not set in flags, the
        // value 2 is added. For example, flags 0 becomes 2, and flags 4 stays 4.
        if (ApiLevels.isAtLeastT() && ((Boolean) ReflectionHelper.callMethod(instrumentation, "isInstrumenting")).booleanValue() && (flags & 4) == 0) {
            flags |= 2;
        }
        // S and later also pass a receiver id built by AppOpsManager.toReceiverId; R passes the
        // attribution tag but no id; older levels use the plain registerReceiver signature.
        Intent registerReceiverWithFeature = ApiLevels.isAtLeastS() ? ((IActivityManager) getService()).registerReceiverWithFeature(iApplicationThread, callerPackage, baseContext.getAttributionTag(), (String) ReflectionHelper.callStaticMethod(AppOpsManager.class, "toReceiverId", broadcastReceiver), iIntentReceiver, intentFilter, permission, userId, flags) : ApiLevels.isAtLeastR() ? ((IActivityManager) getService()).registerReceiverWithFeature(iApplicationThread, callerPackage, baseContext.getAttributionTag(), iIntentReceiver, intentFilter, permission, userId, flags) : ((IActivityManager) getService()).registerReceiver(iApplicationThread, callerPackage, iIntentReceiver, intentFilter, permission, userId, flags);
        // The returned intent is the current sticky broadcast, if any. Its extras get the host
        // class loader, so parcelled classes from this app can be read, and it is prepared to
        // enter the process; from S on, that step also needs the protected-broadcast check and the
        // base context's attribution source.
        if (registerReceiverWithFeature != null) {
            registerReceiverWithFeature.setExtrasClassLoader(HostEnvironment.getContext().getClassLoader());
            if (ApiLevels.isAtLeastS()) {
                Object attributionSource = ReflectionHelper.callMethod(baseContext, "getAttributionSource");
                ReflectionHelper.callMethod(registerReceiverWithFeature, "prepareToEnterProcess", ((Boolean) ReflectionHelper.callStaticMethod(ActivityThread.class, "isProtectedBroadcast", registerReceiverWithFeature)).booleanValue(), attributionSource);
            } else {
                ReflectionHelper.callMethod(registerReceiverWithFeature, "prepareToEnterProcess");
            }
        }
        return registerReceiverWithFeature;
    }

    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        try {
            unregisterReceiverInternal(broadcastReceiver);
        } catch (Throwable e) {
            CrashReporter.handle(e);
        }
    }

    /**
     * Outside a hosted environment it uses Context.unregisterReceiver. Otherwise it takes back the
     * dispatcher that registration created and unregisters that dispatcher from the service.
     */
    public void unregisterReceiverInternal(BroadcastReceiver broadcastReceiver) throws RemoteException {
        if (!HostEnvironment.isHosted()) {
            HostEnvironment.getContext().unregisterReceiver(broadcastReceiver);
            return;
        }
        Context baseContext = ((Application) HostEnvironment.getContext().getApplicationContext()).getBaseContext();
        Object packageInfo = ReflectionHelper.getObjectField(baseContext, "mPackageInfo");
        // A context without package info has no dispatcher table, so the call fails at once with a
        // RuntimeException.
        if (packageInfo == null) {
            throw new RuntimeException("Not supported in system context");
        }
        IIntentReceiver iIntentReceiver = (IIntentReceiver) ReflectionHelper.callMethod(packageInfo, "forgetReceiverDispatcher", baseContext, broadcastReceiver);
        ((IActivityManager) getService()).unregisterReceiver(iIntentReceiver);
    }

    /**
     * An activity whose mParent field is set is embedded in another, so the call climbs to the
     * top-level activity and sends that activity's mToken. For example, a child inside one parent
     * sends the parent's token. On any failure the request is reported and then applied through
     * the activity's own setRequestedOrientation.
     */
    public void setRequestedOrientation(Activity activity, int orientation) {
        try {
            Object parent = ReflectionHelper.getObjectField(activity, "mParent");
            Object token = ReflectionHelper.getObjectField(activity, "mToken");
            if (parent == null) {
                ((IActivityManager) getService()).setRequestedOrientation((IBinder) token, orientation);
            } else {
                setRequestedOrientation((Activity) parent, orientation);
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * A top-level activity is queried through the service with its mToken; an embedded one asks
     * its parent's getRequestedOrientation directly. On any failure the value falls back to the
     * activity's own getter.
     */
    public int getRequestedOrientation(Activity activity) {
        try {
            Object parent = ReflectionHelper.getObjectField(activity, "mParent");
            Object token = ReflectionHelper.getObjectField(activity, "mToken");
            if (parent == null) {
                return ((IActivityManager) getService()).getRequestedOrientation((IBinder) token);
            }
            return ((Activity) parent).getRequestedOrientation();
        } catch (Throwable e) {
            CrashReporter.report(e);
            return activity.getRequestedOrientation();
        }
    }
}
