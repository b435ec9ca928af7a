/*
 * Wires the interactor's long-lived connections into an MVICore Binder. ProfileInteractor.onAttach
 * runs it through createDestroy, so the connections last from lifecycle create to destroy. Feature
 * news goes both to the parent output and to the email editor, while parent input and keyboard
 * updates go into the feature.
 */
package app.profile;

import app.profile.mapping.NullEventMapper;
import app.profile.mapping.ProfileNewsMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroyBinder extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {

    public final ProfileInteractor interactor;

    public CreateDestroyBinder(ProfileInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public Unit invoke(com.badoo.binder.Binder binder) {
        // News reaches the output only after ProfileNewsMapper transforms it.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(
                interactor.feature.news,
                interactor.output
        ), ProfileNewsMapper.instance));
        // The email editor gets the same news without any mapping.
        binder.bind(new Pair<>(
                interactor.feature.news,
                interactor.emailEditor
        ));

        binder.bind(com.badoo.binder.ConnectionKt.using(
                new Pair<>(
                        interactor.input,
                        interactor.feature
                ), NullEventMapper.instance
        ));

        // Keyboard visibility booleans become UpdateKeyboardState wishes through
        // BooleanToActionMapper.
        binder.bind(com.badoo.binder.ConnectionKt.using(
                new Pair<>(
                        interactor.keyboardUpdates.getScreen(),
                        interactor.feature
                ), BooleanToActionMapper.INSTANCE
        ));

        // Returning Unit satisfies the Kotlin Function1 return type.
        return Unit.INSTANCE;
    }

}
