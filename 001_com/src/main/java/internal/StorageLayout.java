package internal;

import java.io.File;

/**
 * Where the virtual space keeps its apps' files: APKs, private data, and external data and OBB
 * folders. Per-package folders are named by package name under each root.
 */
public final class StorageLayout {
    private final File root;
    private final File externalRoot;

    StorageLayout(File root, File externalRoot) {
        this.root = root;
        this.externalRoot = externalRoot;
    }

    /** The space's own records: installed packages, permissions, accounts. */
    public File getSystemDir() {
        return new File(root, "system");
    }

    public File getAppRootDir() {
        return new File(root, "data/app");
    }

    public File getAppDir(String packageName) {
        return new File(getAppRootDir(), packageName);
    }

    /** APKs of the packages the reserved package (the host itself) installs. */
    public File getReservedAppRootDir() {
        return new File(root, "reserved/app");
    }

    public File getReservedAppDir(String packageName) {
        return new File(getReservedAppRootDir(), packageName);
    }

    public File getDataRootDir() {
        return new File(root, "data/user/0");
    }

    public File getDataDir(String packageName) {
        return new File(getDataRootDir(), packageName);
    }

    public File getExternalDataRootDir() {
        return new File(externalRoot, "Android/data");
    }

    public File getExternalDataDir(String packageName) {
        return new File(getExternalDataRootDir(), packageName);
    }

    public File getExternalObbRootDir() {
        return new File(externalRoot, "Android/obb");
    }

    public File getExternalObbDir(String packageName) {
        return new File(getExternalObbRootDir(), packageName);
    }
}
