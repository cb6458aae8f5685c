package o;

/**
 * Holder for nested classes whose members are all static constants; none of the shown code keeps
 * per-instance state. In other files of package o, the simple name AppCompatResourceIds means this class,
 * unless a file brings in android.nfc.NfcManager by a single-type import, which then wins.
 */
public final class AppCompatResourceIds {
    /**
     * The private constructor stops code outside this file from making an instance. Nothing here
     * needs one, since every member of every nested class is static.
     */
    private AppCompatResourceIds() {
    }

    /**
     * This class mixes two kinds of members. The int fields with literal initializers are
     * compile-time constants, so javac copies their values into every class that reads them.
     * Changing a number here has no effect on already-compiled readers until they are rebuilt.
     * Reading such a constant also does not initialize this class; only touching one of the int[]
     * fields below does that.
     */
    public static final class AssistContent {
        /**
         * These fields and the same two names in the larger classes below are ordinary int fields.
         * A leading or embedded $ is legal in a Java identifier, so keep the names as they stand.
         * The value differs per class: here 17 and 21, in StateListAnimator 2130771993 and
         * 2130771996.
         */
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 17;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 21;
        /**
         * Values in this class are small and heavily reused. $values, ActionBar$TabListener,
         * ActivityResultKt, EmptySuper and many others are all 0, and ActionBar and
         * ActionBarDrawerToggle$Delegate are both 8. A value therefore cannot be mapped back to a
         * single field name. Nothing in this class depends on the values being distinct.
         */
        public static final int $values = 0;
        public static final int ActionBar = 8;
        /**
         * ActionBar$DisplayOptions and the other $-joined names are plain fields of this class,
         * not nested types. The $ is just part of the identifier, so
         * AssistContent.ActionBar$DisplayOptions is read like any other field.
         */
        public static final int ActionBar$DisplayOptions = 12;
        public static final int ActionBar$LayoutParams = 10;
        public static final int ActionBar$NavigationMode = 11;
        public static final int ActionBar$OnMenuVisibilityListener = 9;
        public static final int ActionBar$OnNavigationListener = 16;
        public static final int ActionBar$Tab = 3;
        public static final int ActionBar$TabListener = 0;
        public static final int ActionBarDrawerToggle = 1;
        public static final int ActionBarDrawerToggle$1 = 7;
        public static final int ActionBarDrawerToggle$Delegate = 8;
        public static final int ActionBarDrawerToggle$DelegateProvider = 11;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 2;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 15;
        public static final int ActionBarDrawerToggleHoneycomb = 14;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 1;
        public static final int ActivityResult = 13;
        public static final int ActivityResult$1 = 22;
        public static final int ActivityResultCallback = 20;
        public static final int ActivityResultCaller = 21;
        public static final int ActivityResultCallerKt = 28;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 27;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 29;
        public static final int ActivityResultCallerLauncher = 25;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 37;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 1;
        public static final int ActivityResultContract = 69;
        public static final int ActivityResultContract$SynchronousResult = 75;
        public static final int ActivityResultContracts = 74;
        public static final int ActivityResultContracts$CaptureVideo = 76;
        public static final int ActivityResultContracts$CreateDocument = 81;
        public static final int ActivityResultContracts$GetContent = 80;
        public static final int ActivityResultContracts$GetMultipleContents = 82;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 78;
        public static final int ActivityResultContracts$OpenDocument = 87;
        public static final int ActivityResultContracts$OpenDocumentTree = 84;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 86;
        public static final int ActivityResultContracts$PickContact = 85;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 83;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 88;
        public static final int ActivityResultContracts$RequestPermission = 91;
        public static final int ActivityResultContracts$StartActivityForResult = 92;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 90;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 97;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 94;
        public static final int ActivityResultContracts$TakePicture = 93;
        public static final int ActivityResultContracts$TakePicturePreview = 95;
        public static final int ActivityResultContracts$TakeVideo = 96;
        public static final int ActivityResultKt = 0;
        public static final int ActivityResultLauncher = 40;
        public static final int ActivityResultLauncherKt = 42;
        public static final int ActivityResultRegistry = 44;
        public static final int ActivityResultRegistry$1 = 53;
        public static final int ActivityResultRegistry$2 = 56;
        public static final int ActivityResultRegistry$3 = 54;
        public static final int ActivityResultRegistry$CallbackAndContract = 55;
        public static final int ActivityResultRegistry$LifecycleContainer = 58;
        public static final int ActivityResultRegistryOwner = 60;
        public static final int ActivityViewModelLazyKt = 10;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 8;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 14;
        public static final int AlertController = 12;
        public static final int AlertController$1 = 20;
        public static final int AlertController$2 = 22;
        public static final int AlertController$3 = 24;
        public static final int AlertController$4 = 26;
        public static final int AlertController$5 = 28;
        public static final int AlertController$AlertParams = 0;
        public static final int AlertController$AlertParams$1 = 1;
        public static final int AlertController$AlertParams$3 = 2;
        public static final int AlertController$AlertParams$4 = 0;
        public static final int AlertController$AlertParams$OnPrepareListViewListener = 4;
        public static final int AlertController$ButtonHandler = 2;
        public static final int AlertController$CheckedItemAdapter = 1;
        public static final int AlertController$RecycleListView = 2;
        public static final int AlertDialog$Builder = 0;
        public static final int AnimRes = 98;
        public static final int AnimatorRes = 100;
        public static final int AnyRes = 99;
        public static final int AnyThread = 102;
        public static final int Api19Impl = 16;
        public static final int Api26Impl = 15;
        public static final int ArrayRes = 101;
        public static final int AttrRes = 105;
        public static final int BinderThread = 103;
        public static final int BoolRes = 107;
        public static final int CallSuper = 104;
        public static final int Cancellable = 19;
        public static final int CheckResult = 106;
        public static final int ChecksSdkIntAtLeast = 109;
        public static final int ColorInt = 114;
        public static final int ColorLong = 117;
        public static final int ColorRes = 115;
        public static final int ComponentActivity = 18;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 3;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 1;
        public static final int ComponentActivity$2 = 1;
        public static final int ComponentActivity$2$1 = 0;
        public static final int ComponentActivity$2$2 = 2;
        public static final int ComponentActivity$4 = 3;
        public static final int ComponentActivity$5 = 2;
        public static final int ComponentActivity$Api19Impl = 0;
        public static final int ComponentActivity$NonConfigurationInstances = 3;
        /**
         * The int constants here range from 0 up to 126 (Discouraged). That largest value is one
         * less than the 127 entries of the ContextAware array, so any of these numbers, used as a
         * position, falls inside that array. Many exceed the length of the smaller arrays:
         * getDefaultImpl has only 29 entries, and setText has 1.
         */
        public static final int ContentView = 116;
        public static final int ContextAwareHelper = 2;
        public static final int ContextAwareKt = 9;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 12;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 11;
        public static final int DeprecatedSinceApi = 122;
        public static final int DimenRes = 118;
        public static final int Dimension = 120;
        public static final int Discouraged = 126;
        public static final int DisplayContext = 123;
        public static final int DoNotInline = 125;
        public static final int DrawableRes = 124;
        public static final int EmptySuper = 0;
        public static final int Experimental$Level = 0;
        public static final int FloatRange = 1;
        public static final int FontRes = 1;
        public static final int FractionRes = 3;
        public static final int GuardedBy = 2;
        public static final int HalfFloat = 3;
        public static final int IconCompatParcelizer = 4;
        public static final int IdRes = 1;
        public static final int InspectableProperty = 4;
        public static final int InspectableProperty$FlagEntry = 0;
        public static final int InspectableProperty$ValueType = 1;
        public static final int IntDef = 6;
        public static final int IntRange = 1;
        public static final int IntentSenderRequest = 62;
        public static final int IntentSenderRequest$1 = 63;
        public static final int IntentSenderRequest$Builder = 68;
        public static final int InterpolatorRes = 1;
        public static final int Keep = 0;
        public static final int LayoutRes = 3;
        public static final int LongDef = 7;
        public static final int MainThread = 6;
        public static final int MenuRes = 5;
        public static final int NavigationRes = 4;
        public static final int NonUiContext = 0;
        public static final int Nullable = 4;
        public static final int OnBackPressedCallback = 0;
        public static final int OnBackPressedDispatcher = 0;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 3;
        public static final int OnBackPressedDispatcherKt = 4;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 1;
        public static final int OnBackPressedDispatcherOwner = 2;
        public static final int OnContextAvailableListener = 14;
        public static final int OpenForTesting = 2;
        public static final int PipHintTrackerKt = 8;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 6;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 15;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 13;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 17;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 18;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 21;
        public static final int PluralsRes = 3;
        public static final int Px = 5;
        public static final int R = 4;
        public static final int R$attr = 6;
        public static final int R$bool = 1;
        public static final int R$color = 3;
        public static final int R$dimen = 2;
        public static final int R$drawable = 3;
        public static final int R$id = 2;
        public static final int R$integer = 5;
        public static final int R$interpolator = 4;
        public static final int R$layout = 1;
        public static final int R$string = 0;
        public static final int R$style = 6;
        public static final int R$styleable = 0;
        public static final int RawRes = 6;
        public static final int RemoteActionCompatParcelizer = 6;
        public static final int RequiresApi = 7;
        public static final int RequiresFeature = 2;
        public static final int RequiresOptIn = 1;
        public static final int RequiresOptIn$Level = 9;
        public static final int RequiresPermission$Read = 6;
        public static final int RequiresPermission$Write = 1;
        public static final int RestrictTo$Scope = 0;
        public static final int ResultReceiver = 5;
        public static final int ReturnThis = 0;
        public static final int Size = 1;
        public static final int StringDef = 0;
        public static final int StyleRes = 10;
        public static final int StyleableRes = 3;
        public static final int TransitionRes = 7;
        public static final int UiContext = 1;
        public static final int UiThread = 4;
        public static final int UseExperimental = 2;
        public static final int VisibleForTesting = 8;
        public static final int VisibleForTesting$Companion = 5;
        public static final int WorkerThread = 0;
        public static final int XmlRes = 9;
        public static final int access$001 = 22;
        public static final int access$trackPipAnimationHintView$positionInWindow = 7;
        public static final int addCallback = 1;
        public static final int addCallback$default = 5;
        public static final int addCancellable = 1;
        public static final int addCancellableCallback = 0;
        public static final int addContentView = 24;
        public static final int addObserver = 61;
        public static final int addTab = 1;
        public static final int allOf = 5;
        public static final int anyOf = 3;
        public static final int api = 111;
        public static final int asBinder = 1;
        public static final int asInterface = 0;
        public static final int attributeId = 0;
        public static final int bindRcKey = 43;
        public static final int bindView = 2;
        public static final int build = 70;
        public static final int canTextInput = 13;
        public static final int cancel = 20;
        public static final int centerButton = 3;
        public static final int clearAvailableContext = 5;
        public static final int clearObservers = 59;
        public static final int closeOptionsMenu = 7;
        public static final int codename = 112;
        public static final int component1 = 39;
        public static final int component2 = 41;
        public static final int conditional = 4;
        public static final int create = 11;
        public static final int createFromParcel = 24;
        public static final int createIntent = 35;
        public static final int createIntent$activity_release = 89;
        public static final int describeContents = 17;
        public static final int dispatchMenuVisibilityChanged = 3;
        public static final int dispatchOnContextAvailable = 7;
        public static final int dispatchResult = 51;
        public static final int doDispatch = 52;
        public static final int emit = 14;
        public static final int enforcement = 8;
        public static final int ensureViewModelStore = 27;
        public static final int enumMapping = 1;
        public static final int flag = 4;
        public static final int flagMapping = 3;
        public static final int fromInclusive = 0;
        public static final int generateRandomNumber = 50;
        public static final int getActionBarThemedContext = 4;
        public static final int getActivityResultRegistry = 0;
        public static final int getButton = 9;
        public static final int getCallerContract = 26;
        public static final int getCallerInput = 31;
        public static final int getClipDataUris$activity_release = 79;
        public static final int getContentDescription = 15;
        public static final int getContext = 1;
        public static final int getContract = 33;
        public static final int getCustomView = 1;
        public static final int getData = 19;
        public static final int getDefaultViewModelProviderFactory = 28;
        public static final int getDisplayOptions = 0;
        public static final int getDrawerArrowDrawable = 5;
        public static final int getDrawerToggleDelegate = 0;
        public static final int getElevation = 5;
        public static final int getFillInIntent = 66;
        public static final int getFlagsMask = 67;
        public static final int getFlagsValues = 64;
        public static final int getHeight = 14;
        public static final int getHideOffset = 2;
        public static final int getIconAttributeResId = 11;
        public static final int getIntentSender = 65;
        public static final int getLauncher = 32;
        public static final int getLifecycle = 2;
        public static final int getListView = 13;
        public static final int getNavigationItemCount = 4;
        public static final int getOnBackPressedDispatcher = 3;
        public static final int getPosition = 1;
        public static final int getResultCode = 18;
        public static final int getResultContract = 30;
        public static final int getSavedStateRegistry = 0;
        public static final int getSelectedNavigationIndex = 13;
        public static final int getSelectedTab = 11;
        public static final int getSubtitle = 3;
        public static final int getSynchronousResult = 77;
        public static final int getTabAt = 15;
        public static final int getTabCount = 16;
        public static final int getTag = 2;
        public static final int getText = 0;
        public static final int getThemeUpIndicator = 3;
        public static final int getThemedContext = 9;
        public static final int getTitle = 10;
        public static final int getToolbarNavigationClickListener = 0;
        public static final int getValue = 73;
        public static final int getView = 29;
        public static final int getViewModelStore = 1;
        public static final int handleMessage = 1;
        public static final int handleOnBackPressed = 2;
        public static final int hasAttributeId = 2;
        public static final int hasEnabledCallbacks = 5;
        public static final int hasStableIds = 0;
        public static final int hide = 0;
        public static final int initViewTreeOwners = 25;
        public static final int initializeReflectiveFields = 2;
        public static final int installContent = 12;
        public static final int invalidateMenu = 0;
        public static final int invalidateOptionsMenu = 1;
        public static final int invoke = 9;
        public static final int invokeSuspend = 12;
        public static final int isAttachedToWindow = 12;
        public static final int isDrawerIndicatorEnabled = 2;
        public static final int isDrawerSlideAnimationEnabled = 4;
        public static final int isEnabled = 3;
        public static final int isHideOnContentScrollEnabled = 2;
        public static final int isNavigationVisible = 5;
        public static final int isShowing = 5;
        public static final int isTitleTruncated = 12;
        public static final int lambda = 110;
        public static final int lambda$new$0 = 23;
        public static final int lambda$new$1 = 26;
        public static final int launch = 34;
        public static final int launch$default = 47;
        public static final int launchUnit = 45;
        public static final int launchUnit$default = 46;
        public static final int level = 0;
        public static final int markerClass = 1;
        public static final int mask = 2;
        public static final int message = 121;
        public static final int min = 2;
        public static final int multiple = 1;
        public static final int newArray = 23;
        public static final int newTab = 8;
        public static final int newView = 1;
        public static final int onActivityResult = 5;
        public static final int onBackPressed = 4;
        public static final int onClick = 3;
        public static final int onConfigurationChanged = 4;
        public static final int onContextAvailable = 4;
        public static final int onCreate = 1;
        public static final int onDestroy = 7;
        public static final int onDrawerClosed = 7;
        public static final int onDrawerOpened = 8;
        public static final int onDrawerSlide = 6;
        public static final int onDrawerStateChanged = 10;
        public static final int onItemClick = 0;
        public static final int onKeyDown = 14;
        public static final int onKeyShortcut = 6;
        public static final int onKeyUp = 18;
        public static final int onLaunch = 3;
        public static final int onLayoutChange = 20;
        public static final int onMenuKeyEvent = 19;
        public static final int onMenuVisibilityChanged = 14;
        public static final int onOptionsItemSelected = 2;
        public static final int onPrepareListView = 3;
        public static final int onRequestPermissionsResult = 1;
        public static final int onRestoreInstanceState = 48;
        public static final int onRetainCustomNonConfigurationInstance = 0;
        public static final int onSaveInstanceState = 3;
        public static final int onScroll = 27;
        public static final int onScrollChange = 19;
        public static final int onScrollChanged = 3;
        public static final int onScrollStateChanged = 25;
        public static final int onStateChanged = 1;
        public static final int onTabSelected = 5;
        public static final int onTabUnselected = 1;
        public static final int onTransact = 0;
        public static final int onViewAttachedToWindow = 16;
        public static final int onViewDetachedFromWindow = 19;
        public static final int open = 2;
        public static final int openOptionsMenu = 17;
        public static final int otherwise = 11;
        public static final int parameter = 113;
        public static final int parseResult = 36;
        public static final int read = 2;
        public static final int register = 57;
        public static final int registerForActivityResult = 4;
        public static final int registerKey = 49;
        public static final int remove = 6;
        public static final int removeAllTabs = 18;
        public static final int removeCancellable = 4;
        public static final int removeMenuProvider = 5;
        public static final int removeOnContextAvailableListener = 7;
        public static final int removeOnMenuVisibilityListener = 21;
        public static final int removeTab = 20;
        public static final int removeTabAt = 4;
        public static final int reportFullyDrawn = 6;
        public static final int requestFocus = 2;
        public static final int resolveDialogTheme = 5;
        public static final int resolvePanel = 2;
        public static final int resultCodeToString = 10;
        public static final int run = 0;
        public static final int saveState = 1;
        public static final int select = 4;
        public static final int selectContentView = 0;
        public static final int selectTab = 22;
        public static final int setActionBarDescription = 9;
        public static final int setButton = 16;
        public static final int setButtonPanelLayoutHint = 17;
        public static final int setCancelable = 2;
        public static final int setContentDescription = 3;
        public static final int setContentView = 2;
        public static final int setCursor = 3;
        public static final int setCustomTitle = 15;
        public static final int setCustomView = 5;
        public static final int setDefaultDisplayHomeAsUpEnabled = 7;
        public static final int setDisplayHomeAsUpEnabled = 6;
        public static final int setDisplayOptions = 3;
        public static final int setDisplayShowCustomEnabled = 0;
        public static final int setDisplayShowHomeEnabled = 1;
        public static final int setDisplayShowTitleEnabled = 1;
        public static final int setDrawerArrowDrawable = 12;
        public static final int setDrawerIndicatorEnabled = 10;
        public static final int setDrawerSlideAnimationEnabled = 11;
        public static final int setElevation = 8;
        public static final int setFillInIntent = 71;
        public static final int setFlags = 72;
        public static final int setHasDecor = 3;
        public static final int setHideOnContentScrollEnabled = 0;
        public static final int setHomeActionContentDescription = 2;
        public static final int setHomeButtonEnabled = 0;
        public static final int setIcon = 0;
        public static final int setIconAttribute = 4;
        public static final int setListNavigationCallbacks = 1;
        public static final int setLogo = 0;
        public static final int setMessage = 23;
        public static final int setNavigationMode = 3;
        public static final int setPipParamsSourceRectHint = 13;
        public static final int setPosition = 2;
        public static final int setScrollIndicators = 1;
        public static final int setSelectedNavigationItem = 2;
        public static final int setShowHideAnimationEnabled = 1;
        public static final int setStackedBackgroundDrawable = 4;
        public static final int setSubtitle = 8;
        public static final int setTabListener = 0;
        public static final int setTag = 4;
        public static final int setTitle = 5;
        public static final int setToolbarNavigationClickListener = 13;
        public static final int setView = 21;
        public static final int setWindowTitle = 7;
        public static final int setupButtons = 8;
        public static final int setupContent = 6;
        public static final int setupCustomContent = 5;
        public static final int setupTitle = 4;
        public static final int setupView = 7;
        public static final int shouldCenterSingleButton = 10;
        public static final int show = 6;
        public static final int startActionMode = 13;
        public static final int startActivityForResult = 0;
        public static final int startIntentSenderForResult = 5;
        public static final int suggest = 108;
        public static final int syncState = 6;
        public static final int toInclusive = 0;
        /**
         * A field named toString does not override or hide Object.toString(), because fields and
         * methods live in separate namespaces. AssistContent.toString evaluates to 16. Calling
         * toString() on any object is unaffected. The same holds for valueOf and values below:
         * this class is not an enum, so they clash with nothing.
         */
        public static final int toString = 16;
        public static final int toggle = 9;
        public static final int trackPipAnimationHintView = 9;
        public static final int trackPipAnimationHintView$positionInWindow = 10;
        public static final int unit = 119;
        public static final int unregister = 38;
        public static final int value = 2;
        public static final int valueOf = 3;
        public static final int valueType = 0;
        public static final int values = 5;
        public static final int viewModels = 11;
        public static final int viewModels$default = 7;
        public static final int withContextAvailable = 8;
        public static final int withContextAvailable$$forInline = 6;
        public static final int write = 3;
        public static final int writeToParcel = 15;
        /**
         * The int[] fields are blank finals. Java requires each to be assigned exactly once in the
         * static block below, and adding a field here without assigning it there is a compile
         * error. Several share a name with an int field in the sibling classes (getDefaultImpl is
         * an int[] here but an int in StateListAnimator and Application). References must
         * therefore be qualified by class, and a static import of two such classes makes the
         * simple name ambiguous.
         */
        public static final int[] getDefaultImpl;
        public static final int[] setDefaultImpl;
        public static final int[] addMenuProvider;
        public static final int[] addOnContextAvailableListener;
        public static final int[] getLastCustomNonConfigurationInstance;
        public static final int[] onCreateOptionsMenu;
        public static final int[] onRetainNonConfigurationInstance;
        public static final int[] peekAvailableContext;
        public static final int[] ComponentActivity$1;
        public static final int[] ComponentActivity$$ExternalSyntheticLambda1;
        public static final int[] ComponentActivity$3;
        public static final int[] cancelPendingInputEvents;
        public static final int[] ImmLeaksCleaner;
        public static final int[] setEnabled;
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        public static final int[] ContextAware;
        public static final int[] Dimension$Companion;
        public static final int[] from;
        public static final int[] to;
        public static final int[] GravityInt;
        public static final int[] name;
        public static final int[] InspectableProperty$EnumEntry;
        public static final int[] target;
        public static final int[] IntegerRes;
        public static final int[] OptIn;
        public static final int[] NonNull;
        public static final int[] RequiresPermission;
        public static final int[] RestrictTo;
        public static final int[] StringRes;
        public static final int[] max;
        public static final int[] Experimental;
        public static final int[] R$anim;
        public static final int[] addOnMenuVisibilityListener;
        public static final int[] collapseActionView;
        public static final int[] getNavigationMode;
        public static final int[] setBackgroundDrawable;
        public static final int[] setDisplayUseLogoEnabled;
        public static final int[] setHideOffset;
        public static final int[] setHomeAsUpIndicator;
        public static final int[] setSplitBackgroundDrawable;
        public static final int[] onNavigationItemSelected;
        public static final int[] getIcon;
        public static final int[] setText;
        public static final int[] onTabReselected;
        public static final int[] setActionBarUpIndicator;
        public static final int[] manageScrollIndicators;
        public static final int[] createListView;
        public static final int[] apply;
        public static final int[] AlertController$AlertParams$2;
        public static final int[] getItemId;
        public static final int[] AlertDialog;

        static {
            // This block runs once, the first time any int[] field of this class is read, and the
            // JVM ensures every thread sees the arrays fully built. No array refers to another, so
            // the order of assignments carries no meaning. Every array literal is in strictly
            // ascending order with no repeats. In each one, the values below 2130000000 come
            // first, followed by the larger ones. Keeping that order lets a binary search such as
            // java.util.Arrays.binarySearch find entries; an entry appended out of order would
            // make such a search miss values. The literals repeat numbers rather than referring to
            // fields, so a change to a matching field elsewhere does not reach these arrays.
            getDefaultImpl = new int[]{2130968648, 2130968655, 2130968656, 2130968875, 2130968876, 2130968877,
                    2130968878, 2130968879, 2130968880, 2130968918, 2130968935, 2130968936, 2130968976, 2130969084,
                    2130969091, 2130969099, 2130969100, 2130969104, 2130969121, 2130969146, 2130969285, 2130969425,
                    2130969481, 2130969489, 2130969490, 2130969692, 2130969696, 2130969825, 2130969839};
            // A single-element array: only index 0 is valid, and reading index 1 throws
            // ArrayIndexOutOfBoundsException. 16842931 also opens target and R$anim, each as a
            // separate array object.
            setDefaultImpl = new int[]{16842931};
            addMenuProvider = new int[]{16843071};
            // An empty array with length 0, so any index read throws
            // ArrayIndexOutOfBoundsException and a loop over it does nothing. ComponentActivity$3
            // below is also empty but is a distinct object, so the two are never == to each other.
            addOnContextAvailableListener = new int[0];
            getLastCustomNonConfigurationInstance = new int[]{2130968648, 2130968655, 2130968813, 2130969084,
                    2130969696, 2130969839};
            onCreateOptionsMenu = new int[]{2130968998, 2130969127};
            onRetainNonConfigurationInstance = new int[]{16842994, 2130968731, 2130968732, 2130969274, 2130969275,
                    2130969409, 2130969575, 2130969579};
            // Same six values as getIcon further down, but a separate array. peekAvailableContext
            // == getIcon is false, while java.util.Arrays.equals on the two is true.
            peekAvailableContext = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            ComponentActivity$1 = new int[]{16842960, 16843161};
            ComponentActivity$$ExternalSyntheticLambda1 = new int[]{16843161, 16843849, 16843850, 16843851};
            ComponentActivity$3 = new int[0];
            cancelPendingInputEvents = new int[]{16843033, 2130969602, 2130969823, 2130969824};
            ImmLeaksCleaner = new int[]{16843074, 2130969818, 2130969819, 2130969820};
            setEnabled = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[]{16842804, 2130968642, 2130968643,
                    2130968644, 2130968645, 2130968646, 2130968957, 2130968958, 2130968959, 2130968960, 2130968962,
                    2130968963, 2130968964, 2130968965, 2130968980, 2130969030, 2130969063, 2130969072, 2130969173,
                    2130969267, 2130969738, 2130969794};
            // With 127 entries, this is the longest array in the class; valid positions are 0
            // through 126. Two values come first, then 125 values from 2130968578 up to
            // 2130969929. Those endpoints equal Application.asBinder and Application.StringRes. As
            // an example of the repeated literals, position 4 holds 2130968580, the same number as
            // Application.getDefaultImpl, but written as a literal rather than a reference.
            ContextAware = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                    2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
                    2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                    2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                    2130968608, 2130968609, 2130968610, 2130968617, 2130968619, 2130968620, 2130968621, 2130968622,
                    2130968641, 2130968706, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968733,
                    2130968734, 2130968761, 2130968771, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831,
                    2130968832, 2130968833, 2130968850, 2130968852, 2130968862, 2130968890, 2130968932, 2130968933,
                    2130968934, 2130968941, 2130968946, 2130968969, 2130968970, 2130968973, 2130968974, 2130968975,
                    2130969099, 2130969115, 2130969270, 2130969271, 2130969272, 2130969273, 2130969276, 2130969277,
                    2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969453,
                    2130969454, 2130969455, 2130969480, 2130969482, 2130969502, 2130969504, 2130969505, 2130969506,
                    2130969541, 2130969544, 2130969546, 2130969547, 2130969589, 2130969590, 2130969704, 2130969761,
                    2130969763, 2130969764, 2130969765, 2130969767, 2130969768, 2130969769, 2130969770, 2130969781,
                    2130969782, 2130969841, 2130969842, 2130969844, 2130969845, 2130969879, 2130969920, 2130969921,
                    2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929};
            // A single entry, 2130968625, the same number as Application.onCreate. It has no link
            // to that field beyond the equal literal.
            Dimension$Companion = new int[]{2130968625};
            from = new int[]{2130969500, 2130969564};
            to = new int[]{16843016, 2130968758, 2130968759, 2130968760};
            GravityInt = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969169};
            name = new int[]{16843015, 2130968729, 2130968735, 2130968736};
            InspectableProperty$EnumEntry = new int[]{2130969168, 2130969678};
            target = new int[]{16842931, 2130969180, 2130969181, 2130969182, 2130969231, 2130969244, 2130969245};
            IntegerRes = new int[]{2130968636, 2130968637, 2130968687, 2130968825, 2130968961, 2130969077, 2130969588,
                    2130969806};
            OptIn = new int[]{2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070};
            // Ten entries, with positions 0 to 4 holding values below 2130000000 and 5 to 9 the
            // larger ones. The last, 2130969870, equals Application.anyOf.
            NonNull = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969062, 2130969071, 2130969072,
                    2130969073, 2130969870};
            // RequiresPermission and RestrictTo below both start with 16842755 and end with
            // 16842961. RequiresPermission has three entries because it also holds 16842960 in the
            // middle. A position valid in one is not necessarily valid in the other: index 2
            // exists only here.
            RequiresPermission = new int[]{16842755, 16842960, 16842961};
            RestrictTo = new int[]{16842755, 16842961};
            StringRes = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            max = new int[]{16843173, 16844052};
            Experimental = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968936, 2130968944,
                    2130969360, 2130969571};
            R$anim = new int[]{16842931, 16842996, 16842997, 16843137};
            addOnMenuVisibilityListener = new int[]{16843436, 16843437};
            collapseActionView = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            getNavigationMode = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968615,
                    2130968627, 2130968874, 2130969110, 2130969111, 2130969433, 2130969566, 2130969847};
            setBackgroundDrawable = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                    2130969486, 2130969685};
            setDisplayUseLogoEnabled = new int[]{16843126, 16843465, 2130969441};
            setHideOffset = new int[]{2130969672};
            setHomeAsUpIndicator = new int[]{2130969443, 2130969449};
            setSplitBackgroundDrawable = new int[]{16842970, 16843039, 16843296, 16843364, 2130968806, 2130968865,
                    2130968927, 2130969079, 2130969112, 2130969175, 2130969498, 2130969499, 2130969539, 2130969540,
                    2130969691, 2130969700, 2130969905};
            onNavigationItemSelected = new int[]{16842930, 16843126, 16843131, 16843362, 2130969481};
            // Identical contents to peekAvailableContext above. An edit to one array's literal
            // leaves the other unchanged.
            getIcon = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            setText = new int[]{16843161};
            onTabReselected = new int[]{16843044, 16843045, 16843074, 2130969574, 2130969595, 2130969702, 2130969703,
                    2130969705, 2130969812, 2130969813, 2130969814, 2130969852, 2130969859, 2130969860};
            setActionBarUpIndicator = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                    16843106, 16843107, 16843108, 16843692, 16844165, 2130969063, 2130969072, 2130969738, 2130969794};
            manageScrollIndicators = new int[]{16842927, 16843072, 2130968730, 2130968814, 2130968815, 2130968875,
                    2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130969285, 2130969287, 2130969352,
                    2130969361, 2130969422, 2130969423, 2130969481, 2130969692, 2130969694, 2130969695, 2130969825,
                    2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969837, 2130969838};
            createListView = new int[]{16842752, 16842970, 2130969445, 2130969448, 2130969804};
            // The two larger entries, 2130968657 and 2130968658, match
            // Application.peekAvailableContext and Application.startActivityForResult. They are
            // consecutive in value, so ascending order is kept.
            apply = new int[]{16842964, 2130968657, 2130968658};
            AlertController$AlertParams$2 = new int[]{16842960, 16842994, 16842995};
            getItemId = new int[]{2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952};
            // Four consecutive values, 2130969474 to 2130969477, each matching a field in
            // Application. Two of them are
            // ActivityResultContracts$StartIntentSenderForResult$Companion and ArrayRes.
            AlertDialog = new int[]{2130969474, 2130969475, 2130969476, 2130969477};
        }

        /**
         * This private constructor is reachable only from inside AppCompatResourceIds's own source, because
         * Java grants private access across the whole top-level class. None of the shown code
         * calls it, so no instance of AssistContent ever exists.
         */
        private AssistContent() {
        }
    }

    /**
     * 25 fields, all with distinct values from 2130771968 (asInterface) to 2130772001 (cancel).
     * There are gaps at 2130771980 to 2130771984 and 2130771997 to 2130772000. No other class here
     * has a value in this span. Each nested class keeps its values in its own band, and the bands
     * do not overlap.
     */
    public static final class StateListAnimator {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2130771993;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2130771996;
        public static final int ActivityViewModelLazyKt = 2130771987;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130771985;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130771989;
        public static final int Api19Impl = 2130771990;
        public static final int Api26Impl = 2130771991;
        public static final int Cancellable = 2130771994;
        public static final int ComponentActivity = 2130771995;
        public static final int IconCompatParcelizer = 2130771974;
        public static final int RemoteActionCompatParcelizer = 2130771977;
        public static final int ResultReceiver = 2130771973;
        public static final int asBinder = 2130771969;
        public static final int asInterface = 2130771968;
        public static final int cancel = 2130772001;
        public static final int getDefaultImpl = 2130771971;
        public static final int invoke = 2130771979;
        public static final int isAttachedToWindow = 2130771988;
        public static final int onTransact = 2130771972;
        public static final int read = 2130771975;
        public static final int setDefaultImpl = 2130771970;
        public static final int setPipParamsSourceRectHint = 2130771992;
        public static final int viewModels = 2130771986;
        public static final int viewModels$default = 2130771978;
        public static final int write = 2130771976;

        /**
         * Private and never called, as with every nested class here; the class is used only
         * through its static fields.
         */
        private StateListAnimator() {
        }
    }

    /**
     * Values run from 2131099655 (setDefaultImpl) to 2131100447 (hasEnabledCallbacks). The same
     * names in other classes hold different numbers, so TaskDescription.onCreate (2131099712) and
     * Application.onCreate (2130968625) are unrelated constants. Always qualify with the class
     * name.
     */
    public static final class TaskDescription {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131099677;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131099678;
        public static final int ActivityViewModelLazyKt = 2131099667;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131099666;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131099673;
        public static final int Api19Impl = 2131099674;
        public static final int Api26Impl = 2131099670;
        public static final int Cancellable = 2131099676;
        public static final int ComponentActivity = 2131099679;
        /**
         * The ComponentActivity$ fields are separate ints despite the shared prefix. Their values
         * are not in name order: ComponentActivity$1 is 2131100351 while ComponentActivity$2 is
         * 2131100354.
         */
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131100199;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131100271;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131100272;
        public static final int ComponentActivity$1 = 2131100351;
        public static final int ComponentActivity$2 = 2131100354;
        public static final int ComponentActivity$2$1 = 2131100357;
        public static final int ComponentActivity$2$2 = 2131100352;
        public static final int ComponentActivity$3 = 2131100356;
        public static final int ComponentActivity$4 = 2131100359;
        public static final int ComponentActivity$5 = 2131100407;
        public static final int ComponentActivity$Api19Impl = 2131100358;
        public static final int ComponentActivity$NonConfigurationInstances = 2131100408;
        public static final int IconCompatParcelizer = 2131099663;
        public static final int ImmLeaksCleaner = 2131100411;
        public static final int OnBackPressedCallback = 2131100412;
        public static final int OnBackPressedDispatcher = 2131100446;
        public static final int RemoteActionCompatParcelizer = 2131099664;
        public static final int ResultReceiver = 2131099660;
        public static final int access$001 = 2131099683;
        public static final int addCallback = 2131100422;
        public static final int addCancellable = 2131100413;
        public static final int addCancellableCallback = 2131100423;
        public static final int addContentView = 2131099688;
        public static final int addMenuProvider = 2131099691;
        public static final int addOnContextAvailableListener = 2131099701;
        public static final int asBinder = 2131099657;
        public static final int asInterface = 2131099659;
        public static final int cancel = 2131099675;
        public static final int cancelPendingInputEvents = 2131100360;
        public static final int ensureViewModelStore = 2131099690;
        public static final int getActivityResultRegistry = 2131099689;
        public static final int getDefaultImpl = 2131099658;
        public static final int getDefaultViewModelProviderFactory = 2131099700;
        public static final int getLastCustomNonConfigurationInstance = 2131099702;
        public static final int getLifecycle = 2131099703;
        public static final int getOnBackPressedDispatcher = 2131099704;
        public static final int getSavedStateRegistry = 2131099705;
        public static final int getViewModelStore = 2131099706;
        public static final int handleOnBackPressed = 2131100421;
        public static final int hasEnabledCallbacks = 2131100447;
        public static final int initViewTreeOwners = 2131099680;
        public static final int initializeReflectiveFields = 2131100410;
        public static final int invalidateMenu = 2131099835;
        public static final int invoke = 2131099669;
        public static final int isAttachedToWindow = 2131099671;
        public static final int isEnabled = 2131100420;
        public static final int lambda$new$0 = 2131099681;
        public static final int lambda$new$1 = 2131099682;
        public static final int onActivityResult = 2131099834;
        public static final int onBackPressed = 2131099836;
        public static final int onContextAvailable = 2131100266;
        public static final int onCreate = 2131099712;
        public static final int onCreateOptionsMenu = 2131099711;
        public static final int onLaunch = 2131100355;
        public static final int onOptionsItemSelected = 2131099845;
        public static final int onRequestPermissionsResult = 2131099846;
        public static final int onRetainCustomNonConfigurationInstance = 2131099837;
        public static final int onRetainNonConfigurationInstance = 2131099841;
        public static final int onSaveInstanceState = 2131099842;
        public static final int onStateChanged = 2131100361;
        public static final int onTransact = 2131099656;
        public static final int peekAvailableContext = 2131099861;
        public static final int read = 2131099662;
        public static final int registerForActivityResult = 2131100196;
        public static final int remove = 2131100419;
        public static final int removeCancellable = 2131100418;
        public static final int removeMenuProvider = 2131100195;
        public static final int removeOnContextAvailableListener = 2131100194;
        public static final int reportFullyDrawn = 2131099860;
        public static final int run = 2131100270;
        public static final int saveState = 2131100269;
        public static final int setContentView = 2131100198;
        public static final int setDefaultImpl = 2131099655;
        public static final int setEnabled = 2131100416;
        public static final int setPipParamsSourceRectHint = 2131099672;
        public static final int startActivityForResult = 2131100268;
        public static final int startIntentSenderForResult = 2131100267;
        public static final int viewModels = 2131099665;
        public static final int viewModels$default = 2131099668;
        public static final int write = 2131099661;

        private TaskDescription() {
        }
    }

    /**
     * Values run from 2131558417 (onTransact) to 2131558837 (onRequestPermissionsResult). Like all
     * int fields in the nested classes, they are inlined into readers at compile time.
     */
    public static final class SharedElementCallback {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131558438;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131558439;
        public static final int ActivityViewModelLazyKt = 2131558430;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131558431;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131558434;
        public static final int Api19Impl = 2131558432;
        public static final int Api26Impl = 2131558436;
        public static final int Cancellable = 2131558437;
        public static final int ComponentActivity = 2131558440;
        public static final int IconCompatParcelizer = 2131558426;
        public static final int RemoteActionCompatParcelizer = 2131558422;
        public static final int ResultReceiver = 2131558424;
        public static final int access$001 = 2131558736;
        public static final int addContentView = 2131558442;
        public static final int addMenuProvider = 2131558740;
        public static final int addOnContextAvailableListener = 2131558739;
        public static final int asBinder = 2131558419;
        public static final int asInterface = 2131558418;
        public static final int cancel = 2131558441;
        public static final int ensureViewModelStore = 2131558741;
        public static final int getActivityResultRegistry = 2131558738;
        public static final int getDefaultImpl = 2131558420;
        public static final int getDefaultViewModelProviderFactory = 2131558737;
        public static final int getLastCustomNonConfigurationInstance = 2131558810;
        public static final int getLifecycle = 2131558799;
        public static final int getOnBackPressedDispatcher = 2131558800;
        public static final int getSavedStateRegistry = 2131558801;
        public static final int getViewModelStore = 2131558830;
        public static final int initViewTreeOwners = 2131558444;
        public static final int invalidateMenu = 2131558835;
        public static final int invoke = 2131558427;
        public static final int isAttachedToWindow = 2131558435;
        public static final int lambda$new$0 = 2131558508;
        public static final int lambda$new$1 = 2131558443;
        public static final int onActivityResult = 2131558831;
        public static final int onBackPressed = 2131558834;
        public static final int onCreate = 2131558832;
        public static final int onCreateOptionsMenu = 2131558833;
        public static final int onRequestPermissionsResult = 2131558837;
        public static final int onRetainCustomNonConfigurationInstance = 2131558836;
        public static final int onTransact = 2131558417;
        public static final int read = 2131558425;
        public static final int setDefaultImpl = 2131558421;
        public static final int setPipParamsSourceRectHint = 2131558433;
        public static final int viewModels = 2131558429;
        public static final int viewModels$default = 2131558428;
        public static final int write = 2131558423;

        private SharedElementCallback() {
        }
    }

    /**
     * The largest class, with values from 2130968578 (asBinder) to 2130969929 (StringRes). Many
     * array entries in AssistContent equal numbers here. For example, AssistContent.getDefaultImpl
     * starts with 2130968648 and 2130968655, which equal removeOnContextAvailableListener and
     * removeMenuProvider. Those arrays hold copies of the numbers, so renumbering a field here
     * leaves the arrays unchanged.
     */
    public static final class Application {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2130968602;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2130968599;
        /**
         * $values is 2130969804, the same number as position 4 of AssistContent.createListView. In
         * AssistContent, a field of the same name is 0.
         */
        public static final int $values = 2130969804;
        public static final int ActivityResult = 2130968964;
        public static final int ActivityResult$1 = 2130968998;
        public static final int ActivityResultCallback = 2130968980;
        public static final int ActivityResultCaller = 2130968975;
        public static final int ActivityResultCallerKt = 2130969065;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2130969063;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2130969030;
        public static final int ActivityResultCallerLauncher = 2130969062;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2130969077;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2130969079;
        public static final int ActivityResultContract = 2130969277;
        public static final int ActivityResultContract$SynchronousResult = 2130969282;
        public static final int ActivityResultContracts = 2130969285;
        public static final int ActivityResultContracts$CaptureVideo = 2130969284;
        public static final int ActivityResultContracts$CreateDocument = 2130969360;
        public static final int ActivityResultContracts$GetContent = 2130969361;
        public static final int ActivityResultContracts$GetMultipleContents = 2130969287;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2130969409;
        public static final int ActivityResultContracts$OpenDocument = 2130969433;
        public static final int ActivityResultContracts$OpenDocumentTree = 2130969425;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2130969423;
        public static final int ActivityResultContracts$PickContact = 2130969422;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2130969429;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2130969443;
        public static final int ActivityResultContracts$RequestPermission = 2130969445;
        public static final int ActivityResultContracts$StartActivityForResult = 2130969441;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2130969449;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2130969475;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2130969474;
        public static final int ActivityResultContracts$TakePicture = 2130969453;
        public static final int ActivityResultContracts$TakePicturePreview = 2130969455;
        public static final int ActivityResultContracts$TakeVideo = 2130969454;
        public static final int ActivityResultKt = 2130969100;
        public static final int ActivityResultLauncher = 2130969091;
        public static final int ActivityResultLauncherKt = 2130969104;
        public static final int ActivityResultRegistry = 2130969121;
        public static final int ActivityResultRegistry$1 = 2130969181;
        public static final int ActivityResultRegistry$2 = 2130969173;
        public static final int ActivityResultRegistry$3 = 2130969175;
        public static final int ActivityResultRegistry$CallbackAndContract = 2130969180;
        public static final int ActivityResultRegistry$LifecycleContainer = 2130969231;
        public static final int ActivityResultRegistryOwner = 2130969244;
        public static final int ActivityViewModelLazyKt = 2130968591;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130968590;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130968595;
        public static final int AnimRes = 2130969482;
        public static final int AnimatorRes = 2130969476;
        public static final int AnyRes = 2130969480;
        public static final int AnyThread = 2130969481;
        public static final int Api19Impl = 2130968594;
        public static final int Api26Impl = 2130968593;
        public static final int ArrayRes = 2130969477;
        public static final int AttrRes = 2130969499;
        public static final int BinderThread = 2130969486;
        public static final int BoolRes = 2130969490;
        public static final int CallSuper = 2130969489;
        public static final int Cancellable = 2130968598;
        public static final int CheckResult = 2130969498;
        public static final int ChecksSdkIntAtLeast = 2130969504;
        public static final int ColorInt = 2130969540;
        public static final int ColorLong = 2130969544;
        public static final int ColorRes = 2130969539;
        public static final int ComponentActivity = 2130968601;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2130968725;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2130968730;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2130968727;
        public static final int ComponentActivity$1 = 2130968726;
        public static final int ComponentActivity$2 = 2130968735;
        public static final int ComponentActivity$2$1 = 2130968733;
        public static final int ComponentActivity$2$2 = 2130968734;
        public static final int ComponentActivity$3 = 2130968731;
        public static final int ComponentActivity$4 = 2130968759;
        public static final int ComponentActivity$5 = 2130968758;
        public static final int ComponentActivity$Api19Impl = 2130968736;
        public static final int ComponentActivity$NonConfigurationInstances = 2130968813;
        public static final int ContentView = 2130969541;
        public static final int ContextAware = 2130968947;
        public static final int ContextAwareHelper = 2130968946;
        public static final int ContextAwareKt = 2130968957;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2130968962;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2130968963;
        public static final int DeprecatedSinceApi = 2130969571;
        public static final int DimenRes = 2130969566;
        public static final int Dimension = 2130969574;
        public static final int Dimension$Companion = 2130969590;
        public static final int Discouraged = 2130969588;
        public static final int DisplayContext = 2130969589;
        public static final int DoNotInline = 2130969575;
        public static final int DrawableRes = 2130969579;
        public static final int EmptySuper = 2130969672;
        public static final int FloatRange = 2130969602;
        public static final int FontRes = 2130969691;
        public static final int FractionRes = 2130969694;
        public static final int GravityInt = 2130969696;
        public static final int GuardedBy = 2130969692;
        public static final int HalfFloat = 2130969702;
        public static final int IconCompatParcelizer = 2130968586;
        public static final int IdRes = 2130969700;
        public static final int ImmLeaksCleaner = 2130968814;
        public static final int InspectableProperty = 2130969704;
        public static final int InspectableProperty$EnumEntry = 2130969770;
        public static final int InspectableProperty$FlagEntry = 2130969768;
        public static final int InspectableProperty$ValueType = 2130969767;
        public static final int IntDef = 2130969812;
        public static final int IntRange = 2130969813;
        public static final int IntegerRes = 2130969820;
        public static final int IntentSenderRequest = 2130969267;
        public static final int IntentSenderRequest$1 = 2130969275;
        public static final int IntentSenderRequest$Builder = 2130969280;
        public static final int InterpolatorRes = 2130969818;
        public static final int Keep = 2130969819;
        public static final int LayoutRes = 2130969825;
        public static final int LongDef = 2130969831;
        public static final int MainThread = 2130969830;
        public static final int MenuRes = 2130969823;
        public static final int NavigationRes = 2130969824;
        public static final int NonNull = 2130969833;
        public static final int NonUiContext = 2130969835;
        public static final int Nullable = 2130969832;
        public static final int OnBackPressedCallback = 2130968806;
        public static final int OnBackPressedDispatcher = 2130968831;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130968833;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2130968874;
        public static final int OnBackPressedDispatcherKt = 2130968875;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2130968862;
        public static final int OnBackPressedDispatcherOwner = 2130968876;
        public static final int OnContextAvailableListener = 2130968960;
        public static final int OpenForTesting = 2130969834;
        public static final int OptIn = 2130969837;
        public static final int PipHintTrackerKt = 2130968890;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2130968880;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2130968918;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2130968927;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2130968941;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2130968944;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2130968950;
        public static final int PluralsRes = 2130969842;
        public static final int Px = 2130969844;
        public static final int R = 2130968948;
        public static final int RawRes = 2130969841;
        public static final int RemoteActionCompatParcelizer = 2130968587;
        public static final int RequiresApi = 2130969839;
        public static final int RequiresFeature = 2130969847;
        public static final int RequiresOptIn = 2130969852;
        public static final int RequiresOptIn$Level = 2130969845;
        public static final int RequiresPermission = 2130969905;
        public static final int RequiresPermission$Read = 2130969921;
        public static final int RequiresPermission$Write = 2130969922;
        public static final int RestrictTo = 2130969924;
        public static final int RestrictTo$Scope = 2130969925;
        public static final int ResultReceiver = 2130968584;
        public static final int ReturnThis = 2130969923;
        public static final int Size = 2130969926;
        public static final int StringDef = 2130969928;
        public static final int StringRes = 2130969929;
        public static final int access$001 = 2130968603;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2130968879;
        public static final int addCallback = 2130968852;
        public static final int addCallback$default = 2130968865;
        public static final int addCancellable = 2130968771;
        public static final int addCancellableCallback = 2130968850;
        public static final int addContentView = 2130968605;
        public static final int addMenuProvider = 2130968611;
        public static final int addObserver = 2130969270;
        public static final int addOnContextAvailableListener = 2130968608;
        public static final int allOf = 2130969879;
        public static final int anyOf = 2130969870;
        public static final int api = 2130969502;
        public static final int asBinder = 2130968578;
        public static final int asInterface = 2130968582;
        public static final int attributeId = 2130969703;
        public static final int bindRcKey = 2130969112;
        public static final int build = 2130969279;
        public static final int cancel = 2130968600;
        public static final int cancelPendingInputEvents = 2130968760;
        public static final int clearAvailableContext = 2130968952;
        public static final int clearObservers = 2130969245;
        public static final int codename = 2130969506;
        public static final int component1 = 2130969084;
        public static final int component2 = 2130969099;
        public static final int conditional = 2130969920;
        public static final int create = 2130968933;
        public static final int createFromParcel = 2130968974;
        public static final int createIntent = 2130969071;
        public static final int createIntent$activity_release = 2130969448;
        public static final int describeContents = 2130968973;
        public static final int dispatchOnContextAvailable = 2130968951;
        public static final int dispatchResult = 2130969132;
        public static final int doDispatch = 2130969127;
        public static final int emit = 2130968932;
        public static final int enforcement = 2130969860;
        public static final int ensureViewModelStore = 2130968615;
        public static final int enumMapping = 2130969765;
        public static final int flag = 2130969782;
        public static final int flagMapping = 2130969738;
        public static final int from = 2130969595;
        public static final int fromInclusive = 2130969678;
        public static final int generateRandomNumber = 2130969169;
        public static final int getActivityResultRegistry = 2130968610;
        public static final int getCallerContract = 2130969064;
        public static final int getCallerInput = 2130969068;
        public static final int getClipDataUris$activity_release = 2130969352;
        public static final int getContract = 2130969069;
        public static final int getData = 2130968966;
        /**
         * getDefaultImpl here is an int (2130968580), while AssistContent.getDefaultImpl is an
         * int[]. Code reading one cannot be switched to the other without a type change.
         */
        public static final int getDefaultImpl = 2130968580;
        public static final int getDefaultViewModelProviderFactory = 2130968609;
        public static final int getFillInIntent = 2130969274;
        public static final int getFlagsMask = 2130969272;
        public static final int getFlagsValues = 2130969273;
        public static final int getIntentSender = 2130969271;
        public static final int getLastCustomNonConfigurationInstance = 2130968622;
        public static final int getLauncher = 2130969066;
        public static final int getLifecycle = 2130968619;
        public static final int getOnBackPressedDispatcher = 2130968620;
        public static final int getResultCode = 2130968965;
        public static final int getResultContract = 2130969070;
        public static final int getSavedStateRegistry = 2130968617;
        public static final int getSynchronousResult = 2130969283;
        public static final int getValue = 2130969281;
        public static final int getViewModelStore = 2130968621;
        public static final int handleOnBackPressed = 2130968830;
        public static final int hasAttributeId = 2130969761;
        public static final int hasEnabledCallbacks = 2130968832;
        public static final int initViewTreeOwners = 2130968606;
        public static final int initializeReflectiveFields = 2130968815;
        public static final int invalidateMenu = 2130968626;
        public static final int invoke = 2130968588;
        public static final int invokeSuspend = 2130968891;
        public static final int isAttachedToWindow = 2130968596;
        public static final int isEnabled = 2130968827;
        public static final int lambda = 2130969505;
        public static final int lambda$new$0 = 2130968604;
        public static final int lambda$new$1 = 2130968607;
        public static final int launch = 2130969067;
        public static final int launch$default = 2130969115;
        public static final int launchUnit = 2130969111;
        public static final int launchUnit$default = 2130969110;
        public static final int level = 2130969859;
        public static final int markerClass = 2130969838;
        public static final int mask = 2130969769;
        public static final int message = 2130969547;
        public static final int min = 2130969927;
        public static final int name = 2130969763;
        public static final int newArray = 2130968976;
        public static final int onActivityResult = 2130968636;
        public static final int onBackPressed = 2130968637;
        public static final int onContextAvailable = 2130968687;
        public static final int onCreate = 2130968625;
        public static final int onCreateOptionsMenu = 2130968627;
        public static final int onLaunch = 2130968732;
        public static final int onLayoutChange = 2130968935;
        public static final int onOptionsItemSelected = 2130968645;
        public static final int onRequestPermissionsResult = 2130968644;
        public static final int onRestoreInstanceState = 2130969168;
        public static final int onRetainCustomNonConfigurationInstance = 2130968643;
        public static final int onRetainNonConfigurationInstance = 2130968642;
        public static final int onSaveInstanceState = 2130968641;
        public static final int onScrollChanged = 2130968949;
        public static final int onStateChanged = 2130968761;
        public static final int onTransact = 2130968579;
        public static final int onViewAttachedToWindow = 2130968936;
        public static final int onViewDetachedFromWindow = 2130968934;
        public static final int open = 2130969814;
        public static final int parameter = 2130969546;
        public static final int parseResult = 2130969072;
        public static final int peekAvailableContext = 2130968657;
        public static final int read = 2130968585;
        public static final int register = 2130969182;
        public static final int registerForActivityResult = 2130968646;
        public static final int registerKey = 2130969146;
        public static final int remove = 2130968825;
        public static final int removeCancellable = 2130968828;
        public static final int removeMenuProvider = 2130968655;
        public static final int removeOnContextAvailableListener = 2130968648;
        public static final int reportFullyDrawn = 2130968656;
        public static final int resultCodeToString = 2130968961;
        public static final int run = 2130968729;
        public static final int saveState = 2130968728;
        public static final int setContentView = 2130968706;
        public static final int setDefaultImpl = 2130968581;
        public static final int setEnabled = 2130968826;
        public static final int setFillInIntent = 2130969276;
        public static final int setFlags = 2130969278;
        public static final int setPipParamsSourceRectHint = 2130968597;
        public static final int startActivityForResult = 2130968658;
        public static final int startIntentSenderForResult = 2130968724;
        public static final int suggest = 2130969500;
        public static final int target = 2130969781;
        public static final int to = 2130969685;
        public static final int toInclusive = 2130969695;
        public static final int toString = 2130968969;
        public static final int trackPipAnimationHintView = 2130968878;
        public static final int trackPipAnimationHintView$positionInWindow = 2130968877;
        public static final int unit = 2130969564;
        public static final int unregister = 2130969073;
        public static final int value = 2130969705;
        public static final int valueOf = 2130969806;
        public static final int valueType = 2130969764;
        public static final int values = 2130969794;
        public static final int viewModels = 2130968592;
        public static final int viewModels$default = 2130968589;
        public static final int withContextAvailable = 2130968959;
        public static final int withContextAvailable$$forInline = 2130968958;
        public static final int write = 2130968583;
        public static final int writeToParcel = 2130968970;

        private Application() {
        }
    }

    /**
     * Two consecutive values, 2131623937 and 2131623938. Neither falls inside any other class's
     * band.
     */
    public static final class PictureInPictureParams {
        public static final int asInterface = 2131623937;
        public static final int setDefaultImpl = 2131623938;

        private PictureInPictureParams() {
        }
    }

    /**
     * Two consecutive values, 2131034112 and 2131034113. The nested class name ActionBar shadows
     * any imported type of that simple name within this file. Inside AssistContent, the field
     * AssistContent.ActionBar also exists, and there the simple name in an expression resolves to
     * that field.
     */
    public static final class ActionBar {
        public static final int getDefaultImpl = 2131034112;
        public static final int onTransact = 2131034113;

        private ActionBar() {
        }
    }

    /**
     * Values run from 2131886080 (onTransact) to 2131886754 (getLifecycle).
     */
    public static final class VoiceInteractor {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131886102;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131886100;
        public static final int ActivityViewModelLazyKt = 2131886094;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131886090;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131886095;
        public static final int Api19Impl = 2131886099;
        public static final int Api26Impl = 2131886096;
        public static final int Cancellable = 2131886103;
        public static final int ComponentActivity = 2131886104;
        public static final int IconCompatParcelizer = 2131886089;
        public static final int RemoteActionCompatParcelizer = 2131886085;
        public static final int ResultReceiver = 2131886087;
        public static final int access$001 = 2131886105;
        public static final int addContentView = 2131886106;
        public static final int addMenuProvider = 2131886753;
        public static final int addOnContextAvailableListener = 2131886717;
        public static final int asBinder = 2131886081;
        public static final int asInterface = 2131886084;
        public static final int cancel = 2131886101;
        public static final int ensureViewModelStore = 2131886740;
        public static final int getActivityResultRegistry = 2131886752;
        public static final int getDefaultImpl = 2131886082;
        public static final int getDefaultViewModelProviderFactory = 2131886623;
        public static final int getLifecycle = 2131886754;
        public static final int initViewTreeOwners = 2131886622;
        public static final int invoke = 2131886092;
        public static final int isAttachedToWindow = 2131886097;
        public static final int lambda$new$0 = 2131886263;
        public static final int lambda$new$1 = 2131886260;
        public static final int onTransact = 2131886080;
        public static final int read = 2131886086;
        public static final int setDefaultImpl = 2131886083;
        public static final int setPipParamsSourceRectHint = 2131886098;
        public static final int viewModels = 2131886093;
        public static final int viewModels$default = 2131886091;
        public static final int write = 2131886088;

        private VoiceInteractor() {
        }
    }

    /**
     * Values run from 2131951617 (setDefaultImpl) to 2131952727 (getSubtitle). This holds the
     * highest int in the file, so every constant here is positive and fits in int with room to
     * spare.
     */
    public static final class TaskStackBuilder {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131951647;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131951645;
        public static final int $values = 2131952160;
        public static final int ActionBar = 2131952422;
        public static final int ActivityResult = 2131951811;
        public static final int ActivityResult$1 = 2131951825;
        public static final int ActivityResultCallback = 2131951824;
        public static final int ActivityResultCaller = 2131951826;
        public static final int ActivityResultCallerKt = 2131951831;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131951828;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131951829;
        public static final int ActivityResultCallerLauncher = 2131951830;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131951839;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131951838;
        public static final int ActivityResultContract = 2131951957;
        public static final int ActivityResultContract$SynchronousResult = 2131951964;
        public static final int ActivityResultContracts = 2131951961;
        public static final int ActivityResultContracts$CaptureVideo = 2131952028;
        public static final int ActivityResultContracts$CreateDocument = 2131952033;
        public static final int ActivityResultContracts$GetContent = 2131952030;
        public static final int ActivityResultContracts$GetMultipleContents = 2131952032;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131952029;
        public static final int ActivityResultContracts$OpenDocument = 2131952035;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131952036;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131952034;
        public static final int ActivityResultContracts$PickContact = 2131952037;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131952038;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131952042;
        public static final int ActivityResultContracts$RequestPermission = 2131952043;
        public static final int ActivityResultContracts$StartActivityForResult = 2131952040;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131952041;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131952048;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131952045;
        public static final int ActivityResultContracts$TakePicture = 2131952047;
        public static final int ActivityResultContracts$TakePicturePreview = 2131952046;
        public static final int ActivityResultContracts$TakeVideo = 2131952044;
        public static final int ActivityResultKt = 2131951847;
        public static final int ActivityResultLauncher = 2131951846;
        public static final int ActivityResultLauncherKt = 2131951843;
        public static final int ActivityResultRegistry = 2131951848;
        public static final int ActivityResultRegistry$1 = 2131951936;
        public static final int ActivityResultRegistry$2 = 2131951935;
        public static final int ActivityResultRegistry$3 = 2131951934;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131951938;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131951948;
        public static final int ActivityResultRegistryOwner = 2131951939;
        public static final int ActivityViewModelLazyKt = 2131951637;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131951631;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131951641;
        public static final int AnimRes = 2131952053;
        public static final int AnimatorRes = 2131952051;
        public static final int AnyRes = 2131952049;
        public static final int AnyThread = 2131952052;
        public static final int Api19Impl = 2131951639;
        public static final int Api26Impl = 2131951643;
        public static final int ArrayRes = 2131952050;
        public static final int AttrRes = 2131952054;
        public static final int BinderThread = 2131952058;
        public static final int BoolRes = 2131952056;
        public static final int CallSuper = 2131952055;
        public static final int Cancellable = 2131951646;
        public static final int CheckResult = 2131952057;
        public static final int ChecksSdkIntAtLeast = 2131952059;
        public static final int ColorInt = 2131952064;
        public static final int ColorLong = 2131952065;
        public static final int ColorRes = 2131952068;
        public static final int ComponentActivity = 2131951644;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131951685;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131951730;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131951732;
        public static final int ComponentActivity$1 = 2131951729;
        public static final int ComponentActivity$2 = 2131951689;
        public static final int ComponentActivity$2$1 = 2131951734;
        public static final int ComponentActivity$2$2 = 2131951733;
        public static final int ComponentActivity$3 = 2131951688;
        public static final int ComponentActivity$4 = 2131951695;
        public static final int ComponentActivity$5 = 2131951693;
        public static final int ComponentActivity$Api19Impl = 2131951694;
        public static final int ComponentActivity$NonConfigurationInstances = 2131951699;
        public static final int ContentView = 2131952066;
        public static final int ContextAware = 2131951803;
        public static final int ContextAwareHelper = 2131951807;
        public static final int ContextAwareKt = 2131951809;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131951815;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131951817;
        public static final int DeprecatedSinceApi = 2131952070;
        public static final int DimenRes = 2131952072;
        public static final int Dimension = 2131952073;
        public static final int Dimension$Companion = 2131952077;
        public static final int Discouraged = 2131952074;
        public static final int DisplayContext = 2131952075;
        public static final int DoNotInline = 2131952076;
        public static final int DrawableRes = 2131952078;
        public static final int EmptySuper = 2131952146;
        public static final int Experimental = 2131952406;
        public static final int Experimental$Level = 2131952404;
        public static final int FloatRange = 2131952079;
        public static final int FontRes = 2131952252;
        public static final int FractionRes = 2131952253;
        public static final int GravityInt = 2131952250;
        public static final int GuardedBy = 2131952251;
        public static final int HalfFloat = 2131952256;
        public static final int IconCompatParcelizer = 2131951628;
        public static final int IdRes = 2131952257;
        public static final int ImmLeaksCleaner = 2131951696;
        public static final int InspectableProperty = 2131952147;
        public static final int InspectableProperty$EnumEntry = 2131952156;
        public static final int InspectableProperty$FlagEntry = 2131952159;
        public static final int InspectableProperty$ValueType = 2131952155;
        public static final int IntDef = 2131952162;
        public static final int IntRange = 2131952168;
        public static final int IntegerRes = 2131952165;
        public static final int IntentSenderRequest = 2131951950;
        public static final int IntentSenderRequest$1 = 2131951954;
        public static final int IntentSenderRequest$Builder = 2131951960;
        public static final int InterpolatorRes = 2131952167;
        public static final int Keep = 2131952166;
        public static final int LayoutRes = 2131952359;
        public static final int LongDef = 2131952358;
        public static final int MainThread = 2131952361;
        public static final int MenuRes = 2131952360;
        public static final int NavigationRes = 2131952362;
        public static final int NonNull = 2131952363;
        public static final int NonUiContext = 2131952367;
        public static final int Nullable = 2131952365;
        public static final int OnBackPressedCallback = 2131951698;
        public static final int OnBackPressedDispatcher = 2131951778;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131951775;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131951787;
        public static final int OnBackPressedDispatcherKt = 2131951785;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131951784;
        public static final int OnBackPressedDispatcherOwner = 2131951783;
        public static final int OnContextAvailableListener = 2131951816;
        public static final int OpenForTesting = 2131952366;
        public static final int OptIn = 2131952364;
        public static final int PipHintTrackerKt = 2131951791;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131951792;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131951797;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131951793;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131951802;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131951800;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131951806;
        public static final int PluralsRes = 2131952376;
        public static final int Px = 2131952375;
        public static final int R = 2131951804;
        public static final int R$anim = 2131952403;
        public static final int R$attr = 2131952407;
        public static final int R$bool = 2131952409;
        public static final int R$color = 2131952410;
        public static final int R$dimen = 2131952412;
        public static final int R$drawable = 2131952411;
        public static final int R$id = 2131952408;
        public static final int R$integer = 2131952415;
        public static final int R$interpolator = 2131952414;
        public static final int R$layout = 2131952417;
        public static final int R$string = 2131952413;
        public static final int R$style = 2131952416;
        public static final int R$styleable = 2131952419;
        public static final int RawRes = 2131952370;
        public static final int RemoteActionCompatParcelizer = 2131951625;
        public static final int RequiresApi = 2131952368;
        public static final int RequiresFeature = 2131952377;
        public static final int RequiresOptIn = 2131952374;
        public static final int RequiresOptIn$Level = 2131952371;
        public static final int RequiresPermission = 2131952382;
        public static final int RequiresPermission$Read = 2131952378;
        public static final int RequiresPermission$Write = 2131952383;
        public static final int RestrictTo = 2131952386;
        public static final int RestrictTo$Scope = 2131952384;
        public static final int ResultReceiver = 2131951627;
        public static final int ReturnThis = 2131952387;
        public static final int Size = 2131952385;
        public static final int StringDef = 2131952392;
        public static final int StringRes = 2131952388;
        public static final int StyleRes = 2131952397;
        public static final int StyleableRes = 2131952393;
        public static final int TransitionRes = 2131952394;
        public static final int UiContext = 2131952396;
        public static final int UiThread = 2131952395;
        public static final int UseExperimental = 2131952405;
        public static final int VisibleForTesting = 2131952399;
        public static final int VisibleForTesting$Companion = 2131952401;
        public static final int WorkerThread = 2131952402;
        public static final int XmlRes = 2131952398;
        public static final int access$001 = 2131951652;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131951790;
        public static final int addCallback = 2131951777;
        public static final int addCallback$default = 2131951786;
        public static final int addCancellable = 2131951701;
        public static final int addCancellableCallback = 2131951767;
        public static final int addContentView = 2131951651;
        public static final int addMenuProvider = 2131951654;
        public static final int addObserver = 2131951951;
        public static final int addOnContextAvailableListener = 2131951658;
        public static final int addOnMenuVisibilityListener = 2131952421;
        public static final int addTab = 2131952418;
        public static final int allOf = 2131952381;
        public static final int anyOf = 2131952379;
        public static final int api = 2131952063;
        public static final int asBinder = 2131951618;
        public static final int asInterface = 2131951620;
        public static final int attributeId = 2131952255;
        public static final int bindRcKey = 2131951849;
        public static final int build = 2131951958;
        public static final int cancel = 2131951648;
        public static final int cancelPendingInputEvents = 2131951692;
        public static final int clearAvailableContext = 2131951808;
        public static final int clearObservers = 2131951949;
        public static final int closeOptionsMenu = 2131952420;
        public static final int codename = 2131952060;
        public static final int collapseActionView = 2131952423;
        public static final int component1 = 2131951844;
        public static final int component2 = 2131951845;
        public static final int conditional = 2131952380;
        public static final int create = 2131951796;
        public static final int createFromParcel = 2131951827;
        public static final int createIntent = 2131951842;
        public static final int createIntent$activity_release = 2131952039;
        public static final int describeContents = 2131951821;
        public static final int dispatchMenuVisibilityChanged = 2131952425;
        public static final int dispatchOnContextAvailable = 2131951814;
        public static final int dispatchResult = 2131951933;
        public static final int doDispatch = 2131951926;
        public static final int emit = 2131951794;
        public static final int enforcement = 2131952372;
        public static final int ensureViewModelStore = 2131951655;
        public static final int enumMapping = 2131952154;
        public static final int flag = 2131952163;
        public static final int flagMapping = 2131952150;
        public static final int from = 2131952144;
        public static final int fromInclusive = 2131952145;
        public static final int generateRandomNumber = 2131951853;
        public static final int getActivityResultRegistry = 2131951657;
        public static final int getCallerContract = 2131951832;
        public static final int getCallerInput = 2131951836;
        public static final int getClipDataUris$activity_release = 2131952031;
        public static final int getContract = 2131951834;
        public static final int getCustomView = 2131952427;
        public static final int getData = 2131951820;
        public static final int getDefaultImpl = 2131951622;
        public static final int getDefaultViewModelProviderFactory = 2131951656;
        public static final int getDisplayOptions = 2131952424;
        public static final int getElevation = 2131952426;
        public static final int getFillInIntent = 2131951956;
        public static final int getFlagsMask = 2131951953;
        public static final int getFlagsValues = 2131951952;
        public static final int getHeight = 2131952428;
        public static final int getHideOffset = 2131952432;
        public static final int getIntentSender = 2131951955;
        public static final int getLastCustomNonConfigurationInstance = 2131951661;
        public static final int getLauncher = 2131951835;
        public static final int getLifecycle = 2131951662;
        public static final int getNavigationItemCount = 2131952430;
        public static final int getNavigationMode = 2131952429;
        public static final int getOnBackPressedDispatcher = 2131951663;
        public static final int getResultCode = 2131951819;
        public static final int getResultContract = 2131951837;
        public static final int getSavedStateRegistry = 2131951659;
        public static final int getSelectedNavigationIndex = 2131952431;
        public static final int getSelectedTab = 2131952705;
        /**
         * At 2131952727, the largest value in the file. It is still 15530920 below
         * Integer.MAX_VALUE (2147483647), so it is never negative when read as a signed int.
         */
        public static final int getSubtitle = 2131952727;
        public static final int getSynchronousResult = 2131951963;
        public static final int getTabAt = 2131952725;
        public static final int getThemedContext = 2131952726;
        public static final int getValue = 2131952027;
        public static final int getViewModelStore = 2131951660;
        public static final int handleOnBackPressed = 2131951765;
        public static final int hasAttributeId = 2131952152;
        public static final int hasEnabledCallbacks = 2131951776;
        public static final int initViewTreeOwners = 2131951649;
        public static final int initializeReflectiveFields = 2131951697;
        public static final int invalidateMenu = 2131951667;
        public static final int invoke = 2131951636;
        public static final int invokeSuspend = 2131951795;
        public static final int isAttachedToWindow = 2131951642;
        public static final int isEnabled = 2131951766;
        public static final int lambda = 2131952061;
        public static final int lambda$new$0 = 2131951650;
        public static final int lambda$new$1 = 2131951653;
        public static final int launch = 2131951833;
        public static final int launch$default = 2131951850;
        public static final int launchUnit = 2131951851;
        public static final int launchUnit$default = 2131951852;
        public static final int level = 2131952373;
        public static final int markerClass = 2131952369;
        public static final int mask = 2131952153;
        public static final int max = 2131952390;
        public static final int message = 2131952071;
        public static final int min = 2131952389;
        public static final int multiple = 2131952391;
        public static final int name = 2131952151;
        public static final int newArray = 2131951823;
        public static final int onActivityResult = 2131951666;
        public static final int onBackPressed = 2131951665;
        public static final int onContextAvailable = 2131951680;
        public static final int onCreate = 2131951664;
        public static final int onCreateOptionsMenu = 2131951668;
        public static final int onLaunch = 2131951690;
        public static final int onLayoutChange = 2131951801;
        public static final int onOptionsItemSelected = 2131951672;
        public static final int onRequestPermissionsResult = 2131951670;
        public static final int onRestoreInstanceState = 2131951932;
        public static final int onRetainCustomNonConfigurationInstance = 2131951671;
        public static final int onRetainNonConfigurationInstance = 2131951673;
        public static final int onSaveInstanceState = 2131951669;
        public static final int onScrollChanged = 2131951805;
        public static final int onStateChanged = 2131951691;
        public static final int onTransact = 2131951621;
        public static final int onViewAttachedToWindow = 2131951798;
        public static final int onViewDetachedFromWindow = 2131951799;
        public static final int open = 2131952164;
        public static final int otherwise = 2131952400;
        public static final int parameter = 2131952067;
        public static final int parseResult = 2131951840;
        public static final int peekAvailableContext = 2131951677;
        public static final int read = 2131951626;
        public static final int register = 2131951937;
        public static final int registerForActivityResult = 2131951676;
        public static final int registerKey = 2131951927;
        public static final int remove = 2131951772;
        public static final int removeCancellable = 2131951700;
        public static final int removeMenuProvider = 2131951678;
        public static final int removeOnContextAvailableListener = 2131951674;
        public static final int reportFullyDrawn = 2131951675;
        public static final int resultCodeToString = 2131951812;
        public static final int run = 2131951731;
        public static final int saveState = 2131951728;
        public static final int setContentView = 2131951679;
        public static final int setDefaultImpl = 2131951617;
        public static final int setEnabled = 2131951764;
        public static final int setFillInIntent = 2131951962;
        public static final int setFlags = 2131951959;
        public static final int setPipParamsSourceRectHint = 2131951640;
        public static final int startActivityForResult = 2131951686;
        public static final int startIntentSenderForResult = 2131951687;
        public static final int suggest = 2131952062;
        public static final int target = 2131952157;
        public static final int to = 2131952249;
        public static final int toInclusive = 2131952254;
        public static final int toString = 2131951822;
        public static final int trackPipAnimationHintView = 2131951788;
        public static final int trackPipAnimationHintView$positionInWindow = 2131951789;
        public static final int unit = 2131952069;
        public static final int unregister = 2131951841;
        public static final int value = 2131952148;
        public static final int valueOf = 2131952158;
        public static final int valueType = 2131952149;
        public static final int values = 2131952161;
        public static final int viewModels = 2131951632;
        public static final int viewModels$default = 2131951638;
        public static final int withContextAvailable = 2131951813;
        public static final int withContextAvailable$$forInline = 2131951810;
        public static final int write = 2131951629;
        public static final int writeToParcel = 2131951818;

        private TaskStackBuilder() {
        }
    }

    /**
     * Six consecutive values, 2130837507 (onTransact) to 2130837512
     * (RemoteActionCompatParcelizer), each used once. Within this file the nested name Activity
     * shadows android.app.Activity. A reference to the platform class here must be written fully
     * qualified.
     */
    public static final class Activity {
        public static final int RemoteActionCompatParcelizer = 2130837512;
        public static final int asBinder = 2130837508;
        public static final int asInterface = 2130837509;
        public static final int getDefaultImpl = 2130837511;
        public static final int onTransact = 2130837507;
        public static final int setDefaultImpl = 2130837510;

        private Activity() {
        }
    }

    /**
     * Values run from 2131230796 (setDefaultImpl) to 2131231406 (ActivityResultCallback). The
     * nested name Fragment shadows any imported Fragment type inside this file.
     */
    public static final class Fragment {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131230819;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131230820;
        public static final int ActivityResult = 2131231396;
        public static final int ActivityResultCallback = 2131231406;
        public static final int ActivityResultCaller = 2131231405;
        public static final int ActivityViewModelLazyKt = 2131230807;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131230808;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131230815;
        public static final int Api19Impl = 2131230814;
        public static final int Api26Impl = 2131230811;
        public static final int Cancellable = 2131230817;
        public static final int ComponentActivity = 2131230818;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131230852;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131230857;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131230859;
        public static final int ComponentActivity$1 = 2131230858;
        public static final int ComponentActivity$2 = 2131230864;
        public static final int ComponentActivity$2$1 = 2131230863;
        public static final int ComponentActivity$2$2 = 2131230861;
        public static final int ComponentActivity$3 = 2131230862;
        public static final int ComponentActivity$4 = 2131230869;
        public static final int ComponentActivity$5 = 2131230867;
        public static final int ComponentActivity$Api19Impl = 2131230868;
        public static final int ComponentActivity$NonConfigurationInstances = 2131230871;
        public static final int ContextAware = 2131231385;
        public static final int ContextAwareHelper = 2131231386;
        public static final int ContextAwareKt = 2131231392;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131231395;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131231393;
        public static final int IconCompatParcelizer = 2131230805;
        public static final int ImmLeaksCleaner = 2131230872;
        public static final int OnBackPressedCallback = 2131230949;
        public static final int OnBackPressedDispatcher = 2131230979;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131230956;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131231172;
        public static final int OnBackPressedDispatcherKt = 2131231170;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131231171;
        public static final int OnBackPressedDispatcherOwner = 2131231173;
        public static final int OnContextAvailableListener = 2131231397;
        public static final int PipHintTrackerKt = 2131231177;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131231178;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131231359;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131231375;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131231382;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131231379;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131231383;
        public static final int R = 2131231384;
        public static final int RemoteActionCompatParcelizer = 2131230801;
        public static final int ResultReceiver = 2131230803;
        public static final int access$001 = 2131230825;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131231176;
        public static final int addCallback = 2131231134;
        public static final int addCallback$default = 2131231174;
        public static final int addCancellable = 2131230873;
        public static final int addCancellableCallback = 2131230955;
        public static final int addContentView = 2131230823;
        public static final int addMenuProvider = 2131230830;
        public static final int addOnContextAvailableListener = 2131230829;
        public static final int asBinder = 2131230797;
        public static final int asInterface = 2131230800;
        public static final int cancel = 2131230816;
        public static final int cancelPendingInputEvents = 2131230866;
        public static final int clearAvailableContext = 2131231391;
        public static final int create = 2131231180;
        public static final int createFromParcel = 2131231404;
        public static final int describeContents = 2131231398;
        public static final int dispatchOnContextAvailable = 2131231390;
        public static final int emit = 2131231360;
        public static final int ensureViewModelStore = 2131230826;
        public static final int getActivityResultRegistry = 2131230828;
        public static final int getData = 2131231401;
        public static final int getDefaultImpl = 2131230799;
        public static final int getDefaultViewModelProviderFactory = 2131230827;
        public static final int getLastCustomNonConfigurationInstance = 2131230834;
        public static final int getLifecycle = 2131230833;
        public static final int getOnBackPressedDispatcher = 2131230832;
        public static final int getResultCode = 2131231399;
        public static final int getSavedStateRegistry = 2131230835;
        public static final int getViewModelStore = 2131230831;
        public static final int handleOnBackPressed = 2131230953;
        public static final int hasEnabledCallbacks = 2131231169;
        public static final int initViewTreeOwners = 2131230824;
        public static final int initializeReflectiveFields = 2131230874;
        public static final int invalidateMenu = 2131230840;
        public static final int invoke = 2131230806;
        public static final int invokeSuspend = 2131231356;
        public static final int isAttachedToWindow = 2131230812;
        public static final int isEnabled = 2131230950;
        public static final int lambda$new$0 = 2131230822;
        public static final int lambda$new$1 = 2131230821;
        public static final int newArray = 2131231403;
        public static final int onActivityResult = 2131230838;
        public static final int onBackPressed = 2131230837;
        public static final int onContextAvailable = 2131230855;
        public static final int onCreate = 2131230839;
        public static final int onCreateOptionsMenu = 2131230836;
        public static final int onLaunch = 2131230865;
        public static final int onLayoutChange = 2131231380;
        public static final int onOptionsItemSelected = 2131230842;
        public static final int onRequestPermissionsResult = 2131230843;
        public static final int onRetainCustomNonConfigurationInstance = 2131230841;
        public static final int onRetainNonConfigurationInstance = 2131230845;
        public static final int onSaveInstanceState = 2131230844;
        public static final int onScrollChanged = 2131231387;
        public static final int onStateChanged = 2131230870;
        public static final int onTransact = 2131230798;
        public static final int onViewAttachedToWindow = 2131231381;
        public static final int onViewDetachedFromWindow = 2131231378;
        public static final int peekAvailableContext = 2131230850;
        public static final int read = 2131230802;
        public static final int registerForActivityResult = 2131230848;
        public static final int remove = 2131230951;
        public static final int removeCancellable = 2131230954;
        public static final int removeMenuProvider = 2131230847;
        public static final int removeOnContextAvailableListener = 2131230846;
        public static final int reportFullyDrawn = 2131230849;
        public static final int resultCodeToString = 2131231394;
        public static final int run = 2131230856;
        public static final int saveState = 2131230860;
        public static final int setContentView = 2131230854;
        public static final int setDefaultImpl = 2131230796;
        public static final int setEnabled = 2131230952;
        public static final int setPipParamsSourceRectHint = 2131230813;
        public static final int startActivityForResult = 2131230851;
        public static final int startIntentSenderForResult = 2131230853;
        public static final int toString = 2131231400;
        public static final int trackPipAnimationHintView = 2131231175;
        public static final int trackPipAnimationHintView$positionInWindow = 2131231179;
        public static final int viewModels = 2131230809;
        public static final int viewModels$default = 2131230810;
        public static final int withContextAvailable = 2131231389;
        public static final int withContextAvailable$$forInline = 2131231388;
        public static final int write = 2131230804;
        public static final int writeToParcel = 2131231402;

        private Fragment() {
        }
    }

    /**
     * Five values: 2131427328, 2131427329, 2131427332, 2131427333, then 2131427380 for onTransact.
     * Unlike Activity and Dialog, they are not a consecutive run, so gaps here carry no meaning.
     */
    public static final class FragmentManager {
        public static final int asBinder = 2131427333;
        public static final int asInterface = 2131427329;
        public static final int getDefaultImpl = 2131427332;
        public static final int onTransact = 2131427380;
        public static final int setDefaultImpl = 2131427328;

        private FragmentManager() {
        }
    }

    /**
     * Seven consecutive values, 2131492864 (asBinder) to 2131492870 (write). The nested name
     * Dialog shadows android.app.Dialog within this file.
     */
    public static final class Dialog {
        public static final int asBinder = 2131492864;
        public static final int asInterface = 2131492865;
        public static final int getDefaultImpl = 2131492867;
        public static final int onTransact = 2131492868;
        public static final int read = 2131492869;
        public static final int setDefaultImpl = 2131492866;
        public static final int write = 2131492870;

        private Dialog() {
        }
    }

    /**
     * Values run from 2131361825 (getDefaultImpl) to 2131363282
     * (ActivityResultContracts$RequestPermission). Field order in the source does not follow value
     * order.
     */
    public static final class LoaderManager {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131361846;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131361848;
        public static final int ActivityResult = 2131362571;
        public static final int ActivityResult$1 = 2131362677;
        public static final int ActivityResultCallback = 2131362679;
        public static final int ActivityResultCaller = 2131362674;
        public static final int ActivityResultCallerKt = 2131362686;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$1 = 2131362687;
        public static final int ActivityResultCallerKt$registerForActivityResult$resultLauncher$2 = 2131362688;
        public static final int ActivityResultCallerLauncher = 2131362685;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131362697;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131362719;
        public static final int ActivityResultContract = 2131362827;
        public static final int ActivityResultContract$SynchronousResult = 2131362846;
        public static final int ActivityResultContracts = 2131362847;
        public static final int ActivityResultContracts$CaptureVideo = 2131362848;
        public static final int ActivityResultContracts$CreateDocument = 2131362964;
        public static final int ActivityResultContracts$GetContent = 2131363170;
        public static final int ActivityResultContracts$GetMultipleContents = 2131362935;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131362850;
        public static final int ActivityResultContracts$OpenDocument = 2131363259;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131363258;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131363263;
        public static final int ActivityResultContracts$PickContact = 2131363260;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131363173;
        public static final int ActivityResultContracts$RequestPermission = 2131363282;
        public static final int ActivityResultContracts$StartActivityForResult = 2131363264;
        public static final int ActivityResultKt = 2131362740;
        public static final int ActivityResultLauncher = 2131362737;
        public static final int ActivityResultLauncherKt = 2131362746;
        public static final int ActivityResultRegistry = 2131362769;
        public static final int ActivityResultRegistry$1 = 2131362796;
        public static final int ActivityResultRegistry$2 = 2131362795;
        public static final int ActivityResultRegistry$3 = 2131362793;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131362794;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131362800;
        public static final int ActivityResultRegistryOwner = 2131362799;
        public static final int ActivityViewModelLazyKt = 2131361839;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131361835;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131361840;
        public static final int Api19Impl = 2131361843;
        public static final int Api26Impl = 2131361844;
        public static final int Cancellable = 2131361845;
        public static final int ComponentActivity = 2131361849;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131361904;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131361934;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131361946;
        public static final int ComponentActivity$1 = 2131361909;
        public static final int ComponentActivity$2 = 2131361951;
        public static final int ComponentActivity$2$1 = 2131362047;
        public static final int ComponentActivity$2$2 = 2131362041;
        public static final int ComponentActivity$3 = 2131362011;
        public static final int ComponentActivity$4 = 2131362089;
        public static final int ComponentActivity$5 = 2131362112;
        public static final int ComponentActivity$Api19Impl = 2131362109;
        public static final int ComponentActivity$NonConfigurationInstances = 2131362158;
        public static final int ContextAware = 2131362498;
        public static final int ContextAwareHelper = 2131362552;
        public static final int ContextAwareKt = 2131362554;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131362573;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131362600;
        public static final int IconCompatParcelizer = 2131361832;
        public static final int ImmLeaksCleaner = 2131362120;
        public static final int IntentSenderRequest = 2131362798;
        public static final int IntentSenderRequest$1 = 2131362808;
        public static final int IntentSenderRequest$Builder = 2131362837;
        public static final int OnBackPressedCallback = 2131362157;
        public static final int OnBackPressedDispatcher = 2131362223;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131362213;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131362257;
        public static final int OnBackPressedDispatcherKt = 2131362251;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131362246;
        public static final int OnBackPressedDispatcherOwner = 2131362252;
        public static final int OnContextAvailableListener = 2131362597;
        public static final int PipHintTrackerKt = 2131362299;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131362297;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131362387;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131362429;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131362454;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131362434;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131362551;
        public static final int R = 2131362533;
        public static final int RemoteActionCompatParcelizer = 2131361834;
        public static final int ResultReceiver = 2131361833;
        public static final int access$001 = 2131361850;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131362300;
        public static final int addCallback = 2131362221;
        public static final int addCallback$default = 2131362232;
        public static final int addCancellable = 2131362134;
        public static final int addCancellableCallback = 2131362220;
        public static final int addContentView = 2131361851;
        public static final int addMenuProvider = 2131361863;
        public static final int addObserver = 2131362801;
        public static final int addOnContextAvailableListener = 2131361855;
        public static final int asBinder = 2131361826;
        public static final int asInterface = 2131361827;
        public static final int bindRcKey = 2131362747;
        public static final int build = 2131362828;
        public static final int cancel = 2131361847;
        public static final int cancelPendingInputEvents = 2131362111;
        public static final int clearAvailableContext = 2131362556;
        public static final int clearObservers = 2131362806;
        public static final int component1 = 2131362745;
        public static final int component2 = 2131362738;
        public static final int create = 2131362301;
        public static final int createFromParcel = 2131362673;
        public static final int createIntent = 2131362695;
        public static final int createIntent$activity_release = 2131363276;
        public static final int describeContents = 2131362601;
        public static final int dispatchOnContextAvailable = 2131362560;
        public static final int dispatchResult = 2131362790;
        public static final int doDispatch = 2131362786;
        public static final int emit = 2131362406;
        public static final int ensureViewModelStore = 2131361857;
        public static final int generateRandomNumber = 2131362791;
        public static final int getActivityResultRegistry = 2131361856;
        public static final int getCallerContract = 2131362681;
        public static final int getCallerInput = 2131362694;
        public static final int getClipDataUris$activity_release = 2131363171;
        public static final int getContract = 2131362690;
        public static final int getData = 2131362643;
        public static final int getDefaultImpl = 2131361825;
        public static final int getDefaultViewModelProviderFactory = 2131361864;
        public static final int getFillInIntent = 2131362825;
        public static final int getFlagsMask = 2131362824;
        public static final int getFlagsValues = 2131362810;
        public static final int getIntentSender = 2131362811;
        public static final int getLastCustomNonConfigurationInstance = 2131361869;
        public static final int getLauncher = 2131362689;
        public static final int getLifecycle = 2131361865;
        public static final int getOnBackPressedDispatcher = 2131361868;
        public static final int getResultCode = 2131362619;
        public static final int getResultContract = 2131362693;
        public static final int getSavedStateRegistry = 2131361866;
        public static final int getSynchronousResult = 2131362842;
        public static final int getValue = 2131362849;
        public static final int getViewModelStore = 2131361867;
        public static final int handleOnBackPressed = 2131362187;
        public static final int hasEnabledCallbacks = 2131362224;
        public static final int initViewTreeOwners = 2131361852;
        public static final int initializeReflectiveFields = 2131362119;
        public static final int invalidateMenu = 2131361872;
        public static final int invoke = 2131361838;
        public static final int invokeSuspend = 2131362427;
        public static final int isAttachedToWindow = 2131361842;
        public static final int isEnabled = 2131362165;
        public static final int lambda$new$0 = 2131361853;
        public static final int lambda$new$1 = 2131361854;
        public static final int launch = 2131362692;
        public static final int launch$default = 2131362757;
        public static final int launchUnit = 2131362770;
        public static final int launchUnit$default = 2131362774;
        public static final int newArray = 2131362680;
        public static final int onActivityResult = 2131361874;
        public static final int onBackPressed = 2131361873;
        public static final int onContextAvailable = 2131361903;
        public static final int onCreate = 2131361871;
        public static final int onCreateOptionsMenu = 2131361870;
        public static final int onLaunch = 2131362040;
        public static final int onLayoutChange = 2131362433;
        public static final int onOptionsItemSelected = 2131361879;
        public static final int onRequestPermissionsResult = 2131361877;
        public static final int onRestoreInstanceState = 2131362789;
        public static final int onRetainCustomNonConfigurationInstance = 2131361875;
        public static final int onRetainNonConfigurationInstance = 2131361876;
        public static final int onSaveInstanceState = 2131361878;
        public static final int onScrollChanged = 2131362461;
        public static final int onStateChanged = 2131362090;
        public static final int onTransact = 2131361829;
        public static final int onViewAttachedToWindow = 2131362438;
        public static final int onViewDetachedFromWindow = 2131362439;
        public static final int parseResult = 2131362704;
        public static final int peekAvailableContext = 2131361881;
        public static final int read = 2131361831;
        public static final int register = 2131362797;
        public static final int registerForActivityResult = 2131361882;
        public static final int registerKey = 2131362792;
        public static final int remove = 2131362172;
        public static final int removeCancellable = 2131362186;
        public static final int removeMenuProvider = 2131361883;
        public static final int removeOnContextAvailableListener = 2131361880;
        public static final int reportFullyDrawn = 2131361884;
        public static final int resultCodeToString = 2131362596;
        public static final int run = 2131361935;
        public static final int saveState = 2131361944;
        public static final int setContentView = 2131361886;
        public static final int setDefaultImpl = 2131361828;
        public static final int setEnabled = 2131362211;
        public static final int setFillInIntent = 2131362838;
        public static final int setFlags = 2131362833;
        public static final int setPipParamsSourceRectHint = 2131361841;
        public static final int startActivityForResult = 2131361885;
        public static final int startIntentSenderForResult = 2131361905;
        public static final int toString = 2131362646;
        public static final int trackPipAnimationHintView = 2131362298;
        public static final int trackPipAnimationHintView$positionInWindow = 2131362292;
        public static final int unregister = 2131362720;
        public static final int viewModels = 2131361837;
        public static final int viewModels$default = 2131361836;
        public static final int withContextAvailable = 2131362561;
        public static final int withContextAvailable$$forInline = 2131362555;
        public static final int write = 2131361830;
        public static final int writeToParcel = 2131362645;

        private LoaderManager() {
        }
    }

    /**
     * Values run from 2131165184 (setDefaultImpl) to 2131165844 (ActivityResult). The nested name
     * PendingIntent shadows android.app.PendingIntent within this file, so the platform type must
     * be written fully qualified here.
     */
    public static final class PendingIntent {
        public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA = 2131165205;
        public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131165206;
        public static final int ActivityResult = 2131165844;
        public static final int ActivityViewModelLazyKt = 2131165196;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131165197;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131165201;
        public static final int Api19Impl = 2131165202;
        public static final int Api26Impl = 2131165200;
        public static final int Cancellable = 2131165204;
        public static final int ComponentActivity = 2131165208;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131165242;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131165244;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131165247;
        public static final int ComponentActivity$1 = 2131165245;
        public static final int ComponentActivity$2 = 2131165251;
        public static final int ComponentActivity$2$1 = 2131165249;
        public static final int ComponentActivity$2$2 = 2131165252;
        public static final int ComponentActivity$3 = 2131165253;
        public static final int ComponentActivity$4 = 2131165258;
        public static final int ComponentActivity$5 = 2131165254;
        public static final int ComponentActivity$Api19Impl = 2131165255;
        public static final int ComponentActivity$NonConfigurationInstances = 2131165259;
        public static final int ContextAware = 2131165806;
        public static final int ContextAwareHelper = 2131165810;
        public static final int ContextAwareKt = 2131165839;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131165843;
        public static final int IconCompatParcelizer = 2131165190;
        public static final int ImmLeaksCleaner = 2131165262;
        public static final int OnBackPressedCallback = 2131165263;
        public static final int OnBackPressedDispatcher = 2131165283;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131165280;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131165377;
        public static final int OnBackPressedDispatcherKt = 2131165375;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131165339;
        public static final int OnBackPressedDispatcherOwner = 2131165378;
        public static final int OnContextAvailableListener = 2131165841;
        public static final int PipHintTrackerKt = 2131165787;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$$inlined$collect$1 = 2131165381;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131165792;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131165790;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131165802;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$layoutChangeListener$1 = 2131165800;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$scrollChangeListener$1 = 2131165835;
        public static final int R = 2131165805;
        public static final int RemoteActionCompatParcelizer = 2131165191;
        public static final int ResultReceiver = 2131165192;
        public static final int access$001 = 2131165213;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131165786;
        public static final int addCallback = 2131165281;
        public static final int addCallback$default = 2131165376;
        public static final int addCancellable = 2131165261;
        public static final int addCancellableCallback = 2131165282;
        public static final int addContentView = 2131165209;
        public static final int addMenuProvider = 2131165215;
        public static final int addOnContextAvailableListener = 2131165216;
        public static final int asBinder = 2131165186;
        public static final int asInterface = 2131165188;
        public static final int cancel = 2131165207;
        public static final int cancelPendingInputEvents = 2131165257;
        public static final int clearAvailableContext = 2131165838;
        public static final int create = 2131165789;
        public static final int dispatchOnContextAvailable = 2131165840;
        public static final int emit = 2131165788;
        public static final int ensureViewModelStore = 2131165214;
        public static final int getActivityResultRegistry = 2131165217;
        public static final int getDefaultImpl = 2131165187;
        public static final int getDefaultViewModelProviderFactory = 2131165218;
        public static final int getLastCustomNonConfigurationInstance = 2131165223;
        public static final int getLifecycle = 2131165221;
        public static final int getOnBackPressedDispatcher = 2131165222;
        public static final int getSavedStateRegistry = 2131165220;
        public static final int getViewModelStore = 2131165219;
        public static final int handleOnBackPressed = 2131165279;
        public static final int hasEnabledCallbacks = 2131165338;
        public static final int initViewTreeOwners = 2131165210;
        public static final int initializeReflectiveFields = 2131165260;
        public static final int invalidateMenu = 2131165226;
        public static final int invoke = 2131165198;
        public static final int invokeSuspend = 2131165791;
        public static final int isAttachedToWindow = 2131165199;
        public static final int isEnabled = 2131165264;
        public static final int lambda$new$0 = 2131165211;
        public static final int lambda$new$1 = 2131165212;
        public static final int onActivityResult = 2131165225;
        public static final int onBackPressed = 2131165224;
        public static final int onContextAvailable = 2131165243;
        public static final int onCreate = 2131165228;
        public static final int onCreateOptionsMenu = 2131165227;
        public static final int onLaunch = 2131165250;
        public static final int onLayoutChange = 2131165799;
        public static final int onOptionsItemSelected = 2131165229;
        public static final int onRequestPermissionsResult = 2131165231;
        public static final int onRetainCustomNonConfigurationInstance = 2131165232;
        public static final int onRetainNonConfigurationInstance = 2131165233;
        public static final int onSaveInstanceState = 2131165230;
        public static final int onScrollChanged = 2131165804;
        public static final int onStateChanged = 2131165256;
        public static final int onTransact = 2131165185;
        public static final int onViewAttachedToWindow = 2131165794;
        public static final int onViewDetachedFromWindow = 2131165803;
        public static final int peekAvailableContext = 2131165235;
        public static final int read = 2131165193;
        public static final int registerForActivityResult = 2131165237;
        public static final int remove = 2131165268;
        public static final int removeCancellable = 2131165277;
        public static final int removeMenuProvider = 2131165234;
        public static final int removeOnContextAvailableListener = 2131165238;
        public static final int reportFullyDrawn = 2131165236;
        public static final int resultCodeToString = 2131165842;
        public static final int run = 2131165246;
        public static final int saveState = 2131165248;
        public static final int setContentView = 2131165241;
        public static final int setDefaultImpl = 2131165184;
        public static final int setEnabled = 2131165278;
        public static final int setPipParamsSourceRectHint = 2131165203;
        public static final int startActivityForResult = 2131165239;
        public static final int startIntentSenderForResult = 2131165240;
        public static final int trackPipAnimationHintView = 2131165380;
        public static final int trackPipAnimationHintView$positionInWindow = 2131165379;
        public static final int viewModels = 2131165194;
        public static final int viewModels$default = 2131165195;
        public static final int withContextAvailable = 2131165837;
        public static final int withContextAvailable$$forInline = 2131165836;
        public static final int write = 2131165189;

        private PendingIntent() {
        }
    }
}
