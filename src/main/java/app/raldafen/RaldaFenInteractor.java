package app.raldafen;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;

import app.talvanex.RaldaFenStore;

import io.reactivex.ObservableSource;

import ha.Dismissible;

import io.reactivex.functions.Consumer;

import u9.Interactor;

import v9.BuildParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects the store to the screen, the input stream and the output consumer through bindings
 * scoped to a lifecycle.
 */
public final class RaldaFenInteractor extends Interactor<RaldaFenScreen> {
    public final RaldaFenStore feature;
    public final ObservableSource<RaldaFenBase> inputStream;
    public final Consumer<RaldaFenAction> outputStream;

    public RaldaFenInteractor(BuildParams<RaldaFenBuildParams> buildParams,
                                ObservableSource<RaldaFenBase> input,
                                Consumer<RaldaFenAction> output,
                                RaldaFenStore feature) {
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
    public final void bindStartStop(e0_2 lifecycle, Dismissible view) {
        RaldaFenScreen screen = (RaldaFenScreen) view;
        n_2.V(lifecycle, new StartStopBinding(this, screen));
    }

    @Override
    public final void bindCreateDestroy(e0_2 lifecycle) {
        n_2.j(lifecycle, new CreateDestroyBinding(this));
    }
}
