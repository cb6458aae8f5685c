package o;

import android.accounts.Account;

public class AccountMirror {
    public static FieldRef<String> accessId;
    public static MethodRef<String> getAccessId;
    public static FieldRef<String> type;
    public static Class<?> TYPE = MirrorBinder.init(AccountMirror.class, Account.class);
}
