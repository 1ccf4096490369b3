package view.walk

import android.view.View
import android.view.ViewGroup
import iteration.YieldScope

class ViewVisitStep(private val view: View) {

    suspend fun run(scope: YieldScope) {
        val view = view
        // Unlike ViewTreeWalker, this yields the starting view itself as well as everything below
        // it.
        scope.yield(view)
        if (view is ViewGroup) {
            ViewTreeWalker(view).walk(scope)
        }
    }
}
