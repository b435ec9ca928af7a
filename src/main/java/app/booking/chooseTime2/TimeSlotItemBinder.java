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

/**
 * Bind callback for a time slot cell. Every view property is set on each bind, because the views
 * are recycled.
 */
public final class TimeSlotItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<TimeSlotItem, TimeSlotBinding> binding;

    @Override
    public final Object invoke(Object payloads) {
        List it = (List) payloads;
        Intrinsics.checkNotNullParameter(it, "it");
        TimeSlotBinding timeSlotBinding = this.binding.viewBinding;
        View container = timeSlotBinding.container;
        Image image = this.binding.item().timeSlot.backgroundImage;
        // A null background image clears the background. The foreground, icon and text are
        // resolved without null checks, so they must be set.
        container.setBackground(image != null ? image.resolve(this.binding.context) : null);
        timeSlotBinding.container.setForeground(this.binding.item().timeSlot.foregroundImage.resolve(this.binding.context));
        timeSlotBinding.icon.setImageDrawable(this.binding.item().timeSlot.dayIcon.resolve(this.binding.context));
        timeSlotBinding.text.setText(this.binding.item().timeSlot.timeText.resolve(this.binding.context));
        CardBorderLayout cardBorderLayout = timeSlotBinding.card;
        BookingChooseTimeItem.TimeSlot.TimeSlotBorder timeSlotBorder = this.binding.item().timeSlot.border;
        // A border of any other subtype leaves the border enabled, color and animation as the
        // previous item left them.
        if (timeSlotBorder instanceof BookingChooseTimeItem.TimeSlot.TimeSlotBorder.NoBorder) {
            cardBorderLayout.setBorderEnabled(false);
        } else if (timeSlotBorder instanceof BookingChooseTimeItem.TimeSlot.TimeSlotBorder.EnabledBorder) {
            cardBorderLayout.setBorderEnabled(true);
            Color color = ((BookingChooseTimeItem.TimeSlot.TimeSlotBorder.EnabledBorder) timeSlotBorder).color;
            Context context = cardBorderLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Default and darker stroke both get the same color, so the border shows as one solid
            // color.
            int resolve = color.resolve(context);
            cardBorderLayout.setStrokeDefaultColor(resolve);
            cardBorderLayout.setStrokeDarkerColor(resolve);
            // The animation plays on every bind of an item with an enabled border.
            this.binding.viewBinding.card.playBorderAnimation();
        }
        // Availability is kept as a view tag on the card under this id and refreshed on every
        // bind.
        cardBorderLayout.setTag(com.privovik.SquireHobokenHair.R.id.auto_test_timeslot_is_available, Boolean.valueOf(this.binding.item().timeSlot.available));
        return Unit.INSTANCE;
    }

    public TimeSlotItemBinder(AdapterDelegateViewBindingViewHolder<TimeSlotItem, TimeSlotBinding> adapterViewBinding) {
        super(1);
        this.binding = adapterViewBinding;
    }
}
