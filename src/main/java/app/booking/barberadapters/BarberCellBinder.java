package app.booking.barberadapters;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.resources.Image;
import com.privovik.squireui.images.SquireAvatarView;

import java.util.List;

import app.binding3.BarberCellBinding;

/* Fills a barber cell from its item; the info button shows only for unselected barbers with Instagram. */
public final class BarberCellBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberCellListItem, BarberCellBinding> $this_adapterDelegateViewBinding;

    public BarberCellBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberCellListItem, BarberCellBinding> adapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object o) {
        // The payload list is not used. Every bind resets all the views from the current item.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) o, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberCellListItem, BarberCellBinding> holder = this.$this_adapterDelegateViewBinding;
        BarberCellBinding barberCellBinding = holder.c;
        // selected drives the card state and also hides the info button.
        barberCellBinding.card.setSelected(holder.b().selected);
        barberCellBinding.avatar.setState(new SquireAvatarView.AvatarState.InitialsAndUrl(holder.b().barberNameInitials, holder.b().barberPhotoUrl));
        barberCellBinding.barberName.setText(holder.b().barberName.resolve(holder.q));
        barberCellBinding.textAvailability.setText(holder.b().barberAvailability.resolve(CommonUtilsKt.getRootContext(barberCellBinding)));
        Image lockedImage = holder.b().lockedImage;
        // A null lockedImage clears the drawable, so a recycled row does not keep the previous
        // barber's lock icon.
        barberCellBinding.lockState.setImageDrawable(lockedImage != null ? lockedImage.resolve(CommonUtilsKt.getRootContext(barberCellBinding)) : null);
        // 0 is View.VISIBLE and 8 is View.GONE. With no lock image, the icon takes no space.
        barberCellBinding.lockState.setVisibility(lockedImage != null ? 0 : 8);
        // The info button shows only when the barber has Instagram and is not selected.
        barberCellBinding.barberInfo.setVisibility(holder.b().hasInstagram && !holder.b().selected ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
