/*
 * Keeps the input action stream, output event consumer and feature that the binder blocks read,
 * and passes the feature to the base Interactor. onAttach registers CreateDestroyBlock, whose
 * feature and stream bindings last from create to destroy. onViewCreated registers StartStopBlock,
 * whose view bindings are active only between start and stop, so the view is fed and heard only
 * while it is started.
 */
package editphone;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneInteractor extends com.badoo.ribs.core.Interactor<EditPhoneContract2> {
    public final ObservableSource<EditPhoneContract.Action> inputStream;
    public final io.reactivex.functions.Consumer<EditPhoneContract.PhoneEvent> outputRelay;
    public final EditPhoneFeature feature;

    public EditPhoneInteractor(com.badoo.ribs.core.modality.BuildParams buildParams, ObservableSource<EditPhoneContract.Action> observable, io.reactivex.functions.Consumer<EditPhoneContract.PhoneEvent> output, EditPhoneFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        inputStream = observable;
        outputRelay = output;
        this.feature = feature;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, EditPhoneContract2 dismissible) {
        EditPhoneContract2 viewModel = (EditPhoneContract2) dismissible;
        LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopBlock(this, viewModel));
    }

    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        LifecycleExtensionsKt.createDestroy(lifecycleOwner, new CreateDestroyBlock(this));
    }
}
