package flow;

import editprofile.EditProfileFeature;

import io.reactivex.functions.Predicate;

/**
 * Lets through the edit-profile card's step actions (PerformStep), the ones the card's second
 * step reacts to.
 */
public final class ActionMapper implements Predicate<EditProfileFeature.Action> {
    @Override
    public boolean test(EditProfileFeature.Action action) {
        return action instanceof EditProfileFeature.Action.PerformStep;
    }
}
