package o;

/**
 * Common type of ShellCommandResolver and ShellResolverBase.
 */
public interface ShellResolverMarker {
}
