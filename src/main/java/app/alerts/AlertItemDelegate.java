/*
 * Sets up each new alert row holder once. It sizes the progress ring, gives it a maximum, makes a
 * touch on the row start the swipe action, and registers the bind and detach callbacks. One
 * AnimatorUpdater is created per holder and handed to both AlertItemBinder and AlertItemDetacher,
 * so the listener that detaching removes is the same object that binding added.
 */
package app.alerts;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.AlertNotificationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertItemDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<AlertListItem, AlertNotificationBinding>, Unit> {
    /**
     * Upper bound of the progress ring. With this maximum, an animator value of 360 shows the ring
     * half full.
     */
    public final int maxProgress = 720;

    public final Function1<RecyclerView.ViewHolder, Unit> startSwipeAction;

    public AlertItemDelegate(Function1<RecyclerView.ViewHolder, Unit> actionCallback) {
        super(1);
        this.startSwipeAction = actionCallback;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<AlertListItem, AlertNotificationBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        AlertNotificationBinding binding = (AlertNotificationBinding) adapterViewBinding.getBinding();
        int max = this.maxProgress;
        Function1<RecyclerView.ViewHolder, Unit> startSwipeAction = this.startSwipeAction;
        Resources res = adapterViewBinding.getContext().getResources();
        CircularProgressIndicator circularProgressIndicator = binding.progress;
        Intrinsics.checkNotNullExpressionValue(res, "res");
        // The indicator size is the sum of two dimension resources, each converted to pixels by
        // getDimensionPixelSize before they are added.
        circularProgressIndicator.setIndicatorSize(res.getDimensionPixelSize(com.privovik.SquireHobokenHair.R.dimen.grid_4) + res.getDimensionPixelSize(com.privovik.SquireHobokenHair.R.dimen.grid_0_125));
        binding.progress.setMax(max);
        binding.root.setOnTouchListener(new SwipeStartTouchListener(startSwipeAction, adapterViewBinding));
        // This is created once here, not inside the bind callback, so every rebind and the final
        // detach refer to the same listener instance.
        AnimatorUpdater animatorUpdater = new AnimatorUpdater(adapterViewBinding, 0);
        adapterViewBinding.bind(new AlertItemBinder(adapterViewBinding, animatorUpdater));
        adapterViewBinding.onViewDetachedFromWindow(new AlertItemDetacher(adapterViewBinding, animatorUpdater));
        return Unit.INSTANCE;
    }
}
