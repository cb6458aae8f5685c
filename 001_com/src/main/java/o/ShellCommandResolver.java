package o;

import java.util.List;

public interface ShellCommandResolver extends ShellResolverMarker {
    /**
     * Takes a list of strings and returns a single string.
     */
    String format(List<String> list);
}
