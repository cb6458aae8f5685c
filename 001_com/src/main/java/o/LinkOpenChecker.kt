package o

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.IntentUtils

/** Whether an installed app opens a link as it is, with no package chosen for it. */
class LinkOpenChecker private constructor() {
    fun getDefaultImpl(url: String): Boolean =
        IntentUtils.isIntentAvailable(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    companion object {
        @JvmField
        val asInterface = LinkOpenChecker()
    }
}
