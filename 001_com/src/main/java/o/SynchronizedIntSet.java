package o;

public class SynchronizedIntSet {

    private static int sCounter = 1;
    private static int sIndex = 0;

    private android.util.SparseBooleanArray keys;

    static {
        int value = 1 + 79;
        int branch;
        try {
            sIndex = value % 128;
            branch = value % 2 != 0 ? 52 : 98;
        } catch (Exception e) {
            throw e;
        }
        if (branch == 52) {
            try {
                int quotient = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The capacity is only an initial size.
     */
    public SynchronizedIntSet(int capacity) {
        try {
            keys = new android.util.SparseBooleanArray(capacity);
        } catch (Exception e) {
            while (true) {
                throw e;
            }
        }
    }

    /**
     * Synchronized. Marks the key as set.
     * Returns false if the key was already set.
     */

    public boolean add(int key) {
        // add and remove lock the same array, so a check-and-set in add is atomic against them.
        synchronized (keys) {
            if (keys.get(key)) return false;

            keys.put(key, true);
            return true;
        }
    }

    /**
     * Synchronized. Clears the key.
     */

    public void remove(int key) {
        synchronized (keys) {
            // Stores false rather than deleting the key. get() still reports it unset, so a later
            // add succeeds.
            keys.put(key, false);
        }
    }
}
