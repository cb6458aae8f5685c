/*
 * Starts an add-account request with an account authenticator for a session object, passing the
 * auth token type, required features and options that it stores. The constructor passes eight
 * session arguments to the enclosing TimedRemoteCaller's Application superclass and then sets the
 * request fields. run passes those fields to the authenticator with the session itself as the
 * response object, and getName builds a log name from the operation, account type and features.
 * Every method also advances static counters that all instances share, and their parity chooses
 * between branches, so the path a call takes depends on earlier calls.
 */
package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

class TimedRemoteCaller$3 extends TimedRemoteCaller.Application {
    // Control-flow counters, mixed on every call; their parity decides which branch runs.
    private static int auxCounter;
    private static int secondaryCounter;
    private static int auxMirror;
    private static int primaryCounter;

    final TimedRemoteCaller timedRemoteCaller;
    final String authTokenType;
    final String[] features;
    final Bundle options;
    final String accountType;

    static {
        primaryCounter = 1;
        auxCounter = 1;
        // (0 ^ 0x59) + ((0 & 0x59) << 1) is 0 + 0x59, so primaryCounter starts at 89 and
        // auxCounter at 1.
        int seed = (0 ^ 0x59) + ((0 & 0x59) << 1);
        primaryCounter = seed % 128;
    }

    TimedRemoteCaller$3(TimedRemoteCaller timedRemoteCaller, UserAccounts verifier, IAccountManagerResponse response, String firstValue, boolean firstFlag, boolean secondFlag, String secondValue, boolean thirdFlag, boolean fourthFlag, String authTokenType, String[] requiredFeatures, Bundle options, String accountType) {
        // Application is an inner class, so the enclosing TimedRemoteCaller has to qualify the
        // super call that receives the eight session arguments.
        timedRemoteCaller.super(verifier, response, firstValue, firstFlag, secondFlag, secondValue, thirdFlag, fourthFlag);
        this.timedRemoteCaller = timedRemoteCaller;
        this.authTokenType = authTokenType;
        int secondary = secondaryCounter;
        // This equals secondary + 11; on a first construction secondaryCounter is 0, so step is
        // 11, which is odd, and the if block is skipped.
        int step = (secondary ^ 0xb) + ((secondary & 0xb) << 1);
        primaryCounter = step % 128;
        if ((step % 2 == 0 ? 80 : 5) != 5) {
            this.features = requiredFeatures;
            this.options = options;
            this.accountType = accountType;
            int length = ((Object[]) null).length;
            return;
        }
        // The three fields are final, so every path must assign them before it leaves the
        // constructor.
        this.features = requiredFeatures;
        this.options = options;
        this.accountType = accountType;
    }

    @Override
    public void run() throws RemoteException {
        int secondary = secondaryCounter;
        int enabled = 1;
        // This equals secondary + 25; on a first call with the counters at 0, step is 25, which is
        // odd, so the first branch runs.
        int step = ((secondary | 0x19) << 1) - (secondary ^ 0x19);
        primaryCounter = step % 128;
        int aux;
        int auxStep;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            aux = auxMirror;
            auxStep = (aux ^ 5 | aux & 5) << 1;
        } else {
            aux = auxMirror;
            auxStep = (~(aux & 5) & (aux | 5)) >> 0;
        }
        // Because ~-x is x - 1, auxNext is auxStep - (aux ^ 5). That gives aux + 5 after the first
        // branch doubled aux | 5, and 0 after the second branch produced aux ^ 5. On the first
        // call it is 5, which is odd, so checked becomes 1.
        int auxNext = auxStep - ~-(~aux & 5 | aux & ~5) - 1;
        auxCounter = auxNext % 128;
        int secondaryBase = secondaryCounter;
        int primaryNext = ((secondaryBase | 0x63) << 1) - (secondaryBase ^ 0x63);
        primaryCounter = primaryNext % 128;
        int checked;
        if ((auxNext % 2 == 0 ? 12 : 93) != 12) {
            checked = 1;
        } else {
            int first = secondaryCounter;
            int firstStep = ((first | 0x11) << 1) - (first ^ 0x11);
            primaryCounter = firstStep % 128;
            int second = secondaryCounter;
            int secondStep = (second ^ 0x65) + ((second & 0x65) << 1);
            primaryCounter = secondStep % 128;
            checked = 0;
        }
        if ((checked == 1 ? 70 : 1) == 70) {
            int base = secondaryCounter;
            int next = (base & 0x5f) + (base | 0x5f);
            primaryCounter = next % 128;
            IAccountAuthenticator target = this.authenticator;
            String type = sessionAccountType;
            String tokenType = authTokenType;
            int primary = primaryCounter;
            // This is primary + 0x33; from 95 it gives 146, which is even, so the addAccount call
            // after the if block runs.
            int parityStep = (primary & 0x33) + (primary | 0x33);
            secondaryCounter = parityStep % 128;
            if ((parityStep % 2 != 0 ? 0 : enabled) == 0) {
                target.addAccount(this, type, tokenType, features, options);
                int failure = 43 / 0;
                return;
            }
            // The session goes in as the response object, followed by the stored account type,
            // token type, features and options; run returns once this call ends.
            target.addAccount(this, type, tokenType, features, options);
            return;
        } else {
            IAccountAuthenticator target = this.authenticator;
            String type = sessionAccountType;
            String tokenType = authTokenType;
            int base = secondaryCounter;
            int next = ((base | 0xb) << 1) - (base ^ 0xb);
            primaryCounter = next % 128;
            int marker = next % 2 == 0 ? 6 : 60;
            String[] requiredFeatures = features;
            Bundle accountOptions = options;
            if (marker != 6) {
                target.addAccount(this, type, tokenType, requiredFeatures, accountOptions);
            } else {
                target.addAccount(this, type, tokenType, requiredFeatures, accountOptions);
                int length = ((Object[]) null).length;
            }
            throw null;
        }
    }

    @Override
    protected String getName(long time) {
        StringBuilder sb = new StringBuilder();
        int primary = primaryCounter;
        int step = ((primary | 0x35) << 1) - (primary ^ 0x35);
        secondaryCounter = step % 128;
        // The base name comes first, so with account type T the text so far reads "base,
        // addAccount, accountType T".
        sb.append(super.getName(time));
        sb.append(", addAccount, accountType ");
        int primaryBase = primaryCounter;
        int parityStep = ((primaryBase | 0x31) << 1) - (primaryBase ^ 0x31);
        secondaryCounter = parityStep % 128;
        int parity = parityStep % 2;
        int fallbackFlag = 0;
        if ((parity != 0 ? 1 : 0) != 0) {
            sb.append(accountType);
            int failure = 37 / 0;
        } else {
            sb.append(accountType);
        }
        int next = primaryCounter + 105;
        secondaryCounter = next % 128;
        sb.append(", requiredFeatures ");
        String[] requiredFeatures = features;
        int marker;
        // A non-null features array sets marker to 61, which selects the branch that joins the
        // features; a null array leaves joined null.
        if ((requiredFeatures != null ? 0 : 1) != 1) {
            int secondary = secondaryCounter;
            int mixed = (secondary ^ 0x45) + ((secondary & 0x45) << 1);
            primaryCounter = mixed % 128;
            int following = primaryCounter + 107;
            secondaryCounter = following % 128;
            marker = 61;
        } else {
            marker = 68;
        }
        int auxValue;
        String joined;
        if ((marker == 61 ? 1 : fallbackFlag) != 1) {
            int secondaryStep = secondaryCounter + 78 - 1;
            primaryCounter = secondaryStep % 128;
            int aux = auxCounter;
            auxValue = ((aux | 0x43) << 1) - (aux ^ 0x43);
            // StringBuilder appends a null String as the text "null", so a missing array is logged
            // as "requiredFeatures null".
            joined = null;
        } else {
            int mirror = auxMirror;
            int low = mirror & 0x37;
            int high = -(-(mirror | 0x37));
            // The expression reduces to mirror + 0x37, taken modulo 128.
            auxCounter = (((low | high) << 1) - (high ^ low)) % 128;
            // Features {"a", "b"} join to "a,b", so the name ends "requiredFeatures a,b".
            joined = TextUtils.join(",", requiredFeatures);
            int aux = auxCounter;
            int auxStep = ((aux | 4) << 1) - (aux ^ 4);
            // ~x + (x << 1) is x - 1, so auxValue here is aux + 3.
            auxValue = ~auxStep + ((auxStep & ~0) << 1);
        }
        auxMirror = auxValue % 128;
        int secondaryLast = secondaryCounter;
        int primaryLast = ((secondaryLast | 0x6f) << 1) - (secondaryLast ^ 0x6f);
        primaryCounter = primaryLast % 128;
        String result;
        if ((primaryLast % 2 == 0 ? 14 : 22) != 14) {
            result = sb.append(joined).toString();
        } else {
            result = sb.append(joined).toString();
            ((TimedRemoteCaller$3) null).superHashCode();
        }
        int aux = auxCounter;
        int common = aux & 0x25;
        int finalStep = primaryCounter + 93;
        secondaryCounter = finalStep % 128;
        // combined is aux | 0x25, so the sum below is aux + 0x25, and auxMirror ends as (aux + 37)
        // % 128.
        int combined = -(-(aux ^ 0x25 | common));
        auxMirror = ((common & combined) + (combined | common)) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
