/*
 * Holds groups of fixed int constants in nested holder classes, none of which can be instantiated.
 * In Interpolator, the small constants are indices into its onTransact array: getDefaultImpl 0
 * picks 2130969557 and read 5 picks 2130969562, the same values declared in ActionBar.
 */
package o;

public final class AttrIds {

    private AttrIds() {
    }

    public final static class ActionBar {

        public static final int asBinder = 2130969558;

        public static final int asInterface = 2130969557;

        public static final int getDefaultImpl = 2130969560;

        public static final int onTransact = 2130969559;

        public static final int setDefaultImpl = 2130969561;

        public static final int IconCompatParcelizer = 2130969562;

        public static final int ResultReceiver = 2130969563;

        private ActionBar() {
        }
    }

    public final static class StateListAnimator {

        public static final int asInterface = 2131100414;

        private StateListAnimator() {
        }
    }

    public final static class Interpolator {

        public static final int RemoteActionCompatParcelizer = 0x00000004;
        public static final int ResultReceiver = 0x00000006;
        public static final int asBinder = 0x00000001;
        public static final int asInterface = 0x00000003;
        public static final int getDefaultImpl = 0x00000000;
        public static final int read = 0x00000005;
        public static final int setDefaultImpl = 0x00000002;

        /**
         * Element order must stay in step with the index constants above, because reordering the
         * array changes which value each index reads.
         */
        public static final int[] onTransact = new int[]{
                2130969557, 2130969558, 2130969559, 2130969560,
                2130969561, 2130969562,
                2130969563
        };

        private Interpolator() {
        }
    }

    public final static class TaskDescription {

        public static final int onTransact = 2131886176;

        private TaskDescription() {
        }
    }
}
