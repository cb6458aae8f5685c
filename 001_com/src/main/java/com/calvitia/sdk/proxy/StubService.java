package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.BinderProxy;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import o.ProxyReceiverRunnable;
import o.ConfirmationNotAvailableException;
import o.ConfirmationPrompt;
import o.FrameworkNetworkSecurityPolicy;
import o.InputMethodSession;
import o.KeyAttestationApplicationId;
import o.KeymasterBlobArgument;
import o.KeymasterDateArgument;
import o.OperationResult;
import o.PreferenceScreen;
import o.Range;
import o.HostEnvironment;
import o.ReflectionHelper;
import o.SessionExpiredException;
import o.SignatureInfo;
import o.SparseRectFArray;
import o.StubProcessClient;
import o.TrustedRootCertificates;
import o.UpdateEngine;
import o.UrlInterceptRegistry;
import o.VoicemailContract;
import o.WebChromeClient;
import o.WebMessagePort;
import o.WebViewZygote;
import o.WrappedApplicationKey;
import o.StubServiceBinderWrapper;

public class StubService extends Service {
    static int counterB = 1;
    static int counterA;
    static int counterC;
    static int counterD;
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    public static char keyE;
    public static long keyF;
    public static int seed;
    // Wrappers applied to binders returned by proxied services, looked up by interface descriptor.
    private static final Map<String, BinderWrapper> registry;
    private final PreferenceScreen activities;
    private final BroadcastReceiver receiver;

    static {
        counterD = 1;
        initKeys();
        registry = new HashMap<>();
        BinderWrapper certificateWrapper = TrustedRootCertificates.asBinder;
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        Object[] firstKey = new Object[1];
        decodeText("",
                lastIndexOf + 39, firstKey);
        registry.put(((String) firstKey[0]).intern(), certificateWrapper);
        BinderWrapper parsingWrapper = StubServiceBinderWrapper.asBinder;
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] secondKey = new Object[1];
        decodeText("",
                trimmedLength + 47, secondKey);
        registry.put(((String) secondKey[0]).intern(), parsingWrapper);
        BinderWrapper sessionWrapper = SessionExpiredException.onTransact;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] thirdKey = new Object[1];
        decodeBytes(c, "", "",
                "",
                -2083212360 - resolveOpacity, thirdKey);
        registry.put(((String) thirdKey[0]).intern(), sessionWrapper);
        counterA = (counterB + 51) % 128;
        int i1 = counterC + 1;
        counterD = i1 % 128;
        if (i1 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public StubService() {
        this.activities = PreferenceScreen.onTransact();
        this.receiver = new ProxyReceiver(this);
    }

    static void forwardIntent(StubService service, Intent intent) {
        int i = counterC + 113;
        counterD = i % 128;
        if (i % 2 != 0) {
            counterA = (counterB + 19) % 128;
            service.handleIntent(intent);
            counterB = (counterA + 123) % 128;
        } else {
            counterA = counterB / 56 - 2924;
            service.handleIntent(intent);
            counterB = counterA % 103 * 17343;
        }
    }

    private static Binder wrapContext(Binder binder, String str) {
        ConfirmationNotAvailableException confirmationNotAvailableException = new ConfirmationNotAvailableException(binder,
                android.os.Process.myUid(), android.os.Process.myPid());
        counterA = (counterB + 123) % 128;
        int i = counterD + 25;
        counterC = i % 128;
        return confirmationNotAvailableException;
    }

    private static Binder wrapKey(Binder binder, String str) {
        KeyAttestationApplicationId keyAttestationApplicationId = new KeyAttestationApplicationId(binder, str);
        counterA = (counterB + 57) % 128;
        int i = counterD + 77;
        counterC = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return keyAttestationApplicationId;
    }

    private static Binder wrapPolicy(Binder binder, String str) {
        FrameworkNetworkSecurityPolicy frameworkNetworkSecurityPolicy = new FrameworkNetworkSecurityPolicy(binder, str);
        int i = counterA + 17;
        counterB = i % 128;
        if (i % 2 == 0) {
            int i2 = counterD + 57;
            counterC = i2 % 128;
            int i3 = counterD + 61;
            counterC = i3 % 128;
            throw new NullPointerException();
        }
        int i4 = counterD + 3;
        counterC = i4 % 128;
        if (i4 % 2 != 0) {
            throw new NullPointerException();
        }
        return frameworkNetworkSecurityPolicy;
    }

    private BinderWrapper findAnimator(String str) {
        counterA = (counterB + 27) % 128;
        BinderWrapper wrapper = registry.get(str);
        if (wrapper == null) {
            int i = counterD + 65;
            counterC = i % 128;
            boolean lookup;
            if (i % 2 != 0) {
                int i2 = counterB * 14;
                counterA = i2 << 21725;
                lookup = i2 - 5 == 0;
            } else {
                int i2 = counterB + 7;
                counterA = i2 % 128;
                lookup = i2 % 2 == 0;
            }
            if (!lookup) {
                int i3 = counterD + 57;
                counterC = i3 % 128;
                com.calvitia.sdk.EngineHostSettings.setDefaultImpl().getDefaultImpl().get(str);
                throw new NullPointerException();
            }
            String str2 = (String) com.calvitia.sdk.EngineHostSettings.setDefaultImpl().getDefaultImpl().get(str);
            if (str2 != null) {
                try {
                    wrapper = new WrappedApplicationKey(Class.forName(str2));
                } catch (Exception e) {
                    LogUtils.printWarning(e);
                }
            }
        }
        int i4 = counterB + 15;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = counterC + 103;
            counterD = i5 % 128;
            throw new NullPointerException();
        }
        return wrapper;
    }

    private static Binder instantiate(Class<?> cls, Binder binder, String str) {
        int i = counterA + 95;
        counterB = i % 128;
        Binder created;
        try {
            Constructor constructor;
            if (i % 2 == 0) {
                // the binder and descriptor parameter slots
                Class[] types = new Class[2];
                types[0] = Binder.class;
                types[1] = String.class;
                constructor = ReflectionHelper.findConstructorExactThrowNothing(cls, types);
            } else {
                constructor = ReflectionHelper.findConstructorExactThrowNothing(cls, Binder.class,
                        String.class);
                if (constructor != null) {
                    int i2 = counterD + 53;
                    counterC = i2 % 128;
                }
            }
            if (constructor != null) {
                return (Binder) constructor.newInstance(binder, str);
            }
            constructor = ReflectionHelper.findConstructorExactThrowNothing(cls, Binder.class);
            if (constructor == null) {
                int i3 = counterD + 27;
                counterC = i3 % 128;
                return (Binder) cls.newInstance();
            }
            counterA = (counterB + 109) % 128;
            created = (Binder) constructor.newInstance(binder);
        } catch (Exception e) {
            LogUtils.printInfo(e.getMessage());
            try {
                return (Binder) cls.newInstance();
            } catch (Exception e2) {
                LogUtils.printError(e2);
                return null;
            }
        }
        int i4 = counterC + 23;
        counterD = i4 % 128;
        if (i4 % 2 == 0) {
            throw new NullPointerException();
        }
        return created;
    }

    @Override
    public void onCreate() {
        int i = counterA + 69;
        counterB = i % 128;
        if (i % 2 == 0) {
            int i2 = counterD + 47;
            counterC = i2 % 128;
            this.activities.asInterface(this);
            WebChromeClient.getDefaultImpl().onTransact(this.receiver, getClass().getName());
        } else {
            int i3 = counterC + 47;
            counterD = i3 % 128;
            if (i3 % 2 != 0) {
                this.activities.asInterface(this);
                WebChromeClient.getDefaultImpl().onTransact(this.receiver, getClass().getName());
            } else {
                this.activities.asInterface(this);
                WebChromeClient receivers = WebChromeClient.getDefaultImpl();
                String[] actions = new String[1];
                actions[0] = getClass().getName();
                receivers.onTransact(this.receiver, actions);
            }
            int i4 = counterD + 27;
            counterC = i4 % 128;
        }
        int i5 = counterC + 73;
        counterD = i5 % 128;
    }

    private int dispatch(Intent intent, int i, int i2, int i3) {
        int i4 = counterA + 37;
        counterB = i4 % 128;
        UpdateEngine engine;
        try {
            engine = WebViewZygote.onTransact().ResultReceiver();
        } catch (Exception e) {
            LogUtils.printWarning(e);
            return i3;
        }
        if (i4 % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        if (engine == null) {
            int i5 = counterB + 115;
            int i6 = i5 % 128;
            counterA = i6;
            if (i5 % 2 == 0) {
                int i7 = counterD + 105;
                counterC = i7 % 128;
            } else {
                int i7 = counterD + 71;
                counterC = i7 % 128;
                throw new ArithmeticException("divide by zero");
            }
            i6 += 119;
            counterB = i6 % 128;
            if (i6 % 2 != 0) {
                return i3;
            }
            throw new NullPointerException();
        }
        Integer onTransact;
        try {
            onTransact = engine.setDefaultImpl(intent, i, i2);
        } catch (Exception e) {
            LogUtils.printWarning(e);
            return i3;
        }
        if (onTransact != null) {
            boolean keep = onTransact.intValue() == 1;
            if (!keep) {
                int i8 = counterD + 107;
                counterC = i8 % 128;
                keep = i8 % 2 != 0;
            }
            if (keep || onTransact.intValue() == 2 || onTransact.intValue() == 3
                    || onTransact.intValue() == 0) {
                return onTransact;
            }
            return i3;
        }
        int i9 = counterB + 119;
        counterA = i9 % 128;
        if (i9 % 2 == 0) {
            int i10 = counterD + 125;
            counterC = i10 % 128;
            return i3;
        }
        throw new NullPointerException();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        if (intent == null) {
            return 2;
        }
        String action = intent.getAction();
        if (action == null) {
            return 2;
        }
        int rgb = Color.rgb(0, 0, 0);
        Object[] startAction = new Object[1];
        decodeText("",
                -16777203 - rgb, startAction);
        if (action.equals(((String) startAction[0]).intern())) {
            try {
                KeymasterDateArgument.StateListAnimator stateListAnimator = new KeymasterDateArgument.StateListAnimator(intent);
                if (stateListAnimator.onTransact != null) {
                    if (!StubProcessClient.getInst().hasInit()) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] message = new Object[1];
                        decodeText("",
                                27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), message);
                        LogUtils.printWarning(((String) message[0]).intern() + stateListAnimator.asInterface.processName);
                        return 2;
                    }
                    if (!stateListAnimator.asInterface.processName.equals(StubProcessClient.getInst()
                            .getVirtualClientProcessName())) {
                        return 2;
                    }
                    if (stateListAnimator.getDefaultImpl != OperationResult.onTransact()) {
                        return 2;
                    }
                    PreferenceScreen.Application onTransact = this.activities.onTransact(stateListAnimator.setDefaultImpl, true);
                    onTransact.lastActivityTime = SystemClock.uptimeMillis();
                    Service service = onTransact.service;
                    while (true) {
                        synchronized (onTransact.LOCK) {
                            onTransact.startId++;
                            onTransact.started = true;
                            if (onTransact.service == null) {
                                onTransact.proxyService = this;
                                service = StubProcessClient.getInst()
                                        .createService(stateListAnimator.asInterface, stateListAnimator.onTransact, onTransact);
                                if (service == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Object[] message = new Object[1];
                                    decodeText("",
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17, message);
                                    throw new NullPointerException(((String) message[0]).intern() + stateListAnimator.asInterface);
                                }
                                onTransact.service = service;
                            }
                        }
                        stateListAnimator.onTransact.setExtrasClassLoader(service.getClassLoader());
                        InputMethodSession.setDefaultImpl(stateListAnimator.onTransact, service.getClassLoader());
                        int result;
                        synchronized (onTransact.LOCK) {
                            service = onTransact.service;
                            if (service == null) {
                                continue;
                            }
                            result = onTransact.onStartCommand(stateListAnimator.onTransact, i, onTransact.startId);
                        }
                        int dispatch = dispatch(stateListAnimator.onTransact, i, onTransact.startId, result);
                        return dispatch == 1 ? 3 : dispatch;
                    }
                }
                return 2;
            } catch (Exception e) {
                LogUtils.printError(e);
                return 2;
            }
        }
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        Object[] stopAction = new Object[1];
        decodeText("",
                (maximumFlingVelocity >> 16) + 12, stopAction);
        if (action.equals(((String) stopAction[0]).intern())) {
            handleIntent(intent);
            return 2;
        }
        int resolveSize = View.resolveSize(0, 0);
        Object[] message = new Object[1];
        decodeText("",
                resolveSize + 16, message);
        throw new RuntimeException(((String) message[0]).intern() + action);
    }

    final void handleIntent(Intent intent) {
        KeymasterDateArgument.Activity activity = new KeymasterDateArgument.Activity(intent);
        IBinder token = activity.setDefaultImpl;
        PreferenceScreen.Application application = token instanceof PreferenceScreen.Application
                ? (PreferenceScreen.Application) token : null;
        if (application == null) {
            int i = counterC + 67;
            counterD = i % 128;
            if (i % 2 != 0) {
                application = this.activities.onTransact(activity.onTransact, false);
                counterB = (counterA + 13) % 128;
            }
        }
        if (application == null) {
            return;
        }
        application.stopServiceIfNecessary(activity.getDefaultImpl, true);
        int i2 = counterB + 121;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = counterD + 19;
            counterC = i3 % 128;
            int i4 = counterD + 19;
            counterC = i4 % 128;
            throw new NullPointerException();
        }
    }

    public static String processNameFor(ServiceInfo serviceInfo, String str) {
        int i = counterD + 109;
        counterC = i % 128;
        boolean valid;
        if (i % 2 != 0) {
            int i2 = counterA << 65;
            counterB = i2 % 27621;
            valid = i2 * 4 != 0;
        } else {
            int i2 = counterA + 19;
            counterB = i2 % 128;
            valid = i2 % 2 != 0;
        }
        if (valid) {
            String processName;
            if (TextUtils.isEmpty(str)) {
                processName = serviceInfo.processName;
                int i3 = counterC + 11;
                counterD = i3 % 128;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(serviceInfo.processName);
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                Object[] separator = new Object[1];
                decodeText("", packedPositionType + 1, separator);
                sb.append(((String) separator[0]).intern()).append(serviceInfo.name);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] suffixSeparator = new Object[1];
                decodeText("", zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1,
                        suffixSeparator);
                processName = sb.append(((String) suffixSeparator[0]).intern()).append(str).toString();
                counterA = (counterB + 21) % 128;
            }
            return processName;
        }
        TextUtils.isEmpty(str);
        throw new NullPointerException();
    }

    @Override
    public IBinder onBind(Intent intent) {
        KeymasterDateArgument.Application application = new KeymasterDateArgument.Application(intent);
        if (StubProcessClient.getInst().hasInit()) {
            ServiceInfo serviceInfo = application.onTransact;
            char c = (char) (52882 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int resolveSize = View.resolveSize(0, 0);
            Object[] extraName = new Object[1];
            decodeBytes(c, "", "",
                    "",
                    -1006296886 - resolveSize, extraName);
            if (!processNameFor(serviceInfo, intent.getStringExtra(((String) extraName[0]).intern()))
                    .equals(StubProcessClient.getInst().getVirtualClientProcessName())) {
                return null;
            }
            if (application.asInterface == null) {
                return null;
            }
            if (application.ResultReceiver != OperationResult.onTransact()) {
                return null;
            }
            if (application.setDefaultImpl == null) {
                return null;
            }
            PreferenceScreen.Application onTransact = this.activities.onTransact(application.asBinder, true);
            synchronized (onTransact.LOCK) {
                if (onTransact.service == null) {
                    if ((application.getDefaultImpl & 1) == 0) {
                        return null;
                    }
                    onTransact.started = false;
                    onTransact.startId++;
                    onTransact.proxyService = this;
                    Service createService = StubProcessClient.getInst()
                            .createService(application.onTransact, application.asInterface, onTransact);
                    if (createService == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] message = new Object[1];
                        decodeText("",
                                26 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), message);
                        LogUtils.printWarning(((String) message[0]).intern() + application.onTransact);
                        return null;
                    }
                    onTransact.service = createService;
                }
            }
            application.asInterface.setExtrasClassLoader(onTransact.service.getClassLoader());
            IBinder onBind = onTransact.onBind(application.setDefaultImpl, application.asInterface);
            if (onBind instanceof Binder) {
                try {
                    String interfaceDescriptor = onBind.getInterfaceDescriptor();
                    if (interfaceDescriptor != null) {
                        ComponentName componentName = application.asBinder;
                        boolean knownComponent = false;
                        if (componentName != null) {
                            char c1 = (char) TextUtils.getTrimmedLength("");
                            int threadPriority = android.os.Process.getThreadPriority(0);
                            Object[] packageName = new Object[1];
                            decodeBytes(c1, "", "",
                                    "",
                                    threadPriority + 20 >> 6, packageName);
                            if (((String) packageName[0]).intern().equals(componentName.getPackageName())) {
                                char c2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int red = Color.red(0);
                                Object[] firstClass = new Object[1];
                                decodeBytes(c2, "", "",
                                        "",
                                        -592061178 - red, firstClass);
                                boolean classMatches = ((String) firstClass[0]).intern()
                                        .equals(application.asBinder.getClassName());
                                if (!classMatches) {
                                    char c3 = (char) (54065 - TextUtils.lastIndexOf("", '0'));
                                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                    Object[] secondClass = new Object[1];
                                    decodeBytes(c3, "", "",
                                            "",
                                            keyCodeFromString, secondClass);
                                    classMatches = ((String) secondClass[0]).intern()
                                            .equals(application.asBinder.getClassName());
                                }
                                if (classMatches) {
                                    knownComponent = true;
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    Object[] firstDescriptor = new Object[1];
                                    decodeText("",
                                            56 - combineMeasuredStates, firstDescriptor);
                                    if (((String) firstDescriptor[0]).intern().equals(interfaceDescriptor)) {
                                        onBind = new ConfirmationPrompt((Binder) onBind, interfaceDescriptor);
                                    } else {
                                        float minVolume = AudioTrack.getMinVolume();
                                        Object[] secondDescriptor = new Object[1];
                                        decodeText("",
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60, secondDescriptor);
                                        if (((String) secondDescriptor[0]).intern().equals(interfaceDescriptor)) {
                                            onBind = new VoicemailContract((Binder) onBind, interfaceDescriptor);
                                        }
                                    }
                                }
                            }
                        }
                        if (!knownComponent) {
                            BinderWrapper findAnimator = findAnimator(interfaceDescriptor);
                            if (findAnimator != null) {
                                onBind = findAnimator.wrap((Binder) onBind, interfaceDescriptor);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    LogUtils.printWarning(e);
                }
                return KeymasterBlobArgument.asBinder(application.asBinder, onBind);
            }
            try {
                SparseRectFArray.setDefaultImpl();
                return onBind instanceof BinderProxy ? KeymasterBlobArgument.asBinder(application.asBinder, onBind)
                        : onBind;
            } catch (Throwable e) {
                return KeymasterBlobArgument.asBinder(application.asBinder, onBind);
            }
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] message = new Object[1];
        decodeText("",
                27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), message);
        LogUtils.printWarning(((String) message[0]).intern() + application.onTransact.processName);
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        KeymasterDateArgument.Application application;
        int expected;
        int current;
        try {
            application = new KeymasterDateArgument.Application(intent);
            if (application.asInterface == null) {
                int i = counterB + 47;
                counterA = i % 128;
                if (i % 2 != 0) {
                    int i2 = counterC + 31;
                    counterD = i2 % 128;
                    return true;
                }
                return false;
            }
            expected = application.ResultReceiver;
            current = OperationResult.onTransact();
        } catch (Exception e) {
            LogUtils.printError(e);
            return false;
        }
        if (expected != current) {
            int i3 = counterC + 9;
            counterD = i3 % 128;
            int i4 = counterD + 43;
            counterC = i4 % 128;
            return i4 % 2 != 0;
        }
        if (application.setDefaultImpl == null) {
            counterB = (counterA + 13) % 128;
            return false;
        }
        try {
            PreferenceScreen.Application onTransact = this.activities.onTransact(application.asBinder, false);
            if (onTransact != null) {
                Service service = onTransact.service;
                if (service != null) {
                    application.asInterface.setExtrasClassLoader(service.getClassLoader());
                    onTransact.onUnbind(application.setDefaultImpl, application.asInterface);
                    return false;
                }
            }
        } catch (Exception e) {
            LogUtils.printError(e);
            return false;
        }
        counterA = (counterB + 63) % 128;
        int i5 = counterC + 39;
        counterD = i5 % 128;
        if (i5 % 2 != 0) {
            return false;
        }
        throw new NullPointerException();
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        try {
            SignatureInfo signatureInfo = new SignatureInfo(intent);
            if (signatureInfo.setDefaultImpl != null) {
                int i = counterC + 63;
                counterD = i % 128;
                Iterator<Map.Entry<ComponentName, PreferenceScreen.Application>> iterator = this.activities.asInterface()
                        .entrySet().iterator();
                if (i % 2 == 0) {
                    throw new NullPointerException();
                }
                while (iterator.hasNext()) {
                    Service service = iterator.next().getValue().service;
                    if (service == null) {
                        continue;
                    }
                    int i2 = counterB + 7;
                    counterA = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = counterD + 65;
                        counterC = i3 % 128;
                        signatureInfo.setDefaultImpl.packageName.equals(service.getPackageName());
                        throw new ArithmeticException("divide by zero");
                    }
                    if (!signatureInfo.setDefaultImpl.packageName.equals(service.getPackageName())) {
                        continue;
                    }
                    service.onTaskRemoved(intent);
                    counterA = (counterB + 83) % 128;
                    int i4 = counterC + 59;
                    counterD = i4 % 128;
                }
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        int i5 = counterC + 37;
        counterD = i5 % 128;
        if (i5 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onDestroy() {
        this.activities.asInterface(null);
        KeymasterBlobArgument.asBinder();
        WebChromeClient.getDefaultImpl().getDefaultImpl(this.receiver);
        int resolveSize = View.resolveSize(0, 0);
        Object[] message = new Object[1];
        decodeText("",
                resolveSize + 22, message);
        LogUtils.printDebug(((String) message[0]).intern() + HostEnvironment.getDefaultImpl());
        counterB = (counterA + 107) % 128;
        int i = counterC + 39;
        counterD = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    @Override
    protected void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        int i = counterD + 75;
        counterC = i % 128;
        counterB = (counterA + 59) % 128;
        super.dump(fileDescriptor, printWriter, strArr);
        if (strArr.length < 2) {
            int i2 = counterD + 125;
            counterC = i2 % 128;
            if (i2 % 2 != 0) {
                throw new NullPointerException();
            }
            return;
        }
        String str = strArr[0];
        String str2 = strArr[1];
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] header = new Object[1];
        decodeText("",
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5, header);
        String prefix = ((String) header[0]).intern();
        int mode = View.MeasureSpec.getMode(0);
        Object[] separator = new Object[1];
        decodeText("", mode + 1, separator);
        printWriter.println(prefix + str + ((String) separator[0]).intern() + str2);
        PreferenceScreen.Application application = PreferenceScreen.onTransact()
                .onTransact(new ComponentName(str, str2), false);
        boolean forward = false;
        if (application != null) {
            int i3 = counterC + 99;
            counterD = i3 % 128;
            forward = i3 % 2 != 0;
        }
        if (forward) {
            counterB = (counterA + 31) % 128;
            String[] strArr2 = new String[strArr.length - 2];
            System.arraycopy(strArr, 2, strArr2, 0, strArr.length - 2);
            Service service = application.service;
            Object[] dumpArgs = {fileDescriptor, printWriter, strArr2};
            char c = (char) (12734 - (android.os.Process.myPid() >> 22));
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            Object[] methodName = new Object[1];
            decodeBytes(c, "", "", "",
                    -1 - bitsPerPixel, methodName);
            // the service's own dump() is protected, so it is invoked reflectively
            ReflectionHelper.callMethod(service, ((String) methodName[0]).intern(), dumpArgs);
        }
        int i4 = counterB + 109;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            throw new NullPointerException();
        }
    }

    // Decodes an encoded string and stores the first `length` characters in out[0].
    private static void decodeText(String str, int i, Object[] objArr) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String decoded;
        synchronized (UrlInterceptRegistry.setDefaultImpl) {
            char[] cArr = new char[charArray.length];
            UrlInterceptRegistry.asInterface = 0;
            char[] cArr2 = new char[2];
            while (UrlInterceptRegistry.asInterface < charArray.length) {
                int index = UrlInterceptRegistry.asInterface;
                cArr2[0] = charArray[index];
                cArr2[1] = charArray[index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] -= cArr2[0] + i2 ^ (cArr2[0] << 4) + keyB ^ (cArr2[0] >>> 5) + keyE;
                    cArr2[0] -= cArr2[1] + i2 ^ (cArr2[1] << 4) + keyA ^ (cArr2[1] >>> 5) + keyC;
                    i2 -= 40503;
                }
                int i4 = UrlInterceptRegistry.asInterface;
                cArr[i4] = cArr2[0];
                cArr[i4 + 1] = cArr2[1];
                UrlInterceptRegistry.asInterface = i4 + 2;
            }
            decoded = new String(cArr, 0, i);
        }
        objArr[0] = decoded;
    }

    // Decodes an encoded string with the given seed state and stores it in out[0].
    private static void decodeBytes(char c, String str, String str2, String str3, int i, Object[] objArr) {
        char[] cArr2 = str3 != null ? str3.toCharArray() : null;
        char[] cArr3 = str2 != null ? str2.toCharArray() : null;
        char[] charArray = str != null ? str.toCharArray() : null;
        String decoded;
        synchronized (WebMessagePort.asBinder) {
            char[] cArr4 = charArray.clone();
            char[] cArr5 = cArr3.clone();
            cArr4[0] = (char) (c ^ cArr4[0]);
            cArr5[2] += (char) i;
            int length = cArr2.length;
            char[] cArr6 = new char[length];
            WebMessagePort.setDefaultImpl = 0;
            while (WebMessagePort.setDefaultImpl < length) {
                int i2 = WebMessagePort.setDefaultImpl;
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                char next = WebMessagePort.getDefaultImpl = (char) ((cArr4[i2 % 4] * 32718 + cArr5[i3]) % 65535);
                cArr5[i4] = (char) ((cArr4[i4] * 32718 + cArr5[i3]) / 65535);
                cArr4[i4] = next;
                int i5 = WebMessagePort.setDefaultImpl;
                cArr6[i5] = (char) (int) (cArr2[i5] ^ cArr4[i4] ^ keyF ^ seed ^ keyD);
                WebMessagePort.setDefaultImpl = i5 + 1;
            }
            decoded = new String(cArr6);
        }
        objArr[0] = decoded;
    }

    public static Binder wrapService(Binder binder, String str) {
        int i = counterD + 79;
        counterC = i % 128;
        Binder wrapContext = wrapContext(binder, str);
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return wrapContext;
    }

    public static Binder wrapClass(Class<?> cls, Binder binder, String str) {
        int i = counterD + 67;
        counterC = i % 128;
        Binder instantiate = instantiate(cls, binder, str);
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return instantiate;
    }

    public static Binder wrapBinder(Binder binder, String str) {
        int i = counterD + 11;
        counterC = i % 128;
        Binder wrapPolicy = wrapPolicy(binder, str);
        int i2 = counterC + 87;
        counterD = i2 % 128;
        return wrapPolicy;
    }

    static void initKeys() {
        int i = counterD + 27;
        counterC = i % 128;
        if (i % 2 != 0) {
            keyC = '\u5dec';
            keyB = '\ue1b2';
            keyE = '\u72fd';
            keyA = '\ueae9';
            keyF = 6804155789707389108L;
            keyD = '\u0001';
        } else {
            keyC = '\u3c95';
            keyB = '\ue1b2';
            keyE = '\u7a08';
            keyA = '\ueae9';
            keyF = 6804155789707389108L;
            keyD = '\0';
        }
        seed = 0;
    }

    public static Binder wrapDefault(Binder binder, String str) {
        int i = counterD + 55;
        counterC = i % 128;
        Binder wrapKey = wrapKey(binder, str);
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        int i2 = counterC + 25;
        counterD = i2 % 128;
        return wrapKey;
    }

    public static class Application extends Range.ActionBar {
        private static int counterA;
        private static int counterD;
        private static int counterC;
        private static int counterB;
        private ComponentName component;
        private IBinder binder;

        static {
            counterB = 1;
            counterD = 1;
            int i = 0 + 69;
            counterB = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
        }

        public Application(ComponentName componentName, IBinder iBinder) {
            this.component = componentName;
            this.binder = iBinder;
        }

        public void setComponent(ComponentName componentName) {
            int i = counterA + 91;
            counterB = i % 128;
            int d = counterD;
            counterC = (d + 17) % 128;
            this.component = componentName;
            counterC = (d + 9) % 128;
            int i2 = counterA + 121;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                throw new NullPointerException();
            }
        }

        public void setBinder(IBinder iBinder) {
            int i = counterB + 9;
            counterA = i % 128;
            int i2 = counterD + 5;
            counterC = i2 % 128;
            boolean valid = false;
            if (i2 % 2 == 0) {
                int i3 = counterA + 85;
                counterB = i3 % 128;
                valid = true;
            }
            this.binder = iBinder;
            if (!valid) {
                throw new NullPointerException();
            }
        }

        @Override
        public ComponentName getComponent() {
            int d = counterD;
            counterC = (d + 79) % 128;
            ComponentName componentName = this.component;
            int i = d + 63;
            counterC = i % 128;
            if (i % 2 != 0) {
                int i2 = counterA + 15;
                counterB = i2 % 128;
                throw new NullPointerException();
            }
            int i3 = counterA + 41;
            counterB = i3 % 128;
            return componentName;
        }

        @Override
        public IBinder getService() {
            int i = counterB + 15;
            counterA = i % 128;
            boolean valid = true;
            boolean recheck;
            if (i % 2 != 0) {
                int i2 = counterC * 35;
                counterD = i2 << 14483;
                recheck = i2 + 5 == 0;
            } else {
                int i2 = counterC + 93;
                counterD = i2 % 128;
                recheck = i2 % 2 == 0;
            }
            if (recheck) {
                int i3 = counterB + 3;
                counterA = i3 % 128;
                valid = i3 % 2 != 0;
            }
            if (valid) {
                int i4 = counterB + 51;
                counterA = i4 % 128;
                return this.binder;
            }
            throw new ArithmeticException("divide by zero");
        }
    }

    public static class ProxyReceiver extends BroadcastReceiver {
        private static int counterA;
        private static int counterB = 1;
        private static int counterC = 1;
        private static int counterD;
        final StubService service;

        static {
            int i = 1 + 119;
            counterD = i % 128;
        }

        ProxyReceiver(StubService service) {
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            counterC = (counterA + 11) % 128;
            HostEnvironment.setDefaultImpl().post(new ProxyReceiverRunnable(this, intent));
            counterA = (counterC + 87) % 128;
            int i = counterD + 51;
            counterB = i % 128;
        }

        private void handleReceived(Intent intent) {
            LogUtils.printDebug(new StringBuilder().append("onReceive [").append(Thread.currentThread().getName())
                    .append("] intent = ").append(intent).toString());
            forwardIntent(this.service, intent);
            counterC = (counterA + 89) % 128;
            int i = counterD + 113;
            counterB = i % 128;
        }

        public static void dispatchReceived(ProxyReceiver receiver, Intent intent) {
            int i = counterB + 31;
            counterD = i % 128;
            receiver.handleReceived(intent);
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
        }
    }

    public interface BinderWrapper {
        Binder wrap(Binder binder, String str);
    }
}
