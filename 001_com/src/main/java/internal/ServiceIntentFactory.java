/*
 * Builds the Intents that route a service start, bind or action request to a host stub service.
 * Each builder gets the stub class name from StubNames.getServiceClassName, passing the pid index,
 * the service flags and the foreground type from getForegroundServiceType. A ServiceRequests
 * object then writes the original request into the new intent. Start and bind intents name the
 * stub class explicitly in the host package chosen by PackageManagerClient, while the action
 * intent carries the stub name only as its action. A process-wide AtomicInteger gives each bind
 * intent a distinct type.
 */
package internal;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import core.PackageManagerClient;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceIntentFactory {

    /**
     * getAndIncrement hands concurrent binds in one process different numbers, until the int
     * wraps.
     */
    private static final AtomicInteger sequence;
    private static int stateC;
    private static int stateA;
    private static int stateB;
    private static int stateD;

    static {
        stateC = 1;
        stateA = 1;
        sequence = new AtomicInteger(0);
        int i = stateA + 119;
        stateB = i % 128;
        if (i % 2 != 0) {
            i = stateD + 93;
            stateC = i % 128;
            int i2 = 49 / 0;
            i = stateC + 109;
            stateD = i % 128;
            if (i % 2 != 0) {
                Object[] array = null;
                int length = array.length;
            }
        }
    }

    public static int getForegroundServiceType(ServiceInfo serviceInfo) {
        // A null serviceInfo, like a too-old platform, yields 0, which getServiceClassName treats
        // as not foreground.
        if (serviceInfo == null) {
            stateA = (stateB + 5) % 128;
            return 0;
        }
        int i = stateA + 71;
        stateB = i % 128;
        boolean supported = true;
        if (i % 2 != 0) {
            if (Build.VERSION.SDK_INT >= 122) {
                int i2 = stateC + 15;
                stateD = i2 % 128;
            } else {
                int i2 = stateC + 65;
                stateD = i2 % 128;
                supported = false;
            }
        } else if (Build.VERSION.SDK_INT < 29) {
            supported = false;
        }
        if (!supported) {
            stateA = (stateB + 5) % 128;
            return 0;
        }
        // ServiceInfo.getForegroundServiceType exists from API level 29, which matches the
        // threshold on the even-counter path.
        int serviceType = serviceInfo.getForegroundServiceType();
        stateA = (stateB + 41) % 128;
        return serviceType;
    }

    public static Intent createServiceIntent(int pid, ServiceInfo serviceInfo, Intent intent, int userId) {
        Intent intent2 = new Intent();
        int foregroundServiceType = getForegroundServiceType(serviceInfo);
        // pid is used as the stub index that StubNames.installer formats in hex. serviceInfo.flags
        // here requires a non-null serviceInfo, even though getForegroundServiceType accepts null.
        String serviceClassName = StubNames.getServiceClassName(pid, serviceInfo.flags, foregroundServiceType);
        // The explicit component points at the stub inside the host package that
        // PackageManagerClient assigns to the target package.
        intent2.setClassName(PackageManagerClient.getInstance().getHostPackage(serviceInfo.packageName), serviceClassName);
        // StartRequest.writeTo packs the real component, ServiceInfo, the caller's intent and the
        // user id into intent2.
        new ServiceRequests.StartRequest(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, userId).writeTo(intent2);
        stateB = (stateA + 87) % 128;
        int i = stateD + 55;
        stateC = i % 128;
        if (i % 2 != 0) {
            return intent2;
        }
        try {
            int i2 = 10 / 0;
            return intent2;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Intent createBindIntent(int pid, ServiceInfo serviceInfo, Intent intent, int flags, int userId, IServiceConnection connection) {
        Intent intent2 = new Intent();
        int foregroundServiceType = getForegroundServiceType(serviceInfo);
        String serviceClassName = StubNames.getServiceClassName(pid, serviceInfo.flags, foregroundServiceType);
        intent2.setClassName(PackageManagerClient.getInstance().getHostPackage(serviceInfo.packageName), serviceClassName);
        // Gives a type such as "bind_service_1200_0_com.example|com.example.Svc" for pid 1200 and
        // sequence 0. Intent.filterEquals compares type, so two binds to the same stub class stay
        // distinct intents.
        intent2.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", Process.myPid(), sequence.getAndIncrement(), serviceInfo.packageName, serviceInfo.name));
        // BindRequest adds the bind flags and the IServiceConnection to what StartRequest carries.
        new ServiceRequests.BindRequest(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, flags, userId, connection).writeTo(intent2);
        int i = stateB + 15;
        stateA = i % 128;
        boolean even = i % 2 == 0;
        if (even) {
            int i2 = stateD + 91;
            stateC = i2 % 128;
        } else {
            int i2 = stateC + 51;
            stateD = i2 % 128;
        }
        if (!even) {
            return intent2;
        }
        Object obj = null;
        obj.hashCode();
        return intent2;
    }

    public static Intent createActionIntent(int pid, ServiceInfo serviceInfo, ComponentName remoteService, int type, int state, IBinder binder) {
        Intent intent = new Intent();
        int foregroundServiceType = getForegroundServiceType(serviceInfo);
        String serviceClassName = StubNames.getServiceClassName(pid, serviceInfo.flags, foregroundServiceType);
        intent.setAction(serviceClassName);
        // Unlike the other builders, no class name or host package is set, so the intent has no
        // explicit component.
        new ServiceRequests.ActionRequest(type, remoteService, state, binder).writeTo(intent);
        // Setting the action again after writeTo leaves serviceClassName as the final action,
        // whatever writeTo did to it.
        intent.setAction(serviceClassName);
        stateB = (stateA + 11) % 128;
        int i = stateD + 57;
        stateC = i % 128;
        if (i % 2 == 0) {
            try {
                Object[] array = null;
                int length = array.length;
                return intent;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intent;
    }
}
