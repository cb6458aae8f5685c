/*
 * Three holders for service start, bind and stop requests. Each one packs itself into an Intent
 * with fillIntent and can be rebuilt from such an Intent through its Intent constructor. Start and
 * stop set an action and carry the component as a flattened string in the intent type, while bind
 * sets no action and derives the component from the ServiceInfo extra. The connection and the stop
 * token travel through BinderExtras under the keys conn and token. The extra keys in each
 * fillIntent must match the keys read by the matching constructor.
 */
package o;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

public class ServiceParams {
    public static class StartParams {
        public ComponentName component;
        public ServiceInfo serviceInfo;
        public Intent intent;
        public int userId;

        public StartParams(ComponentName component, ServiceInfo serviceInfo, Intent intent, int userId) {
            this.component = component;
            this.serviceInfo = serviceInfo;
            this.intent = intent;
            this.userId = userId;
        }

        public StartParams(Intent source) {
            // The type holds the flattened component written by fillIntent; if it is absent,
            // component stays null.
            String componentName = source.getType();
            if (componentName != null) {
                component = ComponentName.unflattenFromString(componentName);
            }
            serviceInfo = source.getParcelableExtra("info");
            intent = source.getParcelableExtra("intent");
            // Missing extras leave serviceInfo and intent null and userId 0.
            userId = source.getIntExtra("user_id", 0);
            // The fallback applies only when all three values were recovered.
            if (serviceInfo != null && intent != null && component != null) {
                // The wrapped intent falls back to the component carried in the type
                if (intent.getComponent() == null) {
                    intent.setComponent(component);
                }
            }
        }

        public void fillIntent(Intent target) {
            target.setAction("start_service");
            // Throws NullPointerException if component is null, for example a StartParams rebuilt
            // from an intent with no type.
            target.setType(component.flattenToString());
            target.putExtra("info", serviceInfo);
            target.putExtra("intent", intent);
            target.putExtra("user_id", userId);
        }
    }

    public static class BindParams {
        public ComponentName component;
        public ServiceInfo serviceInfo;
        public Intent intent;
        public int flags;
        public int userId;
        public IServiceConnection connection;

        public BindParams(ComponentName component, ServiceInfo serviceInfo, Intent intent, int flags, int userId, IServiceConnection connection) {
            this.component = component;
            this.serviceInfo = serviceInfo;
            this.intent = intent;
            this.flags = flags;
            this.userId = userId;
            this.connection = connection;
        }

        public BindParams(Intent source) {
            serviceInfo = source.getParcelableExtra("info");
            if (serviceInfo != null) {
                // The component is rebuilt from packageName and name, so the wrapped intent's own
                // component plays no part here.
                this.component = new ComponentName(serviceInfo.packageName, serviceInfo.name);
            }
            intent = source.getParcelableExtra("intent");
            flags = source.getIntExtra("flags", 0);
            userId = source.getIntExtra("user_id", 0);
            IBinder binder = BinderExtras.getBinder(source, "conn");
            if (binder != null) {
                // asInterface turns the raw binder back into a callable connection.
                connection = IServiceConnection.Stub.asInterface(binder);
            }
        }

        public void fillIntent(Intent target) {
            target.putExtra("info", serviceInfo);
            target.putExtra("intent", intent);
            target.putExtra("flags", flags);
            target.putExtra("user_id", userId);
            // With no connection the conn extra is left out, and the constructor then leaves
            // connection null.
            if (connection != null) {
                BinderExtras.putBinder(target, "conn", connection.asBinder());
            }
        }
    }

    public static class StopParams {
        public ComponentName component;
        public int userId;
        public int startId;
        public IBinder token;

        public StopParams(int userId, ComponentName component, int startId, IBinder token) {
            this.userId = userId;
            this.component = component;
            this.startId = startId;
            this.token = token;
        }

        public StopParams(Intent source) {
            String componentName = source.getType();
            if (componentName != null) {
                component = ComponentName.unflattenFromString(componentName);
            }
            userId = source.getIntExtra("user_id", 0);
            startId = source.getIntExtra("start_id", 0);
            token = BinderExtras.getBinder(source, "token");
        }

        public void fillIntent(Intent target) {
            target.setAction("stop_service");
            // As in StartParams, a null component makes this throw NullPointerException.
            target.setType(component.flattenToString());
            target.putExtra("user_id", userId);
            target.putExtra("start_id", startId);
            // Unlike BindParams, the token is passed to BinderExtras without a null check.
            BinderExtras.putBinder(target, "token", token);
        }
    }
}
