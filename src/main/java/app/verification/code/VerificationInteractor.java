package app.verification.code;

import androidx.lifecycle.e0_2;

import kotlin.jvm.internal.Intrinsics;

import verification.VerificationFeature;

/**
 * Joins the feature to the outer inputs and outputs. c registers InteractorLifecycleBinder on the
 * lifecycle; d registers InteractorStartStopBinder for the attached view.
 */
public final class VerificationInteractor extends u9.d_2<VerifyCode> {

    public final io.reactivex.ObservableSource<Action> inputs;
    public final io.reactivex.functions.Consumer<Outcome> outputs;
    public final VerificationFeature feature;

    public VerificationInteractor(v9.b_2 buildParams, io.reactivex.ObservableSource<Action> input, io.reactivex.functions.Consumer<Outcome> output, VerificationFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.inputs = input;
        this.outputs = output;
        this.feature = feature;
    }

    @Override // u9.d_2
    public final void c(e0_2 lifecycle) {
        androidx.activity.n_2.j(lifecycle, new InteractorLifecycleBinder(this));
    }

    @Override // u9.d_2
    public final void d(e0_2 lifecycle, ha.a_2 view) {
        VerifyCode verifyCode = (VerifyCode) view;
        androidx.activity.n_2.V(lifecycle, new InteractorStartStopBinder(this, verifyCode));
    }

    @Override // u9.d_2
    public final boolean b() {
        try {
            // Always returns true once Started has been accepted. A throw from accept propagates
            // instead.
            this.outputs.accept(Outcome.Started.INSTANCE);
            return true;
        } catch (Throwable thrown) {
            // accept declares a checked exception; pass it on unchanged
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchanged, typed as unchecked. The RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
