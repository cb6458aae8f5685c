/*
 * Wraps one finishSession request to an account authenticator as a timed remote call. The
 * constructor passes the caller, response, type, name and flags to the enclosing TimedRemoteCaller
 * instance's base session and stores the options bundle and account type. run forwards the
 * inherited authenticator and session account type with the options, passing this object as the
 * response, and toDebugString adds the account type to the base description. Static counters
 * shared by all instances are recomputed in every method, and their parities select among the
 * branches around these calls.
 */
package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Application is an inner class of TimedRemoteCaller; the given caller becomes the enclosing
 * instance, and outer keeps another reference to it.
 */
class FinishSessionCaller
        extends TimedRemoteCaller.Application {
    final String accountType;
    final Bundle options;
    // Counters that drive the opaque branch conditions below.
    private static int stateA = 1;
    private static int stateB;
    private static int stateC = 1;
    private static int stateD;
    final TimedRemoteCaller outer;

    static {
        // The XOR plus the shifted AND equals 1 + 0x23, so stateD starts at 36.
        int value = (1 ^ 0x23) + ((1 & 0x23) << 1);
        stateD = value % 128;

        if (value % 2 != 0) {
            ((FinishSessionCaller) null).hashCode();
        }
    }

    FinishSessionCaller(TimedRemoteCaller caller, UserAccounts verifier, IAccountManagerResponse response, String typeArg, boolean firstFlag, boolean secondFlag, String nameArg, boolean thirdFlag, boolean fourthFlag, Bundle options, String accountType) {
        // Unlike the add-account session, two flags come before the name here, so the argument
        // order must match this base constructor.
        caller.super(verifier, response, typeArg, firstFlag, secondFlag, nameArg, thirdFlag, fourthFlag);
        this.outer = caller;
        this.options = options;
        // With stateD at 36 this gives 157 modulo 128, so stateC becomes 29.
        int mixed = stateD + 121;
        stateC = mixed % 128;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        int mixed = stateD;
        mixed = (mixed & 0x15) + (mixed | 0x15);
        stateC = mixed % 128;
        int base = stateA;
        int low = base & 1;
        // Since ~y is -y - 1, this reduces to ((base | 1) & ~low) + 2 * low, which is base + 1 for
        // both parities; from the initial stateA of 1 it gives 2, so the first branch below is
        // taken.
        int sum = ((base | 1) & ~low) - ~-(-(low << 1)) - 1;
        mixed = stateD;
        mixed = ((mixed | 0x45) << 1) - (mixed ^ 0x45);
        stateC = mixed % 128;
        stateB = sum % 128;

        // Both branches pass finishSession the same three arguments: this object, the inherited
        // session account type and the stored options.
        if (sum % 2 == 0) {
            mixed = stateD + 18 - 1;
            stateC = mixed % 128;
            IAccountAuthenticator authenticator;
            String sessionType;
            Bundle bundle;
            if (mixed % 2 != 0) {
                authenticator = this.authenticator;
                sessionType = this.sessionAccountType;
                bundle = this.options;
            } else {
                authenticator = this.authenticator;
                sessionType = this.sessionAccountType;
                bundle = this.options;
                int unused = 7 / 0;
            }
            // Any RemoteException from the authenticator propagates out of run.
            authenticator.finishSession(this, sessionType, bundle);
        } else {
            this.authenticator.finishSession(this, this.sessionAccountType, this.options);
            mixed = stateD + 122 - 1;
            stateC = mixed % 128;
            int unused = 1 / 0;
        }

        int current = stateA;
        // Together these compute stateA + 0x19, because (c | m) * 2 minus (c ^ m) equals c + m.
        int shifted = (current ^ 0x19 | current & 0x19) << 1;
        int negated = -(~current & 0x19 | current & ~0x19);
        int total = (shifted ^ negated) + ((negated & shifted) << 1);
        mixed = stateC + 33;
        stateD = mixed % 128;
        stateB = total % 128;
        int marker;
        // With stateA still at its initial 1, total is 26, which is even, so marker becomes 31 and
        // the return path below is followed.
        if (total % 2 == 0) {
            marker = 31;
        } else {
            mixed = stateC;
            mixed = (mixed & 0x25) + (mixed | 0x25);
            stateD = mixed % 128;
            marker = mixed % 2 == 0 ? 88 : 19;
        }
        if (marker == 31) {
            mixed = stateC;
            mixed = (mixed & 0x4B) + (mixed | 0x4B);
            stateD = mixed % 128;
            if (mixed % 2 == 0) {
                return;
            }
            int unused = 74 / 0;
            return;
        }
        throw null;
    }

    @Override
    protected String toDebugString(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        int mixed = stateD;
        mixed = ((mixed | 0x7D) << 1) - (mixed ^ 0x7D);
        stateC = mixed % 128;

        if (mixed % 2 == 0) {
            // Both branches start the text with the base description for the given time.
            stringBuilder.append(super.toDebugString(time));
            ((FinishSessionCaller) null).hashCode();
        } else {
            stringBuilder.append(super.toDebugString(time));
        }
        mixed = stateC;
        mixed = (mixed ^ 0x29) + ((mixed & 0x29) << 1);
        stateD = mixed % 128;
        if (mixed % 2 == 0) {
            stringBuilder.append(", finishSession, accountType ");
            stringBuilder.append(this.accountType);
        } else {
            stringBuilder.append(", finishSession, accountType ");
            stringBuilder.append(this.accountType);
            ((FinishSessionCaller) null).hashCode();
        }
        // The text is complete here, and the counter updates that follow do not change it.
        String result = stringBuilder.toString();
        int current = stateB;
        mixed = stateC + 57;
        stateD = mixed % 128;
        // shifted minus flipped equals stateB + 0x31, so stateA becomes (stateB + 49) modulo 128.
        int flipped = current ^ 0x31;
        int shifted = (current & 0x31 | flipped) << 1;
        int negated = -flipped;
        int total = (shifted ^ negated) + ((shifted & negated) << 1);
        mixed = stateD + 26 - 1;
        stateC = mixed % 128;
        // toDebugString is the only method that writes stateA, so calling it changes the parities
        // that the next run reads.
        stateA = total % 128;
        mixed = stateD;
        mixed = (mixed & 0x75) + (mixed | 0x75);
        stateC = mixed % 128;
        return result;
    }
}
