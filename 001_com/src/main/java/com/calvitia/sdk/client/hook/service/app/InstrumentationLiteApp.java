/*
 * Wraps the instrumentation held by InstrumentationStore so that application and activity
 * lifecycle calls pass through host code before they reach the real instrumentation. getDefault
 * builds or reuses one wrapper, and the constructor picks its delegate. Each overridden
 * Instrumentation method calls the delegate's counterpart exactly once. Activity creation runs
 * prepareActivity and recordConfiguration before the delegate, and callActivityOnDestroy drops the
 * recorded entry. Two static maps are shared: configurationMap, keyed by an activity's string
 * form, and sizeConfigurations, keyed by package. The execStartActivity overloads reach the
 * delegate through findMethod and reflection, and most methods rewrite four static counters whose
 * parity picks between branches.
 */
package com.calvitia.sdk.client.hook.service.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.calvitia.sdk.EngineHostSettings;
import com.calvitia.sdk.application.InstrumentationProxy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import common.LogUtils;
import internal.ActivityReflection;
import internal.ConfigurationCache;
import internal.HookSupport;
import internal.InstrumentationStore;
import internal.ModuleRegistry;
import internal.ViewWatcher;
import o.InternalActivityManager;
import o.HostEnvironment;
import o.StubProcessClient;

/**
 * Instrumentation that forwards every call to a delegate and prepares activities before they are created.
 */
public class InstrumentationLiteApp extends Instrumentation {

    // Counters that drive the opaque branch predicates throughout this class.
    private static int sequenceA = 1;
    private static int sequenceB = 1;

    /**
     * Set at class load from sequenceB's initial value: (1 + 115) % 128 = 116.
     */
    private static int sequenceC = (sequenceB + 115) % 128;
    /**
     * Starts at the default zero and is then set to 8 by the static block below.
     */
    private static int sequenceD;

    static {
        // Static initialisers run in textual order, so sequenceA is already 1 here. next is 1 + 7
        // = 8, and sequenceD becomes 8 % 128 = 8.
        try {
            int next = sequenceA + 7;
            sequenceD = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The single wrapper handed out by getDefault. It is volatile because of the double-checked
     * locking there: a thread that reads a non-null value outside the lock must also see the
     * object's constructor writes, such as the delegate field.
     */
    private static volatile InstrumentationLiteApp instance;
    /**
     * Target of every forwarded call. The constructor sets it, and setBaseInstrumentation can
     * later replace it. Methods dereference it with no null check, so it must hold a real
     * instrumentation before any callback arrives.
     */
    private Instrumentation delegate;
    /**
     * Public and static, so every instance and any outside code share the same map.
     * recordConfiguration adds an entry when an activity is created, and callActivityOnDestroy
     * removes it. Both use activity.toString() as the key, and those are the only writers in this
     * class.
     */
    public static Map<String, Configuration> configurationMap = new ArrayMap<>();

    /**
     * Holds, per package name, the configuration array that ConfigurationCache.create builds from
     * an application's resources in callApplicationOnCreate; getSizeConfiguration reads it back. A
     * later put for the same package name replaces the earlier array.
     */
    private static Map<String, Configuration[]> sizeConfigurations = new ArrayMap<>();

    /**
     * Returns the process-wide wrapper and creates it on first use. The outer null check avoids
     * taking the class lock once the instance exists. The inner check stops two threads that both
     * saw null from each calling create and publishing different wrappers.
     */
    public static InstrumentationLiteApp getDefault() {
        if (instance == null) {
            synchronized (InstrumentationLiteApp.class) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }

    /**
     * Decides whether a new wrapper is needed by looking at the instrumentation
     * InstrumentationStore currently holds. If it is not an InstrumentationLiteApp, marker becomes
     * 60 and a new wrapper around it is returned. A null store value also takes this path, because
     * instanceof is false for null. If it already is one, marker becomes 99, and on the path where
     * marker2 ends at 61 the same object is cast and returned, so wrappers do not nest.
     */
    private static InstrumentationLiteApp create() {
        // Traced from the initial counters: sequenceD is 8, so step is 91, sequenceA becomes 91
        // and parity is 1. The else branch below is therefore taken.
        int step = sequenceD + 83;
        sequenceA = step % 128;
        int parity = step % 2;
        int zero = 0;
        Instrumentation instrumentation;
        int marker;
        found:
        {
            if (parity == 0) {
                sequenceC = sequenceB + 111 >> 3791;
                // The stored instrumentation may already be this wrapper type if an earlier
                // getDefault call installed one; the instanceof test tells the two cases apart.
                instrumentation = InstrumentationStore.getInstrumentation();
                if ((instrumentation instanceof InstrumentationLiteApp ? 1 : 0) == 0) {
                    marker = 60;
                    break found;
                }
            } else {
                // With sequenceB still at 1, this sets sequenceC to (1 + 53) % 128 = 54 before the
                // store is read.
                sequenceC = (sequenceB + 53) % 128;
                instrumentation = InstrumentationStore.getInstrumentation();
                if (!(instrumentation instanceof InstrumentationLiteApp)) {
                    marker = 60;
                    break found;
                }
            }
            int step2 = sequenceD + 65;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            marker = 99;
        }
        // Any marker other than 99 means the store held something that is not a wrapper. A fresh
        // wrapper is built around it, and getDefault publishes it as the singleton.
        if (marker != 99) {
            return new InstrumentationLiteApp(instrumentation);
        }
        // From here on, the installed instrumentation is known to be an InstrumentationLiteApp,
        // which the cast further down depends on.
        int step2 = sequenceB + 107;
        sequenceC = step2 % 128;
        int marker2;
        if (step2 % 2 != 0) {
            int step3 = sequenceD + 31;
            sequenceA = step3 % 128;
            marker2 = (step3 % 2 == 0 ? 1 : zero) != 1 ? 79 : 81;
        } else {
            marker2 = 61;
        }
        InstrumentationLiteApp app = (InstrumentationLiteApp) instrumentation;
        if (marker2 == 61) {
            return app;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Picks the delegate. If EngineHostSettings names an instrumentation class, that class is built with
     * the given instrumentation as its only argument. Otherwise, or when anything in that goes
     * wrong, the given instrumentation itself is the delegate.
     */
    public InstrumentationLiteApp(Instrumentation instrumentation) {
        int one = 1;
        created:
        {
            try {
                // TextUtils.isEmpty is true for both null and "". Either case skips reflection and
                // leaves delegate null, so the fallback below forwards straight to the argument.
                String className = EngineHostSettings.getInstance().getInstrumentationClassName();
                if (TextUtils.isEmpty(className)) {
                    break created;
                }
                // getConstructor only finds a public constructor taking exactly one
                // Instrumentation. The result must also pass the cast to InstrumentationProxy. A
                // missing class or constructor, a constructor that throws, or a failed cast all
                // reach the catch below. Because the field is assigned only after every step
                // succeeds, delegate is still null after any such failure.
                this.delegate = (InstrumentationProxy) Class.forName(className).getConstructor(Instrumentation.class)
                        .newInstance(instrumentation);
                LogUtils.info("Instrumentation create delegate -> " + this.delegate);
            } catch (Throwable e) {
                // Failures are logged and swallowed here, so building the wrapper never fails just
                // because the configured class is unusable.
                LogUtils.error("Instrumentation create delegate error, " + e.getMessage());
                break created;
            }
            int step = sequenceD + 43;
            sequenceA = step % 128;
            int parity = step % 2;
        }
        // delegate is null here when no class was configured or building it failed, and the given
        // instrumentation then becomes the delegate. If that argument was itself null, delegate
        // stays null and later forwarded calls would dereference null.
        if ((this.delegate == null ? 22 : 88) == 22) {
            int step = sequenceD + 65;
            sequenceA = step % 128;
            int parity = step % 2;
            this.delegate = instrumentation;
        }
        int step = sequenceD + 103;
        sequenceA = step % 128;
        if ((step % 2 != 0 ? 0 : one) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Replaces the forwarding target for all later calls. The old delegate is dropped, and neither
     * configurationMap nor sizeConfigurations is reset. Anything thrown inside is rethrown through
     * sneakyThrow, so the public signature needs no throws clause.
     */
    public void setBaseInstrumentation(Instrumentation instrumentation) {
        try {
            int current;
            try {
                current = sequenceC;
            } catch (Exception e) {
                throw e;
            }
            int step = current + 57;
            int next = step % 128;
            int marker;
            chosen:
            {
                Exception e;
                try {
                    sequenceB = next;
                    int parity = step % 2;
                    marker = 1;
                    if ((parity == 0 ? 1 : 0) != 1) {
                        break chosen;
                    }
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step2 = sequenceA + 27;
                sequenceD = step2 % 128;
                if ((step2 % 2 != 0 ? 0 : 1) == 1) {
                    marker = 0;
                }
                try {
                    int step3 = sequenceA + 15;
                    sequenceD = step3 % 128;
                    int parity3 = step3 % 2;
                    break chosen;
                } catch (Exception caught) {
                    e = caught;
                }
                throw e;
            }
            // The assignment happens on every path that reaches this point, before marker is
            // checked. So the new delegate is already stored by the time of that check.
            this.delegate = instrumentation;
            if (marker == 0) {
                try {
                    int trap = 80 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the current forwarding target. That is the object built from the configured class
     * name, the instrumentation passed to the constructor, or whatever setBaseInstrumentation last
     * stored. Both branches read delegate once and differ only in how sequenceB is recomputed.
     */
    public Instrumentation getBaseInstrumentation() {
        int step = sequenceD + 7;
        sequenceA = step % 128;
        Instrumentation base;
        int next;
        if ((step % 2 == 0 ? 80 : 28) != 80) {
            int current = sequenceC;
            sequenceB = (current + 67) % 128;
            base = this.delegate;
            next = (current + 115) % 128;
        } else {
            int current = sequenceC;
            sequenceB = (current + 114) % 28890;
            base = this.delegate;
            next = current + 64 >>> 4818;
        }
        sequenceB = next;
        return base;
    }

    /**
     * Returns the array captured for packageName when that package's application went through
     * callApplicationOnCreate. The result is null when nothing was stored under that name, for
     * example before the application has been created.
     */
    public Configuration[] getSizeConfiguration(String packageName) {
        Configuration[] configurations;
        int marker;
        try {
            // Example: with sequenceC at 116, sequenceB becomes (116 + 21) % 128 = 9.
            sequenceB = (sequenceC + 21) % 128;
            configurations = sizeConfigurations.get(packageName);
            // Continuing that example, step is 141 and sequenceB becomes 13. The odd parity gives
            // marker 47, which leads to marker2 56 and the return of the looked-up array.
            int step = sequenceC + 25;
            sequenceB = step % 128;
            marker = step % 2 == 0 ? 26 : 47;
        } catch (Exception e) {
            throw e;
        }
        int marker2;
        if (marker != 47) {
            marker2 = 69;
        } else {
            int step = sequenceA + 61;
            sequenceD = step % 128;
            int parity = step % 2;
            marker2 = 56;
        }
        if ((marker2 == 56 ? 1 : 0) != 0) {
            int step = sequenceA + 115;
            sequenceD = step % 128;
            int parity = step % 2;
            return configurations;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps an application's onCreate with host setup. Depending on the path, it stores size
     * configurations, then applies HookSupport's compatibility fix when needsFix is non-zero, then
     * calls the delegate, and only after that hands the application to StubProcessClient. Anything
     * thrown, including from the application's own onCreate, is rethrown through sneakyThrow, so
     * an application whose onCreate fails is never registered.
     */
    @Override
    public void callApplicationOnCreate(android.app.Application application) {
        try {
            int current;
            try {
                current = sequenceA;
            } catch (Exception e) {
                throw e;
            }
            int step = current + 93;
            int next = step % 128;
            int zero;
            int branch;
            Exception e;
            try {
                sequenceD = next;
                int parity = step % 2;
                zero = 0;
                // branch is 1 when step is even. Example: with sequenceA at 1, step is 94 and
                // parity is 0, so branch is 1 and the second arm below runs, where needsFix starts
                // at 0.
                branch = parity != 0 ? 0 : 1;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int needsFix;
            stored:
            {
                // On the first arm needsFix is 1, and on the second it is 0, whatever the API
                // level. The API level only decides whether the block that stores size
                // configurations is reached. SDK_INT of 12 or more on the first arm, or of 31 or
                // more on the second, leaves through break stored and skips it.
                if (branch != 1) {
                    if (Build.VERSION.SDK_INT >= 12) {
                        needsFix = 1;
                        break stored;
                    }
                    needsFix = 1;
                } else {
                    if (Build.VERSION.SDK_INT >= 31) {
                        needsFix = 0;
                        break stored;
                    }
                    needsFix = 0;
                }
                int step2 = sequenceB + 49;
                sequenceC = step2 % 128;
                if ((step2 % 2 != 0 ? 16 : 8) != 16) {
                    Map configurations;
                    try {
                        configurations = sizeConfigurations;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    // Captures the application's resources as an array keyed by package name, for
                    // getSizeConfiguration to return later.
                    configurations.put(application.getPackageName(),
                            ConfigurationCache.create(application.getResources()));
                } else {
                    int step3 = sequenceA + 103;
                    sequenceD = step3 % 128;
                    int parity3 = step3 % 2;
                    sizeConfigurations.put(application.getPackageName(),
                            ConfigurationCache.create(application.getResources()));
                    try {
                        int trap = 14 / 0;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
            }
            int isNull;
            // A null application makes isNull 1, which skips both the package check and the
            // compatibility fix below.
            if ((application != null ? 27 : 5) != 5) {
                try {
                    int step2 = sequenceA + 73;
                    sequenceD = step2 % 128;
                    int parity2 = step2 % 2;
                    isNull = 0;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            } else {
                isNull = 1;
            }
            if (isNull != 1) {
                int step2 = sequenceD + 7;
                sequenceA = step2 % 128;
                int parity2 = step2 % 2;
                sequenceC = (sequenceB + 55) % 128;
                // One specific package name forces needsFix to 1, so that package gets the fix
                // even on the arm where needsFix would otherwise stay 0.
                if ("com.wuba".equals(application.getPackageName())) {
                    int step3 = sequenceA + 91;
                    sequenceD = step3 % 128;
                    int parity3 = step3 % 2;
                    needsFix = 1;
                }
                // zero is 0, so this is a plain needsFix != 0 test. The fix is applied before the
                // delegate runs the application's onCreate, so the application's own startup
                // already runs with it in place.
                if ((needsFix != 0 ? 1 : zero) == 1) {
                    HookSupport.applyCompatFix();
                }
            }
            this.delegate.callApplicationOnCreate(application);
            // Runs only after the delegate's callApplicationOnCreate has returned.
            // StubProcessClient therefore receives only applications whose onCreate completed.
            StubProcessClient.getInst().setApplication(application);
            sequenceC = (sequenceB + 105) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each path runs the same three steps in the same order: prepareActivity, then
     * recordConfiguration, then the delegate with a prepared bundle. prepareActivity comes first
     * so that environment hooks, view watching and the activity-manager and module callbacks are
     * in place before the activity's onCreate executes. The configuration is recorded before the
     * delegate call as well.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        int step = sequenceD + 119;
        sequenceA = step % 128;
        int parity = step % 2;
        int step2 = sequenceC + 111;
        sequenceB = step2 % 128;
        int marker;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
            marker = 83;
        } else {
            marker = 71;
            int step3 = sequenceD + 7;
            sequenceA = step3 % 128;
            int parity3 = step3 % 2;
        }
        if (marker != 83) {
            int step3 = sequenceA + 115;
            sequenceD = step3 % 128;
            int parity3 = step3 % 2;
            prepareActivity(activity, bundle);
            recordConfiguration(activity);
            // prepareBundle returns the same bundle object, or null, so the activity's onCreate
            // reads the caller's own bundle, now carrying a class loader if it had none.
            this.delegate.callActivityOnCreate(activity, prepareBundle(bundle));
            return;
        }
        prepareActivity(activity, bundle);
        recordConfiguration(activity);
        this.delegate.callActivityOnCreate(activity, prepareBundle(bundle));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same sequence as the two-argument overload. Only the regular bundle goes through
     * prepareBundle; persistentState is passed to the delegate unchanged.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle, PersistableBundle persistentState) {
        int step = sequenceD + 123;
        sequenceA = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 73) % 128;
        prepareActivity(activity, bundle);
        recordConfiguration(activity);
        this.delegate.callActivityOnCreate(activity, prepareBundle(bundle), persistentState);
        int step2 = sequenceB + 85;
        sequenceC = step2 % 128;
        if (((step2 % 2 != 0 ? 1 : 0) == 1 ? 0 : 1) != 0) {
            try {
                int step3 = sequenceD + 5;
                sequenceA = step3 % 128;
                int parity3 = step3 % 2;
                return;
            } catch (Exception e) {
                throw e;
            }
        }
        try {
            int trap = 86 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Remembers the activity's current configuration, keyed by the activity's string form.
    private void recordConfiguration(Activity activity) {
        int marker;
        try {
            int step = sequenceB + 27;
            sequenceC = step % 128;
            marker = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        int accessible;
        if (marker == 1) {
            int step = sequenceA + 5;
            sequenceD = step % 128;
            if (step % 2 == 0) {
                accessible = 0;
            } else {
                accessible = 1;
            }
        } else {
            accessible = 1;
        }
        Exception e;
        failed:
        {
            Configuration configuration;
            Map<String, Configuration> configurations;
            if ((accessible != 1 ? 73 : 34) != 73) {
                try {
                    // getDeclaredField searches only the exact class held in
                    // ActivityReflection.TYPE and not its superclasses, so mCurrentConfig must be
                    // declared there. A missing field, a refused access or a value that is not a
                    // Configuration is caught below, and the activity then simply has no recorded
                    // entry.
                    Field field = ActivityReflection.TYPE.getDeclaredField("mCurrentConfig");
                    field.setAccessible(true);
                    configuration = (Configuration) field.get(activity);
                    configurations = configurationMap;
                } catch (Exception caught) {
                    e = caught;
                    break failed;
                }
            } else {
                int step = sequenceD + 85;
                sequenceA = step % 128;
                int parity = step % 2;
                try {
                    if (parity == 0) {
                        Field field = ActivityReflection.TYPE.getDeclaredField("mCurrentConfig");
                        // On this arm the field is left non-accessible before the read, so whether
                        // field.get succeeds depends on the field's declared access. If it fails,
                        // the failure goes to the same logged catch as the other arm.
                        field.setAccessible(false);
                        configuration = (Configuration) field.get(activity);
                        configurations = configurationMap;
                    } else {
                        Field field = ActivityReflection.TYPE.getDeclaredField("mCurrentConfig");
                        field.setAccessible(false);
                        configuration = (Configuration) field.get(activity);
                        configurations = configurationMap;
                    }
                } catch (Exception caught) {
                    e = caught;
                    break failed;
                }
            }
            try {
                // ArrayMap accepts a null value, so a null configuration is stored as null rather
                // than skipped. A later activity with the same string form would replace this
                // entry.
                configurations.put(activity.toString(), configuration);
            } catch (Exception caught) {
                e = caught;
                break failed;
            }
            int step = sequenceD + 21;
            sequenceA = step % 128;
            int parity = step % 2;
            int step2 = sequenceA + 23;
            sequenceD = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        // The failure is logged, not rethrown, so callActivityOnCreate still goes on to call the
        // delegate.
        LogUtils.error("callActivityOnCreate: " + e);
        int step = sequenceA + 23;
        sequenceD = step % 128;
        int parity = step % 2;
    }

    // Runs the hooks needed before an activity is created and applies its declared screen orientation.
    private void prepareActivity(Activity activity, Bundle bundle) {
        ActivityInfo info;
        try {
            // Unlike the later steps, a failure reading mActivityInfo is rethrown. It aborts
            // callActivityOnCreate before recordConfiguration or the delegate run.
            info = ActivityReflection.mActivityInfo.get(activity);
        } catch (Exception e) {
            throw e;
        }
        prepared:
        {
            Exception e;
            failed:
            {
                registered:
                {
                    try {
                        // info can be null, and then ViewWatcher.register receives a null package
                        // name.
                        String packageName = info != null ? info.packageName : null;
                        // The HookSupport calls run in a fixed order: attach the activity, then
                        // prepare, update and apply the environment. An exception from any of
                        // them, or from the calls that follow, jumps to the warning below. That
                        // skips every later step, including ModuleRegistry.beforeActivityOnCreate.
                        HookSupport.attachActivity(activity);
                        HookSupport.prepareEnvironment();
                        HookSupport.updateEnvironment();
                        HookSupport.applyEnvironment();
                        ViewWatcher.register(activity, packageName);
                        // The activity is reported as created, with null as the second argument,
                        // before the process check below runs.
                        InternalActivityManager.getInst().onActivityCreated(activity, null);
                        // The expression is 3 when the process name from
                        // HostEnvironment.onTransact() equals HostEnvironment.getProcessName(),
                        // and 25 otherwise. With 25 the block ends without the destroy
                        // notification. With 3, InternalActivityManager is told the activity was
                        // destroyed right after being told it was created.
                        if (((HostEnvironment.onTransact().getProcessName().equals(HostEnvironment.getProcessName()) ? 2 : 22) != 22 ? 3
                                : 25) != 3) {
                            break registered;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        break failed;
                    }
                    int step = sequenceA + 123;
                    sequenceD = step % 128;
                    int parity = step % 2;
                    try {
                        if ((parity != 0 ? 0 : 1) != 0) {
                            InternalActivityManager.getInst().onActivityDestroyed(activity);
                            break registered;
                        }
                        InternalActivityManager.getInst().onActivityDestroyed(activity);
                    } catch (Exception caught) {
                        e = caught;
                        break failed;
                    }
                    try {
                        try {
                            int trap = 74 / 0;
                        } catch (Exception caught) {
                            e = caught;
                            break failed;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                try {
                    // Module callbacks come last, after the environment hooks and the
                    // activity-manager notifications, and only when none of those threw.
                    ModuleRegistry.getInst().beforeActivityOnCreate(activity);
                    break prepared;
                } catch (Exception caught) {
                    e = caught;
                }
            }
            // A failure anywhere in the hook sequence only produces a warning; the orientation
            // handling below still runs.
            LogUtils.warn(e);
            int step = sequenceD + 121;
            sequenceA = step % 128;
            int parity = step % 2;
        }
        int screenOrientation;
        Exception e;
        try {
            // A null info throws here. The exception is logged and the method returns without
            // touching orientation.
            screenOrientation = info.screenOrientation;
        } catch (Exception caught) {
            e = caught;
            LogUtils.error(e);
            return;
        }
        int specified;
        // -1, 0 and 1 are ActivityInfo's SCREEN_ORIENTATION_UNSPECIFIED,
        // SCREEN_ORIENTATION_LANDSCAPE and SCREEN_ORIENTATION_PORTRAIT. All three return early, so
        // only other declared values are requested. For example, a declared 4
        // (SCREEN_ORIENTATION_SENSOR) passes all three checks and reaches setRequestedOrientation.
        if (screenOrientation != -1) {
            int step = sequenceA + 43;
            sequenceD = step % 128;
            int parity = step % 2;
            specified = 1;
        } else {
            specified = 0;
        }
        if (specified == 0) {
            return;
        }
        int current = sequenceB;
        sequenceC = (current + 103) % 128;
        if ((screenOrientation != 0 ? 0 : 1) == 1) {
            return;
        }
        int notPortrait;
        if ((screenOrientation != 1 ? 1 : 0) != 0) {
            int step = sequenceA + 87;
            sequenceD = step % 128;
            int parity = step % 2;
            notPortrait = 1;
        } else {
            notPortrait = 0;
        }
        if (notPortrait != 1) {
            return;
        }
        current += 11;
        sequenceC = current % 128;
        if ((((current % 2 != 0 ? 1 : 0) != 1 ? 73 : 66) != 66 ? 0 : 9) != 9) {
            int step = sequenceD + 21;
            sequenceA = step % 128;
            int parity = step % 2;
            try {
                // Requests the declared orientation explicitly. A failure is logged, not rethrown,
                // so activity creation continues.
                activity.setRequestedOrientation(screenOrientation);
                return;
            } catch (Exception caught) {
                e = caught;
            }
        } else {
            try {
                activity.setRequestedOrientation(screenOrientation);
            } catch (Exception caught) {
                e = caught;
                LogUtils.error(e);
                return;
            }
            try {
                try {
                    int trap = 64 / 0;
                    return;
                } catch (Exception caught) {
                    e = caught;
                }
            } catch (Throwable caught) {
                throw caught;
            }
        }
        LogUtils.error(e);
    }

    // Makes sure a non-null bundle can load classes from the module class loader.
    private Bundle prepareBundle(Bundle bundle) {
        sequenceB = (sequenceC + 95) % 128;
        int zero = 0;
        int missing = 63;
        int marker;
        // A null bundle, meaning there is no saved state, sets marker 42 and falls through to
        // return null. The delegate then sees null exactly as it was passed.
        if ((bundle == null ? 0 : 1) != 1) {
            int step = sequenceD + 79;
            sequenceA = step % 128;
            int parity = step % 2;
            marker = 42;
        } else {
            int step = sequenceA + 71;
            sequenceD = step % 128;
            int parity = step % 2;
            marker = 63;
        }
        if (marker != 42) {
            // Only a missing class loader is replaced; a loader the caller already set is kept.
            // Setting it before the delegate reads the bundle lets values of module classes be
            // unparcelled from it.
            if ((bundle.getClassLoader() != null ? 18 : missing) != 18) {
                bundle.setClassLoader(ModuleRegistry.getInst().getClassLoader());
            }
            int step = sequenceC + 21;
            sequenceB = step % 128;
            if ((step % 2 == 0 ? 73 : 54) != 73) {
                int check;
                try {
                    int step2 = sequenceD + 11;
                    sequenceA = step2 % 128;
                    check = step2 % 2 == 0 ? 1 : zero;
                } catch (Exception e) {
                    throw e;
                }
                if (check != 1) {
                    // The same bundle instance is returned rather than a copy, so the caller's
                    // reference also carries the new class loader.
                    return bundle;
                }
                try {
                    ((InstrumentationLiteApp) null).superHashCode();
                    return bundle;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                int trap = 33 / 0;
                return bundle;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Forwards before any counter test, so the delegate is called once per invocation no matter
     * which way the branches below go. The code after the call only updates sequenceA through
     * sequenceD.
     */
    @Override
    public void callActivityOnStart(Activity activity) {
        int step = sequenceA + 95;
        sequenceD = step % 128;
        int parity = step % 2;
        int trapped;
        decided:
        {
            checked:
            {
                int current;
                try {
                    sequenceB = (sequenceC + 59) % 128;
                    // The delegate's return is the only real work; sequenceB is set from sequenceC
                    // + 59 just before it.
                    this.delegate.callActivityOnStart(activity);
                    int step2 = sequenceB + 13;
                    sequenceC = step2 % 128;
                    int marker = step2 % 2 != 0 ? 79 : 78;
                    trapped = 0;
                    if (marker != 78) {
                        break checked;
                    }
                    current = sequenceA;
                } catch (Exception e) {
                    throw e;
                }
                int step2 = current + 85;
                int next = step2 % 128;
                try {
                    sequenceD = next;
                } catch (Exception e) {
                    throw e;
                }
                int parity2 = step2 % 2;
                break decided;
            }
            int step2 = sequenceD + 101;
            sequenceA = step2 % 128;
            if ((step2 % 2 == 0 ? 92 : 12) != 92) {
                trapped = 1;
            }
        }
        if (trapped != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The delegate is called before the branch. Example: if sequenceB is 9, sequenceC becomes 34
     * before the call and 52 after it. 52 is even, so the first arm runs and sets trapped to 0,
     * and the method returns.
     */
    @Override
    public void callActivityOnResume(Activity activity) {
        sequenceC = (sequenceB + 25) % 128;
        this.delegate.callActivityOnResume(activity);
        int step = sequenceB + 43;
        sequenceC = step % 128;
        int trapped;
        if ((step % 2 != 0 ? 47 : 34) != 47) {
            int step2 = sequenceD + 49;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            trapped = 0;
        } else {
            int step2 = sequenceA + 17;
            sequenceD = step2 % 128;
            int parity2 = step2 % 2;
            trapped = 1;
        }
        if (trapped != 1) {
            return;
        }
        try {
            int trap = 87 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both arms forward exactly once and differ only in how sequenceC is recomputed around the
     * call. Example: sequenceA 1 gives step 58, which is even, so the second arm runs with
     * (sequenceB + 75) % 128 before the call and (sequenceB + 15) % 128 stored afterwards.
     */
    @Override
    public void callActivityOnPause(Activity activity) {
        int step = sequenceA + 57;
        sequenceD = step % 128;
        int next;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            sequenceC = sequenceB / 120 / 20277;
            this.delegate.callActivityOnPause(activity);
            next = sequenceB * 106 % 22805;
        } else {
            sequenceC = (sequenceB + 75) % 128;
            this.delegate.callActivityOnPause(activity);
            next = (sequenceB + 15) % 128;
        }
        sequenceC = next;
    }

    /**
     * Every path forwards exactly once; marker only selects which counter updates come with the
     * call. Example: sequenceB 9 gives step 114, which is even, so marker is 1 and the marker != 0
     * block runs.
     */
    @Override
    public void callActivityOnStop(Activity activity) {
        int step = sequenceB + 105;
        sequenceC = step % 128;
        int marker;
        if (step % 2 != 0) {
            int step2 = sequenceD + 27;
            sequenceA = step2 % 128;
            if (step2 % 2 == 0) {}
            marker = 0;
        } else {
            marker = 1;
        }
        if (marker != 0) {
            int step2 = sequenceA + 71;
            sequenceD = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                this.delegate.callActivityOnStop(activity);
                try {
                    int trap = 4 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                this.delegate.callActivityOnStop(activity);
                return;
            } catch (Exception e) {
                throw e;
            }
        }
        this.delegate.callActivityOnStop(activity);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Modules are notified first, then the recorded configuration is dropped, and only then does
     * the delegate run the activity's own onDestroy. So module state and configurationMap are
     * cleared before onDestroy.
     */
    @Override
    public void callActivityOnDestroy(Activity activity) {
        int step = sequenceA + 117;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 5) % 128;
        ModuleRegistry.getInst().callActivityOnDestroy(activity);
        // Uses the same activity.toString() key that recordConfiguration wrote. Removing a key
        // that was never recorded returns null and changes nothing.
        configurationMap.remove(activity.toString());
        this.delegate.callActivityOnDestroy(activity);
        int step2 = sequenceC + 85;
        sequenceB = step2 % 128;
        if (((step2 % 2 == 0 ? 0 : 85) != 85 ? 33 : 38) != 33) {
            int step3 = sequenceD + 21;
            sequenceA = step3 % 128;
            if ((step3 % 2 == 0 ? 18 : 9) != 9) {
                try {
                    ((InstrumentationLiteApp) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creating the Application object is left entirely to the delegate. Host-specific work for the
     * application happens later, in callApplicationOnCreate.
     */
    @Override
    public android.app.Application newApplication(ClassLoader classLoader, String className, Context context)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        int current;
        try {
            current = sequenceB;
        } catch (Exception e) {
            throw e;
        }
        int next = (current + 21) % 128;
        android.app.Application application;
        int marker;
        try {
            sequenceC = next;
            // sequenceC is set from sequenceB + 21 just before this call, and sequenceB is updated
            // from sequenceC + 47 right after.
            application = this.delegate.newApplication(classLoader, className, context);
            int step = sequenceC + 47;
            sequenceB = step % 128;
            marker = step % 2 == 0 ? 86 : 5;
        } catch (Exception e) {
            throw e;
        }
        int trapped = 1;
        if (marker != 86) {
            int step = sequenceA + 1;
            sequenceD = step % 128;
            int parity = step % 2;
            trapped = 0;
        }
        if ((trapped != 0 ? 40 : 14) != 40) {
            return application;
        }
        int step = sequenceA + 23;
        sequenceD = step % 128;
        int parity = step % 2;
        try {
            int trap = 78 / 0;
            return application;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The throwable is logged first, so it is recorded even if the delegate then throws. The
     * returned boolean is the delegate's answer, unchanged.
     */
    @Override
    public boolean onException(Object obj, Throwable e) {
        try {
            int current;
            Exception error;
            try {
                current = sequenceC;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int step = current + 79;
            int next = step % 128;
            int marker;
            try {
                sequenceB = next;
                marker = step % 2 == 0 ? 99 : 5;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int marker2;
            if (marker != 99) {
                marker2 = 87;
            } else {
                int step2 = sequenceD + 125;
                sequenceA = step2 % 128;
                int parity2 = step2 % 2;
                marker2 = 86;
            }
            if ((marker2 != 87 ? 28 : 83) != 83) {
                int current2;
                try {
                    current2 = sequenceA;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int step2 = current2 + 53;
                int next2 = step2 % 128;
                try {
                    sequenceD = next2;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                if (step2 % 2 != 0) {
                    LogUtils.error("onException", e);
                } else {
                    Object[] args = new Object[0];
                    args[1] = e;
                    LogUtils.error("onException", args);
                }
            } else {
                LogUtils.error("onException", e);
            }
            // Whatever the logging branch above did, the handled flag always comes from the
            // delegate.
            return this.delegate.onException(obj, e);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes the instrumentation arguments straight to the delegate. No setup of its own happens
     * here; the application and activity hooks live in callApplicationOnCreate and
     * callActivityOnCreate.
     */
    @Override
    public void onCreate(Bundle arguments) {
        try {
            int step = sequenceA + 107;
            sequenceD = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        sequenceB = (sequenceC + 37) % 128;
        // sequenceB is derived from sequenceC + 37 before the call; the counter branches that
        // follow do not touch arguments.
        this.delegate.onCreate(arguments);
        int step = sequenceB + 115;
        sequenceC = step % 128;
        int marker = step % 2 != 0 ? 17 : 53;
        int zero = 0;
        int settled;
        if (marker != 53) {
            int step2 = sequenceD + 69;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            settled = 0;
        } else {
            settled = 1;
        }
        if (settled != 1) {
            int step2 = sequenceD + 109;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            try {
                int trap = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
            int step3 = sequenceA + 109;
            sequenceD = step3 % 128;
            int parity3 = step3 % 2;
            return;
        }
        int step2 = sequenceA + 87;
        sequenceD = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((InstrumentationLiteApp) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both arms call the delegate's start exactly once and differ only in how sequenceC is
     * recomputed. trapped only decides which counter path ends the method.
     */
    @Override
    public void start() {
        int step = sequenceA + 79;
        sequenceD = step % 128;
        int trapped;
        if ((step % 2 != 0 ? 12 : 88) != 88) {
            sequenceC = (sequenceB >>> 29) * 21727;
            this.delegate.start();
            int step2 = sequenceB + 29;
            sequenceC = step2 - 5094;
            if ((step2 << 3 != 0 ? 0 : 1) == 1) {
                trapped = 0;
            } else {
                trapped = 1;
            }
        } else {
            int parity2;
            try {
                sequenceC = (sequenceB + 75) % 128;
                this.delegate.start();
                int step2 = sequenceB + 117;
                sequenceC = step2 % 128;
                parity2 = step2 % 2;
            } catch (Exception e) {
                throw e;
            }
            if (parity2 == 0) {
                trapped = 0;
            } else {
                trapped = 1;
            }
        }
        if (trapped != 1) {
            return;
        }
        try {
            int trap = 91 / 0;
        } catch (Throwable e) {
            throw e;
        }
        try {
            int step2 = sequenceD + 123;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The delegate's onStart is called exactly once on either path. With parity from sequenceD +
     * 59 being even, the else arm is used, and the result of sequenceC >> 44 feeds sequenceB.
     */
    @Override
    public void onStart() {
        int step = sequenceD + 59;
        sequenceA = step % 128;
        int parity = step % 2;
        int safe = 0;
        checked:
        {
            if ((parity == 0 ? 1 : 0) != 1) {
                int step2 = sequenceC + 9;
                sequenceB = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                    break checked;
                }
            } else {
                int step2 = sequenceC >> 44;
                sequenceB = step2 + 14445;
                if ((step2 - 4 == 0 ? 1 : 0) != 0) {
                    break checked;
                }
            }
            int step2 = sequenceD + 79;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            safe = 1;
        }
        if (safe != 0) {
            this.delegate.onStart();
            sequenceB = (sequenceC + 61) % 128;
            return;
        }
        this.delegate.onStart();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards resultCode and results to the delegate exactly once. Everything else in the method
     * updates sequenceB and sequenceD, and anything thrown is rethrown through sneakyThrow.
     */
    @Override
    public void sendStatus(int resultCode, Bundle results) {
        try {
            int step = sequenceC + 79;
            sequenceB = step % 128;
            int parity = step % 2;
            int zero = 0;
            int trapped;
            Exception e;
            if (parity == 0) {
                int current;
                try {
                    current = sequenceA;
                } catch (Exception caught) {
                    throw caught;
                }
                int step2 = current + 65;
                int next = step2 % 128;
                try {
                    sequenceD = next;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int parity2 = step2 % 2;
                trapped = 1;
            } else {
                trapped = 0;
            }
            if ((trapped == 0 ? 0 : 1) == 1) {
                try {
                    this.delegate.sendStatus(resultCode, results);
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                try {
                    throw null;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int step2 = sequenceA + 11;
            sequenceD = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 0) {
                this.delegate.sendStatus(resultCode, results);
                sequenceB = (sequenceC + 79) % 128;
            } else {
                try {
                    this.delegate.sendStatus(resultCode, results);
                    sequenceB = sequenceC % 40 - 3222;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            }
            try {
                return;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards the final resultCode and results exactly once. After the call the counters are
     * advanced, ending with sequenceB = (sequenceC + 13) % 128.
     */
    @Override
    public void finish(int resultCode, Bundle results) {
        try {
            try {
                int step = sequenceD + 51;
                sequenceA = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            int step = sequenceB + 71;
            sequenceC = step % 128;
            int marker = step % 2 != 0 ? 86 : 12;
            int one = 1;
            int marker2;
            Exception e;
            if (marker != 86) {
                marker2 = 88;
                try {
                    int step2 = sequenceD + 117;
                    sequenceA = step2 % 128;
                    int parity2 = step2 % 2;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            } else {
                int step2 = sequenceD + 25;
                sequenceA = step2 % 128;
                marker2 = (step2 % 2 == 0 ? 0 : 1) != 1 ? 44 : 14;
            }
            if ((marker2 != 14 ? 0 : 1) != 0) {
                try {
                    this.delegate.finish(resultCode, results);
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                try {
                    int trap = 12 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
                int step2 = sequenceA + 105;
                sequenceD = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                int step2 = sequenceA + 3;
                sequenceD = step2 % 128;
                if ((step2 % 2 == 0 ? 0 : one) != 0) {
                    this.delegate.finish(resultCode, results);
                    try {
                        int trap = 4 / 0;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                } else {
                    this.delegate.finish(resultCode, results);
                }
                int step3 = sequenceD + 93;
                sequenceA = step3 % 128;
                int parity3 = step3 % 2;
            }
            sequenceB = (sequenceC + 13) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards once. marker is 56 when sequenceB + 37 is odd and 42 otherwise. Example: sequenceB
     * 9 gives 46, which is even, so marker is 42, the first test is true and the method returns
     * right after the delegate call.
     */
    @Override
    public void setAutomaticPerformanceSnapshots() {
        int step = sequenceD + 89;
        sequenceA = step % 128;
        int parity = step % 2;
        int step2 = sequenceB + 37;
        sequenceC = step2 % 128;
        int parity2 = step2 % 2;
        int one = 1;
        int marker;
        if ((parity2 != 0 ? 1 : 0) != 0) {
            int step3 = sequenceA + 57;
            sequenceD = step3 % 128;
            int parity3 = step3 % 2;
            marker = 56;
        } else {
            marker = 42;
        }
        if ((marker == 42 ? 0 : one) == 0) {
            this.delegate.setAutomaticPerformanceSnapshots();
            return;
        }
        this.delegate.setAutomaticPerformanceSnapshots();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts the delegate's performance snapshot once, then advances sequenceC, sequenceD and
     * sequenceA. marker stays 79 when sequenceB + 89 is even, which skips the remaining checks.
     */
    @Override
    public void startPerformanceSnapshot() {
        int step = sequenceA + 99;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 57) % 128;
        this.delegate.startPerformanceSnapshot();
        int step2 = sequenceB + 89;
        sequenceC = step2 % 128;
        int marker;
        if ((step2 % 2 != 0 ? 26 : 92) != 92) {
            try {
                int step3 = sequenceA + 115;
                sequenceD = step3 % 128;
                marker = step3 % 2 != 0 ? 43 : 8;
            } catch (Exception e) {
                throw e;
            }
        } else {
            marker = 79;
        }
        if (marker != 79) {
            int step3 = sequenceD + 25;
            sequenceA = step3 % 128;
            if ((step3 % 2 == 0 ? 42 : 68) != 42) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    /**
     * Ends the delegate's performance snapshot exactly once on whichever path runs. The counters
     * only decide which return point is reached.
     */
    @Override
    public void endPerformanceSnapshot() {
        try {
            int step = sequenceD + 21;
            sequenceA = step % 128;
            int marker = step % 2 == 0 ? 80 : 63;
            int zero = 0;
            int settled;
            Exception e;
            decided:
            {
                trapped:
                {
                    Exception error;
                    if (marker != 80) {
                        int current;
                        try {
                            current = sequenceB;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                        int step2 = current + 73;
                        int next = step2 % 128;
                        try {
                            sequenceC = next;
                            if ((step2 % 2 != 0 ? 63 : 10) == 63) {
                                break trapped;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                    } else {
                        int step2 = sequenceB + 43;
                        sequenceC = step2 << 13316;
                        if ((step2 >>> 5 != 0 ? 1 : 0) == 1) {
                            break trapped;
                        }
                    }
                    try {
                        int step2 = sequenceA + 23;
                        sequenceD = step2 % 128;
                        int parity2 = step2 % 2;
                        settled = 0;
                        break decided;
                    } catch (Exception caught) {
                        error = caught;
                    }
                    throw error;
                }
                settled = 1;
            }
            if ((settled != 1 ? 0 : 1) != 1) {
                int step2 = sequenceA + 21;
                sequenceD = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : zero) != 0) {
                    try {
                        this.delegate.endPerformanceSnapshot();
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                this.delegate.endPerformanceSnapshot();
                return;
            }
            this.delegate.endPerformanceSnapshot();
            try {
                throw null;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Straight-line forwarding: one delegate call, with sequenceC recomputed from sequenceB before
     * and after it, and sequenceD from sequenceA at the end.
     */
    @Override
    public void onDestroy() {
        int step = sequenceD + 47;
        sequenceA = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 3) % 128;
        this.delegate.onDestroy();
        sequenceC = (sequenceB + 23) % 128;
        try {
            int step2 = sequenceA + 115;
            sequenceD = step2 % 128;
            int parity2 = step2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the delegate's context. The counter writes around the call set sequenceB from
     * sequenceC + 17, sequenceC from sequenceB + 117 and sequenceA from sequenceD + 13. They do
     * not affect the value returned.
     */
    @Override
    public Context getContext() {
        try {
            int step = sequenceD + 125;
            sequenceA = step % 128;
            int parity = step % 2;
            int current;
            Exception e;
            try {
                current = sequenceC;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = (current + 17) % 128;
            try {
                sequenceB = next;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            Instrumentation base;
            Exception error;
            try {
                base = this.delegate;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            Context context;
            try {
                context = base.getContext();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                sequenceC = (sequenceB + 117) % 128;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int step2 = sequenceD + 13;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            return context;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the delegate's component name. Both arms call getComponentName exactly once, and
     * marker only chooses which counter updates come with it.
     */
    @Override
    public ComponentName getComponentName() {
        int step = sequenceA + 5;
        sequenceD = step % 128;
        int marker;
        if (step % 2 != 0) {
            int step2 = sequenceB + 12;
            sequenceC = step2 >>> 14691;
            if ((step2 >> 5 != 0 ? 0 : 1) != 1) {
                marker = 17;
            } else {
                marker = 84;
            }
        } else {
            int step2 = sequenceB + 45;
            sequenceC = step2 % 128;
            if ((step2 % 2 != 0 ? 45 : 4) == 45) {
                marker = 17;
            } else {
                marker = 84;
            }
        }
        ComponentName componentName;
        if ((marker != 84 ? 1 : 0) != 1) {
            componentName = this.delegate.getComponentName();
        } else {
            int step2 = sequenceD + 27;
            sequenceA = step2 % 128;
            if (step2 % 2 == 0) {
                try {
                    componentName = this.delegate.getComponentName();
                } catch (Exception e) {
                    throw e;
                }
            } else {
                componentName = this.delegate.getComponentName();
                try {
                    int trap = 18 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return componentName;
    }

    /**
     * On the paths that return, the value is the delegate's target context, fetched once. The
     * parity of sequenceA + 117 picks which of two counter formulas updates sequenceB afterwards.
     */
    @Override
    public Context getTargetContext() {
        try {
            int step = sequenceD + 39;
            sequenceA = step % 128;
            int parity = step % 2;
            int trapped = 0;
            int marker;
            if (parity == 0) {
                int step2 = sequenceB - 98;
                sequenceC = step2 << 1924;
                if ((step2 >>> 3 != 0 ? 28 : 50) != 28) {
                    marker = 1;
                } else {
                    marker = 0;
                }
            } else {
                int step2 = sequenceB + 35;
                sequenceC = step2 % 128;
                if (step2 % 2 == 0) {
                    marker = 1;
                } else {
                    marker = 0;
                }
            }
            if ((marker != 0 ? 1 : 0) == 1) {
                int current;
                Exception e;
                try {
                    current = sequenceA;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step2 = current + 117;
                int next = step2 % 128;
                Exception error;
                try {
                    sequenceD = next;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                Context targetContext;
                if ((step2 % 2 != 0 ? 0 : 1) != 0) {
                    int check;
                    try {
                        targetContext = this.delegate.getTargetContext();
                        int step3 = sequenceC + 41;
                        sequenceB = step3 % 128;
                        check = step3 % 2 == 0 ? 1 : 0;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if (check == 1) {
                        trapped = 1;
                    }
                } else {
                    targetContext = this.delegate.getTargetContext();
                    int step3 = sequenceC >> 52;
                    sequenceB = step3 - 8572;
                    if (step3 - 2 == 0) {
                        trapped = 1;
                    }
                }
                if (trapped == 1) {
                    try {
                        throw null;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                try {
                    int step3 = sequenceA + 49;
                    sequenceD = step3 % 128;
                    int parity3 = step3 % 2;
                    return targetContext;
                } catch (Exception caught) {
                    error = caught;
                }
                throw error;
            }
            this.delegate.getTargetContext();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the delegate's profiling flag. profiling is assigned once from the delegate, and the
     * later branches only pick the exit path, never the value.
     */
    @Override
    public boolean isProfiling() {
        try {
            int current;
            try {
                current = sequenceD;
            } catch (Exception e) {
                throw e;
            }
            int step = current + 117;
            int next = step % 128;
            int trapped;
            int marker;
            Exception e;
            try {
                sequenceA = next;
                int parity = step % 2;
                trapped = 0;
                marker = parity == 0 ? 91 : 0;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            boolean profiling;
            decided:
            {
                if (marker != 0) {
                    sequenceB = (sequenceC + 76) % 29608;
                    profiling = this.delegate.isProfiling();
                    int step2 = sequenceC * 4;
                    sequenceB = step2 >> 3928;
                    if (step2 >> 3 != 0) {
                        break decided;
                    }
                } else {
                    sequenceB = (sequenceC + 13) % 128;
                    profiling = this.delegate.isProfiling();
                    int step2 = sequenceC + 15;
                    sequenceB = step2 % 128;
                    if ((step2 % 2 == 0 ? 26 : 47) == 47) {
                        break decided;
                    }
                }
                int parity2;
                try {
                    int step2 = sequenceA + 25;
                    sequenceD = step2 % 128;
                    parity2 = step2 % 2;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                if (parity2 == 0) {
                    trapped = 1;
                }
            }
            if (trapped == 0) {
                return profiling;
            }
            try {
                throw null;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Straight-line forwarding inside a sneakyThrow wrapper. sequenceB = (sequenceC + 51) % 128
     * before the call and sequenceC = (sequenceB + 117) % 128 after it.
     */
    @Override
    public void startProfiling() {
        try {
            int step = sequenceD + 55;
            sequenceA = step % 128;
            int parity = step % 2;
            int current;
            Exception e;
            try {
                current = sequenceC;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = (current + 51) % 128;
            try {
                sequenceB = next;
                this.delegate.startProfiling();
                sequenceC = (sequenceB + 117) % 128;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step2 = sequenceA + 71;
            sequenceD = step2 % 128;
            int parity2 = step2 % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stops profiling in the delegate exactly once. fallback is 47, so the test below is true only
     * when marker is 62, that is, when sequenceB + 121 is even.
     */
    @Override
    public void stopProfiling() {
        try {
            int fallback;
            try {
                int current = sequenceA;
                fallback = 47;
                int step = current + 47;
                sequenceD = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            int step = sequenceB + 121;
            sequenceC = step % 128;
            int marker;
            Exception e;
            if ((step % 2 != 0 ? 92 : 15) != 92) {
                marker = 62;
            } else {
                try {
                    int step2 = sequenceD + 35;
                    sequenceA = step2 % 128;
                    int parity2 = step2 % 2;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step2 = sequenceA + 39;
                sequenceD = step2 % 128;
                int parity2 = step2 % 2;
                marker = 67;
            }
            if ((marker != 67 ? 78 : fallback) == 78) {
                this.delegate.stopProfiling();
                sequenceC = (sequenceB + 63) % 128;
                return;
            }
            try {
                this.delegate.stopProfiling();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                throw null;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes the touch-mode flag to the delegate exactly once. Example: sequenceA 1 gives step
     * 110, which is even, so the else arm updates sequenceC from sequenceB + 39.
     */
    @Override
    public void setInTouchMode(boolean inTouch) {
        int step = sequenceA + 109;
        sequenceD = step % 128;
        int parity = step % 2;
        int untrapped = 46;
        int marker;
        if ((parity != 0 ? 2 : 46) != 46) {
            int step2 = sequenceB >> 37;
            sequenceC = step2 >>> 18603;
            if (step2 * 3 == 0) {
                marker = 0;
            } else {
                marker = 1;
            }
        } else {
            int parity2;
            try {
                int step2 = sequenceB + 39;
                sequenceC = step2 % 128;
                parity2 = step2 % 2;
            } catch (Exception e) {
                throw e;
            }
            if (parity2 == 0) {
                marker = 0;
            } else {
                marker = 1;
            }
        }
        if ((marker == 1 ? 23 : untrapped) != 23) {
            int step2 = sequenceD + 113;
            sequenceA = step2 % 128;
            if (step2 % 2 == 0) {
                this.delegate.setInTouchMode(inTouch);
                sequenceC = sequenceB / 17 >> 8930;
                return;
            }
            this.delegate.setInTouchMode(inTouch);
            sequenceC = (sequenceB + 29) % 128;
            return;
        }
        this.delegate.setInTouchMode(inTouch);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * recipient is handed to the delegate unchanged, and the delegate decides when it runs. The
     * call happens once, before the second round of counter checks.
     */
    @Override
    public void waitForIdle(Runnable recipient) {
        try {
            int step = sequenceC + 7;
            sequenceB = step % 128;
            int marker;
            if (step % 2 == 0) {
                marker = 95;
            } else {
                int step2 = sequenceD + 53;
                sequenceA = step2 % 128;
                int parity2 = step2 % 2;
                marker = 2;
            }
            Exception e;
            if ((marker != 95 ? 18 : 99) != 99) {
                try {
                    this.delegate.waitForIdle(recipient);
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            } else {
                this.delegate.waitForIdle(recipient);
                try {
                    int trap = 36 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int step2 = sequenceB + 63;
            sequenceC = step2 % 128;
            int trapped;
            if (step2 % 2 != 0) {
                int parity3;
                try {
                    int step3 = sequenceA + 7;
                    sequenceD = step3 % 128;
                    parity3 = step3 % 2;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                if (parity3 == 0) {
                    trapped = 1;
                } else {
                    trapped = 0;
                }
            } else {
                trapped = 0;
            }
            if ((trapped != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 31 / 0;
                    return;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Blocks in the delegate until it is idle. On the path where plain is not 1 and sequenceA +
     * 111 is even, the call is made there; on every other path it is made at the end.
     */
    @Override
    public void waitForIdleSync() {
        int step = sequenceD + 31;
        sequenceA = step % 128;
        int parity = step % 2;
        int one = 1;
        int plain;
        decided:
        {
            if ((parity == 0 ? 1 : 0) != 0) {
                int step2 = sequenceB - 44;
                sequenceC = step2 >> 28417;
                if ((step2 % 4 != 0 ? 0 : 1) == 1) {
                    plain = 1;
                    break decided;
                }
            } else {
                int step2 = sequenceB + 109;
                sequenceC = step2 % 128;
                if ((step2 % 2 != 0 ? 43 : 95) == 95) {
                    plain = 1;
                    break decided;
                }
            }
            int step2 = sequenceD + 75;
            sequenceA = step2 % 128;
            if (step2 % 2 != 0) {
                plain = 0;
            } else {
                plain = 1;
            }
        }
        if ((plain != 1 ? 0 : 1) != 1) {
            int step2 = sequenceA + 111;
            sequenceD = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                this.delegate.waitForIdleSync();
                try {
                    int trap = 26 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        this.delegate.waitForIdleSync();
    }

    /**
     * Runs runner through the delegate synchronously, then sets sequenceC from sequenceB + 121.
     * marker 42, from an even value, returns immediately.
     */
    @Override
    public void runOnMainSync(Runnable runner) {
        int step = sequenceA + 109;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceB = (sequenceC + 35) % 128;
        this.delegate.runOnMainSync(runner);
        int step2 = sequenceB + 121;
        sequenceC = step2 % 128;
        int marker;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            int step3 = sequenceD + 125;
            sequenceA = step3 % 128;
            int parity3 = step3 % 2;
            marker = 65;
        } else {
            marker = 42;
        }
        if (marker != 65) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the activity the delegate started and waited for, unchanged. This method adds no
     * hooks of its own.
     */
    @Override
    public Activity startActivitySync(Intent intent) {
        int step = sequenceD + 95;
        sequenceA = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 33) % 128;
        Activity activity = this.delegate.startActivitySync(intent);
        sequenceB = (sequenceC + 47) % 128;
        int step2 = sequenceD + 15;
        sequenceA = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return activity;
        }
        try {
            int trap = 79 / 0;
            return activity;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers the monitor with the delegate once. sequenceC is taken from sequenceB + 99 and
     * feeds the marker that ends the method.
     */
    @Override
    public void addMonitor(Instrumentation.ActivityMonitor monitor) {
        int step = sequenceA + 23;
        sequenceD = step % 128;
        int parity = step % 2;
        int current;
        try {
            current = sequenceB;
        } catch (Exception e) {
            throw e;
        }
        int next = (current + 99) % 128;
        int marker;
        try {
            sequenceC = next;
            this.delegate.addMonitor(monitor);
            int step2 = sequenceC + 87;
            sequenceB = step2 % 128;
            marker = step2 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        int marker2;
        if (marker != 0) {
            int step2 = sequenceD + 45;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            marker2 = 24;
        } else {
            marker2 = 70;
        }
        if (marker2 != 24) {
            return;
        }
        try {
            int trap = 9 / 0;
        } catch (Throwable e) {
            throw e;
        }
        int step2 = sequenceA + 117;
        sequenceD = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Forwards the filter, result and block flag and, on the path that returns, returns the
     * delegate's new monitor directly.
     */
    @Override
    public Instrumentation.ActivityMonitor addMonitor(IntentFilter filter, Instrumentation.ActivityResult result,
            boolean block) {
        try {
            int current;
            try {
                current = sequenceD;
            } catch (Exception e) {
                throw e;
            }
            int step = current + 15;
            int next = step % 128;
            Exception e;
            try {
                sequenceA = next;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int parity = step % 2;
            int step2 = sequenceB + 69;
            sequenceC = step2 % 128;
            int trapped;
            if ((step2 % 2 != 0 ? 24 : 97) != 24) {
                trapped = 0;
            } else {
                int step3 = sequenceA + 37;
                sequenceD = step3 % 128;
                int parity3 = step3 % 2;
                trapped = 1;
            }
            if ((trapped != 1 ? 71 : 5) == 71) {
                // trapped is 0 when sequenceB + 69 is even, and that is the case where the
                // delegate's monitor is returned here.
                return this.delegate.addMonitor(filter, result, block);
            }
            try {
                this.delegate.addMonitor(filter, result, block);
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                throw null;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Both arms create the monitor through the delegate exactly once and return it. They differ
     * only in how sequenceB and sequenceC are recomputed around the call.
     */
    @Override
    public Instrumentation.ActivityMonitor addMonitor(String className, Instrumentation.ActivityResult result,
            boolean block) {
        int step = sequenceD + 61;
        sequenceA = step % 128;
        Instrumentation.ActivityMonitor monitor;
        if ((step % 2 == 0 ? 98 : 4) != 98) {
            sequenceB = (sequenceC + 115) % 128;
            monitor = this.delegate.addMonitor(className, result, block);
            sequenceC = (sequenceB + 57) % 128;
        } else {
            try {
                sequenceB = sequenceC >> 47 >> 12447;
                monitor = this.delegate.addMonitor(className, result, block);
                sequenceC = (sequenceB >> 72) - 19990;
            } catch (Exception e) {
                throw e;
            }
        }
        int step2 = sequenceD + 57;
        sequenceA = step2 % 128;
        int parity2 = step2 % 2;
        return monitor;
    }

    /**
     * hit is taken once from the delegate, and every return passes it back unchanged. The counter
     * steps after the call only choose the exit path.
     */
    @Override
    public boolean checkMonitorHit(Instrumentation.ActivityMonitor monitor, int minHits) {
        try {
            int step = sequenceA + 99;
            sequenceD = step % 128;
            int parity = step % 2;
            int step2 = sequenceB + 23;
            sequenceC = step2 % 128;
            int marker = (step2 % 2 != 0 ? 60 : 51) != 60 ? 67 : 48;
            int trapped = 0;
            boolean hit;
            Exception e;
            if (marker != 67) {
                hit = this.delegate.checkMonitorHit(monitor, minHits);
                try {
                    int trap = 48 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                try {
                    hit = this.delegate.checkMonitorHit(monitor, minHits);
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            }
            int step3 = sequenceC + 35;
            sequenceB = step3 % 128;
            if (step3 % 2 == 0) {
                int current;
                try {
                    current = sequenceD;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step4 = current + 109;
                int next = step4 % 128;
                int marker2;
                try {
                    sequenceA = next;
                    marker2 = step4 % 2 == 0 ? 53 : 25;
                } catch (Exception caught) {
                    throw caught;
                }
                if (marker2 != 53) {
                    trapped = 1;
                }
            }
            if (trapped == 0) {
                int step4 = sequenceA + 61;
                sequenceD = step4 % 128;
                if (step4 % 2 != 0) {
                    try {
                        ((InstrumentationLiteApp) null).superHashCode();
                        return hit;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                return hit;
            }
            try {
                throw null;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Blocks in the delegate until the monitor fires and, on the returning paths, hands back the
     * activity it reports.
     */
    @Override
    public Activity waitForMonitor(Instrumentation.ActivityMonitor monitor) {
        int step = sequenceA + 35;
        sequenceD = step % 128;
        int parity = step % 2;
        int marker;
        try {
            int step2 = sequenceC + 11;
            sequenceB = step2 % 128;
            marker = step2 % 2 == 0 ? 61 : 33;
        } catch (Exception e) {
            throw e;
        }
        int marker2;
        if (marker != 33) {
            int step2 = sequenceD + 121;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            marker2 = 85;
        } else {
            marker2 = 10;
        }
        if ((marker2 != 85 ? 78 : 82) == 78) {
            int step2 = sequenceA + 71;
            sequenceD = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                Activity activity = this.delegate.waitForMonitor(monitor);
                try {
                    int length = ((Object[]) null).length;
                    return activity;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this.delegate.waitForMonitor(monitor);
        }
        this.delegate.waitForMonitor(monitor);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the monitor and timeout once. The returned activity is the delegate's result, which
     * may be null if the timeout expires without a hit.
     */
    @Override
    public Activity waitForMonitorWithTimeout(Instrumentation.ActivityMonitor monitor, long timeOut) {
        int step = sequenceD + 49;
        sequenceA = step % 128;
        Activity activity;
        int marker;
        if ((step % 2 == 0 ? 37 : 92) != 37) {
            int current;
            try {
                current = sequenceC;
            } catch (Exception e) {
                throw e;
            }
            int next = (current + 101) % 128;
            int parity2;
            try {
                sequenceB = next;
                activity = this.delegate.waitForMonitorWithTimeout(monitor, timeOut);
                int step2 = sequenceB + 21;
                sequenceC = step2 % 128;
                parity2 = step2 % 2;
            } catch (Exception e) {
                throw e;
            }
            if (parity2 != 0) {
                marker = 22;
            } else {
                marker = 89;
            }
        } else {
            sequenceB = sequenceC * 24 + 2861;
            activity = this.delegate.waitForMonitorWithTimeout(monitor, timeOut);
            int step2 = sequenceB * 88;
            sequenceC = step2 + 31532;
            if ((step2 - 2 != 0 ? 0 : 1) == 0) {
                marker = 22;
            } else {
                marker = 89;
            }
        }
        if (marker == 89) {
            int step2 = sequenceA + 121;
            sequenceD = step2 % 128;
            int parity2 = step2 % 2;
            return activity;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unregisters the monitor through the delegate exactly once. The labelled blocks only set
     * trapped from sequenceC and sequenceD.
     */
    @Override
    public void removeMonitor(Instrumentation.ActivityMonitor monitor) {
        try {
            int step = sequenceD + 93;
            sequenceA = step % 128;
            int parity = step % 2;
            int trapped;
            decided:
            {
                plain:
                {
                    int current;
                    Exception e;
                    try {
                        if ((parity == 0 ? 1 : 0) != 0) {
                            int step2 = sequenceC - 41;
                            sequenceB = step2 + 10951;
                            if (step2 >>> 2 == 0) {
                                trapped = 1;
                                break decided;
                            }
                            break plain;
                        }
                        current = sequenceC;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    int step2 = current + 39;
                    int next = step2 % 128;
                    try {
                        sequenceB = next;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if ((step2 % 2 == 0 ? 1 : 0) == 1) {
                        trapped = 1;
                        break decided;
                    }
                }
                trapped = 0;
            }
            if ((trapped != 0 ? 1 : 0) != 1) {
                this.delegate.removeMonitor(monitor);
            } else {
                this.delegate.removeMonitor(monitor);
                try {
                    int trap = 23 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                int step2 = sequenceA + 115;
                sequenceD = step2 % 128;
                int parity2 = step2 % 2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the delegate's result for the menu item id and flag. The call is made once, either
     * inside the marker check or at the end.
     */
    @Override
    public boolean invokeMenuActionSync(Activity targetActivity, int id, int flag) {
        try {
            int step = sequenceD + 21;
            sequenceA = step % 128;
            int marker;
            decided:
            {
                Exception e;
                Exception error;
                if ((step % 2 == 0 ? 27 : 47) != 27) {
                    int current;
                    try {
                        current = sequenceC;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    int step2 = current + 125;
                    int next = step2 % 128;
                    try {
                        sequenceB = next;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    if ((step2 % 2 == 0 ? 46 : 78) == 78) {
                        marker = 19;
                        break decided;
                    }
                } else {
                    int step2;
                    int next;
                    try {
                        step2 = sequenceC - 108;
                        next = step2 - 16828;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    try {
                        sequenceB = next;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if (step2 + 3 != 0) {
                        marker = 19;
                        break decided;
                    }
                }
                marker = 93;
                int step2 = sequenceA + 39;
                sequenceD = step2 % 128;
                int parity2 = step2 % 2;
            }
            boolean invoked;
            if (marker != 19) {
                int step2 = sequenceA + 3;
                sequenceD = step2 % 128;
                if (step2 % 2 == 0) {
                    invoked = this.delegate.invokeMenuActionSync(targetActivity, id, flag);
                    try {
                        int trap = 69 / 0;
                        return invoked;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            invoked = this.delegate.invokeMenuActionSync(targetActivity, id, flag);
            return invoked;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The boolean returned on every normal exit is the delegate's result from its single call,
     * whichever counter path follows.
     */
    @Override
    public boolean invokeContextMenuAction(Activity targetActivity, int id, int flag) {
        try {
            int one;
            int trapped;
            try {
                int step = sequenceC + 111;
                sequenceB = step % 128;
                int marker = step % 2 == 0 ? 6 : 28;
                one = 1;
                trapped = (marker != 6 ? 1 : 0) != 1 ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            boolean invoked;
            Exception e;
            if (trapped != 0) {
                invoked = this.delegate.invokeContextMenuAction(targetActivity, id, flag);
                try {
                    int trap = 62 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                invoked = this.delegate.invokeContextMenuAction(targetActivity, id, flag);
                int current;
                try {
                    current = sequenceD;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step = current + 125;
                int next = step % 128;
                try {
                    sequenceA = next;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int parity = step % 2;
            }
            int step = sequenceC + 93;
            sequenceB = step % 128;
            int marker;
            if ((step % 2 == 0 ? 99 : 60) != 99) {
                int step2 = sequenceD + 77;
                sequenceA = step2 % 128;
                int parity2 = step2 % 2;
                marker = 90;
            } else {
                try {
                    int step2 = sequenceA + 85;
                    sequenceD = step2 % 128;
                    marker = step2 % 2 != 0 ? 83 : 54;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            }
            if ((marker == 90 ? 0 : one) != 0) {
                try {
                    int trap = 28 / 0;
                    return invoked;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            return invoked;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Injects the text through the delegate once, after the counter branch has set plain. The call
     * itself does not depend on plain.
     */
    @Override
    public void sendStringSync(String text) {
        int current;
        try {
            current = sequenceA;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 15;
        int next = step % 128;
        int plain;
        int branch;
        try {
            sequenceD = next;
            int parity = step % 2;
            plain = 0;
            branch = parity != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        decided:
        {
            if (branch != 0) {
                int step2 = sequenceB + 19;
                sequenceC = step2 % 128;
                if ((step2 % 2 != 0 ? 0 : 1) == 0) {
                    break decided;
                }
            } else {
                int step2 = sequenceB << 99;
                sequenceC = step2 * 6488;
                if (step2 + 5 != 0) {
                    break decided;
                }
            }
            int step2 = sequenceD + 77;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            plain = 1;
        }
        this.delegate.sendStringSync(text);
        if (plain == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends the key event through the delegate exactly once. On the final path the delegate is
     * read into base first, and a failure from base.sendKeySync is rethrown as is.
     */
    @Override
    public void sendKeySync(KeyEvent event) {
        try {
            int step = sequenceD + 89;
            sequenceA = step % 128;
            int parity = step % 2;
            int one = 1;
            int plain;
            Exception e;
            decided:
            {
                checked:
                {
                    if ((parity == 0 ? 1 : 0) != 1) {
                        int step2 = sequenceB + 111;
                        sequenceC = step2 % 128;
                        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                            break checked;
                        }
                    } else {
                        try {
                            int step2 = sequenceB * 38;
                            sequenceC = step2 >> 2558;
                            if (step2 / 2 == 0) {
                                break checked;
                            }
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                    }
                    int step2 = sequenceD + 45;
                    sequenceA = step2 % 128;
                    int parity2 = step2 % 2;
                    plain = 0;
                    break decided;
                }
                plain = 1;
            }
            if ((plain == 0 ? 0 : one) == 0) {
                this.delegate.sendKeySync(event);
                try {
                    throw null;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int step2 = sequenceA + 49;
            sequenceD = step2 % 128;
            if (step2 % 2 != 0) {
                this.delegate.sendKeySync(event);
                try {
                    int trap = 21 / 0;
                    return;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            Instrumentation base;
            try {
                base = this.delegate;
            } catch (Exception caught) {
                throw caught;
            }
            try {
                base.sendKeySync(event);
                return;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Straight-line forwarding: sequenceC is recomputed from sequenceB before and after the call,
     * and sequenceD from sequenceA at the end.
     */
    @Override
    public void sendKeyDownUpSync(int keyCode) {
        int step = sequenceA + 85;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 21) % 128;
        this.delegate.sendKeyDownUpSync(keyCode);
        sequenceC = (sequenceB + 59) % 128;
        int step2 = sequenceA + 111;
        sequenceD = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Sends the key code as a character through the delegate exactly once. The parity of sequenceA
     * + 67 picks which formula updates sequenceC around the call.
     */
    @Override
    public void sendCharacterSync(int keyCode) {
        int step = sequenceA + 67;
        sequenceD = step % 128;
        int plain;
        decided:
        {
            if ((step % 2 != 0 ? 92 : 68) != 68) {
                sequenceC = sequenceB % 17 - 6515;
                this.delegate.sendCharacterSync(keyCode);
                int step2 = sequenceB * 18;
                sequenceC = step2 * 9484;
                if (step2 << 3 != 0) {
                    plain = 0;
                    break decided;
                }
            } else {
                sequenceC = (sequenceB + 27) % 128;
                this.delegate.sendCharacterSync(keyCode);
                int step2 = sequenceB + 115;
                sequenceC = step2 % 128;
                if ((step2 % 2 != 0 ? 65 : 86) == 65) {
                    plain = 0;
                    break decided;
                }
            }
            try {
                int step2 = sequenceD + 105;
                sequenceA = step2 % 128;
                int parity2 = step2 % 2;
                plain = 1;
            } catch (Exception e) {
                throw e;
            }
        }
        if (plain == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Injects the pointer event once. Example: sequenceB 9 gives step 84, which is even, so marker
     * is 80 and the method returns right after the call.
     */
    @Override
    public void sendPointerSync(MotionEvent event) {
        sequenceC = (sequenceB + 115) % 128;
        this.delegate.sendPointerSync(event);
        int step = sequenceB + 75;
        sequenceC = step % 128;
        int marker;
        if ((step % 2 != 0 ? 55 : 3) != 55) {
            marker = 80;
        } else {
            int step2 = sequenceD + 91;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            marker = 28;
            int step3 = sequenceA + 121;
            sequenceD = step3 % 128;
            int parity3 = step3 % 2;
        }
        if (marker == 80) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Injects the trackball event through the delegate once. plain becomes 1 when sequenceB + 49
     * is even, which leads to the plain return.
     */
    @Override
    public void sendTrackballEventSync(MotionEvent event) {
        int current;
        try {
            current = sequenceA;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 77;
        int next = step % 128;
        try {
            sequenceD = next;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        sequenceC = (sequenceB + 13) % 128;
        this.delegate.sendTrackballEventSync(event);
        int step2 = sequenceB + 49;
        sequenceC = step2 % 128;
        int parity2 = step2 % 2;
        int plain = 0;
        if ((parity2 != 0 ? 50 : 0) != 50) {
            plain = 1;
        } else {
            int step3 = sequenceA + 109;
            sequenceD = step3 % 128;
            int parity3 = step3 % 2;
        }
        if (plain == 1) {
            int step3 = sequenceD + 73;
            sequenceA = step3 % 128;
            int parity3 = step3 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Leaves constructing the activity to the delegate and returns its object unchanged.
     * Preparation of the new activity happens later, in callActivityOnCreate.
     */
    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, android.app.Application application,
            Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id,
            Object lastNonConfigurationInstance) throws InstantiationException, IllegalAccessException {
        int step = sequenceD + 1;
        sequenceA = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 23) % 128;
        Activity created = this.delegate.newActivity(clazz, context, token, application, intent, info, title,
                parent, id, lastNonConfigurationInstance);
        sequenceC = (sequenceB + 21) % 128;
        try {
            int step2 = sequenceD + 65;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            return created;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Loads and instantiates className through the delegate with the given class loader. A
     * ClassNotFoundException or other failure from the delegate is rethrown through sneakyThrow.
     */
    @Override
    public Activity newActivity(ClassLoader classLoader, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        try {
            int current;
            Exception e;
            try {
                current = sequenceD;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = current + 91;
            int next = step % 128;
            try {
                sequenceA = next;
                int parity = step % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step2 = sequenceB + 49;
            sequenceC = step2 % 128;
            int marker;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                marker = 15;
            } else {
                int step3 = sequenceD + 7;
                sequenceA = step3 % 128;
                marker = step3 % 2 == 0 ? 6 : 45;
            }
            Activity activity;
            if ((marker != 15 ? 0 : 1) != 1) {
                Instrumentation base;
                try {
                    base = this.delegate;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                activity = base.newActivity(classLoader, className, intent);
                try {
                    int trap = 77 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                try {
                    activity = this.delegate.newActivity(classLoader, className, intent);
                } catch (Exception caught) {
                    throw caught;
                }
            }
            return activity;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Both paths pass savedInstanceState through prepareBundle before the delegate. A bundle
     * without a class loader therefore gets the module loader before the activity restores from
     * it, and a null bundle stays null.
     */
    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        int step = sequenceB + 59;
        sequenceC = step % 128;
        int plain;
        if ((step % 2 != 0 ? 33 : 2) != 33) {
            int step2 = sequenceA + 49;
            sequenceD = step2 % 128;
            int parity2 = step2 % 2;
            plain = 1;
        } else {
            plain = 0;
        }
        if (plain == 1) {
            int step2 = sequenceD + 71;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            Instrumentation base;
            try {
                base = this.delegate;
            } catch (Exception e) {
                throw e;
            }
            Bundle prepared = prepareBundle(savedInstanceState);
            int marker;
            try {
                base.callActivityOnRestoreInstanceState(activity, prepared);
                int step3 = sequenceC + 1;
                sequenceB = step3 % 128;
                if ((step3 % 2 == 0 ? 73 : 2) != 73) {
                    marker = 76;
                } else {
                    marker = 28;
                    int step4 = sequenceD + 105;
                    sequenceA = step4 % 128;
                    int parity4 = step4 % 2;
                }
            } catch (Exception e) {
                throw e;
            }
            if (marker == 76) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.delegate.callActivityOnRestoreInstanceState(activity, prepareBundle(savedInstanceState));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only savedInstanceState goes through prepareBundle; persistentState reaches the delegate
     * unchanged. The call is made once, in either arm.
     */
    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState,
            PersistableBundle persistentState) {
        try {
            int step = sequenceA + 61;
            sequenceD = step % 128;
            int parity = step % 2;
            int current;
            Exception e;
            try {
                current = sequenceC;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step2 = current + 45;
            int next = step2 % 128;
            try {
                sequenceB = next;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int trapped;
            if ((step2 % 2 == 0 ? 19 : 24) != 19) {
                trapped = 0;
            } else {
                int step3 = sequenceD + 81;
                sequenceA = step3 % 128;
                int parity3 = step3 % 2;
                trapped = 1;
            }
            if (trapped != 0) {
                this.delegate.callActivityOnRestoreInstanceState(activity, prepareBundle(savedInstanceState),
                        persistentState);
                try {
                    int trap = 24 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                this.delegate.callActivityOnRestoreInstanceState(activity, prepareBundle(savedInstanceState),
                        persistentState);
                int step3 = sequenceD + 121;
                sequenceA = step3 % 128;
                int parity3 = step3 % 2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Unlike onCreate and the restore methods, savedInstanceState is passed straight through here
     * without prepareBundle. The delegate is called once in either arm.
     */
    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle savedInstanceState) {
        int step = sequenceA + 95;
        sequenceD = step % 128;
        int parity = step % 2;
        int one = 1;
        int next;
        if ((parity != 0 ? 1 : 0) != 0) {
            sequenceC = sequenceB + 22 - 17180;
            this.delegate.callActivityOnPostCreate(activity, savedInstanceState);
            next = sequenceB * 69 * 5469;
        } else {
            sequenceC = (sequenceB + 11) % 128;
            this.delegate.callActivityOnPostCreate(activity, savedInstanceState);
            next = (sequenceB + 11) % 128;
        }
        sequenceC = next;
        int step2 = sequenceA + 81;
        sequenceD = step2 % 128;
        if ((step2 % 2 != 0 ? 87 : one) != 87) {
            return;
        }
        try {
            ((InstrumentationLiteApp) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards both bundles unchanged, once. The nested conditional is true when sequenceB + 13 is
     * odd, which selects the first block.
     */
    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle savedInstanceState,
            PersistableBundle persistentState) {
        int step = sequenceB + 13;
        sequenceC = step % 128;
        if ((((step % 2 != 0 ? 2 : 63) != 2 ? 41 : 63) != 63 ? 1 : 0) != 0) {
            int step2 = sequenceA + 103;
            sequenceD = step2 % 128;
            int parity2 = step2 % 2;
            this.delegate.callActivityOnPostCreate(activity, savedInstanceState, persistentState);
            int step3 = sequenceC + 91;
            sequenceB = step3 % 128;
            int marker;
            if ((step3 % 2 == 0 ? 34 : 4) != 4) {
                int step4 = sequenceD + 123;
                sequenceA = step4 % 128;
                int parity4 = step4 % 2;
                marker = 56;
            } else {
                int step4 = sequenceD + 107;
                sequenceA = step4 % 128;
                int parity4 = step4 % 2;
                marker = 36;
            }
            if (marker != 36) {
                try {
                    int trap = 20 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        this.delegate.callActivityOnPostCreate(activity, savedInstanceState, persistentState);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delivers the new intent through the delegate exactly once. marker 33 comes from an odd
     * sequenceC + 1 on the else arm and selects the first call site.
     */
    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        int zero;
        int branch;
        try {
            int step = sequenceD + 103;
            sequenceA = step % 128;
            int parity = step % 2;
            zero = 0;
            branch = parity == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        int step2;
        int marker;
        if (branch != 0) {
            int step3 = sequenceC + 1;
            sequenceB = step3 / 9980;
            if ((step3 << 4 == 0 ? 0 : 1) == 1) {
                marker = 33;
            } else {
                step2 = sequenceA + 75;
                sequenceD = step2 % 128;
                marker = step2 % 2 != 0 ? 74 : 76;
            }
        } else {
            int step3 = sequenceC + 1;
            sequenceB = step3 % 128;
            if (step3 % 2 != 0) {
                marker = 33;
            } else {
                step2 = sequenceA + 75;
                sequenceD = step2 % 128;
                marker = step2 % 2 != 0 ? 74 : 76;
            }
        }
        if (marker == 33) {
            int step3 = sequenceA + 121;
            sequenceD = step3 % 128;
            if ((step3 % 2 != 0 ? 1 : zero) != 1) {
                this.delegate.callActivityOnNewIntent(activity, intent);
                return;
            }
            try {
                this.delegate.callActivityOnNewIntent(activity, intent);
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.delegate.callActivityOnNewIntent(activity, intent);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the restart once. marker is 56 when sequenceB + 91 is even, which leads to the
     * first call site and a plain return.
     */
    @Override
    public void callActivityOnRestart(Activity activity) {
        int step = sequenceA + 91;
        sequenceD = step % 128;
        int parity = step % 2;
        int step2 = sequenceB + 91;
        sequenceC = step2 % 128;
        int parity2 = step2 % 2;
        int zero = 0;
        int marker;
        if ((parity2 != 0 ? 0 : 1) != 0) {
            marker = 56;
        } else {
            int current;
            try {
                current = sequenceA;
            } catch (Exception e) {
                throw e;
            }
            int step3 = current + 109;
            int next = step3 % 128;
            try {
                sequenceD = next;
            } catch (Exception e) {
                throw e;
            }
            int parity3 = step3 % 2;
            marker = 75;
        }
        if ((marker == 75 ? 1 : zero) != 1) {
            int step3 = sequenceD + 17;
            sequenceA = step3 % 128;
            int parity3 = step3 % 2;
            this.delegate.callActivityOnRestart(activity);
            return;
        }
        this.delegate.callActivityOnRestart(activity);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lets the delegate write the activity's state into outState once. outState is not passed
     * through prepareBundle here.
     */
    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        try {
            int step = sequenceA + 41;
            sequenceD = step % 128;
            int parity = step % 2;
            int trapped = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                sequenceC = sequenceB << 65 >> 14632;
                this.delegate.callActivityOnSaveInstanceState(activity, outState);
                int step2 = sequenceB - 49;
                sequenceC = step2 >> 505;
                if ((step2 % 3 != 0 ? 1 : 0) == 1) {
                    trapped = 1;
                }
            } else {
                sequenceC = (sequenceB + 29) % 128;
                this.delegate.callActivityOnSaveInstanceState(activity, outState);
                int step2 = sequenceB + 45;
                sequenceC = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                    trapped = 1;
                }
            }
            if (trapped != 1) {
                int current;
                Exception e;
                try {
                    current = sequenceD;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step2 = current + 113;
                int next = step2 % 128;
                try {
                    sequenceA = next;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                if (step2 % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards both output bundles unchanged, once. The parity of sequenceA + 121 picks which
     * formula sets sequenceB, and next overwrites it after the call.
     */
    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState,
            PersistableBundle outPersistentState) {
        int step = sequenceA + 121;
        sequenceD = step % 128;
        int next;
        if ((step % 2 != 0 ? 4 : 55) != 55) {
            sequenceB = sequenceC % 19 % 1517;
            this.delegate.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
            next = sequenceC << 109 << 18329;
        } else {
            sequenceB = (sequenceC + 49) % 128;
            this.delegate.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
            next = (sequenceC + 59) % 128;
        }
        sequenceB = next;
        int step2 = sequenceA + 37;
        sequenceD = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards the user-leaving notification once, in either arm. The counters afterwards only
     * choose which return is reached.
     */
    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        int step = sequenceA + 121;
        sequenceD = step % 128;
        int parity = step % 2;
        int zero = 0;
        int plain;
        if (parity != 0) {
            int step2 = sequenceB * 19;
            sequenceC = step2 / 28729;
            if (step2 << 3 != 0) {
                plain = 0;
            } else {
                plain = 1;
            }
        } else {
            int step2 = sequenceB + 77;
            sequenceC = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) == 1) {
                plain = 0;
            } else {
                plain = 1;
            }
        }
        if (plain != 1) {
            this.delegate.callActivityOnUserLeaving(activity);
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.delegate.callActivityOnUserLeaving(activity);
        }
        int step2 = sequenceC + 45;
        sequenceB = step2 % 128;
        int marker;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            marker = 78;
        } else {
            int step3 = sequenceD + 75;
            sequenceA = step3 % 128;
            int parity3 = step3 % 2;
            marker = 21;
        }
        if (marker == 78) {
            int step3 = sequenceD + 91;
            sequenceA = step3 % 128;
            if ((step3 % 2 == 0 ? 1 : zero) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the delegate's allocation counts bundle unchanged. marker only decides whether the
     * call is made in the plain or the guarded form.
     */
    @Override
    public Bundle getAllocCounts() {
        try {
            int current;
            try {
                current = sequenceB;
            } catch (Exception e) {
                throw e;
            }
            int step = current + 111;
            int next = step % 128;
            int one;
            int branch;
            Exception e;
            try {
                sequenceC = next;
                int parity = step % 2;
                one = 1;
                branch = parity != 0 ? 1 : 0;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int marker;
            if (branch != 0) {
                int step2 = sequenceA + 13;
                sequenceD = step2 % 128;
                marker = (step2 % 2 == 0 ? 0 : one) != 0 ? 114 : 67;
            } else {
                marker = 80;
            }
            Bundle allocCounts;
            if (marker != 67) {
                allocCounts = this.delegate.getAllocCounts();
            } else {
                try {
                    allocCounts = this.delegate.getAllocCounts();
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                try {
                    int trap = 35 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int step2 = sequenceD + 73;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            return allocCounts;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Straight-line forwarding: the bundle comes from the delegate unchanged, with counter updates
     * before and after.
     */
    @Override
    public Bundle getBinderCounts() {
        int step = sequenceA + 69;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 13) % 128;
        Bundle binderCounts = this.delegate.getBinderCounts();
        sequenceC = (sequenceB + 51) % 128;
        int step2 = sequenceD + 33;
        sequenceA = step2 % 128;
        int parity2 = step2 % 2;
        return binderCounts;
    }

    /**
     * Forwards the picture-in-picture request once. The parity of sequenceD + 103 picks which
     * formula sets sequenceB around the call.
     */
    @Override
    public void callActivityOnPictureInPictureRequested(Activity activity) {
        int parity;
        try {
            int step = sequenceD + 103;
            sequenceA = step % 128;
            parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        int plain = 0;
        if (parity == 0) {
            sequenceB = sequenceC % 105 % 2073;
            this.delegate.callActivityOnPictureInPictureRequested(activity);
            int step = sequenceC - 10;
            sequenceB = step * 3438;
            if ((step >> 3 == 0 ? 1 : 0) != 1) {
                plain = 1;
            }
        } else {
            sequenceB = (sequenceC + 85) % 128;
            this.delegate.callActivityOnPictureInPictureRequested(activity);
            int step = sequenceC + 7;
            sequenceB = step % 128;
            if ((step % 2 == 0 ? 0 : 1) == 1) {
                plain = 1;
            }
        }
        if (plain == 1) {
            int step = sequenceD + 37;
            sequenceA = step % 128;
            if ((step % 2 == 0 ? 4 : 53) != 4) {
                return;
            }
            try {
                ((InstrumentationLiteApp) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the delegate's UiAutomation as is. sequenceC and sequenceB are recomputed around the
     * call, and the parity of sequenceD + 27 picks the return point.
     */
    @Override
    public UiAutomation getUiAutomation() {
        try {
            int current;
            Exception e;
            try {
                current = sequenceA;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = current + 101;
            int next = step % 128;
            try {
                sequenceD = next;
                int parity = step % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            sequenceC = (sequenceB + 47) % 128;
            UiAutomation uiAutomation = this.delegate.getUiAutomation();
            sequenceB = (sequenceC + 125) % 128;
            try {
                int step2 = sequenceD + 27;
                sequenceA = step2 % 128;
                if ((step2 % 2 == 0 ? 42 : 3) == 3) {
                    return uiAutomation;
                }
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                int trap = 85 / 0;
                return uiAutomation;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calls the delegate through findMethod and Method.invoke rather than directly. The overload
     * is found on the delegate's runtime class or a superclass, including non-public declarations.
     * An exception from the delegate comes wrapped in InvocationTargetException and is unwrapped
     * and rethrown unchanged.
     */
    @Override
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        int step = sequenceD + 111;
        sequenceA = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 87) % 128;
        Instrumentation.ActivityResult result;
        try {
            result = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class,
                    IBinder.class, IBinder.class, Activity.class, Intent.class, int.class, Bundle.class)
                    .invoke(this.delegate, context, contextThread, token, target, intent, requestCode, options);
        } catch (InvocationTargetException e) {
            // Only the cause is rethrown, so callers see the delegate's original exception rather
            // than the reflection wrapper.
            if (e.getCause() != null) {
                throw sneakyThrow(e.getCause());
            }
            try {
                int step2 = sequenceA + 33;
                sequenceD = step2 % 128;
                int parity2 = step2 % 2;
                return null;
            } catch (Exception caught) {
                throw caught;
            }
        } catch (Exception e) {
            // Lookup and call failures such as NoSuchMethodException, IllegalAccessException or
            // IllegalArgumentException end here. They are logged, and null is returned in place of
            // an ActivityResult.
            LogUtils.error(e);
            return null;
        }
        sequenceC = (sequenceB + 73) % 128;
        return result;
    }

    /**
     * Same reflective routing for the overload whose target is a String. Here lookup and access
     * failures caught as ReflectiveOperationException are rethrown through sneakyThrow instead of
     * logged, so a missing method reaches the caller.
     */
    @Override
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder contextThread, IBinder token,
            String target, Intent intent, int requestCode, Bundle options) {
        int step = sequenceA + 101;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceB = (sequenceC + 107) % 128;
        Instrumentation.ActivityResult result;
        Exception e;
        try {
            result = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class,
                    IBinder.class, IBinder.class, String.class, Intent.class, int.class, Bundle.class)
                    .invoke(this.delegate, context, contextThread, token, target, intent, requestCode, options);
        } catch (InvocationTargetException caught) {
            // An InvocationTargetException without a cause gives null after one counter update.
            if (caught.getCause() == null) {
                sequenceC = (sequenceB + 123) % 128;
                return null;
            }
            Throwable cause;
            try {
                cause = caught.getCause();
            } catch (Exception inner) {
                e = inner;
                throw sneakyThrow(e);
            }
            throw sneakyThrow(cause);
        } catch (ReflectiveOperationException lookup) {
            throw sneakyThrow(lookup);
        }
        int current;
        try {
            current = sequenceA;
        } catch (Exception caught) {
            e = caught;
            throw sneakyThrow(e);
        }
        int step2 = current + 91;
        int next = step2 % 128;
        try {
            sequenceD = next;
        } catch (Exception caught) {
            throw caught;
        }
        int parity2 = step2 % 2;
        return result;
    }

    /**
     * Declares throws Throwable, so the delegate's original exception is thrown directly without
     * sneakyThrow. Only InvocationTargetException is caught, so a missing method or an access
     * failure from the reflective call also reaches the caller unchanged.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder contextThread, IBinder token,
            Fragment target, Intent intent, int requestCode) throws Throwable {
        int current;
        try {
            current = sequenceD;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 43;
        int next = step % 128;
        try {
            sequenceA = next;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        sequenceC = (sequenceB + 39) % 128;
        int one = 1;
        try {
            return (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class,
                    IBinder.class, IBinder.class, Fragment.class, Intent.class, int.class)
                    .invoke(this.delegate, context, contextThread, token, target, intent, requestCode);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            int step2 = sequenceB + 39;
            sequenceC = step2 % 128;
            int marker;
            if ((step2 % 2 != 0 ? 73 : 83) != 83) {
                int step3 = sequenceA + 97;
                sequenceD = step3 % 128;
                int parity3 = step3 % 2;
                marker = 1;
            } else {
                marker = 0;
            }
            if ((marker == 1 ? 0 : one) != 0) {
                return null;
            }
            try {
                int trap = 32 / 0;
                return null;
            } catch (Throwable caught) {
                throw caught;
            }
        }
    }

    /**
     * Fragment-free, option-free overload. A delegate exception is unwrapped and rethrown. Any
     * other exception from the lookup or invoke is logged and turned into null, as in the
     * seven-argument Activity overload.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode) throws Throwable {
        int step = sequenceA + 51;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 13) % 128;
        int zero = 0;
        Instrumentation.ActivityResult result;
        try {
            result = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class,
                    IBinder.class, IBinder.class, Activity.class, Intent.class, int.class)
                    .invoke(this.delegate, context, contextThread, token, target, intent, requestCode);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            int step2 = sequenceB + 125;
            sequenceC = step2 % 128;
            if (((step2 % 2 == 0 ? 1 : zero) == 1 ? 52 : 12) != 12) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Exception e) {
            LogUtils.error(e);
            return null;
        }
        int marker;
        try {
            int step2 = sequenceA + 125;
            sequenceD = step2 % 128;
            marker = step2 % 2 != 0 ? 70 : 65;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 70) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Overload with a Fragment target and options. Only the InvocationTargetException is handled
     * specially. Any other exception from the lookup or invoke is caught as Exception and rethrown
     * unchanged.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder contextThread, IBinder token,
            Fragment target, Intent intent, int requestCode, Bundle options) throws Throwable {
        int step = sequenceD + 25;
        sequenceA = step % 128;
        int parity = step % 2;
        int current;
        Exception e;
        try {
            current = sequenceC;
        } catch (Exception caught) {
            e = caught;
            throw e;
        }
        int next = (current + 93) % 128;
        Instrumentation.ActivityResult result;
        invoked:
        {
            InvocationTargetException failure;
            failed:
            {
                try {
                    sequenceB = next;
                    try {
                        result = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity",
                                Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, int.class,
                                Bundle.class)
                                .invoke(this.delegate, context, contextThread, token, target, intent, requestCode,
                                        options);
                    } catch (InvocationTargetException caught) {
                        failure = caught;
                        break failed;
                    }
                    sequenceC = (sequenceB + 33) % 128;
                    break invoked;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            }
            // A delegate exception is rethrown as its cause. An InvocationTargetException with no
            // cause gives null.
            if (failure.getCause() != null) {
                throw failure.getCause();
            }
            return null;
        }
        int step2 = sequenceD + 83;
        sequenceA = step2 % 128;
        if ((step2 % 2 == 0 ? 89 : 59) != 59) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return result;
    }

    /**
     * Overload that also carries a UserHandle. findMethod must find a declaration with all eight
     * parameter types. Lookup failures propagate, while a delegate exception is unwrapped and
     * rethrown.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options, UserHandle user) throws Throwable {
        int step = sequenceA + 59;
        sequenceD = step % 128;
        int parity = step % 2;
        sequenceC = (sequenceB + 21) % 128;
        Instrumentation.ActivityResult result;
        try {
            result = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class,
                    IBinder.class, IBinder.class, Activity.class, Intent.class, int.class, Bundle.class,
                    UserHandle.class)
                    .invoke(this.delegate, context, contextThread, token, target, intent, requestCode, options, user);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            return null;
        }
        int step2 = sequenceC + 67;
        sequenceB = step2 % 128;
        int marker;
        if ((step2 % 2 == 0 ? 89 : 35) != 35) {
            int step3 = sequenceD + 89;
            sequenceA = step3 % 128;
            int parity3 = step3 % 2;
            marker = 18;
            try {
                int step4 = sequenceA + 123;
                sequenceD = step4 % 128;
                int parity4 = step4 % 2;
            } catch (Exception e) {
                throw e;
            }
        } else {
            marker = 63;
        }
        if (marker == 63) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Looks the method up in the target's class hierarchy and makes it accessible.
    private static Method findMethod(Object target, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // Starts at the runtime class and walks getSuperclass() until null, so the nearest
        // declaration wins: an override in a delegate subclass is found before the one in
        // Instrumentation. getDeclaredMethod also sees private and package-private methods, which
        // is why accessibility is forced before the method is returned.
        try {
            Class<?> type = target.getClass();
            sequenceB = (sequenceC + 55) % 128;
            // The loop condition is a plain type != null test. Object's superclass is null, which
            // ends the walk.
            for (; (type != null ? 48 : 44) == 48; type = type.getSuperclass()) {
                int step = sequenceD + 61;
                sequenceA = step % 128;
                int parity = step % 2;
                int alreadyAccessible;
                Method method;
                int marker;
                resolved:
                {
                    accessible:
                    {
                        inaccessible:
                        {
                            boolean wasAccessible;
                            try {
                                alreadyAccessible = 0;
                                if ((parity == 0 ? 28 : 19) == 19) {
                                    method = type.getDeclaredMethod(name, parameterTypes);
                                    if (!method.isAccessible()) {
                                        break inaccessible;
                                    }
                                    break accessible;
                                }
                                method = type.getDeclaredMethod(name, parameterTypes);
                                wasAccessible = method.isAccessible();
                            } catch (NoSuchMethodException e) {
                                // This class declares no method with exactly these parameter
                                // types, so the search moves to the superclass. Types must match
                                // exactly, so a declaration with a broader or narrower parameter
                                // type does not count.
                                continue;
                            }
                            try {
                                int trap = 36 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (wasAccessible) {
                                break accessible;
                            }
                        }
                        marker = 8;
                        break resolved;
                    }
                    marker = 97;
                }
                madeAccessible:
                {
                    if (marker == 97) {
                        alreadyAccessible = 1;
                    }
                    if (alreadyAccessible != 0) {
                        break madeAccessible;
                    }
                    // Runs only when the method was not already accessible. The flag stays set on
                    // the Method object handed back, so invoke on it is not refused for non-public
                    // methods.
                    method.setAccessible(true);
                    int step2 = sequenceA + 115;
                    sequenceD = step2 % 128;
                    int parity2 = step2 % 2;
                }
                sequenceC = (sequenceB + 87) % 128;
                int current;
                Exception error;
                try {
                    current = sequenceD;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int step2 = current + 89;
                int next = step2 % 128;
                try {
                    sequenceA = next;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int parity2 = step2 % 2;
                return method;
            }
            // Reached only when no class from the runtime type up to Object declared the method.
            // The message names the method, the parameter types and the class the search started
            // from.
            StringBuilder builder = new StringBuilder();
            try {
                StringBuilder message = builder.append("Method ").append(name).append(" with parameters ")
                        .append(Arrays.asList(parameterTypes)).append(" not found in ").append(target.getClass());
                throw new NoSuchMethodException(message.toString());
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and a checked
        // exception passes through as it is. The RuntimeException return type is never produced;
        // it lets callers write throw sneakyThrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
