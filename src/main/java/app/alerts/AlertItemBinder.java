/*
 * Fills one alert row each time it is bound. The item's text, icon and colours are resolved
 * against the holder's context and put into the binding's views, and the progress ring is set from
 * the item's animator. The update listener passed in is the same object AlertItemDelegate gives to
 * AlertItemDetacher, so binding puts it on the item's animator and detaching takes it off again.
 * The payload list is only checked for null, and its contents never change what is drawn.
 */
package app.alerts;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.AlertNotificationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertItemBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<AlertListItem, AlertNotificationBinding> adapterViewBinding;

    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public AlertItemBinder(AdapterDelegateViewBindingViewHolder<AlertListItem, AlertNotificationBinding> adapterViewBinding, AnimatorUpdater animatorUpdater) {
        super(1);
        this.adapterViewBinding = adapterViewBinding;
        this.updateListener = animatorUpdater;
    }

    @Override
    public final Unit invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<AlertListItem, AlertNotificationBinding> adapterViewBinding = this.adapterViewBinding;
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener = this.updateListener;
        AlertNotificationBinding binding = (AlertNotificationBinding) adapterViewBinding.getBinding();
        // Each display field of the item is a wrapper that is resolved against the context here,
        // on every bind.
        binding.root.setBackgroundTintList(ColorStateList.valueOf(adapterViewBinding.getItem().backgroundColor.resolve(adapterViewBinding.getContext())));
        binding.icon.setImageDrawable(adapterViewBinding.getItem().icon.resolve(adapterViewBinding.getContext()));
        binding.title.setText(adapterViewBinding.getItem().message.resolve(adapterViewBinding.getContext()));
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(adapterViewBinding.getItem().contentColor.resolve(adapterViewBinding.getContext()));
        // One ColorStateList built from contentColor tints both the icon and the title. The
        // progress indicator takes a plain int colour, so contentColor is resolved again for it.
        Intrinsics.checkNotNullExpressionValue(colorStateListValueOf, "valueOf(item.contentColor.resolve(context))");
        binding.icon.setImageTintList(colorStateListValueOf);
        binding.title.setTextColor(colorStateListValueOf);
        CircularProgressIndicator progress = binding.progress;
        progress.setIndicatorColor(adapterViewBinding.getItem().contentColor.resolve(adapterViewBinding.getContext()));
        CircularProgressIndicator progress2 = binding.progress;
        ValueAnimator valueAnimator = adapterViewBinding.getItem().animator;
        // The ring starts at the animator's current value, so a rebound row doesn't drop back to
        // zero. With no animator, or with a value that isn't an Integer (a Float, for example),
        // progress falls back to 0.
        Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
        Integer animatedProgress = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        progress2.setProgress(animatedProgress != null ? animatedProgress.intValue() : 0);
        ValueAnimator valueAnimator2 = adapterViewBinding.getItem().animator;
        if (valueAnimator2 != null) {
            // Clearing every listener before adding this holder's one leaves the animator with
            // exactly one listener. Otherwise each rebind, or another holder that showed this item
            // earlier, would leave its own listener attached.
            valueAnimator2.removeAllUpdateListeners();
            valueAnimator2.addUpdateListener(animatorUpdateListener);
        }
        return Unit.INSTANCE;
    }
}
