/*
 * Bind step for a recent search row. Each bind writes the item's text, picks the start icon from
 * the item's type and puts a chevron at the end. The payload list is ignored, so every call
 * redraws text and icons.
 */
package app.search.locations;

import androidx.appcompat.widget.AppCompatTextView;

import com.privovik.SquireHobokenHair.R;

import java.util.List;

import app.binding3.MaterialTextPairBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentItemBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.RecentLocSearchItem, MaterialTextPairBinding> holder;

    public RecentItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.RecentLocSearchItem, MaterialTextPairBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override
    public final Unit invoke(List<?> list) {
        int i;
        Intrinsics.checkNotNullParameter(list, "it");
        MaterialTextPairBinding binding = this.holder.getBinding();
        binding.secondText.setText(this.holder.getItem().text);
        AppCompatTextView appCompatTextView = this.holder.getBinding().secondText;
        // The icon depends on enum position, so reordering the type's constants changes which icon
        // a row gets.
        int ordinal = this.holder.getItem().type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinals 2 and 3 share one icon, while 0 and 1 each have their own.
                if (ordinal == 2 || ordinal == 3) {
                    i = R.drawable.ic_house_grey_17;
                } else {
                    // Any ordinal above 3 ends binding with this exception, so a new type constant
                    // needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                i = R.drawable.ic_user_grey_16;
            }
        } else {
            i = R.drawable.ic_location_grey_18;
        }
        // Zero in the top and bottom slots leaves them without a drawable, and both icons keep
        // their intrinsic size.
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(i, 0, R.drawable.ic_chevron_right, 0);
        return Unit.INSTANCE;
    }
}
