/*
 * Binder block for the view's start-stop span. Feature state reaches the view through
 * EditEmailStateToViewStateMapper. Each view wish goes two ways: unchanged into the feature, and
 * through EmailStateMapper to the interactor's output. An email edit therefore updates the feature
 * and is also reported outward as EmailUpdated.
 */
package app.editemail;

import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import app.email.mappers.EditEmailStateToViewStateMapper;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopBinding extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final EditEmailInteractor interactor;
    public final EditEmailViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Binder bindingBuilder) {
        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$startStop");
        EditEmailFeature feature = this.interactor.feature;
        EditEmailViewModel editEmailViewModel = this.viewModel;
        bindingBuilder.bind(ConnectionKt.using(new Pair<>(feature, editEmailViewModel), EditEmailStateToViewStateMapper.INSTANCE));
        // No mapper is needed because the view already emits the feature's own Wish type.
        bindingBuilder.bind(new Pair<>(this.viewModel, this.interactor.feature));
        bindingBuilder.bind(ConnectionKt.using(new Pair<>(this.viewModel, this.interactor.output), EmailStateMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public StartStopBinding(EditEmailInteractor editEmailInteractor, EditEmailViewModel editEmailViewModel) {
        super(1);
        this.interactor = editEmailInteractor;
        this.viewModel = editEmailViewModel;
    }
}
