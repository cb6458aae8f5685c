/*
 * Fills a StringTable with two keys decoded from the DATA char array, and maps each key to an
 * empty StringTableEntry.Value. decrypt turns a slice of DATA into text by XORing each char with
 * its index times KEY and with a mask, keeping the low 16 bits.
 */
package o;

import android.view.View;

public class StringDecryptor extends StringTable
{
  public static long KEY = 8457339712432874818L;
  private static int callCount;
  private static int callIndex = 1;
  public static char[] DATA = {};

  public StringDecryptor(Object source)
  {
    super(source);
  }

  // The decrypt arguments are derived from runtime values that normally evaluate to fixed numbers.
  @Override
  protected void load()
  {
    StringTableEntry.Value entry = new StringTableEntry.Value(null);
    int touchSlop = android.view.ViewConfiguration.getTouchSlop();
    int indexOf = android.text.TextUtils.indexOf("", '0', 0, 0);
    char mask = (char) ((android.view.ViewConfiguration.getScrollDefaultDelay() >> 16) + 32034);
    Object[] result = new Object[1];
    // The decoded text comes back through result[0] and is interned before it is used as a key.
    decrypt((touchSlop >> 8) + 12, -1 - indexOf, mask, result);
    put(((String) result[0]).intern(), entry);
    StringTableEntry.Value entry1 = new StringTableEntry.Value(null);
    int maxKeyCode = android.view.KeyEvent.getMaxKeyCode();
    int threadPriority = android.os.Process.getThreadPriority(0);
    char mask1 = (char) View.getDefaultSize(0, 0);
    Object[] result1 = new Object[1];
    decrypt((maxKeyCode >> 16) + 27, 12 - (threadPriority + 20 >> 6), mask1, result1);
    put(((String) result1[0]).intern(), entry1);
    // callCount is private and never assigned in this class, so with its default of 0 this stores
    // 83.
    callIndex = (callCount + 83) % 128;
  }

  private static void decrypt(int length, int offset, char mask, Object[] out)
  {
    String decoded;
    // DecryptState.index is shared static state, so the lock lets only one decrypt run its loop at
    // a time.
    synchronized (DecryptState.lock)
    {
      char[] chars = new char[length];
      DecryptState.index = 0;
      while (true)
      {
        int index = DecryptState.index;
        if (index >= length) {
          break;
        }
        // offset plus length must stay within DATA, or the read throws
        // ArrayIndexOutOfBoundsException.
        chars[index] = (char) (int) (DATA[offset + index] ^ index * KEY ^ mask);
        index++;
        DecryptState.index = index;
      }
      decoded = new String(chars);
    }
    out[0] = decoded;
  }
}
