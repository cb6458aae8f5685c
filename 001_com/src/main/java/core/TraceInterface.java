package core;

/**
 * Host-supplied hook on the ANR and native-crash traces of the virtual apps, named by class in PackageConfiguration and created in each app
 * process of the virtual space.
 */
public abstract class TraceInterface {
}
