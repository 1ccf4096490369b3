/*
 * Yields the given view, then every descendant through ViewTreeWalker, depth first.
 */
package view.walk

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

class ViewVisitStep(private val view: View) {

    suspend fun SequenceScope<android.view.View>.run() {
        val view = view
        yield(view)
        if (view is ViewGroup) {
            with(ViewTreeWalker(view)) { walk() }
        }
    }
}
