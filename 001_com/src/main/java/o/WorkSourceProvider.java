package o;

import java.util.Map;

public abstract class WorkSourceProvider {
    
    
    public abstract Map<String, WorkSource> getWorkSources();
    
    /**
     * 默认返回null
     */
    public Map<String, HealthStatsWriter> getWriters() {
        // Subclasses without writers keep this default. Callers must handle null.
        return null;
    }
}
