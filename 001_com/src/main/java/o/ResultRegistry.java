/*
 * Lazily created process-wide holder of a list of names. getInstance creates the single shared
 * instance under the class lock on its first call and returns that same instance afterwards.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ResultRegistry {

    private final List<String> names;
    private static ResultRegistry instance;
    
    public static ResultRegistry getInstance() {
        synchronized (ResultRegistry.class) {
            if (instance == null) {
                instance = new ResultRegistry();
            }
        }
        return instance;
    }

    public ResultRegistry() {
        names = new ArrayList<>();
    }
}
