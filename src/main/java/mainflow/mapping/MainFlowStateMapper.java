/*
 * Turns main flow state into the account screen view model. Missing names become empty strings,
 * and the initials are built from the first letter of each name.
 */
package mainflow.mapping;

import app.booking.AccountScreen;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class MainFlowStateMapper implements Function1<MainFlowFeature.State, AccountScreen.ViewModel> {

    public static final MainFlowStateMapper INSTANCE = new MainFlowStateMapper();

    @Override
    public final AccountScreen.ViewModel invoke(
            MainFlowFeature.State state) {
        String firstName = state.firstName;
        Object lastInitial = "";
        String firstNameText = firstName == null ? "" : firstName;
        String lastName = state.lastName;
        if (lastName == null) {
            lastName = "";
        }
        Object initial;
        // Initials example: Anna and Lee give AL. A null or empty first name with Lee gives L.
        // Both missing gives an empty string.
        if (firstName == null || (initial = StringsKt.firstOrNull(firstName)) == null) {
            initial = "";
        }
        String lastName2 = state.lastName;
        if (lastName2 != null) {
            Character ch = StringsKt.firstOrNull(lastName2);
            if (ch != null) {
                lastInitial = ch;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(initial);
        stringBuilder.append(lastInitial);
        String initials = stringBuilder.toString();
        // The avatar is passed through unchanged, including null.
        String avatar = state.avatar;
        AccountScreen.ViewModel.ButtonState buttonState;
        // The mapping goes by ordinal: 0 gives SignUp, 1 gives SignIn, 2 gives Menu, and any other
        // ordinal throws NoWhenBranchMatchedException. Reordering the state's enum therefore
        // changes which button shows.
        switch (state.buttonState.ordinal()) {
            case 0:
                buttonState = AccountScreen.ViewModel.ButtonState.SignUp;
                break;
            case 1:
                buttonState = AccountScreen.ViewModel.ButtonState.SignIn;
                break;
            case 2:
                buttonState = AccountScreen.ViewModel.ButtonState.Menu;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new AccountScreen.ViewModel(firstNameText, lastName, initials, avatar, buttonState);
    }
}
