/*
 * Runs one account-manager session step that asks the outer caller's authenticator to start an
 * update-credentials session for a captured account, token type and option bundle, and builds a
 * one-line text description of that request. The constructor passes the response, texts and flags
 * up to the session base class and keeps the account, token type and options for both run and
 * asInterface. Four static counters are shared by every instance and rewritten in each method, so
 * which branch a call takes depends on all earlier calls.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class TimedRemoteCaller$8 extends TimedRemoteCaller.Activity {
    final /* synthetic */ TimedRemoteCaller outer;
    /**
     * Captured constructor arguments, set once in the constructor and read by run and asInterface.
     */
    final /* synthetic */ Account val$account;
    final /* synthetic */ Bundle val$loginOptions;
    final /* synthetic */ String val$authTokenType;

    // rolling state, updated on every call
    private static int stateB = 1;
    private static int stateA = 0;
    private static int counterB = 1;
    private static int counterA = 0;

    static {
        // The expression evaluates to 96, so counterA starts at 96 % 128 = 96 before any instance
        // exists.
        int seed = 1 - -96 - 1;
        counterA = seed % 128;
    }

    TimedRemoteCaller$8(final TimedRemoteCaller timedRemoteCaller, UserAccounts apkSignatureSchemeV2Verifier, IAccountManagerResponse iAccountManagerResponse, String firstText, boolean firstFlag, String secondText, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, final Account val$account, final String val$authTokenType, final Bundle val$loginOptions) {
        timedRemoteCaller.super(apkSignatureSchemeV2Verifier, iAccountManagerResponse, firstText, firstFlag, secondText, secondFlag, thirdFlag, fourthFlag);
        this.outer = timedRemoteCaller;
        this.val$account = val$account;
        this.val$authTokenType = val$authTokenType;
        // With counterA still at its initial 96, this gives (96 + 121) % 128 = 89.
        counterB = (counterA + 122 - 1) % 128;
        this.val$loginOptions = val$loginOptions;
    }

    @Override
    public void run() throws RemoteException {
        int val = counterA + 72 - 1;
        counterB = val % 128;
        int next;
        if (val % 2 == 0) {
            next = (stateA ^ 0x12) >> ((stateA ^ 0x21) >> 0);
        } else {
            next = stateA + 0x11;
        }
        stateB = next % 128;

        IAccountAuthenticator inner = this.invoke; // field from super class
        Account account = this.val$account;

        int newVal = counterB + 87;
        counterA = newVal % 128;
        // The session itself is passed as the response argument, so the authenticator reports its
        // outcome back to this object.
        inner.startUpdateCredentialsSession(this, account, this.val$authTokenType, this.val$loginOptions);
        if (newVal % 2 != 0) {
            ((Object) null).hashCode();
        }

        int sum = stateA + 0x51;
        stateB = sum % 128;
        if (sum % 2 == 0) {
            counterA = (counterB + 99) % 128;
            int junk = 65 / 0;
        } else {
            counterB = (counterA + 0x1b) % 128;
            int q = counterB + 0x43;
            counterA = q % 128;
            if (q % 2 != 0) {
                int junk = 15 / 0;
            }
        }
    }

    @Override
    protected String asInterface(long n) {
        int n2 = counterB + 0x4b;
        counterA = n2 % 128;
        int offset = stateA + 0x2a - 1;
        int n3 = counterA + 0x21;
        counterB = n3 % 128;
        boolean even;
        if (n3 % 2 == 0) {
            stateB = offset >>> 128;
            even = offset << 3 == 0;
        } else {
            stateB = offset % 128;
            even = offset % 2 == 0;
        }
        if (even) {
            throw new NullPointerException();
        }
        counterB = (counterA + 0x45) % 128;

        int n4 = counterB + 9;
        counterA = n4 % 128;
        Bundle options = this.val$loginOptions;
        if (n4 % 2 != 0) {
            int junk = 27 / 0;
        }
        // Calling keySet on a non-null Bundle makes it unpack its contents, so the text appended
        // below shows the entries rather than only a parcel size.
        if (options != null) {
            counterB = (counterA + 0x3f) % 128;
            options.keySet();
        } else {
            counterA = (counterB + 69) % 128;
        }

        // For a base text B the result reads B, startUpdateCredentialsSession, <account>,
        // authTokenType <type>, loginOptions <options>, and StringBuilder writes any null value as
        // the text null.
        StringBuilder sb = new StringBuilder();
        sb.append(super.asInterface(n));
        sb.append(", startUpdateCredentialsSession, ");
        int n5 = counterA + 30 - 1;
        counterB = n5 % 128;
        sb.append(this.val$account);
        sb.append(", authTokenType ");
        if (n5 % 2 == 0) {
            int junk = 65 / 0;
        }
        counterA = (counterB + 0x15) % 128;
        sb.append(this.val$authTokenType);
        sb.append(", loginOptions ");

        int n6 = counterA + 0x19;
        counterB = n6 % 128;
        String joined = sb.append(this.val$loginOptions).toString();
        int step = n6 % 2 == 0 ? 74 : 34;
        // stateA is written only here, from stateB plus 73 or 33, so the next call's branch
        // choices in run and asInterface start from this value.
        stateA = (stateB + step - 1) % 128;
        return joined;
    }
}
