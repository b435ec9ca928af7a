/*
 * Builds the edit-profile view model from feature state, with every flag and the text chosen by
 * the current step number.
 */
package app.mapping2;

import editprofile.EditProfileFeature;

import app.profile.edit.EditProfileView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateProgressMapper implements Function1 {
    public static final StateProgressMapper instance = new StateProgressMapper();

    @Override
    public final Object invoke(Object obj) {
        EditProfileFeature.State state = (EditProfileFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        int i = state.currentStep;
        // Steps are 1-based, so step 1 reads texts index 0. The first flag is always true on step
        // 1, but on step 2 it holds only while the keyboard is hidden.
        return new EditProfileView.ViewModel(i == 1 || !state.isKeyboardVisible, i == 2, i == 1, state.texts.get(i - 1), state.saveButtonEnabled);
    }
}
