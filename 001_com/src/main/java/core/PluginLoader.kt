/*
 * Queues plugin files for loading through a TaskQueue that is created lazily from the application
 * context. load wraps all the files in one synchronous request, while loadEach sends one
 * synchronous request per file with replace and verify turned off. isPluginInstalled returns true
 * for whitelisted packages, and otherwise only for apps whose plugin_type meta-data is 0.
 */
package core

import android.content.pm.PackageManager
import com.easy.abroad.MainApplication
import java.io.File

object PluginLoader {
    private var session: TaskQueue? = null

    fun load(files: List<File>?) {
        if (session == null) {
            session = TaskQueue.getInstance(MainApplication.getContext())
        }
        val context = LoadRequestBuilder(MainApplication.getContext()).files(files).setAsync(false).build()
        dispatch(context)
    }

    fun loadEach(files: List<File>) {
        if (session == null) {
            session = TaskQueue.getInstance(MainApplication.getContext())
        }
        for (file in files) {
            val context = LoadRequestBuilder(MainApplication.getContext()).file(file).setReplace(false).setVerify(false).setAsync(false).build()
            dispatch(context)
        }
    }

    private fun dispatch(item: LoadRequest) {
        // When the session is null, the request is dropped without being queued.
        session?.let { session ->
            session.post(session.obtain(0, LoadTask(item)))
        }
    }

    fun isPluginInstalled(packageName: String?): Boolean {
        if (packageName == null) return false
        if (packageName in PluginWhitelist.packages()) return true
        val info = com.calvitia.sdk.EngineFacade.getService().getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val metaData = info?.metaData
        // If the plugin_type key is missing, the default of -1 makes this false.
        return info != null && metaData?.getInt("plugin_type", -1) == 0
    }
}
