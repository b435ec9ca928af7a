/*
 * Turns an edit-phone Activate action into an ActivateWish that carries the same activate value.
 */
package app.mappers.editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import editphone.EditPhoneContract;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class EditPhoneInputMapper implements Function1<EditPhoneContract.Action, EditPhoneFeature.Wish> {
    public static final EditPhoneInputMapper INSTANCE = new EditPhoneInputMapper();

    @Override
    public final EditPhoneFeature.Wish invoke(EditPhoneContract.Action input) {
        // Only Activate is accepted; any other action, or null, throws
        // NoWhenBranchMatchedException before the cast below could fail.
        if (!(input instanceof EditPhoneContract.Action.Activate)) {
            throw new NoWhenBranchMatchedException();
        }
        return new EditPhoneFeature.Wish.ActivateWish(((EditPhoneContract.Action.Activate) input).activate);
    }
}
