package o;

import common.LogUtils;
import android.content.pm.ActivityInfo;

import com.calvitia.sdk.model.ConfigurationContext;

/**
 * Resolves proxy stub class names and stub provider authorities.
 */
public final class StubComponentNames {
   public static final int LIMIT = 100;
   public static final int NOT_SET = -1;
   public static final int ONE = 1;

   // Scrambled bookkeeping counters updated by every method; odd/even checks on them guard traps.
   private static int cachedIndex;
   private static int lastIndex;
   private static int nextIndex = 1;
   private static int pendingIndex = 1;

   static {
      pendingIndex = (0 + 83) % 128;
   }

   /**
    * Builds the proxy stub class name for the activity slot at index. A forced orientation of 1 or
    * 0 in the configuration wins over everything. Otherwise a picture-in-picture capable or forced
    * activity gets a PIP stub, a translucent or floating one gets a dialog stub, and the rest a
    * plain stub. Example: index 10, portrait, no PIP, not a dialog gives
    * "com.calvitia.sdk.proxy.ComponentProxyStubs$ActivityPortrait0a".
    */
   public static String activityStubName(int index, ActivityInfo info) {
      nextIndex = (lastIndex + 95) % 128;
      boolean portrait = isSpecialOrientation(info);
      boolean landscape = hasFixedOrientation(info);
      // 0x400000 marks activities that support picture-in-picture
      boolean supportsPictureInPicture = (info.flags & 0x400000) != 0;
      boolean dialog = isTranslucentOrFloating(info);
      // Configuration overrides are read on every call, so a change to them affects the next name
      // resolved.
      ConfigurationContext configuration = StringBuilderPrinter.getDefault().getConfiguration();
      int forceOrientation = configuration.getForceOrientation();
      boolean forcePictureInPicture = configuration.isForcePictureInPicture();
      String stubName;
      resolved:
      {
         if (1 != forceOrientation) {
            if (forceOrientation == 0) {
               lastIndex = (nextIndex + 115) % 128;
               stubName = "ActivityPIPLandscape";
            } else {
               if (!supportsPictureInPicture) {
                  int seed = lastIndex;
                  int step = seed + 75;
                  nextIndex = step % 128;
                  if (step % 2 == 0) {
                     throw null;
                  }
                  if (!forcePictureInPicture) {
                     if (!dialog) {
                        // Portrait is tested before landscape, so an activity matching both checks
                        // gets the portrait stub.
                        if (portrait) {
                           seed += 31;
                           nextIndex = seed % 128;
                           if (seed % 2 != 0) {
                              stubName = "ActivityPortrait";
                              break resolved;
                           }
                           throw null;
                        }
                        stubName = landscape ? "ActivityLandscape" : "Activity";
                        break resolved;
                     }
                     // There is no portrait dialog stub, so a portrait dialog falls through to
                     // "ActivityDialog".
                     if (landscape) {
                        cachedIndex = (pendingIndex + 77) % 128;
                        seed += 107;
                        nextIndex = seed % 128;
                        if (seed % 2 != 0) {
                           pendingIndex = (cachedIndex + 49) % 128;
                           stubName = "ActivityDialogLandscape";
                           break resolved;
                        }
                        throw null;
                     }
                     stubName = "ActivityDialog";
                     break resolved;
                  }
               }
               // PIP stubs keep the same orientation precedence: portrait, then landscape, then
               // plain.
               if (portrait) {
                  nextIndex = (lastIndex + 107) % 128;
                  stubName = "ActivityPIPPortrait";
               } else if (!landscape) {
                  stubName = "ActivityPIP";
               } else {
                  stubName = "ActivityPIPLandscape";
               }
            }
         } else {
            int step = cachedIndex + 23;
            pendingIndex = step % 128;
            lastIndex = step % 2 == 0 ? (nextIndex + 45) >> 7447 : (nextIndex + 7) % 128;
            stubName = "ActivityPIPPortrait";
         }
      }

      // The slot index goes in as two-digit hex, matching the suffix the provider and service
      // names use.
      return "com.calvitia.sdk.proxy.ComponentProxyStubs$" + stubName + toHex(index);
   }

   /**
    * True for the landscape family of screenOrientation values this method matches (0, 6, 11, and
    * 8 on one path). The activity and PIP stubs use it to pick the landscape variant.
    */
   public static boolean hasFixedOrientation(ActivityInfo info) {
      int step = pendingIndex + 91;
      cachedIndex = step % 128;
      int seed = nextIndex;
      boolean mixed;
      if (step % 2 == 0) {
         int next = seed + 19;
         lastIndex = next % 128;
         mixed = next % 2 != 0;
      } else {
         int next = seed % 118;
         lastIndex = next / 12762;
         mixed = next << 5 != 0;
      }

      int state;
      if (mixed) {
         int next = cachedIndex + 73;
         pendingIndex = next % 128;
         state = next % 2 == 0 ? 67 : 41;
      } else {
         state = 26;
      }

      int orientation = info.screenOrientation;
      matched:
      {
         if (state == 26) {
            if (orientation == 0) {
               break matched;
            }
         } else {
            int trap = 45 / 0;
            if (orientation == 0) {
               break matched;
            }
            cachedIndex = (pendingIndex + 65) % 128;
         }

         if (orientation != 6) {
            int next = cachedIndex + 23;
            pendingIndex = next % 128;
            if (next % 2 == 0) {
               lastIndex = (seed << 4) % 2444;
               if (orientation == 88) {
                  break matched;
               }
            } else {
               seed += 5;
               lastIndex = seed % 128;
               if (orientation == 8) {
                  break matched;
               }
            }
            if (orientation == 11) {
               break matched;
            }
            return false;
         }
      }

      cachedIndex = (pendingIndex + 65) % 128;
      return true;
   }

   /**
    * True for the portrait family of screenOrientation values this method matches (1, 7, 9, 12,
    * and 15 on one path). The activity and PIP stubs use it to pick the portrait variant.
    */
   public static boolean isSpecialOrientation(ActivityInfo info) {
      int step = cachedIndex + 49;
      pendingIndex = step % 128;
      int seed = lastIndex;
      if (step % 2 == 0) {
         nextIndex = (seed >> 107) << 6988;
      } else {
         nextIndex = (seed + 77) % 128;
      }
      int orientation = info.screenOrientation;

      boolean result;
      resolved:
      {
         matched:
         {
            if (orientation == 1) {
               break matched;
            }
            seed += 81;
            nextIndex = seed % 128;
            if (seed % 2 == 0) {
               if (orientation == 15) {
                  break matched;
               }
            } else {
               boolean evenStep = false;
               if (orientation != 7) {
                  int next = pendingIndex + 115;
                  cachedIndex = next % 128;
                  evenStep = next % 2 == 0;
               }
               if (!evenStep) {
                  break matched;
               }
            }
            if (orientation != 9 && orientation != 12) {
               result = false;
               break resolved;
            }
         }
         cachedIndex = (pendingIndex + 5) % 128;
         result = true;
      }

      int next = nextIndex + 57;
      lastIndex = next % 128;
      if (next % 2 != 0) {
         cachedIndex = (pendingIndex + 101) % 128;
         throw null;
      }
      return result;
   }

   /**
    * True if the activity theme declares any one of window floating, translucent or
    * show-wallpaper. Failures while resolving or reading the theme are reported and never
    * propagate.
    */
   private static boolean isTranslucentOrFloating(ActivityInfo info) {
      nextIndex = (lastIndex + 81) % 128;
      boolean showWallpaper;
      boolean translucent;
      boolean floating;
      resolved:
      {
         missing:
         {
            Throwable error;
            failed:
            {
               failedEarly:
               {
                  int translucentAttr;
                  int floatingAttr;
                  int wallpaperAttr;
                  VerbatimX509Certificate.Activity activity;
                  try {
                     int[] attrs = InternalStyleable.Styleable.Window.get();
                     translucentAttr = InternalStyleable.Styleable.Window_windowIsTranslucent.get();
                     floatingAttr = InternalStyleable.Styleable.Window_windowIsFloating.get();
                     wallpaperAttr = InternalStyleable.Styleable.Window_windowShowWallpaper.get();
                     activity = VerbatimX509Certificate.getInstance()
                           .obtainStyledAttributes(info.packageName, info.theme, attrs);
                     if (activity == null) {
                        // No styled attributes for the package's theme is not an error: every flag
                        // falls back to false and nothing is reported.
                        break missing;
                     }
                  } catch (Throwable e) {
                     error = e;
                     break failedEarly;
                  }

                  int step = lastIndex + 43;
                  nextIndex = step % 128;
                  android.content.res.TypedArray array = activity.typedArray;
                  if (step % 2 == 0) {
                     int trap = 90 / 0;
                     if (array != null) {
                        cachedIndex = (pendingIndex + 67) % 128;
                     }
                  }
                  if (array == null) {
                     break missing;
                  }

                  // The wallpaper flag is read on its own first, so a failure on this read alone
                  // resets all three flags to false and reports the error.
                  try {
                     showWallpaper = array.getBoolean(wallpaperAttr, false);
                  } catch (Throwable e) {
                     error = e;
                     break failedEarly;
                  }
                  translucent = false;
                  try {
                     translucent = activity.typedArray.getBoolean(translucentAttr, false);
                     floating = activity.typedArray.getBoolean(floatingAttr, false);
                     break resolved;
                  } catch (Throwable e) {
                     error = e;
                     // A failure while reading translucency or floating lands here, past the
                     // resets below, so a wallpaper flag already read keeps its value and can
                     // still make the method return true.
                     break failed;
                  }
               }
               showWallpaper = false;
               translucent = false;
            }
            LogUtils.reportError(error);
            pendingIndex = (cachedIndex + 95) % 128;
            floating = false;
            break resolved;
         }
         pendingIndex = (cachedIndex + 107) % 128;
         floating = false;
         showWallpaper = false;
         translucent = false;
      }

      if (!floating) {
         pendingIndex = (cachedIndex + 69) % 128;
         if (!translucent) {
            pendingIndex = (cachedIndex + 5) % 128;
            if (!showWallpaper) {
               return false;
            }
            lastIndex = (nextIndex + 37) % 128;
         }
      }
      lastIndex = (nextIndex + 103) % 128;
      return true;
   }

   /**
    * Reads the hex suffix that toHex produces, so "0a" gives 10. A non-hex or null string throws
    * NumberFormatException.
    */
   public static int parseHex(String hex) {
      nextIndex = (lastIndex + 115) % 128;
      int parsed = Integer.parseInt(hex, 16);
      int step = lastIndex + 19;
      nextIndex = step % 128;
      if (step % 2 == 0) {
         cachedIndex = (pendingIndex + 45) % 128;
         throw null;
      }
      cachedIndex = (pendingIndex + 105) % 128;
      pendingIndex = (cachedIndex + 93) % 128;
      return parsed;
   }

   public static android.net.Uri providerUri(int index) {
      android.net.Uri uri = android.net.Uri.parse("content://" + providerAuthority(index));
      int step = lastIndex + 101;
      nextIndex = step % 128;
      if (step % 2 == 0) {
         cachedIndex = (pendingIndex + 43) % 128;
         throw null;
      }
      cachedIndex = (pendingIndex + 91) % 128;
      return uri;
   }

   /**
    * Authority of this package's stub provider for a slot, e.g. index 3 gives
    * "<package>.calvitia.stub.provider03".
    */
   public static String providerAuthority(int index) {
      String authority = baseAuthority() + toHex(index);
      int step = nextIndex + 23;
      lastIndex = step % 128;
      if (step % 2 != 0) {
         cachedIndex = (pendingIndex + 107) % 128;
         pendingIndex = (cachedIndex + 61) % 128;
         throw null;
      }
      pendingIndex = (cachedIndex + 121) % 128;
      return authority;
   }

   public static String baseAuthority() {
      String authority = HostEnvironment.getPackageName() + ".calvitia.stub.provider";
      nextIndex = (lastIndex + 79) % 128;
      int step = cachedIndex + 77;
      pendingIndex = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      return authority;
   }

   /**
    * Content URI of the host-side stub provider for the given package and slot.
    */
   public static android.net.Uri hostUri(int index, String packageName) {
      android.net.Uri uri = android.net.Uri.parse("content://" + hostAuthority(index, packageName));
      lastIndex = (nextIndex + 59) % 128;
      int step = pendingIndex + 59;
      cachedIndex = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return uri;
   }

   public static String hostAuthority(int index, String packageName) {
      String authority = hostBaseAuthority(packageName) + toHex(index);
      int step = nextIndex + 71;
      lastIndex = step % 128;
      if (step % 2 != 0) {
         pendingIndex = (cachedIndex + 87) % 128;
         throw null;
      }
      int next = pendingIndex + 19;
      cachedIndex = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return authority;
   }

   /**
    * Same suffix as baseAuthority, but built on the host package resolved for packageName instead
    * of the current one.
    */
   public static String hostBaseAuthority(String packageName) {
      String authority = ViewGroupOverlay.getDefault().getHostPackageName(packageName) + ".calvitia.stub.provider";
      int step = nextIndex + 19;
      lastIndex = step % 128;
      if (step % 2 != 0) {
         cachedIndex = (pendingIndex + 39) % 128;
         throw null;
      }
      int next = cachedIndex + 111;
      pendingIndex = next % 128;
      if (next % 2 == 0) {
         int trap = 72 / 0;
      }
      return authority;
   }

   /**
    * A nonzero foreground selects the ForegroundService stub family, and zero selects the plain
    * Service family. Both take the same two-digit hex suffix.
    */
   public static String serviceStubName(int index, int reserved, int foreground) {
      lastIndex = (nextIndex + 59) % 128;
      if (foreground != 0) {
         String stubName = "com.calvitia.sdk.proxy.ComponentProxyStubs$ForegroundService" + toHex(index);
         lastIndex = (nextIndex + 69) % 128;
         return stubName;
      }

      String stubName = "com.calvitia.sdk.proxy.ComponentProxyStubs$Service" + toHex(index);
      int step = nextIndex + 119;
      lastIndex = step % 128;
      if (step % 2 == 0) {
         cachedIndex = (pendingIndex + 31) % 128;
      } else {
         cachedIndex = (pendingIndex + 67) % 128;
         int trap = 49 / 0;
         return stubName;
      }
      cachedIndex = (pendingIndex + 45) % 128;
      return stubName;
   }

   /**
    * Two lowercase hex digits, zero-padded, e.g. 3 gives "03" and 255 gives "ff". The width is
    * only a minimum: 256 gives "100" and -1 gives "ffffffff", so names line up in two-digit form
    * only for 0 to 255.
    */
   public static String toHex(int value) {
      lastIndex = (nextIndex + 113) % 128;
      String hex = String.format("%02x", value);
      int step = lastIndex + 25;
      nextIndex = step % 128;
      if (step % 2 == 0) {
         cachedIndex = (pendingIndex + 105) % 128;
         throw null;
      }
      pendingIndex = (cachedIndex + 119) % 128;
      cachedIndex = (pendingIndex + 103) % 128;
      return hex;
   }
}
