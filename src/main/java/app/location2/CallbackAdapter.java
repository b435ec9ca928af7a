/*
 * One adapter class serves as many single-method callbacks. The constructor stores a payload and a
 * kind, and each interface method casts the payload to the type it needs, then forwards it to a
 * static helper or builds an object from it. Only c() and then() read kind; every other method
 * ignores it. The caller must therefore match the payload type to the method that will actually
 * run, or the cast throws ClassCastException. LastLocationSubscriber, for example, passes an
 * emitter with kind 0, which only onFailure can accept.
 */
package app.location2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.t_2;

import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForTokenLauncher;

import booking.barber.ChooseBarberFragment;

import dx.k_2;

import kotlin.jvm.internal.Intrinsics;

import yr.h_2;
import yr.i_2;

public final class CallbackAdapter implements yr.e, b6.b_2, hq.a_2.a_3, Deferred.DeferredHandler, yr.b_2,
        ActivityResultCallback, vp.d_2 {

    //region initialization
    // Selects which callback c() and then() run.
    public final int kind;

    /**
     * Its real type depends on the method invoked: for example, a URL String for c() with kind 0,
     * or a FirebaseRemoteConfig for then() with any kind except 4.
     */
    public final Object  payload;

    public CallbackAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
    //endregion

    @Override
    public final Object c(Object input) {
        // Kinds 0 and 1 have their own branches; every other value, negative ones included, falls
        // to the EditYourInfoFragment branch.
        switch (kind) {
            case 0:
                String url = (String) payload;
                Context context = (Context) input;
                // Throws if the payload URL is null, before the VIEW intent is built.
                Intrinsics.checkNotNullParameter(url, "$url");
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            case 1:
                BookingChooseBarberFlowArgs args = (BookingChooseBarberFlowArgs) payload;
                ChooseBarberFragment.Companion.getClass();
                ChooseBarberFragment fragment = new ChooseBarberFragment();
                // Stores the args through the fragment's delegated property, passing entry 0 of
                // delegatedProperties as the property reference.
                fragment.argsDelegate.setValue(fragment, ChooseBarberFragment.delegatedProperties[0], args);
                return fragment;
            default:
                EditYourInfoArgs args2 = (EditYourInfoArgs)payload;
                t_2 factory = (t_2) input;
                EditYourInfoFragment.COMPANION.getClass();
                EditYourInfoFragment fragment2 = new EditYourInfoFragment();
                // Same pattern as the ChooseBarberFragment branch, but uses entry 1 of
                // EditYourInfoFragment's delegatedProperties.
                fragment2.argsDelegate.setValue(fragment2, EditYourInfoFragment.delegatedProperties[1], args2);
                return fragment2;
        }
    }

    @Override
    public final void onFailure(Exception it2) {
        // Ignores kind: the payload is cast both to k_2 and to io.reactivex ObservableEmitter, so
        // it must be both, and the exception is handed to it.
        k_2 it = (k_2) payload;
        Intrinsics.checkNotNullParameter(it, "$emitter");
        Intrinsics.checkNotNullParameter(it2, "it");

        ((io.reactivex.ObservableEmitter) it).d(it2);
    }

    @Override
    public void onActivityResult(Object result) {
        FinancialConnectionsSheetForTokenLauncher.a(
                (FinancialConnectionsSheetResultForTokenCallback) payload,
                (FinancialConnectionsSheetForTokenResult)result
        );
    }

    @Override
    public Object execute() {
        ((Uploader) payload).i.a();
        // Always returns null after the call on the uploader.
        return null;
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a(
                (CrashlyticsNativeComponentDeferredProxy)payload,
                provider
                );
    }

    @Override
    public final Object then(h_2 task) {
        // Only kind 4 routes to Utils.a with an i_2 payload; every other kind expects a
        // FirebaseRemoteConfig payload.
        switch (kind) {
            case 4:
                return Utils.a((i_2) payload, task);
            default:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) payload, task);
        }
    }

    @Override
    public Object getValue() {
        final DebugPagesProvider debugPagesProvider = (DebugPagesProvider) payload;
        Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
        Integer it = debugPagesProvider.inAppReviewStore.getLastShown();

        // A stored value of 3 yields "3"; a null value yields "unseen".
        return it != null ? String.valueOf(it) : "unseen";
    }
}
