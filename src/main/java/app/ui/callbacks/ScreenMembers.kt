package app.ui.callbacks

import com.syradex.emu.ui.activity.FeedbackListActivity
import com.syradex.emu.ui.activity.ImportLocalAppActivity
import com.syradex.emu.ui.activity.SearchActivity

// The screens' members under the names the callbacks of this package read, where the screen keeps
// them private under those names and opens them under others.

/** FeedbackListActivity's binding (FeedbackRefreshTask, EditorActionHandler). */
val FeedbackListActivity.mBinding get() = feedbackBinding()

/** FeedbackListActivity's paging adapter (FeedbackRefreshTask). */
val FeedbackListActivity.mAdapter get() = feedbackAdapter()

/** FeedbackListActivity's view model (FeedbackLoadTask). */
val FeedbackListActivity.viewModel get() = getViewModel()

/** SearchActivity's view model (SearchTask). */
val SearchActivity.viewModel get() = searchViewModel()

/** SearchActivity's paging adapter (SearchPagingCollector). */
val SearchActivity.pagingAdapter get() = searchPagingAdapter()

/** ImportLocalAppActivity's scan start time (ImportLocalAppsTask). */
val ImportLocalAppActivity.scanStartTime get() = scanStarted()

