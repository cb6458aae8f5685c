package o;

import android.os.Parcel;

import java.util.function.BiConsumer;

/**
 * A raw BiConsumer that casts both arguments to String, so arguments of any other type throw
 * ClassCastException.
 */
public final class StringPairConsumer implements BiConsumer {

    private static int stepA = 0;

    private static int stepB = 1;
    public final Parcel parcel;

    public StringPairConsumer(Parcel parcel) {
        this.parcel = parcel;
    }

    /**
     * @param object  the first input argument
     * @param object2 the second input argument
     */
    @Override
    public final void accept(Object object, Object object2) {
        // stepA and stepB are static, shared by every instance and updated without
        // synchronization.
        int base = stepA;
        stepB = (base + 109) % 128;
        if ((base + 109) % 2 == 0) {
            AnticipateInterpolator.Activity.ActionBar.$r8$lambda$CdhbJCUp5kckeHp9CpFHEbM3f8M(this.parcel, (String) object, (String) object2);
            int i = 11 / 0;
        } else {
            AnticipateInterpolator.Activity.ActionBar.$r8$lambda$CdhbJCUp5kckeHp9CpFHEbM3f8M(this.parcel, (String) object, (String) object2);
        }
        int next = stepB;
        stepA = (next + 19) % 128;
        int i2 = (next + 19) % 2;
    }
}
