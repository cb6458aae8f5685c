package core;

/**
 * Host-supplied hook on the virtual apps' activity lifecycle callbacks, named by class in PackageConfiguration and created in each app
 * process of the virtual space.
 */
public abstract class ActivityCallbackDelegate {
}
