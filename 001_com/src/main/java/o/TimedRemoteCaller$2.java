/*
 * Asks an account authenticator to edit the properties of an account type, as a session object
 * whose constructor passes its session arguments to the enclosing TimedRemoteCaller's Application
 * superclass and keeps the account type for its log name. run sends the request to the
 * authenticator with the session itself as the response object, and getName adds the operation and
 * account type to the base name. Both methods also advance static counters that every instance
 * shares, so the branch a call takes depends on how many calls came before it, in any instance.
 */
package o;

import android.accounts.IAccountManagerResponse;
import android.os.RemoteException;

class TimedRemoteCaller$2 extends TimedRemoteCaller.Application {
    // Control-flow counters, mixed on every call; their parity decides which branch runs.
    private static int auxMirror;
    private static int secondaryCounter;
    private static int auxCounter = 1;
    private static int primaryCounter;
    final TimedRemoteCaller timedRemoteCaller;
    final String accountType;

    static {
        // The seed makes primaryCounter 97, the value that the first call to run or getName starts
        // from.
        primaryCounter = 1;
        int seed = 0 + 97;
        primaryCounter = seed % 128;
    }

    TimedRemoteCaller$2(TimedRemoteCaller timedRemoteCaller, UserAccounts verifier, IAccountManagerResponse response, String firstValue, boolean firstFlag, boolean secondFlag, String secondValue, boolean thirdFlag, String accountType) {
        // Application is an inner class, so this qualified super call needs the enclosing
        // TimedRemoteCaller and passes the seven session arguments to its constructor unchanged.
        timedRemoteCaller.super(verifier, response, firstValue, firstFlag, secondFlag, secondValue, thirdFlag);
        this.timedRemoteCaller = timedRemoteCaller;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        // On the first call after class load, 97 + 113 = 210, so secondaryCounter becomes 82,
        // stepParity is 0, and the auxCounter + 53 branch runs.
        int step = primaryCounter + 114 - 1;
        secondaryCounter = step % 128;
        int stepParity = step % 2;
        int throwAfterCall = 0;
        int auxStep;
        int auxValue;
        if ((stepParity != 0 ? 1 : 0) != 1) {
            auxStep = auxCounter + 53;
            auxValue = auxStep % 128;
        } else {
            auxStep = auxCounter >> 18;
            auxValue = auxStep / 11652;
        }
        auxMirror = auxValue;
        // On that first call auxStep is 54, which is even, so primaryCounter becomes 82 + 27 = 109
        // and throwAfterCall stays 0.
        if ((auxStep % 2 != 0 ? 47 : 48) != 48) {
            int secondary = secondaryCounter;
            int next = (secondary & 0x71) + (secondary | 0x71);
            primaryCounter = next % 128;
            throwAfterCall = 1;
        } else {
            int next = secondaryCounter + 27;
            primaryCounter = next % 128;
        }
        if ((throwAfterCall != 1 ? 62 : 32) != 62) {
            this.authenticator.editProperties(this, sessionAccountType);
            int next = primaryCounter + 111;
            secondaryCounter = next % 128;
            if ((next % 2 != 0 ? 11 : 42) != 11) {
                throw null;
            }
            ((TimedRemoteCaller$2) null).superHashCode();
            throw null;
        }
        int primary = primaryCounter;
        // The expression equals primary + 0x47, because ((a | b) << 1) - (a ^ b) is a + b; from
        // 109 it gives 180, which is even, so this branch runs.
        int next = ((primary | 0x47) << 1) - (primary ^ 0x47);
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 78 : 46) != 78) {
            // The session passes itself as the response object that the authenticator answers
            // through.
            this.authenticator.editProperties(this, sessionAccountType);
        } else {
            this.authenticator.editProperties(this, sessionAccountType);
            int length = ((Object[]) null).length;
        }
        int primaryAfter = primaryCounter;
        // This equals primaryAfter + 17 and only moves the shared counter; run returns nothing.
        int last = (primaryAfter & 0x11) + (primaryAfter | 0x11);
        secondaryCounter = last % 128;
    }

    @Override
    protected String getName(long time) {
        StringBuilder sb = new StringBuilder();
        String base = super.getName(time);
        int primary = primaryCounter;
        // These counter updates equal primary + 0x47 and secondary + 0x4f, and they never change
        // the text being built.
        int step = ((primary | 0x47) << 1) - (primary ^ 0x47);
        secondaryCounter = step % 128;
        sb.append(base);
        // With a base name B and account type T, the result reads "B, editProperties, accountType
        // T".
        sb.append(", editProperties, accountType ");
        int secondary = secondaryCounter;
        int next = (secondary & 0x4f) + (secondary | 0x4f);
        primaryCounter = next % 128;
        sb.append(accountType);
        String result = sb.toString();
        int secondaryAgain = secondaryCounter;
        // check is secondaryAgain + 5; its parity picks the formula that refreshes auxCounter, and
        // the parity of mixed then decides whether result is returned.
        int check = (secondaryAgain & 5) + (secondaryAgain | 5);
        primaryCounter = check % 128;
        int mixed;
        int auxValue;
        if ((check % 2 == 0 ? 69 : 85) != 69) {
            int aux = auxMirror;
            mixed = (aux & 0x3f) + (aux | 0x3f);
            auxValue = mixed % 128;
        } else {
            int aux = auxMirror;
            mixed = ((aux | 0x1b) << 1) - (aux ^ 0x1b);
            auxValue = (mixed ^ 0xffff9d49) + ((mixed & ~0x62b6) << 1);
        }
        auxCounter = auxValue;
        int throwBeforeReturn = 0;
        if ((mixed % 2 == 0 ? 71 : 43) != 71) {
            int last = secondaryCounter + 32 - 1;
            primaryCounter = last % 128;
        } else {
            int primaryAfter = primaryCounter;
            int last = ((primaryAfter | 0x1b) << 1) - (primaryAfter ^ 0x1b);
            secondaryCounter = last % 128;
            throwBeforeReturn = 1;
        }
        if ((throwBeforeReturn != 1 ? 49 : 94) != 94) {
            return result;
        }
        throw null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
