/*
 * Updates UI on every animator frame according to kind. Kind 0 invalidates the parent view of the
 * container held by a ContainerInvalidator's host. Any other kind writes the LoadingDialog's
 * message followed by a number of dots equal to the animator's current integer value into the
 * target TextView.
 */
package view.walk

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.widget.TextView
import app.concurrent.ContainerHost
import app.concurrent.ContainerInvalidator
import app.dialog.LoadingDialog

class ViewAnimationListener(private val target: Any, private val owner: KeyEvent.Callback, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val target = target as ContainerInvalidator
                val parent = (((target.host as ContainerHost).container.parent) as android.view.View)
                parent.invalidate()
            }

            else -> {
                val target = target as TextView
                val owner = owner as LoadingDialog
                val defaultValue = LoadingDialog.DEFAULT_VALUE
                // The animator must produce Int values; a value of 3 shows the message followed by
                // "...", and 0 or less shows it with no dots.
                val value: Int = animator.animatedValue as Int
                val sb = StringBuilder()
                for (i in 0 until value) {
                    sb.append(".")
                }

                var text = owner.message + sb.toString()
                target!!.text = text
            }
        }
    }
}
