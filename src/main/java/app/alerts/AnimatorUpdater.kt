/*
 * Applies each frame's value from a ValueAnimator to one of three targets, chosen by the kind
 * fixed at construction. Kind 0 sets a progress bar in an adapter holder's binding, kind 1 sets a
 * widget title's height, and any other kind sets a view's alpha. The target and the animated value
 * are cast without checks, so they must match the kind.
 */
package app.alerts

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import binding.AlertNotificationBinding as ProgressViewBinding
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import fade.AlphaHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// Shared update listener; kind selects which target the animated value is applied to.
class AnimatorUpdater(
    val target: Any?,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val binding = target as AdapterDelegateViewBindingViewHolder<*, *>
                val progressBinding = binding.binding as ProgressViewBinding
                // Kind 0 needs an animator that yields Int values, such as one from
                // ValueAnimator.ofInt.
                progressBinding.progress.progress = animation.animatedValue as Int
            }
            1 -> {
                val widget = target as ServiceWidget
                // updateLayoutParams reassigns the params, so the new height takes effect on the
                // next layout pass.
                widget.titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = animation.animatedValue as Int
                }
            }
            else -> {
                val holder = target as AlphaHolder
                // Unlike kinds 0 and 1, this branch needs Float values, such as from
                // ValueAnimator.ofFloat.
                val alpha = animation.animatedValue as Float
                holder.view.alpha = alpha
            }
        }
    }
}
