package installer;

import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageParser;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Installer session of the virtual package manager. It collects the APKs staged in the session
// directory, validates them and renames them to their install names.
public class VirtualInstallerSession extends IPackageInstallerSession.Stub {
    // Counters that drive the guard arithmetic spread through the session's methods.
    private static int noiseState;
    static final String APP_METADATA = "app.metadata";
    private static final FileFilter splitFilter;
    private static int guardSeed;
    private static FileFilter apkFilter;
    private static int noiseSeed;
    private static int guardState;
    private int versionCode;
    private File baseApk;
    private File stageDir;
    private float mode;
    private final List<File> apkFiles;
    private final List<File> splitFiles;
    final int sessionId;
    private String basePackageName;
    final SessionParams params;

    /**
     * Checked failure of a session step; errorCode goes with the message, and every throw in this
     * file uses -2.
     */
    class InstallException extends Exception {
        private static int seed = 1;
        private static int state;
        public final int errorCode;

        static {
            int step = 1 + 73;
            int next = step % 128;
            state = next;
        }

        InstallException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    // Parses every staged APK, renames it to base.apk or split_<name>.apk and records the base APK.
    private void validateApkInstallLocked() throws InstallException {
        int seed = guardSeed;
        int guard = ((seed | 0x61) << 1) - (seed ^ 0x61);
        guardState = guard % 128;
        int noise;
        int divisor;
        if ((guard % 2 != 0 ? 94 : 37) != 37) {
            noise = noiseSeed / 51;
            divisor = 8802;
        } else {
            int noiseBase = noiseSeed;
            noise = ((noiseBase & 0x51) << 1) + (noiseBase ^ 0x51);
            divisor = 128;
        }
        noiseState = noise % divisor;
        int marker;
        if ((noise % 2 != 0 ? 0 : 1) != 0) {
            marker = 80;
        } else {
            int step = guardSeed + 17;
            guardState = step % 128;
            marker = 84;
        }
        if (marker == 84) {
            baseApk = null;
            apkFiles.clear();
            this.splitFiles.clear();
            File stageDir = this.stageDir;
            FileFilter splitFilter = VirtualInstallerSession.splitFilter;
            int seedBlocked = guardSeed;
            int step = ((seedBlocked | 0x11) << 1) - (seedBlocked ^ 0x11);
            guardState = step % 128;
            ArrayChecks.isEmpty(stageDir.listFiles(splitFilter));
            throw null;
        }
        // Base, APK list and split list are reset before the directory is read again, so a
        // repeated validation starts from this listing alone and not from the previous run.
        baseApk = null;
        apkFiles.clear();
        this.splitFiles.clear();
        File[] files = this.stageDir.listFiles(splitFilter);
        // An empty or missing listing means nothing was staged, so the session fails instead of
        // going on with no APKs.
        if (ArrayChecks.isEmpty(files)) {
            throw new InstallException(-2, "No packages staged");
        }
        // Names already seen in this run. A base APK has a null split name, so a second base APK
        // counts as a repeat here too and fails as "split[null] has defined twice".
        Set<String> splitNames = new HashSet<>();
        int length = files.length;
        int index = 0;
        while (true) {
            int loopMarker;
            if (index < length) {
                int step = guardSeed + 121;
                guardState = step % 128;
                loopMarker = step % 2 != 0 ? 22 : 17;
            } else {
                loopMarker = 94;
            }
            if ((loopMarker != 94 ? 1 : 0) == 1) {
                File file = files[index];
                // Directories in the stage directory are skipped and never parsed.
                if (file.isDirectory()) {
                    int carry = (index & 1) << 1;
                    int sum = -(-(index ^ 1));
                    // This step equals index + 1, because 2*(a|b) - (a^b) is a + b; with index 2,
                    // carry is 0 and sum is 3, and (3 << 1) - 3 gives 3.
                    index = ((carry | sum) << 1) - (carry ^ sum);
                    continue;
                }
                PackageParser.ApkLite lite;
                try {
                    // A file that cannot be parsed fails the whole session with the parser's
                    // message, not just that file.
                    lite = PackageParser.parseApkLite(file, 256);
                } catch (PackageParser.PackageParserException e) {
                    throw new InstallException(-2, e.getMessage());
                }
                String splitName;
                String packageName;
                int versionCode;
                try {
                    splitName = lite.splitName;
                    packageName = lite.packageName;
                    versionCode = lite.versionCode;
                } catch (Exception e) {
                    throw new InstallException(-2, e.getMessage());
                }
                // HashSet.add returns false when the name is already present, so a split name seen
                // twice aborts validation.
                if ((splitNames.add(splitName) ? 32 : 76) != 32) {
                    Object[] formatArgs = {splitName};
                    throw new InstallException(-2, String.format("split[%s] has defined twice", formatArgs));
                }
                // Only the first parsed APK sets basePackageName and versionCode; later APKs do
                // not overwrite them.
                if ((((basePackageName == null ? 4 : 65) != 65 ? 0 : 1) != 1 ? 68 : 56) == 68) {
                    int step = guardSeed + 8 - 1;
                    guardState = step % 128;
                    basePackageName = packageName;
                    this.versionCode = versionCode;
                    int stepNext = guardState + 70 - 1;
                    guardSeed = stepNext % 128;
                    int noiseBase = noiseState;
                    noiseSeed = ((noiseBase ^ 0x3a) + ((noiseBase & 0x3a) << 1) - 1) % 128;
                }
                String fileName;
                // The install name comes from the split name alone: the base becomes "base.apk",
                // and split "config.xx" becomes "split_config.xx.apk".
                if (splitName == null) {
                    int noiseBase = noiseState;
                    int both = noiseBase & 0x79;
                    int either = (noiseBase | 0x79) & ~both;
                    int doubled = -(-(both << 1));
                    noiseSeed = ((either & doubled) + (either | doubled)) % 128;
                    int seedBase = guardSeed;
                    int step = (seedBase & 0x63) + (seedBase | 0x63);
                    guardState = step % 128;
                    fileName = "base.apk";
                } else {
                    StringBuilder builder = new StringBuilder();
                    int state = guardState;
                    int step = (state ^ 0x61) + ((state & 0x61) << 1);
                    guardSeed = step % 128;
                    if ((step % 2 == 0 ? 84 : 70) != 84) {
                        builder.append("split_");
                        builder.append(splitName);
                    } else {
                        builder.append("split_");
                        builder.append(splitName);
                        int trap = 45 / 0;
                    }
                    fileName = builder.append(".apk").toString();
                    int noiseBase = noiseState;
                    int stateSplit = guardState;
                    int stepSplit = (stateSplit ^ 0x4d) + ((stateSplit & 0x4d) << 1);
                    guardSeed = stepSplit % 128;
                    noiseSeed = ((noiseBase ^ 0x69) + ((noiseBase & 0x69) << 1)) % 128;
                }
                // When the name is rejected, the file stays under its staged name and is not added
                // to apkFiles.
                if ((!isValidFileName(fileName) ? 35 : 71) == 71) {
                    File target = new File(this.stageDir, fileName);
                    int step = guardState + 112 - 1;
                    guardSeed = step % 128;
                    // Renaming happens only when the staged file is not already at its install
                    // path, so a repeated validation leaves base.apk and existing split_*.apk
                    // files in place.
                    if ((((!file.equals(target) ? 0 : 1) != 1 ? 0 : 1) != 1 ? 0 : 1) != 1) {
                        int seedRename = guardSeed;
                        int stepRename = (seedRename ^ 0x39) + ((seedRename & 0x39) << 1);
                        guardState = stepRename % 128;
                        int noiseRename;
                        int divisorRename;
                        if ((stepRename % 2 != 0 ? 0 : 1) != 1) {
                            noiseRename = noiseSeed % 27;
                            divisorRename = 20415;
                        } else {
                            noiseRename = noiseSeed + 36 - 1;
                            divisorRename = 128;
                        }
                        noiseState = noiseRename % divisorRename;
                        if ((noiseRename % 2 == 0 ? 1 : 0) != 1) {
                            file.renameTo(target);
                            throw null;
                        }
                        int seedMove = guardSeed;
                        int stepMove = (seedMove ^ 0x21) + ((seedMove & 0x21) << 1);
                        guardState = stepMove % 128;
                        if (stepMove % 2 != 0) {
                            file.renameTo(target);
                            int trap = 16 / 0;
                        } else {
                            file.renameTo(target);
                        }
                    }
                    int kind;
                    // Only the APK with no split name becomes baseApk; the others are recorded
                    // only in apkFiles.
                    if (splitName == null) {
                        kind = 7;
                    } else {
                        int stateSplit = guardState;
                        int stepSplit = (stateSplit & 0x49) + (stateSplit | 0x49);
                        guardSeed = stepSplit % 128;
                        kind = 10;
                    }
                    if (kind != 10) {
                        int stepBase = guardSeed + 42 - 1;
                        guardState = stepBase % 128;
                        int either;
                        int both;
                        if (stepBase % 2 != 0) {
                            int noiseBase = noiseSeed;
                            either = noiseBase ^ 0x76 | noiseBase & 0x76;
                            both = (noiseBase | 0xb) & ~(noiseBase & 0xb);
                        } else {
                            int noiseBase = noiseSeed;
                            both = noiseBase & 0x59;
                            either = (noiseBase | 0x59) & ~both;
                        }
                        int doubled = -(-(both << 1));
                        noiseState = ((either & doubled) + (doubled | either)) % 128;
                        int seedBase = guardSeed;
                        int stepAfter = (seedBase ^ 0x45) + ((seedBase & 0x45) << 1);
                        guardState = stepAfter % 128;
                        baseApk = target;
                    }
                    // apkFiles holds the install path, not the staged path, because the rename
                    // above has moved the file there.
                    apkFiles.add(target);
                    int carry = (index & 1) << 1;
                    int sum = -(-(index ^ 1));
                    index = ((carry | sum) << 1) - (carry ^ sum);
                    continue;
                }
                int stepSkip = guardState + 45;
                guardSeed = stepSkip % 128;
                int noiseSkip = noiseSeed;
                int bothSkip = noiseSkip & 0x1d;
                int eitherSkip = noiseSkip ^ 0x1d | bothSkip;
                noiseState = (((bothSkip | eitherSkip) << 1) - (eitherSkip ^ bothSkip)) % 128;
                int seedSkip = guardSeed;
                int stepSkipNext = (seedSkip & 0x39) + (seedSkip | 0x39);
                guardState = stepSkipNext % 128;
            }
            // Install mode 1 needs a base APK among the staged files; other modes let a session
            // hold splits only.
            if ((params.installMode == 1 ? 0 : 1) == 0) {
                if (baseApk == null) {
                    throw new InstallException(-2, "base package required");
                }
                int seedEnd = guardSeed;
                int stepEnd = (seedEnd & 0x49) + (seedEnd | 0x49);
                guardState = stepEnd % 128;
            }
            return;
        }
    }

    // Shortens the text from its middle until its UTF-8 form fits in maxBytes, marking the cut with "...".
    private static void ellipsize(StringBuilder builder, int maxBytes) {
        int state = guardState;
        int guard = ((state | 0x2b) << 1) - (state ^ 0x2b);
        guardSeed = guard % 128;
        int noiseBase;
        int either;
        int mask;
        if ((guard % 2 == 0 ? 48 : 78) != 78) {
            noiseBase = noiseSeed;
            either = ~(noiseBase & 0x50) & (noiseBase | 0x50);
            mask = 81;
        } else {
            noiseBase = noiseSeed;
            either = noiseBase & ~0x53 | ~noiseBase & 0x53;
            mask = 83;
        }
        int doubled = (noiseBase & mask) << 1;
        noiseState = ((either ^ doubled) + ((doubled & either) << 1)) % 128;
        int step = guardSeed + 83;
        guardState = step % 128;
        byte[] bytes;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
            int trap = ((Object[]) null).length;
        } else {
            bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
        }
        int marker;
        // Text whose UTF-8 form already fits in maxBytes is left unchanged.
        if ((bytes.length > maxBytes ? 1 : 0) != 1) {
            marker = 36;
            int seed = guardSeed;
            int stepFit = (seed ^ 0x2f) + ((seed & 0x2f) << 1);
            guardState = stepFit % 128;
        } else {
            int stepOver = guardState + 15;
            guardSeed = stepOver % 128;
            marker = stepOver % 2 == 0 ? 2 : 75;
        }
        if (marker == 75) {
            int noiseNext = noiseSeed + 114 - 1;
            int stepTrim = guardSeed + 60 - 1;
            guardState = stepTrim % 128;
            noiseState = noiseNext % 128;
            while (true) {
                int loopMarker;
                // Trimming stops at maxBytes - 3 so that the three one-byte dots still fit. For
                // maxBytes 10 and "abcdefghijkl" (12 bytes), five middle characters go, leaving 7
                // bytes, and "..." brings the result to 10 bytes.
                if ((bytes.length > maxBytes - 3 ? 0 : 1) != 0) {
                    loopMarker = 62;
                    int seedFit = guardSeed;
                    int stepFit = (seedFit ^ 0x43) + ((seedFit & 0x43) << 1);
                    guardState = stepFit % 128;
                } else {
                    int stepLoop = guardState + 123;
                    guardSeed = stepLoop % 128;
                    loopMarker = 4;
                }
                if ((loopMarker != 4 ? 0 : 1) != 1) {
                    int stateDone = guardState;
                    int stepDone = (stateDone & 0x1d) + (stateDone | 0x1d);
                    guardSeed = stepDone % 128;
                    // The dots go in at the current middle, the place where the characters were
                    // removed.
                    builder.insert(builder.length() / 2, "...");
                    break;
                }
                int noiseLoop = noiseState;
                int sumLoop = (noiseLoop & 0x46) + (noiseLoop | 0x46);
                int mixed = ((sumLoop | 0xffffffff) << 1) - ~sumLoop;
                noiseSeed = mixed % 128;
                int seedLoop = guardSeed;
                int stepMix = (seedLoop ^ 7) + ((seedLoop & 7) << 1);
                guardState = stepMix % 128;
                // One char is removed per pass. The byte form is rebuilt each time because a
                // removed char can take one to three bytes, or half of a four-byte pair.
                builder.deleteCharAt(builder.length() / 2);
                bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
                int stateNext = guardState;
                int stepNext = ((stateNext | 0x1f) << 1) - (stateNext ^ 0x1f);
                guardSeed = stepNext % 128;
            }
        }
        int noiseEnd = noiseState;
        int high = (noiseEnd ^ 0x6d | noiseEnd & 0x6d) << 1;
        int low = -(~noiseEnd & 0x6d | noiseEnd & ~0x6d);
        noiseSeed = ((high ^ low) + ((low & high) << 1)) % 128;
    }
}
