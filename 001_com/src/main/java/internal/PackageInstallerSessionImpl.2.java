package internal;

import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.os.Bundle;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.io.File;
import java.io.IOException;

/**
 * Binder-side install session. It remembers the observer plus the last finish id and message, and
 * reports each finish to the session callback.
 */
public class PackageInstallerSessionImpl extends IPackageInstallerSession.Stub {
    /**
     * Used both as the in-session file name and as the suffix of the backup file name.
     */
    private static final String APP_METADATA_FILE = "app.metadata";
    // Counters whose parity picks the branch taken in the methods below.
    private static int opaqueCounter;
    private static int flowResult;
    private static int opaqueResult;
    private static int flowCounter;
    private IPackageInstallObserver2 activeObserver;
    private String activePackageName;
    private int activeSessionId;
    private final SessionManager.Callback callback;
    final String fileName;
    final int readPart;
    final int writePart;
    final int binderPart;
    private String packageName;
    final SessionParams params;

    /**
     * Returns app.metadata inside the session directory, or null when that file does not exist.
     * When the updated counter parity is even, it throws NullPointerException instead.
     */
    private File metadataFile() throws IOException {
        File file = new File(sessionDir(), APP_METADATA_FILE);
        // Worked example: flowCounter 120 gives next 145, so flowResult is 17. The value is odd,
        // so the file is returned unless the later parity check clears returnFile.
        int next = flowCounter + 26 - 1;
        flowResult = next % 128;
        boolean returnFile = next % 2 != 0;
        int seed;
        if (file.exists()) {
            seed = flowCounter;
            next = (seed & 45) + (45 | seed);
            flowResult = next % 128;
            if (next % 2 == 0) {
                // Java masks an int shift distance to its low five bits, so >>> 4451 shifts by 3.
                opaqueResult = opaqueCounter % 57 * 1 >>> 4451;
            } else {
                next = opaqueCounter + 66;
                opaqueResult = (~next + ((next & ~0) << 1)) % 128;
            }
            seed = flowCounter;
            flowResult = ((seed ^ 69) + ((seed & 69) << 1)) % 128;
        } else {
            seed = opaqueCounter;
            opaqueResult = (((seed ^ 93 | seed & 93) << 1) - (~seed & 93 | seed & ~93)) % 128;
            seed = flowCounter;
            flowResult = ((seed & 59) + (seed | 59)) % 128;
            // A missing file yields null rather than an exception, so callers must check for null.
            file = null;
        }
        seed = opaqueResult;
        next = (seed & 78) + (seed | 78) - 0 - 1;
        int counter = flowCounter;
        flowResult = (((counter | 91) << 1) - (counter ^ 91)) % 128;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            counter = flowCounter;
            flowResult = (((counter | 91) << 1) - (counter ^ 91)) % 128;
            counter = flowCounter;
            flowResult = ((counter ^ 81) + ((counter & 81) << 1)) % 128;
            returnFile = false;
        }
        if (returnFile) {
            flowCounter = (flowResult + 43) % 128;
            flowCounter = (flowResult + 34 - 1) % 128;
            return file;
        }
        // throw null raises NullPointerException.
        throw null;
    }

    /**
     * Builds <dirName>/<readPart>-app.metadata beside the session directory. For example, dirName
     * "s" and readPart 7 give parentOfSessionDir/s/7-app.metadata.
     */
    private File metadataBackupFile() throws IOException {
        File parentFile = sessionDir().getParentFile();
        StringBuilder stringBuilder = new StringBuilder();
        boolean returnFile = true;
        int seed = flowResult;
        int next = ((seed | 117) << 1) - (seed ^ 117);
        flowCounter = next % 128;
        stringBuilder.append(this.params.dirName).append(File.separator);
        seed = flowCounter;
        next = (seed & 49) + (seed | 49);
        flowResult = next % 128;
        if (next % 2 != 0) {
            stringBuilder.append(this.readPart);
        } else {
            stringBuilder.append(this.readPart);
            int length = ((Object[]) null).length;
        }
        File file = new File(parentFile, stringBuilder.append("-").append(APP_METADATA_FILE).toString());
        // Missing parent directories are created before the file is returned, so callers can write
        // to it directly. The result of mkdirs is not checked.
        if (!file.getParentFile().exists()) {
            seed = opaqueCounter;
            int masked = seed & 123;
            next = ((seed ^ 123 | masked) << 1) - ~-((seed | 123) & ~masked) - 1;
            opaqueResult = next % 128;
            if (next % 2 == 0) {
                next = flowCounter + 12 - 1;
                flowResult = next % 128;
                seed = flowCounter;
                flowResult = (((seed | 71) << 1) - (seed ^ 71)) % 128;
                file.getParentFile().mkdirs();
                throw null;
            }
            next = flowCounter + 22 - 1;
            flowResult = next % 128;
            if (next % 2 == 0) {
                file.getParentFile().mkdirs();
                seed = opaqueResult;
                int length = ((Object[]) null).length;
            } else {
                file.getParentFile().mkdirs();
                seed = opaqueResult;
            }
            int common = seed & 73;
            int diff = (seed | 73) & ~common;
            int carry = common << 1;
            opaqueCounter = (((diff | carry) << 1) - (diff ^ carry)) % 128;
            flowCounter = (flowResult + 15) % 128;
        } else {
            seed = flowCounter;
            flowResult = ((seed & 101) + (seed | 101)) % 128;
        }
        seed = opaqueCounter;
        int doubled = (seed | 27) << 1;
        next = flowResult + 93;
        flowCounter = next % 128;
        int value;
        int divisor;
        if (next % 2 != 0) {
            value = doubled * (seed & 27);
            opaqueResult = value % 7627;
            divisor = 5;
        } else {
            value = doubled - (seed ^ 27);
            opaqueResult = value % 128;
            divisor = 2;
        }
        // When the value divides evenly, the method throws instead of returning the file.
        if (value % divisor == 0) {
            next = flowResult + 78 - 1;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((PackageInstallerSessionImpl) null).superHashCode();
            }
            next = flowCounter + 69;
            flowResult = next % 128;
            returnFile = false;
        }
        if (returnFile) {
            return file;
        }
        throw null;
    }

    /**
     * Records the finish id and message, notifies the observer, logs, and then tells the callback
     * whether the install succeeded.
     */
    private void dispatchSessionFinished(int finishID, String message, Bundle extras) {
        int seed = flowCounter;
        int next = (seed ^ 77) + ((seed & 77) << 1);
        flowResult = next % 128;
        boolean success = false;
        int base;
        int mask;
        int extra;
        if (next % 2 != 0) {
            base = opaqueResult;
            mask = base & 95;
            extra = 95;
        } else {
            base = opaqueResult;
            mask = base ^ 33 | base & 33;
            extra = 124;
        }
        int merged = base | extra;
        next = (mask & merged) + (merged | mask);
        int reduced = next % 128;
        opaqueCounter = reduced;
        if (next % 2 != 0) {
            // The fields are assigned before this throw, so they already hold the new values even
            // on this path.
            this.activeSessionId = finishID;
            this.activePackageName = message;
            throw null;
        }
        seed = flowCounter;
        flowResult = (((seed | 55) << 1) - (seed ^ 55)) % 128;
        seed = flowCounter;
        flowResult = (((seed | 11) << 1) - (seed ^ 11)) % 128;
        this.activeSessionId = finishID;
        this.activePackageName = message;
        IPackageInstallObserver2 observer = this.activeObserver;
        seed = flowResult;
        flowCounter = (((seed | 119) << 1) - (seed ^ 119)) % 128;
        if (observer != null) {
            flowCounter = (flowResult + 3) % 128;
            seed = flowResult;
            next = ((seed | 59) << 1) - (seed ^ 59);
            flowCounter = next % 128;
            if (next % 2 != 0) {
                opaqueResult = reduced << 67 >> 0 >> 24668;
            } else {
                opaqueResult = ((reduced & 64) + (reduced | 64) - 0 - 1) % 128;
            }
            // An exception from the observer is passed to handleException and not rethrown. The
            // log and the callback still run afterwards.
            try {
                observer.onPackageInstalled(this.packageName, finishID, message, extras);
            } catch (Exception e) {
                PlatformUtils.handleException(e);
            }
        } else {
            flowCounter = (flowResult + 21) % 128;
        }
        seed = flowResult;
        next = ((seed | 3) << 1) - (seed ^ 3);
        flowCounter = next % 128;
        PlatformUtils.log("dispatchSessionFinished " + this.activeSessionId + " " + this.activePackageName, new Object[0]);
        // success becomes true only when finishID equals 0 on odd parity, or 1 on even parity.
        boolean matched;
        if (next % 2 != 0) {
            matched = finishID == 0;
        } else {
            matched = finishID == 1;
        }
        if (matched) {
            seed = flowResult;
            flowCounter = ((seed & 125) + (seed | 125)) % 128;
            next = flowCounter + 116 - 1;
            flowResult = next % 128;
            int value;
            int mixed;
            if (next % 2 != 0) {
                value = opaqueResult;
                int common = value & 41;
                mixed = common + (value ^ 41 | common);
            } else {
                value = opaqueResult;
                mixed = (value & 43) / (value & 34);
            }
            opaqueCounter = mixed % 128;
            opaqueCounter = (((value | 96) << 1) - (value ^ 96) - 34 - 1) % 128;
            success = true;
        }
        // The callback runs on every path that reaches here, whether or not an observer is set.
        this.callback.onSessionFinished(this, success);
        seed = opaqueCounter;
        next = (seed ^ 72) + ((seed & 72) << 1);
        opaqueResult = (((next | 0xffffffff) << 1) - ~next) % 128;
    }
}
