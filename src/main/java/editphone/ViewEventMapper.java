/*
 * Maps a view wish to the PhoneEvent sent to the parent. Update and prepopulate wishes both become
 * PhoneUpdated carrying their phone, ActivateWish maps to null, and any other wish type throws
 * NoWhenBranchMatchedException.
 */
package editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewEventMapper extends Lambda implements Function1 {
    public static final ViewEventMapper instance = new ViewEventMapper();

    public ViewEventMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EditPhoneFeature.Wish wish = (EditPhoneFeature.Wish) o;
        EditPhoneContract.PhoneEvent phoneEvent;
        Intrinsics.checkNotNullParameter(wish, "it");
        if (wish instanceof EditPhoneFeature.Wish.UpdatePhoneWish) {
            phoneEvent = new EditPhoneContract.PhoneEvent.PhoneUpdated(((EditPhoneFeature.Wish.UpdatePhoneWish) wish).phone);
        } else if (wish instanceof EditPhoneFeature.Wish.PrepopulatePhoneWish) {
            // A prepopulated phone is reported the same way as a phone the user typed.
            phoneEvent = new EditPhoneContract.PhoneEvent.PhoneUpdated(((EditPhoneFeature.Wish.PrepopulatePhoneWish) wish).phone);
        } else if (!(wish instanceof EditPhoneFeature.Wish.ActivateWish)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Activation has no phone event, so null is returned for it.
            phoneEvent = null;
        }
        return phoneEvent;
    }
}
