/*
 * Connects the verification feature to its parent and its view across two lifecycles. onAttach
 * binds parent inputs and feature news for create-to-destroy, and onViewCreated binds each new
 * view to the feature for start-to-stop, so a recreated view gets new bindings. A back press emits
 * Outcome.Started and is reported as handled.
 */
package app.verification.code;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import verification.VerificationFeature;

public final class VerificationInteractor extends com.badoo.ribs.core.Interactor<VerifyCode> {

    public final io.reactivex.ObservableSource<Action> inputs;
    public final io.reactivex.functions.Consumer<Outcome> outputs;
    public final VerificationFeature feature;

    public VerificationInteractor(com.badoo.ribs.core.modality.BuildParams buildParams, io.reactivex.ObservableSource<Action> input, io.reactivex.functions.Consumer<Outcome> output, VerificationFeature feature) {
        // The feature is also passed to the base Interactor, before the null checks below run.
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.inputs = input;
        this.outputs = output;
        this.feature = feature;
    }

    @Override // com.badoo.ribs.core.Interactor
    public final void onAttach(Lifecycle lifecycle) {
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycle, new InteractorLifecycleBinder(this));
    }

    @Override // com.badoo.ribs.core.Interactor
    public final void onViewCreated(Lifecycle lifecycle, VerifyCode view) {
        VerifyCode verifyCode = (VerifyCode) view;
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycle, new InteractorStartStopBinder(this, verifyCode));
    }

    @Override // com.badoo.ribs.core.Interactor
    public final boolean handleBackPress() {
        try {
            // Returning true tells the caller the back press is consumed, so it goes no further.
            this.outputs.accept(Outcome.Started.INSTANCE);
            return true;
        } catch (Throwable thrown) {
            // accept declares a checked exception; pass it on unchanged
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged; the unchecked generic cast lets a checked exception
     * pass through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
