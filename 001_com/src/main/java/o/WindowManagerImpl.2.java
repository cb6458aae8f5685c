package o;
import android.content.Context;
import android.content.pm.IPackageInstallerSession;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.SparseIntArray;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class WindowManagerImpl extends IPackageInstallerSession.Stub {
    static final String metadataKey = "app.metadata";
    final String appPackage;
    final int sessionId;
    final int flags;
    final int mode;
    final SessionParams params;
    final File outputDir;

    private final Context appContext;
    private final Handler handler;

    private final Object lock;
    private int stateFlags;
    private String installerPackage;
    private int lastIndex;
    private float weightMax;
    private boolean abandoned;
    private boolean staged;
    private final WindowContentFrameStats.Activity owner;
    private float weightStep;
    private static int activityState;
    private WindowAnimationFrameStats sessionStore;
    private static int remoteState;
    private final AtomicInteger writeCount;
    private static int createState;
    private float weightSum;
    private File stagingDir;
    private boolean sealed;
    private boolean verified;
    private float weightMin;

    private static int iconState;


    private boolean dirty;
    private final List<File> lifecycleFiles;
    private final List<File> attachedFiles;
    private ArrayList<WindowManagerGlobal> pendingWrites;
    private boolean finalized;
    private SparseIntArray fdSizes;
    private final Handler.Callback callback;

    public WindowManagerImpl(WindowContentFrameStats.Activity owner, Context appContext,
                             Looper frameworkLooper, String appPackage, int sessionId, int missingImages,
                             int mode, SessionParams params, File outputDir,
                             WindowAnimationFrameStats handler) {
        this.writeCount = new AtomicInteger();
        this.lock = new Object();
        this.weightSum = 0f;
        this.weightMin = 0f;
        this.weightMax = 0f;
        this.weightStep = -1f;
        this.sealed = false;
        this.abandoned = false;
        this.verified = false;
        this.dirty = false;
        this.staged = false;
        this.finalized = false;
        this.pendingWrites = new ArrayList<>();
        this.attachedFiles = new ArrayList<>();
        this.lifecycleFiles = new ArrayList<>();
        this.fdSizes = new SparseIntArray();
        // The callback is built before the handler on purpose, because it is passed into the
        // Handler constructor and the field is final.
        this.callback = new Handler.Callback() {
            private static int lastCode;
            private static int lastMask;

            static {
                lastMask = 1;
                lastMask = (0 + 69) % 128;
            }

            @Override
            public boolean handleMessage(Message message) {
                // Commit runs on the framework looper while holding the session's lock object. Any
                // exception abandons the session and is reported as a failure, so nothing
                // propagates to the looper thread.
                synchronized (getLockObject(WindowManagerImpl.this)) {
                    try {
                        commitAll(WindowManagerImpl.this);
                    } catch (Exception e) {
                        String completeMessage = getCompleteMessage(e);
                        ExportResult.setDefaultImpl("commit session[" + WindowManagerImpl.this.sessionId
                                + "] failed: " + completeMessage);
                        abandonQuietly(WindowManagerImpl.this);
                        notifyFailure(WindowManagerImpl.this, -110, completeMessage, null);
                    }
                }
                // Returning true marks the message as handled, so the Handler's own handleMessage
                // is never called.
                return true;
            }
        };
        this.owner = owner;
        this.appContext = appContext;
        // Messages sent to this handler are handled on the frameworkLooper thread, not on the
        // binder thread that called in.
        this.handler = new Handler(frameworkLooper, this.callback);
        this.appPackage = appPackage;
        this.sessionId = sessionId;
        this.flags = missingImages;
        this.mode = mode;
        this.installerPackage = params.Api19Impl;
        this.params = params;
        this.outputDir = outputDir;
        this.sessionStore = handler;
        // Starts at -1 and is reported unchanged by generateInfo until something else assigns it.
        this.lastIndex = -1;
    }

    public SessionInfo generateInfo() {
        SessionInfo info = new SessionInfo();
        // Every field is copied under the lock, so the returned info is one consistent snapshot.
        synchronized (lock) {
            info.asInterface = sessionId;
            info.asBinder = appPackage;
            // Null until a staging directory has been set.
            info.ActivityViewModelLazyKt$viewModels$1 = stagingDir != null ? stagingDir.getAbsolutePath() : null;
            info.invoke = weightMax;
            info.ResultReceiver = abandoned;
            // Reports only whether any write happened, not how many.
            info.IconCompatParcelizer = writeCount.get() > 0;
            info.viewModels$default = params.ActivityViewModelLazyKt$viewModels$factoryPromise$1;
            info.ActivityViewModelLazyKt$viewModels$factoryPromise$1 = params.Api26Impl;
            info.ActivityViewModelLazyKt = params.Api19Impl;
            info.isAttachedToWindow = params.isAttachedToWindow;
            info.setDefaultImpl = params.cancel;
            info.read = lastIndex;
            info.viewModels = params.ResultReceiver;
            info.getDefaultImpl = params.write;
            info.write = staged;
            return info;
        }
    }

    // Returns the child sessions of a multi-package session, or null otherwise;
    // the static counters are advanced along the way.
    private List<WindowManagerImpl> collectChildren() throws RemoteException {
        createState = (activityState + 0x67) % 128;
        remoteState = (iconState + 0x65) % 128;
        int i = activityState + 0x31;
        createState = i % 128;
        List<WindowManagerImpl> list = null;
        if (i % 2 == 0) {
            if (!isMultiPackage()) {
                return list;
            }
        } else {
            boolean multiPackage = isMultiPackage();
            ((WindowManagerImpl) null).baseHashCode();
            if (!multiPackage) {
                return list;
            }
        }
        int[] childSessionIds = getChildSessionIds();
        // Sized to the number of child ids. Children are added in the same order as the ids
        // returned by getChildSessionIds.
        list = new ArrayList<>(childSessionIds.length);
        createState = (activityState + 0x25) % 128;
        int length = childSessionIds.length;
        for (int index = 0; index < length; index++) {
            activityState = (createState + 109) % 128;
            remoteState = (iconState + 0x67) % 128;
            createState = (activityState + 111) % 128;
            list.add(sessionStore.getSession(childSessionIds[index]));
        }
        createState = (activityState + 0x5b) % 128;
        iconState = (remoteState + 0x3f) % 128;
        return list;
    }

    private void commitChildren() throws Exception {
        // The children are looked up in the session store before this session's lock is taken.
        // Inside the lock, each child commits in list order; a session that is not multi-package
        // commits itself instead.
        List<WindowManagerImpl> collectChildren = collectChildren();
        synchronized (lock) {
            if (isMultiPackage()) {
                for (WindowManagerImpl child : collectChildren) {
                    child.commitLocked();
                }
            } else {
                commitLocked();
            }
        }
    }
}
