/*
 * Builds twelve NameRegistry entries and registers each one under a name that one of two static
 * decoders produces at run time: decodeBlocks works on packed int pairs and decodeStream on chars.
 * Each group builds an entry, derives a length or seed from an Android static call, decodes into a
 * one-element Object array, then interns the result and passes it to register. Both decoders keep
 * their working values in shared static fields of StringDecryptor and StreamDecoder, and each
 * holds that class's lock while it runs.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class ObfuscatedClockStrings extends ObfuscatedTextClock {
   private static int flowState;
   private static final String EMPTY = "";
   private static int flowSeed = 1;
   public static int[] blockKey = {};
   public static long streamMask = -4705077969388887183L;
   public static char charMask = '\0';
   public static int intMask = 0;

   public ObfuscatedClockStrings(Object owner) {
      super(owner);
   }

   @Override
   protected void registerEntries() {
      NameRegistry.Entry entry1 = new NameRegistry.Entry((NameRegistry)null);
      int[] blocks1 = {};
      // Color.blue(0) is 0, so this name keeps the first 21 decoded chars.
      int blue = Color.blue(0);
      Object[] result1 = new Object[1];
      decodeBlocks(blocks1, blue + 21, result1);
      // intern makes equal names share one String instance, so registered keys also compare equal
      // by reference.
      register(((String)result1[0]).intern(), entry1);

      NameRegistry.Entry entry2 = new NameRegistry.Entry((NameRegistry)null);
      char capsSeed = (char)TextUtils.getCapsMode("", 0, 0);
      int packedGroup = ExpandableListView.getPackedPositionGroup(0L);
      Object[] result2 = new Object[1];
      decodeStream(capsSeed, "", "", "", packedGroup, result2);
      register(((String)result2[0]).intern(), entry2);

      NameRegistry.Entry entry3 = new NameRegistry.Entry(new long[0]);
      char keySeed = (char)(KeyEvent.keyCodeFromString("") + 44179);
      int defaultSize = View.getDefaultSize(0, 0);
      Object[] result3 = new Object[1];
      decodeStream(keySeed, "", "", "", defaultSize, result3);
      register(((String)result3[0]).intern(), entry3);

      NameRegistry.Entry entry4 = new NameRegistry.Entry((NameRegistry)null);
      int[] blocks4 = {};
      int mode = View.MeasureSpec.getMode(0);
      Object[] result4 = new Object[1];
      decodeBlocks(blocks4, mode + 35, result4);
      register(((String)result4[0]).intern(), entry4);

      NameRegistry.Entry entry5 = new NameRegistry.Entry((NameRegistry)null);
      int[] blocks5 = {};
      // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the length is 22.
      int zeroIndex = TextUtils.indexOf("", '0');
      Object[] result5 = new Object[1];
      decodeBlocks(blocks5, zeroIndex + 23, result5);
      register(((String)result5[0]).intern(), entry5);

      NameRegistry.Entry entry6 = new NameRegistry.Entry((NameRegistry)null);
      int[] blocks6 = {};
      long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
      Object[] result6 = new Object[1];
      decodeBlocks(blocks6, Long.signum(zoomTimeout) + 23, result6);
      register(((String)result6[0]).intern(), entry6);

      NameRegistry.Entry entry7 = new NameRegistry.Entry(new long[0]);
      int[] blocks7 = {};
      int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] result7 = new Object[1];
      decodeBlocks(blocks7, 26 - measureSpec, result7);
      register(((String)result7[0]).intern(), entry7);

      NameRegistry.Entry entry8 = new NameRegistry.Entry(new byte[0]);
      int[] blocks8 = {};
      int red = Color.red(0);
      Object[] result8 = new Object[1];
      decodeBlocks(blocks8, red + 11, result8);
      register(((String)result8[0]).intern(), entry8);

      NameRegistry.Entry entry9 = new NameRegistry.Entry(new byte[0]);
      float complexValue = TypedValue.complexToFloat(0);
      char floatSeed = (char)(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
      float maxVolume = AudioTrack.getMaxVolume();
      Object[] result9 = new Object[1];
      decodeStream(floatSeed, "", "", "", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 799981324, result9);
      register(((String)result9[0]).intern(), entry9);

      NameRegistry.Entry entry10 = new NameRegistry.Entry((NameRegistry)null);
      char sizeSeed = (char)(View.MeasureSpec.getSize(0) + 55166);
      int argb = Color.argb(0, 0, 0, 0);
      Object[] result10 = new Object[1];
      decodeStream(sizeSeed, "", "", "", argb, result10);
      register(((String)result10[0]).intern(), entry10);

      NameRegistry.Entry entry11 = new NameRegistry.Entry((NameRegistry)null);
      char defaultSeed = (char)View.getDefaultSize(0, 0);
      // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by 6
      // always yields an offset of 0.
      int threadPriority = android.os.Process.getThreadPriority(0);
      Object[] result11 = new Object[1];
      decodeStream(defaultSeed, "", "", "", threadPriority + 20 >> 6, result11);
      register(((String)result11[0]).intern(), entry11);

      NameRegistry.Entry entry12 = new NameRegistry.Entry((NameRegistry)null);
      int[] blocks12 = {};
      int maxFling = ViewConfiguration.getMaximumFlingVelocity();
      Object[] result12 = new Object[1];
      decodeBlocks(blocks12, 26 - (maxFling >> 16), result12);
      register(((String)result12[0]).intern(), entry12);

      // flowSeed starts at 1 and nothing here writes it, so next is 74, flowState becomes 74 and
      // the even branch returns.
      int next = flowSeed + 73;
      flowState = next % 128;
      if(next % 2 == 0) {
         return;
      }

      // An odd counter ends in an ArithmeticException.
      int trap = 50 / 0;
   }

   // Decodes 64-bit blocks with a 16-round Feistel cipher keyed by blockKey.
   private static void decodeBlocks(int[] blocks, int length, Object[] out) {
      String decoded;
      // StringDecryptor.index, left and right are static and shared, so the whole decode runs
      // under StringDecryptor.lock to keep callers from mixing their states.
      synchronized(StringDecryptor.lock) {
         char[] halves = new char[4];
         // Each int yields two chars, so n ints give 2n chars, and length must not exceed that or
         // the String constructor throws.
         char[] chars = new char[blocks.length << 1];
         // Only a copy of blockKey reaches reverseKeys. The rounds read key[0] to key[17], so the
         // key needs at least 18 entries.
         int[] key = blockKey.clone();
         StringDecryptor.index = 0;
         // Each pass consumes two ints, blocks[i] and blocks[i+1], so an odd block count reads
         // past the end and throws.
         while(StringDecryptor.index < blocks.length) {
            int index = StringDecryptor.index;
            halves[0] = (char)(blocks[index] >> 16);
            halves[1] = (char)blocks[index];
            index++;
            halves[2] = (char)(blocks[index] >> 16);
            halves[3] = (char)blocks[index];
            StringDecryptor.left = (halves[0] << 16) + halves[1];
            StringDecryptor.right = (halves[2] << 16) + halves[3];
            StringDecryptor.reverseKeys(key);
            for(int round = 0; round < 16; round++) {
               StringDecryptor.left ^= key[round];
               StringDecryptor.right = StringDecryptor.feistel(StringDecryptor.left) ^ StringDecryptor.right;
               int swap = StringDecryptor.left;
               StringDecryptor.left = StringDecryptor.right;
               StringDecryptor.right = swap;
            }
            // This final exchange undoes the swap made by the last round before key[16] and
            // key[17] are mixed in.
            int swap = StringDecryptor.left;
            StringDecryptor.left = StringDecryptor.right;
            StringDecryptor.right = swap ^ key[16];
            StringDecryptor.left ^= key[17];
            int left = StringDecryptor.left;
            halves[0] = (char)(left >>> 16);
            halves[1] = (char)left;
            int right = StringDecryptor.right;
            halves[2] = (char)(right >>> 16);
            halves[3] = (char)right;
            StringDecryptor.reverseKeys(key);
            int offset = StringDecryptor.index;
            // The block at int index i fills chars 2i to 2i+3; for i = 2 these are chars 4 to 7.
            int position = offset << 1;
            chars[position] = halves[0];
            chars[position + 1] = halves[1];
            chars[position + 2] = halves[2];
            chars[position + 3] = halves[3];
            StringDecryptor.index = offset + 2;
         }
         decoded = new String(chars, 0, length);
      }
      out[0] = decoded;
   }

   // Decodes a string by XOR with a key stream derived from state and carry.
   private static void decodeStream(char seed, String state, String carry, String data, int offset, Object[] out) {
      char[] dataChars = data != null ? data.toCharArray() : null;
      char[] carryChars = carry != null ? carry.toCharArray() : null;
      char[] stateChars = state != null ? state.toCharArray() : null;
      String decoded;
      // StreamDecoder.index and state are static, so decoding is serialized on StreamDecoder.lock.
      synchronized(StreamDecoder.lock) {
         // state and carry are copied, and both must hold at least four chars because lanes 0 to 3
         // are indexed; if either is null, the clone call fails.
         char[] mixed = stateChars.clone();
         char[] carried = carryChars.clone();
         // The seed is XORed into lane 0 of the state and the offset is added, wrapping as a char,
         // to lane 2 of the carry, so the same pair of strings yields different streams.
         mixed[0] = (char)(seed ^ mixed[0]);
         carried[2] += (char)offset;
         int length = dataChars.length;
         char[] result = new char[length];
         StreamDecoder.index = 0;
         while(StreamDecoder.index < length) {
            int position = StreamDecoder.index;
            // Lanes rotate with the position. At position 0 the value comes from mixed[0] and
            // carried[2] and lands in lane 3; at position 1 it uses mixed[1] and carried[3] and
            // lands in lane 0.
            int next = (position + 2) % 4;
            int target = (position + 3) % 4;
            char value = StreamDecoder.state = (char)((mixed[position % 4] * 32718 + carried[next]) % 65535);
            // The carry must be computed from mixed[target] before the next line overwrites that
            // lane with value.
            carried[target] = (char)((mixed[target] * 32718 + carried[next]) / 65535);
            mixed[target] = value;
            int current = StreamDecoder.index;
            // streamMask is a long, so the XOR is done in 64 bits and the cast keeps only the low
            // 16 bits for the char.
            result[current] = (char)(dataChars[current] ^ mixed[target] ^ streamMask ^ intMask ^ charMask);
            StreamDecoder.index = current + 1;
         }
         decoded = new String(result);
      }
      out[0] = decoded;
   }
}
