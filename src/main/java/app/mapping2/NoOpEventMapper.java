package app.mapping2;

import app.profile.edit.EditProfileContainer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a profile edit event to no result; every call returns null.
 */
public final class NoOpEventMapper implements Function1 {
    public static final NoOpEventMapper instance = new NoOpEventMapper();

    /**
     * The cast fails with ClassCastException for any argument that is not an Intents.
     */
    @Override
    public final Object invoke(Object obj) {
        EditProfileContainer.Intents profileEditBase = (EditProfileContainer.Intents) obj;
        Intrinsics.checkNotNullParameter(profileEditBase, "event");
        return null;
    }
}
