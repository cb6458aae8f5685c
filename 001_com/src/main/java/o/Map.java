/*
 * Serves content-service calls by passing each one to a delegate from
 * FrameMetricsObserver.getDefault(), while keeping a second copy of per-account sync settings in
 * the mediaStore object. Setters write to the delegate first, then resolve the account through
 * findMatchingAccount and record the same value in mediaStore. Getters read the delegate, then
 * look up the stored value; if one exists and differs, they push it back into the delegate and
 * return it, so the stored copy wins. Calls without a stored counterpart go straight to the
 * delegate. One shared instance is handed out by getInstance.
 */
package o;

import common.LogUtils;
import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public class Map extends Choreographer.StateListAnimator {
    /**
     * Created lazily on the first getInstance call and reused for every later call.
     */
    private static Map instance = null;
    /**
     * Used only in findMatchingAccount, to list the accounts of a given type.
     */
    private final ContactsContract contacts;
    private final Choreographer delegate;
    /**
     * Holds the stored copy of the automatic-sync flags, syncable states and periodic syncs that
     * the getters reconcile against.
     */
    private final MediaStore mediaStore;

    public static Map getInstance() {
        Map map;
        // Locking on the class makes concurrent first calls create a single instance, but the
        // constructor is public, so other instances can still be built directly.
        synchronized (Map.class) {
            if (instance == null) {
                instance = new Map();
            }
            map = instance;
        }
        return map;
    }

    @SuppressLint({"ServiceCast"})
    public Map() {
        // All three collaborators are fetched once, here, and kept for the life of the object.
        this.delegate = FrameMetricsObserver.getDefault();
        this.mediaStore = MediaStore.onTransact();
        this.contacts = ContactsContract.onTransact();
    }

    @Override
    public void unregisterContentObserver(IContentObserver iContentObserver) throws RemoteException {
        this.delegate.unregisterContentObserver(iContentObserver);
    }

    private Account findMatchingAccount(Account account) {
        account = Set.getDefaultImpl(account);
        try {
            for (Account account2 : this.contacts.setDefaultImpl(account.type)) {
                if (account2.name.equals(account.name)) {
                    return account2;
                }
            }
        } catch (Throwable th) {
            LogUtils.printError(th);
        }
        return null;
    }

    @Override
    public void registerContentObserver(Uri uri, boolean z, IContentObserver iContentObserver, int i, int i2) throws RemoteException {
        this.delegate.registerContentObserver(uri, z, iContentObserver, i, i2);
    }

    @Override
    public void notifyChange(Uri uri, IContentObserver iContentObserver, boolean z, boolean z2, int i, int i2) throws RemoteException {
        this.delegate.notifyChange(uri, iContentObserver, z, z2, i, i2);
    }

    @Override
    public void requestSync(Account account, String str, Bundle bundle) throws RemoteException {
        this.delegate.requestSync(account, str, bundle);
    }

    @Override
    public void sync(SyncRequest syncRequest) throws RemoteException {
        this.delegate.sync(syncRequest);
    }

    @Override
    public void syncAsUser(SyncRequest syncRequest, int i) throws RemoteException {
        this.delegate.syncAsUser(syncRequest, i);
    }

    @Override
    public void cancelSync(Account account, String str, ComponentName componentName) throws RemoteException {
        this.delegate.cancelSync(account, str, componentName);
    }

    @Override
    public void cancelSyncAsUser(Account account, String str, ComponentName componentName, int i) throws RemoteException {
        this.delegate.cancelSyncAsUser(account, str, componentName, i);
    }

    @Override
    public boolean getSyncAutomatically(Account account, String str) throws RemoteException {
        // The delegate's answer is read first and becomes the result whenever no stored value is
        // found.
        boolean syncAutomatically = this.delegate.getSyncAutomatically(account, str);
        Boolean valueOf;
        try {
            Account matched = findMatchingAccount(account);
            // A null Boolean from setDefaultImpl means no stored value, which is treated the same
            // as an unmatched account.
            valueOf = matched != null ? this.mediaStore.setDefaultImpl(matched, str) : null;
        } catch (Throwable th) {
            LogUtils.printError(th);
            valueOf = null;
        }
        if (valueOf == null) {
            return syncAutomatically;
        }
        // The delegate is written back only on a mismatch, and through the caller's original
        // account rather than the matched one. For example, delegate true and stored false calls
        // setSyncAutomatically(false) on the delegate and returns false.
        if (valueOf.booleanValue() != syncAutomatically) {
            this.delegate.setSyncAutomatically(account, str, valueOf.booleanValue());
        }
        return valueOf.booleanValue();
    }

    @Override
    public boolean getSyncAutomaticallyAsUser(Account account, String str, int i) throws RemoteException {
        // Same flow as getSyncAutomatically, but the user id goes into the stored-value lookup
        // and the write-back alike.
        boolean syncAutomaticallyAsUser = this.delegate.getSyncAutomaticallyAsUser(account, str, i);
        Boolean valueOf;
        try {
            Account matched = findMatchingAccount(account);
            // asBinder returns a primitive, so once the account is matched a stored value always
            // exists; null arises only from no match or an exception.
            valueOf = matched != null ? Boolean.valueOf(this.mediaStore.asBinder(matched, str, i)) : null;
        } catch (Throwable th) {
            LogUtils.printError(th);
            valueOf = null;
        }
        if (valueOf == null) {
            return syncAutomaticallyAsUser;
        }
        if (valueOf.booleanValue() != syncAutomaticallyAsUser) {
            this.delegate.setSyncAutomaticallyAsUser(account, str, valueOf.booleanValue(), i);
        }
        return valueOf.booleanValue();
    }

    @Override
    public void setSyncAutomatically(Account account, String str, boolean z) throws RemoteException {
        // If the delegate throws, the stored copy is not updated. Failures in the stored update
        // below are only logged, so the delegate change stays in place.
        this.delegate.setSyncAutomatically(account, str, z);
        try {
            account = findMatchingAccount(account);
            if (account != null) {
                // Recorded against the matched account object, the same one the getters use for
                // lookup.
                this.mediaStore.onTransact(account, str, z);
            }
        } catch (Throwable th) {
            LogUtils.printError(th);
        }
    }

    @Override
    public void setSyncAutomaticallyAsUser(Account account, String str, boolean z, int i) throws RemoteException {
        // The user id is passed to both the delegate and the stored copy.
        this.delegate.setSyncAutomaticallyAsUser(account, str, z, i);
        try {
            account = findMatchingAccount(account);
            if (account != null) {
                this.mediaStore.getDefaultImpl(account, str, z, i);
            }
        } catch (Throwable th) {
            LogUtils.printError(th);
        }
    }

    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String str, ComponentName componentName) throws RemoteException {
        // Periodic syncs are read only from the delegate. The copy kept by addPeriodicSync and
        // removePeriodicSync is not consulted here.
        return this.delegate.getPeriodicSyncs(account, str, componentName);
    }

    @Override
    public void addPeriodicSync(Account account, String str, Bundle bundle, long j) throws RemoteException {
        this.delegate.addPeriodicSync(account, str, bundle, j);
        try {
            account = findMatchingAccount(account);
            if (account != null) {
                // The extras bundle and the period are stored along with the account and
                // authority.
                this.mediaStore.getDefaultImpl(account, str, bundle, j);
            }
        } catch (Throwable th) {
            LogUtils.printError(th);
        }
    }

    @Override
    public void removePeriodicSync(Account account, String str, Bundle bundle) throws RemoteException {
        this.delegate.removePeriodicSync(account, str, bundle);
        try {
            account = findMatchingAccount(account);
            if (account != null) {
                // The stored removal is keyed by account, authority and extras, the same values
                // passed to the delegate.
                this.mediaStore.onTransact(account, str, bundle);
            }
        } catch (Throwable th) {
            LogUtils.printError(th);
        }
    }

    @Override
    public int getIsSyncable(Account account, String str) throws RemoteException {
        int isSyncable = this.delegate.getIsSyncable(account, str);
        Integer num;
        try {
            Account matched = findMatchingAccount(account);
            // A null Integer means no stored syncable state for this account and authority.
            num = matched != null ? this.mediaStore.getDefaultImpl(matched, str) : null;
        } catch (Throwable th) {
            LogUtils.printError(th);
            num = null;
        }
        if (num == null) {
            return isSyncable;
        }
        // For example, delegate 1 and stored 0 calls setIsSyncable(account, str, 0) on the
        // delegate and returns 0.
        if (num.intValue() != isSyncable) {
            this.delegate.setIsSyncable(account, str, num.intValue());
        }
        return num.intValue();
    }

    @Override
    public int getIsSyncableAsUser(Account account, String str, int i) throws RemoteException {
        int isSyncableAsUser = this.delegate.getIsSyncableAsUser(account, str, i);
        Integer num;
        try {
            Account matched = findMatchingAccount(account);
            // asInterface returns a primitive int, so a matched account always yields a value.
            num = matched != null ? Integer.valueOf(this.mediaStore.asInterface(matched, str, i)) : null;
        } catch (Throwable th) {
            LogUtils.printError(th);
            num = null;
        }
        if (num == null) {
            return isSyncableAsUser;
        }
        if (num.intValue() != isSyncableAsUser) {
            this.delegate.setIsSyncable(account, str, num.intValue());
        }
        return num.intValue();
    }

    @Override
    public void setIsSyncable(Account account, String str, int i) throws RemoteException {
        this.delegate.setIsSyncable(account, str, i);
        // Unlike the other setters, the stored update here is not wrapped in a try, so an
        // exception from mediaStore reaches the caller after the delegate has already changed.
        account = findMatchingAccount(account);
        if (account != null) {
            this.mediaStore.setDefaultImpl(account, str, i);
        }
    }

    @Override
    public void setMasterSyncAutomatically(boolean z) throws RemoteException {
        // The master sync switch has no stored counterpart and is only forwarded.
        this.delegate.setMasterSyncAutomatically(z);
    }

    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean z, int i) throws RemoteException {
        this.delegate.setMasterSyncAutomaticallyAsUser(z, i);
    }

    @Override
    public boolean getMasterSyncAutomatically() throws RemoteException {
        return this.delegate.getMasterSyncAutomatically();
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int i) throws RemoteException {
        return this.delegate.getMasterSyncAutomaticallyAsUser(i);
    }

    @Override
    public List getCurrentSyncs() throws RemoteException {
        // The current syncs and the adapter types below come straight from the delegate,
        // unchanged.
        return this.delegate.getCurrentSyncs();
    }

    @Override
    public List getCurrentSyncsAsUser(int i) throws RemoteException {
        return this.delegate.getCurrentSyncsAsUser(i);
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
        return this.delegate.getSyncAdapterTypes();
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesAsUser(int i) throws RemoteException {
        return this.delegate.getSyncAdapterTypesAsUser(i);
    }

    @Override
    public boolean isSyncActive(Account account, String str, ComponentName componentName) throws RemoteException {
        // Active, pending and status queries are forwarded without consulting the stored copy.
        return this.delegate.isSyncActive(account, str, componentName);
    }

    @Override
    public SyncStatusInfo getSyncStatus(Account account, String str, ComponentName componentName) throws RemoteException {
        return this.delegate.getSyncStatus(account, str, componentName);
    }

    @Override
    public SyncStatusInfo getSyncStatusAsUser(Account account, String str, ComponentName componentName, int i) throws RemoteException {
        return this.delegate.getSyncStatusAsUser(account, str, componentName, i);
    }

    @Override
    public boolean isSyncPending(Account account, String str, ComponentName componentName) throws RemoteException {
        return this.delegate.isSyncPending(account, str, componentName);
    }

    @Override
    public boolean isSyncPendingAsUser(Account account, String str, ComponentName componentName, int i) throws RemoteException {
        return this.delegate.isSyncPendingAsUser(account, str, componentName, i);
    }

    @Override
    public void addStatusChangeListener(int i, ISyncStatusObserver iSyncStatusObserver) throws RemoteException {
        // Status listeners are registered directly on the delegate, so callbacks come from it.
        this.delegate.addStatusChangeListener(i, iSyncStatusObserver);
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver iSyncStatusObserver) throws RemoteException {
        this.delegate.removeStatusChangeListener(iSyncStatusObserver);
    }
}
