package o;

/**
 * The holder classes below each group public static final int constants. Every int field holds a
 * literal, which makes it a compile-time constant that javac copies into each class that reads it.
 * Changing a value here has no effect on a caller until that caller is recompiled.
 */
public final class MaterialResourceIds {
    /**
     * Private and empty, so no instance of this class can be created. All members are static and
     * are reached through the nested holder names.
     */
    private MaterialResourceIds() {
    }

    /**
     * Values here run from 2130771968 (setDefaultImpl) to 2130772000 (Api26Impl), and no two
     * fields share a value. Many field names repeat in other holders with different numbers, such
     * as asBinder and getDefaultImpl, so always qualify a reference with the holder name.
     */
    public static final class TaskDescription {
        public static final int ActivityViewModelLazyKt = 2130771978;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130771999;
        public static final int Api26Impl = 2130772000;
        public static final int IconCompatParcelizer = 2130771976;
        public static final int RemoteActionCompatParcelizer = 2130771974;
        public static final int ResultReceiver = 2130771977;
        public static final int asBinder = 2130771971;
        public static final int asInterface = 2130771970;
        public static final int getDefaultImpl = 2130771969;
        public static final int invoke = 2130771998;
        public static final int onTransact = 2130771972;
        public static final int read = 2130771973;
        public static final int setDefaultImpl = 2130771968;
        public static final int viewModels = 2130771979;
        public static final int viewModels$default = 2130771997;
        public static final int write = 2130771975;

        /**
         * Private so this holder is never instantiated. It only carries constants.
         */
        private TaskDescription() {
        }
    }

    /**
     * Three consecutive values, 2131034112 to 2131034114. getDefaultImpl is the lowest and
     * asBinder the highest.
     */
    public static final class Activity {
        public static final int asBinder = 2131034114;
        public static final int getDefaultImpl = 2131034112;
        public static final int setDefaultImpl = 2131034113;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private Activity() {
        }
    }

    /**
     * Values run from 2130837504 (setDefaultImpl) to 2130837535 (read), and all ten are distinct.
     * The range does not overlap any other holder's int fields.
     */
    public static final class ActionBar {
        public static final int IconCompatParcelizer = 2130837526;
        public static final int RemoteActionCompatParcelizer = 2130837533;
        public static final int ResultReceiver = 2130837534;
        public static final int asBinder = 2130837524;
        public static final int asInterface = 2130837523;
        public static final int getDefaultImpl = 2130837505;
        public static final int onTransact = 2130837506;
        public static final int read = 2130837535;
        public static final int setDefaultImpl = 2130837504;
        public static final int write = 2130837532;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private ActionBar() {
        }
    }

    /**
     * Unlike the other holders, the int fields here hold small values, all between 0 and 126, and
     * many repeat. For example, ActionBar$LayoutParams, ActionBar$OnNavigationListener and
     * ActionBarDrawerToggle all equal 0. A value therefore cannot tell these fields apart. Two of
     * them cannot both be case labels in one switch, and a map keyed by value keeps only the last
     * field put in.
     */
    public static final class SharedElementCallback {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 18;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 17;
        public static final int $values = 8;
        /**
         * Reading one of these int fields from another class does not initialize this class. They
         * are compile-time constants and are copied into the caller. Touching an int[] field, by
         * contrast, runs the initializer and builds every array below.
         */
        public static final int ActionBar = 16;
        public static final int ActionBar$DisplayOptions = 1;
        public static final int ActionBar$LayoutParams = 0;
        public static final int ActionBar$NavigationMode = 2;
        public static final int ActionBar$OnNavigationListener = 0;
        public static final int ActionBar$Tab = 4;
        public static final int ActionBar$TabListener = 4;
        public static final int ActionBarDrawerToggle = 0;
        public static final int ActionBarDrawerToggle$Delegate = 0;
        public static final int ActionBarDrawerToggle$DelegateProvider = 4;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 3;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 8;
        public static final int ActionBarDrawerToggleHoneycomb = 7;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 9;
        public static final int ActivityResult = 14;
        public static final int ActivityResult$1 = 5;
        public static final int ActivityResultCallback = 7;
        public static final int ActivityResultCaller = 6;
        public static final int ActivityResultCallerKt = 11;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 12;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 9;
        public static final int ActivityResultCallerLauncher = 10;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 22;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 18;
        public static final int ActivityResultContract = 52;
        public static final int ActivityResultContract$SynchronousResult = 57;
        public static final int ActivityResultContracts = 58;
        public static final int ActivityResultContracts$CaptureVideo = 56;
        public static final int ActivityResultContracts$CreateDocument = 65;
        public static final int ActivityResultContracts$GetContent = 63;
        public static final int ActivityResultContracts$GetMultipleContents = 62;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 61;
        public static final int ActivityResultContracts$OpenDocument = 66;
        public static final int ActivityResultContracts$OpenDocumentTree = 68;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 69;
        public static final int ActivityResultContracts$PickContact = 67;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 70;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 74;
        public static final int ActivityResultContracts$RequestPermission = 73;
        public static final int ActivityResultContracts$StartActivityForResult = 72;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 75;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 78;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 77;
        public static final int ActivityResultContracts$TakePicture = 76;
        public static final int ActivityResultContracts$TakePicturePreview = 79;
        public static final int ActivityResultContracts$TakeVideo = 80;
        public static final int ActivityResultKt = 23;
        public static final int ActivityResultLauncher = 26;
        public static final int ActivityResultLauncherKt = 25;
        public static final int ActivityResultRegistry = 29;
        public static final int ActivityResultRegistry$1 = 0;
        public static final int ActivityResultRegistry$2 = 38;
        public static final int ActivityResultRegistry$3 = 39;
        public static final int ActivityResultRegistry$CallbackAndContract = 1;
        public static final int ActivityResultRegistry$LifecycleContainer = 41;
        public static final int ActivityResultRegistryOwner = 42;
        public static final int ActivityViewModelLazyKt = 7;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 10;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 14;
        public static final int AlertController = 5;
        public static final int AlertController$1 = 8;
        public static final int AlertController$2 = 11;
        public static final int AlertController$3 = 0;
        public static final int AlertController$5 = 6;
        public static final int AlertController$AlertParams = 3;
        public static final int AlertController$AlertParams$1 = 2;
        public static final int AlertController$AlertParams$2 = 4;
        public static final int AlertController$AlertParams$3 = 6;
        public static final int AlertController$AlertParams$4 = 1;
        public static final int AlertController$ButtonHandler = 8;
        public static final int AlertController$CheckedItemAdapter = 4;
        public static final int AlertDialog = 7;
        public static final int AlertDialog$Builder = 2;
        public static final int AnimRes = 84;
        public static final int AnimatedStateListDrawableCompat = 66;
        public static final int AnimatedStateListDrawableCompat$1 = 0;
        public static final int AnimatorRes = 85;
        public static final int AnyRes = 83;
        public static final int AnyThread = 81;
        public static final int Api19Impl = 16;
        public static final int Api26Impl = 15;
        public static final int AppCompatActivity = 4;
        public static final int AppCompatActivity$2 = 4;
        public static final int AppCompatCallback = 2;
        public static final int AppCompatDelegate = 6;
        public static final int AppCompatDelegate$NightMode = 9;
        public static final int AppCompatDelegateImpl = 14;
        public static final int AppCompatDelegateImpl$2 = 3;
        public static final int AppCompatDelegateImpl$3 = 1;
        public static final int AppCompatDelegateImpl$4 = 7;
        public static final int AppCompatDelegateImpl$5 = 9;
        public static final int AppCompatDelegateImpl$6 = 14;
        public static final int AppCompatDelegateImpl$6$1 = 12;
        public static final int AppCompatDelegateImpl$7 = 13;
        public static final int AppCompatDelegateImpl$ActionBarDrawableToggleImpl = 16;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9 = 0;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9$1 = 7;
        public static final int AppCompatDelegateImpl$Api17Impl = 2;
        public static final int AppCompatDelegateImpl$Api21Impl = 1;
        public static final int AppCompatDelegateImpl$Api24Impl = 3;
        public static final int AppCompatDelegateImpl$AppCompatWindowCallback = 3;
        public static final int AppCompatDelegateImpl$AutoBatteryNightModeManager = 1;
        public static final int AppCompatDelegateImpl$AutoNightModeManager = 3;
        public static final int AppCompatDelegateImpl$AutoNightModeManager$1 = 4;
        public static final int AppCompatDelegateImpl$AutoTimeNightModeManager = 7;
        public static final int AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl = 11;
        public static final int AppCompatDelegateImpl$ListMenuDecorView = 9;
        public static final int AppCompatDelegateImpl$PanelFeatureState = 1;
        public static final int AppCompatDelegateImpl$PanelFeatureState$SavedState = 2;
        public static final int AppCompatDelegateImpl$PanelFeatureState$SavedState$1 = 5;
        public static final int AppCompatDelegateImpl$PanelMenuPresenterCallback = 7;
        public static final int AppCompatDialog = 8;
        public static final int AppCompatDialog$1 = 11;
        public static final int AppCompatDialogFragment = 14;
        public static final int AppCompatResources = 63;
        public static final int AppCompatViewInflater = 15;
        public static final int AppCompatViewInflater$DeclaredOnClickListener = 12;
        public static final int ArrayRes = 82;
        public static final int AttrRes = 88;
        public static final int BinderThread = 89;
        public static final int BoolRes = 87;
        public static final int CallSuper = 86;
        public static final int Cancellable = 20;
        public static final int CheckResult = 90;
        public static final int ChecksSdkIntAtLeast = 94;
        public static final int ColorInt = 97;
        public static final int ColorLong = 100;
        public static final int ColorRes = 99;
        public static final int ComponentActivity = 21;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 0;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 1;
        public static final int ComponentActivity$2 = 3;
        public static final int ComponentActivity$2$2 = 2;
        public static final int ComponentActivity$3 = 1;
        public static final int ComponentActivity$4 = 1;
        public static final int ComponentActivity$5 = 3;
        public static final int ComponentActivity$Api19Impl = 0;
        public static final int ComponentActivity$NonConfigurationInstances = 0;
        public static final int ContentView = 98;
        public static final int ContextAware = 5;
        public static final int ContextAwareHelper = 7;
        public static final int ContextAwareKt = 11;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 17;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 18;
        public static final int DeprecatedSinceApi = 104;
        public static final int DimenRes = 103;
        public static final int Dimension = 101;
        public static final int Dimension$Companion = 108;
        public static final int Discouraged = 110;
        public static final int DisplayContext = 106;
        public static final int DoNotInline = 107;
        public static final int DrawableRes = 109;
        public static final int EmptySuper = 113;
        public static final int Experimental = 3;
        public static final int Experimental$Level = 0;
        public static final int FloatRange = 114;
        public static final int FontRes = 116;
        public static final int FractionRes = 119;
        public static final int GravityInt = 117;
        public static final int GuardedBy = 120;
        public static final int HalfFloat = 121;
        public static final int IconCompatParcelizer = 3;
        public static final int IdRes = 125;
        public static final int ImmLeaksCleaner = 2;
        public static final int InspectableProperty = 124;
        public static final int InspectableProperty$EnumEntry = 7;
        public static final int InspectableProperty$FlagEntry = 5;
        public static final int InspectableProperty$ValueType = 6;
        public static final int IntDef = 11;
        public static final int IntRange = 1;
        public static final int IntegerRes = 1;
        public static final int IntentSenderRequest = 44;
        public static final int IntentSenderRequest$1 = 48;
        public static final int IntentSenderRequest$Builder = 51;
        public static final int InterpolatorRes = 2;
        public static final int LayoutIncludeDetector = 1;
        public static final int LayoutRes = 6;
        public static final int LongDef = 0;
        public static final int MainThread = 5;
        public static final int MenuRes = 3;
        public static final int NavItemSelectedListener = 0;
        public static final int NavigationRes = 4;
        public static final int NonNull = 8;
        public static final int NonUiContext = 10;
        public static final int Nullable = 7;
        public static final int OnBackPressedCallback = 1;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 7;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2;
        public static final int OnBackPressedDispatcherKt = 1;
        public static final int OnBackPressedDispatcherOwner = 0;
        public static final int OnContextAvailableListener = 16;
        public static final int OpenForTesting = 9;
        public static final int OptIn = 11;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 5;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 1;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 3;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 4;
        public static final int PluralsRes = 15;
        public static final int Px = 13;
        public static final int R = 8;
        public static final int R$anim = 4;
        public static final int R$attr = 6;
        public static final int R$bool = 9;
        public static final int R$color = 2;
        public static final int R$dimen = 8;
        public static final int R$drawable = 7;
        public static final int R$id = 1;
        public static final int R$integer = 12;
        public static final int R$interpolator = 14;
        public static final int R$layout = 11;
        public static final int R$string = 13;
        public static final int R$style = 10;
        public static final int R$styleable = 17;
        public static final int RawRes = 12;
        public static final int RemoteActionCompatParcelizer = 6;
        public static final int RequiresApi = 14;
        public static final int RequiresFeature = 17;
        public static final int RequiresOptIn = 20;
        public static final int RequiresOptIn$Level = 19;
        public static final int RequiresPermission = 0;
        public static final int RequiresPermission$Read = 0;
        public static final int RequiresPermission$Write = 4;
        public static final int ResourcesFlusher = 4;
        public static final int RestrictTo = 6;
        public static final int RestrictTo$Scope = 3;
        public static final int ResultReceiver = 4;
        public static final int ReturnThis = 5;
        public static final int Size = 2;
        public static final int StringDef = 9;
        public static final int StringRes = 8;
        public static final int StyleableRes = 0;
        public static final int ToolbarActionBar = 1;
        public static final int ToolbarActionBar$1 = 8;
        public static final int ToolbarActionBar$2 = 15;
        public static final int ToolbarActionBar$ActionMenuPresenterCallback = 11;
        public static final int ToolbarActionBar$MenuBuilderCallback = 14;
        public static final int ToolbarActionBar$ToolbarMenuCallback = 13;
        public static final int TransitionRes = 12;
        public static final int TwilightCalculator = 18;
        public static final int TwilightManager = 16;
        public static final int TwilightManager$TwilightState = 28;
        public static final int UiContext = 1;
        public static final int UseExperimental = 5;
        public static final int VisibleForTesting = 3;
        public static final int VisibleForTesting$Companion = 6;
        public static final int WindowDecorActionBar = 30;
        public static final int WindowDecorActionBar$1 = 52;
        public static final int WindowDecorActionBar$2 = 53;
        public static final int WindowDecorActionBar$3 = 55;
        public static final int WindowDecorActionBar$ActionModeImpl = 54;
        public static final int WindowDecorActionBar$TabImpl = 61;
        public static final int WorkerThread = 4;
        public static final int XmlRes = 5;
        public static final int access$001 = 26;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2;
        public static final int addActiveDelegate = 3;
        public static final int addCallback = 1;
        public static final int addCallback$default = 3;
        public static final int addCancellableCallback = 6;
        public static final int addContentView = 23;
        public static final int addMenuProvider = 0;
        public static final int addObserver = 45;
        public static final int addOnContextAvailableListener = 28;
        public static final int addOnMenuVisibilityListener = 15;
        public static final int addTab = 18;
        public static final int addTransition = 6;
        public static final int animateToMode = 38;
        public static final int anyOf = 1;
        public static final int api = 95;
        public static final int apply = 2;
        public static final int applyDayNight = 8;
        public static final int applyDayNightToActiveDelegates = 5;
        public static final int applyFixedSizeWindow = 15;
        public static final int applyFrozenState = 2;
        public static final int applyOverrideConfiguration = 12;
        public static final int applyTheme = 4;
        public static final int asBinder = 1;
        public static final int attachBaseContext = 7;
        public static final int attachBaseContext2 = 5;
        public static final int attachToWindow = 12;
        public static final int attributeId = 122;
        public static final int backportAccessibilityAttributes = 17;
        public static final int bindRcKey = 30;
        public static final int bindView = 0;
        public static final int build = 55;
        public static final int calculateNightMode = 13;
        public static final int calculateTwilight = 20;
        public static final int callOnPanelClosed = 1;
        public static final int canApplyTheme = 5;
        public static final int canTextInput = 6;
        public static final int cancel = 19;
        public static final int centerButton = 0;
        public static final int checkCloseActionMenu = 0;
        public static final int checkOnClickListener = 16;
        public static final int checkShowingFlags = 26;
        public static final int cleanup = 1;
        public static final int cleanupAutoManagers = 16;
        public static final int cleanupTabs = 27;
        public static final int clearAvailableContext = 13;
        public static final int clearMutated = 8;
        public static final int clearObservers = 43;
        public static final int cloneConstantState = 7;
        public static final int closeOptionsMenu = 19;
        public static final int codename = 93;
        public static final int collapseActionView = 21;
        public static final int completeDeferredDestroyActionMode = 39;
        public static final int component1 = 24;
        public static final int component2 = 27;
        public static final int configureTab = 29;
        public static final int create = 4;
        public static final int createAutoCompleteTextView = 22;
        public static final int createButton = 21;
        public static final int createCheckBox = 23;
        public static final int createCheckedTextView = 6;
        public static final int createConfigurationContext = 1;
        public static final int createEditText = 7;
        public static final int createFromParcel = 3;
        public static final int createFromXmlInner = 2;
        public static final int createImageButton = 25;
        public static final int createImageView = 10;
        public static final int createIntent = 20;
        public static final int createIntent$activity_release = 71;
        public static final int createIntentFilterForBroadcastReceiver = 2;
        public static final int createListView = 3;
        public static final int createOverrideConfigurationForDayNight = 21;
        public static final int createRadioButton = 9;
        public static final int createRatingBar = 8;
        public static final int createSeekBar = 4;
        public static final int createSpinner = 3;
        public static final int createSubDecor = 20;
        public static final int createTextView = 5;
        public static final int createToggleButton = 2;
        public static final int createView = 3;
        public static final int createViewByPrefix = 19;
        public static final int createViewFromTag = 18;
        public static final int describeContents = 19;
        public static final int detect = 15;
        public static final int dismiss = 6;
        public static final int dismissPopups = 2;
        public static final int dispatchKeyEvent = 11;
        public static final int dispatchMenuVisibilityChanged = 23;
        public static final int dispatchOnContextAvailable = 12;
        public static final int dispatchOnCreate = 60;
        public static final int dispatchResult = 37;
        public static final int doDispatch = 36;
        public static final int doHide = 44;
        public static final int doInvalidatePanelMenu = 6;
        public static final int doShow = 45;
        public static final int draw = 13;
        public static final int emit = 3;
        public static final int enableContentAnimations = 42;
        public static final int endOnGoingFadeAnimation = 3;
        public static final int enforcement = 18;
        public static final int ensureSubDecor = 18;
        public static final int ensureTabsExist = 34;
        public static final int ensureWindow = 19;
        public static final int findMenuPanel = 4;
        public static final int findViewById = 10;
        public static final int finish = 56;
        public static final int flag = 9;
        public static final int flagMapping = 1;
        public static final int flush = 2;
        public static final int flushLollipops = 5;
        public static final int flushMarshmallows = 6;
        public static final int flushNougats = 3;
        public static final int flushThemedResourcesCache = 7;
        public static final int from = 111;
        public static final int fromInclusive = 112;
        public static final int generateConfigDelta = 17;
        public static final int generateConfigDelta_colorMode = 4;
        public static final int generateConfigDelta_densityDpi = 2;
        public static final int generateRandomNumber = 33;
        public static final int getActionBarThemedContext = 2;
        public static final int getAlpha = 9;
        public static final int getAutoBatteryNightModeManager = 24;
        public static final int getAutoTimeNightModeManager = 25;
        public static final int getButton = 1;
        public static final int getCallback = 62;
        public static final int getCallerContract = 8;
        public static final int getCallerInput = 15;
        public static final int getChangingConfigurations = 11;
        public static final int getClipDataUris$activity_release = 64;
        public static final int getColorStateList = 1;
        public static final int getContentDescription = 5;
        public static final int getContext = 6;
        public static final int getContract = 14;
        public static final int getCurrent = 12;
        public static final int getCustomView = 20;
        public static final int getData = 20;
        public static final int getDecorToolbar = 31;
        public static final int getDefaultImpl = 0;
        public static final int getDefaultNightMode = 1;
        public static final int getDefaultViewModelProviderFactory = 27;
        public static final int getDelegate = 9;
        public static final int getDisplayOptions = 22;
        public static final int getDrawerArrowDrawable = 3;
        public static final int getDrawerToggleDelegate = 1;
        public static final int getElevation = 24;
        public static final int getFillInIntent = 50;
        public static final int getFlagsMask = 46;
        public static final int getFlagsValues = 49;
        public static final int getHeight = 28;
        public static final int getHideOffset = 25;
        public static final int getHotspotBounds = 10;
        public static final int getIcon = 1;
        public static final int getIconAttributeResId = 0;
        public static final int getInstance = 19;
        public static final int getIntentSender = 47;
        public static final int getIntrinsicHeight = 16;
        public static final int getIntrinsicWidth = 14;
        public static final int getItemId = 0;
        public static final int getLastCustomNonConfigurationInstance = 3;
        public static final int getLastKnownLocation = 17;
        public static final int getLastKnownLocationForProvider = 21;
        public static final int getLauncher = 17;
        public static final int getListMenuView = 0;
        public static final int getListView = 2;
        public static final int getLocalNightMode = 4;
        public static final int getMenu = 9;
        public static final int getMenuInflater = 5;
        public static final int getMinimumHeight = 17;
        public static final int getMinimumWidth = 15;
        public static final int getNavigationItemCount = 26;
        public static final int getNavigationMode = 27;
        public static final int getOnBackPressedDispatcher = 1;
        public static final int getOpacity = 18;
        public static final int getOutline = 23;
        public static final int getPadding = 22;
        public static final int getPanelState = 5;
        public static final int getResources = 0;
        public static final int getResultContract = 16;
        public static final int getSavedStateRegistry = 2;
        public static final int getSelectedNavigationIndex = 29;
        public static final int getSelectedTab = 30;
        public static final int getSubDecor = 0;
        public static final int getSubtitle = 34;
        public static final int getSupportParentActivityIntent = 12;
        public static final int getSynchronousResult = 59;
        public static final int getTabAt = 33;
        public static final int getTabCount = 31;
        public static final int getTag = 1;
        public static final int getText = 0;
        public static final int getThemeResId = 9;
        public static final int getThemeUpIndicator = 4;
        public static final int getThemedContext = 32;
        public static final int getTitle = 35;
        public static final int getToolbarNavigationClickListener = 5;
        public static final int getValue = 60;
        public static final int getView = 1;
        public static final int getViewModelStore = 0;
        public static final int getWindowCallback = 7;
        public static final int handleMessage = 7;
        public static final int handleOnBackPressed = 4;
        public static final int hasAttributeId = 126;
        public static final int hasEnabledCallbacks = 0;
        public static final int hasIcon = 43;
        public static final int hasLogo = 41;
        public static final int hasPanelItems = 3;
        public static final int hasStableIds = 5;
        public static final int hasWindowFeature = 6;
        public static final int hide = 39;
        public static final int hideForActionMode = 33;
        public static final int hideForSystem = 46;
        public static final int inflate = 19;
        public static final int inflateChildElements = 0;
        public static final int init = 32;
        public static final int initDelegate = 3;
        public static final int initViewTreeOwners = 24;
        public static final int initWindowDecorActionBar = 22;
        public static final int initializePanelContent = 23;
        public static final int initializePanelDecor = 26;
        public static final int initializePanelMenu = 30;
        public static final int initializeReflectiveFields = 0;
        public static final int installViewFactory = 0;
        public static final int invalidate = 59;
        public static final int invalidateDrawable = 21;
        public static final int invalidateMenu = 1;
        public static final int invalidateOptionsMenu = 37;
        public static final int invalidatePanelMenu = 28;
        public static final int invoke = 9;
        public static final int invokeSuspend = 0;
        public static final int isActivityManifestHandlingUiMode = 29;
        public static final int isAttachedToWindow = 12;
        public static final int isAutoMirrored = 20;
        public static final int isCompatVectorFromResourcesEnabled = 0;
        public static final int isDrawerIndicatorEnabled = 6;
        public static final int isDrawerSlideAnimationEnabled = 2;
        public static final int isEnabled = 3;
        public static final int isHandleNativeActionModesEnabled = 11;
        public static final int isHideOnContentScrollEnabled = 38;
        public static final int isListening = 8;
        public static final int isNavigationVisible = 0;
        public static final int isNight = 25;
        public static final int isOutOfBounds = 13;
        public static final int isParserOutdated = 0;
        public static final int isPowerSaveMode = 0;
        public static final int isShowing = 36;
        public static final int isStateValid = 22;
        public static final int isStateful = 28;
        public static final int isTitleOptional = 57;
        public static final int jumpToCurrentState = 26;
        public static final int lambda = 91;
        public static final int lambda$new$0 = 22;
        public static final int lambda$new$1 = 25;
        public static final int launch = 13;
        public static final int launch$default = 31;
        public static final int launchUnit = 28;
        public static final int launchUnit$default = 32;
        public static final int level = 21;
        public static final int manageScrollIndicators = 2;
        public static final int mapNightMode = 11;
        public static final int markerClass = 16;
        public static final int mask = 4;
        public static final int max = 7;
        public static final int message = 102;
        public static final int min = 11;
        public static final int multiple = 10;
        public static final int mutate = 24;
        public static final int name = 2;
        public static final int newArray = 4;
        public static final int newView = 5;
        public static final int onActionItemClicked = 2;
        public static final int onActivityResult = 0;
        public static final int onAnimationEnd = 10;
        public static final int onAnimationStart = 11;
        public static final int onAnimationUpdate = 51;
        public static final int onApplyWindowInsets = 0;
        public static final int onAttachedFromWindow = 5;
        public static final int onChange = 0;
        public static final int onClick = 1;
        public static final int onCloseMenu = 5;
        public static final int onCloseSubMenu = 58;
        public static final int onConfigurationChanged = 0;
        public static final int onContentChanged = 1;
        public static final int onContentScrollStarted = 49;
        public static final int onContentScrollStopped = 50;
        public static final int onContextAvailable = 4;
        public static final int onCreate = 4;
        public static final int onCreateActionMode = 4;
        public static final int onCreateDialog = 12;
        public static final int onCreateOptionsMenu = 5;
        public static final int onCreatePanelMenu = 0;
        public static final int onCreatePanelView = 1;
        public static final int onCreateSupportNavigateUpTaskStack = 13;
        public static final int onCreateView = 9;
        public static final int onDestroy = 40;
        public static final int onDestroyActionMode = 0;
        public static final int onDetachedFromWindow = 8;
        public static final int onDrawerClosed = 11;
        public static final int onDrawerOpened = 8;
        public static final int onDrawerSlide = 7;
        public static final int onDrawerStateChanged = 9;
        public static final int onFitSystemWindows = 6;
        public static final int onInterceptTouchEvent = 10;
        public static final int onItemClick = 1;
        public static final int onItemSelected = 13;
        public static final int onKeyDown = 1;
        public static final int onKeyDownPanel = 27;
        public static final int onKeyShortcut = 41;
        public static final int onKeyUp = 3;
        public static final int onKeyUpPanel = 31;
        public static final int onLaunch = 0;
        public static final int onLayoutChange = 0;
        public static final int onLayoutDirectionChanged = 27;
        public static final int onMenuItemClick = 12;
        public static final int onMenuItemSelected = 4;
        public static final int onMenuKeyEvent = 2;
        public static final int onMenuModeChange = 10;
        public static final int onMenuOpened = 2;
        public static final int onMenuVisibilityChanged = 3;
        public static final int onNavigationItemSelected = 6;
        public static final int onOpenSubMenu = 3;
        public static final int onPanelClosed = 3;
        public static final int onPostCreate = 14;
        public static final int onPostResume = 16;
        public static final int onPrepareActionMode = 6;
        public static final int onPrepareListView = 0;
        public static final int onPreparePanel = 15;
        public static final int onPrepareSupportNavigateUpTaskStack = 15;
        public static final int onProvideKeyboardShortcuts = 4;
        public static final int onReceive = 5;
        public static final int onRequestPermissionsResult = 1;
        public static final int onRestoreInstanceState = 35;
        public static final int onRetainCustomNonConfigurationInstance = 0;
        public static final int onRetainNonConfigurationInstance = 2;
        public static final int onSaveInstanceState = 3;
        public static final int onScroll = 2;
        public static final int onScrollChange = 9;
        public static final int onScrollChanged = 6;
        public static final int onStart = 9;
        public static final int onStateChange = 25;
        public static final int onStateChanged = 2;
        public static final int onStop = 11;
        public static final int onSubDecorInstalled = 8;
        public static final int onSubMenuSelected = 65;
        public static final int onSupportActionModeFinished = 5;
        public static final int onSupportActionModeStarted = 1;
        public static final int onSupportContentChanged = 2;
        public static final int onSupportNavigateUp = 0;
        public static final int onTabReselected = 1;
        public static final int onTabUnselected = 0;
        public static final int onTitleChanged = 3;
        public static final int onTransact = 0;
        public static final int onViewAttachedToWindow = 2;
        public static final int onViewDetachedFromWindow = 1;
        public static final int onWindowStartingActionMode = 0;
        public static final int onWindowStartingSupportActionMode = 7;
        public static final int onWindowVisibilityChanged = 48;
        public static final int open = 0;
        public static final int openOptionsMenu = 0;
        public static final int openPanel = 32;
        public static final int otherwise = 2;
        public static final int parameter = 96;
        public static final int parseItem = 2;
        public static final int parseResult = 19;
        public static final int parseTransition = 3;
        public static final int performMenuItemShortcut = 8;
        public static final int popOutdatedAttrHolders = 14;
        public static final int populateOptionsMenu = 10;
        public static final int preparePanel = 33;
        public static final int read = 5;
        public static final int readFromParcel = 1;
        public static final int register = 40;
        public static final int registerForActivityResult = 4;
        public static final int registerKey = 34;
        public static final int remove = 1;
        public static final int removeActivityDelegate = 7;
        public static final int removeAllTabs = 3;
        public static final int removeCancellable = 5;
        public static final int removeDelegateFromActives = 1;
        public static final int removeMenuProvider = 6;
        public static final int removeOnContextAvailableListener = 7;
        public static final int removeOnMenuVisibilityListener = 1;
        public static final int removeTab = 1;
        public static final int removeTabAt = 8;
        public static final int reopenMenu = 34;
        public static final int reportFullyDrawn = 5;
        public static final int requestFocus = 5;
        public static final int requestWindowFeature = 7;
        public static final int resolveDialogTheme = 3;
        public static final int resolveMethod = 11;
        public static final int resolvePanel = 4;
        public static final int resultCodeToString = 15;
        public static final int run = 1;
        public static final int saveState = 0;
        public static final int scheduleDrawable = 1;
        public static final int select = 2;
        public static final int selectContentView = 1;
        public static final int selectTab = 4;
        public static final int selectTransition = 0;
        public static final int setActionBarCallback = 5;
        public static final int setActionBarDescription = 10;
        public static final int setActionBarUpIndicator = 12;
        public static final int setAdapter = 9;
        public static final int setAlpha = 29;
        public static final int setBackgroundDrawable = 7;
        public static final int setButton = 7;
        public static final int setButtonPanelLayoutHint = 4;
        public static final int setCancelable = 12;
        public static final int setCompatVectorFromResourcesEnabled = 2;
        public static final int setConstantState = 0;
        public static final int setContentDescription = 5;
        public static final int setContentView = 5;
        public static final int setCursor = 11;
        public static final int setCustomTitle = 10;
        public static final int setCustomView = 6;
        public static final int setDefaultDisplayHomeAsUpEnabled = 13;
        public static final int setDisplayHomeAsUpEnabled = 9;
        public static final int setDisplayOptions = 12;
        public static final int setDisplayShowCustomEnabled = 10;
        public static final int setDisplayShowHomeEnabled = 11;
        public static final int setDisplayShowTitleEnabled = 16;
        public static final int setDisplayUseLogoEnabled = 15;
        public static final int setDrawerArrowDrawable = 13;
        public static final int setDrawerIndicatorEnabled = 15;
        public static final int setDrawerSlideAnimationEnabled = 16;
        public static final int setElevation = 17;
        public static final int setEnabled = 2;
        public static final int setEnterFadeDuration = 1;
        public static final int setExitFadeDuration = 0;
        public static final int setFillInIntent = 53;
        public static final int setFlags = 54;
        public static final int setHandleNativeActionModesEnabled = 10;
        public static final int setHasDecor = 1;
        public static final int setHasEmbeddedTabs = 35;
        public static final int setHideOffset = 18;
        public static final int setHideOnContentScrollEnabled = 14;
        public static final int setHomeActionContentDescription = 19;
        public static final int setHomeAsUpIndicator = 22;
        public static final int setHomeButtonEnabled = 21;
        public static final int setHotspot = 2;
        public static final int setHotspotBounds = 2;
        public static final int setIconAttribute = 8;
        public static final int setInstance = 24;
        public static final int setInverseBackgroundForced = 13;
        public static final int setItems = 10;
        public static final int setListNavigationCallbacks = 20;
        public static final int setLocalNightMode = 8;
        public static final int setLogo = 2;
        public static final int setMenu = 4;
        public static final int setMessage = 5;
        public static final int setMultiChoiceItems = 15;
        public static final int setNavigationMode = 1;
        public static final int setNegativeButton = 16;
        public static final int setNegativeButtonIcon = 14;
        public static final int setNeutralButton = 18;
        public static final int setNeutralButtonIcon = 17;
        public static final int setOnCancelListener = 0;
        public static final int setOnDismissListener = 20;
        public static final int setOnKeyListener = 1;
        public static final int setPipParamsSourceRectHint = 13;
        public static final int setPositiveButton = 19;
        public static final int setPositiveButtonIcon = 2;
        public static final int setRecycleOnMeasureEnabled = 5;
        public static final int setScrollIndicators = 3;
        public static final int setSelectedNavigationItem = 3;
        public static final int setShowHideAnimationEnabled = 4;
        public static final int setSingleChoiceItems = 6;
        public static final int setSplitBackgroundDrawable = 0;
        public static final int setStyle = 0;
        public static final int setSubtitle = 2;
        public static final int setSupportActionBar = 6;
        public static final int setSupportProgress = 10;
        public static final int setSupportProgressBarIndeterminate = 12;
        public static final int setSupportProgressBarIndeterminateVisibility = 8;
        public static final int setSupportProgressBarVisibility = 20;
        public static final int setTabListener = 7;
        public static final int setTag = 6;
        public static final int setText = 3;
        public static final int setTheme = 4;
        public static final int setTintList = 3;
        public static final int setTintMode = 2;
        public static final int setTitle = 3;
        public static final int setTitleOptionalHint = 64;
        public static final int setToolbarNavigationClickListener = 14;
        public static final int setView = 0;
        public static final int setVisible = 1;
        public static final int setWindowTitle = 1;
        public static final int setup = 6;
        public static final int setupButtons = 6;
        public static final int setupContent = 5;
        public static final int setupDialog = 13;
        public static final int setupTitle = 0;
        public static final int setupView = 1;
        public static final int shouldAnimateActionModeView = 0;
        public static final int shouldAnimateContextView = 36;
        public static final int shouldInheritContext = 2;
        public static final int shouldWrapException = 2;
        public static final int show = 0;
        public static final int showForActionMode = 40;
        public static final int showForSystem = 47;
        public static final int startActivityForResult = 3;
        public static final int startAsSupportActionMode = 2;
        public static final int startIntentSenderForResult = 2;
        public static final int startSupportActionMode = 17;
        public static final int startSupportActionModeFromWindow = 0;
        public static final int suggest = 92;
        public static final int superDispatchKeyEvent = 10;
        public static final int supportInvalidateOptionsMenu = 18;
        public static final int supportNavigateUpTo = 19;
        public static final int supportRequestWindowFeature = 22;
        public static final int supportShouldUpRecreateTask = 21;
        public static final int target = 3;
        public static final int themifyContext = 20;
        public static final int to = 115;
        public static final int toInclusive = 118;
        public static final int toString = 21;
        public static final int trackPipAnimationHintView = 6;
        public static final int trackPipAnimationHintView$positionInWindow = 3;
        public static final int tryUnwrapContext = 0;
        public static final int uncaughtException = 4;
        public static final int unit = 105;
        public static final int unregister = 21;
        public static final int unscheduleDrawable = 4;
        public static final int updateForNightMode = 1;
        public static final int updateResourcesConfigurationForNightMode = 0;
        public static final int updateState = 23;
        public static final int updateStateFromTypedArray = 1;
        public static final int updateStatusGuardColor = 1;
        public static final int updateVisibility = 37;
        public static final int value = 123;
        public static final int valueOf = 10;
        public static final int valueType = 0;
        public static final int verifyNotNull = 24;
        public static final int viewModels = 11;
        public static final int viewModels$default = 8;
        public static final int withContextAvailable = 10;
        public static final int withContextAvailable$$forInline = 9;
        public static final int write = 2;
        public static final int writeToParcel = 2;
        /**
         * The int[] fields are built when this class is first initialized. Their elements fall in
         * two bands, one starting with 1684 and one starting with 2130968 or 2130969. In every
         * array here the lower band comes first and the elements run in ascending order. This one
         * has 29 elements: 2130968648 first and 2130969839 last.
         */
        public static final int[] asInterface = {2130968648, 2130968655, 2130968656, 2130968875, 2130968876, 2130968877,
                2130968878, 2130968879, 2130968880, 2130968918, 2130968935, 2130968936, 2130968976, 2130969084,
                2130969091, 2130969099, 2130969100, 2130969104, 2130969121, 2130969146, 2130969285, 2130969425,
                2130969481, 2130969489, 2130969490, 2130969692, 2130969696, 2130969825, 2130969839};
        /**
         * A one-element array, so position 0 is its only valid index.
         */
        public static final int[] setDefaultImpl = {16842931};
        /**
         * A one-element array, so position 0 is its only valid index. Its value, 16843071, also
         * appears in allOf and onNothingSelected.
         */
        public static final int[] getActivityResultRegistry = {16843071};
        /**
         * This array has length zero. A loop over it runs no times, and reading any position, even
         * 0, throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] ensureViewModelStore = new int[0];
        /**
         * Starts with the same two values as asInterface, 2130968648 and 2130968655, and then
         * diverges. The order is still ascending across both bands.
         */
        public static final int[] getLifecycle = {2130968648, 2130968655, 2130968813, 2130969084, 2130969696,
                2130969839};
        public static final int[] onBackPressed = {2130968998, 2130969127};
        public static final int[] onOptionsItemSelected = {16842994, 2130968731, 2130968732, 2130969274, 2130969275,
                2130969409, 2130969575, 2130969579};
        /**
         * Holds the same six values, in the same order, as AppCompatDelegateImpl$Api26Impl further
         * down. They are two separate array objects, so a change made to one is not seen through
         * the other.
         */
        public static final int[] peekAvailableContext = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] ComponentActivity$1 = {16842960, 16843161};
        public static final int[] ComponentActivity$$ExternalSyntheticLambda1 = {16843161, 16843849, 16843850, 16843851};
        public static final int[] ComponentActivity$2$1 = {16842964, 16843919, 16844096, 2130968976, 2130968999,
                2130969264, 2130969265, 2130969679};
        public static final int[] cancelPendingInputEvents = {2130969673, 2130969674, 2130969676, 2130969677};
        public static final int[] addCancellable = {2130969253, 2130969254, 2130969255};
        public static final int[] OnBackPressedDispatcher = {16843033, 2130969602, 2130969823, 2130969824};
        public static final int[] OnBackPressedDispatcherKt$addCallback$callback$1 = {16843074, 2130969818, 2130969819,
                2130969820};
        public static final int[] PipHintTrackerKt = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};
        public static final int[] PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = {16842804,
                2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968957, 2130968958, 2130968959,
                2130968960, 2130968962, 2130968963, 2130968964, 2130968965, 2130968980, 2130969030, 2130969063,
                2130969072, 2130969173, 2130969267, 2130969738, 2130969794};
        /**
         * This is the longest array in the holder. It begins with two values from the lower band,
         * then runs in ascending order from 2130968578 to 2130969929. Keep that order when
         * inserting an element.
         */
        public static final int[] getResultCode = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968610, 2130968617, 2130968619, 2130968620, 2130968621,
                2130968622, 2130968641, 2130968706, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728,
                2130968733, 2130968734, 2130968761, 2130968771, 2130968826, 2130968827, 2130968828, 2130968830,
                2130968831, 2130968832, 2130968833, 2130968850, 2130968852, 2130968862, 2130968890, 2130968932,
                2130968933, 2130968934, 2130968941, 2130968946, 2130968969, 2130968970, 2130968973, 2130968974,
                2130968975, 2130969099, 2130969115, 2130969270, 2130969271, 2130969272, 2130969273, 2130969276,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
                2130969453, 2130969454, 2130969455, 2130969480, 2130969482, 2130969502, 2130969504, 2130969505,
                2130969506, 2130969541, 2130969544, 2130969546, 2130969547, 2130969589, 2130969590, 2130969704,
                2130969761, 2130969763, 2130969764, 2130969765, 2130969767, 2130969768, 2130969769, 2130969770,
                2130969781, 2130969782, 2130969841, 2130969842, 2130969844, 2130969845, 2130969879, 2130969920,
                2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928,
                2130969929};
        public static final int[] enumMapping = {2130968657, 2130968976, 2130969016, 2130969017, 2130969018, 2130969019,
                2130969020, 2130969092, 2130969424, 2130969444, 2130969446, 2130969447};
        public static final int[] values = {16843072, 2130969140};
        public static final int[] Keep = {16843039, 16843040, 16843840, 2130968657, 2130968693, 2130968694, 2130968695,
                2130968696, 2130968697, 2130968699, 2130968700, 2130968701, 2130969078, 2130969310, 2130969311,
                2130969312, 2130969444, 2130969446, 2130969447, 2130969450, 2130969552, 2130969555};
        /**
         * A one-element array, so position 0 is its only valid index.
         */
        public static final int[] conditional = {2130968625};
        public static final int[] allOf = {16843071, 16843072, 2130968738, 2130968739, 2130968740, 2130968742,
                2130968743, 2130968744, 2130968881, 2130968882, 2130968884, 2130968885, 2130968887};
        public static final int[] StyleRes = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
                2130968764, 2130968765, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968776,
                2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788,
                2130968789, 2130968791, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811,
                2130968812, 2130968990, 2130969090, 2130969105, 2130969109, 2130969518, 2130969552, 2130969555,
                2130969572, 2130969784, 2130969799};
        public static final int[] UiThread = {2130968763, 2130968783, 2130968784, 2130968785, 2130969549, 2130969580,
                2130969581};
        public static final int[] isTitleTruncated = {2130968817, 2130968818, 2130968819, 2130968888, 2130969001,
                2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969015,
                2130969074, 2130969357, 2130969536, 2130969538, 2130969680, 2130969825, 2130969827, 2130969829,
                2130969836, 2130969840};
        public static final int[] newTab = {2130969183, 2130969184};
        public static final int[] setIcon = {16843173, 16843551, 16844359, 2130968626, 2130969169};
        public static final int[] setStackedBackgroundDrawable = {16843015, 2130968729, 2130968735, 2130968736};
        public static final int[] ActionBar$OnMenuVisibilityListener = {2130969168, 2130969678};
        public static final int[] startActionMode = {16842931, 2130969180, 2130969181, 2130969182, 2130969231,
                2130969244, 2130969245};
        public static final int[] getPosition = {2130968636, 2130968637, 2130968687, 2130968825, 2130968961, 2130969077,
                2130969588, 2130969806};
        public static final int[] setPosition = {16842766, 2130968657, 2130968658, 2130968705, 2130968976, 2130968990,
                2130969021, 2130969022, 2130969090, 2130969103, 2130969355, 2130969487, 2130969518, 2130969552,
                2130969555, 2130969572, 2130969872};
        /**
         * A one-element array, so position 0 is its only valid index.
         */
        public static final int[] onTabSelected = {2130968691};
        public static final int[] toggle = {2130969157, 2130969268};
        public static final int[] ActionBarDrawerToggle$1 = {2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
                2130969069, 2130969070};
        public static final int[] syncState = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969062, 2130969071,
                2130969072, 2130969073, 2130969870};
        public static final int[] setupCustomContent = {16843017, 16843264, 2130969075};
        public static final int[] installContent = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] shouldCenterSingleButton = {16843173, 16844052};
        public static final int[] onScrollStateChanged = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968936,
                2130968944, 2130969360, 2130969571};
        public static final int[] AlertController$4 = {16842931, 16842996, 16842997, 16843137};
        public static final int[] AlertController$AlertParams$OnPrepareListViewListener = {16843436, 16843437};
        public static final int[] AlertController$RecycleListView = {16842964, 16843191, 16843192, 16843193, 16843194,
                16843237, 2130968657, 2130968658, 2130968897, 2130968976, 2130969104, 2130969106, 2130969107,
                2130969108, 2130969110, 2130969111, 2130969518, 2130969552, 2130969555, 2130969681, 2130969682};
        public static final int[] setOnItemSelectedListener = {16843237, 2130968741, 2130968764, 2130968766, 2130968767,
                2130968768, 2130968769, 2130969518, 2130969552, 2130969555, 2130969675, 2130969681, 2130969682};
        public static final int[] getSupportActionBar = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] onNightModeChanged = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611,
                2130968615, 2130968627, 2130968874, 2130969110, 2130969111, 2130969433, 2130969566, 2130969847};
        public static final int[] AppCompatActivity$1 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130969486, 2130969685};
        public static final int[] setDefaultNightMode = {16842931, 16842964, 16842973, 16843039, 2130968708, 2130968942,
                2130968943, 2130968967, 2130968976, 2130969083, 2130969137, 2130969139, 2130969141, 2130969142,
                2130969143, 2130969144, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
                2130969155, 2130969156, 2130969160, 2130969163, 2130969164, 2130969361, 2130969552, 2130969555,
                2130969687, 2130969688, 2130969689, 2130969690, 2130969848};
        public static final int[] performPanelShortcut = {16843126, 16843465, 2130969441};
        /**
         * A one-element array, so position 0 is its only valid index.
         */
        public static final int[] sanitizeWindowFeatureId = {2130969672};
        public static final int[] throwFeatureRequestIfSubDecorInstalled = {2130969443, 2130969449};
        public static final int[] closePanel = {16842948, 16842987, 16842993, 2130969023, 2130969024, 2130969025,
                2130969026, 2130969027, 2130969178, 2130969516, 2130969587, 2130969665};
        /**
         * A one-element array, so position 0 is its only valid index.
         */
        public static final int[] updateStatusGuard = {2130969128};
        /**
         * A one-element array, so position 0 is its only valid index.
         */
        public static final int[] peekSupportActionBar = {2130968698};
        public static final int[] AppCompatDelegateImpl$1 = {16842970, 16843039, 16843296, 16843364, 2130968806,
                2130968865, 2130968927, 2130969079, 2130969112, 2130969175, 2130969498, 2130969499, 2130969539,
                2130969540, 2130969691, 2130969700, 2130969905};
        public static final int[] AppCompatDelegateImpl$ActionBarMenuCallback = {2130969584, 2130969585, 2130969586};
        public static final int[] AppCompatDelegateImpl$ActionMenuPresenterCallback = {16843039, 2130968613, 2130968632,
                2130968654, 2130968657, 2130968658, 2130968976, 2130969351};
        public static final int[] generateConfigDelta_locale = {16842930, 16843126, 16843131, 16843362, 2130969481};
        /**
         * Same six elements as peekAvailableContext above, but a distinct array object.
         */
        public static final int[] AppCompatDelegateImpl$Api26Impl = {16843036, 16843156, 16843157, 16843158, 16843532,
                16843533};
        /**
         * A one-element array, so position 0 is its only valid index. The same value, 16843161,
         * also starts ComponentActivity$$ExternalSyntheticLambda1 and ends ComponentActivity$1.
         */
        public static final int[] dispatchKeyShortcutEvent = {16843161};
        public static final int[] getApplyableNightMode = {16843044, 16843045, 16843074, 2130969574, 2130969595,
                2130969702, 2130969703, 2130969705, 2130969812, 2130969813, 2130969814, 2130969852, 2130969859,
                2130969860};
        public static final int[] clearMenuPresenters = {16842754, 16842994, 16843087};
        public static final int[] setBackgroundResource = {2130969706, 2130969707, 2130969708, 2130969709, 2130969710,
                2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718,
                2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726,
                2130969727, 2130969729, 2130969731, 2130969732, 2130969733};
        public static final int[] createMultiAutoCompleteTextView = {16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969063, 2130969072,
                2130969738, 2130969794};
        /**
         * Sixty-seven elements, ascending. The seven smallest, 16842766 to 16843098, come before
         * the first value of the upper band, 2130968712.
         */
        public static final int[] onNothingSelected = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
                16843098, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718,
                2130968719, 2130968720, 2130968721, 2130968722, 2130968903, 2130968904, 2130968905, 2130968906,
                2130968907, 2130968908, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987,
                2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969000,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969094, 2130969096, 2130969097, 2130969098,
                2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969470, 2130969471, 2130969472,
                2130969483, 2130969484, 2130969485, 2130969552, 2130969555, 2130969667, 2130969668, 2130969669,
                2130969670, 2130969671, 2130969697, 2130969698, 2130969699};
        public static final int[] getDrawable = {16842804, 2130968988, 2130968989};
        /**
         * Thirty elements, ascending, from 16842927 to 2130969838. They have the same two-band
         * layout as the other arrays: two values below 2130968578, then the rest.
         */
        public static final int[] addState = {16842927, 16843072, 2130968730, 2130968814, 2130968815, 2130968875,
                2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130969285, 2130969287, 2130969352,
                2130969361, 2130969422, 2130969423, 2130969481, 2130969692, 2130969694, 2130969695, 2130969825,
                2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969837, 2130969838};
        public static final int[] setColorFilter = {16842752, 16842970, 2130969445, 2130969448, 2130969804};
        public static final int[] setAutoMirrored = {16842964, 2130968657, 2130968658};
        public static final int[] setDither = {16842960, 16842994, 16842995};

        /**
         * Private constructor. Nothing outside creates an instance, so the arrays are reached only
         * through the static fields.
         */
        private SharedElementCallback() {
        }
    }

    /**
     * Values run from 2131361863 (setDefaultImpl) to 2131363282 (component2). The same names in
     * PendingIntent or StateListAnimator carry different numbers, so they cannot be swapped
     * between holders.
     */
    public static final class FragmentManager {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131361909;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131361886;
        public static final int ActivityResult = 2131362806;
        public static final int ActivityResult$1 = 2131362827;
        public static final int ActivityResultCallback = 2131362838;
        public static final int ActivityResultCaller = 2131362828;
        public static final int ActivityResultCallerKt = 2131362843;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131362848;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131362849;
        public static final int ActivityResultCallerLauncher = 2131362846;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131363176;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131363226;
        public static final int ActivityViewModelLazyKt = 2131361873;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131361875;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131361880;
        public static final int Api19Impl = 2131361879;
        public static final int Api26Impl = 2131361878;
        public static final int Cancellable = 2131361944;
        public static final int ComponentActivity = 2131361929;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131362391;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131362429;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131362439;
        public static final int ComponentActivity$1 = 2131362433;
        public static final int ComponentActivity$2 = 2131362500;
        public static final int ComponentActivity$2$1 = 2131362520;
        public static final int ComponentActivity$2$2 = 2131362498;
        public static final int ComponentActivity$3 = 2131362472;
        public static final int ComponentActivity$4 = 2131362533;
        public static final int ComponentActivity$5 = 2131362542;
        public static final int ComponentActivity$Api19Impl = 2131362552;
        public static final int ComponentActivity$NonConfigurationInstances = 2131362555;
        public static final int ContextAware = 2131362745;
        public static final int ContextAwareHelper = 2131362747;
        public static final int ContextAwareKt = 2131362769;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131362799;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131362808;
        public static final int IconCompatParcelizer = 2131361868;
        public static final int ImmLeaksCleaner = 2131362563;
        public static final int OnBackPressedCallback = 2131362571;
        public static final int OnBackPressedDispatcher = 2131362645;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131362643;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131362680;
        public static final int OnBackPressedDispatcherKt = 2131362684;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131362679;
        public static final int OnBackPressedDispatcherOwner = 2131362681;
        public static final int OnContextAvailableListener = 2131362810;
        public static final int PipHintTrackerKt = 2131362689;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131362687;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131362697;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131362693;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131362724;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131362737;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131362746;
        public static final int R = 2131362757;
        public static final int RemoteActionCompatParcelizer = 2131361872;
        public static final int ResultReceiver = 2131361871;
        public static final int access$001 = 2131362028;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131362688;
        public static final int addCallback = 2131362677;
        public static final int addCallback$default = 2131362685;
        public static final int addCancellable = 2131362569;
        public static final int addCancellableCallback = 2131362673;
        public static final int addContentView = 2131362011;
        public static final int addMenuProvider = 2131362112;
        public static final int addOnContextAvailableListener = 2131362090;
        public static final int asBinder = 2131361865;
        public static final int asInterface = 2131361867;
        public static final int cancel = 2131361946;
        public static final int cancelPendingInputEvents = 2131362554;
        public static final int clearAvailableContext = 2131362768;
        public static final int component2 = 2131363282;
        public static final int create = 2131362692;
        public static final int createFromParcel = 2131362837;
        public static final int createIntent = 2131363177;
        public static final int describeContents = 2131362811;
        public static final int dispatchOnContextAvailable = 2131362770;
        public static final int emit = 2131362695;
        public static final int ensureViewModelStore = 2131362111;
        public static final int getActivityResultRegistry = 2131362089;
        public static final int getCallerContract = 2131362847;
        public static final int getCallerInput = 2131363175;
        public static final int getContract = 2131362850;
        public static final int getData = 2131362820;
        public static final int getDefaultImpl = 2131361866;
        public static final int getDefaultViewModelProviderFactory = 2131362094;
        public static final int getLastCustomNonConfigurationInstance = 2131362125;
        public static final int getLauncher = 2131363173;
        public static final int getLifecycle = 2131362119;
        public static final int getOnBackPressedDispatcher = 2131362126;
        public static final int getResultCode = 2131362825;
        public static final int getResultContract = 2131363172;
        public static final int getSavedStateRegistry = 2131362120;
        public static final int getViewModelStore = 2131362124;
        public static final int handleOnBackPressed = 2131362601;
        public static final int hasEnabledCallbacks = 2131362646;
        public static final int initViewTreeOwners = 2131362088;
        public static final int initializeReflectiveFields = 2131362556;
        public static final int invalidateMenu = 2131362165;
        public static final int invoke = 2131361876;
        public static final int invokeSuspend = 2131362694;
        public static final int isAttachedToWindow = 2131361881;
        public static final int isEnabled = 2131362600;
        public static final int lambda$new$0 = 2131362047;
        public static final int lambda$new$1 = 2131362040;
        public static final int launch = 2131363171;
        public static final int newArray = 2131362833;
        public static final int onActivityResult = 2131362127;
        public static final int onBackPressed = 2131362186;
        public static final int onContextAvailable = 2131362292;
        public static final int onCreate = 2131362172;
        public static final int onCreateOptionsMenu = 2131362128;
        public static final int onLaunch = 2131362521;
        public static final int onLayoutChange = 2131362698;
        public static final int onOptionsItemSelected = 2131362211;
        public static final int onRequestPermissionsResult = 2131362187;
        public static final int onRetainCustomNonConfigurationInstance = 2131362200;
        public static final int onRetainNonConfigurationInstance = 2131362193;
        public static final int onSaveInstanceState = 2131362190;
        public static final int onScrollChanged = 2131362740;
        public static final int onStateChanged = 2131362551;
        public static final int onTransact = 2131361864;
        public static final int onViewAttachedToWindow = 2131362704;
        public static final int onViewDetachedFromWindow = 2131362723;
        public static final int parseResult = 2131363262;
        public static final int peekAvailableContext = 2131362223;
        public static final int read = 2131361869;
        public static final int registerForActivityResult = 2131362246;
        public static final int remove = 2131362619;
        public static final int removeCancellable = 2131362582;
        public static final int removeMenuProvider = 2131362232;
        public static final int removeOnContextAvailableListener = 2131362252;
        public static final int reportFullyDrawn = 2131362251;
        public static final int resultCodeToString = 2131362800;
        public static final int run = 2131362438;
        public static final int saveState = 2131362434;
        public static final int setContentView = 2131362297;
        public static final int setDefaultImpl = 2131361863;
        public static final int setEnabled = 2131362573;
        public static final int setPipParamsSourceRectHint = 2131361885;
        public static final int startActivityForResult = 2131362257;
        public static final int startIntentSenderForResult = 2131362303;
        public static final int toString = 2131362818;
        public static final int trackPipAnimationHintView = 2131362686;
        public static final int trackPipAnimationHintView$positionInWindow = 2131362690;
        public static final int unregister = 2131363178;
        public static final int viewModels = 2131361874;
        public static final int viewModels$default = 2131361877;
        public static final int withContextAvailable = 2131362786;
        public static final int withContextAvailable$$forInline = 2131362798;
        public static final int write = 2131361870;
        public static final int writeToParcel = 2131362819;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private FragmentManager() {
        }
    }

    /**
     * Values run from 2130968578 (asBinder) to 2130969929 (setMessage). That sits inside the upper
     * band used by the arrays in SharedElementCallback, so some numbers appear in both places. For
     * example, onSaveInstanceState here equals 2130968648, the first element of
     * SharedElementCallback.asInterface. The code shown does not link them, so changing one leaves
     * the other as it is.
     */
    public static final class Application {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2130968599;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2130968601;
        public static final int $values = 2130969182;
        public static final int ActionBar = 2130969540;
        public static final int ActionBar$DisplayOptions = 2130969730;
        public static final int ActionBar$LayoutParams = 2130969727;
        public static final int ActionBar$NavigationMode = 2130969732;
        public static final int ActionBar$OnMenuVisibilityListener = 2130969729;
        public static final int ActionBar$OnNavigationListener = 2130969738;
        public static final int ActionBar$Tab = 2130969744;
        public static final int ActionBar$TabListener = 2130969753;
        public static final int ActionBarDrawerToggle = 2130969766;
        public static final int ActionBarDrawerToggle$1 = 2130969820;
        public static final int ActionBarDrawerToggle$Delegate = 2130969823;
        public static final int ActionBarDrawerToggle$DelegateProvider = 2130969830;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 2130969832;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 2130969837;
        public static final int ActionBarDrawerToggleHoneycomb = 2130969838;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 2130969839;
        public static final int ActivityResult = 2130968810;
        public static final int ActivityResult$1 = 2130968825;
        public static final int ActivityResultCallback = 2130968818;
        public static final int ActivityResultCaller = 2130968826;
        public static final int ActivityResultCallerKt = 2130968832;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2130968833;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2130968830;
        public static final int ActivityResultCallerLauncher = 2130968850;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2130968879;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2130968877;
        public static final int ActivityResultContract = 2130968976;
        public static final int ActivityResultContract$SynchronousResult = 2130969002;
        public static final int ActivityResultContracts = 2130968998;
        public static final int ActivityResultContracts$CaptureVideo = 2130969001;
        public static final int ActivityResultContracts$CreateDocument = 2130969005;
        public static final int ActivityResultContracts$GetContent = 2130969007;
        public static final int ActivityResultContracts$GetMultipleContents = 2130969004;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2130969003;
        public static final int ActivityResultContracts$OpenDocument = 2130969016;
        public static final int ActivityResultContracts$OpenDocumentTree = 2130969019;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2130969018;
        public static final int ActivityResultContracts$PickContact = 2130969021;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2130969020;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2130969022;
        public static final int ActivityResultContracts$RequestPermission = 2130969025;
        public static final int ActivityResultContracts$StartActivityForResult = 2130969026;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2130969024;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2130969027;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2130969062;
        public static final int ActivityResultContracts$TakePicture = 2130969030;
        public static final int ActivityResultContracts$TakePicturePreview = 2130969063;
        public static final int ActivityResultContracts$TakeVideo = 2130969040;
        public static final int ActivityResultKt = 2130968885;
        public static final int ActivityResultLauncher = 2130968882;
        public static final int ActivityResultLauncherKt = 2130968880;
        public static final int ActivityResultRegistry = 2130968888;
        public static final int ActivityResultRegistry$1 = 2130968932;
        public static final int ActivityResultRegistry$2 = 2130968935;
        public static final int ActivityResultRegistry$3 = 2130968934;
        public static final int ActivityResultRegistry$CallbackAndContract = 2130968933;
        public static final int ActivityResultRegistry$LifecycleContainer = 2130968944;
        public static final int ActivityResultRegistryOwner = 2130968941;
        public static final int ActivityViewModelLazyKt = 2130968590;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130968589;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130968593;
        public static final int AlertController = 2130969840;
        public static final int AlertController$2 = 2130969928;
        public static final int AnimRes = 2130969066;
        public static final int AnimatorRes = 2130969068;
        public static final int AnyRes = 2130969064;
        public static final int AnyThread = 2130969067;
        public static final int Api19Impl = 2130968595;
        public static final int Api26Impl = 2130968598;
        public static final int ArrayRes = 2130969065;
        public static final int AttrRes = 2130969069;
        public static final int BinderThread = 2130969075;
        public static final int BoolRes = 2130969073;
        public static final int CallSuper = 2130969072;
        public static final int Cancellable = 2130968600;
        public static final int CheckResult = 2130969071;
        public static final int ChecksSdkIntAtLeast = 2130969084;
        public static final int ColorInt = 2130969086;
        public static final int ColorLong = 2130969091;
        public static final int ColorRes = 2130969087;
        public static final int ComponentActivity = 2130968603;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2130968698;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2130968705;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2130968706;
        public static final int ComponentActivity$1 = 2130968707;
        public static final int ComponentActivity$2 = 2130968710;
        public static final int ComponentActivity$2$1 = 2130968713;
        public static final int ComponentActivity$2$2 = 2130968711;
        public static final int ComponentActivity$3 = 2130968712;
        public static final int ComponentActivity$4 = 2130968718;
        public static final int ComponentActivity$5 = 2130968715;
        public static final int ComponentActivity$Api19Impl = 2130968716;
        public static final int ComponentActivity$NonConfigurationInstances = 2130968727;
        public static final int ContentView = 2130969092;
        public static final int ContextAware = 2130968781;
        public static final int ContextAwareHelper = 2130968784;
        public static final int ContextAwareKt = 2130968789;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2130968807;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2130968809;
        public static final int DeprecatedSinceApi = 2130969096;
        public static final int DimenRes = 2130969097;
        public static final int Dimension = 2130969099;
        public static final int Dimension$Companion = 2130969104;
        public static final int Discouraged = 2130969106;
        public static final int DisplayContext = 2130969105;
        public static final int DoNotInline = 2130969107;
        public static final int DrawableRes = 2130969103;
        public static final int EmptySuper = 2130969109;
        public static final int Experimental = 2130969486;
        public static final int Experimental$Level = 2130969487;
        public static final int FloatRange = 2130969110;
        public static final int FontRes = 2130969121;
        public static final int FractionRes = 2130969127;
        public static final int GravityInt = 2130969128;
        public static final int GuardedBy = 2130969115;
        public static final int HalfFloat = 2130969137;
        public static final int IconCompatParcelizer = 2130968587;
        public static final int IdRes = 2130969140;
        public static final int ImmLeaksCleaner = 2130968725;
        public static final int InspectableProperty = 2130969139;
        public static final int InspectableProperty$EnumEntry = 2130969168;
        public static final int InspectableProperty$FlagEntry = 2130969173;
        public static final int InspectableProperty$ValueType = 2130969162;
        public static final int IntDef = 2130969181;
        public static final int IntRange = 2130969244;
        public static final int IntegerRes = 2130969183;
        public static final int IntentSenderRequest = 2130968946;
        public static final int IntentSenderRequest$1 = 2130968969;
        public static final int IntentSenderRequest$Builder = 2130968989;
        public static final int InterpolatorRes = 2130969184;
        public static final int Keep = 2130969231;
        public static final int LayoutRes = 2130969267;
        public static final int LongDef = 2130969268;
        public static final int MainThread = 2130969255;
        public static final int MenuRes = 2130969254;
        public static final int NavigationRes = 2130969264;
        public static final int NonNull = 2130969275;
        public static final int NonUiContext = 2130969270;
        public static final int Nullable = 2130969273;
        public static final int OnBackPressedCallback = 2130968721;
        public static final int OnBackPressedDispatcher = 2130968738;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130968734;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2130968742;
        public static final int OnBackPressedDispatcherKt = 2130968740;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2130968744;
        public static final int OnBackPressedDispatcherOwner = 2130968743;
        public static final int OnContextAvailableListener = 2130968811;
        public static final int OpenForTesting = 2130969274;
        public static final int OptIn = 2130969276;
        public static final int PipHintTrackerKt = 2130968770;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2130968761;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2130968773;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2130968772;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2130968777;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2130968779;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2130968785;
        public static final int PluralsRes = 2130969278;
        public static final int Px = 2130969280;
        public static final int R = 2130968786;
        public static final int R$anim = 2130969481;
        public static final int R$attr = 2130969489;
        public static final int R$bool = 2130969504;
        public static final int R$color = 2130969498;
        public static final int R$dimen = 2130969502;
        public static final int R$drawable = 2130969499;
        public static final int R$id = 2130969490;
        public static final int R$integer = 2130969518;
        public static final int R$interpolator = 2130969506;
        public static final int R$layout = 2130969516;
        public static final int R$string = 2130969505;
        public static final int R$style = 2130969536;
        public static final int R$styleable = 2130969539;
        public static final int RawRes = 2130969279;
        public static final int RemoteActionCompatParcelizer = 2130968583;
        public static final int RequiresApi = 2130969282;
        public static final int RequiresFeature = 2130969283;
        public static final int RequiresOptIn = 2130969340;
        public static final int RequiresOptIn$Level = 2130969320;
        public static final int RequiresPermission = 2130969361;
        public static final int RequiresPermission$Read = 2130969351;
        public static final int RequiresPermission$Write = 2130969423;
        public static final int RestrictTo = 2130969422;
        public static final int RestrictTo$Scope = 2130969409;
        public static final int ResultReceiver = 2130968586;
        public static final int ReturnThis = 2130969427;
        public static final int Size = 2130969425;
        public static final int StringDef = 2130969445;
        public static final int StringRes = 2130969441;
        public static final int StyleRes = 2130969449;
        public static final int StyleableRes = 2130969454;
        public static final int TransitionRes = 2130969453;
        public static final int UiContext = 2130969455;
        public static final int UiThread = 2130969456;
        public static final int UseExperimental = 2130969482;
        public static final int VisibleForTesting = 2130969459;
        public static final int VisibleForTesting$Companion = 2130969460;
        public static final int WorkerThread = 2130969480;
        public static final int XmlRes = 2130969458;
        public static final int access$001 = 2130968605;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2130968763;
        public static final int addCallback = 2130968736;
        public static final int addCallback$default = 2130968745;
        public static final int addCancellable = 2130968726;
        public static final int addCancellableCallback = 2130968739;
        public static final int addContentView = 2130968609;
        public static final int addMenuProvider = 2130968610;
        public static final int addObserver = 2130968936;
        public static final int addOnContextAvailableListener = 2130968617;
        public static final int addOnMenuVisibilityListener = 2130969538;
        public static final int addTab = 2130969537;
        public static final int allOf = 2130969360;
        public static final int anyOf = 2130969355;
        public static final int api = 2130969079;
        public static final int asBinder = 2130968578;
        public static final int asInterface = 2130968579;
        public static final int attributeId = 2130969141;
        public static final int bindRcKey = 2130968890;
        public static final int build = 2130968975;
        public static final int canTextInput = 2130969835;
        public static final int cancel = 2130968602;
        public static final int cancelPendingInputEvents = 2130968719;
        public static final int centerButton = 2130969847;
        public static final int clearAvailableContext = 2130968790;
        public static final int clearObservers = 2130968961;
        public static final int closeOptionsMenu = 2130969541;
        public static final int codename = 2130969077;
        public static final int collapseActionView = 2130969571;
        public static final int component1 = 2130968884;
        public static final int component2 = 2130968881;
        public static final int conditional = 2130969352;
        public static final int create = 2130968771;
        public static final int createFromParcel = 2130968828;
        public static final int createIntent = 2130968878;
        public static final int createIntent$activity_release = 2130969023;
        public static final int describeContents = 2130968814;
        public static final int dispatchMenuVisibilityChanged = 2130969544;
        public static final int dispatchOnContextAvailable = 2130968806;
        public static final int dispatchResult = 2130968907;
        public static final int doDispatch = 2130968918;
        public static final int emit = 2130968775;
        public static final int enforcement = 2130969285;
        public static final int ensureViewModelStore = 2130968615;
        public static final int enumMapping = 2130969161;
        public static final int flag = 2130969175;
        public static final int flagMapping = 2130969157;
        public static final int from = 2130969111;
        public static final int fromInclusive = 2130969108;
        public static final int generateRandomNumber = 2130968905;
        public static final int getActionBarThemedContext = 2130969833;
        public static final int getActivityResultRegistry = 2130968611;
        public static final int getButton = 2130969879;
        public static final int getCallerContract = 2130968831;
        public static final int getCallerInput = 2130968856;
        public static final int getClipDataUris$activity_release = 2130969006;
        public static final int getContentDescription = 2130969739;
        public static final int getContract = 2130968865;
        public static final int getCustomView = 2130969547;
        public static final int getData = 2130968817;
        public static final int getDefaultImpl = 2130968581;
        public static final int getDefaultViewModelProviderFactory = 2130968619;
        public static final int getDisplayOptions = 2130969546;
        public static final int getDrawerArrowDrawable = 2130969781;
        public static final int getDrawerToggleDelegate = 2130969834;
        public static final int getElevation = 2130969566;
        public static final int getFillInIntent = 2130968973;
        public static final int getFlagsMask = 2130968966;
        public static final int getFlagsValues = 2130968970;
        public static final int getHeight = 2130969579;
        public static final int getHideOffset = 2130969574;
        public static final int getIcon = 2130969750;
        public static final int getIconAttributeResId = 2130969905;
        public static final int getIntentSender = 2130968974;
        public static final int getLastCustomNonConfigurationInstance = 2130968620;
        public static final int getLauncher = 2130968862;
        public static final int getLifecycle = 2130968626;
        public static final int getListView = 2130969922;
        public static final int getNavigationItemCount = 2130969572;
        public static final int getNavigationMode = 2130969575;
        public static final int getOnBackPressedDispatcher = 2130968622;
        public static final int getPosition = 2130969751;
        public static final int getResultCode = 2130968812;
        public static final int getResultContract = 2130968852;
        public static final int getSavedStateRegistry = 2130968625;
        public static final int getSelectedNavigationIndex = 2130969580;
        public static final int getSelectedTab = 2130969587;
        public static final int getSubtitle = 2130969588;
        public static final int getSynchronousResult = 2130968999;
        public static final int getTabAt = 2130969581;
        public static final int getTabCount = 2130969585;
        public static final int getTag = 2130969745;
        public static final int getText = 2130969749;
        public static final int getThemeUpIndicator = 2130969772;
        public static final int getThemedContext = 2130969584;
        public static final int getTitle = 2130969589;
        public static final int getToolbarNavigationClickListener = 2130969770;
        public static final int getValue = 2130968996;
        public static final int getViewModelStore = 2130968621;
        public static final int handleOnBackPressed = 2130968731;
        public static final int hasAttributeId = 2130969146;
        public static final int hasEnabledCallbacks = 2130968735;
        public static final int hide = 2130969595;
        public static final int initViewTreeOwners = 2130968608;
        public static final int initializeReflectiveFields = 2130968724;
        public static final int installContent = 2130969920;
        public static final int invalidateMenu = 2130968636;
        public static final int invalidateOptionsMenu = 2130969665;
        public static final int invoke = 2130968591;
        public static final int invokeSuspend = 2130968774;
        public static final int isAttachedToWindow = 2130968597;
        public static final int isDrawerIndicatorEnabled = 2130969782;
        public static final int isDrawerSlideAnimationEnabled = 2130969771;
        public static final int isEnabled = 2130968732;
        public static final int isHideOnContentScrollEnabled = 2130969590;
        public static final int isNavigationVisible = 2130969831;
        public static final int isShowing = 2130969602;
        public static final int isTitleTruncated = 2130969676;
        public static final int lambda = 2130969085;
        public static final int lambda$new$0 = 2130968604;
        public static final int lambda$new$1 = 2130968606;
        public static final int launch = 2130968874;
        public static final int launch$default = 2130968897;
        public static final int launchUnit = 2130968887;
        public static final int launchUnit$default = 2130968891;
        public static final int level = 2130969287;
        public static final int manageScrollIndicators = 2130969845;
        public static final int markerClass = 2130969277;
        public static final int mask = 2130969172;
        public static final int max = 2130969433;
        public static final int message = 2130969100;
        public static final int min = 2130969443;
        public static final int multiple = 2130969448;
        public static final int name = 2130969160;
        public static final int newArray = 2130968827;
        public static final int newTab = 2130969677;
        public static final int onActivityResult = 2130968627;
        public static final int onBackPressed = 2130968642;
        public static final int onClick = 2130969825;
        public static final int onConfigurationChanged = 2130969674;
        public static final int onContextAvailable = 2130968695;
        public static final int onCreate = 2130968641;
        public static final int onCreateOptionsMenu = 2130968637;
        public static final int onDestroy = 2130969672;
        public static final int onDrawerClosed = 2130969799;
        public static final int onDrawerOpened = 2130969793;
        public static final int onDrawerSlide = 2130969804;
        public static final int onDrawerStateChanged = 2130969784;
        public static final int onKeyDown = 2130969925;
        public static final int onKeyShortcut = 2130969673;
        public static final int onKeyUp = 2130969927;
        public static final int onLaunch = 2130968714;
        public static final int onLayoutChange = 2130968780;
        public static final int onMenuKeyEvent = 2130969678;
        public static final int onMenuVisibilityChanged = 2130969733;
        public static final int onNavigationItemSelected = 2130969740;
        public static final int onOptionsItemSelected = 2130968644;
        public static final int onRequestPermissionsResult = 2130968645;
        public static final int onRestoreInstanceState = 2130968903;
        public static final int onRetainCustomNonConfigurationInstance = 2130968646;
        public static final int onRetainNonConfigurationInstance = 2130968643;
        /**
         * Equal in value to the first element of SharedElementCallback.asInterface. Nothing here
         * updates one when the other changes.
         */
        public static final int onSaveInstanceState = 2130968648;
        public static final int onScrollChanged = 2130968783;
        public static final int onStateChanged = 2130968717;
        public static final int onTabReselected = 2130969769;
        public static final int onTabSelected = 2130969765;
        public static final int onTabUnselected = 2130969767;
        public static final int onTransact = 2130968580;
        public static final int onViewAttachedToWindow = 2130968776;
        public static final int onViewDetachedFromWindow = 2130968778;
        public static final int open = 2130969245;
        public static final int openOptionsMenu = 2130969681;
        public static final int otherwise = 2130969457;
        public static final int parameter = 2130969090;
        public static final int parseResult = 2130968875;
        public static final int peekAvailableContext = 2130968656;
        public static final int read = 2130968584;
        public static final int register = 2130968927;
        public static final int registerForActivityResult = 2130968657;
        public static final int registerKey = 2130968904;
        public static final int remove = 2130968730;
        public static final int removeAllTabs = 2130969680;
        public static final int removeCancellable = 2130968733;
        public static final int removeMenuProvider = 2130968658;
        public static final int removeOnContextAvailableListener = 2130968655;
        public static final int removeOnMenuVisibilityListener = 2130969682;
        public static final int removeTab = 2130969685;
        public static final int removeTabAt = 2130969692;
        public static final int reportFullyDrawn = 2130968687;
        public static final int requestFocus = 2130969691;
        public static final int resolvePanel = 2130969841;
        public static final int resultCodeToString = 2130968808;
        public static final int run = 2130968701;
        public static final int saveState = 2130968709;
        public static final int select = 2130969752;
        public static final int selectContentView = 2130969844;
        public static final int selectTab = 2130969694;
        public static final int setActionBarDescription = 2130969806;
        public static final int setActionBarUpIndicator = 2130969819;
        public static final int setBackgroundDrawable = 2130969695;
        public static final int setButton = 2130969923;
        public static final int setButtonPanelLayoutHint = 2130969924;
        public static final int setContentDescription = 2130969761;
        public static final int setContentView = 2130968691;
        public static final int setCustomTitle = 2130969926;
        public static final int setCustomView = 2130969696;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2130969702;
        public static final int setDefaultImpl = 2130968582;
        public static final int setDisplayHomeAsUpEnabled = 2130969704;
        public static final int setDisplayOptions = 2130969703;
        public static final int setDisplayShowCustomEnabled = 2130969700;
        public static final int setDisplayShowHomeEnabled = 2130969705;
        public static final int setDisplayShowTitleEnabled = 2130969709;
        public static final int setDisplayUseLogoEnabled = 2130969708;
        public static final int setDrawerArrowDrawable = 2130969818;
        public static final int setDrawerIndicatorEnabled = 2130969812;
        public static final int setDrawerSlideAnimationEnabled = 2130969814;
        public static final int setElevation = 2130969707;
        public static final int setEnabled = 2130968728;
        public static final int setFillInIntent = 2130968992;
        public static final int setFlags = 2130968988;
        public static final int setHideOffset = 2130969706;
        public static final int setHideOnContentScrollEnabled = 2130969710;
        public static final int setHomeActionContentDescription = 2130969715;
        public static final int setHomeAsUpIndicator = 2130969714;
        public static final int setHomeButtonEnabled = 2130969712;
        public static final int setIcon = 2130969711;
        public static final int setListNavigationCallbacks = 2130969716;
        public static final int setLogo = 2130969719;
        public static final int setMessage = 2130969929;
        public static final int setNavigationMode = 2130969720;
        public static final int setPipParamsSourceRectHint = 2130968594;
        public static final int setPosition = 2130969768;
        public static final int setScrollIndicators = 2130969842;
        public static final int setSelectedNavigationItem = 2130969717;
        public static final int setShowHideAnimationEnabled = 2130969718;
        public static final int setSplitBackgroundDrawable = 2130969721;
        public static final int setStackedBackgroundDrawable = 2130969725;
        public static final int setSubtitle = 2130969722;
        public static final int setTabListener = 2130969764;
        public static final int setTag = 2130969763;
        public static final int setText = 2130969754;
        public static final int setTitle = 2130969723;
        public static final int setToolbarNavigationClickListener = 2130969813;
        public static final int setWindowTitle = 2130969724;
        public static final int setupButtons = 2130969852;
        public static final int setupContent = 2130969859;
        public static final int setupCustomContent = 2130969860;
        public static final int setupTitle = 2130969870;
        public static final int setupView = 2130969872;
        public static final int shouldCenterSingleButton = 2130969921;
        public static final int show = 2130969726;
        public static final int startActionMode = 2130969731;
        public static final int startActivityForResult = 2130968699;
        public static final int startIntentSenderForResult = 2130968697;
        public static final int suggest = 2130969083;
        public static final int syncState = 2130969824;
        public static final int target = 2130969163;
        public static final int to = 2130969112;
        public static final int toInclusive = 2130969132;
        public static final int toString = 2130968815;
        public static final int toggle = 2130969829;
        public static final int trackPipAnimationHintView = 2130968765;
        public static final int trackPipAnimationHintView$positionInWindow = 2130968764;
        public static final int unit = 2130969094;
        public static final int unregister = 2130968876;
        public static final int value = 2130969142;
        public static final int valueOf = 2130969178;
        public static final int valueType = 2130969143;
        public static final int values = 2130969180;
        public static final int viewModels = 2130968588;
        public static final int viewModels$default = 2130968592;
        public static final int withContextAvailable = 2130968788;
        public static final int withContextAvailable$$forInline = 2130968787;
        public static final int write = 2130968585;
        public static final int writeToParcel = 2130968813;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private Application() {
        }
    }

    /**
     * Values run from 2131230796 (getDefaultImpl) to 2131231376 (trackPipAnimationHintView),
     * between StateListAnimator below and FragmentManager above.
     */
    public static final class LoaderManager {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131230821;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131230820;
        public static final int ActivityViewModelLazyKt = 2131230812;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131230811;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131230816;
        public static final int Api19Impl = 2131230814;
        public static final int Api26Impl = 2131230815;
        public static final int Cancellable = 2131230822;
        public static final int ComponentActivity = 2131230818;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131230854;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131230862;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131230864;
        public static final int ComponentActivity$1 = 2131230861;
        public static final int ComponentActivity$2 = 2131230871;
        public static final int ComponentActivity$2$1 = 2131230865;
        public static final int ComponentActivity$2$2 = 2131230870;
        public static final int ComponentActivity$3 = 2131230872;
        public static final int ComponentActivity$4 = 2131230958;
        public static final int ComponentActivity$5 = 2131230873;
        public static final int ComponentActivity$Api19Impl = 2131230874;
        public static final int ComponentActivity$NonConfigurationInstances = 2131230959;
        public static final int IconCompatParcelizer = 2131230803;
        public static final int ImmLeaksCleaner = 2131230960;
        public static final int OnBackPressedCallback = 2131231084;
        public static final int OnBackPressedDispatcher = 2131231171;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131231172;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131231178;
        public static final int OnBackPressedDispatcherKt = 2131231179;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131231176;
        public static final int OnBackPressedDispatcherOwner = 2131231175;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131231360;
        public static final int RemoteActionCompatParcelizer = 2131230807;
        public static final int ResultReceiver = 2131230805;
        public static final int access$001 = 2131230825;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131231180;
        public static final int addCallback = 2131231173;
        public static final int addCallback$default = 2131231177;
        public static final int addCancellable = 2131230962;
        public static final int addCancellableCallback = 2131231174;
        public static final int addContentView = 2131230823;
        public static final int addMenuProvider = 2131230830;
        public static final int addOnContextAvailableListener = 2131230828;
        public static final int asBinder = 2131230801;
        public static final int asInterface = 2131230798;
        public static final int cancel = 2131230819;
        public static final int cancelPendingInputEvents = 2131230889;
        public static final int ensureViewModelStore = 2131230829;
        public static final int getActivityResultRegistry = 2131230831;
        public static final int getDefaultImpl = 2131230796;
        public static final int getDefaultViewModelProviderFactory = 2131230832;
        public static final int getLastCustomNonConfigurationInstance = 2131230834;
        public static final int getLifecycle = 2131230833;
        public static final int getOnBackPressedDispatcher = 2131230835;
        public static final int getSavedStateRegistry = 2131230837;
        public static final int getViewModelStore = 2131230836;
        public static final int handleOnBackPressed = 2131231085;
        public static final int hasEnabledCallbacks = 2131231170;
        public static final int initViewTreeOwners = 2131230826;
        public static final int initializeReflectiveFields = 2131230961;
        public static final int invalidateMenu = 2131230839;
        public static final int invoke = 2131230810;
        public static final int isAttachedToWindow = 2131230817;
        public static final int isEnabled = 2131231086;
        public static final int lambda$new$0 = 2131230824;
        public static final int lambda$new$1 = 2131230827;
        public static final int onActivityResult = 2131230838;
        public static final int onBackPressed = 2131230842;
        public static final int onContextAvailable = 2131230853;
        public static final int onCreate = 2131230840;
        public static final int onCreateOptionsMenu = 2131230841;
        public static final int onLaunch = 2131230869;
        public static final int onOptionsItemSelected = 2131230844;
        public static final int onRequestPermissionsResult = 2131230845;
        public static final int onRetainCustomNonConfigurationInstance = 2131230846;
        public static final int onRetainNonConfigurationInstance = 2131230847;
        public static final int onSaveInstanceState = 2131230843;
        public static final int onStateChanged = 2131230888;
        public static final int onTransact = 2131230799;
        public static final int peekAvailableContext = 2131230850;
        public static final int read = 2131230804;
        public static final int registerForActivityResult = 2131230849;
        public static final int remove = 2131231168;
        public static final int removeCancellable = 2131231167;
        public static final int removeMenuProvider = 2131230851;
        public static final int removeOnContextAvailableListener = 2131230852;
        public static final int reportFullyDrawn = 2131230848;
        public static final int run = 2131230863;
        public static final int saveState = 2131230858;
        public static final int setContentView = 2131230857;
        public static final int setDefaultImpl = 2131230797;
        public static final int setEnabled = 2131231169;
        public static final int setPipParamsSourceRectHint = 2131230813;
        public static final int startActivityForResult = 2131230855;
        public static final int startIntentSenderForResult = 2131230856;
        public static final int trackPipAnimationHintView = 2131231376;
        public static final int trackPipAnimationHintView$positionInWindow = 2131231359;
        public static final int viewModels = 2131230808;
        public static final int viewModels$default = 2131230809;
        public static final int write = 2131230802;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private LoaderManager() {
        }
    }

    /**
     * Values run from 2131165184 (asBinder) to 2131165842 (AnyThread).
     */
    public static final class PendingIntent {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131165206;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131165205;
        public static final int ActivityResult = 2131165328;
        public static final int ActivityResult$1 = 2131165372;
        public static final int ActivityResultCallback = 2131165373;
        public static final int ActivityResultCaller = 2131165374;
        public static final int ActivityResultCallerKt = 2131165379;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131165377;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131165380;
        public static final int ActivityResultCallerLauncher = 2131165376;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131165609;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131165607;
        public static final int ActivityResultContract = 2131165722;
        public static final int ActivityResultContract$SynchronousResult = 2131165771;
        public static final int ActivityResultContracts = 2131165778;
        public static final int ActivityResultContracts$CaptureVideo = 2131165776;
        public static final int ActivityResultContracts$CreateDocument = 2131165790;
        public static final int ActivityResultContracts$GetContent = 2131165786;
        public static final int ActivityResultContracts$GetMultipleContents = 2131165788;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131165789;
        public static final int ActivityResultContracts$OpenDocument = 2131165792;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131165800;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131165799;
        public static final int ActivityResultContracts$PickContact = 2131165794;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131165791;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131165804;
        public static final int ActivityResultContracts$RequestPermission = 2131165803;
        public static final int ActivityResultContracts$StartActivityForResult = 2131165805;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131165802;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131165835;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131165837;
        public static final int ActivityResultContracts$TakePicture = 2131165836;
        public static final int ActivityResultContracts$TakePicturePreview = 2131165838;
        public static final int ActivityResultContracts$TakeVideo = 2131165839;
        public static final int ActivityResultKt = 2131165613;
        public static final int ActivityResultLauncher = 2131165611;
        public static final int ActivityResultLauncherKt = 2131165614;
        public static final int ActivityResultRegistry = 2131165620;
        public static final int ActivityResultRegistry$1 = 2131165630;
        public static final int ActivityResultRegistry$2 = 2131165632;
        public static final int ActivityResultRegistry$3 = 2131165629;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131165628;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131165681;
        public static final int ActivityResultRegistryOwner = 2131165683;
        public static final int ActivityViewModelLazyKt = 2131165194;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131165196;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131165201;
        public static final int AnimatorRes = 2131165840;
        public static final int AnyRes = 2131165841;
        public static final int AnyThread = 2131165842;
        public static final int Api19Impl = 2131165202;
        public static final int Api26Impl = 2131165199;
        public static final int Cancellable = 2131165207;
        public static final int ComponentActivity = 2131165204;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131165249;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131165253;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131165254;
        public static final int ComponentActivity$1 = 2131165251;
        public static final int ComponentActivity$2 = 2131165259;
        public static final int ComponentActivity$2$1 = 2131165256;
        public static final int ComponentActivity$2$2 = 2131165255;
        public static final int ComponentActivity$3 = 2131165258;
        public static final int ComponentActivity$4 = 2131165262;
        public static final int ComponentActivity$5 = 2131165263;
        public static final int ComponentActivity$Api19Impl = 2131165261;
        public static final int ComponentActivity$NonConfigurationInstances = 2131165274;
        public static final int ContextAware = 2131165318;
        public static final int ContextAwareHelper = 2131165317;
        public static final int ContextAwareKt = 2131165322;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131165329;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131165326;
        public static final int IconCompatParcelizer = 2131165193;
        public static final int ImmLeaksCleaner = 2131165278;
        public static final int IntentSenderRequest = 2131165633;
        public static final int IntentSenderRequest$1 = 2131165720;
        public static final int IntentSenderRequest$Builder = 2131165769;
        public static final int OnBackPressedCallback = 2131165277;
        public static final int OnBackPressedDispatcher = 2131165289;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131165287;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131165297;
        public static final int OnBackPressedDispatcherKt = 2131165294;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131165295;
        public static final int OnBackPressedDispatcherOwner = 2131165293;
        public static final int OnContextAvailableListener = 2131165330;
        public static final int PipHintTrackerKt = 2131165303;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131165302;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131165307;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131165306;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131165309;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131165312;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131165314;
        public static final int R = 2131165319;
        public static final int RemoteActionCompatParcelizer = 2131165190;
        public static final int ResultReceiver = 2131165191;
        public static final int access$001 = 2131165212;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131165301;
        public static final int addCallback = 2131165288;
        public static final int addCallback$default = 2131165292;
        public static final int addCancellable = 2131165275;
        public static final int addCancellableCallback = 2131165290;
        public static final int addContentView = 2131165209;
        public static final int addMenuProvider = 2131165218;
        public static final int addObserver = 2131165680;
        public static final int addOnContextAvailableListener = 2131165214;
        public static final int asBinder = 2131165184;
        public static final int asInterface = 2131165186;
        public static final int bindRcKey = 2131165616;
        public static final int build = 2131165770;
        public static final int cancel = 2131165208;
        public static final int cancelPendingInputEvents = 2131165264;
        public static final int clearAvailableContext = 2131165324;
        public static final int clearObservers = 2131165682;
        public static final int component1 = 2131165612;
        public static final int component2 = 2131165615;
        public static final int create = 2131165305;
        public static final int createFromParcel = 2131165375;
        public static final int createIntent = 2131165610;
        public static final int createIntent$activity_release = 2131165806;
        public static final int describeContents = 2131165333;
        public static final int dispatchOnContextAvailable = 2131165323;
        public static final int dispatchResult = 2131165624;
        public static final int doDispatch = 2131165623;
        public static final int emit = 2131165308;
        public static final int ensureViewModelStore = 2131165216;
        public static final int generateRandomNumber = 2131165626;
        public static final int getActivityResultRegistry = 2131165215;
        public static final int getCallerContract = 2131165378;
        public static final int getCallerInput = 2131165381;
        public static final int getClipDataUris$activity_release = 2131165787;
        public static final int getContract = 2131165388;
        public static final int getData = 2131165331;
        public static final int getDefaultImpl = 2131165188;
        public static final int getDefaultViewModelProviderFactory = 2131165217;
        public static final int getFillInIntent = 2131165706;
        public static final int getFlagsMask = 2131165707;
        public static final int getFlagsValues = 2131165704;
        public static final int getIntentSender = 2131165721;
        public static final int getLastCustomNonConfigurationInstance = 2131165221;
        public static final int getLauncher = 2131165390;
        public static final int getLifecycle = 2131165223;
        public static final int getOnBackPressedDispatcher = 2131165220;
        public static final int getResultCode = 2131165332;
        public static final int getResultContract = 2131165604;
        public static final int getSavedStateRegistry = 2131165222;
        public static final int getSynchronousResult = 2131165773;
        public static final int getValue = 2131165772;
        public static final int getViewModelStore = 2131165219;
        public static final int handleOnBackPressed = 2131165282;
        public static final int hasEnabledCallbacks = 2131165291;
        public static final int initViewTreeOwners = 2131165213;
        public static final int initializeReflectiveFields = 2131165273;
        public static final int invalidateMenu = 2131165226;
        public static final int invoke = 2131165197;
        public static final int invokeSuspend = 2131165304;
        public static final int isAttachedToWindow = 2131165200;
        public static final int isEnabled = 2131165283;
        public static final int lambda$new$0 = 2131165210;
        public static final int lambda$new$1 = 2131165211;
        public static final int launch = 2131165389;
        public static final int launch$default = 2131165618;
        public static final int launchUnit = 2131165617;
        public static final int launchUnit$default = 2131165619;
        public static final int newArray = 2131165339;
        public static final int onActivityResult = 2131165228;
        public static final int onBackPressed = 2131165225;
        public static final int onContextAvailable = 2131165246;
        public static final int onCreate = 2131165224;
        public static final int onCreateOptionsMenu = 2131165227;
        public static final int onLaunch = 2131165257;
        public static final int onLayoutChange = 2131165311;
        public static final int onOptionsItemSelected = 2131165230;
        public static final int onRequestPermissionsResult = 2131165229;
        public static final int onRestoreInstanceState = 2131165625;
        public static final int onRetainCustomNonConfigurationInstance = 2131165231;
        public static final int onRetainNonConfigurationInstance = 2131165235;
        public static final int onSaveInstanceState = 2131165236;
        public static final int onScrollChanged = 2131165316;
        public static final int onStateChanged = 2131165260;
        public static final int onTransact = 2131165187;
        public static final int onViewAttachedToWindow = 2131165310;
        public static final int onViewDetachedFromWindow = 2131165313;
        public static final int parseResult = 2131165606;
        public static final int peekAvailableContext = 2131165241;
        public static final int read = 2131165189;
        public static final int register = 2131165631;
        public static final int registerForActivityResult = 2131165238;
        public static final int registerKey = 2131165622;
        public static final int remove = 2131165281;
        public static final int removeCancellable = 2131165279;
        public static final int removeMenuProvider = 2131165240;
        public static final int removeOnContextAvailableListener = 2131165239;
        public static final int reportFullyDrawn = 2131165237;
        public static final int resultCodeToString = 2131165327;
        public static final int run = 2131165250;
        public static final int saveState = 2131165252;
        public static final int setContentView = 2131165242;
        public static final int setDefaultImpl = 2131165185;
        public static final int setEnabled = 2131165280;
        public static final int setFillInIntent = 2131165765;
        public static final int setFlags = 2131165763;
        public static final int setPipParamsSourceRectHint = 2131165203;
        public static final int startActivityForResult = 2131165247;
        public static final int startIntentSenderForResult = 2131165248;
        public static final int toString = 2131165334;
        public static final int trackPipAnimationHintView = 2131165298;
        public static final int trackPipAnimationHintView$positionInWindow = 2131165299;
        public static final int unregister = 2131165608;
        public static final int viewModels = 2131165198;
        public static final int viewModels$default = 2131165195;
        public static final int withContextAvailable = 2131165325;
        public static final int withContextAvailable$$forInline = 2131165321;
        public static final int write = 2131165192;
        public static final int writeToParcel = 2131165338;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private PendingIntent() {
        }
    }

    /**
     * Single constant, 2132082707. It is the largest value in the file and still below
     * Integer.MAX_VALUE (2147483647) by 15400940, so it fits in an int without overflow.
     */
    public static final class PictureInPictureParams {
        public static final int getDefaultImpl = 2132082707;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private PictureInPictureParams() {
        }
    }

    /**
     * Values run from 2131099655 (onTransact) to 2131100447
     * (ContextAwareKt$withContextAvailable$2$1).
     */
    public static final class StateListAnimator {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131099678;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131099680;
        public static final int ActivityViewModelLazyKt = 2131099667;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131099669;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131099674;
        public static final int Api19Impl = 2131099672;
        public static final int Api26Impl = 2131099676;
        public static final int Cancellable = 2131099677;
        public static final int ComponentActivity = 2131099679;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131099841;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131099860;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131100195;
        public static final int ComponentActivity$1 = 2131099861;
        public static final int ComponentActivity$2 = 2131100199;
        public static final int ComponentActivity$2$1 = 2131100266;
        public static final int ComponentActivity$2$2 = 2131100267;
        public static final int ComponentActivity$3 = 2131100198;
        public static final int ComponentActivity$4 = 2131100272;
        public static final int ComponentActivity$5 = 2131100271;
        public static final int ComponentActivity$Api19Impl = 2131100269;
        public static final int ComponentActivity$NonConfigurationInstances = 2131100301;
        public static final int ContextAware = 2131100412;
        public static final int ContextAwareHelper = 2131100411;
        public static final int ContextAwareKt = 2131100423;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131100447;
        public static final int IconCompatParcelizer = 2131099666;
        public static final int ImmLeaksCleaner = 2131100300;
        public static final int OnBackPressedCallback = 2131100299;
        public static final int OnBackPressedDispatcher = 2131100338;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131100341;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131100343;
        public static final int OnBackPressedDispatcherKt = 2131100342;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131100344;
        public static final int OnBackPressedDispatcherOwner = 2131100346;
        public static final int PipHintTrackerKt = 2131100354;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131100352;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131100359;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131100356;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131100408;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131100360;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131100419;
        public static final int R = 2131100418;
        public static final int RemoteActionCompatParcelizer = 2131099664;
        public static final int ResultReceiver = 2131099665;
        public static final int access$001 = 2131099689;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131100351;
        public static final int addCallback = 2131100339;
        public static final int addCallback$default = 2131100345;
        public static final int addCancellable = 2131100303;
        public static final int addCancellableCallback = 2131100321;
        public static final int addContentView = 2131099691;
        public static final int addMenuProvider = 2131099703;
        public static final int addOnContextAvailableListener = 2131099706;
        public static final int asBinder = 2131099656;
        public static final int asInterface = 2131099657;
        public static final int cancel = 2131099681;
        public static final int cancelPendingInputEvents = 2131100270;
        public static final int clearAvailableContext = 2131100421;
        public static final int create = 2131100357;
        public static final int dispatchOnContextAvailable = 2131100422;
        public static final int emit = 2131100358;
        public static final int ensureViewModelStore = 2131099702;
        public static final int getActivityResultRegistry = 2131099705;
        public static final int getDefaultImpl = 2131099658;
        public static final int getDefaultViewModelProviderFactory = 2131099704;
        public static final int getLastCustomNonConfigurationInstance = 2131099714;
        public static final int getLifecycle = 2131099715;
        public static final int getOnBackPressedDispatcher = 2131099712;
        public static final int getSavedStateRegistry = 2131099716;
        public static final int getViewModelStore = 2131099711;
        public static final int handleOnBackPressed = 2131100312;
        public static final int hasEnabledCallbacks = 2131100340;
        public static final int initViewTreeOwners = 2131099701;
        public static final int initializeReflectiveFields = 2131100304;
        public static final int invalidateMenu = 2131099820;
        public static final int invoke = 2131099668;
        public static final int invokeSuspend = 2131100355;
        public static final int isAttachedToWindow = 2131099675;
        public static final int isEnabled = 2131100306;
        public static final int lambda$new$0 = 2131099690;
        public static final int lambda$new$1 = 2131099688;
        public static final int onActivityResult = 2131099792;
        public static final int onBackPressed = 2131099814;
        public static final int onContextAvailable = 2131099845;
        public static final int onCreate = 2131099815;
        public static final int onCreateOptionsMenu = 2131099717;
        public static final int onLaunch = 2131100196;
        public static final int onLayoutChange = 2131100407;
        public static final int onOptionsItemSelected = 2131099822;
        public static final int onRequestPermissionsResult = 2131099825;
        public static final int onRetainCustomNonConfigurationInstance = 2131099823;
        public static final int onRetainNonConfigurationInstance = 2131099824;
        public static final int onSaveInstanceState = 2131099821;
        public static final int onScrollChanged = 2131100413;
        public static final int onStateChanged = 2131100268;
        public static final int onTransact = 2131099655;
        public static final int onViewAttachedToWindow = 2131100410;
        public static final int onViewDetachedFromWindow = 2131100361;
        public static final int peekAvailableContext = 2131099826;
        public static final int read = 2131099663;
        public static final int registerForActivityResult = 2131099827;
        public static final int remove = 2131100311;
        public static final int removeCancellable = 2131100305;
        public static final int removeMenuProvider = 2131099834;
        public static final int removeOnContextAvailableListener = 2131099829;
        public static final int reportFullyDrawn = 2131099835;
        public static final int run = 2131100194;
        public static final int saveState = 2131099846;
        public static final int setContentView = 2131099842;
        public static final int setDefaultImpl = 2131099659;
        public static final int setEnabled = 2131100314;
        public static final int setPipParamsSourceRectHint = 2131099673;
        public static final int startActivityForResult = 2131099837;
        public static final int startIntentSenderForResult = 2131099836;
        public static final int trackPipAnimationHintView = 2131100347;
        public static final int trackPipAnimationHintView$positionInWindow = 2131100349;
        public static final int viewModels = 2131099671;
        public static final int viewModels$default = 2131099670;
        public static final int withContextAvailable = 2131100446;
        public static final int withContextAvailable$$forInline = 2131100420;
        public static final int write = 2131099662;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private StateListAnimator() {
        }
    }

    /**
     * Values run from 2131427328 (asBinder) to 2131427380 (viewModels).
     */
    public static final class Dialog {
        public static final int ActivityViewModelLazyKt = 2131427375;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131427374;
        public static final int IconCompatParcelizer = 2131427367;
        public static final int RemoteActionCompatParcelizer = 2131427334;
        public static final int ResultReceiver = 2131427335;
        public static final int asBinder = 2131427328;
        public static final int asInterface = 2131427332;
        public static final int getDefaultImpl = 2131427329;
        public static final int invoke = 2131427379;
        public static final int onTransact = 2131427331;
        public static final int read = 2131427333;
        public static final int setDefaultImpl = 2131427330;
        public static final int viewModels = 2131427380;
        public static final int viewModels$default = 2131427368;
        public static final int write = 2131427336;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private Dialog() {
        }
    }

    /**
     * Four consecutive values, 2131492871 to 2131492874, in the order asBinder, getDefaultImpl,
     * onTransact, asInterface. The declaration order differs from the value order.
     */
    public static final class Fragment {
        public static final int asBinder = 2131492871;
        public static final int asInterface = 2131492874;
        public static final int getDefaultImpl = 2131492872;
        public static final int onTransact = 2131492873;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private Fragment() {
        }
    }

    /**
     * Values run from 2131558417 (setDefaultImpl) to 2131558829
     * (removeOnContextAvailableListener).
     */
    public static final class VoiceInteractor {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131558439;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131558440;
        public static final int ActivityViewModelLazyKt = 2131558431;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131558429;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131558433;
        public static final int Api19Impl = 2131558432;
        public static final int Api26Impl = 2131558436;
        public static final int Cancellable = 2131558438;
        public static final int ComponentActivity = 2131558441;
        public static final int IconCompatParcelizer = 2131558426;
        public static final int RemoteActionCompatParcelizer = 2131558423;
        public static final int ResultReceiver = 2131558422;
        public static final int access$001 = 2131558443;
        public static final int addContentView = 2131558444;
        public static final int addMenuProvider = 2131558513;
        public static final int addOnContextAvailableListener = 2131558516;
        public static final int asBinder = 2131558419;
        public static final int asInterface = 2131558420;
        public static final int cancel = 2131558437;
        public static final int ensureViewModelStore = 2131558515;
        public static final int getActivityResultRegistry = 2131558514;
        public static final int getDefaultImpl = 2131558418;
        public static final int getDefaultViewModelProviderFactory = 2131558517;
        public static final int getLastCustomNonConfigurationInstance = 2131558521;
        public static final int getLifecycle = 2131558519;
        public static final int getOnBackPressedDispatcher = 2131558518;
        public static final int getSavedStateRegistry = 2131558522;
        public static final int getViewModelStore = 2131558520;
        public static final int initViewTreeOwners = 2131558442;
        public static final int invalidateMenu = 2131558722;
        public static final int invoke = 2131558430;
        public static final int isAttachedToWindow = 2131558435;
        public static final int lambda$new$0 = 2131558511;
        public static final int lambda$new$1 = 2131558512;
        public static final int onActivityResult = 2131558736;
        public static final int onBackPressed = 2131558737;
        public static final int onCreate = 2131558723;
        public static final int onCreateOptionsMenu = 2131558523;
        public static final int onOptionsItemSelected = 2131558741;
        public static final int onRequestPermissionsResult = 2131558739;
        public static final int onRetainCustomNonConfigurationInstance = 2131558738;
        public static final int onRetainNonConfigurationInstance = 2131558740;
        public static final int onSaveInstanceState = 2131558799;
        public static final int onTransact = 2131558421;
        public static final int read = 2131558425;
        public static final int registerForActivityResult = 2131558800;
        public static final int removeMenuProvider = 2131558810;
        public static final int removeOnContextAvailableListener = 2131558829;
        public static final int reportFullyDrawn = 2131558801;
        public static final int setDefaultImpl = 2131558417;
        public static final int setPipParamsSourceRectHint = 2131558434;
        public static final int viewModels = 2131558428;
        public static final int viewModels$default = 2131558427;
        public static final int write = 2131558424;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private VoiceInteractor() {
        }
    }

    /**
     * Values run from 2131886080 (setDefaultImpl) to 2131886740 (onBackPressed).
     */
    public static final class AssistContent {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131886100;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131886103;
        public static final int ActivityViewModelLazyKt = 2131886090;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131886093;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131886097;
        public static final int Api19Impl = 2131886099;
        public static final int Api26Impl = 2131886098;
        public static final int Cancellable = 2131886102;
        public static final int ComponentActivity = 2131886101;
        public static final int IconCompatParcelizer = 2131886089;
        public static final int RemoteActionCompatParcelizer = 2131886087;
        public static final int ResultReceiver = 2131886085;
        public static final int access$001 = 2131886179;
        public static final int addContentView = 2131886106;
        public static final int addMenuProvider = 2131886222;
        public static final int addOnContextAvailableListener = 2131886251;
        public static final int asBinder = 2131886082;
        public static final int asInterface = 2131886084;
        public static final int cancel = 2131886104;
        public static final int ensureViewModelStore = 2131886223;
        public static final int getActivityResultRegistry = 2131886200;
        public static final int getDefaultImpl = 2131886081;
        public static final int getDefaultViewModelProviderFactory = 2131886334;
        public static final int getLastCustomNonConfigurationInstance = 2131886630;
        public static final int getLifecycle = 2131886628;
        public static final int getOnBackPressedDispatcher = 2131886627;
        public static final int getSavedStateRegistry = 2131886629;
        public static final int getViewModelStore = 2131886631;
        public static final int initViewTreeOwners = 2131886198;
        public static final int invoke = 2131886092;
        public static final int isAttachedToWindow = 2131886096;
        public static final int lambda$new$0 = 2131886105;
        public static final int lambda$new$1 = 2131886183;
        public static final int onBackPressed = 2131886740;
        public static final int onCreateOptionsMenu = 2131886717;
        public static final int onTransact = 2131886083;
        public static final int read = 2131886086;
        public static final int setDefaultImpl = 2131886080;
        public static final int setPipParamsSourceRectHint = 2131886095;
        public static final int viewModels = 2131886091;
        public static final int viewModels$default = 2131886094;
        public static final int write = 2131886088;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private AssistContent() {
        }
    }

    /**
     * Values run from 2131951616 (setDefaultImpl) to 2131952705 (onItemClick). Across all holders,
     * the int-field ranges do not overlap. In ascending order they are TaskDescription, ActionBar,
     * Application, Activity, StateListAnimator, PendingIntent, LoaderManager, FragmentManager,
     * Dialog, Fragment, VoiceInteractor, AssistContent, TaskStackBuilder, PictureInPictureParams.
     * An int from one holder therefore never equals an int field in another; SharedElementCallback
     * is the exception.
     */
    public static final class TaskStackBuilder {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131951642;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131951644;
        public static final int $values = 2131952065;
        public static final int ActionBar = 2131952159;
        public static final int ActionBar$DisplayOptions = 2131952386;
        public static final int ActionBar$LayoutParams = 2131952385;
        public static final int ActionBar$NavigationMode = 2131952388;
        public static final int ActionBar$OnMenuVisibilityListener = 2131952384;
        public static final int ActionBar$OnNavigationListener = 2131952392;
        public static final int ActionBar$Tab = 2131952389;
        public static final int ActionBar$TabListener = 2131952400;
        public static final int ActionBarDrawerToggle = 2131952404;
        public static final int ActionBarDrawerToggle$1 = 2131952428;
        public static final int ActionBarDrawerToggle$Delegate = 2131952426;
        public static final int ActionBarDrawerToggle$DelegateProvider = 2131952433;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 2131952432;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 2131952438;
        public static final int ActionBarDrawerToggleHoneycomb = 2131952439;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 2131952435;
        public static final int ActivityResult = 2131951783;
        public static final int ActivityResult$1 = 2131951795;
        public static final int ActivityResultCallback = 2131951791;
        public static final int ActivityResultCaller = 2131951793;
        public static final int ActivityResultCallerKt = 2131951800;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131951801;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131951797;
        public static final int ActivityResultCallerLauncher = 2131951799;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131951809;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131951813;
        public static final int ActivityResultContract = 2131951846;
        public static final int ActivityResultContract$SynchronousResult = 2131951852;
        public static final int ActivityResultContracts = 2131951849;
        public static final int ActivityResultContracts$CaptureVideo = 2131951851;
        public static final int ActivityResultContracts$CreateDocument = 2131951853;
        public static final int ActivityResultContracts$GetContent = 2131951885;
        public static final int ActivityResultContracts$GetMultipleContents = 2131951884;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131951875;
        public static final int ActivityResultContracts$OpenDocument = 2131951927;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131951889;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131951926;
        public static final int ActivityResultContracts$PickContact = 2131951888;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131951890;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131951932;
        public static final int ActivityResultContracts$RequestPermission = 2131951931;
        public static final int ActivityResultContracts$StartActivityForResult = 2131951928;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131951929;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131951937;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131951933;
        public static final int ActivityResultContracts$TakePicture = 2131951935;
        public static final int ActivityResultContracts$TakePicturePreview = 2131951936;
        public static final int ActivityResultContracts$TakeVideo = 2131951934;
        public static final int ActivityResultKt = 2131951812;
        public static final int ActivityResultLauncher = 2131951811;
        public static final int ActivityResultLauncherKt = 2131951816;
        public static final int ActivityResultRegistry = 2131951821;
        public static final int ActivityResultRegistry$1 = 2131951831;
        public static final int ActivityResultRegistry$2 = 2131951829;
        public static final int ActivityResultRegistry$3 = 2131951830;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131951827;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131951832;
        public static final int ActivityResultRegistryOwner = 2131951833;
        public static final int ActivityViewModelLazyKt = 2131951629;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131951628;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131951636;
        public static final int AlertController = 2131952437;
        public static final int AlertController$1 = 2131952617;
        public static final int AlertController$2 = 2131952616;
        public static final int AlertController$3 = 2131952663;
        public static final int AlertController$4 = 2131952672;
        public static final int AlertController$5 = 2131952671;
        public static final int AlertController$AlertParams = 2131952680;
        public static final int AlertController$AlertParams$1 = 2131952679;
        public static final int AlertController$AlertParams$2 = 2131952682;
        public static final int AlertController$AlertParams$3 = 2131952685;
        public static final int AnimRes = 2131951939;
        public static final int AnimatorRes = 2131951950;
        public static final int AnyRes = 2131951948;
        public static final int AnyThread = 2131951949;
        public static final int Api19Impl = 2131951639;
        public static final int Api26Impl = 2131951637;
        public static final int ArrayRes = 2131951938;
        public static final int AttrRes = 2131951952;
        public static final int BinderThread = 2131951953;
        public static final int BoolRes = 2131951955;
        public static final int CallSuper = 2131951951;
        public static final int Cancellable = 2131951641;
        public static final int CheckResult = 2131951954;
        public static final int ChecksSdkIntAtLeast = 2131951957;
        public static final int ColorInt = 2131951963;
        public static final int ColorLong = 2131951960;
        public static final int ColorRes = 2131951961;
        public static final int ComponentActivity = 2131951645;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131951677;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131951685;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131951729;
        public static final int ComponentActivity$1 = 2131951687;
        public static final int ComponentActivity$2 = 2131951732;
        public static final int ComponentActivity$2$1 = 2131951730;
        public static final int ComponentActivity$2$2 = 2131951733;
        public static final int ComponentActivity$3 = 2131951734;
        public static final int ComponentActivity$4 = 2131951688;
        public static final int ComponentActivity$5 = 2131951690;
        public static final int ComponentActivity$Api19Impl = 2131951689;
        public static final int ComponentActivity$NonConfigurationInstances = 2131951694;
        public static final int ContentView = 2131951964;
        public static final int ContextAware = 2131951765;
        public static final int ContextAwareHelper = 2131951772;
        public static final int ContextAwareKt = 2131951775;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131951786;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131951784;
        public static final int DeprecatedSinceApi = 2131952028;
        public static final int DimenRes = 2131952030;
        public static final int Dimension = 2131952029;
        public static final int Dimension$Companion = 2131952034;
        public static final int Discouraged = 2131952035;
        public static final int DisplayContext = 2131952036;
        public static final int DoNotInline = 2131952033;
        public static final int DrawableRes = 2131952037;
        public static final int EmptySuper = 2131952038;
        public static final int Experimental = 2131952337;
        public static final int Experimental$Level = 2131952339;
        public static final int FloatRange = 2131952040;
        public static final int FontRes = 2131952046;
        public static final int FractionRes = 2131952047;
        public static final int GravityInt = 2131952045;
        public static final int GuardedBy = 2131952044;
        public static final int HalfFloat = 2131952051;
        public static final int IconCompatParcelizer = 2131951623;
        public static final int IdRes = 2131952050;
        public static final int ImmLeaksCleaner = 2131951693;
        public static final int InspectableProperty = 2131952049;
        public static final int InspectableProperty$EnumEntry = 2131952058;
        public static final int InspectableProperty$FlagEntry = 2131952060;
        public static final int InspectableProperty$ValueType = 2131952061;
        public static final int IntDef = 2131952063;
        public static final int IntRange = 2131952071;
        public static final int IntegerRes = 2131952070;
        public static final int IntentSenderRequest = 2131951834;
        public static final int IntentSenderRequest$1 = 2131951838;
        public static final int IntentSenderRequest$Builder = 2131951844;
        public static final int InterpolatorRes = 2131952069;
        public static final int Keep = 2131952068;
        public static final int LayoutRes = 2131952077;
        public static final int LongDef = 2131952076;
        public static final int MainThread = 2131952075;
        public static final int MenuRes = 2131952074;
        public static final int NavigationRes = 2131952073;
        public static final int NonNull = 2131952082;
        public static final int NonUiContext = 2131952079;
        public static final int Nullable = 2131952081;
        public static final int OnBackPressedCallback = 2131951692;
        public static final int OnBackPressedDispatcher = 2131951700;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131951710;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131951714;
        public static final int OnBackPressedDispatcherKt = 2131951717;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131951715;
        public static final int OnBackPressedDispatcherOwner = 2131951712;
        public static final int OnContextAvailableListener = 2131951785;
        public static final int OpenForTesting = 2131952080;
        public static final int OptIn = 2131952078;
        public static final int PipHintTrackerKt = 2131951726;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131951718;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131951722;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131951724;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131951750;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131951752;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131951756;
        public static final int PluralsRes = 2131952083;
        public static final int Px = 2131952085;
        public static final int R = 2131951764;
        public static final int R$anim = 2131952326;
        public static final int R$attr = 2131952340;
        public static final int R$bool = 2131952148;
        public static final int R$color = 2131952149;
        public static final int R$dimen = 2131952150;
        public static final int R$drawable = 2131952341;
        public static final int R$id = 2131952147;
        public static final int R$integer = 2131952155;
        public static final int R$interpolator = 2131952152;
        public static final int R$layout = 2131952154;
        public static final int R$string = 2131952153;
        public static final int R$style = 2131952151;
        public static final int R$styleable = 2131952161;
        public static final int RawRes = 2131952090;
        public static final int RemoteActionCompatParcelizer = 2131951626;
        public static final int RequiresApi = 2131952088;
        public static final int RequiresFeature = 2131952127;
        public static final int RequiresOptIn = 2131952128;
        public static final int RequiresOptIn$Level = 2131952125;
        public static final int RequiresPermission = 2131952133;
        public static final int RequiresPermission$Read = 2131952131;
        public static final int RequiresPermission$Write = 2131952144;
        public static final int RestrictTo = 2131952135;
        public static final int RestrictTo$Scope = 2131952136;
        public static final int ResultReceiver = 2131951625;
        public static final int ReturnThis = 2131952137;
        public static final int Size = 2131952138;
        public static final int StringDef = 2131952145;
        public static final int StringRes = 2131952251;
        public static final int StyleRes = 2131952308;
        public static final int StyleableRes = 2131952255;
        public static final int TransitionRes = 2131952257;
        public static final int UiContext = 2131952252;
        public static final int UiThread = 2131952256;
        public static final int UseExperimental = 2131952338;
        public static final int VisibleForTesting = 2131952309;
        public static final int VisibleForTesting$Companion = 2131952321;
        public static final int WorkerThread = 2131952323;
        public static final int XmlRes = 2131952324;
        public static final int access$001 = 2131951647;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131951720;
        public static final int addCallback = 2131951708;
        public static final int addCallback$default = 2131951716;
        public static final int addCancellable = 2131951691;
        public static final int addCancellableCallback = 2131951709;
        public static final int addContentView = 2131951646;
        public static final int addMenuProvider = 2131951654;
        public static final int addObserver = 2131951835;
        public static final int addOnContextAvailableListener = 2131951652;
        public static final int addOnMenuVisibilityListener = 2131952157;
        public static final int addTab = 2131952158;
        public static final int allOf = 2131952132;
        public static final int anyOf = 2131952130;
        public static final int api = 2131951962;
        public static final int apply = 2131952677;
        public static final int asBinder = 2131951618;
        public static final int asInterface = 2131951617;
        public static final int attributeId = 2131952052;
        public static final int bindRcKey = 2131951817;
        public static final int bindView = 2131952686;
        public static final int build = 2131951845;
        public static final int canTextInput = 2131952436;
        public static final int cancel = 2131951643;
        public static final int cancelPendingInputEvents = 2131951740;
        public static final int centerButton = 2131952593;
        public static final int clearAvailableContext = 2131951776;
        public static final int clearObservers = 2131951836;
        public static final int closeOptionsMenu = 2131952156;
        public static final int codename = 2131951956;
        public static final int collapseActionView = 2131952166;
        public static final int component1 = 2131951815;
        public static final int component2 = 2131951810;
        public static final int conditional = 2131952134;
        public static final int create = 2131951762;
        public static final int createFromParcel = 2131951796;
        public static final int createIntent = 2131951808;
        public static final int createIntent$activity_release = 2131951930;
        public static final int createListView = 2131952678;
        public static final int describeContents = 2131951789;
        public static final int dispatchMenuVisibilityChanged = 2131952163;
        public static final int dispatchOnContextAvailable = 2131951766;
        public static final int dispatchResult = 2131951822;
        public static final int doDispatch = 2131951823;
        public static final int emit = 2131951761;
        public static final int enforcement = 2131952126;
        public static final int ensureViewModelStore = 2131951655;
        public static final int enumMapping = 2131952053;
        public static final int flag = 2131952064;
        public static final int flagMapping = 2131952055;
        public static final int from = 2131952041;
        public static final int fromInclusive = 2131952042;
        public static final int generateRandomNumber = 2131951825;
        public static final int getActionBarThemedContext = 2131952430;
        public static final int getActivityResultRegistry = 2131951653;
        public static final int getButton = 2131952604;
        public static final int getCallerContract = 2131951798;
        public static final int getCallerInput = 2131951804;
        public static final int getClipDataUris$activity_release = 2131951854;
        public static final int getContentDescription = 2131952390;
        public static final int getContract = 2131951802;
        public static final int getCustomView = 2131952165;
        public static final int getData = 2131951787;
        public static final int getDefaultImpl = 2131951620;
        public static final int getDefaultViewModelProviderFactory = 2131951651;
        public static final int getDisplayOptions = 2131952162;
        public static final int getDrawerArrowDrawable = 2131952410;
        public static final int getDrawerToggleDelegate = 2131952431;
        public static final int getElevation = 2131952164;
        public static final int getFillInIntent = 2131951839;
        public static final int getFlagsMask = 2131951841;
        public static final int getFlagsValues = 2131951840;
        public static final int getHeight = 2131952170;
        public static final int getHideOffset = 2131952167;
        public static final int getIcon = 2131952398;
        public static final int getIconAttributeResId = 2131952605;
        public static final int getIntentSender = 2131951837;
        public static final int getLastCustomNonConfigurationInstance = 2131951657;
        public static final int getLauncher = 2131951803;
        public static final int getLifecycle = 2131951660;
        public static final int getListView = 2131952606;
        public static final int getNavigationItemCount = 2131952171;
        public static final int getNavigationMode = 2131952168;
        public static final int getOnBackPressedDispatcher = 2131951658;
        public static final int getPosition = 2131952396;
        public static final int getResultCode = 2131951788;
        public static final int getResultContract = 2131951805;
        public static final int getSavedStateRegistry = 2131951656;
        public static final int getSelectedNavigationIndex = 2131952169;
        public static final int getSelectedTab = 2131952173;
        public static final int getSubtitle = 2131952200;
        public static final int getSynchronousResult = 2131951847;
        public static final int getTabAt = 2131952172;
        public static final int getTabCount = 2131952174;
        public static final int getTag = 2131952395;
        public static final int getText = 2131952397;
        public static final int getThemeUpIndicator = 2131952411;
        public static final int getThemedContext = 2131952199;
        public static final int getTitle = 2131952219;
        public static final int getToolbarNavigationClickListener = 2131952409;
        public static final int getValue = 2131951848;
        public static final int getView = 2131952681;
        public static final int getViewModelStore = 2131951659;
        public static final int handleOnBackPressed = 2131951697;
        public static final int hasAttributeId = 2131952054;
        public static final int hasEnabledCallbacks = 2131951711;
        public static final int hide = 2131952227;
        public static final int initViewTreeOwners = 2131951648;
        public static final int initializeReflectiveFields = 2131951695;
        public static final int installContent = 2131952608;
        public static final int invalidateMenu = 2131951662;
        public static final int invalidateOptionsMenu = 2131952202;
        public static final int invoke = 2131951632;
        public static final int invokeSuspend = 2131951725;
        public static final int isAttachedToWindow = 2131951640;
        public static final int isDrawerIndicatorEnabled = 2131952412;
        public static final int isDrawerSlideAnimationEnabled = 2131952413;
        public static final int isEnabled = 2131951701;
        public static final int isHideOnContentScrollEnabled = 2131952201;
        public static final int isNavigationVisible = 2131952434;
        public static final int isShowing = 2131952220;
        public static final int isTitleTruncated = 2131952232;
        public static final int lambda = 2131951958;
        public static final int lambda$new$0 = 2131951650;
        public static final int lambda$new$1 = 2131951649;
        public static final int launch = 2131951806;
        public static final int launch$default = 2131951819;
        public static final int launchUnit = 2131951818;
        public static final int launchUnit$default = 2131951820;
        public static final int level = 2131952129;
        public static final int manageScrollIndicators = 2131952443;
        public static final int markerClass = 2131952084;
        public static final int mask = 2131952062;
        public static final int max = 2131952249;
        public static final int message = 2131952032;
        public static final int min = 2131952250;
        public static final int multiple = 2131952146;
        public static final int name = 2131952057;
        public static final int newArray = 2131951794;
        public static final int newTab = 2131952225;
        public static final int newView = 2131952700;
        public static final int onActivityResult = 2131951665;
        public static final int onBackPressed = 2131951663;
        public static final int onClick = 2131952424;
        public static final int onConfigurationChanged = 2131952230;
        public static final int onContextAvailable = 2131951678;
        public static final int onCreate = 2131951664;
        public static final int onCreateOptionsMenu = 2131951661;
        public static final int onDestroy = 2131952231;
        public static final int onDrawerClosed = 2131952418;
        public static final int onDrawerOpened = 2131952414;
        public static final int onDrawerSlide = 2131952417;
        public static final int onDrawerStateChanged = 2131952416;
        public static final int onItemClick = 2131952705;
        public static final int onKeyDown = 2131952609;
        public static final int onKeyShortcut = 2131952228;
        public static final int onKeyUp = 2131952612;
        public static final int onLaunch = 2131951731;
        public static final int onLayoutChange = 2131951751;
        public static final int onMenuKeyEvent = 2131952240;
        public static final int onMenuVisibilityChanged = 2131952393;
        public static final int onNavigationItemSelected = 2131952391;
        public static final int onOptionsItemSelected = 2131951667;
        public static final int onRequestPermissionsResult = 2131951669;
        public static final int onRestoreInstanceState = 2131951826;
        public static final int onRetainCustomNonConfigurationInstance = 2131951670;
        public static final int onRetainNonConfigurationInstance = 2131951668;
        public static final int onSaveInstanceState = 2131951666;
        public static final int onScroll = 2131952674;
        public static final int onScrollChange = 2131952615;
        public static final int onScrollChanged = 2131951757;
        public static final int onScrollStateChanged = 2131952675;
        public static final int onStateChanged = 2131951739;
        public static final int onTabReselected = 2131952405;
        public static final int onTabSelected = 2131952406;
        public static final int onTabUnselected = 2131952408;
        public static final int onTransact = 2131951621;
        public static final int onViewAttachedToWindow = 2131951755;
        public static final int onViewDetachedFromWindow = 2131951754;
        public static final int open = 2131952072;
        public static final int openOptionsMenu = 2131952235;
        public static final int otherwise = 2131952320;
        public static final int parameter = 2131952027;
        public static final int parseResult = 2131951814;
        public static final int peekAvailableContext = 2131951672;
        public static final int read = 2131951622;
        public static final int register = 2131951828;
        public static final int registerForActivityResult = 2131951674;
        public static final int registerKey = 2131951824;
        public static final int remove = 2131951698;
        public static final int removeAllTabs = 2131952234;
        public static final int removeCancellable = 2131951699;
        public static final int removeMenuProvider = 2131951671;
        public static final int removeOnContextAvailableListener = 2131951673;
        public static final int removeOnMenuVisibilityListener = 2131952242;
        public static final int removeTab = 2131952233;
        public static final int removeTabAt = 2131952247;
        public static final int reportFullyDrawn = 2131951675;
        public static final int requestFocus = 2131952246;
        public static final int resolvePanel = 2131952441;
        public static final int resultCodeToString = 2131951778;
        public static final int run = 2131951728;
        public static final int saveState = 2131951686;
        public static final int select = 2131952394;
        public static final int selectContentView = 2131952594;
        public static final int selectTab = 2131952245;
        public static final int setActionBarDescription = 2131952415;
        public static final int setActionBarUpIndicator = 2131952422;
        public static final int setBackgroundDrawable = 2131952244;
        public static final int setButton = 2131952611;
        public static final int setButtonPanelLayoutHint = 2131952619;
        public static final int setContentDescription = 2131952399;
        public static final int setContentView = 2131951680;
        public static final int setCustomTitle = 2131952613;
        public static final int setCustomView = 2131952358;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131952359;
        public static final int setDefaultImpl = 2131951616;
        public static final int setDisplayHomeAsUpEnabled = 2131952360;
        public static final int setDisplayOptions = 2131952363;
        public static final int setDisplayShowCustomEnabled = 2131952361;
        public static final int setDisplayShowHomeEnabled = 2131952362;
        public static final int setDisplayShowTitleEnabled = 2131952364;
        public static final int setDisplayUseLogoEnabled = 2131952365;
        public static final int setDrawerArrowDrawable = 2131952423;
        public static final int setDrawerIndicatorEnabled = 2131952420;
        public static final int setDrawerSlideAnimationEnabled = 2131952421;
        public static final int setElevation = 2131952366;
        public static final int setEnabled = 2131951696;
        public static final int setFillInIntent = 2131951842;
        public static final int setFlags = 2131951843;
        public static final int setHideOffset = 2131952368;
        public static final int setHideOnContentScrollEnabled = 2131952367;
        public static final int setHomeActionContentDescription = 2131952370;
        public static final int setHomeAsUpIndicator = 2131952375;
        public static final int setHomeButtonEnabled = 2131952369;
        public static final int setIcon = 2131952376;
        public static final int setListNavigationCallbacks = 2131952371;
        public static final int setLogo = 2131952374;
        public static final int setMessage = 2131952630;
        public static final int setNavigationMode = 2131952372;
        public static final int setPipParamsSourceRectHint = 2131951638;
        public static final int setPosition = 2131952407;
        public static final int setScrollIndicators = 2131952440;
        public static final int setSelectedNavigationItem = 2131952373;
        public static final int setShowHideAnimationEnabled = 2131952377;
        public static final int setSplitBackgroundDrawable = 2131952378;
        public static final int setStackedBackgroundDrawable = 2131952379;
        public static final int setSubtitle = 2131952381;
        public static final int setTabListener = 2131952402;
        public static final int setTag = 2131952403;
        public static final int setText = 2131952401;
        public static final int setTitle = 2131952383;
        public static final int setToolbarNavigationClickListener = 2131952419;
        public static final int setView = 2131952618;
        public static final int setWindowTitle = 2131952380;
        public static final int setupButtons = 2131952602;
        public static final int setupContent = 2131952596;
        public static final int setupCustomContent = 2131952597;
        public static final int setupTitle = 2131952601;
        public static final int setupView = 2131952600;
        public static final int shouldCenterSingleButton = 2131952603;
        public static final int show = 2131952382;
        public static final int startActionMode = 2131952387;
        public static final int startActivityForResult = 2131951679;
        public static final int startIntentSenderForResult = 2131951676;
        public static final int suggest = 2131951959;
        public static final int syncState = 2131952429;
        public static final int target = 2131952059;
        public static final int to = 2131952039;
        public static final int toInclusive = 2131952043;
        public static final int toString = 2131951792;
        public static final int toggle = 2131952425;
        public static final int trackPipAnimationHintView = 2131951721;
        public static final int trackPipAnimationHintView$positionInWindow = 2131951719;
        public static final int unit = 2131952031;
        public static final int unregister = 2131951807;
        public static final int value = 2131952048;
        public static final int valueOf = 2131952066;
        public static final int valueType = 2131952056;
        public static final int values = 2131952067;
        public static final int viewModels = 2131951631;
        public static final int viewModels$default = 2131951630;
        public static final int withContextAvailable = 2131951777;
        public static final int withContextAvailable$$forInline = 2131951767;
        public static final int write = 2131951627;
        public static final int writeToParcel = 2131951790;

        /**
         * Private constructor. The holder is never instantiated.
         */
        private TaskStackBuilder() {
        }
    }
}
