/*
 * Installs APKs through the platform PackageInstaller without root and tracks each request, keyed
 * by its uri, as a SessionState. enqueueSession marks the request queued and hands it to a thread
 * pool, where installPackage streams every APK of the source into a new installer session and
 * commits it. The result comes back later as a broadcast, which SaiPiBroadcastReceiver turns into
 * onInstallationSucceeded or onInstallationFailed calls on the worker thread. The sessionIds map
 * links the installer's numeric session id back to the uri, so the right state gets updated.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RootlessSaiPi extends BaseSaiPi implements SaiPiBroadcastReceiver.EventObserver {
    /**
     * The constructor sets this itself, so after the first getInstance call builds an object,
     * every later call returns that object.
     */
    private static RootlessSaiPi instance = null;
    private final android.os.Handler handler;
    /**
     * Receiver callbacks run on this thread's looper, not on the main thread or in the install
     * pool.
     */
    private final android.os.HandlerThread workerThread = new android.os.HandlerThread("RootlessSaiPi Worker");
    private final SaiPiBroadcastReceiver receiver;
    private PackageInstaller installer;
    /**
     * Maps each installer session id to its request uri. It is filled before the session is
     * written, so the result broadcast can be matched.
     */
    private ConcurrentHashMap<Integer, String> sessionIds;
    /**
     * Maps each request uri to its app name, so a failure reported by broadcast can still show the
     * title.
     */
    private ConcurrentHashMap<String, String> installIds;
    /**
     * At most four installs stream data at once; further requests wait in the pool's queue.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(4);
    private static final String TAG = "RootlessSaiPi";
    public static RootlessSaiPi getInstance(Context context) {
        synchronized (RootlessSaiPi.class) {
            // The class lock stops two concurrent first calls from building two instances and
            // registering two receivers.
            return instance != null ? instance : new RootlessSaiPi(context);
        }
    }
    private RootlessSaiPi (Context context) {
        super(context);
        sessionIds = new ConcurrentHashMap<>();
        installIds = new ConcurrentHashMap<>();
        installer = getContext().getPackageManager().getPackageInstaller();
        workerThread.start();
        handler = new android.os.Handler(workerThread.getLooper());
        receiver = new SaiPiBroadcastReceiver(getContext());
        receiver.addEventObserver(this);
        // Passing the handler delivers broadcasts on workerThread. The thread must be started and
        // its looper taken before this call.
        getContext().registerReceiver(receiver,
                new android.content.IntentFilter("com.easy.abroad.action.RootlessSaiPiBroadcastReceiver.ACTION_DELIVER_PI_EVENT"),
                null, handler);
        instance = this;
    }
    @Override
    public void enqueueSession(String uri) {
        SaiPiSessionParams strategy = getInstallationData(uri);
        setSessionState(uri, new SessionState.Builder(uri, SessionStatus.QUEUED).title(strategy.apkSource().getAppName()).build());
        executor.submit(() -> { install(uri, strategy); });
    }
    private void install(String uri, SaiPiSessionParams strategy) {
        installPackage(uri, strategy);
    }
    private void installPackage(String uri, SaiPiSessionParams strategy) {
        String appName = null;
        PackageInstaller.Session session = null;
        try (ApkSource file = strategy.apkSource()) {
            appName = file.getAppName();
            // ConcurrentHashMap rejects null values, hence the check.
            if (appName != null) installIds.put(uri, appName);
            setSessionState(uri, new SessionState.Builder(uri, SessionStatus.INSTALLING).title(appName).build());
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // setInstallReason exists only from API 26 on.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                params.setInstallReason(PackageManager.INSTALL_REASON_USER);
            }
            int sessionId = installer.createSession(params);
            // This is recorded before any data is written, so a result broadcast for this id can
            // find its uri.
            sessionIds.put(sessionId, uri);
            session = installer.openSession(sessionId);
            int index = 0;
            // Each APK of the source is written into the session as "<index>.apk".
            while (file.nextApk()) {
                // The index starts at 0, so three APKs are written as "0.apk", "1.apk" and
                // "2.apk". The declared length lets the installer reserve space up front.
                try (java.io.InputStream in = file.openApkInputStream(); java.io.OutputStream out = session.openWrite(String.format("%d.apk", index++), 0, file.getApkLength())) {
                    IOUtils.copyStream(in, out);
                    // Flushes the written bytes to disk before the stream closes, so the commit
                    // sees each complete file.
                    session.fsync(out);
                }
            }
            Intent intent = new Intent("com.easy.abroad.action.RootlessSaiPiBroadcastReceiver.ACTION_DELIVER_PI_EVENT");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 0, intent, 0);
            // The commit only starts the install; success or failure is reported by the broadcast
            // sent through this intent.
            session.commit(pendingIntent.getIntentSender());
        }catch (Exception e) {
            android.util.Log.w(TAG, e);
            // Abandoning drops the partial session. appName is still null if the failure came
            // before the source returned a name.
            if (session != null) session.abandon();
            setSessionState(uri, new SessionState.Builder(uri, SessionStatus.INSTALLATION_FAILED).title(appName).message(e.getLocalizedMessage(), ExceptionUtils.stackTraceToString(e)).build());
        }finally {
            // Runs after both success and failure and releases this process's handle; a session
            // that was committed goes on installing.
            if (session != null) session.close();
        }
    }
    @Override
    public void onInstallationSucceeded(int sessionId, String packageName) {
        String uri = sessionIds.get(sessionId);
        // Session ids that this instance did not record are ignored.
        if (uri == null) return;
        // title(getContext()) looks up PackageMeta for packageName, so the success state carries
        // metadata instead of the stored app name.
        setSessionState(uri, new SessionState.Builder(uri, SessionStatus.INSTALLATION_SUCCEED).name(packageName).title(getContext()).build());
    }
    @Override
    public void onInstallationFailed(int sessionId, String message, @Nullable String details, @Nullable Exception e) {
        String uri = sessionIds.get(sessionId);
        if (uri == null) return;
        // The stored app name is removed here and used as the title.
        setSessionState(uri, new SessionState.Builder(uri, SessionStatus.INSTALLATION_FAILED).title(installIds.remove(uri)).message(message, details).build());
    }
    @Override
    protected String getLogTag() {
        return TAG;
    }
}
