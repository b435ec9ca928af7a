/*
 * Redraws a time slot cell from its TimeSlotItem on every bind. Background, foreground, icon and
 * time text are resolved against the holder's context, then the card border is set from the slot's
 * border type and the slot's availability is stored as a view tag. TimeSlotClickBinder registers
 * it once per holder.
 */
package app.booking.chooseTime2;

import android.content.Context;
import android.view.View;

import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.squireui.widgets.CardBorderLayout;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.TimeSlotBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSlotItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<TimeSlotItem, TimeSlotBinding> binding;

    @Override
    public final Object invoke(Object payloads) {
        List it = (List) payloads;
        Intrinsics.checkNotNullParameter(it, "it");
        TimeSlotBinding timeSlotBinding = this.binding.getBinding();
        View container = timeSlotBinding.container;
        Image image = this.binding.getItem().timeSlot.getBackgroundImage();
        // Only the background may be null, and a null clears it so a recycled card does not keep
        // an earlier image.
        container.setBackground(image != null ? image.resolve(this.binding.getContext()) : null);
        timeSlotBinding.container.setForeground(this.binding.getItem().timeSlot.getForegroundImage().resolve(this.binding.getContext()));
        timeSlotBinding.icon.setImageDrawable(this.binding.getItem().timeSlot.getDayIcon().resolve(this.binding.getContext()));
        timeSlotBinding.text.setText(this.binding.getItem().timeSlot.getTimeText().resolve(this.binding.getContext()));
        CardBorderLayout cardBorderLayout = timeSlotBinding.card;
        BookingChooseTimeTimesItemWorkingItem.TimeSlot.TimeSlotBorder timeSlotBorder = this.binding.getItem().timeSlot.getBorder();
        // NoBorder turns the border off; EnabledBorder turns it on, colors it and replays the
        // border animation. Any other border type leaves the card's earlier border settings in
        // place.
        if (timeSlotBorder instanceof BookingChooseTimeTimesItemWorkingItem.TimeSlot.TimeSlotBorder.NoBorder) {
            cardBorderLayout.setBorderEnabled(false);
        } else if (timeSlotBorder instanceof BookingChooseTimeTimesItemWorkingItem.TimeSlot.TimeSlotBorder.EnabledBorder) {
            cardBorderLayout.setBorderEnabled(true);
            Color color = ((BookingChooseTimeTimesItemWorkingItem.TimeSlot.TimeSlotBorder.EnabledBorder) timeSlotBorder).color;
            Context context = cardBorderLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Resolved once and used for both stroke shades, so an enabled border shows one flat
            // color.
            int resolve = color.resolve(context);
            cardBorderLayout.setStrokeDefaultColor(resolve);
            cardBorderLayout.setStrokeDarkerColor(resolve);
            // Runs after both stroke colors are set, so the animation uses the new color, and it
            // replays on every bind that has an enabled border.
            this.binding.getBinding().card.playBorderAnimation();
        }
        // Stores availability as a Boolean tag under the auto_test_timeslot_is_available id; it is
        // rewritten on every bind, so a recycled card never keeps an old value.
        cardBorderLayout.setTag(com.privovik.SquireHobokenHair.R.id.auto_test_timeslot_is_available, Boolean.valueOf(this.binding.getItem().timeSlot.isAvailable()));
        return Unit.INSTANCE;
    }

    public TimeSlotItemBinder(AdapterDelegateViewBindingViewHolder<TimeSlotItem, TimeSlotBinding> adapterViewBinding) {
        super(1);
        this.binding = adapterViewBinding;
    }
}
