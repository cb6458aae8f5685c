/*
 * Shows a searchable, letter-grouped list of time zones and returns the one tapped to the caller
 * as an activity result. The view model's timeZoneList LiveData feeds showList, which refills the
 * observable list backing the RecyclerView adapter. Search text filters the letter groups from
 * TimeZoneBigData and passes the result to the view model. The side bar scrolls to a letter's
 * first row, and a row tap goes through TimeZoneItemBinder to saveResult.
 */
package com.easy.abroad.activities.login.ui

import common.ClickHelper
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.activities.BaseCompatActivity
import com.easy.abroad.activities.login.vm.TimeZoneListViewModel
import com.easy.abroad.databinding.ActivityTimeZoneListBinding
import com.easy.abroad.model.response.TimeZoneLetterBean
import com.easy.abroad.model.response.TimeZoneModel
import com.easy.abroad.sidebar.SideBar
import com.easy.abroad.view.recyclerview.DefaultObservableList
import com.easy.abroad.view.recyclerview.customAdapter
import com.easy.abroad.view.recyclerview.linear
import util.TimeZoneBigData
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 时区选择
 */
class TimeZoneListActivity : BaseCompatActivity<ActivityTimeZoneListBinding>() {
    companion object {
        const val EXTRA_TIME_ZONE_CODE = "time_zone_code"
    }

    private val viewModel: TimeZoneListViewModel by viewModels()
    /**
     * These are the rows the adapter renders; showList and the side bar lookup both work on this
     * list.
     */
    private val timeZoneItems = DefaultObservableList<TimeZoneModel>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityTimeZoneListBinding {
        return ActivityTimeZoneListBinding.inflate(inflater)
    }

    private val viewBinding get() = binding

    /**
     * Order matters here. The adapter is attached inside setupEmptyText before loadTimeZones is
     * requested, and listeners come last.
     */
    override fun initViews() {
        setupWindowInsets()
        setupEmptyText()
        viewModel.loadTimeZones()
        initListeners()
    }

    private fun initListeners() {
        ClickHelper.setOnClick(viewBinding.tvBack) {
            finish()
        }
        setupSideBar()
        setupSearchInput()
    }

    private fun setupSideBar() {
        viewBinding.sideBar.setOnLetterChangeListener(object :
            SideBar.OnLetterChangeListener {
            override fun onLetterChanged(letter: String) {
                viewBinding.tvLetter.visibility = View.VISIBLE
                viewBinding.tvLetter.text = letter
                // Finds the first row carrying this letter. An offset of 0 pins that row to the
                // top instead of just scrolling it into view. With no match, the letter overlay
                // still appears but the list stays put.
                val position = timeZoneItems.indexOfFirst { it.letter == letter }
                if (position != -1) {
                    (viewBinding.rvList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        position,
                        0
                    )
                }
            }

            override fun onLetterChangeFinished() {
                viewBinding.tvLetter.visibility = View.GONE
            }
        })
    }

    private fun setupSearchInput() {
        ClickHelper.setOnClick(viewBinding.ivClearSearch) {
            clearSearch()
        }
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            onSearchAction(actionId, event)
        }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // The clear icon's visibility is written only when it has to change.
            override fun afterTextChanged(editable: Editable?) {
                val content = editable?.toString().orEmpty()
                when {
                    content.isNotEmpty() -> {
                        if (viewBinding.ivClearSearch.visibility != View.VISIBLE) {
                            viewBinding.ivClearSearch.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        if (viewBinding.ivClearSearch.visibility == View.VISIBLE) {
                            viewBinding.ivClearSearch.visibility = View.GONE
                        }
                    }
                }
                // A newline is stripped and the cleaned text is written back with the caret at the
                // end. That setText re-enters this watcher with the cleaned text.
                if (content.contains("\n")) {
                    val result = content.replace("\n", "")
                    viewBinding.etSearch.setText(result)
                    viewBinding.etSearch.setSelection(result.length)
                    filterTimeZones(result)
                } else {
                    filterTimeZones(content)
                }
            }
        })
    }

    /**
     * Emptying the text triggers the watcher, which filters with an empty keyword and so restores
     * all groups.
     */
    private fun clearSearch() {
        viewBinding.etSearch.setText("")
        viewBinding.ivClearSearch.visibility = View.GONE
        viewBinding.etSearch.performClick()
    }

    /**
     * Every action returns true, so the editor treats each one as handled. Filtering here runs
     * only on a key-down event and uses trimmed text. An action with no KeyEvent filters nothing
     * here, leaving the watcher's result as it is.
     */
    private fun onSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_UNSPECIFIED,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_DONE -> {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    filterTimeZones(viewBinding.etSearch.text.toString().trim())
                }
                return true
            }
        }
        return true
    }

    private fun setupWindowInsets() {
        // Only the bottom system-bar inset is applied, as root padding. Returning CONSUMED stops
        // the insets from being dispatched on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewBinding.root.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Besides labelling the empty-results view, this is where the RecyclerView gets set up.
     */
    private fun setupEmptyText() {
        viewBinding.includeNoData.tvNotDada.text = "没有搜索结果"
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        viewBinding.rvList.linear(RecyclerView.VERTICAL)
        // There are two row layouts. Letter headers go through FirstLetterBinder, and entries go
        // through TimeZoneItemBinder, which holds this activity so a tap can reach saveResult.
        viewBinding.rvList.customAdapter(timeZoneItems) {
            addItemType(
                R.layout.item_time_zone_first_letter,
                FirstLetterBinder
            )
            addItemType(
                R.layout.item_time_zone,
                TimeZoneItemBinder(this@TimeZoneListActivity)
            )
        }
    }

    override fun observeData() {
        viewModel.timeZoneList.observe(this) {
            showList(it)
        }
    }

    /**
     * The caller reads the chosen code from EXTRA_TIME_ZONE_CODE.
     */
    internal fun saveResult(code: String) {
        val intent = Intent()
        intent.putExtra(EXTRA_TIME_ZONE_CODE, code)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The list is always cleared first. A null or empty list therefore leaves no stale rows and
     * reveals the no-data view instead.
     */
    private fun showList(list: ArrayList<TimeZoneModel>?) {
        timeZoneItems.clear()
        if (!list.isNullOrEmpty()) {
            timeZoneItems.addAll(list)
            viewBinding.includeNoData.root.visibility = View.GONE
        } else {
            viewBinding.includeNoData.root.visibility = View.VISIBLE
        }
    }

    /**
     * An empty keyword restores the full letter groups. Otherwise each group keeps only zones
     * whose name or code contains the keyword, compared case-sensitively, and any group left empty
     * is dropped. For example, a group of three zones where one code matches becomes a one-zone
     * group under the same orderBy.
     */
    private fun filterTimeZones(keyword: String) {
        val bigData = TimeZoneBigData.getTimeZoneLetters()

        if (keyword.isEmpty()) {
            // 搜索框为空，显示所有数据
            viewModel.setTimeZoneLetters(bigData)
            return
        }

        // 搜索框有内容，过滤数据
        val filteredList = mutableListOf<TimeZoneLetterBean>()

        // A null data set counts as empty, which yields an empty filtered list.
        for (letterData in bigData ?: emptyList()) {
            val filteredTimezones = letterData.timeZoneVoList?.filter { timezone ->
                val nameMatch = timezone.name?.contains(keyword) == true
                val codeMatch = timezone.code?.contains(keyword) == true
                nameMatch || codeMatch
            } ?: emptyList()

            if (filteredTimezones.isNotEmpty()) {
                filteredList.add(
                    TimeZoneLetterBean(letterData.orderBy, filteredTimezones)
                )
            }
        }
        viewModel.setTimeZoneLetters(filteredList)
    }
}
