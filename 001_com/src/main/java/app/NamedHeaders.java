/*
 * Pairs a name with a header map, both set once in the constructor; the map reference is stored
 * and returned as passed, without copying.
 */
package app;

import java.util.Map;

public class NamedHeaders {
    private final Map<String, String> headers;
    private final String name;

    public NamedHeaders(String str, Map<String, String> map) {
        this.name = str;
        this.headers = map;
    }

    public String getName() {
        return this.name;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }
}
