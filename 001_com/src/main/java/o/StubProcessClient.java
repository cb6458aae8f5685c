package o;

import android.app.Application;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The virtual app a stub process runs: set when the server initialises the process through its stub
 * provider (StubContentProvider "_stub_init_process_"), read by the hooks that must answer with the
 * virtual app's package, uid and process instead of the host's.
 */
public final class StubProcessClient {
    private static final StubProcessClient INSTANCE = new StubProcessClient();

    /** Identifies this process to the server; handed back with every init and preheat reply. */
    private final IBinder clientBinder = new AppClient();
    /** The virtual app's providers created in this process, by authority. */
    private final Map<String, ContentProvider> providers = new HashMap<>();
    private IBinder serverBinder;
    private volatile boolean initialized;
    private String virtualClientPkgName;
    private String virtualClientProcessName;
    private int virtualClientUid;
    private Application application;

    private StubProcessClient() {
    }

    public static StubProcessClient getInst() {
        return INSTANCE;
    }

    public boolean hasInit() {
        return initialized;
    }

    public IBinder getBinder() {
        return clientBinder;
    }

    /**
     * Takes the virtual app's package and process from the init reply. Only a stub process takes an
     * app; an empty package leaves the process uninitialised.
     */
    public void initClient(Bundle bundle) {
        String packageName = bundle.getString("package_name");
        if (TextUtils.isEmpty(packageName) || !HostEnvironment.write()) {
            return;
        }
        virtualClientPkgName = packageName;
        String processName = bundle.getString("process_name");
        virtualClientProcessName = TextUtils.isEmpty(processName) ? packageName : processName;
        virtualClientUid = bundle.getInt("uid", HostEnvironment.getUid());
        serverBinder = bundle.getBinder("server");
        initialized = true;
    }

    /** The engine server's binder, handed over by the server with the init call. */
    public IBinder getServerBinder() {
        return serverBinder;
    }

    public String getVirtualClientPkgName() {
        return virtualClientPkgName;
    }

    public String getVirtualClientProcessName() {
        return virtualClientProcessName;
    }

    public int getVirtualClientUid() {
        return virtualClientUid;
    }

    /** The virtual app's Application once it has been created in this process. */
    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    /**
     * The server's way into this process: a provider of the virtual app is created here on first
     * use, from the app's class loader and with the app as its context, and its binder handed out.
     * The other calls have no caller yet and answer as VirtualClient.DefaultImpl does.
     */
    private final class AppClient extends VirtualClient.Stub {
        @Override
        public IBinder acquireProviderClient(ProviderInfo info) {
            synchronized (providers) {
                ContentProvider provider = providers.get(info.authority);
                if (provider == null) {
                    Context context = application != null ? application : HostEnvironment.getContext();
                    try {
                        provider = (ContentProvider) context.getClassLoader().loadClass(info.name).newInstance();
                    } catch (ReflectiveOperationException e) {
                        common.LogUtils.error(e);
                        return null;
                    }
                    provider.attachInfo(context, info);
                    providers.put(info.authority, provider);
                }
                return provider.getIContentProvider().asBinder();
            }
        }

        @Override
        public boolean isAppRunning() {
            return initialized;
        }

        @Override
        public void handleNewIntent(String userId, IBinder reason, Intent args) {
        }

        @Override
        public IBinder createProxyService(ComponentName className, IBinder service) {
            return null;
        }

        @Override
        public IBinder getAppThread() {
            return null;
        }

        @Override
        public List<RunningServiceInfoEx> getServices() {
            return null;
        }

        @Override
        public boolean finishReceiver(IBinder resultTo) {
            return false;
        }

        @Override
        public void finishActivity(IBinder resultTo) {
        }

        @Override
        public void finishAffinityActivitiesAndRemoveTask() {
        }

        @Override
        public void bindApplicationFromInstrumentation(String packageName, ApplicationInfo info, ComponentName instrumentationName,
                                                       Bundle instrumentationArgs, IInstrumentationWatcher watcher,
                                                       IUiAutomationConnection connection) {
        }
    }

    /**
     * Delivers a broadcast to a receiver of the virtual app declared in its manifest: the receiver
     * class is loaded from the app's class loader and run on the main thread.
     */
    public void scheduleReceiver(String processName, android.content.ComponentName component, Intent intent,
                                 android.content.BroadcastReceiver.PendingResult pendingResult, String splitName) {
        Application app = application;
        if (app == null || component == null) {
            return;
        }
        HostEnvironment.getHandler().post(() -> {
            try {
                android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver)
                        app.getClassLoader().loadClass(component.getClassName()).newInstance();
                intent.setExtrasClassLoader(app.getClassLoader());
                receiver.onReceive(app, intent);
            } catch (Exception e) {
                common.LogUtils.error(e);
            } finally {
                if (pendingResult != null) {
                    pendingResult.finish();
                }
            }
        });
    }
}
