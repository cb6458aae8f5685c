package core;

/**
 * Host-supplied hook on the calls to one content provider authority of the virtual apps, named by class in PackageConfiguration and created in each app
 * process of the virtual space.
 */
public abstract class ContentProviderInterceptor {
}
