/*
 * Hosts the app's three main tabs in a bottom navigation bar and shows one fragment at a time, by
 * index, through hide and show transactions. Launch extras choose the first tab, and onNewIntent
 * can choose another later. Observers on the view model and shared live data swap tab icons when
 * counts are unread and show the second tab when the app config allows it. Registered touch
 * listeners toggle two overlay views that swallow touches and block tab switching while shown.
 * Startup and resume also run one-time device and referrer reports, an update check, consent, ad
 * requests and background refreshes.
 */
package com.easy.abroad.activities

import common.EventTracker
import common.LogUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.account.GpAccountViewModel
import com.easy.abroad.ad.AdViewModel
import com.easy.abroad.databinding.NewMainActivityBinding
import com.easy.abroad.fragments.HomeFragment
import com.easy.abroad.fragments.MineFragment
import com.easy.abroad.fragments.ThirdAppControllerFragment
import com.easy.abroad.livedata.FeedbackLiveData
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.popup.UpdateAppPopup
import com.easy.abroad.viewmodels.MainViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import common.AccountStore
import common.ApiClient
import common.CacheKeys
import common.ConsentManager
import common.DeviceRegistry
import common.PageVisitReporter
import common.ResourceCleaner
import common.StateRefresher
import common.StringCodec
import common.SystemStorageModulesMonitor
import common.UsagePermission
import common.UserService
import common.WidgetRefresher
import util.getAppConfig
import util.getIntOrNull
import util.getStringOrNull
import util.isHideAppModule

class MainActivity : BaseCompatActivity<NewMainActivityBinding>() {

    /**
     * Tab fragments in menu order, rebuilt by ensureFragments; showFragment indexes into it.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Index of the fragment now shown, or -1 when none is shown yet; it is saved in
     * onSaveInstanceState and read back in onCreate.
     */
    private var lastFragmentIndex = -1
    private val mainViewModelLazy = viewModels<MainViewModel>()
    private val accountViewModelLazy = viewModels<GpAccountViewModel>()
    private val adViewModelLazy = viewModels<AdViewModel>()
    /**
     * Time of the last back press in milliseconds; onBackPressed uses it to detect a second press.
     */
    private var backPressedAt = 0L
    private var isChangeDeskType = false

    /**
     * Bottom system bar inset in pixels, published by applyInsets for other code to read through
     * insetsBottomLiveData.
     */
    private val insetsBottom = NoStickMutableLiveData<Int>()

    /**
     * Read from the launch intent on first access and cached, so a later onNewIntent does not
     * change it; -1 means no tab was asked for.
     */
    private val position: Int by lazy {
        intent.getIntExtra("position", -1)
    }

    private var cloudSolution = ""
    private var extras = ""

    /**
     * Listeners consulted on every touch; null entries are allowed and count as not wanting the
     * overlays.
     */
    private val touchListeners: ArrayList<TouchListener?> = ArrayList(10)

    private fun mainViewModel(): MainViewModel = mainViewModelLazy.value

    private fun accountViewModel(): GpAccountViewModel = accountViewModelLazy.value

    private fun adViewModel(): AdViewModel = adViewModelLazy.value

    fun lastFragmentIndex(): Int = lastFragmentIndex

    fun setLastFragmentIndex(index: Int) {
        lastFragmentIndex = index
    }

    override fun inflateBinding(inflater: LayoutInflater): NewMainActivityBinding {
        return NewMainActivityBinding.inflate(inflater)
    }

    /**
     * Each listener overwrites the overlay visibility, so with several listeners only the last
     * one's answer counts. If the list is empty, the overlays keep their state. The event is
     * always passed on to the normal dispatch afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        touchListeners.forEach {
            if (it?.onTouch(event) == true) {
                binding.viewTop.isVisible = true
                binding.viewBottom.isVisible = true
            } else {
                binding.viewTop.isVisible = false
                binding.viewBottom.isVisible = false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun addTouchListener(listener: TouchListener?) {
        touchListeners.add(listener)
    }

    fun removeTouchListener(listener: TouchListener?) {
        touchListeners.remove(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent extras are read before super.onCreate, so they are already set when
        // handleCloudSolution reads them.
        cloudSolution = intent.getStringExtra("cloudSolution") ?: ""
        extras = intent.getStringExtra("extras") ?: ""
        // A restored index above -1 stops observeData from picking a first tab again.
        lastFragmentIndex = savedInstanceState?.getInt("lastFragmentIndex", -1) ?: -1
        // Lets the layout draw under the status and navigation bars; applyInsets then pads the
        // root back above the bottom bar.
        window.decorView.apply {
            systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        window.statusBarColor = Color.TRANSPARENT // 确保状态栏透明
        LogUtils.log("MainActivity onCreate ${savedInstanceState == null} lastFragmentIndex = $lastFragmentIndex")
        super.onCreate(savedInstanceState)
        refreshOnResume()
        refreshWidgets()
        // Runs off the main thread so the token call cannot block startup.
        lifecycleScope.launch(Dispatchers.IO) {
            accountViewModel().randomGoogleToken()
        }
    }

    private fun handleCloudSolution() {
        // Only the value "1" does anything; an empty or other value, including the "" default for
        // a missing extra, is ignored.
        when (cloudSolution) {
            "1" -> {
                EventTracker.track(this@MainActivity, "A5018")
                mainViewModel().openExtras(extras, this@MainActivity)
            }
        }
    }

    /**
     * Also runs again from onNewIntent, so each step here must be fine to repeat.
     */
    override fun initViews() {
        setupWindowInsets()
        checkForUpdate()
        reportAppGalleryReferrer()
        lifecycleScope.launch(Dispatchers.IO) {
            // Consent is accepted only when it was not given before, and device registration
            // follows it in the same coroutine.
            if (!ConsentManager.instance.isAccepted()) {
                ConsentManager.instance.accept(this@MainActivity)
            }
            DeviceRegistry.instance.attach(this@MainActivity)
        }
        setupNavigation()
        // The flag is written before the event is sent, so the device details are reported once
        // per install, even if sending fails.
        if (!MMKV.defaultMMKV().decodeBool("push_device_info", false)) {
            MMKV.defaultMMKV().encode("push_device_info", true)
            EventTracker.trackWithParams(this@MainActivity, "A55555") {
                this["buildProduct"] = Build.PRODUCT ?: ""
                this["buildDevice"] = Build.DEVICE ?: ""
                this["buildFingerprint"] = Build.FINGERPRINT ?: ""
                this["buildBoard"] = Build.BOARD ?: ""
                this["buildId"] = Build.ID ?: ""
            }
        }
        handleCloudSolution()
    }

    /**
     * Hides the second tab when the app module is hidden; the appConfig observer in observeData
     * can show it again but never hides it.
     */
    fun setupNavigation() {
        ensureFragments()
        binding.bottomNavigationView.itemIconTintList = null
        if (isHideAppModule()) {
            LogUtils.log("HideAppModule${true}")
            binding.bottomNavigationView.menu.findItem(R.id.menu2).isVisible = false
        } else {
            LogUtils.log("HideAppModule${false}")
        }
        mainViewModel().loadTabs()
        mainViewModel().loadUnread()
        mainViewModel().loadConfig()
    }

    override fun observeData() {
        observeUserInfo()
        AccountStore.userInfoLiveData().observe(this) {
            LogUtils.logObject(it)
            mainViewModel().refreshAppConfig()
        }
        mainViewModel().appDetailPage().observe(this) {
            PageVisitReporter.instance.reportVisit()
        }
        // A null count is treated as unread: null or any non-zero value shows the unread icon, and
        // only 0 shows the plain one.
        mainViewModel().unreadCount().observe(this) {
            LogUtils.log("Unread $it")
            if (it == null || it != 0) {
                binding.bottomNavigationView.menu.findItem(R.id.menu1)
                    .setIcon(R.drawable.bottom_navigation_unread_icon_discover)
            } else {
                binding.bottomNavigationView.menu.findItem(R.id.menu1)
                    .setIcon(R.drawable.bottom_navigation_icon_discover)
            }
        }
        // Same rule as the unread count above, applied to the third tab's icon.
        FeedbackLiveData.instance.observe(this) {
            LogUtils.log("feedback $it")
            if (it == null || it != 0) {
                binding.bottomNavigationView.menu.findItem(R.id.menu3)
                    .setIcon(R.drawable.bottom_navigation_unread_icon_mine)
            } else {
                binding.bottomNavigationView.menu.findItem(R.id.menu3)
                    .setIcon(R.drawable.bottom_navigation_icon_mine)
            }
        }
        mainViewModel().appConfig().observe(this) {
            if (it != null) {
                if (!it.hideAppModule) {
                    binding.bottomNavigationView.menu.findItem(R.id.menu2).isVisible = true
                }
            }
        }
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            handleNavItemSelected(item)
        }
        val menu = binding.bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // The long-click handler returns true, which consumes long presses on every tab item.
            binding.bottomNavigationView.findViewById<View>(menuItem.itemId).setOnLongClickListener {
                onTabLongClick(it)
            }
        }
        // A tab is chosen only on a fresh start. Setting selectedItemId fires the item-selected
        // listener, which calls showFragment. The position extra wins over the config; without it,
        // hideAppModule selects menu1 first, then hideArticleModule or appPriority select menu2,
        // and otherwise menu1 is used.
        if (lastFragmentIndex == -1) {
            if (position != -1) {
                selectTab(position)
            } else {
                val appConfig = getAppConfig()
                when {
                    appConfig.hideAppModule -> binding.bottomNavigationView.selectedItemId = R.id.menu1
                    appConfig.hideArticleModule -> binding.bottomNavigationView.selectedItemId = R.id.menu2
                    appConfig.appPriority -> binding.bottomNavigationView.selectedItemId = R.id.menu2
                    else -> binding.bottomNavigationView.selectedItemId = R.id.menu1
                }
            }
        }
        mainViewModel().refreshAppConfig()
        setTouchListeners()
    }

    /**
     * Returning false while the bottom overlay is visible leaves the current selection as it is.
     * Selecting the first tab also clears a positive unread count on the server side and sets the
     * local count to 0, which brings back the plain icon.
     */
    private fun handleNavItemSelected(item: MenuItem): Boolean {
        if (binding.viewBottom.isVisible)
            return false
        when (item.itemId) {
            R.id.menu1 -> {
                showFragment(0)
                mainViewModel().unreadCount().value?.let {
                    if (it > 0) {
                        mainViewModel().clearUnread()
                        mainViewModel().unreadCount().value = 0
                    }
                }
            }
            R.id.menu2 -> showFragment(1)
            R.id.menu3 -> showFragment(2)
            else -> {}
        }
        return true
    }

    // The overlays swallow all touches while they are shown
    private fun onMaskTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        return true
    }

    private fun onOverlayTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        return true
    }

    private fun onTabLongClick(view: View): Boolean {
        return true
    }

    /**
     * Pads the root by the bottom system bar height only; the top is left to the content.
     * Returning CONSUMED stops the insets from reaching child views.
     */
    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.rootLayout.setPadding(0, 0, 0, systemBars.bottom)
        insetsBottom.value = systemBars.bottom
        return WindowInsetsCompat.CONSUMED
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { view, insets ->
            applyInsets(view, insets)
        }
    }

    fun insetsBottomLiveData(): NoStickMutableLiveData<Int> = insetsBottom

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListeners() {
        binding.viewTop.setOnTouchListener { view, event -> onOverlayTouch(view, event) }
        binding.viewBottom.setOnTouchListener { view, event -> onMaskTouch(view, event) }
    }

    /**
     * Shows the update popup only when a download URL exists and the update is forced or this
     * versionCode was not marked as ignored. Any error in the request is silently dropped.
     */
    private fun checkForUpdate() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val response = ApiClient.service().getCjyAppLatest()
                if (response.isSucceed()) {
                    val version = response.data
                    if (version != null) {
                        if (version.downloadUrl != null && (version.isForceUpdate || !MMKV.defaultMMKV()
                                .decodeBool(CacheKeys.ignoreUpdateVersionKeyOf(version.versionCode), false))
                        ) {
                            val updateAppPopup = UpdateAppPopup(this@MainActivity, version)
                            updateAppPopup.showUpdate()
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    fun setChangeDeskType(changeDeskType: Boolean) {
        isChangeDeskType = changeDeskType
    }

    fun isChangeDeskType(): Boolean = isChangeDeskType

    override fun onNewIntent(intent: Intent) {
        // isChangeDeskType is true only while initViews runs for this intent and is reset right
        // after it. A missing "position" extra (-1) leaves the current tab unchanged.
        isChangeDeskType = intent.getBooleanExtra("changeDeskType", false)
        cloudSolution = intent.getStringExtra("cloudSolution") ?: ""
        extras = intent.getStringExtra("extras") ?: ""
        initViews()
        isChangeDeskType = false
        LogUtils.logInfo("MainActivity-onNewIntent: ${intent.getIntExtra("position", -1)}")
        selectTab(intent.getIntExtra("position", -1))
        super.onNewIntent(intent)
    }

    /**
     * 跳转到tab
     * Discover R.id.menu1
     * Mine R.id.menu3
     * */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> binding.bottomNavigationView.selectedItemId = R.id.menu1
            // 如果隐藏了应用模块，Discover作为首页
            1 -> {
                if (getAppConfig().hideAppModule) {
                    binding.bottomNavigationView.selectedItemId = R.id.menu1
                } else {
                    binding.bottomNavigationView.selectedItemId = R.id.menu2
                }
            }
            2 -> binding.bottomNavigationView.selectedItemId = R.id.menu3
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 records whether usage access was granted when the user comes back.
        when (requestCode) {
            100 -> if (UsagePermission.hasPermission(this)) {
                EventTracker.track("A0119")
            } else {
                EventTracker.track("A0120")
            }
        }
    }

    /**
     * Two presses within 2000 ms send the task to the background rather than finishing the
     * activity. For example, a press at 0 ms shows the toast, and a second at 1500 ms moves the
     * task back; at 2500 ms it would show the toast again and restart the window.
     */
    override fun onBackPressed() {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - backPressedAt < 2000) {
            moveTaskToBack(true)
        } else {
            ToastUtils.showShort("再按一次退出")
            backPressedAt = timeInMillis
        }
    }

    /**
     * 只在Fragment为空时创建initFragments
     * */
    private fun ensureFragments() {
        // The list is rebuilt on every call because initViews, and with it this method, runs again
        // from onNewIntent. Fragments that the FragmentManager restored are looked up by their
        // class name tag and reused, so a recreated activity does not add a second copy. Index 0,
        // 1 and 2 must stay in step with menu1, menu2 and menu3 and with trackTab.
        if (fragments.isNotEmpty()) {
            fragments.clear()
        }
        // 初始化 HomeFragment
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
        if (fragment == null) {
            fragments.add(HomeFragment())
        } else {
            if (fragments.isEmpty()) {
                fragments.add(fragment)
            } else {
                if (fragments[0] is HomeFragment) {
                    // do nothing
                } else {
                    fragments[0] = fragment
                }
            }
        }

        // 初始化 ThirdAppControllerFragment
        fragment = supportFragmentManager.findFragmentByTag(ThirdAppControllerFragment::class.java.name)
        if (fragment == null) {
            fragments.add(ThirdAppControllerFragment())
        } else {
            if (fragments.size < 2) {
                fragments.add(fragment)
            } else {
                fragments[1] = fragment
            }
        }
        // 初始化 MineFragment
        fragment = supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
        if (fragment == null) {
            fragments.add(MineFragment())
        } else {
            if (fragments.size < 3) {
                fragments.add(fragment)
            } else {
                if (fragments[2] is MineFragment) {
                    // do nothing
                } else {
                    fragments[2] = fragment
                }
            }
        }
    }

    /**
     * Keeps the shown tab across recreation so onCreate can restore it and skip the first-tab
     * choice.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.logInfo("MainActivity-onSaveInstanceState---lastFragmentIndex：${lastFragmentIndex}")
        outState.putInt("lastFragmentIndex", lastFragmentIndex)
    }

    /**
     * An index outside the list is ignored. Reselecting the shown tab still records a tab event
     * but skips the transaction.
     */
    private fun showFragment(index: Int) {
        System.nanoTime()
        if (index < 0 || index >= fragments.size) {
            return
        }
        trackTab(index)
        if (lastFragmentIndex == index) {
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        if (lastFragmentIndex >= 0 && lastFragmentIndex < fragments.size) {
            // The previous fragment is hidden rather than removed, so its view and state stay
            // alive.
            ft.hide(fragments[lastFragmentIndex])
        }
        val current = fragments[index]
        // New fragments are added with their class name as tag; ensureFragments uses that tag to
        // find them after recreation.
        if (!current.isAdded && current.tag != current::class.java.name) {
            ft.add(R.id.fragment_container, current, current::class.java.name)
        }
        LogUtils.logInfo("MainActivity-current--：${"${current::class.java.name}　 "}")
        ft.show(current)
        // A failed commit is only logged, and lastFragmentIndex still moves to the new index.
        try {
            ft.commit()
        } catch (ex: Exception) {
            LogUtils.logObject(ex)
        }
        lastFragmentIndex = index
    }

    private fun refreshOnResume() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The block runs each time the activity reaches RESUMED and is cancelled when it drops
            // below, so the refresh repeats on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                StateRefresher.instance.refresh()
            }
        }
    }

    private fun requestAdOnLaunch() {
        lifecycleScope.launch(Dispatchers.IO) {
            adViewModel().requestAd()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume together with an ad request, not just on first launch.
        lifecycleScope.launch(Dispatchers.IO) {
            SystemStorageModulesMonitor.instance.sync()
        }

        requestAdOnLaunch()
    }

    private fun refreshWidgets() {
        WidgetRefresher.instance.refresh()
    }

    override fun onDestroy() {
        // Shared resources are released before the base class tears down the activity.
        ResourceCleaner.release()
        super.onDestroy()
    }

    /**
     * Indices match the fragment list order set up in ensureFragments; any other index sends no
     * event.
     */
    private fun trackTab(index: Int) {
        when (index) {
            0 -> EventTracker.track("A1200")
            1 -> EventTracker.track("A1201")
            2 -> EventTracker.track("A1202")
        }
    }

    /**
     * The flag is stored before the query, so the lookup is tried at most once per install, even
     * if it fails.
     */
    private fun reportAppGalleryReferrer() {
        val hasReported = MMKV.defaultMMKV().decodeBool("app_gallery_referrer_key", false)
        if (hasReported) {
            return
        }
        MMKV.defaultMMKV().encode("app_gallery_referrer_key", true)
        lifecycleScope.launch(Dispatchers.IO) {
            var cursor: Cursor? = null
            try {
                // The query passes the app's package as the selection argument and reads column 5
                // of the first row, decoded by StringCodec into JSON.
                val uri: Uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
                cursor = contentResolver.query(
                    uri,
                    null,
                    null,
                    arrayOf("com.easy.abroad"),
                    null
                )
                // A missing cursor or an empty result is turned into an exception so the catch
                // below handles it like any other failure.
                if (cursor == null || !cursor.moveToFirst()) {
                    throw NullPointerException("referrer is null")
                }
                val referrer = StringCodec.decode(cursor.getString(5))
                LogUtils.log(referrer)
                val json = JSONObject(referrer)
                val packageName = json.getStringOrNull("packageName")
                val appName = json.getStringOrNull("quickapp")
                val type = json.getIntOrNull("type")
                EventTracker.trackWithParams(this@MainActivity, "A22086") {
                    this["appName"] = appName ?: ""
                    // 应用包名
                    this["pkgName"] = packageName ?: ""
                }
                // Only type 1 opens the detail page for the referred package; other types, or no
                // type, just record the event.
                if (type != null && type.toInt() == 1) {
                    val detailIntent = Intent(this@MainActivity, AppDetailActivity::class.java)
                    detailIntent.putExtra("appPkg", packageName)
                    startActivity(detailIntent)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // The cursor is closed on both success and failure.
                cursor?.close()
            }
        }
    }

    /**
     * The observer is attached before the false value is posted, so the view model first gets a
     * logged-out state until the service posts otherwise.
     */
    private fun observeUserInfo() {
        UserService.instance.dataLiveData().observe(this) {
            mainViewModel().setLoggedIn(it)
        }
        UserService.instance.dataLiveData().postValue(false)
    }

    /**
     * Returning true from onTouch shows both overlays, which then swallow touches and block tab
     * changes.
     */
    interface TouchListener {
        fun onTouch(event: MotionEvent?): Boolean
    }
}
