package o;

import android.content.pm.IPackageDeleteObserver;

/**
 * Defers the delete notification so it can be posted to an executor or handler instead of running
 * inline.
 */
public final class PackageDeleteTask implements Runnable {

    public final IPackageDeleteObserver observer;
    public final String packageName;
    public final boolean enabled;

    public PackageDeleteTask(IPackageDeleteObserver observer, String packageName, boolean enabled) {
        this.observer = observer;
        this.packageName = packageName;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        PackageUninstaller.Notifier.notifyDeleted(observer, packageName, enabled);
    }
}
