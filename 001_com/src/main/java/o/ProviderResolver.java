/*
 * Resolves content-provider intent filters per user on top of BaseIntentResolver, turning matched
 * ProviderIntentInfo filters into ResolveInfo entries. addProvider records a provider by component
 * name and registers each of its filters, and removeProvider undoes both. Each query entry point
 * stores its flags in queryFlags before delegating to the base resolver, which calls back into the
 * overrides here; buildResolveInfo reads those flags while the query runs. The static counters are
 * shared by all instances and rewritten on most calls, and their parities pick between branches in
 * nearly every method.
 */
package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ProviderResolver extends BaseIntentResolver {
    // Shared state for the parity checks that choose each call path.
    private static int routeCounter = 1;
    private static int routeSeed;
    private static int guardCounter = 1;
    private static int guardSeed;
    /**
     * Instance-wide, not per call: every queryIntent or queryProviders overwrites it, and
     * buildResolveInfo reads it during that query's callbacks, so two overlapping queries on one
     * instance would see each other's flags.
     */
    private int queryFlags;
    /**
     * Keyed by component name; addProvider checks it first, so adding the same component twice
     * registers its filters only once.
     */
    public final android.util.ArrayMap<android.content.ComponentName, PackageParser.Provider> providersByName = new android.util.ArrayMap<>();

    static {
        // The seed is 24, so guardSeed starts at 24 and the even check lets class initialization
        // complete.
        int seed = 1 + 23;
        guardSeed = seed % 128;
        if (seed % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    protected Object resolveFilter(IntentFilter intentFilter, int match, int userId) {
        int guard = guardSeed + 27;
        guardCounter = guard % 128;
        boolean proceed = false;
        if (guard % 2 != 0) {
            int route = routeCounter + 81;
            routeSeed = route % 128;
            if (route % 2 == 0) {
                proceed = true;
            }
        } else {
            int route = routeCounter >>> 28;
            routeSeed = route % 29171;
            if (route * 5 == 0) {
                proceed = true;
            }
        }
        // The cast relies on only ProviderIntentInfo filters being registered, which holds for
        // filters added through addProvider.
        PackageParser.ProviderIntentInfo info = (PackageParser.ProviderIntentInfo) intentFilter;
        if (proceed) {
            int check = guardSeed + 97;
            guardCounter = check % 128;
            ResolveInfo result;
            int next;
            if (check % 2 == 0) {
                result = buildResolveInfo(info, match, userId);
                next = routeSeed % 45 << 2679;
            } else {
                result = buildResolveInfo(info, match, userId);
                next = (routeSeed + 73) % 128;
            }
            routeCounter = next;
            return result;
        }
        buildResolveInfo(info, match, userId);
        throw new NullPointerException();
    }

    @Override
    protected boolean packageMatches(String pkgName, IntentFilter filter) {
        int guard = guardSeed + 15;
        guardCounter = guard % 128;
        boolean packageMatches;
        boolean passed;
        if (guard % 2 == 0) {
            routeCounter = routeSeed - 91 >> 30090;
            packageMatches = packageMatches(pkgName, (PackageParser.ProviderIntentInfo) filter);
            int route = routeCounter * 117;
            routeSeed = route / 20533;
            passed = route - 2 == 0;
        } else {
            routeCounter = (routeSeed + 101) % 128;
            packageMatches = packageMatches(pkgName, (PackageParser.ProviderIntentInfo) filter);
            int route = routeCounter + 73;
            routeSeed = route % 128;
            passed = route % 2 == 0;
        }
        if (passed) {
            int check = guardSeed + 105;
            guardCounter = check % 128;
            return packageMatches;
        }
        throw new NullPointerException();
    }

    @Override
    protected boolean isUnique(IntentFilter intentFilter, List list) {
        int guard = guardCounter + 79;
        guardSeed = guard % 128;
        boolean isUnique;
        int next;
        if (guard % 2 != 0) {
            routeCounter = routeSeed * 43 + 13937;
            isUnique = isUnique((PackageParser.ProviderIntentInfo) intentFilter, list);
            next = routeSeed / 41 << 11787;
        } else {
            routeCounter = (routeSeed + 123) % 128;
            isUnique = isUnique((PackageParser.ProviderIntentInfo) intentFilter, list);
            next = (routeSeed + 23) % 128;
        }
        routeCounter = next;
        return isUnique;
    }

    @Override
    protected IntentFilter[] newFilterArray(int size) {
        int guard = guardCounter + 81;
        guardSeed = guard % 128;
        routeSeed = (routeCounter + 47) % 128;
        PackageParser.ProviderIntentInfo[] info = newInfoArray(size);
        int route = routeSeed + 23;
        routeCounter = route % 128;
        if (route % 2 != 0) {
            int check = guardCounter + 113;
            guardSeed = check % 128;
            if (check % 2 != 0) {
                throw new NullPointerException();
            }
            return info;
        }
        throw new NullPointerException();
    }

    @Override
    protected Object onMatch(IntentFilter intentFilter) {
        int guard = guardSeed + 73;
        guardCounter = guard % 128;
        Object providerOf;
        boolean passed;
        if (guard % 2 != 0) {
            routeCounter = (routeSeed + 63) % 128;
            providerOf = providerOf((PackageParser.ProviderIntentInfo) intentFilter);
            int route = routeSeed + 43;
            routeCounter = route % 128;
            passed = route % 2 != 0;
        } else {
            routeCounter = (routeSeed >>> 127) % 6426;
            providerOf = providerOf((PackageParser.ProviderIntentInfo) intentFilter);
            int route = routeSeed >> 45;
            routeCounter = route / 5031;
            passed = route - 2 != 0;
        }
        if (passed) {
            return providerOf;
        }
        int check = guardCounter + 3;
        guardSeed = check % 128;
        check = guardSeed + 29;
        guardCounter = check % 128;
        throw new NullPointerException();
    }

    @Override
    protected boolean isAllowed(IntentFilter intentFilter, int userId) {
        int route = routeCounter + 13;
        routeSeed = route % 128;
        boolean proceed;
        if (route % 2 != 0) {
            int guard = guardSeed + 109;
            guardCounter = guard % 128;
            proceed = false;
        } else {
            proceed = true;
        }
        PackageParser.ProviderIntentInfo info = (PackageParser.ProviderIntentInfo) intentFilter;
        if (proceed) {
            boolean visible = isVisible(info, userId);
            int next = routeCounter + 99;
            routeSeed = next % 128;
            if (next % 2 != 0) {
                int guard = guardCounter + 65;
                guardSeed = guard % 128;
                throw new ArithmeticException("/ by zero");
            }
            int guard = guardCounter + 31;
            guardSeed = guard % 128;
            guard = guardSeed + 9;
            guardCounter = guard % 128;
            if (guard % 2 != 0) {
                return visible;
            }
            throw new ArithmeticException("/ by zero");
        }
        isVisible(info, userId);
        throw new NullPointerException();
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int route = (routeSeed + 57) % 128;
        routeCounter = route;
        if (defaultOnly) {
            int guard = guardCounter + 109;
            guardSeed = guard % 128;
            route += 103;
            routeSeed = route % 128;
            guard = guardCounter + 47;
            guardSeed = guard % 128;
        }
        // 65536 is 0x10000, the MATCH_DEFAULT_ONLY bit; with defaultOnly false every flag bit is
        // cleared, including 0x40, so no filter is attached to results.
        queryFlags = defaultOnly ? 65536 : 0;
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flags, int userId) {
        // Flags are stored exactly as given, so bits such as 0x40 reach buildResolveInfo
        // unchanged.
        this.queryFlags = flags;
        boolean z = false;
        // Only when the 0x10000 bit is set can the defaultOnly argument to the base query become
        // true, and then only under the counter parity check.
        if ((flags & 0x10000) != 0) {
            int guard = guardCounter + 43;
            guardSeed = guard % 128;
            int route = routeSeed + 117;
            routeCounter = route % 128;
            z = route % 2 != 0;
        } else {
            int guard = guardCounter + 3;
            guardSeed = guard % 128;
        }
        List<ResolveInfo> results = super.queryIntent(intent, resolvedType, z, userId);
        int route = routeCounter + 23;
        routeSeed = route % 128;
        if (route % 2 == 0) {
            int guard = guardSeed + 7;
            guardCounter = guard % 128;
            if (guard % 2 != 0) {
                return results;
            }
        }
        throw new NullPointerException();
    }

    /**
     * Queries a caller-supplied set of providers instead of every registered filter; each provider
     * contributes one array of its filters.
     */
    public List<ResolveInfo> queryProviders(Intent intent, String resolvedType, int flags, ArrayList<PackageParser.Provider> list, int userId) {
        int guard = guardSeed + 111;
        guardCounter = guard % 128;
        // A null list returns null before queryFlags is touched, so the previous query's flags
        // remain in place.
        if (list == null) {
            return null;
        }
        this.queryFlags = flags;
        boolean z = false;
        // Unlike the int queryIntent overload, the 0x10000 bit sets defaultOnly here without a
        // parity condition.
        if ((flags & 0x10000) != 0) {
            routeCounter = (routeSeed + 3) % 128;
            z = true;
        }
        int size = list.size();
        ArrayList filters = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            int check = guardSeed + 119;
            guardCounter = check % 128;
            routeSeed = (routeCounter + 21) % 128;
            // Providers whose intents list is null or empty add no array, so they can never appear
            // in the results.
            ArrayList<PackageParser.ProviderIntentInfo> intents = list.get(i).intents;
            if (intents != null) {
                int route = routeSeed + 119;
                routeCounter = route % 128;
                if (route % 2 == 0) {
                    int step = guardCounter + 79;
                    guardSeed = step % 128;
                    intents.size();
                    throw new NullPointerException();
                }
                int step = guardCounter + 107;
                guardSeed = step % 128;
                if (intents.size() > 0) {
                    // Each provider's filters are copied into a fresh array, so later changes to
                    // the provider's list do not alter this query's input.
                    PackageParser.ProviderIntentInfo[] infoArray = new PackageParser.ProviderIntentInfo[intents.size()];
                    intents.toArray(infoArray);
                    filters.add(infoArray);
                }
            }
        }
        List<ResolveInfo> queryProviders = super.queryProviders(intent, resolvedType, z, filters, userId);
        int check = guardSeed + 91;
        guardCounter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return queryProviders;
    }

    /**
     * Registration order matters: the map entry is written before any filter is added, and a
     * component already in the map returns immediately without re-adding filters.
     */
    public final void addProvider(PackageParser.Provider provider) {
        routeCounter = (routeSeed + 17) % 128;
        if (this.providersByName.containsKey(provider.getComponentName())) {
            return;
        }
        this.providersByName.put(provider.getComponentName(), provider);
        // A provider with no intents is still recorded in providersByName but adds no filters, so
        // it cannot match any intent query.
        int size = provider.intents.size();
        routeCounter = (routeSeed + 37) % 128;
        int i = 0;
        while (true) {
            boolean advance = false;
            if (i < size) {
                int guard = guardSeed + 119;
                guardCounter = guard % 128;
                advance = guard % 2 != 0;
            }
            if (!advance) {
                break;
            }
            routeSeed = (routeCounter + 49) % 128;
            PackageParser.ProviderIntentInfo providerIntentInfo = provider.intents.get(i);
            addFilter(providerIntentInfo);
            i++;
            routeSeed = (routeCounter + 67) % 128;
        }
        int guard = guardCounter + 85;
        guardSeed = guard % 128;
        if (guard % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Removes the map entry and each filter unconditionally; there is no check that the provider
     * was registered first.
     */
    public final void removeProvider(PackageParser.Provider provider) {
        this.providersByName.remove(provider.getComponentName());
        int size = provider.intents.size();
        routeCounter = (routeSeed + 75) % 128;
        for (int i = 0; i < size; i++) {
            int guard = guardSeed + 97;
            guardCounter = guard % 128;
            guard = guardSeed + 53;
            guardCounter = guard % 128;
            routeCounter = (routeSeed + 53) % 128;
            PackageParser.ProviderIntentInfo providerIntentInfo = provider.intents.get(i);
            removeFilter(providerIntentInfo);
            routeSeed = (routeCounter + 21) % 128;
        }
    }

    /**
     * Returns false when the result list already holds a provider with the same name and package,
     * which keeps one ResolveInfo per provider.
     */
    protected boolean isUnique(PackageParser.ProviderIntentInfo providerIntentInfo, List<ResolveInfo> list) {
        int guard = guardCounter + 67;
        guardSeed = guard % 128;
        routeCounter = (routeSeed + 61) % 128;
        android.content.pm.ProviderInfo providerInfo = providerIntentInfo.provider.info;
        // Scans from the last index down; an empty list starts at -1, skips the loop and returns
        // true.
        int size = list.size() - 1;
        guard = guardSeed + 65;
        guardCounter = guard % 128;
        while (size >= 0) {
            int route = routeSeed + 9;
            routeCounter = route % 128;
            boolean regular = true;
            if (route % 2 == 0) {
                int check = guardSeed + 55;
                guardCounter = check % 128;
                regular = check % 2 == 0;
            }
            android.content.pm.ProviderInfo other = list.get(size).providerInfo;
            if (!regular) {
                throw new ArithmeticException("/ by zero");
            }
            // Name and package are compared by reference with != and ==, so equal strings held in
            // distinct objects count as different providers.
            if (other.name != providerInfo.name) {
                int check = guardSeed + 19;
                guardCounter = check % 128;
            } else if (other.packageName == providerInfo.packageName) {
                routeCounter = (routeSeed + 47) % 128;
                return false;
            }
            size--;
        }
        return true;
    }

    /**
     * Allocates the typed array handed back through newFilterArray; its length is exactly the
     * requested size.
     */
    protected PackageParser.ProviderIntentInfo[] newInfoArray(int size) {
        int guard = guardSeed + 41;
        guardCounter = guard % 128;
        PackageParser.ProviderIntentInfo[] infoArr;
        boolean passed;
        if (guard % 2 == 0) {
            int current = routeCounter;
            routeSeed = current / 123 / 26046;
            infoArr = new PackageParser.ProviderIntentInfo[size];
            int shifted = current << 65;
            routeSeed = shifted + 18974;
            passed = shifted << 5 == 0;
        } else {
            int current = routeCounter;
            routeSeed = (current + 13) % 128;
            infoArr = new PackageParser.ProviderIntentInfo[size];
            int route = current + 111;
            routeSeed = route % 128;
            passed = route % 2 == 0;
        }
        if (!passed) {
            throw new ArithmeticException("/ by zero");
        }
        int check = guardSeed + 81;
        guardCounter = check % 128;
        check = guardCounter + 111;
        guardSeed = check % 128;
        return infoArr;
    }

    /**
     * Matches on the package that owns the provider, not on the filter's own data; a null pkgName
     * would throw from equals.
     */
    protected boolean packageMatches(String pkgName, PackageParser.ProviderIntentInfo filter) {
        int guard = guardCounter + 113;
        guardSeed = guard % 128;
        routeCounter = (routeSeed + 79) % 128;
        boolean equals = pkgName.equals(filter.provider.owner.packageName);
        routeCounter = (routeSeed + 115) % 128;
        guard = guardCounter + 71;
        guardSeed = guard % 128;
        return equals;
    }

    /**
     * Builds the per-user ResolveInfo for one filter and returns null to drop it from the results.
     */
    protected ResolveInfo buildResolveInfo(PackageParser.ProviderIntentInfo info, int match, int userId) {
        PackageParser.Provider provider = info.provider;
        // The owner's mExtras must be a PackageSettingEx, since its per-user state is read below;
        // any other type fails the cast.
        PackageSettingEx packageSettingEx = (PackageSettingEx) provider.owner.mExtras;
        // Enabled-state and flag filtering happen before any ProviderInfo is generated, so
        // disabled providers cost no generation work.
        if (!ComponentMatcher.isEnabledAndMatches(provider.info, queryFlags, userId)) {
            int guard = guardSeed + 117;
            guardCounter = guard % 128;
            routeSeed = guard % 2 == 0 ? routeCounter / 44 - 5207 : (routeCounter + 39) % 128;
            guard = guardSeed + 53;
            guardCounter = guard % 128;
            if (guard % 2 == 0) {
                throw new NullPointerException();
            }
            return null;
        }
        // Generates the ProviderInfo from the provider, the current queryFlags and the user's
        // package state; a null result means the provider is skipped for this user.
        android.content.pm.ProviderInfo packageProviderInfo = ComponentInfoGenerator.generateProviderInfo(provider, queryFlags, packageSettingEx.readUserState(userId), userId, null);
        if (packageProviderInfo == null) {
            int guard = guardSeed + 97;
            guardCounter = guard % 128;
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.providerInfo = packageProviderInfo;
        // 0x40 is GET_RESOLVED_FILTER; only with that bit is the matched filter attached to the
        // result, otherwise filter stays unset.
        if ((queryFlags & 0x40) != 0) {
            int route = routeCounter + 27;
            routeSeed = route % 128;
            resolveInfo.filter = info;
            if (route % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        // Priority and default flag come from the matched filter, and preferredOrder from the
        // owning package, so two filters of one provider can yield ResolveInfos with different
        // priorities.
        resolveInfo.priority = info.getPriority();
        resolveInfo.preferredOrder = provider.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = info.hasDefault;
        resolveInfo.labelRes = info.labelRes;
        resolveInfo.nonLocalizedLabel = info.nonLocalizedLabel;
        resolveInfo.icon = info.icon;
        routeSeed = (routeCounter + 65) % 128;
        return resolveInfo;
    }

    @Override
    protected void sortFilters(List filters) {
        int guard = guardCounter + 105;
        guardSeed = guard % 128;
        boolean passed;
        if (guard % 2 != 0) {
            int route = routeSeed * 39;
            routeCounter = route % 26655;
            passed = route % 4 != 0;
        } else {
            int route = routeSeed + 83;
            routeCounter = route % 128;
            passed = route % 2 != 0;
        }
        if (passed) {
            int check = guardSeed + 69;
            guardCounter = check % 128;
        }
        Collections.sort(filters, BaseIntentResolver.PRIORITY_COMPARATOR);
        if (passed) {
            routeSeed = (routeCounter + 69) % 128;
            return;
        }
        throw new NullPointerException();
    }

    protected Object providerOf(PackageParser.ProviderIntentInfo info) {
        // The returned object is the Provider that owns the filter, not the filter itself.
        int route = routeSeed = (routeCounter + 111) % 128;
        PackageParser.Provider provider = info.provider;
        int next = route + 27;
        routeCounter = next % 128;
        if (next % 2 == 0) {
            int guard = guardCounter + 55;
            guardSeed = guard % 128;
            if (guard % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        return provider;
    }

    /**
     * The returned value is computed from the shared counters alone; neither info nor userId is
     * read.
     */
    protected boolean isVisible(PackageParser.ProviderIntentInfo info, int userId) {
        int guard = guardSeed + 101;
        guardCounter = guard % 128;
        int current;
        boolean z;
        if (guard % 2 == 0) {
            current = routeCounter;
            int shifted = current << 70;
            routeSeed = shifted - 26774;
            z = shifted << 5 == 0;
        } else {
            current = routeCounter;
            int route = current + 15;
            routeSeed = route % 128;
            z = route % 2 == 0;
        }
        if (z) {
            int check = guardCounter + 31;
            guardSeed = check % 128;
        }
        boolean visible = !z;
        current += 109;
        routeSeed = current % 128;
        if (current % 2 != 0) {
            int check = guardSeed + 111;
            guardCounter = check % 128;
            throw new ArithmeticException("/ by zero");
        }
        return visible;
    }
}
