package view.walk

import android.view.ViewGroup
import iteration.YieldScope

/**
 * Yields every descendant of the root, depth first.
 */
class ViewTreeWalker(private val root: ViewGroup) {

    suspend fun walk(scope: YieldScope) {
        var index = 0
        val count = root.childCount
        // The count is read once, so children added during the walk are not visited.
        while (index < count) {
            val view = root.getChildAt(index)
            // Each view is yielded before its descendants.
            scope.yield(view)
            if (view is ViewGroup) {
                ViewTreeWalker(view).walk(scope)
            }
            index++
        }
    }
}
