package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Bundle;

import common.LogUtils;

/**
 * The virtual package installer. Its sessions (PackageInstallerSession) report to it through Activity,
 * and each commit reports its result to the committing app through a StateListAnimator.
 */
public class PackageInstallerCallbacks {

    /**
     * What a session tells the installer about itself.
     */
    public interface Activity {
        /** The session got its first open reference (true) or lost its last one (false). */
        void onActiveChanged(PackageInstallerSession session, boolean active);

        /** The session's stage directory is ready. */
        void onPrepared(PackageInstallerSession session);

        /** The combined client and install progress moved. */
        void onProgressChanged(PackageInstallerSession session, float progress);

        /** The session was sealed by a commit. */
        void setDefaultImpl(PackageInstallerSession session);

        /** The session's install ended. */
        void onSessionFinished(PackageInstallerSession session, boolean success);
    }

    /**
     * Turns the install observer calls of one commit into the status Intent that the committing
     * app's IntentSender expects.
     */
    public static class StateListAnimator {
        private final Context context;
        private final IntentSender target;
        private final int sessionId;
        private final int userId;

        public StateListAnimator(Context context, IntentSender target, int sessionId, int userId) {
            this.context = context;
            this.target = target;
            this.sessionId = sessionId;
            this.userId = userId;
        }

        public IPackageInstallObserver2 getDefaultImpl() {
            return new IPackageInstallObserver2.Stub() {
                @Override
                public void onUserActionRequired(Intent intent) {
                    Intent fillIn = new Intent();
                    fillIn.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
                    fillIn.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION);
                    fillIn.putExtra(Intent.EXTRA_INTENT, intent);
                    send(fillIn);
                }

                @Override
                public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
                    Intent fillIn = new Intent();
                    fillIn.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
                    fillIn.putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, basePackageName);
                    fillIn.putExtra(PackageInstaller.EXTRA_STATUS, PackageManager.installStatusToPublicStatus(returnCode));
                    fillIn.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, msg);
                    if (extras != null) {
                        fillIn.putExtras(extras);
                    }
                    send(fillIn);
                }
            };
        }

        private void send(Intent fillIn) {
            if (target == null) {
                return;
            }
            try {
                target.sendIntent(context, 0, fillIn, null, null);
            } catch (IntentSender.SendIntentException e) {
                LogUtils.error("session " + sessionId + " of user " + userId + ": status not delivered", e);
            }
        }
    }
}
