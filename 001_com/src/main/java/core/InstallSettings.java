package core;

/**
 * Install switches of the virtual package installer's sessions.
 */
public final class InstallSettings {

    private InstallSettings() {
    }

    /**
     * Whether a session moves its app.metadata to the backup file beside the session directory
     * before it installs. No setting of the engine turns the backup on, so it stays off.
     */
    public static boolean isBackupEnabled() {
        return false;
    }
}
