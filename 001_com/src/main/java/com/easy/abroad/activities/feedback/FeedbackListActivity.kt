/*
 * Shows a paged list of feedback entries in a pull-to-refresh layout and opens the feedback editor
 * for new or existing entries. The refresh and load-more callbacks call loadFeedbacks, which
 * collects the view model's page flow. Page 1 replaces the adapter's list, and later pages are
 * appended to it. The view model's refreshState and pageStateLive LiveData drive the refresh
 * indicators and the network-error panel. Two result launchers either reload the list after an
 * edit or remove a solved entry. The page field holds the last page that loaded successfully and
 * is the base for the next load-more.
 */
package com.easy.abroad.activities.feedback

import app.PageStatus
import app.RefreshStatus
import core.CrashReporter
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.activities.BaseCompatActivity
import com.easy.abroad.activities.FeedbackActivity
import com.easy.abroad.databinding.ActivityFeedbackListBinding
import com.easy.abroad.livedata.FeedbackLiveData
import com.easy.abroad.model.FeedbackBean
import com.easy.abroad.utils.FeedbackTypeNames
import common.AccountStore
import common.ClickHelper
import common.LoadingHelper
import core.UserKeys
import common.toJson
import com.easy.abroad.viewmodels.FeedbackViewModel
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class FeedbackListActivity: BaseCompatActivity<ActivityFeedbackListBinding>(), OnRefreshLoadMoreListener {

    private val feedbackViewModel: FeedbackViewModel by viewModels()

    /**
     * Last page that loaded successfully; onLoadMore requests page + 1, and the value goes back to
     * 1 whenever the first page loads or a retry starts.
     */
    private var page = 1

    private val feedbackAdapter by lazy {
        FeedbackAdapter()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFeedbackListBinding {
        return ActivityFeedbackListBinding.inflate(inflater)
    }

    /**
     * Used for new feedback and for entries that are not awaiting a solve confirmation; an OK
     * result triggers a full refresh from page 1.
     */
    private val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFeedbackResult(it)
    }

    /**
     * Used for entries that have a reply but are not yet solved; the OK result may carry the entry
     * id and an isSolve flag.
     */
    private val solveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSolveResult(it)
    }

    private fun onFeedbackResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        binding.smartRefresh.autoRefresh()
    }

    private fun onSolveResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // Both values are null when the result has no Intent; an Intent without the id extra gives
        // 0 through getLongExtra's default.
        val id = result.data?.getLongExtra("id", 0)
        val isSolve = result.data?.getBooleanExtra("isSolve", false)
        if (isSolve == true) {
            // The last open feedback was solved: clear the flag and leave the list
            if (feedbackAdapter.data.size == 1) {
                MMKV.defaultMMKV().encode(UserKeys.feedbackKey(AccountStore.userId()), false)
                finish()
                return
            }
            // Removes the matching item at once, before the refresh that follows reloads page 1;
            // first needs exactly this id to be among the loaded items.
            feedbackAdapter.remove(feedbackAdapter.data.first { id != null && it.id == id })
            binding.smartRefresh.autoRefresh()
        }
    }

    override fun initViews() {
        binding.flNetError.root.setBackgroundColor(Color.WHITE)
        binding.recyclerItem.layoutManager = LinearLayoutManager(this)
        binding.recyclerItem.adapter = feedbackAdapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        // Triggers onRefresh through the listener set just above, so the first page loads as soon
        // as the views are ready.
        binding.smartRefresh.autoRefresh()
        feedbackAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // The tapped item is serialized to JSON so the editor receives the existing entry.
                val intent = Intent(this@FeedbackListActivity, FeedbackActivity::class.java)
                    .putExtra("feedback_content", adapter.data[position].toJson())
                val feedbackBean = adapter.data[position] as FeedbackBean
                // Entries that have a reply but are not yet solved go to solveLauncher, whose
                // result can remove the entry; every other entry goes to feedbackLauncher, which
                // only refreshes.
                if (feedbackBean.isFeedBacked && !feedbackBean.isSolve) {
                    solveLauncher.launch(intent)
                } else {
                    feedbackLauncher.launch(intent)
                }
            } catch (e: Exception) {
                CrashReporter.log(e)
            }
        }
    }

    /**
     * Collection runs in lifecycleScope, so it stops when the activity is destroyed. For example,
     * with page at 2, load-more calls this with 3. On success, page becomes 3 and the items are
     * appended. A failed result leaves page at 2, so the next load-more asks for 3 again.
     */
    fun loadFeedbacks(page: Int) {
        lifecycleScope.launch {
            feedbackViewModel.loadPage(page)
                .collect {
                    // The loading dialog is dismissed on every emission, whether or not the load
                    // succeeded.
                    LoadingHelper.dismiss()
                    if (it.isSucceed) {
                        if (page > 1) {
                            this@FeedbackListActivity.page = page
                            it.data?.let {data -> feedbackAdapter.addData(data) }
                        } else {
                            // First page loaded: reset the unread counter
                            if (FeedbackLiveData.instance.value != 0) {
                                FeedbackLiveData.instance.value = 0
                                // The zero is stored under a key built from the current account
                                // id.
                                MMKV.defaultMMKV().encode(UserKeys.feedbackCountKey(AccountStore.userId()), 0)
                            }
                            this@FeedbackListActivity.page = 1
                            // setList replaces the whole list, so a refresh drops the pages loaded
                            // earlier.
                            feedbackAdapter.setList(it.data)
                        }
                    }
                }
        }
    }

    override fun observeData() {
        ClickHelper.setOnClick(binding.btnAddFeedback) {
            openFeedback(it)
        }
        ClickHelper.setOnClick(binding.flNetError.tvNetErrorRefresh) {
            retryLoad(it)
        }
        // Maps the view model's refresh outcome to the matching SmartRefreshLayout finish call;
        // any other state is ignored.
        feedbackViewModel.refreshState.observe(this) {
            when(it.refreshState) {
                RefreshStatus.FINISH_REFRESH -> {
                    binding.smartRefresh.finishRefresh()
                }
                RefreshStatus.FINISH_LOAD_MORE -> {
                    binding.smartRefresh.finishLoadMore()
                }
                RefreshStatus.NO_MORE_DATA -> {
                    // Also ends a pending refresh, and no further load-more is offered.
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                }
                RefreshStatus.ERR_RESET_REFRESH -> {
                    // On error, both indicators are stopped so the list can be pulled again.
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                }
                else -> {}
            }
        }
        feedbackViewModel.pageStateLive.observe(this) {
            // The error panel is shown only for the ERROR state and hidden for every other state.
            if (it.state == PageStatus.ERROR) {
                binding.flNetError.root.visibility = View.VISIBLE
            } else {
                binding.flNetError.root.visibility = View.GONE
            }
            LoadingHelper.dismiss()
        }
    }

    private fun openFeedback(view: View) {
        try {
            feedbackLauncher.launch(Intent(this@FeedbackListActivity, FeedbackActivity::class.java))
        } catch (e: Exception) {
            CrashReporter.log(e)
        }
    }

    private fun retryLoad(view: View) {
        // Without a connection the tap does nothing and the error panel stays visible.
        if (NetworkUtils.isConnected()) {
            binding.flNetError.root.visibility = View.GONE
            page = 1;
            binding.smartRefresh.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFeedbacks(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadFeedbacks(page + 1)
    }

    class FeedbackAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_feedbacklist_layout) {

        override fun convert(holder: BaseViewHolder, item: FeedbackBean) {

            holder.setText(R.id.tv_type, FeedbackTypeNames.of(context, item.type))

            // Shows the reply time when it is present, otherwise the creation time.
            holder.setText(R.id.tv_time, item.feedBackTime ?: item.createTime)

            // The status text and the icon depend only on whether replyContent is null or empty;
            // in that case the first label and the unreturned icon are used.
            holder.setText(R.id.tv_feedback_status, if (item.replyContent.isNullOrEmpty()) "未反馈" else "已反馈")

            holder.setImageResource(R.id.image_feedback_status, if (item.replyContent.isNullOrEmpty()) {
                R.drawable.ic_feedback_status_unreturn
            } else {
                R.mipmap.ic_checkbox_p
            })
        }

    }

}
