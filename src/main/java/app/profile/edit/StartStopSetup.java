package app.profile.edit;

import editprofile.EditProfileFeature;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mapping2.StateProgressMapper;

@SuppressWarnings("RedundantSuppression")
public final class StartStopSetup extends Lambda<Unit> implements Function1<j9.d_2, Unit> {

    public final EditProfileInteractor interactor;
    public final EditProfileView view;

    public StartStopSetup(final EditProfileInteractor interactor, final EditProfileView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Unit invoke(final j9.d_2 bindingScope) {
        final EditProfileFeature feature = interactor.feature;

        bindingScope.a(c10.c_2.E(new Pair<>(feature, view), StateProgressMapper.INSTANCE));
        bindingScope.b(new Pair<>(view, feature));
        bindingScope.b(new Pair<>(view, interactor.onDismiss));

        // Keyboard updates from the screen holder feed the feature as wishes.
        bindingScope.a(c10.c_2.E(new Pair<>(interactor.keyboardUpdatesProvider.getScreen(), feature), FeatureStateMapper.INSTANCE));

        return Unit.INSTANCE;
    }

}
