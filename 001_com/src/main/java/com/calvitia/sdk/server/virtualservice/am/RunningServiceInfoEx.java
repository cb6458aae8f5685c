/*
 * Wraps an ActivityManager.RunningServiceInfo so it can travel in a Parcel. Writing delegates to
 * the wrapped info's writeToParcel. Reading goes from CREATOR.createFromParcel to parse to the
 * Parcel constructor, which builds a fresh RunningServiceInfo and fills it with readFromParcel, so
 * both sides rely on RunningServiceInfo's own field order. setDefaultImpl refills an existing
 * instance from a parcel in the same way. Two sets of static counters, one in CREATOR and one in
 * the outer class, change on each call and choose branches by parity.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

public class RunningServiceInfoEx
  implements Parcelable
{
  public static final Parcelable.Creator<RunningServiceInfoEx> CREATOR = new Parcelable.Creator<RunningServiceInfoEx>()
  {
    // Branch counters; some parities lead into branches that deliberately throw.
    private static int counterE = 0;
    private static int counterF = 1;
    private static int counterG = 1;
    private static int counterH;
    
    static
    {
      // counterH starts at 52, and the first sums in the other methods build on it.
      int i = 1 + 51;
      counterH = i % 128;
      int j = i % 2;
    }
    
    public RunningServiceInfoEx createFromParcel(Parcel paramAnonymousParcel)
    {
      int i = counterE + 103;
      counterG = i % 128;
      boolean bool;
      // On the first call counterE is 0, so i is 103, which is odd. The else branch then sets
      // counterF to 52 + 39 = 91, and parse runs once.
      if (i % 2 == 0)
      {
        int j = counterH + 113;
        counterF = j % 128;
        int k = j % 2;
        bool = true;
      }
      else
      {
        bool = false;
        int i1 = counterH + 39;
        counterF = i1 % 128;
        int i2 = i1 % 2;
      }
      if (bool)
      {
        parse(paramAnonymousParcel);
        throw null;
      }
      return parse(paramAnonymousParcel);
    }
    
    public RunningServiceInfoEx parse(Parcel paramAnonymousParcel)
    {
      // The Parcel constructor does the actual reading. The counter work after it does not touch
      // the returned object.
      RunningServiceInfoEx localRunningServiceInfoEx = new RunningServiceInfoEx(paramAnonymousParcel);
      int i = counterG + 55;
      counterE = i % 128;
      boolean bool;
      // First-call trace: counterG is 103 from createFromParcel, so i is 158, which is even. bool
      // is true, and counterH becomes (91 + 37) % 128 = 0.
      if (i % 2 != 0) {
        bool = false;
      } else {
        bool = true;
      }
      if (bool)
      {
        int j = counterF + 37;
        counterH = j % 128;
        int k = j % 2;
      }
      else
      {
        int m = counterF + 93;
        counterH = m % 128;
        int n = m % 2;
        int i1 = 36 / 0;
      }
      return localRunningServiceInfoEx;
    }
    
    public RunningServiceInfoEx[] newArray(int paramAnonymousInt)
    {
      int i = counterF + 25;
      counterH = i % 128;
      boolean bool = i % 2 != 0;
      RunningServiceInfoEx[] localObject;
      int k;
      // Both paths return the array from createArray with the requested size. Only the counter
      // updates differ.
      if (!bool)
      {
        counterG = (15 + counterE) % 128;
        localObject = createArray(paramAnonymousInt);
        k = (counterE + 1) % 128;
      }
      else
      {
        counterG = (counterE + 62) % 20734;
        localObject = createArray(paramAnonymousInt);
        k = counterE / 0 % 31275;
      }
      counterG = k;
      int m = counterH + 89;
      counterF = m % 128;
      int n = m % 2;
      return localObject;
    }
    
    public RunningServiceInfoEx[] createArray(int paramAnonymousInt)
    {
      int j = counterF + 95;
      counterH = j % 128;
      int k = j % 2;
      int i = counterG = (15 + counterE) % 128;
      // Allocates paramAnonymousInt null slots. A negative size raises NegativeArraySizeException.
      RunningServiceInfoEx[] arrayOfRunningServiceInfoEx = new RunningServiceInfoEx[paramAnonymousInt];
      int i5 = i + 113;
      counterE = i5 % 128;
      // i5 is (15 + counterE) % 128 + 113. For example, counterE = 0 gives 128, which is even, so
      // the array is returned.
      if (i5 % 2 != 0)
      {
        int m = counterF + 99;
        counterH = m % 128;
        int n = m % 2;
        int i1 = counterH + 73;
        counterF = i1 % 128;
        int i2 = i1 % 2;
        throw null;
      }
      return arrayOfRunningServiceInfoEx;
    }
  };
  // Branch counters; some parities lead into branches that deliberately throw.
  private static int counterA = 0;
  private static int counterB = 0;
  private static int counterC = 0;
  private static int counterD = 0;
  private ActivityManager.RunningServiceInfo info;
  
  static
  {
    int i = 1;
    counterC = i;
    counterD = i;
    // counterC is first set to 1 and then overwritten with (0 + 99) % 128 = 99. counterD ends at
    // 79, which is odd, so the division below is skipped.
    counterC = (counterA + 99) % 128;
    int j = counterB + 79;
    counterD = j % 128;
    if (j % 2 == 0)
    {
      int k = 17 / 0;
    }
  }
  
  /**
   * Keeps the given object by reference, and asBinder returns that same instance.
   */
  public RunningServiceInfoEx(ActivityManager.RunningServiceInfo paramRunningServiceInfo)
  {
    this.info = paramRunningServiceInfo;
  }
  
  protected RunningServiceInfoEx(Parcel paramParcel)
  {
    // A new RunningServiceInfo is created first because readFromParcel fills an existing object
    // rather than returning one.
    ActivityManager.RunningServiceInfo localRunningServiceInfo = new ActivityManager.RunningServiceInfo();
    this.info = localRunningServiceInfo;
    localRunningServiceInfo.readFromParcel(paramParcel);
  }
  
  public int describeContents()
  {
    // If counterC is still 99, i is 54 and j is 57, which is odd, so the method returns 0, meaning
    // no special contents such as file descriptors.
    int i = (counterC + 83) % 128;
    counterA = i;
    int j = i + 3;
    counterC = j % 128;
    boolean bool;
    if (j % 2 == 0) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool)
    {
      int k = counterB + 27;
      counterD = k % 128;
      int m = k % 2;
      int n = counterD + 81;
      counterB = n % 128;
      int i1 = n % 2;
      throw null;
    }
    return 0;
  }
  
  public ActivityManager.RunningServiceInfo asBinder()
  {
    int i = counterB + 3;
    counterD = i % 128;
    int j = i % 2;
    boolean bool;
    // Java masks the shift of 127 to 31, so k is 0 or 1, k >> 2 is 0, and bool is false, which
    // returns info. When j is odd, bool follows the parity of i3.
    if (j == 0)
    {
      int k = counterC >>> 127;
      counterA = k >> 28541;
      bool = k >> 2 != 0;
    }
    else
    {
      int i3 = counterC + 69;
      counterA = i3 % 128;
      bool = i3 % 2 != 0;
    }
    if (!bool)
    {
      int i4 = counterD + 13;
      counterB = i4 % 128;
      int i5 = i4 % 2;
      ActivityManager.RunningServiceInfo localRunningServiceInfo = this.info;
      int i2 = counterB + 73;
      counterD = (i2 % 128);
      int i1 = i2 % 2;
      return localRunningServiceInfo;
    }
    throw null;
  }
  
  public void setDefaultImpl(Parcel paramParcel)
  {
    // Replaces info with a new object read from the parcel. A caller that got the old object from
    // asBinder keeps the old data.
    ActivityManager.RunningServiceInfo localRunningServiceInfo = new ActivityManager.RunningServiceInfo();
    this.info = localRunningServiceInfo;
    localRunningServiceInfo.readFromParcel(paramParcel);
    counterC = ((counterA + 1) % 128);
    int i = counterB + 7;
    counterD = i % 128;
    int j = i % 2;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    int i = counterD + 55;
    counterB = i % 128;
    boolean bool2;
    // Both branches write the wrapped info exactly once before any later check, so the parcel
    // content is the same whichever path runs.
    if (i % 2 == 0)
    {
      counterA = ((counterC + 11) % 128);
      this.info.writeToParcel(paramParcel, paramInt);
      int i10 = counterC + 107;
      counterA = i10 % 128;
      bool2 = i10 % 2 == 0;
    }
    else
    {
      counterA = counterC - 82 - 6654;
      this.info.writeToParcel(paramParcel, paramInt);
      int j = counterC * 121;
      counterA = j % 28344;
      bool2 = j >>> 3 == 0;
    }
    // Only a true bool2 returns normally, and by then the write has already happened.
    if (bool2)
    {
      int i8 = counterB + 123;
      counterD = i8 % 128;
      if (i8 % 2 == 0)
      {
        int i9 = 46 / 0;
      }
      return;
    }
    throw null;
  }
}
