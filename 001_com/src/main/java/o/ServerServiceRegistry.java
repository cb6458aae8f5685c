package o;

import common.LogUtils;
import android.app.ActivityManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.View;
import android.widget.ExpandableListView;

import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

class ServerServiceRegistry extends PrintStreamPrinter.Application {
    private static int flowState;
    public static char[] rotationTable;
    public static long longKey;
    public static int intKey;
    public static boolean useCharIndices;
    public static char charKey;
    public static int tableOffset;
    public static char[] lookupTable;
    public static char[] bitTable;
    private static int guardState = 1;
    public static boolean useByteIndices;
    // Binders created from service class names, keyed by class name.
    private static final java.util.Map<String, android.os.IBinder> binderCache;
    private static final android.os.Handler mainHandler;
    private static final ExecutorService executor;
    private static int flowCounter;
    private static int guardCounter;
    private final int pid = android.os.Process.myPid();
    private boolean prepared = false;

    static {
        flowCounter = 1;
        initTables();
        initKeys();
        binderCache = new ConcurrentHashMap<>();
        mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        executor = ThreadPoolUtils.newExecutor();
        flowCounter = (flowState + 115) % 128;
        int step = guardState + 7;
        guardCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int unused = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static ServerServiceRegistry get() {
        int step = guardCounter + 39;
        guardState = step % 128;
        ServerServiceRegistry singleton;
        int nextState;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            flowCounter = (flowState + 93) % 128;
            singleton = ServerServiceRegistry.Holder.instance();
            nextState = (flowCounter + 87) % 128;
        } else {
            flowCounter = flowState / 92 << 26133;
            singleton = ServerServiceRegistry.Holder.instance();
            nextState = flowCounter / 54 >>> 25258;
        }
        flowState = nextState;
        return singleton;
    }

    private ServerServiceRegistry() {
        executor.execute(new SparseBooleanArray(this));
    }

    private void initServices() {
        byte[] sharedSeedBits = {};
        int[] sharedSeedParams = {};
        Object[] sharedSeedOut = new Object[1];
        decodeBits(sharedSeedBits, sharedSeedParams, false, sharedSeedOut);
        String sharedSeed = ((String) sharedSeedOut[0]).intern();
        long startTime = android.os.SystemClock.uptimeMillis();
        ViewGroupOverlay overlay = ViewGroupOverlay.getDefault();
        long overlayClock = android.os.SystemClock.uptimeMillis();
        char overlayMask = (char) (1 - (overlayClock < 0L ? -1 : overlayClock == 0L ? 0 : 1));
        int overlayShift = android.view.KeyEvent.keyCodeFromString("");
        Object[] overlayName = new Object[1];
        int overlayStateIndex = (android.view.ViewConfiguration.getMaximumFlingVelocity() >> 16) + 926;
        char[] overlayStateChars = {};
        Object[] overlayStateOut = new Object[1];
        decodeLookup(overlayStateIndex, null, null, overlayStateChars, overlayStateOut);
        String overlayState = ((String) overlayStateOut[0]).intern();
        byte[] overlayDataBits = {1, 1, 1, 1, 0, 0, 0};
        int[] overlayDataParams = {};
        Object[] overlayDataOut = new Object[1];
        decodeBits(overlayDataBits, overlayDataParams, true, overlayDataOut);
        decodeCipher(overlayMask, overlayState, sharedSeed, ((String) overlayDataOut[0]).intern(),
                -438273983 - overlayShift, overlayName);
        registerService(((String) overlayName[0]).intern(), overlay);
        AccessibilityIterators iterators = AccessibilityIterators.getDefault();
        char iteratorsMask = (char) (-1 - android.text.TextUtils.lastIndexOf("", '0'));
        int iteratorsShift = android.view.KeyEvent.normalizeMetaState(0);
        Object[] iteratorsName = new Object[1];
        byte[] iteratorsStateBits = {};
        int[] iteratorsStateParams = {};
        Object[] iteratorsStateOut = new Object[1];
        decodeBits(iteratorsStateBits, iteratorsStateParams, true, iteratorsStateOut);
        String iteratorsState = ((String) iteratorsStateOut[0]).intern();
        int iteratorsDataIndex = ImageFormat.getBitsPerPixel(0) + 906;
        char[] iteratorsDataChars = {};
        Object[] iteratorsDataOut = new Object[1];
        decodeLookup(iteratorsDataIndex, null, null, iteratorsDataChars, iteratorsDataOut);
        decodeCipher(iteratorsMask, iteratorsState, sharedSeed, ((String) iteratorsDataOut[0]).intern(),
                iteratorsShift, iteratorsName);
        registerService(((String) iteratorsName[0]).intern(), iterators);
        DataDigester digester = DataDigester.getDefault();
        char digesterMask = (char) android.view.KeyEvent.keyCodeFromString("");
        float scrollFriction = android.view.ViewConfiguration.getScrollFriction();
        Object[] digesterName = new Object[1];
        float complexToFloat = android.util.TypedValue.complexToFloat(0);
        int digesterStateIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 98;
        char[] digesterStateChars = {};
        Object[] digesterStateOut = new Object[1];
        decodeLookup(digesterStateIndex, null, null, digesterStateChars, digesterStateOut);
        String digesterState = ((String) digesterStateOut[0]).intern();
        byte[] digesterDataBits = {};
        int[] digesterDataParams = {};
        Object[] digesterDataOut = new Object[1];
        decodeBits(digesterDataBits, digesterDataParams, true, digesterDataOut);
        decodeCipher(digesterMask, digesterState, sharedSeed, ((String) digesterDataOut[0]).intern(),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 679827886, digesterName);
        registerService(((String) digesterName[0]).intern(), digester);
        // Some services have to be created on the main thread; wait until that is done.
        android.os.ConditionVariable condition = new android.os.ConditionVariable();
        mainHandler.post(new ReflectiveProperty(this, condition));
        condition.block();
        InputDevice device = InputDevice.getDefault();
        int[] deviceParams = {};
        Object[] deviceName = new Object[1];
        int deviceTextIndex = 68 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        char[] deviceTextChars = {'D', 'D', 'D', 'D', 'D', 'D', 'D', 'D', 'D', 'E', 'E', 'D', 'D', 'D', 'D'};
        Object[] deviceTextOut = new Object[1];
        decodeLookup(deviceTextIndex, null, null, deviceTextChars, deviceTextOut);
        decodeRotated(true, deviceParams, ((String) deviceTextOut[0]).intern(), deviceName);
        registerService(((String) deviceName[0]).intern(), device);
        RemoteAnimationTarget target = RemoteAnimationTarget.getDefault();
        int[] targetParams = {};
        Object[] targetName = new Object[1];
        int targetTextIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 678;
        char[] targetTextChars = {'\u02a6', '\u02a7', '\u02a6', '\u02a6', '\u02a7', '\u02a7', '\u02a6', '\u02a6', '\u02a6',
                '\u02a6', '\u02a6', '\u02a7'};
        Object[] targetTextOut = new Object[1];
        decodeLookup(targetTextIndex, null, null, targetTextChars, targetTextOut);
        decodeRotated(false, targetParams, ((String) targetTextOut[0]).intern(), targetName);
        registerService(((String) targetName[0]).intern(), target);
        VirtualSettingsService interpolator = VirtualSettingsService.getDefault();
        int[] interpolatorParams = {};
        Object[] interpolatorName = new Object[1];
        decodeRotated(true, interpolatorParams, null, interpolatorName);
        registerService(((String) interpolatorName[0]).intern(), interpolator);
        AccessibilityInteractionClient client = AccessibilityInteractionClient.getDefault();
        char clientMask = (char) (-1 - android.text.TextUtils.indexOf("", '0', 0, 0));
        int scrollBarFadeDuration = android.view.ViewConfiguration.getScrollBarFadeDuration();
        Object[] clientName = new Object[1];
        byte[] clientStateBits = {1, 1, 1, 1};
        int[] clientStateParams = {};
        Object[] clientStateOut = new Object[1];
        decodeBits(clientStateBits, clientStateParams, true, clientStateOut);
        String clientState = ((String) clientStateOut[0]).intern();
        int clientDataIndex = 683 - android.text.TextUtils.indexOf("", '0', 0, 0);
        char[] clientDataChars = {};
        Object[] clientDataOut = new Object[1];
        decodeLookup(clientDataIndex, null, null, clientDataChars, clientDataOut);
        decodeCipher(clientMask, clientState, sharedSeed, ((String) clientDataOut[0]).intern(),
                scrollBarFadeDuration >> 16, clientName);
        registerService(((String) clientName[0]).intern(), client);
        InputQueue queue = InputQueue.getDefault();
        float pointLength = PointF.length(0.0F, 0.0F);
        char queueMask = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int queueShift = android.text.TextUtils.indexOf("", "");
        Object[] queueName = new Object[1];
        byte[] queueStateBits = {0, 0, 0, 1};
        int[] queueStateParams = {};
        Object[] queueStateOut = new Object[1];
        decodeBits(queueStateBits, queueStateParams, false, queueStateOut);
        String queueState = ((String) queueStateOut[0]).intern();
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        int queueDataIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 348;
        char[] queueDataChars = {};
        Object[] queueDataOut = new Object[1];
        decodeLookup(queueDataIndex, null, null, queueDataChars, queueDataOut);
        decodeCipher(queueMask, queueState, sharedSeed, ((String) queueDataOut[0]).intern(), queueShift, queueName);
        registerService(((String) queueName[0]).intern(), queue);
        RemoteAnimationAdapter adapter = RemoteAnimationAdapter.getDefault();
        int[] adapterParams = {};
        Object[] adapterName = new Object[1];
        byte[] adapterTextBits = {};
        int[] adapterTextParams = {};
        Object[] adapterTextOut = new Object[1];
        decodeBits(adapterTextBits, adapterTextParams, false, adapterTextOut);
        decodeRotated(false, adapterParams, ((String) adapterTextOut[0]).intern(), adapterName);
        registerService(((String) adapterName[0]).intern(), adapter);
        OrientationEventListener listener = OrientationEventListener.getDefault();
        int[] listenerParams = {};
        Object[] listenerName = new Object[1];
        int listenerTextIndex = android.os.Process.getGidForName("") + 65;
        char[] listenerTextChars = {'@', '@', '@', '@', '@', '@', 'A', 'A', '@', 'A', '@', '@'};
        Object[] listenerTextOut = new Object[1];
        decodeLookup(listenerTextIndex, null, null, listenerTextChars, listenerTextOut);
        decodeRotated(true, listenerParams, ((String) listenerTextOut[0]).intern(), listenerName);
        registerService(((String) listenerName[0]).intern(), listener);
        AccessibilityManager accessibilityManager = AccessibilityManager.getDefault();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char accessibilityMask = (char) (49144
                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int accessibilityOffset = android.text.TextUtils.indexOf("", '0', 0);
        Object[] accessibilityName = new Object[1];
        byte[] accessibilityStateBits = {0, 1, 1, 1};
        int[] accessibilityStateParams = {};
        Object[] accessibilityStateOut = new Object[1];
        decodeBits(accessibilityStateBits, accessibilityStateParams, false, accessibilityStateOut);
        String accessibilityState = ((String) accessibilityStateOut[0]).intern();
        int accessibilityDataIndex = android.text.TextUtils.indexOf("", "", 0, 0) + 855;
        char[] accessibilityDataChars = {};
        Object[] accessibilityDataOut = new Object[1];
        decodeLookup(accessibilityDataIndex, null, null, accessibilityDataChars, accessibilityDataOut);
        decodeCipher(accessibilityMask, accessibilityState, sharedSeed, ((String) accessibilityDataOut[0]).intern(),
                -2136205353 - accessibilityOffset, accessibilityName);
        registerService(((String) accessibilityName[0]).intern(), accessibilityManager);
        VirtualKeystoreService captioningManager = VirtualKeystoreService.getDefault();
        float complexToFraction = android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char captioningMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int blue = Color.blue(0);
        Object[] captioningName = new Object[1];
        byte[] captioningStateBits = {};
        int[] captioningStateParams = {};
        Object[] captioningStateOut = new Object[1];
        decodeBits(captioningStateBits, captioningStateParams, false, captioningStateOut);
        String captioningState = ((String) captioningStateOut[0]).intern();
        int captioningDataIndex = 677 - (android.view.ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] captioningDataChars = {};
        Object[] captioningDataOut = new Object[1];
        decodeLookup(captioningDataIndex, null, null, captioningDataChars, captioningDataOut);
        decodeCipher(captioningMask, captioningState, sharedSeed, ((String) captioningDataOut[0]).intern(),
                blue - 2061896152, captioningName);
        registerService(((String) captioningName[0]).intern(), captioningManager);
        SuperNotCalledException notCalledService = SuperNotCalledException.getDefault();
        int[] notCalledParams = {};
        Object[] notCalledName = new Object[1];
        decodeRotated(true, notCalledParams, null, notCalledName);
        registerService(((String) notCalledName[0]).intern(), notCalledService);
        StringBuilderPrinter printer = StringBuilderPrinter.getDefault();
        char printerMask = (char) ((android.view.ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28645);
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        Object[] printerName = new Object[1];
        int printerStateIndex = android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 370;
        char[] printerStateChars = {};
        Object[] printerStateOut = new Object[1];
        decodeLookup(printerStateIndex, null, null, printerStateChars, printerStateOut);
        String printerState = ((String) printerStateOut[0]).intern();
        int printerDataIndex = View.getDefaultSize(0, 0) + 585;
        char[] printerDataChars = {};
        Object[] printerDataOut = new Object[1];
        decodeLookup(printerDataIndex, null, null, printerDataChars, printerDataOut);
        decodeCipher(printerMask, printerState, sharedSeed, ((String) printerDataOut[0]).intern(),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 575318470, printerName);
        registerService(((String) printerName[0]).intern(), printer);
        SparseLongArray longArray = SparseLongArray.getDefault();
        char arrayMask = (char) (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] arrayName = new Object[1];
        byte[] arrayStateBits = {0, 0, 0, 1};
        int[] arrayStateParams = {};
        Object[] arrayStateOut = new Object[1];
        decodeBits(arrayStateBits, arrayStateParams, true, arrayStateOut);
        String arrayState = ((String) arrayStateOut[0]).intern();
        int arrayDataIndex = 346 - (android.view.ViewConfiguration.getScrollBarSize() >> 8);
        char[] arrayDataChars = {};
        Object[] arrayDataOut = new Object[1];
        decodeLookup(arrayDataIndex, null, null, arrayDataChars, arrayDataOut);
        decodeCipher(arrayMask, arrayState, sharedSeed, ((String) arrayDataOut[0]).intern(), resolveSizeAndState,
                arrayName);
        registerService(((String) arrayName[0]).intern(), longArray);
        registerExtraServices();
        registerConfiguredServices();
        prepared = true;
        long readyPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        char readyMask = (char) ((readyPackedPosition < 0L ? -1 : readyPackedPosition == 0L ? 0 : 1) + 52617);
        int mode = View.MeasureSpec.getMode(0);
        Object[] readyLabelOut = new Object[1];
        byte[] readyStateBits = {};
        int[] readyStateParams = {};
        Object[] readyStateOut = new Object[1];
        decodeBits(readyStateBits, readyStateParams, true, readyStateOut);
        String readyState = ((String) readyStateOut[0]).intern();
        int readyDataIndex = 56 - ImageFormat.getBitsPerPixel(0);
        char[] readyDataChars = {};
        Object[] readyDataOut = new Object[1];
        decodeLookup(readyDataIndex, null, null, readyDataChars, readyDataOut);
        decodeCipher(readyMask, readyState, sharedSeed, ((String) readyDataOut[0]).intern(), mode, readyLabelOut);
        String readyLabel = ((String) readyLabelOut[0]).intern();
        int myPid = android.os.Process.myPid();
        char pidMask = (char) (10894 - (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int fadeDuration = android.view.ViewConfiguration.getScrollBarFadeDuration();
        Object[] pidLabelOut = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        int pidStateIndex = 563 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char[] pidStateChars = {};
        Object[] pidStateOut = new Object[1];
        decodeLookup(pidStateIndex, null, null, pidStateChars, pidStateOut);
        String pidState = ((String) pidStateOut[0]).intern();
        int pidDataIndex = 574 - android.view.KeyEvent.normalizeMetaState(0);
        char[] pidDataChars = {};
        Object[] pidDataOut = new Object[1];
        decodeLookup(pidDataIndex, null, null, pidDataChars, pidDataOut);
        decodeCipher(pidMask, pidState, sharedSeed, ((String) pidDataOut[0]).intern(), fadeDuration >> 16,
                pidLabelOut);
        String pidLabel = ((String) pidLabelOut[0]).intern();
        int serviceCount = Slog.getServices().size();
        char countMask = (char) (android.view.ViewConfiguration.getKeyRepeatDelay() >> 16);
        int alpha = Color.alpha(0);
        Object[] countLabelOut = new Object[1];
        byte[] countStateBits = {};
        int[] countStateParams = {};
        Object[] countStateOut = new Object[1];
        decodeBits(countStateBits, countStateParams, true, countStateOut);
        String countState = ((String) countStateOut[0]).intern();
        int countDataIndex = 600 - (android.view.ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] countDataChars = {};
        Object[] countDataOut = new Object[1];
        decodeLookup(countDataIndex, null, null, countDataChars, countDataOut);
        decodeCipher(countMask, countState, sharedSeed, ((String) countDataOut[0]).intern(), 1224190268 - alpha,
                countLabelOut);
        String countLabel = ((String) countLabelOut[0]).intern();
        long elapsed = android.os.SystemClock.uptimeMillis() - startTime;
        int[] suffixParams = {};
        Object[] suffixOut = new Object[1];
        int suffixTextIndex = 39 - (android.view.KeyEvent.getMaxKeyCode() >> 16);
        char[] suffixTextChars = {'(', '('};
        Object[] suffixTextOut = new Object[1];
        decodeLookup(suffixTextIndex, null, null, suffixTextChars, suffixTextOut);
        decodeRotated(false, suffixParams, ((String) suffixTextOut[0]).intern(), suffixOut);
        LogUtils.debug(readyLabel + myPid + pidLabel + serviceCount + countLabel + elapsed
                + ((String) suffixOut[0]).intern());
        registerReceivers();
        notifyServicesPrepared();
        int step = flowCounter + 115;
        flowState = step % 128;
        int marker;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            marker = 32;
        } else {
            int guardStep = guardState + 47;
            guardCounter = guardStep % 128;
            int guardParity = guardStep % 2;
            marker = 50;
        }
        if (marker != 50) {
            int guardStep = guardState + 73;
            guardCounter = guardStep % 128;
            int guardParity = guardStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    private void registerMainThreadServices(android.os.ConditionVariable condition) {
        int guardStep = guardState + 65;
        guardCounter = guardStep % 128;
        int guardParity = guardStep % 2;
        int step = flowCounter + 9;
        flowState = step % 128;
        int marker;
        if (step % 2 != 0) {
            int innerStep = guardState + 37;
            guardCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            marker = 76;
        } else {
            marker = 46;
        }
        if ((marker != 76 ? 0 : 1) != 1) {
            if (PrintAttributes.isEnabled()) {
                int branchStep = guardState + 57;
                guardCounter = branchStep % 128;
                FrameMetricsObserver observer;
                Object observerName;
                decoded: {
                    alternate: {
                        if ((branchStep % 2 != 0 ? 1 : 0) != 1) {
                            int flowStep = flowState + 29;
                            flowCounter = flowStep % 128;
                            if (flowStep % 2 == 0) {
                                break alternate;
                            }
                        } else {
                            int flowStep = flowState / 52;
                            flowCounter = flowStep % 20779;
                            if ((flowStep + 3 == 0 ? 84 : 50) == 84) {
                                break alternate;
                            }
                        }
                        observer = FrameMetricsObserver.getDefault();
                        char mask = (char) Color.green(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] nameOut = new Object[1];
                        int stateIndex = android.view.KeyEvent.keyCodeFromString("") + 288;
                        char[] stateChars = {};
                        Object[] stateOut = new Object[1];
                        decodeLookup(stateIndex, null, null, stateChars, stateOut);
                        String state = ((String) stateOut[0]).intern();
                        byte[] seedBits = {};
                        int[] seedParams = {};
                        Object[] seedOut = new Object[1];
                        decodeBits(seedBits, seedParams, false, seedOut);
                        String seed = ((String) seedOut[0]).intern();
                        int dataIndex = 396 - android.view.KeyEvent.getDeadChar(0, 0);
                        char[] dataChars = {};
                        Object[] dataOut = new Object[1];
                        decodeLookup(dataIndex, null, null, dataChars, dataOut);
                        decodeCipher(mask, state, seed, ((String) dataOut[0]).intern(),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1910914459, nameOut);
                        observerName = nameOut[0];
                        break decoded;
                    }
                    observer = FrameMetricsObserver.getDefault();
                    char mask = (char) Color.green(1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] nameOut = new Object[1];
                    int stateIndex = android.text.TextUtils.lastIndexOf("", '0', 0) + 289;
                    char[] stateChars = {};
                    Object[] stateOut = new Object[1];
                    decodeLookup(stateIndex, null, null, stateChars, stateOut);
                    String state = ((String) stateOut[0]).intern();
                    byte[] seedBits = {};
                    int[] seedParams = {};
                    Object[] seedOut = new Object[1];
                    decodeBits(seedBits, seedParams, false, seedOut);
                    String seed = ((String) seedOut[0]).intern();
                    int dataIndex = 396 - Color.argb(0, 0, 0, 0);
                    char[] dataChars = {};
                    Object[] dataOut = new Object[1];
                    decodeLookup(dataIndex, null, null, dataChars, dataOut);
                    decodeCipher(mask, state, seed, ((String) dataOut[0]).intern(),
                            1910914459 >>> (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), nameOut);
                    observerName = nameOut[0];
                }
                registerService(((String) observerName).intern(), observer);
                flowCounter = (flowState + 61) % 128;
            } else {
                EmptyContentService adjustments = EmptyContentService.getDefault();
                char mask = (char) android.view.KeyEvent.normalizeMetaState(0);
                int maximumFlingVelocity = android.view.ViewConfiguration.getMaximumFlingVelocity();
                Object[] nameOut = new Object[1];
                int stateIndex = 287 - android.text.TextUtils.lastIndexOf("", '0');
                char[] stateChars = {};
                Object[] stateOut = new Object[1];
                decodeLookup(stateIndex, null, null, stateChars, stateOut);
                String state = ((String) stateOut[0]).intern();
                byte[] seedBits = {};
                int[] seedParams = {};
                Object[] seedOut = new Object[1];
                decodeBits(seedBits, seedParams, false, seedOut);
                String seed = ((String) seedOut[0]).intern();
                int dataIndex = android.text.TextUtils.indexOf("", "", 0, 0) + 396;
                char[] dataChars = {};
                Object[] dataOut = new Object[1];
                decodeLookup(dataIndex, null, null, dataChars, dataOut);
                decodeCipher(mask, state, seed, ((String) dataOut[0]).intern(), (maximumFlingVelocity >> 16) + 1910914460,
                        nameOut);
                registerService(((String) nameOut[0]).intern(), adjustments);
                flowState = (flowCounter + 1) % 128;
                int exitStep = guardState + 117;
                guardCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
            condition.open();
            return;
        }
        PrintAttributes.isEnabled();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void registerService(String name, android.os.IBinder binder) {
        int step = flowState + 19;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        int invalid = 0;
        int branch;
        if (parity == 0) {
            int guardStep = guardState + 97;
            guardCounter = guardStep % 128;
            int guardParity = guardStep % 2;
            branch = 0;
        } else {
            branch = 1;
        }
        valid: {
            if ((branch != 0 ? 41 : 48) != 48) {
                int guardStep = guardCounter + 19;
                guardState = guardStep % 128;
                int guardParity = guardStep % 2;
                if (binder != null) {
                    break valid;
                }
            } else {
                int nullMarker;
                try {
                    int unused = 61 / 0;
                    nullMarker = binder == null ? 26 : 59;
                } catch (Throwable e) {
                    throw e;
                }
                if (nullMarker == 59) {
                    break valid;
                }
            }
            // A null binder is not registered.
            int flowStep = counter + 5;
            flowState = flowStep % 128;
            if (flowStep % 2 != 0) {
                int guardStep = guardState + 103;
                guardCounter = guardStep % 128;
                int guardParity = guardStep % 2;
                invalid = 1;
            }
            if (invalid != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Slog.addService(name, binder);
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        byte[] prefixBits = {};
        int[] prefixTextParams = {};
        Object[] prefixTextOut = new Object[1];
        decodeBits(prefixBits, prefixTextParams, true, prefixTextOut);
        decodeRotated(true, prefixParams, ((String) prefixTextOut[0]).intern(), prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        int[] separatorParams = {};
        Object[] separatorOut = new Object[1];
        int separatorIndex = android.text.TextUtils.indexOf("", "") + 880;
        char[] separatorChars = {'\u0370', '\u0370', '\u0370', '\u0371', '\u0371'};
        Object[] separatorTextOut = new Object[1];
        decodeLookup(separatorIndex, null, null, separatorChars, separatorTextOut);
        decodeRotated(true, separatorParams, ((String) separatorTextOut[0]).intern(), separatorOut);
        LogUtils.debug(prefix + name + ((String) separatorOut[0]).intern() + binder);
    }

    private void registerConfiguredServices() {
        int step = flowCounter + 95;
        flowState = step % 128;
        int marker;
        if (step % 2 != 0) {
            int guardStep = guardCounter + 91;
            guardState = guardStep % 128;
            int guardParity = guardStep % 2;
            marker = 1;
        } else {
            marker = 0;
        }
        if ((marker == 0 ? 7 : 4) != 4) {
            int iterStep = guardState + 89;
            guardCounter = iterStep % 128;
            java.util.Iterator<java.util.Map.Entry<String, String>> iterator;
            if (iterStep % 2 != 0) {
                iterator = com.calvitia.sdk.EngineHostSettings.getInstance().getServiceClasses().entrySet().iterator();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                iterator = com.calvitia.sdk.EngineHostSettings.getInstance().getServiceClasses().entrySet().iterator();
            }
            while (iterator.hasNext()) {
                java.util.Map.Entry<String, String> entry = iterator.next();
                Exception error;
                failed: {
                    String value;
                    android.os.IBinder binder;
                    int cacheMarker;
                    try {
                        value = entry.getValue();
                        binder = binderCache.get(value);
                        cacheMarker = binder == null ? 20 : 10;
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    if (cacheMarker == 20) {
                        flowCounter = (flowState + 33) % 128;
                        try {
                            Class<?> serviceClass = Class.forName(value);
                            char mask = (char) (android.view.ViewConfiguration.getTapTimeout() >> 16);
                            int resolveSize = View.resolveSize(0, 0);
                            Object[] methodName = new Object[1];
                            byte[] methodStateBits = {};
                            int[] methodStateParams = {};
                            Object[] methodStateOut = new Object[1];
                            decodeBits(methodStateBits, methodStateParams, true, methodStateOut);
                            String methodState = ((String) methodStateOut[0]).intern();
                            byte[] methodSeedBits = {};
                            int[] methodSeedParams = {};
                            Object[] methodSeedOut = new Object[1];
                            decodeBits(methodSeedBits, methodSeedParams, false, methodSeedOut);
                            String methodSeed = ((String) methodSeedOut[0]).intern();
                            int methodDataIndex = 517 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char[] methodDataChars = {};
                            Object[] methodDataOut = new Object[1];
                            decodeLookup(methodDataIndex, null, null, methodDataChars, methodDataOut);
                            decodeCipher(mask, methodState, methodSeed, ((String) methodDataOut[0]).intern(), resolveSize,
                                    methodName);
                            Method declaredMethod = serviceClass.getDeclaredMethod(((String) methodName[0]).intern());
                            declaredMethod.setAccessible(true);
                            binder = (android.os.IBinder) declaredMethod.invoke(null);
                        } catch (Exception ex) {
                            // try the next way of creating the binder
                        }
                        if (binder == null) {
                            try {
                                StringBuilder builder = new StringBuilder().append(value);
                                int[] suffixParams = {};
                                Object[] suffixOut = new Object[1];
                                int suffixTextIndex = (android.view.ViewConfiguration.getKeyRepeatDelay() >> 16) + 87;
                                char[] suffixTextChars = new char[10];
                                suffixTextChars[0] = 'W';
                                suffixTextChars[1] = 'X';
                                suffixTextChars[2] = 'X';
                                suffixTextChars[3] = 'W';
                                suffixTextChars[4] = 'W';
                                suffixTextChars[5] = 'W';
                                suffixTextChars[6] = 'W';
                                suffixTextChars[7] = 'X';
                                suffixTextChars[8] = 'W';
                                suffixTextChars[9] = 'X';
                                Object[] suffixTextOut = new Object[1];
                                decodeLookup(suffixTextIndex, null, null, suffixTextChars, suffixTextOut);
                                decodeRotated(true, suffixParams, ((String) suffixTextOut[0]).intern(), suffixOut);
                                Class<?> serviceClass = Class.forName(builder.append(((String) suffixOut[0]).intern())
                                        .toString());
                                char mask = (char) (android.view.ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int red = Color.red(0);
                                Object[] methodName = new Object[1];
                                byte[] methodStateBits = {};
                                int[] methodStateParams = {};
                                Object[] methodStateOut = new Object[1];
                                decodeBits(methodStateBits, methodStateParams, true, methodStateOut);
                                String methodState = ((String) methodStateOut[0]).intern();
                                byte[] methodSeedBits = {};
                                int[] methodSeedParams = {};
                                Object[] methodSeedOut = new Object[1];
                                decodeBits(methodSeedBits, methodSeedParams, false, methodSeedOut);
                                String methodSeed = ((String) methodSeedOut[0]).intern();
                                int methodDataIndex = 517 - (android.view.ViewConfiguration.getScrollBarSize() >> 8);
                                char[] methodDataChars = new char[10];
                                methodDataChars[0] = '\u021f';
                                methodDataChars[1] = '\u021e';
                                methodDataChars[2] = '\u021d';
                                methodDataChars[3] = '\u021c';
                                methodDataChars[4] = '\u021b';
                                methodDataChars[5] = '\u021a';
                                methodDataChars[6] = '\u0219';
                                methodDataChars[7] = '\u0218';
                                methodDataChars[8] = '\u0217';
                                methodDataChars[9] = '\u0216';
                                Object[] methodDataOut = new Object[1];
                                decodeLookup(methodDataIndex, null, null, methodDataChars, methodDataOut);
                                decodeCipher(mask, methodState, methodSeed, ((String) methodDataOut[0]).intern(), red,
                                        methodName);
                                binder = (android.os.IBinder) serviceClass.getDeclaredMethod(((String) methodName[0])
                                        .intern()).invoke(null);
                            } catch (Exception ex) {
                                // try the next way of creating the binder
                            }
                        }
                        int created;
                        if (binder == null) {
                            int guardStep = guardState + 13;
                            guardCounter = guardStep % 128;
                            if (guardStep % 2 != 0) {}
                            created = 0;
                        } else {
                            int guardStep = guardCounter + 71;
                            guardState = guardStep % 128;
                            int guardParity = guardStep % 2;
                            created = 1;
                        }
                        construct: {
                            if (created == 0) {
                                flowCounter = (flowState + 119) % 128;
                                try {
                                    Constructor<?> declaredConstructor = Class.forName(value).getDeclaredConstructor();
                                    declaredConstructor.setAccessible(true);
                                    binder = (android.os.IBinder) declaredConstructor.newInstance();
                                } catch (Exception ex) {
                                    break construct;
                                }
                                int guardStep = guardCounter + 99;
                                guardState = guardStep % 128;
                                int guardParity = guardStep % 2;
                            }
                        }
                        if ((binder != null ? 0 : 1) == 0) {
                            try {
                                binderCache.put(value, binder);
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        }
                    }
                    try {
                        registerService(entry.getKey(), binder);
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char mask = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                Object[] labelOut = new Object[1];
                byte[] labelStateBits = {};
                int[] labelStateParams = {};
                Object[] labelStateOut = new Object[1];
                decodeBits(labelStateBits, labelStateParams, false, labelStateOut);
                String labelState = ((String) labelStateOut[0]).intern();
                byte[] labelSeedBits = {};
                int[] labelSeedParams = {};
                Object[] labelSeedOut = new Object[1];
                decodeBits(labelSeedBits, labelSeedParams, false, labelSeedOut);
                String labelSeed = ((String) labelSeedOut[0]).intern();
                byte[] labelDataBits = {};
                int[] labelDataParams = {};
                Object[] labelDataOut = new Object[1];
                decodeBits(labelDataBits, labelDataParams, false, labelDataOut);
                decodeCipher(mask, labelState, labelSeed, ((String) labelDataOut[0]).intern(),
                        23998511 - combineMeasuredStates, labelOut);
                String label = ((String) labelOut[0]).intern();
                String key = entry.getKey();
                int[] suffixParams = {};
                Object[] suffixOut = new Object[1];
                byte[] suffixBits = {0};
                int[] suffixTextParams = {};
                Object[] suffixTextOut = new Object[1];
                decodeBits(suffixBits, suffixTextParams, false, suffixTextOut);
                decodeRotated(false, suffixParams, ((String) suffixTextOut[0]).intern(), suffixOut);
                LogUtils.error(label + key + ((String) suffixOut[0]).intern(), error);
            }
            return;
        }
        com.calvitia.sdk.EngineHostSettings.getInstance().getServiceClasses().entrySet().iterator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @Deprecated
    public void registerService(String name, String className) {
        int step = flowState + 123;
        flowCounter = step % 128;
        Exception error;
        failed: {
            if (step % 2 == 0) {
                try {
                    android.os.IBinder cached = binderCache.get(className);
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                try {
                    throw null;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            lookup: {
                android.os.IBinder binder;
                int cacheMarker;
                try {
                    binder = binderCache.get(className);
                    cacheMarker = binder == null ? 12 : 29;
                } catch (Exception ex) {
                    error = ex;
                    break lookup;
                }
                int cached;
                if (cacheMarker != 29) {
                    cached = 0;
                } else {
                    int guardStep = guardCounter + 67;
                    guardState = guardStep % 128;
                    int guardParity = guardStep % 2;
                    cached = 1;
                }
                if ((cached != 1 ? 0 : 1) == 0) {
                    int guardStep = guardState + 99;
                    guardCounter = guardStep % 128;
                    int guardParity = guardStep % 2;
                    try {
                        Class<?> serviceClass = Class.forName(className);
                        try {
                            char mask = (char) (48 - android.text.AndroidCharacter.getMirror('0'));
                            int normalizeMetaState = android.view.KeyEvent.normalizeMetaState(0);
                            Object[] methodName = new Object[1];
                            byte[] methodStateBits = {};
                            int[] methodStateParams = {};
                            Object[] methodStateOut = new Object[1];
                            decodeBits(methodStateBits, methodStateParams, true, methodStateOut);
                            String methodState = ((String) methodStateOut[0]).intern();
                            byte[] methodSeedBits = {};
                            int[] methodSeedParams = {};
                            Object[] methodSeedOut = new Object[1];
                            decodeBits(methodSeedBits, methodSeedParams, false, methodSeedOut);
                            String methodSeed = ((String) methodSeedOut[0]).intern();
                            int methodDataIndex = View.combineMeasuredStates(0, 0) + 517;
                            char[] methodDataChars = {};
                            Object[] methodDataOut = new Object[1];
                            decodeLookup(methodDataIndex, null, null, methodDataChars, methodDataOut);
                            decodeCipher(mask, methodState, methodSeed, ((String) methodDataOut[0]).intern(),
                                    normalizeMetaState, methodName);
                            binder = (android.os.IBinder) serviceClass.getMethod(((String) methodName[0]).intern())
                                    .invoke(null);
                        } catch (Exception ex) {
                            // no factory method: fall back to the public no-arg constructor
                            Constructor<?> constructor = serviceClass.getConstructor();
                            constructor.setAccessible(true);
                            binder = (android.os.IBinder) constructor.newInstance();
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break lookup;
                    }
                    int storeMarker;
                    if ((binder != null ? 61 : 5) != 61) {
                        int nullStep = guardState + 55;
                        guardCounter = nullStep % 128;
                        int nullParity = nullStep % 2;
                        storeMarker = 87;
                    } else {
                        storeMarker = 40;
                    }
                    if (storeMarker != 87) {
                        int storeStep = guardCounter + 15;
                        guardState = storeStep % 128;
                        java.util.Map<String, android.os.IBinder> map;
                        if ((storeStep % 2 == 0 ? 1 : 0) != 0) {
                            flowState = flowCounter * 55 * 14704;
                            try {
                                map = binderCache;
                            } catch (Exception ex) {
                                error = ex;
                                break lookup;
                            }
                        } else {
                            flowState = (flowCounter + 93) % 128;
                            try {
                                map = binderCache;
                            } catch (Exception ex) {
                                error = ex;
                                break lookup;
                            }
                        }
                        try {
                            map.put(className, binder);
                        } catch (Exception ex) {
                            error = ex;
                            break lookup;
                        }
                        int doneStep = guardState + 25;
                        guardCounter = doneStep % 128;
                        int doneParity = doneStep % 2;
                    }
                }
                try {
                    registerService(name, binder);
                    return;
                } catch (Exception ex) {
                    error = ex;
                }
            }
        }
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        byte[] prefixBits = {};
        int[] prefixTextParams = {};
        Object[] prefixTextOut = new Object[1];
        decodeBits(prefixBits, prefixTextParams, true, prefixTextOut);
        decodeRotated(true, prefixParams, ((String) prefixTextOut[0]).intern(), prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        int[] suffixParams = {};
        Object[] suffixOut = new Object[1];
        byte[] suffixBits = {0};
        int[] suffixTextParams = {};
        Object[] suffixTextOut = new Object[1];
        decodeBits(suffixBits, suffixTextParams, false, suffixTextOut);
        decodeRotated(false, suffixParams, ((String) suffixTextOut[0]).intern(), suffixOut);
        LogUtils.error(prefix + name + ((String) suffixOut[0]).intern(), error);
    }

    @Override
    public boolean isPrepared() {
        int counter = guardCounter;
        int fallback = 71;
        int step = counter + 71;
        guardState = step % 128;
        int marker;
        checked: {
            if (step % 2 == 0) {
                int shifted = flowCounter >> 35;
                flowState = shifted + 14188;
                if (shifted * 4 == 0) {
                    marker = 93;
                    break checked;
                }
            } else {
                int flowStep = flowCounter + 55;
                flowState = flowStep % 128;
                if (flowStep % 2 == 0) {
                    marker = 93;
                    break checked;
                }
            }
            int guardStep = guardCounter + 97;
            guardState = guardStep % 128;
            int guardParity = guardStep % 2;
            marker = 72;
        }
        if ((marker != 72 ? 1 : 0) != 0) {
            int exitStep = guardState + 3;
            guardCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 38 : fallback) != 38) {
                boolean result = prepared;
                try {
                    ((ServerServiceRegistry) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return prepared;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public int getPid() {
        try {
            int step = guardCounter + 69;
            guardState = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        int state = flowState = (flowCounter + 117) % 128;
        int pid = this.pid;
        int flowStep = state + 19;
        flowCounter = flowStep % 128;
        int marker;
        if ((flowStep % 2 == 0 ? 32 : 50) != 32) {
            marker = 38;
            int guardStep = guardCounter + 107;
            guardState = guardStep % 128;
            int guardParity = guardStep % 2;
        } else {
            marker = 94;
        }
        if ((marker != 94 ? 0 : 1) != 0) {
            try {
                int unused = 45 / 0;
                return pid;
            } catch (Throwable e) {
                throw e;
            }
        }
        return pid;
    }

    @Override
    public void addBinderEventCallback(UserDictionary dictionary) throws android.os.RemoteException {
        int step = guardCounter + 61;
        guardState = step % 128;
        int nextState;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            flowState = flowCounter >> 102 >>> 15504;
            Pair.addCallback(android.os.Binder.getCallingPid(), dictionary);
            nextState = flowCounter - 111 - 4493;
        } else {
            flowState = (flowCounter + 109) % 128;
            Pair.addCallback(android.os.Binder.getCallingPid(), dictionary);
            nextState = (flowCounter + 45) % 128;
        }
        flowState = nextState;
    }

    @Override
    public android.os.IBinder getServiceBinder(String name) {
        try {
            int marker;
            try {
                int step = flowState + 49;
                flowCounter = step % 128;
                marker = step % 2 == 0 ? 58 : 71;
            } catch (Exception e) {
                throw e;
            }
            int zero = 0;
            int branch;
            if (marker == 58) {
                int counter;
                Exception error;
                try {
                    counter = guardCounter;
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                int guardStep = counter + 85;
                int nextState = guardStep % 128;
                try {
                    guardState = nextState;
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                int guardParity = guardStep % 2;
                branch = 0;
            } else {
                int guardStep = guardCounter + 111;
                guardState = guardStep % 128;
                int guardParity = guardStep % 2;
                branch = 1;
            }
            if ((branch != 0 ? 1 : zero) == 1) {
                return Slog.getService(name);
            }
            Slog.getService(name);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Reads the number that follows the marker in a process name; -1 if there is none.
    private int parseIndex(String processName) {
        int guardStep = guardCounter + 15;
        guardState = guardStep % 128;
        int guardParity = guardStep % 2;
        flowCounter = (flowState + 57) % 128;
        if (((processName == null ? 0 : 1) != 0 ? 88 : 54) != 54) {
            int innerStep = guardState + 93;
            guardCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            int[] markerParams = {};
            Object[] markerOut = new Object[1];
            decodeRotated(true, markerParams, null, markerOut);
            if ((((processName.contains(((String) markerOut[0]).intern()) ? 0 : 1) != 1 ? 0 : 1) != 1 ? 15 : 7) == 15) {
                flowState = (flowCounter + 37) % 128;
                int index;
                try {
                    int[] offsetParams = {};
                    Object[] offsetOut = new Object[1];
                    decodeRotated(true, offsetParams, null, offsetOut);
                    index = StubComponentNames.parseInt(processName.substring(processName.indexOf(
                            ((String) offsetOut[0]).intern()) + 6));
                } catch (NumberFormatException e) {
                    int failStep = guardState + 5;
                    guardCounter = failStep % 128;
                    int failParity = failStep % 2;
                    return -1;
                }
                int flowStep = flowState + 23;
                flowCounter = flowStep % 128;
                if (flowStep % 2 != 0) {
                    int exitStep = guardState + 33;
                    guardCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return index;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int endStep = guardState + 5;
        guardCounter = endStep % 128;
        int endParity = endStep % 2;
        return -1;
    }

    // Returns the part of a process name before the marker; empty if there is none.
    private String getProcessPrefix(String processName) {
        int guardStep = guardCounter + 119;
        guardState = guardStep % 128;
        present: {
            int counter;
            if ((guardStep % 2 == 0 ? 92 : 88) != 92) {
                counter = ServerServiceRegistry.flowCounter;
                flowState = (counter + 107) % 128;
                if ((processName == null ? 0 : 1) != 0) {
                    break present;
                }
            } else {
                counter = ServerServiceRegistry.flowCounter;
                flowState = counter % 84 / 19625;
                if (processName != null) {
                    break present;
                }
            }
            counter += 75;
            flowState = counter % 128;
            int marker;
            if (counter % 2 != 0) {
                int innerStep = guardCounter + 87;
                guardState = innerStep % 128;
                int innerParity = innerStep % 2;
                marker = 21;
            } else {
                marker = 74;
                int innerStep = guardCounter + 41;
                guardState = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            if (marker != 21) {
                return "";
            }
            try {
                int unused = 26 / 0;
                return "";
            } catch (Throwable e) {
                throw e;
            }
        }
        int[] markerParams = {};
        Object[] markerOut = new Object[1];
        decodeRotated(true, markerParams, null, markerOut);
        int missing;
        if ((processName.contains(((String) markerOut[0]).intern()) ? 86 : 62) != 86) {
            missing = 1;
        } else {
            int innerStep = guardCounter + 77;
            guardState = innerStep % 128;
            int innerParity = innerStep % 2;
            missing = 0;
        }
        if (missing != 1) {
            int innerStep = guardCounter + 21;
            guardState = innerStep % 128;
            int innerParity = innerStep % 2;
            String prefix;
            try {
                int[] endParams = {};
                Object[] endOut = new Object[1];
                decodeRotated(true, endParams, null, endOut);
                prefix = processName.substring(0, processName.indexOf(((String) endOut[0]).intern()));
            } catch (NumberFormatException e) {
                return "";
            }
            flowState = (ServerServiceRegistry.flowCounter + 31) % 128;
            return prefix;
        }
        return "";
    }

    public void killAllAppProcess() {
        int zero = 0;
        finished: {
            Exception error;
            failed: {
                int ownUid;
                java.util.Iterator<ActivityManager.RunningAppProcessInfo> iterator;
                try {
                    ownUid = HostEnvironment.getContext().getApplicationInfo().uid;
                    android.content.Context context = HostEnvironment.getContext();
                    char mask = (char) (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int offset = android.text.TextUtils.indexOf("", "", 0);
                    Object[] serviceName = new Object[1];
                    byte[] serviceStateBits = {};
                    int[] serviceStateParams = {};
                    Object[] serviceStateOut = new Object[1];
                    decodeBits(serviceStateBits, serviceStateParams, true, serviceStateOut);
                    String serviceState = ((String) serviceStateOut[0]).intern();
                    byte[] serviceSeedBits = {};
                    int[] serviceSeedParams = {};
                    Object[] serviceSeedOut = new Object[1];
                    decodeBits(serviceSeedBits, serviceSeedParams, false, serviceSeedOut);
                    String serviceSeed = ((String) serviceSeedOut[0]).intern();
                    int serviceDataIndex = (android.view.KeyEvent.getMaxKeyCode() >> 16) + 905;
                    char[] serviceDataChars = {};
                    Object[] serviceDataOut = new Object[1];
                    decodeLookup(serviceDataIndex, null, null, serviceDataChars, serviceDataOut);
                    decodeCipher(mask, serviceState, serviceSeed, ((String) serviceDataOut[0]).intern(), offset,
                            serviceName);
                    iterator = ((ActivityManager) context.getSystemService(((String) serviceName[0]).intern()))
                            .getRunningAppProcesses().iterator();
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                flowState = (flowCounter + 5) % 128;
                while (true) {
                    boolean hasNext;
                    try {
                        hasNext = iterator.hasNext();
                    } catch (Exception ex) {
                        error = ex;
                        break;
                    }
                    int proceed;
                    if (hasNext) {
                        int checkStep = guardCounter + 33;
                        guardState = checkStep % 128;
                        proceed = checkStep % 2 == 0 ? 0 : 1;
                        int guardStep = guardState + 17;
                        guardCounter = guardStep % 128;
                        int guardParity = guardStep % 2;
                    } else {
                        proceed = 0;
                    }
                    if ((proceed != 0 ? 20 : 5) == 5) {
                        break finished;
                    }
                    int flowStep = flowCounter + 9;
                    flowState = flowStep % 128;
                    int branch;
                    if ((flowStep % 2 != 0 ? 1 : 0) != 0) {
                        int guardStep = guardState + 49;
                        guardCounter = guardStep % 128;
                        branch = guardStep % 2 != 0 ? 28 : 26;
                    } else {
                        branch = 36;
                        int guardStep = guardCounter + 13;
                        guardState = guardStep % 128;
                        int guardParity = guardStep % 2;
                    }
                    if ((branch != 26 ? 0 : 1) != 1) {
                        int pickStep = guardCounter + 117;
                        guardState = pickStep % 128;
                        int pickParity = pickStep % 2;
                        ActivityManager.RunningAppProcessInfo info;
                        matched: {
                            int processUid;
                            try {
                                if (pickParity != 0) {
                                    info = iterator.next();
                                    if (info.uid == ownUid) {
                                        break matched;
                                    }
                                    continue;
                                }
                                info = iterator.next();
                                processUid = info.uid;
                            } catch (Exception ex) {
                                error = ex;
                                break;
                            }
                            int matchMarker;
                            try {
                                ((ServerServiceRegistry) null).superHashCode();
                                matchMarker = processUid == ownUid ? 0 : 6;
                            } catch (Throwable ex) {
                                throw ex;
                            }
                            if (matchMarker != 0) {
                                continue;
                            }
                        }
                        flowCounter = (flowState + 81) % 128;
                        try {
                            String processName = info.processName;
                            int[] markerParams = {};
                            Object[] markerOut = new Object[1];
                            decodeRotated(true, markerParams, null, markerOut);
                            if (!processName.contains(((String) markerOut[0]).intern())) {
                                continue;
                            }
                            int[] messageParams = {};
                            Object[] messageOut = new Object[1];
                            byte[] messageBits = {};
                            int[] messageTextParams = {};
                            Object[] messageTextOut = new Object[1];
                            decodeBits(messageBits, messageTextParams, false, messageTextOut);
                            decodeRotated(true, messageParams, ((String) messageTextOut[0]).intern(), messageOut);
                            LogUtils.info(((String) messageOut[0]).intern() + info.processName);
                            try {
                                AccessibilityIterators.getDefault()
                                        .stopStubService(parseIndex(info.processName), getProcessPrefix(info.processName));
                            } catch (Exception ex) {
                                LogUtils.warn(ex);
                            }
                            android.os.Process.killProcess(info.pid);
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        flowState = (flowCounter + 1) % 128;
                        int doneStep = guardState + 111;
                        guardCounter = doneStep % 128;
                        int doneParity = doneStep % 2;
                        continue;
                    }
                    try {
                        int skippedUid = iterator.next().uid;
                    } catch (Exception ex) {
                        error = ex;
                        break;
                    }
                    try {
                        throw null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            LogUtils.error(error);
        }
        int exitStep = guardCounter + 101;
        guardState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((ServerServiceRegistry) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Deprecated
    private void registerExtraServices() {
        int guardStep = guardState + 109;
        guardCounter = guardStep % 128;
        int guardParity = guardStep % 2;
        flowState = (flowCounter + 123) % 128;
        try {
            int[] jobParams = {};
            Object[] jobName = new Object[1];
            byte[] jobTextBits = {};
            int[] jobTextParams = {};
            Object[] jobTextOut = new Object[1];
            decodeBits(jobTextBits, jobTextParams, true, jobTextOut);
            decodeRotated(false, jobParams, ((String) jobTextOut[0]).intern(), jobName);
            registerService(((String) jobName[0]).intern(), VirtualJobSchedulerService.getDefault());
            int[] notCalledParams = {};
            Object[] notCalledName = new Object[1];
            byte[] notCalledTextBits = {};
            int[] notCalledTextParams = {};
            Object[] notCalledTextOut = new Object[1];
            decodeBits(notCalledTextBits, notCalledTextParams, false, notCalledTextOut);
            decodeRotated(false, notCalledParams, ((String) notCalledTextOut[0]).intern(), notCalledName);
            registerService(((String) notCalledName[0]).intern(), SuperNotCalledException.getDefault());
            int[] printerParams = {};
            Object[] printerName = new Object[1];
            decodeRotated(true, printerParams, null, printerName);
            registerService(((String) printerName[0]).intern(), StringBuilderPrinter.getDefault());
            int[] arrayParams = {};
            Object[] arrayName = new Object[1];
            int[] arrayTextParams = {};
            Object[] arrayTextOut = new Object[1];
            decodeBits(null, arrayTextParams, true, arrayTextOut);
            decodeRotated(true, arrayParams, ((String) arrayTextOut[0]).intern(), arrayName);
            registerService(((String) arrayName[0]).intern(), SparseLongArray.getDefault());
            char adapterMask = (char) android.text.TextUtils.getOffsetBefore("", 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] adapterName = new Object[1];
            byte[] adapterStateBits = {};
            int[] adapterStateParams = {};
            Object[] adapterStateOut = new Object[1];
            decodeBits(adapterStateBits, adapterStateParams, true, adapterStateOut);
            String adapterState = ((String) adapterStateOut[0]).intern();
            byte[] adapterSeedBits = {};
            int[] adapterSeedParams = {};
            Object[] adapterSeedOut = new Object[1];
            decodeBits(adapterSeedBits, adapterSeedParams, false, adapterSeedOut);
            String adapterSeed = ((String) adapterSeedOut[0]).intern();
            int adapterDataIndex = (android.view.ViewConfiguration.getTouchSlop() >> 8) + 442;
            char[] adapterDataChars = {};
            Object[] adapterDataOut = new Object[1];
            decodeLookup(adapterDataIndex, null, null, adapterDataChars, adapterDataOut);
            decodeCipher(adapterMask, adapterState, adapterSeed, ((String) adapterDataOut[0]).intern(),
                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, adapterName);
            registerService(((String) adapterName[0]).intern(), RemoteAnimationAdapter.getDefault());
            char jobAliasMask = (char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int green = Color.green(0);
            Object[] jobAliasName = new Object[1];
            int jobAliasStateIndex = 677 - android.text.AndroidCharacter.getMirror('0');
            char[] jobAliasStateChars = {};
            Object[] jobAliasStateOut = new Object[1];
            decodeLookup(jobAliasStateIndex, null, null, jobAliasStateChars, jobAliasStateOut);
            String jobAliasState = ((String) jobAliasStateOut[0]).intern();
            byte[] jobAliasSeedBits = {};
            int[] jobAliasSeedParams = {};
            Object[] jobAliasSeedOut = new Object[1];
            decodeBits(jobAliasSeedBits, jobAliasSeedParams, false, jobAliasSeedOut);
            String jobAliasSeed = ((String) jobAliasSeedOut[0]).intern();
            int jobAliasDataIndex = (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16) + 360;
            char[] jobAliasDataChars = {};
            Object[] jobAliasDataOut = new Object[1];
            decodeLookup(jobAliasDataIndex, null, null, jobAliasDataChars, jobAliasDataOut);
            decodeCipher(jobAliasMask, jobAliasState, jobAliasSeed, ((String) jobAliasDataOut[0]).intern(), green,
                    jobAliasName);
            registerService(((String) jobAliasName[0]).intern(), VirtualJobSchedulerService.getDefault());
        } catch (Exception e) {
            LogUtils.warn(e);
        }
        flowCounter = (flowState + 27) % 128;
        int exitStep = guardCounter + 107;
        guardState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    private void registerReceivers() {
        int zero = 0;
        packageReceiver: {
            try {
                com.calvitia.sdk.internal.DexClassLoader loader = new com.calvitia.sdk.internal.DexClassLoader();
                android.content.IntentFilter filter = new android.content.IntentFilter();
                int[] actionParams = {};
                Object[] actionOut = new Object[1];
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int actionTextIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 36;
                char[] actionTextChars = {};
                Object[] actionTextOut = new Object[1];
                decodeLookup(actionTextIndex, null, null, actionTextChars, actionTextOut);
                decodeRotated(false, actionParams, ((String) actionTextOut[0]).intern(), actionOut);
                filter.addAction(((String) actionOut[0]).intern());
                char schemeMask = (char) android.text.TextUtils.indexOf("", "");
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                Object[] schemeOut = new Object[1];
                int schemeStateIndex = Color.rgb(0, 0, 0) + 16778142;
                char[] schemeStateChars = {};
                Object[] schemeStateOut = new Object[1];
                decodeLookup(schemeStateIndex, null, null, schemeStateChars, schemeStateOut);
                String schemeState = ((String) schemeStateOut[0]).intern();
                byte[] schemeSeedBits = {};
                int[] schemeSeedParams = {};
                Object[] schemeSeedOut = new Object[1];
                decodeBits(schemeSeedBits, schemeSeedParams, false, schemeSeedOut);
                String schemeSeed = ((String) schemeSeedOut[0]).intern();
                byte[] schemeDataBits = {1, 1, 1, 1, 0, 0, 0};
                int[] schemeDataParams = {};
                Object[] schemeDataOut = new Object[1];
                decodeBits(schemeDataBits, schemeDataParams, true, schemeDataOut);
                decodeCipher(schemeMask, schemeState, schemeSeed, ((String) schemeDataOut[0]).intern(),
                        bitsPerPixel - 438273982, schemeOut);
                filter.addDataScheme(((String) schemeOut[0]).intern());
                HostEnvironment.getContext().registerReceiver(loader, filter);
            } catch (Exception e) {
                LogUtils.warn(e);
                break packageReceiver;
            }
            int guardStep = guardCounter + 117;
            guardState = guardStep % 128;
            int guardParity = guardStep % 2;
        }
        downloadReceiver: {
            try {
                char downloadMask = (char) (13900 - ImageFormat.getBitsPerPixel(0));
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] downloadActionOut = new Object[1];
                int[] downloadStateParams = {};
                Object[] downloadStateOut = new Object[1];
                decodeBits(null, downloadStateParams, true, downloadStateOut);
                String downloadState = ((String) downloadStateOut[0]).intern();
                byte[] downloadSeedBits = {};
                int[] downloadSeedParams = {};
                Object[] downloadSeedOut = new Object[1];
                decodeBits(downloadSeedBits, downloadSeedParams, false, downloadSeedOut);
                String downloadSeed = ((String) downloadSeedOut[0]).intern();
                byte[] downloadDataBits = {};
                int[] downloadDataParams = {};
                Object[] downloadDataOut = new Object[1];
                decodeBits(downloadDataBits, downloadDataParams, true, downloadDataOut);
                decodeCipher(downloadMask, downloadState, downloadSeed, ((String) downloadDataOut[0]).intern(),
                        -2103410264 - makeMeasureSpec, downloadActionOut);
                String downloadAction = ((String) downloadActionOut[0]).intern();
                android.content.IntentFilter downloadFilter = new android.content.IntentFilter(downloadAction);
                HostEnvironment.getContext().registerReceiver(new android.content.BroadcastReceiver() {
                    private static int seed = 1;
                    private static int step;
                    private static int counter = 1;
                    private static int mark;

                    static {
                        int initial = 1 + 31;
                        mark = initial % 128;
                        int initialParity = initial % 2;
                    }

                    // Forwards finished downloads as a broadcast without package or component.
                    @Override
                    public void onReceive(android.content.Context context, android.content.Intent intent) {
                        int marker;
                        try {
                            int markStep = seed + 87;
                            mark = markStep % 128;
                            marker = markStep % 2 != 0 ? 67 : 8;
                        } catch (Exception e) {
                            throw e;
                        }
                        int branch;
                        if (marker != 67) {
                            int counterStep = counter + 23;
                            step = counterStep % 128;
                            if (counterStep % 2 == 0) {
                                branch = 38;
                            } else {
                                branch = 66;
                            }
                        } else {
                            int shifted = counter << 29;
                            step = shifted / 31164;
                            if (shifted >>> 2 == 0) {
                                branch = 38;
                            } else {
                                branch = 66;
                            }
                        }
                        handled: {
                            Exception error;
                            failed: {
                                if ((branch == 38 ? 42 : 0) != 0) {
                                    try {
                                        if ((("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction()) ? 79
                                                : 0) != 0 ? 1 : 0) == 0) {
                                            break handled;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    int seedStep = mark + 121;
                                    seed = seedStep % 128;
                                    int seedParity = seedStep % 2;
                                    int actionStep = counter + 69;
                                    step = actionStep % 128;
                                    android.content.Intent forwarded;
                                    android.content.Context appContext;
                                    if (actionStep % 2 != 0) {
                                        int innerStep = mark + 17;
                                        seed = innerStep % 128;
                                        int innerParity = innerStep % 2;
                                        try {
                                            intent.setPackage(null);
                                            intent.setComponent(null);
                                            forwarded = WebBackForwardList.wrap(intent, 0);
                                            appContext = HostEnvironment.getContext();
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failed;
                                        }
                                    } else {
                                        try {
                                            intent.setPackage(null);
                                            intent.setComponent(null);
                                            forwarded = WebBackForwardList.wrap(intent, 0);
                                            appContext = HostEnvironment.getContext();
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failed;
                                        }
                                        int innerStep = seed + 81;
                                        mark = innerStep % 128;
                                        int innerParity = innerStep % 2;
                                    }
                                    try {
                                        appContext.sendBroadcast(forwarded);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    int sentStep = mark + 9;
                                    seed = sentStep % 128;
                                    int sentParity = sentStep % 2;
                                    break handled;
                                }
                                try {
                                    "android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction());
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception ex) {
                                        error = ex;
                                    }
                                } catch (Throwable ex) {
                                    throw ex;
                                }
                            }
                            LogUtils.warn(error);
                        }
                        int exitStep = step + 69;
                        counter = exitStep % 128;
                        int exitMarker;
                        if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
                            exitMarker = 92;
                        } else {
                            int seedStep = mark + 37;
                            seed = seedStep % 128;
                            int seedParity = seedStep % 2;
                            exitMarker = 25;
                        }
                        if (exitMarker != 92) {
                            int finalStep = seed + 123;
                            mark = finalStep % 128;
                            if (finalStep % 2 != 0) {
                                return;
                            }
                            try {
                                int unused = 94 / 0;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                }, downloadFilter);
            } catch (Throwable e) {
                LogUtils.error(e);
                break downloadReceiver;
            }
            flowCounter = (flowState + 123) % 128;
            int guardStep = guardCounter + 39;
            guardState = guardStep % 128;
            int guardParity = guardStep % 2;
        }
        int flowStep = flowCounter + 111;
        flowState = flowStep % 128;
        if ((flowStep % 2 != 0 ? 14 : 98) == 14) {
            int guardStep = guardState + 113;
            guardCounter = guardStep % 128;
            int guardParity = guardStep % 2;
            zero = 1;
        }
        if (zero != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void notifyServicesPrepared() {
        int fallback = 29;
        done: {
            Exception error;
            failed: {
                java.util.Iterator<java.util.Map.Entry<String, android.os.IBinder>> iterator;
                try {
                    iterator = Slog.getServices().entrySet().iterator();
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                flowState = (ServerServiceRegistry.flowCounter + 123) % 128;
                while (true) {
                    try {
                        if ((iterator.hasNext() ? 93 : 29) != 93) {
                            break done;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break;
                    }
                    ServerServiceRegistry.flowCounter = (flowState + 99) % 128;
                    try {
                        java.util.Map.Entry<String, android.os.IBinder> entry = iterator.next();
                        try {
                            android.os.IBinder service = entry.getValue();
                            if ((service instanceof RecurrenceRule ? 1 : 0) != 1) {
                                continue;
                            }
                            ((RecurrenceRule) service).onServerPrepared();
                        } catch (Exception ex) {
                            LogUtils.warn(ex);
                            continue;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break;
                    }
                    ServerServiceRegistry.flowCounter = (flowState + 19) % 128;
                    int guardStep = guardCounter + 53;
                    guardState = guardStep % 128;
                    int guardParity = guardStep % 2;
                }
            }
            LogUtils.warn(error);
        }
        int counter;
        try {
            counter = ServerServiceRegistry.flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int flowStep = counter + 59;
        int nextState = flowStep % 128;
        int marker;
        try {
            flowState = nextState;
            marker = flowStep % 2 != 0 ? 46 : 7;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 7) {
            int guardStep = guardCounter + 97;
            guardState = guardStep % 128;
            if ((guardStep % 2 == 0 ? 1 : fallback) != 1) {
                try {
                    int unused = 4 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    // Decodes a string with a four-char state, a four-char seed and the static keys.
    private static void decodeCipher(char mask, String state, String seed, String data, int seedShift, Object[] out) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        String result;
        synchronized (WebMessagePort.lock) {
            char[] stateCopy = (char[]) stateChars.clone();
            char[] seedCopy = (char[]) seedChars.clone();
            stateCopy[0] = (char) (mask ^ stateCopy[0]);
            seedCopy[2] += (char) seedShift;
            int length = dataChars.length;
            char[] decoded = new char[length];
            WebMessagePort.index = 0;
            while (true) {
                int index = WebMessagePort.index;
                if (index >= length) {
                    break;
                }
                int seedIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                char next = WebMessagePort.value = (char) ((stateCopy[index % 4] * 32718 + seedCopy[seedIndex]) % 65535);
                seedCopy[targetIndex] = (char) ((stateCopy[targetIndex] * 32718 + seedCopy[seedIndex]) / 65535);
                stateCopy[targetIndex] = next;
                int current = WebMessagePort.index;
                decoded[current] = (char) (int) (dataChars[current] ^ stateCopy[targetIndex] ^ longKey ^ intKey
                        ^ charKey);
                WebMessagePort.index = current + 1;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    // Rebuilds a string from a slice of the rotation table: unpack bits, rotate, reverse, shift.
    private static void decodeRotated(boolean reverse, int[] params, String bitText, Object[] out) {
        try {
            Object bitSource = bitText;
            if (bitText != null) {
                int charsetIndex = (android.view.ViewConfiguration.getEdgeSlop() >> 16) + 309;
                char[] charsetChars = {};
                Object[] charsetOut = new Object[1];
                decodeLookup(charsetIndex, null, null, charsetChars, charsetOut);
                bitSource = bitText.getBytes(((String) charsetOut[0]).intern());
            }
            byte[] bits = (byte[]) bitSource;
            String result;
            synchronized (HttpAuthHandler.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = rotationTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    HttpAuthHandler.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = HttpAuthHandler.index;
                        if (index >= length) {
                            break;
                        }
                        if (bits[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        index++;
                        HttpAuthHandler.index = index;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    HttpAuthHandler.index = 0;
                    while (true) {
                        int index = HttpAuthHandler.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        HttpAuthHandler.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    HttpAuthHandler.index = 0;
                    while (true) {
                        int index = HttpAuthHandler.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        HttpAuthHandler.index = index;
                    }
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Maps reversed index arrays through the lookup table.
    private static void decodeLookup(int base, byte[] byteIndices, int[] intIndices, char[] charIndices, Object[] out) {
        Object lock = SingletonDecoderState.lock;
        String byteResult;
        byteDone: {
            String charResult;
            charDone: {
                String intResult;
                synchronized (lock) {
                    char[] table = lookupTable;
                    int offset = tableOffset;
                    if (useByteIndices) {
                        char[] decoded = new char[SingletonDecoderState.length = byteIndices.length];
                        SingletonDecoderState.index = 0;
                        while (SingletonDecoderState.index < SingletonDecoderState.length) {
                            decoded[SingletonDecoderState.index] = (char) (table[byteIndices[SingletonDecoderState.length - 1
                                    - SingletonDecoderState.index] + base] - offset);
                            SingletonDecoderState.index++;
                        }
                        byteResult = new String(decoded);
                        break byteDone;
                    }
                    if (useCharIndices) {
                        char[] decoded = new char[SingletonDecoderState.length = charIndices.length];
                        SingletonDecoderState.index = 0;
                        while (SingletonDecoderState.index < SingletonDecoderState.length) {
                            decoded[SingletonDecoderState.index] = (char) (table[charIndices[SingletonDecoderState.length - 1
                                    - SingletonDecoderState.index] - base] - offset);
                            SingletonDecoderState.index++;
                        }
                        charResult = new String(decoded);
                        break charDone;
                    }
                    char[] decoded = new char[SingletonDecoderState.length = intIndices.length];
                    SingletonDecoderState.index = 0;
                    while (SingletonDecoderState.index < SingletonDecoderState.length) {
                        decoded[SingletonDecoderState.index] = (char) (table[intIndices[SingletonDecoderState.length - 1
                                - SingletonDecoderState.index] - base] - offset);
                        SingletonDecoderState.index++;
                    }
                    intResult = new String(decoded);
                }
                out[0] = intResult;
                return;
            }
            out[0] = charResult;
            return;
        }
        out[0] = byteResult;
    }

    // Rebuilds a string from a slice of the bit table: unpack bits, rotate, reverse, shift.
    private static void decodeBits(byte[] bits, int[] params, boolean reverse, Object[] out) {
        String result;
        synchronized (MarshalQueryableSizeF.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = ServerServiceRegistry.bitTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] unpacked = new char[length];
                MarshalQueryableSizeF.index = 0;
                char previous = '\0';
                while (MarshalQueryableSizeF.index < length) {
                    if (bits[MarshalQueryableSizeF.index] == 1) {
                        unpacked[MarshalQueryableSizeF.index] = (char) ((chars[MarshalQueryableSizeF.index]
                                << 1) + 1 - previous);
                    } else {
                        unpacked[MarshalQueryableSizeF.index] = (char) ((chars[MarshalQueryableSizeF.index]
                                << 1) - previous);
                    }
                    previous = unpacked[MarshalQueryableSizeF.index];
                    MarshalQueryableSizeF.index++;
                }
                chars = unpacked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                MarshalQueryableSizeF.index = 0;
                while (MarshalQueryableSizeF.index < length) {
                    reversed[MarshalQueryableSizeF.index] = chars[length - MarshalQueryableSizeF.index - 1];
                    MarshalQueryableSizeF.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                MarshalQueryableSizeF.index = 0;
                while (MarshalQueryableSizeF.index < length) {
                    chars[MarshalQueryableSizeF.index] = (char) (chars[MarshalQueryableSizeF.index] - params[2]);
                    MarshalQueryableSizeF.index++;
                }
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    public static void $r8$lambda$0sXHKj__jilgZoCiIGaHcIzyMaE(ServerServiceRegistry singleton,
            android.os.ConditionVariable variable) {
        int step = guardCounter + 3;
        guardState = step % 128;
        int parity = step % 2;
        singleton.registerMainThreadServices(variable);
        int exitStep = guardState + 27;
        guardCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    public static void $r8$lambda$EmT1V6jw2u4afHxjDoScd4UBYoc(ServerServiceRegistry singleton) {
        try {
            int counter;
            Exception error;
            try {
                counter = guardCounter;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            int step = counter + 93;
            int nextState = step % 128;
            try {
                guardState = nextState;
                int parity = step % 2;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            singleton.initServices();
            int exitStep = guardCounter + 43;
            guardState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((ServerServiceRegistry) null).superHashCode();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initKeys() {
        int step = guardCounter + 111;
        guardState = step % 128;
        int marker = step % 2 == 0 ? 32 : 9;
        longKey = 0L;
        charKey = '\ucdca';
        if (marker != 32) {
            intKey = 0;
            rotationTable = new char[]{};
        } else {
            intKey = 1;
            rotationTable = new char[]{};
        }
    }

    static void initTables() {
        lookupTable = new char[]{};
        useByteIndices = false;
        useCharIndices = true;
        tableOffset = 42;
        bitTable = new char[]{};
    }

    @Override
    public boolean isAlive() {
        int step = guardCounter + 119;
        guardState = step % 128;
        if ((step % 2 == 0 ? 96 : 71) != 96) {
            flowState = ((flowCounter = (flowState + 111) % 128) + 75) % 128;
        } else {
            try {
                flowState = (flowCounter = flowState + 24 >>> 7475) + 19 - 27995;
            } catch (Exception e) {
                throw e;
            }
        }
        int exitStep = guardState + 21;
        guardCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Holds the lazily created instance.
    static class Holder {
        private static int seed;
        private static final ServerServiceRegistry INSTANCE;
        private static int counter;
        private static int step;
        private static int mark;

        static {
            mark = 1;
            counter = 1;
            INSTANCE = new ServerServiceRegistry();
            int initStep = seed + 71;
            counter = initStep % 128;
            int marker;
            if ((initStep % 2 == 0 ? 89 : 3) != 89) {
                marker = 27;
                int stepUpdate = mark + 101;
                step = stepUpdate % 128;
                int stepParity = stepUpdate % 2;
            } else {
                int markUpdate = step + 85;
                mark = markUpdate % 128;
                int markParity = markUpdate % 2;
                marker = 9;
            }
            if (marker == 9) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        private Holder() {}

        static ServerServiceRegistry instance() {
            try {
                int markStep = mark + 31;
                ServerServiceRegistry.Holder.step = markStep % 128;
                int marker = markStep % 2 != 0 ? 64 : 29;
                int fallback = 55;
                ServerServiceRegistry singleton;
                int outcome;
                resolved: {
                    direct: {
                        if (marker != 29) {
                            int shifted = counter = seed >> 114 << 24514;
                            singleton = ServerServiceRegistry.Holder.INSTANCE;
                            int seedStep = shifted + 10;
                            seed = seedStep << 29888;
                            if ((seedStep << 3 == 0 ? 61 : fallback) == 61) {
                                break direct;
                            }
                        } else {
                            int seedMarker;
                            try {
                                int nextCounter = counter = (seed + 55) % 128;
                                singleton = ServerServiceRegistry.Holder.INSTANCE;
                                int seedStep = nextCounter + 91;
                                seed = seedStep % 128;
                                seedMarker = seedStep % 2 != 0 ? 93 : 91;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (seedMarker == 91) {
                                break direct;
                            }
                        }
                        int currentStep;
                        Exception error;
                        try {
                            currentStep = ServerServiceRegistry.Holder.step;
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        int nextStep = currentStep + 113;
                        int nextMark = nextStep % 128;
                        try {
                            mark = nextMark;
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        int stepParity = nextStep % 2;
                        outcome = 71;
                        break resolved;
                    }
                    outcome = 59;
                }
                if (outcome != 71) {
                    int exitStep = mark + 23;
                    ServerServiceRegistry.Holder.step = exitStep % 128;
                    if (exitStep % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return singleton;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return singleton;
                }
                try {
                    int unused = 67 / 0;
                    return singleton;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
