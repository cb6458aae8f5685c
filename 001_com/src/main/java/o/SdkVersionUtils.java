package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

/**
 * Each constant is the raw API level, for example TIRAMISU is 33.
 */
@SuppressLint("AnnotateVersionCheck")
final class SdkVersionUtils {

    static final int UPSIDE_DOWN_CAKE = 34;

    static final int TIRAMISU = 33;

    static final int S_V2 = 32;

    static final int S = 31;

    static final int R = 30;

    static final int Q = 29;

    static final int P = 28;

    static final int O_MR1 = 27;

    static final int O = 26;

    static final int N_MR1 = 25;

    static final int N = 24;

    static final int M = 23;

    static final int LOLLIPOP_MR1 = 22;

    static final int LOLLIPOP = 21;

    static final int KITKAT = 19;

    static final int JELLY_BEAN_MR2 = 18;

    static final int JELLY_BEAN_MR1 = 17;

    static final int JELLY_BEAN = 16;

    static final int ICE_CREAM_SANDWICH = 14;

    static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The level the app was built against, which can be lower than the device level from
     * getSdkInt.
     */
    static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /**
     * Every isAtLeast check is inclusive, so a device at exactly that level passes; all read
     * getSdkInt.
     */
    static boolean isAtLeastUpsideDownCake() {
        return getSdkInt() >= UPSIDE_DOWN_CAKE;
    }

    static boolean isAtLeastTiramisu() {
        return getSdkInt() >= TIRAMISU;
    }

    static boolean isAtLeastS() {
        return getSdkInt() >= S;
    }

    static boolean isAtLeastR() {
        return getSdkInt() >= R;
    }

    static boolean isAtLeastQ() {
        return getSdkInt() >= Q;
    }

    static boolean isAtLeastP() {
        return getSdkInt() >= P;
    }

    static boolean isAtLeastO() {
        return getSdkInt() >= O;
    }

    static boolean isAtLeastNMR1() {
        return getSdkInt() >= N_MR1;
    }

    static boolean isAtLeastN() {
        return getSdkInt() >= N;
    }

    static boolean isAtLeastM() {
        return getSdkInt() >= M;
    }

    static boolean isAtLeastLollipopMr1() {
        return getSdkInt() >= LOLLIPOP_MR1;
    }

    static boolean isAtLeastLollipop() {
        return getSdkInt() >= LOLLIPOP;
    }

    static boolean isAtLeastKitKat() {
        return getSdkInt() >= KITKAT;
    }

    static boolean isAtLeastJellyBeanMr2() {
        return getSdkInt() >= JELLY_BEAN_MR2;
    }

    static boolean isAtLeastJellyBeanMr1() {
        return getSdkInt() >= JELLY_BEAN_MR1;
    }

    static boolean isAtLeastIceCreamSandwich() {
        return getSdkInt() >= ICE_CREAM_SANDWICH;
    }

}
