package o;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

public class HostServiceBinder extends UidHealthStats.StateListAnimator {
    @Override
    public Bundle callContentProvider(String str, String str2, String str3, Bundle bundle) throws RemoteException {
        return HostEnvironment.asInterface().getContentResolver().call(Uri.parse(str), str2, str3, bundle);
    }

    @Override
    public boolean isAlive() throws RemoteException {
        return true;
    }
}
