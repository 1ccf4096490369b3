// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to com.google.android.material.bottomsheet.BottomSheetBehavior (C = setPeekHeight, D = setState).
package app.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun <V : View> BottomSheetBehavior<V>.C(peekHeight: Int) = setPeekHeight(peekHeight)

fun <V : View> BottomSheetBehavior<V>.D(state: Int) = setState(state)
