package o;

public abstract class ShellResolverBase implements ShellResolverMarker {
}
