/*
 * Exposes each PathResolver query as a static method, so callers need no reference to a resolver.
 * Every method fetches the lazily created resolver first and returns its answer unchanged. The
 * resolver is built on the first call to any method and then kept in a static field, so all
 * callers share its state.
 */
package core;

import java.io.File;

// Static shortcuts to the shared PathResolver instance.
public final class VirtualPaths {
    /**
     * Holds the resolver once it is created. Every static method reads it through getInstance,
     * never directly.
     */
    private static PathResolver sInstance;

    public static PathResolver getInstance() {
        // Created on first use rather than at class load, so loading VirtualPaths alone does not
        // construct a resolver.
        if (sInstance == null) {
            sInstance = new PathResolver();
        }
        return sInstance;
    }

    public static File rootDir() {
        return getInstance().rootDir();
    }

    public static File dataDir() {
        return getInstance().dataDir();
    }

    public static File userDir() {
        return getInstance().userDir();
    }

    public static File appDir() {
        return getInstance().appDir();
    }

    /**
     * Package-specific methods pass packageName straight through, leaving any checks on it to
     * PathResolver.
     */
    public static File packageDataDir(String packageName) {
        return getInstance().packageDataDir(packageName);
    }

    public static File packageCacheDir(String packageName) {
        return getInstance().packageCacheDir(packageName);
    }

    public static File packageLibDir(String packageName) {
        return getInstance().packageLibDir(packageName);
    }

    public static File systemDir() {
        return getInstance().systemDir();
    }

    public static File cacheDir() {
        return getInstance().cacheDir();
    }

    public static File configDir() {
        return getInstance().configDir();
    }

    public static File libDir() {
        return getInstance().libDir();
    }

    public static File tempDir() {
        return getInstance().tempDir();
    }

    public static File packageApkFile(String packageName) {
        return getInstance().packageApkFile(packageName);
    }

    public static File logDir() {
        return getInstance().logDir();
    }

    public static File packageDir() {
        return getInstance().packageDir();
    }

    public static File packageOdexFile(String packageName) {
        return getInstance().packageOdexFile(packageName);
    }

    public static File optimizedDir() {
        return getInstance().optimizedDir();
    }

    public static File storageDir() {
        return getInstance().storageDir();
    }

    public static File backupDir() {
        return getInstance().backupDir();
    }

    public static File packageConfigFile(String packageName) {
        return getInstance().packageConfigFile(packageName);
    }

    public static File packageSignatureFile(String packageName) {
        return getInstance().packageSignatureFile(packageName);
    }

    /**
     * resolve, resolvePath, child, mirror, redirect and sibling map a given file or path rather
     * than naming a fixed directory. Their rules live in PathResolver.
     */
    public static File resolve(File file) {
        return getInstance().resolve(file);
    }

    /**
     * The create flag is passed through unchanged, and PathResolver decides what it does.
     */
    public static String resolvePath(String path, boolean create) {
        return getInstance().resolvePath(path, create);
    }

    public static File child(File file, String name) {
        return getInstance().child(file, name);
    }

    public static File mirror(File file) {
        return getInstance().mirror(file);
    }

    public static File redirect(File file) {
        return getInstance().redirect(file);
    }

    public static File sibling(File file, String name) {
        return getInstance().sibling(file, name);
    }

    public static File accountDir() {
        return getInstance().accountDir();
    }

    public static File settingsDir() {
        return getInstance().settingsDir();
    }

    public static File profileDir() {
        return getInstance().profileDir();
    }

    public static File mediaDir() {
        return getInstance().mediaDir();
    }

    public static File externalDir() {
        return getInstance().externalDir();
    }

    /**
     * userId is forwarded as is, with no check made here.
     */
    public static File userRoot(int userId) {
        return getInstance().userRoot(userId);
    }
}
