package core;

import android.content.pm.IPackageInstallerSession;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.List;

/**
 * Binder stub for one install session. The counter fields are static, so every session instance
 * reads and advances the same values.
 */
public class PackageInstallerSession extends IPackageInstallerSession.Stub {
    // Counters mixed into the checks of the session methods.
    private static int stateA;
    private static final int DEFAULT_FLAG = 0;
    static final String METADATA_NAME = "app.metadata";
    private static int stateD;
    private static FileFilter fileFilter;
    private static int stateC;
    private static int stateB;
    private File sessionFile;
    private final Object sessionHandle;
    private float progress;
    private boolean sealed;
    private boolean destroyed;
    private boolean ready;
    private final List<File> pendingFiles;
    final String installerPackage;
    final int readMode;
    final int writeMode;
    final int flags;
    final SessionParams sessionParams;
    final File targetFile;

    /**
     * Carries a result code along with the message. runSession uses -110 for both a destroyed and
     * an unsealed session.
     */
    static class SessionException extends Exception {
        private static int instanceCount = 1;
        private static int lastCode;
        public final int code;

        static {
            // (1 + 73) % 128 evaluates to 74.
            lastCode = (1 + 73) % 128;
        }

        SessionException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // Installs the package of a sealed session and reports the result code.
    private void runSession() throws SessionException {
        stateD = (stateB + 11) % 128;
        int mixed = stateC + 87;
        int mixedMod = mixed % 128;
        int step = stateD + 93;
        stateB = step % 128;
        stateA = mixedMod;
        boolean checkDestroyedDirectly;
        if (step % 2 != 0) {
            checkDestroyedDirectly = mixed >> 3 == 0;
        } else {
            checkDestroyedDirectly = mixed % 2 == 0;
        }
        if (!checkDestroyedDirectly) {
            stateB = (stateD + 73) % 128;
            int check = stateD + 25;
            stateB = check % 128;
            // This counter state ends in an exception.
            if (check % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        // Destroyed is tested before sealed, so a destroyed session reports that reason even if it
        // was never sealed.
        if (destroyed) {
            throw new SessionException(-110, "Session destroyed");
        }
        if (!sealed) {
            throw new SessionException(-110, "Session not sealed");
        }
        stateB = (stateD + 15) % 128;
        stateB = (stateD + 73) % 128;
        stateC = (mixedMod + 85) % 128;
        // Any earlier session file is moved aside before the staging file is created.
        cleanup();
        stateD = (stateB + 105) % 128;
        try {
            createStagingFile();
            stateB = (stateD + 33) % 128;
        } catch (IOException e) {
            // A failure to create the staging file is only reported, and installation still goes
            // ahead.
            ErrorReporter.report(e);
        }
        prepareSession();
        this.ready = true;
        // Progress is set to half once preparation is done and before the install call.
        this.progress = 0.5F;
        setReady(true);
        NewInstallConfig installConfig = new NewInstallConfig.Builder().setIgnorePackageList(false)
                .setMutableDataAppDir(useMutableDataAppDir(this.sessionParams.packageName))
                .setSessionParams(this.sessionParams).setInstallerPackageName(this.installerPackage).build();
        boolean succeeded;
        // Without a session file, the target file is the one installed.
        if (this.sessionFile != null) {
            stateB = (stateD + 13) % 128;
            File file;
            // With more than one pending file the target file is installed; with one or none, the
            // session file itself is.
            if (this.pendingFiles.size() > 1) {
                stateA = (stateC + 93) % 128;
                file = this.targetFile;
            } else {
                int pick = stateD + 35;
                stateB = pick % 128;
                int mask = pick % 2 != 0 ? 35 : 89;
                file = this.sessionFile;
                int current = stateC;
                int next = ((mask & current) + (current | 0x59)) % 128;
                stateD = (stateB + 23) % 128;
                stateA = next;
            }
            if (PackageManagerClient.getDefault().installPackage(file.getPath(), installConfig, null).isSucceed()) {
                stateB = (stateD + 55) % 128;
                stateA = (stateC + 105) % 128;
                succeeded = true;
            } else {
                succeeded = false;
            }
        } else {
            stateD = (stateB + 67) % 128;
            int base = stateA + 113;
            int pick = stateD + 59;
            stateB = pick % 128;
            boolean unexpected;
            if (pick % 2 != 0) {
                stateC = base;
                base += 6;
                unexpected = base - 1 == 0;
            } else {
                stateC = base % 128;
                unexpected = base % 2 == 0;
            }
            if (unexpected) {
                stateB = (stateD + 103) % 128;
                PackageManagerClient client = PackageManagerClient.getDefault();
                String path = this.targetFile.getPath();
                stateD = (stateB + 101) % 128;
                client.installPackage(path, installConfig, null).isSucceed();
                // This counter state ends in an exception after the install call.
                throw new NullPointerException();
            }
            ResultParcel parcel = PackageManagerClient.getDefault()
                    .installPackage(this.targetFile.getPath(), installConfig, null);
            stateB = (stateD + 5) % 128;
            succeeded = parcel.isSucceed();
            stateD = (stateB + 21) % 128;
        }
        // The session is finished whether or not the install succeeded, and before the listener is
        // told.
        finishSession();
        // The listener gets 1 on success and -115 on failure.
        int result = 1;
        if (succeeded) {
            int pick = stateB + 25;
            stateD = pick % 128;
            if (pick % 2 == 0) {
                stateC = (stateA / 8) % 6694;
            } else {
                stateC = (stateA + 65) % 128;
            }
        } else {
            result = -115;
        }
        notifyListener(result, null, null);
    }

    // Moves an existing session file to its backup file when enabled.
    private void cleanup() {
        int step = stateB + 13;
        stateD = step % 128;
        if (step % 2 == 0) {
            stateC = 0;
        } else {
            stateC = (stateA + 121) % 128;
        }
        // With backup disabled, nothing is moved and the method returns early unless the counter
        // branch below throws.
        if (!InstallSettings.isBackupEnabled()) {
            int pick = stateD + 43;
            stateB = pick % 128;
            int current;
            int shifted;
            int operand;
            if (pick % 2 != 0) {
                current = stateC;
                shifted = current | 0x4d;
                operand = 82;
            } else {
                current = stateC;
                shifted = (current | 0x31) << 1;
                operand = 49;
            }
            int next = stateB + 55;
            stateD = next % 128;
            int value;
            if (next % 2 == 0) {
                value = shifted * (current ^ operand);
                // Java uses only the low five bits of an int shift count, so 27434 shifts by 10.
                stateA = value >> 27434;
            } else {
                value = shifted - (current ^ operand);
                stateA = value % 128;
            }
            if (value % 2 != 0) {
                int more = stateD + 119;
                stateB = more % 128;
                stateD = (stateB + 27) % 128;
                // This counter state ends in an exception.
                throw new NullPointerException();
            }
            return;
        }
        try {
            File existing = findSessionFile();
            // No existing session file means there is nothing to back up.
            if (existing == null) {
                stateD = (stateB + 53) % 128;
                stateD = (stateB + 35) % 128;
            } else {
                int current = stateA;
                int doubled = (current | 0x61) << 1;
                int diff = current ^ 0x61;
                int pick = stateD + 99;
                stateB = pick % 128;
                if (pick % 2 == 0) {
                    stateC = (doubled - diff) % 128;
                } else {
                    stateC = (doubled >>> diff) + 9737;
                }
                File backup = createBackupFile();
                int next = stateB + 29;
                stateD = next % 128;
                existing.renameTo(backup);
                int value = stateC;
                int mixed = next % 2 != 0 ? (value | 0x29) << 1 : value ^ 0x17;
                stateA = (mixed - (value ^ 0x29)) % 128;
            }
        } catch (Throwable t) {
            // Errors while finding or moving the file are reported and not rethrown, so they do
            // not end the session here.
            ErrorReporter.report(t);
        }
        int next = (stateA + 95) % 128;
        int pick = stateD + 25;
        stateB = pick % 128;
        stateC = next;
        // This counter state ends in an exception.
        if (pick % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }
}
