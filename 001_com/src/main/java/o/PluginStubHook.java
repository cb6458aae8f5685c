package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public class PluginStubHook extends SystemServiceHook {
    private static int readCounter = 1;
    private static int writeCounter;
    public static int offset = 6;
    public static int baseOffset = -265071910;
    public static int seed = 1599936173;
    public static long key = 5176190789741729182L;
    public static short[] shortTable;
    public static byte[] byteTable = {};

    public PluginStubHook(Object localId) {
        super(localId);
    }

    // Registers each plugin stub under its decoded name.
    @Override
    protected void onInit() {
        {
            PluginStub.Application stub = new PluginStub.Application();
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            Object[] decoded = new Object[1];
            decodeText("",
                    40898 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.FragmentManager stub = new PluginStub.FragmentManager();
            float minVolume = AudioTrack.getMinVolume();
            short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int edgeSlop = android.view.ViewConfiguration.getEdgeSlop();
            int doubleTapTimeout = android.view.ViewConfiguration.getDoubleTapTimeout();
            int myTid = android.os.Process.myTid();
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            byte mask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] decoded = new Object[1];
            decodeChars(shift, -2 - (edgeSlop >> 16), -1599936058 - (doubleTapTimeout >> 16),
                    265071910 - (myTid >> 22), mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.FragmentManager stub = new PluginStub.FragmentManager();
            int keyRepeatDelay = android.view.ViewConfiguration.getKeyRepeatDelay();
            Object[] decoded = new Object[1];
            decodeText("", (keyRepeatDelay >> 16) + 53951, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.Activity stub = new PluginStub.Activity();
            int green = Color.green(0);
            Object[] decoded = new Object[1];
            decodeText("", green + 15259, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.Activity stub = new PluginStub.Activity();
            short shift = (short) (40 - (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int scrollBarFadeDuration = android.view.ViewConfiguration.getScrollBarFadeDuration();
            byte mask = (byte) android.text.TextUtils.indexOf("", "", 0);
            Object[] decoded = new Object[1];
            decodeChars(shift, 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    makeMeasureSpec - 1599936074, 265071913 + (scrollBarFadeDuration >> 16), mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.TaskStackBuilder stub = new PluginStub.TaskStackBuilder();
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            Object[] decoded = new Object[1];
            decodeText("", bitsPerPixel + 37218, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.TaskStackBuilder stub = new PluginStub.TaskStackBuilder();
            int myPid = android.os.Process.myPid();
            Object[] decoded = new Object[1];
            decodeText("", 56099 - (myPid >> 22), decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.Dialog stub = new PluginStub.Dialog();
            int resolveOpacity = android.graphics.drawable.Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decodeText("", 57259 - resolveOpacity, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.Dialog stub = new PluginStub.Dialog();
            short shift = (short) (-67 - android.view.KeyEvent.normalizeMetaState(0));
            int indexOf = android.text.TextUtils.indexOf("", "", 0, 0);
            int lastIndexOf = android.text.TextUtils.lastIndexOf("", '0', 0, 0);
            int myPid = android.os.Process.myPid();
            byte mask = (byte) (-1 - android.text.TextUtils.lastIndexOf("", '0'));
            Object[] decoded = new Object[1];
            decodeChars(shift, 20 - indexOf, -1599936059 - lastIndexOf, (myPid >> 22) + 265071928, mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.PictureInPictureParams stub = new PluginStub.PictureInPictureParams();
            short shift = (short) ((android.view.ViewConfiguration.getLongPressTimeout() >> 16) + 70);
            int absoluteGravity = android.view.Gravity.getAbsoluteGravity(0, 0);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            int alpha = Color.alpha(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte mask = (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeChars(shift, 10 - absoluteGravity,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1599936071, alpha + 265071953, mask,
                    decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.ActionBar stub = new PluginStub.ActionBar();
            short shift = (short) (-80 - android.text.TextUtils.indexOf("", '0', 0, 0));
            int maximumDrawingCacheSize = android.view.ViewConfiguration.getMaximumDrawingCacheSize();
            float complexToFloat = android.util.TypedValue.complexToFloat(0);
            int lastIndexOf = android.text.TextUtils.lastIndexOf("", '0', 0);
            byte mask = (byte) (-1 - android.text.TextUtils.indexOf("", '0'));
            Object[] decoded = new Object[1];
            decodeChars(shift, (maximumDrawingCacheSize >> 24) + 9,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1599936076,
                    lastIndexOf + 265071969, mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.BroadcastReceiver stub = new PluginStub.BroadcastReceiver();
            int doubleTapTimeout = android.view.ViewConfiguration.getDoubleTapTimeout();
            Object[] decoded = new Object[1];
            decodeText("", (doubleTapTimeout >> 16) + 2887, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.TaskDescription stub = new PluginStub.TaskDescription();
            short shift = (short) (13 - (android.view.ViewConfiguration.getScrollDefaultDelay() >> 16));
            int alpha = Color.alpha(0);
            int gidForName = android.os.Process.getGidForName("");
            int mode = View.MeasureSpec.getMode(0);
            byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeChars(shift, alpha + 7, gidForName - 1599936069, 265071982 - mode, mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.TaskDescription stub = new PluginStub.TaskDescription();
            int mode = View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeText("", 52769 - mode, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.LoaderManager stub = new PluginStub.LoaderManager();
            short shift = (short) (-77 - (android.view.ViewConfiguration.getEdgeSlop() >> 16));
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            int tapTimeout = android.view.ViewConfiguration.getTapTimeout();
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            byte mask = (byte) android.view.Gravity.getAbsoluteGravity(0, 0);
            Object[] decoded = new Object[1];
            decodeChars(shift, 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    -1599936058 - (tapTimeout >> 16), packedPositionType + 265071994, mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.AssistContent stub = new PluginStub.AssistContent();
            int resolveSize = View.resolveSize(0, 0);
            Object[] decoded = new Object[1];
            decodeText("", resolveSize + 16249, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.ComponentName stub = new PluginStub.ComponentName();
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            Object[] decoded = new Object[1];
            decodeText("", combineMeasuredStates + 2221, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.ComponentName stub = new PluginStub.ComponentName();
            short shift = (short) (121 - android.text.TextUtils.indexOf("", '0', 0, 0));
            int defaultSize = View.getDefaultSize(0, 0);
            int windowTouchSlop = android.view.ViewConfiguration.getWindowTouchSlop();
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            byte mask = (byte) (-1 - android.text.TextUtils.indexOf("", '0', 0, 0));
            Object[] decoded = new Object[1];
            decodeChars(shift, 15 - defaultSize, -1599936070 - (windowTouchSlop >> 8),
                    combineMeasuredStates + 265072006, mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.VoiceInteractor stub = new PluginStub.VoiceInteractor();
            int capsMode = android.text.TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decodeText("", 38201 - capsMode, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.VoiceInteractor stub = new PluginStub.VoiceInteractor();
            int tapTimeout = android.view.ViewConfiguration.getTapTimeout();
            Object[] decoded = new Object[1];
            decodeText("", (tapTimeout >> 16) + 39019, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.ComponentCallbacks2 stub = new PluginStub.ComponentCallbacks2();
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            short shift = (short) (-8
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int doubleTapTimeout = android.view.ViewConfiguration.getDoubleTapTimeout();
            long zoomControlsTimeout = android.view.ViewConfiguration.getZoomControlsTimeout();
            byte mask = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeChars(shift, 17 - packedPositionGroup,
                    -1599936075 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    265072026 + (doubleTapTimeout >> 16), mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.SharedElementCallback stub = new PluginStub.SharedElementCallback();
            int tapTimeout = android.view.ViewConfiguration.getTapTimeout();
            Object[] decoded = new Object[1];
            decodeText("", (tapTimeout >> 16) + 50627, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.StateListAnimator stub = new PluginStub.StateListAnimator();
            int capsMode = android.text.TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decodeText("", capsMode + 52291, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.ClipData stub = new PluginStub.ClipData();
            short shift = (short) ((android.view.ViewConfiguration.getTouchSlop() >> 8) + 53);
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long laterRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            byte mask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] decoded = new Object[1];
            decodeChars(shift, 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1599936059,
                    265072049 - (laterRealtimeNanos < 0L ? -1 : laterRealtimeNanos == 0L ? 0 : 1), mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.PendingIntent stub = new PluginStub.PendingIntent();
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            Object[] decoded = new Object[1];
            decodeText("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46170, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.PendingIntent stub = new PluginStub.PendingIntent();
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            Object[] decoded = new Object[1];
            decodeText("", bitsPerPixel + 35798, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.Fragment stub = new PluginStub.Fragment();
            short shift = (short) (100 - Color.green(0));
            int axisFromString = MotionEvent.axisFromString("");
            int blue = Color.blue(0);
            int lastIndexOf = android.text.TextUtils.lastIndexOf("", '0', 0);
            byte mask = (byte) (-1 - (byte) android.view.KeyEvent.getModifierMetaStateMask());
            Object[] decoded = new Object[1];
            decodeChars(shift, axisFromString + 21, -1599936070 - blue, 265072069 - lastIndexOf, mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.Fragment stub = new PluginStub.Fragment();
            short shift = (short) (-55 - android.text.TextUtils.indexOf("", '0'));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float maxVolume = AudioTrack.getMaxVolume();
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            byte mask = (byte) (android.view.ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeChars(shift, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1599936071,
                    packedPositionGroup + 265072095, mask, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        {
            PluginStub.ComponentCallbacks stub = new PluginStub.ComponentCallbacks();
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            Object[] decoded = new Object[1];
            decodeText("", 57898 - packedPositionChild, decoded);
            bindStub(((String) decoded[0]).intern(), stub);
        }
        int counter = readCounter + 71;
        writeCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    // XORs each character with a position-dependent value and the key.
    private static void decodeText(String value, int multiplier, Object[] ret) {
        char[] chars = (char[]) ((value != null) ? value.toCharArray() : value);
        synchronized (MimeTypeMap.lock) {
            MimeTypeMap.multiplier = multiplier;
            char[] newChars = new char[chars.length];
            MimeTypeMap.index = 0;
            while (MimeTypeMap.index < chars.length) {
                newChars[MimeTypeMap.index] = (char) (chars[MimeTypeMap.index] ^ MimeTypeMap.multiplier * MimeTypeMap.index ^ PluginStubHook.key);
                MimeTypeMap.index++;
            }
            ret[0] = new String(newChars);
        }
    }

    // Builds a string from running character deltas read backwards out of the byte or short table.
    private static void decodeChars(short shift, int length, int firstChar, int position, byte mask, Object[] ret) {
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int newLength = length + offset;
            boolean lengthFromTable = newLength == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    newLength = (byte) (byteTable[baseOffset + position] + offset);
                } else {
                    newLength = (short) (shortTable[baseOffset + position] + offset);
                }
            }
            if (newLength > 0) {
                DecodeState.index = newLength - 2 + position + baseOffset + (lengthFromTable ? 1 : 0);
                DecodeState.current = (char) (firstChar + seed);
                sb.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < newLength) {
                    if (byteTable != null) {
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (byteTable[DecodeState.index--] + shift) ^ mask));
                    } else {
                        DecodeState.current = (char) (DecodeState.previous + ((short) (shortTable[DecodeState.index--] + shift) ^ mask));
                    }
                    sb.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            ret[0] = sb.toString();
        }
    }
}
