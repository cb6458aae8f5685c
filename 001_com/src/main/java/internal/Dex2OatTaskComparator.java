package internal;

import com.calvitia.sdk.server.virtualservice.pm.Dex2OatManager;

import java.util.Comparator;

/**
 * Orders queued dex2oat tasks oldest first.
 */
public final class Dex2OatTaskComparator implements Comparator<Dex2OatManager.Dex2OatTaskInfo> {
    public static final Dex2OatTaskComparator INSTANCE = new Dex2OatTaskComparator();

    @Override
    public int compare(Dex2OatManager.Dex2OatTaskInfo t1, Dex2OatManager.Dex2OatTaskInfo t2) {
        return Dex2OatManager.compareByTimestamp(t1, t2);
    }
}
