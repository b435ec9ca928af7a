/*
 * Builds a ChoosePictureNode from the parent's dependencies. It opens a Toothpick sub-scope keyed
 * by ChoosePictureContract and takes the ChoosePictureFeature from it. That feature is wired with
 * the parent's input stream and output consumer into an interactor. A router and a view builder
 * taken from default Args complete the node. The sub-scope is closed when the node is destroyed,
 * so the feature's scope lasts as long as the node.
 */
package profile.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.ChoosePictureRouter;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableSource;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class ChoosePictureBuilder extends Builder<ChoosePictureContract.Dependencies, ChoosePictureNode> {
    /**
     * Dependencies supplied by the parent; their scope is the parent of the per-node sub-scope,
     * and they also provide the input stream and the output consumer.
     */
    public final ChoosePictureContract.Dependencies component;

    public ChoosePictureBuilder(ChoosePictureContract.Dependencies dependency) {
        super(new ChoosePictureContract() {} );
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        component = dependency;
    }

    @Override
    public final ChoosePictureNode build(BuildParams buildParams) {
        // Both arguments are left to their defaults.
        ChoosePictureContract.Args argument = new ChoosePictureContract.Args();

        Scope subScope = component.getScope().openSubScope(ChoosePictureContract.class);
        // The feature is resolved from the new sub-scope, so its binding comes from that scope or
        // one of its parents; the null check below makes a missing instance fail at once.
        ChoosePictureFeature feature = (ChoosePictureFeature)subScope.getInstance(ChoosePictureFeature.class);

        // Local copy of the field, read for the input and output streams.
        ChoosePictureContract.Dependencies component = this.component;
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        ChoosePictureInteractor interactor = new ChoosePictureInteractor(buildParams, (ObservableSource) component.input(), component.output(), feature);
        ChoosePictureRouter router = new ChoosePictureRouter(buildParams, argument.configuration);
        // The Args view factory is invoked with null. Its result is cast to the function that
        // turns a parent ViewGroup into a ChoosePictureViewModel, which the node uses to create
        // its view.
        ChoosePictureNode instance = new ChoosePictureNode(buildParams, (Function1) argument.viewFactory.invoke(null), router, interactor);
        // Ties the closing of the sub-scope to the node's destruction, so the scope opened above
        // is closed with the node.
        LifecycleUtilExtensionKt.closeOnDestroy(subScope, instance);

        return instance;
    }
}
