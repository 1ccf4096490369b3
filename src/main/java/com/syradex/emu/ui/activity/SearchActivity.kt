/*
 * Runs a search screen that keeps a saved list of past queries and pages results from
 * HomeViewModel into a RecyclerView. initView builds the binding and both adapters. initData then
 * loads the saved history and a list from observeThirdMap. The search icon and the keyboard action
 * (through EditorActionHandler) lead to performSearch. performSearch updates the history, hides
 * the history group in favour of the result list, and restarts collection of the paged results.
 * The paging adapter, and searchJob when it is set, are registered with the EventBus and
 * unregistered in onDestroy.
 */
package com.syradex.emu.ui.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.paging.submitData
import androidx.recyclerview.widget.LinearLayoutManager

import app.helper.ActivityUtils
import app.binding.SearchBinding
import app.eventbus.EventBusUtil
import app.ui.adapter.AppListAdapter
import app.ui.adapter.FooterAdapter
import app.ui.adapter.GameListAdapter3
import app.ui.adapter.ItemListAdapter
import app.ui.callbacks.BaseActivity
import app.ui.callbacks.EditorActionHandler
import app.ui.callbacks.SearchItemClickHandler
import app.util2.AppPreferences
import app.util2.GsonProvider
import app.util2.StringListToken
import app.viewmodel.HomeViewModel

import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_MODE = 0
    }

    private lateinit var mBinding: SearchBinding
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Holds the newest query first. It is shared by reference with ItemListAdapter, so every
     * change here must be followed by notifyDataSetChanged.
     */
    @JvmField val searchHistory = ArrayList<String>()
    private lateinit var mSearchHistoryAdapter: ItemListAdapter
    private lateinit var mPagingAdapter: AppListAdapter
    @JvmField var searchJob: GameListAdapter3? = null
    // mBinding and mSearchHistoryAdapter under the names SearchItemClickHandler reads; set with them.
    @JvmField var binding: SearchBinding? = null
    @JvmField var searchHistoryAdapter: ItemListAdapter? = null
    private var isSearching = false
    /**
     * Collects the current query's pages and is replaced on each search.
     */
    private var resultsJob: Job? = null

    override fun initData() {
        MobclickAgent.onEventObject(
            ActivityUtils.getTopActivity(),
            "open_search",
            mapOf("page" to "SearchActivity")
        )
        // The result is handed to SearchItemClickHandler with code 0.
        viewModel.observeThirdMap(mapOf("type".to("9"), "list_id".to("77")))
            .observe(this, SearchItemClickHandler(this, 0)::invoke)
        // This needs initView to have run, because mSearchHistoryAdapter is lateinit. With no
        // saved key, json is null, Gson returns null, and the list in memory is left unchanged.
        val json = AppPreferences.prefs.getString("search_history", null)
        val list = GsonProvider.gson.fromJson<List<String>>(json, StringListToken().type)
        if (list != null) {
            searchHistory.clear()
            searchHistory.addAll(list)
            mSearchHistoryAdapter.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        mBinding.backText.setOnClickListener(this)
        mBinding.searchIcon.setOnClickListener(this)
        mBinding.clearIcon.setOnClickListener(this)
        // Any edit clears isSearching, and performSearch sets it again.
        mBinding.searchInputET.addTextChangedListener {
            isSearching = false
        }
        mBinding.searchInputET.setOnEditorActionListener(EditorActionHandler(this, 2))
    }

    override fun observeData() {
    }

    override fun initView() {
        mBinding = SearchBinding.inflate(layoutInflater)
        binding = mBinding
        setContentView(mBinding.root)

        val layoutManager = LinearLayoutManager(this)
        mBinding.searchResultRV.layoutManager = layoutManager
        mPagingAdapter = AppListAdapter(this)
        EventBusUtil.register(mPagingAdapter)
        // The footer's retry calls back into the paging adapter so a failed page load can be tried
        // again.
        mBinding.searchResultRV.adapter = mPagingAdapter.withLoadStateFooter(FooterAdapter(mPagingAdapter::retry))

        // Handlers with codes 1 and 2 serve the history items, and both are built from this
        // activity.
        mSearchHistoryAdapter = ItemListAdapter(
            this,
            searchHistory,
            SearchItemClickHandler(this, 1),
            SearchItemClickHandler(this, 2)
        )
        searchHistoryAdapter = mSearchHistoryAdapter
        mBinding.historyList.adapter = mSearchHistoryAdapter

        mBinding.searchInputET.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        searchJob?.let { EventBusUtil.unregister(it) }
        EventBusUtil.unregister(mPagingAdapter)
    }

    override fun processClick(v: View) {
        when (v) {
            mBinding.backText -> {
                finish()
                // The keyboard is hidden after finish is requested, while the window is still
                // attached.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }

            mBinding.searchIcon -> {
                performSearch()
            }

            mBinding.clearIcon -> {
                searchHistory.clear()
                // Null is stored so the saved history is cleared as well as the list on screen.
                AppPreferences.saveSearchHistory(null)
                mSearchHistoryAdapter.notifyDataSetChanged()
            }
        }
    }

    // The search, the view model and the paging adapter under the names the search callbacks call
    // (EditorActionHandler; app/ui/callbacks/ScreenMembers.kt maps viewModel and pagingAdapter).
    fun search() = performSearch()
    fun searchViewModel() = viewModel
    fun searchPagingAdapter() = mPagingAdapter

    fun performSearch() {
        // Input of only whitespace trims to empty and does nothing. A new query goes to the front
        // and a repeat stays where it is. With history [a, b], searching b leaves [a, b] and
        // searching c gives [c, a, b].
        val query = mBinding.searchInputET.text.toString().trim()
        if (query.isNotEmpty()) {
            if (!searchHistory.contains(query)) {
                searchHistory.add(0, query)
                AppPreferences.saveSearchHistory(searchHistory)
                mSearchHistoryAdapter.notifyDataSetChanged()
            }
            isSearching = true
            mBinding.searchHistoryGroup.visibility = View.GONE
            mBinding.searchResultRV.visibility = View.VISIBLE
            // Cancelling the previous job stops an older query's pages from being submitted after
            // the new ones. collectLatest also drops an unfinished submitData when the same flow
            // emits again.
            resultsJob?.cancel()
            resultsJob = lifecycleScope.launch {
                viewModel.search(query).collectLatest {
                    mPagingAdapter.submitData(it)
                }
            }
        }
    }
}
