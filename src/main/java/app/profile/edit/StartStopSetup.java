/*
 * Binding setup for the view's start-stop span, using the interactor and view it was created with.
 * It renders feature state into the view through StateProgressMapper. It sends view wishes both to
 * the feature and to the interactor's onDismiss consumer. It also turns the screen holder's
 * Boolean updates into keyboard-state wishes through FeatureStateMapper.
 */
package app.profile.edit;

import editprofile.EditProfileFeature;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mapping2.StateProgressMapper;

@SuppressWarnings("RedundantSuppression")
public final class StartStopSetup extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {

    public final EditProfileInteractor interactor;
    public final EditProfileView view;

    public StartStopSetup(final EditProfileInteractor interactor, final EditProfileView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Unit invoke(final com.badoo.binder.Binder bindingScope) {
        final EditProfileFeature feature = interactor.feature;

        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(feature, view), StateProgressMapper.instance));
        bindingScope.bind(new Pair<>(view, feature));
        // This is a separate connection from the one above, so each view wish reaches both the
        // feature and onDismiss.
        bindingScope.bind(new Pair<>(view, interactor.onDismiss));

        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(interactor.keyboardUpdatesProvider.getScreen(), feature), FeatureStateMapper.INSTANCE));

        return Unit.INSTANCE;
    }

}
