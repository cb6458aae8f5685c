/*
 * Turns installer callbacks into system-style package broadcasts and into SDK events for
 * subscribers. Install and removal first update the owning VirtualPackageManager, then send
 * PACKAGE_* broadcasts through the host context with a package: data URI. An event bundle is
 * published only when EventSubscriptionManager reports a subscriber for that event code. A failure
 * report carries the exception message, the result code and data when the error is a
 * ResultParcelException, and any config extras.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.ResultParcelException;

class PackageEventDispatcher implements VirtualPackageInstaller.Callback {
    private static int seedA = 1;
    private static int seedB = 1;
    private static int seedC;
    private static int seedD;
    /**
     * Manager whose package state is updated before the related broadcasts are sent.
     */
    final VirtualPackageManager owner;

    static {
        seedB = (seedD + 55) % 128;
    }

    PackageEventDispatcher(VirtualPackageManager virtualPackageManager) {
        this.owner = virtualPackageManager;
    }

    @Override // core.VirtualPackageInstaller.Callback
    public void onEvent(Bundle bundle) {
        seedB = (seedC + 33) % 128;
        seedD = (seedA + 69) % 128;
        // Nothing is published when no one subscribes to code 1011.
        if (EventSubscriptionManager.getDefault().isEventSubscribed(1011)) {
            seedC = (seedB + 57) % 128;
            seedB = (seedC + 103) % 128;
            seedB = (seedC + 109) % 128;
            seedD = (seedA + 29) % 128;
            if (seedD % 2 == 0) {
                EventPublisher.publish(1011, bundle);
            } else {
                seedC = (seedB + 63) % 128;
                EventPublisher.publish(6424, bundle);
            }
        }
    }

    @Override // core.VirtualPackageInstaller.Callback
    public void onPackageInstalled(PackageRecord packageRecord, NewInstallConfig newInstallConfig, boolean z) {
        // The owning manager receives the record before any broadcast is sent.
        VirtualPackageManager.access$20700(this.owner, packageRecord);
        // Action names pass through IntentActions.resolve rather than being used raw; the data URI
        // has the form package:<name>, for example package:com.example.app.
        Intent intent = new Intent(IntentActions.resolve("android.intent.action.PACKAGE_ADDED"));
        intent.setData(Uri.parse("package:" + packageRecord.packageName));
        HostContext.get().sendBroadcast(intent);
        // PACKAGE_REPLACED follows PACKAGE_ADDED only when z marks the install as overriding an
        // existing package, the same flag stored as is_override below.
        if (z) {
            Intent intent2 = new Intent(IntentActions.resolve("android.intent.action.PACKAGE_REPLACED"));
            intent2.setData(Uri.parse("package:" + packageRecord.packageName));
            HostContext.get().sendBroadcast(intent2);
        }
        if (EventSubscriptionManager.getDefault().isEventSubscribed(1000)) {
            // The bundle holds package_name, referrer and is_override, plus installer_package_name
            // only when the config gives a non-empty one.
            Bundle bundle = new Bundle();
            bundle.putString("package_name", packageRecord.packageName);
            bundle.putString("referrer", packageRecord.referrer);
            bundle.putBoolean("is_override", z);
            // The test is true only for a non-empty installer name, so null or "" skips the key.
            if ((!TextUtils.isEmpty(newInstallConfig.getInstallerPackageName()) ? '?' : 'O') != 'O') {
                seedA = (seedD + 47) % 128;
                bundle.putString("installer_package_name", newInstallConfig.getInstallerPackageName());
            }
            // Config extras are merged last, so an extra with the same key, say package_name,
            // overwrites the value set above.
            Bundle extras = BundleUtils.toBundle(newInstallConfig.getExtras());
            if (extras != null) {
                seedB = (seedC + 27) % 128;
                bundle.putAll(extras);
            }
            EventPublisher.publish(1000, bundle);
            seedD = (seedA + 123) % 128;
            seedC = (seedB + 83) % 128;
        }
    }

    @Override // core.VirtualPackageInstaller.Callback
    public void onInstallFailed(Throwable th, NewInstallConfig newInstallConfig) {
        // A null throwable publishes nothing.
        if (!(th != null)) {
            return;
        }
        // '%' stands for subscribed, so the block runs only when code 1001 has a subscriber.
        if ((EventSubscriptionManager.getDefault().isEventSubscribed(1001) ? '%' : 'J') != 'J') {
            Bundle bundle = new Bundle();
            bundle.putString("message", th.getMessage());
            // Only a ResultParcelException adds a code and result data; any other throwable
            // contributes just its message.
            if ((th instanceof ResultParcelException ? (char) 18 : 'O') == 18) {
                seedB = (seedC + 73) % 128;
                ResultParcel result = ((ResultParcelException) th).getResult();
                if (seedB % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (!(result == null)) {
                    seedD = (seedA + 29) % 128;
                    bundle.putInt("code", result.getCode());
                    Bundle data = result.getData();
                    if (!(data == null)) {
                        bundle.putAll(data);
                    }
                }
            }
            // A null config adds no extras; otherwise non-null extras are merged over the message,
            // the code and the result data.
            if (newInstallConfig == null) {
                seedC = (seedB + 81) % 128;
            } else {
                Bundle extras = BundleUtils.toBundle(newInstallConfig.getExtras());
                if ((extras != null ? 'G' : (char) 3) == 'G') {
                    seedB = (seedC + 69) % 128;
                    seedA = (seedD + 37) % 128;
                    if (seedA % 2 == 0) {
                        bundle.putAll(extras);
                        throw null;
                    }
                    bundle.putAll(extras);
                }
            }
            EventPublisher.publish(1001, bundle);
        }
    }

    @Override // core.VirtualPackageInstaller.Callback
    public void onPackageRemoved(String str, int i) {
        // The package leaves the manager first, then REMOVED and FULLY_REMOVED are broadcast, then
        // two services run their per-package cleanup.
        this.owner.removePackage(str);
        Intent intent = new Intent(IntentActions.resolve("android.intent.action.PACKAGE_REMOVED"));
        intent.setData(Uri.parse("package:" + str));
        HostContext.get().sendBroadcast(intent);
        Intent intent2 = new Intent(IntentActions.resolve("android.intent.action.PACKAGE_FULLY_REMOVED"));
        intent2.setData(Uri.parse("package:" + str));
        HostContext.get().sendBroadcast(intent2);
        PackageCleanupService.getDefault().onPackageUninstalled(str);
        PackageDataService.getDefault().onPackageUninstalled(str);
        // Uid-wide cleanup only once no other package uses the uid
        if (!UidRegistry.get().isUidInUse(i)) {
            seedC = (seedB + 55) % 128;
            seedA = (seedD + 99) % 128;
            // Notifications and keystore mappings are cleared by uid i, not by package name.
            NotificationService.getDefault().cancelAll(i);
            KeystoreService.getDefault().deleteKeystoreMappingWithUid(i);
        }
        // The removal event carries only package_name; the uid is not included.
        if (EventSubscriptionManager.getDefault().isEventSubscribed(1002)) {
            Bundle bundle = new Bundle();
            bundle.putString("package_name", str);
            EventPublisher.publish(1002, bundle);
        }
        seedA = (seedD + 29) % 128;
        if (seedA % 2 == 0) {
            seedC = (seedB + 125) % 128;
            int i2 = 3 / 0;
        }
    }
}
