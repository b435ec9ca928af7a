/*
 * Sets up a next-available button cell once, when its view holder is created. It draws a rounded,
 * bordered background tinted with a gray theme color and attaches a click listener built from the
 * date callback and the holder. It then registers ImageAndTextBinder to fill in the icon and text
 * on every bind.
 */
package app.booking.chooseTime2;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;

import java.time.LocalDate;

import app.binding3.TimeButtonBinding;
import app.booking.chooselocation2.InfoClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectionBinder extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeButtonBinding>, Unit> {
    public final Function1<LocalDate, Unit> onDateSelected;

    public DateSelectionBinder(Function1<? super LocalDate, Unit> function1) {
        super(1);
        this.onDateSelected = (Function1<LocalDate, Unit>) function1;
    }

    @Override
    public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeButtonBinding> adapterViewBinding) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeButtonBinding> adapterViewBinding2 = adapterViewBinding;
        Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
        TimeButtonBinding timeButtonBinding = adapterViewBinding2.getBinding();
        Function1<LocalDate, Unit> function1 = this.onDateSelected;
        // The tinted image is built for each holder and resolved against the holder's context,
        // which supplies the actual color for the current theme.
        Image.TintedImage tintedImage = new Image.TintedImage(new Color.ThemeColor(R.attr.squireColorSystemGray3), new Image.ResImage(R.drawable.background_rounded_border_12));
        timeButtonBinding.background.setBackground(tintedImage.resolve(adapterViewBinding2.getContext()));
        // The listener is set once per holder and receives the holder itself rather than an item,
        // so it is not rebuilt on rebinds.
        timeButtonBinding.container.setOnClickListener(new InfoClickListener(function1, adapterViewBinding2, 1));
        // The bind block runs on every bind after this setup and reads the item bound at that
        // time.
        adapterViewBinding2.bind(new ImageAndTextBinder(adapterViewBinding2));
        return Unit.INSTANCE;
    }
}
