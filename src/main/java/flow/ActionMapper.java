package flow;

import editprofile.EditProfileFeature;

import io.reactivex.functions.Predicate;

/**
 * Lets through the edit-profile card's Save on its second step (PerformStep 2), the one the card's
 * second step reacts to by changing the password; Continue on the first step (PerformStep 1) only
 * leads there.
 */
public final class ActionMapper implements Predicate<EditProfileFeature.Action> {
    @Override
    public boolean test(EditProfileFeature.Action action) {
        return action instanceof EditProfileFeature.Action.PerformStep && ((EditProfileFeature.Action.PerformStep) action).step == 2;
    }
}
