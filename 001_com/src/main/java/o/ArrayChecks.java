package o;

/**
 * Array tests of the virtual package installer.
 */
final class ArrayChecks {

    private ArrayChecks() {
    }

    /**
     * True for a null array and for one with no elements, as File.listFiles gives for a missing
     * or empty directory.
     */
    static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
