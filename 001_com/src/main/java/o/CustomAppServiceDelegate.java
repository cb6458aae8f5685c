package o;

import androidx.annotation.Nullable;
import common.LogUtils;
import android.app.Service;
import android.content.Intent;

public final class CustomAppServiceDelegate extends UpdateEngine {

    @Nullable
    @Override
    public Integer setDefaultImpl(@Nullable Intent intent, int flags, int startId) {
        boolean allowSelfLaunch = BackupManager.asInterface.asInterface();
        LogUtils.printDebug("CustomAppServiceDelegate",
                "onStartCommandInvoke -- allowSelfLaunch: " + allowSelfLaunch,
                new Object[]{});
        // Returns null when self-launch is allowed. Otherwise returns START_NOT_STICKY, so the
        // system does not recreate the service after killing it.
        return allowSelfLaunch ? null : Service.START_NOT_STICKY;
    }
}
