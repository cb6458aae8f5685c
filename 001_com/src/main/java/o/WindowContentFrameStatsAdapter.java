package o;

class WindowContentFrameStatsAdapter extends ArrayAdapter {
    /**
     * Static counters are shared by every instance of this adapter.
     */
    private static int current;
    private static int counter = 1;
    private static int nextIndex;
    private static int previous = 1;

    static {
        int previous2 = previous;
        int previous3 = previous2 + 91;
        int i = previous3 % 128;
        nextIndex = i;
        int i2 = previous3 % 2;
    }

    /**
     * Each call returns a new PackageInstallerCallbacks from createStats. nextIndex and counter are
     * kept within 0..127 by % 128.
     */
    @Override
    protected Object getDefaultImpl() {
        PackageInstallerCallbacks createStats;
        int counter2 = counter;
        int sum = counter2 + 63;
        nextIndex = sum % 128;
        int next;
        if ((sum % 2 != 0 ? 0 : 1) != 1) {
            current = (previous >>> 115) - 17198;
            createStats = createStats();
            next = current % 7 / 20099;
        } else {
            current = (previous + 111) % 128;
            createStats = createStats();
            next = (current + 27) % 128;
        }
        previous = next;
        int sum2 = nextIndex + 99;
        counter = sum2 % 128;
        if ((sum2 % 2 != 0 ? 1 : 0) != 1) {
            int i = ((Object[]) null).length;
            return createStats;
        }
        return createStats;
    }

    /**
     * Builds a fresh object on every call. Nothing is pooled or reused.
     */
    protected PackageInstallerCallbacks createStats() {
        PackageInstallerCallbacks windowContentFrameStats = new PackageInstallerCallbacks();
        current = (previous + 53) % 128;
        int sum = counter + 49;
        nextIndex = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) != 0) {
            return windowContentFrameStats;
        }
        throw null;
    }
}
