/*
 * Builds the edit-phone view model from feature state, copying the active flag, the phone error
 * and the phone number in the order the view model constructor takes them.
 */
package app.mappers.editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import editphone.EditPhoneContract2;

import kotlin.jvm.functions.Function1;

public final class EditPhoneStateMapper implements Function1<EditPhoneFeature.State, EditPhoneContract2.ViewModel> {
    public static final EditPhoneStateMapper INSTANCE = new EditPhoneStateMapper();

    @Override
    public final EditPhoneContract2.ViewModel invoke(EditPhoneFeature.State state) {
        return new EditPhoneContract2.ViewModel(state.isActive, state.phoneError, state.phone);
    }
}
