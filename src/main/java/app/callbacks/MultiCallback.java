/*
 * Implements several unrelated callback interfaces in one class, and each instance holds a target
 * and a callbackType. onActivityResult and then switch on callbackType to decide how the target
 * and the result are cast. The other methods ignore callbackType and always cast the target to one
 * fixed type. An instance therefore works only for the interface its target matches; calling any
 * other method throws ClassCastException.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.features.permissions.Permissions;
import com.privovik.features.permissions.PermissionsFragment;
import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import debug.ValueProvider;

public final class MultiCallback implements
        ActivityResultCallback,
        androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition,
        ValueProvider,
        GoogleMap.OnCameraMoveStartedListener,
        AnalyticsEventLogger,
        com.google.android.gms.tasks.Continuation,
        FirebaseInstanceIdInternal.NewTokenListener {
    /**
     * Read only by onActivityResult, which special-cases 0, 9, 10 and 11, and by then, which
     * special-cases 6. Every other value takes each method's default branch.
     */
    public final int callbackType;
    public final Object target;

    @Override
    public void onActivityResult(Object any) {
        switch (callbackType) {
            case 0: {
                // This assignment compiles only because PermissionsFragment is an EffektFragment,
                // and dispatch is called through that type.
                EffektFragment fragment = (PermissionsFragment) target;
                Boolean granted = (Boolean) any;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null result throws here, before the Boolean is unboxed.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "granted");
                boolean isGranted = granted;
                fragment.dispatch(new Permissions.Action.PermissionResult(isGranted));
                break;
            }
            case 9: {
                FinancialConnectionsSheetForDataLauncher.c((FinancialConnectionsSheetResultCallback) target, (FinancialConnectionsSheetResult) any);
                break;
            }
            case 10: {
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) any);
                break;
            }
            case 11: {
                ((PaymentLauncher.PaymentResultCallback) target).onPaymentResult((PaymentResult) any);
                break;
            }
            // Every callbackType other than 0, 9, 10 and 11 treats the target as a
            // DefaultFlowController receiving a Google Pay result.
            default: {
                ((DefaultFlowController) target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) any);
                break;
            }
        }
    }

    @Override
    public boolean shouldKeepOnScreen() {
        MainActivity activity = (MainActivity) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The binding's root is the content view MainActivity sets.
        View binding = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A null child is reported with Kotlin's uninitialized-property error, named binding.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // The splash screen stays while the root view is INVISIBLE and is released once the root
        // is VISIBLE or GONE.
        return view.getVisibility() == View.INVISIBLE;
    }

    @Override
    public Object getValue() {
        DebugPagesProvider provider = (DebugPagesProvider) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "this$0");
        // Returns the current customer's user ID, or "-" when there is no customer, the ID is null
        // or the ID is empty. For example, no customer gives "-" and the ID "abc" gives "abc".
        Customer customer = provider.currentCustomerRepository.getCustomer();
        if (customer != null) {
            String customerId = customer.getUserId();
            if (customerId != null) {
                // An empty ID is turned into null so that it falls through to the "-" placeholder.
                if (customerId.length() <= 0) {
                    customerId = null;
                }
                if (customerId != null) {
                    return customerId;
                }
            }
        }
        return "-";
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // The target is an IntRef shared with whoever created this listener, so that holder sees
        // each reason written here.
        kotlin.jvm.internal.Ref.IntRef cameraMoveReason = (kotlin.jvm.internal.Ref.IntRef) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraMoveReason, "$cameraMoveReason");
        // Each camera move start overwrites element, so only the most recent reason is kept.
        cameraMoveReason.element = reason;
    }

    public MultiCallback(final Object target, final int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public void logEvent(final String name, final Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) target, name, bundle);
    }

    @Override
    public void onNewToken(final String token) {
        FirebaseMessaging.f((FirebaseMessaging) target, token);
    }

    @Override
    public Object then(final com.google.android.gms.tasks.Task task) {
        // Case 6 and the default pass the target and the task to different static helpers. The
        // default also requires the target to be a Task.
        switch (callbackType) {
            case 6:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
            default: {
                return FirebaseRemoteConfig.h((com.google.android.gms.tasks.Task) target, task);
            }
        }
    }
}
