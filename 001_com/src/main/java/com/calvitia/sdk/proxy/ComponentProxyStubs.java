package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The host's stub components that stand for a virtual app's components: for each stub process
 * slot (":p00", ":p01", …) one activity of each window kind and one service of each kind, all
 * declared in the manifest. The virtual activity manager starts a stub with the real intent in its
 * extras ("_calvitia_intent_"); in a stub process the engine's hooked Instrumentation creates the
 * real component in its place. Each slot's content provider (authority
 * "<host>.calvitia.stub.provider" plus the slot in hex) starts the slot's process and gives it its
 * app. A stub that runs without the engine (nothing replaced it) ends at once.
 */
public final class ComponentProxyStubs {
    /** Stub process slots declared in the manifest. */
    public static final int SLOT_COUNT = 2;

    private ComponentProxyStubs() {
    }

    /** The stub activity class for a slot: the window kind follows the activity's fixed orientation. */
    public static String activityClassName(int slot, ActivityInfo info) {
        String kind;
        boolean landscape = ActivityInfo.isFixedOrientationLandscape(info.screenOrientation);
        boolean portrait = ActivityInfo.isFixedOrientationPortrait(info.screenOrientation);
        if (landscape) {
            kind = "ActivityLandscape";
        } else if (portrait) {
            kind = "ActivityPortrait";
        } else {
            kind = "Activity";
        }
        return ComponentProxyStubs.class.getName() + "$" + kind + String.format("%02x", slot);
    }

    /** Base of the stub activities. */
    public static class StubActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            finish();
        }
    }

    /** Base of the stub services. */
    public static class StubServiceBase extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
    }

    public static class Activity00 extends StubActivity {
    }

    public static class Activity01 extends StubActivity {
    }

    public static class ActivityLandscape00 extends StubActivity {
    }

    public static class ActivityLandscape01 extends StubActivity {
    }

    public static class ActivityPortrait00 extends StubActivity {
    }

    public static class ActivityPortrait01 extends StubActivity {
    }

    public static class ActivityDialog00 extends StubActivity {
    }

    public static class ActivityDialog01 extends StubActivity {
    }

    public static class ActivityDialogLandscape00 extends StubActivity {
    }

    public static class ActivityDialogLandscape01 extends StubActivity {
    }

    public static class ActivityPIP00 extends StubActivity {
    }

    public static class ActivityPIP01 extends StubActivity {
    }

    public static class ActivityPIPPortrait00 extends StubActivity {
    }

    public static class ActivityPIPPortrait01 extends StubActivity {
    }

    public static class ActivityPIPLandscape00 extends StubActivity {
    }

    public static class ActivityPIPLandscape01 extends StubActivity {
    }

    public static class Service00 extends StubServiceBase {
    }

    public static class Service01 extends StubServiceBase {
    }

    public static class ForegroundService00 extends StubServiceBase {
    }

    public static class ForegroundService01 extends StubServiceBase {
    }

    public static class ContentProvider00 extends StubContentProvider {
    }

    public static class ContentProvider01 extends StubContentProvider {
    }

}
