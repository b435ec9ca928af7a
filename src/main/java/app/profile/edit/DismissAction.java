/*
 * A no-argument callback that, each time it is invoked, pushes the Idle wish into the relay it was
 * given and returns Unit.
 */
package app.profile.edit;

import editprofile.EditProfileFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {

    public final com.jakewharton.rxrelay2.PublishRelay<EditProfileFeature.Wish> events;

    public DismissAction(com.jakewharton.rxrelay2.PublishRelay<EditProfileFeature.Wish> events) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.events = events;
    }

    @Override
    public Unit invoke() {
        events.accept(EditProfileFeature.Wish.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
