/*
 * Fills in a Fetch download Request for a Play app. The three-argument buildRequest sets per-file
 * fields: the group id from getGroupId, a tag equal to the file name, the enqueue action and the
 * allowed networks. The two-argument buildRequest stores the whole App as JSON in the request
 * extras.
 */
package o

import com.aurora.gplayapi.data.models.App
import com.aurora.gplayapi.data.models.File
import com.easy.abroad.account.downloader.getGroupId
import com.google.gson.GsonBuilder
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Extras
import java.lang.reflect.Modifier

fun buildRequest(request: Request, app: App, file: File) {
    applyFileSettings(request, app, file)
}

fun buildRequest(request: Request, app: App) {
    putAppExtras(request, app)
}

private fun applyFileSettings(request: Request, app: App, file: File) {
    request.apply {
        groupId = getGroupId(app)
        tag = file.name
        enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
        networkType = NetworkType.ALL

    }
}

private fun putAppExtras(request: Request, app: App) {
    val map = mutableMapOf<String, String>()
    // Transient fields are left out of the JSON.
    val gson = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create()
    val json = gson.toJson(app)
    map["STRING_EXTRA"] = json
    // A new Extras object replaces any extras the request already had.
    request.extras = Extras(map)
}
