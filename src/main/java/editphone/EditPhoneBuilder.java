/*
 * Builds the edit-phone node. It opens a Toothpick sub-scope under the parent's scope, takes
 * CustomerRepository from it to create EditPhoneFeature, then wires an EditPhoneInteractor to the
 * parent's actions as input and its phone layout as output. Finally it wraps everything in an
 * EditPhoneView whose view factory comes from a fresh EditPhoneContract.Holder.
 */
package editphone;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class EditPhoneBuilder extends com.badoo.ribs.builder.Builder<EditPhoneContract.Model, EditPhoneView> {
    public final EditPhoneContract.Model parentComponent;

    public EditPhoneBuilder(EditPhoneContract.Model dependency) {
        // An empty anonymous EditPhoneContract is handed to the base Builder.
        super(new EditPhoneContract() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");

        this.parentComponent = dependency;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        // Each build opens its own sub-scope keyed by EditPhoneContract, so instances resolved
        // here belong to this node.
        Scope scope = parentComponent.getScope().openSubScope(EditPhoneContract.class);
        EditPhoneContract.Holder holder = new EditPhoneContract.Holder();
        Object instance = scope.getInstance(CustomerRepository.class);
        CustomerRepository repository = (CustomerRepository)instance;
        EditPhoneFeature feature = new EditPhoneFeature(repository);
        EditPhoneInteractor interactor = new EditPhoneInteractor(buildParams, parentComponent.getActions(),
                parentComponent.getPhoneLayout(), feature);
        Function1 viewFactory = holder.viewFactory;
        // The holder's factory is invoked with null, and the function it returns becomes the
        // node's ViewGroup-to-view factory.
        EditPhoneView editPhoneView = new EditPhoneView(buildParams, (Function1) viewFactory.invoke(null), interactor);
        // the sub scope is closed together with the node
        LifecycleUtilExtensionKt.closeOnDestroy(scope, editPhoneView);
        return editPhoneView;
    }
}
