package app.password;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import app.password2.PasswordStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Connects the PasswordStore to the parent's input and output. It also connects the store to the
 * view model while a view exists.
 */
public final class EditPasswordInteractor extends u9.d_2<EditPasswordViewModel> {
    public final io.reactivex.ObservableSource<ActivationAction> input;
    public final io.reactivex.functions.Consumer<PasswordAction> output;
    public final PasswordStore feature;

    public EditPasswordInteractor(v9.b_2 buildParams, io.reactivex.ObservableSource<ActivationAction> observable, io.reactivex.functions.Consumer<PasswordAction> consumer, PasswordStore passwordStore) {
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
    public final void d(e0_2 viewLifecycle, EditPasswordViewModel editPasswordViewModel) {
        // Gets the view model together with the view lifecycle and registers the StartStopAction
        // bindings on it.
        n_2.V(viewLifecycle, new StartStopAction(this, editPasswordViewModel));
    }

    @Override
    public final void c(e0_2 viewLifecycle) {
        // CreateAction bindings use only the store, input and output, so no view model is passed.
        n_2.j(viewLifecycle, new CreateAction(this));
    }
}
