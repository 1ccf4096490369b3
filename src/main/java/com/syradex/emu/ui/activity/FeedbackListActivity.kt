/*
 * Shows a paged list of feedback messages and lets the user send a reply to one feedback entry.
 * initView builds the binding and a RecyclerView whose paging adapter has a retry footer. initData
 * starts collecting the view model's feedbackList into that adapter and marks messages read.
 * observeData sends readResult and pushResult to FeedbackActionHandler through FunctionObserver,
 * and stateResult to ResultObserver. Pull-to-refresh restarts the collection through
 * fetchFeedbacks, and a send goes through processClick. Listeners, clicks and fetching all use
 * lateinit fields that initView sets, so initView has to run first.
 */
package com.syradex.emu.ui.activity

import app.helper.ActivityUtils
import app.ui.adapter.FeedbackListAdapter
import app.ui.adapter.FooterAdapter
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.b1_2
import androidx.lifecycle.switchMap
import app.viewmodel.MappingSource
import androidx.paging.submitData
import app.applist.ui.FunctionObserver
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FeedbackListBinding
import com.syradex.emu.R
import app.binding.MultiLayoutBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.callbacks.BaseActivity
import app.ui.callbacks.FeedbackActionHandler
import app.ui.callbacks.FeedbackListHolder
import app.toast.ToastUtils
import app.util2.AppUtils
import app.viewmodel.MessageViewModel
import kotlin.LazyThreadSafetyMode.NONE

class FeedbackListActivity : BaseActivity() {

    private lateinit var mBinding: FeedbackListBinding

    /**
     * Holds the bare paging adapter, not the footer-wrapped one that the RecyclerView holds;
     * fetchFeedbacks submits pages to it.
     */
    private lateinit var adapter: FeedbackListAdapter
    // page, binding and inputManager() are read from Java by the reply answer (FeedbackActionHandler).
    @JvmField
    var page = DEFAULT_INT
    /**
     * Null until initView runs, then the same object as mBinding.
     */
    @JvmField
    var binding: FeedbackListBinding? = null

    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Read by processClick: while it is null, a send only shows a toast and nothing is pushed.
     */
    var feedbackId: String? = null

    private val viewModel by viewModels<MessageViewModel>()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read has to happen on a single thread
     * such as the main thread.
     */
    val binding2 by lazy(NONE) { MultiLayoutBinding.inflate(layoutInflater) }

    override fun initView() {
        val root = layoutInflater.inflate(R.layout.feedback_list, null, false)
        mBinding = FeedbackListBinding.bind(root)
        binding = mBinding
        setContentView(mBinding.root)
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (mBinding.toolbar.thirdView as TextView).text = "帮助与反馈"
        // RecyclerView
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FeedbackListActivity)
            val feedbackAdapter = FeedbackListAdapter(
                this@FeedbackListActivity,
                FeedbackListHolder(this@FeedbackListActivity)
            )
            // The qualified name is needed because, inside apply, a bare adapter refers to the
            // RecyclerView's own property.
            this@FeedbackListActivity.adapter = feedbackAdapter
            // withLoadStateFooter returns a ConcatAdapter of the list plus a load-state footer,
            // whose callback retries failed page loads.
            adapter = feedbackAdapter.withLoadStateFooter(FooterAdapter { feedbackAdapter.retry() })
        }
    }

    override fun initListeners() {
        mBinding.toolbar.rootLayout.setOnClickListener(this)
        mBinding.sendButton.setOnClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener {
            // 刷新
            mBinding.refreshLayout.isRefreshing = true
            // Re-running fetchFeedbacks cancels the current collector and starts a new one.
            fetchFeedbacks()
        }
        mBinding.inputText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The send key goes through the same onClick path as tapping the send button.
                onClick(mBinding.sendButton)
            }
            // Returning true consumes every editor action, not only send.
            true
        }
    }

    override fun processClick(v: View) {
        if (v == mBinding.toolbar.rootLayout) {
            finish()
        } else if (v == mBinding.sendButton) {
            val message = mBinding.inputText.text.toString()
            // Only an empty string is rejected; whitespace-only text is still sent.
            if (message.isEmpty()) {
                // useSimpleToast chooses between a plain toast and one shown in the current top
                // activity.
                if (AppUtils.useSimpleToast()) {
                    ToastUtils.show("回复不能为空", 0)
                } else {
                    ToastUtils.showInActivity("回复不能为空", 2, ActivityUtils.getTopActivity())
                }
                return
            }
            // Copying the var into a local lets the null check smart-cast it.
            val fId = feedbackId
            if (fId == null) {
                if (AppUtils.useSimpleToast()) {
                    ToastUtils.show("反馈不存在", 0)
                } else {
                    ToastUtils.showInActivity("反馈不存在", 2, ActivityUtils.getTopActivity())
                }
                return
            }
            // The outcome comes back on pushResult, which observeData routes to
            // FeedbackActionHandler kind 1.
            getViewModel().pushMessage(fId, message)
        }
    }

    override fun initData() {
        fetchFeedbacks()
        // The markRead outcome arrives on readResult and goes to FeedbackActionHandler kind 0.
        getViewModel().markRead(true)
    }

    private var fetchJob: Job? = null

    fun fetchFeedbacks() {
        // Cancelling the previous job first keeps two collectors from submitting to the same
        // adapter, for example after repeated pulls to refresh.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
            // collectLatest abandons an unfinished submitData when a newer PagingData is emitted.
            getViewModel().feedbackList.collectLatest { adapter.submitData(it) }
        }
    }

    override fun observeData() {
        getViewModel().readResult.map { it }
            .observe(this, FunctionObserver(0, FeedbackActionHandler(this, 0)))
        // Each push result is replaced by the LiveData that MappingSource.KIND_1 returns for it,
        // and the handler observes that LiveData.
        getViewModel().pushResult.switchMap { MappingSource.KIND_1.invoke(it) as LiveData<Any?> }
            .observe(this, FunctionObserver(0, FeedbackActionHandler(this, 1)))
        // Same pattern as above, with b1_2.z producing the LiveData that ResultObserver watches.
        getViewModel().stateResult.switchMap { b1_2.z.invoke(it) as LiveData<Any?> }
            .observe(this, ResultObserver)
    }

    // The delegated private viewModel already has the JVM getter getViewModel(); this one takes
    // another JVM name (Kotlin callers still call getViewModel()).
    @JvmName("getMessageViewModel")
    fun getViewModel() = viewModel

    // The binding, the list adapter and the view model under the names the paging and reply
    // callbacks read (app/ui/callbacks/ScreenMembers.kt maps mBinding and mAdapter onto these).
    fun feedbackBinding() = mBinding
    fun feedbackAdapter() = adapter
    fun inputManager() = inputMethodManager
    fun viewModel() = viewModel

    companion object {
        /**
         * Starting value of page.
         */
        private const val DEFAULT_INT = 0
    }
}
