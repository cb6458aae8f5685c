package o;

import android.app.NotificationChannel;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class NotificationManagerHook extends SystemServiceHook {
    public static long asBinder = 3603861175563775940L;
    private static int onTransact;

    public NotificationManagerHook(Object obj) {
        super(obj);
    }

    @Override
    protected void setDefaultImpl() {
        super.setDefaultImpl();
        MethodHook componentNameHook = new MethodHook() {
            private static int asBinder = 1;
            private static int onTransact;

            @Override
            public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {
                int i = 0;
                int index = InputConnectionInspector.onTransact(args, android.content.ComponentName.class, 0);
                if ((index >= 0 ? 0 : 1) != 1) {
                    int counter = onTransact + 59;
                    asBinder = counter % 128;
                    if ((counter % 2 == 0 ? 1 : i) == 0) {
                        android.content.ComponentName name = (android.content.ComponentName) args[index];
                        return SuggestionsInfo.onTransact().getDefaultImpl(name);
                    }
                    android.content.ComponentName name = (android.content.ComponentName) args[index];
                    SuggestionsInfo.onTransact().getDefaultImpl(name);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Boolean b = Boolean.TRUE;
                asBinder = (onTransact + 109) % 128;
                return b;
            }
        };
        float complexToFraction = android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        char key = (char) ((android.view.ViewConfiguration.getEdgeSlop() >> 16) + 31890);
        Object[] out = new Object[1];
        getDefaultImpl((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35,
                packedPositionChild + 1, key, out);
        asBinder(((String) out[0]).intern(), componentNameHook);
        NotificationMethodHooks.ContextWrapper wrapper = new NotificationMethodHooks.ContextWrapper();
        int doubleTapTimeout = android.view.ViewConfiguration.getDoubleTapTimeout();
        long globalActionKeyTimeout = android.view.ViewConfiguration.getGlobalActionKeyTimeout();
        char key1 = (char) (android.text.TextUtils.indexOf("", '0', 0, 0) + 1);
        Object[] out1 = new Object[1];
        getDefaultImpl((doubleTapTimeout >> 16) + 33,
                36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), key1, out1);
        asBinder(((String) out1[0]).intern(), wrapper);
        NotificationMethodHooks.TaskStackBuilder builder = new NotificationMethodHooks.TaskStackBuilder();
        int myPid = android.os.Process.myPid();
        int rgb = Color.rgb(0, 0, 0);
        char key2 = (char) (20590 - View.resolveSizeAndState(0, 0, 0));
        Object[] out2 = new Object[1];
        getDefaultImpl((myPid >> 22) + 19, -16777148 - rgb, key2, out2);
        asBinder(((String) out2[0]).intern(), builder);
        NotificationMethodHooks.BroadcastReceiver receiver = new NotificationMethodHooks.BroadcastReceiver();
        long zoomControlsTimeout = android.view.ViewConfiguration.getZoomControlsTimeout();
        int blue = Color.blue(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key3 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        Object[] out3 = new Object[1];
        getDefaultImpl((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25, 87 - blue, key3, out3);
        asBinder(((String) out3[0]).intern(), receiver);
        NotificationMethodHooks.ComponentCallbacks2 callbacks = new NotificationMethodHooks.ComponentCallbacks2();
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
        char key4 = (char) (android.view.ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out4 = new Object[1];
        getDefaultImpl(25 - makeMeasureSpec,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 112, key4, out4);
        asBinder(((String) out4[0]).intern(), callbacks);
        NotificationMethodHooks.AssistContent content = new NotificationMethodHooks.AssistContent();
        int maxKeyCode = android.view.KeyEvent.getMaxKeyCode();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedRealtimeNanos1 = android.os.SystemClock.elapsedRealtimeNanos();
        char key5 = (char) (1 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
        Object[] out5 = new Object[1];
        getDefaultImpl((maxKeyCode >> 16) + 34,
                (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 139, key5, out5);
        asBinder(((String) out5[0]).intern(), content);
        NotificationMethodHooks.SharedElementCallback callback = new NotificationMethodHooks.SharedElementCallback();
        int edgeSlop = android.view.ViewConfiguration.getEdgeSlop();
        long elapsedRealtimeNanos2 = android.os.SystemClock.elapsedRealtimeNanos();
        char key6 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out6 = new Object[1];
        getDefaultImpl((edgeSlop >> 16) + 33,
                (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 171, key6, out6);
        asBinder(((String) out6[0]).intern(), callback);
        NotificationMethodHooks.Activity activity = new NotificationMethodHooks.Activity();
        int argb = Color.argb(0, 0, 0, 0);
        int mode = View.MeasureSpec.getMode(0);
        char key7 = (char) (android.text.TextUtils.getOffsetAfter("", 0) + 22790);
        Object[] out7 = new Object[1];
        getDefaultImpl(argb + 22, 205 - mode, key7, out7);
        asBinder(((String) out7[0]).intern(), activity);
        NotificationMethodHooks.StateListAnimator animator = new NotificationMethodHooks.StateListAnimator();
        int windowTouchSlop = android.view.ViewConfiguration.getWindowTouchSlop();
        int offsetBefore = android.text.TextUtils.getOffsetBefore("", 0);
        char key8 = (char) (46734 - android.text.TextUtils.getTrimmedLength(""));
        Object[] out8 = new Object[1];
        getDefaultImpl(25 - (windowTouchSlop >> 8), 227 - offsetBefore, key8, out8);
        asBinder(((String) out8[0]).intern(), animator);
        MethodHook.FirstPackageArgHook callback1 = new MethodHook.FirstPackageArgHook();
        int size = View.MeasureSpec.getSize(0);
        int absoluteGravity = android.view.Gravity.getAbsoluteGravity(0, 0);
        char key9 = (char) (32841 - (android.view.ViewConfiguration.getTouchSlop() >> 8));
        Object[] out9 = new Object[1];
        getDefaultImpl(20 - size, 252 - absoluteGravity, key9, out9);
        asBinder(((String) out9[0]).intern(), callback1);
        MethodHook.FirstPackageArgHook callback2 = new MethodHook.FirstPackageArgHook();
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        long elapsedRealtimeNanos3 = android.os.SystemClock.elapsedRealtimeNanos();
        char key10 = (char) (android.text.TextUtils.indexOf("", '0', 0) + 1);
        Object[] out10 = new Object[1];
        getDefaultImpl(packedPositionType + 24,
                (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1) + 271, key10, out10);
        asBinder(((String) out10[0]).intern(), callback2);
        if (PrintAttributes.isHookEnabled()) {
            MethodHook.FirstPackageArgHook callback3 = new MethodHook.FirstPackageArgHook();
            long zoomControlsTimeout1 = android.view.ViewConfiguration.getZoomControlsTimeout();
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            char key11 = (char) (10523 - Color.green(0));
            Object[] out11 = new Object[1];
            getDefaultImpl(17 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                    packedPositionGroup + 296, key11, out11);
            asBinder(((String) out11[0]).intern(), callback3);
            setDefaultImpl = (onTransact + 121) % 128;
        }
        MethodHook.FirstPackageArgHook callback3 = new MethodHook.FirstPackageArgHook();
        int maximumDrawingCacheSize = android.view.ViewConfiguration.getMaximumDrawingCacheSize();
        int maximumFlingVelocity = android.view.ViewConfiguration.getMaximumFlingVelocity();
        char key11 = (char) (-1 - android.text.TextUtils.lastIndexOf("", '0', 0));
        Object[] out11 = new Object[1];
        getDefaultImpl(12 - (maximumDrawingCacheSize >> 24), 312 - (maximumFlingVelocity >> 16), key11, out11);
        asBinder(((String) out11[0]).intern(), callback3);
        MethodHook.FirstPackageArgHook callback4 = new MethodHook.FirstPackageArgHook();
        byte b = (byte) android.view.KeyEvent.getModifierMetaStateMask();
        int size1 = View.MeasureSpec.getSize(0);
        char key12 = (char) Color.blue(0);
        Object[] out12 = new Object[1];
        getDefaultImpl(17 - b, size1 + 324, key12, out12);
        asBinder(((String) out12[0]).intern(), callback4);
        MethodHook.FirstPackageArgHook callback5 = new MethodHook.FirstPackageArgHook();
        int lastIndexOf = android.text.TextUtils.lastIndexOf("", '0');
        char mirror = android.text.AndroidCharacter.getMirror('0');
        char key13 = (char) View.MeasureSpec.getMode(0);
        Object[] out13 = new Object[1];
        getDefaultImpl(lastIndexOf + 15, 390 - mirror, key13, out13);
        asBinder(((String) out13[0]).intern(), callback5);
        MethodHook.FirstPackageArgHook callback6 = new MethodHook.FirstPackageArgHook();
        int keyCodeFromString = android.view.KeyEvent.keyCodeFromString("");
        int keyRepeatDelay = android.view.ViewConfiguration.getKeyRepeatDelay();
        float length = PointF.length(0.0F, 0.0F);
        char key14 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] out14 = new Object[1];
        getDefaultImpl(keyCodeFromString + 11, (keyRepeatDelay >> 16) + 356, key14, out14);
        asBinder(((String) out14[0]).intern(), callback6);
        MethodHook.FirstPackageArgHook callback7 = new MethodHook.FirstPackageArgHook();
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
        int trimmedLength = android.text.TextUtils.getTrimmedLength("");
        char key15 = (char) ((android.view.ViewConfiguration.getWindowTouchSlop() >> 8) + 56541);
        Object[] out15 = new Object[1];
        getDefaultImpl(14 - bitsPerPixel, 367 - trimmedLength, key15, out15);
        asBinder(((String) out15[0]).intern(), callback7);
        int i = android.os.Build.VERSION.SDK_INT;
        if (i >= 24) {
            MethodHook.FirstPackageArgHook callback8 = new MethodHook.FirstPackageArgHook();
            int packedPositionType1 = ExpandableListView.getPackedPositionType(0L);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            char key16 = (char) (android.view.Gravity.getAbsoluteGravity(0, 0) + 64268);
            Object[] out16 = new Object[1];
            getDefaultImpl(23 - packedPositionType1, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 381,
                    key16, out16);
            asBinder(((String) out16[0]).intern(), callback8);
            MethodHook.FirstPackageArgHook callback9 = new MethodHook.FirstPackageArgHook();
            int makeMeasureSpec1 = View.MeasureSpec.makeMeasureSpec(0, 0);
            long zoomControlsTimeout1 = android.view.ViewConfiguration.getZoomControlsTimeout();
            char key17 = (char) Color.argb(0, 0, 0, 0);
            Object[] out17 = new Object[1];
            getDefaultImpl(13 - makeMeasureSpec1,
                    406 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1), key17, out17);
            asBinder(((String) out17[0]).intern(), callback9);
            MethodHook.FirstPackageArgHook callback10 = new MethodHook.FirstPackageArgHook();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int myTid = android.os.Process.myTid();
            char key18 = (char) (52537 - (android.os.Process.myTid() >> 22));
            Object[] out18 = new Object[1];
            getDefaultImpl((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23,
                    418 - (myTid >> 22), key18, out18);
            asBinder(((String) out18[0]).intern(), callback10);
            MethodHook.FirstPackageArgHook callback11 = new MethodHook.FirstPackageArgHook();
            int edgeSlop1 = android.view.ViewConfiguration.getEdgeSlop();
            int jumpTapTimeout = android.view.ViewConfiguration.getJumpTapTimeout();
            char key19 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 63137);
            Object[] out19 = new Object[1];
            getDefaultImpl((edgeSlop1 >> 16) + 21, (jumpTapTimeout >> 16) + 441, key19, out19);
            asBinder(((String) out19[0]).intern(), callback11);
            MethodHook.FirstPackageArgHook callback12 = new MethodHook.FirstPackageArgHook();
            int offsetAfter = android.text.TextUtils.getOffsetAfter("", 0);
            int trimmedLength1 = android.text.TextUtils.getTrimmedLength("");
            float complexToFraction1 = android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key20 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
            Object[] out20 = new Object[1];
            getDefaultImpl(offsetAfter + 21, trimmedLength1 + 462, key20, out20);
            asBinder(((String) out20[0]).intern(), callback12);
            MethodHook.FirstPackageArgHook callback13 = new MethodHook.FirstPackageArgHook();
            float minVolume = AudioTrack.getMinVolume();
            int threadPriority = android.os.Process.getThreadPriority(0);
            char key21 = (char) (android.view.Gravity.getAbsoluteGravity(0, 0) + 26234);
            Object[] out21 = new Object[1];
            getDefaultImpl(34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 483 - (threadPriority + 20 >> 6),
                    key21, out21);
            asBinder(((String) out21[0]).intern(), callback13);
            MethodHook.FirstPackageArgHook callback14 = new MethodHook.FirstPackageArgHook();
            float minVolume1 = AudioTrack.getMinVolume();
            int threadPriority1 = android.os.Process.getThreadPriority(0);
            char key22 = (char) android.text.TextUtils.getCapsMode("", 0, 0);
            Object[] out22 = new Object[1];
            getDefaultImpl(33 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                    517 - (threadPriority1 + 20 >> 6), key22, out22);
            asBinder(((String) out22[0]).intern(), callback14);
            MethodHook.FirstPackageArgHook callback15 = new MethodHook.FirstPackageArgHook();
            int axisFromString = MotionEvent.axisFromString("");
            long elapsedRealtimeNanos4 = android.os.SystemClock.elapsedRealtimeNanos();
            char key23 = (char) (Color.blue(0) + 55948);
            Object[] out23 = new Object[1];
            getDefaultImpl(42 - axisFromString,
                    551 - (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1), key23, out23);
            asBinder(((String) out23[0]).intern(), callback15);
        }
        String brand = android.os.Build.BRAND;
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        int minimumFlingVelocity = android.view.ViewConfiguration.getMinimumFlingVelocity();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key16 = (char) (28942 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] out16 = new Object[1];
        getDefaultImpl(7 - resolveSizeAndState, (minimumFlingVelocity >> 16) + 593, key16, out16);
        // Vendor-specific hooks are only registered when brand or manufacturer matches
        brandCheck: {
            if ((!((String) out16[0]).intern().equalsIgnoreCase(brand) ? 48 : 43) != 43) {
                String manufacturer = android.os.Build.MANUFACTURER;
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                float complexToFraction1 = android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key17 = (char) ((android.view.ViewConfiguration.getKeyRepeatDelay() >> 16) + 28941);
                Object[] out17 = new Object[1];
                getDefaultImpl(packedPositionGroup + 7,
                        (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 593, key17, out17);
                if (!((String) out17[0]).intern().equalsIgnoreCase(manufacturer)) {
                    break brandCheck;
                }
            }
            NotificationMethodHooks.ActionBar bar = new NotificationMethodHooks.ActionBar();
            int packedPositionChild1 = ExpandableListView.getPackedPositionChild(0L);
            int capsMode = android.text.TextUtils.getCapsMode("", 0, 0);
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            char key17 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 32082);
            Object[] out17 = new Object[1];
            getDefaultImpl(21 - packedPositionChild1, capsMode + 600, key17, out17);
            asBinder(((String) out17[0]).intern(), bar);
            MethodHook.FirstPackageArgHook callback8 = new MethodHook.FirstPackageArgHook();
            int tapTimeout = android.view.ViewConfiguration.getTapTimeout();
            int gidForName = android.os.Process.getGidForName("");
            char key18 = (char) (1685 - Color.alpha(0));
            Object[] out18 = new Object[1];
            getDefaultImpl((tapTimeout >> 16) + 22, 621 - gidForName, key18, out18);
            asBinder(((String) out18[0]).intern(), callback8);
            MethodHook.FirstPackageArgHook callback9 = new MethodHook.FirstPackageArgHook();
            int indexOf = android.text.TextUtils.indexOf("", "", 0);
            int size2 = View.MeasureSpec.getSize(0);
            char key19 = (char) (View.resolveSize(0, 0) + 1852);
            Object[] out19 = new Object[1];
            getDefaultImpl(indexOf + 18, 644 - size2, key19, out19);
            asBinder(((String) out19[0]).intern(), callback9);
            onTransact = (setDefaultImpl + 47) % 128;
        }
        if (PrintAttributes.invoke()) {
            NotificationMethodHooks.ComponentCallbacks callbacks1 = new NotificationMethodHooks.ComponentCallbacks();
            int bitsPerPixel1 = ImageFormat.getBitsPerPixel(0);
            int lastIndexOf1 = android.text.TextUtils.lastIndexOf("", '0', 0, 0);
            char key17 = (char) (-1 - MotionEvent.axisFromString(""));
            Object[] out17 = new Object[1];
            getDefaultImpl(bitsPerPixel1 + 32, lastIndexOf1 + 663, key17, out17);
            asBinder(((String) out17[0]).intern(), callbacks1);
            NotificationMethodHooks.ContentResolver resolver = new NotificationMethodHooks.ContentResolver();
            long zoomControlsTimeout1 = android.view.ViewConfiguration.getZoomControlsTimeout();
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            long zoomControlsTimeout2 = android.view.ViewConfiguration.getZoomControlsTimeout();
            char key18 = (char) (1 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1));
            Object[] out18 = new Object[1];
            getDefaultImpl(29 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 692, key18, out18);
            asBinder(((String) out18[0]).intern(), resolver);
            NotificationMethodHooks.ComponentName name = new NotificationMethodHooks.ComponentName();
            int indexOf = android.text.TextUtils.indexOf("", '0');
            float maxVolume = AudioTrack.getMaxVolume();
            char key19 = (char) (android.text.TextUtils.indexOf("", "", 0, 0) + 36238);
            Object[] out19 = new Object[1];
            getDefaultImpl(29 - indexOf, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 720, key19, out19);
            asBinder(((String) out19[0]).intern(), name);
            NotificationMethodHooks.Application application = new NotificationMethodHooks.Application();
            int lastIndexOf2 = android.text.TextUtils.lastIndexOf("", '0', 0);
            int myPid1 = android.os.Process.myPid();
            char key20 = (char) View.MeasureSpec.getMode(0);
            Object[] out20 = new Object[1];
            getDefaultImpl(25 - lastIndexOf2, (myPid1 >> 22) + 751, key20, out20);
            asBinder(((String) out20[0]).intern(), application);
            if (PrintAttributes.isAttachedToWindow()) {
                MethodHook channelListHook = new MethodHook() {
                    private static int asBinder = 1;
                    private static int setDefaultImpl;

                    @Override
                    public Object asBinder(Object proxy, Method method, Object... args) throws Throwable {
                        String s = (String) args[1];
                        args[0] = args[1] = HostEnvironment.asBinder();
                        MethodHook.replaceLastAppPackage(args);
                        boolean isSlice = PrintServicesLoader.asBinder(method);
                        Object result = super.asBinder(proxy, method, args);
                        java.util.List list = (java.util.List) (isSlice ? SpannableStringInternal.getList.invoke(result)
                                : result);
                        Object returned = list;
                        if ((JavascriptInterface.getDefaultImpl()
                                .ResultReceiver(StubProcessClient.getInst().getVirtualClientPkgName()) ? 74 : 45)
                                != 74) {
                            java.util.ArrayList filtered = new java.util.ArrayList<>();
                            Object filteredResult = filtered;
                            if ((returned != null ? 71 : 48) == 71) {
                                asBinder = (setDefaultImpl + 53) % 128;
                                for (NotificationChannel channel : (java.util.List<NotificationChannel>) list) {
                                    if (channel.getImportance() == 0
                                            || !SuggestionsInfo.onTransact().asBinder(channel.getId(), s)) {
                                        continue;
                                    }
                                    SuggestionsInfo.onTransact().onTransact(channel, s, true);
                                    filtered.add(channel);
                                }
                            }
                            return (isSlice ? 87 : 93) == 87 ? PrintServicesLoader.asBinder(filtered) : filteredResult;
                        }
                        SuggestionsInfo.onTransact().asInterface(list, s);
                        if ((isSlice ? 37 : 67) != 67) {
                            int i = asBinder + 95;
                            setDefaultImpl = i % 128;
                            if ((i % 2 != 0 ? 33 : 70) == 33) {
                                PrintServicesLoader.asBinder(list);
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            returned = PrintServicesLoader.asBinder(list);
                        }
                        return returned;
                    }
                };
                int minimumFlingVelocity1 = android.view.ViewConfiguration.getMinimumFlingVelocity();
                int fadingEdgeLength = android.view.ViewConfiguration.getFadingEdgeLength();
                char key21 = (char) (android.text.TextUtils.indexOf("", '0', 0) + 8046);
                Object[] out21 = new Object[1];
                getDefaultImpl(23 - (minimumFlingVelocity1 >> 16), 777 - (fadingEdgeLength >> 16), key21, out21);
                asBinder(((String) out21[0]).intern(), channelListHook);
            } else {
                NotificationMethodHooks.Dialog dialog = new NotificationMethodHooks.Dialog();
                float maxVolume1 = AudioTrack.getMaxVolume();
                float maxVolume2 = AudioTrack.getMaxVolume();
                char key21 = (char) (8045 - android.view.KeyEvent.getDeadChar(0, 0));
                Object[] out21 = new Object[1];
                getDefaultImpl((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 22,
                        (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 776, key21, out21);
                asBinder(((String) out21[0]).intern(), dialog);
            }
            if (PrintAttributes.isAttachedToWindow()) {
                MethodHook channelHook = new MethodHook() {
                    private static int asBinder = 1;
                    private static int asInterface;

                    @Override
                    public Object asBinder(Object proxy, Method method, Object... args) throws Throwable {
                        asBinder = (asInterface + 121) % 128;
                        String s = (String) args[2];
                        String id = (String) args[3];
                        args[3] = SuggestionsInfo.onTransact().asBinder(id, s, false);
                        args[0] = args[2] = HostEnvironment.asBinder();
                        MethodHook.replaceLastAppPackage(args);
                        Object result = super.asBinder(proxy, method, args);
                        if (!!Sandman.TYPE.isInstance(result)) {
                            asInterface = (asBinder + 93) % 128;
                            SuggestionsInfo.onTransact().onTransact((NotificationChannel) result, s, true);
                        }
                        asInterface = (asBinder + 25) % 128;
                        return result;
                    }
                };
                int minimumFlingVelocity1 = android.view.ViewConfiguration.getMinimumFlingVelocity();
                int blue1 = Color.blue(0);
                float complexToFraction1 = android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key21 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                Object[] out21 = new Object[1];
                getDefaultImpl(22 - (minimumFlingVelocity1 >> 16), blue1 + 800, key21, out21);
                asBinder(((String) out21[0]).intern(), channelHook);
                MethodHook.FixedAnswerHook animator1 = new MethodHook.FixedAnswerHook(null);
                int maximumDrawingCacheSize1 = android.view.ViewConfiguration.getMaximumDrawingCacheSize();
                char mirror1 = android.text.AndroidCharacter.getMirror('0');
                char key22 = (char) android.text.TextUtils.indexOf("", "");
                Object[] out22 = new Object[1];
                getDefaultImpl((maximumDrawingCacheSize1 >> 24) + 23, mirror1 + 774, key22, out22);
                asBinder(((String) out22[0]).intern(), animator1);
                MethodHook.FixedAnswerHook animator2 = new MethodHook.FixedAnswerHook(null);
                int pressedStateDuration = android.view.ViewConfiguration.getPressedStateDuration();
                int argb1 = Color.argb(0, 0, 0, 0);
                char key23 = (char) ((android.view.ViewConfiguration.getJumpTapTimeout() >> 16) + 42081);
                Object[] out23 = new Object[1];
                getDefaultImpl((pressedStateDuration >> 16) + 23, argb1 + 845, key23, out23);
                asBinder(((String) out23[0]).intern(), animator2);
                MethodHook.FixedAnswerHook animator3 = new MethodHook.FixedAnswerHook(Boolean.FALSE);
                int size2 = View.MeasureSpec.getSize(0);
                int scrollBarFadeDuration = android.view.ViewConfiguration.getScrollBarFadeDuration();
                char key24 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                Object[] out24 = new Object[1];
                getDefaultImpl(size2 + 18, 868 - (scrollBarFadeDuration >> 16), key24, out24);
                asBinder(((String) out24[0]).intern(), animator3);
            } else {
                MethodHook channelHook = new MethodHook() {
                    private static int asInterface = 1;
                    private static int setDefaultImpl;

                    @Override
                    public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {
                        int i = setDefaultImpl + 103;
                        asInterface = i % 128;
                        String s;
                        Object result;
                        if ((i % 2 == 0 ? 25 : 67) != 25) {
                            s = (String) args[0];
                            String id = (String) args[1];
                            args[0] = HostEnvironment.asBinder();
                            args[1] = SuggestionsInfo.onTransact().asBinder(id, s, false);
                            result = super.asBinder(proxy, method, args);
                            if ((Sandman.TYPE.isInstance(result) ? 42 : 15) != 15) {
                                SuggestionsInfo.onTransact().onTransact((NotificationChannel) result, s, true);
                                asInterface = (setDefaultImpl + 123) % 128;
                            }
                        } else {
                            s = (String) args[1];
                            String id = (String) args[0];
                            args[0] = HostEnvironment.asBinder();
                            args[0] = SuggestionsInfo.onTransact().asBinder(id, s, true);
                            result = super.asBinder(proxy, method, args);
                            if (Sandman.TYPE.isInstance(result)) {
                                SuggestionsInfo.onTransact().onTransact((NotificationChannel) result, s, true);
                                asInterface = (setDefaultImpl + 123) % 128;
                            }
                        }
                        asInterface = (setDefaultImpl + 75) % 128;
                        return result;
                    }
                };
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                char key21 = (char) (android.view.ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] out21 = new Object[1];
                getDefaultImpl((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21,
                        (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 801, key21, out21);
                asBinder(((String) out21[0]).intern(), channelHook);
            }
            MethodHook channelIdHook = new MethodHook() {
                private static int asBinder;
                private static int setDefaultImpl = 1;

                @Override
                public Object asBinder(Object proxy, Method method, Object... args) throws Throwable {
                    String s = MethodHook.write(args);
                    if ((args != null ? 1 : 0) != 0 && (args.length >= 2 ? 79 : 19) != 19) {
                        int i = asBinder = (setDefaultImpl + 3) % 128;
                        if (args[1] instanceof String) {
                            setDefaultImpl = (i + 19) % 128;
                            if ((RecommendationInfo.ResultReceiver.equals(args[1]) ? 83 : 85) != 85) {
                                return null;
                            }
                            if (!android.text.TextUtils.equals(StubProcessClient.getInst()
                                    .getVirtualClientPkgName(), "com.whatsapp")
                                    && (((String) args[1]).startsWith("individual_chat_defaults") ? 64 : 92) != 92) {
                                return null;
                            }
                            String id = (String) args[1];
                            args[1] = SuggestionsInfo.onTransact().asBinder(id, s, false);
                        }
                    }
                    try {
                        return super.asBinder(proxy, method, args);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            };
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            int resolveOpacity = android.graphics.drawable.Drawable.resolveOpacity(0, 0);
            char key21 = (char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 14465);
            Object[] out21 = new Object[1];
            getDefaultImpl(packedPositionGroup + 25, resolveOpacity + 886, key21, out21);
            asBinder(((String) out21[0]).intern(), channelIdHook);
        }
        if (PrintAttributes.ActivityViewModelLazyKt()) {
            NotificationMethodHooks.Intent intent = new NotificationMethodHooks.Intent();
            float complexToFraction1 = android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int bitsPerPixel1 = ImageFormat.getBitsPerPixel(0);
            long zoomControlsTimeout1 = android.view.ViewConfiguration.getZoomControlsTimeout();
            char key17 = (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 1);
            Object[] out17 = new Object[1];
            getDefaultImpl((complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 27,
                    bitsPerPixel1 + 912, key17, out17);
            asBinder(((String) out17[0]).intern(), intent);
        }
        MethodHook.FirstPackageArgHook callback8 = new MethodHook.FirstPackageArgHook();
        int indexOf = android.text.TextUtils.indexOf("", '0', 0, 0);
        int threadPriority = android.os.Process.getThreadPriority(0);
        char key17 = (char) ((android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9045);
        Object[] out17 = new Object[1];
        getDefaultImpl(indexOf + 22, 938 - (threadPriority + 20 >> 6), key17, out17);
        asBinder(((String) out17[0]).intern(), callback8);
        MethodHook.FirstPackageArgHook callback9 = new MethodHook.FirstPackageArgHook();
        float minVolume = AudioTrack.getMinVolume();
        int packedPositionType1 = ExpandableListView.getPackedPositionType(0L);
        char key18 = (char) View.MeasureSpec.getMode(0);
        Object[] out18 = new Object[1];
        getDefaultImpl((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20, 959 - packedPositionType1, key18, out18);
        asBinder(((String) out18[0]).intern(), callback9);
        MethodHook.FirstPackageArgHook callback10 = new MethodHook.FirstPackageArgHook();
        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        float minVolume1 = AudioTrack.getMinVolume();
        char key19 = (char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] out19 = new Object[1];
        getDefaultImpl(15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 979, key19, out19);
        asBinder(((String) out19[0]).intern(), callback10);
        MethodHook.FirstPackageArgHook callback11 = new MethodHook.FirstPackageArgHook();
        int indexOf1 = android.text.TextUtils.indexOf("", "", 0, 0);
        int gidForName = android.os.Process.getGidForName("");
        char key20 = (char) (49872 - (android.view.ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] out20 = new Object[1];
        getDefaultImpl(29 - indexOf1, gidForName + 994, key20, out20);
        asBinder(((String) out20[0]).intern(), callback11);
        MethodHook channelCreateHook = new MethodHook() {
            private static int asInterface;
            private static int setDefaultImpl = 1;

            @Override
            public Object asBinder(Object proxy, Method method, Object... args) throws Throwable {
                String s = (String) args[2];
                args[0] = args[2] = HostEnvironment.asBinder();
                if (!SuggestionsInfo.onTransact().setDefaultImpl(false)) {
                    String id = (String) args[3];
                    args[3] = SuggestionsInfo.onTransact().asBinder(id, s, false);
                    Object result = super.asBinder(proxy, method, args);
                    if (result instanceof NotificationChannel) {
                        SuggestionsInfo.onTransact().onTransact((NotificationChannel) result, s, true);
                    }
                    int i = asInterface + 113;
                    setDefaultImpl = i % 128;
                    if ((i % 2 == 0 ? 68 : 4) == 4) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                asInterface = (setDefaultImpl + 35) % 128;
                Object result = super.asBinder(proxy, method, args);
                asInterface = (setDefaultImpl + 79) % 128;
                return result;
            }
        };
        int alpha = Color.alpha(0);
        int axisFromString = MotionEvent.axisFromString("");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key21 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30350);
        Object[] out21 = new Object[1];
        getDefaultImpl(34 - alpha, axisFromString + 1023, key21, out21);
        asBinder(((String) out21[0]).intern(), channelCreateHook);
        MethodHook.FirstPackageArgHook callback12 = new MethodHook.FirstPackageArgHook();
        int resolveOpacity = android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        long elapsedRealtimeNanos4 = android.os.SystemClock.elapsedRealtimeNanos();
        char key22 = (char) (63569 - Color.blue(0));
        Object[] out22 = new Object[1];
        getDefaultImpl(17 - resolveOpacity,
                1057 - (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1), key22, out22);
        asBinder(((String) out22[0]).intern(), callback12);
        if (i >= 29) {
            MethodHook.FirstPackageArgHook callback13 = new MethodHook.FirstPackageArgHook();
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            int indexOf2 = android.text.TextUtils.indexOf("", '0');
            char key23 = (char) (-1 - android.text.TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] out23 = new Object[1];
            getDefaultImpl(combineMeasuredStates + 27, 1072 - indexOf2, key23, out23);
            asBinder(((String) out23[0]).intern(), callback13);
        }
        NotificationMethodHooks.Fragment fragment = new NotificationMethodHooks.Fragment();
        int minimumFlingVelocity1 = android.view.ViewConfiguration.getMinimumFlingVelocity();
        int keyRepeatDelay1 = android.view.ViewConfiguration.getKeyRepeatDelay();
        char key23 = (char) ((android.view.ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55251);
        Object[] out23 = new Object[1];
        getDefaultImpl((minimumFlingVelocity1 >> 16) + 19, (keyRepeatDelay1 >> 16) + 1100, key23, out23);
        asBinder(((String) out23[0]).intern(), fragment);
    }

    public static char[] asInterface;
    private static int setDefaultImpl = 1;

    static {
        try {
            char[] cs = new char[1119];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1119);
            asInterface = cs;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes length chars of the shared table, starting at offset, into out[0]
    private static void getDefaultImpl(int length, int offset, char key, Object[] out) {
        String s;
        synchronized (TimePickerSpinnerDelegate.setDefaultImpl) {
            char[] cs = new char[length];
            TimePickerSpinnerDelegate.asBinder = 0;
            while (true) {
                int index = TimePickerSpinnerDelegate.asBinder;
                if (index >= length) {
                    break;
                }
                cs[index] = (char) (int) (asInterface[offset + index] ^ index * NotificationManagerHook.asBinder ^ key);
                index++;
                TimePickerSpinnerDelegate.asBinder = index;
            }
            s = new String(cs);
        }
        out[0] = s;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
