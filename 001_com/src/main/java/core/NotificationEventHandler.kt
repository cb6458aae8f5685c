/*
 * For code 1, returns true for YouTube and for packages whose MMKV ignore-notify flag is false or
 * missing (decodeBool defaults to false). It returns false when that flag is true, and false for
 * any other code.
 */
package core

import android.os.Bundle
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import common.CacheKeys
import o.CallHandler

object NotificationEventHandler : CallHandler {

    override fun handleCall( code: Int, extra: Bundle): Boolean {
        if (code ==1) {
            val packageName = extra.getString("notification_event_pkg_extra")!!
            if(TextUtils.equals(packageName, "com.google.android.youtube")){
                return true;
            }
            val cached = MMKV.defaultMMKV().decodeBool(CacheKeys.appIgnoreNotifySettingsKeyOf(packageName))
            return !cached
        }
        return false
    }
}
