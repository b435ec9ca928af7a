/*
 * Runs on every bind of an unavailable-slot card. It fills the title and description from the item
 * and schedules a relayout of both texts just before the next draw. It also starts the border
 * animation when the card has a border and that animation is not already running.
 */
package app.booking.chooseTime2;

import android.widget.FrameLayout;

import androidx.core.view.OneShotPreDrawListener;

import app.binding3.CheckableCardBinding;
import com.privovik.squireui.widgets.CardBorderLayout;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableSlotItem, CheckableCardBinding> binding;

    public CardItemBinder(AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableSlotItem, CheckableCardBinding> adapterViewBinding) {
        super(1);
        this.binding = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableSlotItem, CheckableCardBinding> adapterViewBinding = this.binding;
        CheckableCardBinding binding = adapterViewBinding.getBinding();
        binding.title.setText(adapterViewBinding.getItem().getTitle().resolve(adapterViewBinding.getContext()));
        binding.description.setText(adapterViewBinding.getItem().getDescription().resolve(adapterViewBinding.getContext()));
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // OneShotPreDrawListener removes itself after its first pre-draw, so each bind queues one
        // requestLayout pass on the two text views.
        OneShotPreDrawListener.add(root, new RequestLayoutRunnable2(root, binding));
        CardBorderLayout cardBorderLayout = binding.cardBorderLayout;
        // The isStarted check keeps a rebind from restarting an animation that is already in
        // progress.
        if (cardBorderLayout.getBorderEnabled() && !cardBorderLayout.getAnimatorSet().isStarted()) {
            binding.cardBorderLayout.playBorderAnimation();
        }
        return Unit.INSTANCE;
    }
}
