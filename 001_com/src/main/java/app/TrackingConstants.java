/*
 * Groups fixed report codes and parameter names into five nested interfaces, each paired with a
 * nested final class that holds a second table under mostly the same field names. Interface fields
 * are compile-time String constants, read directly, as in TrackingConstants.EventIds.cancel. Each
 * interface also has one field of its class's type, which holds the single instance that class
 * creates, so a caller can reach the second table through that field. No methods run and nothing
 * changes after startup; the only runtime work is creating each instance when its class is first
 * initialized. The same code string often sits under different field names in the two tables, so a
 * value seen in a report does not by itself say which table produced it.
 */
package app;

/**
 * Declares no fields of its own, only nested types. In an interface every field is implicitly
 * public static final and every member type is implicitly public and static, so no instance is
 * needed: TrackingConstants.EventIds.cancel yields "A0117" from any package. A class implementing
 * both EventIds and MiscEventIds inherits two fields named asBinder ("A0103" and "A22013"), and an
 * unqualified asBinder in that class is then a compile-time ambiguity error.
 */
public interface TrackingConstants {
    /**
     * Report codes that start with "A", one String per field name. Every String here is a constant
     * variable, so javac copies its literal into each class that reads it; after a value is
     * edited, every class that uses it must be recompiled or it keeps the old code. The codes do
     * not share one shape: "A0118", "A25030", "A0111_1", "A0150-1" and "A01_2" all occur, so code
     * that parses them must treat them as opaque strings, not as fixed-width numbers.
     */
    interface EventIds {
        /**
         * Both tables give lambdaFirst the value "A0118", so this key yields the same code
         * whichever table a caller reads. Because it is a compile-time constant, it can be a case
         * label in a switch on a String. A switch that lists both EventIds.lambdaFirst and
         * EventIds.EventIdVariant.lambdaFirst fails to compile, because the two labels are equal.
         */
        @ReportField
        String lambdaFirst = "A0118";
        /**
         * Holds "A0120" here and "A0117" in EventIdVariant.lambdaSecond. The two values trade
         * places with cancel, which is "A0117" here and "A0120" in the variant. A received "A0120"
         * therefore means lambdaSecond if this table was used and cancel if the variant was used.
         */
        @ReportField
        String lambdaSecond = "A0120";
        /**
         * ActivityResult and resultCodeToString also swap between the tables. Here they hold
         * "A1201" and "A1401"; in the variant they hold "A1401" and "A1201". Code that maps a
         * received string back to a field name must know which table the sender read.
         */
        @ReportField
        String ActivityResult = "A1201";
        /**
         * "A25030" here. In the variant this code belongs to
         * ActivityResultCallerKtResultLauncherSecond, and this field's variant value "A24020" is
         * createFromParcel's code in this table. So one string can name two different keys,
         * depending on the table.
         */
        @ReportField
        String ActivityResultAnonymous = "A25030";
        @ReportField
        String ActivityResultCallback = "A24021";
        @ReportField
        String ActivityResultCaller = "A25010";
        @ReportField
        String ActivityResultCallerKt = "A25060";
        @ReportField
        String ActivityResultCallerKtResultLauncher = "A25040";
        @ReportField
        String ActivityResultCallerKtResultLauncherSecond = "A25090";
        @ReportField
        String ActivityResultCallerLauncher = "A25050";
        /**
         * Codes in the "A700" run move between fields from table to table. ResultContract is
         * "A70004" here but "A5031" in the variant, where "A70004" belongs to
         * ActivityResultLauncherKt and "A5031" matches getResultContract here. Inner's "A70001"
         * here is parseResult's code in the variant.
         */
        @ReportField
        String ActivityResultCallerLauncherResultContract = "A70004";
        @ReportField
        String ActivityResultCallerLauncherResultContractInner = "A70001";
        @ReportField
        String ActivityResultKt = "A70008";
        @ReportField
        String ActivityResultLauncher = "A70009";
        @ReportField
        String ActivityResultLauncherKt = "A70005";
        @ReportField
        String ActivityResultRegistry = "A70011";
        /**
         * Same value "A0111_1" in both tables. This table holds five codes with the prefix
         * "A0111": the bare one and the ones ending _1 to _4, on ActivityViewModelLazyKt,
         * ActivityViewModelLazyKtViewModels, invoke, viewModels and viewModelsDefault. A lookup by
         * prefix or by startsWith("A0111") would match all five, so these codes must be compared
         * whole.
         */
        @ReportField
        String ActivityViewModelLazyKt = "A0111_1";
        @ReportField
        String ActivityViewModelLazyKtViewModels = "A0111_2";
        @ReportField
        String ActivityViewModelLazyKtFactoryPromise = "A0112";
        /**
         * Api19Impl is "A0113" and Api26Impl is "A0115" here. In the variant they become "A0112"
         * and "A0114", which are the values of ActivityViewModelLazyKtFactoryPromise and
         * setPipParamsSourceRectHint in this table. The variant in turn gives "A0113" to
         * isAttachedToWindow and "A0115" to setPipParamsSourceRectHint.
         */
        @ReportField
        String Api19Impl = "A0113";
        @ReportField
        String Api26Impl = "A0115";
        @ReportField
        String Cancellable = "A0121";
        /**
         * "A0119" here is Cancellable's code in the variant. Cancellable here ("A0121") is
         * superAccess there, and superAccess here ("A0123") is addContentView there. Following one
         * code across tables can pass through several fields before it returns.
         */
        @ReportField
        String ComponentActivity = "A0119";
        @ReportField
        String ComponentActivityFirstLambda = "A0502";
        @ReportField
        String ComponentActivitySecondLambda = "A0503";
        @ReportField
        String ComponentActivityThirdLambda = "A0506";
        /**
         * ComponentActivityFirst's "A0505" is run in the variant, run's "A0504" here is saveState
         * there, and saveState's "A0507" here is ComponentActivitySecondSecond there. The "A05xx"
         * codes are reassigned among the ComponentActivity fields and their helpers rather than
         * replaced with new strings.
         */
        @ReportField
        String ComponentActivityFirst = "A0505";
        @ReportField
        String ComponentActivitySecond = "A0509";
        @ReportField
        String ComponentActivitySecondFirst = "A0508";
        @ReportField
        String ComponentActivitySecondSecond = "A0510";
        @ReportField
        String ComponentActivityThird = "A0512";
        @ReportField
        String ComponentActivityFourth = "A0513";
        @ReportField
        String ComponentActivityFifth = "A0604";
        /**
         * One of the few keys with the same code, "A0601", in both tables. A report carrying it
         * resolves to ComponentActivityApi19Impl whichever table was used.
         */
        @ReportField
        String ComponentActivityApi19Impl = "A0601";
        @ReportField
        String ComponentActivityNonConfigurationInstances = "A0607";
        @ReportField
        String ContextAware = "A1103";
        @ReportField
        String ContextAwareHelper = "A1105";
        @ReportField
        String ContextAwareKt = "A1111";
        @ReportField
        String ContextAwareKtWithContextAvailable = "A1200";
        @ReportField
        String ContextAwareKtWithContextAvailableListener = "A1402";
        /**
         * "A0106" here. The variant gives IconCompatParcelizer "A0108" (read's code here) and
         * gives "A0106" to write. In this table write is "A0107", which is ResultReceiver's value
         * in the variant.
         */
        @ReportField
        String IconCompatParcelizer = "A0106";
        @ReportField
        String ImmLeaksCleaner = "A0608";
        @ReportField
        String OnBackPressedCallback = "A0609";
        @ReportField
        String OnBackPressedDispatcher = "A0803";
        @ReportField
        String OnBackPressedDispatcherLifecycleCancellable = "A0802";
        @ReportField
        String OnBackPressedDispatcherCancellable = "A0905";
        @ReportField
        String OnBackPressedDispatcherKt = "A0902";
        @ReportField
        String OnBackPressedDispatcherKtAddCallback = "A0901";
        @ReportField
        String OnBackPressedDispatcherOwner = "A0903";
        @ReportField
        String OnContextAvailableListener = "A1202";
        @ReportField
        String PipHintTrackerKt = "A0907";
        @ReportField
        String PipHintTrackerKtInlinedCollect = "A0906";
        @ReportField
        String PipHintTrackerKtFlow = "A0912";
        @ReportField
        String PipHintTrackerKtFlowInner = "A0913";
        @ReportField
        String PipHintTrackerKtAttachStateChangeListener = "A1003";
        @ReportField
        String PipHintTrackerKtLayoutChangeListener = "A1102";
        @ReportField
        String PipHintTrackerKtScrollChangeListener = "A1104";
        /**
         * Value "A1107". In the variant this code belongs to withContextAvailable, while the
         * variant's R takes "A1104", which this table gives to
         * PipHintTrackerKtScrollChangeListener.
         */
        @ReportField
        String R = "A1107";
        @ReportField
        String RemoteActionCompatParcelizer = "A0110";
        @ReportField
        String ResultReceiver = "A0109";
        @ReportField
        String superAccess = "A0123";
        @ReportField
        String accessPositionInWindow = "A0909";
        @ReportField
        String addCallback = "A0801";
        @ReportField
        String addCallbackDefault = "A0904";
        @ReportField
        String addCancellable = "A0606";
        @ReportField
        String addCancellableCallback = "A0804";
        @ReportField
        String addContentView = "A0126";
        @ReportField
        String addMenuProvider = "A0131";
        @ReportField
        String addOnContextAvailableListener = "A0129";
        @ReportField
        String asBinder = "A0103";
        /**
         * In this interface asInterface is a String, "A0105". Inside EventIdVariant the same
         * simple name denotes the class's own static instance, so the variant has no String
         * asInterface. There, "A0105" belongs to RemoteActionCompatParcelizer.
         */
        @ReportField
        String asInterface = "A0105";
        /**
         * "A70011" here. The variant has no ActivityResultRegistry field and gives "A70011" to
         * bindRcKey instead, so ActivityResultRegistry can be read only from this table.
         */
        @ReportField
        String bindRcKey = "A70010";
        @ReportField
        String cancel = "A0117";
        @ReportField
        String cancelPendingInputEvents = "A0602";
        @ReportField
        String clearAvailableContext = "A1108";
        /**
         * component1 keeps "A70007" in both tables. component2 moves from "A70006" here to
         * "A70008" there, which is ActivityResultKt's code here; the variant then gives "A70006"
         * to ActivityResultLauncher.
         */
        @ReportField
        String component1 = "A70007";
        @ReportField
        String component2 = "A70006";
        @ReportField
        String create = "A1001";
        @ReportField
        String createFromParcel = "A24020";
        @ReportField
        String createIntent = "A5032";
        @ReportField
        String describeContents = "A22010";
        @ReportField
        String dispatchOnContextAvailable = "A1113";
        @ReportField
        String emit = "A0914";
        @ReportField
        String ensureViewModelStore = "A0128";
        @ReportField
        String getActivityResultRegistry = "A0130";
        @ReportField
        String getCallerContract = "A25100";
        @ReportField
        String getCallerInput = "A5030";
        @ReportField
        String getContract = "A5027";
        @ReportField
        String getData = "A23010";
        @ReportField
        String getDefaultImpl = "A0104";
        @ReportField
        String getDefaultViewModelProviderFactory = "A0127";
        @ReportField
        String getLastCustomNonConfigurationInstance = "A0133";
        @ReportField
        String getLauncher = "A5029";
        /**
         * Codes with a hyphen: getLifecycle "A0150-1", getViewModelStore "A0150-2" and
         * getSavedStateRegistry "A0150-3". Only getViewModelStore keeps its code in the variant.
         * There "A0150-1" moves to getSavedStateRegistry and "A0150-3" to invalidateMenu, so
         * splitting on '-' gives a shared "A0150" part that names none of them alone.
         */
        @ReportField
        String getLifecycle = "A0150-1";
        @ReportField
        String getOnBackPressedDispatcher = "A0132";
        @ReportField
        String getResultCode = "A23030";
        @ReportField
        String getResultContract = "A5031";
        @ReportField
        String getSavedStateRegistry = "A0150-3";
        @ReportField
        String getViewModelStore = "A0150-2";
        @ReportField
        String handleOnBackPressed = "A0703";
        @ReportField
        String hasEnabledCallbacks = "A0805";
        @ReportField
        String initViewTreeOwners = "A0124";
        @ReportField
        String initializeReflectiveFields = "A0605";
        /**
         * "A01_2" is the shortest code here, with an underscore after only two digits. In the
         * variant it belongs to onActivityResult, and invalidateMenu there takes "A0150-3". Code
         * that assumes at least four digits after "A" would reject it.
         */
        @ReportField
        String invalidateMenu = "A01_2";
        /**
         * "A0111_3" here, viewModelsDefault's value in the variant. The variant's invoke is
         * "A0110", which this table gives to RemoteActionCompatParcelizer.
         */
        @ReportField
        String invoke = "A0111_3";
        @ReportField
        String invokeSuspend = "A0911";
        @ReportField
        String isAttachedToWindow = "A0116";
        @ReportField
        String isEnabled = "A0702";
        @ReportField
        String constructorLambdaFirst = "A0125";
        @ReportField
        String constructorLambdaSecond = "A0122";
        @ReportField
        String launch = "A5028";
        @ReportField
        String newArray = "A25020";
        /**
         * onActivityResult "A0151-5" and onBackPressed "A0151-4" become the variant's onCreate and
         * onCreateOptionsMenu codes. In turn, this table's onCreate ("A0201") is the variant's
         * onBackPressed.
         */
        @ReportField
        String onActivityResult = "A0151-5";
        @ReportField
        String onBackPressed = "A0151-4";
        @ReportField
        String onContextAvailable = "A0501";
        @ReportField
        String onCreate = "A0201";
        @ReportField
        String onCreateOptionsMenu = "A0202";
        @ReportField
        String onLaunch = "A0511";
        @ReportField
        String onLayoutChange = "A1004";
        @ReportField
        String onOptionsItemSelected = "A0206";
        @ReportField
        String onRequestPermissionsResult = "A0204";
        @ReportField
        String onRetainCustomNonConfigurationInstance = "A0205";
        @ReportField
        String onRetainNonConfigurationInstance = "A0301";
        @ReportField
        String onSaveInstanceState = "A0203";
        @ReportField
        String onScrollChanged = "A1106";
        @ReportField
        String onStateChanged = "A0603";
        @ReportField
        String onTransact = "A0102";
        @ReportField
        String onViewAttachedToWindow = "A1002";
        @ReportField
        String onViewDetachedFromWindow = "A1005";
        @ReportField
        String parseResult = "A70002";
        @ReportField
        String peekAvailableContext = "A0303";
        @ReportField
        String read = "A0108";
        @ReportField
        String registerForActivityResult = "A0401";
        @ReportField
        String remove = "A0701";
        @ReportField
        String removeCancellable = "A0704";
        @ReportField
        String removeMenuProvider = "A0403";
        @ReportField
        String removeOnContextAvailableListener = "A0302";
        @ReportField
        String reportFullyDrawn = "A0402";
        @ReportField
        String resultCodeToString = "A1401";
        @ReportField
        String run = "A0504";
        @ReportField
        String saveState = "A0507";
        @ReportField
        String setContentView = "A0406";
        @ReportField
        String setDefaultImpl = "A0101";
        @ReportField
        String setEnabled = "A0705";
        @ReportField
        String setPipParamsSourceRectHint = "A0114";
        @ReportField
        String startActivityForResult = "A0404";
        @ReportField
        String startIntentSenderForResult = "A0405";
        /**
         * A field may be named toString because Java keeps fields and methods in separate
         * namespaces. EventIds.toString is the String "A1601" and does not hide Object.toString().
         * In the variant the field holds "A23020", so EventIds.launchUnit.toString yields
         * "A23020", while EventIds.launchUnit.toString() calls the method Object provides.
         */
        @ReportField
        String toString = "A1601";
        @ReportField
        String trackPipAnimationHintView = "A0910";
        @ReportField
        String trackPipAnimationHintViewPositionInWindow = "A0908";
        @ReportField
        String unregister = "A70003";
        @ReportField
        String viewModels = "A0111_4";
        @ReportField
        String viewModelsDefault = "A0111";
        @ReportField
        String withContextAvailable = "A1112";
        @ReportField
        String withContextAvailableForInline = "A1110";
        @ReportField
        String write = "A0107";
        /**
         * "A23020" here, the same string as the variant's toString. The variant's writeToParcel is
         * "A1601", which is toString here, so the two keys swap codes between the tables.
         */
        @ReportField
        String writeToParcel = "A23020";
        /**
         * The one field in EventIds that is not a constant variable. It holds EventIdVariant's
         * single instance, so reading it first initializes that class. A static field read through
         * an instance expression resolves by the expression's declared type. So
         * EventIds.launchUnit.cancel yields the variant's "A0120", while EventIds.cancel yields
         * "A0117". No field named launchUnit exists in the variant; it has launchDefault and
         * launchUnitDefault instead.
         */
        @ReportField
        EventIdVariant launchUnit = EventIdVariant.asInterface;

        // Second mapping of the same keys to other ids.
        final class EventIdVariant {
            /**
             * Every String field here is declared public static final explicitly, because in a
             * class, unlike the enclosing interface, these modifiers are not implied. The value
             * literals are still inlined into callers. Each field is read through the class name
             * or through EventIds.launchUnit, never through a field of the instance itself, since
             * the class declares no instance fields.
             */
            @ReportField
            public static final String lambdaFirst = "A0118";
            @ReportField
            public static final String lambdaSecond = "A0117";
            @ReportField
            public static final String ActivityResult = "A1401";
            @ReportField
            public static final String ActivityResultAnonymous = "A24020";
            @ReportField
            public static final String ActivityResultCallback = "A23030";
            @ReportField
            public static final String ActivityResultCaller = "A25020";
            @ReportField
            public static final String ActivityResultCallerKt = "A25040";
            @ReportField
            public static final String ActivityResultCallerKtResultLauncher = "A25090";
            @ReportField
            public static final String ActivityResultCallerKtResultLauncherSecond = "A25030";
            @ReportField
            public static final String ActivityResultCallerLauncher = "A25050";
            @ReportField
            public static final String ActivityResultCallerLauncherResultContract = "A5031";
            @ReportField
            public static final String ActivityResultCallerLauncherResultContractInner = "A70003";
            @ReportField
            public static final String ActivityResultKt = "A70005";
            @ReportField
            public static final String ActivityResultLauncher = "A70006";
            @ReportField
            public static final String ActivityResultLauncherKt = "A70004";
            @ReportField
            public static final String ActivityViewModelLazyKt = "A0111_1";
            /**
             * Holds "A0111", where this field in EventIds holds "A0111_2". This table also holds
             * all five codes with the "A0111" prefix, but spreads them differently: FactoryPromise
             * "A0111_4", viewModels "A0111_2", viewModelsDefault "A0111_3". Here invoke takes none
             * of them; it holds "A0110".
             */
            @ReportField
            public static final String ActivityViewModelLazyKtViewModels = "A0111";
            @ReportField
            public static final String ActivityViewModelLazyKtFactoryPromise = "A0111_4";
            @ReportField
            public static final String Api19Impl = "A0112";
            @ReportField
            public static final String Api26Impl = "A0114";
            @ReportField
            public static final String Cancellable = "A0119";
            @ReportField
            public static final String ComponentActivity = "A0116";
            @ReportField
            public static final String ComponentActivityFirstLambda = "A0406";
            @ReportField
            public static final String ComponentActivitySecondLambda = "A0503";
            @ReportField
            public static final String ComponentActivityThirdLambda = "A0506";
            @ReportField
            public static final String ComponentActivityFirst = "A0502";
            @ReportField
            public static final String ComponentActivitySecond = "A0510";
            @ReportField
            public static final String ComponentActivitySecondFirst = "A0509";
            @ReportField
            public static final String ComponentActivitySecondSecond = "A0507";
            @ReportField
            public static final String ComponentActivityThird = "A0508";
            /**
             * ComponentActivityFourth "A0602" here is cancelPendingInputEvents in EventIds, and
             * the variant's cancelPendingInputEvents "A0513" is ComponentActivityFourth there. The
             * pair swaps codes exactly, so a table switch changes both keys at once.
             */
            @ReportField
            public static final String ComponentActivityFourth = "A0602";
            @ReportField
            public static final String ComponentActivityFifth = "A0603";
            @ReportField
            public static final String ComponentActivityApi19Impl = "A0601";
            @ReportField
            public static final String ComponentActivityNonConfigurationInstances = "A0606";
            @ReportField
            public static final String ContextAware = "A1103";
            @ReportField
            public static final String ContextAwareHelper = "A1106";
            @ReportField
            public static final String ContextAwareKt = "A1111";
            @ReportField
            public static final String ContextAwareKtWithContextAvailable = "A1200";
            @ReportField
            public static final String ContextAwareKtWithContextAvailableListener = "A1202";
            @ReportField
            public static final String IconCompatParcelizer = "A0108";
            @ReportField
            public static final String ImmLeaksCleaner = "A0604";
            @ReportField
            public static final String OnBackPressedCallback = "A0608";
            @ReportField
            public static final String OnBackPressedDispatcher = "A0803";
            /**
             * Starts a chain through the back-press keys. This field takes "A0705" (setEnabled in
             * EventIds); the variant's setEnabled takes "A0704" (removeCancellable there);
             * removeCancellable takes "A0703" (handleOnBackPressed there); handleOnBackPressed
             * takes "A0702" (isEnabled there); isEnabled takes "A0701" (remove there); remove
             * takes "A0609" (OnBackPressedCallback there).
             */
            @ReportField
            public static final String OnBackPressedDispatcherLifecycleCancellable = "A0705";
            @ReportField
            public static final String OnBackPressedDispatcherCancellable = "A0901";
            @ReportField
            public static final String OnBackPressedDispatcherKt = "A0903";
            @ReportField
            public static final String OnBackPressedDispatcherKtAddCallback = "A0902";
            @ReportField
            public static final String OnBackPressedDispatcherOwner = "A0904";
            @ReportField
            public static final String OnContextAvailableListener = "A1113";
            @ReportField
            public static final String PipHintTrackerKt = "A0907";
            @ReportField
            public static final String PipHintTrackerKtInlinedCollect = "A0908";
            @ReportField
            public static final String PipHintTrackerKtFlow = "A0912";
            @ReportField
            public static final String PipHintTrackerKtFlowInner = "A0911";
            @ReportField
            public static final String PipHintTrackerKtAttachStateChangeListener = "A1002";
            @ReportField
            public static final String PipHintTrackerKtLayoutChangeListener = "A1003";
            @ReportField
            public static final String PipHintTrackerKtScrollChangeListener = "A1102";
            /**
             * Value "A1104", held in EventIds by PipHintTrackerKtScrollChangeListener.
             */
            @ReportField
            public static final String R = "A1104";
            @ReportField
            public static final String RemoteActionCompatParcelizer = "A0105";
            @ReportField
            public static final String ResultReceiver = "A0107";
            @ReportField
            public static final String superAccess = "A0121";
            @ReportField
            public static final String accessPositionInWindow = "A0909";
            @ReportField
            public static final String addCallback = "A0802";
            @ReportField
            public static final String addCallbackDefault = "A0805";
            @ReportField
            public static final String addCancellable = "A0607";
            @ReportField
            public static final String addCancellableCallback = "A0804";
            @ReportField
            public static final String addContentView = "A0123";
            @ReportField
            public static final String addMenuProvider = "A0130";
            @ReportField
            public static final String addOnContextAvailableListener = "A0126";
            @ReportField
            public static final String asBinder = "A0104";
            /**
             * "A70011" here is ActivityResultRegistry's value in EventIds. This class has no
             * ActivityResultRegistry field, so a caller reading through EventIds.launchUnit cannot
             * name that key.
             */
            @ReportField
            public static final String bindRcKey = "A70011";
            @ReportField
            public static final String cancel = "A0120";
            @ReportField
            public static final String cancelPendingInputEvents = "A0513";
            @ReportField
            public static final String clearAvailableContext = "A1112";
            @ReportField
            public static final String component1 = "A70007";
            @ReportField
            public static final String component2 = "A70008";
            /**
             * create is "A0913" here and "A1001" in EventIds. The variant moves "A1001" to
             * onViewAttachedToWindow, and EventIds gives "A0913" to PipHintTrackerKtFlowInner.
             */
            @ReportField
            public static final String create = "A0913";
            @ReportField
            public static final String createFromParcel = "A25010";
            @ReportField
            public static final String createIntent = "A5032";
            @ReportField
            public static final String describeContents = "A22010";
            @ReportField
            public static final String dispatchOnContextAvailable = "A1108";
            @ReportField
            public static final String emit = "A0914";
            @ReportField
            public static final String ensureViewModelStore = "A0127";
            @ReportField
            public static final String getActivityResultRegistry = "A0128";
            @ReportField
            public static final String getCallerContract = "A25060";
            @ReportField
            public static final String getCallerInput = "A25100";
            @ReportField
            public static final String getContract = "A5029";
            @ReportField
            public static final String getData = "A1402";
            @ReportField
            public static final String getDefaultImpl = "A0101";
            @ReportField
            public static final String getDefaultViewModelProviderFactory = "A0129";
            @ReportField
            public static final String getLastCustomNonConfigurationInstance = "A0132";
            /**
             * getLauncher and getContract swap codes with EventIds: here "A5027" and "A5029",
             * there "A5029" and "A5027". launch also moves, from "A5028" there to "A5030" here,
             * where "A5028" is getResultContract.
             */
            @ReportField
            public static final String getLauncher = "A5027";
            @ReportField
            public static final String getLifecycle = "A0133";
            @ReportField
            public static final String getOnBackPressedDispatcher = "A0131";
            @ReportField
            public static final String getResultCode = "A23010";
            @ReportField
            public static final String getResultContract = "A5028";
            @ReportField
            public static final String getSavedStateRegistry = "A0150-1";
            @ReportField
            public static final String getViewModelStore = "A0150-2";
            @ReportField
            public static final String handleOnBackPressed = "A0702";
            @ReportField
            public static final String hasEnabledCallbacks = "A0801";
            @ReportField
            public static final String initViewTreeOwners = "A0125";
            @ReportField
            public static final String initializeReflectiveFields = "A0605";
            @ReportField
            public static final String invalidateMenu = "A0150-3";
            @ReportField
            public static final String invoke = "A0110";
            @ReportField
            public static final String invokeSuspend = "A0910";
            @ReportField
            public static final String isAttachedToWindow = "A0113";
            @ReportField
            public static final String isEnabled = "A0701";
            @ReportField
            public static final String constructorLambdaFirst = "A0122";
            @ReportField
            public static final String constructorLambdaSecond = "A0124";
            @ReportField
            public static final String launch = "A5030";
            /**
             * Present only in this class; EventIds has neither launchDefault nor
             * launchUnitDefault. It is reachable as EventIds.EventIdVariant.launchDefault or
             * EventIds.launchUnit.launchDefault, both yielding "A70010". In EventIds, "A70010" is
             * bindRcKey.
             */
            @ReportField
            public static final String launchDefault = "A70010";
            /**
             * Only here as well, with "A70009", which EventIds gives to ActivityResultLauncher.
             * The variant's ActivityResultLauncher takes "A70006" instead.
             */
            @ReportField
            public static final String launchUnitDefault = "A70009";
            @ReportField
            public static final String newArray = "A24021";
            @ReportField
            public static final String onActivityResult = "A01_2";
            @ReportField
            public static final String onBackPressed = "A0201";
            @ReportField
            public static final String onContextAvailable = "A0403";
            @ReportField
            public static final String onCreate = "A0151-5";
            @ReportField
            public static final String onCreateOptionsMenu = "A0151-4";
            @ReportField
            public static final String onLaunch = "A0511";
            @ReportField
            public static final String onLayoutChange = "A1005";
            @ReportField
            public static final String onOptionsItemSelected = "A0204";
            @ReportField
            public static final String onRequestPermissionsResult = "A0203";
            @ReportField
            public static final String onRetainCustomNonConfigurationInstance = "A0202";
            @ReportField
            public static final String onRetainNonConfigurationInstance = "A0205";
            @ReportField
            public static final String onSaveInstanceState = "A0206";
            @ReportField
            public static final String onScrollChanged = "A1105";
            @ReportField
            public static final String onStateChanged = "A0512";
            @ReportField
            public static final String onTransact = "A0103";
            @ReportField
            public static final String onViewAttachedToWindow = "A1001";
            @ReportField
            public static final String onViewDetachedFromWindow = "A1004";
            @ReportField
            public static final String parseResult = "A70001";
            @ReportField
            public static final String peekAvailableContext = "A0302";
            @ReportField
            public static final String read = "A0109";
            @ReportField
            public static final String registerForActivityResult = "A0301";
            @ReportField
            public static final String remove = "A0609";
            @ReportField
            public static final String removeCancellable = "A0703";
            @ReportField
            public static final String removeMenuProvider = "A0402";
            /**
             * "A0401" here is registerForActivityResult in EventIds. The variant's
             * registerForActivityResult is "A0301", which EventIds gives to
             * onRetainNonConfigurationInstance. A caller that mixes the two tables would record
             * one of these keys under the other's code.
             */
            @ReportField
            public static final String removeOnContextAvailableListener = "A0401";
            @ReportField
            public static final String reportFullyDrawn = "A0303";
            @ReportField
            public static final String resultCodeToString = "A1201";
            @ReportField
            public static final String run = "A0505";
            @ReportField
            public static final String saveState = "A0504";
            @ReportField
            public static final String setContentView = "A0501";
            @ReportField
            public static final String setDefaultImpl = "A0102";
            @ReportField
            public static final String setEnabled = "A0704";
            @ReportField
            public static final String setPipParamsSourceRectHint = "A0115";
            /**
             * startActivityForResult "A0404" and the following startIntentSenderForResult "A0405"
             * match EventIds exactly. They are among the few keys that a table switch leaves
             * unchanged.
             */
            @ReportField
            public static final String startActivityForResult = "A0404";
            @ReportField
            public static final String startIntentSenderForResult = "A0405";
            /**
             * Field name shared with Object's toString() method, as in EventIds. Here it holds
             * "A23020", while EventIds.toString holds "A1601".
             */
            @ReportField
            public static final String toString = "A23020";
            @ReportField
            public static final String trackPipAnimationHintView = "A0906";
            @ReportField
            public static final String trackPipAnimationHintViewPositionInWindow = "A0905";
            @ReportField
            public static final String unregister = "A70002";
            @ReportField
            public static final String viewModels = "A0111_2";
            @ReportField
            public static final String viewModelsDefault = "A0111_3";
            @ReportField
            public static final String withContextAvailable = "A1107";
            @ReportField
            public static final String withContextAvailableForInline = "A1110";
            @ReportField
            public static final String write = "A0106";
            /**
             * "A1601" here, EventIds' toString value, completing the swap with toString above.
             */
            @ReportField
            public static final String writeToParcel = "A1601";
            /**
             * The single instance of this class, built during class initialization and returned
             * through EventIds.launchUnit. It has package access, so outside package app the
             * instance is reachable only through EventIds.launchUnit. Inside this class the simple
             * name asInterface means this field. From EventIds it means the String "A0105", so the
             * name must be qualified when both are in scope.
             */
            static final EventIdVariant asInterface = new EventIdVariant();

            /**
             * Private, so no code outside this class can create another instance. The only
             * instance is the one assigned to asInterface above.
             */
            private EventIdVariant() {
            }
        }
    }

    /**
     * A four-key table whose codes all start with "A22" or "A32". The field names asBinder,
     * getDefaultImpl, onTransact and setDefaultImpl also occur in EventIds, ExtendedEventIds and
     * SecondaryEventIds with other codes: asBinder is "A0103", "A11020" and "B10000" there. So a
     * name alone does not fix a code; the interface must be named too.
     */
    interface MiscEventIds {
        /**
         * "A22013" here; in the variant it belongs to setDefaultImpl. Three keys rotate: asBinder
         * "A22013" goes to setDefaultImpl, onTransact "A22014" goes to asBinder, and
         * setDefaultImpl "A32040" goes to onTransact. getDefaultImpl keeps "A22015".
         */
        @ReportField
        String asBinder = "A22013";
        @ReportField
        String getDefaultImpl = "A22015";
        @ReportField
        String onTransact = "A22014";
        @ReportField
        String setDefaultImpl = "A32040";
        /**
         * Holds MiscEventIdVariant's instance under the same name the class uses for it.
         * MiscEventIds.asInterface.asBinder resolves by declared type to the variant's "A22014",
         * while MiscEventIds.asBinder is "A22013". Reading this field initializes the variant
         * class.
         */
        @ReportField
        MiscEventIdVariant asInterface = MiscEventIdVariant.asInterface;

        // Second mapping of the same keys to other ids.
        final class MiscEventIdVariant {
            /**
             * The variant side of the rotation: asBinder takes onTransact's "A22014", onTransact
             * takes setDefaultImpl's "A32040", and setDefaultImpl takes asBinder's "A22013".
             */
            @ReportField
            public static final String asBinder = "A22014";
            @ReportField
            public static final String getDefaultImpl = "A22015";
            @ReportField
            public static final String onTransact = "A32040";
            @ReportField
            public static final String setDefaultImpl = "A22013";
            /**
             * Package-access single instance, returned through MiscEventIds.asInterface. Unlike
             * EventIds, MiscEventIds has no String named asInterface, so here the simple name has
             * only one meaning.
             */
            static final MiscEventIdVariant asInterface = new MiscEventIdVariant();

            /**
             * Private constructor; the field above holds the only instance this class creates.
             */
            private MiscEventIdVariant() {
            }
        }
    }

    /**
     * The largest table, with keys absent from EventIds, such as addObserver, register,
     * registerKey, dispatchResult, build and getIntentSender. Codes run from "A5001" to "A61040",
     * plus "A9900", "A9901" and "A55555", so their length varies from five to six characters. Here
     * launchUnit, launchDefault and launchUnitDefault are plain Strings, unlike EventIds where
     * launchUnit is the variant reference, so the type of a field with a given name depends on the
     * interface.
     */
    interface ExtendedEventIds {
        /**
         * "A16011" in both this table and its variant. EventIds.lambdaFirst is "A0118", so the
         * same field name gives a different code in each interface.
         */
        @ReportField
        String lambdaFirst = "A16011";
        @ReportField
        String lambdaSecond = "A16012";
        @ReportField
        String ActivityResult = "A36090";
        @ReportField
        String ActivityResultAnonymous = "A39018";
        @ReportField
        String ActivityResultCallback = "A42030";
        @ReportField
        String ActivityResultCaller = "A39010";
        @ReportField
        String ActivityResultCallerKt = "A44020";
        @ReportField
        String ActivityResultCallerKtResultLauncher = "A43030";
        @ReportField
        String ActivityResultCallerKtResultLauncherSecond = "A43020";
        @ReportField
        String ActivityResultCallerLauncher = "A43010";
        @ReportField
        String ActivityResultCallerLauncherResultContract = "A47015";
        @ReportField
        String ActivityResultCallerLauncherResultContractInner = "A47013";
        /**
         * Starts a chain among the contract and sender keys. The variant gives "A61011" to build,
         * build's "A61003" here to setFlags, setFlags' "A61012" here to getValue, and getValue's
         * "A61022" here to ActivityResultContracts. ActivityResultContracts' "A61021" here goes to
         * CaptureVideo. ActivityResultContract itself becomes "A61010" there.
         */
        @ReportField
        String ActivityResultContract = "A61011";
        @ReportField
        String ActivityResultContractSynchronousResult = "A61023";
        @ReportField
        String ActivityResultContracts = "A61021";
        @ReportField
        String ActivityResultContractsCaptureVideo = "A61020";
        @ReportField
        String ActivityResultContractsCreateDocument = "A61031";
        @ReportField
        String ActivityResultContractsGetContent = "A61030";
        @ReportField
        String ActivityResultContractsGetMultipleContents = "A61032";
        @ReportField
        String ActivityResultContractsGetMultipleContentsCompanion = "A61034";
        /**
         * OpenDocumentTree "A9900" and RequestMultiplePermissions "A9901" are the only four-digit
         * codes here. In the variant, RequestMultiplePermissions takes "A9900", "A9901" goes to
         * OpenMultipleDocuments, and OpenDocumentTree takes "A61040", which this table gives to
         * PickContact.
         */
        @ReportField
        String ActivityResultContractsOpenDocumentTree = "A9900";
        @ReportField
        String ActivityResultContractsPickContact = "A61040";
        @ReportField
        String ActivityResultContractsRequestMultiplePermissions = "A9901";
        @ReportField
        String ActivityResultKt = "A47040";
        @ReportField
        String ActivityResultLauncher = "A47030";
        @ReportField
        String ActivityResultLauncherKt = "A47017";
        @ReportField
        String ActivityResultRegistry = "A5006";
        @ReportField
        String ActivityResultRegistryFirst = "A5013";
        @ReportField
        String ActivityResultRegistrySecond = "A5017";
        @ReportField
        String ActivityResultRegistryThird = "A5019";
        @ReportField
        String ActivityResultRegistryCallbackAndContract = "A5014";
        /**
         * "A55555" here; in the variant the same code belongs to clearObservers, and
         * LifecycleContainer there takes "A5024", which is clearObservers' code here.
         */
        @ReportField
        String ActivityResultRegistryLifecycleContainer = "A55555";
        @ReportField
        String ActivityResultRegistryOwner = "A5026";
        @ReportField
        String ActivityViewModelLazyKt = "A14050";
        @ReportField
        String ActivityViewModelLazyKtViewModels = "A14040";
        @ReportField
        String ActivityViewModelLazyKtFactoryPromise = "A15040";
        @ReportField
        String Api19Impl = "A15020";
        @ReportField
        String Api26Impl = "A15010";
        @ReportField
        String Cancellable = "A21011";
        @ReportField
        String ComponentActivity = "A21012";
        @ReportField
        String ComponentActivityFirstLambda = "A22081";
        @ReportField
        String ComponentActivitySecondLambda = "A22083";
        @ReportField
        String ComponentActivityThirdLambda = "A22088";
        @ReportField
        String ComponentActivityFirst = "A22087";
        @ReportField
        String ComponentActivitySecond = "A22090";
        @ReportField
        String ComponentActivitySecondFirst = "A22100";
        @ReportField
        String ComponentActivitySecondSecond = "A22120";
        @ReportField
        String ComponentActivityThird = "A22110";
        @ReportField
        String ComponentActivityFourth = "A23010";
        @ReportField
        String ComponentActivityFifth = "A23030";
        @ReportField
        String ComponentActivityApi19Impl = "A22130";
        @ReportField
        String ComponentActivityNonConfigurationInstances = "A24030";
        @ReportField
        String ContextAware = "A34050";
        @ReportField
        String ContextAwareHelper = "A35020";
        @ReportField
        String ContextAwareKt = "A36040";
        @ReportField
        String ContextAwareKtWithContextAvailable = "A36120";
        @ReportField
        String ContextAwareKtWithContextAvailableListener = "A36100";
        @ReportField
        String IconCompatParcelizer = "A14011";
        @ReportField
        String ImmLeaksCleaner = "A24010";
        /**
         * "A60001" here, getIntentSender's value in the variant. The variant's IntentSenderRequest
         * takes "A5026", which this table gives to ActivityResultRegistryOwner. The "A600xx" and
         * "A610xx" codes pass among the IntentSenderRequest keys and their accessors.
         */
        @ReportField
        String IntentSenderRequest = "A60001";
        @ReportField
        String IntentSenderRequestAnonymous = "A61002";
        @ReportField
        String IntentSenderRequestBuilder = "A61004";
        @ReportField
        String OnBackPressedCallback = "A23040";
        @ReportField
        String OnBackPressedDispatcher = "A25030";
        @ReportField
        String OnBackPressedDispatcherLifecycleCancellable = "A25050";
        @ReportField
        String OnBackPressedDispatcherCancellable = "A25063";
        @ReportField
        String OnBackPressedDispatcherKt = "A25062";
        @ReportField
        String OnBackPressedDispatcherKtAddCallback = "A25070";
        @ReportField
        String OnBackPressedDispatcherOwner = "A25072";
        @ReportField
        String OnContextAvailableListener = "A36080";
        @ReportField
        String PipHintTrackerKt = "A25100";
        @ReportField
        String PipHintTrackerKtInlinedCollect = "A25073";
        @ReportField
        String PipHintTrackerKtFlow = "A32060";
        @ReportField
        String PipHintTrackerKtFlowInner = "A31010";
        @ReportField
        String PipHintTrackerKtAttachStateChangeListener = "A32090";
        @ReportField
        String PipHintTrackerKtLayoutChangeListener = "A34030";
        @ReportField
        String PipHintTrackerKtScrollChangeListener = "A36020";
        @ReportField
        String R = "A35030";
        @ReportField
        String RemoteActionCompatParcelizer = "A13050";
        @ReportField
        String ResultReceiver = "A14010";
        @ReportField
        String superAccess = "A21013";
        @ReportField
        String accessPositionInWindow = "A25074";
        @ReportField
        String addCallback = "A25040";
        @ReportField
        String addCallbackDefault = "A25071";
        @ReportField
        String addCancellable = "A24020";
        @ReportField
        String addCancellableCallback = "A25060";
        @ReportField
        String addContentView = "A21020";
        @ReportField
        String addMenuProvider = "A21030";
        /**
         * "A5025" in both tables, one of the codes that do not change with the table.
         */
        @ReportField
        String addObserver = "A5025";
        @ReportField
        String addOnContextAvailableListener = "A21024";
        @ReportField
        String asBinder = "A11020";
        @ReportField
        String asInterface = "A13020";
        @ReportField
        String bindRcKey = "A5002";
        @ReportField
        String build = "A61003";
        @ReportField
        String cancel = "A21010";
        @ReportField
        String cancelPendingInputEvents = "A22131";
        @ReportField
        String clearAvailableContext = "A36070";
        @ReportField
        String clearObservers = "A5024";
        @ReportField
        String component1 = "A47018";
        @ReportField
        String component2 = "A47019";
        @ReportField
        String create = "A32041";
        /**
         * createFromParcel keeps "A40010" in both tables, unlike EventIds, where it changes from
         * "A24020" to "A25010".
         */
        @ReportField
        String createFromParcel = "A40010";
        @ReportField
        String createIntent = "A47014";
        @ReportField
        String describeContents = "A38002";
        @ReportField
        String dispatchOnContextAvailable = "A36060";
        @ReportField
        String dispatchResult = "A5012";
        @ReportField
        String doDispatch = "A5011";
        @ReportField
        String emit = "A32030";
        @ReportField
        String ensureViewModelStore = "A21025";
        /**
         * "A5008" here; the variant gives this code to dispatchResult and gives
         * generateRandomNumber "A5009", registerKey's code here. The A50xx keys are reassigned
         * among one another between the two tables.
         */
        @ReportField
        String generateRandomNumber = "A5008";
        @ReportField
        String getActivityResultRegistry = "A21040";
        @ReportField
        String getCallerContract = "A44010";
        @ReportField
        String getCallerInput = "A45010";
        @ReportField
        String getClipDataUris = "A61033";
        @ReportField
        String getContract = "A45013";
        @ReportField
        String getData = "A37010";
        @ReportField
        String getDefaultImpl = "A11021";
        @ReportField
        String getDefaultViewModelProviderFactory = "A21050";
        @ReportField
        String getFillInIntent = "A60003";
        @ReportField
        String getFlagsMask = "A61000";
        @ReportField
        String getFlagsValues = "A61001";
        @ReportField
        String getIntentSender = "A60002";
        @ReportField
        String getLastCustomNonConfigurationInstance = "A22005";
        @ReportField
        String getLauncher = "A47011";
        @ReportField
        String getLifecycle = "A21055";
        @ReportField
        String getOnBackPressedDispatcher = "A21060";
        @ReportField
        String getResultCode = "A37011";
        @ReportField
        String getResultContract = "A44030";
        @ReportField
        String getSavedStateRegistry = "A21070";
        @ReportField
        String getSynchronousResult = "A61024";
        @ReportField
        String getValue = "A61022";
        @ReportField
        String getViewModelStore = "A21080";
        @ReportField
        String handleOnBackPressed = "A25020";
        @ReportField
        String hasEnabledCallbacks = "A25061";
        @ReportField
        String initViewTreeOwners = "A21022";
        @ReportField
        String initializeReflectiveFields = "A24040";
        @ReportField
        String invalidateMenu = "A22006";
        @ReportField
        String invoke = "A14014";
        @ReportField
        String invokeSuspend = "A30001";
        @ReportField
        String isAttachedToWindow = "A16010";
        @ReportField
        String isEnabled = "A24060";
        @ReportField
        String constructorLambdaFirst = "A21021";
        @ReportField
        String constructorLambdaSecond = "A21023";
        @ReportField
        String launch = "A47010";
        /**
         * launchDefault "A5007", launchUnit "A5003" and launchUnitDefault "A5001" here. In the
         * variant they are "A5001", "A5002" and "A5006". "A5002" is bindRcKey here and "A5006" is
         * ActivityResultRegistry here. A caller that reads launchUnit from this interface gets a
         * String; from EventIds it gets an object.
         */
        @ReportField
        String launchDefault = "A5007";
        @ReportField
        String launchUnit = "A5003";
        @ReportField
        String launchUnitDefault = "A5001";
        @ReportField
        String newArray = "A42020";
        @ReportField
        String onActivityResult = "A22012";
        @ReportField
        String onBackPressed = "A22007";
        @ReportField
        String onContextAvailable = "A22082";
        @ReportField
        String onCreate = "A22008";
        @ReportField
        String onCreateOptionsMenu = "A22010";
        @ReportField
        String onLaunch = "A22121";
        @ReportField
        String onLayoutChange = "A32100";
        @ReportField
        String onOptionsItemSelected = "A22020";
        @ReportField
        String onRequestPermissionsResult = "A22030";
        @ReportField
        String onRestoreInstanceState = "A5010";
        @ReportField
        String onRetainCustomNonConfigurationInstance = "A22045";
        @ReportField
        String onRetainNonConfigurationInstance = "A22038";
        @ReportField
        String onSaveInstanceState = "A22040";
        @ReportField
        String onScrollChanged = "A34052";
        @ReportField
        String onStateChanged = "A23020";
        /**
         * "A12010" here. The variant has no String named onTransact, because that name holds its
         * instance, and it gives "A12010" to getDefaultImpl. onTransact therefore has a code only
         * in this table.
         */
        @ReportField
        String onTransact = "A12010";
        @ReportField
        String onViewAttachedToWindow = "A34020";
        @ReportField
        String onViewDetachedFromWindow = "A32080";
        @ReportField
        String parseResult = "A47012";
        @ReportField
        String peekAvailableContext = "A22050";
        @ReportField
        String read = "A13040";
        @ReportField
        String register = "A5018";
        @ReportField
        String registerForActivityResult = "A22049";
        @ReportField
        String registerKey = "A5009";
        @ReportField
        String remove = "A25010";
        @ReportField
        String removeCancellable = "A24041";
        @ReportField
        String removeMenuProvider = "A22047";
        @ReportField
        String removeOnContextAvailableListener = "A22046";
        @ReportField
        String reportFullyDrawn = "A22048";
        @ReportField
        String resultCodeToString = "A36110";
        @ReportField
        String run = "A22086";
        @ReportField
        String saveState = "A22084";
        @ReportField
        String setContentView = "A22070";
        @ReportField
        String setDefaultImpl = "A13010";
        @ReportField
        String setEnabled = "A24050";
        @ReportField
        String setFillInIntent = "A61010";
        @ReportField
        String setFlags = "A61012";
        @ReportField
        String setPipParamsSourceRectHint = "A15030";
        @ReportField
        String startActivityForResult = "A22080";
        @ReportField
        String startIntentSenderForResult = "A22060";
        /**
         * "A38001" in both tables; a field named toString, legal beside Object.toString().
         */
        @ReportField
        String toString = "A38001";
        @ReportField
        String trackPipAnimationHintView = "A25080";
        @ReportField
        String trackPipAnimationHintViewPositionInWindow = "A25090";
        @ReportField
        String unregister = "A47016";
        @ReportField
        String viewModels = "A14051";
        @ReportField
        String viewModelsDefault = "A14030";
        @ReportField
        String withContextAvailable = "A36050";
        @ReportField
        String withContextAvailableForInline = "A36030";
        @ReportField
        String write = "A14013";
        @ReportField
        String writeToParcel = "A38003";
        /**
         * Holds the variant's single instance. In this interface the name is of the variant type,
         * while in the variant the same name is a String. So
         * ExtendedEventIds.ActivityResultContractsOpenMultipleDocuments.ActivityResultContractsOpenMultipleDocuments
         * yields "A9901". This interface has no String OpenMultipleDocuments key of its own.
         */
        @ReportField
        ExtendedEventIdVariant ActivityResultContractsOpenMultipleDocuments = ExtendedEventIdVariant.onTransact;

        // Second mapping of the same keys to other ids.
        final class ExtendedEventIdVariant {
            /**
             * Fields mirror ExtendedEventIds, with added
             * ActivityResultContractsOpenMultipleDocuments and without onTransact. Values are
             * String literals declared public static final explicitly.
             */
            @ReportField
            public static final String lambdaFirst = "A16011";
            @ReportField
            public static final String lambdaSecond = "A21010";
            @ReportField
            public static final String ActivityResult = "A36090";
            @ReportField
            public static final String ActivityResultAnonymous = "A39010";
            @ReportField
            public static final String ActivityResultCallback = "A38003";
            @ReportField
            public static final String ActivityResultCaller = "A42020";
            @ReportField
            public static final String ActivityResultCallerKt = "A44010";
            @ReportField
            public static final String ActivityResultCallerKtResultLauncher = "A43020";
            @ReportField
            public static final String ActivityResultCallerKtResultLauncherSecond = "A43010";
            @ReportField
            public static final String ActivityResultCallerLauncher = "A43030";
            @ReportField
            public static final String ActivityResultCallerLauncherResultContract = "A47013";
            @ReportField
            public static final String ActivityResultCallerLauncherResultContractInner = "A47014";
            @ReportField
            public static final String ActivityResultContract = "A61010";
            @ReportField
            public static final String ActivityResultContractSynchronousResult = "A61020";
            @ReportField
            public static final String ActivityResultContracts = "A61022";
            @ReportField
            public static final String ActivityResultContractsCaptureVideo = "A61021";
            @ReportField
            public static final String ActivityResultContractsCreateDocument = "A61030";
            @ReportField
            public static final String ActivityResultContractsGetContent = "A61032";
            @ReportField
            public static final String ActivityResultContractsGetMultipleContents = "A61031";
            @ReportField
            public static final String ActivityResultContractsGetMultipleContentsCompanion = "A61024";
            @ReportField
            public static final String ActivityResultContractsOpenDocumentTree = "A61040";
            /**
             * Only the variant defines this key as a String. The code "A9901" is
             * RequestMultiplePermissions' code in ExtendedEventIds.
             */
            @ReportField
            public static final String ActivityResultContractsOpenMultipleDocuments = "A9901";
            @ReportField
            public static final String ActivityResultContractsPickContact = "A61034";
            @ReportField
            public static final String ActivityResultContractsRequestMultiplePermissions = "A9900";
            @ReportField
            public static final String ActivityResultKt = "A47019";
            @ReportField
            public static final String ActivityResultLauncher = "A47018";
            @ReportField
            public static final String ActivityResultLauncherKt = "A47016";
            @ReportField
            public static final String ActivityResultRegistry = "A5003";
            @ReportField
            public static final String ActivityResultRegistryFirst = "A5017";
            @ReportField
            public static final String ActivityResultRegistrySecond = "A5013";
            @ReportField
            public static final String ActivityResultRegistryThird = "A5018";
            @ReportField
            public static final String ActivityResultRegistryCallbackAndContract = "A5012";
            /**
             * "A5024" here, clearObservers' code in ExtendedEventIds, completing the exchange with
             * clearObservers' "A55555" below.
             */
            @ReportField
            public static final String ActivityResultRegistryLifecycleContainer = "A5024";
            @ReportField
            public static final String ActivityResultRegistryOwner = "A5019";
            @ReportField
            public static final String ActivityViewModelLazyKt = "A14030";
            @ReportField
            public static final String ActivityViewModelLazyKtViewModels = "A14013";
            @ReportField
            public static final String ActivityViewModelLazyKtFactoryPromise = "A15030";
            @ReportField
            public static final String Api19Impl = "A14051";
            @ReportField
            public static final String Api26Impl = "A15010";
            @ReportField
            public static final String Cancellable = "A16010";
            @ReportField
            public static final String ComponentActivity = "A16012";
            @ReportField
            public static final String ComponentActivityFirstLambda = "A22081";
            @ReportField
            public static final String ComponentActivitySecondLambda = "A22084";
            @ReportField
            public static final String ComponentActivityThirdLambda = "A22087";
            @ReportField
            public static final String ComponentActivityFirst = "A22082";
            @ReportField
            public static final String ComponentActivitySecond = "A22088";
            @ReportField
            public static final String ComponentActivitySecondFirst = "A22110";
            @ReportField
            public static final String ComponentActivitySecondSecond = "A22120";
            @ReportField
            public static final String ComponentActivityThird = "A22100";
            @ReportField
            public static final String ComponentActivityFourth = "A22121";
            @ReportField
            public static final String ComponentActivityFifth = "A22131";
            @ReportField
            public static final String ComponentActivityApi19Impl = "A23020";
            @ReportField
            public static final String ComponentActivityNonConfigurationInstances = "A24020";
            @ReportField
            public static final String ContextAware = "A35030";
            @ReportField
            public static final String ContextAwareHelper = "A34052";
            @ReportField
            public static final String ContextAwareKt = "A36060";
            @ReportField
            public static final String ContextAwareKtWithContextAvailable = "A36070";
            @ReportField
            public static final String ContextAwareKtWithContextAvailableListener = "A36100";
            @ReportField
            public static final String IconCompatParcelizer = "A13050";
            @ReportField
            public static final String ImmLeaksCleaner = "A23030";
            @ReportField
            public static final String IntentSenderRequest = "A5026";
            @ReportField
            public static final String IntentSenderRequestAnonymous = "A61001";
            @ReportField
            public static final String IntentSenderRequestBuilder = "A61002";
            @ReportField
            public static final String OnBackPressedCallback = "A24030";
            @ReportField
            public static final String OnBackPressedDispatcher = "A25040";
            @ReportField
            public static final String OnBackPressedDispatcherLifecycleCancellable = "A25020";
            @ReportField
            public static final String OnBackPressedDispatcherCancellable = "A25062";
            @ReportField
            public static final String OnBackPressedDispatcherKt = "A25071";
            @ReportField
            public static final String OnBackPressedDispatcherKtAddCallback = "A25070";
            @ReportField
            public static final String OnBackPressedDispatcherOwner = "A25063";
            @ReportField
            public static final String OnContextAvailableListener = "A36110";
            @ReportField
            public static final String PipHintTrackerKt = "A25072";
            @ReportField
            public static final String PipHintTrackerKtInlinedCollect = "A25073";
            @ReportField
            public static final String PipHintTrackerKtFlow = "A25100";
            @ReportField
            public static final String PipHintTrackerKtFlowInner = "A30001";
            @ReportField
            public static final String PipHintTrackerKtAttachStateChangeListener = "A32100";
            @ReportField
            public static final String PipHintTrackerKtLayoutChangeListener = "A32080";
            @ReportField
            public static final String PipHintTrackerKtScrollChangeListener = "A34030";
            @ReportField
            public static final String R = "A34050";
            @ReportField
            public static final String RemoteActionCompatParcelizer = "A14010";
            @ReportField
            public static final String ResultReceiver = "A13020";
            @ReportField
            public static final String superAccess = "A21012";
            @ReportField
            public static final String accessPositionInWindow = "A25074";
            @ReportField
            public static final String addCallback = "A25050";
            @ReportField
            public static final String addCallbackDefault = "A25061";
            @ReportField
            public static final String addCancellable = "A24010";
            @ReportField
            public static final String addCancellableCallback = "A25030";
            @ReportField
            public static final String addContentView = "A21022";
            @ReportField
            public static final String addMenuProvider = "A21023";
            @ReportField
            public static final String addObserver = "A5025";
            @ReportField
            public static final String addOnContextAvailableListener = "A21030";
            @ReportField
            public static final String asBinder = "A11020";
            @ReportField
            public static final String asInterface = "A11021";
            @ReportField
            public static final String bindRcKey = "A47040";
            @ReportField
            public static final String build = "A61011";
            @ReportField
            public static final String cancel = "A21011";
            @ReportField
            public static final String cancelPendingInputEvents = "A22130";
            @ReportField
            public static final String clearAvailableContext = "A36050";
            /**
             * "A55555" here, which ExtendedEventIds gives to
             * ActivityResultRegistryLifecycleContainer.
             */
            @ReportField
            public static final String clearObservers = "A55555";
            @ReportField
            public static final String component1 = "A47017";
            @ReportField
            public static final String component2 = "A47030";
            @ReportField
            public static final String create = "A32030";
            @ReportField
            public static final String createFromParcel = "A40010";
            @ReportField
            public static final String createIntent = "A47015";
            @ReportField
            public static final String describeContents = "A37010";
            @ReportField
            public static final String dispatchOnContextAvailable = "A36040";
            @ReportField
            public static final String dispatchResult = "A5008";
            @ReportField
            public static final String doDispatch = "A5010";
            @ReportField
            public static final String emit = "A31010";
            @ReportField
            public static final String ensureViewModelStore = "A21024";
            @ReportField
            public static final String generateRandomNumber = "A5009";
            @ReportField
            public static final String getActivityResultRegistry = "A21025";
            @ReportField
            public static final String getCallerContract = "A42030";
            @ReportField
            public static final String getCallerInput = "A47010";
            @ReportField
            public static final String getClipDataUris = "A61033";
            @ReportField
            public static final String getContract = "A45013";
            @ReportField
            public static final String getData = "A36120";
            @ReportField
            public static final String getDefaultImpl = "A12010";
            @ReportField
            public static final String getDefaultViewModelProviderFactory = "A21040";
            @ReportField
            public static final String getFillInIntent = "A60002";
            @ReportField
            public static final String getFlagsMask = "A60003";
            @ReportField
            public static final String getFlagsValues = "A61000";
            @ReportField
            public static final String getIntentSender = "A60001";
            @ReportField
            public static final String getLastCustomNonConfigurationInstance = "A21080";
            @ReportField
            public static final String getLauncher = "A44020";
            @ReportField
            public static final String getLifecycle = "A21055";
            @ReportField
            public static final String getOnBackPressedDispatcher = "A21060";
            @ReportField
            public static final String getResultCode = "A37011";
            @ReportField
            public static final String getResultContract = "A44030";
            @ReportField
            public static final String getSavedStateRegistry = "A21070";
            @ReportField
            public static final String getSynchronousResult = "A61023";
            @ReportField
            public static final String getValue = "A61012";
            @ReportField
            public static final String getViewModelStore = "A21050";
            @ReportField
            public static final String handleOnBackPressed = "A25010";
            @ReportField
            public static final String hasEnabledCallbacks = "A25060";
            @ReportField
            public static final String initViewTreeOwners = "A21021";
            @ReportField
            public static final String initializeReflectiveFields = "A23040";
            @ReportField
            public static final String invalidateMenu = "A22006";
            @ReportField
            public static final String invoke = "A14040";
            @ReportField
            public static final String invokeSuspend = "A32041";
            @ReportField
            public static final String isAttachedToWindow = "A15020";
            @ReportField
            public static final String isEnabled = "A24040";
            @ReportField
            public static final String constructorLambdaFirst = "A21013";
            @ReportField
            public static final String constructorLambdaSecond = "A21020";
            /**
             * launch is "A45010" here and "A47010" in ExtendedEventIds. There "A45010" is
             * getCallerInput, and this class's getCallerInput is "A47010". So launch and
             * getCallerInput swap codes.
             */
            @ReportField
            public static final String launch = "A45010";
            @ReportField
            public static final String launchDefault = "A5001";
            /**
             * A String here, "A5002", which ExtendedEventIds gives to bindRcKey. The variant's
             * bindRcKey is "A47040", ActivityResultKt's code there.
             */
            @ReportField
            public static final String launchUnit = "A5002";
            @ReportField
            public static final String launchUnitDefault = "A5006";
            @ReportField
            public static final String newArray = "A39018";
            @ReportField
            public static final String onActivityResult = "A22005";
            @ReportField
            public static final String onBackPressed = "A22010";
            @ReportField
            public static final String onContextAvailable = "A22050";
            @ReportField
            public static final String onCreate = "A22007";
            @ReportField
            public static final String onCreateOptionsMenu = "A22008";
            @ReportField
            public static final String onLaunch = "A22090";
            @ReportField
            public static final String onLayoutChange = "A32060";
            @ReportField
            public static final String onOptionsItemSelected = "A22040";
            @ReportField
            public static final String onRequestPermissionsResult = "A22012";
            @ReportField
            public static final String onRestoreInstanceState = "A5011";
            @ReportField
            public static final String onRetainCustomNonConfigurationInstance = "A22030";
            @ReportField
            public static final String onRetainNonConfigurationInstance = "A22038";
            @ReportField
            public static final String onSaveInstanceState = "A22020";
            @ReportField
            public static final String onScrollChanged = "A35020";
            @ReportField
            public static final String onStateChanged = "A23010";
            @ReportField
            public static final String onViewAttachedToWindow = "A34020";
            @ReportField
            public static final String onViewDetachedFromWindow = "A32090";
            @ReportField
            public static final String parseResult = "A47012";
            @ReportField
            public static final String peekAvailableContext = "A22049";
            @ReportField
            public static final String read = "A14011";
            @ReportField
            public static final String register = "A5014";
            @ReportField
            public static final String registerForActivityResult = "A22045";
            @ReportField
            public static final String registerKey = "A5007";
            @ReportField
            public static final String remove = "A24050";
            @ReportField
            public static final String removeCancellable = "A24060";
            @ReportField
            public static final String removeMenuProvider = "A22046";
            @ReportField
            public static final String removeOnContextAvailableListener = "A22048";
            @ReportField
            public static final String reportFullyDrawn = "A22047";
            @ReportField
            public static final String resultCodeToString = "A36080";
            @ReportField
            public static final String run = "A22083";
            @ReportField
            public static final String saveState = "A22086";
            @ReportField
            public static final String setContentView = "A22060";
            @ReportField
            public static final String setDefaultImpl = "A13010";
            @ReportField
            public static final String setEnabled = "A24041";
            @ReportField
            public static final String setFillInIntent = "A61004";
            @ReportField
            public static final String setFlags = "A61003";
            @ReportField
            public static final String setPipParamsSourceRectHint = "A15040";
            @ReportField
            public static final String startActivityForResult = "A22080";
            @ReportField
            public static final String startIntentSenderForResult = "A22070";
            @ReportField
            public static final String toString = "A38001";
            @ReportField
            public static final String trackPipAnimationHintView = "A25090";
            @ReportField
            public static final String trackPipAnimationHintViewPositionInWindow = "A25080";
            @ReportField
            public static final String unregister = "A47011";
            @ReportField
            public static final String viewModels = "A14050";
            @ReportField
            public static final String viewModelsDefault = "A14014";
            @ReportField
            public static final String withContextAvailable = "A36020";
            @ReportField
            public static final String withContextAvailableForInline = "A36030";
            @ReportField
            public static final String write = "A13040";
            @ReportField
            public static final String writeToParcel = "A38002";
            /**
             * Package-access single instance, returned through
             * ExtendedEventIds.ActivityResultContractsOpenMultipleDocuments. Its name takes the
             * slot of the onTransact String, so a lookup of onTransact through the instance gives
             * the instance itself, not a code.
             */
            static final ExtendedEventIdVariant onTransact = new ExtendedEventIdVariant();

            /**
             * Private constructor; only the onTransact field above holds an instance.
             */
            private ExtendedEventIdVariant() {
            }
        }
    }

    /**
     * Parameter names, not codes: each value is a readable string such as "pkgName" or
     * "networkType". The field names are borrowed from the id tables, but no code here links, say,
     * ParamKeys.cancel ("appSearchIndex") to EventIds.cancel ("A0117"). The set of names also
     * differs: this table has no onCreateOptionsMenu String, because that name holds the variant
     * reference.
     */
    interface ParamKeys {
        /**
         * "appSearchIsRespon" in both tables; used as stands, since the string itself is the
         * parameter name a reader will match.
         */
        @ReportField
        String lambdaFirst = "appSearchIsRespon";
        @ReportField
        String lambdaSecond = "appSettingEntrance";
        @ReportField
        String ActivityResult = "isFoldableScreen";
        @ReportField
        String ActivityViewModelLazyKt = "appAreaName";
        @ReportField
        String ActivityViewModelLazyKtViewModels = "appBuildId";
        @ReportField
        String ActivityViewModelLazyKtFactoryPromise = "appNotInstalledCount";
        @ReportField
        String Api19Impl = "appInstalledCount";
        @ReportField
        String Api26Impl = "appInstallStatus";
        /**
         * Cancellable and ComponentActivity swap values between the tables: here "appSerachKey"
         * and "appSearchChannel", in the variant "appSearchChannel" and "appSerachKey". The
         * spelling is part of the value, so code that matches on it must use the literal exactly.
         */
        @ReportField
        String Cancellable = "appSerachKey";
        @ReportField
        String ComponentActivity = "appSearchChannel";
        @ReportField
        String ComponentActivityFirstLambda = "buildFingerprint";
        @ReportField
        String ComponentActivitySecondLambda = "intoLoginPageEntrance";
        @ReportField
        String ComponentActivityThirdLambda = "installedVersionCode";
        @ReportField
        String ComponentActivityFirst = "installAppEntrance";
        @ReportField
        String ComponentActivitySecond = "dplinkIsRespon";
        @ReportField
        String ComponentActivitySecondFirst = "methodName";
        @ReportField
        String ComponentActivitySecondSecond = "className";
        @ReportField
        String ComponentActivityThird = "appVersion";
        @ReportField
        String ComponentActivityFourth = "exception";
        @ReportField
        String ComponentActivityFifth = "dplinkUrl";
        /**
         * "pid" here. In the variant, "pid" belongs to ComponentActivityFifth, and
         * ComponentActivityApi19Impl takes "exception", which is ComponentActivityFourth here.
         */
        @ReportField
        String ComponentActivityApi19Impl = "pid";
        @ReportField
        String ComponentActivityNonConfigurationInstances = "serviceChannel";
        @ReportField
        String ContextAware = "unsubscribeWindowType";
        @ReportField
        String ContextAwareHelper = "uninstallAppEntrance";
        @ReportField
        String ContextAwareKt = "colorMode";
        @ReportField
        String ContextAwareKtWithContextAvailable = "simOperator";
        @ReportField
        String ContextAwareKtWithContextAvailableListener = "simNetworkType";
        @ReportField
        String IconCompatParcelizer = "advertisingLocation";
        @ReportField
        String ImmLeaksCleaner = "foregroundActivity";
        @ReportField
        String OnBackPressedCallback = "processRunningDuration";
        @ReportField
        String OnBackPressedDispatcher = "model";
        @ReportField
        String OnBackPressedDispatcherLifecycleCancellable = "mainCoin";
        @ReportField
        String OnBackPressedDispatcherCancellable = "pageSource";
        @ReportField
        String OnBackPressedDispatcherKt = "openAppEntrance";
        @ReportField
        String OnBackPressedDispatcherKtAddCallback = "networkType";
        @ReportField
        String OnBackPressedDispatcherOwner = "pkgSize";
        @ReportField
        String OnContextAvailableListener = "virtualBrand";
        @ReportField
        String PipHintTrackerKt = "buildProduct";
        @ReportField
        String PipHintTrackerKtInlinedCollect = "pkgName";
        @ReportField
        String PipHintTrackerKtFlow = "serviceName";
        @ReportField
        String PipHintTrackerKtFlowInner = "searchResults";
        @ReportField
        String PipHintTrackerKtAttachStateChangeListener = "successLoginType";
        @ReportField
        String PipHintTrackerKtLayoutChangeListener = "timeZoneId";
        @ReportField
        String PipHintTrackerKtScrollChangeListener = "updateAppEntrance";
        @ReportField
        String R = "userId";
        @ReportField
        String RemoteActionCompatParcelizer = "addressLongitude";
        @ReportField
        String ResultReceiver = "adsName";
        @ReportField
        String superAccess = "articleEntrance";
        @ReportField
        String accessPositionInWindow = "region";
        @ReportField
        String addCallback = "messageTopicManufacturer";
        @ReportField
        String addCallbackDefault = "pingResult";
        @ReportField
        String addCancellable = "processForegroundDuration";
        @ReportField
        String addCancellableCallback = "minorCoin";
        @ReportField
        String addContentView = "assToken";
        @ReportField
        String addMenuProvider = "bannerId";
        @ReportField
        String addOnContextAvailableListener = "buildBoard";
        @ReportField
        String asBinder = "addressLatitude";
        /**
         * A String here, "addressAdminArea". The variant uses the name asInterface for its
         * instance, so it has no String of that name, and "addressAdminArea" there belongs to
         * asBinder.
         */
        @ReportField
        String asInterface = "addressAdminArea";
        @ReportField
        String cancel = "appSearchIndex";
        @ReportField
        String cancelPendingInputEvents = "errorMessage";
        @ReportField
        String clearAvailableContext = "yxAreaName";
        @ReportField
        String create = "shareAppInstallStatus";
        @ReportField
        String describeContents = "virtualDeviceDisplayName";
        @ReportField
        String dispatchOnContextAvailable = "wxShareWindowType";
        @ReportField
        String emit = "sdkint";
        @ReportField
        String ensureViewModelStore = "authToken";
        @ReportField
        String getActivityResultRegistry = "carouselId";
        @ReportField
        String getDefaultImpl = "addressLocality";
        @ReportField
        String getDefaultViewModelProviderFactory = "brand";
        @ReportField
        String getLastCustomNonConfigurationInstance = "cjyCategoryName";
        @ReportField
        String getLifecycle = "channel";
        @ReportField
        String getOnBackPressedDispatcher = "carouselTime";
        @ReportField
        String getResultCode = "virtualModel";
        @ReportField
        String getSavedStateRegistry = "cjyVersionCode";
        @ReportField
        String getViewModelStore = "cfConnectingIp";
        @ReportField
        String handleOnBackPressed = "serviceType";
        @ReportField
        String hasEnabledCallbacks = "loginOutEntrance";
        @ReportField
        String initViewTreeOwners = "appTotalCount";
        @ReportField
        String initializeReflectiveFields = "processName";
        @ReportField
        String invalidateMenu = "commodityPageEntrance";
        @ReportField
        String invoke = "advertisingType";
        @ReportField
        String invokeSuspend = "cjySource";
        @ReportField
        String isAttachedToWindow = "appName";
        @ReportField
        String isEnabled = "languageCode";
        @ReportField
        String constructorLambdaFirst = "areaName";
        @ReportField
        String constructorLambdaSecond = "articleId";
        @ReportField
        String onActivityResult = "createTime";
        @ReportField
        String onBackPressed = "clickId";
        @ReportField
        String onContextAvailable = "gpErrStatus";
        @ReportField
        String onCreate = "cjyVersionName";
        @ReportField
        String onLaunch = "deviceUptime";
        @ReportField
        String onLayoutChange = "trackExtras";
        @ReportField
        String onOptionsItemSelected = "deviceOaid";
        @ReportField
        String onRequestPermissionsResult = "downloadAppEntrance";
        @ReportField
        String onRetainCustomNonConfigurationInstance = "buildDevice";
        @ReportField
        String onRetainNonConfigurationInstance = "deskType";
        @ReportField
        String onSaveInstanceState = "deviceKey";
        /**
         * "url" here. remove holds the same string, so a map from value back to field must keep
         * both names for "url" or one entry replaces the other. In a String switch the two cannot
         * be separate case labels.
         */
        @ReportField
        String onScrollChanged = "url";
        @ReportField
        String onStateChanged = "exceptionData";
        @ReportField
        String onTransact = "addressCountryCode";
        @ReportField
        String onViewAttachedToWindow = "successUpdatePasswordType";
        @ReportField
        String onViewDetachedFromWindow = "startPosition";
        @ReportField
        String peekAvailableContext = "failBuryTime";
        @ReportField
        String read = "addressSublocality";
        @ReportField
        String registerForActivityResult = "downloadType";
        /**
         * Same value "url" as onScrollChanged above. In the variant, "url" moves to
         * onScrollChanged and setEnabled, and remove becomes "loadTime".
         */
        @ReportField
        String remove = "url";
        @ReportField
        String removeCancellable = "labelId";
        @ReportField
        String removeMenuProvider = "endPosition";
        @ReportField
        String removeOnContextAvailableListener = "eventId";
        @ReportField
        String reportFullyDrawn = "eventType";
        @ReportField
        String resultCodeToString = "solutionType";
        @ReportField
        String run = "isUpdate";
        @ReportField
        String saveState = "isAbroad";
        @ReportField
        String setContentView = "hideWindowType";
        @ReportField
        String setDefaultImpl = "activityName";
        @ReportField
        String setEnabled = "loadTime";
        @ReportField
        String setPipParamsSourceRectHint = "appInstallEntrance";
        @ReportField
        String startActivityForResult = "buildId";
        @ReportField
        String startIntentSenderForResult = "gmail";
        @ReportField
        String trackPipAnimationHintView = "processDiedCauseBy";
        @ReportField
        String trackPipAnimationHintViewPositionInWindow = "project";
        @ReportField
        String viewModels = "exchangeRateSearchKey";
        @ReportField
        String viewModelsDefault = "appClassifyName";
        @ReportField
        String withContextAvailable = "useTime";
        @ReportField
        String withContextAvailableForInline = "useLocation";
        @ReportField
        String write = "advertisingId";
        /**
         * The only non-String field here; it holds ParamKeyVariant's instance.
         * ParamKeys.onCreateOptionsMenu.onCreateOptionsMenu yields "createTime", the value this
         * table gives to onActivityResult. A read of a name the variant lacks, such as
         * describeContents, through this field does not compile.
         */
        @ReportField
        ParamKeyVariant onCreateOptionsMenu = ParamKeyVariant.asInterface;

        // Second mapping of the same fields to other parameter keys.
        final class ParamKeyVariant {
            /**
             * Mostly the same field names as ParamKeys, but not all. The variant adds
             * onCreateOptionsMenu, toString and writeToParcel and lacks describeContents,
             * getResultCode and asInterface as Strings. Values are drawn from the same pool of
             * parameter names.
             */
            @ReportField
            public static final String lambdaFirst = "appSearchIsRespon";
            @ReportField
            public static final String lambdaSecond = "appNotInstalledCount";
            @ReportField
            public static final String ActivityResult = "solutionType";
            @ReportField
            public static final String ActivityViewModelLazyKt = "advertisingType";
            @ReportField
            public static final String ActivityViewModelLazyKtViewModels = "appBuildId";
            @ReportField
            public static final String ActivityViewModelLazyKtFactoryPromise = "appInstallStatus";
            @ReportField
            public static final String Api19Impl = "appInstallEntrance";
            @ReportField
            public static final String Api26Impl = "appName";
            @ReportField
            public static final String Cancellable = "appSearchChannel";
            @ReportField
            public static final String ComponentActivity = "appSerachKey";
            @ReportField
            public static final String ComponentActivityFirstLambda = "gmail";
            @ReportField
            public static final String ComponentActivitySecondLambda = "intoLoginPageEntrance";
            @ReportField
            public static final String ComponentActivityThirdLambda = "installAppEntrance";
            @ReportField
            public static final String ComponentActivityFirst = "isUpdate";
            @ReportField
            public static final String ComponentActivitySecond = "methodName";
            @ReportField
            public static final String ComponentActivitySecondFirst = "appVersion";
            @ReportField
            public static final String ComponentActivitySecondSecond = "dplinkIsRespon";
            @ReportField
            public static final String ComponentActivityThird = "className";
            @ReportField
            public static final String ComponentActivityFourth = "errorMessage";
            @ReportField
            public static final String ComponentActivityFifth = "pid";
            @ReportField
            public static final String ComponentActivityApi19Impl = "exception";
            @ReportField
            public static final String ComponentActivityNonConfigurationInstances = "processForegroundDuration";
            @ReportField
            public static final String ContextAware = "updateAppEntrance";
            @ReportField
            public static final String ContextAwareHelper = "uninstallAppEntrance";
            @ReportField
            public static final String ContextAwareKt = "useLocation";
            @ReportField
            public static final String ContextAwareKtWithContextAvailable = "virtualBrand";
            @ReportField
            public static final String ContextAwareKtWithContextAvailableListener = "simNetworkType";
            @ReportField
            public static final String IconCompatParcelizer = "addressLocality";
            @ReportField
            public static final String ImmLeaksCleaner = "processRunningDuration";
            @ReportField
            public static final String OnBackPressedCallback = "foregroundActivity";
            @ReportField
            public static final String OnBackPressedDispatcher = "messageTopicManufacturer";
            @ReportField
            public static final String OnBackPressedDispatcherLifecycleCancellable = "model";
            @ReportField
            public static final String OnBackPressedDispatcherCancellable = "pkgSize";
            @ReportField
            public static final String OnBackPressedDispatcherKt = "pingResult";
            @ReportField
            public static final String OnBackPressedDispatcherKtAddCallback = "networkType";
            @ReportField
            public static final String OnBackPressedDispatcherOwner = "pageSource";
            @ReportField
            public static final String OnContextAvailableListener = "isFoldableScreen";
            @ReportField
            public static final String PipHintTrackerKt = "pkgName";
            @ReportField
            public static final String PipHintTrackerKtInlinedCollect = "buildProduct";
            @ReportField
            public static final String PipHintTrackerKtFlow = "searchResults";
            @ReportField
            public static final String PipHintTrackerKtFlowInner = "cjySource";
            @ReportField
            public static final String PipHintTrackerKtAttachStateChangeListener = "startPosition";
            @ReportField
            public static final String PipHintTrackerKtLayoutChangeListener = "timeZoneId";
            @ReportField
            public static final String PipHintTrackerKtScrollChangeListener = "userId";
            @ReportField
            public static final String R = "unsubscribeWindowType";
            @ReportField
            public static final String RemoteActionCompatParcelizer = "addressLongitude";
            @ReportField
            public static final String ResultReceiver = "adsName";
            @ReportField
            public static final String superAccess = "appTotalCount";
            @ReportField
            public static final String accessPositionInWindow = "project";
            @ReportField
            public static final String addCallback = "loginOutEntrance";
            @ReportField
            public static final String addCallbackDefault = "openAppEntrance";
            @ReportField
            public static final String addCancellable = "processName";
            @ReportField
            public static final String addCancellableCallback = "mainCoin";
            @ReportField
            public static final String addContentView = "appSettingEntrance";
            @ReportField
            public static final String addMenuProvider = "brand";
            @ReportField
            public static final String addOnContextAvailableListener = "authToken";
            @ReportField
            public static final String asBinder = "addressAdminArea";
            @ReportField
            public static final String cancel = "appSearchIndex";
            @ReportField
            public static final String cancelPendingInputEvents = "dplinkUrl";
            @ReportField
            public static final String clearAvailableContext = "yxAreaName";
            @ReportField
            public static final String create = "shareAppInstallStatus";
            @ReportField
            public static final String dispatchOnContextAvailable = "wxShareWindowType";
            @ReportField
            public static final String emit = "serviceName";
            @ReportField
            public static final String ensureViewModelStore = "assToken";
            @ReportField
            public static final String getActivityResultRegistry = "bannerId";
            @ReportField
            public static final String getDefaultImpl = "activityName";
            @ReportField
            public static final String getDefaultViewModelProviderFactory = "buildBoard";
            @ReportField
            public static final String getLastCustomNonConfigurationInstance = "cfConnectingIp";
            @ReportField
            public static final String getLifecycle = "carouselTime";
            @ReportField
            public static final String getOnBackPressedDispatcher = "channel";
            @ReportField
            public static final String getSavedStateRegistry = "carouselId";
            @ReportField
            public static final String getViewModelStore = "cjyCategoryName";
            @ReportField
            public static final String handleOnBackPressed = "labelId";
            @ReportField
            public static final String hasEnabledCallbacks = "minorCoin";
            @ReportField
            public static final String initViewTreeOwners = "areaName";
            @ReportField
            public static final String initializeReflectiveFields = "serviceChannel";
            @ReportField
            public static final String invalidateMenu = "cjyVersionCode";
            @ReportField
            public static final String invoke = "advertisingLocation";
            @ReportField
            public static final String invokeSuspend = "sdkint";
            @ReportField
            public static final String isAttachedToWindow = "appInstalledCount";
            @ReportField
            public static final String isEnabled = "languageCode";
            @ReportField
            public static final String constructorLambdaFirst = "articleId";
            @ReportField
            public static final String constructorLambdaSecond = "articleEntrance";
            @ReportField
            public static final String onActivityResult = "commodityPageEntrance";
            @ReportField
            public static final String onBackPressed = "clickId";
            @ReportField
            public static final String onContextAvailable = "buildId";
            @ReportField
            public static final String onCreate = "cjyVersionName";
            /**
             * "createTime", onActivityResult's value in ParamKeys; onActivityResult here is
             * "commodityPageEntrance", which ParamKeys gives to invalidateMenu.
             */
            @ReportField
            public static final String onCreateOptionsMenu = "createTime";
            @ReportField
            public static final String onLaunch = "deviceUptime";
            @ReportField
            public static final String onLayoutChange = "successLoginType";
            @ReportField
            public static final String onOptionsItemSelected = "deviceKey";
            @ReportField
            public static final String onRequestPermissionsResult = "deskType";
            @ReportField
            public static final String onRetainCustomNonConfigurationInstance = "buildDevice";
            @ReportField
            public static final String onRetainNonConfigurationInstance = "deviceOaid";
            @ReportField
            public static final String onSaveInstanceState = "downloadAppEntrance";
            /**
             * "url" again, held here by onScrollChanged and by setEnabled below, so this table
             * also has two fields for one value.
             */
            @ReportField
            public static final String onScrollChanged = "url";
            @ReportField
            public static final String onStateChanged = "exceptionData";
            @ReportField
            public static final String onTransact = "addressLatitude";
            @ReportField
            public static final String onViewAttachedToWindow = "successUpdatePasswordType";
            @ReportField
            public static final String onViewDetachedFromWindow = "trackExtras";
            @ReportField
            public static final String peekAvailableContext = "eventType";
            @ReportField
            public static final String read = "advertisingId";
            @ReportField
            public static final String registerForActivityResult = "endPosition";
            @ReportField
            public static final String remove = "loadTime";
            @ReportField
            public static final String removeCancellable = "serviceType";
            @ReportField
            public static final String removeMenuProvider = "downloadType";
            @ReportField
            public static final String removeOnContextAvailableListener = "failBuryTime";
            @ReportField
            public static final String reportFullyDrawn = "eventId";
            @ReportField
            public static final String resultCodeToString = "simOperator";
            @ReportField
            public static final String run = "installedVersionCode";
            @ReportField
            public static final String saveState = "isAbroad";
            @ReportField
            public static final String setContentView = "gpErrStatus";
            @ReportField
            public static final String setDefaultImpl = "addressCountryCode";
            @ReportField
            public static final String setEnabled = "url";
            @ReportField
            public static final String setPipParamsSourceRectHint = "exchangeRateSearchKey";
            @ReportField
            public static final String startActivityForResult = "buildFingerprint";
            @ReportField
            public static final String startIntentSenderForResult = "hideWindowType";
            /**
             * "virtualDeviceDisplayName" here, describeContents' value in ParamKeys. This class
             * has no describeContents field.
             */
            @ReportField
            public static final String toString = "virtualDeviceDisplayName";
            @ReportField
            public static final String trackPipAnimationHintView = "region";
            @ReportField
            public static final String trackPipAnimationHintViewPositionInWindow = "processDiedCauseBy";
            @ReportField
            public static final String viewModels = "appAreaName";
            @ReportField
            public static final String viewModelsDefault = "appClassifyName";
            @ReportField
            public static final String withContextAvailable = "colorMode";
            @ReportField
            public static final String withContextAvailableForInline = "useTime";
            @ReportField
            public static final String write = "addressSublocality";
            /**
             * "virtualModel", getResultCode's value in ParamKeys. This class has no getResultCode
             * field.
             */
            @ReportField
            public static final String writeToParcel = "virtualModel";
            /**
             * Package-access single instance returned through ParamKeys.onCreateOptionsMenu.
             * Inside this class asInterface means the instance; in ParamKeys it is the String
             * "addressAdminArea".
             */
            static final ParamKeyVariant asInterface = new ParamKeyVariant();

            /**
             * Private constructor; asInterface above holds the only instance.
             */
            private ParamKeyVariant() {
            }
        }
    }

    /**
     * A short table of codes that start with "B", so they cannot equal any "A" code above.
     * "B10000" is six characters and the rest are five, so length alone does not validate a code.
     * A chain runs through the variant: viewModels' "B1026" goes to FactoryPromise there,
     * ActivityViewModelLazyKt's "B1017" goes to viewModels, and IconCompatParcelizer's "B1015"
     * goes to ActivityViewModelLazyKt.
     */
    interface SecondaryEventIds {
        @ReportField
        String ActivityViewModelLazyKt = "B1017";
        @ReportField
        String ActivityViewModelLazyKtViewModels = "B1025";
        @ReportField
        String Api19Impl = "B1037";
        @ReportField
        String IconCompatParcelizer = "B1015";
        @ReportField
        String RemoteActionCompatParcelizer = "B1011";
        @ReportField
        String ResultReceiver = "B1014";
        /**
         * asBinder "B10000" and onTransact "B1007" swap with the variant, where onTransact holds
         * "B10000" and asBinder holds "B1007".
         */
        @ReportField
        String asBinder = "B10000";
        @ReportField
        String asInterface = "B1006";
        @ReportField
        String getDefaultImpl = "B1008";
        @ReportField
        String invoke = "B1016";
        @ReportField
        String isAttachedToWindow = "B1034";
        @ReportField
        String onTransact = "B1007";
        @ReportField
        String read = "B1010";
        @ReportField
        String setDefaultImpl = "B1005";
        @ReportField
        String setPipParamsSourceRectHint = "B1036";
        @ReportField
        String viewModels = "B1026";
        @ReportField
        String viewModelsDefault = "B1020";
        @ReportField
        String write = "B1013";
        /**
         * Holds SecondaryEventIdVariant's instance. Neither table defines Api26Impl as a String,
         * so this name has no code. SecondaryEventIds.Api26Impl.asBinder yields "B1007", and
         * SecondaryEventIds.Api26Impl.getDefaultImpl yields the instance itself.
         */
        @ReportField
        SecondaryEventIdVariant Api26Impl = SecondaryEventIdVariant.getDefaultImpl;

        // Second mapping of the same keys to other ids.
        final class SecondaryEventIdVariant {
            /**
             * "B1015" here, IconCompatParcelizer's code in SecondaryEventIds.
             */
            @ReportField
            public static final String ActivityViewModelLazyKt = "B1015";
            @ReportField
            public static final String ActivityViewModelLazyKtViewModels = "B1025";
            /**
             * Only the variant has this key. Its "B1026" is viewModels' code in SecondaryEventIds.
             */
            @ReportField
            public static final String ActivityViewModelLazyKtFactoryPromise = "B1026";
            /**
             * Api19Impl and isAttachedToWindow swap "B1037" and "B1034" between the tables.
             * setPipParamsSourceRectHint keeps "B1036".
             */
            @ReportField
            public static final String Api19Impl = "B1034";
            @ReportField
            public static final String IconCompatParcelizer = "B1010";
            @ReportField
            public static final String RemoteActionCompatParcelizer = "B1013";
            @ReportField
            public static final String ResultReceiver = "B1011";
            @ReportField
            public static final String asBinder = "B1007";
            @ReportField
            public static final String asInterface = "B1006";
            @ReportField
            public static final String invoke = "B1020";
            @ReportField
            public static final String isAttachedToWindow = "B1037";
            @ReportField
            public static final String onTransact = "B10000";
            @ReportField
            public static final String read = "B1014";
            @ReportField
            public static final String setDefaultImpl = "B1005";
            @ReportField
            public static final String setPipParamsSourceRectHint = "B1036";
            @ReportField
            public static final String viewModels = "B1017";
            @ReportField
            public static final String viewModelsDefault = "B1016";
            @ReportField
            public static final String write = "B1008";
            /**
             * Package-access single instance returned through SecondaryEventIds.Api26Impl. Its
             * name replaces the getDefaultImpl String, which exists only in SecondaryEventIds as
             * "B1008". Here "B1008" belongs to write.
             */
            static final SecondaryEventIdVariant getDefaultImpl = new SecondaryEventIdVariant();

            /**
             * Private constructor; getDefaultImpl above holds the only instance.
             */
            private SecondaryEventIdVariant() {
            }
        }
    }
}
