package o;

import android.accounts.Account;

public class AccountWithUser {
    /**
     * The fields are public and mutable; changing either after the object is stored in a
     * hash-based collection changes its hash code.
     */
    public Account account;
    // Opaque control-flow counters.
    private static int tock = 1;
    private static int tick = 0;
    private static int cycle = 1;
    private static int phase = 0;
    public int userId;

    static {
        int i = 0 + 45;
        cycle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public AccountWithUser(Account account, int userId) {
        this.account = account;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountWithUser)) {
            int i = tick + 81;
            cycle = i % 128;
            phase = i % 2 == 0 ? (tock >> 0) * 28848 : (tock + 1) % 128;
            return false;
        }
        AccountWithUser xmlPullAttributes = (AccountWithUser) obj;
        boolean result = false;
        // account must be non-null; equals, hashCode and toString dereference it directly.
        if (this.account.equals(xmlPullAttributes.account)) {
            int i = cycle + 9;
            tick = i % 128;
            if (i % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            if (this.userId == xmlPullAttributes.userId) {
                int j = cycle + 27;
                tick = j % 128;
                int k = phase + 123;
                tock = k % 128;
                if (k % 2 == 0) {
                    tick = (cycle + 31) % 128;
                } else {
                    cycle = (tick + 65) % 128;
                    result = true;
                }
            }
        }
        int m = phase + 113;
        tock = m % 128;
        if (m % 2 == 0) {
            tick = (cycle + 99) % 128;
            throw null;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int i = tick + 59;
        cycle = i % 128;
        tock = (phase + 23) % 128;
        // Sums the account hash and the user id, so an account with hash h gives h for user 0 and
        // h + 10 for user 10.
        int hashCode = this.account.hashCode() + this.userId;
        phase = (tock + 17) % 128;
        int j = tick + 53;
        cycle = j % 128;
        if (j % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Yields the account text followed by " u" and the id, such as " u10" for user 10.
        String str = this.account.toString() + " u" + this.userId;
        phase = (tock + 27) % 128;
        int i = cycle + 49;
        tick = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return str;
    }
}
