/*
 * Shows a grid of installed apps that the engine does not yet hold, lets the user search and tick
 * them, and installs the ticked ones into the engine. initViews starts loadClones, which fills
 * packages and cloneAdapter from the lazily built cloneableApps. onSearch runs AppFilter, which
 * swaps the adapter's data, and onConfirm hands the adapter's selection to cloneApps. cloneApps
 * installs one package after another off the main thread, posts the names that succeeded, then
 * closes the activity.
 */
package com.easy.abroad.activities

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.easy.abroad.R
import com.easy.abroad.adapters.ImportAppGridAdapter
import com.easy.abroad.databinding.ActivityCloneBinding
import com.easy.abroad.model.PackageWrapperInfo
import com.easy.abroad.view.LoadingLayoutKit
import com.easy.abroad.viewmodels.HomePageViewModel
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.model.InstallConfig
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ClonedPackagesEvent
import common.LoadingHelper
import org.greenrobot.eventbus.EventBus

//克隆应用

class CloneActivity : BaseCompatActivity<ActivityCloneBinding>() {
    private val viewModel: HomePageViewModel by viewModels()

    /**
     * Null until loadClones has finished, so onSearch does nothing before then; an empty query
     * brings this list back.
     */
    var packages: MutableList<PackageWrapperInfo>? = null
    private var cloneAdapter : ImportAppGridAdapter? = null

    private val filter by lazy { AppFilter() }

    override fun inflateBinding(inflater: LayoutInflater): ActivityCloneBinding {
        return ActivityCloneBinding.inflate(inflater)
    }

    /**
     * Computed once on first access and reused by every search. It holds installed apps minus the
     * package names that EngineFacade.getService().asInterface() already contains.
     */
    val cloneableApps: List<PackageWrapperInfo> by lazy {
        viewModel.getInstalledPackageWrappers(this).filter {
            // An app is kept unless the engine's installed-name list contains its package name;
            // when that list is null, every app is kept.
            EngineFacade.getService().getInstalledPackageNames()?.contains(it.packageName) != true
        }
    }

    override fun initViews() {
        loadClones()
        binding.searchLayout.setSearchClickListener(::onSearch)
        binding.btnCloneApp.setOnClickListener { onConfirm(it) }
    }


    private fun onSearch(view:View) {
        if (packages != null) {
           // Only the query is lowercased, so app names are lowercased before matching while
           // package names are compared as they are.
           filter.filter(binding.searchLayout.getText().lowercase())
        }
    }

    private fun onConfirm(view:View) {
        cloneApps(cloneAdapter?.selectedAppsWrapper)
    }

    private fun loadClones() {
        // Work starts on the IO dispatcher so that the first, possibly slow, evaluation of
        // cloneableApps stays off the main thread; each view change hops back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                LoadingLayoutKit.show(binding.layoutAppItems)
            }
            val apps = cloneableApps.toMutableList()
            withContext(Dispatchers.Main) {
                LoadingLayoutKit.hide(binding.layoutAppItems)
                packages = apps
                packages?.let { pkgs ->
                    binding.rvAppList.layoutManager = GridLayoutManager(this@CloneActivity, 4)
                    // The adapter gets a copy of packages, so later filtering replaces the
                    // adapter's data without changing packages.
                    val adapter = ImportAppGridAdapter(pkgs.toList(), true)
                    adapter.setOnItemClickListener { _, _, position ->
                        adapter.toggleChecked(position)
                        // The confirm button is enabled only while at least one app is ticked.
                        binding.btnCloneApp.isEnabled = adapter.selectedAppsWrapper.isNotEmpty()
                    }
                    cloneAdapter = adapter
                    binding.rvAppList.adapter = cloneAdapter
                }
            }
        }
    }

    private fun cloneApps(items: List<PackageWrapperInfo>?) {
        items?.let{ pkgs->
            LoadingHelper.show(this, getString(R.string.message_app_clones))
            lifecycleScope.launch(Dispatchers.IO) {
                val packageNames = ArrayList<String>()
                for (pkg in pkgs) {
                    // Packages are installed in turn from their file paths; only a non-null result
                    // whose isSucceed is true yields the package name, so failed installs are left
                    // out without notice.
                    val result:String? = EngineFacade.getService()
                        .installPackageWithConfig(
                            pkg.filepath,
                            InstallConfig.Builder()
                                .setIgnorePackageList(true)
                                .build()
                        )?.takeIf { it.isSucceed }?.let {
                        pkg.packageName
                    }
                    result?.let { packageNames.add(it) }
                }
                // The event is posted even when the list is empty, for example when every install
                // failed.
                EventBus.getDefault().post(ClonedPackagesEvent(packageNames))
                withContext(Dispatchers.Main) {
                    LoadingHelper.dismiss()
                    // The activity closes after the event whatever the install outcome, so the
                    // user never sees which apps failed.
                    finish()
                }
            }
        }
    }

    private inner class AppFilter : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val results = FilterResults()
            val result:MutableList<PackageWrapperInfo> = ArrayList()
            // An empty query falls back to packages; any other query searches cloneableApps. For
            // example, the query "abc" matches an app named "ABC Browser" because the name is
            // lowercased to "abc browser".
            if (query == null || query.isEmpty()) {
                packages?.let {
                    result.addAll(it)
                }
            } else {
                for (info in cloneableApps) {
                    if (info.appName?.lowercase()?.contains(query) == true
                        || info.packageName.contains(query)
                        ) {
                        result.add(info)
                    } else if ("111" == query) {
                        //隐藏口令：列出由本应用安装的应用
                        if (!TextUtils.isEmpty(info.installerPackageName)
                            && info.installerPackageName?.equals("com.easy.abroad") == true) {
                            // Because this is an else branch, an app whose name or package already
                            // contains 111 is added by the first test instead of here.
                            result.add(info)
                        }
                    }
                }
            }
            results.values = result
            results.count = result.size
            return results
        }

        override fun publishResults(query: CharSequence?, results: FilterResults) {
            // performFiltering runs on a worker thread and this method on the main thread, so the
            // adapter is only touched here; results that arrive before the adapter exists are
            // dropped.
            results.values?.let { r ->
                cloneAdapter?.apply {
                    updateData(r as MutableList<PackageWrapperInfo>)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
