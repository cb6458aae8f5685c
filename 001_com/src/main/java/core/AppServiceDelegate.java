package core;

/**
 * Host-supplied hook on the virtual apps' services being created and bound, named by class in PackageConfiguration and created in each app
 * process of the virtual space.
 */
public abstract class AppServiceDelegate {
}
