/*
 * Shows a searchable, letter-indexed list of country calling codes and returns the one the user
 * taps as the activity result. The full set is read from CountryCode.all() into allCountries. It
 * is read again when the view model's list arrives. filterCountries copies the matching entries
 * into filteredList, the same list the adapter was built on, and then hands it to the adapter. The
 * TextWatcher refilters on every edit. The side bar scrolls to a letter section. A row tap goes
 * through the listener to onCountrySelected, which sets RESULT_OK and finishes.
 */
package com.easy.abroad.activities

import common.EventTracker
import common.LogUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivitySelectCountryCodeBinding
import com.easy.abroad.sidebar.PyAdapter
import com.easy.abroad.sidebar.SideBar
import java.util.Locale
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.easy.abroad.activities.login.vm.TimeZoneListViewModel
import common.ClickHelper
import common.CountryCode
import common.OnCountrySelectedListener
import common.PinyinEntity

class SelectCountryCodeActivity : BaseCompatActivity<ActivitySelectCountryCodeBinding>(), View.OnClickListener,
    OnCountrySelectedListener {

    /**
     * Unfiltered source list; filterCountries only reads it, and only loadCountries replaces its
     * contents.
     */
    private val allCountries = ArrayList<CountryCode>()
    /**
     * The adapter is built on this same instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private val filteredList = ArrayList<CountryCode>()
    /**
     * Lazy so the adapter is created on first use in initViews, after filteredList exists.
     */
    private val adapter: CountryCodeAdapter by lazy { CountryCodeAdapter(filteredList) }

    // Fetches the backend's calling-code list; a successful fetch is saved for CountryCode.all().
    private val timeZoneViewModel: TimeZoneListViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivitySelectCountryCodeBinding {
        return ActivitySelectCountryCodeBinding.inflate(inflater)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun initViews() {
        // The first screen shows whatever CountryCode.all() returns before the fetch below
        // finishes.
        loadCountries()
        // loadCountries does not notify the adapter, so the filterCountries call is what shows the
        // reloaded list, with the current query applied.
        timeZoneViewModel.timeZoneList.observe(this) {
            loadCountries()
            filterCountries(binding.editSearch.text.toString().trim())
        }
        timeZoneViewModel.loadTimeZones()
        ClickHelper.setOnClick(binding.tvBack) { onBackPressed() }
        binding.editSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                EventTracker.report("A0202")
            }
            false // 不消费事件，让系统继续处理
        }
        val layoutManager = LinearLayoutManager(this)
        binding.rvCountryCode.layoutManager = layoutManager
        adapter.setListener(this)
        binding.rvCountryCode.adapter = adapter

        // The listener's Boolean result tells the editor whether the action was consumed.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            setOnEditorActionListener(v, actionId, event)
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // The clear icon is shown only while there is text; the visibility checks avoid
                // redundant updates.
                if (text.isNotEmpty()) {
                    if (binding.ivClearSearch.visibility != View.VISIBLE) {
                        binding.ivClearSearch.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.ivClearSearch.visibility == View.VISIBLE) {
                        binding.ivClearSearch.visibility = View.GONE
                    }
                }
                // Newlines are stripped. setText fires this watcher again with the cleaned text,
                // so "86\n" is filtered as "86" twice: once in the nested call and once below.
                if (text.contains("\n")) {
                    val filter = text.replace("\n", "")
                    binding?.editSearch?.apply {
                        setText(filter)
                        setSelection(filter.length)
                    }
                    filterCountries(filter)
                } else {
                    filterCountries(text)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        KeyboardUtils.registerSoftInputChangedListener(this) {
        }
        // 设置字母变化监听
        binding.sideBar.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            override fun onLetterChanged(letter: String) {
                binding.tvLetter.visibility = View.VISIBLE
                binding.tvLetter.text = letter
                // If the adapter reports RecyclerView.NO_POSITION for the letter, the list stays
                // where it is. Otherwise offset 0 puts that section at the top.
                val position = adapter.getLetterPosition(letter)
                if (position != RecyclerView.NO_POSITION) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onLetterReleased() {
                binding.tvLetter.visibility = View.GONE
            }
        })
    }

    /**
     * Every action id returns true, so the editor action is always consumed. Filtering happens
     * here only for an Enter key-down event. An IME button press passes a null event and filters
     * nothing here, because the TextWatcher has already filtered on each edit.
     */
    private fun setOnEditorActionListener(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        LogUtils.print("setOnEditorActionListener$actionId", event?.action)
        when (actionId) {
            EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                LogUtils.print("setOnEditorActionListener$actionId", event?.action)
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    filterCountries(binding.editSearch.text.toString().trim())
                }
                return true
            }

            else -> return true
        }


    }

    /**
     * Resets both lists to the full set without telling the adapter; callers must follow with
     * filterCountries or attach the adapter afterwards.
     */
    private fun loadCountries() {
        allCountries.clear()
        allCountries.addAll(CountryCode.all())
        filteredList.clear()
        filteredList.addAll(allCountries)
    }

    /**
     * All three icons route to onClick below.
     */
    override fun observeData() {
        ClickHelper.setOnClick(binding.ivSearch, this)
        ClickHelper.setOnClick(binding.ivClearSearch, this)
        ClickHelper.setOnClick(binding.ivSearchEnter, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clears the query, which the TextWatcher turns into the full list, then swaps the
            // enter icon for the input and the search icon.
            R.id.iv_search_enter -> {
                binding.editSearch.setText("")
                binding?.editSearch?.visibility = View.VISIBLE
                binding.ivSearch.visibility = View.VISIBLE
                binding.ivSearchEnter.visibility = View.GONE
                focusSearchInput()
            }


            // Setting empty text makes the TextWatcher filter with "", which every entry contains,
            // so the full list comes back.
            R.id.iv_clear_search -> binding.editSearch.setText("")
            R.id.iv_search -> filterCountries(binding.editSearch.text.toString().trim())
        }
    }

    /**
     * Case-insensitive substring match on alias, name and pinyin, plus a plain substring match on
     * the code's digits. For example, "chi" matches the name "China", while "86" matches code 86
     * and also 886.
     */
    private fun filterCountries(query: String) {
        filteredList.clear()
        for (country in allCountries) {
            if (country.alias.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                country.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                country.pinyin().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                country.code.toString().contains(query)
            ) {
                filteredList.add(country)
            }
        }
        // filteredList is the adapter's own list, filled in place before it is passed back.
        adapter.setEntityList(filteredList)
    }


    /**
     * The first back press only dismisses the keyboard; a back press with no keyboard visible
     * closes the activity.
     */
    override fun onBackPressed() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.editSearch)
            binding.editSearch.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    private fun focusSearchInput() {
        try {
            // Deferred until the activity is resumed. Focus and the keyboard are requested only
            // while the field is empty, which it always is right after the enter icon clears it.
            lifecycleScope.launchWhenResumed {
                if (binding.editSearch.text.isEmpty()) {
                    binding.editSearch.requestFocus()
                    KeyboardUtils.showSoftInput(binding.editSearch)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the keyboard and drops focus so it does not remain after the activity pauses.
     */
    override fun onPause() {
        KeyboardUtils.hideSoftInput(binding.editSearch)
        binding.editSearch.clearFocus()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * The caller reads the chosen value from the "country" extra; it is the string built by
     * CountryCode.toResult().
     */
    override fun onCountrySelected(selectedCode: String) {
        val intent = Intent()
        intent.putExtra("country", selectedCode)
        setResult(RESULT_OK, intent)
        finish()
    }

    // 适配器类
    class LetterHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Header row showing the section letter.
         */
        val letterView: TextView = itemView.findViewById(R.id.tv_letter)
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        var countryName: TextView = itemView.findViewById(R.id.tv_country_name)
        var countryCode: TextView = itemView.findViewById(R.id.tv_country_code)
    }

    /**
     * Supplies separate holders and bindings for letter header rows and country rows to PyAdapter.
     */
    class CountryCodeAdapter(list: List<PinyinEntity>) : PyAdapter<RecyclerView.ViewHolder>(list, '#') {

        private var listener: OnCountrySelectedListener? = null

        fun setListener(listener: OnCountrySelectedListener?): CountryCodeAdapter {
            this.listener = listener
            return this
        }

        override fun onCreateLetterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_letter_country_code, parent, false)
            return LetterHolder(view)
        }

        override fun onCreateEntityViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country_region, parent, false)
            return VH(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: PinyinEntity, position: Int) {
            // Both casts assume this is called only for country rows, created by
            // onCreateEntityViewHolder. Any other holder or entity type would throw
            // ClassCastException.
            val viewHolder = holder as VH
            val country = item as CountryCode
            viewHolder.countryName.text = country.name
            // 显示带+号的国家代码
            viewHolder.countryCode.text = "+${country.code}"

            // The listener is set again on each bind, so a recycled row reports the country it now
            // shows. With no listener, taps do nothing.
            holder.itemView.setOnClickListener {
                listener?.onCountrySelected(country.toResult())
            }
        }

        override fun onBindLetterViewHolder(holder: RecyclerView.ViewHolder, item: PyAdapter.LetterEntity, position: Int) {
            val viewHolder = holder as LetterHolder
            // Headers are shown upper-cased using the default locale.
            viewHolder.letterView.text = item.letter.uppercase(Locale.getDefault())
        }
    }

}
