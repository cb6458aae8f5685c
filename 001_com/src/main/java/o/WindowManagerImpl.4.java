package o;

import android.content.pm.Checksum;
import android.content.pm.IOnChecksumsReadyListener;
import android.content.pm.IPackageInstallerSession;
import android.os.RemoteException;

import java.io.File;
import java.util.List;

public class WindowManagerImpl extends IPackageInstallerSession.Stub {
  private static int iconState;
  private static int resultState;
  private static int remoteState;
  private static int createState;
  final File file;

  // Only shuffles the internal counters; throws a NullPointerException on one of its branches.
  @Override
  public void removeFile(int paramInt, String paramString)
    throws RemoteException
  {
    int created = createState;
    int one = 1;
    // Same as createState + 95; 10 gives 105.
    int mixed = ((created | 0x5f) << 1) - (created ^ 0x5f);
    resultState = mixed % 128;
    int mixedParity = mixed % 2;
    int icon = iconState;
    int fallback = 55;
    int iconMixed = ((icon | 0x37) << 1) - (icon ^ 0x37);
    remoteState = iconMixed % 128;
    int step = createState + 25;
    resultState = step % 128;
    int stepParity = step % 2;
    // A branch of 55 means iconState + 55 was even; then an odd createState + 11 ends in throw
    // null.
    int branch = iconMixed % 2 != 0 ? 1 : fallback;
    int failed = 0;
    if (branch != 1) {
      int next = createState + 12 - 1;
      resultState = next % 128;
      failed = (next % 2 == 0 ? 48 : 45) == 48 ? 0 : one;
    }
    if (failed == 0) {
      int next = createState + 39;
      resultState = next % 128;
      int nextParity = next % 2;
      return;
    }
    throw null;
  }

  // Only shuffles the internal counters.
  @Override
  public void requestChecksums(String paramString, int paramInt1, int paramInt2, List paramList, IOnChecksumsReadyListener paramIOnChecksumsReadyListener)
    throws RemoteException
  {
    int created = createState;
    int mixed = (created ^ 0x4b) + ((created & 0x4b) << 1);
    resultState = mixed % 128;
    int next;
    if ((mixed % 2 == 0 ? 1 : 0) != 0) {
      int icon = iconState;
      // Java uses only the low five bits of the shift count, here iconState XOR 0x3d.
      next = (icon ^ 0x19 | icon & 0x19) << (~icon & 0x3d | icon & ~0x3d);
    } else {
      int icon = iconState;
      int both = icon & 0x79;
      int either = -(-(icon ^ 0x79 | both));
      // Works out to iconState + 121, as either holds the OR and both the AND of iconState and
      // 0x79.
      next = ((both | either) << 1) - (either ^ both);
    }
    remoteState = next % 128;
    int step = createState + 9;
    resultState = step % 128;
    int stepParity = step % 2;
  }

  // Only shuffles the internal counters.
  @Override
  public void setChecksums(String paramString, Checksum[] paramArrayOfChecksum, byte[] paramArrayOfByte)
    throws RemoteException
  {
    int created = createState;
    int mixed = (created & 0x51) + (created | 0x51);
    resultState = mixed % 128;
    int mixedParity = mixed % 2;
    int remote = remoteState;
    int both = remote & 0x1f;
    int either = (remote | 0x1f) & ~both;
    int createdAgain = createState;
    int step = (createdAgain & 3) + (createdAgain | 3);
    resultState = step % 128;
    int stepParity = step % 2;
    // Equals remoteState + 31 before the remainder, since either plus both << 1 adds up to the
    // sum; 10 gives 41.
    iconState = (either - ~(both << 1) - 1) % 128;
    int next = createState + 29;
    resultState = next % 128;
    int nextParity = next % 2;
  }

  // Only shuffles the internal counters; one branch divides by zero and throws an ArithmeticException.
  @Override
  public void transfer(String paramString)
  {
    int step = createState + 91;
    resultState = step % 128;
    int branch = step % 2 == 0 ? 17 : 43;
    int zero = 0;
    int remote;
    int shifted;
    int operand;
    if (branch != 43) {
      remote = remoteState;
      shifted = (remote & ~0x26 | ~remote & 0x26) / 0;
      operand = 104;
    } else {
      remote = remoteState;
      shifted = (remote | 0x37) << 1;
      operand = 55;
    }
    int next = resultState + 66 - 1;
    createState = next % 128;
    int odd = next % 2 != 0 ? 1 : zero;
    if (odd != 0) {
      // Not reduced modulo 128, so iconState can leave the -127..127 range the other counters
      // keep.
      iconState = shifted * ((remote | operand) & ~(remote & operand)) - 28124 - 1;
    } else {
      int negated = -((remote | operand) & ~(remote & operand));
      // Only reached after the else branch above, where this reduces to remoteState + 55; 10 gives
      // 65.
      iconState = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
    }
    int created = createState;
    int mixed = ((created | 0x3b) << 1) - (created ^ 0x3b);
    resultState = mixed % 128;
    int mixedParity = mixed % 2;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so checked throwables pass through unwrapped; the return type lets
    // callers write throw sneakyThrow(t).
    throw (T) thrown;
  }

  class CodedException
    extends Exception
  {
    private static int flag = 1;
    private static int savedState;
    public final int code;

    static {
      int step = 1 + 73;
      savedState = step % 128;
      int stepParity = step % 2;
    }

    CodedException(int code, String message)
    {
      super(message);
      this.code = code;
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
