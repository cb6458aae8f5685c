package o;

import android.accounts.Account;

/**
 * Callback for changes to an account and for its removal.
 */
public interface AccountChangeListener {
    public void onAccountChanged(int value);
    
    public void onAccountRemoved(Account account, String text, int value);
}
