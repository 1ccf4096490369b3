package view.walk

import android.view.ViewGroup
import kotlin.sequences.SequenceScope

/**
 * Yields every descendant of the root, depth first.
 */
class ViewTreeWalker(private val root: ViewGroup) {

    // An extension of the scope, since SequenceScope allows yielding only from its own extensions.
    suspend fun SequenceScope<android.view.View>.walk() {
        var index = 0
        val count = root.childCount
        // The count is read once, so children added during the walk are not visited.
        while (index < count) {
            val view = root.getChildAt(index)
            // Each view is yielded before its descendants.
            yield(view)
            if (view is ViewGroup) {
                with(ViewTreeWalker(view)) { walk() }
            }
            index++
        }
    }
}
