/*
 * Process-wide cache of Resources for each guest package and of styled-attribute arrays for each
 * resource id and attrs array. obtainTypedAttributes builds a package's Resources on first use
 * from its APK with the host's metrics and configuration, then gets a TypedArray from a new theme
 * and caches it. onConfigurationChanged clears every entry on most configuration changes, and
 * remove drops one package. All access to the map is synchronized on the instance.
 */
package o;

import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class ResourceCache {
    /**
     * Keys are held weakly, so an entry can vanish once its package string is no longer reachable
     * elsewhere.
     */
    private final WeakHashMap<String, ResourceEntry> entries = new WeakHashMap<>();

    private final Configuration lastConfig = new Configuration();

    private static final ResourceCache INSTANCE = new ResourceCache();

    private ResourceCache() {
    }

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    public void remove(String pluginPkg) {
        synchronized (this) {
            entries.remove(pluginPkg);
        }
    }

    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        synchronized (this) {
            // updateFrom merges newConfig into lastConfig and returns a bitmask of the fields that
            // changed.
            int diff = lastConfig.updateFrom(newConfig);
            // Keyboard-hidden, orientation and font-scale changes keep the cache.
            if ((diff & 0xbfffff5f) != 0) {
                entries.clear();
            }
        }
    }

    public TypedAttributes obtainTypedAttributes(String pluginPkg,
                                                 int resId,
                                                 int[] attrs) {
        synchronized (this) {
            ResourceEntry entry = entries.get(pluginPkg);
            SparseArray<HashMap<int[], TypedAttributes>> resourceMap = null;
            if (entry != null) {
                resourceMap = entry.attrsByResId;
                // HashMap compares int[] keys by identity, so only the same array instance is a
                // hit; a new array with equal contents builds and caches another TypedArray.
                HashMap<int[], TypedAttributes> set = resourceMap.get(resId);
                if (set != null) {
                    TypedAttributes typedAttributes = set.get(attrs);
                    if (typedAttributes != null) {
                        return typedAttributes;
                    }
                }
            } else {
                Resources resources;
                try {
                    // A load failure returns null without storing an entry, so the next call tries
                    // again.
                    resources = loadResources(pluginPkg);
                } catch (Throwable e) {
                    return null;
                }
                entry = new ResourceEntry(resources);
                resourceMap = entry.attrsByResId;
                entries.put(pluginPkg, entry);
            }
            HashMap<int[], TypedAttributes> set = resourceMap.get(resId);
            if (set == null) {
                set = new HashMap<>();
                resourceMap.put(resId, set);
            }
            try {
                // Each miss uses a new Theme; if the style is not found, null is returned, but the
                // empty map for that resId stays cached.
                TypedAttributes typedAttributes = new TypedAttributes(entry.resources, entry.resources.newTheme().obtainStyledAttributes(resId, attrs));
                set.put(attrs, typedAttributes);
                return typedAttributes;
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }

    public Resources loadResources(String packageName) throws Resources.NotFoundException {
        // A package unknown to PackageManagerClient throws NotFoundException.
        PackageInfo packageInfo = PackageManagerClient.getDefault().getPackageInfo(packageName, 0);
        if (packageInfo == null) {
            throw new Resources.NotFoundException(packageName);
        }
        AssetManager assetManager = AssetManagerMirror.ctor.newInstance();
        AssetManagerMirror.addAssetPath.invoke(assetManager, packageInfo.applicationInfo.sourceDir);
        Resources hostResources = HostEnv.getContext().getResources();
        // The configuration and metrics are taken from the host at load time and are not updated
        // later.
        Resources newResources = new Resources(assetManager, hostResources.getDisplayMetrics(), hostResources.getConfiguration());
        return newResources;
    }

    /**
     * Pairs a TypedArray with the Resources it was obtained from.
     */
    public static final class TypedAttributes {
        public final Resources resources;
        public final TypedArray typedArray;

        public TypedAttributes(Resources resources, TypedArray typedArray) {
            this.resources = resources;
            this.typedArray = typedArray;
        }
    }

    /**
     * One package's Resources, plus cached attribute arrays keyed first by resource id and then by
     * attrs array.
     */
    public static final class ResourceEntry {
        private final SparseArray<HashMap<int[], TypedAttributes>> attrsByResId = new SparseArray<>();
        public final Resources resources;

        public ResourceEntry(Resources resources) {
            this.resources = resources;
        }
    }
}
