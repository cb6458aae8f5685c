package internal;

import o.CertificatesEntryRef;

public class ActivityResultItemHolder {
    /**
     * TYPE is looked up once, when this holder class is first initialized.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(ActivityResultItemHolder.class, "android.app.servertransaction.ActivityResultItem");
}
