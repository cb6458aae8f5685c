package o;

import java.util.List;

public interface GpsBatteryStats extends UEventObserver {
    /**
     * Takes a list of strings and returns a single string.
     */
    String format(List<String> list);
}
