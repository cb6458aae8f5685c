package o;

public class CrashUploadResult {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    private final int type;

    public CrashUploadResult(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * True only for TYPE_2, which the dispatcher maps to its shortest delay.
     */
    public boolean isType2() {
        return type == TYPE_2;
    }
}
