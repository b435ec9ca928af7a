/*
 * Binder block run for each start-to-stop span of the view. It renders feature state through
 * EditPhoneStateMapper and sends the view's wishes to the feature. It also reports those same
 * wishes to the parent through ViewEventMapper, so every user action both changes feature state
 * and may produce an output event.
 */
package editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.mappers.editphone.EditPhoneStateMapper;

public final class StartStopBlock extends Lambda implements Function1 {
    public final EditPhoneInteractor interactor;
    public final EditPhoneContract2 viewModel;

    public StartStopBlock(EditPhoneInteractor interactor, EditPhoneContract2 viewModel) {
        super(1);
        this.interactor = interactor;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingScope = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$startStop");
        EditPhoneFeature feature = this.interactor.feature;
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair(feature, this.viewModel), EditPhoneStateMapper.INSTANCE));
        // No mapper is needed because the view already emits EditPhoneFeature.Wish values.
        bindingScope.bind(new Pair(this.viewModel, feature));
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair(this.viewModel, this.interactor.outputRelay), ViewEventMapper.instance));
        return Unit.INSTANCE;
    }
}
