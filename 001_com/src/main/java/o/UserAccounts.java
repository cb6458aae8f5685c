package o;

import android.accounts.Account;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

class UserAccounts {
    private static int sequence;
    private static int lastIndex;
    android.database.sqlite.SQLiteStatement statement;
    final java.util.HashMap<android.util.Pair<android.util.Pair<Account, String>, Integer>, UserAccounts.Application> applicationCache = new java.util.HashMap<>();
    final java.util.HashMap<Account, UserAccounts.Application> accountApplications = new java.util.HashMap<>();
    final Object cacheLock = new Object();
    final Object fileLock = new Object();
    final java.util.HashMap<String, Account[]> accountsByType = new LinkedHashMap<>();
    final java.util.Map<Account, java.util.Map<String, String>> userData = new java.util.HashMap<>();
    final java.util.Map<Account, java.util.Map<String, String>> authTokens = new java.util.HashMap<>();
    final ApkSignatureVerifier verifier = new ApkSignatureVerifier();
    final java.util.Map<Account, java.util.Map<String, Integer>> visibility = new java.util.HashMap<>();
    final java.util.Map<String, java.util.Map<String, Integer>> packageVisibility = new java.util.HashMap<>();
    final java.util.HashMap<Account, AtomicReference<String>> passwords = new java.util.HashMap<>();
    int lastSeen = -1;
    final int userId;
    final ApkVerityBuilder verityBuilder;

    static {
        UserAccounts.sequence = 1;
        int next = 1 + 5;
        UserAccounts.lastIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    UserAccounts(android.content.Context context, int i, java.io.File file, java.io.File file2) {
        this.userId = i;
        synchronized (this.fileLock) {
            synchronized (this.cacheLock) {
                this.verityBuilder = ApkVerityBuilder.asBinder(context, i, file, file2);
            }
        }
    }

    static class Application {
        private static int seedA;
        private static int seedB;
        final String name;
        private final int version;

        static {
            UserAccounts.Application.seedB = 1;
            int next = 0 + 1;
            UserAccounts.Application.seedB = next % 128;
            if (next % 2 == 0) {
                int i = 39 / 0;
            }
        }

        Application(String str, int i) {
            this.name = str;
            this.version = i;
        }
    }
}
