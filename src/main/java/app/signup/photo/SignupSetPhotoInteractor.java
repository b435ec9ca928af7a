/*
 * Holds the feature store, the parent's input stream and the output consumer, and wires them up
 * from lifecycle callbacks. onAttach registers CreateDestroyLambda on a create-destroy scope,
 * which feeds input into the feature and sends its news to the output. onViewCreated registers
 * StartStopLambda with the created view on a start-stop scope, which connects the feature and the
 * view. Both lambdas read the same feature field, so the parent and the view work against one
 * store.
 */
package app.signup.photo;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import app.mvu.store.AccountDisabledStore;

/**
 * Interactor for the [SignupSetPhotoNode].
 *
 * It binds the feature to the [SignupSetPhotoView] and connects it to the input and output
 * of the [SignupSetPhotoNode].
 */
public final class SignupSetPhotoInteractor extends com.badoo.ribs.core.Interactor<SignupSetPhotoContract> {
    public final AccountDisabledStore feature;
    public final io.reactivex.ObservableSource<SignupSetPhotoState> input;
    public final io.reactivex.functions.Consumer<SignupSetPhotoEvent> output;

    public SignupSetPhotoInteractor(com.badoo.ribs.core.modality.BuildParams buildParams,
                                    io.reactivex.ObservableSource<SignupSetPhotoState> observable,
                                    io.reactivex.functions.Consumer<SignupSetPhotoEvent> consumer,
                                    AccountDisabledStore signupSetPhotoFeature) {
        // The store is also handed to the base Interactor.
        super(buildParams, signupSetPhotoFeature);
        this.input = observable;
        this.output = consumer;
        this.feature = signupSetPhotoFeature;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, SignupSetPhotoContract signupSetPhotoContract) {
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopLambda(this, signupSetPhotoContract));
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyLambda(this));
    }
}
