package app

import android.app.ActivityManager

object ActivityManagerProvider : () -> ActivityManager? {
    override fun invoke(): ActivityManager? {
        // "activity" is the Context.ACTIVITY_SERVICE name; the as? cast yields null instead of
        // throwing.
        return ContextHolder.getContext()
            .getSystemService("activity") as? ActivityManager
    }
}
