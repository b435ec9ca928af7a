/*
 * Interactor for the password input node. It holds the feature, the parent's action source and the
 * parent's event consumer, and splits its wiring over two lifecycles. On attach,
 * CreateDestroyAction connects feature news to the output and input actions to the feature, for
 * the whole create-to-destroy span. On each view creation, StartStopAction connects feature state
 * to the view, and view events to the feature and to passwordListener, only while the view is
 * started.
 */
package app.inputpassword;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;
import com.badoo.ribs.core.modality.BuildParams;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import io.reactivex.functions.Consumer;
import app.customer2.FeatureOutputHandler;
import com.badoo.ribs.core.Interactor;
import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;

public final class InputPasswordInteractor extends Interactor<InputPasswordView> {
    public static final int DEFAULT_VALUE = 0;
    public final InputPasswordFeature feature;
    public final ObservableSource<PasswordFlowContract.Action> input;
    public final Consumer<PasswordFlowContract.Event2> output;
    public final FeatureOutputHandler passwordListener;

    public InputPasswordInteractor(BuildParams buildParams, ObservableSource<PasswordFlowContract.Action> observable, Consumer<PasswordFlowContract.Event2> consumer, InputPasswordFeature inputPasswordFeature) {
        // The feature is handed to the base Interactor as well as being kept in a field here.
        super(buildParams, inputPasswordFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(inputPasswordFeature, "feature");
        this.input = observable;
        this.output = consumer;
        this.feature = inputPasswordFeature;
        // Built once here, so every start-stop cycle binds view events to this same handler
        // instance. The 4 is passed through unchanged.
        this.passwordListener = new FeatureOutputHandler(this, 4);
    }

    @Override // com.badoo.ribs.core.Interactor
    public final void onViewCreated(Lifecycle lifecycle, InputPasswordView inputPasswordView) {
        // Runs for each new view. startStop connects these bindings on start and disconnects them
        // on stop, so a stopped view gets no state.
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopAction(this, inputPasswordView));
    }

    @Override // com.badoo.ribs.core.Interactor
    public final void onAttach(Lifecycle lifecycle) {
        // Bound once per attach and not tied to the view, so news and parent actions keep flowing
        // while no view exists.
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyAction(this));
    }
}
