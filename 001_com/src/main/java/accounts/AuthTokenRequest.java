/*
 * Asks a remote authenticator for the display label of an auth token type and passes that label
 * back through the account manager response. The constructor hands the session arguments to the
 * enclosing TimedRemoteCaller's inner Application class and keeps the label and type. run sends
 * getAuthTokenLabel with this object as the callback, and the authenticator's Bundle later arrives
 * in onResult. The static initializer, describe, run and onResult also rewrite four static
 * counters shared by all instances, reducing them modulo 128 and branching on their parity.
 */
package accounts;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class AuthTokenRequest extends TimedRemoteCaller.Application {
    // State stirred by the branch-obfuscation code in every member.
    private static int counterA;
    private static int counterD;
    private static int counterC;
    private static int counterB;
    /**
     * Set from the constructor's ninth argument and read only by describe.
     */
    final String authTokenLabel;
    /**
     * Sent to the authenticator in run and appended by describe.
     */
    final String authTokenType;

    static {
        counterB = 1;
        counterC = 1;
        // n is 95, so counterB becomes 95 and, since 95 is odd, the branch below is not taken.
        int n = 0 + 0x5F;
        counterB = n % 128;
        if (n % 2 == 0) {
            int n2 = 81 / 0;
        }
    }

    AuthTokenRequest(TimedRemoteCaller timedRemoteCaller, ApkSignatureSchemeV2Verifier apkSignatureSchemeV2Verifier, IAccountManagerResponse iAccountManagerResponse, String string, boolean bl, boolean bl2, String string2, boolean bl3, String string3, String string4) {
        // Qualified super call that binds this inner-class instance to the given
        // TimedRemoteCaller; the first seven arguments go to the parent constructor.
        timedRemoteCaller.super(apkSignatureSchemeV2Verifier, iAccountManagerResponse, string, bl, bl2, string2, bl3);
        this.authTokenLabel = string3;
        this.authTokenType = string4;
    }

    @Override
    protected String describe(long l) {
        StringBuilder stringBuilder = new StringBuilder();
        int n = counterA + 96 - 1;
        counterB = n % 128;
        stringBuilder.append(super.describe(l));
        n = counterB + 0x1B;
        counterA = n % 128;
        if (n % 2 != 0) {
            stringBuilder.append(", getAuthTokenLabel, ");
            stringBuilder.append(this.authTokenLabel);
            int n2 = 1 / 0;
        } else {
            stringBuilder.append(", getAuthTokenLabel, ");
            stringBuilder.append(this.authTokenLabel);
        }
        stringBuilder.append(", authTokenType ");
        n = counterA + 9;
        counterB = n % 128;
        String string = stringBuilder.append(this.authTokenType).toString();
        if (n % 2 == 0) {
            Object[] arrobject = null;
            int n3 = arrobject.length;
        }
        n = counterA;
        // (n & k) + (n | k) equals n + k; for n = 3 it gives 1 + 111 = 112, which is 3 + 109.
        n = (n & 0x6D) + (n | 0x6D);
        counterB = n % 128;
        int d = counterD;
        int n4;
        int n5;
        if (n % 2 != 0) {
            n4 = d ^ 0x61;
            n5 = d & 0x61;
        } else {
            n4 = d ^ 7;
            n5 = d & 7;
        }
        int n6 = (n4 | n5) << 1;
        n = counterA;
        n = (n & 7) + (n | 7);
        counterB = n % 128;
        n = n6 - ~-((d | 0x61) & ~(d & 0x61)) - 1;
        counterC = n % 128;
        if (n % 2 != 0) {
            n = counterB;
            counterA = ((n & 0x75) + (n | 0x75)) % 128;
            n = counterB;
            n = (n ^ 0x2B) + ((n & 0x2B) << 1);
            counterA = n % 128;
            if (n % 2 != 0) {
                ((AuthTokenRequest) null).superHashCode();
            }
            return string;
        }
        n = counterB;
        counterA = ((n ^ 0x79) + ((n & 0x79) << 1)) % 128;
        counterB = (counterA + 107) % 128;
        n = counterA;
        n = ((n | 0x41) << 1) - (n ^ 0x41);
        counterB = n % 128;
        if (n % 2 != 0) {
            int n7 = 55 / 0;
        }
        return string;
    }

    @Override
    public void run() throws RemoteException {
        int n = counterA + 2 - 1;
        counterB = n % 128;
        int c = counterC;
        // The expression equals c + 0x72, and the next line subtracts one, so n3 is c + 113; for c
        // = 0, counterD becomes 113 and its odd parity selects the second path.
        int n2 = ((c | 0x72) << 1) - (c ^ 0x72);
        int n3 = ~n2 + ((n2 & ~0) << 1);
        n = counterA;
        counterB = (((n | 0x13) << 1) - (n ^ 0x13)) % 128;
        counterD = n3 % 128;
        if (n3 % 2 == 0) {
            n = counterB;
            counterA = (((n | 0x77) << 1) - (n ^ 0x77)) % 128;
            counterB = (counterA + 21) % 128;
            // Passes this object as the response, so the authenticator's answer comes back through
            // onResult.
            this.authenticator.getAuthTokenLabel(this, this.authTokenType);
            return;
        }
        n = counterB;
        counterA = ((n & 0x49) + (n | 0x49)) % 128;
        this.authenticator.getAuthTokenLabel(this, this.authTokenType);
        throw null;
    }

    @Override
    public void onResult(Bundle bundle) {
        int n = counterB;
        n = (n & 0x63) + (n | 0x63);
        counterA = n % 128;
        int d = counterD;
        int n2;
        if (n % 2 != 0) {
            n2 = (d & 0x7f) << ((d | 0xf) & ~(d & 0xf)) + 1;
        } else {
            int n3 = d & 0x77;
            int n4 = (d | 0x77) & ~n3;
            int n5 = -(-(n3 << 1));
            n2 = ((n4 | n5) << 1) - (n4 ^ n5);
        }
        n = counterA;
        counterB = ((n & 0x43) + (n | 0x43)) % 128;
        int modulus = 128;
        counterC = n2 % 128;
        Object[] args = new Object[1];
        n = counterB;
        counterA = ((n & 0x2B) + (n | 0x2B)) % 128;
        // setDefusable(true) on the incoming bundle
        args[0] = Boolean.TRUE;
        ParagraphStyle.setDefusable.invoke(bundle, args);
        if (bundle != null) {
            // Only the authTokenLabelKey entry is copied into a new Bundle, so any other keys the
            // authenticator returned are not passed to super.onResult.
            String string = bundle.getString("authTokenLabelKey");
            Bundle result = new Bundle();
            result.putString("authTokenLabelKey", string);
            super.onResult(result);
            int c = counterC;
            counterA = (counterB + 4 - 1) % 128;
            int n6 = c & 0x11;
            // Because ~y is -y - 1, n7 reduces to (c & 0x11) + (c | 0x11), which is c + 17; for c
            // = 2 that gives 19.
            int n7 = n6 - ~(c ^ 0x11 | n6) - 1;
            counterD = n7 % 128;
            if (n7 % 2 != 0) {
                counterB = (counterA + 0x55) % 128;
                throw null;
            }
            n = counterB;
            counterA = ((n & 0x37) + (n | 0x37)) % 128;
            return;
        }
        // A null bundle goes to the parent's onResult unchanged.
        super.onResult(bundle);
        d = counterD;
        n = counterA;
        n = (n & 0x6F) + (n | 0x6F);
        counterB = n % 128;
        int n8;
        if (n % 2 == 0) {
            int n9 = d & 0x60 | d ^ 0x60;
            n8 = (d ^ 0x57 | d & 0x57) >> (n9 ^ 1) + ((n9 & 1) << 1);
            modulus = 15096;
        } else {
            // Equals d + 0x57, so d = 1 yields 88.
            n8 = ((d & 0x57) << 1) + (d ^ 0x57);
        }
        n = counterA + 43;
        counterB = n % 128;
        if (n % 2 != 0) {
            counterC = n8 % modulus;
        } else {
            int m = -(-modulus);
            counterC = (n8 ^ m) + ((n8 & m) << 1);
        }
        n = counterA + 76 - 1;
        counterB = n % 128;
        if (n % 2 == 0) {
            int n10 = 31 / 0;
        }
    }

    /**
     * Returns the parent class's hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
