package app.ui.callbacks

import androidx.fragment.app.k_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.AppAdapter
import com.syradex.emu.ui.activity.FeedbackSelectGameActivity

class FeedbackGameListLoader(private val activity: FeedbackSelectGameActivity) {
    suspend fun load() {
        val gameList = app.dao.ListAllApps()
        // The view is configured only when apps exist; an empty list leaves it unchanged.
        if (gameList.isNotEmpty()) {
            with(activity.mBinding.contentView) {
                layoutManager = LinearLayoutManager(context)
                adapter = AppAdapter(1, k_2(14, activity)).apply {
                    b(gameList)
                }
            }
        }
    }
}
