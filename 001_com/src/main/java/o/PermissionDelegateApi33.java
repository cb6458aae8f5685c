package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Only used on API 33 and up; any permission not handled below falls through to the superclass.
 */
@RequiresApi(api = 33)
class PermissionDelegateApi33 extends VendorTagDescriptorCache {

    @Override
    public boolean isGranted(@NonNull Context mContext, @NonNull String mPermission) {
        // Background body-sensor access counts as granted only when the foreground BODY_SENSORS
        // permission is granted too.
        if (LongParcelable.equalsPermission(mPermission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            return LongParcelable.checkGranted(mContext, "android.permission.BODY_SENSORS")
                    && LongParcelable.checkGranted(mContext, "android.permission.BODY_SENSORS_BACKGROUND");
        } else if (LongParcelable.equalsPermission(mPermission, "android.permission.POST_NOTIFICATIONS")
                || LongParcelable.equalsPermission(mPermission, "android.permission.NEARBY_WIFI_DEVICES")
                || LongParcelable.equalsPermission(mPermission, "android.permission.READ_MEDIA_IMAGES")
                || LongParcelable.equalsPermission(mPermission, "android.permission.READ_MEDIA_VIDEO")
                || LongParcelable.equalsPermission(mPermission, "android.permission.READ_MEDIA_AUDIO")) {
            // Permissions added at API 33 are checked directly, with no fallback mapping.
            return LongParcelable.checkGranted(mContext, mPermission);
        } else if (SdkVersionUtils.getTargetSdkVersion(mContext) >= 33) {
            if (LongParcelable.equalsPermission(mPermission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Always reported as granted once the target SDK is 33 or higher.
                return true;
            } else if (LongParcelable.equalsPermission(mPermission, "android.permission.READ_EXTERNAL_STORAGE")) {
                // Legacy read access maps to the three media permissions, and all three must be
                // granted.
                return LongParcelable.checkGranted(mContext, "android.permission.READ_MEDIA_IMAGES")
                        && LongParcelable.checkGranted(mContext, "android.permission.READ_MEDIA_VIDEO")
                        && LongParcelable.checkGranted(mContext, "android.permission.READ_MEDIA_AUDIO");
            }
        }
        return super.isGranted(mContext, mPermission);
    }

    @Override
    public boolean isPermanentlyDenied(@NonNull Activity mActivity, @NonNull String mPermission) {
        if (LongParcelable.equalsPermission(mPermission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // While the foreground permission is missing, the answer depends only on that
            // permission's rationale state.
            if (!LongParcelable.checkGranted(mActivity, "android.permission.BODY_SENSORS")) {
                return !LongParcelable.shouldShowRationale(mActivity, "android.permission.BODY_SENSORS");
            }
            // Permanently denied means not granted and no rationale to show.
            return !(LongParcelable.checkGranted(mActivity, mPermission))
                    && !(LongParcelable.shouldShowRationale(mActivity, mPermission));
        } else if (LongParcelable.equalsPermission(mPermission, "android.permission.POST_NOTIFICATIONS")
                || LongParcelable.equalsPermission(mPermission, "android.permission.NEARBY_WIFI_DEVICES")
                || LongParcelable.equalsPermission(mPermission, "android.permission.READ_MEDIA_IMAGES")
                || LongParcelable.equalsPermission(mPermission, "android.permission.READ_MEDIA_VIDEO")
                || LongParcelable.equalsPermission(mPermission, "android.permission.READ_MEDIA_AUDIO")) {
            return !(LongParcelable.checkGranted(mActivity, mPermission))
                    && !(LongParcelable.shouldShowRationale(mActivity, mPermission));
        } else if (SdkVersionUtils.getTargetSdkVersion(mActivity) >= 33) {
            if (LongParcelable.equalsPermission(mPermission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Never permanently denied at target SDK 33 or higher, consistent with isGranted
                // returning true.
                return false;
            } else if (LongParcelable.equalsPermission(mPermission, "android.permission.READ_EXTERNAL_STORAGE")) {
                // Permanently denied only when each of the three media permissions is both not
                // granted and has no rationale.
                return !(LongParcelable.checkGranted(mActivity, "android.permission.READ_MEDIA_IMAGES"))
                        && !(LongParcelable.shouldShowRationale(mActivity, "android.permission.READ_MEDIA_IMAGES"))
                        && !(LongParcelable.checkGranted(mActivity, "android.permission.READ_MEDIA_VIDEO"))
                        && !(LongParcelable.shouldShowRationale(mActivity, "android.permission.READ_MEDIA_VIDEO"))
                        && !(LongParcelable.checkGranted(mActivity, "android.permission.READ_MEDIA_AUDIO"))
                        && !(LongParcelable.shouldShowRationale(mActivity, "android.permission.READ_MEDIA_AUDIO"));
            }
        }
        return super.isPermanentlyDenied(mActivity, mPermission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context mContext, @NonNull String mPermission) {
        // Notifications open their own settings screen; every other permission uses the superclass
        // intent.
        if (LongParcelable.equalsPermission(mPermission, "android.permission.POST_NOTIFICATIONS")) {
            return BlackLevelPattern.getNotificationSettingsIntent(mContext);
        }
        return super.getSettingsIntent(mContext, mPermission);
    }

}
