package o;

/**
 * All fields are compile-time int constants, so Java copies their values into every class that
 * reads them. Changing a value here has no effect on those classes until they are recompiled.
 */
public final class LegacyResourceIds {
    /**
     * This class only holds the nested constant classes. The private constructor, like the one in
     * each nested class, prevents instances.
     */
    private LegacyResourceIds() {}

    /**
     * Attribute declare-styleable IDs used to look up resource arrays.
     */
    public static final class PendingIntent {
        /**
         * Entries are in ascending numeric order, and the index constants below are positions in
         * these arrays. Inserting or reordering an entry shifts every later index. Leave the
         * elements unchanged at run time: final fixes only the array reference, and any write to
         * an element is seen by every reader.
         */
        public static final int[] onTransact = { 0x010101a5,
                0x0101031f, 0x01010647,
                0x7f040032, 0x7f040251 };

        /**
         * Positions 0 to 5 hold the values of Application.ResultReceiver, write, read,
         * viewModelsDefault, viewModels and ActivityViewModelLazyKt, in that order. Position 6
         * (0x7f0401ee) has no named constant in Application.
         */
        public static final int[] ResultReceiver = { 0x7f0401e8,
                0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee};

        /**
         * Position 5 equals Application.RemoteActionCompatParcelizer, and positions 6 to 9 equal
         * Application.viewModelLazyFactory, invoke, Api19Impl and cancel.
         */
        public static final int[] IconCompatParcelizer = { 0x01010532,
                0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401e6, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f04050e };

        public static final int[] addContentView = { 0x0101019d,
                0x0101019e, 0x010101a1, 0x010101a2,
                0x010101a3, 0x010101a4,
                0x01010201, 0x0101020b,
                0x01010510, 0x01010511,
                0x01010512, 0x01010513};

        /**
         * 0x010101a5 also opens onTransact. Sharing a value across arrays is fine because each
         * array is looked up on its own, but within one array each value appears only once.
         */
        public static final int[] initViewTreeOwners = { 0x010101a5,
                0x01010514};

        /**
         * Position 8 holds 0x7f04025a, the same value as Application.viewModelLazyFactoryPromise.
         * Positions 9 to 11 match Application.isAttachedToWindow, Api26Impl and Cancellable, and
         * positions 3 to 7 match getDefaultImpl, setDefaultImpl, asBinder, onTransact and
         * IconCompatParcelizer there. A value changed in one place must change in the other.
         */
        public static final int[] onActivityResult = { 0x010100c4,
                0x010100eb, 0x010100f1,
                0x7f0401bf, 0x7f0401c0, 0x7f0401c1,
                0x7f0401c2, 0x7f0401c3, 0x7f04025a, 0x7f0403ac, 0x7f0403f3, 0x7f040441 };

        /**
         * Each of these constants is a position in one of the arrays above, not an ID itself, and
         * the values run from 0 to 11. Values 10 and 11 are in range only for addContentView and
         * onActivityResult, the two 12-entry arrays. onTransact has 5 entries (0 to 4),
         * ResultReceiver 7, IconCompatParcelizer 10 and initViewTreeOwners 2.
         */
        public static final int lambdaMg7 = 2;

        public static final int lambdaUMG6 = 3;

        public static final int ActivityViewModelLazyKt = 3;

        public static final int viewModelLazyFactory = 6;

        public static final int viewModelLazyFactoryPromise = 0;

        public static final int Api19Impl = 8;

        public static final int Api26Impl = 1;

        public static final int Cancellable = 5;

        public static final int ComponentActivity = 4;

        public static final int RemoteActionCompatParcelizer = 4;

        public static final int accessTarget001 = 7;

        public static final int addMenuProvider = 10;

        public static final int addOnContextAvailableListener = 3;

        public static final int asBinder = 3;

        public static final int asInterface = 0;

        public static final int cancel = 6;

        public static final int ensureViewModelStore = 4;

        public static final int getActivityResultRegistry = 11;

        public static final int getDefaultImpl = 2;

        public static final int getDefaultViewModelProviderFactory = 1;

        public static final int getLastCustomNonConfigurationInstance = 6;

        public static final int getLifecycle = 8;

        public static final int getOnBackPressedDispatcher = 0;

        public static final int getSavedStateRegistry = 5;

        public static final int getViewModelStore = 9;

        public static final int invalidateMenu = 2;

        public static final int invoke = 1;

        public static final int isAttachedToWindow = 7;

        public static final int lambdaNew0 = 1;

        public static final int lambdaNew1 = 0;

        public static final int onBackPressed = 1;

        public static final int onCreate = 0;

        public static final int onCreateOptionsMenu = 2;

        public static final int onOptionsItemSelected = 3;

        public static final int onRequestPermissionsResult = 6;

        public static final int onRetainCustomNonConfigurationInstance = 4;

        public static final int onRetainNonConfigurationInstance = 7;

        public static final int onSaveInstanceState = 5;

        public static final int peekAvailableContext = 8;

        public static final int read = 0;

        public static final int removeMenuProvider = 11;

        public static final int removeOnContextAvailableListener = 10;

        public static final int reportFullyDrawn = 9;

        public static final int setDefaultImpl = 1;

        public static final int setPipParamsSourceRectHint = 9;

        public static final int viewModels = 5;

        public static final int viewModelsDefault = 4;

        public static final int write = 2;

        private PendingIntent() {}
    }

    /**
     * Attributes IDs.
     */
    public static final class Application {
        /**
         * Most values here also appear inside the PendingIntent arrays, where their position is
         * what the index constants refer to. setPipParamsSourceRectHint (0x7f0403a7) is in none of
         * those arrays.
         */
        public static final int ActivityViewModelLazyKt = 0x7f0401ed;

        public static final int viewModelLazyFactory = 0x7f0401ef;

        public static final int viewModelLazyFactoryPromise = 0x7f04025a;

        public static final int Api19Impl = 0x7f0401f1;

        public static final int Api26Impl = 0x7f0403f3;

        public static final int Cancellable = 0x7f040441;

        public static final int IconCompatParcelizer = 0x7f0401c3;

        public static final int RemoteActionCompatParcelizer = 0x7f0401e6;

        public static final int ResultReceiver = 0x7f0401e8;

        public static final int asBinder = 0x7f0401c1;

        public static final int asInterface = 0x7f040032;

        public static final int cancel = 0x7f04050e;

        public static final int getDefaultImpl = 0x7f0401bf;

        public static final int invoke = 0x7f0401f0;

        public static final int isAttachedToWindow = 0x7f0403ac;

        public static final int onTransact = 0x7f0401c2;

        public static final int read = 0x7f0401ea;

        public static final int setDefaultImpl = 0x7f0401c0;

        public static final int setPipParamsSourceRectHint = 0x7f0403a7;

        public static final int viewModels = 0x7f0401ec;

        public static final int viewModelsDefault = 0x7f0401eb;

        public static final int write = 0x7f0401e9;

        private Application() {}
    }

    /**
     * Every value in this class shares the high half 0x7f06. Each class below likewise keeps one
     * shared high half of its own (0x7f07, 0x7f08, 0x7f0a, 0x7f0b, 0x7f0d, 0x7f12, 0x7f13), so a
     * new value should follow its class's pattern.
     */
    public static final class Activity {

        public static final int onTransact = 0x7f060022;

        public static final int getDefaultImpl = 0x7f060023;

        public static final int asBinder = 0x7f0602bf;

        public static final int asInterface = 0x7f0602f8;

        public static final int read = 0x7f0602fb;

        public static final int setDefaultImpl = 0x7f0602c0;

        private Activity() {}
    }

    public static final class StateListAnimator {
        public static final int ActivityViewModelLazyKt = 0x7f07025a;

        public static final int viewModelLazyFactory = 0x7f0700cc;

        public static final int viewModelLazyFactoryPromise = 0x7f070260;

        public static final int Api19Impl = 0x7f07025e;

        public static final int Api26Impl = 0x7f07025c;

        public static final int isAttachedToWindow = 0x7f07025d;

        public static final int Cancellable = 0x7f07026a;

        public static final int ComponentActivity = 0x7f070267;

        public static final int IconCompatParcelizer = 0x7f0700be;

        public static final int RemoteActionCompatParcelizer = 0x7f0700bd;

        public static final int ResultReceiver = 0x7f070062;

        public static final int asBinder = 0x7f070061;

        public static final int asInterface = 0x7f07005d;

        public static final int cancel = 0x7f070262;

        public static final int getDefaultImpl = 0x7f07005e;

        public static final int initViewTreeOwners = 0x7f07026d;

        public static final int invoke = 0x7f0700cd;

        public static final int onTransact = 0x7f070060;

        public static final int read = 0x7f070063;

        public static final int setDefaultImpl = 0x7f07005f;

        public static final int setPipParamsSourceRectHint = 0x7f07025f;

        public static final int viewModels = 0x7f0700ce;

        public static final int viewModelsDefault = 0x7f07025b;

        public static final int write = 0x7f0700bc;

        public static final int lambdaMg7 = 0x7f070268;

        public static final int lambdaUMG6 = 0x7f07026b;

        public static final int lambdaNew1 = 0x7f07026c;

        public static final int addContentView = 0x7f07026e;

        private StateListAnimator() {}
    }

    public static final class ActionBar {
        public static final int IconCompatParcelizer = 0x7f0801ca;

        public static final int RemoteActionCompatParcelizer = 0x7f0801c9;

        public static final int ResultReceiver = 0x7f0801c8;

        public static final int asBinder = 0x7f0801c2;

        public static final int asInterface = 0x7f0801c4;

        public static final int getDefaultImpl = 0x7f0801c3;

        public static final int invoke = 0x7f0801cc;

        public static final int onTransact = 0x7f0801c5;

        public static final int read = 0x7f0801c6;

        public static final int setDefaultImpl = 0x7f0801c1;

        public static final int viewModels = 0x7f0801cb;

        public static final int write = 0x7f0801c7;

        private ActionBar() {}
    }

    /**
     * Names here repeat names in other classes, but each nested class is a separate namespace.
     * TaskDescription.onTransact (0x7f0a0006) and Activity.onTransact (0x7f060022), for example,
     * are unrelated values.
     */
    public static final class TaskDescription {
        public static final int lambdaMg7 = 0x7f0a0031;

        public static final int lambdaUMG6 = 0x7f0a0032;

        public static final int ActivityViewModelLazyKt = 0x7f0a0029;

        public static final int viewModelLazyFactory = 0x7f0a002a;

        public static final int viewModelLazyFactoryPromise = 0x7f0a002d;

        public static final int Api19Impl = 0x7f0a002e;

        public static final int Api26Impl = 0x7f0a0030;

        public static final int cancel = 0x7f0a0034;

        public static final int isAttachedToWindow = 0x7f0a002f;

        public static final int Cancellable = 0x7f0a0035;

        public static final int ComponentActivity = 0x7f0a0033;

        public static final int IconCompatParcelizer = 0x7f0a0022;

        public static final int RemoteActionCompatParcelizer = 0x7f0a0023;

        public static final int ResultReceiver = 0x7f0a0024;

        public static final int write = 0x7f0a0025;

        public static final int read = 0x7f0a0026;

        public static final int viewModels = 0x7f0a0027;

        public static final int invoke = 0x7f0a0028;

        public static final int viewModelsDefault = 0x7f0a002b;

        public static final int setPipParamsSourceRectHint = 0x7f0a002c;

        public static final int accessTarget001 = 0x7f0a003a;

        public static final int setDefaultImpl = 0x7f0a0003;

        public static final int asBinder = 0x7f0a0021;

        public static final int asInterface = 0x7f0a0004;

        public static final int getDefaultImpl = 0x7f0a0005;

        public static final int onTransact = 0x7f0a0006;

        public static final int addContentView = 0x7f0a0036;

        public static final int initViewTreeOwners = 0x7f0a0039;

        public static final int lambdaNew1 = 0x7f0a0037;

        public static final int lambdaNew0 = 0x7f0a0038;

        public static final int ensureViewModelStore = 0x7f0a003e;

        public static final int getActivityResultRegistry = 0x7f0a003c;

        public static final int getDefaultViewModelProviderFactory = 0x7f0a003b;

        public static final int getLifecycle = 0x7f0a0051;

        public static final int getOnBackPressedDispatcher = 0x7f0a0041;

        public static final int addOnContextAvailableListener = 0x7f0a003f;

        public static final int getViewModelStore = 0x7f0a0040;

        public static final int onContextAvailable = 0x7f0a0295;

        public static final int getSavedStateRegistry = 0x7f0a004e;

        public static final int getLastCustomNonConfigurationInstance = 0x7f0a0050;

        public static final int removeOnContextAvailableListener = 0x7f0a01f4;

        public static final int invalidateMenu = 0x7f0a0057;

        public static final int onCreateOptionsMenu = 0x7f0a0075;

        public static final int addMenuProvider = 0x7f0a003d;

        public static final int removeMenuProvider = 0x7f0a01ff;

        public static final int registerForActivityResult = 0x7f0a01f9;

        public static final int onCreate = 0x7f0a0058;

        public static final int startIntentSenderForResult = 0x7f0a0293;

        public static final int startActivityForResult = 0x7f0a0292;

        public static final int onRetainCustomNonConfigurationInstance = 0x7f0a01a3;

        public static final int run = 0x7f0a02fc;

        public static final int componentActivityLambda1 = 0x7f0a02f8;

        public static final int componentActivityLambda0 = 0x7f0a0294;

        public static final int componentActivityLambda2 = 0x7f0a02fa;

        public static final int componentActivity2 = 0x7f0a0356;

        public static final int componentActivity22 = 0x7f0a03e7;

        public static final int componentActivity21 = 0x7f0a03e6;

        public static final int componentActivity3 = 0x7f0a03e5;

        public static final int componentActivity1 = 0x7f0a02fb;

        public static final int componentActivity5 = 0x7f0a03ec;

        public static final int componentActivity4 = 0x7f0a03ee;

        public static final int onStateChanged = 0x7f0a03ef;

        public static final int onLaunch = 0x7f0a0355;

        public static final int cancelPendingInputEvents = 0x7f0a03e8;

        public static final int componentActivityApi19 = 0x7f0a03f0;

        public static final int addCancellable = 0x7f0a03f8;

        public static final int initializeReflectiveFields = 0x7f0a03f6;

        public static final int ImmLeaksCleaner = 0x7f0a0501;

        public static final int isEnabled = 0x7f0a05ba;

        public static final int onBackPressed = 0x7f0a0098;

        public static final int OnBackPressedCallback = 0x7f0a040b;

        public static final int componentActivityNonConfigurationInstances = 0x7f0a0409;

        public static final int onRetainNonConfigurationInstance = 0x7f0a0156;

        public static final int onSaveInstanceState = 0x7f0a0143;

        public static final int onActivityResult = 0x7f0a00ff;

        public static final int onOptionsItemSelected = 0x7f0a01cb;

        public static final int onRequestPermissionsResult = 0x7f0a01cc;

        public static final int peekAvailableContext = 0x7f0a0282;

        public static final int reportFullyDrawn = 0x7f0a0281;

        public static final int saveState = 0x7f0a0299;

        public static final int setContentView = 0x7f0a0298;

        private TaskDescription() {}
    }

    public static final class FragmentManager {
        public static final int setDefaultImpl = 0x7f0b0034;

        private FragmentManager() {}
    }

    public static final class Fragment {
        public static final int asInterface = 0x7f0d0066;

        public static final int onTransact = 0x7f0d006c;

        public static final int setDefaultImpl = 0x7f0d0150;

        public static final int getDefaultImpl = 0x7f0d0152;

        public static final int asBinder = 0x7f0d0151;

        public static final int read = 0x7f0d0153;

        public static final int ResultReceiver = 0x7f0d0154;

        public static final int IconCompatParcelizer = 0x7f0d0155;

        private Fragment() {}
    }

    public static final class Dialog {
        public static final int setDefaultImpl = 0x7f12006a;

        public static final int onTransact = 0x7f120069;

        public static final int getDefaultImpl = 0x7f12006b;

        public static final int asInterface = 0x7f12006c;

        public static final int asBinder = 0x7f120294;

        private Dialog() {}
    }
    public static final class LoaderManager {
        public static final int asBinder = 0x7f1301ce;

        public static final int read = 0x7f130330;

        public static final int RemoteActionCompatParcelizer = 0x7f13032f;

        public static final int getDefaultImpl = 0x7f1301cc;

        public static final int onTransact = 0x7f1301cd;

        public static final int asInterface = 0x7f1301cb;

        public static final int setDefaultImpl = 0x7f1301cf;

        private LoaderManager() {}
    }
}
