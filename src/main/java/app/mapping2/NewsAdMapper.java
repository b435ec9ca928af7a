/*
 * Maps an edit-profile action to a container step. PerformStep and ActivateFirstStep yield null,
 * NoAction yields Editing, and any other action type throws NoWhenBranchMatchedException. The
 * shared instance holds no state.
 */
package app.mapping2;

import editprofile.EditProfileFeature;

import kotlin.NoWhenBranchMatchedException;

import app.profile.edit.EditProfileContainer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsAdMapper implements Function1 {
    public static final NewsAdMapper instance = new NewsAdMapper();

    @Override
    public final Object invoke(Object obj) {
        // A non-Action argument fails here with ClassCastException. A null one reaches the next
        // check and throws there.
        EditProfileFeature.Action action = (EditProfileFeature.Action) obj;
        EditProfileContainer.Step.Editing editing = null;
        Intrinsics.checkNotNullParameter(action, "news");
        // editing stays null for the two step actions, which makes null their result.
        if (!(action instanceof EditProfileFeature.Action.PerformStep) && !(action instanceof EditProfileFeature.Action.ActivateFirstStep)) {
            if (action instanceof EditProfileFeature.Action.NoAction) {
                editing = EditProfileContainer.Step.Editing.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return editing;
    }
}
