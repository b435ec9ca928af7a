/*
 * Binding setup for the interactor's create-to-destroy span. Given a Binder, it connects the
 * feature's news to the output consumer through NewsAdMapper, and also directly to the flow
 * connector's actions. It sends the flow connector's state to the back-press consumer, and passes
 * the interactor's input intents to the feature through NoOpEventMapper.
 */
package app.profile.edit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mapping2.NewsAdMapper;
import app.mapping2.NoOpEventMapper;

@SuppressWarnings({"MemberVisibilityCanBePrivate", "RedundantSuppression"})
public final class EditProfileDestroySetup extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {

    public final EditProfileInteractor interactor;

    public EditProfileDestroySetup(final EditProfileInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public Unit invoke(final com.badoo.binder.Binder bindingScope) {
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(interactor.feature.news, interactor.output), NewsAdMapper.instance));
        bindingScope.bind(new Pair<>(interactor.feature.news, interactor.flowConnector.getActions()));
        // This Pair is raw, so the types of the state source and consumer are not checked here.
        bindingScope.bind(new Pair(interactor.flowConnector.getState(), interactor.onBackPressed));
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(interactor.input, interactor.feature), NoOpEventMapper.instance));
        return Unit.INSTANCE;
    }

}
