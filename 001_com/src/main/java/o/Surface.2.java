package o;

import android.content.pm.ActivityInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.ServiceInfo;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

/**
 * Binder interface whose methods mirror package-manager queries; each one may throw
 * RemoteException.
 */
public interface Surface extends android.os.IInterface
{
  /** Default implementation; the static counters only steer which branch each call takes. */
  class Application implements Surface
  {
    /**
     * Shared counters. asBinder starts at 1 and the rest at 0. Calls advance them, mostly reduced
     * % 128, and the parity of a sum picks the branch. So the result of one call depends on every
     * earlier call to any method of this class. A negative source gives a remainder in -127..0, so
     * 0..127 holds only while sums stay non-negative.
     */
    private static int asBinder = 1;
    private static int onTransact;
    private static int setDefaultImpl;
    private static int asInterface;

    @Override
    public com.calvitia.sdk.server.virtualservice.pm.AssistContent<PackageDetailInfo> getInstalledPackageDetails(int flags)
        throws android.os.RemoteException
    {
      try
      {
        // A null result needs asBinder + 33 to be even, which gives i3 = 73 and then i4 = 29. An
        // odd sum gives i3 = 8 and ends in the throw below. With the initial asBinder of 1, 1 + 33
        // = 34, so the first call returns null.
        int i1 = Surface.Application.setDefaultImpl + 11;
        asInterface = i1 % 128;
        int i2 = i1 % 2;
        int i3;
        try
        {
          int i4 = asBinder + 33;
          onTransact = i4 % 128;
          i3 = i4 % 2 != 0 ? 8 : 73;
        }
        catch (Exception e)
        {
          throw e;
        }
        int i4;
        l1:
        {
          if (i3 != 8)
          {
            int setDefaultImpl;
            Exception e;
            try
            {
              setDefaultImpl = Surface.Application.setDefaultImpl;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            int i5 = setDefaultImpl + 115;
            int i6 = i5 % 128;
            try
            {
              asInterface = i6;
              int i7 = i5 % 2;
              i4 = 29;
              break l1;
            }
            catch (Exception e1)
            {
              e = e1;
            }
            throw e;
          }
          i4 = 97;
        }
        if (i4 == 29)
        {
          int i5 = Surface.Application.setDefaultImpl + 29;
          asInterface = i5 % 128;
          int i6 = i5 % 2;
          return null;
        }
        try
        {
          throw null;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    @Override
    public java.util.List<String> getInstalledPackageNames() throws android.os.RemoteException
    {
      // Only an odd i here leads to i1 = 37. With the initial asBinder of 1, onTransact becomes 16
      // and i = 131, which is odd.
      int i = (onTransact = (asBinder + 15) % 128) + 115;
      asBinder = i % 128;
      int i1;
      if ((i % 2 != 0 ? 27 : 15) != 27)
      {
        int i2 = setDefaultImpl + 35;
        asInterface = i2 % 128;
        i1 = i2 % 2 == 0 ? 34 : 19;
      }
      else
      {
        i1 = 37;
      }
      if ((i1 == 37 ? 57 : 18) == 57)
      {
        // A null result also needs this sum to be odd. With setDefaultImpl at 0 it is 119, so a
        // first call returns null.
        int i2 = setDefaultImpl + 119;
        asInterface = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1)
        {
          return null;
        }
        try
        {
          int i3 = 43 / 0;
          return null;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      try
      {
        throw null;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws android.os.RemoteException
    {
      // An even sum returns null. An odd one sets i2 = 27 and ends in the division below. With
      // onTransact at 0 the sum is 29.
      int i1 = onTransact + 29;
      asBinder = i1 % 128;
      int i2;
      if ((i1 % 2 == 0 ? 1 : 0) != 1)
      {
        i2 = 98;
        int i3 = asInterface + 41;
        setDefaultImpl = i3 % 128;
        int i4 = i3 % 2;
      }
      else
      {
        int i3 = asInterface + 69;
        setDefaultImpl = i3 % 128;
        int i4 = i3 % 2;
        i2 = 27;
      }
      if (i2 == 27)
      {
        try
        {
          int i3 = 31 / 0;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      return null;
    }

    @Override
    public String getInstallerPackageName(String packageName) throws android.os.RemoteException
    {
      // Whichever branch runs, this method only moves counters and always returns null.
      int i = asInterface + 125;
      setDefaultImpl = i % 128;
      // An int shift uses only the low five bits of its count. So >> 109 shifts by 13 and << 3151
      // shifts by 15. << also binds looser than +, so the sum is shifted, not the 1.
      onTransact = (i % 2 != 0 ? 73 : 59) != 73 ? ((asBinder = (onTransact + 41) % 128) + 113) % 128
          : (asBinder = (onTransact >> 109) * 8237) + 1 << 3151;
      return null;
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(android.content.ComponentName name, int flags)
        throws android.os.RemoteException
    {
      // An odd i1 sets i2 = 40, the only value that returns null. Even i1 leaves i2 at 3 or 4,
      // which reach the throw.
      int i1 = (onTransact = (asBinder + 15) % 128) + 13;
      asBinder = i1 % 128;
      int i2;
      if (i1 % 2 == 0)
      {
        try
        {
          int i3 = asInterface + 49;
          setDefaultImpl = i3 % 128;
          i2 = (i3 % 2 != 0 ? 65 : 63) != 65 ? 3 : 4;
        }
        catch (Exception e)
        {
          throw e;
        }
      }
      else
      {
        int i3 = asInterface + 27;
        setDefaultImpl = i3 % 128;
        int i4 = i3 % 2;
        i2 = 40;
      }
      if ((i2 == 40 ? 0 : 1) != 1)
      {
        int i3 = setDefaultImpl + 91;
        asInterface = i3 % 128;
        int i4 = i3 % 2;
        return null;
      }
      try
      {
        throw null;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws android.os.RemoteException
    {
      // No branch here can end early, so the result is always null.
      int i = setDefaultImpl + 81;
      asInterface = i % 128;
      int i1 = i % 2;
      try
      {
        asBinder = ((onTransact = (asBinder + 3) % 128) + 97) % 128;
      }
      catch (Exception e)
      {
        throw e;
      }
      int i2 = setDefaultImpl + 7;
      asInterface = i2 % 128;
      int i3 = i2 % 2;
      return null;
    }

    @Override
    public android.content.Intent getLaunchIntentForPackage(String packageName) throws android.os.RemoteException
    {
      int setDefaultImpl;
      try
      {
        setDefaultImpl = Surface.Application.setDefaultImpl;
      }
      catch (Exception e)
      {
        throw e;
      }
      int i = setDefaultImpl + 41;
      int i1 = i % 128;
      int i2;
      int i3;
      l1:
      {
        l2:
        {
          l3:
          {
            int i4;
            try
            {
              asInterface = i1;
              int i5 = i % 2;
              // i2 stays 0 on every path. The test further down therefore passes only when i3 is
              // 1.
              i2 = 0;
              if (i5 != 0)
              {
                break l3;
              }
              i4 = asBinder + 19;
              // The shift count 15587 is masked to its low five bits, so this shifts by 3.
              onTransact = i4 >> 15587;
            }
            catch (Exception e)
            {
              throw e;
            }
            if (i4 * 2 != 0)
            {
              break l2;
            }
            i3 = 1;
            break l1;
          }
          int i4 = asBinder + 7;
          onTransact = i4 % 128;
          if ((i4 % 2 != 0 ? 13 : 23) == 23)
          {
            i3 = 1;
            break l1;
          }
        }
        int i4 = Surface.Application.setDefaultImpl + 103;
        asInterface = i4 % 128;
        if (i4 % 2 == 0)
        {
        }
        i3 = 0;
      }
      // Only i3 == 1 gets past this test. The parity of asInterface + 63 then decides between
      // returning null and the array access below.
      if ((i3 == 0 ? 1 : i2) == 0)
      {
        int i4 = asInterface + 63;
        Surface.Application.setDefaultImpl = i4 % 128;
        if (i4 % 2 != 0)
        {
          try
          {
            int length = ((Object[]) null).length;
            return null;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        return null;
      }
      try
      {
        throw null;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    @Override
    public String getNameForUid(int uid) throws android.os.RemoteException
    {
      // Both parity branches only move counters, so this method always returns null unless a
      // counter access fails.
      try
      {
        int i1 = asInterface + 77;
        setDefaultImpl = i1 % 128;
        l1:
        {
          if ((i1 % 2 != 0 ? 1 : 0) != 1)
          {
            int onTransact;
            Exception e;
            try
            {
              onTransact = Surface.Application.onTransact;
            }
            catch (Exception e1)
            {
              e = e1;
              throw e;
            }
            int i2 = (onTransact + 45) % 128;
            try
            {
              asBinder = i2;
              asBinder = (onTransact + 7) % 128;
              break l1;
            }
            catch (Exception e1)
            {
              e = e1;
            }
            throw e;
          }
          int onTransact = Surface.Application.onTransact;
          asBinder = (onTransact >> 44) * 25983;
          asBinder = (onTransact + 33) / 4779;
        }
        int i2 = asInterface + 11;
        setDefaultImpl = i2 % 128;
        int i3 = i2 % 2;
        return null;
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    @Override
    public java.util.List<String> getNamesForReferrer(String referrer) throws android.os.RemoteException
    {
      try
      {
        int setDefaultImpl;
        Exception e;
        try
        {
          setDefaultImpl = Surface.Application.setDefaultImpl;
        }
        catch (Exception e1)
        {
          e = e1;
          throw e;
        }
        int i = setDefaultImpl + 93;
        int i1 = i % 128;
        try
        {
          asInterface = i1;
        }
        catch (Exception e1)
        {
          e = e1;
          throw e;
        }
        int i2;
        // An i2 of 87 leads toward null and 30 toward the division. Which one depends on the
        // branch taken here and on asBinder + 61 or asBinder + 99.
        if (i % 2 == 0)
        {
          int asBinder = Surface.Application.asBinder;
          // Shift counts are masked to five bits: >> 22 then >>> 12, and below, >> 26.
          onTransact = asBinder >> 22 >>> 18412;
          int i3 = asBinder + 61;
          onTransact = i3 >> 346;
          if ((i3 + 5 != 0 ? 0 : 1) != 0)
          {
            i2 = 87;
          }
          else
          {
            i2 = 30;
          }
        }
        else
        {
          int asBinder = Surface.Application.asBinder;
          onTransact = (asBinder + 7) % 128;
          int i3 = asBinder + 99;
          onTransact = i3 % 128;
          if ((i3 % 2 != 0 ? 80 : 55) == 55)
          {
            i2 = 87;
          }
          else
          {
            i2 = 30;
          }
        }
        if (i2 != 30)
        {
          int i3 = asInterface + 103;
          Surface.Application.setDefaultImpl = i3 % 128;
          // On the 87 path, an even asInterface + 103 returns null directly.
          if ((i3 % 2 != 0 ? 91 : 63) != 63)
          {
            try
            {
              ((Surface.Application) null).superHashCode();
            }
            catch (Throwable e1)
            {
              throw e1;
            }
          }
          return null;
        }
        try
        {
          int i3 = 4 / 0;
          return null;
        }
        catch (Throwable e1)
        {
          throw e1;
        }
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws android.os.RemoteException
    {
      try
      {
        int i1 = asInterface + 119;
        setDefaultImpl = i1 % 128;
        int i2 = i1 % 2;
      }
      catch (Exception e)
      {
        throw e;
      }
      // This local copy shadows the static field of the same name. Later updates in this method go
      // to the copy.
      int onTransact = Surface.Application.onTransact;
      int i1 = onTransact + 39;
      asBinder = i1 % 128;
      int i2;
      // An odd sum sets i2 = 37 and skips to the return. An even one sets 82, which leads to the
      // division.
      if (i1 % 2 == 0)
      {
        i2 = 82;
        int i3 = asInterface + 33;
        setDefaultImpl = i3 % 128;
        int i4 = i3 % 2;
      }
      else
      {
        i2 = 37;
      }
      if ((i2 != 37 ? 58 : 80) == 58)
      {
        int i3 = setDefaultImpl + 23;
        asInterface = i3 % 128;
        int i4 = i3 % 2;
        try
        {
          int i5 = 16 / 0;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      // This adds to the local copy read above, not to the static field. Only asBinder receives
      // the result.
      onTransact += 23;
      asBinder = onTransact % 128;
      return null;
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws android.os.RemoteException
    {
      // No branch here, so the result is always null.
      int i = asInterface + 87;
      setDefaultImpl = i % 128;
      int i1 = i % 2;
      onTransact = ((asBinder = (onTransact + 55) % 128) + 25) % 128;
      int i2 = asInterface + 97;
      setDefaultImpl = i2 % 128;
      int i3 = i2 % 2;
      return null;
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws android.os.RemoteException
    {
      try
      {
        int i1 = asInterface + 47;
        Surface.Application.setDefaultImpl = i1 % 128;
        Exception e;
        if ((i1 % 2 != 0 ? 56 : 97) != 56)
        {
          int onTransact;
          try
          {
            onTransact = Surface.Application.onTransact;
          }
          catch (Exception e1)
          {
            e = e1;
            throw e;
          }
          int i2 = (onTransact + 121) % 128;
          try
          {
            asBinder = i2;
            asBinder = (onTransact + 73) % 128;
          }
          catch (Exception e1)
          {
            e = e1;
            throw e;
          }
        }
        else
        {
          // Local copy shadowing the field. The masked shifts below are << 27 and >>> 5, applied
          // after the division and the addition.
          int onTransact = Surface.Application.onTransact;
          asBinder = onTransact / 31 << 7387;
          asBinder = onTransact + 52 >>> 25829;
        }
        int setDefaultImpl;
        try
        {
          setDefaultImpl = Surface.Application.setDefaultImpl;
        }
        catch (Exception e1)
        {
          e = e1;
          throw e;
        }
        int i2 = setDefaultImpl + 123;
        int i3 = i2 % 128;
        try
        {
          asInterface = i3;
        }
        catch (Exception e1)
        {
          e = e1;
          throw e;
        }
        int i4 = i2 % 2;
        return null;
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    @Override
    public com.calvitia.sdk.server.virtualservice.pm.AssistContent<ActivityInfo> getPackageInfoActivities(String packageName,
        int flags) throws android.os.RemoteException
    {
      // Either branch ends in a null return. Only the counter updates differ.
      int setDefaultImpl;
      try
      {
        setDefaultImpl = Surface.Application.setDefaultImpl;
      }
      catch (Exception e)
      {
        throw e;
      }
      int i1 = setDefaultImpl + 15;
      int i2 = i1 % 128;
      try
      {
        asInterface = i2;
      }
      catch (Exception e)
      {
        throw e;
      }
      int i3;
      if ((i1 % 2 == 0 ? 25 : 94) != 25)
      {
        int asBinder = Surface.Application.asBinder;
        onTransact = (asBinder + 61) % 128;
        i3 = (asBinder + 49) % 128;
      }
      else
      {
        int asBinder = Surface.Application.asBinder;
        onTransact = (asBinder >> 44) * 8512;
        i3 = (asBinder + 78) * 4549;
      }
      // This overwrites the onTransact value set in the branch above. Only i3 remains.
      onTransact = i3;
      return null;
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws android.os.RemoteException
    {
      try
      {
        // An odd onTransact + 93 leaves i4 at 0 and returns null. An even sum sets i4 = 1 and
        // reaches the throw.
        int i2 = onTransact + 93;
        asBinder = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        Exception e;
        if ((i3 == 0 ? 1 : 0) == 1)
        {
          int setDefaultImpl;
          try
          {
            setDefaultImpl = Surface.Application.setDefaultImpl;
          }
          catch (Exception e1)
          {
            e = e1;
            throw e;
          }
          int i5 = setDefaultImpl + 75;
          int i6 = i5 % 128;
          try
          {
            Surface.Application.asInterface = i6;
          }
          catch (Exception e1)
          {
            e = e1;
            throw e;
          }
          int i7 = i5 % 2;
          i4 = 1;
        }
        else
        {
          int asInterface;
          try
          {
            asInterface = Surface.Application.asInterface;
          }
          catch (Exception e1)
          {
            throw e1;
          }
          int i5 = asInterface + 19;
          int i6 = i5 % 128;
          try
          {
            Surface.Application.setDefaultImpl = i6;
          }
          catch (Exception e1)
          {
            e = e1;
            throw e;
          }
          int i7 = i5 % 2;
        }
        if ((i4 != 1 ? 88 : 91) == 88)
        {
          return null;
        }
        try
        {
          throw null;
        }
        catch (Throwable e1)
        {
          throw e1;
        }
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    @Override
    public com.calvitia.sdk.server.virtualservice.pm.AssistContent<android.content.pm.ProviderInfo> getPackageInfoProviders(String packageName,
        int flags) throws android.os.RemoteException
    {
      int i1 = setDefaultImpl + 33;
      asInterface = i1 % 128;
      int i2 = i1 % 2;
      // An odd i3 selects 80 and the null-returning side. An even i3 selects 22 and the throw.
      int i3 = onTransact + 49;
      asBinder = i3 % 128;
      int i4;
      if ((i3 % 2 == 0 ? 0 : 1) != 0)
      {
        i4 = 80;
      }
      else
      {
        i4 = 22;
        int i5 = asInterface + 81;
        setDefaultImpl = i5 % 128;
        int i6 = i5 % 2;
      }
      if ((i4 == 80 ? 17 : 4) != 4)
      {
        int i5 = asInterface + 31;
        setDefaultImpl = i5 % 128;
        // On that side, an even asInterface + 31 returns null and an odd one takes the array
        // access.
        if (i5 % 2 != 0)
        {
          try
          {
            int length = ((Object[]) null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        return null;
      }
      try
      {
        throw null;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    @Override
    public com.calvitia.sdk.server.virtualservice.pm.AssistContent<ActivityInfo> getPackageInfoReceivers(String packageName,
        int flags) throws android.os.RemoteException
    {
      try
      {
        int i1 = asInterface + 15;
        setDefaultImpl = i1 % 128;
        int i2 = i1 % 2;
        int asBinder;
        Exception e;
        try
        {
          asBinder = Surface.Application.asBinder;
        }
        catch (Exception e1)
        {
          e = e1;
          throw e;
        }
        int i3 = (asBinder + 89) % 128;
        try
        {
          onTransact = i3;
          onTransact = (asBinder + 77) % 128;
        }
        catch (Exception e1)
        {
          e = e1;
          throw e;
        }
        // An odd asInterface + 61 returns null. An even one goes through the array access.
        int i4 = setDefaultImpl + 61;
        asInterface = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 0)
        {
          try
          {
            int length = ((Object[]) null).length;
            return null;
          }
          catch (Throwable e1)
          {
            throw e1;
          }
        }
        return null;
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    @Override
    public com.calvitia.sdk.server.virtualservice.pm.AssistContent<ServiceInfo> getPackageInfoServices(String packageName, int flags)
        throws android.os.RemoteException
    {
      try
      {
        Exception e;
        l1:
        {
          // A failed counter read leaves via break l1 and is rethrown after the block. So every
          // exception here ends at the same throw e.
          int asInterface;
          try
          {
            asInterface = Surface.Application.asInterface;
          }
          catch (Exception e1)
          {
            e = e1;
            break l1;
          }
          int i1 = asInterface + 5;
          Surface.Application.setDefaultImpl = i1 % 128;
          int i2 = i1 % 2;
          int i3 = 0;
          int i4;
          l2:
          {
            // i4 = 0 is the only outcome that returns null. With i2 even, asBinder + 117 must be
            // even. With i2 odd, the masked shifts are >>> 29 and << 26, and i5 / 4 must be 0, so
            // i5 must lie in -3..3.
            if ((i2 != 0 ? 0 : 1) != 0)
            {
              int asBinder = Surface.Application.asBinder;
              onTransact = (asBinder + 3) % 128;
              int i5 = asBinder + 117;
              onTransact = i5 % 128;
              if (i5 % 2 == 0)
              {
                i4 = 0;
                break l2;
              }
            }
            else
            {
              int asBinder = Surface.Application.asBinder;
              onTransact = asBinder * 5 >>> 23645;
              int i5 = asBinder + 117;
              onTransact = i5 << 4122;
              if ((i5 / 4 != 0 ? 0 : 1) != 0)
              {
                i4 = 0;
                break l2;
              }
            }
            int asInterface1;
            try
            {
              asInterface1 = Surface.Application.asInterface;
            }
            catch (Exception e1)
            {
              e = e1;
              break l1;
            }
            int i5 = asInterface1 + 13;
            int i6 = i5 % 128;
            try
            {
              Surface.Application.setDefaultImpl = i6;
            }
            catch (Exception e1)
            {
              e = e1;
              break l1;
            }
            int i7 = i5 % 2;
            i4 = 1;
          }
          // i3 is always 0, so this test passes exactly when i4 is 0.
          if ((i4 != 0 ? 1 : i3) != 1)
          {
            int setDefaultImpl;
            try
            {
              setDefaultImpl = Surface.Application.setDefaultImpl;
            }
            catch (Exception e1)
            {
              e = e1;
              break l1;
            }
            int i5 = setDefaultImpl + 3;
            int i6 = i5 % 128;
            try
            {
              Surface.Application.asInterface = i6;
            }
            catch (Exception e1)
            {
              e = e1;
              break l1;
            }
            int i7 = i5 % 2;
            return null;
          }
          try
          {
            throw null;
          }
          catch (Throwable e1)
          {
            throw e1;
          }
        }
        throw e;
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    @Override
    public SurfaceHolder getPackageInstaller() throws android.os.RemoteException
    {
      try
      {
        // Both blocks only advance counters, so the result is always null.
        int i = asInterface + 55;
        setDefaultImpl = i % 128;
        int i1 = i % 2;
      }
      catch (Exception e)
      {
        throw e;
      }
      int onTransact = Surface.Application.onTransact;
      asBinder = (onTransact + 71) % 128;
      asBinder = (onTransact + 93) % 128;
      int i = asInterface + 3;
      setDefaultImpl = i % 128;
      int i1 = i % 2;
      return null;
    }

    @Override
    public int getPackageUid(String packageName, int flags, int userId) throws android.os.RemoteException
    {
      int i2 = onTransact + 53;
      int i3 = i2 % 128;
      asBinder = i3;
      int i4 = i2 % 2;
      // i5 becomes 1 only when onTransact + 53 is even. Otherwise it becomes 0.
      int i5 = 1;
      int i6;
      if ((i4 == 0 ? 0 : 1) != 1)
      {
        int i7 = asInterface + 3;
        setDefaultImpl = i7 % 128;
        int i8 = i7 % 2;
        i6 = 71;
      }
      else
      {
        i6 = 59;
      }
      if ((i6 != 59 ? 25 : 22) != 22)
      {
        int i7 = setDefaultImpl + 47;
        asInterface = i7 % 128;
        int i8 = i7 % 2;
      }
      else
      {
        i5 = 0;
      }
      // i3 keeps the parity of i2, and adding 79 flips it. So an even i2, the case where i5 is 1,
      // always reaches the division. A normal return therefore always yields 0. Example:
      // onTransact 0 gives i2 = 53, i5 = 0 and i3 = 132, which is even, so the method returns 0.
      i3 += 79;
      onTransact = i3 % 128;
      if ((((i3 % 2 != 0 ? 31 : 78) != 31 ? 35 : 73) != 73 ? 37 : 23) != 23)
      {
        return i5;
      }
      try
      {
        int i7 = 19 / 0;
        return i5;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }
}
