package core;

/**
 * Host-supplied hook on the virtual apps' Application lifecycle (created, terminated), named by class in PackageConfiguration and created in each app
 * process of the virtual space.
 */
public abstract class ApplicationLifecycleDelegate {
}
