/*
 * Defines a credential-update session that, when run, asks the authenticator held in the inherited
 * invoke field to update credentials for a stored account, passing itself as the
 * IAccountManagerResponse along with the token type and options bundle. The constructor hands the
 * session parameters to the enclosing TimedRemoteCaller's Application constructor and keeps the
 * account, token type and bundle for run and asInterface. asInterface builds a readable
 * description by appending these fields to the parent's text. Four static counters are shared by
 * every instance and rewritten on each call, and their parity chooses between branches.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class TimedRemoteCaller$5 extends TimedRemoteCaller.Application {
   // Counters that select the branches taken in the methods below.
   private static int seedValue = 1;
   private static int flowCounter = 1;
   private static int mixedValue;
   private static int flowState;

   /**
    * Enclosing caller, also used as the qualifier of the super constructor call.
    */
   final TimedRemoteCaller outer;
   final Account account;
   final String authTokenType;
   /**
    * May be null: asInterface checks it before calling keySet, and appends it as text either way.
    */
   final Bundle loginOptions;

   static {
      // Addition written with bitwise operators, since x ^ y plus (x & y) << 1 equals x + y; with
      // 1 and 0x2b (43) it gives 44, so flowState starts at 44.
      int initial = (1 ^ 0x2b) + ((1 & 0x2b) << 1);
      flowState = initial % 128;
   }

   TimedRemoteCaller$5(TimedRemoteCaller caller, UserAccounts verifier, IAccountManagerResponse response, String sessionType, boolean firstFlag, boolean secondFlag, String sessionName, boolean thirdFlag, boolean fourthFlag, Account account, String authTokenType, Bundle loginOptions) {
      // The qualified super call binds the inner Application to caller and must come before the
      // field assignments.
      caller.super(verifier, response, sessionType, firstFlag, secondFlag, sessionName, thirdFlag, fourthFlag);
      this.outer = caller;
      this.account = account;
      this.authTokenType = authTokenType;
      int next = flowCounter + 61;
      flowState = next % 128;
      this.loginOptions = loginOptions;
   }

   @Override
   public void run() throws RemoteException {
      int start = flowState + 105;
      flowCounter = start % 128;
      int seed = seedValue;
      // Another form of addition, since (a | b) << 1 minus a ^ b equals a + b; with seedValue at
      // its initial 1 this gives 56.
      int shifted = ((seed | 0x37) << 1) - (seed ^ 0x37);
      int state = flowState;
      int step = ((state | 0x31) << 1) - (state ^ 0x31);
      flowCounter = step % 128;
      int selector;
      selection: {
         fallback: {
            // An odd step keeps shifted modulo 128 and an even step keeps its quotient by 128; the
            // test on shifted then decides whether control leaves the block early and takes the
            // selector 70 path.
            if (step % 2 != 0) {
               mixedValue = shifted % 128;
               if (shifted % 2 == 0) {
                  break fallback;
               }
            } else {
               mixedValue = shifted / 128;
               if (((shifted | 3) << 1) - (shifted ^ 3) == 0) {
                  break fallback;
               }
            }
            int counter = flowCounter;
            int advanced = ((counter | 0x11) << 1) - (counter ^ 0x11);
            flowState = advanced % 128;
            selector = advanced % 2 == 0 ? 58 : 62;
            int later = flowCounter;
            int laterAdvanced = (later & 0x5b) + (later | 0x5b);
            flowState = laterAdvanced % 128;
            break selection;
         }
         int advanced = flowCounter + 115;
         flowState = advanced % 128;
         selector = 70;
      }

      // Both selector paths call updateCredentials with this object as the response, so the
      // authenticator reports back to this session; only the selector 70 path goes on to advance
      // the counters afterwards.
      if (selector == 70) {
         IAccountAuthenticator authenticator = this.invoke;
         int current = flowState;
         int advanced = (current ^ 0x29) + ((current & 0x29) << 1);
         flowCounter = advanced % 128;
         // A RemoteException from the binder call propagates out of run, as the method declares.
         authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
         int seedAfter = seedValue;
         int round = flowCounter + 115;
         flowState = round % 128;
         int value;
         int divisor;
         int pending;
         if (round % 2 == 0) {
            int sum = (seedAfter ^ 0x78) + ((seedAfter & 0x78) << 1);
            value = ((sum | 0xffffffff) << 1) - ~sum;
            divisor = 128;
            pending = 1;
         } else {
            value = seedAfter * 50 / 0;
            divisor = 8820;
            pending = 0;
         }
         int stateAfter = flowState;
         int stepAfter = (stateAfter & 0x65) + (stateAfter | 0x65);
         flowCounter = stepAfter % 128;
         // pending is cleared when the check below leaves early, and a cleared pending leads to a
         // normal return.
         check: {
            if (stepAfter % 2 == 0) {
               mixedValue = value - ~-(-divisor) - 1;
               if (value - 1 - 1 == 0) {
                  pending = 0;
                  break check;
               }
            } else {
               mixedValue = value % divisor;
               if (value % 2 == 0) {
                  pending = 0;
                  break check;
               }
            }
            int counter = flowCounter;
            int counterAdvanced = (counter ^ 0x15) + ((counter & 0x15) << 1);
            flowState = counterAdvanced % 128;
         }
         if (pending == 0) {
            int counter = flowCounter;
            int counterAdvanced = (counter ^ 0x55) + ((counter & 0x55) << 1);
            flowState = counterAdvanced % 128;
            if (counterAdvanced % 2 != 0) {
               int failure = 29 / 0;
               return;
            }
            return;
         }
         throw null;
      }

      // Reached when selector is 58 or 62; the counter step here is flowCounter plus 75.
      IAccountAuthenticator authenticator = this.invoke;
      int advanced = flowCounter + 76 - 1;
      flowState = advanced % 128;
      authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
      throw null;
   }

   @Override
   protected String asInterface(long now) {
      int start = flowCounter + 104 - 1;
      flowState = start % 128;
      int mixed = mixedValue;
      int next = flowCounter + 77;
      flowState = next % 128;
      // Reduces to (mixed + 0x75) % 128, because mixed ^ 0x75 | mixed & 0x75 is mixed | 0x75 and
      // the subtracted term is mixed ^ 0x75; with mixedValue at its initial 0 the seed is 117.
      int seed = (((mixed ^ 0x75 | mixed & 0x75) << 1) - (~mixed & 0x75 | mixed & ~0x75)) % 128;
      seedValue = seed;
      Bundle options = this.loginOptions;
      int state = flowState;
      int step = (state & 0x13) + (state | 0x13);
      flowCounter = step % 128;
      boolean hasOptions;
      // hasOptions is true exactly when loginOptions is non-null, and only then do the extra
      // mixing and the keySet call run.
      if (options != null) {
         int advanced = flowCounter + 78 - 1;
         flowState = advanced % 128;
         hasOptions = true;
      } else {
         hasOptions = false;
      }

      if (hasOptions) {
         int combined = seed | 0x2b;
         int doubled = combined << 1;
         int exclusive = ~(seed & 0x2b) & combined;
         int counter = flowCounter;
         int advanced = ((counter | 0x5d) << 1) - (counter ^ 0x5d);
         flowState = advanced % 128;
         int negated = -exclusive;
         if (advanced % 2 == 0) {
            mixedValue = ((doubled & negated) + (negated | doubled)) % 128;
         } else {
            mixedValue = (doubled ^ negated) + ((negated & doubled) << 1) << 7109;
         }
         int afterMix = flowCounter + 22 - 1;
         flowState = afterMix % 128;
         options.keySet();
         int mixedAfter = mixedValue;
         int masked = mixedAfter & 0x35;
         int afterKeys = flowCounter + 70 - 1;
         flowState = afterKeys % 128;
         if (afterKeys % 2 != 0) {
            seedValue = masked * (~mixedAfter & 0x21 | mixedAfter & ~0x21) / 29476;
         } else {
            int merged = -(-(mixedAfter ^ 0x35 | masked));
            seedValue = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
         }
      }

      // The description is the parent's text for now, followed in order by ", updateCredentials,
      // ", the account, ", authTokenType ", the token type, ", loginOptions " and the bundle;
      // StringBuilder appends a null field as null.
      StringBuilder builder = new StringBuilder();
      builder.append(super.asInterface(now));
      builder.append(", updateCredentials, ");
      int counter = flowCounter;
      int advanced = ((counter | 0x55) << 1) - (counter ^ 0x55);
      flowState = advanced % 128;
      builder.append(this.account);
      builder.append(", authTokenType ");
      if (advanced % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      int counterAfter = flowCounter;
      int advancedAfter = (counterAfter ^ 0x79) + ((counterAfter & 0x79) << 1);
      flowState = advancedAfter % 128;
      StringBuilder withTokenType = builder.append(this.authTokenType);
      StringBuilder withLabel = withTokenType.append(", loginOptions ");
      Bundle optionsForText = this.loginOptions;
      int stateAfter = flowState;
      int stepAfter = (stateAfter & 1) + (stateAfter | 1);
      flowCounter = stepAfter % 128;
      String result = withLabel.append(optionsForText).toString();
      int seedAfter = seedValue;
      int round = flowState + 56 - 1;
      flowCounter = round % 128;
      // Equals (seedValue + 0x59) % 128 written bitwise, because ~-x is x - 1; it becomes the
      // mixedValue that the next call of this method reads at its start.
      int newMixed = (((seedAfter ^ 0x59 | seedAfter & 0x59) << 1) - ~-(~seedAfter & 0x59 | seedAfter & ~0x59) - 1) % 128;
      int counterLast = flowCounter;
      int advancedLast = ((counterLast | 0x23) << 1) - (counterLast ^ 0x23);
      flowState = advancedLast % 128;
      mixedValue = newMixed;
      int stateLast = flowState;
      int stepLast = (stateLast & 0x69) + (stateLast | 0x69);
      flowCounter = stepLast % 128;
      if (stepLast % 2 == 0) {
         int failure = 70 / 0;
         return result;
      }
      // The counter updates leave the text unchanged, so the result depends only on the parent's
      // text and the three stored fields.
      return result;
   }
}
