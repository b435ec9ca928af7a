/*
 * Runs when an alert row's view leaves the window and takes this holder's update listener off the
 * item's animator, so the animator stops pushing progress into a view that is no longer shown.
 * Items without an animator are skipped.
 */
package app.alerts;

import android.animation.ValueAnimator;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.AlertNotificationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertItemDetacher extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<AlertListItem, AlertNotificationBinding> adapterViewBinding;

    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public AlertItemDetacher(AdapterDelegateViewBindingViewHolder<AlertListItem, AlertNotificationBinding> adapterViewBinding, AnimatorUpdater animatorUpdater) {
        super(0);
        this.adapterViewBinding = adapterViewBinding;
        this.updateListener = animatorUpdater;
    }

    @Override
    public final Object invoke() {
        ValueAnimator valueAnimator = this.adapterViewBinding.getItem().animator;
        if (valueAnimator != null) {
            // Removes only this listener, matched by identity. Any other listeners on the animator
            // stay, unlike the remove-all done at bind.
            valueAnimator.removeUpdateListener(this.updateListener);
        }
        return Unit.INSTANCE;
    }
}
