package com.easy.abroad.activities

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.easy.abroad.R
import com.easy.abroad.adapters.MultipleItemQuickAdapter
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import utils.KeyboardUtils

class SearchAppActivity {

    private var searchState = 0


    /**
     * Epoch milliseconds; the baseline that loadTime is measured from.
     */
    internal var startTime = 0L


    /**
     * Every code other than 99 is stored in searchState, including unknown codes, which only hide
     * the loading view.
     */
    private fun applyStatus(newState: Int) {
        // 99 only hides the loading view and keeps the current state
        if (newState == 99) {
            binding.loadingView.visibility = View.GONE
            return
        }
        searchState = newState
        // Only 1 shows the retry view and only 3 shows the empty view; 1 and 2 clear the tips
        // text.
        when (searchState) {
            0 -> {
                binding.loadingView.visibility = View.GONE
                binding.tipsText.text = getString(R.string.string_gp_search_tips)
                binding.retryView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
            }
            1 -> {
                binding.loadingView.visibility = View.GONE
                binding.tipsText.text = null
                binding.retryView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
            2 -> {
                binding.loadingView.visibility = View.GONE
                binding.tipsText.text = null
                binding.retryView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
            }
            3 -> {
                binding.loadingView.visibility = View.GONE
                binding.tipsText.text = getString(R.string.string_gp_search_error_gfwed)
                binding.retryView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
            4 -> {
                binding.loadingView.visibility = View.GONE
                binding.tipsText.text = getString(R.string.string_gp_search_error_data_null)
                binding.retryView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
            }
            5 -> {
                binding.loadingView.visibility = View.GONE
                binding.tipsText.text = getString(R.string.string_gp_search_error_click_tips)
                binding.retryView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
            }
            else -> {
                binding.loadingView.visibility = View.GONE
            }
        }
        // Runs after the branch above, so the bottom inset reads the loading view's final
        // visibility; the top inset is always dp_12.
        binding.container.setPadding(
            0, resources.getDimensionPixelSize(R.dimen.dp_12), 0,
            if (binding.loadingView.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.dp_64) else 0
        )
    }


    object CardEntranceFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
        override fun invoke(map: MutableMap<String, String>, data: BasicAppInfoCard) {
            map["installAppEntrance"] = "2"
            map["pkgName"] = data.packageName
        }
    }

    object AdapterFactory : () -> MultipleItemQuickAdapter {
        override fun invoke(): MultipleItemQuickAdapter {
            return MultipleItemQuickAdapter()
        }
    }
    object CanRequestGpSearch : () -> Boolean {
        override fun invoke(): Boolean {
            // False when canRequestGpSearch has never been written to the ap_gp_search store.
            return MMKV.mmkvWithID("ap_gp_search").decodeBool("canRequestGpSearch", false)
        }
    }

    private fun showSoftInput() {
        KeyboardUtils.showSoftInput(binding.searchInput, 1)
    }

    /**
     * Created on first access and reused afterwards.
     */
    val adapter by lazy { AdapterFactory.invoke() }

    class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.viewModelStore
        }
    }


    class ViewModelFactoryProvider(private val owner: ComponentActivity) : () ->
    ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return owner.defaultViewModelProviderFactory
        }
    }

    /**
     * The keyword is fixed at construction; the activity argument is not read.
     */
    class AppSearchKeyFiller(private val keyword: String) :
        (MutableMap<String, String>, SearchAppActivity) -> Unit {
        override fun invoke(
            map: MutableMap<String, String>,
            activity: SearchAppActivity
        ) {
            map["appSerachKey"] = keyword
        }

    }

    /**
     * Reads from the activity given at construction; the second invoke argument is ignored.
     */
    class SearchParamsFiller(private val activity: SearchAppActivity) :
        (MutableMap<String, String>, SearchAppActivity) -> Unit {
        override fun invoke(
            map: MutableMap<String, String>,
            loadAppsActivity: SearchAppActivity
        ) {
            map["searchResults"] = "3"
            map["appSearchIsRespon"] = "0"
            // Trimmed so leading or trailing spaces do not change the recorded key.
            map["appSerachKey"] = activity.binding.searchInput.text.toString().trim()
            // Milliseconds since startTime as a string, e.g. startTime 1000 and now 3500 gives
            // "2500".
            map["loadTime"] = (System.currentTimeMillis() - activity.startTime).toString()
        }
    }

    class DefaultFactoryProvider(private val owner: ComponentActivity) : () ->
    ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return owner.defaultViewModelProviderFactory
        }
    }

}
