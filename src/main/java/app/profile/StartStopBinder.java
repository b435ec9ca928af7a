/*
 * Links the profile feature and its view in an MVICore Binder. ProfileInteractor.onViewCreated
 * runs it through startStop, so the links hold only between start and stop.
 */
package app.profile;

import app.profile.mapping.ProfileStateMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartStopBinder extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {
    public final ProfileInteractor interactor;
    public final ProfileView2 view;

    public StartStopBinder(ProfileInteractor interactor, ProfileView2 view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Unit invoke(com.badoo.binder.Binder binder) {
        // Feature state reaches the view only after ProfileStateMapper turns it into what the view
        // consumes.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(
                interactor.feature,
                view
        ), ProfileStateMapper.INSTANCE));
        binder.bind(new Pair<>(
                view,
                interactor.feature
        ));
        // The view's wishes also go to deleteAccountFlow, so each wish reaches both the feature
        // and this consumer.
        binder.bind(new Pair<>(
                view,
                interactor.deleteAccountFlow
        ));
        return Unit.INSTANCE;
    }
}
