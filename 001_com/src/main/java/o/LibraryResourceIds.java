package o;

/**
 * Holds only constant tables. The private constructor stops it being instantiated, and each nested
 * class follows the same rule.
 */
public final class LibraryResourceIds {
    private LibraryResourceIds() {
    }

    /**
     * The small ints here are positions into the two arrays below. Several names share one
     * position, so editing one leaves the others in place.
     */
    public static final class TaskDescription {
        public static final int[] Api19Impl;
        public static final int ActivityViewModelLazyKt = 12;
        public static final int indexEleven = 11;
        public static final int indexSeventeen = 17;
        public static final int Api26Impl = 14;
        public static final int Cancellable = 1;
        public static final int ComponentActivity = 3;
        public static final int IconCompatParcelizer = 5;
        public static final int RemoteActionCompatParcelizer = 8;
        public static final int ResultReceiver = 7;
        public static final int addContentView = 9;
        public static final int addMenuProvider = 11;
        public static final int addOnContextAvailableListener = 12;
        public static final int asBinder = 1;
        public static final int asInterface = 2;
        public static final int attrFirst = 2;
        public static final int attrZero = 0;
        public static final int cancel = 4;
        public static final int ensureViewModelStore = 10;
        public static final int getActivityResultRegistry = 13;
        public static final int getDefaultImpl = 0;
        public static final int getDefaultViewModelProviderFactory = 14;
        public static final int getLastCustomNonConfigurationInstance = 18;
        public static final int getLifecycle = 17;
        public static final int getOnBackPressedDispatcher = 15;
        public static final int getSavedStateRegistry = 19;
        public static final int getViewModelStore = 16;
        public static final int indexEight = 8;
        public static final int indexFive = 5;
        public static final int indexSeven = 7;
        public static final int initViewTreeOwners = 6;
        public static final int invalidateMenu = 20;
        public static final int invoke = 10;
        public static final int isAttachedToWindow = 15;
        public static final int onBackPressed = 21;
        public static final int onTransact = 3;
        public static final int read = 4;
        public static final int[] setDefaultImpl;
        public static final int setPipParamsSourceRectHint = 16;
        public static final int viewModels = 9;
        public static final int indexThirteen = 13;
        public static final int write = 6;

        static {
            // Both arrays are in ascending order, and every entry also appears in Application.
            // Inserting or reordering an entry shifts every position constant above.
            setDefaultImpl = new int[]{2130969603, 2130969604, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969633, 2130969646, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969662};
            // This array has 22 entries against 18 in setDefaultImpl and lacks 2130969656.
            // Positions 18 to 21, such as onBackPressed, only fit here.
            Api19Impl = new int[]{2130969603, 2130969604, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969622, 2130969633, 2130969646, 2130969653, 2130969654, 2130969655, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664};
        }

        private TaskDescription() {
        }
    }

    /**
     * The five values run consecutively from 2131362749 to 2131362753.
     */
    public static final class ActionBar {
        public static final int asBinder = 2131362753;
        public static final int asInterface = 2131362750;
        public static final int getDefaultImpl = 2131362749;
        public static final int onTransact = 2131362752;
        public static final int setDefaultImpl = 2131362751;

        private ActionBar() {
        }
    }

    /**
     * The two values are consecutive, with onTransact one below getDefaultImpl.
     */
    public static final class StateListAnimator {
        public static final int getDefaultImpl = 2131558809;
        public static final int onTransact = 2131558808;

        private StateListAnimator() {
        }
    }

    /**
     * Its 23 values are exactly the union of the two TaskDescription arrays. Adding an array entry
     * without a matching constant here breaks that correspondence.
     */
    public static final class Application {
        public static final int ActivityViewModelLazyKt = 2130969646;
        public static final int attrThird = 2130969653;
        public static final int attrFourth = 2130969661;
        public static final int Api19Impl = 2130969659;
        public static final int Api26Impl = 2130969657;
        public static final int IconCompatParcelizer = 2130969613;
        public static final int RemoteActionCompatParcelizer = 2130969622;
        public static final int ResultReceiver = 2130969612;
        public static final int asBinder = 2130969609;
        public static final int asInterface = 2130969604;
        public static final int attrFirst = 2130969662;
        public static final int attrSecond = 2130969664;
        public static final int cancel = 2130969663;
        public static final int getDefaultImpl = 2130969610;
        public static final int invoke = 2130969654;
        public static final int isAttachedToWindow = 2130969660;
        public static final int onTransact = 2130969608;
        public static final int read = 2130969633;
        public static final int setDefaultImpl = 2130969603;
        public static final int setPipParamsSourceRectHint = 2130969658;
        public static final int viewModels = 2130969655;
        public static final int attrFifth = 2130969656;
        public static final int write = 2130969611;

        private Application() {
        }
    }

    /**
     * The fifteen values run without gaps from 2131886725 to 2131886739.
     */
    public static final class Activity {
        public static final int ActivityViewModelLazyKt = 2131886738;
        public static final int stringFirst = 2131886735;
        public static final int IconCompatParcelizer = 2131886733;
        public static final int RemoteActionCompatParcelizer = 2131886730;
        public static final int ResultReceiver = 2131886734;
        public static final int asBinder = 2131886729;
        public static final int asInterface = 2131886725;
        public static final int getDefaultImpl = 2131886727;
        public static final int invoke = 2131886736;
        public static final int onTransact = 2131886726;
        public static final int read = 2131886732;
        public static final int setDefaultImpl = 2131886728;
        public static final int viewModels = 2131886739;
        public static final int stringSecond = 2131886737;
        public static final int write = 2131886731;

        private Activity() {
        }
    }
}
