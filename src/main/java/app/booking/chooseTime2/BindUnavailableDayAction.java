/*
 * Fills an unavailable-day card on each bind with its title and description. It then schedules a
 * layout pass for both text views before the root's next draw, and may start the card's border
 * animation.
 */
package app.booking.chooseTime2;

import android.widget.FrameLayout;

import com.privovik.squireui.widgets.CardBorderLayout;

import java.util.List;

import app.binding3.CheckableCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class BindUnavailableDayAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, CheckableCardBinding> holder;

    public BindUnavailableDayAction(AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, CheckableCardBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> list) {
        invoke2(list);
        return Unit.INSTANCE;
    }

    public final void invoke2(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CheckableCardBinding checkableCardBinding = this.holder.getBinding();
        // Both texts are required non-null on the item, so resolve is always reached. The holder's
        // context is what it resolves against.
        checkableCardBinding.title.setText(this.holder.getItem().title.resolve(this.holder.getContext()));
        checkableCardBinding.description.setText(this.holder.getItem().description.resolve(this.holder.getContext()));
        FrameLayout root = checkableCardBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // OneShotPreDrawListener runs the runnable once, just before the root's next draw, and
        // then removes itself. The layout request therefore comes after the new texts are set but
        // before they are drawn.
        androidx.core.view.OneShotPreDrawListener.add(root, new RequestLayoutRunnable(root, checkableCardBinding));
        CardBorderLayout cardBorderLayout = checkableCardBinding.cardBorderLayout;
        // Start the border animation when it is enabled and not already running
        if ((Boolean) cardBorderLayout.borderEnabledDelegate.getValue(cardBorderLayout, CardBorderLayout.delegatedProperties[7]) && !cardBorderLayout.animatorSet.isStarted()) {
            checkableCardBinding.cardBorderLayout.playBorderAnimation();
        }
    }
}
