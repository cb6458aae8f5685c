/*
 * Wraps one startAddAccountSession request to an account authenticator as a timed remote call. The
 * constructor passes the caller, response, type, name and four flags to the enclosing
 * TimedRemoteCaller instance's base session, then stores the token type, required features,
 * options and account type. run reads the inherited authenticator and session account type and
 * forwards them with the stored values, passing this object as the response. toDebugString adds
 * the account type and the comma-joined features to the base description. The static counters are
 * shared by every instance and change on each constructor, run and toDebugString call.
 */
package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Activity is an inner class of TimedRemoteCaller, so the constructor needs an enclosing instance;
 * it both supplies it to super and keeps it in outer.
 */
class AddAccountSessionCaller extends TimedRemoteCaller.Activity {
    // Counters that drive the opaque branch conditions below.
    private static int stateA;
    private static int stateB = 1;
    private static int stateC;
    private static int stateD = 1;
    /**
     * requiredFeatures may be null; toDebugString then prints the word null for it.
     */
    final String authTokenType;
    final String[] requiredFeatures;
    final String accountType;
    final Bundle options;
    final TimedRemoteCaller outer;

    static {
        // (1 & 9) + (1 | 9) equals 1 + 9, so stateA starts at 10, an even value.
        int value = (1 & 9) + (1 | 9);
        stateA = value % 128;
        if (value % 2 != 0) {
            int unused = 4 / 0;
        }
    }

    AddAccountSessionCaller(TimedRemoteCaller caller, UserAccounts verifier, IAccountManagerResponse response, String typeArg, boolean firstFlag, String nameArg, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String authTokenType, String[] requiredFeatures, Bundle options, String accountType) {
        // This qualified constructor call makes caller the enclosing instance of the base session,
        // which receives the remaining arguments in this order.
        caller.super(verifier, response, typeArg, firstFlag, nameArg, secondFlag, thirdFlag, fourthFlag);
        this.outer = caller;
        this.authTokenType = authTokenType;
        this.requiredFeatures = requiredFeatures;
        int mixed = stateA;
        // (x & m) + (x | m) always equals x + m, so this adds 0x5D (93) to stateA before reducing
        // it modulo 128; the same identity recurs in later counter updates.
        mixed = (mixed & 0x5D) + (mixed | 0x5D);
        stateD = mixed % 128;
        if (mixed % 2 != 0) {
            this.options = options;
            this.accountType = accountType;
        } else {
            this.options = options;
            this.accountType = accountType;
            ((AddAccountSessionCaller) null).hashCode();
        }
    }

    @Override
    public void run() throws RemoteException {
        int mixed = stateA;
        mixed = (mixed & 0x41) + (mixed | 0x41);
        stateD = mixed % 128;
        int base = stateB;
        // These lines compute stateB + 7, because (b | 7) * 2 minus (b ^ 7) equals b + 7; with the
        // initial stateB of 1 the sum is 8.
        int shifted = (base ^ 7 | base & 7) << 1;
        int negated = -(~base & 7 | base & ~7);
        int sum = (shifted & negated) + (negated | shifted);
        int next = stateD + 27;
        stateA = next % 128;
        // Java uses only the low five bits of an int shift distance, so >> 8289 shifts by 1: the
        // odd branch halves sum and the even branch takes it modulo 128.
        if (next % 2 != 0) {
            stateC = sum >> 8289;
        } else {
            stateC = sum % 128;
        }
        // authenticator and sessionAccountType are inherited from the base session rather than set
        // in this class.
        IAccountAuthenticator authenticator = this.authenticator;
        String sessionType = this.sessionAccountType;
        String tokenType = this.authTokenType;
        String[] features = this.requiredFeatures;
        Bundle bundle = this.options;
        mixed = stateA;
        mixed = (mixed & 0x53) + (mixed | 0x53);
        stateD = mixed % 128;
        // Any RemoteException from the authenticator propagates out of run.
        authenticator.startAddAccountSession(this, sessionType, tokenType, features, bundle);
        int previous = stateC;
        mixed = stateD + 113;
        stateA = mixed % 128;
        // The shift-and-subtract form equals stateC + 0x7B, so stateB becomes (stateC + 123)
        // modulo 128.
        stateB = (((previous ^ 0x7B | previous & 0x7B) << 1) - (~previous & 0x7B | previous & ~0x7B)) % 128;
        mixed = stateD;
        mixed = ((mixed | 0x6B) << 1) - (mixed ^ 0x6B);
        stateA = mixed % 128;
    }

    @Override
    protected String toDebugString(long time) {
        // Features are joined with commas, so {"a", "b"} becomes a,b.
        String features = this.requiredFeatures != null ? TextUtils.join(",", this.requiredFeatures) : null;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toDebugString(time));
        int mixed = stateD;
        mixed = (mixed ^ 0x5B) + ((mixed & 0x5B) << 1);
        stateA = mixed % 128;
        stringBuilder.append(", startAddAccountSession, accountType ");
        stringBuilder.append(this.accountType);
        mixed = stateA;
        mixed = (mixed ^ 0x73) + ((mixed & 0x73) << 1);
        stateD = mixed % 128;
        stringBuilder.append(", requiredFeatures ");
        if (mixed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        String result = stringBuilder.append(features).toString();
        mixed = stateA;
        mixed = (mixed & 9) + (mixed | 9);
        stateD = mixed % 128;
        int counter;
        int divisor;
        if (mixed % 2 == 0) {
            int base = stateB;
            // 0xFFFFFF83 is ~0x7C, so counter is stateB + ~0x7C, that is stateB - 125, which can
            // be negative and then yields a negative remainder.
            counter = (base & ~0x7C) + (base | 0xFFFFFF83);
            divisor = 12772;
        } else {
            counter = stateB + 107;
            divisor = 128;
        }
        stateC = counter % divisor;
        boolean oddCounter = counter % 2 != 0;
        if (oddCounter) {
            mixed = stateA + 82 - 1;
            stateD = mixed % 128;
        } else {
            mixed = stateD;
            mixed = ((mixed | 0x67) << 1) - (mixed ^ 0x67);
            stateA = mixed % 128;
        }
        if (oddCounter) {
            mixed = stateA;
            mixed = (mixed & 0xB) + (mixed | 0xB);
            stateD = mixed % 128;
            if (mixed % 2 != 0) {
                int unused = 12 / 0;
            }
        }
        // The returned text was fixed before the counter updates, so none of them alter it.
        return result;
    }
}
