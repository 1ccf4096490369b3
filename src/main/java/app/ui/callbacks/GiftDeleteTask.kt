/*
 * Removes the given gift through AppRepository.giftDao.delete. It is shaped as a suspend block
 * over a CoroutineScope so a caller can launch it directly.
 */
package app.ui.callbacks

import app.dao.AppRepository
import com.syradex.emu.logic.model.MyGiftBean
import com.syradex.emu.ui.activity.MyGiftActivity
import kotlinx.coroutines.CoroutineScope

class GiftDeleteTask(
    private val activity: MyGiftActivity,
    private val gift: MyGiftBean.TempBean.Gift
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.giftViewModel
        AppRepository.giftDao.delete(gift)
    }
}
