/*
 * Matches intents against the intent filters of registered services and turns each match into a
 * ServiceInfo-backed ResolveInfo. addService and removeService keep serviceMap and the resolver's
 * filter set in step. The query methods first store the caller's flags in an instance field and
 * then hand off to FilterResolver. The overridden base-class hooks cast each IntentFilter to
 * PackageParser.ServiceIntentInfo and forward to protected service-specific helpers. The stored
 * flags decide whether a service counts as enabled, how its ServiceInfo is generated, and whether
 * the matching filter is attached to the result.
 */
package internal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resolves intents against the intent filters of registered services.
 */
final class ServiceIntentResolver extends FilterResolver {
    /**
     * Keyed by the component name of each added service. addService inserts entries and
     * removeService deletes them, while the service's filters go through addFilter and
     * removeFilter. Adding a second service with an equal component name replaces the earlier map
     * entry.
     */
    public final ArrayMap<ComponentName, PackageParser.Service> serviceMap = new ArrayMap<>();

    // Counters that drive the opaque branch conditions below.
    private static int pathState;
    private static int pathIndex;
    private static int pathSeed = 1;
    private static int pathStep;
    /**
     * Holds the flags of the latest query on this instance. newServiceResult reads it, so each
     * query method assigns it before calling into the base class. Two overlapping queries on one
     * instance would share this single value.
     */
    private int flags;

    static {
        pathStep = 1;
        int step = 0 + 95;
        pathStep = step % 128;
    }

    /**
     * Builds the result for one matched filter by delegating to newServiceResult. A null from
     * there, for a disabled or ungeneratable service, is passed back unchanged.
     */
    @Override
    protected Object newResult(IntentFilter filter, int match, int userId) {
        int step = pathSeed + 23;
        pathIndex = step % 128;
        boolean evenPath;
        if (step % 2 != 0) {
            step = pathStep + 113;
            pathState = step % 128;
            evenPath = false;
        } else {
            step = pathState + 31;
            pathStep = step % 128;
            evenPath = true;
        }
        // The filter is cast to ServiceIntentInfo, so a filter of any other IntentFilter subtype
        // would throw ClassCastException here.
        ResolveInfo result = newServiceResult((PackageParser.ServiceIntentInfo) filter, match, userId);
        if (!evenPath) {
            step = pathStep + 113;
            pathState = step % 128;
            if (step % 2 == 0) {
                int trap = 2 / 0;
            }
        }
        return result;
    }

    /**
     * Reports the parsed service that declared the filter as its owner, via serviceForFilter.
     */
    @Override
    protected Object filterToOwner(IntentFilter filter) {
        int step = pathState + 41;
        pathStep = step % 128;
        pathSeed = (pathIndex + 123) % 128;
        Object owner = serviceForFilter((PackageParser.ServiceIntentInfo) filter);
        pathIndex = (pathSeed + 115) % 128;
        step = pathStep + 79;
        pathState = step % 128;
        return owner;
    }

    /**
     * Delegates to isServiceStopped, which on its regular path answers false whatever the userId,
     * so service filters are not filtered out as stopped.
     */
    @Override
    protected boolean isFilterStopped(IntentFilter filter, int userId) {
        int step = pathStep + 75;
        pathState = step % 128;
        pathSeed = (pathIndex + 101) % 128;
        boolean stopped = isServiceStopped((PackageParser.ServiceIntentInfo) filter, userId);
        step = pathSeed + 113;
        pathIndex = step % 128;
        if (step % 2 == 0) {
            step = pathStep + 33;
            pathState = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            step = pathStep + 23;
            pathState = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return stopped;
        }
        throw null;
    }

    /**
     * Checks whether the filter's declaring package equals packageName, via isPackageForService.
     */
    @Override
    protected boolean isPackageForFilter(String packageName, IntentFilter filter) {
        int step = pathStep + 5;
        pathState = step % 128;
        boolean trapAfter;
        decide:
        {
            if (step % 2 != 0) {
                step = pathSeed / 57;
                pathIndex = step >> 8505;
                if (step / 3 == 0) {
                    trapAfter = false;
                    break decide;
                }
            } else {
                step = pathSeed + 15;
                pathIndex = step % 128;
                if (step % 2 == 0) {
                    trapAfter = false;
                    break decide;
                }
            }
            step = pathState + 5;
            pathStep = step % 128;
            trapAfter = true;
        }
        boolean matches = isPackageForService(packageName, (PackageParser.ServiceIntentInfo) filter);
        if (trapAfter) {
            int trap = 31 / 0;
        }
        step = pathIndex + 59;
        pathSeed = step % 128;
        boolean checkAgain;
        if (step % 2 == 0) {
            step = pathStep + 33;
            pathState = step % 128;
            checkAgain = step % 2 == 0;
        } else {
            step = pathState + 11;
            pathStep = step % 128;
            checkAgain = false;
        }
        if (checkAgain) {
            step = pathState + 83;
            pathStep = step % 128;
            if (step % 2 != 0) {
                int trap = 63 / 0;
            }
        }
        return matches;
    }

    /**
     * Decides whether a matched filter may join the results gathered so far. allowServiceResult
     * reads dest as ResolveInfo entries, so dest must hold only ResolveInfo objects.
     */
    @Override
    protected boolean allowFilterResult(IntentFilter filter, List dest) {
        int step = pathSeed + 97;
        pathIndex = step % 128;
        boolean trapPath;
        if (step % 2 != 0) {
            step = pathStep + 5;
            pathState = step % 128;
            trapPath = step % 2 == 0;
        } else {
            trapPath = false;
        }
        PackageParser.ServiceIntentInfo info = (PackageParser.ServiceIntentInfo) filter;
        if (!trapPath) {
            boolean allowed = allowServiceResult(info, dest);
            step = pathStep + 45;
            pathState = step % 128;
            if (step % 2 != 0) {
                int trap = 32 / 0;
            }
            return allowed;
        }
        allowServiceResult(info, dest);
        throw null;
    }

    /**
     * Supplies a typed ServiceIntentInfo array of the requested length, built by newServiceArray.
     */
    @Override
    protected IntentFilter[] newArray(int size) {
        int step = pathStep + 103;
        pathState = step % 128;
        boolean trapPath;
        if (step % 2 != 0) {
            step = pathSeed + 78;
            pathIndex = step << 31896;
            trapPath = step / 5 != 0;
        } else {
            step = pathSeed + 45;
            pathIndex = step % 128;
            trapPath = step % 2 != 0;
        }
        PackageParser.ServiceIntentInfo[] infos = newServiceArray(size);
        if (trapPath) {
            int trap = 30 / 0;
            step = pathStep + 19;
            pathState = step % 128;
        }
        return infos;
    }

    /**
     * Boolean-style query: defaultOnly is translated into the 0x10000 flag and stored, then
     * matching runs in FilterResolver.queryIntent.
     */
    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int step = pathSeed + 33;
        pathIndex = step % 128;
        int matchFlags = 0;
        // 0x10000: only filters in the default category match
        if (step % 2 == 0) {
            if (!defaultOnly) {
                step = pathStep + 27;
                pathState = step % 128;
            } else {
                // For example, defaultOnly true gives flags 0x10000, so only filters in the
                // default category match. With defaultOnly false the flags stay 0.
                matchFlags = 0x10000;
            }
        } else {
            int trap = 83 / 0;
            if (defaultOnly) {
                step = pathState + 93;
                pathStep = step % 128;
                matchFlags = 0x10000;
            }
        }
        // Assigned before the super call so that newServiceResult, reached through newResult,
        // applies this query's flags.
        this.flags = matchFlags;
        List<ResolveInfo> results = super.queryIntent(intent, resolvedType, defaultOnly, userId);
        step = pathSeed + 11;
        pathIndex = step % 128;
        if (step % 2 == 0) {
            return results;
        }
        throw null;
    }

    /**
     * Flag-style query: the caller's flags are stored as given, so bits such as 0x40 reach
     * newServiceResult. defaultOnly is set only when bit 0x10000 is present.
     */
    public List<ResolveInfo> queryIntentWithFlags(Intent intent, String resolvedType, int queryFlags, int userId) {
        int step = pathSeed + 91;
        int index = step % 128;
        pathIndex = index;
        boolean defaultOnly = false;
        this.flags = queryFlags;
        if (step % 2 != 0) {
            boolean skip;
            int next;
            if ((queryFlags & 0x10000) != 0) {
                next = pathState + 89;
                pathStep = next % 128;
                skip = next % 2 == 0;
            } else {
                next = pathState + 123;
                pathStep = next % 128;
                skip = true;
            }
            if (skip) {
                index += 39;
                pathSeed = index % 128;
            } else {
                next = pathState + 105;
                pathStep = next % 128;
                defaultOnly = true;
            }
        } else if ((queryFlags & 0x10000) == 0) {
            index += 39;
            pathSeed = index % 128;
        } else {
            defaultOnly = true;
        }
        // Matching is delegated to the base class, and it runs only after this.flags was assigned
        // above.
        List<ResolveInfo> results = super.queryIntent(intent, resolvedType, defaultOnly, userId);
        step = pathState + 99;
        pathStep = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return results;
    }

    /**
     * Restricts matching to the given services instead of every registered one. Each service's
     * filters are packed into one array, and the resulting list of arrays goes to
     * queryIntentFromList.
     */
    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, int queryFlags,
            ArrayList<PackageParser.Service> services, int userId) {
        int step = pathState + 39;
        pathStep = step % 128;
        // A null services list yields null rather than an empty list, and in that case this.flags
        // is left unchanged.
        if (services == null) {
            pathIndex = (pathSeed + 79) % 128;
            return null;
        }
        this.flags = queryFlags;
        boolean defaultOnly;
        // As in queryIntentWithFlags, bit 0x10000 of queryFlags selects default-only matching.
        if ((queryFlags & 0x10000) == 0) {
            defaultOnly = false;
        } else {
            step = pathState + 85;
            pathStep = step % 128;
            defaultOnly = true;
        }
        // For example, with three services whose intents lists hold 2 filters, null and 0 filters,
        // only one array, of length 2, is added.
        int size = services.size();
        ArrayList filterArrays = new ArrayList<>(size);
        int index = 0;
        while (true) {
            if (index >= size) {
                return super.queryIntentFromList(intent, resolvedType, defaultOnly, filterArrays, userId);
            }
            ArrayList<PackageParser.ServiceIntentInfo> intents = services.get(index).intents;
            if (intents != null) {
                step = pathSeed + 13;
                pathIndex = step % 128;
                if (step % 2 != 0) {
                    step = pathStep + 43;
                    pathState = step % 128;
                    if (step % 2 != 0) {
                        int trap = 34 % 0;
                    } else {
                        int trap = 13 / 0;
                    }
                }
                // Services with an empty filter list add no array, so filterArrays can be shorter
                // than services.
                if (intents.size() > 0) {
                    PackageParser.ServiceIntentInfo[] infos = new PackageParser.ServiceIntentInfo[intents.size()];
                    intents.toArray(infos);
                    filterArrays.add(infos);
                    pathIndex = (pathSeed + 37) % 128;
                }
            }
            index++;
            pathSeed = (pathIndex + 77) % 128;
        }
    }

    /**
     * Registers a parsed service under its component name and then feeds its intent filters to
     * addFilter in list order. service.intents must not be null, because its size is read
     * unconditionally.
     */
    public final void addService(PackageParser.Service service) {
        int step = pathStep + 99;
        pathState = step % 128;
        pathSeed = (pathIndex + 57) % 128;
        // The map entry is written before any filter is added, so a lookup by component name can
        // already find the service while its filters are still being registered.
        this.serviceMap.put(service.getComponentName(), service);
        int size = service.intents.size();
        pathSeed = (pathIndex + 11) % 128;
        int index = 0;
        while (true) {
            boolean stop;
            if (index < size) {
                step = pathStep + 99;
                pathState = step % 128;
                stop = step % 2 != 0;
            } else {
                stop = true;
            }
            if (stop) {
                return;
            }
            step = pathStep + 27;
            pathState = step % 128;
            pathIndex = (pathSeed + 31) % 128;
            addFilter((PackageParser.ServiceIntentInfo) service.intents.get(index));
            index++;
            pathIndex = (pathSeed + 35) % 128;
            step = pathStep + 75;
            pathState = step % 128;
        }
    }

    /**
     * Undoes addService. It drops the map entry, then passes every filter in service.intents to
     * removeFilter, from index 0 up to size minus 1.
     */
    public final void removeService(PackageParser.Service service) {
        int step = pathSeed + 91;
        pathIndex = step % 128;
        boolean skipFirst;
        if (step % 2 != 0) {
            step = pathStep + 87;
            pathState = step % 128;
            skipFirst = true;
        } else {
            skipFirst = false;
        }
        int size;
        int index;
        if (skipFirst) {
            // The service is located only by getComponentName(), so the map entry is removed even
            // if the Service object differs from the one that was added.
            this.serviceMap.remove(service.getComponentName());
            size = service.intents.size();
            step = pathState + 53;
            pathStep = step % 128;
            index = 0;
        } else {
            this.serviceMap.remove(service.getComponentName());
            size = service.intents.size();
            index = 0;
        }
        while (true) {
            if (index >= size) {
                pathIndex = (pathSeed + 61) % 128;
                return;
            }
            // Both branches below remove the filter at index and advance by one, so each filter is
            // removed exactly once.
            step = pathIndex + 41;
            pathSeed = step % 128;
            boolean singleStep;
            if (step % 2 != 0) {
                step = pathStep + 31;
                pathState = step % 128;
                singleStep = true;
            } else {
                step = pathState + 77;
                pathStep = step % 128;
                singleStep = false;
            }
            if (singleStep) {
                removeFilter((PackageParser.ServiceIntentInfo) service.intents.get(index));
                index++;
                continue;
            }
            removeFilter((PackageParser.ServiceIntentInfo) service.intents.get(index));
            index++;
        }
    }

    /**
     * Rejects a filter whose service already appears in dest, so a service with several matching
     * filters is listed once. dest is scanned from its last element to its first, and the scan
     * stops at the first hit.
     */
    protected boolean allowServiceResult(PackageParser.ServiceIntentInfo filter, List<ResolveInfo> dest) {
        ServiceInfo filterInfo = filter.service.info;
        // If dest is empty, index starts at -1 and the method returns true immediately. If dest
        // holds two entries, indexes 1 and then 0 are checked.
        int index = dest.size() - 1;
        while (true) {
            if (index < 0) {
                return true;
            }
            int step = pathState + 61;
            pathStep = step % 128;
            boolean compare;
            check:
            {
                if (step % 2 == 0) {
                    step = pathIndex << 53;
                    pathSeed = step + 5901;
                    if (step % 3 != 0) {
                        compare = true;
                        break check;
                    }
                } else {
                    step = pathIndex + 25;
                    pathSeed = step % 128;
                    if (step % 2 != 0) {
                        compare = true;
                        break check;
                    }
                }
                step = pathStep + 87;
                pathState = step % 128;
                compare = false;
            }
            if (compare) {
                // Name and package are compared with ==, so two entries count as the same service
                // only when they share the same String instances. Equal but separate strings do
                // not match.
                ServiceInfo serviceInfo = dest.get(index).serviceInfo;
                // The same service is already among the results
                if (serviceInfo.name == filterInfo.name) {
                    String packageName = serviceInfo.packageName;
                    String filterPackageName = filterInfo.packageName;
                    if (packageName == filterPackageName) {
                        return false;
                    }
                    step = pathStep + 95;
                    pathState = step % 128;
                }
                index--;
                pathIndex = (pathSeed + 69) % 128;
                continue;
            }
            String name = dest.get(index).serviceInfo.name;
            String filterName = filterInfo.name;
            throw null;
        }
    }

    /**
     * Allocates a ServiceIntentInfo array whose elements are all null. A negative size throws
     * NegativeArraySizeException.
     */
    protected PackageParser.ServiceIntentInfo[] newServiceArray(int size) {
        int step = pathState + 107;
        pathStep = step % 128;
        boolean trapPath;
        decide:
        {
            if (step % 2 == 0) {
                step = pathSeed << 15;
                pathIndex = step >>> 9688;
                if (step << 2 == 0) {
                    trapPath = false;
                    break decide;
                }
            } else {
                step = pathSeed + 59;
                pathIndex = step % 128;
                if (step % 2 == 0) {
                    trapPath = false;
                    break decide;
                }
            }
            step = pathStep + 17;
            pathState = step % 128;
            trapPath = true;
        }
        PackageParser.ServiceIntentInfo[] infos = new PackageParser.ServiceIntentInfo[size];
        if (trapPath) {
            int trap = 96 / 0;
        }
        return infos;
    }

    /**
     * Compares the caller's package name with the package of the service that owns the filter.
     * packageName must be non-null, because equals is called on it.
     */
    protected boolean isPackageForService(String packageName, PackageParser.ServiceIntentInfo filter) {
        int step = pathState + 19;
        pathStep = step % 128;
        step = pathIndex + 57;
        pathSeed = step % 128;
        boolean regularPath;
        if (step % 2 != 0) {
            step = pathStep + 87;
            pathState = step % 128;
            regularPath = true;
        } else {
            regularPath = false;
        }
        String ownerPackage = filter.service.owner.packageName;
        if (regularPath) {
            boolean matches = packageName.equals(ownerPackage);
            pathSeed = (pathIndex + 15) % 128;
            step = pathState + 95;
            pathStep = step % 128;
            return matches;
        }
        packageName.equals(ownerPackage);
        throw null;
    }

    /**
     * Turns a matched filter into a ResolveInfo for userId, or into null when the service is not
     * enabled and matching under this.flags, or when no ServiceInfo can be generated.
     */
    protected ResolveInfo newServiceResult(PackageParser.ServiceIntentInfo filter, int match, int userId) {
        int step = pathIndex + 59;
        pathSeed = step % 128;
        boolean oddPath;
        if (step % 2 == 0) {
            step = pathState + 11;
            pathStep = step % 128;
            oddPath = false;
        } else {
            oddPath = true;
        }
        PackageParser.Service service;
        PackageSettingEx extras;
        if (oddPath) {
            service = filter.service;
            // The owning package's mExtras must be a PackageSettingEx. It supplies the per-user
            // state that is passed to generateServiceInfo.
            extras = (PackageSettingEx) service.owner.mExtras;
            // The enabled check runs before any ServiceInfo is built, so a rejected service costs
            // no generation work.
            if (!ComponentMatcher.isEnabledAndMatches(service.info, this.flags, userId)) {
                pathSeed = (pathIndex + 5) % 128;
                return null;
            }
        } else {
            service = filter.service;
            extras = (PackageSettingEx) service.owner.mExtras;
            boolean enabled = ComponentMatcher.isEnabledAndMatches(service.info, this.flags, userId);
            int trap = 78 / 0;
            if (!enabled) {
                pathSeed = (pathIndex + 5) % 128;
                return null;
            }
        }
        // The ServiceInfo is produced from the parsed service, the stored flags and the user's
        // state, and the result is tied to the queried userId.
        ServiceInfo info = ComponentInfoGenerator.generateServiceInfo(service, this.flags,
                extras.getUserState(userId), userId, null);
        if (info == null) {
            step = pathState + 107;
            pathStep = step % 128;
            step = pathStep + 41;
            pathState = step % 128;
            step = pathStep + 61;
            pathState = step % 128;
            if (step % 2 != 0) {
                pathSeed = pathIndex / 18 % 10307;
                return null;
            }
            pathSeed = (pathIndex + 97) % 128;
            return null;
        }
        // Fields are filled only after both null checks have passed, so callers never receive a
        // ResolveInfo without serviceInfo.
        ResolveInfo result = new ResolveInfo();
        result.serviceInfo = info;
        // 0x40: the caller asked for the matching filter as well
        if ((this.flags & 0x40) != 0) {
            step = pathState + 87;
            pathStep = step % 128;
            step = pathStep + 37;
            pathState = step % 128;
            result.filter = filter;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }
        // Priority, preferredOrder and match let the sort and the caller rank results. The label
        // and icon fields come from the filter rather than from the service.
        result.priority = filter.getPriority();
        result.preferredOrder = service.owner.mPreferredOrder;
        result.match = match;
        result.isDefault = filter.hasDefault;
        result.labelRes = filter.labelRes;
        result.nonLocalizedLabel = filter.nonLocalizedLabel;
        result.icon = filter.icon;
        return result;
    }

    /**
     * Orders the results in place with FilterResolver.priorityComparator, and the list itself is
     * changed rather than copied.
     */
    @Override
    protected void sortResults(List results) {
        pathSeed = (pathIndex + 81) % 128;
        Collections.sort(results, FilterResolver.priorityComparator);
        int step = pathSeed + 117;
        pathIndex = step % 128;
        boolean done;
        if (step % 2 != 0) {
            step = pathStep + 83;
            pathState = step % 128;
            done = false;
        } else {
            done = true;
        }
        if (done) {
            return;
        }
        step = pathState + 113;
        pathStep = step % 128;
        if (step % 2 != 0) {
            int trap = 45 / 0;
        }
    }

    /**
     * Returns the Service that declared the filter, which is the owner object reported by
     * filterToOwner.
     */
    protected Object serviceForFilter(PackageParser.ServiceIntentInfo filter) {
        int step = pathStep + 103;
        pathState = step % 128;
        PackageParser.Service service;
        int nextSeed;
        if (step % 2 == 0) {
            int index = pathIndex = (pathSeed + 69) % 128;
            service = filter.service;
            nextSeed = (index + 67) % 128;
        } else {
            int index = pathIndex = (pathSeed - 38) / 4781;
            service = filter.service;
            nextSeed = (index + 14) << 21482;
        }
        pathSeed = nextSeed;
        step = pathStep + 101;
        pathState = step % 128;
        return service;
    }

    /**
     * On its regular path this returns false without reading filter or userId, so the stopped
     * state of packages is not consulted here.
     */
    protected boolean isServiceStopped(PackageParser.ServiceIntentInfo filter, int userId) {
        int step = pathState + 65;
        pathStep = step % 128;
        int index = (pathSeed + 101) % 128;
        pathIndex = index;
        step = index + 119;
        pathSeed = step % 128;
        boolean regularPath;
        if (step % 2 == 0) {
            step = pathState + 25;
            pathStep = step % 128;
            regularPath = false;
        } else {
            regularPath = true;
        }
        if (regularPath) {
            step = pathStep + 39;
            pathState = step % 128;
            step = pathState + 1;
            pathStep = step % 128;
            return false;
        }
        throw null;
    }
}
