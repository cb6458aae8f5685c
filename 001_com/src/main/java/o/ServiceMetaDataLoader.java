package o;

import common.LogUtils;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;

public class ServiceMetaDataLoader {
    private static int slotA;
    private static int slotB = 1;
    private static int slotC = 1;
    private static int slotD;

    static {
        int next = 1 + 47;
        slotD = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public XmlResourceParser loadXml(android.content.Context context, ServiceInfo serviceInfo, String str) {
        android.os.Bundle bundle = serviceInfo.metaData;
        if (bundle == null) {
            return null;
        }
        int step = slotB + 79;
        slotD = step % 128;
        if (step % 2 != 0) {
            return null;
        }
        int next = slotC + 115;
        slotA = next % 128;
        if (next % 2 != 0) {
            int other = slotB + 31;
            slotD = other % 128;
            bundle.getInt(str);
            throw null;
        }
        int check = slotD + 69;
        slotB = check % 128;
        int resourceId = bundle.getInt(str);
        if (resourceId == 0) {
            return null;
        }
        int probe = slotB + 13;
        slotD = probe % 128;
        int branch = slotC + 71;
        slotA = branch % 128;
        if (branch % 2 == 0) {
            int select = slotB + 39;
            slotD = select % 128;
            try {
                if (select % 2 == 0) {
                    return loadResources(context, serviceInfo.applicationInfo).getXml(resourceId);
                }
                XmlResourceParser xml = loadResources(context, serviceInfo.applicationInfo).getXml(resourceId);
                int zero = 61 / 0;
                return xml;
            } catch (Exception e) {
                LogUtils.printWarning(e);
            }
        } else {
            try {
                loadResources(context, serviceInfo.applicationInfo).getXml(resourceId);
                throw null;
            } catch (Exception e) {
                LogUtils.printWarning(e);
            }
        }
        return null;
    }

    // Builds a Resources instance backed by the APK of the given application.
    public android.content.res.Resources loadResources(android.content.Context context, android.content.pm.ApplicationInfo applicationInfo) {
        android.content.res.AssetManager newInstance = BaseKeyListener.ctor.newInstance();
        BaseKeyListener.addAssetPath.invoke(newInstance, applicationInfo.publicSourceDir);
        android.content.res.Resources resources = context.getResources();
        android.content.res.Resources resources2 = new android.content.res.Resources(newInstance, resources.getDisplayMetrics(), resources.getConfiguration());
        int step = slotA + 111;
        slotC = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int next = slotB + 67;
        slotD = next % 128;
        int check = slotD + 83;
        slotB = check % 128;
        if (check % 2 == 0) {
            ((ServiceMetaDataLoader) null).hashCode();
        }
        return resources2;
    }
}
