/*
 * Runs on every bind of an AlternativeBarberItem cell and copies the holder's current item into
 * the views: selection state, avatar, name, availability text and whether the info button shows.
 * Each value is read from the item afresh, so rebinding after the item changes refreshes the whole
 * cell.
 */
package app.booking.chooseTime2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding3.BarberCellBinding;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squireui.images.SquireAvatarView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarberCellBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, BarberCellBinding> binding;

    public BarberCellBinder(AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, BarberCellBinding> adapterViewBinding) {
        super(1);
        this.binding = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, BarberCellBinding> adapterViewBinding = this.binding;
        BarberCellBinding binding = adapterViewBinding.getBinding();
        // Card and avatar both take the item's selected flag, so they highlight together.
        binding.card.setSelected(adapterViewBinding.getItem().getSelected());
        binding.avatar.setState(new SquireAvatarView.AvatarState.Load(adapterViewBinding.getItem().getBarberNameInitials(), adapterViewBinding.getItem().getBarberPhotoUrl()));
        binding.avatar.setSelected(adapterViewBinding.getItem().getSelected());
        TextView barberName = binding.barberName;
        Context context = CommonUtilsKt.getRootContext(binding);
        // Name and availability are Text values resolved against the context that
        // CommonUtilsKt.getRootContext returns for this binding.
        barberName.setText(adapterViewBinding.getItem().getBarberName().resolve(context));
        TextView textAvailability = binding.availability;
        Context context2 = CommonUtilsKt.getRootContext(binding);
        textAvailability.setText(adapterViewBinding.getItem().getBarberAvailability().resolve(context2));
        View barberInfo = binding.barberInfo;
        Intrinsics.checkNotNullExpressionValue(barberInfo, "barberInfo");
        // 0 is View.VISIBLE and 8 is View.GONE, so without Instagram the info button takes no
        // space in the layout.
        barberInfo.setVisibility(adapterViewBinding.getItem().getHasInstagram() ? 0 : 8);
        return Unit.INSTANCE;
    }
}
