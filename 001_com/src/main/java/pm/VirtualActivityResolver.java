/*
 * Resolves intents to activities registered in a per-instance table, building one ResolveInfo per
 * matching intent filter for a given user. Activities enter through addActivity and leave through
 * removeActivity, which keep the component map and the filter set of the base resolver in step.
 * Each query entry point first stores the caller's query flags in the shared flags field and then
 * delegates to the base resolver. The base resolver calls back into newResult, allowFilterResult
 * and sortResults, and buildResolveInfo reads that stored flags value to decide what each result
 * contains. The nested Source types hand out one value iterator per filter, and
 * retainFiltersWithValues consumes those iterators to narrow a filter list.
 */
package pm;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.PackageUserStateEx;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Matches intents against PackageParser activity filters, so each match carries the activity's
 * component info rather than a bare filter.
 */
final class VirtualActivityResolver extends VirtualIntentResolver {
    /**
     * Filled once by the static initializer. It is read only by hasSendOrViewAction, as a
     * set-membership test on a filter's actions.
     */
    private static final java.util.Set<String> SEND_ACTIONS;
    /**
     * Keyed by the component name the activity reports. Adding an activity with the same component
     * again replaces its map entry, but addFilter is still called for each of its filters.
     */
    public final android.util.ArrayMap<android.content.ComponentName, PackageParser.Activity> activities;
    /**
     * Holds the flags of the most recent query. Each query method writes it before delegating, and
     * buildResolveInfo reads it once per match, so it must be set before the base resolver starts
     * matching.
     */
    private int flags;
    // Branch counters; their parity picks the path each call takes.
    private static int flowSeed = 1;
    private static int flowStep = 1;
    private static int flowMark;
    private static int flowTick;

    VirtualActivityResolver() {
        this.activities = new android.util.ArrayMap<>();
    }

    @Override
    protected boolean isFilterStopped(android.content.IntentFilter filter, int userId) {
        int next = flowSeed + 17;
        flowMark = next % 128;
        boolean trap = next % 2 != 0;
        if (!trap) {
            next = flowTick + 65;
            flowStep = next % 128;
        } else {
            next = flowStep + 117;
            flowTick = next % 128;
        }
        boolean compatible = isCompatible((PackageParser.ActivityIntentInfo) filter, userId);
        if (trap) {
            int unused = 77 / 0;
            next = flowTick + 51;
            flowStep = next % 128;
        }
        flowMark = (flowSeed + 71) % 128;
        return compatible;
    }

    @Override
    protected boolean isPackageForFilter(String packageName, android.content.IntentFilter filter) {
        int next = flowMark + 99;
        flowSeed = next % 128;
        boolean trap = next % 2 == 0;
        if (trap) {
            next = flowTick + 7;
            flowStep = next % 128;
        } else {
            next = flowStep + 29;
            flowTick = next % 128;
        }
        boolean samePackage = isSamePackage(packageName, (PackageParser.ActivityIntentInfo) filter);
        if (trap) {
            int unused = 9 / 0;
            next = flowStep + 115;
            flowTick = next % 128;
        }
        return samePackage;
    }

    @Override
    protected Object getFilterLabel(android.content.IntentFilter filter) {
        int next = flowMark + 77;
        flowSeed = next % 128;
        boolean trap = next % 2 == 0;
        if (trap) {
            next = flowStep + 3;
            flowTick = next % 128;
        }
        Object label = getActivity((PackageParser.ActivityIntentInfo) filter);
        if (trap) {
            int unused = 25 / 0;
        }
        next = flowTick + 35;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return label;
    }

    @Override
    public java.util.List<ResolveInfo> queryIntent(android.content.Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int next = flowTick + 49;
        flowStep = next % 128;
        int seed = flowSeed;
        next = seed + 25;
        flowMark = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        boolean matchDefault = false;
        if (defaultOnly) {
            next = flowTick + 67;
            flowStep = next % 128;
            matchDefault = next % 2 != 0;
        }
        int queryFlags = 0;
        if (matchDefault) {
            seed += 109;
            flowMark = seed % 128;
            if (seed % 2 != 0) {
                throw null;
            }
            // 0x10000 is the value of PackageManager.MATCH_DEFAULT_ONLY.
            queryFlags = 0x10000;
        }
        this.flags = queryFlags;
        // The base query calls newResult for each hit, and newResult reads the flags value just
        // stored.
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    @Override
    protected Object newResult(android.content.IntentFilter filter, int match, int userId) {
        int next = flowTick + 123;
        flowStep = next % 128;
        ResolveInfo info;
        boolean trap;
        if (next % 2 == 0) {
            flowSeed = flowMark >> 109 >>> 25941;
            info = buildResolveInfo((PackageParser.ActivityIntentInfo) filter, match, userId);
            int scaled = flowSeed / 52;
            flowMark = scaled * 32295;
            trap = scaled + 5 != 0;
        } else {
            flowSeed = (flowMark + 19) % 128;
            info = buildResolveInfo((PackageParser.ActivityIntentInfo) filter, match, userId);
            next = flowSeed + 23;
            flowMark = next % 128;
            trap = next % 2 != 0;
        }
        if (trap) {
            throw null;
        }
        next = flowStep + 21;
        flowTick = next % 128;
        return info;
    }

    @Override
    protected android.content.IntentFilter[] newArray(int size) {
        int next = flowSeed + 65;
        flowMark = next % 128;
        if (next % 2 != 0) {
            next = flowStep + 59;
            flowTick = next % 128;
            next = flowTick + 7;
            flowStep = next % 128;
            newInfoArray(size);
            throw null;
        }
        PackageParser.ActivityIntentInfo[] infos = newInfoArray(size);
        flowSeed = (flowMark + 3) % 128;
        next = flowTick + 93;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return infos;
    }

    @Override
    protected void sortResults(java.util.List list) {
        int next = flowTick + 1;
        flowStep = next % 128;
        boolean trap;
        if (next % 2 == 0) {
            int shifted = flowSeed >> 56;
            flowMark = shifted << 9107;
            trap = shifted - 3 != 0;
        } else {
            next = flowSeed + 113;
            flowMark = next % 128;
            trap = next % 2 != 0;
        }
        if (trap) {
            next = flowTick + 73;
            flowStep = next % 128;
        }
        // Orders results with the shared priority comparator of VirtualIntentResolver, which sorts
        // the list in place.
        Collections.sort(list, VirtualIntentResolver.resolvePrioritySorter);
        if (trap) {
            int unused = 21 / 0;
        }
    }

    @Override
    protected boolean allowFilterResult(android.content.IntentFilter filter, java.util.List list) {
        int next = flowStep + 125;
        flowTick = next % 128;
        boolean allowed;
        if (next % 2 != 0) {
            flowSeed = flowMark * 61 + 16911;
            allowed = containsSameActivity((PackageParser.ActivityIntentInfo) filter, list);
            flowSeed = flowMark + 105 - 24889;
        } else {
            flowSeed = (flowMark + 61) % 128;
            allowed = containsSameActivity((PackageParser.ActivityIntentInfo) filter, list);
            flowSeed = (flowMark + 95) % 128;
        }
        next = flowTick + 45;
        flowStep = next % 128;
        return allowed;
    }

    /**
     * Takes raw query flags instead of a boolean. The default-only choice comes from bit 0x10000,
     * and the whole value is stored for buildResolveInfo. Example: 0x10040 gives defaultOnly true,
     * and each result then carries its filter.
     */
    public java.util.List<ResolveInfo> queryIntentForFlags(android.content.Intent intent, String resolvedType, int queryFlags, int userId) {
        int next = flowStep + 75;
        flowTick = next % 128;
        int mark = flowMark;
        flowSeed = (mark + 7) % 128;
        this.flags = queryFlags;
        boolean defaultOnly = true;
        if ((queryFlags & 0x10000) == 0) {
            next = flowTick + 31;
            flowStep = next % 128;
            defaultOnly = false;
        } else {
            next = flowStep + 15;
            flowTick = next % 128;
            mark += 125;
            flowSeed = mark % 128;
        }
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Matches only against the filters of the given activities, not the whole registered set, and
     * it reads flags the same way as queryIntentForFlags.
     */
    public java.util.List<ResolveInfo> queryIntents(android.content.Intent intent, String resolvedType, int queryFlags,
            java.util.ArrayList<PackageParser.Activity> packageActivities, int userId) {
        int next = flowStep + 3;
        flowTick = next % 128;
        int mark = (flowSeed + 69) % 128;
        flowMark = mark;
        // A null activity list yields a null result, not an empty list, on the path that returns.
        if (packageActivities == null) {
            mark += 9;
            flowSeed = mark % 128;
            next = flowSeed + 101;
            flowMark = next % 128;
            if (next % 2 != 0) {
                int unused = 13 / 0;
            }
            return null;
        }
        this.flags = queryFlags;
        boolean defaultOnly;
        if ((queryFlags & 0x10000) != 0) {
            next = flowTick + 25;
            flowStep = next % 128;
            defaultOnly = true;
        } else {
            next = flowStep + 83;
            flowTick = next % 128;
            defaultOnly = false;
        }
        int size = packageActivities.size();
        // One entry per activity that has filters, each entry being an array of that activity's
        // filters.
        java.util.ArrayList filterArrays = new java.util.ArrayList<>(size);
        flowMark = (flowSeed + 67) % 128;
        next = flowStep + 83;
        flowTick = next % 128;
        for (int index = 0; index < size; index++) {
            java.util.ArrayList<PackageParser.ActivityIntentInfo> intents = packageActivities.get(index).intents;
            // Activities with a null or empty filter list add nothing. Example: three activities
            // where one has no filters give a list of two arrays.
            if (intents != null && intents.size() > 0) {
                next = flowStep + 15;
                flowTick = next % 128;
                PackageParser.ActivityIntentInfo[] infos = new PackageParser.ActivityIntentInfo[intents.size()];
                // toArray fills the presized array in place, so the array holds exactly the
                // activity's filters in their list order.
                intents.toArray(infos);
                filterArrays.add(infos);
                if (next % 2 != 0) {
                    int unused = 87 / 0;
                }
            }
            next = flowTick + 87;
            flowStep = next % 128;
        }
        // The base resolver matches only the arrays built above, and it still calls back into
        // newResult and allowFilterResult.
        java.util.List<ResolveInfo> results = super.queryIntentFromList(intent, resolvedType, defaultOnly, filterArrays, userId);
        next = flowMark + 47;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 62 / 0;
        }
        return results;
    }

    // Returns true unless the list already holds an activity with the same name and package.
    protected boolean containsSameActivity(PackageParser.ActivityIntentInfo filter, java.util.List<ResolveInfo> list) {
        // Scans the list from the last entry back to the first. The name is compared before the
        // package, so the package check runs only for entries whose class name already matches.
        ActivityInfo filterActivity = filter.activity.info;
        for (int index = list.size() - 1; index >= 0; index--) {
            ActivityInfo activityInfo = list.get(index).activityInfo;
            if (Objects.equals(activityInfo.name, filterActivity.name)) {
                int next = flowStep + 43;
                flowTick = next % 128;
                flowSeed = (flowMark + 1) % 128;
                // Objects.equals treats two null names or packages as equal, so such entries count
                // as the same activity.
                if (Objects.equals(activityInfo.packageName, filterActivity.packageName)) {
                    int seed = flowSeed;
                    next = seed + 41;
                    flowMark = next % 128;
                    boolean same = false;
                    if (next % 2 != 0) {
                        next = flowTick + 83;
                        flowStep = next % 128;
                        next = flowTick + 101;
                        flowStep = next % 128;
                        same = true;
                    }
                    seed += 61;
                    flowMark = seed % 128;
                    if (seed % 2 == 0) {
                        return same;
                    }
                    throw null;
                }
            }
            int next = flowTick + 11;
            flowStep = next % 128;
        }
        // Reached when no entry matches both name and package, including when the list is empty.
        return true;
    }

    /**
     * Builds the result for one matched filter. It returns null when the activity is filtered out
     * by the enabled check or when no ActivityInfo can be generated.
     */
    protected ResolveInfo buildResolveInfo(PackageParser.ActivityIntentInfo filter, int match, int userId) {
        PackageParser.Activity activity = filter.activity;
        // The owning package's extras must be a PackageSettingEx, or the cast throws
        // ClassCastException. They supply the per-user state below.
        PackageSettingEx packageSetting = (PackageSettingEx) activity.owner.mExtras;
        // Checks the activity against the stored query flags for this user before any result
        // object is built.
        boolean enabled = ComponentMatcher.isEnabledAndMatches(activity.info, flags, userId);
        boolean skip = false;
        if (!enabled) {
            int next = flowTick + 89;
            flowStep = next % 128;
            skip = next % 2 != 0;
            next = flowTick + 85;
            flowStep = next % 128;
        }
        if (skip) {
            flowMark = (flowSeed + 5) % 128;
            return null;
        }
        int activityFlags = flags;
        PackageUserStateEx userState = packageSetting.getUserState(userId);
        // Builds a per-user ActivityInfo from the activity, the stored flags and that user's
        // package state. A null result means the activity yields no entry.
        ActivityInfo activityInfo = ComponentInfoFactory.generateActivityInfo(activity, activityFlags, userState, userId, null);
        if (activityInfo == null) {
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = activityInfo;
        // 0x40 is PackageManager.GET_RESOLVED_FILTER, and only when it is set does the result keep
        // a reference to the matching filter.
        if ((flags & 0x40) != 0) {
            int next = flowMark + 115;
            flowSeed = next % 128;
            resolveInfo.filter = filter;
            if (next % 2 == 0) {
                throw null;
            }
        }
        // Priority, default flag, label and icon come from the filter, while preferredOrder comes
        // from the owning package. Priorities lowered by addActivity show up here as 0.
        resolveInfo.priority = filter.getPriority();
        resolveInfo.preferredOrder = activity.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = filter.hasDefault;
        resolveInfo.labelRes = filter.labelRes;
        resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
        resolveInfo.icon = filter.icon;
        int next = flowStep + 59;
        flowTick = next % 128;
        return resolveInfo;
    }

    protected PackageParser.ActivityIntentInfo[] newInfoArray(int size) {
        // Allocates an empty filter array of the requested length, and newArray and queryIntents
        // rely on that length.
        int next = flowStep + 3;
        flowTick = next % 128;
        int seed = flowSeed = (flowMark + 69) % 128;
        PackageParser.ActivityIntentInfo[] infos = new PackageParser.ActivityIntentInfo[size];
        flowMark = (seed + 49) % 128;
        next = flowStep + 47;
        flowTick = next % 128;
        return infos;
    }

    protected boolean isCompatible(PackageParser.ActivityIntentInfo filter, int userId) {
        // Returns false for every filter and user; the arguments are not read.
        int next = flowStep + 105;
        flowTick = next % 128;
        int seed = flowSeed;
        flowMark = (seed + 117) % 128;
        flowMark = (seed + 63) % 128;
        next = flowTick + 113;
        flowStep = next % 128;
        return false;
    }

    protected Object getActivity(PackageParser.ActivityIntentInfo filter) {
        // Gives back the activity that owns the filter, and getFilterLabel uses it as the label.
        int mark = flowMark = (flowSeed + 103) % 128;
        PackageParser.Activity activity = filter.activity;
        int next = mark + 57;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            next = flowStep + 13;
            flowTick = next % 128;
            throw null;
        }
        next = flowStep + 99;
        flowTick = next % 128;
        return activity;
    }

    protected boolean isSamePackage(String packageName, PackageParser.ActivityIntentInfo filter) {
        int next = flowStep + 95;
        flowTick = next % 128;
        flowMark = (flowSeed + 1) % 128;
        // The package name is the receiver of equals, so a null packageName throws
        // NullPointerException, while a null owner package name simply compares unequal.
        boolean equals = packageName.equals(filter.activity.owner.packageName);
        flowSeed = (flowMark + 1) % 128;
        next = flowStep + 117;
        flowTick = next % 128;
        return equals;
    }

    /**
     * Records the activity by component name and then registers each of its filters with the base
     * resolver in list order.
     */
    public final void addActivity(PackageParser.Activity activity, String type) {
        int next = flowStep + 75;
        flowTick = next % 128;
        activities.put(activity.getComponentName(), activity);
        int size = activity.intents.size();
        for (int index = 0; index < size; index++) {
            next = flowTick + 97;
            flowStep = next % 128;
            if (next % 2 == 0) {
                return;
            }
            flowSeed = (flowMark + 79) % 128;
            PackageParser.ActivityIntentInfo info = activity.intents.get(index);
            // Filters of "activity" components lose any positive priority.
            if (info.getPriority() > 0) {
                flowSeed = (flowMark + 9) % 128;
                // The constant is the receiver, so a null type never matches and the filter keeps
                // its priority. Example: a priority 5 filter added with type "activity" is stored
                // with priority 0.
                if ("activity".equals(type)) {
                    next = flowStep + 121;
                    flowTick = next % 128;
                    next = flowSeed + 103;
                    flowMark = next % 128;
                    info.setPriority(0);
                }
            }
            // Each filter visited is registered, whether or not its priority was changed.
            addFilter(info);
        }
    }

    public final void removeActivity(PackageParser.Activity activity, String type) {
        // Drops the component entry and then unregisters the activity's filters from the base
        // resolver.
        flowMark = (flowSeed + 87) % 128;
        activities.remove(activity.getComponentName());
        int size = activity.intents.size();
        flowSeed = (flowMark + 75) % 128;
        int next = flowTick + 107;
        flowStep = next % 128;
        int index = 0;
        while (index < size) {
            next = flowSeed + 105;
            flowMark = next % 128;
            // The filter list is read by index from the same activity object that was added, so
            // its filters are unregistered.
            removeFilter((PackageParser.ActivityIntentInfo) activity.intents.get(index));
            index += next % 2 != 0 ? 112 : 1;
        }
        next = flowStep + 99;
        flowTick = next % 128;
        flowMark = (flowSeed + 11) % 128;
    }

    /**
     * Finds the candidate that is the same activity as info, treating an activity and its
     * targetActivity alias as the same. It returns the first candidate in iteration order that
     * matches.
     */
    private PackageParser.Activity findActivity(java.util.List<PackageParser.Activity> candidates, ActivityInfo info) {
        int next = flowTick + 33;
        flowStep = next % 128;
        flowSeed = next % 2 == 0 ? flowMark << 58 >>> 12941 : (flowMark + 43) % 128;
        java.util.Iterator<PackageParser.Activity> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            PackageParser.Activity activity = iterator.next();
            // Direct hit: the candidate has the same class name as info.
            if (activity.info.name.equals(info.name)) {
                flowSeed = (flowMark + 23) % 128;
                return activity;
            }
            // The candidate is the activity that info's alias points to.
            if (activity.info.name.equals(info.targetActivity)) {
                return activity;
            }
            String targetActivity = activity.info.targetActivity;
            if (targetActivity == null) {
                next = flowTick + 27;
                flowStep = next % 128;
                continue;
            }
            flowMark = (flowSeed + 83) % 128;
            // The candidate is an alias whose target is info itself.
            if (targetActivity.equals(info.name)) {
                next = flowTick + 5;
                flowStep = next % 128;
                next = flowStep + 47;
                flowTick = next % 128;
                return activity;
            }
            // Both the candidate and info are aliases that point to the same target.
            if (activity.info.targetActivity.equals(info.targetActivity)) {
                return activity;
            }
        }
        next = flowStep + 71;
        flowTick = next % 128;
        // No candidate matched by name or alias, including when the candidate list is empty.
        return null;
    }

    // For each value, drops the filters whose source values do not contain it.
    private <T> void retainFiltersWithValues(java.util.List<PackageParser.ActivityIntentInfo> filters, Source<T> source,
            java.util.Iterator<T> values) {
        // Values are applied one at a time, so a filter survives only if it holds every value
        // checked, and the list is narrowed in place.
        while (values.hasNext()) {
            int next = flowMark + 97;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                filters.size();
                throw null;
            }
            // Once no filters remain, the remaining values cannot change the result and are not
            // read.
            if (filters.size() == 0) {
                break;
            }
            T value = values.next();
            java.util.Iterator<PackageParser.ActivityIntentInfo> filterIterator = filters.iterator();
            while (filterIterator.hasNext()) {
                flowSeed = (flowMark + 115) % 128;
                // The Source subclass decides which attribute is compared: actions, categories,
                // authorities or schemes.
                java.util.Iterator<T> filterValues = source.iteratorFor(filterIterator.next());
                boolean matched = false;
                // A null iterator leaves matched false, so a filter that has no values of this
                // kind is removed.
                while (filterValues != null) {
                    boolean more = false;
                    if (filterValues.hasNext()) {
                        next = flowStep + 87;
                        flowTick = next % 128;
                        more = next % 2 == 0;
                    }
                    if (!more) {
                        break;
                    }
                    T filterValue = filterValues.next();
                    // Null entries in a filter's values are skipped, so they never match a value.
                    if (filterValue == null) {
                        continue;
                    }
                    next = flowTick + 87;
                    flowStep = next % 128;
                    flowSeed = (flowMark + 93) % 128;
                    // Matching uses the value's equals method, so strings match only on exact,
                    // case-sensitive equality.
                    if (!filterValue.equals(value)) {
                        continue;
                    }
                    next = flowStep + 95;
                    flowTick = next % 128;
                    flowMark = (flowSeed + 21) % 128;
                    matched = true;
                    break;
                }
                // Removal goes through the iterator, which avoids ConcurrentModificationException.
                // Example: filters A {SEND, VIEW} and B {VIEW} checked against SEND leave only A.
                if (!matched) {
                    filterIterator.remove();
                }
            }
            next = flowTick + 27;
            flowStep = next % 128;
        }
        int next = flowStep + 19;
        flowTick = next % 128;
        if (next % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * Reports whether the filter declares any action from SEND_ACTIONS, stopping at the first
     * action found.
     */
    private boolean hasSendOrViewAction(PackageParser.ActivityIntentInfo filter) {
        int next = flowTick + 125;
        flowStep = next % 128;
        boolean trap = next % 2 == 0;
        java.util.Iterator<String> actions = filter.actionsIterator();
        if (trap) {
            ((VirtualActivityResolver) null).superHashCode();
        }
        while (true) {
            checkActions:
            {
                // A filter with no action iterator counts as having none of these actions.
                if (actions != null) {
                    next = flowTick + 111;
                    flowStep = next % 128;
                    next = flowMark + 39;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {
                        boolean hasNext = actions.hasNext();
                        int unused = 16 / 0;
                        if (!hasNext) {
                            break checkActions;
                        }
                        next = flowStep + 81;
                        flowTick = next % 128;
                    } else if (!actions.hasNext()) {
                        next = flowStep + 51;
                        flowTick = next % 128;
                        break checkActions;
                    }
                    // Each action is pulled once, and a single member of the set is enough for a
                    // true result.
                    if (SEND_ACTIONS.contains(actions.next())) {
                        return true;
                    }
                    continue;
                }
            }
            flowMark = (flowSeed + 27) % 128;
            next = flowTick + 79;
            flowStep = next % 128;
            if (next % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            return false;
        }
    }

    static {
        // A LinkedHashSet keeps insertion order, but only contains is called on it, so the order
        // has no effect.
        SEND_ACTIONS = new LinkedHashSet<>();
        SEND_ACTIONS.add("android.intent.action.SEND");
        SEND_ACTIONS.add("android.intent.action.SENDTO");
        SEND_ACTIONS.add("android.intent.action.SEND_MULTIPLE");
        SEND_ACTIONS.add("android.intent.action.VIEW");
        int next = flowSeed + 59;
        flowMark = next % 128;
        boolean trap = false;
        if (next % 2 == 0) {
            next = flowStep + 105;
            flowTick = next % 128;
        } else {
            next = flowStep + 103;
            flowTick = next % 128;
            trap = true;
        }
        if (trap) {
            throw null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Supplies a filter's actions to retainFiltersWithValues.
     */
    public class ActionSource extends Source<String> {
        private static int actionSeed = 1;
        private static int actionStep = 1;
        private static int actionMark;
        private static int actionTick;

        static {
            int next = 1 + 29;
            actionTick = next % 128;
        }

        public ActionSource() {
            super();
        }

        @Override
        public java.util.Iterator<String> iteratorFor(PackageParser.ActivityIntentInfo info) {
            int next = actionTick + 77;
            actionSeed = next % 128;
            actionStep = (actionMark + 105) % 128;
            // The iterator comes straight from the filter, so it reflects the filter's current
            // actions.
            java.util.Iterator<String> actionsIterator = info.actionsIterator();
            next = actionStep + 17;
            actionMark = next % 128;
            if (next % 2 == 0) {
                next = actionTick + 17;
                actionSeed = next % 128;
                return actionsIterator;
            }
            throw null;
        }
    }

    /**
     * Supplies a filter's categories to retainFiltersWithValues.
     */
    public class CategorySource extends Source<String> {
        private static int categorySeed = 1;
        private static int categoryStep;
        private static int categoryMark;
        private static int categoryTick;

        static {
            categoryTick = 1;
            int next = 0 + 81;
            categoryTick = next % 128;
        }

        public CategorySource() {
            super();
        }

        @Override
        public java.util.Iterator<String> iteratorFor(PackageParser.ActivityIntentInfo info) {
            int next = categoryTick + 105;
            categoryStep = next % 128;
            java.util.Iterator<String> categoriesIterator;
            int mark;
            if (next % 2 == 0) {
                categoryMark = (categorySeed + 15) % 128;
                // Both branches hand back the same categories iterator; they differ only in
                // counter updates.
                categoriesIterator = info.categoriesIterator();
                mark = (categorySeed + 49) % 128;
            } else {
                categoryMark = (categorySeed + 68) / 13729;
                categoriesIterator = info.categoriesIterator();
                mark = categorySeed + 94 >>> 10869;
            }
            categoryMark = mark;
            next = categoryTick + 15;
            categoryStep = next % 128;
            return categoriesIterator;
        }
    }

    /**
     * Supplies a filter's authority entries. These are compared with AuthorityEntry.equals in
     * retainFiltersWithValues.
     */
    public class AuthoritySource extends Source<android.content.IntentFilter.AuthorityEntry> {
        private static int authorityMark;
        private static int authoritySeed = 1;
        private static int authorityStep = 1;
        private static int authorityTick;

        static {
            int next = 1 + 89;
            authorityTick = next % 128;
            if (next % 2 != 0) {
                int unused = 10 / 0;
            }
        }

        public AuthoritySource() {
            super();
        }

        @Override
        public java.util.Iterator<android.content.IntentFilter.AuthorityEntry> iteratorFor(PackageParser.ActivityIntentInfo info) {
            int next = authoritySeed + 87;
            authorityTick = next % 128;
            authorityStep = (authorityMark + 31) % 128;
            // The authorities iterator is returned on both exits of this method.
            java.util.Iterator<android.content.IntentFilter.AuthorityEntry> authoritiesIterator = info.authoritiesIterator();
            int mark = authorityMark;
            authorityStep = (mark + 1) % 128;
            int tick = authorityTick;
            next = tick + 99;
            authoritySeed = next % 128;
            if (next % 2 != 0) {
                return authoritiesIterator;
            }
            ((AuthoritySource) null).superHashCode();
            return authoritiesIterator;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Supplies a filter's data schemes to retainFiltersWithValues.
     */
    public class SchemeSource extends Source<String> {
        private static int schemeSeed = 1;
        private static int schemeStep = 1;
        private static int schemeMark;
        private static int schemeTick;

        static {
            int next = 1 + 91;
            schemeTick = next % 128;
        }

        public SchemeSource() {
            super();
        }

        @Override
        public java.util.Iterator<String> iteratorFor(PackageParser.ActivityIntentInfo info) {
            int next = schemeTick + 49;
            schemeStep = next % 128;
            next = schemeMark + 65;
            schemeSeed = next % 128;
            boolean trap = next % 2 == 0;
            if (trap) {
                next = schemeTick + 21;
                schemeStep = next % 128;
            }
            if (!trap) {
                // The filter's schemes iterator is returned on this path, and the other path
                // throws.
                java.util.Iterator<String> schemesIterator = info.schemesIterator();
                schemeSeed = (schemeMark + 99) % 128;
                return schemesIterator;
            }
            info.schemesIterator();
            throw null;
        }
    }

    /**
     * Base type for the per-filter value providers, and subclasses override iteratorFor.
     */
    public class Source<E> {
        private static int sourceMark;
        private static int sourceSeed = 1;
        private static int sourceStep = 1;
        private static int sourceTick;

        static {
            int next = 1 + 25;
            sourceTick = next % 128;
        }

        /**
         * When this base version returns, it returns null, so retainFiltersWithValues would drop
         * every filter for each value checked.
         */
        public java.util.Iterator<E> iteratorFor(PackageParser.ActivityIntentInfo info) {
            int next = sourceSeed + 93;
            sourceTick = next % 128;
            next = sourceStep + 17;
            sourceMark = next % 128;
            if (next % 2 != 0) {
                next = sourceSeed + 21;
                sourceTick = next % 128;
                next = sourceSeed + 83;
                sourceTick = next % 128;
                throw null;
            }
            next = sourceSeed + 25;
            sourceTick = next % 128;
            if (next % 2 != 0) {
                ((Source) null).superHashCode();
            }
            return null;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
