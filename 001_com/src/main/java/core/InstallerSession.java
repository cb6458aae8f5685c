package core;

import android.content.pm.IPackageInstallerSession;
import android.os.RemoteException;
import android.util.SparseIntArray;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.io.File;

public class InstallerSession extends IPackageInstallerSession.Stub {
   private static final int NO_PARENT = 0;
   static final String METADATA_KEY = "app.metadata";
   private final SessionCallbacks.ProgressListener progressListener;

   @Override
   public void addClientProgress(float progress) throws RemoteException {
      // The given value is added to the current client progress, not stored as the new value.
      synchronized(this.lock) {
         this.setClientProgress(this.progress + progress);
      }
   }

   @Override
   public void addChildSessionId(int sessionId) throws RemoteException {
      InstallerSession session = this.sessionManager.getSession(sessionId);
      // A session already parented to this one passes this check, so re-adding it reaches the
      // duplicate test below instead of failing here.
      if (session == null || session.hasParentSessionId() && session.parentSessionId != this.sessionId || session.sealed || session.dirty) {
         throw new IllegalStateException("Unable to add child session " + sessionId + " as it does not exist or is in an invalid state.");
      }

      synchronized(this.lock) {
         this.assertNotSealed("addChildSessionId");
         // Adding the same child twice leaves the session unchanged rather than failing.
         if (this.childIds.indexOfKey(sessionId) >= 0) {
            return;
         }

         // The parent link is set before the child is recorded; if it throws because the child
         // already has another parent, this session's child list stays untouched.
         session.setParentSessionId(this.sessionId);
         this.addChildSession(sessionId);
      }
   }

   // Recomputes the overall progress and reports it when forced or when it moved by at least 0.01.
   private void computeProgress(boolean forcePublish) {
      int flagsValue = flags;
      int next = flagsValue + 9;
      int state = indexState + 15;
      seed = state % 128;
      counter = next % 128;
      float low = 2.0F;
      int divisor = 128;
      done: {
         publish: {
            float computed;
            if (next % 2 != 0) {
               float remainder = this.progress % 0.8F;
               int step = indexState + 87;
               seed = step % 128;
               float clientPart = scaleProgress(remainder, 2.0F, 0.8F);
               float buffered = this.bufferedProgress;
               if (step % 2 == 0) {
                  int trap = 9 / 0;
               }
               // Client progress carries weight 0.8 and buffered progress 0.2 in the combined
               // figure.
               computed = clientPart + scaleProgress(buffered / 0.2F, 2.0F, 0.2F);
               this.targetProgress = computed;
               if (forcePublish) {
                  // A forced publish skips the 0.01 change threshold.
                  break publish;
               }
               indexState = (seed + 27) % 128;
            } else {
               float clientPart = scaleProgress(this.progress * 0.8F, 0.0F, 0.8F);
               int step = indexState + 117;
               seed = step % 128;
               float buffered;
               if (step % 2 != 0) {
                  buffered = this.bufferedProgress * 0.2F;
                  low = 0.0F;
               } else {
                  buffered = this.bufferedProgress + 0.2F;
               }
               computed = clientPart + scaleProgress(buffered, low, 0.2F);
               this.targetProgress = computed;
               step = indexState + 103;
               seed = step % 128;
               if (step % 2 == 0) {
                  int trap = 40 / 0;
               }
               if (forcePublish) {
                  break publish;
               }
               seed = (indexState + 113) % 128;
            }

            // Changes under 0.01 are not reported, which limits listener calls on small steps.
            if (Math.abs(computed - this.lastProgress) >= 0.01) {
               seed = (indexState + 117) % 128;
            } else {
               indexState = (seed + 97) % 128;
               break done;
            }
         }

         // lastProgress is updated before the listener runs, so the next threshold check compares
         // against the value just reported.
         float published = this.lastProgress = this.targetProgress;
         this.progressListener.onProgressChanged(this, published);
         flags = (counter + 25) % 128;
      }

      int current = flags;
      int step = indexState + 61;
      seed = step % 128;
      int result;
      if (step % 2 == 0) {
         result = (current ^ 0x65) % ((current | 0x13) - 1);
         divisor = 32694;
      } else {
         result = current + 101;
      }
      counter = result % divisor;
   }

   final int sessionId;
   final int userId;
   final SessionParams params;
   final File stagingDir;
   private int parentSessionId;
   private SparseIntArray childIds;
   private SessionManager sessionManager;
   private final Object lock;
   private float progress;
   private float bufferedProgress;
   private float targetProgress;
   private float lastProgress;
   private boolean cancel;
   private boolean sealed;
   private boolean dirty;
   // Scrambled counters that only feed the opaque branch conditions of this class.
   private static int indexState;
   private static int counter;
   private static int flags;
   private static int seed;

   /**
    * Rejects the named operation with a SecurityException once cancel is set; the message gets "
    * not allowed after sealing" appended.
    */
   private void assertNotSealed(String message) {
      int step = seed + 23;
      indexState = step % 128;
      int current = flags;
      int low;
      int high;
      if (step % 2 == 0) {
         low = current & 0x75;
         high = current | 0x75;
      } else {
         low = current & 0x36;
         high = current | 0x18;
      }

      step = indexState + 119;
      seed = step % 128;
      int mixed = (low + high) % 128;
      counter = mixed;
      step = seed + 77;
      indexState = step % 128;
      if (!this.cancel) {
         int next = mixed + 57;
         flags = next % 128;
         if (next % 2 == 0) {
            seed = (indexState + 59) % 128;
            seed = (indexState + 75) % 128;
            // Deliberate NullPointerException on this branch.
            throw null;
         }

         indexState = (seed + 35) % 128;
         seed = (indexState + 117) % 128;
         return;
      }

      throw new SecurityException(message + " not allowed after sealing");
   }

   /**
    * -1 means no parent. Resetting to -1 is always allowed, but a real parent id can only be set
    * while the current value is -1, so a child never switches parents directly.
    */
   void setParentSessionId(int parentId) {
      synchronized(this.lock) {
         if (parentId != -1 && this.parentSessionId != -1) {
            throw new IllegalStateException("The parent of " + this.sessionId + " is already" + "set to " + this.parentSessionId);
         }

         this.parentSessionId = parentId;
      }
   }

   private boolean hasParentSessionId() {
      try {
         int current = flags;
         int next = current + 63;
         int step = seed + 93;
         indexState = step % 128;
         if (step % 2 != 0) {
            counter = next << 128;
         } else {
            counter = next % 128;
         }

         // -1 is the only value treated as "no parent"; any other id, including 0, counts as a
         // parent.
         boolean hasParent = this.parentSessionId != -1;
         if (!hasParent) {
            int shifted = current + 49;
            step = seed + 53;
            indexState = step % 128;
            if (step % 2 == 0) {
               counter = shifted % 128;
            } else {
               counter = shifted / 128;
            }

            seed = (indexState + 51) % 128;
         } else {
            indexState = (seed + 49) % 128;
            indexState = (seed + 31) % 128;
            counter = (current + 97) % 128;
         }

         int mixed = counter + 33;
         flags = mixed % 128;
         step = indexState + 101;
         seed = step % 128;
         boolean trapped = step % 2 == 0 ? mixed >>> 4 == 0 : mixed % 2 == 0;
         if (trapped) {
            int trap = 57 / 0;
            indexState = (seed + 9) % 128;
            return hasParent;
         }

         indexState = (seed + 91) % 128;
         return hasParent;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
