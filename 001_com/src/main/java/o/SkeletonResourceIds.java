package o;

/**
 * Holder of int constants, grouped by nested class; nothing in it computes anything. Every scalar
 * field is a static final int set from a literal, so it is a compile-time constant. Other classes
 * get the literal copied into their own bytecode, and an edited value here reaches them only after
 * they are recompiled as well. Reading such a field does not trigger initialization of the nested
 * class that declares it. Outside AssistContent, each nested class keeps its scalars in its own
 * band of values. The bands rise in declaration order and never overlap: ActionBar is lowest and
 * TaskStackBuilder highest.
 */
public final class SkeletonResourceIds {
  /**
   * Private and empty, so the holder cannot be instantiated; everything is reached through static
   * members of the nested classes.
   */
  private SkeletonResourceIds() {
  }
  /**
   * Ten values forming the unbroken run 2130771968 (onTransact) to 2130771977 (FetchFileServerDownloader),
   * with no gap and no value used twice. Many member names here recur in other nested classes with
   * different values: onTransact is 2130771968 here, 2130968579 in Application and 1 in
   * AssistContent. Always qualify with the nested class. Static on-demand imports of two of these
   * classes make an unqualified onTransact ambiguous, and the reference fails to compile.
   */
  public static final class ActionBar {
    public static final int IconCompatParcelizer=2130771975;
    public static final int RemoteActionCompatParcelizer=2130771974;
    public static final int ResultReceiver=2130771977;
    public static final int asBinder=2130771970;
    public static final int asInterface=2130771971;
    public static final int getDefaultImpl=2130771969;
    public static final int onTransact=2130771968;
    public static final int read=2130771973;
    public static final int setDefaultImpl=2130771972;
    public static final int write=2130771976;
    private ActionBar() {
    }
  }
  /**
   * Values run from 2130968578 (setDefaultImpl) to 2130969929 (IntRange). Fields are declared
   * roughly by name, not by value, so neighbouring lines are not neighbouring numbers. Every large
   * element of the int[] fields in AssistContent falls inside this band, but those arrays hold
   * their own literals. Changing a value here does not change them.
   */
  public static final class Application {
    public static final int r8Lambda=2130968599;
    public static final int r8LambdaSecond=2130968603;
    public static final int enumValues=2130969924;
    public static final int ActivityResult=2130969071;
    public static final int ActivityResult1=2130969110;
    public static final int ActivityResultCallback=2130969100;
    public static final int ActivityResultCaller=2130969099;
    public static final int ActivityResultCallerKt=2130969132;
    public static final int ActivityResultCallerKtRegisterForActivityResultResultLauncher1=2130969127;
    public static final int ActivityResultCallerKtRegisterForActivityResultResultLauncher2=2130969121;
    public static final int ActivityResultCallerLauncher=2130969115;
    public static final int ActivityResultCallerLauncherResultContract2=2130969274;
    public static final int ActivityResultCallerLauncherResultContract21=2130969276;
    public static final int ActivityResultContract=2130969506;
    public static final int ActivityResultContractSynchronousResult=2130969544;
    public static final int ActivityResultContracts=2130969541;
    public static final int ActivityResultContractsCaptureVideo=2130969546;
    public static final int ActivityResultContractsCreateDocument=2130969558;
    public static final int ActivityResultContractsGetContent=2130969557;
    public static final int ActivityResultContractsGetMultipleContents=2130969560;
    public static final int ActivityResultContractsGetMultipleContentsCompanion=2130969559;
    public static final int ActivityResultContractsOpenDocument=2130969563;
    public static final int ActivityResultContractsOpenDocumentTree=2130969574;
    public static final int ActivityResultContractsOpenMultipleDocuments=2130969562;
    public static final int ActivityResultContractsPickContact=2130969571;
    public static final int ActivityResultContractsRequestMultiplePermissions=2130969566;
    public static final int ActivityResultContractsRequestMultiplePermissionsCompanion=2130969575;
    public static final int ActivityResultContractsRequestPermission=2130969588;
    public static final int ActivityResultContractsStartActivityForResult=2130969587;
    public static final int ActivityResultContractsStartActivityForResultCompanion=2130969589;
    public static final int ActivityResultContractsStartIntentSenderForResult=2130969665;
    public static final int ActivityResultContractsStartIntentSenderForResultCompanion=2130969672;
    public static final int ActivityResultContractsTakePicture=2130969595;
    public static final int ActivityResultContractsTakePicturePreview=2130969602;
    public static final int ActivityResultContractsTakeVideo=2130969590;
    public static final int ActivityResultKt=2130969280;
    public static final int ActivityResultLauncher=2130969283;
    public static final int ActivityResultLauncherKt=2130969279;
    public static final int ActivityResultRegistry=2130969409;
    public static final int ActivityResultRegistry1=2130969449;
    public static final int ActivityResultRegistry2=2130969453;
    public static final int ActivityResultRegistry3=2130969448;
    public static final int ActivityResultRegistryCallbackAndContract=2130969454;
    public static final int ActivityResultRegistryLifecycleContainer=2130969481;
    public static final int ActivityResultRegistryOwner=2130969455;
    public static final int ActivityViewModelLazyKt=2130968588;
    public static final int ActivityViewModelLazyKtViewModels1=2130968592;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2130968593;
    public static final int Api19Impl=2130968594;
    public static final int Api26Impl=2130968595;
    public static final int AnimRes=2130969692;
    public static final int AnimatorRes=2130969695;
    public static final int AnyRes=2130969691;
    public static final int AnyThread=2130969685;
    public static final int ArrayRes=2130969694;
    public static final int AttrRes=2130969703;
    public static final int BinderThread=2130969702;
    public static final int BoolRes=2130969696;
    public static final int CallSuper=2130969704;
    public static final int Cancellable=2130968601;
    public static final int CheckResult=2130969700;
    public static final int ChecksSdkIntAtLeast=2130969761;
    public static final int ColorInt=2130969770;
    public static final int ColorLong=2130969768;
    public static final int ColorRes=2130969769;
    public static final int ComponentActivity=2130968602;
    public static final int ComponentActivityExternalSyntheticLambda0=2130968724;
    public static final int ComponentActivityExternalSyntheticLambda1=2130968728;
    public static final int ComponentActivityExternalSyntheticLambda2=2130968734;
    public static final int ComponentActivity1=2130968733;
    public static final int ComponentActivity2=2130968735;
    public static final int ComponentActivity21=2130968771;
    public static final int ComponentActivity22=2130968806;
    public static final int ComponentActivity3=2130968736;
    public static final int ComponentActivity4=2130968813;
    public static final int ComponentActivity5=2130968815;
    public static final int ComponentActivityApi19Impl=2130968814;
    public static final int ComponentActivityNonConfigurationInstances=2130968832;
    public static final int ContentView=2130969765;
    public static final int ContextAware=2130969024;
    public static final int ContextAwareHelper=2130969025;
    public static final int ContextAwareKt=2130969062;
    public static final int ContextAwareKtWithContextAvailable21=2130969068;
    public static final int ContextAwareKtWithContextAvailable2Listener1=2130969066;
    public static final int DeprecatedSinceApi=2130969806;
    public static final int DimenRes=2130969782;
    public static final int Dimension=2130969812;
    public static final int DimensionCompanion=2130969818;
    public static final int Discouraged=2130969814;
    public static final int DisplayContext=2130969819;
    public static final int DoNotInline=2130969820;
    public static final int DrawableRes=2130969813;
    public static final int EmptySuper=2130969825;
    public static final int FloatRange=2130969824;
    public static final int FontRes=2130969832;
    public static final int FractionRes=2130969835;
    public static final int GravityInt=2130969834;
    public static final int GuardedBy=2130969833;
    public static final int HalfFloat=2130969841;
    public static final int IconCompatParcelizer=2130968584;
    public static final int IdRes=2130969839;
    public static final int ImmLeaksCleaner=2130968831;
    public static final int InspectableProperty=2130969842;
    public static final int InspectablePropertyEnumEntry=2130969922;
    public static final int InspectablePropertyFlagEntry=2130969920;
    public static final int InspectablePropertyValueType=2130969921;
    public static final int IntDef=2130969928;
    public static final int IntRange=2130969929;
    public static final int IntentSenderRequest=2130969480;
    public static final int IntentSenderRequest1=2130969499;
    public static final int IntentSenderRequestBuilder=2130969504;
    public static final int OnBackPressedCallback=2130968827;
    public static final int OnBackPressedDispatcher=2130968876;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable=2130968875;
    public static final int OnBackPressedDispatcherOnBackPressedCancellable=2130968879;
    public static final int OnBackPressedDispatcherKt=2130968890;
    public static final int OnBackPressedDispatcherKtAddCallbackCallback1=2130968880;
    public static final int OnBackPressedDispatcherOwner=2130968927;
    public static final int OnContextAvailableListener=2130969069;
    public static final int PipHintTrackerKt=2130968936;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewInlinedCollect1=2130968941;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1=2130968966;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow11=2130968946;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1AttachStateChangeListener1=2130968975;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1LayoutChangeListener1=2130968973;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ScrollChangeListener1=2130968998;
    public static final int R=2130969026;
    public static final int RemoteActionCompatParcelizer=2130968586;
    public static final int ResultReceiver=2130968587;
    public static final int access001=2130968606;
    public static final int accessTrackPipAnimationHintViewPositionInWindow=2130968933;
    public static final int addCallback=2130968874;
    public static final int addCallbackDefault=2130968918;
    public static final int addCancellable=2130968830;
    public static final int addCancellableCallback=2130968878;
    public static final int addContentView=2130968609;
    public static final int addMenuProvider=2130968617;
    public static final int addObserver=2130969482;
    public static final int addOnContextAvailableListener=2130968619;
    public static final int api=2130969738;
    public static final int asBinder=2130968581;
    public static final int asInterface=2130968582;
    public static final int attributeId=2130969838;
    public static final int bindRcKey=2130969422;
    public static final int build=2130969505;
    public static final int cancel=2130968600;
    public static final int cancelPendingInputEvents=2130968826;
    public static final int clearAvailableContext=2130969065;
    public static final int clearObservers=2130969486;
    public static final int codename=2130969705;
    public static final int component1=2130969285;
    public static final int component2=2130969282;
    public static final int create=2130968961;
    public static final int createFromParcel=2130969104;
    public static final int createIntent=2130969278;
    public static final int createIntentActivityRelease=2130969579;
    public static final int describeContents=2130969079;
    public static final int dispatchOnContextAvailable=2130969027;
    public static final int dispatchResult=2130969441;
    public static final int doDispatch=2130969423;
    public static final int emit=2130968969;
    public static final int ensureViewModelStore=2130968610;
    public static final int enumMapping=2130969859;
    public static final int flag=2130969926;
    public static final int flagMapping=2130969852;
    public static final int from=2130969830;
    public static final int fromInclusive=2130969831;
    public static final int generateRandomNumber=2130969433;
    public static final int getActivityResultRegistry=2130968615;
    public static final int getCallerContract=2130969112;
    public static final int getCallerInput=2130969270;
    public static final int getClipDataUrisActivityRelease=2130969561;
    public static final int getContract=2130969178;
    public static final int getData=2130969084;
    public static final int getDefaultImpl=2130968580;
    public static final int getDefaultViewModelProviderFactory=2130968611;
    public static final int getFillInIntent=2130969490;
    public static final int getFlagsMask=2130969489;
    public static final int getFlagsValues=2130969498;
    public static final int getIntentSender=2130969502;
    public static final int getLastCustomNonConfigurationInstance=2130968626;
    public static final int getLauncher=2130969273;
    public static final int getLifecycle=2130968621;
    public static final int getOnBackPressedDispatcher=2130968625;
    public static final int getResultCode=2130969091;
    public static final int getResultContract=2130969175;
    public static final int getSavedStateRegistry=2130968620;
    public static final int getSynchronousResult=2130969547;
    public static final int getValue=2130969540;
    public static final int getViewModelStore=2130968622;
    public static final int handleOnBackPressed=2130968862;
    public static final int hasAttributeId=2130969845;
    public static final int hasEnabledCallbacks=2130968877;
    public static final int initViewTreeOwners=2130968608;
    public static final int initializeReflectiveFields=2130968828;
    public static final int invalidateMenu=2130968641;
    public static final int invoke=2130968590;
    public static final int invokeSuspend=2130968944;
    public static final int isAttachedToWindow=2130968597;
    public static final int isEnabled=2130968852;
    public static final int lambda=2130969763;
    public static final int lambdaNew0=2130968605;
    public static final int lambdaNew1=2130968604;
    public static final int launch=2130969146;
    public static final int launchDefault=2130969352;
    public static final int launchUnit=2130969287;
    public static final int launchUnitDefault=2130969360;
    public static final int mask=2130969905;
    public static final int message=2130969804;
    public static final int name=2130969860;
    public static final int newArray=2130969111;
    public static final int onActivityResult=2130968636;
    public static final int onBackPressed=2130968637;
    public static final int onContextAvailable=2130968726;
    public static final int onCreate=2130968642;
    public static final int onCreateOptionsMenu=2130968627;
    public static final int onLaunch=2130968761;
    public static final int onLayoutChange=2130968970;
    public static final int onOptionsItemSelected=2130968648;
    public static final int onRequestPermissionsResult=2130968644;
    public static final int onRestoreInstanceState=2130969425;
    public static final int onRetainCustomNonConfigurationInstance=2130968645;
    public static final int onRetainNonConfigurationInstance=2130968646;
    public static final int onSaveInstanceState=2130968643;
    public static final int onScrollChanged=2130969023;
    public static final int onStateChanged=2130968825;
    public static final int onTransact=2130968579;
    public static final int onViewAttachedToWindow=2130968976;
    public static final int onViewDetachedFromWindow=2130968974;
    public static final int parameter=2130969767;
    public static final int parseResult=2130969277;
    public static final int peekAvailableContext=2130968656;
    public static final int read=2130968583;
    public static final int register=2130969445;
    public static final int registerForActivityResult=2130968655;
    public static final int registerKey=2130969443;
    public static final int remove=2130968833;
    public static final int removeCancellable=2130968850;
    public static final int removeMenuProvider=2130968687;
    public static final int removeOnContextAvailableListener=2130968657;
    public static final int reportFullyDrawn=2130968658;
    public static final int resultCodeToString=2130969067;
    public static final int run=2130968730;
    public static final int saveState=2130968732;
    public static final int setContentView=2130968727;
    public static final int setDefaultImpl=2130968578;
    public static final int setEnabled=2130968865;
    public static final int setFillInIntent=2130969539;
    public static final int setFlags=2130969516;
    public static final int setPipParamsSourceRectHint=2130968598;
    public static final int startActivityForResult=2130968706;
    public static final int startIntentSenderForResult=2130968725;
    public static final int suggest=2130969764;
    public static final int target=2130969923;
    public static final int to=2130969823;
    public static final int toInclusive=2130969837;
    public static final int trackPipAnimationHintView=2130968934;
    public static final int trackPipAnimationHintViewPositionInWindow=2130968935;
    public static final int unit=2130969781;
    public static final int unregister=2130969275;
    public static final int value=2130969844;
    public static final int valueOf=2130969927;
    public static final int valueType=2130969847;
    public static final int values=2130969925;
    public static final int viewModels=2130968589;
    public static final int viewModelsDefault=2130968591;
    public static final int withContextAvailable=2130969063;
    public static final int withContextAvailableForInline=2130969064;
    public static final int write=2130968585;
    public static final int writeToParcel=2130969073;
    private Application() {
    }
  }
  /**
   * Two adjacent values, 2131034112 and 2131034113.
   */
  public static final class StateListAnimator {
    public static final int asBinder=2131034112;
    public static final int onTransact=2131034113;
    private StateListAnimator() {
    }
  }
  /**
   * Values run from 2131099655 (setDefaultImpl) to 2131100447 (remove). Inside GestureLibrary, the
   * simple name Activity means this nested class and shadows any imported type with the same
   * simple name. The same holds for Application, Fragment, Dialog, PendingIntent, FragmentManager,
   * LoaderManager, TaskStackBuilder, TaskDescription, StateListAnimator, ActionBar and
   * AssistContent. Code in this file that needs a platform type with one of these names must write
   * it fully qualified.
   */
  public static final class Activity {
    public static final int r8Lambda=2131099679;
    public static final int r8LambdaSecond=2131099680;
    public static final int ActivityViewModelLazyKt=2131099669;
    public static final int ActivityViewModelLazyKtViewModels1=2131099671;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2131099672;
    public static final int Api19Impl=2131099673;
    public static final int Api26Impl=2131099675;
    public static final int Cancellable=2131099678;
    public static final int ComponentActivity=2131099681;
    public static final int ComponentActivityExternalSyntheticLambda0=2131100351;
    public static final int ComponentActivityExternalSyntheticLambda1=2131100357;
    public static final int ComponentActivityExternalSyntheticLambda2=2131100352;
    public static final int ComponentActivity1=2131100356;
    public static final int ComponentActivity2=2131100360;
    public static final int ComponentActivity21=2131100359;
    public static final int ComponentActivity22=2131100361;
    public static final int ComponentActivity3=2131100407;
    public static final int ComponentActivity4=2131100410;
    public static final int ComponentActivity5=2131100408;
    public static final int ComponentActivityApi19Impl=2131100413;
    public static final int ComponentActivityNonConfigurationInstances=2131100419;
    public static final int IconCompatParcelizer=2131099663;
    public static final int ImmLeaksCleaner=2131100414;
    public static final int OnBackPressedCallback=2131100418;
    public static final int RemoteActionCompatParcelizer=2131099662;
    public static final int ResultReceiver=2131099665;
    public static final int access001=2131099701;
    public static final int addCancellable=2131100420;
    public static final int addContentView=2131099688;
    public static final int addMenuProvider=2131099706;
    public static final int addOnContextAvailableListener=2131099702;
    public static final int asBinder=2131099658;
    public static final int asInterface=2131099656;
    public static final int cancel=2131099677;
    public static final int cancelPendingInputEvents=2131100411;
    public static final int ensureViewModelStore=2131099704;
    public static final int getActivityResultRegistry=2131099703;
    public static final int getDefaultImpl=2131099659;
    public static final int getDefaultViewModelProviderFactory=2131099705;
    public static final int getLastCustomNonConfigurationInstance=2131099791;
    public static final int getLifecycle=2131099711;
    public static final int getOnBackPressedDispatcher=2131099712;
    public static final int getSavedStateRegistry=2131099834;
    public static final int getViewModelStore=2131099835;
    public static final int initViewTreeOwners=2131099691;
    public static final int initializeReflectiveFields=2131100421;
    public static final int invalidateMenu=2131099860;
    public static final int invoke=2131099667;
    public static final int isAttachedToWindow=2131099676;
    public static final int isEnabled=2131100446;
    public static final int lambdaNew0=2131099689;
    public static final int lambdaNew1=2131099690;
    public static final int onActivityResult=2131099836;
    public static final int onBackPressed=2131099846;
    public static final int onContextAvailable=2131100271;
    public static final int onCreate=2131099837;
    public static final int onCreateOptionsMenu=2131099845;
    public static final int onLaunch=2131100358;
    public static final int onOptionsItemSelected=2131099872;
    public static final int onRequestPermissionsResult=2131100194;
    public static final int onRetainCustomNonConfigurationInstance=2131100196;
    public static final int onRetainNonConfigurationInstance=2131099861;
    public static final int onSaveInstanceState=2131100195;
    public static final int onStateChanged=2131100412;
    public static final int onTransact=2131099657;
    public static final int peekAvailableContext=2131100266;
    public static final int read=2131099664;
    public static final int registerForActivityResult=2131100198;
    public static final int remove=2131100447;
    public static final int removeCancellable=2131100422;
    public static final int removeMenuProvider=2131100268;
    public static final int removeOnContextAvailableListener=2131100199;
    public static final int reportFullyDrawn=2131100267;
    public static final int run=2131100355;
    public static final int saveState=2131100354;
    public static final int setContentView=2131100269;
    public static final int setDefaultImpl=2131099655;
    public static final int setEnabled=2131100423;
    public static final int setPipParamsSourceRectHint=2131099674;
    public static final int startActivityForResult=2131100270;
    public static final int startIntentSenderForResult=2131100272;
    public static final int viewModels=2131099670;
    public static final int viewModelsDefault=2131099668;
    public static final int write=2131099666;
    private Activity() {
    }
  }
  /**
   * Values run from 2131165184 (getDefaultImpl) to 2131165842 (ContextAwareKt). Many names match
   * fields in Activity, but the numbers differ, so a value from one class cannot stand in for the
   * same-named field of another.
   */
  public static final class TaskDescription {
    public static final int r8Lambda=2131165208;
    public static final int r8LambdaSecond=2131165209;
    public static final int ActivityViewModelLazyKt=2131165195;
    public static final int ActivityViewModelLazyKtViewModels1=2131165194;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2131165204;
    public static final int Api19Impl=2131165202;
    public static final int Api26Impl=2131165203;
    public static final int Cancellable=2131165207;
    public static final int ComponentActivity=2131165206;
    public static final int ComponentActivityExternalSyntheticLambda0=2131165249;
    public static final int ComponentActivityExternalSyntheticLambda1=2131165252;
    public static final int ComponentActivityExternalSyntheticLambda2=2131165256;
    public static final int ComponentActivity1=2131165254;
    public static final int ComponentActivity2=2131165259;
    public static final int ComponentActivity21=2131165260;
    public static final int ComponentActivity22=2131165257;
    public static final int ComponentActivity3=2131165261;
    public static final int ComponentActivity4=2131165264;
    public static final int ComponentActivity5=2131165262;
    public static final int ComponentActivityApi19Impl=2131165277;
    public static final int ComponentActivityNonConfigurationInstances=2131165338;
    public static final int ContextAware=2131165840;
    public static final int ContextAwareHelper=2131165837;
    public static final int ContextAwareKt=2131165842;
    public static final int IconCompatParcelizer=2131165191;
    public static final int ImmLeaksCleaner=2131165280;
    public static final int OnBackPressedCallback=2131165339;
    public static final int OnBackPressedDispatcher=2131165378;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable=2131165381;
    public static final int OnBackPressedDispatcherOnBackPressedCancellable=2131165787;
    public static final int OnBackPressedDispatcherKt=2131165786;
    public static final int OnBackPressedDispatcherKtAddCallbackCallback1=2131165389;
    public static final int OnBackPressedDispatcherOwner=2131165390;
    public static final int PipHintTrackerKt=2131165788;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewInlinedCollect1=2131165792;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1=2131165803;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow11=2131165800;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1AttachStateChangeListener1=2131165806;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1LayoutChangeListener1=2131165805;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ScrollChangeListener1=2131165839;
    public static final int R=2131165841;
    public static final int RemoteActionCompatParcelizer=2131165193;
    public static final int ResultReceiver=2131165190;
    public static final int access001=2131165212;
    public static final int accessTrackPipAnimationHintViewPositionInWindow=2131165791;
    public static final int addCallback=2131165377;
    public static final int addCallbackDefault=2131165388;
    public static final int addCancellable=2131165279;
    public static final int addCancellableCallback=2131165379;
    public static final int addContentView=2131165215;
    public static final int addMenuProvider=2131165220;
    public static final int addOnContextAvailableListener=2131165219;
    public static final int asBinder=2131165188;
    public static final int asInterface=2131165186;
    public static final int cancel=2131165205;
    public static final int cancelPendingInputEvents=2131165263;
    public static final int create=2131165794;
    public static final int emit=2131165802;
    public static final int ensureViewModelStore=2131165218;
    public static final int getActivityResultRegistry=2131165216;
    public static final int getDefaultImpl=2131165184;
    public static final int getDefaultViewModelProviderFactory=2131165217;
    public static final int getLastCustomNonConfigurationInstance=2131165221;
    public static final int getLifecycle=2131165222;
    public static final int getOnBackPressedDispatcher=2131165225;
    public static final int getSavedStateRegistry=2131165223;
    public static final int getViewModelStore=2131165224;
    public static final int handleOnBackPressed=2131165374;
    public static final int hasEnabledCallbacks=2131165380;
    public static final int initViewTreeOwners=2131165210;
    public static final int initializeReflectiveFields=2131165281;
    public static final int invalidateMenu=2131165230;
    public static final int invoke=2131165196;
    public static final int invokeSuspend=2131165799;
    public static final int isAttachedToWindow=2131165199;
    public static final int isEnabled=2131165375;
    public static final int lambdaNew0=2131165214;
    public static final int lambdaNew1=2131165213;
    public static final int onActivityResult=2131165226;
    public static final int onBackPressed=2131165229;
    public static final int onContextAvailable=2131165251;
    public static final int onCreate=2131165228;
    public static final int onCreateOptionsMenu=2131165227;
    public static final int onLaunch=2131165258;
    public static final int onLayoutChange=2131165804;
    public static final int onOptionsItemSelected=2131165236;
    public static final int onRequestPermissionsResult=2131165231;
    public static final int onRetainCustomNonConfigurationInstance=2131165237;
    public static final int onRetainNonConfigurationInstance=2131165238;
    public static final int onSaveInstanceState=2131165235;
    public static final int onScrollChanged=2131165838;
    public static final int onStateChanged=2131165278;
    public static final int onTransact=2131165185;
    public static final int onViewAttachedToWindow=2131165835;
    public static final int onViewDetachedFromWindow=2131165836;
    public static final int peekAvailableContext=2131165246;
    public static final int read=2131165192;
    public static final int registerForActivityResult=2131165241;
    public static final int remove=2131165372;
    public static final int removeCancellable=2131165376;
    public static final int removeMenuProvider=2131165242;
    public static final int removeOnContextAvailableListener=2131165240;
    public static final int reportFullyDrawn=2131165239;
    public static final int run=2131165253;
    public static final int saveState=2131165255;
    public static final int setContentView=2131165248;
    public static final int setDefaultImpl=2131165187;
    public static final int setEnabled=2131165373;
    public static final int setPipParamsSourceRectHint=2131165200;
    public static final int startActivityForResult=2131165247;
    public static final int startIntentSenderForResult=2131165250;
    public static final int trackPipAnimationHintView=2131165790;
    public static final int trackPipAnimationHintViewPositionInWindow=2131165789;
    public static final int viewModels=2131165197;
    public static final int viewModelsDefault=2131165198;
    public static final int write=2131165189;
    private TaskDescription() {
    }
  }
  /**
   * Values run from 2131230796 (asBinder) to 2131231360 (handleOnBackPressed).
   */
  public static final class FragmentManager {
    public static final int r8Lambda=2131230819;
    public static final int r8LambdaSecond=2131230818;
    public static final int ActivityViewModelLazyKt=2131230811;
    public static final int ActivityViewModelLazyKtViewModels1=2131230812;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2131230817;
    public static final int Api19Impl=2131230816;
    public static final int Api26Impl=2131230813;
    public static final int Cancellable=2131230822;
    public static final int ComponentActivity=2131230820;
    public static final int ComponentActivityExternalSyntheticLambda0=2131230858;
    public static final int ComponentActivityExternalSyntheticLambda1=2131230864;
    public static final int ComponentActivityExternalSyntheticLambda2=2131230862;
    public static final int ComponentActivity1=2131230863;
    public static final int ComponentActivity2=2131230871;
    public static final int ComponentActivity21=2131230870;
    public static final int ComponentActivity22=2131230872;
    public static final int ComponentActivity3=2131230869;
    public static final int ComponentActivity4=2131231172;
    public static final int ComponentActivity5=2131231171;
    public static final int ComponentActivityApi19Impl=2131230874;
    public static final int ComponentActivityNonConfigurationInstances=2131231177;
    public static final int IconCompatParcelizer=2131230803;
    public static final int ImmLeaksCleaner=2131231173;
    public static final int OnBackPressedCallback=2131231174;
    public static final int RemoteActionCompatParcelizer=2131230802;
    public static final int ResultReceiver=2131230807;
    public static final int access001=2131230823;
    public static final int addCancellable=2131231175;
    public static final int addContentView=2131230825;
    public static final int addMenuProvider=2131230831;
    public static final int addOnContextAvailableListener=2131230828;
    public static final int asBinder=2131230796;
    public static final int asInterface=2131230801;
    public static final int cancel=2131230821;
    public static final int cancelPendingInputEvents=2131231169;
    public static final int ensureViewModelStore=2131230829;
    public static final int getActivityResultRegistry=2131230833;
    public static final int getDefaultImpl=2131230798;
    public static final int getDefaultViewModelProviderFactory=2131230830;
    public static final int getLastCustomNonConfigurationInstance=2131230837;
    public static final int getLifecycle=2131230835;
    public static final int getOnBackPressedDispatcher=2131230838;
    public static final int getSavedStateRegistry=2131230834;
    public static final int getViewModelStore=2131230836;
    public static final int handleOnBackPressed=2131231360;
    public static final int initViewTreeOwners=2131230827;
    public static final int initializeReflectiveFields=2131231176;
    public static final int invalidateMenu=2131230841;
    public static final int invoke=2131230808;
    public static final int isAttachedToWindow=2131230815;
    public static final int isEnabled=2131231179;
    public static final int lambdaNew0=2131230826;
    public static final int lambdaNew1=2131230824;
    public static final int onActivityResult=2131230839;
    public static final int onBackPressed=2131230843;
    public static final int onContextAvailable=2131230857;
    public static final int onCreate=2131230842;
    public static final int onCreateOptionsMenu=2131230840;
    public static final int onLaunch=2131230873;
    public static final int onOptionsItemSelected=2131230848;
    public static final int onRequestPermissionsResult=2131230846;
    public static final int onRetainCustomNonConfigurationInstance=2131230844;
    public static final int onRetainNonConfigurationInstance=2131230845;
    public static final int onSaveInstanceState=2131230847;
    public static final int onStateChanged=2131231170;
    public static final int onTransact=2131230797;
    public static final int peekAvailableContext=2131230851;
    public static final int read=2131230804;
    public static final int registerForActivityResult=2131230853;
    public static final int remove=2131231359;
    public static final int removeCancellable=2131231178;
    public static final int removeMenuProvider=2131230849;
    public static final int removeOnContextAvailableListener=2131230852;
    public static final int reportFullyDrawn=2131230850;
    public static final int run=2131230861;
    public static final int saveState=2131230865;
    public static final int setContentView=2131230856;
    public static final int setDefaultImpl=2131230799;
    public static final int setEnabled=2131231180;
    public static final int setPipParamsSourceRectHint=2131230814;
    public static final int startActivityForResult=2131230854;
    public static final int startIntentSenderForResult=2131230855;
    public static final int viewModels=2131230809;
    public static final int viewModelsDefault=2131230810;
    public static final int write=2131230805;
    private FragmentManager() {
    }
  }
  /**
   * Values run from 2131361863 (asInterface) to 2131363282
   * (OnBackPressedDispatcherKtAddCallbackCallback1).
   */
  public static final class Fragment {
    public static final int r8Lambda=2131361944;
    public static final int r8LambdaSecond=2131361909;
    public static final int ActivityViewModelLazyKt=2131361874;
    public static final int ActivityViewModelLazyKtViewModels1=2131361877;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2131361881;
    public static final int Api19Impl=2131361878;
    public static final int Api26Impl=2131361879;
    public static final int Cancellable=2131361886;
    public static final int ComponentActivity=2131362011;
    public static final int ComponentActivityExternalSyntheticLambda0=2131362601;
    public static final int ComponentActivityExternalSyntheticLambda1=2131362681;
    public static final int ComponentActivityExternalSyntheticLambda2=2131362679;
    public static final int ComponentActivity1=2131362680;
    public static final int ComponentActivity2=2131362692;
    public static final int ComponentActivity21=2131362687;
    public static final int ComponentActivity22=2131362688;
    public static final int ComponentActivity3=2131362690;
    public static final int ComponentActivity4=2131362697;
    public static final int ComponentActivity5=2131362693;
    public static final int ComponentActivityApi19Impl=2131362704;
    public static final int ComponentActivityNonConfigurationInstances=2131362745;
    public static final int IconCompatParcelizer=2131361869;
    public static final int ImmLeaksCleaner=2131362746;
    public static final int OnBackPressedCallback=2131362737;
    public static final int OnBackPressedDispatcher=2131362828;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable=2131362827;
    public static final int OnBackPressedDispatcherOnBackPressedCancellable=2131362833;
    public static final int OnBackPressedDispatcherKt=2131362838;
    public static final int OnBackPressedDispatcherKtAddCallbackCallback1=2131363282;
    public static final int OnBackPressedDispatcherOwner=2131363173;
    public static final int RemoteActionCompatParcelizer=2131361872;
    public static final int ResultReceiver=2131361871;
    public static final int access001=2131362111;
    public static final int addCallback=2131362810;
    public static final int addCallbackDefault=2131363171;
    public static final int addCancellable=2131362747;
    public static final int addCancellableCallback=2131362825;
    public static final int addContentView=2131362090;
    public static final int addMenuProvider=2131362120;
    public static final int addOnContextAvailableListener=2131362186;
    public static final int asBinder=2131361864;
    public static final int asInterface=2131361863;
    public static final int cancel=2131362040;
    public static final int cancelPendingInputEvents=2131362695;
    public static final int ensureViewModelStore=2131362165;
    public static final int getActivityResultRegistry=2131362187;
    public static final int getDefaultImpl=2131361865;
    public static final int getDefaultViewModelProviderFactory=2131362211;
    public static final int getLastCustomNonConfigurationInstance=2131362251;
    public static final int getLifecycle=2131362292;
    public static final int getOnBackPressedDispatcher=2131362252;
    public static final int getSavedStateRegistry=2131362246;
    public static final int getViewModelStore=2131362257;
    public static final int handleOnBackPressed=2131362770;
    public static final int hasEnabledCallbacks=2131362811;
    public static final int initViewTreeOwners=2131362047;
    public static final int initializeReflectiveFields=2131362740;
    public static final int invalidateMenu=2131362297;
    public static final int invoke=2131361875;
    public static final int isAttachedToWindow=2131361885;
    public static final int isEnabled=2131362808;
    public static final int lambdaNew0=2131362112;
    public static final int lambdaNew1=2131362119;
    public static final int onActivityResult=2131362303;
    public static final int onBackPressed=2131362434;
    public static final int onContextAvailable=2131362677;
    public static final int onCreate=2131362433;
    public static final int onCreateOptionsMenu=2131362438;
    public static final int onLaunch=2131362689;
    public static final int onOptionsItemSelected=2131362533;
    public static final int onRequestPermissionsResult=2131362552;
    public static final int onRetainCustomNonConfigurationInstance=2131362551;
    public static final int onRetainNonConfigurationInstance=2131362498;
    public static final int onSaveInstanceState=2131362439;
    public static final int onStateChanged=2131362694;
    public static final int onTransact=2131361866;
    public static final int peekAvailableContext=2131362556;
    public static final int read=2131361870;
    public static final int registerForActivityResult=2131362554;
    public static final int remove=2131362769;
    public static final int removeCancellable=2131362786;
    public static final int removeMenuProvider=2131362571;
    public static final int removeOnContextAvailableListener=2131362555;
    public static final int reportFullyDrawn=2131362600;
    public static final int run=2131362685;
    public static final int saveState=2131362686;
    public static final int setContentView=2131362645;
    public static final int setDefaultImpl=2131361867;
    public static final int setEnabled=2131362806;
    public static final int setPipParamsSourceRectHint=2131361880;
    public static final int startActivityForResult=2131362646;
    public static final int startIntentSenderForResult=2131362619;
    public static final int viewModels=2131361876;
    public static final int viewModelsDefault=2131361873;
    public static final int write=2131361868;
    private Fragment() {
    }
  }
  /**
   * Five values with gaps: 2131427328, 2131427329, 2131427332, 2131427333 and 2131427380. The
   * missing numbers between them belong to no field in this file.
   */
  public static final class PendingIntent {
    public static final int asBinder=2131427332;
    public static final int asInterface=2131427380;
    public static final int getDefaultImpl=2131427328;
    public static final int onTransact=2131427329;
    public static final int setDefaultImpl=2131427333;
    private PendingIntent() {
    }
  }
  /**
   * Values run from 2131558417 (onTransact) to 2131558810 (getViewModelStore).
   */
  public static final class LoaderManager {
    public static final int r8Lambda=2131558441;
    public static final int r8LambdaSecond=2131558442;
    public static final int ActivityViewModelLazyKt=2131558431;
    public static final int ActivityViewModelLazyKtViewModels1=2131558429;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2131558435;
    public static final int Api19Impl=2131558437;
    public static final int Api26Impl=2131558436;
    public static final int Cancellable=2131558439;
    public static final int ComponentActivity=2131558438;
    public static final int IconCompatParcelizer=2131558423;
    public static final int RemoteActionCompatParcelizer=2131558426;
    public static final int ResultReceiver=2131558424;
    public static final int access001=2131558650;
    public static final int addContentView=2131558443;
    public static final int addMenuProvider=2131558740;
    public static final int addOnContextAvailableListener=2131558739;
    public static final int asBinder=2131558418;
    public static final int asInterface=2131558421;
    public static final int cancel=2131558440;
    public static final int ensureViewModelStore=2131558738;
    public static final int getActivityResultRegistry=2131558799;
    public static final int getDefaultImpl=2131558419;
    public static final int getDefaultViewModelProviderFactory=2131558741;
    public static final int getLastCustomNonConfigurationInstance=2131558801;
    public static final int getLifecycle=2131558800;
    public static final int getViewModelStore=2131558810;
    public static final int initViewTreeOwners=2131558736;
    public static final int invoke=2131558427;
    public static final int isAttachedToWindow=2131558434;
    public static final int lambdaNew0=2131558671;
    public static final int lambdaNew1=2131558737;
    public static final int onTransact=2131558417;
    public static final int read=2131558425;
    public static final int setDefaultImpl=2131558420;
    public static final int setPipParamsSourceRectHint=2131558433;
    public static final int viewModels=2131558430;
    public static final int viewModelsDefault=2131558432;
    public static final int write=2131558422;
    private LoaderManager() {
    }
  }
  /**
   * Values run from 2131886080 (onTransact) to 2131886740
   * (ActivityViewModelLazyKtViewModelsFactoryPromise1).
   */
  public static final class Dialog {
    public static final int ActivityViewModelLazyKt=2131886103;
    public static final int ActivityViewModelLazyKtViewModels1=2131886101;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2131886740;
    public static final int Api19Impl=2131886106;
    public static final int Api26Impl=2131886176;
    public static final int IconCompatParcelizer=2131886087;
    public static final int RemoteActionCompatParcelizer=2131886086;
    public static final int ResultReceiver=2131886099;
    public static final int asBinder=2131886082;
    public static final int asInterface=2131886084;
    public static final int getDefaultImpl=2131886081;
    public static final int invoke=2131886100;
    public static final int isAttachedToWindow=2131886105;
    public static final int onTransact=2131886080;
    public static final int read=2131886085;
    public static final int setDefaultImpl=2131886083;
    public static final int setPipParamsSourceRectHint=2131886717;
    public static final int viewModels=2131886104;
    public static final int viewModelsDefault=2131886102;
    public static final int write=2131886098;
    private Dialog() {
    }
  }
  /**
   * Values run from 2131951617 (setDefaultImpl) to 2131952432 (closeOptionsMenu), the highest band
   * in the file.
   */
  public static final class TaskStackBuilder {
    public static final int r8Lambda=2131951647;
    public static final int r8LambdaSecond=2131951648;
    public static final int enumValues=2131952359;
    /**
     * This int field obscures the nested class SkeletonResourceIds.ActionBar inside TaskStackBuilder.
     * Java reads a simple name that can be a variable as that variable, so ActionBar.write written
     * in this class body selects from an int and does not compile. Code here must write
     * SkeletonResourceIds.ActionBar.
     */
    public static final int ActionBar=2131952430;
    public static final int ActivityResult=2131951818;
    public static final int ActivityResult1=2131951827;
    public static final int ActivityResultCallback=2131951828;
    public static final int ActivityResultCaller=2131951825;
    public static final int ActivityResultCallerKt=2131951831;
    public static final int ActivityResultCallerKtRegisterForActivityResultResultLauncher1=2131951833;
    public static final int ActivityResultCallerKtRegisterForActivityResultResultLauncher2=2131951832;
    public static final int ActivityResultCallerLauncher=2131951830;
    public static final int ActivityResultCallerLauncherResultContract2=2131951841;
    public static final int ActivityResultCallerLauncherResultContract21=2131951843;
    public static final int ActivityResultContract=2131951963;
    public static final int ActivityResultContractSynchronousResult=2131952030;
    public static final int ActivityResultContracts=2131952031;
    public static final int ActivityResultContractsCaptureVideo=2131952034;
    public static final int ActivityResultContractsCreateDocument=2131952035;
    public static final int ActivityResultContractsGetContent=2131952038;
    public static final int ActivityResultContractsGetMultipleContents=2131952037;
    public static final int ActivityResultContractsGetMultipleContentsCompanion=2131952039;
    public static final int ActivityResultContractsOpenDocument=2131952040;
    public static final int ActivityResultContractsOpenDocumentTree=2131952042;
    public static final int ActivityResultContractsOpenMultipleDocuments=2131952041;
    public static final int ActivityResultContractsPickContact=2131952044;
    public static final int ActivityResultContractsRequestMultiplePermissions=2131952043;
    public static final int ActivityResultContractsRequestMultiplePermissionsCompanion=2131952047;
    public static final int ActivityResultContractsRequestPermission=2131952046;
    public static final int ActivityResultContractsStartActivityForResult=2131952048;
    public static final int ActivityResultContractsStartActivityForResultCompanion=2131952049;
    public static final int ActivityResultContractsStartIntentSenderForResult=2131952051;
    public static final int ActivityResultContractsStartIntentSenderForResultCompanion=2131952050;
    public static final int ActivityResultContractsTakePicture=2131952053;
    public static final int ActivityResultContractsTakePicturePreview=2131952052;
    public static final int ActivityResultContractsTakeVideo=2131952054;
    public static final int ActivityResultKt=2131951846;
    public static final int ActivityResultLauncher=2131951845;
    public static final int ActivityResultLauncherKt=2131951849;
    public static final int ActivityResultRegistry=2131951853;
    public static final int ActivityResultRegistry1=2131951949;
    public static final int ActivityResultRegistry2=2131951948;
    public static final int ActivityResultRegistry3=2131951937;
    public static final int ActivityResultRegistryCallbackAndContract=2131951939;
    public static final int ActivityResultRegistryLifecycleContainer=2131951952;
    public static final int ActivityResultRegistryOwner=2131951950;
    public static final int ActivityViewModelLazyKt=2131951631;
    public static final int ActivityViewModelLazyKtViewModels1=2131951636;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=2131951643;
    public static final int AnimRes=2131952056;
    public static final int AnimatorRes=2131952057;
    public static final int AnyRes=2131952058;
    public static final int AnyThread=2131952059;
    public static final int Api19Impl=2131951642;
    public static final int Api26Impl=2131951640;
    public static final int ArrayRes=2131952055;
    public static final int AttrRes=2131952061;
    public static final int BinderThread=2131952062;
    public static final int BoolRes=2131952064;
    public static final int CallSuper=2131952063;
    public static final int Cancellable=2131951646;
    public static final int CheckResult=2131952060;
    public static final int ChecksSdkIntAtLeast=2131952067;
    public static final int ColorInt=2131952071;
    public static final int ColorLong=2131952073;
    public static final int ColorRes=2131952070;
    public static final int ComponentActivity=2131951644;
    public static final int ComponentActivityExternalSyntheticLambda0=2131951680;
    public static final int ComponentActivityExternalSyntheticLambda1=2131951731;
    public static final int ComponentActivityExternalSyntheticLambda2=2131951729;
    public static final int ComponentActivity1=2131951730;
    public static final int ComponentActivity2=2131951688;
    public static final int ComponentActivity21=2131951734;
    public static final int ComponentActivity22=2131951690;
    public static final int ComponentActivity3=2131951733;
    public static final int ComponentActivity4=2131951693;
    public static final int ComponentActivity5=2131951692;
    public static final int ComponentActivityApi19Impl=2131951694;
    public static final int ComponentActivityNonConfigurationInstances=2131951696;
    public static final int ContentView=2131952072;
    public static final int ContextAware=2131951813;
    public static final int ContextAwareHelper=2131951805;
    public static final int ContextAwareKt=2131951812;
    public static final int ContextAwareKtWithContextAvailable21=2131951816;
    public static final int ContextAwareKtWithContextAvailable2Listener1=2131951815;
    public static final int DeprecatedSinceApi=2131952079;
    public static final int DimenRes=2131952078;
    public static final int Dimension=2131952076;
    public static final int DimensionCompanion=2131952249;
    public static final int Discouraged=2131952146;
    public static final int DisplayContext=2131952144;
    public static final int DoNotInline=2131952250;
    public static final int DrawableRes=2131952145;
    public static final int EmptySuper=2131952251;
    public static final int Experimental=2131952412;
    public static final int ExperimentalLevel=2131952416;
    public static final int FloatRange=2131952256;
    public static final int FontRes=2131952147;
    public static final int FractionRes=2131952148;
    public static final int GravityInt=2131952150;
    public static final int GuardedBy=2131952151;
    public static final int HalfFloat=2131952152;
    public static final int IconCompatParcelizer=2131951625;
    public static final int IdRes=2131952156;
    public static final int ImmLeaksCleaner=2131951701;
    public static final int InspectableProperty=2131952154;
    public static final int InspectablePropertyEnumEntry=2131952165;
    public static final int InspectablePropertyFlagEntry=2131952166;
    public static final int InspectablePropertyValueType=2131952167;
    public static final int IntDef=2131952360;
    public static final int IntRange=2131952363;
    public static final int IntegerRes=2131952362;
    public static final int IntentSenderRequest=2131951962;
    public static final int IntentSenderRequest1=2131951957;
    public static final int IntentSenderRequestBuilder=2131952029;
    public static final int InterpolatorRes=2131952366;
    public static final int Keep=2131952365;
    public static final int LayoutRes=2131952369;
    public static final int LongDef=2131952367;
    public static final int MainThread=2131952375;
    public static final int MenuRes=2131952376;
    public static final int NavigationRes=2131952368;
    public static final int NonNull=2131952370;
    public static final int NonUiContext=2131952371;
    public static final int Nullable=2131952373;
    public static final int OnBackPressedCallback=2131951698;
    public static final int OnBackPressedDispatcher=2131951778;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable=2131951776;
    public static final int OnBackPressedDispatcherOnBackPressedCancellable=2131951788;
    public static final int OnBackPressedDispatcherKt=2131951792;
    public static final int OnBackPressedDispatcherKtAddCallbackCallback1=2131951783;
    public static final int OnBackPressedDispatcherOwner=2131951785;
    public static final int OnContextAvailableListener=2131951817;
    public static final int OpenForTesting=2131952372;
    public static final int OptIn=2131952374;
    public static final int PipHintTrackerKt=2131951794;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewInlinedCollect1=2131951793;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1=2131951795;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow11=2131951799;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1AttachStateChangeListener1=2131951802;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1LayoutChangeListener1=2131951800;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ScrollChangeListener1=2131951806;
    public static final int PluralsRes=2131952380;
    public static final int Px=2131952377;
    public static final int R=2131951814;
    public static final int RAnim=2131952413;
    public static final int RAttr=2131952415;
    public static final int RBool=2131952419;
    public static final int RColor=2131952417;
    public static final int RDimen=2131952418;
    public static final int RDrawable=2131952420;
    public static final int RId=2131952421;
    public static final int RInteger=2131952426;
    public static final int RInterpolator=2131952424;
    public static final int RLayout=2131952422;
    public static final int RString=2131952423;
    public static final int RStyle=2131952425;
    public static final int RStyleable=2131952429;
    public static final int RawRes=2131952381;
    public static final int RemoteActionCompatParcelizer=2131951628;
    public static final int RequiresApi=2131952378;
    public static final int RequiresFeature=2131952386;
    public static final int RequiresOptIn=2131952383;
    public static final int RequiresOptInLevel=2131952382;
    public static final int RequiresPermission=2131952391;
    public static final int RequiresPermissionRead=2131952389;
    public static final int RequiresPermissionWrite=2131952392;
    public static final int RestrictTo=2131952395;
    public static final int RestrictToScope=2131952396;
    public static final int ResultReceiver=2131951627;
    public static final int ReturnThis=2131952393;
    public static final int Size=2131952394;
    public static final int StringDef=2131952400;
    public static final int StringRes=2131952397;
    public static final int StyleRes=2131952405;
    public static final int StyleableRes=2131952402;
    public static final int TransitionRes=2131952406;
    public static final int UiContext=2131952403;
    public static final int UiThread=2131952404;
    public static final int UseExperimental=2131952414;
    public static final int VisibleForTesting=2131952408;
    public static final int VisibleForTestingCompanion=2131952410;
    public static final int WorkerThread=2131952409;
    public static final int XmlRes=2131952407;
    public static final int access001=2131951651;
    public static final int accessTrackPipAnimationHintViewPositionInWindow=2131951789;
    public static final int addCallback=2131951777;
    public static final int addCallbackDefault=2131951784;
    public static final int addCancellable=2131951699;
    public static final int addCancellableCallback=2131951775;
    public static final int addContentView=2131951649;
    public static final int addMenuProvider=2131951657;
    public static final int addObserver=2131951951;
    public static final int addOnContextAvailableListener=2131951654;
    public static final int addOnMenuVisibilityListener=2131952428;
    public static final int addTab=2131952431;
    public static final int allOf=2131952390;
    public static final int anyOf=2131952388;
    public static final int api=2131952065;
    public static final int asBinder=2131951620;
    public static final int asInterface=2131951621;
    public static final int attributeId=2131952155;
    public static final int bindRcKey=2131951852;
    public static final int build=2131952027;
    public static final int cancel=2131951645;
    public static final int cancelPendingInputEvents=2131951695;
    public static final int clearAvailableContext=2131951810;
    public static final int clearObservers=2131951955;
    public static final int closeOptionsMenu=2131952432;
    public static final int codename=2131952066;
    public static final int component1=2131951848;
    public static final int component2=2131951847;
    public static final int conditional=2131952387;
    public static final int create=2131951797;
    public static final int createFromParcel=2131951826;
    public static final int createIntent=2131951844;
    public static final int createIntentActivityRelease=2131952045;
    public static final int describeContents=2131951821;
    public static final int dispatchOnContextAvailable=2131951809;
    public static final int dispatchResult=2131951936;
    public static final int doDispatch=2131951932;
    public static final int emit=2131951796;
    public static final int enforcement=2131952385;
    public static final int ensureViewModelStore=2131951655;
    public static final int enumMapping=2131952159;
    public static final int flag=2131952361;
    public static final int flagMapping=2131952158;
    public static final int from=2131952255;
    public static final int fromInclusive=2131952257;
    public static final int generateRandomNumber=2131951935;
    public static final int getActivityResultRegistry=2131951658;
    public static final int getCallerContract=2131951834;
    public static final int getCallerInput=2131951837;
    public static final int getClipDataUrisActivityRelease=2131952036;
    public static final int getContract=2131951836;
    public static final int getData=2131951823;
    public static final int getDefaultImpl=2131951618;
    public static final int getDefaultViewModelProviderFactory=2131951656;
    public static final int getFillInIntent=2131951961;
    public static final int getFlagsMask=2131951959;
    public static final int getFlagsValues=2131951958;
    public static final int getIntentSender=2131951960;
    public static final int getLastCustomNonConfigurationInstance=2131951662;
    public static final int getLauncher=2131951839;
    public static final int getLifecycle=2131951661;
    public static final int getOnBackPressedDispatcher=2131951659;
    public static final int getResultCode=2131951820;
    public static final int getResultContract=2131951835;
    public static final int getSavedStateRegistry=2131951660;
    public static final int getSynchronousResult=2131952033;
    public static final int getValue=2131952032;
    public static final int getViewModelStore=2131951663;
    public static final int handleOnBackPressed=2131951772;
    public static final int hasAttributeId=2131952162;
    public static final int hasEnabledCallbacks=2131951767;
    public static final int initViewTreeOwners=2131951653;
    public static final int initializeReflectiveFields=2131951697;
    public static final int invalidateMenu=2131951665;
    public static final int invoke=2131951637;
    public static final int invokeSuspend=2131951798;
    public static final int isAttachedToWindow=2131951639;
    public static final int isEnabled=2131951765;
    public static final int lambda=2131952068;
    public static final int lambdaNew0=2131951652;
    public static final int lambdaNew1=2131951650;
    public static final int launch=2131951838;
    public static final int launchDefault=2131951851;
    public static final int launchUnit=2131951926;
    public static final int launchUnitDefault=2131951927;
    public static final int level=2131952384;
    public static final int markerClass=2131952379;
    public static final int mask=2131952164;
    public static final int max=2131952399;
    public static final int message=2131952077;
    public static final int min=2131952401;
    public static final int multiple=2131952398;
    public static final int name=2131952157;
    public static final int newArray=2131951829;
    public static final int onActivityResult=2131951667;
    public static final int onBackPressed=2131951664;
    public static final int onContextAvailable=2131951685;
    public static final int onCreate=2131951666;
    public static final int onCreateOptionsMenu=2131951668;
    public static final int onLaunch=2131951689;
    public static final int onLayoutChange=2131951804;
    public static final int onOptionsItemSelected=2131951669;
    public static final int onRequestPermissionsResult=2131951672;
    public static final int onRestoreInstanceState=2131951933;
    public static final int onRetainCustomNonConfigurationInstance=2131951673;
    public static final int onRetainNonConfigurationInstance=2131951670;
    public static final int onSaveInstanceState=2131951671;
    public static final int onScrollChanged=2131951807;
    public static final int onStateChanged=2131951691;
    public static final int onTransact=2131951622;
    public static final int onViewAttachedToWindow=2131951801;
    public static final int onViewDetachedFromWindow=2131951803;
    public static final int open=2131952364;
    public static final int otherwise=2131952411;
    public static final int parameter=2131952074;
    public static final int parseResult=2131951840;
    public static final int peekAvailableContext=2131951674;
    public static final int read=2131951626;
    public static final int register=2131951938;
    public static final int registerForActivityResult=2131951677;
    public static final int registerKey=2131951934;
    public static final int remove=2131951700;
    public static final int removeCancellable=2131951766;
    public static final int removeMenuProvider=2131951678;
    public static final int removeOnContextAvailableListener=2131951676;
    public static final int reportFullyDrawn=2131951675;
    public static final int resultCodeToString=2131951819;
    public static final int run=2131951732;
    public static final int saveState=2131951728;
    public static final int setContentView=2131951679;
    public static final int setDefaultImpl=2131951617;
    public static final int setEnabled=2131951764;
    public static final int setFillInIntent=2131951964;
    public static final int setFlags=2131952028;
    public static final int setPipParamsSourceRectHint=2131951641;
    public static final int startActivityForResult=2131951687;
    public static final int startIntentSenderForResult=2131951686;
    public static final int suggest=2131952069;
    public static final int target=2131952163;
    public static final int to=2131952252;
    public static final int toInclusive=2131952149;
    /**
     * An int field, not a method. Fields and methods live in separate namespaces, so this neither
     * overrides nor hides Object.toString().
     */
    public static final int toString=2131951822;
    public static final int trackPipAnimationHintView=2131951791;
    public static final int trackPipAnimationHintViewPositionInWindow=2131951790;
    public static final int unit=2131952075;
    public static final int unregister=2131951842;
    public static final int value=2131952153;
    public static final int valueOf=2131952168;
    public static final int valueType=2131952161;
    public static final int values=2131952358;
    public static final int viewModels=2131951638;
    public static final int viewModelsDefault=2131951632;
    public static final int withContextAvailable=2131951811;
    public static final int withContextAvailableForInline=2131951808;
    public static final int write=2131951629;
    public static final int writeToParcel=2131951824;
    private TaskStackBuilder() {
    }
  }
  /**
   * Unlike the other nested classes, the scalars here are small: 0 up to 126 (lambda), and many
   * repeat. ActionBarOnMenuVisibilityListener and ActionBarTab are both 0; ActionBarDisplayOptions
   * and ActionBarDrawerToggle are both 12. A value alone therefore does not identify the name it
   * came from, and two equal constants cannot both be case labels in one switch, since duplicate
   * labels do not compile. The class also holds int[] fields, which are not compile-time
   * constants. The first read of any of them initializes AssistContent, and that runs all 36 array
   * initializers at once.
   */
  public static final class AssistContent {
    public static final int r8Lambda=21;
    public static final int r8LambdaSecond=19;
    public static final int enumValues=1;
    /**
     * Like TaskStackBuilder.ActionBar, this field obscures the nested class
     * SkeletonResourceIds.ActionBar within this class body; code here must use the qualified name.
     */
    public static final int ActionBar=4;
    public static final int ActionBarDisplayOptions=12;
    public static final int ActionBarLayoutParams=1;
    public static final int ActionBarNavigationMode=2;
    public static final int ActionBarOnMenuVisibilityListener=0;
    public static final int ActionBarOnNavigationListener=13;
    public static final int ActionBarTab=0;
    public static final int ActionBarTabListener=7;
    public static final int ActionBarDrawerToggle=12;
    public static final int ActionBarDrawerToggle1=2;
    public static final int ActionBarDrawerToggleDelegateProvider=2;
    public static final int ActionBarDrawerToggleFrameworkActionBarDelegate=1;
    public static final int ActionBarDrawerToggleToolbarCompatDelegate=2;
    public static final int ActionBarDrawerToggleHoneycomb=3;
    public static final int ActivityResult=31;
    public static final int ActivityResult1=37;
    public static final int ActivityResultCallback=1;
    public static final int ActivityResultCaller=39;
    public static final int ActivityResultCallerKt=43;
    public static final int ActivityResultCallerKtRegisterForActivityResultResultLauncher1=42;
    public static final int ActivityResultCallerKtRegisterForActivityResultResultLauncher2=41;
    public static final int ActivityResultCallerLauncher=44;
    public static final int ActivityResultCallerLauncherResultContract2=52;
    public static final int ActivityResultCallerLauncherResultContract21=54;
    public static final int ActivityResultContract=85;
    public static final int ActivityResultContractSynchronousResult=90;
    public static final int ActivityResultContracts=93;
    public static final int ActivityResultContractsCaptureVideo=92;
    public static final int ActivityResultContractsCreateDocument=95;
    public static final int ActivityResultContractsGetContent=97;
    public static final int ActivityResultContractsGetMultipleContents=99;
    public static final int ActivityResultContractsGetMultipleContentsCompanion=96;
    public static final int ActivityResultContractsOpenDocument=104;
    public static final int ActivityResultContractsOpenDocumentTree=101;
    public static final int ActivityResultContractsOpenMultipleDocuments=100;
    public static final int ActivityResultContractsPickContact=103;
    public static final int ActivityResultContractsRequestMultiplePermissions=102;
    public static final int ActivityResultContractsRequestMultiplePermissionsCompanion=105;
    public static final int ActivityResultContractsRequestPermission=107;
    public static final int ActivityResultContractsStartActivityForResult=108;
    public static final int ActivityResultContractsStartActivityForResultCompanion=109;
    public static final int ActivityResultContractsStartIntentSenderForResult=111;
    public static final int ActivityResultContractsStartIntentSenderForResultCompanion=110;
    public static final int ActivityResultContractsTakePicture=112;
    public static final int ActivityResultContractsTakePicturePreview=113;
    public static final int ActivityResultContractsTakeVideo=114;
    public static final int ActivityResultKt=55;
    public static final int ActivityResultLauncher=58;
    public static final int ActivityResultLauncherKt=56;
    public static final int ActivityResultRegistry=63;
    public static final int ActivityResultRegistry1=72;
    public static final int ActivityResultRegistry2=71;
    public static final int ActivityResultRegistry3=73;
    public static final int ActivityResultRegistryCallbackAndContract=74;
    public static final int ActivityResultRegistryLifecycleContainer=76;
    public static final int ActivityResultRegistryOwner=77;
    public static final int ActivityViewModelLazyKt=8;
    public static final int ActivityViewModelLazyKtViewModels1=11;
    public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1=13;
    public static final int AlertController=4;
    public static final int AnimRes=116;
    public static final int AnimatorRes=115;
    public static final int AnyRes=118;
    public static final int AnyThread=117;
    public static final int Api19Impl=14;
    public static final int Api26Impl=12;
    public static final int ArrayRes=119;
    public static final int AttrRes=121;
    public static final int BinderThread=123;
    public static final int BoolRes=124;
    public static final int CallSuper=122;
    public static final int Cancellable=18;
    public static final int CheckResult=120;
    public static final int ChecksSdkIntAtLeast=0;
    public static final int ColorInt=1;
    public static final int ColorLong=3;
    public static final int ColorRes=0;
    public static final int ComponentActivity=20;
    public static final int ComponentActivityExternalSyntheticLambda0=1;
    public static final int ComponentActivityExternalSyntheticLambda2=3;
    public static final int ComponentActivity1=2;
    public static final int ComponentActivity2=5;
    public static final int ComponentActivity21=6;
    public static final int ComponentActivity22=3;
    public static final int ComponentActivity3=4;
    public static final int ComponentActivity4=1;
    public static final int ComponentActivity5=0;
    public static final int ComponentActivityApi19Impl=2;
    public static final int ComponentActivityNonConfigurationInstances=5;
    public static final int ContentView=4;
    public static final int ContextAware=21;
    public static final int ContextAwareHelper=19;
    public static final int ContextAwareKt=24;
    public static final int ContextAwareKtWithContextAvailable21=27;
    public static final int ContextAwareKtWithContextAvailable2Listener1=28;
    public static final int DeprecatedSinceApi=3;
    public static final int DimenRes=0;
    public static final int DimensionCompanion=1;
    public static final int Discouraged=3;
    public static final int DoNotInline=2;
    public static final int DrawableRes=0;
    public static final int EmptySuper=4;
    public static final int Experimental=8;
    public static final int FontRes=1;
    public static final int FractionRes=0;
    public static final int GravityInt=2;
    public static final int HalfFloat=7;
    public static final int IconCompatParcelizer=6;
    public static final int IdRes=6;
    public static final int ImmLeaksCleaner=3;
    public static final int InspectableProperty=8;
    public static final int InspectablePropertyEnumEntry=5;
    public static final int InspectablePropertyFlagEntry=4;
    public static final int IntDef=2;
    public static final int IntRange=1;
    public static final int IntegerRes=0;
    public static final int IntentSenderRequest=79;
    public static final int IntentSenderRequest1=82;
    public static final int IntentSenderRequestBuilder=88;
    public static final int InterpolatorRes=4;
    public static final int Keep=3;
    public static final int LayoutRes=6;
    public static final int LongDef=8;
    public static final int MainThread=0;
    public static final int NavigationRes=7;
    public static final int NonNull=0;
    public static final int NonUiContext=1;
    public static final int Nullable=1;
    public static final int OnBackPressedCallback=4;
    public static final int OnBackPressedDispatcher=13;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable=14;
    public static final int OnBackPressedDispatcherKt=21;
    public static final int OnBackPressedDispatcherKtAddCallbackCallback1=20;
    public static final int OnBackPressedDispatcherOwner=18;
    public static final int OnContextAvailableListener=29;
    public static final int OptIn=5;
    public static final int PipHintTrackerKt=4;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewInlinedCollect1=5;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1=7;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow11=9;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1AttachStateChangeListener1=12;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1LayoutChangeListener1=15;
    public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ScrollChangeListener1=20;
    public static final int PluralsRes=3;
    public static final int Px=13;
    public static final int R=18;
    public static final int RAnim=0;
    public static final int RBool=1;
    public static final int RColor=0;
    public static final int RDimen=2;
    public static final int RId=0;
    public static final int RInteger=1;
    public static final int RInterpolator=1;
    public static final int RLayout=0;
    public static final int RStyle=2;
    public static final int RStyleable=6;
    public static final int RawRes=2;
    public static final int RemoteActionCompatParcelizer=5;
    public static final int RequiresFeature=16;
    public static final int RequiresOptIn=14;
    public static final int RequiresOptInLevel=11;
    public static final int RequiresPermission=3;
    public static final int RequiresPermissionRead=2;
    public static final int RequiresPermissionWrite=8;
    public static final int RestrictTo=6;
    public static final int RestrictToScope=12;
    public static final int ResultReceiver=4;
    public static final int ReturnThis=7;
    public static final int Size=10;
    public static final int StringDef=17;
    public static final int StringRes=18;
    public static final int StyleRes=4;
    public static final int StyleableRes=21;
    public static final int TransitionRes=2;
    public static final int UiThread=22;
    public static final int UseExperimental=7;
    public static final int VisibleForTesting=1;
    public static final int VisibleForTestingCompanion=3;
    public static final int WorkerThread=5;
    public static final int XmlRes=6;
    public static final int access001=22;
    public static final int accessTrackPipAnimationHintViewPositionInWindow=6;
    public static final int addCallback=15;
    public static final int addCallbackDefault=19;
    public static final int addCancellable=7;
    public static final int addCancellableCallback=16;
    public static final int addContentView=24;
    public static final int addMenuProvider=28;
    public static final int addObserver=75;
    public static final int addOnContextAvailableListener=0;
    public static final int addOnMenuVisibilityListener=3;
    public static final int addTab=7;
    public static final int allOf=0;
    public static final int anyOf=5;
    public static final int attributeId=5;
    public static final int bindRcKey=61;
    public static final int build=87;
    public static final int cancel=17;
    public static final int cancelPendingInputEvents=0;
    public static final int clearAvailableContext=25;
    public static final int clearObservers=78;
    public static final int closeOptionsMenu=5;
    public static final int collapseActionView=11;
    public static final int component1=57;
    public static final int component2=59;
    public static final int conditional=1;
    public static final int create=11;
    public static final int createFromParcel=38;
    public static final int createIntent=53;
    public static final int createIntentActivityRelease=106;
    public static final int describeContents=32;
    public static final int dispatchMenuVisibilityChanged=8;
    public static final int dispatchOnContextAvailable=22;
    public static final int dispatchResult=68;
    public static final int doDispatch=69;
    public static final int emit=8;
    public static final int enforcement=9;
    public static final int enumMapping=3;
    public static final int flag=2;
    public static final int flagMapping=2;
    public static final int from=5;
    public static final int fromInclusive=6;
    public static final int generateRandomNumber=67;
    public static final int getActionBarThemedContext=0;
    public static final int getCallerContract=40;
    public static final int getCallerInput=49;
    public static final int getClipDataUrisActivityRelease=98;
    public static final int getContentDescription=15;
    public static final int getContract=48;
    public static final int getCustomView=10;
    public static final int getData=36;
    public static final int getDefaultImpl=0;
    public static final int getDefaultViewModelProviderFactory=27;
    public static final int getDrawerArrowDrawable=16;
    public static final int getDrawerToggleDelegate=0;
    public static final int getElevation=9;
    public static final int getFillInIntent=80;
    public static final int getFlagsMask=84;
    public static final int getFlagsValues=83;
    public static final int getHeight=2;
    public static final int getHideOffset=0;
    public static final int getIcon=4;
    public static final int getIntentSender=81;
    public static final int getLastCustomNonConfigurationInstance=4;
    public static final int getLauncher=47;
    public static final int getLifecycle=2;
    public static final int getNavigationItemCount=1;
    public static final int getNavigationMode=4;
    public static final int getOnBackPressedDispatcher=1;
    public static final int getPosition=1;
    public static final int getResultCode=34;
    public static final int getResultContract=46;
    public static final int getSavedStateRegistry=0;
    public static final int getSelectedNavigationIndex=3;
    public static final int getSelectedTab=8;
    public static final int getSubtitle=7;
    public static final int getSynchronousResult=91;
    public static final int getTabAt=6;
    public static final int getTabCount=9;
    public static final int getTag=2;
    public static final int getText=3;
    public static final int getThemeUpIndicator=18;
    public static final int getThemedContext=5;
    public static final int getTitle=13;
    public static final int getToolbarNavigationClickListener=20;
    public static final int getValue=94;
    public static final int getViewModelStore=3;
    public static final int handleOnBackPressed=11;
    public static final int hasAttributeId=0;
    public static final int hasEnabledCallbacks=17;
    public static final int hide=12;
    public static final int initViewTreeOwners=26;
    public static final int initializeReflectiveFields=6;
    public static final int invalidateMenu=0;
    public static final int invalidateOptionsMenu=10;
    public static final int invoke=10;
    public static final int invokeSuspend=10;
    public static final int isAttachedToWindow=15;
    public static final int isDrawerIndicatorEnabled=17;
    public static final int isDrawerSlideAnimationEnabled=19;
    public static final int isEnabled=12;
    public static final int isHideOnContentScrollEnabled=14;
    public static final int isNavigationVisible=1;
    public static final int isShowing=11;
    public static final int lambda=126;
    public static final int lambdaNew0=23;
    public static final int lambdaNew1=25;
    public static final int launch=45;
    public static final int launchDefault=64;
    public static final int launchUnit=62;
    public static final int launchUnitDefault=60;
    public static final int level=15;
    public static final int markerClass=4;
    public static final int max=20;
    public static final int message=1;
    public static final int min=19;
    public static final int multiple=4;
    public static final int name=1;
    public static final int newArray=0;
    public static final int newTab=0;
    public static final int onBackPressed=1;
    public static final int onClick=0;
    public static final int onConfigurationChanged=1;
    public static final int onContextAvailable=0;
    public static final int onCreate=5;
    public static final int onDestroy=16;
    public static final int onDrawerClosed=24;
    public static final int onDrawerOpened=22;
    public static final int onDrawerSlide=23;
    public static final int onDrawerStateChanged=25;
    public static final int onKeyShortcut=15;
    public static final int onLaunch=1;
    public static final int onLayoutChange=14;
    public static final int onMenuKeyEvent=6;
    public static final int onMenuVisibilityChanged=14;
    public static final int onOptionsItemSelected=0;
    public static final int onRequestPermissionsResult=4;
    public static final int onRestoreInstanceState=65;
    public static final int onRetainCustomNonConfigurationInstance=2;
    public static final int onRetainNonConfigurationInstance=3;
    public static final int onSaveInstanceState=1;
    public static final int onScrollChanged=17;
    public static final int onTabReselected=15;
    public static final int onTabSelected=14;
    public static final int onTabUnselected=13;
    public static final int onTransact=1;
    public static final int onViewAttachedToWindow=16;
    public static final int onViewDetachedFromWindow=13;
    public static final int open=5;
    public static final int openOptionsMenu=3;
    public static final int otherwise=0;
    public static final int parameter=2;
    public static final int parseResult=51;
    public static final int peekAvailableContext=7;
    public static final int read=3;
    public static final int register=70;
    public static final int registerKey=66;
    public static final int remove=9;
    public static final int removeAllTabs=5;
    public static final int removeCancellable=10;
    public static final int removeMenuProvider=5;
    public static final int removeOnContextAvailableListener=6;
    public static final int removeOnMenuVisibilityListener=2;
    public static final int removeTab=4;
    public static final int removeTabAt=3;
    public static final int reportFullyDrawn=0;
    public static final int resultCodeToString=30;
    public static final int run=2;
    public static final int saveState=1;
    public static final int select=5;
    public static final int selectTab=0;
    public static final int setActionBarDescription=21;
    public static final int setActionBarUpIndicator=29;
    public static final int setBackgroundDrawable=1;
    public static final int setContentDescription=6;
    public static final int setContentView=3;
    public static final int setCustomView=2;
    public static final int setDefaultDisplayHomeAsUpEnabled=1;
    public static final int setDefaultImpl=0;
    public static final int setDisplayOptions=0;
    public static final int setDisplayShowCustomEnabled=4;
    public static final int setDisplayShowHomeEnabled=2;
    public static final int setDisplayShowTitleEnabled=4;
    public static final int setDisplayUseLogoEnabled=7;
    public static final int setDrawerArrowDrawable=26;
    public static final int setDrawerSlideAnimationEnabled=28;
    public static final int setElevation=6;
    public static final int setEnabled=8;
    public static final int setFillInIntent=86;
    public static final int setFlags=89;
    public static final int setHideOffset=3;
    public static final int setHideOnContentScrollEnabled=5;
    public static final int setHomeActionContentDescription=11;
    public static final int setHomeAsUpIndicator=9;
    public static final int setHomeButtonEnabled=8;
    public static final int setIcon=12;
    public static final int setListNavigationCallbacks=10;
    public static final int setLogo=13;
    public static final int setPipParamsSourceRectHint=16;
    public static final int setPosition=11;
    public static final int setSelectedNavigationItem=7;
    public static final int setShowHideAnimationEnabled=6;
    public static final int setSplitBackgroundDrawable=10;
    public static final int setStackedBackgroundDrawable=8;
    public static final int setSubtitle=3;
    public static final int setTabListener=8;
    public static final int setTag=9;
    public static final int setText=10;
    public static final int setTitle=9;
    public static final int setToolbarNavigationClickListener=27;
    public static final int setWindowTitle=4;
    public static final int show=5;
    public static final int startActionMode=11;
    public static final int startActivityForResult=2;
    public static final int suggest=125;
    public static final int target=6;
    public static final int to=7;
    public static final int toInclusive=4;
    public static final int toString=35;
    public static final int toggle=1;
    public static final int trackPipAnimationHintView=3;
    public static final int trackPipAnimationHintViewPositionInWindow=2;
    public static final int unit=2;
    public static final int unregister=50;
    public static final int value=3;
    public static final int valueOf=0;
    public static final int valueType=9;
    public static final int values=3;
    public static final int viewModels=9;
    public static final int viewModelsDefault=7;
    public static final int withContextAvailable=26;
    public static final int withContextAvailableForInline=23;
    public static final int write=2;
    public static final int writeToParcel=33;
    /**
     * Every int[] field in this class is in strictly ascending order with no repeated element. To
     * add an element, insert it at its sorted position rather than appending. Elements fall into
     * two bands. The band 16842752 to 16844359 matches no field declared in this file. The band
     * 2130968578 to 2130969929 lies inside Application's range. This array has 29 elements from
     * the upper band. Its first, 2130968648, equals Application.onOptionsItemSelected, and its
     * second, 2130968655, equals Application.registerForActivityResult. They are copied literals,
     * not references.
     */
    public static final int[] asBinder={2130968648, 2130968655, 2130968656, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968918, 2130968935, 2130968936, 2130968976, 2130969084, 2130969091, 2130969099, 2130969100, 2130969104, 2130969121, 2130969146, 2130969285, 2130969425, 2130969481, 2130969489, 2130969490, 2130969692, 2130969696, 2130969825, 2130969839};
    /**
     * Single-element array, so 0 is the only valid index. The same holds for
     * getActivityResultRegistry, codename and ExperimentalLevel below.
     */
    public static final int[] asInterface={16842931};
    public static final int[] getActivityResultRegistry={16843071};
    /**
     * Six elements. Five of them also appear in asBinder; the sixth, 2130968813
     * (Application.ComponentActivity4), does not. Because one literal can sit in several arrays,
     * changing a value means editing each array that carries it. For example, 2130969481
     * (Application.ActivityResultRegistryLifecycleContainer) appears in asBinder, requestFocus and
     * onNavigationItemSelected.
     */
    public static final int[] ensureViewModelStore={2130968648, 2130968655, 2130968813, 2130969084, 2130969696, 2130969839};
    public static final int[] onCreateOptionsMenu={2130968998, 2130969127};
    /**
     * Eight elements. Not every upper-band element has a named field: 2130968731 sits between
     * Application.run (2130968730) and Application.saveState (2130968732) and matches neither.
     */
    public static final int[] onActivityResult={16842994, 2130968731, 2130968732, 2130969274, 2130969275, 2130969409, 2130969575, 2130969579};
    public static final int[] registerForActivityResult={16843033, 2130969602, 2130969823, 2130969824};
    public static final int[] startIntentSenderForResult={16843074, 2130969818, 2130969819, 2130969820};
    /**
     * All seven elements come from the lower band. AssistContent declares scalar
     * ComponentActivityExternalSyntheticLambda0 and ComponentActivityExternalSyntheticLambda2 but
     * no scalar ...Lambda1. That name is taken by this array, and a second field with the same
     * name in one class would not compile.
     */
    public static final int[] ComponentActivityExternalSyntheticLambda1={16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] onStateChanged={16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968957, 2130968958, 2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130968965, 2130968980, 2130969030, 2130969063, 2130969072, 2130969173, 2130969267, 2130969738, 2130969794};
    /**
     * The longest array. After two lower-band elements, it starts at 2130968578, Application's
     * lowest value (setDefaultImpl), and ends at 2130969929, its highest (IntRange). Not every
     * value in between is present: 2130968591 (Application.viewModelsDefault) is skipped between
     * 2130968590 and 2130968592.
     */
    public static final int[] OnBackPressedDispatcherOnBackPressedCancellable={16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968617, 2130968619, 2130968620, 2130968621, 2130968622, 2130968641, 2130968706, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968761, 2130968771, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130968833, 2130968850, 2130968852, 2130968862, 2130968890, 2130968932, 2130968933, 2130968934, 2130968941, 2130968946, 2130968969, 2130968970, 2130968973, 2130968974, 2130968975, 2130969099, 2130969115, 2130969270, 2130969271, 2130969272, 2130969273, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969453, 2130969454, 2130969455, 2130969480, 2130969482, 2130969502, 2130969504, 2130969505, 2130969506, 2130969541, 2130969544, 2130969546, 2130969547, 2130969589, 2130969590, 2130969704, 2130969761, 2130969763, 2130969764, 2130969765, 2130969767, 2130969768, 2130969769, 2130969770, 2130969781, 2130969782, 2130969841, 2130969842, 2130969844, 2130969845, 2130969879, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929};
    public static final int[] codename={2130968625};
    public static final int[] api={16843173, 16843551, 16844359, 2130968626, 2130969169};
    public static final int[] Dimension={16843015, 2130968729, 2130968735, 2130968736};
    public static final int[] DisplayContext={2130968636, 2130968637, 2130968687, 2130968825, 2130968961, 2130969077, 2130969588, 2130969806};
    /**
     * Seven consecutive values, 2130969064 to 2130969070. The first six match Application fields:
     * withContextAvailableForInline, clearAvailableContext,
     * ContextAwareKtWithContextAvailable2Listener1, resultCodeToString,
     * ContextAwareKtWithContextAvailable21 and OnContextAvailableListener. The seventh,
     * 2130969070, matches none.
     */
    public static final int[] FloatRange={2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070};
    public static final int[] GuardedBy={16844082, 16844083, 16844095, 16844143, 16844144, 2130969062, 2130969071, 2130969072, 2130969073, 2130969870};
    public static final int[] mask={16842927, 16842948, 16843046, 16843047, 16843048, 2130968936, 2130968944, 2130969360, 2130969571};
    public static final int[] InspectablePropertyValueType={16842931, 16842996, 16842997, 16843137};
    public static final int[] MenuRes={16843436, 16843437};
    public static final int[] OpenForTesting={16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] RequiresApi={16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968615, 2130968627, 2130968874, 2130969110, 2130969111, 2130969433, 2130969566, 2130969847};
    public static final int[] UiContext={16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969486, 2130969685};
    public static final int[] RAttr={16843126, 16843465, 2130969441};
    public static final int[] ExperimentalLevel={2130969672};
    public static final int[] RDrawable={2130969443, 2130969449};
    public static final int[] RString={16842948, 16842987, 16842993, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969178, 2130969516, 2130969587, 2130969665};
    public static final int[] getDisplayOptions={16842970, 16843039, 16843296, 16843364, 2130968806, 2130968865, 2130968927, 2130969079, 2130969112, 2130969175, 2130969498, 2130969499, 2130969539, 2130969540, 2130969691, 2130969700, 2130969905};
    /**
     * Seven consecutive values, 2130969557 to 2130969563, each matching an Application field.
     * Element order follows the numbers, not the order those fields are declared in Application.
     * For example, 2130969557 (ActivityResultContractsGetContent) comes before 2130969558
     * (ActivityResultContractsCreateDocument), although CreateDocument is declared first.
     */
    public static final int[] isTitleTruncated={2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563};
    public static final int[] requestFocus={16842930, 16843126, 16843131, 16843362, 2130969481};
    public static final int[] setDisplayHomeAsUpEnabled={16843044, 16843045, 16843074, 2130969574, 2130969595, 2130969702, 2130969703, 2130969705, 2130969812, 2130969813, 2130969814, 2130969852, 2130969859, 2130969860};
    /**
     * Ends with the same four upper-band values that close onStateChanged: 2130969063, 2130969072,
     * 2130969738 and 2130969794. A change to any of them has to be made in both arrays.
     */
    public static final int[] setNavigationMode={16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969063, 2130969072, 2130969738, 2130969794};
    /**
     * Thirty elements. The run 2130968875 to 2130968880 is shared with asBinder, and 2130969825,
     * 2130969839's neighbours 2130969830 to 2130969838 are partly covered: 2130969836 is absent
     * from the run.
     */
    public static final int[] onNavigationItemSelected={16842927, 16843072, 2130968730, 2130968814, 2130968815, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130969285, 2130969287, 2130969352, 2130969361, 2130969422, 2130969423, 2130969481, 2130969692, 2130969694, 2130969695, 2130969825, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969837, 2130969838};
    public static final int[] setDrawerIndicatorEnabled={16842752, 16842970, 2130969445, 2130969448, 2130969804};
    public static final int[] syncState={16842964, 2130968657, 2130968658};
    public static final int[] ActionBarDrawerToggleDelegate={16842960, 16842994, 16842995};
    private AssistContent() {
    }
  }
}
