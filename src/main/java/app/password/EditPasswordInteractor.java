/*
 * Links the password store with the parent's streams and with the view, each over its own
 * lifecycle span. onAttach binds store news to the output and the input to the store from create
 * to destroy; onViewCreated binds store state and view wishes in both directions from start to
 * stop, so the view is connected only while started.
 */
package app.password;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import app.password2.PasswordStore;
import kotlin.jvm.internal.Intrinsics;

public final class EditPasswordInteractor extends com.badoo.ribs.core.Interactor<EditPasswordViewModel> {
    public final io.reactivex.ObservableSource<ActivationAction> input;
    public final io.reactivex.functions.Consumer<PasswordAction> output;
    public final PasswordStore feature;

    public EditPasswordInteractor(com.badoo.ribs.core.modality.BuildParams buildParams, io.reactivex.ObservableSource<ActivationAction> observable, io.reactivex.functions.Consumer<PasswordAction> consumer, PasswordStore passwordStore) {
        // The store goes to the base interactor before the null checks run, because the superclass
        // constructor must come first.
        super(buildParams, passwordStore);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(passwordStore, "feature");
        this.input = observable;
        this.output = consumer;
        this.feature = passwordStore;
    }

    @Override
    public final void onViewCreated(Lifecycle viewLifecycle, EditPasswordViewModel editPasswordViewModel) {
        // Bindings registered here are active between start and stop of the view lifecycle.
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAction(this, editPasswordViewModel));
    }

    @Override
    public final void onAttach(Lifecycle viewLifecycle) {
        // These bindings span create to destroy, so parent messages keep flowing while the view is
        // stopped.
        LifecycleExtensionsKt.createDestroy(viewLifecycle, new CreateAction(this));
    }
}
