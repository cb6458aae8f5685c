/*
 * Asks the outer caller's authenticator to confirm the credentials of a captured account with a
 * captured option bundle, and builds a text description of that request. The constructor hands the
 * response, texts and flags to the session base class and keeps the account and options for run
 * and asInterface. Four static index values, shared by all instances, are rewritten on each call
 * and decide which arithmetic branch later calls take.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class TimedRemoteCaller$9 extends TimedRemoteCaller.Application {
    final /* synthetic */ TimedRemoteCaller outer;
    final /* synthetic */ Account val$account;
    final /* synthetic */ Bundle val$options;

    // rolling state, updated on every call
    private static int indexC = 0;
    private static int indexB = 1;
    private static int indexD = 1;
    private static int indexA = 0;

    static {
        // Evaluates to 74, which is even, so indexA starts at 74 and the odd-value branch below is
        // not taken.
        int value = 1 - -74 - 1;
        indexA = value % 128;
        if (value % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    TimedRemoteCaller$9(final TimedRemoteCaller timedRemoteCaller, UserAccounts apkSignatureSchemeV2Verifier, IAccountManagerResponse iAccountManagerResponse, String firstText, boolean firstFlag, boolean secondFlag, String secondText, boolean thirdFlag, boolean fourthFlag, final Account val$account, final Bundle val$options) {
        timedRemoteCaller.super(apkSignatureSchemeV2Verifier, iAccountManagerResponse, firstText, firstFlag, secondFlag, secondText, thirdFlag, fourthFlag);
        this.outer = timedRemoteCaller;
        this.val$account = val$account;
        this.val$options = val$options;
        // If indexB still has its initial 1, indexA becomes (1 + 5) % 128 = 6.
        indexA = (indexB + 5) % 128;
    }

    @Override
    public void run() throws RemoteException {
        int sum = indexB + 0x1d;
        indexA = sum % 128;
        int low;
        int high;
        if (sum % 2 == 0) {
            low = indexD & 0x25;
            high = (indexD | 0x25) & ~low;
        } else {
            low = indexD ^ 0x22;
            high = indexD & 0x2b;
        }
        indexB = (indexA + 69) % 128;
        // Combines the two masked values; in the even branch with indexD at 1, low = 1 & 0x25 = 1
        // and high = (1 | 0x25) & ~1 = 36, so indexC = (36 + 2) % 128 = 38.
        indexC = (high + (low << 1)) % 128;
        indexB = (indexA + 0x1d) % 128;

        int cc = indexA + 11;
        indexB = cc % 128;
        // The session itself is the response object through which the authenticator reports back.
        this.invoke.confirmCredentials(this, this.val$account, this.val$options);
        int base = indexC;
        int mixed;
        if (cc % 2 != 0) {
            mixed = base + 122 - 1;
        } else {
            mixed = base << 21;
        }
        int ff = indexB + 0x15;
        indexA = ff % 128;
        if (ff % 2 == 0) {
            indexD = mixed % 128;
        } else {
            indexD = mixed % 3667;
        }
    }

    @Override
    protected String asInterface(long l) {
        StringBuilder sb = new StringBuilder();
        String s = super.asInterface(l);
        indexB = (indexA + 93) % 128;
        sb.append(s);
        sb.append(", confirmCredentials, ");
        indexB = (indexA + 0x3d) % 128;
        // res is the finished description, the base text followed by confirmCredentials and the
        // account; the later steps only update the shared indexes.
        String res = sb.append(this.val$account).toString();

        int d = indexD;
        int hh = indexA + 0x4f;
        indexB = hh % 128;
        int mixed;
        int divisor;
        if (hh % 2 == 0) {
            mixed = (d ^ 0x47) >> ((d | 0x73) >> 1);
            divisor = 12721;
        } else {
            mixed = d + 0x1b;
            divisor = 128;
        }
        // In the odd branch with indexD at 38, mixed = 38 + 27 = 65 and indexC = 65 % 128 = 65.
        indexC = mixed % divisor;

        int kk = indexB + 60 - 1;
        indexA = kk % 128;
        if (kk % 2 != 0) {
            int junk = 87 / 0;
        }
        return res;
    }
}
