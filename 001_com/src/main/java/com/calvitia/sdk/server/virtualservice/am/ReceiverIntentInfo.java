/*
 * Pairs a copy of an IntentFilter with two caller-supplied strings and turns them, with the
 * filter's first action and first category, into a debug string. The constructor hands the filter
 * to the IntentFilter copy constructor and stores the strings. toString reads action and category
 * iterators from the superclass while updating static counters, whose parities choose which branch
 * runs.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.IntentFilter;

import java.util.Iterator;

public class ReceiverIntentInfo
  extends IntentFilter
{
  // Branch counters; some parities lead into branches that deliberately throw.
  private static int counterA = 0;
  private static int counterB = 0;
  private static int counterC = 0;
  private static int counterD = 0;
  public String asBinder;
  public String asInterface;
  
  static
  {
    int i = 1;
    counterD = i;
    counterC = i;
    int j = 0 + 107;
    counterD = j % 128;
    // j is 0 + 107 = 107, which is odd, so the null dereference below is not reached while the
    // class initialises.
    if (j % 2 == 0) {
      ((ReceiverIntentInfo) null).hashCode();
    }
  }
  
  public ReceiverIntentInfo(String paramString1, String paramString2, IntentFilter paramIntentFilter)
  {
    super(paramIntentFilter);
    this.asInterface = paramString1;
    this.asBinder = paramString2;
  }
  
  public String toString()
  {
    int i = counterC + 93;
    counterB = i % 128;
    boolean bool;
    // counterC is set only in the static block, so i is always 1 + 93 = 94, which is even, and the
    // throwing branch below is skipped.
    if (i % 2 == 0) {
      bool = false;
    } else {
      bool = true;
    }
    if (bool)
    {
      super.actionsIterator();
      super.categoriesIterator();
      throw null;
    }
    Iterator<String> localIterator1 = super.actionsIterator();
    Iterator<String> localIterator2 = super.categoriesIterator();
    String str1 = null;
    String str2 = null;
    if (localIterator1 != null)
    {
      int jj = counterA + 1;
      counterD = jj % 128;
      boolean bool11;
      // Every write to counterD stores an odd value and counterA only ever gets even values, so jj
      // is odd and this branch is skipped. On the first call counterA is 0, giving jj = 1.
      if (jj % 2 == 0)
      {
        bool11 = localIterator1.hasNext();
        ((ReceiverIntentInfo) null).hashCode();
      }
      else
      {
        bool11 = localIterator1.hasNext();
      }
      // Only the first action is read. An empty or absent action list leaves str2 null, and
      // StringBuilder appends that as "null".
      if (bool11)
      {
        int j9 = counterD + 39;
        counterA = j9 % 128;
        int j10 = j9 % 2;
        int i7 = counterC + 73;
        counterB = (i7 % 128);
        if (i7 % 2 != 0)
        {
          localIterator1.next();
          throw null;
        }
        int j1 = counterA + 13;
        counterD = j1 % 128;
        str2 = localIterator1.next();
        // counterA is even, so j1 is odd and this branch is not taken.
        if (j1 % 2 == 0)
        {
          int j2 = 6 / 0;
        }
        int j3 = counterA + 67;
        int i14 = j3 % 128;
        counterD = i14;
        int i15 = j3 % 2;
      }
    }
    if (localIterator2 != null)
    {
      int i2 = counterC + 107;
      counterB = (i2 % 128);
      // i2 is 1 + 107 = 108, which is even, so this throwing branch is skipped as well.
      if (i2 % 2 != 0)
      {
        int i3 = counterD + 17;
        counterA = i3 % 128;
        localIterator2.hasNext();
        throw null;
      }
      // As with actions, only the first category is kept.
      if (localIterator2.hasNext()) {
        str1 = localIterator2.next();
      }
    }
    return new StringBuilder().append("ReceiverIntentInfo [").append(this.asInterface).append("] ")
      .append(this.asBinder).append(", first action = ").append(str2).append(", first category = ")
      .append(str1).toString();
  }
}
