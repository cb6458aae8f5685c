/*
 * Runs an add-account flow for the "com.google" account type and hands the resulting account name
 * and type back to whoever started this activity. onCreate builds the request from the launching
 * intent and passes it to AccountStore, with this activity as the callback. run then records the
 * accounts that already exist and starts the returned authenticator intent for a result.
 * onActivityResult compares against that record when the authenticator does not report the
 * account, so run must complete before the result arrives.
 */
package com.calvitia.sdk.proxy;

import core.CrashReporter;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.easy.abroad.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import internal.AccountStore;
import internal.TokenRegistry;
import o.ActivityManagerProxy;
import internal.CipherState;

/**
 * Starts the add-account flow for the Google account type and returns the added account
 * to the caller as the activity result.
 */
public class GPAddAccountActivity extends Activity implements AccountManagerCallback<Bundle> {
  /**
   * Intent extra key whose int value startAddAccount copies into userId; a missing extra gives 0.
   */
  public static final String USER_ID_EXTRA = "_calvitia_user_id_";
  /**
   * Request code for the authenticator launch in run; onActivityResult accepts a successful result
   * only with this code.
   */
  public static final int REQUEST_CODE_ADD = 2;

  private int userId = 0;


  private final String googleAccountType = "com.google";
  /**
   * Accounts that existed before the authenticator was launched, filled in run and read in
   * onActivityResult to spot the new account.
   */
  private Parcelable[] existingAccounts = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Turns off the enter animation; finish turns off the exit animation the same way.
    overridePendingTransition(0, 0);
    getWindow().getDecorView();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.design_retry_fragment);
    startAddAccount(googleAccountType);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancel is passed straight back for any request code.
    if (resultCode == Activity.RESULT_CANCELED) {
      setResult(Activity.RESULT_CANCELED);
      finish();
      return;
    }

    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD) {

      String accountName = null;
      String accountType = null;

      if (data != null) {
        accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
      }
      // Some authenticators return no name or type, so the new account is found by comparing the
      // current accounts with the earlier record.
      if (accountName == null || accountType == null) {//name or type was not returned
        //look for the account that was not there before the add-account flow started
        Object[] decoded = new Object[1];
        unscramble(false, new int[]{}, "", decoded);
        Account[] allAccounts = AccountStore.getDefault().
            getAccounts(accountType, ((String) decoded[0]).intern());
        // Account equality covers name and type, so an unchanged account is found in this set even
        // as a different object.
        Set<Account> existingAccountsLookup = new HashSet<>();
        for (Parcelable aParcelable : existingAccounts) {
          existingAccountsLookup.add((Account) aParcelable);
        }
        // The first account missing from the record is taken; for a record of [a] and a current
        // list of [a, b], b is returned.
        for (Account curr : allAccounts) {
          if (!existingAccountsLookup.contains(curr)) {
            accountName = curr.name;
            accountType = curr.type;
            break;
          }
        }
      }

      // Returns if either value is known; otherwise control falls through to the cancel below.
      if (accountName != null || accountType != null) {
        returnAccountResult(accountName, accountType);
        return;
      }
    }

    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  /**
   * Receives the result of the add-account request and launches the authenticator's intent.
   */
  @Override
  public void run(AccountManagerFuture<Bundle> future) {
    Bundle bnd;
    try {
      // getResult throws the checked exceptions handled below when the request was canceled or
      // failed.
      bnd = future.getResult();
      final Intent intent = bnd.getParcelable(AccountManager.KEY_INTENT);
      final String accountType = bnd.getString(AccountManager.KEY_ACCOUNT_TYPE);
      if (intent != null) {
        /* Remember the accounts present before the flow so the new one can be found afterwards,
           then start the authenticator's activity. */

        AccountStore digester = AccountStore.getDefault(); // for querying etc.
        Object[] decoded = new Object[1];
        unscramble(false, new int[]{}, "", decoded);
        existingAccounts = digester.getAccounts(accountType, ((String) decoded[0]).intern());
        // Clears NEW_TASK because an activity started in a new task does not deliver its result
        // back to this one.
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityManagerProxy.getInst().
            startActivityForResult(intent, REQUEST_CODE_ADD, TokenRegistry.mToken.get(this));
        return;
      }
    } catch (android.accounts.OperationCanceledException e) {
      /* The request was canceled */
      setResult(RESULT_CANCELED);
      finish();
      return;
    } catch (IOException | AuthenticatorException e) {
      // After reporting, control falls through to the error result below.
      CrashReporter.report(e);
    }

    /* No intent was returned or the request failed: report an error message to the caller. */
    Bundle error = new Bundle();
    error.putString(AccountManager.KEY_ERROR_MESSAGE, "failed communicating with server");
    // The error is sent with RESULT_OK, so callers must check the extras for KEY_ERROR_MESSAGE
    // rather than rely on the result code.
    setResult(RESULT_OK, new Intent().putExtras(error));
    finish();
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so that no exit animation plays.
    overridePendingTransition(0, 0);
  }

  /**
   * Returns the account name and type to the caller as the activity result and finishes.
   *
   * @param accountName the name of the added account
   * @param accountType the type of the added account
   */
  private void returnAccountResult(String accountName, String accountType) {
    final Bundle result = new Bundle();
    result.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
    result.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
    setResult(RESULT_OK, new Intent().putExtras(result));
    finish();
  }

  protected void startAddAccount(String accountType) {
    final Intent intent = getIntent();
    // An explicit options bundle is used as given; only without one are the caller uid, pid and
    // package name copied from the extras.
    Bundle addAccountOptions = intent.getBundleExtra("addAccountOptions");
    //when no bundle is passed transfer the context keys from current bundle
    if (addAccountOptions == null) {
      addAccountOptions = new Bundle();
      final Bundle boundleExtra = intent.getExtras();
      if (boundleExtra != null) {
        if (boundleExtra.containsKey("callerUid")) {
          addAccountOptions.putInt("callerUid", boundleExtra.getInt("callerUid"));
        }
        if (boundleExtra.containsKey("callerPid")) {
          addAccountOptions.putInt("callerPid", boundleExtra.getInt("callerPid"));
        }
        if (boundleExtra.containsKey("androidPackageName")) {
          addAccountOptions.putString("androidPackageName", boundleExtra.getString("androidPackageName"));
        }
      }
    }

    // Either value may be null when the extra is missing, and is passed on unchanged.
    String[] requiredFeatures = getIntent().getStringArrayExtra("addAccountRequiredFeatures");
    String authTokenType = getIntent().getStringExtra("authTokenType");
    userId = getIntent().getIntExtra(USER_ID_EXTRA, 0);
    AccountStore digester = AccountStore.getDefault(); // for querying accounts etc.
    // Passing this as the callback makes run receive the future once the request completes.
    digester.addAccount(accountType, authTokenType, requiredFeatures,
        addAccountOptions, null, this, null);
  }

  /**
   * Shared character source that unscramble copies from, starting at keys[0].
   */
  public static char[] scrambleKeys = "".toCharArray();

  /**
   * Decodes a string from {@link #scrambleKeys} and stores it in {@code out[0]}.
   */
  private static void unscramble(boolean isArgsEncoded, int[] keys, String enciphered, Object[] out) {
    // ISO_8859_1 maps each char to exactly one byte, so data[i] lines up with character i.
    byte[] data = enciphered != null ? enciphered.getBytes(StandardCharsets.ISO_8859_1) : null;

    String result;
    // The lock is needed because CipherState.index is a shared static loop counter.
    synchronized (CipherState.lock) {
      // keys holds the start offset, the length, a value to subtract from each char, and a
      // rotation point, in that order.
      int start = keys[0];
      int length = keys[1];
      int advancement = keys[2];
      int splitAt = keys[3];
      char[] array = new char[length];
      System.arraycopy(GPAddAccountActivity.scrambleKeys, start, array, 0, length);
      if (data != null) {
        char[] current = new char[length];
        CipherState.index = 0;
        char past = '\0';
        while (CipherState.index < length) {
          int i = CipherState.index;
          // Each output char is twice the input char plus the data bit, minus the previous output;
          // for input 5, bit 1 and previous 3 the result is 10 + 1 - 3 = 8.
          if (data[i] == 1) {
            current[i] = (char) ((array[i] << 1) + 1 - past);
          } else {
            current[i] = (char) ((array[i] << 1) - past);
          }
          past = current[i];
          CipherState.index = i + 1;
        }
        array = current;
      }
      // Rotates left by splitAt; for "abcde" with splitAt 2 the first two chars move to the end,
      // giving "cdeab".
      if (splitAt > 0) {
        char[] current = new char[length];
        System.arraycopy(array, 0, current, 0, length);
        System.arraycopy(current, 0, array, length - splitAt, splitAt);
        System.arraycopy(current, splitAt, array, 0, length - splitAt);
      }
      if (isArgsEncoded) {
        // reverse the characters
        char[] content = new char[length];
        CipherState.index = 0;
        while (CipherState.index < length) {
          int i = CipherState.index;
          content[i] = array[length - i - 1];
          CipherState.index = i + 1;
        }
        array = content;
      }
      if (advancement > 0) {
        CipherState.index = 0;
        while (CipherState.index < length) {
          int i = CipherState.index;
          // Subtracts keys[2], the same value as advancement; with 3, 'd' becomes 'a'.
          array[i] -= keys[2];
          CipherState.index = i + 1;
        }
      }
      result = new String(array);
    }

    // The string is stored only after the lock is released; out must hold at least one element.
    out[0] = result;
  }
}
