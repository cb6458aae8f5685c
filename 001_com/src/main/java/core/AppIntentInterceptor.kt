/*
 * Hooks for intents raised by apps running inside the engine. Each override either lets the intent
 * through (false or null) or consumes it (true). Many branches also send a Bundle through
 * EventDispatcher with code 1004 and an "event_name" string. onInterceptStartActivity reports
 * WhatsApp, web and Play Store launches, turns dial intents into a popup and rewrites two URLs.
 * onInterceptIntent sends some settings screens to AppSettingsActivity and offers a stored browser
 * for web links. The only shared state is the "remote" preferences, which only onInterceptIntent
 * reads.
 */
package core

import app.EventDispatcher
import common.AppProcess
import common.JsonUtils
import common.LogUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.AppSettingsActivity
import com.easy.abroad.activities.TranslucentActivity
import com.easy.abroad.activities.TransparentPopupActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o.AppRunningTaskHelper

class AppIntentInterceptor : IntentInterceptor() {
    /**
     * Settings actions that onInterceptIntent replaces with AppSettingsActivity; the
     * location-settings action is still passed through when the current package is
     * com.google.android.gms.
     */
    val actions :List<String> = listOf(
        Settings.ACTION_LOCATION_SOURCE_SETTINGS,
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
    )

    private var preferences: SharedPreferences? = null
    /**
     * Opens the "remote" preferences on the first call and reuses the cached instance after that.
     */
    private fun prefs(): SharedPreferences {
        if (preferences == null) {
            preferences = AppProcess.context().getSharedPreferences("remote", Context.MODE_MULTI_PROCESS)
        }
        return preferences!!
    }

    /**
     * Never changes resolution, because it always returns null. For a speech-recognition intent it
     * dispatches install_plugin_app, naming the Google search app package, only when the top
     * task's top activity belongs to one of the two map apps below; in every other case it only
     * logs.
     */
    override fun onInterceptResolveHostIntent(
        resolving: ResolveInfo?,
        intent: Intent,
        resolvedType: String?,
        userId: Int,
    ): ResolveInfo? {
        LogUtils.d("onInterceptResolveHostIntent ${AppProcess.processName()} $intent")
        if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH ==  intent.action) {
            var resumedPkgName = AppRunningTaskHelper.sdkTopTask()?.topActivity
            // Clearing resumedPkgName makes the let block below do nothing for any other
            // foreground app, and also when there is no top task.
            if(!(resumedPkgName?.packageName=="com.google.android.apps.maps"||
                resumedPkgName?.packageName=="com.gpsnavigation.maps.gpsroutefinder.routemap"))
            {
                resumedPkgName = null
            }
            resumedPkgName?.let {
                LogUtils.d("onInterceptResolveHostIntent activity ${it.packageName} ")
                val bundle = Bundle()
                bundle.putString("event_name", "install_plugin_app")
                bundle.putString("package_name", "com.google.android.googlequicksearchbox")
                EventDispatcher.dispatchEvent(
                    1004,
                    bundle
                )
            }
        }


        return null
    }

    override fun onInterceptStartActivity(intent: Intent): Boolean {
        Log.d("TAG", "onInterceptStartActivity: init intro: ${intent.action}  ${intent.data}")

        LogUtils.d(intent)
        // Blocks the Twitter call screen when CALL_PHONE is denied for the host context. The toast
        // (a Chinese message asking the user to enable the phone permission in settings) is posted
        // on the main dispatcher. Any exception here is swallowed, so the checks below still run.
        try {
            intent.component?.also { component ->
                val pkg = component.packageName
                var cls = component.className
                if ("com.twitter.android" == pkg && cls =="com.twitter.calling.callscreen.AvCallActivity") {
                    val permission = AppProcess.context().checkSelfPermission(Manifest.permission.CALL_PHONE)
                    if (permission == PackageManager.PERMISSION_DENIED) {
                        GlobalScope.launch(Dispatchers.Main) {
                            ToastUtils.showShort("权限被拒绝，请从设置中打开电话权限")
                        }
                        return true
                    }
                }
            }
        }catch (e:Exception){

        }


        // Maps selected WhatsApp activity class names to start events; none of these branches
        // blocks the start.
        intent.component?.also { component ->
            when (component.className) {
                "com.whatsapp.HomeActivity" ->{
                    val bundle = Bundle()
                    bundle.putString("event_name", "start_whatsapp_HomeActivity")
                    EventDispatcher.dispatchEvent(
                        1004,
                        bundle
                    )
                }
                "com.whatsapp.registration.RegisterPhone","com.whatsapp.registration.phonenumberentry.RegisterPhone" ->{
                    val bundle = Bundle()
                    bundle.putString("event_name", "start_whatsapp_RegisterPhone")
                    EventDispatcher.dispatchEvent(
                        1004,
                        bundle
                    )
                    // Both RegisterPhone class paths also reset the register status to 0 through
                    // PackageUtils.
                    PackageUtils.setRegisterStatus(0)
                }
                "com.whatsapp.registration.verifyphone.VerifyPhoneNumber" ->{
                    val bundle = Bundle()
                    bundle.putString("event_name", "start_whatsapp_VerifyPhoneNumber")
                    EventDispatcher.dispatchEvent(
                        1004,
                        bundle
                    )
                }
                "com.whatsapp.registration.parole.CustomRegistrationBlockActivity"->{
                    val bundle = Bundle()
                    bundle.putString("event_name", "start_whatsapp_customregistrationblockactivity")
                    EventDispatcher.dispatchEvent(
                        1004,
                        bundle
                    )
                }
            }
        }

        if (Intent.ACTION_VIEW == intent.action) {
            if (intent.data?.scheme == "http" || intent.data?.scheme == "https"){
                val bundle = Bundle()
                bundle.putString("event_name", "start_web_browser")
                bundle.putString("url", "${intent.data}")
                EventDispatcher.dispatchEvent(
                    1004,
                    bundle
                )
            }

        }
        // Because && binds tighter than ||, fromGp is true in three cases: the intent has no
        // package; its package is com.android.vending; or it names a Play Store component with a
        // market or http URI. The app id comes from the "id" query parameter, or from the "docid"
        // extra for APP_DETAILS_DIALOG, which also forces fromGp.
        if (Intent.ACTION_VIEW == intent.action || "com.android.finsky.APP_DETAILS_DIALOG" == intent.action) {
            var fromGp = false
            if(intent.`package` == null || intent.`package` == "com.android.vending"
                || "com.android.vending" == intent.component?.packageName &&( "market" == intent.data?.scheme|| "http" == intent.data?.scheme)
                || "com.android.vending" == intent.`package` && "market" == intent.data?.scheme){
                fromGp = true
            }
            var packageName:String? = intent.data?.getQueryParameter("id")
            val action = intent.action
            if ("com.android.finsky.APP_DETAILS_DIALOG" == action) {
                packageName = intent.extras?.getString("docid")
                fromGp = true
            }
            val referrer: String? = intent.data?.getQueryParameter("referrer")

            if(fromGp && !packageName.isNullOrEmpty() && "com.android.vending" != EngineFacade.getService().getCurrentPackageName() && "com.easy.abroad" != referrer){
                val bundle = Bundle()
                bundle.putString("event_name", "start_gp_detail")
                bundle.putString("package_name", packageName)
                EventDispatcher.dispatchEvent(
                    1004,
                    bundle
                )
            }
        }

        // Every ACTION_DIAL is consumed, even one with no data. For tel:123 the schemeSpecificPart
        // "123" is passed as "phone" to TransparentPopupActivity. The activity is started with
        // FLAG_ACTIVITY_NEW_TASK so the start works from a non-activity context.
        if (Intent.ACTION_DIAL == intent.action) {
            intent.data?.schemeSpecificPart?.also {
                //拨号
                val act = AppProcess.context()
                val newIntent = Intent(AppProcess.context(), TransparentPopupActivity::class.java)
                newIntent.putExtra("popupType", Intent.ACTION_DIAL)
                newIntent.putExtra("phone", it)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(act, newIntent, null)
            }
            return true
        }
        // These fixes change the passed intent itself, and the start then goes ahead because the
        // method returns false. Free-now OAuth authorize links are pinned to package mark.via.gp,
        // and the plain-http Skype link is replaced with its https form.
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.also {
                if (it.toString().contains("https://api.live.free-now.com/oauthservice/oauth/authorize")) {
                    intent.`package` = "mark.via.gp"
                    Log.d("Intercept", "onInterceptStartActivity: set package")
                }

                if(it.toString().contains("http://go.skype.com/whats.new.skype")) {
                    intent.data = Uri.parse("https://go.skype.com/whats.new.skype")
                    Log.d("Intercept", "onInterceptStartActivity:skype reset uri")
                }
            }
        }
        return false
    }

    override fun onInterceptIntent(intent: Intent, userId: Int): Boolean {
        // Any userId other than -1 is treated as Uai mode, which widens the browser check below to
        // all web links.
        val isUaiMode: Boolean = userId != -1
        if (actions.contains(intent.action)) {
            // Opens AppSettingsActivity with a JSON BasicAppInfoCard for the current package and
            // from_page_Id "-1", then consumes the intent. If the start throws, the stack trace is
            // printed and the intent falls through to the checks below.
            if (intent.action != Settings.ACTION_LOCATION_SOURCE_SETTINGS || EngineFacade.getService().getCurrentPackageName() != "com.google.android.gms") {
                try {
                    LogUtils.d(intent, EngineFacade.getService().getCurrentPackageName())
                    val context = AppProcess.context()
                    val newIntent = Intent(context, AppSettingsActivity::class.java)
                    newIntent.putExtra(
                        "app_info_extra", JsonUtils.toJson(
                        BasicAppInfoCard(
                            packageName = EngineFacade.getService().getCurrentPackageName(),
                        )))
                    newIntent.putExtra(
                        "from_page_Id", "-1")
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ContextCompat.startActivity(AppProcess.context(), newIntent, null)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (Intent.ACTION_VIEW == intent.action) {
            // A VIEW with no data is never intercepted. A VIEW whose package is installed in the
            // engine is not intercepted either.
            val data = intent.data?: return false
            val packageName = intent.`package`
            if(packageName!=null &&EngineFacade.getService().isPackageInstalled(packageName))
                return false
            val scheme = data.scheme
            if ("http" == scheme || "https" == scheme) {
                val host = data.host
                if ((host == null || host.indexOf("m.facebook.com") != -1) || isUaiMode) {
                    val pkgName = prefs().getString("dependency_pkg_name", null)
                    val browserAppName = prefs().getString("dependency_app_name", null)
                    val iconUri = prefs().getString("dependency_icon_uri", null)
                    if (!TextUtils.isEmpty(pkgName)) {
                        if (!EngineFacade.getService().isPackageInstalled(pkgName!!)) {
                            val bundle = Bundle()
                            bundle.putString("package_name", pkgName)
                            bundle.putString("event_name", "start_def_browser")
                            bundle.putString("app_name", browserAppName)
                            bundle.putString("icon_uri", iconUri)
                            EventDispatcher.dispatchEvent(
                                1004,
                                bundle
                            )
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Always replaces the request with a TranslucentActivity intent built from the app's label,
     * package name and requested permissions; the passed intent is not used.
     */
    override fun onInterceptRequestPermissions(
        application: ApplicationInfo,
        permissions: Array<String>,
        intent: Intent,
    ): Intent? {
        LogUtils.log("RequestPermissions${Arrays.toString(permissions)}")
        return TranslucentActivity.Companion.createIntent(AppProcess.context(),
            application.loadLabel(AppProcess.context().packageManager), application.packageName, permissions)
    }
}
