package o;

/**
 * Never instantiated; every constructor is private. The int fields are compile-time constants, so
 * referencing classes keep their own copies and see a change only after recompiling. Array
 * contents are shared and any code can overwrite elements.
 */
public final class AndroidxCoreResourceIds {

    private AndroidxCoreResourceIds() {
    }

    /**
     * These values also appear as literals inside the PendingIntent arrays; changing one here
     * leaves those entries unchanged.
     */
    public final static class ActionBar {

        public static final int ActivityViewModelLazyKt = 2130969870;

        public static final int IconCompatParcelizer = 2130969069;

        public static final int RemoteActionCompatParcelizer = 2130969067;

        public static final int ResultReceiver = 2130969068;

        public static final int asBinder = 2130969062;

        public static final int asInterface = 2130969064;

        public static final int getDefaultImpl = 2130969065;

        public static final int onTransact = 2130969066;

        public static final int read = 2130969072;

        public static final int setDefaultImpl = 2130968626;

        public static final int viewModels$default = 2130969073;

        public static final int write = 2130969071;

        private ActionBar() {
        }
    }

    public final static class Application {

        public static final int asInterface = 2131100351;

        public static final int getDefaultImpl = 2131100352;

        public static final int onTransact = 2131100411;

        public static final int setDefaultImpl = 2131100408;

        private Application() {
        }
    }

    /**
     * Names here repeat names in other nested classes with unrelated values, so always qualify
     * them with the nested class.
     */
    public final static class TaskDescription {

        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131165805;

        public static final int ActivityViewModelLazyKt = 2131165794;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131165791;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131165799;

        public static final int Api19Impl = 2131165803;

        public static final int Api26Impl = 2131165804;

        public static final int IconCompatParcelizer = 2131165283;

        public static final int RemoteActionCompatParcelizer = 2131165786;

        public static final int ResultReceiver = 2131165787;

        public static final int asBinder = 2131165281;

        public static final int asInterface = 2131165278;

        public static final int cancel = 2131165806;

        public static final int getDefaultImpl = 2131165277;

        public static final int invoke = 2131165789;

        public static final int isAttachedToWindow = 2131165800;

        public static final int onTransact = 2131165280;

        public static final int read = 2131165282;

        public static final int setDefaultImpl = 2131165279;

        public static final int setPipParamsSourceRectHint = 2131165802;

        public static final int viewModels = 2131165790;

        public static final int viewModels$default = 2131165792;

        public static final int write = 2131165788;

        private TaskDescription() {
        }
    }

    /**
     * Twelve consecutive values, from 2131231169 to 2131231180.
     */
    public final static class StateListAnimator {

        public static final int ActivityViewModelLazyKt = 2131231179;

        public static final int IconCompatParcelizer = 2131231178;

        public static final int RemoteActionCompatParcelizer = 2131231176;

        public static final int ResultReceiver = 2131231175;

        public static final int asBinder = 2131231173;

        public static final int asInterface = 2131231171;

        public static final int getDefaultImpl = 2131231170;

        public static final int onTransact = 2131231172;

        public static final int read = 2131231177;

        public static final int setDefaultImpl = 2131231169;

        public static final int viewModels$default = 2131231180;

        public static final int write = 2131231174;

        private StateListAnimator() {
        }
    }

    public final static class Activity {

        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131362645;

        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131362646;

        public static final int ActivityViewModelLazyKt = 2131362291;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131362433;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131362434;

        public static final int Api19Impl = 2131362554;

        public static final int Api26Impl = 2131362556;

        public static final int Cancellable = 2131362798;

        public static final int ComponentActivity = 2131362799;

        public static final int IconCompatParcelizer = 2131361909;

        public static final int RemoteActionCompatParcelizer = 2131361944;

        public static final int ResultReceiver = 2131362047;

        public static final int access$001 = 2131362825;

        public static final int addContentView = 2131362827;

        public static final int addMenuProvider = 2131362831;

        public static final int asBinder = 2131361872;

        public static final int asInterface = 2131361880;

        public static final int cancel = 2131362683;

        public static final int getDefaultImpl = 2131361879;

        public static final int initViewTreeOwners = 2131362800;

        public static final int invoke = 2131362252;

        public static final int isAttachedToWindow = 2131362552;

        public static final int lambda$new$0 = 2131362806;

        public static final int lambda$new$1 = 2131362808;

        public static final int onTransact = 2131361873;

        public static final int read = 2131362211;

        public static final int setDefaultImpl = 2131361870;

        public static final int setPipParamsSourceRectHint = 2131362555;

        public static final int viewModels = 2131362297;

        public static final int viewModels$default = 2131362292;

        public static final int write = 2131362251;

        private Activity() {
        }
    }

    public final static class LoaderManager {

        public static final int onTransact = 2131427380;

        private LoaderManager() {
        }
    }

    /**
     * Eight consecutive values, from 2131558736 to 2131558743.
     */
    public final static class Dialog {

        public static final int RemoteActionCompatParcelizer = 2131558742;

        public static final int ResultReceiver = 2131558741;

        public static final int asBinder = 2131558738;

        public static final int asInterface = 2131558736;

        public static final int getDefaultImpl = 2131558739;

        public static final int onTransact = 2131558737;

        public static final int read = 2131558743;

        public static final int setDefaultImpl = 2131558740;

        private Dialog() {
        }
    }

    public final static class FragmentManager {

        public static final int setDefaultImpl = 2131886740;

        private FragmentManager() {
        }
    }

    /**
     * Two runs: 2131952075 to 2131952079, then 2131952431 and 2131952432.
     */
    public final static class Fragment {

        public static final int asBinder = 2131952079;

        public static final int asInterface = 2131952076;

        public static final int getDefaultImpl = 2131952078;

        public static final int onTransact = 2131952075;

        public static final int read = 2131952432;

        public static final int setDefaultImpl = 2131952077;

        public static final int write = 2131952431;

        private Fragment() {
        }
    }

    /**
     * The int constants, 0 to 11, are positions into the arrays below, not ids. Equal values are
     * expected because each position belongs to one array. The largest, 11, is the last position
     * of the twelve-entry addContentView.
     */
    public final static class PendingIntent {

        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 5;

        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 4;

        public static final int ActivityViewModelLazyKt = 6;

        public static final int ActivityViewModelLazyKt$viewModels$1 = 3;

        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0;

        public static final int Api19Impl = 1;

        public static final int Api26Impl = 9;

        public static final int Cancellable = 6;

        public static final int ComponentActivity = 3;

        public static final int IconCompatParcelizer = 0;

        public static final int RemoteActionCompatParcelizer = 4;

        public static final int access$001 = 7;

        public static final int addMenuProvider = 4;

        public static final int addOnContextAvailableListener = 10;

        public static final int asInterface = 1;

        public static final int cancel = 2;

        public static final int ensureViewModelStore = 11;

        public static final int getActivityResultRegistry = 3;

        public static final int getDefaultImpl = 3;

        public static final int getDefaultViewModelProviderFactory = 1;

        public static final int getLastCustomNonConfigurationInstance = 8;

        public static final int getLifecycle = 9;

        public static final int getOnBackPressedDispatcher = 0;

        public static final int getSavedStateRegistry = 6;

        public static final int getViewModelStore = 5;

        public static final int initViewTreeOwners = 0;

        public static final int invalidateMenu = 2;

        public static final int invoke = 4;

        public static final int isAttachedToWindow = 7;

        public static final int lambda$new$1 = 1;

        public static final int onTransact = 2;

        public static final int setDefaultImpl = 0;

        public static final int setPipParamsSourceRectHint = 8;

        public static final int viewModels = 5;

        public static final int viewModels$default = 1;

        public static final int write = 2;

        /**
         * Every array here is in ascending order; inserting or reordering an entry shifts what
         * each position constant for that array points to. Position 3 holds the value of
         * ActionBar.setDefaultImpl.
         */
        public static final int[] asBinder = new int[]{
                16843173, 16843551, 16844359, 2130968626, 2130969169};

        /**
         * Positions 0 to 5 hold ActionBar.asInterface, getDefaultImpl, onTransact,
         * RemoteActionCompatParcelizer, ResultReceiver and IconCompatParcelizer; position 6
         * matches no field in this class.
         */
        public static final int[] read = new int[]{
                2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069,
                2130969070};

        /**
         * Positions 5 to 9 hold ActionBar.asBinder, write, read, viewModels$default and
         * ActivityViewModelLazyKt.
         */
        public static final int[] ResultReceiver = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969062,
                2130969071, 2130969072, 2130969073, 2130969870};

        public static final int[] addContentView = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Only positions 0 and 1 exist; the first entry equals the first entry of asBinder.
         */
        public static final int[] lambda$new$0 = new int[]{
                16843173, 16844052};

        private PendingIntent() {
        }
    }
}
