/*
 * Connects the store, the input and output streams and the screen through Binder bindings tied to
 * lifecycles. onAttach uses CreateDestroyBinding to bind the store's news to outputStream and
 * inputStream to the store for the create-to-destroy span. onViewCreated uses StartStopBinding to
 * bind store and screen both ways for the start-to-stop span. Both bindings read the three public
 * fields, so those fields must be set before either callback runs.
 */
package app.raldafen;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;

import app.talvanex.RaldaFenStore;

import io.reactivex.ObservableSource;

import com.badoo.ribs.core.view.RibView;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.modality.BuildParams;

import kotlin.jvm.internal.Intrinsics;

public final class RaldaFenInteractor extends Interactor<RaldaFenScreen> {
    public final RaldaFenStore feature;
    public final ObservableSource<RaldaFenBase> inputStream;
    public final Consumer<RaldaFenAction> outputStream;

    public RaldaFenInteractor(BuildParams<RaldaFenBuildParams> buildParams,
                                ObservableSource<RaldaFenBase> input,
                                Consumer<RaldaFenAction> output,
                                RaldaFenStore feature) {
        // Java runs super first, so the base class receives buildParams and feature before the
        // null checks below run.
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.inputStream = input;
        this.outputStream = output;
        this.feature = feature;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, RaldaFenScreen view) {
        RaldaFenScreen screen = (RaldaFenScreen) view;
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopBinding(this, screen));
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBinding(this));
    }
}
