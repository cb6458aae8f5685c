package o;

import android.widget.ExpandableListView;

import java.util.Map;

public class BadgeProviderHook extends ValueCallback {
    public static int decodeKey = 83;
    private static int operationSeed = 1;
    private static int operationCounter = 0;

    public BadgeProviderHook(Object target) {
        super(target, true);
    }

    @Override
    public void setDefaultImpl() {
        super.setDefaultImpl();
        Map<String, ClipRectAnimation> handlers = methodHandlers;
        ChangeBadgeHandler handler = new ChangeBadgeHandler(this);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] result = new Object[1];
        decodeString("\u0005\ufffc\ufffa\u0005", 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), false,
                packedPositionType + 186, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1,
                result);
        handlers.put(((String) result[0]).intern(), handler);
        int next = operationCounter + 35;
        operationSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    // Shifts every character, rotates the result and optionally reverses it; the decoded text ends up in result[0].
    private static void decodeString(String encoded, int length, boolean reverse, int shift, int rotateBy,
            Object[] result) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (SimpleExpandableListAdapter.lock) {
            char[] chars = new char[length];
            SimpleExpandableListAdapter.index = 0;
            while (SimpleExpandableListAdapter.index < length) {
                SimpleExpandableListAdapter.current = source[SimpleExpandableListAdapter.index];
                chars[SimpleExpandableListAdapter.index] = (char) (SimpleExpandableListAdapter.current + shift);
                chars[SimpleExpandableListAdapter.index] -= decodeKey;
                SimpleExpandableListAdapter.index++;
            }
            if (rotateBy > 0) {
                SimpleExpandableListAdapter.rotation = rotateBy;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - SimpleExpandableListAdapter.rotation,
                        SimpleExpandableListAdapter.rotation);
                System.arraycopy(copy, SimpleExpandableListAdapter.rotation, chars, 0,
                        length - SimpleExpandableListAdapter.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                SimpleExpandableListAdapter.index = 0;
                while (SimpleExpandableListAdapter.index < length) {
                    reversed[SimpleExpandableListAdapter.index] = chars[length - SimpleExpandableListAdapter.index - 1];
                    SimpleExpandableListAdapter.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        result[0] = decoded;
    }
}
