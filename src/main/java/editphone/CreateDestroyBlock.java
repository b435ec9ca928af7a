/*
 * Binder block that EditPhoneInteractor registers for the create-to-destroy span of its lifecycle.
 * When run, it links the feature's news through EditPhoneNewsMapper into the interactor's output
 * relay, and the interactor's input stream through EditPhoneInputMapper into the feature.
 */
package editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.mappers.editphone.EditPhoneInputMapper;
import app.mappers.editphone.EditPhoneNewsMapper;

public final class CreateDestroyBlock extends Lambda implements Function1
{
    public final EditPhoneInteractor interactor;

    public CreateDestroyBlock(EditPhoneInteractor interactor)
    {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object o)
    {
        com.badoo.binder.Binder scope = (com.badoo.binder.Binder) o;
        // The argument is the Binder that owns these connections; a null one is rejected before
        // any binding is made.
        Intrinsics.checkNotNullParameter(scope, "$this$createDestroy");

        EditPhoneFeature feature = this.interactor.feature;
        scope.bind(com.badoo.binder.ConnectionKt.using(new Pair(feature.news, this.interactor.outputRelay), EditPhoneNewsMapper.INSTANCE));
        scope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.inputStream, this.interactor.feature), EditPhoneInputMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
