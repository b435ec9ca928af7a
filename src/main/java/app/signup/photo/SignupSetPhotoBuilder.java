/*
 * Assembles the signup photo screen. Each build call creates a fresh config and feature store, and
 * hands the dependencies' input source and event consumer to a new interactor. It builds the
 * router from the config's router factory, then combines the view factory, router and interactor
 * into a SignupSetPhotoNode.
 */
package app.signup.photo;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter;

import app.mvu.store.AccountDisabledStore;

public final class SignupSetPhotoBuilder extends com.badoo.ribs.builder.Builder<SignupSetPhotoDependencies, SignupSetPhotoNode> {

    public final SignupSetPhotoDependencies dependency;

    public SignupSetPhotoBuilder(SignupSetPhotoDependencies signupSetPhotoDependencies) {
        super(new com.badoo.ribs.core.Rib() {});
        this.dependency = signupSetPhotoDependencies;
    }

    /**
     * Creates a new Node.
     *
     * @param buildParams build parameters for the Node to be built.
     * @return the new Node.
     */
    @Override
    public final SignupSetPhotoNode build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        SignupSetPhotoConfig config = new SignupSetPhotoConfig();
        // A new store is made per build, so separately built nodes never share feature state.
        AccountDisabledStore signupSetPhotoFeature = new AccountDisabledStore();

        SignupSetPhotoDependencies dependencies = this.dependency;
        // getInputSource returns a raw Observable, so it is cast to the raw ObservableSource the
        // interactor expects.
        SignupSetPhotoInteractor interactor = new SignupSetPhotoInteractor(buildParams,
                (io.reactivex.ObservableSource) dependencies.getInputSource(),
                dependencies.getEventConsumer(),
                signupSetPhotoFeature
        );

        SignupSetPhotoRouter router = new SignupSetPhotoRouter(buildParams, config.getRouterFactory());

        SignupSetPhotoNode presenter = new SignupSetPhotoNode(buildParams,
                (kotlin.jvm.functions.Function1) config.getViewFactory().invoke(null), router, interactor);
        return presenter;
    }
}
