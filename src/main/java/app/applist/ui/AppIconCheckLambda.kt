package app.applist.ui

import android.content.pm.PackageManager
import com.syradex.emu.logic.database.App
import kotlinx.coroutines.CoroutineScope
import app.viewmodel.AppIdViewModel
import kotlin.coroutines.Continuation

/**
 * Checks for each app whether its package (sourceurl) is installed and hands every
 * app that is not installed to the game view model.
 *
 * @param apps list of apps to inspect
 * @param owner the enclosing [ArcadeFragment]
 */
internal class AppIconCheckLambda(
    private val apps: List<App>,
    private val owner: ArcadeFragment,
) : suspend (CoroutineScope) -> Unit {

    // The form ArcadeFragment.onResume builds from Java (apps, fragment, null) for BuildersKt.launch.
    constructor(apps: List<App>, owner: ArcadeFragment, completion: Continuation<*>?) : this(apps, owner)

    override suspend fun invoke(value: CoroutineScope) {
        for (appBean in apps) {
            // Throws if the fragment is detached partway through the loop.
            val context = owner.requireContext()
            val sourceurl = appBean.sourceurl
            // An app without a sourceurl counts as not installed and is saved.
            val installed = if (sourceurl != null) {
                try {
                    // Only whether this throws matters. The returned info is not used.
                    context.packageManager.getPackageInfo(sourceurl, PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                false
            }
            if (!installed) {
                // Called once per app that is not installed, in list order.
                (owner.gameViewModel.value as AppIdViewModel).saveApp(appBean)
            }
        }
    }
}
