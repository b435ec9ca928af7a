/*
 * Interactor for the phone sign-in screen. It holds the PhoneSignInFeature and two outer streams,
 * input and output. onAttach binds those streams to the feature for the create-to-destroy span,
 * and onViewCreated binds the feature, the analytics and the screen-event helper to the view for
 * the start-to-stop span. Back presses are answered from the feature's state.
 */
package app.signin;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import app.customer2.ScreenEventConsumer;
import app.signin.phone.PhoneSignInFeature;

import com.badoo.ribs.core.modality.BuildParams;

import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics.SignInPhoneAnalytics;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Interactor;

import io.reactivex.ObservableSource;

public final class SignInPhoneInteractor extends Interactor<SignInPhoneView> {
    public static final int DEFAULT_FLAG = 0;
    public final ObservableSource<SignInPhoneContract.SendCodeStep> input;
    public final Consumer<SignInPhoneContract.SignInResult> output;
    public final PhoneSignInFeature feature;
    public final SignInPhoneAnalytics signInPhoneAnalytics;
    public final ScreenEventConsumer helper;

    public SignInPhoneInteractor(BuildParams<SignInPhoneBuildParams> buildParams,
            ObservableSource<SignInPhoneContract.SendCodeStep> input,
            Consumer<SignInPhoneContract.SignInResult> output,
            PhoneSignInFeature feature,
            SignInPhoneAnalytics signInPhoneAnalytics) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.signInPhoneAnalytics = signInPhoneAnalytics;
        // The helper is given this interactor; view events reach it through the binding in
        // StartStopHooks.
        this.helper = new ScreenEventConsumer(this, 2);
    }

    @Override
    public final boolean handleBackPress() {
        // Back is consumed only while the code step is showing and the first page was not skipped,
        // and in that case Dismiss is sent to the feature. In every other state, returning false
        // leaves the press to the parent.
        if (feature.getState().getAlreadyShowingCode() && !feature.getState().getSkipFirstPage()) {
            feature.accept(PhoneSignInFeature.Wish.Dismiss.INSTANCE);
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, SignInPhoneView view) {
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopHooks(this, view));
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyHooks(this));
    }
}
