/*
 * Builds the password-editing node. Each build makes its own screen and PasswordStore, wires an
 * interactor to the dependency's input and output, and joins it with the screen's view factory.
 */
package app.password;

import app.password2.PasswordStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditPasswordBuilder extends com.badoo.ribs.builder.Builder<EditPasswordDependencies, EditPasswordView> {
    public final EditPasswordDependencies dependency;

    public EditPasswordBuilder(EditPasswordDependencies editPasswordDependencies) {
        // An empty anonymous Rib is passed as the builder's rib.
        super(new com.badoo.ribs.core.Rib() {});
        Intrinsics.checkNotNullParameter(editPasswordDependencies, "dependency");
        this.dependency = editPasswordDependencies;
    }

    @Override
    public final EditPasswordView build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        PasswordScreen passwordScreen = new PasswordScreen();
        // A new store per build keeps the password state of separate nodes apart.
        PasswordStore passwordStore = new PasswordStore();
        EditPasswordDependencies editPasswordDependencies = this.dependency;
        // The output is cast to Consumer, so the dependency's ActionConsumer has to implement it.
        EditPasswordInteractor interactor = new EditPasswordInteractor(buildParams, editPasswordDependencies.input(), (io.reactivex.functions.Consumer) editPasswordDependencies.output(), passwordStore);
        // viewFactory.invoke(null) yields the function that creates the view from its parent
        // ViewGroup.
        return new EditPasswordView(buildParams, (Function1) passwordScreen.viewFactory.invoke(null), interactor);
    }
}
