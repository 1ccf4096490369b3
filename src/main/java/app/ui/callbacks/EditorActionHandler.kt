/*
 * Editor action listener shared by three screens; actionId decides how the owner is cast and
 * handled. With 0, the search key on ArcadeActivity starts a LIKE-style keyword search in a new
 * job and hides the keyboard. With 1, the send key on FeedbackListActivity posts a reply for the
 * current feedbackId, or shows a toast when the text is empty or there is no id. Any other value
 * treats the owner as SearchActivity and calls search.
 */
package app.ui.callbacks

import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.util2.AppUtils
import app.toast.ToastRunnable
import app.toast.ToastUtils
import app.helper.ActivityUtils
import com.syradex.emu.ui.activity.ArcadeActivity
import com.syradex.emu.ui.activity.FeedbackListActivity
import com.syradex.emu.ui.activity.SearchActivity
import kotlinx.coroutines.launch

/** 输入框回车动作：0 街机搜索，1 反馈回复，其他为搜索页。 */
class EditorActionHandler(
    val owner: BaseActivity,
    val actionId: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, editorAction: Int, event: KeyEvent?): Boolean {
        when (this.actionId) {
            0 -> {
                val activity = this.owner as ArcadeActivity
                // 3 is EditorInfo.IME_ACTION_SEARCH; other actions, and input that is empty after
                // trimming, return false so the editor's default handling runs.
                if (editorAction == 3) {
                    val keyword = activity.binding().searchInput.text.toString().trim()
                    // The keyword is wrapped in % wildcards, so "tank" becomes "%tank%" and
                    // matches any text that contains it.
                    if (keyword.length > 0) {
                        // 模糊匹配
                        val pattern = "%" + keyword + "%"
                        // The search runs in lifecycleScope, so it is cancelled when the activity
                        // is destroyed, or when the next search starts.
                        activity.searchJob?.cancel()
                        activity.searchJob = activity.lifecycleScope.launch { ArcadeKeywordSearchTask(activity, pattern).run() }
                        (activity.inputMethodManager.value as InputMethodManager)
                            .hideSoftInputFromWindow(activity.binding().searchInput.windowToken, 0)
                        return true
                    }
                }
                return false
            }

            1 -> {
                val activity = this.owner as FeedbackListActivity
                // 4 is EditorInfo.IME_ACTION_SEND; every path in this branch returns true, so the
                // editor's default handling never runs here.
                if (editorAction == 4) {
                    val content = (activity.mBinding.replyInput as EditText).text.toString()
                    if (content.length == 0) {
                        // On the main thread the toast is shown at once; from another thread it is
                        // posted to the main handler with duration argument 2 instead of 0.
                        if (AppUtils.isOnMainThread()) {
                            ToastUtils.show("回复不能为空", 0)
                            return true
                        }
                        ActivityUtils.getMainHandler().post(ToastRunnable("回复不能为空", 2))
                    } else {
                        if (activity.feedbackId != null) {
                            activity.viewModel().reply(activity.feedbackId!!, content)
                            return true
                        }
                        if (AppUtils.isOnMainThread()) {
                            ToastUtils.show("反馈不存在", 0)
                            return true
                        }
                        ActivityUtils.getMainHandler().post(ToastRunnable("反馈不存在", 2))
                    }
                }
                return true
            }

            else -> {
                val activity = this.owner as SearchActivity
                // search runs before the keyboard is hidden, and the listener reports the event as
                // handled even when the action is not search.
                if (editorAction == 3) {
                    activity.search()
                    // "input_method" is Context.INPUT_METHOD_SERVICE; when nothing has focus, the
                    // token passed is null.
                    val manager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                return true
            }
        }
    }
}
