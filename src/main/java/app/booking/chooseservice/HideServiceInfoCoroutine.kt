/*
 * Dismisses the floating service card. Its hide animation runs, the card and overlay are removed,
 * and the list's bottom padding is animated back to the base padding plus the bottom inset through
 * AnimationUpdateListener type 0. Clear is then dispatched.
 */
package app.booking.chooseservice

import android.animation.ValueAnimator
import android.view.View
import app.ui.effects.awaitAnimator

internal suspend fun BookingChooseServiceFragment.hideServiceInfoCoroutine() {
    binding.also { binding ->
        binding.animatableServiceView.isSelected = false
        binding.animatableServiceView.hidingInfoAnimator.also { hideAnimator ->
            hideAnimator.start()
            hideAnimator.awaitAnimator()
        }
        binding.animatableServiceView.visibility = View.GONE
        binding.touchableView.visibility = View.GONE

        ValueAnimator.ofInt(binding.list.paddingBottom, getBottomPadding() + bottomInset).also { valueAnimator ->
            valueAnimator.duration = 300
            valueAnimator.addUpdateListener(AnimationUpdateListener(this, 0))
            valueAnimator.start()
            valueAnimator.awaitAnimator()
        }
        dispatch(ChooseServiceAction.Clear)
        // The target padding is also set directly, so the list rests at that value whatever the
        // animator's last frame wrote.
        binding.list.also { listView ->
            listView.setPadding(listView.paddingLeft, listView.paddingTop,
                listView.paddingRight, getBottomPadding() + bottomInset)
        }
    }
}
