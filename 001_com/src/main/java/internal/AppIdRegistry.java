/*
 * Tracks which owner holds each app id and which package setting is registered under each name.
 * Ids below 10000 live in a sparse map, while ids 10000 to 19999 live in a list indexed by id
 * minus 10000 that is padded with null gaps as needed. acquirePackage and assignUid reserve ids
 * through bindUid or allocateSharedSlot, and removePackage frees them through releaseUid. sLastUid
 * is static, so every instance shares one scan start for new ids.
 */
package internal;

import android.content.pm.ComponentInfo;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;

final class AppIdRegistry {
    // Lowest slot index to start scanning from when allocating a new app id
    private static int sLastUid;
    final ArrayMap<String, PackageSettingEx> mPackages = new ArrayMap<>();
    // Owners of app ids from 10000 upwards, indexed by appId - 10000
    private final ArrayList<Object> mSharedUids = new ArrayList<>();
    // Owners of app ids below 10000
    private final SparseArray<Object> mUidMap = new SparseArray<>();

    /**
     * Only ever raises sLastUid, so the allocation scan start never moves back.
     */
    private void updateLastUid(int packageData) {
        if (packageData > sLastUid) {
            sLastUid = packageData;
        }
    }

    /**
     * Returns the already registered setting when its app id matches, and null when the id differs
     * or cannot be bound; a new setting is stored under its name only after its id is bound.
     */
    PackageSettingEx acquirePackage(PackageSettingEx packageData) {
        if (packageData == null) {
            return null;
        }
        String str = packageData.name;
        PackageSettingEx packageData2 = mPackages.get(str);
        if (packageData2 == null) {
            packageData2 = packageData;
            if (!bindUid(packageData.appId, packageData2, str)) {
                return null;
            }
            mPackages.put(str, packageData2);
            return packageData2;
        }
        if (packageData2.appId != packageData.appId) {
            return null;
        }
        return packageData2;
    }

    private void registerPackage(PackageSettingEx packageData) {
        mPackages.put(packageData.name, packageData);
        Object obj = getSharedUid(packageData.appId);
        // Hand the app id over to this package if another owner holds it
        if (obj != null && obj != packageData) {
            putUid(packageData.appId, packageData);
        }
    }

    /**
     * Returns -1 for an unknown name, otherwise the app id that was just freed.
     */
    int removePackage(String packageData) {
        PackageSettingEx packageData2 = mPackages.get(packageData);
        if (packageData2 == null) {
            return -1;
        }
        mPackages.remove(packageData);
        releaseUid(packageData2.appId);
        return packageData2.appId;
    }

    /**
     * A nonzero app id is bound as given, and zero asks for a new id in the 10000 range; a
     * negative appId afterwards, such as -1 from a full range, becomes error code -4.
     */
    void assignUid(PackageSettingEx packageData) throws PackageInstallException {
        int appId = packageData.appId;
        if (appId != 0) {
            bindUid(appId, packageData, packageData.name);
        } else {
            packageData.appId = allocateSharedSlot(packageData);
        }
        if (packageData.appId >= 0) {
            return;
        }
        throw new PackageInstallException(-4, "Package " + packageData.name + " could not be assigned a valid UID");
    }

    /**
     * Reserves id n for o, returning false if n is above 19999 or already held; the third argument
     * is not read. Example: n 10003 with a list of size 1 appends three nulls, then stores o at
     * index 3.
     */
    private boolean bindUid(int n, Object o, Object packageData) {
        if (n > 19999) {
            return false;
        }
        if (n >= 10000) {
            int size = mSharedUids.size();
            int index = n - 10000;
            // Grow the list until the slot for this app id exists
            while (index >= size) {
                mSharedUids.add(null);
                size++;
            }
            if (mSharedUids.get(index) != null) {
                return false;
            }
            mSharedUids.set(index, o);
            return true;
        }
        if (mUidMap.get(n) != null) {
            return false;
        }
        mUidMap.put(n, o);
        return true;
    }

    /**
     * Reuses the first empty slot from sLastUid onward, else appends; for example, size 5 with no
     * gaps appends at index 5 and returns 10005. The list is capped at 10000 entries, so returned
     * ids stay at or below 19999.
     */
    private int allocateSharedSlot(Object obj) {
        int size = mSharedUids.size();
        for (int slot = sLastUid; slot < size; slot++) {
            if (mSharedUids.get(slot) == null) {
                mSharedUids.set(slot, obj);
                return slot + 10000;
            }
        }
        // No free slot left in the 10000..19999 range
        if (size > 9999) {
            return -1;
        }
        mSharedUids.add(obj);
        return size + 10000;
    }

    /**
     * Returns null for ids in the list range past its current end instead of throwing.
     */
    public Object getSharedUid(int i) {
        if (i >= 10000) {
            int size = mSharedUids.size();
            int index = i - 10000;
            if (index < size) {
                return mSharedUids.get(index);
            }
            return null;
        }
        return mUidMap.get(i);
    }

    /**
     * Clears the slot, then offers the index after it as a new scan start; freeing 10004 passes 5
     * to updateLastUid.
     */
    private void releaseUid(int n) {
        if (n >= 10000) {
            int size = mSharedUids.size();
            int index = n - 10000;
            if (index < size) {
                mSharedUids.set(index, null);
            }
        } else {
            mUidMap.remove(n);
        }
        updateLastUid(n + 1 - 10000);
    }

    private void putUid(int n, Object obj) {
        if (n < 10000) {
            mUidMap.put(n, obj);
        } else {
            int index = n - 10000;
            if (index < mSharedUids.size()) {
                mSharedUids.set(index, obj);
            }
        }
    }

    public static boolean checkComponent(ComponentInfo componentInfo, int n, int n2) {
        // With flag 0x200 set every component matches
        if ((n & 0x200) != 0) {
            return true;
        }
        // Otherwise the result comes from ComponentFilter.matches with both values passed
        // unchanged.
        return ComponentFilter.matches(componentInfo, n, n2);
    }
}
