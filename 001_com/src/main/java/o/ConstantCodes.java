/*
 * Declares fixed integer codes and sorts them by name into nested holder classes under
 * ConstantCodes; the file has no logic or state of its own. Every int field is a compile-time
 * constant, so the compiler copies its value into each class that reads it, and a changed number
 * reaches callers only once they are recompiled. Apart from PictureInPictureParams, each group's
 * values sit in their own numeric band, and the bands rise in the order the groups are declared,
 * so no value is shared between two groups. PictureInPictureParams instead holds small, often
 * repeated ints and int arrays, and every large entry in those arrays restates one of
 * TaskDescription's values. No class here can be created from outside, so code only reads the
 * static fields.
 */
package o;

/**
 * Final and given only a private constructor, so it can be neither subclassed nor created with new
 * by other classes; all access is static, in the form ConstantCodes.Group.field. The same field
 * name recurs across groups with different numbers: onTransact is 2130771982 in ActionBar,
 * 2130969093 in TaskDescription and 6 in PictureInPictureParams. A reference therefore has to name
 * its group, and copying a field name from one group to another does not copy its value.
 */
public final class ConstantCodes {
    /**
     * Private and empty, so no instance of the outer class is ever made; the class serves only as
     * a namespace for the groups below. Each nested group repeats this pattern with its own
     * private constructor.
     */
    private ConstantCodes() {
    }

    /**
     * Holds six constants with the lowest values in the file: 2130771980 to 2130771983 in an
     * unbroken run, then 2130772021 and 2130772022. In Fragment, PendingIntent and
     * SharedElementCallback an int field is also named ActionBar, and inside those groups that
     * field hides this class, as noted there.
     */
    public static final class ActionBar {
        public static final int RemoteActionCompatParcelizer = 2130772022;
        public static final int asBinder = 2130771981;
        public static final int asInterface = 2130771980;
        public static final int getDefaultImpl = 2130772021;
        /**
         * Same name as fields in most other groups, but each group gives it a different number;
         * this one belongs only to the ActionBar band.
         */
        public static final int onTransact = 2130771982;
        public static final int setDefaultImpl = 2130771983;

        /**
         * Private so the group works only as a static holder; nothing in the file calls it.
         */
        private ActionBar() {
        }
    }

    /**
     * Holds a single constant, 2130903040. It lies above ActionBar's largest value, 2130772022,
     * and below TaskDescription's smallest, 2130968612, so the group order still matches the value
     * order.
     */
    public static final class Application {
        public static final int onTransact = 2130903040;

        private Application() {
        }
    }

    /**
     * Holds 56 distinct constants from 2130968612 to 2130969899, with gaps between them. Every one
     * of these values is written out again as a literal entry in at least one int array of
     * PictureInPictureParams, and those arrays hold no other value from this band; the comments
     * below give where each value recurs, with positions counted from 0. The arrays keep their own
     * copies of the numbers, so editing a field here leaves the matching array entry at its old
     * value. Fields are listed by name in character-code order ('$' first, then capitals, then
     * lower case), not by value.
     */
    public static final class TaskDescription {
        /**
         * The same number, 2130969418, is entry 8 of PictureInPictureParams.onBackPressed, whose
         * twelve entries run from 2130969410 upward by one per position.
         */
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2130969418;
        /**
         * Recurs as entry 7 of PictureInPictureParams.onBackPressed (2130969410 + 7 = 2130969417),
         * one position before the field declared just above.
         */
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2130969417;
        /**
         * The start of the run held by PictureInPictureParams.onBackPressed: entry 0 of that array
         * is this value, 2130969410.
         */
        public static final int ActivityViewModelLazyKt = 2130969410;
        /**
         * Recurs as entry 1 of PictureInPictureParams.addCallback, between read (2130969260) and
         * lambda$new$0 (2130969517) in that ascending array.
         */
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130969261;
        /**
         * Recurs as entry 6 of PictureInPictureParams.onBackPressed. PictureInPictureParams also
         * has an int array of this same name, but its contents, 16843014 and 16843033, do not
         * include this value.
         */
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130969416;
        /**
         * Recurs as entry 3 of PictureInPictureParams.onBackPressed (2130969410 + 3).
         */
        public static final int Api19Impl = 2130969413;
        /**
         * Recurs as entry 5 of PictureInPictureParams.onBackPressed (2130969410 + 5).
         */
        public static final int Api26Impl = 2130969415;
        /**
         * Recurs as entry 9 of PictureInPictureParams.onBackPressed (2130969410 + 9).
         */
        public static final int Cancellable = 2130969419;
        /**
         * Recurs as entry 10 of PictureInPictureParams.onBackPressed (2130969410 + 10).
         */
        public static final int ComponentActivity = 2130969420;
        /**
         * Recurs as entry 2 of PictureInPictureParams.setEnabled, whose four entries are
         * 2130969129, 2130969130, 2130969131 and 2130969135.
         */
        public static final int IconCompatParcelizer = 2130969131;
        /**
         * Recurs as entry 3, the last, of PictureInPictureParams.setEnabled; it is four above the
         * entry before it, so the array does not hold a consecutive run.
         */
        public static final int RemoteActionCompatParcelizer = 2130969135;
        /**
         * Recurs as entry 0 of PictureInPictureParams.setEnabled, the smallest of that array's
         * four values.
         */
        public static final int ResultReceiver = 2130969129;
        /**
         * Recurs as entry 12, the last, of PictureInPictureParams.asInterface, after twelve
         * smaller numbers that are not constants of this file.
         */
        public static final int access$001 = 2130969451;
        /**
         * Recurs as entry 2, the last, of PictureInPictureParams.setContentView, after 16843233
         * and 2130968612 (this group's asInterface).
         */
        public static final int addContentView = 2130969684;
        /**
         * Recurs as entry 3 of PictureInPictureParams.ComponentActivity$4, between setDefaultImpl
         * (2130968614) and ensureViewModelStore (2130969874).
         */
        public static final int addMenuProvider = 2130969686;
        /**
         * Recurs as entry 3, the last, of PictureInPictureParams.setPipParamsSourceRectHint.
         */
        public static final int addOnContextAvailableListener = 2130969828;
        /**
         * Recurs as the only entry of PictureInPictureParams.viewModels.
         */
        public static final int asBinder = 2130968737;
        /**
         * The smallest value in this group. It recurs as entry 1 of
         * PictureInPictureParams.setContentView. The array that PictureInPictureParams names
         * asInterface does not contain it, so matching names across the two groups do not mean
         * matching values.
         */
        public static final int asInterface = 2130968612;
        /**
         * Recurs as entry 11, the last, of PictureInPictureParams.onBackPressed (2130969410 + 11);
         * it closes that twelve-value run.
         */
        public static final int cancel = 2130969421;
        /**
         * Recurs as entry 4, the last, of PictureInPictureParams.ComponentActivity$4.
         */
        public static final int ensureViewModelStore = 2130969874;
        /**
         * The only value in this group that appears in more than one array: it is entry 2 of
         * PictureInPictureParams.setPipParamsSourceRectHint, the sole entry of
         * OnBackPressedDispatcher$LifecycleOnBackPressedCancellable, and entry 3 of addCallback. A
         * change here leaves all three copies unchanged.
         */
        public static final int getActivityResultRegistry = 2130969825;
        /**
         * Recurs as entry 1 of PictureInPictureParams.setPipParamsSourceRectHint, right after
         * onTransact's 2130969093.
         */
        public static final int getDefaultImpl = 2130969095;
        /**
         * Recurs as entry 3, the last, of PictureInPictureParams.ComponentActivity$2$2, after
         * three numbers that are not constants of this file.
         */
        public static final int getDefaultViewModelProviderFactory = 2130969783;
        /**
         * Recurs as entry 1 of PictureInPictureParams.addContentView. The array named
         * getLastCustomNonConfigurationInstance holds 16843087 instead, not this value.
         */
        public static final int getLastCustomNonConfigurationInstance = 2130969878;
        /**
         * Recurs as entry 2 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 2).
         * The array named getLifecycle holds 16843087, not this value.
         */
        public static final int getLifecycle = 2130969882;
        /**
         * Recurs as entry 3 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 3).
         */
        public static final int getOnBackPressedDispatcher = 2130969883;
        /**
         * Recurs as entry 1 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 1).
         */
        public static final int getSavedStateRegistry = 2130969881;
        /**
         * The first value of the twenty-entry run in
         * PictureInPictureParams.OnBackPressedDispatcherKt: entry 0 of that array is 2130969880.
         */
        public static final int getViewModelStore = 2130969880;
        /**
         * Recurs as entry 2, the last, of PictureInPictureParams.addCancellable, after
         * viewModels$default (2130969262) and invoke (2130969263).
         */
        public static final int initViewTreeOwners = 2130969545;
        /**
         * Recurs as entry 6 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 6).
         */
        public static final int invalidateMenu = 2130969886;
        /**
         * Recurs as entry 1 of PictureInPictureParams.addCancellable.
         */
        public static final int invoke = 2130969263;
        /**
         * Recurs as entry 4 of PictureInPictureParams.onBackPressed (2130969410 + 4).
         */
        public static final int isAttachedToWindow = 2130969414;
        /**
         * Recurs as entry 2 of PictureInPictureParams.addCallback.
         */
        public static final int lambda$new$0 = 2130969517;
        /**
         * Recurs as entry 2, the last, of PictureInPictureParams.ComponentActivity$1, after
         * 16843063 and 16843173.
         */
        public static final int lambda$new$1 = 2130969491;
        /**
         * Recurs as entry 5 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 5).
         */
        public static final int onActivityResult = 2130969885;
        /**
         * Recurs as entry 8 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 8).
         * The array named onBackPressed does not contain it.
         */
        public static final int onBackPressed = 2130969888;
        /**
         * Recurs as entry 4 of PictureInPictureParams.OnBackPressedDispatcherKt: 2130969880 + 4 =
         * 2130969884.
         */
        public static final int onCreate = 2130969884;
        /**
         * Recurs as entry 7 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 7).
         * The array named onCreateOptionsMenu holds 16843033 instead.
         */
        public static final int onCreateOptionsMenu = 2130969887;
        /**
         * Recurs as entry 11 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 11).
         */
        public static final int onOptionsItemSelected = 2130969891;
        /**
         * Recurs as entry 12 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 12).
         */
        public static final int onRequestPermissionsResult = 2130969892;
        /**
         * Recurs as entry 13 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 13).
         */
        public static final int onRetainCustomNonConfigurationInstance = 2130969893;
        /**
         * Recurs as entry 10 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 10).
         */
        public static final int onRetainNonConfigurationInstance = 2130969890;
        /**
         * Recurs as entry 9 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 9).
         */
        public static final int onSaveInstanceState = 2130969889;
        /**
         * Recurs as entry 0 of PictureInPictureParams.setPipParamsSourceRectHint, the smallest of
         * its four values.
         */
        public static final int onTransact = 2130969093;
        /**
         * Recurs as entry 17 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 17).
         */
        public static final int peekAvailableContext = 2130969897;
        /**
         * Recurs as entry 0 of PictureInPictureParams.addCallback, the smallest of that array's
         * four values.
         */
        public static final int read = 2130969260;
        /**
         * Recurs as entry 15 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 15).
         */
        public static final int registerForActivityResult = 2130969895;
        /**
         * Recurs as entry 18 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 18).
         */
        public static final int removeMenuProvider = 2130969898;
        /**
         * Recurs as entry 14 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 14).
         */
        public static final int removeOnContextAvailableListener = 2130969894;
        /**
         * Recurs as entry 16 of PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 +
         * 16).
         */
        public static final int reportFullyDrawn = 2130969896;
        /**
         * Recurs as entry 2 of PictureInPictureParams.ComponentActivity$4, the first value from
         * this band in that array, after two numbers from the smaller range.
         */
        public static final int setDefaultImpl = 2130968614;
        /**
         * Recurs as entry 2 of PictureInPictureParams.onBackPressed (2130969410 + 2). The array
         * named setPipParamsSourceRectHint does not contain it.
         */
        public static final int setPipParamsSourceRectHint = 2130969412;
        /**
         * The largest value in this group, and entry 19, the last, of
         * PictureInPictureParams.OnBackPressedDispatcherKt (2130969880 + 19).
         */
        public static final int startIntentSenderForResult = 2130969899;
        /**
         * Recurs as entry 1 of PictureInPictureParams.onBackPressed (2130969410 + 1). The
         * one-entry array named viewModels holds asBinder's value instead.
         */
        public static final int viewModels = 2130969411;
        /**
         * Recurs as entry 0 of PictureInPictureParams.addCancellable.
         */
        public static final int viewModels$default = 2130969262;
        /**
         * Recurs as entry 1 of PictureInPictureParams.setEnabled, between ResultReceiver
         * (2130969129) and IconCompatParcelizer (2130969131).
         */
        public static final int write = 2130969130;

        private TaskDescription() {
        }
    }

    /**
     * Holds constants from 2131099684 (onTransact) to 2131100452
     * (ActivityResultCallerLauncher$resultContract$2), entirely above TaskDescription's band and
     * below Activity's. As in the other groups, fields are listed by name and not by value: the
     * first two are 2131099727 and 2131099728, but the third jumps to 2131100415. None of these
     * values appears in PictureInPictureParams' arrays.
     */
    public static final class StateListAnimator {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131099727;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131099728;
        public static final int ActivityResult = 2131100415;
        /**
         * Java allows '$' in identifiers, so ActivityResult$1 is a plain int field, not a nested
         * class; it has no link to the ActivityResult field above beyond the shared prefix
         * (2131100415 versus 2131100438).
         */
        public static final int ActivityResult$1 = 2131100438;
        public static final int ActivityResultCallback = 2131100436;
        public static final int ActivityResultCaller = 2131100434;
        public static final int ActivityResultCallerKt = 2131100441;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131100442;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131100440;
        public static final int ActivityResultCallerLauncher = 2131100443;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131100452;
        public static final int ActivityViewModelLazyKt = 2131099698;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131099718;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131099722;
        public static final int Api19Impl = 2131099721;
        public static final int Api26Impl = 2131099724;
        public static final int Cancellable = 2131099726;
        public static final int ComponentActivity = 2131099730;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131099763;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131099769;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131099770;
        public static final int ComponentActivity$1 = 2131099766;
        public static final int ComponentActivity$2 = 2131099774;
        public static final int ComponentActivity$2$1 = 2131099775;
        public static final int ComponentActivity$2$2 = 2131099771;
        public static final int ComponentActivity$3 = 2131099772;
        public static final int ComponentActivity$4 = 2131099777;
        public static final int ComponentActivity$5 = 2131099780;
        public static final int ComponentActivity$Api19Impl = 2131099778;
        public static final int ComponentActivity$NonConfigurationInstances = 2131099783;
        public static final int ContextAware = 2131100191;
        public static final int ContextAwareHelper = 2131099870;
        public static final int ContextAwareKt = 2131100193;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131100417;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131100425;
        public static final int IconCompatParcelizer = 2131099697;
        public static final int ImmLeaksCleaner = 2131099781;
        public static final int OnBackPressedCallback = 2131099782;
        public static final int OnBackPressedDispatcher = 2131099833;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131099832;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131099849;
        public static final int OnBackPressedDispatcherKt = 2131099847;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131099844;
        public static final int OnBackPressedDispatcherOwner = 2131099850;
        public static final int OnContextAvailableListener = 2131100424;
        public static final int PipHintTrackerKt = 2131099852;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131099855;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131099859;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131099862;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131099866;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131099867;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131099868;
        /**
         * A field named R is an ordinary int here (2131099869); nothing in this file ties it to a
         * type.
         */
        public static final int R = 2131099869;
        public static final int RemoteActionCompatParcelizer = 2131099695;
        public static final int ResultReceiver = 2131099693;
        public static final int access$001 = 2131099732;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131099853;
        public static final int addCallback = 2131099831;
        public static final int addCallback$default = 2131099848;
        public static final int addCancellable = 2131099784;
        public static final int addCancellableCallback = 2131099830;
        public static final int addContentView = 2131099733;
        public static final int addMenuProvider = 2131099738;
        public static final int addOnContextAvailableListener = 2131099736;
        public static final int asBinder = 2131099687;
        public static final int asInterface = 2131099685;
        public static final int cancel = 2131099729;
        public static final int cancelPendingInputEvents = 2131099779;
        public static final int clearAvailableContext = 2131100192;
        public static final int create = 2131099856;
        public static final int createFromParcel = 2131100437;
        public static final int describeContents = 2131100428;
        public static final int dispatchOnContextAvailable = 2131100350;
        public static final int emit = 2131099857;
        public static final int ensureViewModelStore = 2131099737;
        public static final int getActivityResultRegistry = 2131099740;
        public static final int getCallerContract = 2131100439;
        public static final int getCallerInput = 2131100448;
        public static final int getContract = 2131100444;
        public static final int getData = 2131100430;
        public static final int getDefaultImpl = 2131099686;
        public static final int getDefaultViewModelProviderFactory = 2131099739;
        public static final int getLastCustomNonConfigurationInstance = 2131099742;
        public static final int getLauncher = 2131100445;
        public static final int getLifecycle = 2131099743;
        public static final int getOnBackPressedDispatcher = 2131099741;
        public static final int getResultCode = 2131100427;
        public static final int getResultContract = 2131100450;
        public static final int getSavedStateRegistry = 2131099744;
        public static final int getViewModelStore = 2131099745;
        public static final int handleOnBackPressed = 2131099790;
        public static final int hasEnabledCallbacks = 2131099843;
        public static final int initViewTreeOwners = 2131099734;
        public static final int initializeReflectiveFields = 2131099785;
        public static final int invalidateMenu = 2131099746;
        public static final int invoke = 2131099699;
        public static final int invokeSuspend = 2131099858;
        public static final int isAttachedToWindow = 2131099723;
        public static final int isEnabled = 2131099786;
        public static final int lambda$new$0 = 2131099731;
        public static final int lambda$new$1 = 2131099735;
        public static final int launch = 2131100449;
        public static final int newArray = 2131100435;
        public static final int onActivityResult = 2131099747;
        public static final int onBackPressed = 2131099748;
        public static final int onContextAvailable = 2131099761;
        public static final int onCreate = 2131099750;
        public static final int onCreateOptionsMenu = 2131099749;
        public static final int onLaunch = 2131099773;
        public static final int onLayoutChange = 2131099865;
        public static final int onOptionsItemSelected = 2131099752;
        public static final int onRequestPermissionsResult = 2131099751;
        public static final int onRetainCustomNonConfigurationInstance = 2131099755;
        public static final int onRetainNonConfigurationInstance = 2131099753;
        public static final int onSaveInstanceState = 2131099754;
        public static final int onScrollChanged = 2131099871;
        public static final int onStateChanged = 2131099776;
        public static final int onTransact = 2131099684;
        public static final int onViewAttachedToWindow = 2131099864;
        public static final int onViewDetachedFromWindow = 2131099863;
        public static final int peekAvailableContext = 2131099758;
        public static final int read = 2131099696;
        public static final int registerForActivityResult = 2131099756;
        public static final int remove = 2131099788;
        public static final int removeCancellable = 2131099787;
        public static final int removeMenuProvider = 2131099760;
        public static final int removeOnContextAvailableListener = 2131099759;
        public static final int reportFullyDrawn = 2131099757;
        public static final int resultCodeToString = 2131100409;
        public static final int run = 2131099767;
        public static final int saveState = 2131099768;
        public static final int setContentView = 2131099764;
        public static final int setDefaultImpl = 2131099692;
        public static final int setEnabled = 2131099789;
        public static final int setPipParamsSourceRectHint = 2131099725;
        public static final int startActivityForResult = 2131099765;
        public static final int startIntentSenderForResult = 2131099762;
        /**
         * Java keeps fields and methods in separate namespaces, so this int named toString neither
         * replaces nor conflicts with the toString() method every class inherits; the name means
         * this field only when written without parentheses.
         */
        public static final int toString = 2131100426;
        public static final int trackPipAnimationHintView = 2131099851;
        public static final int trackPipAnimationHintView$positionInWindow = 2131099854;
        public static final int unregister = 2131100451;
        public static final int viewModels = 2131099713;
        public static final int viewModels$default = 2131099720;
        public static final int withContextAvailable = 2131100298;
        public static final int withContextAvailable$$forInline = 2131100406;
        public static final int write = 2131099694;
        public static final int writeToParcel = 2131100429;

        private StateListAnimator() {
        }
    }

    /**
     * Holds 59 constants from 2131165266 (asBinder) to 2131165834 (onContextAvailable), with gaps
     * between them. Many names repeat those in TaskDescription and StateListAnimator, but every
     * value stays in this group's own band.
     */
    public static final class Activity {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131165353;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131165356;
        public static final int ActivityViewModelLazyKt = 2131165346;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131165344;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131165349;
        public static final int Api19Impl = 2131165350;
        public static final int Api26Impl = 2131165351;
        public static final int Cancellable = 2131165354;
        public static final int ComponentActivity = 2131165352;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131165817;
        public static final int IconCompatParcelizer = 2131165340;
        public static final int RemoteActionCompatParcelizer = 2131165336;
        public static final int ResultReceiver = 2131165341;
        public static final int access$001 = 2131165357;
        public static final int addContentView = 2131165360;
        public static final int addMenuProvider = 2131165363;
        public static final int addOnContextAvailableListener = 2131165366;
        public static final int asBinder = 2131165266;
        public static final int asInterface = 2131165271;
        public static final int cancel = 2131165355;
        public static final int ensureViewModelStore = 2131165365;
        public static final int getActivityResultRegistry = 2131165364;
        public static final int getDefaultImpl = 2131165297;
        public static final int getDefaultViewModelProviderFactory = 2131165362;
        public static final int getLastCustomNonConfigurationInstance = 2131165367;
        public static final int getLifecycle = 2131165368;
        public static final int getOnBackPressedDispatcher = 2131165369;
        public static final int getSavedStateRegistry = 2131165370;
        public static final int getViewModelStore = 2131165371;
        public static final int initViewTreeOwners = 2131165358;
        public static final int invalidateMenu = 2131165384;
        public static final int invoke = 2131165345;
        public static final int isAttachedToWindow = 2131165348;
        public static final int lambda$new$0 = 2131165361;
        public static final int lambda$new$1 = 2131165359;
        public static final int onActivityResult = 2131165385;
        public static final int onBackPressed = 2131165383;
        public static final int onContextAvailable = 2131165834;
        public static final int onCreate = 2131165382;
        public static final int onCreateOptionsMenu = 2131165386;
        public static final int onOptionsItemSelected = 2131165811;
        public static final int onRequestPermissionsResult = 2131165785;
        public static final int onRetainCustomNonConfigurationInstance = 2131165808;
        public static final int onRetainNonConfigurationInstance = 2131165387;
        public static final int onSaveInstanceState = 2131165809;
        public static final int onTransact = 2131165285;
        public static final int peekAvailableContext = 2131165812;
        public static final int read = 2131165335;
        public static final int registerForActivityResult = 2131165813;
        public static final int removeMenuProvider = 2131165815;
        public static final int removeOnContextAvailableListener = 2131165814;
        public static final int reportFullyDrawn = 2131165816;
        public static final int setContentView = 2131165819;
        public static final int setDefaultImpl = 2131165272;
        public static final int setPipParamsSourceRectHint = 2131165347;
        public static final int startIntentSenderForResult = 2131165818;
        public static final int viewModels = 2131165343;
        public static final int viewModels$default = 2131165342;
        public static final int write = 2131165337;

        private Activity() {
        }
    }

    /**
     * Holds constants from 2131230875 (getDefaultImpl) to 2131231377 (the field named ActionBar),
     * above Activity's band and below FragmentManager's single value.
     */
    public static final class Fragment {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131230913;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131230909;
        public static final int $values = 2131231286;
        /**
         * Inside this group's body, this field hides the nested class ConstantCodes.ActionBar:
         * when a simple name could mean either a variable or a type, Java reads it as the
         * variable. Code placed in Fragment that wrote ActionBar.onTransact would therefore try to
         * select a member of this int and fail to compile; ConstantCodes.ActionBar.onTransact
         * names the class.
         */
        public static final int ActionBar = 2131231377;
        public static final int ActivityResult = 2131231029;
        public static final int ActivityResult$1 = 2131231039;
        public static final int ActivityResultCallback = 2131231042;
        public static final int ActivityResultCaller = 2131231038;
        public static final int ActivityResultCallerKt = 2131231047;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131231044;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131231043;
        public static final int ActivityResultCallerLauncher = 2131231045;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131231053;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131231054;
        public static final int ActivityResultContract = 2131231100;
        public static final int ActivityResultContract$SynchronousResult = 2131231101;
        public static final int ActivityResultContracts = 2131231105;
        public static final int ActivityResultContracts$CaptureVideo = 2131231104;
        public static final int ActivityResultContracts$CreateDocument = 2131231106;
        public static final int ActivityResultContracts$GetContent = 2131231110;
        public static final int ActivityResultContracts$GetMultipleContents = 2131231107;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131231108;
        public static final int ActivityResultContracts$OpenDocument = 2131231114;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131231113;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131231111;
        public static final int ActivityResultContracts$PickContact = 2131231112;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131231115;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131231117;
        public static final int ActivityResultContracts$RequestPermission = 2131231118;
        public static final int ActivityResultContracts$StartActivityForResult = 2131231120;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131231116;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131231122;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131231123;
        public static final int ActivityResultContracts$TakePicture = 2131231124;
        public static final int ActivityResultContracts$TakePicturePreview = 2131231125;
        public static final int ActivityResultContracts$TakeVideo = 2131231121;
        public static final int ActivityResultKt = 2131231062;
        public static final int ActivityResultLauncher = 2131231059;
        public static final int ActivityResultLauncherKt = 2131231060;
        public static final int ActivityResultRegistry = 2131231067;
        public static final int ActivityResultRegistry$1 = 2131231079;
        public static final int ActivityResultRegistry$2 = 2131231077;
        public static final int ActivityResultRegistry$3 = 2131231080;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131231078;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131231089;
        public static final int ActivityResultRegistryOwner = 2131231088;
        public static final int ActivityViewModelLazyKt = 2131230899;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131230900;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131230906;
        public static final int AnimRes = 2131231128;
        public static final int AnimatorRes = 2131231129;
        public static final int AnyRes = 2131231127;
        public static final int AnyThread = 2131231126;
        public static final int Api19Impl = 2131230905;
        public static final int Api26Impl = 2131230907;
        public static final int ArrayRes = 2131231130;
        public static final int AttrRes = 2131231132;
        public static final int BinderThread = 2131231133;
        public static final int BoolRes = 2131231131;
        public static final int CallSuper = 2131231135;
        public static final int Cancellable = 2131230910;
        public static final int CheckResult = 2131231154;
        public static final int ChecksSdkIntAtLeast = 2131231156;
        public static final int ColorInt = 2131231245;
        public static final int ColorLong = 2131231246;
        public static final int ColorRes = 2131231248;
        public static final int ComponentActivity = 2131230911;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131230947;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131230965;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131230966;
        public static final int ComponentActivity$1 = 2131230957;
        public static final int ComponentActivity$2 = 2131230967;
        public static final int ComponentActivity$2$1 = 2131230971;
        public static final int ComponentActivity$2$2 = 2131230970;
        public static final int ComponentActivity$3 = 2131230969;
        public static final int ComponentActivity$4 = 2131230972;
        public static final int ComponentActivity$5 = 2131230974;
        public static final int ComponentActivity$Api19Impl = 2131230976;
        public static final int ComponentActivity$NonConfigurationInstances = 2131230984;
        public static final int ContentView = 2131231249;
        public static final int ContextAware = 2131231017;
        public static final int ContextAwareHelper = 2131231018;
        public static final int ContextAwareKt = 2131231024;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131231032;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131231028;
        public static final int DeprecatedSinceApi = 2131231252;
        public static final int DimenRes = 2131231250;
        public static final int Dimension = 2131231253;
        public static final int Dimension$Companion = 2131231256;
        public static final int Discouraged = 2131231257;
        public static final int DisplayContext = 2131231259;
        public static final int DoNotInline = 2131231255;
        public static final int DrawableRes = 2131231258;
        public static final int EmptySuper = 2131231264;
        public static final int Experimental = 2131231341;
        public static final int Experimental$Level = 2131231344;
        public static final int FloatRange = 2131231263;
        public static final int FontRes = 2131231265;
        public static final int FractionRes = 2131231267;
        public static final int GravityInt = 2131231266;
        public static final int GuardedBy = 2131231269;
        public static final int HalfFloat = 2131231274;
        public static final int IconCompatParcelizer = 2131230896;
        public static final int IdRes = 2131231272;
        public static final int ImmLeaksCleaner = 2131230977;
        public static final int InspectableProperty = 2131231271;
        public static final int InspectableProperty$EnumEntry = 2131231283;
        public static final int InspectableProperty$FlagEntry = 2131231281;
        public static final int InspectableProperty$ValueType = 2131231282;
        public static final int IntDef = 2131231289;
        public static final int IntRange = 2131231291;
        public static final int IntegerRes = 2131231292;
        public static final int IntentSenderRequest = 2131231082;
        public static final int IntentSenderRequest$1 = 2131231091;
        public static final int IntentSenderRequest$Builder = 2131231097;
        public static final int InterpolatorRes = 2131231294;
        public static final int Keep = 2131231290;
        public static final int LayoutRes = 2131231296;
        public static final int LongDef = 2131231298;
        public static final int MainThread = 2131231297;
        public static final int MenuRes = 2131231299;
        public static final int NavigationRes = 2131231295;
        public static final int NonNull = 2131231301;
        public static final int NonUiContext = 2131231302;
        public static final int Nullable = 2131231304;
        public static final int OnBackPressedCallback = 2131230978;
        public static final int OnBackPressedDispatcher = 2131230992;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131230994;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131230999;
        public static final int OnBackPressedDispatcherKt = 2131230998;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131231000;
        public static final int OnBackPressedDispatcherOwner = 2131231001;
        public static final int OnContextAvailableListener = 2131231031;
        public static final int OpenForTesting = 2131231303;
        public static final int OptIn = 2131231300;
        public static final int PipHintTrackerKt = 2131231002;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131231005;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131231011;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131231010;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131231014;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131231015;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131231019;
        public static final int PluralsRes = 2131231308;
        public static final int Px = 2131231309;
        public static final int R = 2131231020;
        public static final int R$anim = 2131231343;
        public static final int R$attr = 2131231340;
        public static final int R$bool = 2131231347;
        public static final int R$color = 2131231345;
        public static final int R$dimen = 2131231346;
        public static final int R$drawable = 2131231349;
        public static final int R$id = 2131231348;
        public static final int R$integer = 2131231350;
        public static final int R$interpolator = 2131231352;
        public static final int R$layout = 2131231351;
        public static final int R$string = 2131231354;
        public static final int R$style = 2131231353;
        public static final int R$styleable = 2131231357;
        public static final int RawRes = 2131231306;
        public static final int RemoteActionCompatParcelizer = 2131230898;
        public static final int RequiresApi = 2131231307;
        public static final int RequiresFeature = 2131231311;
        public static final int RequiresOptIn = 2131231313;
        public static final int RequiresOptIn$Level = 2131231310;
        public static final int RequiresPermission = 2131231317;
        public static final int RequiresPermission$Read = 2131231316;
        public static final int RequiresPermission$Write = 2131231324;
        public static final int RestrictTo = 2131231321;
        public static final int RestrictTo$Scope = 2131231322;
        public static final int ResultReceiver = 2131230894;
        public static final int ReturnThis = 2131231320;
        public static final int Size = 2131231323;
        public static final int StringDef = 2131231326;
        public static final int StringRes = 2131231329;
        public static final int StyleRes = 2131231330;
        public static final int StyleableRes = 2131231334;
        public static final int TransitionRes = 2131231333;
        public static final int UiContext = 2131231331;
        public static final int UiThread = 2131231332;
        public static final int UseExperimental = 2131231342;
        public static final int VisibleForTesting = 2131231335;
        public static final int VisibleForTesting$Companion = 2131231337;
        public static final int WorkerThread = 2131231339;
        public static final int XmlRes = 2131231338;
        public static final int access$001 = 2131230917;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131231006;
        public static final int addCallback = 2131230993;
        public static final int addCallback$default = 2131230997;
        public static final int addCancellable = 2131230985;
        public static final int addCancellableCallback = 2131230995;
        public static final int addContentView = 2131230914;
        public static final int addMenuProvider = 2131230919;
        public static final int addObserver = 2131231087;
        public static final int addOnContextAvailableListener = 2131230921;
        public static final int allOf = 2131231315;
        public static final int anyOf = 2131231319;
        public static final int api = 2131231244;
        public static final int asBinder = 2131230893;
        public static final int asInterface = 2131230892;
        public static final int attributeId = 2131231273;
        public static final int bindRcKey = 2131231068;
        public static final int build = 2131231096;
        public static final int cancel = 2131230912;
        public static final int cancelPendingInputEvents = 2131230973;
        public static final int clearAvailableContext = 2131231027;
        public static final int clearObservers = 2131231090;
        public static final int closeOptionsMenu = 2131231358;
        public static final int codename = 2131231181;
        public static final int component1 = 2131231063;
        public static final int component2 = 2131231061;
        public static final int conditional = 2131231318;
        public static final int create = 2131231007;
        public static final int createFromParcel = 2131231041;
        public static final int createIntent = 2131231055;
        public static final int createIntent$activity_release = 2131231119;
        public static final int describeContents = 2131231035;
        public static final int dispatchOnContextAvailable = 2131231026;
        public static final int dispatchResult = 2131231069;
        public static final int doDispatch = 2131231070;
        public static final int emit = 2131231009;
        public static final int enforcement = 2131231312;
        public static final int ensureViewModelStore = 2131230920;
        public static final int enumMapping = 2131231277;
        public static final int flag = 2131231288;
        public static final int flagMapping = 2131231275;
        public static final int from = 2131231261;
        public static final int fromInclusive = 2131231260;
        public static final int generateRandomNumber = 2131231071;
        public static final int getActivityResultRegistry = 2131230923;
        public static final int getCallerContract = 2131231046;
        public static final int getCallerInput = 2131231050;
        public static final int getClipDataUris$activity_release = 2131231109;
        public static final int getContract = 2131231052;
        public static final int getData = 2131231033;
        public static final int getDefaultImpl = 2131230875;
        public static final int getDefaultViewModelProviderFactory = 2131230922;
        public static final int getFillInIntent = 2131231093;
        public static final int getFlagsMask = 2131231095;
        public static final int getFlagsValues = 2131231094;
        public static final int getIntentSender = 2131231092;
        public static final int getLastCustomNonConfigurationInstance = 2131230928;
        public static final int getLauncher = 2131231048;
        public static final int getLifecycle = 2131230924;
        public static final int getOnBackPressedDispatcher = 2131230925;
        public static final int getResultCode = 2131231036;
        public static final int getResultContract = 2131231049;
        public static final int getSavedStateRegistry = 2131230927;
        public static final int getSynchronousResult = 2131231103;
        public static final int getValue = 2131231102;
        public static final int getViewModelStore = 2131230926;
        public static final int handleOnBackPressed = 2131230989;
        public static final int hasAttributeId = 2131231278;
        public static final int hasEnabledCallbacks = 2131230996;
        public static final int initViewTreeOwners = 2131230918;
        public static final int initializeReflectiveFields = 2131230986;
        public static final int invalidateMenu = 2131230933;
        public static final int invoke = 2131230902;
        public static final int invokeSuspend = 2131231008;
        public static final int isAttachedToWindow = 2131230904;
        public static final int isEnabled = 2131230991;
        public static final int lambda = 2131231155;
        public static final int lambda$new$0 = 2131230916;
        public static final int lambda$new$1 = 2131230915;
        public static final int launch = 2131231051;
        public static final int launch$default = 2131231065;
        public static final int launchUnit = 2131231064;
        public static final int launchUnit$default = 2131231066;
        public static final int level = 2131231314;
        public static final int markerClass = 2131231305;
        public static final int mask = 2131231280;
        public static final int max = 2131231327;
        public static final int message = 2131231251;
        public static final int min = 2131231328;
        public static final int multiple = 2131231325;
        public static final int name = 2131231276;
        public static final int newArray = 2131231040;
        public static final int onActivityResult = 2131230929;
        public static final int onBackPressed = 2131230931;
        public static final int onContextAvailable = 2131230948;
        public static final int onCreate = 2131230930;
        public static final int onCreateOptionsMenu = 2131230932;
        public static final int onLaunch = 2131230968;
        public static final int onLayoutChange = 2131231012;
        public static final int onOptionsItemSelected = 2131230937;
        public static final int onRequestPermissionsResult = 2131230936;
        public static final int onRestoreInstanceState = 2131231076;
        public static final int onRetainCustomNonConfigurationInstance = 2131230935;
        public static final int onRetainNonConfigurationInstance = 2131230938;
        public static final int onSaveInstanceState = 2131230934;
        public static final int onScrollChanged = 2131231021;
        public static final int onStateChanged = 2131230975;
        public static final int onTransact = 2131230891;
        public static final int onViewAttachedToWindow = 2131231013;
        public static final int onViewDetachedFromWindow = 2131231016;
        public static final int open = 2131231293;
        public static final int otherwise = 2131231336;
        public static final int parameter = 2131231247;
        public static final int parseResult = 2131231057;
        public static final int peekAvailableContext = 2131230939;
        public static final int read = 2131230897;
        public static final int register = 2131231081;
        public static final int registerForActivityResult = 2131230943;
        public static final int registerKey = 2131231075;
        public static final int remove = 2131230987;
        public static final int removeCancellable = 2131230990;
        public static final int removeMenuProvider = 2131230940;
        public static final int removeOnContextAvailableListener = 2131230941;
        public static final int reportFullyDrawn = 2131230942;
        public static final int resultCodeToString = 2131231030;
        public static final int run = 2131230964;
        public static final int saveState = 2131230963;
        public static final int setContentView = 2131230945;
        public static final int setDefaultImpl = 2131230890;
        public static final int setEnabled = 2131230988;
        public static final int setFillInIntent = 2131231098;
        public static final int setFlags = 2131231099;
        public static final int setPipParamsSourceRectHint = 2131230908;
        public static final int startActivityForResult = 2131230944;
        public static final int startIntentSenderForResult = 2131230946;
        public static final int suggest = 2131231157;
        public static final int target = 2131231284;
        public static final int to = 2131231262;
        public static final int toInclusive = 2131231268;
        public static final int toString = 2131231034;
        public static final int trackPipAnimationHintView = 2131231003;
        public static final int trackPipAnimationHintView$positionInWindow = 2131231004;
        public static final int unit = 2131231254;
        public static final int unregister = 2131231056;
        public static final int value = 2131231270;
        public static final int valueOf = 2131231285;
        public static final int valueType = 2131231279;
        public static final int values = 2131231287;
        public static final int viewModels = 2131230903;
        public static final int viewModels$default = 2131230901;
        public static final int withContextAvailable = 2131231022;
        public static final int withContextAvailable$$forInline = 2131231023;
        public static final int write = 2131230895;
        public static final int writeToParcel = 2131231037;

        private Fragment() {
        }
    }

    /**
     * Holds a single constant, 2131296256. It lies above Fragment's largest value (2131231377) and
     * below PendingIntent's smallest (2131361803).
     */
    public static final class FragmentManager {
        public static final int setDefaultImpl = 2131296256;

        private FragmentManager() {
        }
    }

    /**
     * Holds the most constants of any group, from 2131361803 (asBinder) to 2131363274
     * (onMenuItemClick). Besides the names shared with the other groups, it adds many names of its
     * own, each with a value in this band.
     */
    public static final class PendingIntent {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131362000;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131361996;
        public static final int $values = 2131362422;
        /**
         * As in Fragment, this int field hides the nested class ConstantCodes.ActionBar inside
         * PendingIntent, so code in this group must qualify the class name. The fields after it,
         * such as ActionBar$DisplayOptions, are separate ints whose names happen to contain '$'.
         */
        public static final int ActionBar = 2131362668;
        public static final int ActionBar$DisplayOptions = 2131362869;
        public static final int ActionBar$LayoutParams = 2131362867;
        public static final int ActionBar$NavigationMode = 2131362865;
        public static final int ActionBar$OnMenuVisibilityListener = 2131362866;
        public static final int ActionBar$OnNavigationListener = 2131362873;
        public static final int ActionBar$Tab = 2131362872;
        public static final int ActionBar$TabListener = 2131362883;
        public static final int ActionBarDrawerToggle = 2131362886;
        public static final int ActionBarDrawerToggle$1 = 2131362908;
        public static final int ActionBarDrawerToggle$Delegate = 2131362907;
        public static final int ActionBarDrawerToggle$DelegateProvider = 2131362913;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 2131362911;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 2131362918;
        public static final int ActionBarDrawerToggleHoneycomb = 2131362917;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 2131362920;
        public static final int ActivityResult = 2131362240;
        public static final int ActivityResult$1 = 2131362264;
        public static final int ActivityResultCallback = 2131362265;
        public static final int ActivityResultCaller = 2131362262;
        public static final int ActivityResultCallerKt = 2131362269;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131362268;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131362271;
        public static final int ActivityResultCallerLauncher = 2131362270;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131362278;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131362277;
        public static final int ActivityResultContract = 2131362332;
        public static final int ActivityResultContract$SynchronousResult = 2131362334;
        public static final int ActivityResultContracts = 2131362333;
        public static final int ActivityResultContracts$CaptureVideo = 2131362335;
        public static final int ActivityResultContracts$CreateDocument = 2131362341;
        public static final int ActivityResultContracts$GetContent = 2131362340;
        public static final int ActivityResultContracts$GetMultipleContents = 2131362339;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131362342;
        public static final int ActivityResultContracts$OpenDocument = 2131362345;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131362344;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131362346;
        public static final int ActivityResultContracts$PickContact = 2131362343;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131362347;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131362351;
        public static final int ActivityResultContracts$RequestPermission = 2131362349;
        public static final int ActivityResultContracts$StartActivityForResult = 2131362348;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131362350;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131362354;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131362356;
        public static final int ActivityResultContracts$TakePicture = 2131362353;
        public static final int ActivityResultContracts$TakePicturePreview = 2131362357;
        public static final int ActivityResultContracts$TakeVideo = 2131362355;
        public static final int ActivityResultKt = 2131362287;
        public static final int ActivityResultLauncher = 2131362283;
        public static final int ActivityResultLauncherKt = 2131362284;
        public static final int ActivityResultRegistry = 2131362296;
        public static final int ActivityResultRegistry$1 = 2131362313;
        public static final int ActivityResultRegistry$2 = 2131362317;
        public static final int ActivityResultRegistry$3 = 2131362316;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131362314;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131362318;
        public static final int ActivityResultRegistryOwner = 2131362322;
        public static final int ActivityViewModelLazyKt = 2131361898;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131361900;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131361961;
        public static final int AlertController = 2131362919;
        public static final int AlertController$1 = 2131362945;
        public static final int AlertController$2 = 2131362948;
        public static final int AlertController$3 = 2131362953;
        public static final int AlertController$4 = 2131362950;
        public static final int AlertController$5 = 2131362951;
        public static final int AlertController$AlertParams = 2131362958;
        public static final int AlertController$AlertParams$1 = 2131362955;
        public static final int AlertController$AlertParams$2 = 2131362960;
        public static final int AlertController$AlertParams$3 = 2131362962;
        public static final int AlertController$AlertParams$4 = 2131362968;
        public static final int AlertController$AlertParams$OnPrepareListViewListener = 2131362970;
        public static final int AlertController$ButtonHandler = 2131362967;
        public static final int AlertController$CheckedItemAdapter = 2131362974;
        public static final int AlertController$RecycleListView = 2131362971;
        public static final int AlertDialog = 2131362976;
        public static final int AlertDialog$Builder = 2131362979;
        public static final int AnimRes = 2131362362;
        public static final int AnimatorRes = 2131362363;
        public static final int AnyRes = 2131362361;
        public static final int AnyThread = 2131362364;
        public static final int Api19Impl = 2131361947;
        public static final int Api26Impl = 2131361936;
        public static final int AppCompatActivity = 2131362999;
        public static final int AppCompatActivity$1 = 2131363038;
        public static final int AppCompatActivity$2 = 2131363039;
        public static final int AppCompatCallback = 2131363040;
        public static final int AppCompatDelegate = 2131363043;
        public static final int AppCompatDelegate$NightMode = 2131363060;
        public static final int AppCompatDelegateImpl = 2131363068;
        public static final int AppCompatDelegateImpl$1 = 2131363111;
        public static final int AppCompatDelegateImpl$2 = 2131363118;
        public static final int AppCompatDelegateImpl$3 = 2131363119;
        public static final int AppCompatDelegateImpl$4 = 2131363121;
        public static final int AppCompatDelegateImpl$5 = 2131363123;
        public static final int AppCompatDelegateImpl$6 = 2131363127;
        public static final int AppCompatDelegateImpl$6$1 = 2131363130;
        public static final int AppCompatDelegateImpl$7 = 2131363129;
        public static final int AppCompatDelegateImpl$ActionBarDrawableToggleImpl = 2131363136;
        public static final int AppCompatDelegateImpl$ActionBarMenuCallback = 2131363131;
        public static final int AppCompatDelegateImpl$ActionMenuPresenterCallback = 2131363133;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9 = 2131363138;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9$1 = 2131363144;
        public static final int AppCompatDelegateImpl$Api17Impl = 2131363145;
        public static final int AppCompatDelegateImpl$Api21Impl = 2131363149;
        public static final int AppCompatDelegateImpl$Api24Impl = 2131363147;
        public static final int AppCompatDelegateImpl$Api26Impl = 2131363152;
        public static final int AppCompatDelegateImpl$AppCompatWindowCallback = 2131363153;
        public static final int AppCompatDelegateImpl$AutoBatteryNightModeManager = 2131363182;
        public static final int AppCompatDelegateImpl$AutoNightModeManager = 2131363186;
        public static final int AppCompatDelegateImpl$AutoNightModeManager$1 = 2131363197;
        public static final int AppCompatDelegateImpl$AutoTimeNightModeManager = 2131363196;
        public static final int AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl = 2131363199;
        public static final int AppCompatDelegateImpl$ListMenuDecorView = 2131363201;
        public static final int AppCompatDelegateImpl$PanelFeatureState = 2131363208;
        public static final int AppCompatDelegateImpl$PanelFeatureState$SavedState = 2131363209;
        public static final int AppCompatDelegateImpl$PanelFeatureState$SavedState$1 = 2131363218;
        public static final int AppCompatDelegateImpl$PanelMenuPresenterCallback = 2131363214;
        public static final int AppCompatDialog = 2131363216;
        public static final int AppCompatDialog$1 = 2131363222;
        public static final int AppCompatDialogFragment = 2131363221;
        public static final int AppCompatViewInflater = 2131363224;
        public static final int AppCompatViewInflater$DeclaredOnClickListener = 2131363249;
        public static final int ArrayRes = 2131362365;
        public static final int AttrRes = 2131362366;
        public static final int BinderThread = 2131362370;
        public static final int BoolRes = 2131362369;
        public static final int CallSuper = 2131362368;
        public static final int Cancellable = 2131361998;
        public static final int CheckResult = 2131362367;
        public static final int ChecksSdkIntAtLeast = 2131362374;
        public static final int ColorInt = 2131362376;
        public static final int ColorLong = 2131362379;
        public static final int ColorRes = 2131362377;
        public static final int ComponentActivity = 2131361997;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131362067;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131362082;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131362078;
        public static final int ComponentActivity$1 = 2131362080;
        public static final int ComponentActivity$2 = 2131362084;
        public static final int ComponentActivity$2$1 = 2131362086;
        public static final int ComponentActivity$2$2 = 2131362083;
        public static final int ComponentActivity$3 = 2131362085;
        public static final int ComponentActivity$4 = 2131362089;
        public static final int ComponentActivity$5 = 2131362099;
        public static final int ComponentActivity$Api19Impl = 2131362097;
        public static final int ComponentActivity$NonConfigurationInstances = 2131362101;
        public static final int ContentView = 2131362378;
        public static final int ContextAware = 2131362216;
        public static final int ContextAwareHelper = 2131362217;
        public static final int ContextAwareKt = 2131362231;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131362238;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131362241;
        public static final int DeprecatedSinceApi = 2131362388;
        public static final int DimenRes = 2131362389;
        public static final int Dimension = 2131362382;
        public static final int Dimension$Companion = 2131362390;
        public static final int Discouraged = 2131362394;
        public static final int DisplayContext = 2131362392;
        public static final int DoNotInline = 2131362393;
        public static final int DrawableRes = 2131362395;
        public static final int EmptySuper = 2131362398;
        public static final int Experimental = 2131362632;
        public static final int Experimental$Level = 2131362633;
        public static final int FloatRange = 2131362397;
        public static final int FontRes = 2131362403;
        public static final int FractionRes = 2131362404;
        public static final int GravityInt = 2131362401;
        public static final int GuardedBy = 2131362405;
        public static final int HalfFloat = 2131362407;
        public static final int IconCompatParcelizer = 2131361822;
        public static final int IdRes = 2131362411;
        public static final int ImmLeaksCleaner = 2131362102;
        public static final int InspectableProperty = 2131362410;
        public static final int InspectableProperty$EnumEntry = 2131362420;
        public static final int InspectableProperty$FlagEntry = 2131362418;
        public static final int InspectableProperty$ValueType = 2131362419;
        public static final int IntDef = 2131362423;
        public static final int IntRange = 2131362440;
        public static final int IntegerRes = 2131362428;
        public static final int IntentSenderRequest = 2131362319;
        public static final int IntentSenderRequest$1 = 2131362327;
        public static final int IntentSenderRequest$Builder = 2131362331;
        public static final int InterpolatorRes = 2131362429;
        public static final int Keep = 2131362431;
        public static final int LayoutIncludeDetector = 2131363247;
        public static final int LayoutRes = 2131362446;
        public static final int LongDef = 2131362443;
        public static final int MainThread = 2131362442;
        public static final int MenuRes = 2131362447;
        public static final int NavItemSelectedListener = 2131363253;
        public static final int NavigationRes = 2131362444;
        public static final int NonNull = 2131362462;
        public static final int NonUiContext = 2131362455;
        public static final int Nullable = 2131362454;
        public static final int OnBackPressedCallback = 2131362100;
        public static final int OnBackPressedDispatcher = 2131362133;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131362131;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131362143;
        public static final int OnBackPressedDispatcherKt = 2131362167;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131362166;
        public static final int OnBackPressedDispatcherOwner = 2131362163;
        public static final int OnContextAvailableListener = 2131362239;
        public static final int OpenForTesting = 2131362448;
        public static final int OptIn = 2131362458;
        public static final int PipHintTrackerKt = 2131362180;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131362176;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131362184;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131362183;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131362203;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131362201;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131362212;
        public static final int PluralsRes = 2131362467;
        public static final int Px = 2131362463;
        public static final int R = 2131362214;
        public static final int R$anim = 2131362635;
        public static final int R$attr = 2131362636;
        public static final int R$bool = 2131362647;
        public static final int R$color = 2131362638;
        public static final int R$dimen = 2131362648;
        public static final int R$drawable = 2131362637;
        public static final int R$id = 2131362643;
        public static final int R$integer = 2131362664;
        public static final int R$interpolator = 2131362650;
        public static final int R$layout = 2131362651;
        public static final int R$string = 2131362649;
        public static final int R$style = 2131362656;
        public static final int R$styleable = 2131362665;
        public static final int RawRes = 2131362468;
        public static final int RemoteActionCompatParcelizer = 2131361812;
        public static final int RequiresApi = 2131362464;
        public static final int RequiresFeature = 2131362496;
        public static final int RequiresOptIn = 2131362497;
        public static final int RequiresOptIn$Level = 2131362498;
        public static final int RequiresPermission = 2131362509;
        public static final int RequiresPermission$Read = 2131362544;
        public static final int RequiresPermission$Write = 2131362577;
        public static final int ResourcesFlusher = 2131363261;
        public static final int RestrictTo = 2131362559;
        public static final int RestrictTo$Scope = 2131362558;
        public static final int ResultReceiver = 2131361811;
        public static final int ReturnThis = 2131362551;
        public static final int Size = 2131362567;
        public static final int StringDef = 2131362589;
        public static final int StringRes = 2131362590;
        public static final int StyleRes = 2131362624;
        public static final int StyleableRes = 2131362618;
        public static final int ToolbarActionBar = 2131363271;
        public static final int ToolbarActionBar$1 = 2131363269;
        public static final int ToolbarActionBar$ToolbarMenuCallback = 2131363273;
        public static final int TransitionRes = 2131362625;
        public static final int UiContext = 2131362626;
        public static final int UiThread = 2131362622;
        public static final int UseExperimental = 2131362634;
        public static final int VisibleForTesting = 2131362627;
        public static final int VisibleForTesting$Companion = 2131362628;
        public static final int WorkerThread = 2131362630;
        public static final int XmlRes = 2131362631;
        public static final int access$001 = 2131362003;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131362178;
        public static final int addActiveDelegate = 2131363045;
        public static final int addCallback = 2131362130;
        public static final int addCallback$default = 2131362164;
        public static final int addCancellable = 2131362103;
        public static final int addCancellableCallback = 2131362135;
        public static final int addContentView = 2131362005;
        public static final int addMenuProvider = 2131362015;
        public static final int addObserver = 2131362320;
        public static final int addOnContextAvailableListener = 2131362019;
        public static final int addOnMenuVisibilityListener = 2131362666;
        public static final int addTab = 2131362667;
        public static final int allOf = 2131362535;
        public static final int anyOf = 2131362543;
        public static final int api = 2131362373;
        public static final int apply = 2131362956;
        public static final int applyDayNight = 2131363051;
        public static final int applyDayNightToActiveDelegates = 2131363046;
        public static final int applyFixedSizeWindow = 2131363067;
        public static final int applyFrozenState = 2131363207;
        public static final int applyOverrideConfiguration = 2131363203;
        public static final int asBinder = 2131361803;
        public static final int asInterface = 2131361804;
        public static final int attachBaseContext = 2131363006;
        public static final int attachBaseContext2 = 2131363054;
        public static final int attachToWindow = 2131363066;
        public static final int attributeId = 2131362409;
        public static final int backportAccessibilityAttributes = 2131363225;
        public static final int bindRcKey = 2131362290;
        public static final int bindView = 2131362963;
        public static final int build = 2131362330;
        public static final int calculateNightMode = 2131363064;
        public static final int callOnPanelClosed = 2131363097;
        public static final int canTextInput = 2131362916;
        public static final int cancel = 2131361999;
        public static final int cancelPendingInputEvents = 2131362098;
        public static final int centerButton = 2131362924;
        public static final int checkCloseActionMenu = 2131363096;
        public static final int checkOnClickListener = 2131363227;
        public static final int cleanup = 2131363192;
        public static final int cleanupAutoManagers = 2131363065;
        public static final int clearAvailableContext = 2131362234;
        public static final int clearMenuPresenters = 2131363205;
        public static final int clearObservers = 2131362321;
        public static final int closeOptionsMenu = 2131362669;
        public static final int closePanel = 2131363098;
        public static final int codename = 2131362372;
        public static final int collapseActionView = 2131362682;
        public static final int component1 = 2131362282;
        public static final int component2 = 2131362286;
        public static final int conditional = 2131362548;
        public static final int create = 2131362189;
        public static final int createAutoCompleteTextView = 2131363230;
        public static final int createButton = 2131363233;
        public static final int createCheckBox = 2131363232;
        public static final int createCheckedTextView = 2131363238;
        public static final int createConfigurationContext = 2131363146;
        public static final int createEditText = 2131363235;
        public static final int createFromParcel = 2131362263;
        public static final int createImageButton = 2131363239;
        public static final int createImageView = 2131363237;
        public static final int createIntent = 2131362281;
        public static final int createIntent$activity_release = 2131362352;
        public static final int createIntentFilterForBroadcastReceiver = 2131363188;
        public static final int createListView = 2131362959;
        public static final int createMultiAutoCompleteTextView = 2131363236;
        public static final int createOverrideConfigurationForDayNight = 2131363074;
        public static final int createRadioButton = 2131363242;
        public static final int createRatingBar = 2131363240;
        public static final int createSeekBar = 2131363243;
        public static final int createSpinner = 2131363241;
        public static final int createSubDecor = 2131363070;
        public static final int createTextView = 2131363244;
        public static final int createToggleButton = 2131363246;
        public static final int createView = 2131363056;
        public static final int createViewByPrefix = 2131363229;
        public static final int createViewFromTag = 2131363228;
        public static final int describeContents = 2131362261;
        public static final int detect = 2131363254;
        public static final int dismiss = 2131363217;
        public static final int dismissPopups = 2131363095;
        public static final int dispatchKeyEvent = 2131363005;
        public static final int dispatchKeyShortcutEvent = 2131363155;
        public static final int dispatchMenuVisibilityChanged = 2131362672;
        public static final int dispatchOnContextAvailable = 2131362226;
        public static final int dispatchResult = 2131362311;
        public static final int doDispatch = 2131362309;
        public static final int doInvalidatePanelMenu = 2131363100;
        public static final int emit = 2131362181;
        public static final int endOnGoingFadeAnimation = 2131363105;
        public static final int enforcement = 2131362495;
        public static final int ensureSubDecor = 2131363071;
        public static final int ensureViewModelStore = 2131362018;
        public static final int ensureWindow = 2131363072;
        public static final int enumMapping = 2131362412;
        public static final int findMenuPanel = 2131363101;
        public static final int findViewById = 2131363002;
        public static final int flag = 2131362424;
        public static final int flagMapping = 2131362414;
        public static final int flush = 2131363265;
        public static final int flushLollipops = 2131363266;
        public static final int flushMarshmallows = 2131363255;
        public static final int flushNougats = 2131363256;
        public static final int flushThemedResourcesCache = 2131363268;
        public static final int from = 2131362400;
        public static final int fromInclusive = 2131362399;
        public static final int generateConfigDelta = 2131363069;
        public static final int generateConfigDelta_colorMode = 2131363154;
        public static final int generateConfigDelta_densityDpi = 2131363151;
        public static final int generateConfigDelta_locale = 2131363148;
        public static final int generateRandomNumber = 2131362312;
        public static final int getActionBarThemedContext = 2131362914;
        public static final int getActivityResultRegistry = 2131362016;
        public static final int getApplyableNightMode = 2131363187;
        public static final int getAutoBatteryNightModeManager = 2131363078;
        public static final int getAutoTimeNightModeManager = 2131363079;
        public static final int getButton = 2131362934;
        public static final int getCallerContract = 2131362267;
        public static final int getCallerInput = 2131362275;
        public static final int getClipDataUris$activity_release = 2131362338;
        public static final int getContentDescription = 2131362874;
        public static final int getContext = 2131362977;
        public static final int getContract = 2131362276;
        public static final int getCustomView = 2131362671;
        public static final int getData = 2131362242;
        public static final int getDefaultImpl = 2131361810;
        public static final int getDefaultNightMode = 2131363047;
        public static final int getDefaultViewModelProviderFactory = 2131362007;
        public static final int getDelegate = 2131363004;
        public static final int getDisplayOptions = 2131362691;
        public static final int getDrawerArrowDrawable = 2131362892;
        public static final int getDrawerToggleDelegate = 2131362912;
        public static final int getElevation = 2131362670;
        public static final int getFillInIntent = 2131362326;
        public static final int getFlagsMask = 2131362325;
        public static final int getFlagsValues = 2131362324;
        public static final int getHeight = 2131362712;
        public static final int getHideOffset = 2131362711;
        public static final int getIcon = 2131362878;
        public static final int getIconAttributeResId = 2131362931;
        public static final int getIntentSender = 2131362323;
        public static final int getItemId = 2131362972;
        public static final int getLastCustomNonConfigurationInstance = 2131362022;
        public static final int getLauncher = 2131362274;
        public static final int getLifecycle = 2131362021;
        public static final int getListMenuView = 2131363204;
        public static final int getListView = 2131362933;
        public static final int getLocalNightMode = 2131363057;
        public static final int getMenu = 2131363267;
        public static final int getMenuInflater = 2131363011;
        public static final int getNavigationItemCount = 2131362709;
        public static final int getNavigationMode = 2131362708;
        public static final int getOnBackPressedDispatcher = 2131362020;
        public static final int getPanelState = 2131363103;
        public static final int getPosition = 2131362877;
        public static final int getResources = 2131363007;
        public static final int getResultCode = 2131362259;
        public static final int getResultContract = 2131362272;
        public static final int getSavedStateRegistry = 2131362023;
        public static final int getSelectedNavigationIndex = 2131362700;
        public static final int getSelectedTab = 2131362713;
        public static final int getSubDecor = 2131363102;
        public static final int getSubtitle = 2131362715;
        public static final int getSupportActionBar = 2131363009;
        public static final int getSupportParentActivityIntent = 2131363010;
        public static final int getSynchronousResult = 2131362336;
        public static final int getTabAt = 2131362714;
        public static final int getTabCount = 2131362731;
        public static final int getTag = 2131362879;
        public static final int getText = 2131362875;
        public static final int getThemeResId = 2131363215;
        public static final int getThemeUpIndicator = 2131362891;
        public static final int getThemedContext = 2131362721;
        public static final int getTitle = 2131362732;
        public static final int getToolbarNavigationClickListener = 2131362890;
        public static final int getValue = 2131362337;
        public static final int getView = 2131362957;
        public static final int getViewModelStore = 2131362024;
        public static final int getWindowCallback = 2131363110;
        public static final int handleMessage = 2131362966;
        public static final int handleOnBackPressed = 2131362129;
        public static final int hasAttributeId = 2131362416;
        public static final int hasEnabledCallbacks = 2131362132;
        public static final int hasPanelItems = 2131363213;
        public static final int hasStableIds = 2131362973;
        public static final int hasWindowFeature = 2131363058;
        public static final int hide = 2131362748;
        public static final int initDelegate = 2131363001;
        public static final int initViewTreeOwners = 2131362002;
        public static final int initWindowDecorActionBar = 2131363075;
        public static final int initializePanelContent = 2131363077;
        public static final int initializePanelDecor = 2131363076;
        public static final int initializePanelMenu = 2131363082;
        public static final int initializeReflectiveFields = 2131362104;
        public static final int installContent = 2131362938;
        public static final int installViewFactory = 2131363055;
        public static final int invalidateMenu = 2131362050;
        public static final int invalidateOptionsMenu = 2131362757;
        public static final int invalidatePanelMenu = 2131363080;
        public static final int invoke = 2131361901;
        public static final int invokeSuspend = 2131362182;
        public static final int isActivityManifestHandlingUiMode = 2131363083;
        public static final int isAttachedToWindow = 2131361945;
        public static final int isCompatVectorFromResourcesEnabled = 2131363048;
        public static final int isDrawerIndicatorEnabled = 2131362893;
        public static final int isDrawerSlideAnimationEnabled = 2131362894;
        public static final int isEnabled = 2131362108;
        public static final int isHandleNativeActionModesEnabled = 2131363061;
        public static final int isHideOnContentScrollEnabled = 2131362754;
        public static final int isListening = 2131363194;
        public static final int isNavigationVisible = 2131362915;
        public static final int isOutOfBounds = 2131363200;
        public static final int isParserOutdated = 2131363245;
        public static final int isPowerSaveMode = 2131363150;
        public static final int isShowing = 2131362733;
        public static final int isTitleTruncated = 2131362773;
        public static final int lambda = 2131362375;
        public static final int lambda$new$0 = 2131362006;
        public static final int lambda$new$1 = 2131362004;
        public static final int launch = 2131362273;
        public static final int launch$default = 2131362302;
        public static final int launchUnit = 2131362293;
        public static final int launchUnit$default = 2131362289;
        public static final int level = 2131362471;
        public static final int manageScrollIndicators = 2131362921;
        public static final int mapNightMode = 2131363109;
        public static final int markerClass = 2131362465;
        public static final int mask = 2131362417;
        public static final int max = 2131362580;
        public static final int message = 2131362381;
        public static final int min = 2131362598;
        public static final int multiple = 2131362593;
        public static final int name = 2131362413;
        public static final int newArray = 2131362266;
        public static final int newTab = 2131362767;
        public static final int newView = 2131362961;
        public static final int onActionItemClicked = 2131363139;
        public static final int onActivityResult = 2131362037;
        public static final int onAnimationEnd = 2131363128;
        public static final int onAnimationStart = 2131363126;
        public static final int onApplyWindowInsets = 2131363120;
        public static final int onAttachedFromWindow = 2131363124;
        public static final int onBackPressed = 2131362025;
        public static final int onChange = 2131363185;
        public static final int onClick = 2131362906;
        public static final int onCloseMenu = 2131363141;
        public static final int onConfigurationChanged = 2131362765;
        public static final int onContentChanged = 2131363008;
        public static final int onContextAvailable = 2131362062;
        public static final int onCreate = 2131362026;
        public static final int onCreateActionMode = 2131363140;
        public static final int onCreateDialog = 2131363219;
        public static final int onCreateOptionsMenu = 2131362039;
        public static final int onCreatePanelMenu = 2131363179;
        public static final int onCreatePanelView = 2131363134;
        public static final int onCreateSupportNavigateUpTaskStack = 2131363014;
        public static final int onCreateView = 2131363108;
        public static final int onDestroy = 2131362763;
        public static final int onDestroyActionMode = 2131363142;
        public static final int onDetachedFromWindow = 2131363122;
        public static final int onDrawerClosed = 2131362897;
        public static final int onDrawerOpened = 2131362898;
        public static final int onDrawerSlide = 2131362899;
        public static final int onDrawerStateChanged = 2131362896;
        public static final int onFitSystemWindows = 2131363125;
        public static final int onInterceptTouchEvent = 2131363202;
        public static final int onItemClick = 2131362965;
        public static final int onItemSelected = 2131363252;
        public static final int onKeyDown = 2131362941;
        public static final int onKeyDownPanel = 2131363081;
        public static final int onKeyShortcut = 2131362764;
        public static final int onKeyUp = 2131362940;
        public static final int onKeyUpPanel = 2131363084;
        public static final int onLaunch = 2131362087;
        public static final int onLayoutChange = 2131362204;
        public static final int onMenuItemClick = 2131363274;
        public static final int onMenuItemSelected = 2131363017;
        public static final int onMenuKeyEvent = 2131362776;
        public static final int onMenuModeChange = 2131363106;
        public static final int onMenuOpened = 2131363012;
        public static final int onMenuVisibilityChanged = 2131362871;
        public static final int onNavigationItemSelected = 2131362870;
        public static final int onNightModeChanged = 2131363015;
        public static final int onNothingSelected = 2131363250;
        public static final int onOpenSubMenu = 2131363137;
        public static final int onOptionsItemSelected = 2131362054;
        public static final int onPanelClosed = 2131363013;
        public static final int onPostCreate = 2131363019;
        public static final int onPostResume = 2131363020;
        public static final int onPrepareActionMode = 2131363143;
        public static final int onPrepareListView = 2131362969;
        public static final int onPreparePanel = 2131363132;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131363021;
        public static final int onProvideKeyboardShortcuts = 2131363180;
        public static final int onReceive = 2131363198;
        public static final int onRequestPermissionsResult = 2131362053;
        public static final int onRestoreInstanceState = 2131362310;
        public static final int onRetainCustomNonConfigurationInstance = 2131362055;
        public static final int onRetainNonConfigurationInstance = 2131362052;
        public static final int onSaveInstanceState = 2131362051;
        public static final int onScroll = 2131362952;
        public static final int onScrollChange = 2131362946;
        public static final int onScrollChanged = 2131362215;
        public static final int onScrollStateChanged = 2131362954;
        public static final int onStart = 2131363022;
        public static final int onStateChanged = 2131362091;
        public static final int onStop = 2131363018;
        public static final int onSubDecorInstalled = 2131363107;
        public static final int onSupportActionModeFinished = 2131363024;
        public static final int onSupportActionModeStarted = 2131363026;
        public static final int onSupportContentChanged = 2131363027;
        public static final int onSupportNavigateUp = 2131363025;
        public static final int onTabReselected = 2131362889;
        public static final int onTabSelected = 2131362887;
        public static final int onTabUnselected = 2131362885;
        public static final int onTitleChanged = 2131363023;
        public static final int onTransact = 2131361807;
        public static final int onViewAttachedToWindow = 2131362202;
        public static final int onViewDetachedFromWindow = 2131362206;
        public static final int onWindowStartingActionMode = 2131363181;
        public static final int onWindowStartingSupportActionMode = 2131363029;
        public static final int open = 2131362441;
        public static final int openOptionsMenu = 2131362774;
        public static final int openPanel = 2131363088;
        public static final int otherwise = 2131362629;
        public static final int parameter = 2131362380;
        public static final int parseResult = 2131362280;
        public static final int peekAvailableContext = 2131362060;
        public static final int peekSupportActionBar = 2131363112;
        public static final int performMenuItemShortcut = 2131363003;
        public static final int performPanelShortcut = 2131363086;
        public static final int popOutdatedAttrHolders = 2131363251;
        public static final int populateOptionsMenu = 2131363270;
        public static final int preparePanel = 2131363089;
        public static final int read = 2131361886;
        public static final int readFromParcel = 2131363212;
        public static final int register = 2131362315;
        public static final int registerForActivityResult = 2131362057;
        public static final int registerKey = 2131362308;
        public static final int remove = 2131362106;
        public static final int removeActivityDelegate = 2131363050;
        public static final int removeAllTabs = 2131362775;
        public static final int removeCancellable = 2131362105;
        public static final int removeDelegateFromActives = 2131363053;
        public static final int removeMenuProvider = 2131362058;
        public static final int removeOnContextAvailableListener = 2131362059;
        public static final int removeOnMenuVisibilityListener = 2131362777;
        public static final int removeTab = 2131362778;
        public static final int removeTabAt = 2131362783;
        public static final int reopenMenu = 2131363085;
        public static final int reportFullyDrawn = 2131362056;
        public static final int requestFocus = 2131362779;
        public static final int requestWindowFeature = 2131363059;
        public static final int resolveDialogTheme = 2131362980;
        public static final int resolveMethod = 2131363248;
        public static final int resolvePanel = 2131362922;
        public static final int resultCodeToString = 2131362235;
        public static final int run = 2131362079;
        public static final int sanitizeWindowFeatureId = 2131363087;
        public static final int saveState = 2131362081;
        public static final int select = 2131362876;
        public static final int selectContentView = 2131362923;
        public static final int selectTab = 2131362782;
        public static final int setActionBarCallback = 2131363184;
        public static final int setActionBarDescription = 2131362895;
        public static final int setActionBarUpIndicator = 2131362902;
        public static final int setAdapter = 2131362983;
        public static final int setBackgroundDrawable = 2131362780;
        public static final int setBackgroundResource = 2131363206;
        public static final int setButton = 2131362944;
        public static final int setButtonPanelLayoutHint = 2131362942;
        public static final int setCancelable = 2131362985;
        public static final int setCompatVectorFromResourcesEnabled = 2131363049;
        public static final int setContentDescription = 2131362882;
        public static final int setContentView = 2131362064;
        public static final int setCursor = 2131362984;
        public static final int setCustomTitle = 2131362943;
        public static final int setCustomView = 2131362781;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131362806;
        public static final int setDefaultImpl = 2131361809;
        public static final int setDefaultNightMode = 2131363052;
        public static final int setDisplayHomeAsUpEnabled = 2131362785;
        public static final int setDisplayOptions = 2131362784;
        public static final int setDisplayShowCustomEnabled = 2131362787;
        public static final int setDisplayShowHomeEnabled = 2131362788;
        public static final int setDisplayShowTitleEnabled = 2131362826;
        public static final int setDisplayUseLogoEnabled = 2131362814;
        public static final int setDrawerArrowDrawable = 2131362904;
        public static final int setDrawerIndicatorEnabled = 2131362900;
        public static final int setDrawerSlideAnimationEnabled = 2131362903;
        public static final int setElevation = 2131362807;
        public static final int setEnabled = 2131362107;
        public static final int setFillInIntent = 2131362328;
        public static final int setFlags = 2131362329;
        public static final int setHandleNativeActionModesEnabled = 2131363063;
        public static final int setHasDecor = 2131362975;
        public static final int setHideOffset = 2131362829;
        public static final int setHideOnContentScrollEnabled = 2131362827;
        public static final int setHomeActionContentDescription = 2131362832;
        public static final int setHomeAsUpIndicator = 2131362839;
        public static final int setHomeButtonEnabled = 2131362836;
        public static final int setIcon = 2131362834;
        public static final int setIconAttribute = 2131362978;
        public static final int setInverseBackgroundForced = 2131362986;
        public static final int setItems = 2131362982;
        public static final int setListNavigationCallbacks = 2131362837;
        public static final int setLocalNightMode = 2131363062;
        public static final int setLogo = 2131362855;
        public static final int setMenu = 2131363210;
        public static final int setMessage = 2131362949;
        public static final int setMultiChoiceItems = 2131362988;
        public static final int setNavigationMode = 2131362856;
        public static final int setNegativeButton = 2131362990;
        public static final int setNegativeButtonIcon = 2131362989;
        public static final int setNeutralButton = 2131362991;
        public static final int setNeutralButtonIcon = 2131362987;
        public static final int setOnCancelListener = 2131362992;
        public static final int setOnDismissListener = 2131362996;
        public static final int setOnItemSelectedListener = 2131362995;
        public static final int setOnKeyListener = 2131362993;
        public static final int setPipParamsSourceRectHint = 2131361906;
        public static final int setPosition = 2131362888;
        public static final int setPositiveButton = 2131362994;
        public static final int setPositiveButtonIcon = 2131362997;
        public static final int setRecycleOnMeasureEnabled = 2131363000;
        public static final int setScrollIndicators = 2131362925;
        public static final int setSelectedNavigationItem = 2131362857;
        public static final int setShowHideAnimationEnabled = 2131362858;
        public static final int setSingleChoiceItems = 2131362998;
        public static final int setSplitBackgroundDrawable = 2131362859;
        public static final int setStackedBackgroundDrawable = 2131362861;
        public static final int setStyle = 2131363211;
        public static final int setSubtitle = 2131362864;
        public static final int setSupportActionBar = 2131363031;
        public static final int setSupportProgress = 2131363032;
        public static final int setSupportProgressBarIndeterminate = 2131363030;
        public static final int setSupportProgressBarIndeterminateVisibility = 2131363028;
        public static final int setSupportProgressBarVisibility = 2131363036;
        public static final int setTabListener = 2131362881;
        public static final int setTag = 2131362884;
        public static final int setText = 2131362880;
        public static final int setTheme = 2131363035;
        public static final int setTitle = 2131362863;
        public static final int setToolbarNavigationClickListener = 2131362901;
        public static final int setView = 2131362947;
        public static final int setWindowTitle = 2131362862;
        public static final int setup = 2131363195;
        public static final int setupButtons = 2131362928;
        public static final int setupContent = 2131362930;
        public static final int setupCustomContent = 2131362927;
        public static final int setupDialog = 2131363223;
        public static final int setupTitle = 2131362926;
        public static final int setupView = 2131362929;
        public static final int shouldAnimateActionModeView = 2131363113;
        public static final int shouldCenterSingleButton = 2131362932;
        public static final int shouldInheritContext = 2131363094;
        public static final int shouldWrapException = 2131363117;
        public static final int show = 2131362860;
        public static final int startActionMode = 2131362868;
        public static final int startActivityForResult = 2131362061;
        public static final int startAsSupportActionMode = 2131363183;
        public static final int startIntentSenderForResult = 2131362066;
        public static final int startSupportActionMode = 2131363037;
        public static final int startSupportActionModeFromWindow = 2131363114;
        public static final int suggest = 2131362371;
        public static final int superDispatchKeyEvent = 2131363220;
        public static final int supportInvalidateOptionsMenu = 2131363033;
        public static final int supportNavigateUpTo = 2131363034;
        public static final int supportRequestWindowFeature = 2131363042;
        public static final int supportShouldUpRecreateTask = 2131363041;
        public static final int syncState = 2131362909;
        public static final int target = 2131362421;
        public static final int themifyContext = 2131363234;
        public static final int throwFeatureRequestIfSubDecorInstalled = 2131363093;
        public static final int to = 2131362396;
        public static final int toInclusive = 2131362402;
        public static final int toString = 2131362258;
        public static final int toggle = 2131362905;
        public static final int trackPipAnimationHintView = 2131362177;
        public static final int trackPipAnimationHintView$positionInWindow = 2131362172;
        public static final int tryUnwrapContext = 2131363091;
        public static final int uncaughtException = 2131363116;
        public static final int unit = 2131362383;
        public static final int unregister = 2131362279;
        public static final int updateForNightMode = 2131363092;
        public static final int updateResourcesConfigurationForNightMode = 2131363090;
        public static final int updateStatusGuard = 2131363115;
        public static final int updateStatusGuardColor = 2131363099;
        public static final int value = 2131362408;
        public static final int valueOf = 2131362425;
        public static final int valueType = 2131362415;
        public static final int values = 2131362426;
        public static final int verifyNotNull = 2131363231;
        public static final int viewModels = 2131361899;
        public static final int viewModels$default = 2131361902;
        public static final int withContextAvailable = 2131362233;
        public static final int withContextAvailable$$forInline = 2131362230;
        public static final int write = 2131361897;
        public static final int writeToParcel = 2131362260;

        private PendingIntent() {
        }
    }

    /**
     * Holds constants from 2131558445 (asBinder) to 2131558857 (mask), above PendingIntent's band
     * and below Dialog's single value. Unlike Fragment and PendingIntent, it declares no field
     * named ActionBar, so ActionBar written as a simple name inside this group refers to the
     * nested class.
     */
    public static final class LoaderManager {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131558469;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131558468;
        public static final int ActivityResult = 2131558602;
        public static final int ActivityResult$1 = 2131558610;
        public static final int ActivityResultCallback = 2131558608;
        public static final int ActivityResultCaller = 2131558609;
        public static final int ActivityResultCallerKt = 2131558617;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131558616;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131558613;
        public static final int ActivityResultCallerLauncher = 2131558614;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131558626;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131558625;
        public static final int ActivityResultContract = 2131558662;
        public static final int ActivityResultContract$SynchronousResult = 2131558667;
        public static final int ActivityResultContracts = 2131558668;
        public static final int ActivityResultContracts$CaptureVideo = 2131558666;
        public static final int ActivityResultContracts$CreateDocument = 2131558670;
        public static final int ActivityResultContracts$GetContent = 2131558674;
        public static final int ActivityResultContracts$GetMultipleContents = 2131558673;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131558669;
        public static final int ActivityResultContracts$OpenDocument = 2131558675;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131558679;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131558677;
        public static final int ActivityResultContracts$PickContact = 2131558676;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131558678;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131558684;
        public static final int ActivityResultContracts$RequestPermission = 2131558683;
        public static final int ActivityResultContracts$StartActivityForResult = 2131558680;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131558681;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131558704;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131558745;
        public static final int ActivityResultContracts$TakePicture = 2131558685;
        public static final int ActivityResultContracts$TakePicturePreview = 2131558744;
        public static final int ActivityResultContracts$TakeVideo = 2131558735;
        public static final int ActivityResultKt = 2131558628;
        public static final int ActivityResultLauncher = 2131558630;
        public static final int ActivityResultLauncherKt = 2131558631;
        public static final int ActivityResultRegistry = 2131558637;
        public static final int ActivityResultRegistry$1 = 2131558643;
        public static final int ActivityResultRegistry$2 = 2131558647;
        public static final int ActivityResultRegistry$3 = 2131558646;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131558645;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131558649;
        public static final int ActivityResultRegistryOwner = 2131558648;
        public static final int ActivityViewModelLazyKt = 2131558459;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131558457;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131558464;
        public static final int AnimRes = 2131558749;
        public static final int AnimatorRes = 2131558747;
        public static final int AnyRes = 2131558746;
        public static final int AnyThread = 2131558748;
        public static final int Api19Impl = 2131558462;
        public static final int Api26Impl = 2131558460;
        public static final int ArrayRes = 2131558750;
        public static final int AttrRes = 2131558753;
        public static final int BinderThread = 2131558751;
        public static final int BoolRes = 2131558755;
        public static final int CallSuper = 2131558754;
        public static final int Cancellable = 2131558470;
        public static final int CheckResult = 2131558752;
        public static final int ChecksSdkIntAtLeast = 2131558759;
        public static final int ColorInt = 2131558765;
        public static final int ColorLong = 2131558764;
        public static final int ColorRes = 2131558762;
        public static final int ComponentActivity = 2131558471;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131558535;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131558541;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131558540;
        public static final int ComponentActivity$1 = 2131558538;
        public static final int ComponentActivity$2 = 2131558545;
        public static final int ComponentActivity$2$1 = 2131558546;
        public static final int ComponentActivity$2$2 = 2131558544;
        public static final int ComponentActivity$3 = 2131558543;
        public static final int ComponentActivity$4 = 2131558549;
        public static final int ComponentActivity$5 = 2131558550;
        public static final int ComponentActivity$Api19Impl = 2131558548;
        public static final int ComponentActivity$NonConfigurationInstances = 2131558555;
        public static final int ContentView = 2131558761;
        public static final int ContextAware = 2131558588;
        public static final int ContextAwareHelper = 2131558589;
        public static final int ContextAwareKt = 2131558596;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131558601;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131558599;
        public static final int DeprecatedSinceApi = 2131558768;
        public static final int DimenRes = 2131558770;
        public static final int Dimension = 2131558767;
        public static final int Dimension$Companion = 2131558774;
        public static final int Discouraged = 2131558772;
        public static final int DisplayContext = 2131558773;
        public static final int DoNotInline = 2131558771;
        public static final int DrawableRes = 2131558775;
        public static final int EmptySuper = 2131558805;
        public static final int FloatRange = 2131558806;
        public static final int FontRes = 2131558839;
        public static final int FractionRes = 2131558841;
        public static final int GravityInt = 2131558840;
        public static final int GuardedBy = 2131558842;
        public static final int HalfFloat = 2131558847;
        public static final int IconCompatParcelizer = 2131558451;
        public static final int IdRes = 2131558844;
        public static final int ImmLeaksCleaner = 2131558552;
        public static final int InspectableProperty = 2131558845;
        public static final int InspectableProperty$EnumEntry = 2131558855;
        public static final int InspectableProperty$FlagEntry = 2131558853;
        public static final int InspectableProperty$ValueType = 2131558854;
        public static final int IntentSenderRequest = 2131558651;
        public static final int IntentSenderRequest$1 = 2131558654;
        public static final int IntentSenderRequest$Builder = 2131558663;
        public static final int OnBackPressedCallback = 2131558556;
        public static final int OnBackPressedDispatcher = 2131558563;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131558564;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131558571;
        public static final int OnBackPressedDispatcherKt = 2131558570;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131558568;
        public static final int OnBackPressedDispatcherOwner = 2131558569;
        public static final int OnContextAvailableListener = 2131558598;
        public static final int PipHintTrackerKt = 2131558573;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131558575;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131558579;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131558578;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131558584;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131558586;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131558592;
        public static final int R = 2131558590;
        public static final int RemoteActionCompatParcelizer = 2131558453;
        public static final int ResultReceiver = 2131558450;
        public static final int access$001 = 2131558476;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131558577;
        public static final int addCallback = 2131558566;
        public static final int addCallback$default = 2131558567;
        public static final int addCancellable = 2131558554;
        public static final int addCancellableCallback = 2131558565;
        public static final int addContentView = 2131558475;
        public static final int addMenuProvider = 2131558481;
        public static final int addObserver = 2131558653;
        public static final int addOnContextAvailableListener = 2131558479;
        public static final int api = 2131558760;
        public static final int asBinder = 2131558445;
        public static final int asInterface = 2131558447;
        public static final int attributeId = 2131558843;
        public static final int bindRcKey = 2131558635;
        public static final int build = 2131558661;
        public static final int cancel = 2131558466;
        public static final int cancelPendingInputEvents = 2131558551;
        public static final int clearAvailableContext = 2131558594;
        public static final int clearObservers = 2131558652;
        public static final int codename = 2131558756;
        public static final int component1 = 2131558632;
        public static final int component2 = 2131558629;
        public static final int create = 2131558582;
        public static final int createFromParcel = 2131558611;
        public static final int createIntent = 2131558624;
        public static final int createIntent$activity_release = 2131558682;
        public static final int describeContents = 2131558607;
        public static final int dispatchOnContextAvailable = 2131558595;
        public static final int dispatchResult = 2131558638;
        public static final int doDispatch = 2131558640;
        public static final int emit = 2131558580;
        public static final int ensureViewModelStore = 2131558478;
        public static final int enumMapping = 2131558850;
        public static final int flagMapping = 2131558852;
        public static final int from = 2131558802;
        public static final int fromInclusive = 2131558803;
        public static final int generateRandomNumber = 2131558639;
        public static final int getActivityResultRegistry = 2131558480;
        public static final int getCallerContract = 2131558615;
        public static final int getCallerInput = 2131558618;
        public static final int getClipDataUris$activity_release = 2131558672;
        public static final int getContract = 2131558621;
        public static final int getData = 2131558606;
        public static final int getDefaultImpl = 2131558449;
        public static final int getDefaultViewModelProviderFactory = 2131558477;
        public static final int getFillInIntent = 2131558655;
        public static final int getFlagsMask = 2131558657;
        public static final int getFlagsValues = 2131558658;
        public static final int getIntentSender = 2131558656;
        public static final int getLastCustomNonConfigurationInstance = 2131558487;
        public static final int getLauncher = 2131558620;
        public static final int getLifecycle = 2131558486;
        public static final int getOnBackPressedDispatcher = 2131558484;
        public static final int getResultCode = 2131558604;
        public static final int getResultContract = 2131558622;
        public static final int getSavedStateRegistry = 2131558482;
        public static final int getSynchronousResult = 2131558665;
        public static final int getValue = 2131558664;
        public static final int getViewModelStore = 2131558485;
        public static final int handleOnBackPressed = 2131558559;
        public static final int hasAttributeId = 2131558848;
        public static final int hasEnabledCallbacks = 2131558562;
        public static final int initViewTreeOwners = 2131558474;
        public static final int initializeReflectiveFields = 2131558553;
        public static final int invalidateMenu = 2131558488;
        public static final int invoke = 2131558456;
        public static final int invokeSuspend = 2131558581;
        public static final int isAttachedToWindow = 2131558463;
        public static final int isEnabled = 2131558560;
        public static final int lambda = 2131558757;
        public static final int lambda$new$0 = 2131558473;
        public static final int lambda$new$1 = 2131558472;
        public static final int launch = 2131558619;
        public static final int launch$default = 2131558634;
        public static final int launchUnit = 2131558633;
        public static final int launchUnit$default = 2131558636;
        public static final int mask = 2131558857;
        public static final int message = 2131558769;
        public static final int name = 2131558851;
        public static final int newArray = 2131558612;
        public static final int onActivityResult = 2131558491;
        public static final int onBackPressed = 2131558492;
        public static final int onContextAvailable = 2131558536;
        public static final int onCreate = 2131558490;
        public static final int onCreateOptionsMenu = 2131558489;
        public static final int onLaunch = 2131558542;
        public static final int onLayoutChange = 2131558583;
        public static final int onOptionsItemSelected = 2131558506;
        public static final int onRequestPermissionsResult = 2131558493;
        public static final int onRestoreInstanceState = 2131558642;
        public static final int onRetainCustomNonConfigurationInstance = 2131558507;
        public static final int onRetainNonConfigurationInstance = 2131558494;
        public static final int onSaveInstanceState = 2131558526;
        public static final int onScrollChanged = 2131558591;
        public static final int onStateChanged = 2131558547;
        public static final int onTransact = 2131558446;
        public static final int onViewAttachedToWindow = 2131558585;
        public static final int onViewDetachedFromWindow = 2131558587;
        public static final int parameter = 2131558763;
        public static final int parseResult = 2131558623;
        public static final int peekAvailableContext = 2131558529;
        public static final int read = 2131558454;
        public static final int register = 2131558644;
        public static final int registerForActivityResult = 2131558530;
        public static final int registerKey = 2131558641;
        public static final int remove = 2131558557;
        public static final int removeCancellable = 2131558558;
        public static final int removeMenuProvider = 2131558528;
        public static final int removeOnContextAvailableListener = 2131558527;
        public static final int reportFullyDrawn = 2131558531;
        public static final int resultCodeToString = 2131558600;
        public static final int run = 2131558537;
        public static final int saveState = 2131558539;
        public static final int setContentView = 2131558534;
        public static final int setDefaultImpl = 2131558448;
        public static final int setEnabled = 2131558561;
        public static final int setFillInIntent = 2131558660;
        public static final int setFlags = 2131558659;
        public static final int setPipParamsSourceRectHint = 2131558465;
        public static final int startActivityForResult = 2131558533;
        public static final int startIntentSenderForResult = 2131558532;
        public static final int suggest = 2131558758;
        public static final int target = 2131558856;
        public static final int to = 2131558804;
        public static final int toInclusive = 2131558838;
        public static final int toString = 2131558603;
        public static final int trackPipAnimationHintView = 2131558574;
        public static final int trackPipAnimationHintView$positionInWindow = 2131558572;
        public static final int unit = 2131558766;
        public static final int unregister = 2131558627;
        public static final int value = 2131558846;
        public static final int valueType = 2131558849;
        public static final int viewModels = 2131558455;
        public static final int viewModels$default = 2131558458;
        public static final int withContextAvailable = 2131558593;
        public static final int withContextAvailable$$forInline = 2131558597;
        public static final int write = 2131558452;
        public static final int writeToParcel = 2131558605;

        private LoaderManager() {
        }
    }

    /**
     * Holds a single constant, 2131623936. It lies between LoaderManager's largest value
     * (2131558857) and AssistContent's smallest (2131689472).
     */
    public static final class Dialog {
        public static final int asBinder = 2131623936;

        private Dialog() {
        }
    }

    /**
     * Its 82 constants take every value from 2131689472 (onTransact) to 2131689553
     * (removeCancellable) exactly once, with no gaps and no repeats. Any new constant with a value
     * in that range would equal an existing one, and removing a field would leave a hole in the
     * run.
     */
    public static final class AssistContent {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131689496;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131689494;
        public static final int ActivityViewModelLazyKt = 2131689485;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131689483;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131689488;
        public static final int Api19Impl = 2131689489;
        public static final int Api26Impl = 2131689491;
        public static final int Cancellable = 2131689493;
        public static final int ComponentActivity = 2131689495;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131689531;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131689532;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131689533;
        public static final int ComponentActivity$1 = 2131689534;
        public static final int ComponentActivity$2 = 2131689540;
        public static final int ComponentActivity$2$1 = 2131689541;
        public static final int ComponentActivity$2$2 = 2131689537;
        public static final int ComponentActivity$3 = 2131689538;
        public static final int ComponentActivity$4 = 2131689546;
        public static final int ComponentActivity$5 = 2131689542;
        public static final int ComponentActivity$Api19Impl = 2131689544;
        public static final int ComponentActivity$NonConfigurationInstances = 2131689548;
        public static final int IconCompatParcelizer = 2131689479;
        public static final int ImmLeaksCleaner = 2131689547;
        public static final int OnBackPressedCallback = 2131689550;
        public static final int RemoteActionCompatParcelizer = 2131689477;
        public static final int ResultReceiver = 2131689481;
        public static final int access$001 = 2131689497;
        public static final int addCancellable = 2131689549;
        public static final int addContentView = 2131689501;
        public static final int addMenuProvider = 2131689506;
        public static final int addOnContextAvailableListener = 2131689505;
        public static final int asBinder = 2131689476;
        public static final int asInterface = 2131689474;
        public static final int cancel = 2131689492;
        public static final int cancelPendingInputEvents = 2131689543;
        public static final int ensureViewModelStore = 2131689502;
        public static final int getActivityResultRegistry = 2131689504;
        public static final int getDefaultImpl = 2131689473;
        public static final int getDefaultViewModelProviderFactory = 2131689503;
        public static final int getLastCustomNonConfigurationInstance = 2131689507;
        public static final int getLifecycle = 2131689511;
        public static final int getOnBackPressedDispatcher = 2131689508;
        public static final int getSavedStateRegistry = 2131689509;
        public static final int getViewModelStore = 2131689510;
        public static final int initViewTreeOwners = 2131689499;
        public static final int initializeReflectiveFields = 2131689551;
        public static final int invalidateMenu = 2131689516;
        public static final int invoke = 2131689486;
        public static final int isAttachedToWindow = 2131689487;
        public static final int lambda$new$0 = 2131689500;
        public static final int lambda$new$1 = 2131689498;
        public static final int onActivityResult = 2131689513;
        public static final int onBackPressed = 2131689514;
        public static final int onContextAvailable = 2131689530;
        public static final int onCreate = 2131689512;
        public static final int onCreateOptionsMenu = 2131689515;
        public static final int onLaunch = 2131689539;
        public static final int onOptionsItemSelected = 2131689521;
        public static final int onRequestPermissionsResult = 2131689520;
        public static final int onRetainCustomNonConfigurationInstance = 2131689519;
        public static final int onRetainNonConfigurationInstance = 2131689517;
        public static final int onSaveInstanceState = 2131689518;
        public static final int onStateChanged = 2131689545;
        public static final int onTransact = 2131689472;
        public static final int peekAvailableContext = 2131689526;
        public static final int read = 2131689480;
        public static final int registerForActivityResult = 2131689525;
        public static final int removeCancellable = 2131689553;
        public static final int removeMenuProvider = 2131689522;
        public static final int removeOnContextAvailableListener = 2131689524;
        public static final int reportFullyDrawn = 2131689523;
        public static final int run = 2131689535;
        public static final int saveState = 2131689536;
        public static final int setContentView = 2131689529;
        public static final int setDefaultImpl = 2131689475;
        public static final int setEnabled = 2131689552;
        public static final int setPipParamsSourceRectHint = 2131689490;
        public static final int startActivityForResult = 2131689527;
        public static final int startIntentSenderForResult = 2131689528;
        public static final int viewModels = 2131689482;
        public static final int viewModels$default = 2131689484;
        public static final int write = 2131689478;

        private AssistContent() {
        }
    }

    /**
     * Holds constants from 2131886108 (setDefaultImpl) to 2131886775 (setText), above
     * AssistContent's band and below TaskStackBuilder's.
     */
    public static final class SharedElementCallback {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131886128;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131886131;
        public static final int $values = 2131886512;
        /**
         * This field hides the nested class ConstantCodes.ActionBar inside SharedElementCallback,
         * the same way it does in Fragment and PendingIntent.
         */
        public static final int ActionBar = 2131886580;
        public static final int ActionBar$DisplayOptions = 2131886751;
        public static final int ActionBar$LayoutParams = 2131886749;
        public static final int ActionBar$NavigationMode = 2131886755;
        public static final int ActionBar$OnMenuVisibilityListener = 2131886756;
        public static final int ActionBar$OnNavigationListener = 2131886761;
        public static final int ActionBar$Tab = 2131886760;
        public static final int ActivityResult = 2131886330;
        public static final int ActivityResult$1 = 2131886376;
        public static final int ActivityResultCallback = 2131886374;
        public static final int ActivityResultCaller = 2131886378;
        public static final int ActivityResultCallerKt = 2131886381;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131886382;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131886383;
        public static final int ActivityResultCallerLauncher = 2131886379;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131886392;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131886391;
        public static final int ActivityResultContract = 2131886427;
        public static final int ActivityResultContract$SynchronousResult = 2131886430;
        public static final int ActivityResultContracts = 2131886433;
        public static final int ActivityResultContracts$CaptureVideo = 2131886432;
        public static final int ActivityResultContracts$CreateDocument = 2131886437;
        public static final int ActivityResultContracts$GetContent = 2131886436;
        public static final int ActivityResultContracts$GetMultipleContents = 2131886438;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131886434;
        public static final int ActivityResultContracts$OpenDocument = 2131886439;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131886443;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131886440;
        public static final int ActivityResultContracts$PickContact = 2131886441;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131886442;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131886444;
        public static final int ActivityResultContracts$RequestPermission = 2131886447;
        public static final int ActivityResultContracts$StartActivityForResult = 2131886446;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131886448;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131886451;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131886452;
        public static final int ActivityResultContracts$TakePicture = 2131886450;
        public static final int ActivityResultContracts$TakePicturePreview = 2131886453;
        public static final int ActivityResultContracts$TakeVideo = 2131886449;
        public static final int ActivityResultKt = 2131886395;
        public static final int ActivityResultLauncher = 2131886397;
        public static final int ActivityResultLauncherKt = 2131886396;
        public static final int ActivityResultRegistry = 2131886402;
        public static final int ActivityResultRegistry$1 = 2131886411;
        public static final int ActivityResultRegistry$2 = 2131886412;
        public static final int ActivityResultRegistry$3 = 2131886413;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131886410;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131886418;
        public static final int ActivityResultRegistryOwner = 2131886414;
        public static final int ActivityViewModelLazyKt = 2131886120;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131886121;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131886124;
        public static final int AnimRes = 2131886457;
        public static final int AnimatorRes = 2131886455;
        public static final int AnyRes = 2131886454;
        public static final int AnyThread = 2131886456;
        public static final int Api19Impl = 2131886125;
        public static final int Api26Impl = 2131886126;
        public static final int ArrayRes = 2131886458;
        public static final int AttrRes = 2131886463;
        public static final int BinderThread = 2131886461;
        public static final int BoolRes = 2131886460;
        public static final int CallSuper = 2131886462;
        public static final int Cancellable = 2131886132;
        public static final int CheckResult = 2131886459;
        public static final int ChecksSdkIntAtLeast = 2131886468;
        public static final int ColorInt = 2131886472;
        public static final int ColorLong = 2131886471;
        public static final int ColorRes = 2131886470;
        public static final int ComponentActivity = 2131886130;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131886164;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131886171;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131886169;
        public static final int ComponentActivity$1 = 2131886172;
        public static final int ComponentActivity$2 = 2131886175;
        public static final int ComponentActivity$2$1 = 2131886178;
        public static final int ComponentActivity$2$2 = 2131886177;
        public static final int ComponentActivity$3 = 2131886174;
        public static final int ComponentActivity$4 = 2131886192;
        public static final int ComponentActivity$5 = 2131886190;
        public static final int ComponentActivity$Api19Impl = 2131886186;
        public static final int ComponentActivity$NonConfigurationInstances = 2131886193;
        public static final int ContentView = 2131886469;
        public static final int ContextAware = 2131886320;
        public static final int ContextAwareHelper = 2131886319;
        public static final int ContextAwareKt = 2131886325;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131886328;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131886331;
        public static final int DeprecatedSinceApi = 2131886476;
        public static final int DimenRes = 2131886477;
        public static final int Dimension = 2131886475;
        public static final int Dimension$Companion = 2131886480;
        public static final int Discouraged = 2131886482;
        public static final int DisplayContext = 2131886479;
        public static final int DoNotInline = 2131886481;
        public static final int DrawableRes = 2131886483;
        public static final int EmptySuper = 2131886486;
        public static final int Experimental = 2131886564;
        public static final int Experimental$Level = 2131886565;
        public static final int FloatRange = 2131886484;
        public static final int FontRes = 2131886491;
        public static final int FractionRes = 2131886489;
        public static final int GravityInt = 2131886490;
        public static final int GuardedBy = 2131886492;
        public static final int HalfFloat = 2131886495;
        public static final int IconCompatParcelizer = 2131886115;
        public static final int IdRes = 2131886497;
        public static final int ImmLeaksCleaner = 2131886194;
        public static final int InspectableProperty = 2131886498;
        public static final int InspectableProperty$EnumEntry = 2131886506;
        public static final int InspectableProperty$FlagEntry = 2131886505;
        public static final int InspectableProperty$ValueType = 2131886504;
        public static final int IntDef = 2131886511;
        public static final int IntRange = 2131886517;
        public static final int IntegerRes = 2131886514;
        public static final int IntentSenderRequest = 2131886416;
        public static final int IntentSenderRequest$1 = 2131886419;
        public static final int IntentSenderRequest$Builder = 2131886424;
        public static final int InterpolatorRes = 2131886516;
        public static final int Keep = 2131886518;
        public static final int LayoutRes = 2131886519;
        public static final int LongDef = 2131886520;
        public static final int MainThread = 2131886523;
        public static final int MenuRes = 2131886521;
        public static final int NavigationRes = 2131886522;
        public static final int NonNull = 2131886528;
        public static final int NonUiContext = 2131886527;
        public static final int Nullable = 2131886524;
        public static final int OnBackPressedCallback = 2131886197;
        public static final int OnBackPressedDispatcher = 2131886216;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131886217;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131886242;
        public static final int OnBackPressedDispatcherKt = 2131886243;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131886220;
        public static final int OnBackPressedDispatcherOwner = 2131886227;
        public static final int OnContextAvailableListener = 2131886332;
        public static final int OpenForTesting = 2131886526;
        public static final int OptIn = 2131886525;
        public static final int PipHintTrackerKt = 2131886249;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131886245;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131886250;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131886267;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131886269;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131886271;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131886322;
        public static final int PluralsRes = 2131886531;
        public static final int Px = 2131886532;
        public static final int R = 2131886321;
        public static final int R$anim = 2131886567;
        public static final int R$attr = 2131886566;
        public static final int R$bool = 2131886570;
        public static final int R$color = 2131886571;
        public static final int R$dimen = 2131886572;
        public static final int R$drawable = 2131886573;
        public static final int R$id = 2131886569;
        public static final int R$integer = 2131886576;
        public static final int R$interpolator = 2131886575;
        public static final int R$layout = 2131886578;
        public static final int R$string = 2131886574;
        public static final int R$style = 2131886577;
        public static final int R$styleable = 2131886582;
        public static final int RawRes = 2131886529;
        public static final int RemoteActionCompatParcelizer = 2131886114;
        public static final int RequiresApi = 2131886530;
        public static final int RequiresFeature = 2131886535;
        public static final int RequiresOptIn = 2131886537;
        public static final int RequiresOptIn$Level = 2131886536;
        public static final int RequiresPermission = 2131886543;
        public static final int RequiresPermission$Read = 2131886540;
        public static final int RequiresPermission$Write = 2131886544;
        public static final int RestrictTo = 2131886545;
        public static final int RestrictTo$Scope = 2131886547;
        public static final int ResultReceiver = 2131886117;
        public static final int ReturnThis = 2131886548;
        public static final int Size = 2131886546;
        public static final int StringDef = 2131886552;
        public static final int StringRes = 2131886550;
        public static final int StyleRes = 2131886556;
        public static final int StyleableRes = 2131886555;
        public static final int TransitionRes = 2131886558;
        public static final int UiContext = 2131886557;
        public static final int UiThread = 2131886554;
        public static final int UseExperimental = 2131886568;
        public static final int VisibleForTesting = 2131886560;
        public static final int VisibleForTesting$Companion = 2131886562;
        public static final int WorkerThread = 2131886563;
        public static final int XmlRes = 2131886561;
        public static final int access$001 = 2131886135;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131886246;
        public static final int addCallback = 2131886212;
        public static final int addCallback$default = 2131886244;
        public static final int addCancellable = 2131886195;
        public static final int addCancellableCallback = 2131886214;
        public static final int addContentView = 2131886133;
        public static final int addMenuProvider = 2131886142;
        public static final int addObserver = 2131886415;
        public static final int addOnContextAvailableListener = 2131886141;
        public static final int addOnMenuVisibilityListener = 2131886579;
        public static final int addTab = 2131886581;
        public static final int allOf = 2131886539;
        public static final int anyOf = 2131886541;
        public static final int api = 2131886464;
        public static final int asBinder = 2131886109;
        public static final int asInterface = 2131886110;
        public static final int attributeId = 2131886494;
        public static final int bindRcKey = 2131886400;
        public static final int build = 2131886426;
        public static final int cancel = 2131886129;
        public static final int cancelPendingInputEvents = 2131886189;
        public static final int clearAvailableContext = 2131886324;
        public static final int clearObservers = 2131886417;
        public static final int closeOptionsMenu = 2131886583;
        public static final int codename = 2131886467;
        public static final int collapseActionView = 2131886586;
        public static final int component1 = 2131886394;
        public static final int component2 = 2131886398;
        public static final int conditional = 2131886542;
        public static final int create = 2131886264;
        public static final int createFromParcel = 2131886377;
        public static final int createIntent = 2131886390;
        public static final int createIntent$activity_release = 2131886445;
        public static final int describeContents = 2131886370;
        public static final int dispatchMenuVisibilityChanged = 2131886584;
        public static final int dispatchOnContextAvailable = 2131886326;
        public static final int dispatchResult = 2131886406;
        public static final int doDispatch = 2131886404;
        public static final int emit = 2131886266;
        public static final int enforcement = 2131886534;
        public static final int ensureViewModelStore = 2131886139;
        public static final int enumMapping = 2131886502;
        public static final int flag = 2131886509;
        public static final int flagMapping = 2131886499;
        public static final int from = 2131886485;
        public static final int fromInclusive = 2131886488;
        public static final int generateRandomNumber = 2131886408;
        public static final int getActivityResultRegistry = 2131886138;
        public static final int getCallerContract = 2131886380;
        public static final int getCallerInput = 2131886384;
        public static final int getClipDataUris$activity_release = 2131886435;
        public static final int getContentDescription = 2131886758;
        public static final int getContract = 2131886388;
        public static final int getCustomView = 2131886585;
        public static final int getData = 2131886371;
        public static final int getDefaultImpl = 2131886112;
        public static final int getDefaultViewModelProviderFactory = 2131886140;
        public static final int getDisplayOptions = 2131886588;
        public static final int getElevation = 2131886587;
        public static final int getFillInIntent = 2131886422;
        public static final int getFlagsMask = 2131886420;
        public static final int getFlagsValues = 2131886421;
        public static final int getHeight = 2131886591;
        public static final int getHideOffset = 2131886590;
        public static final int getIcon = 2131886762;
        public static final int getIntentSender = 2131886423;
        public static final int getLastCustomNonConfigurationInstance = 2131886143;
        public static final int getLauncher = 2131886387;
        public static final int getLifecycle = 2131886144;
        public static final int getNavigationItemCount = 2131886589;
        public static final int getNavigationMode = 2131886592;
        public static final int getOnBackPressedDispatcher = 2131886147;
        public static final int getPosition = 2131886764;
        public static final int getResultCode = 2131886372;
        public static final int getResultContract = 2131886385;
        public static final int getSavedStateRegistry = 2131886145;
        public static final int getSelectedNavigationIndex = 2131886593;
        public static final int getSelectedTab = 2131886596;
        public static final int getSubtitle = 2131886594;
        public static final int getSynchronousResult = 2131886429;
        public static final int getTabAt = 2131886597;
        public static final int getTabCount = 2131886598;
        public static final int getTag = 2131886772;
        public static final int getText = 2131886763;
        public static final int getThemedContext = 2131886595;
        public static final int getTitle = 2131886601;
        public static final int getValue = 2131886431;
        public static final int getViewModelStore = 2131886146;
        public static final int handleOnBackPressed = 2131886208;
        public static final int hasAttributeId = 2131886500;
        public static final int hasEnabledCallbacks = 2131886215;
        public static final int hide = 2131886600;
        public static final int initViewTreeOwners = 2131886137;
        public static final int initializeReflectiveFields = 2131886196;
        public static final int invalidateMenu = 2131886150;
        public static final int invalidateOptionsMenu = 2131886599;
        public static final int invoke = 2131886122;
        public static final int invokeSuspend = 2131886268;
        public static final int isAttachedToWindow = 2131886123;
        public static final int isEnabled = 2131886205;
        public static final int isHideOnContentScrollEnabled = 2131886602;
        public static final int isShowing = 2131886603;
        public static final int isTitleTruncated = 2131886604;
        public static final int lambda = 2131886465;
        public static final int lambda$new$0 = 2131886134;
        public static final int lambda$new$1 = 2131886136;
        public static final int launch = 2131886386;
        public static final int launch$default = 2131886401;
        public static final int launchUnit = 2131886403;
        public static final int launchUnit$default = 2131886399;
        public static final int level = 2131886538;
        public static final int markerClass = 2131886533;
        public static final int mask = 2131886507;
        public static final int max = 2131886551;
        public static final int message = 2131886478;
        public static final int min = 2131886553;
        public static final int multiple = 2131886549;
        public static final int name = 2131886501;
        public static final int newArray = 2131886375;
        public static final int newTab = 2131886605;
        public static final int onActivityResult = 2131886148;
        public static final int onBackPressed = 2131886151;
        public static final int onConfigurationChanged = 2131886608;
        public static final int onContextAvailable = 2131886163;
        public static final int onCreate = 2131886152;
        public static final int onCreateOptionsMenu = 2131886149;
        public static final int onDestroy = 2131886606;
        public static final int onKeyShortcut = 2131886607;
        public static final int onLaunch = 2131886176;
        public static final int onLayoutChange = 2131886270;
        public static final int onMenuKeyEvent = 2131886613;
        public static final int onMenuVisibilityChanged = 2131886759;
        public static final int onNavigationItemSelected = 2131886757;
        public static final int onOptionsItemSelected = 2131886157;
        public static final int onRequestPermissionsResult = 2131886156;
        public static final int onRestoreInstanceState = 2131886407;
        public static final int onRetainCustomNonConfigurationInstance = 2131886154;
        public static final int onRetainNonConfigurationInstance = 2131886155;
        public static final int onSaveInstanceState = 2131886153;
        public static final int onScrollChanged = 2131886283;
        public static final int onStateChanged = 2131886191;
        public static final int onTransact = 2131886111;
        public static final int onViewAttachedToWindow = 2131886282;
        public static final int onViewDetachedFromWindow = 2131886281;
        public static final int open = 2131886515;
        public static final int openOptionsMenu = 2131886609;
        public static final int otherwise = 2131886559;
        public static final int parameter = 2131886473;
        public static final int parseResult = 2131886393;
        public static final int peekAvailableContext = 2131886159;
        public static final int read = 2131886113;
        public static final int register = 2131886409;
        public static final int registerForActivityResult = 2131886161;
        public static final int registerKey = 2131886405;
        public static final int remove = 2131886204;
        public static final int removeAllTabs = 2131886611;
        public static final int removeCancellable = 2131886206;
        public static final int removeMenuProvider = 2131886160;
        public static final int removeOnContextAvailableListener = 2131886162;
        public static final int removeOnMenuVisibilityListener = 2131886610;
        public static final int removeTab = 2131886612;
        public static final int removeTabAt = 2131886614;
        public static final int reportFullyDrawn = 2131886158;
        public static final int requestFocus = 2131886618;
        public static final int resultCodeToString = 2131886329;
        public static final int run = 2131886173;
        public static final int saveState = 2131886170;
        public static final int select = 2131886771;
        public static final int selectTab = 2131886617;
        public static final int setBackgroundDrawable = 2131886616;
        public static final int setContentView = 2131886168;
        public static final int setCustomView = 2131886615;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131886621;
        public static final int setDefaultImpl = 2131886108;
        public static final int setDisplayHomeAsUpEnabled = 2131886625;
        public static final int setDisplayOptions = 2131886619;
        public static final int setDisplayShowCustomEnabled = 2131886624;
        public static final int setDisplayShowHomeEnabled = 2131886632;
        public static final int setDisplayShowTitleEnabled = 2131886715;
        public static final int setDisplayUseLogoEnabled = 2131886714;
        public static final int setElevation = 2131886712;
        public static final int setEnabled = 2131886209;
        public static final int setFillInIntent = 2131886425;
        public static final int setFlags = 2131886428;
        public static final int setHideOffset = 2131886711;
        public static final int setHideOnContentScrollEnabled = 2131886713;
        public static final int setHomeActionContentDescription = 2131886718;
        public static final int setHomeAsUpIndicator = 2131886721;
        public static final int setHomeButtonEnabled = 2131886719;
        public static final int setIcon = 2131886720;
        public static final int setListNavigationCallbacks = 2131886716;
        public static final int setLogo = 2131886722;
        public static final int setNavigationMode = 2131886742;
        public static final int setPipParamsSourceRectHint = 2131886127;
        public static final int setSelectedNavigationItem = 2131886728;
        public static final int setShowHideAnimationEnabled = 2131886743;
        public static final int setSplitBackgroundDrawable = 2131886741;
        public static final int setStackedBackgroundDrawable = 2131886745;
        public static final int setSubtitle = 2131886748;
        public static final int setTabListener = 2131886774;
        public static final int setText = 2131886775;
        public static final int setTitle = 2131886744;
        public static final int setWindowTitle = 2131886747;
        public static final int show = 2131886746;
        public static final int startActionMode = 2131886750;
        public static final int startActivityForResult = 2131886167;
        public static final int startIntentSenderForResult = 2131886166;
        public static final int suggest = 2131886466;
        public static final int target = 2131886508;
        public static final int to = 2131886487;
        public static final int toInclusive = 2131886493;
        public static final int toString = 2131886373;
        public static final int trackPipAnimationHintView = 2131886247;
        public static final int trackPipAnimationHintView$positionInWindow = 2131886248;
        public static final int unit = 2131886474;
        public static final int unregister = 2131886389;
        public static final int value = 2131886496;
        public static final int valueOf = 2131886510;
        public static final int valueType = 2131886503;
        public static final int values = 2131886513;
        public static final int viewModels = 2131886119;
        public static final int viewModels$default = 2131886118;
        public static final int withContextAvailable = 2131886323;
        public static final int withContextAvailable$$forInline = 2131886327;
        public static final int write = 2131886116;
        public static final int writeToParcel = 2131886369;

        private SharedElementCallback() {
        }
    }

    /**
     * Holds 30 distinct constants in two clusters: 2131951891 (setDefaultImpl) to 2131951947, and
     * 2131952349 to 2131952723 (addContentView). Both clusters lie below VoiceInteractor's band.
     */
    public static final class TaskStackBuilder {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131952718;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131952713;
        public static final int ActivityViewModelLazyKt = 2131952351;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131951947;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131952356;
        public static final int Api19Impl = 2131952354;
        public static final int Api26Impl = 2131952353;
        public static final int Cancellable = 2131952712;
        public static final int ComponentActivity = 2131952357;
        public static final int IconCompatParcelizer = 2131951944;
        public static final int RemoteActionCompatParcelizer = 2131951945;
        public static final int ResultReceiver = 2131951943;
        public static final int access$001 = 2131952720;
        public static final int addContentView = 2131952723;
        public static final int asBinder = 2131951894;
        public static final int asInterface = 2131951940;
        public static final int cancel = 2131952714;
        public static final int getDefaultImpl = 2131951896;
        public static final int initViewTreeOwners = 2131952722;
        public static final int invoke = 2131952350;
        public static final int isAttachedToWindow = 2131952355;
        public static final int lambda$new$0 = 2131952721;
        public static final int lambda$new$1 = 2131952719;
        public static final int onTransact = 2131951918;
        public static final int read = 2131951941;
        public static final int setDefaultImpl = 2131951891;
        public static final int setPipParamsSourceRectHint = 2131952352;
        public static final int viewModels = 2131951946;
        public static final int viewModels$default = 2131952349;
        public static final int write = 2131951942;

        private TaskStackBuilder() {
        }
    }

    /**
     * The only group that mixes small ints with int arrays. The int fields are still compile-time
     * constants, so reading them neither initializes this class nor reaches callers after an edit
     * unless those callers are recompiled. The array fields are not constants: the first read of
     * any of them initializes the class, which builds every array here at once, and callers see
     * edited contents without recompiling. Marking an array final fixes only which array the field
     * refers to, not the entries inside it.
     */
    public static final class PictureInPictureParams {
        /**
         * Declared ahead of the small ints, unlike the other arrays, which come last; because
         * every entry is a literal, declaration order does not change any value. Neither number is
         * a constant of this file. 16843033 also opens onCreateOptionsMenu and
         * ComponentActivity$4.
         */
        public static final int[] ActivityViewModelLazyKt$viewModels$factoryPromise$1 = {16843014, 16843033};
        /**
         * The small ints run from 0 to 19 and often repeat; this one, Api19Impl, Api26Impl and
         * several more are all 0. Unlike in the other groups, two names here can therefore share a
         * value, so these numbers cannot tell fields apart.
         */
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 0;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 3;
        public static final int ActivityViewModelLazyKt = 4;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2;
        public static final int Api19Impl = 0;
        public static final int Api26Impl = 0;
        public static final int Cancellable = 1;
        public static final int ComponentActivity = 2;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 0;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 1;
        public static final int ComponentActivity$2 = 0;
        public static final int ComponentActivity$2$1 = 0;
        public static final int ComponentActivity$3 = 2;
        public static final int ComponentActivity$5 = 2;
        public static final int ComponentActivity$Api19Impl = 0;
        public static final int ComponentActivity$NonConfigurationInstances = 1;
        /**
         * 17 is among the largest of the small values. Of the arrays below, only
         * OnBackPressedDispatcherKt, with 20 entries, has a position 17.
         */
        public static final int ContextAware = 17;
        public static final int IconCompatParcelizer = 5;
        public static final int ImmLeaksCleaner = 4;
        public static final int OnBackPressedCallback = 0;
        public static final int OnBackPressedDispatcher = 3;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 3;
        public static final int OnBackPressedDispatcherOwner = 1;
        public static final int PipHintTrackerKt = 1;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2;
        /**
         * Names that share a prefix do not move in step: this is 9, the next is 7, and the
         * listener variants below are 15, 12 and 19.
         */
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 9;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 7;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 15;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 12;
        /**
         * 19 is the largest small value in the group. It is the last valid position (20 − 1) of
         * the twenty-entry OnBackPressedDispatcherKt array, while asInterface (13 entries) and
         * onBackPressed (12) end at 12 and 11.
         */
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 19;
        /**
         * A field named R is just an int here; its value, 18, sits near the top of the 0–19 range.
         */
        public static final int R = 18;
        public static final int RemoteActionCompatParcelizer = 8;
        public static final int ResultReceiver = 7;
        public static final int access$001 = 0;
        public static final int access$trackPipAnimationHintView$positionInWindow = 4;
        public static final int addCallback$default = 0;
        public static final int addCancellableCallback = 0;
        public static final int addMenuProvider = 7;
        public static final int addOnContextAvailableListener = 8;
        public static final int asBinder = 11;
        public static final int cancelPendingInputEvents = 1;
        public static final int create = 10;
        public static final int emit = 8;
        public static final int ensureViewModelStore = 6;
        public static final int getActivityResultRegistry = 1;
        public static final int getDefaultImpl = 9;
        public static final int getDefaultViewModelProviderFactory = 5;
        public static final int getOnBackPressedDispatcher = 2;
        public static final int getSavedStateRegistry = 0;
        public static final int getViewModelStore = 0;
        public static final int handleOnBackPressed = 2;
        public static final int hasEnabledCallbacks = 0;
        public static final int initViewTreeOwners = 3;
        public static final int initializeReflectiveFields = 3;
        public static final int invalidateMenu = 0;
        public static final int invoke = 1;
        public static final int invokeSuspend = 6;
        public static final int isAttachedToWindow = 1;
        public static final int isEnabled = 2;
        public static final int lambda$new$0 = 4;
        public static final int lambda$new$1 = 1;
        public static final int onActivityResult = 0;
        public static final int onContextAvailable = 11;
        public static final int onCreate = 0;
        public static final int onLaunch = 1;
        public static final int onLayoutChange = 14;
        public static final int onOptionsItemSelected = 1;
        public static final int onRequestPermissionsResult = 3;
        public static final int onRetainCustomNonConfigurationInstance = 4;
        public static final int onRetainNonConfigurationInstance = 5;
        public static final int onSaveInstanceState = 2;
        public static final int onScrollChanged = 16;
        public static final int onStateChanged = 3;
        public static final int onTransact = 6;
        public static final int onViewAttachedToWindow = 13;
        public static final int onViewDetachedFromWindow = 11;
        public static final int peekAvailableContext = 8;
        public static final int read = 0;
        public static final int registerForActivityResult = 6;
        public static final int remove = 1;
        public static final int removeCancellable = 0;
        public static final int removeMenuProvider = 10;
        public static final int removeOnContextAvailableListener = 7;
        public static final int reportFullyDrawn = 9;
        public static final int saveState = 2;
        public static final int setDefaultImpl = 3;
        public static final int startActivityForResult = 1;
        public static final int startIntentSenderForResult = 0;
        public static final int trackPipAnimationHintView = 5;
        public static final int trackPipAnimationHintView$positionInWindow = 3;
        /**
         * viewModels$default is 12 here, while viewModels in this group is an int array; the '$'
         * suffix makes them unrelated fields of different types.
         */
        public static final int viewModels$default = 12;
        public static final int write = 10;
        /**
         * Thirteen entries in ascending order with no repeats, which holds for every array in this
         * group. The first twelve come from the smaller number range, and the last is 2130969451
         * (TaskDescription.access$001). 16842901 and 16842904 also open the cancel array, and
         * 16843087 is the sole entry of three arrays below.
         */
        public static final int[] asInterface = {16842766, 16842901, 16842904, 16842964, 16843087, 16843117, 16843118, 16843119, 16843120, 16843173, 16843666, 16843667, 2130969451};
        /**
         * A one-entry array whose entry is 2130968737, TaskDescription.asBinder, not
         * TaskDescription.viewModels.
         */
        public static final int[] viewModels = {2130968737};
        /**
         * Four TaskDescription values in rising order: onTransact (2130969093), getDefaultImpl
         * (2130969095), getActivityResultRegistry (2130969825) and addOnContextAvailableListener
         * (2130969828).
         */
        public static final int[] setPipParamsSourceRectHint = {2130969093, 2130969095, 2130969825, 2130969828};
        /**
         * Nine entries, all from the smaller number range, so it is the one multi-entry array here
         * with no TaskDescription value. It shares 16842901 and 16842904 with positions 1 and 2 of
         * asInterface, and 16843088 with ComponentActivity$2$2.
         */
        public static final int[] cancel = {16842901, 16842904, 16842906, 16842927, 16843088, 16843091, 16843104, 16843296, 16843364};
        /**
         * One number from the smaller range, then
         * TaskDescription.getLastCustomNonConfigurationInstance (2130969878).
         */
        public static final int[] addContentView = {16842931, 2130969878};
        /**
         * Holds the single entry 16843087, as do getLastCustomNonConfigurationInstance and run
         * below. Each array initializer builds its own object, so comparing these three fields
         * with == gives false while java.util.Arrays.equals gives true.
         */
        public static final int[] getLifecycle = {16843087};
        /**
         * Same single entry as getLifecycle and run, but a separate array object, so changing an
         * element of one leaves the other two unchanged.
         */
        public static final int[] getLastCustomNonConfigurationInstance = {16843087};
        /**
         * The single entry 16843033, which also heads ComponentActivity$4 and is the second entry
         * of ActivityViewModelLazyKt$viewModels$factoryPromise$1.
         */
        public static final int[] onCreateOptionsMenu = {16843033};
        /**
         * Twelve consecutive TaskDescription values, where position i holds 2130969410 + i. For
         * example, position 8 is 2130969418, the value of
         * TaskDescription.$r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA. TaskDescription.onBackPressed
         * (2130969888) is not among them.
         */
        public static final int[] onBackPressed = {2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421};
        /**
         * One number from the smaller range (also found in ComponentActivity$4), then
         * TaskDescription.asInterface (2130968612) and TaskDescription.addContentView
         * (2130969684).
         */
        public static final int[] setContentView = {16843233, 2130968612, 2130969684};
        /**
         * Two numbers from the smaller range, then TaskDescription.lambda$new$1 (2130969491).
         */
        public static final int[] ComponentActivity$1 = {16843063, 16843173, 2130969491};
        /**
         * A third separate array holding only 16843087, matching getLifecycle and
         * getLastCustomNonConfigurationInstance in content but not in identity.
         */
        public static final int[] run = {16843087};
        /**
         * Three numbers from the smaller range, then
         * TaskDescription.getDefaultViewModelProviderFactory (2130969783).
         */
        public static final int[] ComponentActivity$2$2 = {16842754, 16842964, 16843088, 2130969783};
        /**
         * Two numbers from the smaller range, then TaskDescription.setDefaultImpl, addMenuProvider
         * and ensureViewModelStore in rising order.
         */
        public static final int[] ComponentActivity$4 = {16843033, 16843233, 2130968614, 2130969686, 2130969874};
        /**
         * TaskDescription.viewModels$default (2130969262) and invoke (2130969263), which are
         * consecutive, then initViewTreeOwners (2130969545).
         */
        public static final int[] addCancellable = {2130969262, 2130969263, 2130969545};
        /**
         * TaskDescription.ResultReceiver, write, IconCompatParcelizer and
         * RemoteActionCompatParcelizer: 2130969129, 2130969130 and 2130969131 in a run, then a
         * jump to 2130969135.
         */
        public static final int[] setEnabled = {2130969129, 2130969130, 2130969131, 2130969135};
        /**
         * A single entry, TaskDescription.getActivityResultRegistry (2130969825), which also
         * appears in setPipParamsSourceRectHint and addCallback.
         */
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = {2130969825};
        /**
         * TaskDescription.read (2130969260), ActivityViewModelLazyKt$viewModels$1 (2130969261),
         * lambda$new$0 (2130969517) and getActivityResultRegistry (2130969825).
         */
        public static final int[] addCallback = {2130969260, 2130969261, 2130969517, 2130969825};
        /**
         * The longest array, with twenty consecutive TaskDescription values where position i holds
         * 2130969880 + i. For example, position 4 is 2130969884, TaskDescription.onCreate, and
         * position 19 is 2130969899, TaskDescription.startIntentSenderForResult, the largest value
         * in that group.
         */
        public static final int[] OnBackPressedDispatcherKt = {2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899};

        private PictureInPictureParams() {
        }
    }

    /**
     * Holds 12 distinct constants from 2132082688 (setDefaultImpl) to 2132082706 (invoke), the
     * highest band in the file. Within it, 2132082688 to 2132082699 are used except 2132082695,
     * and then the values jump to 2132082706.
     */
    public static final class VoiceInteractor {
        public static final int ActivityViewModelLazyKt = 2132082699;
        public static final int IconCompatParcelizer = 2132082697;
        public static final int RemoteActionCompatParcelizer = 2132082694;
        public static final int ResultReceiver = 2132082698;
        public static final int asBinder = 2132082692;
        public static final int asInterface = 2132082689;
        public static final int getDefaultImpl = 2132082691;
        public static final int invoke = 2132082706;
        public static final int onTransact = 2132082690;
        public static final int read = 2132082693;
        public static final int setDefaultImpl = 2132082688;
        public static final int write = 2132082696;

        private VoiceInteractor() {
        }
    }
}
