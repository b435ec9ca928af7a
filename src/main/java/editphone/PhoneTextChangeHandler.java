/*
 * Text-change callback for EditPhoneViewImpl that turns each edit of the phone field into an
 * UpdatePhoneWish on the view's events consumer.
 */
package editphone;

import com.privovik.entities.Phone;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;
import com.privovik.squireui.inputs.PhoneInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneTextChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditPhoneViewImpl viewHolder;

    public PhoneTextChangeHandler(EditPhoneViewImpl viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Unit invoke(String obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");

        // The Phone is rebuilt from the PhoneInput's current country code and text; the string
        // passed in is only null-checked.
        this.viewHolder.events.accept(new EditPhoneFeature.Wish.UpdatePhoneWish(new Phone(((PhoneInput)this.viewHolder.binding.icon).getCountryCode(), ((PhoneInput)this.viewHolder.binding.icon).getText())));
        return Unit.INSTANCE;
    }
}
