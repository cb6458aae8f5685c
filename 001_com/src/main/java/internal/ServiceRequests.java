package internal;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;

/**
 * What ServiceIntentFactory packs into the intent that starts or binds a stub service slot: the
 * virtual service it stands for, and the app's own intent, user and connection.
 */
public class ServiceRequests {

    /** startService: the virtual service, its info, the app's intent and user. */
    public static class StartRequest {
        public final ComponentName component;
        public final ServiceInfo serviceInfo;
        public final Intent intent;
        public final int userId;

        public StartRequest(ComponentName component, ServiceInfo serviceInfo, Intent intent, int userId) {
            this.component = component;
            this.serviceInfo = serviceInfo;
            this.intent = intent;
            this.userId = userId;
        }

        public void writeTo(Intent target) {
            target.putExtra("_calvitia_component_", component);
            target.putExtra("_calvitia_service_info_", serviceInfo);
            target.putExtra("_calvitia_intent_", intent);
            target.putExtra("_calvitia_user_id_", userId);
        }
    }

    /** bindService: as StartRequest, with the bind flags and the app's connection. */
    public static class BindRequest extends StartRequest {
        public final int flags;
        public final IServiceConnection connection;

        public BindRequest(ComponentName component, ServiceInfo serviceInfo, Intent intent, int flags, int userId,
                           IServiceConnection connection) {
            super(component, serviceInfo, intent, userId);
            this.flags = flags;
            this.connection = connection;
        }

        @Override
        public void writeTo(Intent target) {
            super.writeTo(target);
            target.putExtra("_calvitia_flags_", flags);
            Bundle binder = new Bundle();
            binder.putBinder("_calvitia_connection_", connection != null ? connection.asBinder() : null);
            target.putExtra("_calvitia_connection_", binder);
        }
    }

    /** An action on a running virtual service (its type and state), with the binder it concerns. */
    public static class ActionRequest {
        public final int type;
        public final ComponentName component;
        public final int state;
        public final IBinder binder;

        public ActionRequest(int type, ComponentName component, int state, IBinder binder) {
            this.type = type;
            this.component = component;
            this.state = state;
            this.binder = binder;
        }

        public void writeTo(Intent target) {
            target.putExtra("_calvitia_action_type_", type);
            target.putExtra("_calvitia_component_", component);
            target.putExtra("_calvitia_action_state_", state);
            Bundle extra = new Bundle();
            extra.putBinder("_calvitia_binder_", binder);
            target.putExtra("_calvitia_binder_", extra);
        }
    }
}
