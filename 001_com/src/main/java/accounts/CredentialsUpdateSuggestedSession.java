/*
 * Asks a remote account authenticator whether an account's credentials should be updated, and
 * relays the answer to the waiting caller. The constructor hands session settings to the enclosing
 * TimedRemoteCaller's inner Application base. run issues the request with this session as
 * callback. onResult checks the returned bundle, then forwards either one boolean or an error
 * through the owner.
 */
package accounts;

import common.LogUtils;
import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class CredentialsUpdateSuggestedSession extends TimedRemoteCaller.Application
{
    final String feature;
    final TimedRemoteCaller owner;
    final Account account;
    
    CredentialsUpdateSuggestedSession(final TimedRemoteCaller caller, final ApkSignatureSchemeV2Verifier verifier, final IAccountManagerResponse response, final String type, final boolean firstFlag, final boolean secondFlag, final String name, final boolean thirdFlag, final Account account, final String feature) {
        // Application is an inner class, so the caller.super form binds this session to its
        // TimedRemoteCaller instance.
        caller.super(verifier, response, type, firstFlag, secondFlag, name, thirdFlag);
        this.owner = caller;
        this.account = account;
        this.feature = feature;
    }

    @Override
    protected String asInterface(final long n) {
        final StringBuilder sb = new StringBuilder();
        // Keeps the base description and appends the operation name and account.
        sb.append(super.asInterface(n));
        sb.append(", isCredentialsUpdateSuggested, ");
        return sb.append(this.account).toString();
    }
    
    @Override
    public void run() throws RemoteException {
        // Passing this as the callback makes the authenticator's answer arrive in onResult.
        invoke.isCredentialsUpdateSuggested(this, account, feature);
    }
    
    @Override
    public void onResult(final Bundle bundle) {
        try {
            // Marks the incoming bundle as defusable before it is read
            ParagraphStyle.setDefusable.invoke(bundle, new Object[] { Boolean.TRUE });
            // With no response to deliver to, the result is dropped silently.
            final IAccountManagerResponse asInterface = this.asInterface();
            if (asInterface == null) {
                return;
            }
            if (bundle == null) {
                TimedRemoteCaller.access$21100(this.owner, asInterface, 5, "null bundle");
                return;
            }
            if (LogUtils.onTransact()) {
                final StringBuilder sb = new StringBuilder();
                sb.append(this.getClass().getSimpleName());
                sb.append(" calling onResult() on response ");
                sb.append(asInterface);
                LogUtils.printError("AccountManagerService", sb.toString(), new Object[0]);
            }
            // A positive error code means the authenticator reported an error
            if (bundle.getInt("errorCode", -1) > 0) {
                // A missing errorCode reads as -1 and zero is not positive, so both fall through;
                // errorCode 7 forwards 7 with errorMessage, which may be null.
                TimedRemoteCaller.access$21100(this.owner, asInterface, bundle.getInt("errorCode"), bundle.getString("errorMessage"));
                return;
            }
            if (!bundle.containsKey("booleanResult")) {
                TimedRemoteCaller.access$21100(this.owner, asInterface, 5, "no result in response");
                return;
            }
            // A fresh bundle carries only booleanResult, so any other keys from the authenticator
            // are not passed on.
            final Bundle bundle2 = new Bundle();
            final boolean boolean1 = bundle.getBoolean("booleanResult", false);
            bundle2.putBoolean("booleanResult", boolean1);
            TimedRemoteCaller.access$20800(this.owner, asInterface, bundle2);
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as those from the reflective invoke, leave onResult
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
